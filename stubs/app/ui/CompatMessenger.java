// Stand-in for Play services' compatible messenger: a binder of the compat messenger interface,
// to which a message is sent as a one-way transaction holding the parcelled message. The framework
// messenger is used instead when the binder is one.
package app.ui;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

public final class CompatMessenger {
    static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";

    /** Sends a message over the binder. */
    public interface Compat {
        void send(Message message) throws RemoteException;
    }

    public final Messenger messenger;
    public final Compat compat;

    public CompatMessenger(IBinder binder) throws RemoteException {
        if ("android.os.IMessenger".equals(binder.getInterfaceDescriptor())) {
            this.messenger = new Messenger(binder);
            this.compat = null;
        } else {
            this.messenger = null;
            this.compat = message -> {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(1);
                    message.writeToParcel(data, 0);
                    binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            };
        }
    }
}
