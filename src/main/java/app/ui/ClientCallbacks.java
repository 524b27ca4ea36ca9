/*
 * Adapts a RemoteClient to ServiceAccess, forwarding disconnection and service lookup to the
 * wrapped client.
 */
package app.ui;

import android.os.IInterface;

final class ClientCallbacks implements ServiceAccess {
    private final RemoteClient context;

    ClientCallbacks(RemoteClient remoteClient) {
        this.context = remoteClient;
    }

    @Override // app.ui.ServiceAccess
    public final void disconnect() {
        this.context.disconnect();
    }

    @Override // app.ui.ServiceAccess
    public final IInterface getService() {
        // The result is cast to RemoteService, so any other interface type throws
        // ClassCastException here.
        return (RemoteService) this.context.getServiceInterface();
    }
}
