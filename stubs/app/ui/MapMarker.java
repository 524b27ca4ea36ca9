// Stand-in for the maps SDK's marker: its position, icon and whether its info window shows.
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public class MapMarker {
    /** The remote side of the marker. */
    public final class Delegate {
        public void showInfoWindow() throws RemoteException {
            infoWindowShown = true;
        }
    }

    public final Delegate delegate = new Delegate();
    public final LatLng position;
    Object icon;
    boolean infoWindowShown;
    String title;

    MapMarker(LatLng position) {
        this.position = position;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }
}
