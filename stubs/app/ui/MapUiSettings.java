// Stand-in for the maps SDK's UI settings: the switches for the map's own controls.
package app.ui;

import android.os.RemoteException;

public class MapUiSettings {
    /** The remote side of the settings. */
    public final class Delegate {
        public void setZoomControlsEnabled(boolean enabled) throws RemoteException {
            zoomControls = enabled;
        }

        public void setMapToolbarEnabled(boolean enabled) throws RemoteException {
            toolbar = enabled;
        }

        public void setCompassEnabled(boolean enabled) throws RemoteException {
            compass = enabled;
        }
    }

    public final Delegate delegate = new Delegate();
    boolean zoomControls = true;
    boolean toolbar = true;
    boolean compass = true;
}
