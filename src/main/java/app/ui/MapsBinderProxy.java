package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * BinderProxyBase under the names the maps proxies call it by: a call that hands back its reply,
 * and one that only waits for its status.
 */
public abstract class MapsBinderProxy extends BinderProxyBase {
    protected MapsBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }

    protected final void transactVoid(int code, Parcel data) throws RemoteException {
        transact(code, data);
    }
}
