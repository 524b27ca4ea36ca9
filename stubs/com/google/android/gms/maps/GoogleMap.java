// Maps SDK stand-in: the map (GoogleMap). It keeps its markers, its camera target and its
// listeners, and draws nothing (nor the my-location layer).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    /** The map's delegate: moves the camera (the my-location layer is not drawn). */
    public final Delegate delegate = new Delegate();
    public final List<Marker> markers = new ArrayList<>();
    public OnInfoWindowClickListener infoWindowClickListener;
    public OnMarkerClickListener markerClickListener;

    /** Adds a marker at the options' position. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.position);
        markers.add(marker);
        return marker;
    }

    /** Sets the listener told of a tap on a marker's info window. */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** Sets the listener told of a tap on a marker. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on a marker's info window (OnInfoWindowClickListener). */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /** A tap on a marker (OnMarkerClickListener): true when the listener took it. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public static final class Delegate {
        public LatLng target;

        /** Moves the camera to the update's target. */
        public void moveCamera(Object update) throws android.os.RemoteException {
            target = (LatLng) update;
        }

        /** Turns the my-location layer on or off. */
        public void setMyLocationEnabled(boolean enabled) throws android.os.RemoteException {
        }
    }
}
