package app.ui;

/** Stand-in: the bundled JSON library's adapter registry under the name TypeRegistry; all of it is in getByte. */
public class TypeRegistry extends AdapterRegistry {
    public TypeRegistry() {
    }
}
