/*
 * A Runnable that sends a Bundle through an RpcClient's transport on whatever thread runs it. It
 * then reports the reply or the IOException to the callback's listener.
 */
package app.ui;

import android.os.Bundle;

import java.io.IOException;

public final class RequestTask implements Runnable {
    private RpcClient client;
    private Bundle bundle;
    private RpcCallback callback;

    public RequestTask() {
    }

    RequestTask(RpcClient client, Bundle bundle, RpcCallback callback) {
        this.client = client;
        this.bundle = bundle;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RpcClient client = this.client;
        Bundle extras = this.bundle;
        RpcCallback callback = this.callback;
        try {
            // Exactly one of onResult or onError is called for an IOException outcome. Any other
            // exception escapes run and reaches neither.
            callback.listener.onResult(client.transport.send(extras));
        } catch (IOException e) {
            callback.listener.onError(e);
        }
    }
}
