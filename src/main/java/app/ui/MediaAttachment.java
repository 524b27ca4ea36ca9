/*
 * Parcelable model of a media item, holding a URI, a name, an IMAGE or VIDEO type and a content
 * block, which CREATOR rebuilds from a Parcel.
 */
package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaAttachment extends ParcelableModel<MediaAttachment, java.lang.Object> {

  public static final Parcelable.Creator<MediaAttachment> CREATOR = new Parcelable.Creator() {
    @Override
    public final java.lang.Object createFromParcel(final Parcel parcel) {
      return new MediaAttachment(parcel);
    }

    @Override
    public final java.lang.Object[] newArray(final int size) {
      return new MediaAttachment[size];
    }
  };

  public enum MediaType {
    IMAGE,
    VIDEO;
  }

  public final Uri uri;

  public final java.lang.String name;

  // MediaType: IMAGE or VIDEO
  public final MediaType mediaType;

  public final ContentBlock block;

  MediaAttachment(final Parcel parcel) {
    // After super(parcel), the four fields are read in the same order writeToParcel writes them;
    // changing one order without the other makes the reads come out wrong.
    super(parcel);

    mediaType = (MediaType) parcel.readSerializable();
    name = parcel.readString();

    // The class loaders of Uri and ContentBlock are used to unmarshal the nested parcelables.
    uri = parcel.readParcelable(Uri.class.getClassLoader());
    block = parcel.readParcelable(ContentBlock.class.getClassLoader());
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int flags) {
    parcel.writeSerializable(mediaType);
    parcel.writeString(name);

    parcel.writeParcelable(uri, flags);
    parcel.writeParcelable(block, flags);
  }

  @Override
  public final int describeContents() {
    // Zero means no special objects such as file descriptors are flagged in the parcelled data.
    return 0;
  }
}
