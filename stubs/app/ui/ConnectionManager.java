// Stand-in for Play services' client supervisor, with what its managed connections use (lock,
// context, bind timeout, timeout handler, and binding through the framework's bindService);
// nothing in the app makes one.
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public final class ConnectionManager {
    final Object mLock = new Object();
    final Context mContext;
    final long mBindTimeout = 5000L;
    final Handler mHandler;
    private final HashMap<ConnectionRegistry.ConnectionConfig, ManagedServiceConnection> connections = new HashMap<>();
    private final Connector connector = new Connector();

    public ConnectionManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    synchronized (mLock) {
                        ManagedServiceConnection connection = connections.get(message.obj);
                        if (connection != null && connection.getState() == 3) {
                            ComponentName name = connection.getComponentName();
                            connection.onServiceDisconnected(name != null ? name : new ComponentName("unknown", "unknown"));
                        }
                    }
                }
            }
        };
    }

    static Connector getConnector(ConnectionManager manager) {
        return manager.connector;
    }

    /** Binds and unbinds through the framework. */
    static final class Connector {
        boolean bind(Context context, String tag, Intent intent, ServiceConnection connection, int flags) {
            return context.bindService(intent, connection, flags);
        }

        void unbind(Context context, ServiceConnection connection) {
            context.unbindService(connection);
        }
    }
}
