/*
 * Binder interface mirroring fragment lifecycle calls on the remote panorama side, each able to
 * throw RemoteException. MapLifecycleFragment.DelegateWrapper calls it, passing Android objects
 * wrapped as RemoteObject and Bundles that it copies in and back out.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

/**
 * Remote delegate receiving the lifecycle calls of a panorama fragment.
 */
public interface MapDelegate extends IInterface {

    void onLowMemory() throws RemoteException;

    void onStart() throws RemoteException;

    void onAttach(RemoteObject activity, StreetViewPanoramaOptions options, Bundle savedInstanceState) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onSaveState(Bundle outState) throws RemoteException;

    void getMapAsync(RemoteReadyCallback mapReadyCallback) throws RemoteException;

    void onDestroyView() throws RemoteException;

    /**
     * The wrapper calls this from its own onCreate, with saved state that may also carry the
     * panorama options taken from the fragment arguments.
     */
    void onRestoreState(Bundle savedInstanceState) throws RemoteException;

    RemoteObject onCreateView(RemoteObject inflater, RemoteObject container, Bundle savedInstanceState) throws RemoteException;

    void onDestroy() throws RemoteException;
}
