// Stand-in back end (network layer): sign-up, customers, sites, orders and order events,
// answered from the data in Db.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Map;
import java.util.UUID;

final class NetworkHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        Map<String, String> v;
        if ((v = req.match("POST", "customers/sign_up")) != null) {
            return signUp(req, db);
        }
        if ((v = req.match("POST", "customers")) != null) {
            return createCustomer(req, db);
        }
        if ((v = req.match("GET", "customer")) != null) {
            JsonObject customer = customer(req, db);
            return customer == null ? unauthorized() : wrap(200, "customer", withMembersPhone(customer, db));
        }
        if ((v = req.match("PUT", "customer")) != null) {
            return updateCustomer(req, db);
        }
        if ((v = req.match("GET", "sites")) != null) {
            JsonArray sites = filterSites(db.all("sites"), req.query.get("query"));
            JsonObject body = new JsonObject();
            body.add("sites", page(sites, req));
            body.add("pages", pages(sites.size(), req));
            return BackendServer.Reply.ok(body);
        }
        if ((v = req.match("GET", "sites/pages")) != null) {
            return BackendServer.Reply.ok(pages(filterSites(db.all("sites"), req.query.get("query")).size(), req));
        }
        if ((v = req.match("GET", "orders")) != null) {
            JsonObject customer = customer(req, db);
            return customer == null ? unauthorized() : data(200, page(ordersOf(db, customer), req));
        }
        if ((v = req.match("POST", "orders")) != null) {
            return createOrder(req, db);
        }
        if ((v = req.match("PUT", "orders/{id}")) != null) {
            return updateOrder(req, db, v.get("id"));
        }
        if ((v = req.match("POST", "events")) != null) {
            return orderEvent(req, db);
        }
        if ((v = req.match("GET", "scratch_codes/{key}")) != null) {
            return scratchCodes(req, db, v.get("key"));
        }
        return null;
    }

    // Sign-up: email and a password given twice; makes the account and hands back its token.
    private BackendServer.Reply signUp(BackendServer.Req req, Db db) {
        JsonObject in = dataOf(req);
        String email = text(in, "email");
        String password = text(in, "password");
        if (email == null || !email.contains("@")) {
            return fieldError("email", "is invalid");
        }
        if (password == null || password.length() < 6) {
            return fieldError("password", "is too short (minimum is 6 characters)");
        }
        if (!password.equals(text(in, "password_confirmation"))) {
            return fieldError("password_confirmation", "doesn't match Password");
        }
        if (db.find("customers", "email", email) != null) {
            return fieldError("email", "has already been taken");
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("email", email);
        return wrap(201, "customer", db.insert("customers", stamp(withToken(customer), true)));
    }

    // A customer without an account: name (required) and car details.
    private BackendServer.Reply createCustomer(BackendServer.Req req, Db db) {
        JsonObject in = dataOf(req);
        String name = text(in, "name");
        if (name == null || name.trim().isEmpty()) {
            return fieldError("name", "can't be blank");
        }
        if (in.has("terms_of_service") && !in.get("terms_of_service").getAsBoolean()) {
            return fieldError("terms_of_service", "must be accepted");
        }
        JsonObject customer = in.deepCopy();
        customer.remove("id");
        return wrap(201, "customer", db.insert("customers", stamp(withToken(customer), true)));
    }

    private BackendServer.Reply updateCustomer(BackendServer.Req req, Db db) {
        JsonObject customer = customer(req, db);
        if (customer == null) {
            return unauthorized();
        }
        JsonObject in = dataOf(req);
        in.remove("api_token");
        JsonObject changed = db.update("customers", customer.get("id").getAsString(), stamp(in, false));
        return wrap(200, "customer", changed);
    }

    // An order at a site for the calling customer (or for the customer_token it names).
    private BackendServer.Reply createOrder(BackendServer.Req req, Db db) {
        JsonObject in = dataOf(req);
        JsonObject customer = customer(req, db);
        if (customer == null && text(in, "customer_token") != null) {
            customer = db.find("customers", "api_token", text(in, "customer_token"));
        }
        String siteId = text(in, "site_id");
        JsonObject site = siteId == null ? null : db.get("sites", siteId);
        if (site == null) {
            return fieldError("site_id", "does not name a site");
        }
        JsonObject order = new JsonObject();
        order.addProperty("state", in.has("state") ? text(in, "state") : "created");
        order.addProperty("customer_state", "created");
        order.addProperty("type", "pickup");
        order.addProperty("site_id", site.get("id").getAsInt());
        for (Map.Entry<String, JsonElement> e : site.entrySet()) {
            if (!e.getKey().equals("id")) {
                order.add("site_" + (e.getKey().equals("address") ? "full_address" : e.getKey()), e.getValue()); // a site's "address" is the order's "site_full_address"
            }
        }
        for (String key : new String[]{"partner_identifier", "push_token", "pickup_window"}) {
            if (in.has(key)) {
                order.add(key, in.get(key));
            }
        }
        if (customer != null) {
            order.addProperty("customer_id", customer.get("id").getAsInt());
            copy(customer, "name", order, "customer_name");
            copy(customer, "phone", order, "customer_phone");
            copy(customer, "car_type", order, "customer_car_type");
            copy(customer, "car_color", order, "customer_car_color");
            copy(customer, "license_plate", order, "customer_license_plate");
        }
        for (String key : new String[]{"customer_name", "customer_phone", "customer_car_type", "customer_car_color", "customer_license_plate"}) {
            if (in.has(key)) {
                order.add(key, in.get(key));
            }
        }
        String partner = text(in, "partner_identifier");
        order.addProperty("redemption_code", partner != null ? partner : Integer.toHexString(order.hashCode() & 0xfffff).toUpperCase());
        order.addProperty("display_name", text(order, "customer_name") != null ? text(order, "customer_name") : "Order");
        return wrap(201, "order", db.insert("orders", stamp(order, true)));
    }

    private BackendServer.Reply updateOrder(BackendServer.Req req, Db db, String id) {
        JsonObject order = db.get("orders", id);
        if (order == null) {
            order = db.find("orders", "redemption_code", id);
        }
        if (order == null) {
            return BackendServer.Reply.error(404, "order not found");
        }
        JsonObject in = dataOf(req);
        in.remove("site_id");
        return wrap(200, "order", db.update("orders", order.get("id").getAsString(), stamp(in, false)));
    }

    // An event on an order: stored, and its state and customer_state carried onto the order.
    private BackendServer.Reply orderEvent(BackendServer.Req req, Db db) {
        JsonObject in = dataOf(req);
        String orderId = text(in, "order_id");
        JsonObject order = orderId == null ? null : db.get("orders", orderId);
        if (order == null) {
            return fieldError("order_id", "does not name an order");
        }
        if (text(in, "event_type") == null) {
            return fieldError("event_type", "can't be blank");
        }
        db.insert("order_events", stamp(in.deepCopy(), true));
        JsonObject change = new JsonObject();
        copy(in, "state", change, "state");
        copy(in, "customer_state", change, "customer_state");
        copy(in, "eta_seconds", change, "eta_seconds");
        if ("arrived".equals(text(in, "customer_state"))) {
            change.addProperty("arrived_at", Instant.now().toString());
        }
        db.update("orders", orderId, stamp(change, false));
        return new BackendServer.Reply(204, "application/json; charset=UTF-8", "");
    }

    // The codes held under a key, limit and offset as given.
    private BackendServer.Reply scratchCodes(BackendServer.Req req, Db db, String key) {
        JsonArray all = new JsonArray();
        for (JsonElement e : db.all("scratch_codes")) {
            if (key.equals(text(e.getAsJsonObject(), "key"))) {
                all.add(e);
            }
        }
        return data(200, page(all, req));
    }

    private static JsonArray filterSites(JsonArray sites, String query) {
        if (query == null || query.isEmpty()) {
            return sites;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : sites) {
            if (e.getAsJsonObject().entrySet().stream().anyMatch(field -> field.getValue().isJsonPrimitive()
                    && field.getValue().getAsString().toLowerCase().contains(query.toLowerCase()))) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray ordersOf(Db db, JsonObject customer) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.all("orders")) {
            JsonElement owner = e.getAsJsonObject().get("customer_id");
            if (owner != null && owner.getAsString().equals(customer.get("id").getAsString())) {
                out.add(e);
            }
        }
        return out;
    }

    /** page/per_page (or offset/limit) from the query, applied to a list. */
    private static JsonArray page(JsonArray list, BackendServer.Req req) {
        int size = intOf(req.query.get("per_page"), intOf(req.query.get("limit"), list.size()));
        int from = req.query.containsKey("page") ? (intOf(req.query.get("page"), 1) - 1) * size : intOf(req.query.get("offset"), 0);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < list.size() && out.size() < size; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** The customer whose token the Authorization header carries (Token token="..." or Bearer ...). */
    static JsonObject customer(BackendServer.Req req, Db db) {
        String auth = req.header("Authorization");
        if (auth == null) {
            return null;
        }
        String token = auth.replaceFirst("^(Token token=|Bearer )", "").replace("\"", "").trim();
        return token.isEmpty() ? null : db.find("customers", "api_token", token);
    }

    private static JsonObject dataOf(BackendServer.Req req) {
        JsonObject body = req.json();
        return body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
    }

    // The phone that the member of the same email keeps from the profile form (AccountHandler's "members"), where there is one.
    private static JsonObject withMembersPhone(JsonObject customer, Db db) {
        JsonObject member = db.find("members", "email", text(customer, "email"));
        if (member != null && text(member, "phone") != null) {
            customer.addProperty("phone", text(member, "phone"));
        }
        return customer;
    }

    private static JsonObject withToken(JsonObject customer) {
        customer.addProperty("api_token", UUID.randomUUID().toString().replace("-", ""));
        return customer;
    }

    private static JsonObject stamp(JsonObject item, boolean created) {
        String now = Instant.now().toString();
        if (created) {
            item.addProperty("created_at", now);
        }
        item.addProperty("updated_at", now);
        return item;
    }

    private static void copy(JsonObject from, String key, JsonObject to, String as) {
        if (from.has(key) && !from.get(key).isJsonNull()) {
            to.add(as, from.get(key));
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intOf(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static BackendServer.Reply data(int status, JsonElement data) {
        return wrap(status, "data", data);
    }

    /** The answer {key: value}, under the name the app's response class reads. */
    private static BackendServer.Reply wrap(int status, String key, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(key, value);
        return BackendServer.Reply.json(status, body);
    }

    /** Paging of a list of total items: current page, per page, count of pages, next and previous. */
    private static JsonObject pages(int total, BackendServer.Req req) {
        int per = Math.max(1, intOf(req.query.get("per_page"), Math.max(total, 1)));
        int current = Math.max(1, intOf(req.query.get("page"), 1));
        int count = (total + per - 1) / per;
        JsonObject pages = new JsonObject();
        pages.addProperty("current", current);
        pages.addProperty("per", per);
        pages.addProperty("count", count);
        if (current < count) {
            pages.addProperty("next", "sites?page=" + (current + 1) + "&per_page=" + per);
        }
        if (current > 1) {
            pages.addProperty("previous", "sites?page=" + (current - 1) + "&per_page=" + per);
        }
        return pages;
    }

    private static BackendServer.Reply unauthorized() {
        return BackendServer.Reply.error(401, "You need to sign in or sign up before continuing.");
    }

    private static BackendServer.Reply fieldError(String field, String message) {
        JsonArray list = new JsonArray();
        list.add(message);
        JsonObject errors = new JsonObject();
        errors.add(field, list);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return BackendServer.Reply.json(422, body);
    }
}
