// Play services stand-in: the options a map view is created with (kept, nothing drawn).
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

public final class GoogleMapOptions implements Parcelable {
    /** The map type: 1 normal. */
    public int mapType = 1;
    public boolean liteMode;

    public GoogleMapOptions() {
    }

    /** Options from a layout's attributes; the stand-in knows no map attributes, so the defaults. */
    public static GoogleMapOptions createFromAttributes(Context context, AttributeSet attrs) {
        GoogleMapOptions options = new GoogleMapOptions();
        if (attrs != null) {
            options.liteMode = attrs.getAttributeBooleanValue(null, "liteMode", false);
            options.mapType = attrs.getAttributeIntValue(null, "mapType", 1);
        }
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mapType);
        parcel.writeInt(liteMode ? 1 : 0);
    }

    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new Parcelable.Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel parcel) {
            GoogleMapOptions options = new GoogleMapOptions();
            options.mapType = parcel.readInt();
            options.liteMode = parcel.readInt() != 0;
            return options;
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };
}
