package app.ui;

/** Stand-in: the bundled JSON library's adapter registry under the name JsonContext; all of it is in getByte.
 * ReflectionLoader, the app's hidden lookup, stands between it and AdapterLookup, as the generated
 * adapters take the registry under that name too. */
public class JsonContext extends ReflectionLoader {
    public JsonContext() {
    }

    protected JsonContext(getByte shared) {
        share(shared);
    }
}
