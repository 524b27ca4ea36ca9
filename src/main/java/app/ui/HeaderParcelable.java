package app.ui;

import android.os.Parcelable;

/**
 * Header data that travels in a Parcel.
 */
public interface HeaderParcelable extends Parcelable {
}
