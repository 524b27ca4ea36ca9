// Stand-in back end (e-gift cards): the orders the gift-card screens place
// (POST egift/orders, a PaymentOrder with the card template's code) and their checkout
// (POST egift/checkout, a BillingInfo paying with the card whose token the card's POST payment_pages
// gave), kept in the collection "egift_orders". Each line needs a
// recipient's e-mail and one card of a positive amount; a refused order is answered with result
// "error" and the reason, a placed one with result "success" and the order (its number and total).
// GET egift/program?type=T answers the program of that type kept in "egift_programs" (its
// products and their card designs, a design's picture path made an address of this server), with
// result "success", or result "error" when none is kept. GET images/{name} answers a design's picture
// that a program names: the solid-colour placeholder beside this file,
// egift-design.png (the designs' art is not in the project).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class GiftCardHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        if (req.match("GET", "images/{name}") != null) {
            if (!db.all("egift_programs").toString().contains("\"" + req.path + "\"")) {
                return BackendServer.Reply.error(404, "no such picture");
            }
            byte[] png;
            try {
                png = java.nio.file.Files.readAllBytes(new java.io.File(Db.seedDir(), "egift-design.png").toPath());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            BackendServer.Reply reply = new BackendServer.Reply(200, "image/png", "");
            reply.bytes = png;
            return reply;
        }
        if (req.match("GET", "egift/program") != null) {
            String type = req.query.get("type");
            JsonObject program = type == null ? null : db.find("egift_programs", "programType", type);
            JsonObject reply = new JsonObject();
            reply.addProperty("result", program != null ? "success" : "error");
            if (program != null) {
                program = program.deepCopy(); // a design's picture kept as a path is served from here, not a fixed host
                for (JsonElement product : program.getAsJsonArray("itemConfigs")) {
                    for (JsonElement style : product.getAsJsonObject().getAsJsonArray("styles")) {
                        String image = text(style.getAsJsonObject(), "fourthValue");
                        style.getAsJsonObject().addProperty("fourthValue", image.contains("://") ? image : "http://" + req.header("Host") + "/rest/" + image);
                    }
                }
                reply.add("program", program);
            } else {
                reply.addProperty("errorMessage", "No e-gift program of type " + type);
            }
            return BackendServer.Reply.ok(reply);
        }
        String what = req.match("POST", "egift/orders") != null ? "order"
                : req.match("POST", "egift/checkout") != null ? "billing" : null;
        if (what == null) {
            return null;
        }
        JsonObject body = req.json();
        JsonObject order = body.has(what) && body.get(what).isJsonObject() ? body.getAsJsonObject(what) : new JsonObject();
        JsonArray lines = order.has("orderItemGroups") && order.get("orderItemGroups").isJsonArray()
                ? order.getAsJsonArray("orderItemGroups") : new JsonArray();
        if (lines.size() == 0) {
            return answer(null, "No gift cards in the order", null);
        }
        if ("billing".equals(what) && card(db, order) == null) {
            return answer(null, "No card was sent to pay with", null);
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            String email = line.has("recipientEmail") ? line.get("recipientEmail").getAsString().trim() : ""; // the screens check it trimmed and send it as typed
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return answer(null, "Line " + text(line, "lineNumber") + ": the recipient's e-mail is missing or invalid", null);
            }
            JsonArray items = line.has("items") && line.get("items").isJsonArray() ? line.getAsJsonArray("items") : new JsonArray();
            if (items.size() == 0) {
                return answer(null, "Line " + text(line, "lineNumber") + ": no card chosen", null);
            }
            for (JsonElement i : items) {
                JsonObject item = i.getAsJsonObject();
                BigDecimal value = item.has("value") ? item.get("value").getAsBigDecimal() : BigDecimal.ZERO;
                BigDecimal quantity = item.has("quantity") ? item.get("quantity").getAsBigDecimal() : BigDecimal.ZERO;
                if (value.signum() <= 0 || quantity.signum() <= 0) {
                    return answer(null, "Line " + text(line, "lineNumber") + ": the amount and quantity must be above zero", null);
                }
                total = total.add(value.multiply(quantity));
            }
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("kind", what);
        stored.addProperty("template", body.has("template") ? body.get("template").getAsString() : "");
        stored.add("order", order);
        stored.addProperty("total", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        stored = db.insert("egift_orders", stored);
        return answer(stored.get("id").getAsInt(), null, stored.get("total").getAsString());
    }

    // The card a checkout pays with: the payment page that its token names (the card the payment
    // screen sent, POST payment_pages of type "request"), or null.
    private static JsonObject card(Db db, JsonObject billing) {
        JsonObject method = billing.has("paymentMethod") && billing.get("paymentMethod").isJsonObject()
                ? billing.getAsJsonObject("paymentMethod") : new JsonObject();
        String token = text(method, "token");
        JsonObject page = db.get("payment_pages", token.substring(token.lastIndexOf('/') + 1));
        return page != null && "request".equals(text(page, "type")) ? page : null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "?";
    }

    private static BackendServer.Reply answer(Integer orderNumber, String error, String total) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", orderNumber != null ? "success" : "error");
        if (error != null) {
            reply.addProperty("errorMessage", error);
        } else {
            JsonObject data = new JsonObject();
            data.addProperty("orderNumber", orderNumber);
            data.addProperty("totalPrice", total);
            reply.add("order", data);
        }
        return BackendServer.Reply.ok(reply);
    }
}
