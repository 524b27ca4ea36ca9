/*
 * Carries a Uri and a ContentBlock through a Parcel, with CREATOR rebuilding instances from
 * parcels.
 */
package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriContent extends ParcelableModel<UriContent, Object> {
    public static final Parcelable.Creator<UriContent> CREATOR = new Parcelable.Creator<UriContent>() {
        @Override public final UriContent createFromParcel(Parcel parcel) {
            return new UriContent(parcel);
        }
        @Override public final UriContent[] newArray(int size) {
            return new UriContent[size];
        }
    };
    public final Uri uri;
    public final ContentBlock block;

    UriContent(Parcel parcel) {
        super(parcel);
        // Fields are read in the order writeToParcel writes them, uri then block; changing one
        // order without the other misreads the parcel.
        this.uri = parcel.readParcelable(Uri.class.getClassLoader());
        this.block = parcel.readParcelable(ContentBlock.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.uri, flags);
        dest.writeParcelable(this.block, flags);
    }

    @Override
    public final int describeContents() {
        // Returns 0, so no special contents such as file descriptors are declared.
        return 0;
    }

}
