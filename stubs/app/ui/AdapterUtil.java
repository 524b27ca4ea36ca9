package app.ui;

/** Stand-in: the JSON library's field-adapter lookup under the name AdapterUtil; all of it is in gl. */
public final class AdapterUtil extends gl {
    private AdapterUtil() {
    }
}
