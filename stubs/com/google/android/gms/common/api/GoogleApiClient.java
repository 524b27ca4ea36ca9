// Stand-in for Play services' API client (GoogleApiClient): connecting (connect) tells its
// connection callbacks (onConnected) on the main thread; the location it serves comes from the
// framework's location manager.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.ConnectionResult;

public class GoogleApiClient {
    /** The connection callbacks: connected (onConnected) and suspended (onConnectionSuspended). */
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /** The connection-failed listener. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context context;
    private final ConnectionCallbacks callbacks;

    public GoogleApiClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        this.context = context.getApplicationContext();
        this.callbacks = callbacks;
    }

    public Context getContext() {
        return context;
    }

    /** The callbacks hear of the connection on the main thread. */
    public void connect() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callbacks.onConnected((Bundle) null);
            }
        });
    }

    public void disconnect() {
    }
}
