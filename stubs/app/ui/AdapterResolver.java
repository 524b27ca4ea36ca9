package app.ui;

/** Stand-in: the JSON library's field-adapter lookup under the name AdapterResolver; all of it is in gl. */
public final class AdapterResolver extends gl {
    private AdapterResolver() {
    }
}
