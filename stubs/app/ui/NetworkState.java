// Stand-in for the work library's network state: whether the active network is connected and
// whether it has been validated.
package app.ui;

public final class NetworkState {
    public final boolean connected;
    public final boolean validated;

    public NetworkState(boolean connected, boolean validated) {
        this.connected = connected;
        this.validated = validated;
    }
}
