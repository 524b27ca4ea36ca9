/*
 * A client-side proxy for a remote marker delegate. Each method writes its arguments into a
 * request parcel and sends it under a fixed transaction code. Where a value comes back, the method
 * reads it and then recycles the reply. Calls that return nothing go through transactVoid, and the
 * rest go through transactAndRead. The codes must match the numbering of the remote interface
 * named in the constructor, because a wrong code invokes a different remote method.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MarkerDelegateProxy extends MapsBinderProxy implements MarkerBinder {
    MarkerDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final String getText() throws RemoteException {
        Parcel reply = transactAndRead(6, obtainData());
        // The value is read before the reply is recycled. The resulting String is a Java object,
        // so it stays valid after the parcel goes back to the pool.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setDetail(String detail) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(detail);
        transactVoid(7, data);
    }

    @Override
    public final String getDetail() throws RemoteException {
        Parcel reply = transactAndRead(8, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void performAction() throws RemoteException {
        transactVoid(11, obtainData());
    }

    @Override
    public final boolean remoteEquals(MarkerBinder other) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, other);
        Parcel reply = transactAndRead(16, data);
        boolean equal = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return equal;
    }

    @Override
    public final int remoteHashCode() throws RemoteException {
        Parcel reply = transactAndRead(17, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setObject(WrappedObject object) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, object);
        transactVoid(18, data);
    }
}
