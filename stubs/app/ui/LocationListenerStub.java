// Stand-in for the location service's listener stub (ILocationListener's receiving end): call 1
// carries a new location to onLocationChanged; asInterface gives the listener behind a binder.
package app.ui;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationListenerStub extends BinderStub implements RemoteLocationListener {
    static final String DESCRIPTOR = "com.google.android.gms.location.ILocationListener";

    protected LocationListenerStub() {
        super(DESCRIPTOR);
    }

    /** The in-process listener of the binder, or a proxy that calls it across the binder. */
    public static RemoteLocationListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteLocationListener ? (RemoteLocationListener) local : new LocationListenerProxy(binder);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onLocationChanged(ParcelHelper.readParcelable(data, Location.CREATOR));
        return true;
    }
}
