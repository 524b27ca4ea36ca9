// Stand-in for Play services' certificate query, a parcel that CertificateProxy writes: the package
// whose signature is asked about.
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class CertificateRequest implements Parcelable {
    public final String packageName;

    public CertificateRequest(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }

    public static final Creator<CertificateRequest> CREATOR = new Creator<CertificateRequest>() {
        @Override
        public CertificateRequest createFromParcel(Parcel in) {
            return new CertificateRequest(in.readString());
        }

        @Override
        public CertificateRequest[] newArray(int size) {
            return new CertificateRequest[size];
        }
    };
}
