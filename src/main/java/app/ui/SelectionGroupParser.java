package app.ui;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Reads a menu option's selection group from its JSON object; missing strings become empty, missing
 * numbers 0, and the group starts with no steps.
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
        return group;
    }
}
