/*
 * Client state that runs API calls directly and holds back disconnection while pending items
 * remain. The pending flag marks a disconnect that was deferred. disconnect releases each pending
 * item and returns false. flushPending or connect later clears the flag: flushPending releases all
 * pending calls and retries disconnect, while connect posts a reconnect task. A
 * DeadObjectException during a call posts a dead-connection task instead of propagating.
 */
package app.ui;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class ConnectionCallbacks implements ClientState {
    private boolean pending = false;
    final ClientStateHolder owner;

    public ConnectionCallbacks(ClientStateHolder clientStateHolder) {
        this.owner = clientStateHolder;
    }

    @Override
    public final <A extends ApiSpec.AnyClient, R extends CallResult, T extends ApiCalls.ApiMethod<R, A>> T enqueue(T t) {
        // Enqueued calls run at once, exactly like execute.
        return execute(t);
    }

    @Override
    public final <A extends ApiSpec.AnyClient, T extends ApiCalls.ApiMethod<? extends CallResult, A>> T execute(T t) {
        try {
            // The call is recorded before its client is looked up, so it is tracked even when the
            // lookup or run fails.
            this.owner.client.pendingCalls.add(t);
            ClientImpl clientImpl = this.owner.client;
            ApiSpec.ClientKey clientKey = t.clientKey();
            ApiSpec.Client client = clientImpl.clients.get(clientKey);
            ApiSpec.AnyClient anyClient = client;
            Checks.Args.requireNonNull(anyClient, "Appropriate Api was not requested.");
            // A disconnected client with a failure recorded for its key fails the call without
            // running it.
            if (!client.isConnected() && this.owner.failedClients.containsKey(t.clientKey())) {
                t.fail(new com.google.android.gms.common.api.Status(17));
            } else {
                // Adapters hand over the client they wrap.
                t.run(anyClient instanceof ClientAdapter ? ((ClientAdapter) anyClient).wrappedClient() : anyClient);
            }
        } catch (DeadObjectException e) {
            this.owner.post(new DeadConnectionTask(this, this));
        }
        // The same call is returned whether it ran, failed or hit a dead connection.
        return t;
    }

    @Override
    public final boolean disconnect() {
        // A disconnect already deferred is not started twice.
        if (this.pending) {
            return false;
        }
        if (this.owner.client.hasPendingItems()) {
            this.pending = true;
            for (PendingItem item : this.owner.client.pendingItems) {
                item.release();
            }
            return false;
        }
        // Reached only when nothing is pending, and then disconnection happens at once.
        this.owner.setDisconnected(null);
        return true;
    }

    @Override
    public final void connect() {
        if (this.pending) {
            this.pending = false;
            this.owner.post(new ReconnectTask(this, this));
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.owner.setDisconnected(null);
        // Passes along whether a disconnect was deferred when the suspension came.
        this.owner.callbacks.onConnectionSuspended(i, this.pending);
    }

    final void flushPending() {
        if (this.pending) {
            this.pending = false;
            this.owner.client.pendingCalls.releaseAll();
            // With the flag cleared, this retry either defers again or disconnects.
            disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome outcome, ApiSpec<?> api, boolean z) {
    }

    @Override
    public final void begin() {
    }
}
