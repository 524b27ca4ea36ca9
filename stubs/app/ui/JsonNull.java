// Bundled JSON library stand-in (Gson's JsonNull under the app's name): the JSON null as a tree value.
package app.ui;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
        super(com.google.gson.JsonNull.INSTANCE);
    }
}
