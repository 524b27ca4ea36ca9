/*
 * Binder stub for the map click listener. For transaction code 1 it reads a LatLng through
 * ParcelHelper using LatLng.CREATOR, calls onMapClick and writes a no-exception reply; any other
 * code returns false.
 */
package app.ui;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public abstract class MapClickStub extends BinderStub implements MapClickCallback {
    public MapClickStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel reply, int flags) {
        if (what != 1) {
            return false;
        }
        onMapClick(ParcelHelper.createParcelable(data, LatLng.CREATOR));
        reply.writeNoException();
        return true;
    }
}
