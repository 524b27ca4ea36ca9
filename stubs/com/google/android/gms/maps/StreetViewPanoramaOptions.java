// Play services stand-in: the options a street view panorama is created with (kept, nothing drawn).
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptions implements Parcelable {
    public final StreetViewPanoramaCamera camera;
    public final String panoramaId;
    public final LatLng position;
    public final Integer radius;
    /** User navigation, zoom, panning and street names enabled, and the view's use of lite mode (as bytes, -1 unset). */
    public final byte[] flags;

    public StreetViewPanoramaOptions(StreetViewPanoramaCamera camera, String panoramaId, LatLng position, Integer radius,
            byte navigation, byte zoom, byte panning, byte streetNames, byte lite, Object source) {
        this.camera = camera;
        this.panoramaId = panoramaId;
        this.position = position;
        this.radius = radius;
        this.flags = new byte[] {navigation, zoom, panning, streetNames, lite};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(camera, flags);
        parcel.writeString(panoramaId);
        parcel.writeParcelable(position, flags);
        parcel.writeValue(radius);
        parcel.writeByteArray(this.flags);
    }

    public static final Parcelable.Creator<StreetViewPanoramaOptions> CREATOR = new Parcelable.Creator<StreetViewPanoramaOptions>() {
        @Override
        public StreetViewPanoramaOptions createFromParcel(Parcel parcel) {
            StreetViewPanoramaCamera camera = parcel.readParcelable(StreetViewPanoramaCamera.class.getClassLoader());
            String id = parcel.readString();
            LatLng position = parcel.readParcelable(LatLng.class.getClassLoader());
            Integer radius = (Integer) parcel.readValue(Integer.class.getClassLoader());
            byte[] f = parcel.createByteArray();
            return new StreetViewPanoramaOptions(camera, id, position, radius, f[0], f[1], f[2], f[3], f[4], null);
        }

        @Override
        public StreetViewPanoramaOptions[] newArray(int size) {
            return new StreetViewPanoramaOptions[size];
        }
    };
}
