// Stand-in for the maps library's street view source: where a panorama may come from (0 any,
// 1 outdoor), as it is parcelled inside the panorama options.
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class PanoramaSource implements Parcelable {
    public final int type;

    public PanoramaSource(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
    }

    public static final Parcelable.Creator<PanoramaSource> CREATOR = new Parcelable.Creator<PanoramaSource>() {
        @Override
        public PanoramaSource createFromParcel(Parcel parcel) {
            return new PanoramaSource(parcel.readInt());
        }

        @Override
        public PanoramaSource[] newArray(int size) {
            return new PanoramaSource[size];
        }
    };
}
