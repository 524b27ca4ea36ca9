/*
 * A base Binder that registers itself as the local interface under the given descriptor and routes
 * incoming transactions. Codes in the user range have their interface token checked and then go to
 * handleTransaction, which subclasses override and which returns false by default. Higher codes go
 * to Binder's own handling first, and reach handleTransaction only if Binder leaves them
 * unhandled.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinder extends android.os.Binder implements IInterface {
    public RemoteBinder(java.lang.String intentName) {
        // Attaching itself makes queryLocalInterface return this object for callers in the same
        // process.
        this.attachInterface(this, intentName);
    }

    //////////////////////////////
    /* Overrides.               */
    //////////////////////////////
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean gotBinder;
        // Codes up to LAST_CALL_TRANSACTION are user calls; higher ones go to the system handler.
        if (code <= 16777215) {
            // If the caller's interface token does not match this descriptor, enforceInterface
            // throws a SecurityException before any subclass code runs.
            data.enforceInterface(getInterfaceDescriptor());
            gotBinder = false;
        } else {
            gotBinder = super.onTransact(code, data, reply, flags);
        }

        if (gotBinder) {
            return true;
        } else {
            return handleTransaction(code, data, reply, flags);
        }
    }

    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
