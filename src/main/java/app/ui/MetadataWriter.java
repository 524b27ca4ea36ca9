/*
 * Writes an object, which must be a MediaMetadata, into a Parcel by casting it and calling its own
 * writeToParcel with the given flags.
 */
package app.ui;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MetadataWriter {

    public static void writeMetadata(Object object, Parcel dest, int flags) {
        MediaMetadata metadata = (MediaMetadata)object;
        metadata.writeToParcel(dest, flags);
    }
}
