package app.ui;

/** Stand-in: the bundled JSON library's adapter registry under the name ObjectRegistry; all of it is in getByte. */
public class ObjectRegistry extends TypeRegistry {
    public ObjectRegistry() {
    }
}
