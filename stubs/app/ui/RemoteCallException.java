// Stand-in for the maps SDK's unchecked wrapper of a RemoteException from its binder calls.
package app.ui;

import android.os.RemoteException;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
