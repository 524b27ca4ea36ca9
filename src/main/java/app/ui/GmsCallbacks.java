/*
 * Declares a binder callback interface with three onServiceResult overloads. Stub decodes incoming
 * transactions by code and calls the overload that matches each code. A subclass implements the
 * overloads, and BinderBase delivers raw transactions to dispatchTransaction.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GmsCallbacks extends IInterface {
    void onServiceResult(int resultCode, Bundle data) throws RemoteException;

    void onServiceResult(int resultCode, IBinder service, Bundle params) throws RemoteException;

    void onServiceResult(int resultCode, IBinder service, ConnectionData connectionData) throws RemoteException;

    abstract class Stub extends BinderBase implements GmsCallbacks {
        public Stub() {
            // The descriptor string is handed to BinderBase and must match the one the remote
            // caller uses.
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Fields are read in the order they were written. Code 1 reads an int, a binder and a
            // Bundle; code 2 reads an int and a Bundle; code 3 reads an int, a binder and a
            // ConnectionData.
            switch (code) {
                case 1:
                    onServiceResult(data.readInt(), data.readStrongBinder(), ParcelHelper.readParcelable(data, Bundle.CREATOR));
                    break;
                case 2:
                    onServiceResult(data.readInt(), ParcelHelper.readParcelable(data, Bundle.CREATOR));
                    break;
                case 3:
                    onServiceResult(data.readInt(), data.readStrongBinder(), ParcelHelper.readParcelable(data, ConnectionData.CREATOR));
                    break;
                default:
                    // An unknown code returns false without writing anything to reply.
                    return false;
            }
            // The no-exception marker is written only after the callback returns normally.
            reply.writeNoException();
            return true;
        }
    }
}
