package app.ui;

import java.lang.reflect.Type;

/**
 * The JSON library (Gson) under the name some screens use, with their names for reading and
 * writing.
 */
public class JsonConverter extends Gson {
    /** Reads the JSON text as a T. */
    public <T> T convert(String json, Class<T> type) {
        return fromJson(json, type);
    }

    /** Writes the value as JSON text of the given type. */
    public String convert(Object value, Type type) {
        return toJson(value, type);
    }

    /** The JSON text of a missing value of the given type. */
    public String convertDefault(Type type) {
        return toJson(null, type);
    }
}
