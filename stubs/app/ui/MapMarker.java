// Stand-in for the maps SDK's marker: its position and title (its icon and info window are not drawn).
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public class MapMarker {
    /** The remote side of the marker. */
    public final class Delegate {
        public void showInfoWindow() throws RemoteException {
        }
    }

    public final Delegate delegate = new Delegate();
    public final LatLng position;
    String title;

    MapMarker(LatLng position) {
        this.position = position;
    }

    public void setIcon(Object icon) {
    }

    public String getTitle() {
        return title;
    }
}
