// Stand-in back end, part 08 (payment): a basket placed with a saved card (PaymentActivity2's CVV
// sheet sends {"payments": [...]}) is refused unless each card payment carries a CVV of 3 or 4
// digits and a ZIP; an accepted one is left to OrderingHandler, which places the basket.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PaymentHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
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
        }
        return null;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
