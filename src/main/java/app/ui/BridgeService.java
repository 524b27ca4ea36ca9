/*
 * A binder interface whose query and update calls take the same arguments: a target, a name, an
 * int and an extra object. Both return a wrapped object and can throw RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface BridgeService extends IInterface {
    WrappedObject query(WrappedObject target, String name, int value, WrappedObject extra) throws RemoteException;

    WrappedObject update(WrappedObject target, String name, int value, WrappedObject extra) throws RemoteException;
}
