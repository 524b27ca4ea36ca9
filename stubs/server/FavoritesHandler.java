// Stand-in back end (favourite stores, FavoriteStoreActivity): the member's favourites,
// kept in the collection "customer_favorites" (seeded from favorites.json), each a name, its
// member's "email" and the restaurant it is at with the lines it orders. Each call is the member's
// whose ordering token it carries (401 with none); the list answers that member's own as "faves"; a
// favourite of theirs can be removed, or made into a new basket at its restaurant (its lines added as
// the ordering handler adds products: priced from the menu, and refused when the restaurant no longer
// offers one); another's is answered as none.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class FavoritesHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        Map<String, String> v = req.match("DELETE", "customer/favorites/{id}");
        boolean list = req.match("GET", "customer/favorites") != null, basketOf = req.match("POST", "customer/favorites/basket") != null;
        if (v == null && !list && !basketOf) {
            return null;
        }
        String member = OrderingHandler.member(req, db);
        if (member == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        if (list) {
            JsonObject reply = new JsonObject();
            JsonArray faves = new JsonArray();
            for (JsonElement fave : db.all("customer_favorites")) {
                if (member.equals(BackendServer.text(fave.getAsJsonObject(), "email"))) {
                    faves.add(fave);
                }
            }
            reply.add("faves", faves);
            return BackendServer.Reply.ok(reply);
        }
        if (v != null) {
            return own(db, v.get("id"), member) != null && db.remove("customer_favorites", v.get("id"))
                    ? BackendServer.Reply.ok(new JsonObject()) : BackendServer.Reply.error(404, "No such favourite");
        }
        if (basketOf) {
            JsonObject fave = own(db, BackendServer.text(req.json(), "faveid"), member);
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

    /** The favourite of that id when it is the member's, or null. */
    private static JsonObject own(Db db, String id, String member) {
        JsonObject fave = db.get("customer_favorites", id);
        return fave != null && member.equals(BackendServer.text(fave, "email")) ? fave : null;
    }
}
