// Bundled JSON library stand-in (Gson, under the name JsonMapper): the app's JSON registry; all of
// it is in getByte, and it writes JSON trees too.
package app.ui;

import com.google.gson.JsonElement;

public class JsonMapper extends JsonContext {
    public JsonMapper() {
    }

    /** A JSON tree as text. */
    public String elementToJson(JsonElement element) {
        return toJson(element, JsonElement.class);
    }
}
