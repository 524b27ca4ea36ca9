/*
 * Routes looper messages to the managed client: id 1 triggers reconnect, id 2 triggers resume, and
 * any other id is only logged as a warning.
 */
package app.ui;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class ResultHandler extends LooperHandler {
    private final ManagedClient client;

    ResultHandler(ManagedClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            if (message.what != 2) {
                int i = message.what;
                // Capacity 31 fits the fixed prefix plus any int, e.g. "Unknown message id:
                // -2147483648" is 20 plus 11 characters.
                StringBuilder sb = new StringBuilder(31);
                sb.append("Unknown message id: ");
                sb.append(i);
                Log.w("GoogleApiClientImpl", sb.toString());
                return;
            }
            this.client.resume();
            return;
        }
        this.client.reconnect();
    }
}
