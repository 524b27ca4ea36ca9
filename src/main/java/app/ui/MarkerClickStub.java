/*
 * Binder stub for the marker click listener. Code 1 resolves the marker binder and asks
 * onMarkerClick whether it handled the click. It returns that boolean after the no-exception
 * header; other codes stay unhandled.
 */
package app.ui;

import android.os.Parcel;

public abstract class MarkerClickStub extends BinderStub implements MarkerClickCallback {
    public MarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel reply, int flags) {
        if (what != 1) {
            return false;
        }
        boolean handled = onMarkerClick(MarkerDelegates.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, handled);
        return true;
    }
}
