// Stand-in back end, paying an open check (PaymentCheckActivity): the checks open at the stores
// ("checks", seeded from checks.json), each with its items; GET checks/{checkInCode} shows one
// with its totals computed from its items and the member's saved cards that can pay it, POST checks/{checkInCode}/payments pays it once with a
// saved card the member still holds (else "CC auth failed"), for the amount that the check comes to, and hands back the mobile payment code.
package server;

import static server.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.Map;

final class CheckHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        Map<String, String> v;
        if ((v = req.match("GET", "checks/{code}")) != null) {
            JsonObject check = open(db, v.get("code"), req.query.get("storeCode"));
            if (check == null) {
                return failure("No open check " + v.get("code") + " at this store");
            }
            double subtotal = subtotal(check), tax = tax(check);
            JsonObject totals = new JsonObject();
            // The app shows subtotalText and charges subtotal + fee + discount: the charged subtotal holds the tax.
            totals.addProperty("subtotal", money(subtotal + tax));
            totals.addProperty("subtotalText", money(subtotal));
            totals.addProperty("tax", money(tax));
            totals.addProperty("fee", money(check.get("fee").getAsDouble()));
            totals.addProperty("discount", money(check.get("discount").getAsDouble()));
            JsonObject header = new JsonObject();
            header.addProperty("number", check.get("number").getAsString());
            header.addProperty("tableNumber", check.get("tableNumber").getAsString());
            JsonObject shown = new JsonObject();
            shown.add("header", header);
            shown.add("items", check.get("items"));
            shown.add("totals", totals);
            JsonObject out = new JsonObject();
            out.addProperty("result", "success");
            out.add("check", shown);
            // The tip is reckoned on the check's total with its tax (the app takes the tax off again).
            out.addProperty("baseTipAmount", money(subtotal + tax));
            out.add("availableRewards", RewardsHandler.checkRewards(req, db));
            // The member's saved cards that can pay it (the store screen's check-in opens the check only with some).
            JsonObject payment = new JsonObject();
            payment.add("cards", cards(req, db));
            out.add("payment", payment);
            return BackendServer.Reply.ok(out);
        }
        if ((v = req.match("POST", "checks/{code}/payments")) != null) {
            JsonObject in = req.json();
            JsonObject check = open(db, v.get("code"), text(in, "storeCode"));
            if (check == null || !check.get("number").getAsString().equals(text(in, "number"))) {
                return failure("No open check " + v.get("code") + " at this store");
            }
            if (!savedCard(req, db, in.get("card"))) {
                return failure("CC auth failed");
            }
            double due = subtotal(check) + tax(check) + check.get("fee").getAsDouble() + check.get("discount").getAsDouble();
            if (!in.has("amount") || Math.abs(in.get("amount").getAsDouble() - due) > 0.005) {
                return failure("The check comes to " + money(due));
            }
            JsonObject paid = new JsonObject();
            paid.addProperty("status", "paid");
            paid.addProperty("tip", in.has("tip") && !in.get("tip").isJsonNull() ? in.get("tip").getAsDouble() : 0);
            paid.addProperty("mobilePaymentCode", "MP-" + check.get("id").getAsString());
            db.update("checks", check.get("id").getAsString(), paid);
            // The paid check is the member's transaction under its payment code, where its receipt (POST receipts) looks it up; its amount is all that was paid, the tip with it.
            JsonObject member = SessionHandler.account(req, db), done = paid.deepCopy();
            if (member != null) { done.addProperty("accountId", text(member, "accountId")); done.addProperty("code", text(paid, "mobilePaymentCode")); done.addProperty("amount", money(due + paid.get("tip").getAsDouble())); done.addProperty("date", java.time.LocalDate.now().toString()); done.addProperty("status", "completed"); db.insert("transactions", done); }
            JsonObject out = new JsonObject();
            out.addProperty("result", "success");
            out.addProperty("mobilePaymentCode", "MP-" + check.get("id").getAsString());
            return BackendServer.Reply.ok(out);
        }
        return null;
    }

    private static JsonObject open(Db db, String code, String storeCode) {
        for (JsonElement e : db.all("checks")) {
            JsonObject check = e.getAsJsonObject();
            if (check.get("checkInCode").getAsString().equals(code) && check.get("storeCode").getAsString().equals(storeCode)
                    && "open".equals(text(check, "status"))) {
                return check;
            }
        }
        return null;
    }

    /** The signed-in member's saved cards ("payment_cards"), by id and token. */
    private static JsonArray cards(BackendServer.Req req, Db db) {
        JsonArray cards = new JsonArray();
        JsonObject member = SessionHandler.account(req, db);
        for (JsonObject stored : member == null ? java.util.List.<JsonObject>of() : CardsHandler.of(member, db)) {
            JsonObject card = new JsonObject();
            card.addProperty("cardId", text(stored, "cardId"));
            card.addProperty("token", text(stored, "cardToken"));
            cards.add(card);
        }
        return cards;
    }

    /** Whether the card sent ({"paymentMethodType": "SAVED_CC", "savedCardCode": ...}) is one the member still holds. */
    private static boolean savedCard(BackendServer.Req req, Db db, JsonElement card) {
        JsonObject member = SessionHandler.account(req, db);
        if (member == null || card == null || !card.isJsonObject() || !"SAVED_CC".equals(text(card.getAsJsonObject(), "paymentMethodType"))) {
            return false;
        }
        String code = text(card.getAsJsonObject(), "savedCardCode");
        return CardsHandler.of(member, db).stream().anyMatch(stored -> text(stored, "cardId").equals(code));
    }

    private static double subtotal(JsonObject check) {
        double sum = 0;
        for (JsonElement e : check.getAsJsonArray("items")) {
            sum += e.getAsJsonObject().getAsJsonObject("item").get("amount").getAsDouble();
        }
        return sum;
    }

    private static double tax(JsonObject check) {
        return Math.round(subtotal(check) * check.get("taxRate").getAsDouble() * 100) / 100.0;
    }

    private static BackendServer.Reply failure(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("result", "failure");
        out.addProperty("errorMessage", message);
        return BackendServer.Reply.ok(out);
    }

    private static String money(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }
}
