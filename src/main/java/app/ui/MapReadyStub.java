/*
 * Binder stub for the map-ready callback. Transaction code 1 reads a binder, resolves it to a
 * GoogleMapDelegate, passes it to onMapReady, and then writes a no-exception reply; any other code
 * returns false.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MapReadyStub extends BinderStub implements MapReadyCallback {
    public MapReadyStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel reply, int flags) {
        if (what != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        GoogleMapDelegate mapDelegate;
        // A null binder is forwarded as a null delegate instead of being wrapped, so onMapReady
        // must accept null.
        if (binder == null) {
            mapDelegate = null;
        } else {
            // Use the local implementation when in-process, otherwise wrap the remote binder
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (iInterface instanceof GoogleMapDelegate) {
                mapDelegate = (GoogleMapDelegate) iInterface;
            } else {
                mapDelegate = new GoogleMapDelegateProxy(binder);
            }
        }
        onMapReady(mapDelegate);
        // The reply is written only after onMapReady returns, so an exception thrown there
        // propagates instead of producing a success reply.
        reply.writeNoException();
        return true;
    }
}
