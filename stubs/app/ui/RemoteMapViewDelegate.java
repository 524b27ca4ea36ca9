// Stand-in for the maps library's remote map view delegate: the map view's lifecycle, its view and
// the map once it is ready, each call able to fail across the binder.
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteMapViewDelegate {
    void onCreate(Bundle savedInstanceState) throws RemoteException;

    ObjectHandle getView() throws RemoteException;

    void onStart() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void getMapAsync(MapReadyCallback callback) throws RemoteException;
}
