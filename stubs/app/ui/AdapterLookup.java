package app.ui;

/** Stand-in: the bundled JSON library's adapter registry under the name AdapterLookup; all of it is in getByte. */
public class AdapterLookup extends ConstructorProvider {
    public AdapterLookup() {
    }
}
