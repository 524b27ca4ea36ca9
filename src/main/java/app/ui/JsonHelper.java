package app.ui;

import android.util.JsonReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * The app's readers of org.json objects: each gives a member's value, or null where the object is
 * null, the member is missing or it is JSON null (or, for numbers, not a number). readValue reads
 * one value of any kind from a stream reader. JsonValues is the same helper under another name;
 * INSTANCE and Companion are its Kotlin-style handles.
 */
public class JsonHelper {
    public static final JsonHelper INSTANCE = new JsonHelper();
    public static final Companion Companion = new Companion();

    /** Reads one JSON value from a stream. */
    public interface ValueReader {
        Object read(JsonReader reader) throws IOException;
    }

    protected JsonHelper() {
    }

    public static Object getValue(JSONObject json, String key) {
        if (json == null || key == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.opt(key);
    }

    public static String getString(JSONObject json, String key) {
        Object value = getValue(json, key);
        return value == null ? null : value.toString();
    }

    public static String optString(JSONObject json, String key) {
        return getString(json, key);
    }

    public static Number getNumber(JSONObject json, String key) {
        Object value = getValue(json, key);
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return Double.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public static Number optNumber(JSONObject json, String key) {
        return getNumber(json, key);
    }

    public static Integer getInt(JSONObject json, String key) {
        Number number = getNumber(json, key);
        return number == null ? null : number.intValue();
    }

    public static Integer getInteger(JSONObject json, String key) {
        return getInt(json, key);
    }

    public static Long getLong(JSONObject json, String key) {
        Number number = getNumber(json, key);
        return number == null ? null : number.longValue();
    }

    public static Double getDouble(JSONObject json, String key) {
        Number number = getNumber(json, key);
        return number == null ? null : number.doubleValue();
    }

    /** An ISO-8601 date, read with Gson's parser; null where it is missing or not a date. */
    public static Date getDate(JSONObject json, String key) {
        String text = getString(json, key);
        if (text == null) {
            return null;
        }
        try {
            return com.google.gson.internal.bind.util.ISO8601Utils.parse(text, new ParsePosition(0));
        } catch (ParseException e) {
            return null;
        }
    }

    /** One value: objects as maps, arrays as lists, numbers as Long or Double, and null. */
    public static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            case STRING:
                return reader.nextString();
            case NUMBER:
                String number = reader.nextString();
                try {
                    return Long.valueOf(number);
                } catch (NumberFormatException e) {
                    return Double.valueOf(number);
                }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected " + reader.peek());
        }
    }

    /** The Kotlin companion's names for the same readers. */
    public static final class Companion {
        private Companion() {
        }

        public String readString(JSONObject json, String key) {
            return getString(json, key);
        }

        public Integer readInt(JSONObject json, String key) {
            return getInt(json, key);
        }
    }
}
