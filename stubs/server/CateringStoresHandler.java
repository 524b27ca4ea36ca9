// Stand-in back end, catering reachability: a store's catering restaurant at the second ordering
// provider (MM), asked for by the store's id as the store screen asks for it, the menu of a
// catering order guide (the "order_or_store_id" the catering form keeps), which is the catering
// menu of the guide's restaurant (its mm_categories: items, parents with their items, selection
// groups), and a catering order (the item screen's catering add: guests, date and slot, address,
// items), kept on a new basket at the ordering restaurant that the order's catering restaurant names,
// whose products are the order's items and their sides, priced from the catering menu.
// Answered from mm_restaurants and mm_categories (seeded from catering.json) and the baskets.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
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
            basket.add("products", lines(db, basket, req.json()));
            if (basket.get("products").isJsonNull()) {
                return BackendServer.Reply.error(422, "This item is not on the catering menu");
            }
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

    /**
     * The basket's lines with the catering order's items as its catering lines, each with its picked
     * sides as choices, priced from the menu of the basket's catering restaurant; its other lines (a
     * suggestion added at checkout) stay. JsonNull when the order names an item or side that the menu lacks.
     */
    static JsonElement lines(Db db, JsonObject basket, JsonObject order) {
        JsonArray out = new JsonArray();
        long next = 1;
        for (JsonElement p : basket.getAsJsonArray("products")) {
            if (!p.getAsJsonObject().has("catering")) {
                out.add(p);
                next = Math.max(next, p.getAsJsonObject().get("id").getAsLong() + 1);
            }
        }
        for (JsonElement e : order.has("items") ? order.getAsJsonArray("items") : new JsonArray()) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject item = item(db, basket, text(sent, "itemId"));
            if (item == null) {
                return com.google.gson.JsonNull.INSTANCE;
            }
            JsonObject line = new JsonObject();
            line.addProperty("id", next++);
            line.addProperty("productid", text(item, "id"));
            line.addProperty("name", text(item, "name"));
            line.add("quantity", sent.get("quantity"));
            line.add("basecost", item.get("price"));
            line.addProperty("catering", true);
            JsonArray choices = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonElement s : sent.has("items") ? sent.getAsJsonArray("items") : new JsonArray()) {
                JsonObject side = null;
                for (JsonElement group : item.has("selectionGroups") ? item.getAsJsonArray("selectionGroups") : new JsonArray()) {
                    for (JsonElement i : group.getAsJsonObject().getAsJsonArray("items")) {
                        side = String.valueOf(text(s.getAsJsonObject(), "itemId")).equals(text(i.getAsJsonObject(), "id")) ? i.getAsJsonObject() : side;
                    }
                }
                if (side == null) {
                    return com.google.gson.JsonNull.INSTANCE;
                }
                JsonObject choice = new JsonObject();
                choice.addProperty("choiceid", text(side, "id"));
                choice.addProperty("name", text(side, "name"));
                choice.add("quantity", s.getAsJsonObject().get("quantity"));
                choice.addProperty("cost", side.has("price") ? side.get("price").getAsDouble() : 0);
                choices.add(choice);
                names.add(choice.get("quantity").getAsInt() + " " + text(side, "name"));
            }
            line.add("choices", choices);
            line.addProperty("options", String.join(", ", names));
            out.add(line);
        }
        return out;
    }

    /**
     * The item with that id (an item, or one of a parent's items) on the menu of the basket's catering
     * restaurant, the one whose ordering restaurant is the basket's, or null.
     */
    static JsonObject item(Db db, JsonObject basket, String id) {
        JsonObject mm = db.find("mm_restaurants", "olo_restaurant", text(basket, "vendorid"));
        String restaurant = mm == null ? null : text(mm, "id");
        for (JsonElement c : db.all("mm_categories")) {
            if (!String.valueOf(restaurant).equals(text(c.getAsJsonObject(), "restaurant"))) {
                continue;
            }
            JsonObject items = c.getAsJsonObject().getAsJsonObject("items");
            JsonArray all = items.has("item") ? items.getAsJsonArray("item").deepCopy() : new JsonArray();
            for (JsonElement parent : items.has("parent") ? items.getAsJsonArray("parent") : new JsonArray()) {
                all.addAll(parent.getAsJsonObject().getAsJsonArray("items"));
            }
            for (JsonElement i : all) {
                if (String.valueOf(id).equals(text(i.getAsJsonObject(), "id"))) {
                    return i.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
