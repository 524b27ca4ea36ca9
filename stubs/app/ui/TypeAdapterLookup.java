package app.ui;

/** Stand-in: the JSON library's field-adapter lookup under the name TypeAdapterLookup; all of it is in gl. */
public final class TypeAdapterLookup extends gl {
    private TypeAdapterLookup() {
    }
}
