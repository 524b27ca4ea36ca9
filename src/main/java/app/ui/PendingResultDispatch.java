/*
 * While holding the ConnectingState lock, publishes the collected scopes on the owner's client and
 * then connects every queued service client with them.
 */
package app.ui;

import java.util.ArrayList;

final class PendingResultDispatch extends LockedRunnable {
    private final ConnectingState client;
    private final ArrayList<ServiceApi.ServiceClient> results;

    public PendingResultDispatch(ConnectingState d, ArrayList list) {
        super(d);
        this.client = d;
        this.results = list;
    }

    @Override // app.ui.LockedRunnable
    public final void execute() {
        // Scopes are stored before the loop, so each connect call below receives the same set that
        // the owner's client now holds.
        this.client.owner.client.scopes = ConnectingState.collectScopes(this.client);
        ArrayList<ServiceApi.ServiceClient> arrayList = this.results;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ServiceApi.ServiceClient) obj).connect(this.client.accountAccessor, this.client.owner.client.scopes);
        }
    }
}
