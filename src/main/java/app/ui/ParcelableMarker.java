package app.ui;

import android.os.Parcelable;

/**
 * A value object that travels in a Parcel.
 */
public interface ParcelableMarker extends Parcelable {
}
