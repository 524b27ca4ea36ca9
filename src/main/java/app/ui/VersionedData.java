/*
 * Parcelable pairing a version number with a ParcelData payload; the public constructor fixes the
 * version at 1.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedData extends AbstractParcelable {
  private final int version;
  private final ParcelData data;

  VersionedData(int version, ParcelData data) {
    this.version = version;
    this.data = data;
  }

  public VersionedData(ParcelData data) {
    this(1, data);
  }

  /**
   * Ids 1 and 2 tag version and data inside the header, and finishHeader must receive the position
   * beginHeader returned.
   */
  @Override public final void writeToParcel(Parcel parcel, int flags) {
    int header = Support.beginHeader(parcel);
    Support.writeInt(parcel, 1, version);
    Support.writeParcelable(parcel, 2, data, flags, false);
    Support.finishHeader(parcel, header);
  }

  public static final Parcelable.Creator<VersionedData> CREATOR = new VersionedDataCreator();
}
