// Bundled JSON library stand-in (Gson, under the name GsonHelper that the menu parser and the
// combo screen use): the app's JSON registry, JsonMapper; parse is fromJson.
package app.ui;

public class GsonHelper extends JsonMapper {
    public <T> T parse(String json, Class<T> type) {
        return fromJson(json, type);
    }
}
