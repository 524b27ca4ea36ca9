// Stand-in for the maps library's unchecked wrapper of a failed binder call.
package app.ui;

import android.os.RemoteException;

public final class RemoteWrapException extends RuntimeException {
    public RemoteWrapException(RemoteException cause) {
        super(cause);
    }
}
