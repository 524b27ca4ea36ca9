// Maps SDK stand-in: the unchecked wrapper of a failed remote call (RuntimeRemoteException).
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
