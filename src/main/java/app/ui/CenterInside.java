/*
 * Center-inside transformation that passes the work to BitmapCropping.centerInside and identifies
 * itself to caches by one fixed string.
 */
package app.ui;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterInside extends BitmapTransformation {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CHARSET);

    @Override // app.ui.BitmapTransformation
    protected final Bitmap transform(ImageLoader bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return BitmapCropping.centerInside(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every CenterInside equals every other, which matches the constant hashCode and the fixed
        // bytes fed into the disk cache key.
        return obj instanceof CenterInside;
    }

    @Override
    public final int hashCode() {
        return "com.bumptech.glide.load.resource.bitmap.CenterInside".hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
