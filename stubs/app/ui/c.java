package app.ui;

import java.io.IOException;

/**
 * Stand-in for the bundled JSON library's internal reader access (short name c): turns the next
 * member name into a value, so a map's key adapter reads it like a string. Hands on to Gson's.
 */
public final class c {
    public static final c RemoteActionCompatParcelizer = new c();

    private c() {
    }

    public void IconCompatParcelizer(ac in) {
        try {
            com.google.gson.internal.JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in.in);
        } catch (IOException e) {
            throw ac.sneaky(e);
        }
    }
}
