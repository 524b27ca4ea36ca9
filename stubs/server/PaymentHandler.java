// Stand-in back end (payment): a basket placed with a saved card (PaymentActivity2's CVV
// sheet sends {"payments": [...]}) is refused unless each card payment carries a CVV of 3 or 4
// digits, a ZIP and an expiry month (1 to 12) not yet past; an accepted one is left to OrderingHandler, which places the basket. A new
// card's CVV (PaymentFragment$29's {"payment_method": {"credit_card": {"verification_value": ...}}}
// at od/payments/verify) is accepted when it is 3 or 4 digits. A card's balances by its printed
// number (CardEntryActivity: GET cards/printed/{number}) come from the account that holds the card,
// without the account's name or tokens; an unknown number is not found.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PaymentHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        java.util.Map<String, String> printed = req.match("GET", "cards/printed/{number}");
        if (printed != null) {
            JsonObject account = db.find("accounts", "printedCardNumber", printed.get("number"));
            if (account == null) {
                return BackendServer.Reply.error(404, "No such card");
            }
            JsonObject card = new JsonObject();
            for (String field : new String[]{"maskedCardNumber", "isRegistered", "pointBalances", "rewardBalances", "storedValueBalance"}) {
                if (account.has(field)) {
                    card.add(field, account.get(field));
                }
            }
            return BackendServer.Reply.ok(card);
        }
        if (req.match("POST", "od/payments/verify") != null) {
            JsonObject body = req.json();
            JsonObject card = body.has("payment_method") ? body.getAsJsonObject("payment_method").getAsJsonObject("credit_card") : null;
            String cvv = card == null ? null : text(card, "verification_value");
            if (cvv == null || !cvv.matches("\\d{3,4}")) {
                return BackendServer.Reply.error(422, "The card's security code is not valid");
            }
            JsonObject out = new JsonObject();
            out.addProperty("verified", true);
            return BackendServer.Reply.ok(out);
        }
        if (req.match("POST", "od/baskets/{id}/submit") == null || req.body.isEmpty()) {
            return null;
        }
        JsonObject body = req.json();
        if (!body.has("payments") || !body.get("payments").isJsonArray()) {
            return null;
        }
        for (JsonElement e : body.getAsJsonArray("payments")) {
            JsonObject payment = e.getAsJsonObject();
            if (!"creditcard".equals(text(payment, "type"))) {
                continue;
            }
            if (text(payment, "cvv") == null || !text(payment, "cvv").matches("\\d{3,4}")) {
                return BackendServer.Reply.error(422, "The card's security code is not valid");
            }
            if (text(payment, "zip") == null || text(payment, "zip").trim().isEmpty()) {
                return BackendServer.Reply.error(422, "The card's ZIP code is missing");
            }
            if (payment.has("expirymonth") && !unexpired(payment.get("expirymonth").getAsInt(), payment.get("expiryyear").getAsInt())) {
                return BackendServer.Reply.error(422, "The card has expired");
            }
        }
        return null;
    }

    /** A card is good to the end of its expiry month (1 to 12). */
    private static boolean unexpired(int month, int year) {
        return month >= 1 && month <= 12 && !java.time.YearMonth.of(year, month).isBefore(java.time.YearMonth.now());
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
