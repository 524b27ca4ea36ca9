package app.ui;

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
