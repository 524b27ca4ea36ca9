// Stand-in for the maps library's remote map fragment delegate: the map fragment's lifecycle, its
// view and the map once it is ready, each call able to fail across the binder.
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface RemoteMapFragmentDelegate {
    void onInflate(WrappedObject activity, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    ObjectHandle onCreateView(WrappedObject inflater, WrappedObject container, Bundle savedInstanceState) throws RemoteException;

    void onStart() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void getMapAsync(MapReadyCallback callback) throws RemoteException;
}
