package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import server.Backend;

/**
 * ShopApplication as a device starts it, for the tests and the start command
 * (robolectric.properties names it): its package carries a signing certificate, as every
 * installed package does (Robolectric's has none), and server_key already points at the back-end
 * stand-in when onCreate reads it.
 */
public class HostShopApplication extends ShopApplication {
    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature("01020304")};
        Backend.start(this);
        OrderingState.MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingProvider.OlO); // a new process's platform, whatever an earlier test chose
        LocationApi.reset(); // a new process's location stand-in, not the position, geofences and callbacks an earlier test left
        PreferenceStore.instance = null; // a new process's holder, not one with an earlier test's preferences (the vehicle screen keeps it once made)
        super.onCreate();
    }
}
