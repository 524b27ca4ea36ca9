// Curbside tracking SDK stand-in (bundled under a short name): the SDK's process-wide parts, its
// context (given with init, which also opens the tracking store's preferences), its state (the last location, the site it reports for, the client
// info) and the device.
package app.ui;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;

import o.RefreshResponse;
import o.SdkConfig;

public final class Sdk {
    private static Context context;
    private static final State state = new State();

    private Sdk() {
    }

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        o.TrackingStore.getInstance().preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static synchronized Context getContext() {
        return context;
    }

    public static State getState() {
        return state;
    }

    public static Device getDevice() {
        return new Device();
    }

    /** What the SDK knows now: the last location it was told of and the site it reports for. */
    public static final class State {
        public volatile Location lastLocation;
        public volatile String id;

        public RefreshResponse.ClientInfo getInfo() {
            return SdkConfig.getInstance().getClientInfo();
        }
    }

    public static final class Device {
        public String getId() {
            return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}
