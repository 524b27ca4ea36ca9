package app.ui;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads a modifier group's "option_levels": each key is a level's name, its value whether that
 * level is the one chosen at first.
 */
final class OptionLevelParser {
    private OptionLevelParser() {
    }

    static OptionLevels parse(JSONObject json) {
        OptionLevels info = new OptionLevels();
        info.levels = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            OptionLevel level = new OptionLevel();
            level.name = keys.next();
            level.selected = json.optBoolean(level.name);
            info.levels.add(level);
        }
        return info;
    }
}
