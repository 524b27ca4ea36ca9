package app.ui;

/** Stand-in: the bundled JSON library's adapter registry under the name AdapterRegistry; all of it is in getByte. */
public class AdapterRegistry extends Gson {
    public AdapterRegistry() {
    }
}
