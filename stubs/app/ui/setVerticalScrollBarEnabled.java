// Maps SDK stand-in: a marker on the map (Marker) as the app's shrinker named it: its position and
// whether its info window shows (its icon is not drawn).
package app.ui;

import com.google.android.gms.maps.model.LatLng;

public class setVerticalScrollBarEnabled {
    public final LatLng position;
    /** The marker's delegate: shows its info window. */
    public final Delegate IconCompatParcelizer = new Delegate();

    public setVerticalScrollBarEnabled(LatLng position) {
        this.position = position;
    }

    /** Sets the marker's icon. */
    public void read(Object descriptor) {
    }

    public static final class Delegate {
        public boolean infoWindowShown;

        public void IconCompatParcelizer() throws android.os.RemoteException {
            infoWindowShown = true;
        }
    }
}
