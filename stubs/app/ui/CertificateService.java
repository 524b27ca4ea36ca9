// Stand-in for Play services' certificate-check binder interface (IGoogleCertificatesApi), which
// CertificateProxy calls across a binder: whether a package is signed with an allowed certificate.
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface CertificateService extends IInterface {
    boolean isAllowed(CertificateRequest request, CertificateInfo proto) throws RemoteException;
}
