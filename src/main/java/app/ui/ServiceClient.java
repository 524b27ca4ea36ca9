package app.ui;

import android.content.ComponentName;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The client of a bound service: its callbacks hear when it connects (onConnected with the
 * connection hint) and when the connection is lost (onConnectionSuspended with the cause, 1 for a
 * disconnected service).
 */
public class ServiceClient {
    /** Cause given to the callbacks when the service disconnects. */
    public static final int CAUSE_SERVICE_DISCONNECTED = 1;

    private final List<Callbacks> callbacks = new ArrayList<>();

    public interface Callbacks extends GoogleApiClient.ConnectionCallbacks {
        void onConnectionSuspended(int cause);

        void onConnected(Bundle connectionHint);
    }

    /** The connection-failed listener under the name the store form's listener uses: onStatus hears the result. */
    public interface StatusListener extends GoogleApiClient.OnConnectionFailedListener {
        void onStatus(ConnectionResult status);

        @Override
        default void onConnectionFailed(ConnectionResult result) {
            onStatus(result);
        }
    }

    public final synchronized void registerCallbacks(Callbacks listener) {
        callbacks.add(listener);
    }

    private void onServiceDisconnected() {
        List<Callbacks> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(callbacks);
        }
        for (Callbacks listener : listeners) {
            listener.onConnectionSuspended(CAUSE_SERVICE_DISCONNECTED);
        }
    }

    static void access$700(ServiceClient client, ComponentName name) {
        client.onServiceDisconnected();
    }
}
