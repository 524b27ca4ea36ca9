// Stand-in back end, catering reachability: a store's catering restaurant at the second ordering
// provider (MM), asked for by the store's id as the store screen asks for it, and the menu of a
// catering order guide (the "order_or_store_id" the catering form keeps), which is the menu of the
// ordering restaurant that the guide's restaurant names. Answered from mm_restaurants (seeded from
// 15-catering.json) and the ordering restaurants.
package server;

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
                            JsonObject restaurant = db.get("od_restaurants", text(mm, "olo_restaurant"));
                            return restaurant == null ? BackendServer.Reply.error(404, "no such restaurant")
                                    : BackendServer.Reply.ok(OrderingHandler.menu(db, restaurant));
                        }
                    }
                }
            }
        }
        return null;
    }
}
