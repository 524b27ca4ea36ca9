// Maps SDK stand-in: the unchecked wrapper of a failed remote call (RuntimeRemoteException) as the
// app's shrinker named it.
package app.ui;

import android.os.RemoteException;

public class crl extends RuntimeException {
    public crl(RemoteException cause) {
        super(cause);
    }
}
