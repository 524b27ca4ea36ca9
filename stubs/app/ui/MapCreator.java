// Stand-in for the maps library's remote creator: makes the delegates behind a map view, a map
// fragment and a panorama fragment.
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapCreator {
    RemoteMapViewDelegate newMapViewDelegate(WrappedObject context, GoogleMapOptions options) throws RemoteException;

    RemoteMapFragmentDelegate newMapFragmentDelegate(WrappedObject activity) throws RemoteException;

    MapDelegate createPanoramaDelegate(RemoteObjectWrapper activity) throws RemoteException;
}
