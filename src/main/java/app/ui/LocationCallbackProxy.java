/*
 * Sends location callbacks across a binder. Each method writes its single argument into a parcel
 * from obtainRequest and passes it to transact under the ILocationCallback descriptor: code 1
 * carries a LocationResult and code 2 carries a LocationAvailability, so the two codes must not be
 * swapped.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy extends BinderProxyBase implements RemoteLocationCallback
{
    LocationCallbackProxy(IBinder paramIBinder)
    {
        super(paramIBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationAvailability(LocationAvailability paramLocationAvailability)
            throws RemoteException
    {
        Parcel localParcel = obtainRequest();
        ParcelUtil.writeParcelable(localParcel, paramLocationAvailability);
        transact(2, localParcel);
    }

    @Override
    public final void onLocationResult(LocationResult paramLocationResult)
            throws RemoteException
    {
        Parcel localParcel = obtainRequest();
        ParcelUtil.writeParcelable(localParcel, paramLocationResult);
        transact(1, localParcel);
    }
}
