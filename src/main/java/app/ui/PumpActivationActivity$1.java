/*
 * When the map is ready, stores the wrapper on the activity's map field, then shows the first
 * store's latitude and longitude through showStoreLocation.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

final class PumpActivationActivity$1 implements MapReadyListener {

    private PumpActivationActivity activity;

    PumpActivationActivity$1(PumpActivationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onMapReady(MapWrapper result) {
        activity.map = result;
        // Reads index 0, so an empty store list throws IndexOutOfBoundsException.
        activity.showStoreLocation(activity.stores.get(0).latitude, activity.stores.get(0).longitude);
    }
}
