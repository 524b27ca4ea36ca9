package app.ui;

/** Stand-in: the bundled JSON library's adapter registry under the name AdapterProvider; all of it is in getByte. */
public class AdapterProvider extends ObjectRegistry {
    public AdapterProvider() {
    }
}
