/*
 * Binder interface that moves a map camera to a position, a point or bounds; each call returns a
 * RemoteObject handle and may throw RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface MapCameraApi extends IInterface {
    RemoteObject animate(CameraPosition cameraPosition) throws RemoteException;

    RemoteObject animate(LatLng latLng, float f) throws RemoteException;

    RemoteObject animate(LatLngBounds latLngBounds, int i, int i2, int i3) throws RemoteException;
}
