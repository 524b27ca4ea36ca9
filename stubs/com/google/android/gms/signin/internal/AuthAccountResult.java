// Play services stand-in: the auth-account result (AuthAccountResult), read from the sign-in
// callbacks' parcel as its status code and the resolution intent, if any.
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class AuthAccountResult implements Parcelable {
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new Parcelable.Creator<AuthAccountResult>() {
        @Override
        public AuthAccountResult createFromParcel(Parcel in) {
            int code = in.readInt();
            Intent resolution = in.readInt() != 0 ? Intent.CREATOR.createFromParcel(in) : null;
            return new AuthAccountResult(code, resolution);
        }

        @Override
        public AuthAccountResult[] newArray(int size) {
            return new AuthAccountResult[size];
        }
    };

    public final int statusCode;
    public final Intent resolution;

    public AuthAccountResult(int statusCode, Intent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeInt(resolution != null ? 1 : 0);
        if (resolution != null) {
            resolution.writeToParcel(out, flags);
        }
    }
}
