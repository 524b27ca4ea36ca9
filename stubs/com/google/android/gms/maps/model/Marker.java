// Maps SDK stand-in: a marker on the map (Marker): its position and whether its info window shows
// (its icon is not drawn).
package com.google.android.gms.maps.model;

public class Marker {
    public final LatLng position;
    /** The marker's delegate: shows its info window. */
    public final Delegate delegate = new Delegate();

    public Marker(LatLng position) {
        this.position = position;
    }

    /** Sets the marker's icon. */
    public void setIcon(Object descriptor) {
    }

    public static final class Delegate {
        public boolean infoWindowShown;

        public void showInfoWindow() throws android.os.RemoteException {
            infoWindowShown = true;
        }
    }
}
