/*
 * Tracks one service binding for the connection manager and relays its callbacks to every
 * registered client ServiceConnection. bind asks the manager's connector to bind and, on success,
 * posts a delayed message 1 for this config. onServiceConnected, onServiceDisconnected and unbind
 * remove that message, so it fires only if no callback arrives within the bind timeout. The state
 * starts at 2, moves to 3 on bind and to 1 on connect, and returns to 2 on disconnect, failed bind
 * or unbind. Service callbacks run under the manager's lock.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;

/**
 * Represents a service connection that is maintained by {@link ConnectionManager}.
 *
 * <p>Instances of this class correspond to a particular {@link app.ui.ConnectionRegistry.ConnectionConfig}.
 * The {@link #bind(String)} and {@link #unbind(String)} methods are used to control and respond
 * to binding and unbinding from the service specified by the {@link app.ui.ConnectionRegistry.ConnectionConfig}.
 * Clients interested in the state of a service connection should register via {@link
 * #addListener(ServiceConnection, String)}.
 */
final class ManagedServiceConnection implements ServiceConnection {
    /**
     * Registered clients; because this is a set, adding the same connection twice keeps one entry
     * and one callback.
     */
    private final Set<ServiceConnection> mByClient;
    /**
     * Last binder received; it is cleared on disconnect, while the component name keeps the last
     * one reported.
     */
    private IBinder mBinder;
    private ComponentName mComponentName;
    private int mState;
    /**
     * True from a successful bind until unbind; a service disconnect leaves it set.
     */
    private boolean mBound;
    private final ConnectionRegistry.ConnectionConfig mConfig;
    private final ConnectionManager mMgr;

    public ManagedServiceConnection(ConnectionManager mgr, ConnectionRegistry.ConnectionConfig config) {
        mMgr = mgr;
        mConfig = config;
        mByClient = new HashSet<>();
        mState = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // Listeners are notified while the manager's lock is held, before the state becomes 1.
        synchronized (mMgr.mLock) {
            mMgr.mHandler.removeMessages( /* message */ 1, mConfig);
            mBinder = binder;
            mComponentName = name;
            for (ServiceConnection connection : mByClient) {
                connection.onServiceConnected(name, binder);
            }

            mState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (mMgr.mLock) {
            mMgr.mHandler.removeMessages( /* message */ 1, mConfig);
            mBinder = null;
            mComponentName = name;
            for (ServiceConnection connection : mByClient) {
                connection.onServiceDisconnected(name);
            }

            mState = 2;
        }
    }

    /**
     * If the connector refuses, the state returns to 2 and an unbind is attempted; any
     * IllegalArgumentException it throws is dropped.
     */
    public final void bind(String tag) {
        mState = 3;
        mBound = ConnectionManager.getConnector(mMgr).bind(mMgr.mContext, tag, mConfig.getServiceFlags(mMgr.mContext), this, mConfig.getBindExtra());
        if (mBound) {
            Message message = mMgr.mHandler.obtainMessage( /* what */ 1, mConfig);
            mMgr.mHandler.sendMessageDelayed(message, mMgr.mBindTimeout);
        } else {
            mState = 2;

            try {
                ConnectionManager.getConnector(mMgr).unbind(mMgr.mContext, this);
            } catch (IllegalArgumentException ignored) {
            }
        }

    }

    public final void unbind(String tag) {
        mMgr.mHandler.removeMessages( /* message */ 1, mConfig);
        ConnectionManager.getConnector(mMgr).unbind(mMgr.mContext, this);
        mBound = false;
        mState = 2;
    }

    /**
     * A listener added after the service has connected gets no onServiceConnected call from here.
     */
    public final void addListener(ServiceConnection connection, String tag) {
        ConnectionManager.getConnector(mMgr);
        Context context = mMgr.mContext;
        mConfig.getServiceFlags(mMgr.mContext);
        mByClient.add( /* client */ connection);
    }

    public final void removeListener(ServiceConnection connection, String tag) {
        ConnectionManager.getConnector(mMgr);
        Context context = mMgr.mContext;
        mByClient.remove( /* client */ connection);

    }

    public final boolean isBinding() {
        return mBound;
    }

    public final int getState() {
        return mState;
    }

    public final boolean containsListener(ServiceConnection client) {
        return mByClient.contains( /* client */ client);
    }

    public final boolean hasNoListeners() {
        return mByClient.isEmpty();
    }

    public final IBinder getBinder() {
        return mBinder;
    }

    public final ComponentName getComponentName() {
        return mComponentName;
    }

}
