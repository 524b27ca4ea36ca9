package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The JSON field readers (JsonHelper) under the names the parsers of menus, stores and orders use:
 * the shared reader instances, and the nested readers of text and numbers. A missing or null field
 * reads as null text; a missing whole number reads as 0.
 */
public final class JsonUtils2 extends JsonHelper {
    public static final JsonUtils2 reader = new JsonUtils2();
    public static final JsonUtils2 parser = reader;
    public static final JsonUtils2 instance = reader;

    private JsonUtils2() {
    }

    public String readString(JSONObject json, String key) {
        return getString(json, key);
    }

    public int readInt(JSONObject json, String key) {
        Integer value = getInt(json, key);
        return value == null ? 0 : value;
    }

    public Long readLong(JSONObject json, String key) {
        Long value = getLong(json, key);
        return value == null ? 0L : value;
    }

    /** The field's text without surrounding blanks, or null. */
    public String normalize(JSONObject json, String key) {
        String value = getString(json, key);
        return value == null ? null : value.trim();
    }

    /** A JSON object as a map (nested objects as maps, arrays as lists); null for null. */
    public Map<String, Object> parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        JSONArray names = json.names();
        for (int i = 0; names != null && i < names.length(); i++) {
            String name = names.optString(i);
            map.put(name, toJava(json.opt(name)));
        }
        return map;
    }

    private Object toJava(Object value) {
        if (value instanceof JSONObject) {
            return parse((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** Text fields. */
    public static final class Reader {
        private Reader() {
        }

        public static String read(JSONObject json, String key) {
            return getString(json, key);
        }

        public static Double readDouble(JSONObject json, String key) {
            return getDouble(json, key);
        }
    }

    /** Text fields, as the order parsers read them. */
    public static final class Fields {
        private Fields() {
        }

        public static String read(JSONObject json, String key) {
            return getString(json, key);
        }
    }

    /** Optional text fields, as the store parser reads them. */
    public static final class Strings {
        private Strings() {
        }

        public static String optString(JSONObject json, String key) {
            return JsonHelper.optString(json, key);
        }
    }
}
