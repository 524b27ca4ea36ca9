package app.ui;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

/**
 * The measurement SDK's session: its calls to the service run as ResultStubs, each stamped with
 * the time it was made, and events go out through its transport.
 */
public class SessionHost {
    public EventSender transport;

    /** Sends one event to the measurement service. */
    public interface EventSender {
        void send(String name, String tag, Bundle extras, boolean cached, boolean forced, long time) throws RemoteException;
    }

    /** A call to the service, made when run; a failed call is logged and dropped. */
    public abstract class ResultStub implements Runnable {
        final long timestamp = System.currentTimeMillis();

        abstract void execute() throws RemoteException;

        @Override
        public void run() {
            try {
                execute();
            } catch (RemoteException e) {
                Log.w("FA", "Call to the measurement service failed", e);
            }
        }
    }
}
