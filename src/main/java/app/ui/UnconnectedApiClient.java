/*
 * Client state for while the API client is not connected. The connection callbacks do nothing, and
 * isConnected is always false. Calls given to addPendingCall are kept in the shared apiClient's
 * pendingCalls, while enqueueUnconnected always throws IllegalStateException.
 */
package app.ui;

import android.os.Bundle;

import java.util.Collections;

public final class UnconnectedApiClient implements ApiClientState {
    private final ApiClientStateMachine holder;

    public UnconnectedApiClient(ApiClientStateMachine stateMachine) {
        this.holder = stateMachine;
    }

    @Override
    public final void cancelPending() {
        // Every client in the holder's map is disconnected. Then pendingKeys is replaced with an
        // immutable empty set, so later code cannot add to it in place.
        for (ServiceApi.Client client : this.holder.clients.values()) {
            client.disconnect();
        }
        this.holder.apiClient.pendingKeys = Collections.emptySet();
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome error, ServiceApi<?> api, boolean z) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void disconnect() {
        // Disconnecting from this state only resets the holder's state machine.
        this.holder.resetState();
    }

    @Override
    public final <A extends ServiceApi.BaseClient, R extends ApiResult, T extends ApiCalls.PendingCall<R, A>> T addPendingCall(T t) {
        this.holder.apiClient.pendingCalls.add(t);
        return t;
    }

    @Override
    public final <A extends ServiceApi.BaseClient, T extends ApiCalls.PendingCall<? extends ApiResult, A>> T enqueueUnconnected(T t) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
}
