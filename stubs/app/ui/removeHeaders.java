// Stand-in for Play services' API client, as the app's shrinker named it: connecting
// (RemoteActionCompatParcelizer) tells its connection callbacks (read) on the main thread; the
// location it serves comes from the framework's location manager.
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class removeHeaders {
    /** The connection callbacks: connected (read(Bundle)) and suspended (read(int)). */
    public interface read {
        void read(Bundle connectionHint);

        void read(int cause);
    }

    /** The connection-failed listener. */
    public interface write {
        void IconCompatParcelizer(getProtocolVersion result);
    }

    final Context context;
    private final read callbacks;

    public removeHeaders(Context context, read callbacks, write failedListener) {
        this.context = context.getApplicationContext();
        this.callbacks = callbacks;
    }

    /** connect: the callbacks hear of the connection on the main thread. */
    public void RemoteActionCompatParcelizer() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callbacks.read((Bundle) null);
            }
        });
    }

    /** connect under the name the store form's callbacks use. */
    public void refresh() {
        RemoteActionCompatParcelizer();
    }

    public void disconnect() {
    }
}
