// Stand-in for the maps SDK's UI settings: the switches for the map's own controls (none is drawn,
// so none is kept).
package app.ui;

import android.os.RemoteException;

public class MapUiSettings {
    /** The remote side of the settings. */
    public final class Delegate {
        public void setZoomControlsEnabled(boolean enabled) throws RemoteException {
        }

        public void setMapToolbarEnabled(boolean enabled) throws RemoteException {
        }

        public void setCompassEnabled(boolean enabled) throws RemoteException {
        }
    }

    public final Delegate delegate = new Delegate();
}
