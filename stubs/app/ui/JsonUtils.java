// Stand-in: the bundled JSON library (Gson, here getByte) under a third name, as the order summary
// and menu items screens call it; serialize is toJson.
package app.ui;

public class JsonUtils extends getByte {
    public String serialize(Object value) {
        return toJson(value);
    }
}
