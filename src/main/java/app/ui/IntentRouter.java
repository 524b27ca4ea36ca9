/*
 * Forwards each intent to ServiceHost.resolve. The no-argument constructor leaves host null, so
 * handle needs the host constructor.
 */
package app.ui;

import android.content.Intent;

import app.IntentResult;

public final class IntentRouter implements IntentHandler {
    private ServiceHost host;

    public IntentRouter() {
    }

    public IntentRouter(ServiceHost host) {
        this.host = host;
    }

    @Override
    public final IntentResult handle(Intent intent) {
        return this.host.resolve(intent);
    }

}
