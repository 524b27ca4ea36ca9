// Stand-in back end, part 08 (favourite stores, FavoriteStoreActivity): the member's favourites,
// kept in the collection "customer_favorites" (seeded from 08-favorites.json), each a name and the
// restaurant it is at with the lines it orders. The list answers as "faves"; a favourite can be
// removed, or made into a new basket at its restaurant (its lines added as the ordering handler adds
// products: priced from the menu, and refused when the restaurant no longer offers one).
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
        if (req.match("POST", "customer/favorites/basket") != null) {
            JsonObject fave = db.get("customer_favorites", BackendServer.text(req.json(), "faveid"));
            if (fave == null) {
                return BackendServer.Reply.error(404, "No such favourite");
            }
            JsonObject basket = new JsonObject();
            basket.add("vendorid", fave.get("vendorid"));
            basket.add("vendorname", fave.get("vendorname"));
            basket.addProperty("deliverymode", "pickup");
            basket.addProperty("timemode", "asap");
            basket.addProperty("tip", 0.0);
            basket.add("products", new JsonArray());
            basket.add("deliveryaddress", com.google.gson.JsonNull.INSTANCE);
            basket = db.insert("od_baskets", basket);
            JsonObject lines = new JsonObject();
            lines.add("products", fave.get("products").deepCopy());
            BackendServer.Reply made = OrderingHandler.addProducts(db, basket, lines);
            if (made.status != 200) { // a line the restaurant no longer offers: no basket
                db.remove("od_baskets", basket.get("id").getAsString());
            }
            return made;
        }
        return null;
    }
}
