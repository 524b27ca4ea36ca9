// Bundled JSON library stand-in (Gson's JsonNull.INSTANCE under the name NullValues.NULL): the JSON null.
package app.ui;

public final class NullValues {
    public static final JsonNull NULL = JsonNull.INSTANCE;

    private NullValues() {
    }
}
