package app.ui;

import android.os.RemoteException;

/**
 * A client of the location service; calls to the service are made through RemoteCalls once it is
 * connected.
 */
public class LocationApiClient {
    /** The connected service, null until connected. */
    Service service;

    /** The location service's calls. */
    public interface Service {
        void setMode(boolean enabled) throws RemoteException;
    }

    /** One call to the connected service. */
    public abstract class RemoteCall {
        abstract void invoke() throws RemoteException;

        /** Makes the call; false when the service is not connected or the call fails. */
        final boolean run() {
            if (service == null) {
                return false;
            }
            try {
                invoke();
                return true;
            } catch (RemoteException e) {
                return false;
            }
        }
    }
}
