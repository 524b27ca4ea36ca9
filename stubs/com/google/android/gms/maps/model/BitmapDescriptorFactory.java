// Maps SDK stand-in: the factory of marker icons (BitmapDescriptorFactory); an icon made from a
// bitmap is the bitmap itself.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** A marker icon made from a bitmap. */
    public static Object fromBitmap(android.graphics.Bitmap bitmap) {
        return bitmap;
    }
}
