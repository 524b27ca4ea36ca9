/*
 * Deferred marker update that StoreOrderNavigator$3 posts 100 ms after the map is ready: it
 * replaces the marker icon with outer.markerBitmap and then opens the marker's info window.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;

final class StoreOrderNavigator$2 implements Runnable {
    private StoreOrderNavigator outer;
    private Marker marker;

    StoreOrderNavigator$2(StoreOrderNavigator outer, Marker marker) {
        this.outer = outer;
        this.marker = marker;
    }

    @Override
    public final void run() {
        // The bitmap is read when the task runs, so it is the 100 by 100 copy stored in onMapReady
        // before this task was posted.
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(outer.markerBitmap));
        try {
            marker.delegate.showInfoWindow();
        } catch (RemoteException e) {
            // RemoteException from the map call is rethrown wrapped in RuntimeRemoteException.
            throw new RuntimeRemoteException(e);
        }
    }
}
