/*
 * Carries two strings, a Uri and two ParcelableBlock values across an Android Parcel. The
 * constructor reads the fields in the same order that writeToParcel writes them, so both must stay
 * in step.
 */
package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CustomParameters implements Parcelable {

    /**
     * The Parcel framework rebuilds instances through this creator; newArray allocates a typed
     * array of the requested size.
     */
    public static final Parcelable.Creator<CustomParameters> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new CustomParameters(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CustomParameters[size];
        }

    };
    public final String first;
    public final ParcelableBlock firstBlock;
    public final String second;
    public final ParcelableBlock secondBlock;
    public final Uri uri;

    CustomParameters(Parcel parcel) {
        first = parcel.readString();
        second = parcel.readString();
        // Each nested parcelable is read with its own class's loader so that its creator can be
        // found.
        uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        firstBlock = (ParcelableBlock) parcel.readParcelable(ParcelableBlock.class.getClassLoader());
        secondBlock = (ParcelableBlock) parcel.readParcelable(ParcelableBlock.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Zero declares that no special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeParcelable(uri, flags);
        parcel.writeParcelable(firstBlock, flags);
        parcel.writeParcelable(secondBlock, flags);
    }
}
