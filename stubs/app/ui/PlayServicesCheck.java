// Play-services stand-in (bundled under a short name): the availability check; the services are
// taken as present (0) on any device with a context.
package app.ui;

import android.content.Context;

public final class PlayServicesCheck {
    private PlayServicesCheck() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return context == null ? 1 : 0;
    }
}
