// Beacon library stand-in (bundled under a short name): told when the device enters or leaves a
// region of beacons, and asked for the context it runs in.
package app.ui;

import android.content.Context;

public interface RegionListener {
    void onRegionEntered(BeaconRegion2 region);

    void onRegionExited(BeaconRegion2 region);

    Context getContext();
}
