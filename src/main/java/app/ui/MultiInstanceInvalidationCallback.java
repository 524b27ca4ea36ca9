/*
 * Binder interface that carries one call, onInvalidated with an array of table names, across
 * processes. Stub is the receiving side: it unpacks incoming transactions and calls its own
 * onInvalidated. asInterface gives callers either the local object or a Proxy that packs the names
 * into a Parcel and sends them. Both sides must agree on the descriptor and the transaction code.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {

    abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        private static final java.lang.String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";
        static final int TRANSACTION_onInvalidated = 1;

        static final class Proxy implements MultiInstanceInvalidationCallback {
            private IBinder mRemote;

            Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final void onInvalidated(java.lang.String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStringArray(tables);
                    // Flag 1 makes this a one-way call, so there is no reply parcel and the caller
                    // does not wait for the receiver.
                    this.mRemote.transact(1, data, null, 1);
                } finally {
                    // The parcel goes back to the pool even if transact throws.
                    data.recycle();
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onInvalidated) {
                // Throws if the sender wrote a different interface token.
                data.enforceInterface(DESCRIPTOR);
                onInvalidated(data.createStringArray());
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Answers interface queries with the descriptor.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder in the same process returns the Stub itself, which is used directly;
            // otherwise calls go through a Proxy.
            if (local == null || !(local instanceof MultiInstanceInvalidationCallback)) {
                return new Proxy(binder);
            }
            return (MultiInstanceInvalidationCallback) local;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }
    }

    void onInvalidated(java.lang.String[] tables) throws RemoteException;
}
