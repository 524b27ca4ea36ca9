// Play services stand-in: the sign-in service's response as the app's shrinker named it, read
// from the sign-in callbacks' parcel as the connection result of the sign-in.
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class getMaxWidth implements Parcelable {
    public static final Parcelable.Creator<getMaxWidth> CREATOR = new Parcelable.Creator<getMaxWidth>() {
        @Override
        public getMaxWidth createFromParcel(Parcel in) {
            return new getMaxWidth(ConnectionResult.CREATOR.createFromParcel(in));
        }

        @Override
        public getMaxWidth[] newArray(int size) {
            return new getMaxWidth[size];
        }
    };

    public final ConnectionResult connectionResult;

    public getMaxWidth(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        connectionResult.writeToParcel(out, flags);
    }
}
