// Stand-in back end, catering reachability: a store's catering restaurant at the second ordering
// provider (MM), asked for by the store's id as the store screen asks for it, the menu of a
// catering order guide (the "order_or_store_id" the catering form keeps), which is the catering
// menu of the guide's restaurant (its mm_categories: items, parents with their items, selection
// groups), and a catering order (the item screen's catering add: guests, date and slot, address,
// items), kept on a new basket at the ordering restaurant that the order's catering restaurant names.
// Answered from mm_restaurants and mm_categories (seeded from 15-catering.json) and the baskets.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static server.BackendServer.text;

final class CateringStoresHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        Map<String, String> v = req.match("GET", "od/restaurants/byref/{ref}");
        if (v != null) {
            JsonObject mm = db.find("mm_restaurants", "storeid", v.get("ref"));
            return mm == null ? null : BackendServer.Reply.ok(mm);
        }
        if (req.match("PUT", "od/baskets") != null) { // a new basket for the catering order sent (no basket id)
            JsonObject mm = db.get("mm_restaurants", text(req.json(), "storeId"));
            if (mm == null) {
                return BackendServer.Reply.error(422, "unknown catering store");
            }
            JsonObject basket = new JsonObject();
            basket.addProperty("vendorid", text(mm, "olo_restaurant"));
            basket.addProperty("vendorname", text(mm, "name"));
            basket.addProperty("deliverymode", "Delivery".equalsIgnoreCase(text(req.json(), "distributionType")) ? "delivery" : "pickup");
            basket.addProperty("tip", 0.0);
            basket.add("products", new JsonArray());
            basket.add("catering", req.json());
            return BackendServer.Reply.ok(OrderingHandler.priced(db, db.insert("od_baskets", basket)));
        }
        v = req.match("GET", "od/restaurants/{id}/menu");
        if (v == null) {
            return null;
        }
        for (JsonElement e : db.all("mm_restaurants")) {
            JsonObject mm = e.getAsJsonObject();
            for (JsonElement channel : mm.getAsJsonArray("serviceChannels")) {
                for (JsonElement type : channel.getAsJsonObject().getAsJsonArray("distributionTypes")) {
                    for (JsonElement guide : type.getAsJsonObject().getAsJsonArray("orderGuides")) {
                        if (v.get("id").equals(text(guide.getAsJsonObject(), "orderGuideId"))) {
                            JsonArray categories = new JsonArray();
                            for (JsonElement category : db.all("mm_categories")) {
                                if (text(mm, "id").equals(text(category.getAsJsonObject(), "restaurant"))) {
                                    categories.add(category);
                                }
                            }
                            JsonObject menu = new JsonObject();
                            menu.add("categories", categories);
                            return BackendServer.Reply.ok(menu);
                        }
                    }
                }
            }
        }
        return null;
    }
}
