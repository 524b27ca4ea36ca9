// Stand-in for the location service's listener interface (ILocationListener): each new location,
// across a binder.
package app.ui;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteLocationListener extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;
}
