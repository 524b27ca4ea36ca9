package app.ui;

/** Stand-in: the bundled JSON library's adapter registry under the name JsonContext; all of it is in getByte. */
public class JsonContext extends AdapterLookup {
    public JsonContext() {
    }

    protected JsonContext(getByte shared) {
        super(shared);
    }
}
