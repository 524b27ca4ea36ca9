// Play-services stand-in: one state of an API client (not connected, connecting, connected), which
// the client hands its connection events and calls to.
package app.ui;

import android.os.Bundle;

public interface ApiClientState {
    void cancelPending();

    boolean isConnected();

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionOutcome outcome, ServiceApi<?> api, boolean optional);

    void onConnected(Bundle hint);

    void disconnect();

    <A extends ServiceApi.BaseClient, R extends ApiResult, T extends ApiCalls.PendingCall<R, A>> T addPendingCall(T call);

    <A extends ServiceApi.BaseClient, T extends ApiCalls.PendingCall<? extends ApiResult, A>> T enqueueUnconnected(T call);
}
