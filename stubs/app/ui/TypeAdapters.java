package app.ui;

/** Stand-in: the JSON library's field-adapter lookup under the name TypeAdapters; all of it is in gl. */
public final class TypeAdapters extends gl {
    private TypeAdapters() {
    }
}
