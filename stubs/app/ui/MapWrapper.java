// Stand-in for the maps SDK's map object under the short name the store screens use: keeps its
// markers, camera target, place-selection listener and location switch without drawing anything.
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapWrapper {
    public interface MapClickListener {
        void onMapClick(LatLng position);
    }

    public interface MarkerClickListener {
        boolean onMarkerClick(MapMarker marker);
    }

    /** Told when the info window of a marker (a place on the map) is tapped. */
    public interface PlaceSelectionListener {
        void onPlaceSelected(MapMarker marker);
    }

    /** The remote side of the map: the calls that may fail across the binder. */
    public final class Delegate {
        public void setMapClickListener(MapClickListenerAdapter adapter) throws RemoteException {
        }

        public void moveCamera(Object update) throws RemoteException {
            cameraTarget = ((CameraMove.Update) update).target;
        }

        public void setMyLocationEnabled(boolean enabled) throws RemoteException {
            myLocationEnabled = enabled;
        }

        public void setContentDescription(String description) throws RemoteException {
        }
    }

    public final Delegate delegate = new Delegate();
    public final List<MapMarker> markers = new ArrayList<>();
    private final MapUiSettings uiSettings = new MapUiSettings();
    PlaceSelectionListener placeSelectionListener;
    LatLng cameraTarget;
    boolean myLocationEnabled;

    public MapMarker addMarker(MarkerConfig config) {
        MapMarker marker = new MapMarker(config.position);
        marker.title = config.title;
        markers.add(marker);
        return marker;
    }

    public MapUiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMarkerClickListener(MarkerClickListener listener) {
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public void registerListener(PlaceSelectionListener listener) {
        placeSelectionListener = listener;
    }

    /** A tap on a marker's info window: handed to the place-selection listener. */
    public void selectPlace(MapMarker marker) {
        if (placeSelectionListener != null) {
            placeSelectionListener.onPlaceSelected(marker);
        }
    }
}
