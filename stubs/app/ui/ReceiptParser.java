// Stand-in for the bundled JSON library's registry under the name the in-store code screen calls it
// by: parse is fromJson.
package app.ui;

public class ReceiptParser extends JsonContext {
    public <T> T parse(String json, Class<T> type) {
        return fromJson(json, type);
    }
}
