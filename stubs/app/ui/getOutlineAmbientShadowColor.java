// Maps SDK stand-in: the map (GoogleMap) as the app's shrinker named it. It keeps its markers, its
// camera target and its listeners, and draws nothing (nor the my-location layer).
package app.ui;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class getOutlineAmbientShadowColor {
    /** The map's delegate: moves the camera (the my-location layer is not drawn). */
    public final Delegate read = new Delegate();
    public final List<setVerticalScrollBarEnabled> markers = new ArrayList<>();
    public read infoWindowClickListener;
    public CustomActionResultReceiver markerClickListener;

    /** Adds a marker at the options' position. */
    public setVerticalScrollBarEnabled MediaBrowserCompat$CustomActionResultReceiver(setScrollBarSize options) {
        setVerticalScrollBarEnabled marker = new setVerticalScrollBarEnabled(options.IconCompatParcelizer);
        markers.add(marker);
        return marker;
    }

    /** Sets the listener told of a tap on a marker's info window. */
    public void MediaBrowserCompat$CustomActionResultReceiver(read listener) {
        infoWindowClickListener = listener;
    }

    /** Sets the listener told of a tap on a marker. */
    public void IconCompatParcelizer(CustomActionResultReceiver listener) {
        markerClickListener = listener;
    }

    /** A tap on a marker's info window (OnInfoWindowClickListener). */
    public interface read {
        void IconCompatParcelizer(setVerticalScrollBarEnabled marker);
    }

    /** A tap on a marker (OnMarkerClickListener): true when the listener took it. */
    public interface CustomActionResultReceiver {
        boolean MediaBrowserCompat$CustomActionResultReceiver(setVerticalScrollBarEnabled marker);
    }

    public static final class Delegate {
        public LatLng target;

        /** Moves the camera to the update's target. */
        public void IconCompatParcelizer(Object update) throws android.os.RemoteException {
            target = (LatLng) update;
        }

        /** Turns the my-location layer on or off. */
        public void read(boolean enabled) throws android.os.RemoteException {
        }
    }
}
