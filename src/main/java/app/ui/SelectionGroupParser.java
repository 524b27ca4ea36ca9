package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a menu option's selection group from its JSON object; missing strings become empty, missing
 * numbers 0 (the limits and quantities "0"), and the group starts with no steps.
 */
public final class SelectionGroupParser {
    private SelectionGroupParser() {
    }

    public static RouteRecord parse(JSONObject json) {
        RouteRecord group = new RouteRecord();
        group.id = json.optLong("id");
        group.parentId = json.optLong("parentId");
        group.name = json.optString("name");
        group.code = json.optString("code");
        group.description = json.optString("description");
        group.level = json.optInt("level");
        group.sortOrder = json.optInt("sortOrder");
        group.url = json.optString("url");
        group.imageUrl = json.optString("imageUrl");
        group.color = json.optString("color");
        group.steps = new ArrayList<>();
        // A catering group as the extras screen and the catering order read it: its type, label, limits
        // and sides (one list under the names its readers use), each side at the quantity picked, 0 until then.
        group.type = json.optString("type");
        group.label = group.name;
        group.minValue = group.minSelection = json.optString("minValue", "0");
        group.maxValue = group.maxSelection = json.optString("maxValue", "0");
        group.minQuantity = json.optString("minQuantity", "0");
        group.maxQuantity = json.optString("maxQuantity", "0");
        group.items = group.modifiers = group.options = new ArrayList<>();
        JSONArray sides = json.optJSONArray("items");
        for (int i = 0; sides != null && i < sides.length(); i++) {
            Place2 side = new Place2();
            side.itemId = sides.optJSONObject(i).optString("id");
            side.name = sides.optJSONObject(i).optString("name");
            side.quantity = sides.optJSONObject(i).optString("quantity", "0");
            group.items.add(side);
        }
        return group;
    }
}
