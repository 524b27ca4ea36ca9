/*
 * Client-side binder proxy for the certificates interface named in the constructor: isAllowed
 * writes the request and the certificate info into a fresh data parcel, sends transaction code 5
 * and reads one boolean from the reply.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertificateProxy extends BinderProxy implements CertificateService {
    CertificateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean isAllowed(CertificateRequest request, CertificateInfo proto) throws RemoteException {
        Parcel obtained = obtainData();
        ParcelHelper.writeParcelable(obtained, request);
        ParcelHelper.writeParcelable(obtained, proto);
        Parcel result = transactForResult(5, obtained);
        boolean allowed = ParcelHelper.readBoolean(result);
        result.recycle();
        return allowed;
    }
}
