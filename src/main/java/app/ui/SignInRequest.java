package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sign-in request sent to the sign-in service: its version and the account it is for.
 */
public final class SignInRequest implements Parcelable {
    public final int version;
    public final String accountName;

    public SignInRequest(int version, String accountName) {
        this.version = version;
        this.accountName = accountName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeString(accountName);
    }

    public static final Parcelable.Creator<SignInRequest> CREATOR = new Parcelable.Creator<SignInRequest>() {
        @Override
        public SignInRequest createFromParcel(Parcel parcel) {
            return new SignInRequest(parcel.readInt(), parcel.readString());
        }

        @Override
        public SignInRequest[] newArray(int size) {
            return new SignInRequest[size];
        }
    };
}
