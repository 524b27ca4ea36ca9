// Stand-in back end (the app's session, BackendSession): the signed-in account, its
// authorizations, nearby stores and geofences, arrivals, messages, receipts, reward redemptions,
// transactions, payment cards, subscriptions, referrals and hosted payment pages, answered from
// the data in Db (seeded from base.json; stores are NetworkHandler's sites).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class SessionHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        Map<String, String> v;
        if (req.match("GET", "account") != null) {
            JsonObject account = account(req, db);
            return account == null ? unauthorized() : BackendServer.Reply.ok(accountView(account, db));
        }
        if (req.match("POST", "oauth/authorize") != null) {
            return authorize(req, db);
        }
        if (req.match("POST", "oauth/pcn_token") != null) {
            return pcnToken(req, db);
        }
        if (req.match("POST", "oauth/url") != null) {
            return loginUrl(req, db);
        }
        if (req.match("GET", "stores/nearby") != null) {
            return nearby(req, db);
        }
        if ((v = req.match("GET", "stores/{key}")) != null) {
            JsonObject site = site(db, v.get("key"));
            return site == null ? BackendServer.Reply.error(404, "store not found") : BackendServer.Reply.ok(store(site, null));
        }
        if (req.match("GET", "geofences") != null) {
            return geofences(req, db);
        }
        if (req.match("POST", "arrivals") != null) {
            return arrival(req, db);
        }
        if (req.match("GET", "messages") != null) {
            return messages(req, db);
        }
        if ((v = req.match("DELETE", "messages/{id}")) != null) {
            return deleteMessage(req, db, v.get("id"));
        }
        if ((v = req.match("POST", "messages/{id}/reads")) != null) {
            return readMessage(req, db, v.get("id"));
        }
        if (req.match("POST", "receipts") != null) {
            return receipt(req, db);
        }
        if (req.match("POST", "rewards/redeem") != null) {
            return redeem(req, db);
        }
        if (req.match("GET", "transactions") != null) {
            return transactions(req, db);
        }
        if (req.match("GET", "transactions/history") != null) {
            return history(req, db);
        }
        if (req.match("POST", "payment_cards") != null) {
            return saveCard(req, db);
        }
        if (req.match("POST", "payment_cards/selection") != null) {
            return selectCard(req, db);
        }
        if ((v = req.match("DELETE", "payment_cards/{cardId}")) != null) {
            return deleteCard(req, db, v.get("cardId"));
        }
        if (req.match("POST", "subscriptions") != null) {
            return subscribe(req, db);
        }
        if (req.match("GET", "referrals/link") != null) {
            JsonObject account = account(req, db);
            return account == null ? unauthorized() : ok("url", base(req) + "referrals/" + text(account, "accountId"));
        }
        if (req.match("POST", "referrals") != null) {
            return refer(req, db);
        }
        if (req.match("POST", "payment_pages") != null) {
            JsonObject stored = db.insert("payment_pages", req.json());
            return ok("url", base(req) + "payment_pages/" + stored.get("id").getAsString());
        }
        return null;
    }

    // The account in the shape the app's account parser reads.
    private static JsonObject accountView(JsonObject a, Db db) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"username", "accountId", "isRegistered", "tierLabel", "storedValueBalance", "rewardBalances", "pointBalances"}) {
            if (a.has(key)) {
                out.add(key, a.get(key));
            }
        }
        JsonObject fields = new JsonObject();
        fields.add("customerNumber", a.get("customerNumber"));
        fields.addProperty("favoriteStore", favoriteStore(a, db));
        out.add("fields", fields);
        JsonObject card = new JsonObject();
        card.add("printedCardNumber", a.get("printedCardNumber"));
        card.add("maskedCardNumber", a.get("maskedCardNumber"));
        out.add("primaryCard", card);
        return out;
    }

    // A client signs the account in: the client's key, secret and scope given, new tokens issued.
    private BackendServer.Reply authorize(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        JsonObject in = req.json();
        if (blank(text(in, "client_key")) || blank(text(in, "client_secret"))) {
            return BackendServer.Reply.error(401, "invalid client");
        }
        if (blank(text(in, "scope"))) {
            return fieldError("scope", "null_field");
        }
        JsonObject grant = tokens(account, text(in, "scope"));
        grant.addProperty("client_key", text(in, "client_key"));
        grant.addProperty("template_code", text(in, "template_code"));
        db.insert("authorizations", grant);
        grant.remove("client_key");
        grant.remove("template_code");
        grant.remove("accountId");
        return BackendServer.Reply.ok(grant);
    }

    // A token for the card's number (PCN); the number must be the signed-in account's.
    private BackendServer.Reply pcnToken(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        if (!text(account, "printedCardNumber").equals(text(req.json(), "pcn"))) {
            return BackendServer.Reply.error(403, "card does not belong to the account");
        }
        JsonObject grant = tokens(account, "pcn");
        db.insert("authorizations", grant);
        return ok("access_token", text(grant, "access_token"));
    }

    // The sign-in page of a card for a client: a one-time code, kept until the page is used.
    private BackendServer.Reply loginUrl(BackendServer.Req req, Db db) {
        JsonObject in = req.json();
        JsonObject account = db.find("accounts", "printedCardNumber", String.valueOf(text(in, "pcn")));
        if (account == null) {
            return fieldError("pcn", "unknown card");
        }
        if (blank(text(in, "client_id")) || blank(text(in, "client_secret"))) {
            return BackendServer.Reply.error(401, "invalid client");
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        JsonObject grant = new JsonObject();
        grant.addProperty("accountId", text(account, "accountId"));
        grant.addProperty("client_key", text(in, "client_id"));
        grant.addProperty("code", code);
        db.insert("authorizations", grant);
        return ok("url", base(req) + "oauth/login?pcn=" + text(in, "pcn") + "&client_id=" + text(in, "client_id") + "&code=" + code);
    }

    // The stores within the radius (miles) of a point, nearest first, at most limit of them.
    private BackendServer.Reply nearby(BackendServer.Req req, Db db) {
        double lat = Double.parseDouble(req.query.get("latitude"));
        double lon = Double.parseDouble(req.query.get("longitude"));
        String radius = req.query.get("radius");
        String country = req.query.get("country");
        JsonObject account = account(req, db);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.all("sites")) {
            JsonObject site = e.getAsJsonObject();
            double miles = miles(lat, lon, site.get("latitude").getAsDouble(), site.get("longitude").getAsDouble());
            if ((radius == null || miles <= Double.parseDouble(radius))
                    && (blank(country) || country.equalsIgnoreCase(text(site, "country")))) {
                found.add(store(site, miles));
                // The signed-in member's favourite store, as the store list marks it.
                found.get(found.size() - 1).addProperty("isFavorite", account != null
                        && text(site, "partner_identifier").equals(favoriteStore(account, db)));
            }
        }
        found.sort(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        int limit = req.query.containsKey("limit") ? Integer.parseInt(req.query.get("limit")) : found.size();
        for (int i = 0; i < found.size() && i < limit; i++) {
            out.add(found.get(i));
        }
        return BackendServer.Reply.ok(out);
    }

    // A site in the shape of the app's store record.
    private static JsonObject store(JsonObject site, Double miles) {
        JsonObject store = new JsonObject();
        store.add("name", site.get("name"));
        store.add("title", site.get("name"));
        store.add("sku", site.get("partner_identifier"));
        store.add("storeCode", site.get("partner_identifier"));
        store.add("storeId", site.get("id"));
        store.add("latitude", site.get("latitude"));
        store.add("longitude", site.get("longitude"));
        store.add("category", site.get("type"));
        store.add("description", site.get("description")); // the store's info text (the store screen's PaymentGateway.info)
        store.add("checkInType", site.get("check_in_type")); // how the store screen checks in (checkin, qrcheckin, barcheckin, corp)
        store.addProperty("available", true);
        JsonObject address = new JsonObject();
        address.add("street", site.get("street_address"));
        address.add("address1", site.get("street_address"));
        address.add("city", site.get("locality"));
        address.add("stateProvince", site.get("region"));
        address.add("postalCode", site.get("postal_code"));
        address.add("country", site.get("country"));
        address.add("phone", site.get("phone"));
        store.add("address", address);
        if (miles != null) {
            store.addProperty("distance", Math.round(miles * 100) / 100.0);
        }
        return store;
    }

    private static JsonObject site(Db db, String key) {
        JsonObject site = db.find("sites", "partner_identifier", key);
        if (site == null) {
            site = db.get("sites", key);
        }
        if (site == null) {
            for (JsonElement e : db.all("sites")) {
                if (text(e.getAsJsonObject(), "name").equalsIgnoreCase(key)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return site;
    }

    // The account's favourite store (a site's code): the one that the member of the same email keeps from the
    // profile form (AccountHandler's "members", by the store's name) where there is such a member, else the account's own.
    private static String favoriteStore(JsonObject account, Db db) {
        JsonObject member = db.find("members", "email", text(account, "email"));
        JsonObject site = member == null || text(member, "favorite_store") == null ? null : site(db, text(member, "favorite_store"));
        return member == null ? text(account, "favoriteStore") : site == null ? null : text(site, "partner_identifier");
    }

    // The metres around a store that count as arriving.
    private static final long WATCH_RADIUS = 150;

    // The stores whose arrival the app watches for the account: every site, its favorite first, with
    // the radius to watch and the token that the arrival reports carry back.
    private BackendServer.Reply geofences(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : db.all("sites")) {
            JsonObject site = e.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.add("id", site.get("id"));
            entry.add("name", site.get("name"));
            JsonObject at = new JsonObject();
            at.addProperty("latitude", site.get("latitude").getAsDouble());
            at.addProperty("longitude", site.get("longitude").getAsDouble());
            entry.add("coordinates", at);
            entry.addProperty("radius", WATCH_RADIUS);
            entries.add(text(site, "partner_identifier").equals(favoriteStore(account, db)) ? 0 : entries.size(), entry);
        }
        JsonArray list = new JsonArray();
        entries.forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("title", "Stores of " + text(account, "name"));
        out.add("entries", list);
        out.addProperty("accessToken", req.bearer());
        return BackendServer.Reply.ok(out);
    }

    // The account's card entering or leaving a store's area.
    private BackendServer.Reply arrival(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        JsonObject in = req.json();
        if (!text(account, "printedCardNumber").equals(text(in, "printedCardNumber"))) {
            return BackendServer.Reply.error(403, "card does not belong to the account");
        }
        JsonObject site = text(in, "storeCode") == null ? null : site(db, text(in, "storeCode"));
        if (site == null) {
            return fieldError("storeCode", "unknown store");
        }
        in.addProperty("status", "exit".equalsIgnoreCase(text(in, "transition")) ? "left" : "arrived");
        db.insert("arrivals", in);
        return ok("message", ("left".equals(text(in, "status")) ? "Thanks for visiting " : "Welcome to ") + text(site, "name")); // what the device shows
    }

    private BackendServer.Reply messages(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        String username = req.query.get("username");
        if (!text(account, "username").equals(username)) {
            return BackendServer.Reply.error(403, "not your messages");
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : db.all("messages")) {
            if (username.equals(text(e.getAsJsonObject(), "username"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort(Comparator.comparing((JsonObject m) -> text(m, "date")).reversed());
        JsonArray list = new JsonArray();
        mine.forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("messages", list);
        return BackendServer.Reply.ok(out);
    }

    private BackendServer.Reply deleteMessage(BackendServer.Req req, Db db, String id) {
        JsonObject account = account(req, db);
        JsonObject message = db.get("messages", id);
        if (account == null) {
            return unauthorized();
        }
        if (message == null || !text(message, "username").equals(text(account, "username"))) {
            return result("failure", "errorMessage", "message " + id + " not found");
        }
        db.remove("messages", id);
        return result("success", "id", id);
    }

    private BackendServer.Reply readMessage(BackendServer.Req req, Db db, String id) {
        JsonObject message = db.get("messages", id);
        if (message == null) {
            return BackendServer.Reply.error(404, "message not found");
        }
        JsonObject change = new JsonObject();
        change.addProperty("read", true);
        change.addProperty("reads", message.get("reads").getAsInt() + req.json().get("count").getAsInt());
        return result("success", "reads", db.update("messages", id, change).get("reads").getAsString());
    }

    // A receipt of a payment sent to an address by the channel asked for.
    private BackendServer.Reply receipt(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        JsonObject in = req.json();
        JsonObject payment = db.find("transactions", "code", String.valueOf(text(in, "paymentCode")));
        if (payment == null || !text(payment, "accountId").equals(text(account, "accountId"))) {
            return BackendServer.Reply.error(404, "payment not found");
        }
        if ("EMAIL".equals(text(in, "channel")) && (text(in, "email") == null || !text(in, "email").contains("@"))) {
            return fieldError("email", "is invalid");
        }
        in.addProperty("amount", text(payment, "amount"));
        db.insert("receipts", in);
        return ok("result", "success");
    }

    // Spends an amount of one of the account's wallets at a store.
    private BackendServer.Reply redeem(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        JsonObject in = req.json();
        if (site(db, String.valueOf(text(in, "storeCode"))) == null) {
            return result("failure", "errorMessage", "Unknown store " + text(in, "storeCode"));
        }
        int wallet = in.get("walletCode").getAsInt();
        double amount = in.get("amount").getAsDouble();
        for (String kind : new String[]{"pointBalances", "rewardBalances"}) {
            JsonArray balances = account.getAsJsonArray(kind);
            for (JsonElement e : balances) {
                JsonObject balance = e.getAsJsonObject();
                if (balance.get("walletCode").getAsInt() != wallet) {
                    continue;
                }
                double left = balance.get("balance").getAsDouble() - amount;
                if (amount <= 0 || left < 0) {
                    return result("failure", "errorMessage", "Not enough " + text(balance, "name") + " for " + amount);
                }
                balance.addProperty("balance", left);
                JsonObject change = new JsonObject();
                change.add(kind, balances);
                db.update("accounts", account.get("id").getAsString(), change);
                return result("success", "balance", String.valueOf(left));
            }
        }
        return result("failure", "errorMessage", "No wallet " + wallet);
    }

    private BackendServer.Reply transactions(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        JsonArray completed = new JsonArray();
        for (JsonObject t : transactionsOf(db, account)) {
            if ("completed".equals(text(t, "status"))) {
                JsonObject row = new JsonObject();
                row.add("amount", t.get("amount"));
                row.add("code", t.get("code"));
                row.add("date", t.get("date"));
                completed.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.add("completed", completed);
        return BackendServer.Reply.ok(out);
    }

    // The account's transactions on or after a date: their batches (date, status, lines with what
    // each earned or spent in a wallet) and the account's wallets, each code with its name.
    private BackendServer.Reply history(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        String from = req.query.get("date");
        JsonArray batches = new JsonArray();
        JsonArray records = new JsonArray();
        for (JsonObject t : transactionsOf(db, account)) {
            if (!blank(from) && text(t, "date").compareTo(from) < 0) {
                continue;
            }
            JsonObject batch = new JsonObject();
            batch.add("batchId", t.get("batchId"));
            batch.add("status", t.get("status"));
            batch.addProperty("date", text(t, "date") + " 00:00:00");
            JsonArray lines = new JsonArray();
            for (JsonElement e : t.has("lines") ? t.getAsJsonArray("lines") : new JsonArray()) { // a paid check's transaction has none
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.add("description", line.remove("name"));
                lines.add(line);
            }
            batch.add("lines", lines);
            batches.add(batch);
        }
        for (String kind : new String[]{"pointBalances", "rewardBalances"}) {
            for (JsonElement e : account.getAsJsonArray(kind)) {
                JsonObject record = new JsonObject();
                record.add("timestamp", e.getAsJsonObject().get("walletCode"));
                record.add("value", e.getAsJsonObject().get("name"));
                records.add(record);
            }
        }
        JsonObject out = new JsonObject();
        out.add("batches", batches);
        out.add("records", records);
        return BackendServer.Reply.ok(out);
    }

    private static List<JsonObject> transactionsOf(Db db, JsonObject account) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : db.all("transactions")) {
            if (text(e.getAsJsonObject(), "accountId").equals(text(account, "accountId"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    // Saves a new card or updates one; the billing address is checked field by field.
    private BackendServer.Reply saveCard(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        JsonObject in = req.json();
        JsonObject address = in.has("address") && in.get("address").isJsonObject() ? in.getAsJsonObject("address") : new JsonObject();
        JsonObject errors = new JsonObject();
        for (String field : new String[]{"street", "city", "postalCode", "country"}) {
            if (blank(text(address, field))) {
                errors.add("billing/address/" + field, list("null_field"));
            }
        }
        String zip = text(address, "postalCode");
        if (!blank(zip) && "US".equalsIgnoreCase(text(address, "country")) && !zip.matches("\\d{5}(-\\d{4})?")) {
            errors.add("billing/address/postalCode", list("invalid_zip_format"));
        }
        CardsHandler.check(in, errors); // the card's number and expiry
        if (errors.size() > 0) {
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            return BackendServer.Reply.json(422, body);
        }
        JsonObject card = new JsonObject();
        for (String field : new String[]{"street", "city", "stateProvince", "postalCode", "country"}) {
            card.add(field, address.get(field));
        }
        card.add("settings", in.get("settings"));
        card.addProperty("save", in.has("first") && in.get("first").getAsBoolean());
        JsonObject old = db.find("payment_cards", "cardId", String.valueOf(text(in, "cardId")));
        if ("update".equalsIgnoreCase(text(in, "action")) && (old == null || !text(old, "accountId").equals(text(account, "accountId")))) {
            return fieldError("cardId", "unknown card"); // before the default below changes the member's other cards
        }
        if (in.has("second") && in.get("second").getAsBoolean()) {
            makeDefault(db, account, null);
            card.addProperty("isDefault", true);
        }
        JsonObject stored;
        if ("update".equalsIgnoreCase(text(in, "action"))) {
            stored = db.update("payment_cards", old.get("id").getAsString(), card);
        } else if ("save".equalsIgnoreCase(text(in, "action"))) {
            card.addProperty("accountId", text(account, "accountId"));
            String token = UUID.randomUUID().toString().replace("-", "");
            card.addProperty("cardToken", "tok-" + token.substring(0, 12));
            stored = db.insert("payment_cards", card);
            JsonObject id = new JsonObject();
            id.addProperty("cardId", "card-" + stored.get("id").getAsString());
            stored = db.update("payment_cards", stored.get("id").getAsString(), id);
        } else {
            return fieldError("action", "unknown action");
        }
        JsonObject out = new JsonObject();
        out.addProperty("result", "success");
        out.add("card", stored);
        return BackendServer.Reply.ok(out);
    }

    // Makes one of the account's cards its default (a subscription's card).
    private BackendServer.Reply selectCard(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        JsonObject in = req.json();
        JsonObject card = db.find("payment_cards", "cardId", String.valueOf(text(in, "cardId")));
        if (card == null || !text(card, "accountId").equals(text(account, "accountId"))) {
            return BackendServer.Reply.error(404, "card not found");
        }
        makeDefault(db, account, text(card, "cardId"));
        return result("success", "cardId", text(card, "cardId"));
    }

    private static void makeDefault(Db db, JsonObject account, String cardId) {
        for (JsonElement e : db.all("payment_cards")) {
            JsonObject card = e.getAsJsonObject();
            if (text(card, "accountId").equals(text(account, "accountId"))) {
                JsonObject change = new JsonObject();
                change.addProperty("isDefault", text(card, "cardId").equals(cardId));
                db.update("payment_cards", card.get("id").getAsString(), change);
            }
        }
    }

    private BackendServer.Reply deleteCard(BackendServer.Req req, Db db, String cardId) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        JsonObject card = db.find("payment_cards", "cardId", cardId);
        if (card == null || !text(card, "accountId").equals(text(account, "accountId"))) {
            return BackendServer.Reply.error(404, "card not found");
        }
        db.remove("payment_cards", card.get("id").getAsString());
        return result("success", "cardId", cardId);
    }

    private BackendServer.Reply subscribe(BackendServer.Req req, Db db) {
        JsonObject in = req.json();
        if (blank(text(in, "email")) || !text(in, "email").contains("@")) {
            return fieldError("email", "is invalid");
        }
        if (db.find("subscriptions", "email", text(in, "email")) != null) {
            return fieldError("email", "has already been subscribed");
        }
        return result("success", "subscriptionId", db.insert("subscriptions", in).get("id").getAsString());
    }

    // Sends the account's invitation to each address; each must be an address.
    private BackendServer.Reply refer(BackendServer.Req req, Db db) {
        JsonObject account = account(req, db);
        if (account == null) {
            return unauthorized();
        }
        JsonObject in = req.json();
        JsonArray emails = in.has("emails") ? in.getAsJsonArray("emails") : new JsonArray();
        if (emails.size() == 0) {
            return fieldError("emails", "null_field");
        }
        for (JsonElement e : emails) {
            if (!e.getAsString().contains("@")) {
                return fieldError("emails", e.getAsString() + " is invalid");
            }
        }
        for (JsonElement e : emails) {
            JsonObject referral = new JsonObject();
            referral.addProperty("accountId", text(account, "accountId"));
            referral.addProperty("email", e.getAsString());
            referral.add("message", in.get("message"));
            referral.add("server", in.get("server"));
            db.insert("referrals", referral);
        }
        return result("success", "sent", String.valueOf(emails.size()));
    }

    // ---- helpers

    private static JsonObject tokens(JsonObject account, String scope) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject grant = new JsonObject();
        grant.addProperty("access_token", "sso-" + token.substring(0, 16));
        grant.addProperty("refresh_token", "ssr-" + token.substring(16));
        grant.addProperty("token_type", "bearer");
        grant.addProperty("expires_in", 3600);
        grant.addProperty("scope", scope);
        grant.add("username", account.get("username"));
        grant.add("printedCardNumber", account.get("printedCardNumber"));
        grant.add("accountId", account.get("accountId"));
        return grant;
    }

    /** The account whose access token (or a token authorized for it) the request carries. */
    static JsonObject account(BackendServer.Req req, Db db) {
        String token = req.bearer();
        if (token == null) {
            return null;
        }
        JsonObject account = db.find("accounts", "access_token", token);
        if (account == null) {
            JsonObject grant = db.find("authorizations", "access_token", token);
            account = grant == null ? null : db.find("accounts", "accountId", text(grant, "accountId"));
        }
        if (account == null) {
            // A token of the ordering back end's customer: the account of the same member (email).
            JsonObject customer = db.find("customers", "api_token", token);
            account = customer == null ? null : db.find("accounts", "username", text(customer, "email"));
        }
        return account;
    }

    private static String base(BackendServer.Req req) {
        return "http://" + req.header("Host") + "/rest/";
    }

    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static BackendServer.Reply result(String result, String key, String value) {
        JsonObject out = new JsonObject();
        out.addProperty("result", result);
        out.addProperty(key, value);
        return BackendServer.Reply.ok(out);
    }

    private static BackendServer.Reply ok(String key, String value) {
        JsonObject out = new JsonObject();
        out.addProperty(key, value);
        return BackendServer.Reply.ok(out);
    }

    private static JsonArray list(String value) {
        JsonArray list = new JsonArray();
        list.add(value);
        return list;
    }

    private static BackendServer.Reply fieldError(String field, String message) {
        JsonObject errors = new JsonObject();
        errors.add(field, list(message));
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return BackendServer.Reply.json(422, body);
    }

    private static BackendServer.Reply unauthorized() {
        return BackendServer.Reply.error(401, "not signed in");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
