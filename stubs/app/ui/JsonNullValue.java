// Bundled JSON library stand-in (JsonNull, under the name JsonNullValue): the JSON null as a tree.
package app.ui;

import com.google.gson.JsonNull;

public final class JsonNullValue {
    public static final JsonNull INSTANCE = JsonNull.INSTANCE;

    private JsonNullValue() {
    }
}
