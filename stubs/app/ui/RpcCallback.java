// Firebase instance-id stand-in: the holder of the listener that an RPC's reply, or its failure,
// is handed to.
package app.ui;

import android.os.Bundle;

import java.io.IOException;

public final class RpcCallback {
    /** Told of the reply or of the failure. */
    public interface Listener {
        void onResult(Bundle reply);

        void onError(IOException e);
    }

    public final Listener listener;

    public RpcCallback(Listener listener) {
        this.listener = listener;
    }
}
