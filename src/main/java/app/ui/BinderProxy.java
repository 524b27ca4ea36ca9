/*
 * Wraps a remote binder so callers can build and send parcel calls tagged with one interface
 * descriptor. A call starts with obtainData, which writes the token, then goes to transact when no
 * reply is needed, or to transactForResult when the reply parcel must be read.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    // Obtains a parcel that already carries this interface's token.
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * The data parcel is recycled in every case; on success the caller owns the returned reply and
     * must recycle it.
     */
    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the reply is
            // handed back.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // The reply is not returned on this path, so it is recycled here before rethrowing.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
