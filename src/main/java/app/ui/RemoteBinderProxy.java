/*
 * Client-side helper for a Binder interface. newParcelWithToken starts a request Parcel stamped
 * with the descriptor, and the caller writes its arguments. transactAndRead then sends the request
 * under a transaction code and rethrows any exception the remote side reported.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface
{
    private final IBinder binder;
    private final String descriptor;
    
    public RemoteBinderProxy(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
    
    @Override
    public IBinder asBinder() {
        return this.binder;
    }
    
    public final Parcel newParcelWithToken() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }
    
    public final void transactAndRead(final int n, final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
        }
        finally {
            // Both parcels are recycled, so callers must not reuse the request parcel; no reply
            // data is returned.
            parcel.recycle();
            obtain.recycle();
        }
    }
}
