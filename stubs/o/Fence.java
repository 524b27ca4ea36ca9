// Play services stand-in (Geofence, bundled under a short name): a geofence, known by its request id.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class Fence implements Parcelable {
    private final String requestId;

    public Fence(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(requestId);
    }

    public static final Parcelable.Creator<Fence> CREATOR = new Parcelable.Creator<Fence>() {
        @Override
        public Fence createFromParcel(Parcel parcel) {
            return new Fence(parcel.readString());
        }

        @Override
        public Fence[] newArray(int size) {
            return new Fence[size];
        }
    };
}
