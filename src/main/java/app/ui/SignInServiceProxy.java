/*
 * Client-side binder proxy for the sign-in service descriptor. Each method writes its arguments
 * into a parcel from obtainParcel and sends it with its own transaction code: 7, 9 or 12.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends BaseBinderProxy
        implements SignInService {
    SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final void sendInt(int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        transact(7, parcel);
    }

    @Override
    public final void sendAccessor(RemoteAccessor accessor, int i, boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The write order of accessor, int and then boolean must match the order in which the
        // receiving side reads the parcel.
        ParcelWriter.writeValue(parcel, accessor);
        parcel.writeInt(i);
        ParcelWriter.writeBoolean(parcel, z);
        transact(9, parcel);
    }

    @Override
    public final void signIn(SignInRequest request,
                            SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The request is written before the callbacks, and the service side reads the parcel in
        // that same order.
        ParcelWriter.writeValue(parcel, request);
        ParcelWriter.writeValue(parcel, callbacks);
        transact(12, parcel);
    }
}
