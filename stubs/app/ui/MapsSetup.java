// Stand-in for the maps library's initializer: makes the maps creator ready for a context. The
// creator here is in-process, so there is nothing to load.
package app.ui;

import android.content.Context;

public final class MapsSetup {
    private MapsSetup() {
    }

    public static void initialize(Context context) throws ServicesUnavailableException {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
    }
}
