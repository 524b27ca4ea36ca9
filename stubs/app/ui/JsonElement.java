// Bundled JSON library stand-in (Gson's JsonElement under the app's name): one parsed JSON value, as
// Gson's tree; the JSON null is JsonNull.INSTANCE.
package app.ui;

public class JsonElement {
    public final com.google.gson.JsonElement tree;

    JsonElement(com.google.gson.JsonElement tree) {
        this.tree = tree;
    }

    static JsonElement of(com.google.gson.JsonElement tree) {
        return tree == null || tree.isJsonNull() ? JsonNull.INSTANCE : new JsonElement(tree);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonElement && tree.equals(((JsonElement) other).tree);
    }

    @Override
    public int hashCode() {
        return tree.hashCode();
    }

    @Override
    public String toString() {
        return tree.toString();
    }
}
