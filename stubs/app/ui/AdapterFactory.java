package app.ui;

/** Stand-in: the JSON library's field-adapter lookup under the name AdapterFactory; all of it is in gl. */
public final class AdapterFactory extends gl {
    private AdapterFactory() {
    }
}
