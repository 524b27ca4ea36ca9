package app.ui;

/** Stand-in: the JSON library's field-adapter lookup under the name RuntimeAdapters; all of it is in gl. */
public final class RuntimeAdapters extends gl {
    private RuntimeAdapters() {
    }
}
