// Stand-in for the bundled JSON library under the name the item screen reads the stored store
// with; hands on to Gson.
package app.ui;

public final class ObjectLoader {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
