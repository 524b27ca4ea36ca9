package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An item's modifiers response as the item screens read it: each group of its "modifiers" (or
 * "optiongroups") parsed as the menu parser parses one option group, kept as the config's groups
 * (under all three names the screens read them by), with the item's id, name and description.
 */
public final class ModifierParser {
    private ModifierParser() {
    }

    public static ChoiceConfig parse(JSONObject json) {
        ChoiceConfig config = new ChoiceConfig();
        List<ModifierGroup> groups = new ArrayList<>();
        JSONArray modifiers = json.has("modifiers") ? json.optJSONArray("modifiers") : json.optJSONArray("optiongroups");
        if (modifiers != null) {
            for (int i = 0; i < modifiers.length(); i++) {
                ModifierGroup group = MenuItemParser.parseModifierGroup(modifiers.optJSONObject(i));
                // The item screens' group adapter reads a group's options as its items.
                group.items = group.options;
                groups.add(group);
            }
        }
        config.groups = groups;
        config.optionGroups = groups;
        config.modifierGroups = groups;
        config.id = json.optString("id", null);
        config.name = json.optString("name", null);
        config.description = json.optString("description", null);
        return config;
    }
}
