/*
 * Binder stub for the maps info-window click listener. Transaction code 1 unpacks a marker binder,
 * hands it to onInfoWindowClick and writes an empty success reply; any other code returns false as
 * unhandled.
 */
package app.ui;

import android.os.Parcel;

public abstract class InfoWindowClickStub extends BinderStub implements InfoWindowClickCallback {
    public InfoWindowClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel reply, int flags) {
        if (what != 1) {
            return false;
        }
        onInfoWindowClick(MarkerDelegates.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
}
