// Stand-in for Play services' compatible messenger: a binder of the compat messenger interface,
// to which the app's MessengerCompatProxy sends a message as a one-way transaction. The framework
// messenger is used instead when the binder is one.
package app.ui;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class CompatMessenger {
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
            this.compat = new MessengerCompatProxy(binder);
        }
    }
}
