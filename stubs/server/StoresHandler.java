// Stand-in back end (the store screen): the ordering restaurants of a store looked up by
// its reference (the store's code, the restaurant's "extref"), as the store screen asks for them
// before its menu opens. Answered from the restaurants in Db (seeded from ordering.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static server.BackendServer.text;

final class StoresHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        Map<String, String> v = req.match("GET", "od/restaurants/byref/{ref}");
        if (v == null) {
            return null;
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : db.all("od_restaurants")) {
            if (v.get("ref").equalsIgnoreCase(text(e.getAsJsonObject(), "extref"))) {
                found.add(e);
            }
        }
        JsonObject out = new JsonObject();
        out.add("restaurants", found);
        return BackendServer.Reply.ok(out);
    }
}
