// Play services stand-in: the auth-account result as the app's shrinker named it, read from the
// sign-in callbacks' parcel as its status code and the resolution intent, if any.
package app.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class setColumnOrderPreserved implements Parcelable {
    public static final Parcelable.Creator<setColumnOrderPreserved> CREATOR = new Parcelable.Creator<setColumnOrderPreserved>() {
        @Override
        public setColumnOrderPreserved createFromParcel(Parcel in) {
            int code = in.readInt();
            Intent resolution = in.readInt() != 0 ? Intent.CREATOR.createFromParcel(in) : null;
            return new setColumnOrderPreserved(code, resolution);
        }

        @Override
        public setColumnOrderPreserved[] newArray(int size) {
            return new setColumnOrderPreserved[size];
        }
    };

    public final int statusCode;
    public final Intent resolution;

    public setColumnOrderPreserved(int statusCode, Intent resolution) {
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
