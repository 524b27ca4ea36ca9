// Stand-in back end (ordering, the "od/" paths that OrderClient calls): the member's
// ordering grant and token, contact number, restaurants and their menus, baskets (products, quantities, address,
// tip, vendor, redeemed rewards applied by reference, validation, suggestions), placing a basket as
// an order, the member's recent orders with their favourite flag and feedback. A basket's rewards
// (GET, POST, DELETE od/baskets/{id}/rewards) are RewardsHandler's. Everything is computed from the data in Db (seeded
// from ordering.json) and what the request sends; baskets and orders are kept and changed there.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.text;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

final class OrderingHandler implements Handler {
    // An order's times are the restaurant's local time, which the app reads in the device's zone (the stand-in's).
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm");

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        if (req.segments.length == 0 || !req.segments[0].equals("od")) {
            return null;
        }
        Map<String, String> v;
        if (req.match("POST", "od/auth_grant") != null) {
            return authGrant(req, db);
        }
        if (req.match("POST", "od/token") != null) {
            return token(req, db);
        }
        if ((v = req.match("GET", "od/users/{token}/contactdetails")) != null) {
            JsonObject user = db.find("od_users", "email", member(v.get("token"), db));
            if (user == null) {
                return BackendServer.Reply.error(404, "no contact details");
            }
            JsonObject out = new JsonObject();
            out.addProperty("contactdetails", text(user, "contactdetails"));
            return BackendServer.Reply.ok(out);
        }
        if (req.match("POST", "od/restaurants/search") != null) {
            return search(req.json(), db);
        }
        if ((v = req.match("GET", "od/restaurants/{id}/menu")) != null) {
            JsonObject restaurant = db.get("od_restaurants", v.get("id"));
            return restaurant == null ? BackendServer.Reply.error(404, "no such restaurant")
                    : BackendServer.Reply.ok(menu(db, restaurant));
        }
        if ((v = req.match("GET", "od/restaurants/{id}")) != null) {
            JsonObject restaurant = db.get("od_restaurants", v.get("id"));
            return restaurant == null ? BackendServer.Reply.error(404, "no such restaurant") : BackendServer.Reply.ok(restaurant);
        }
        if ((v = req.match("GET", "od/{key}/items/{item}/menu")) != null) {
            // The menu of the restaurant that offers the item (a combo's slots name its products).
            JsonObject product = product(db, v.get("item"));
            JsonObject restaurant = product == null ? null : db.get("od_restaurants", text(product, "restaurant_id"));
            return restaurant == null ? BackendServer.Reply.error(404, "no such item") : BackendServer.Reply.ok(menu(db, restaurant));
        }
        if ((v = req.match("GET", "od/{key}/items/{item}/modifiers")) != null) {
            JsonObject product = product(db, v.get("item"));
            if (product == null) {
                return BackendServer.Reply.error(404, "no such item");
            }
            JsonObject body = new JsonObject();
            body.add("optiongroups", product.has("optiongroups") ? product.get("optiongroups") : new JsonArray());
            return BackendServer.Reply.ok(body);
        }
        if (req.match("GET", "od/orders") != null || req.match("POST", "od/orders") != null) {
            return orders(req, db);
        }
        if (req.match("POST", "od/orders/prepare") != null) {
            return prepare(req.json(), db);
        }
        if ((v = req.match("PUT", "od/orders/{id}/favorite")) != null) {
            JsonObject fields = new JsonObject();
            fields.addProperty("favorite", req.json().has("favorite") && req.json().get("favorite").getAsBoolean());
            JsonObject order = db.update("od_orders", v.get("id"), fields);
            return order == null ? BackendServer.Reply.error(404, "no such order") : BackendServer.Reply.ok(order);
        }
        if ((v = req.match("POST", "od/orders/{id}/feedback")) != null) {
            JsonObject fields = new JsonObject();
            fields.add("feedback", req.json());
            JsonObject order = db.update("od_orders", v.get("id"), fields);
            return order == null ? BackendServer.Reply.error(404, "no such order") : BackendServer.Reply.ok(order);
        }
        if (req.match("POST", "od/validations") != null) {
            JsonObject body = req.json();
            String value = text(body, "value");
            JsonObject out = new JsonObject();
            out.addProperty("title", text(body, "title"));
            out.addProperty("valid", member(value, db) != null); // the member's ordering token: valid while a grant holds it
            return BackendServer.Reply.ok(out);
        }
        if ((v = req.match("PUT", "od/baskets/{id}/items/{item}")) != null) {
            return changeQuantity(req.json(), db, v.get("id"), v.get("item"));
        }
        if ((v = req.match("PUT", "od/baskets/{id}/products/{line}")) != null) {
            return editProduct(req.json(), db, v.get("id"), v.get("line"));
        }
        if ((v = req.match("PUT", "od/baskets/{id}/{key}/rewards")) != null) {
            return applyReferences(req.json(), db, v.get("id"));
        }
        if (req.segments.length >= 3 && req.segments[1].equals("baskets") && !(req.segments.length >= 4 && req.segments[3].equals("rewards"))) {
            return basketCall(req, db);
        }
        if ((v = req.match("POST", "od/{key}")) != null) {
            // A session with a vendor: a new, empty basket at that restaurant.
            return createBasket(req.json(), db);
        }
        return null;
    }

    // ---- grant and token

    private BackendServer.Reply authGrant(BackendServer.Req req, Db db) {
        JsonObject body = req.json();
        JsonObject account = db.find("accounts", "access_token", text(body, "token"));
        if (account == null || !text(account, "email").equalsIgnoreCase(String.valueOf(text(body, "email")))) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject grant = new JsonObject();
        grant.addProperty("email", text(account, "email"));
        grant = db.insert("od_grants", grant);
        JsonObject codes = new JsonObject();
        codes.addProperty("authorization_grant", "odg-" + grant.get("id").getAsString() + "-" + Long.toHexString(System.nanoTime()));
        codes.addProperty("authorizationGrant", codes.get("authorization_grant").getAsString());
        codes.addProperty("access_token", "odt-" + grant.get("id").getAsString() + "-" + Long.toHexString(System.nanoTime()));
        return BackendServer.Reply.ok(db.update("od_grants", grant.get("id").getAsString(), codes));
    }

    // A token refresh, which the order screens send when the grant was refused: the member's email
    // with two of the session's values (its access token, codes or ids, which differ by screen and
    // may be empty). The member is the account of that email; the answer is its session tokens,
    // which the screens load into the session before they ask for the grant again.
    private BackendServer.Reply token(BackendServer.Req req, Db db) {
        String email = String.valueOf(text(req.json(), "email"));
        for (JsonElement e : db.all("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (email.equalsIgnoreCase(text(account, "email"))) {
                JsonObject tokens = new JsonObject();
                tokens.add("access_token", account.get("access_token"));
                tokens.add("refresh_token", account.get("refresh_token"));
                return BackendServer.Reply.ok(tokens);
            }
        }
        return BackendServer.Reply.error(401, "Unauthorized");
    }

    /** The email of the member whose ordering token (or account token) the request carries, or null. */
    static String member(BackendServer.Req req, Db db) {
        return member(req.bearer(), db);
    }

    /** The email of the member whose ordering token (or account token) that is, or null. */
    static String member(String token, Db db) {
        if (token == null) {
            return null;
        }
        token = token.trim();
        JsonObject grant = db.find("od_grants", "access_token", token);
        if (grant == null) {
            grant = db.find("od_grants", "authorization_grant", token);
        }
        if (grant == null) {
            grant = db.find("members", "grant", token); // the grant a sign-up or sign-in keeps as the ordering token
        }
        if (grant != null) {
            return text(grant, "email");
        }
        JsonObject account = db.find("accounts", "access_token", token);
        return account == null ? null : text(account, "email");
    }

    // ---- restaurants and menus

    private BackendServer.Reply search(JsonObject body, Db db) {
        String query = lower(text(body, "query"));
        boolean exact = body.has("exact") && body.get("exact").getAsBoolean();
        String orderType = lower(text(body, "order_type"));
        JsonArray found = new JsonArray();
        for (JsonElement e : db.all("od_restaurants")) {
            JsonObject r = e.getAsJsonObject();
            String name = lower(text(r, "name"));
            boolean match = query.isEmpty() || (exact ? name.equals(query) || lower(text(r, "extref")).equals(query)
                    : name.contains(query) || lower(text(r, "city")).contains(query) || lower(text(r, "zip")).startsWith(query));
            if (match && orderType.equals("delivery") && !r.get("candeliver").getAsBoolean()) {
                match = false;
            }
            if (match) {
                found.add(r);
            }
        }
        JsonObject out = new JsonObject();
        out.add("restaurants", found);
        return BackendServer.Reply.ok(out);
    }

    /** The restaurant's menu: its categories with the products on offer. */
    static JsonObject menu(Db db, JsonObject restaurant) {
        JsonArray categories = new JsonArray();
        for (JsonElement e : db.all("od_categories")) {
            if (text(e.getAsJsonObject(), "restaurant_id").equals(text(restaurant, "id"))) {
                categories.add(e);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("vendorid", restaurant.get("id").getAsString());
        out.addProperty("imagepath", text(restaurant, "imagepath"));
        out.add("categories", categories);
        return out;
    }

    /** The refusal of an item that the basket's restaurant does not sell (at the add, or taken off since). */
    private static BackendServer.Reply notOnTheMenu(String productId) {
        return BackendServer.Reply.error(422, "This item is not on the restaurant's menu: " + productId);
    }

    /** The refusal of an option that the item does not have. */
    private static BackendServer.Reply notAnOption(String choiceId) {
        return BackendServer.Reply.error(422, "This option is not one of the item's: " + choiceId);
    }

    /** A product of any menu by its id, or null. */
    private static JsonObject product(Db db, String id) {
        for (JsonElement e : db.all("od_categories")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                    JsonObject product = p.getAsJsonObject();
                    product.addProperty("restaurant_id", text(e.getAsJsonObject(), "restaurant_id"));
                    return product;
                }
            }
        }
        return null;
    }

    // ---- baskets

    private BackendServer.Reply createBasket(JsonObject body, Db db) {
        String vendorId = text(body, "vendor_id");
        JsonObject restaurant = vendorId == null ? null : db.get("od_restaurants", vendorId);
        if (restaurant == null) {
            return BackendServer.Reply.error(422, "unknown vendor");
        }
        JsonObject basket = new JsonObject();
        basket.addProperty("vendorid", vendorId);
        basket.addProperty("vendorname", text(restaurant, "name"));
        basket.addProperty("deliverymode", "pickup");
        basket.addProperty("timemode", "asap");
        basket.addProperty("tip", 0.0);
        basket.add("products", new JsonArray());
        basket.add("deliveryaddress", com.google.gson.JsonNull.INSTANCE);
        basket = db.insert("od_baskets", basket);
        return new BackendServer.Reply(201, "application/json; charset=UTF-8", priced(db, basket).toString());
    }

    private BackendServer.Reply basketCall(BackendServer.Req req, Db db) {
        String id = req.segments[2];
        JsonObject basket = db.get("od_baskets", id);
        if (basket == null) {
            return BackendServer.Reply.error(404, "no such basket");
        }
        String tail = req.segments.length > 3 ? req.segments[3] : "";
        JsonObject body = req.json();
        JsonObject fields = new JsonObject();
        switch (req.method.toUpperCase(Locale.ROOT) + " " + tail) {
            case "PUT ":
                // The basket's contents replaced by the products sent.
                basket.add("products", new JsonArray());
                return addProducts(db, basket, body);
            case "POST products":
                return addProducts(db, basket, body);
            case "PUT address":
                if (body.has("items") && body.get("items").isJsonArray()) {
                    return addCombo(db, basket, body);
                }
                // fall through: a delivery address
            case "PUT items": {
                JsonObject address = new JsonObject();
                address.addProperty("id", text(body, "address_id") != null ? text(body, "address_id") : text(body, "id"));
                address.addProperty("building", text(body, "building"));
                fields.add("deliveryaddress", address);
                fields.addProperty("deliverymode", "delivery");
                break;
            }
            case "PUT tip":
                fields.addProperty("tip", number(body, "amount", number(body, "tip", 0)));
                break;
            case "PUT vendor": {
                String vendorId = text(body, "vendor_id") != null ? text(body, "vendor_id") : text(body, "vendorid");
                JsonObject restaurant = vendorId == null ? null : db.get("od_restaurants", vendorId);
                if (restaurant == null) {
                    return BackendServer.Reply.error(422, "unknown vendor");
                }
                // Products that the new restaurant does not offer leave the basket.
                JsonArray kept = new JsonArray();
                for (JsonElement p : basket.getAsJsonArray("products")) {
                    JsonObject product = product(db, text(p.getAsJsonObject(), "productid"));
                    if (product != null && text(product, "restaurant_id").equals(vendorId)) {
                        kept.add(p);
                    }
                }
                fields.addProperty("vendorid", vendorId);
                fields.addProperty("vendorname", text(restaurant, "name"));
                fields.add("products", kept);
                break;
            }
            case "PUT catering": // the catering order's items become the basket's catering lines
                fields.add("products", CateringStoresHandler.lines(db, basket, body));
                if (fields.get("products").isJsonNull()) {
                    return BackendServer.Reply.error(422, "This item is not on the catering menu");
                }
                fields.add("catering", body);
                break;
            case "POST validate": {
                JsonObject priced = priced(db, basket);
                JsonArray messages = new JsonArray();
                boolean allowEmpty = body.has("allow_empty") && !body.get("allow_empty").isJsonNull() && body.get("allow_empty").getAsBoolean();
                if (basket.getAsJsonArray("products").size() == 0 && !allowEmpty) {
                    return BackendServer.Reply.error(422, "The basket is empty");
                }
                priced.add("validationmessages", messages);
                return BackendServer.Reply.ok(priced);
            }
            case "POST submit":
                return submit(req, db, basket);
            case "POST suggestions": // checkout's first step: an empty basket goes no further
                return basket.getAsJsonArray("products").size() == 0 ? BackendServer.Reply.error(422, "The basket is empty")
                        : BackendServer.Reply.ok(suggestions(db, basket));
            default:
                if (req.method.equalsIgnoreCase("POST") && req.segments.length == 4) {
                    // The suggested items the screen picked, added under its key.
                    return addProducts(db, basket, body);
                }
                return null;
        }
        return BackendServer.Reply.ok(priced(db, db.update("od_baskets", id, fields)));
    }

    /**
     * Adds a combo that the combo screen sends ({"productid", "items": one query string per slot,
     * "size=&id=<item>&combo_id=<combo>&slot_index=<n>&notes=..."}) as one line of the combo
     * product whose options name each slot's pick in slot order; every slot must name an item of
     * the basket's restaurant. The answer holds the basket under "basket".
     */
    private BackendServer.Reply addCombo(Db db, JsonObject basket, JsonObject body) {
        java.util.TreeMap<Integer, String> picks = new java.util.TreeMap<>();
        for (JsonElement e : body.getAsJsonArray("items")) {
            Map<String, String> fields = new java.util.HashMap<>();
            for (String pair : e.getAsString().split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(java.net.URLDecoder.decode(kv[0], java.nio.charset.StandardCharsets.UTF_8),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8) : "");
            }
            JsonObject item = named(db, text(basket, "vendorid"), fields.get("id"));
            if (item == null) {
                return notOnTheMenu(fields.get("id"));
            }
            picks.put(Integer.parseInt(fields.getOrDefault("slot_index", "0")), text(item, "name"));
        }
        // Each slot's pick costs the combo its upcharge (the combo's item_slots).
        JsonObject combo = product(db, text(body, "productid"));
        double upcharge = 0;
        for (Map.Entry<Integer, String> pick : picks.entrySet()) {
            JsonArray slots = combo == null || !combo.has("item_slots") ? new JsonArray() : combo.getAsJsonArray("item_slots");
            for (JsonElement option : pick.getKey() < slots.size() ? slots.get(pick.getKey()).getAsJsonObject().getAsJsonArray("items") : new JsonArray()) {
                upcharge += pick.getValue().equalsIgnoreCase(text(option.getAsJsonObject(), "item")) ? number(option.getAsJsonObject(), "upcharge", 0) : 0;
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("productid", text(body, "productid"));
        line.addProperty("quantity", 1);
        line.addProperty("options", String.join(", ", picks.values()));
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject sent = new JsonObject();
        sent.add("products", lines);
        BackendServer.Reply added = addProducts(db, basket, sent);
        if (added.status != 200) {
            return added;
        }
        if (upcharge > 0) { // the new line (the last one) costs its picks' upcharges on top
            JsonArray products = db.get("od_baskets", basket.get("id").getAsString()).getAsJsonArray("products");
            JsonObject last = products.get(products.size() - 1).getAsJsonObject();
            last.addProperty("basecost", last.get("basecost").getAsDouble() + upcharge);
            JsonObject fields = new JsonObject();
            fields.add("products", products);
            added = BackendServer.Reply.ok(priced(db, db.update("od_baskets", basket.get("id").getAsString(), fields)));
        }
        JsonObject out = new JsonObject();
        out.add("basket", com.google.gson.JsonParser.parseString(added.body));
        return BackendServer.Reply.ok(out);
    }

    /** The product of the restaurant with that id or name. */
    private static JsonObject named(Db db, String restaurantId, String idOrName) {
        for (JsonElement e : db.all("od_categories")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("products")) {
                JsonObject product = p.getAsJsonObject();
                if (text(e.getAsJsonObject(), "restaurant_id").equals(restaurantId) && idOrName != null
                        && (idOrName.equals(text(product, "id")) || idOrName.equalsIgnoreCase(text(product, "name")))) {
                    return product;
                }
            }
        }
        return null;
    }

    /** Adds the products sent ({"products": [...]}, or one product) to the basket. */
    static BackendServer.Reply addProducts(Db db, JsonObject basket, JsonObject body) {
        JsonArray sent = body.has("products") && body.get("products").isJsonArray() ? body.getAsJsonArray("products") : new JsonArray();
        if (sent.size() == 0 && body.has("productid")) {
            sent.add(body);
        }
        if (sent.size() == 0 && body.has("items") && body.get("items").isJsonArray()) {
            // The suggestions screen sends the items it picked as {"items": [{"id", "quantity"}]}.
            for (JsonElement e : body.getAsJsonArray("items")) {
                JsonObject line = new JsonObject();
                line.addProperty("productid", text(e.getAsJsonObject(), "id"));
                line.add("quantity", e.getAsJsonObject().get("quantity"));
                sent.add(line);
            }
        }
        JsonArray products = basket.getAsJsonArray("products");
        long next = 1;
        for (JsonElement p : products) {
            next = Math.max(next, p.getAsJsonObject().get("id").getAsLong() + 1);
        }
        for (JsonElement e : sent) {
            JsonObject line = e.getAsJsonObject();
            String productId = text(line, "productid");
            JsonObject product = productId == null ? null : product(db, productId);
            if (product == null || !text(product, "restaurant_id").equals(text(basket, "vendorid"))) {
                return notOnTheMenu(productId);
            }
            int quantity = (int) number(line, "quantity", 1);
            if (quantity < 1) {
                return BackendServer.Reply.error(422, "The quantity must be at least 1");
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", next++);
            item.addProperty("productid", productId);
            item.addProperty("name", text(product, "name"));
            item.addProperty("quantity", quantity);
            item.addProperty("basecost", product.get("cost").getAsDouble());
            item.addProperty("specialinstructions", text(line, "specialinstructions") == null ? "" : text(line, "specialinstructions"));
            // The item screen sends the picked options as {"choices": [{"choiceid", "quantity"}]}: each
            // must be an option of the product (or of one of its options); it keeps its name and cost.
            JsonArray choices = line.has("choices") && line.get("choices").isJsonArray() ? line.getAsJsonArray("choices").deepCopy() : new JsonArray();
            java.util.List<String> names = new java.util.ArrayList<>();
            for (JsonElement c : choices) {
                JsonObject option = option(product.getAsJsonArray("optiongroups"), text(c.getAsJsonObject(), "choiceid"));
                if (option == null) {
                    return notAnOption(text(c.getAsJsonObject(), "choiceid"));
                }
                c.getAsJsonObject().addProperty("name", text(option, "name"));
                c.getAsJsonObject().addProperty("cost", number(option, "cost", 0));
                names.add(text(option, "name"));
            }
            item.addProperty("options", text(line, "options") != null ? text(line, "options") : String.join(", ", names));
            item.add("choices", choices);
            products.add(item);
        }
        JsonObject fields = new JsonObject();
        fields.add("products", products);
        return BackendServer.Reply.ok(priced(db, db.update("od_baskets", basket.get("id").getAsString(), fields)));
    }

    /** The option with that id among the groups (and their options' own groups), or null. */
    private static JsonObject option(JsonArray groups, String id) {
        for (JsonElement g : groups == null ? new JsonArray() : groups) {
            for (JsonElement o : g.getAsJsonObject().getAsJsonArray("options")) {
                JsonObject found = text(o.getAsJsonObject(), "id").equals(id) ? o.getAsJsonObject()
                        : option(o.getAsJsonObject().getAsJsonArray("modifiers"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The item screen's edit: the basket's line with that id is replaced by the product sent (the answer is the basket). */
    private BackendServer.Reply editProduct(JsonObject body, Db db, String basketId, String lineId) {
        JsonObject basket = db.get("od_baskets", basketId);
        if (basket == null) {
            return BackendServer.Reply.error(404, "no such basket");
        }
        JsonArray kept = new JsonArray();
        for (JsonElement p : basket.getAsJsonArray("products")) {
            if (!p.getAsJsonObject().get("id").getAsString().equals(lineId)) {
                kept.add(p);
            }
        }
        if (kept.size() == basket.getAsJsonArray("products").size()) {
            return BackendServer.Reply.error(404, "no such basket item");
        }
        basket.add("products", kept);
        return addProducts(db, basket, body);
    }

    private BackendServer.Reply changeQuantity(JsonObject body, Db db, String basketId, String itemId) {
        JsonObject basket = db.get("od_baskets", basketId);
        if (basket == null) {
            return BackendServer.Reply.error(404, "no such basket");
        }
        int quantity = (int) number(body, "quantity", 1);
        JsonArray products = new JsonArray();
        boolean found = false;
        for (JsonElement p : basket.getAsJsonArray("products")) {
            JsonObject item = p.getAsJsonObject();
            if (item.get("id").getAsString().equals(itemId)) {
                found = true;
                if (quantity <= 0) {
                    continue;
                }
                item.addProperty("quantity", quantity);
                if (text(body, "details") != null) {
                    item.addProperty("specialinstructions", text(body, "details"));
                }
                if (text(body, "choices") != null) {
                    item.addProperty("options", text(body, "choices"));
                }
            }
            products.add(item);
        }
        if (!found) {
            return BackendServer.Reply.error(404, "no such basket item");
        }
        JsonObject fields = new JsonObject();
        fields.add("products", products);
        return BackendServer.Reply.ok(priced(db, db.update("od_baskets", basketId, fields)));
    }

    /** The basket with its lines' totals, subtotal, discount, tax and total worked out. */
    static JsonObject priced(Db db, JsonObject basket) {
        JsonObject out = basket.deepCopy();
        JsonObject restaurant = db.get("od_restaurants", text(basket, "vendorid"));
        double subtotal = 0;
        for (JsonElement p : out.getAsJsonArray("products")) {
            JsonObject item = p.getAsJsonObject();
            double unit = item.get("basecost").getAsDouble();
            for (JsonElement c : item.has("choices") ? item.getAsJsonArray("choices") : new JsonArray()) {
                unit += c.getAsJsonObject().has("cost") ? c.getAsJsonObject().get("cost").getAsDouble() * number(c.getAsJsonObject(), "quantity", 1) : 0;
            }
            double line = round(unit * item.get("quantity").getAsInt()); // the options' costs are the product's for each one ordered
            item.addProperty("totalcost", line);
            subtotal += line;
        }
        out.add("appliedrewards", appliedRewards(db, text(basket, "id")));
        double discount = 0; // each applied reward's worth (RewardsHandler), at most the subtotal
        for (JsonElement e : db.all("basket_rewards")) {
            discount += String.valueOf(text(basket, "id")).equals(text(e.getAsJsonObject(), "basket")) ? RewardsHandler.worth(db, basket, text(e.getAsJsonObject(), "reward")) : 0;
        }
        discount = Math.min(discount, subtotal);
        double rate = restaurant == null ? 0 : restaurant.get("taxrate").getAsDouble();
        double tax = round((subtotal - discount) * rate);
        double fee = "delivery".equals(text(basket, "deliverymode")) && restaurant != null ? restaurant.get("deliveryfee").getAsDouble() : 0;
        double tip = number(basket, "tip", 0);
        out.addProperty("subtotal", round(subtotal));
        out.addProperty("discount", round(discount));
        out.addProperty("salestax", tax);
        // The one tax behind salestax, as the basket parser reads "taxes".
        JsonObject salesTax = new JsonObject();
        salesTax.addProperty("name", "Sales tax");
        salesTax.addProperty("rate", rate);
        salesTax.addProperty("amount", tax);
        JsonArray taxes = new JsonArray();
        taxes.add(salesTax);
        out.add("taxes", taxes);
        out.addProperty("customerhandoffcharge", fee);
        out.addProperty("totalfees", fee);
        out.addProperty("total", round(subtotal - discount + tax + fee + tip));
        out.addProperty("vendoronline", restaurant != null && restaurant.get("isavailable").getAsBoolean());
        out.addProperty("leadtimeestimateminutes", restaurant == null ? 0 : restaurant.get("leadtime").getAsInt());
        // The same basket under the names the MM provider's basket has (the app reads these when the store's provider is MM).
        out.addProperty("orderId", text(basket, "id"));
        out.addProperty("storeId", text(basket, "vendorid"));
        out.addProperty("subTotal", String.valueOf(round(subtotal)));
        out.addProperty("tax", String.valueOf(tax));
        out.add("items", out.getAsJsonArray("products").deepCopy());
        if (basket.has("catering")) { // a catering basket's order (guests, date and slot, address, items), as the MM basket names it
            basket.getAsJsonObject("catering").entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        }
        return out;
    }

    private BackendServer.Reply submit(BackendServer.Req req, Db db, JsonObject basket) {
        String member = member(req, db);
        JsonObject guest = req.json();
        if (member == null && text(guest, "email") != null && text(guest, "lastname") != null) {
            member = text(guest, "email"); // a guest's order, under the email the guest gave
        }
        if (member == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        if (basket.getAsJsonArray("products").size() == 0) {
            return BackendServer.Reply.error(422, "The basket is empty");
        }
        JsonObject restaurant = db.get("od_restaurants", text(basket, "vendorid"));
        if (restaurant == null || !restaurant.get("isavailable").getAsBoolean()) {
            return BackendServer.Reply.error(422, "The restaurant is not taking orders now");
        }
        for (JsonElement p : basket.getAsJsonArray("products")) { // an item or option taken off the menu since it was added goes no further
            if (p.getAsJsonObject().has("catering")) { // a catering line: an item of the catering order's menu
                if (CateringStoresHandler.item(db, basket, text(p.getAsJsonObject(), "productid")) == null) {
                    return notOnTheMenu(text(p.getAsJsonObject(), "productid"));
                }
                continue;
            }
            JsonObject product = product(db, text(p.getAsJsonObject(), "productid"));
            if (product == null || !text(product, "restaurant_id").equals(text(basket, "vendorid"))) {
                return notOnTheMenu(text(p.getAsJsonObject(), "productid"));
            }
            for (JsonElement c : p.getAsJsonObject().has("choices") ? p.getAsJsonObject().getAsJsonArray("choices") : new JsonArray()) {
                if (option(product.getAsJsonArray("optiongroups"), text(c.getAsJsonObject(), "choiceid")) == null) {
                    return notAnOption(text(c.getAsJsonObject(), "choiceid"));
                }
            }
        }
        JsonObject order = priced(db, basket);
        order.remove("id");
        ZonedDateTime now = ZonedDateTime.now();
        order.addProperty("email", member);
        order.addProperty("basket_id", basket.get("id").getAsString());
        order.addProperty("vendorextref", text(restaurant, "extref"));
        order.addProperty("vendorname", text(restaurant, "name"));
        order.addProperty("status", "In Progress");
        order.addProperty("timeplaced", TIME.format(now));
        order.addProperty("readytime", TIME.format(now.plusSeconds(60L * restaurant.get("leadtime").getAsInt())));
        order.addProperty("favorite", false);
        order.addProperty("iseditable", false);
        order = db.insert("od_orders", order);
        JsonObject ref = new JsonObject();
        ref.addProperty("orderref", String.format("OD%06d", order.get("id").getAsLong()));
        ref.addProperty("oloid", order.get("id").getAsLong());
        order = db.update("od_orders", order.get("id").getAsString(), ref);
        db.remove("od_baskets", basket.get("id").getAsString());
        return new BackendServer.Reply(201, "application/json; charset=UTF-8", order.toString());
    }

    /** Up to three products of the basket's restaurant that the basket does not hold yet and that need no pick. */
    private static JsonObject suggestions(Db db, JsonObject basket) {
        JsonArray out = new JsonArray();
        java.util.Set<String> held = new java.util.HashSet<>();
        for (JsonElement p : basket.getAsJsonArray("products")) {
            held.add(text(p.getAsJsonObject(), "productid"));
        }
        for (JsonElement e : db.all("od_categories")) {
            if (!text(e.getAsJsonObject(), "restaurant_id").equals(text(basket, "vendorid"))) {
                continue;
            }
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("products")) {
                // A product with a mandatory option group needs the item screen: it is not offered as it is.
                boolean mandatory = p.getAsJsonObject().has("item_slots"); // a combo needs its slots picked
                for (JsonElement g : p.getAsJsonObject().has("optiongroups") ? p.getAsJsonObject().getAsJsonArray("optiongroups") : new JsonArray()) {
                    mandatory |= g.getAsJsonObject().has("mandatory") && g.getAsJsonObject().get("mandatory").getAsBoolean();
                }
                if (out.size() < 3 && !held.contains(text(p.getAsJsonObject(), "id")) && !mandatory) {
                    out.add(p);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("items", out);
        return body;
    }

    // ---- rewards on a basket (the member's redeemed rewards and the basket's rewards are
    // RewardsHandler: reward_redemptions, basket_rewards)

    /** The redeemed rewards applied to the basket, as the basket's "appliedrewards". */
    private static JsonArray appliedRewards(Db db, String basketId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.all("basket_rewards")) {
            JsonObject applied = e.getAsJsonObject();
            JsonObject redemption = db.get("reward_redemptions", text(applied, "reward"));
            if (basketId != null && basketId.equals(text(applied, "basket")) && redemption != null) {
                JsonObject reward = new JsonObject();
                reward.addProperty("rewardid", redemption.get("id").getAsLong());
                reward.addProperty("reference", "R-" + redemption.get("id").getAsString());
                reward.addProperty("label", text(redemption, "name"));
                reward.addProperty("applied", true);
                out.add(reward);
            }
        }
        return out;
    }

    /** Applies redeemed rewards by their references ("R-<redemption id>") to the basket. */
    private BackendServer.Reply applyReferences(JsonObject body, Db db, String basketId) {
        if (db.get("od_baskets", basketId) == null) {
            return BackendServer.Reply.error(404, "no such basket");
        }
        JsonArray references = body.has("references") && body.get("references").isJsonArray() ? body.getAsJsonArray("references") : new JsonArray();
        for (JsonElement reference : references) {
            String id = reference.getAsString().replaceFirst("^R-", "");
            if (db.get("reward_redemptions", id) == null || RewardsHandler.ordered(db, id)) { // gone, or used by an order placed since
                return BackendServer.Reply.error(422, "no redeemed reward " + reference.getAsString());
            }
            if (RewardsHandler.category(db, id) != null && RewardsHandler.worth(db, db.get("od_baskets", basketId), id) == 0) {
                return BackendServer.Reply.error(422, text(db.get("reward_redemptions", id), "name") + " is not valid for this basket: it holds no "
                        + RewardsHandler.category(db, id));
            }
            boolean present = false;
            for (JsonElement e : db.all("basket_rewards")) {
                present |= basketId.equals(text(e.getAsJsonObject(), "basket")) && id.equals(text(e.getAsJsonObject(), "reward"));
            }
            if (!present) {
                JsonObject applied = new JsonObject();
                applied.addProperty("basket", basketId);
                applied.addProperty("reward", id);
                db.insert("basket_rewards", applied);
            }
        }
        return BackendServer.Reply.ok(priced(db, db.get("od_baskets", basketId)));
    }

    // ---- orders

    /** The member's orders, newest first (only favourites when the body asks for them). */
    private BackendServer.Reply orders(BackendServer.Req req, Db db) {
        String member = member(req, db);
        if (member == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject body = req.json();
        boolean favorites = body.has("favorite") && body.get("favorite").getAsBoolean();
        JsonArray out = new JsonArray();
        JsonArray all = db.all("od_orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject order = all.get(i).getAsJsonObject();
            if (member.equalsIgnoreCase(text(order, "email")) && (!favorites || order.get("favorite").getAsBoolean())) {
                out.add(order);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("orders", out);
        return BackendServer.Reply.ok(reply);
    }

    /** An order worked out from the products sent, not placed. */
    private BackendServer.Reply prepare(JsonObject body, Db db) {
        String vendorId = text(body, "vendorid") != null ? text(body, "vendorid") : text(body, "vendor_id");
        if (vendorId == null || db.get("od_restaurants", vendorId) == null) {
            return BackendServer.Reply.error(422, "unknown vendor");
        }
        JsonObject draft = new JsonObject();
        draft.addProperty("id", "draft");
        draft.addProperty("vendorid", vendorId);
        draft.addProperty("deliverymode", text(body, "deliverymode") == null ? "pickup" : text(body, "deliverymode"));
        draft.addProperty("tip", number(body, "tip", 0));
        draft.add("products", new JsonArray());
        JsonArray sent = body.has("products") && body.get("products").isJsonArray() ? body.getAsJsonArray("products") : new JsonArray();
        long next = 1;
        for (JsonElement e : sent) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = product(db, text(line, "productid"));
            if (product == null || !text(product, "restaurant_id").equals(vendorId)) {
                return notOnTheMenu(text(line, "productid"));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", next++);
            item.addProperty("productid", text(product, "id"));
            item.addProperty("name", text(product, "name"));
            item.addProperty("quantity", (int) number(line, "quantity", 1));
            item.addProperty("basecost", product.get("cost").getAsDouble());
            draft.getAsJsonArray("products").add(item);
        }
        return BackendServer.Reply.ok(priced(db, draft));
    }

    // ---- helpers


    private static double number(JsonObject o, String key, double fallback) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        try {
            return e.getAsDouble();
        } catch (NumberFormatException | UnsupportedOperationException ex) {
            return fallback;
        }
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static double round(double value) {
        return Math.round(value * 100.0) / 100.0;
    }
}
