// Stand-in for the maps library's remote creator: makes the delegates behind a map view and a
// panorama fragment.
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapCreator {
    RemoteMapViewDelegate newMapViewDelegate(WrappedObject context, GoogleMapOptions options) throws RemoteException;

    MapDelegate createPanoramaDelegate(RemoteObjectWrapper activity) throws RemoteException;
}
