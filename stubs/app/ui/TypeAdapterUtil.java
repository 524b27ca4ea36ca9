package app.ui;

/** Stand-in: the JSON library's field-adapter lookup under the name TypeAdapterUtil; all of it is in gl. */
public final class TypeAdapterUtil extends gl {
    private TypeAdapterUtil() {
    }
}
