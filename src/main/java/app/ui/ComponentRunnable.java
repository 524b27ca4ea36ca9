/*
 * Runnable that captures a ServiceConnectionHandler and a ComponentName, so the call to
 * ServiceClient.access$700 with the handler's client can run later on whatever executes it.
 */
package app.ui;

import android.content.ComponentName;

final class ComponentRunnable implements Runnable {
    private final ServiceConnectionHandler callback;
    private final ComponentName name;

    ComponentRunnable(ServiceConnectionHandler callback, ComponentName name) {
        this.callback = callback;
        this.name = name;
    }

    @Override
    public final void run() {
        ServiceClient.access$700(this.callback.client, this.name);
    }
}
