// Stand-in back end (the order screen's status): a member at the store tells it so for a
// curbside order (OrderActivity2$2: POST od/orders/{id}/arrival with the pickup message); the order,
// found by its id, number or reference among the caller's orders, keeps the message and its arrival
// status becomes "Arrived". Another member's order is not found; a pickup or delivery order is refused.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OrderStatusHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        java.util.Map<String, String> v = req.match("POST", "od/orders/{id}/arrival");
        if (v == null) {
            return null;
        }
        String member = OrderingHandler.member(req, db);
        JsonObject order = null;
        for (JsonElement e : db.all("od_orders")) {
            JsonObject o = e.getAsJsonObject();
            boolean named = v.get("id").equals(text(o, "id")) || v.get("id").equals(text(o, "oloid")) || v.get("id").equals(text(o, "orderref"));
            if (named && member != null && member.equalsIgnoreCase(text(o, "email"))) {
                order = o;
            }
        }
        if (order == null) {
            return BackendServer.Reply.error(404, "no such order");
        }
        if (!"curbside".equalsIgnoreCase(text(order, "deliverymode"))) {
            return BackendServer.Reply.error(422, "The order is not a curbside order");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("arrivalstatus", "Arrived");
        fields.addProperty("arrivalmessage", req.json().has("message") ? req.json().get("message").getAsString() : "");
        return BackendServer.Reply.ok(db.update("od_orders", text(order, "id"), fields));
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
