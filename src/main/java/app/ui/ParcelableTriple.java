/*
 * Holds three strings that travel through a Parcel. writeToParcel writes first, second and third
 * in that order, and the Parcel constructor reads them back in the same order, so the two must
 * change together. Only first and third have getters.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTriple implements Parcelable
{
    @Deprecated
    public static final Parcelable.Creator<ParcelableTriple> CREATOR;
    private String first;
    private String second;
    private String third;
    
    static {
        CREATOR = new TripleCreator();
    }

    @Deprecated
    public ParcelableTriple() {

    }

    @Deprecated
    ParcelableTriple(final Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
        this.third = parcel.readString();
    }

    @Override
    @Deprecated
    public final int describeContents() {
        // Zero flags mean the contents hold no file descriptors.
        return 0;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getThird() {
        return this.third;
    }

    @Override
    @Deprecated
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
        parcel.writeString(this.third);
    }
}
