// Maps SDK stand-in: a camera update (CameraUpdate); its target is what the map's delegate moves
// to.
package com.google.android.gms.maps;

public class CameraUpdate {
    public final Object target;

    public CameraUpdate(Object target) {
        this.target = target;
    }
}
