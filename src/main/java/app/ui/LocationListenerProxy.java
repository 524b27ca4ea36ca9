/*
 * Forwards location changes to a remote ILocationListener. Its one method writes the Location into
 * a request parcel from obtainRequest and sends it with transaction code 1.
 */
package app.ui;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationListenerProxy extends BinderProxyBase implements RemoteLocationListener
{
    LocationListenerProxy(IBinder paramIBinder)
    {
        super(paramIBinder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location paramLocation)
            throws RemoteException
    {
        Parcel localParcel = obtainRequest();
        ParcelUtil.writeParcelable(localParcel, paramLocation);
        transact(1, localParcel);
    }
}
