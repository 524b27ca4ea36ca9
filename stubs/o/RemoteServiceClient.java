// Play services stand-in (bundled under a short name): a client of a remote service, whose tasks run
// against the service it is bound to.
package o;

import android.os.Bundle;
import android.os.RemoteException;

public class RemoteServiceClient {
    /** The remote service's calls. */
    public interface Service {
        void sendActivityBundle(ActivityWrapper activity, Bundle bundle, Object callback) throws RemoteException;
    }

    final Service service;

    public RemoteServiceClient(Service service) {
        this.service = service;
    }

    /** A call on the service; write is told its result. */
    public abstract class RemoteTask {
        protected Object write;

        abstract void read() throws RemoteException;
    }

    /** The activity callbacks of a client. */
    public static class ActivityCallbacks {
        final RemoteServiceClient this$0;

        public ActivityCallbacks(RemoteServiceClient client) {
            this.this$0 = client;
        }
    }
}
