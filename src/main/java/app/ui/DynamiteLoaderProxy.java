/*
 * Client-side binder proxy for a module loader. Each method writes its arguments into a parcel
 * from obtainData, sends it under a fixed transaction code (2 to 6) through transactForReply,
 * reads one result from the reply and recycles the reply. The remote side decodes arguments by
 * position, so each method's write order must match what the receiver reads for that code.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy that marshals module loader calls by transaction code.
 */
public final class DynamiteLoaderProxy extends BinderProxyBase implements ModuleLoader {
    DynamiteLoaderProxy(IBinder binder) {
        // This interface token names the remote interface, and both ends must agree on it.
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final ObjectHandle loadModule(ObjectHandle iObjectWrapper, java.lang.String str, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        // Code 2 selects the primary load call. Code 4 reaches the alternate load with the same
        // arguments.
        Parcel reply = transactForReply(2, data);
        ObjectHandle result = ObjectHandle.Stub.fromBinder(reply.readStrongBinder());
        // The result is read before recycling, because a recycled parcel must not be read again.
        reply.recycle();
        return result;
    }

    @Override
    public final int getModuleVersion(ObjectHandle iObjectWrapper, java.lang.String str, boolean z) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, iObjectWrapper);
        data.writeString(str);
        ParcelHelper.writeBoolean(data, z);
        Parcel reply = transactForReply(3, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final ObjectHandle loadModuleAlternate(ObjectHandle iObjectWrapper, java.lang.String str, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactForReply(4, data);
        ObjectHandle result = ObjectHandle.Stub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final int getModuleVersionAlternate(ObjectHandle iObjectWrapper, java.lang.String str, boolean z) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, iObjectWrapper);
        data.writeString(str);
        ParcelHelper.writeBoolean(data, z);
        Parcel reply = transactForReply(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getLoaderVersion() throws RemoteException {
        // No arguments are written, so the request carries only what obtainData put in.
        Parcel reply = transactForReply(6, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
