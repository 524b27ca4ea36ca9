// Stand-in: the Play-services safe-parcel writer under another of its names (see ParcelWriter),
// with the object header's begin and finish as VersionedData calls them.
package app.ui;

import android.os.Parcel;

public class Support extends ParcelWriter {
    public static int beginHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}
