package app.ui;

import java.lang.reflect.Type;

/**
 * The JSON library (Gson) under the name the session-expiry callback uses, writing values as JSON.
 */
public class JsonEncoder extends Gson {
    public String encode(Object value, Type type) {
        return toJson(value, type);
    }
}
