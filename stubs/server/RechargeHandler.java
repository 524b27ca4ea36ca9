// Stand-in back end (card recharge, AmountEntryActivity): each member's saved payment
// card and card balance, kept in the collection "recharge_cards" (one entry per member, id = the
// member's e-mail; the balance of a member with an account is its card's stored value). A recharge
// paid with a typed card keeps that card as the saved one.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class RechargeHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        String member = req.query.getOrDefault("member", "");
        if (req.match("GET", "cards/saved") != null) {
            JsonObject entry = db.get("recharge_cards", member);
            JsonObject reply = new JsonObject();
            if (entry != null && entry.has("card")) {
                reply.add("card", entry.get("card"));
            }
            return BackendServer.Reply.ok(reply);
        }
        if (req.match("DELETE", "cards/saved") != null) {
            JsonObject entry = db.get("recharge_cards", member);
            if (entry == null || !entry.has("card")) {
                return BackendServer.Reply.error(404, "No saved card");
            }
            db.remove("recharge_cards", member);
            JsonObject kept = new JsonObject();
            kept.addProperty("id", member);
            kept.add("balance", entry.get("balance"));
            db.insert("recharge_cards", kept);
            return BackendServer.Reply.ok(new JsonObject());
        }
        if (req.match("POST", "cards/recharge") != null) {
            JsonObject body = req.json();
            String id = body.has("member") ? body.get("member").getAsString() : "";
            BigDecimal amount = body.has("amount") ? body.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
            if (amount.signum() <= 0) {
                return BackendServer.Reply.error(422, "Invalid amount");
            }
            JsonObject payment = body.has("payment") ? body.getAsJsonObject("payment") : new JsonObject();
            JsonObject entry = db.get("recharge_cards", id);
            String card;
            if (payment.has("number")) {
                String number = payment.get("number").getAsString().replaceAll("\\D", "");
                if (number.length() < 12 || !payment.has("zip") || !payment.get("zip").getAsString().matches("\\d{5}")) {
                    return BackendServer.Reply.error(422, "Invalid card");
                }
                card = "**** " + number.substring(number.length() - 4);
            } else if (entry != null && entry.has("card") && payment.has("card")
                    && entry.get("card").getAsString().equals(payment.get("card").getAsString())) {
                card = entry.get("card").getAsString();
            } else {
                return BackendServer.Reply.error(422, "No saved card");
            }
            // A member whose card is an account's keeps the balance as that card's stored value (cards/printed, the account's storedValueBalance).
            JsonObject account = db.find("accounts", "email", id), stored = account == null ? null : account.getAsJsonObject("storedValueBalance");
            BigDecimal balance = (stored != null ? stored.get("balance").getAsBigDecimal()
                    : entry != null && entry.has("balance") ? entry.get("balance").getAsBigDecimal() : BigDecimal.ZERO).add(amount);
            if (stored != null) {
                stored.addProperty("balance", balance.setScale(2, java.math.RoundingMode.HALF_UP));
                JsonObject changed = new JsonObject();
                changed.add("storedValueBalance", stored);
                db.update("accounts", account.get("id").getAsString(), changed);
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("card", card);
            fields.addProperty("balance", balance.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            if (entry == null) {
                fields.addProperty("id", id);
                db.insert("recharge_cards", fields);
            } else {
                db.update("recharge_cards", id, fields);
            }
            JsonObject reply = new JsonObject();
            reply.add("balance", fields.get("balance"));
            reply.add("card", fields.get("card"));
            return BackendServer.Reply.ok(reply);
        }
        return null;
    }
}
