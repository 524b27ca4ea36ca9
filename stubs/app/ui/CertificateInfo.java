// Stand-in for the certificate that Play services' certificate check compares against, a parcel that
// CertificateProxy writes after the query: the certificate's bytes.
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class CertificateInfo implements Parcelable {
    public final byte[] certificate;

    public CertificateInfo(byte[] certificate) {
        this.certificate = certificate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(certificate);
    }

    public static final Creator<CertificateInfo> CREATOR = new Creator<CertificateInfo>() {
        @Override
        public CertificateInfo createFromParcel(Parcel in) {
            return new CertificateInfo(in.createByteArray());
        }

        @Override
        public CertificateInfo[] newArray(int size) {
            return new CertificateInfo[size];
        }
    };
}
