package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * The receiving end of the location service's callback: a location result (call 1) or a change of
 * location availability (call 2), each read from the call's parcel.
 */
public abstract class LocationCallbackStub extends BinderStub implements RemoteLocationCallback {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    /** The in-process callback of the binder, or a proxy that calls it across the binder. */
    public static RemoteLocationCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        return local instanceof RemoteLocationCallback ? (RemoteLocationCallback) local : new LocationCallbackProxy(binder);
    }

    public abstract void onLocationResult(LocationResult result);

    public abstract void onLocationAvailability(LocationAvailability availability);

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onLocationResult(ParcelHelper.readParcelable(data, LocationResult.CREATOR));
                return true;
            case 2:
                onLocationAvailability(ParcelHelper.readParcelable(data, LocationAvailability.CREATOR));
                return true;
            default:
                return false;
        }
    }
}
