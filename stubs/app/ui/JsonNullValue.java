// Stand-in: the JSON library's null element under the name the serialising callers use (Gson's
// JsonNull).
package app.ui;

import com.google.gson.JsonNull;

public final class JsonNullValue {
    public static final JsonNull INSTANCE = JsonNull.INSTANCE;

    private JsonNullValue() {
    }
}
