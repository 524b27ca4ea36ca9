// Maps SDK stand-in: the factory of camera updates (CameraUpdateFactory).
package com.google.android.gms.maps;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** A camera update that moves to a point. */
    public static com.google.android.gms.maps.CameraUpdate newLatLng(com.google.android.gms.maps.model.LatLng target) {
        return new com.google.android.gms.maps.CameraUpdate(target);
    }
}
