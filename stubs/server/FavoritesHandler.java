// Stand-in back end, part 08 (favourite stores, FavoriteStoreActivity): the member's favourites,
// kept in the collection "customer_favorites" (seeded from 08-favorites.json), each a name and the
// restaurant it is at. The list answers as "faves"; a favourite can be removed, or a restaurant
// made one.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class FavoritesHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        Map<String, String> v;
        if (req.match("GET", "customer/favorites") != null) {
            JsonObject reply = new JsonObject();
            JsonArray faves = db.all("customer_favorites");
            reply.add("faves", faves);
            return BackendServer.Reply.ok(reply);
        }
        if ((v = req.match("DELETE", "customer/favorites/{id}")) != null) {
            return db.remove("customer_favorites", v.get("id")) ? BackendServer.Reply.ok(new JsonObject())
                    : BackendServer.Reply.error(404, "No such favourite");
        }
        if (req.match("POST", "customer/favorites") != null) {
            String storeId = BackendServer.text(req.json(), "store_id");
            JsonObject restaurant = storeId == null ? null : db.get("od_restaurants", storeId);
            if (restaurant == null) {
                return BackendServer.Reply.error(404, "No such restaurant");
            }
            JsonObject fave = new JsonObject();
            fave.add("name", restaurant.get("name"));
            fave.add("vendorid", restaurant.get("id"));
            fave.add("vendorname", restaurant.get("name"));
            return BackendServer.Reply.ok(db.insert("customer_favorites", fave));
        }
        return null;
    }
}
