// Stand-in for the maps SDK's camera update: wraps where the camera goes.
package app.ui;

import com.google.android.gms.maps.model.LatLng;

public class CameraMove {
    /** The update as the map's remote side takes it. */
    static final class Update {
        final LatLng target;

        Update(LatLng target) {
            this.target = target;
        }
    }

    public final Object wrapped;

    CameraMove(LatLng target) {
        this.wrapped = new Update(target);
    }
}
