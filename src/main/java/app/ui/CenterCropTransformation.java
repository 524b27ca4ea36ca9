/*
 * Glide-style transformation that center-crops a bitmap to the requested size by delegating to
 * BitmapCropping. Every instance counts as equal, and the hash and disk-cache key come from one
 * fixed identifier string, so cached results are shared across instances.
 */
package app.ui;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransformation {
    private static final byte[] ID_BYTES;

    static {
        ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CHARSET);
    }

    @Override
    protected final Bitmap transform(ImageLoader imageLoader, Bitmap bitmap, int outWidth, int outHeight) {
        return BitmapCropping.centerCrop(imageLoader, bitmap, outWidth, outHeight);
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        // The class holds no state, so any two instances describe the same transformation; this
        // matches hashCode and the constant cache key.
        return o instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return "com.bumptech.glide.load.resource.bitmap.CenterCrop".hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
