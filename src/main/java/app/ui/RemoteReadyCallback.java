package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The callback a remote map or panorama delegate calls once its object is ready, with a handle
 * to it.
 */
public interface RemoteReadyCallback extends IInterface {
    void onReady(ObjectHandle delegate) throws RemoteException;
}
