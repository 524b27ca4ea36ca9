package app.ui;

import java.io.IOException;

/**
 * Stand-in for the bundled JSON library's internal reader access (JsonReaderInternalAccess): turns
 * the next member name into a value, so a map's key adapter reads it like a string. Hands on to Gson's.
 */
public final class JsonReaderInternalAccess {
    public static final JsonReaderInternalAccess INSTANCE = new JsonReaderInternalAccess();

    private JsonReaderInternalAccess() {
    }

    public void promoteNameToValue(ac in) {
        try {
            com.google.gson.internal.JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in.in);
        } catch (IOException e) {
            throw ac.sneaky(e);
        }
    }
}
