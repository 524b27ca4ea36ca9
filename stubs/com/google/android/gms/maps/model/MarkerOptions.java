// Maps SDK stand-in: a marker's options (MarkerOptions): where it goes.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng position;
}
