package app.ui;

/** Stand-in: the bundled JSON library's adapter registry under the name ConstructorProvider; all of it is in getByte. */
public class ConstructorProvider extends AdapterProvider {
    public ConstructorProvider() {
    }
}
