/*
 * Finishes binding a service: under the connection's lock it wraps the received binder in a
 * MessengerHolder, marks the connection as state 2 and starts a MessageSender on the executor to
 * drain queued requests. A null binder or a binder that cannot be wrapped fails the connection
 * with code 0.
 */
package app.ui;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.ScheduledExecutorService;

public final class ConnectionCallback implements Runnable {
    private IBinder binder;
    private BindConnection connection;

    public ConnectionCallback() {
    }

    ConnectionCallback(BindConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void run() {
        BindConnection conn = ConnectionCallback.this.connection;
        IBinder binder = ConnectionCallback.this.binder;
        // MessageSender and RequestTimeout lock the same connection, so holder and state change
        // together as seen by them.
        synchronized (conn) {
            if (binder != null) {
                try {
                    conn.holder = new MessengerHolder(binder);
                    // MessageSender stops as soon as state is not 2, so this is set before the
                    // sender is scheduled.
                    conn.state = 2;
                    ScheduledExecutorService executor = ServiceExecutors.getExecutor(conn.appContext);
                    Runnable sender = new MessageSender(conn);
                    executor.execute(sender);
                } catch (RemoteException ex) {
                    // The MessengerHolder constructor throws RemoteException both when the
                    // descriptor query fails and when the descriptor is not recognised.
                    conn.fail(0, ex.getMessage());
                }
            } else {
                conn.fail(0, "Null service connection");
            }
        }
    }
}
