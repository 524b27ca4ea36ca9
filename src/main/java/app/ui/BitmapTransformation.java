/*
 * Base for bitmap transformations: the public transform checks the requested size, resolves
 * Integer.MIN_VALUE to the bitmap's own width or height, runs the subclass hook with the pool
 * taken from Glide, and wraps the hook's output as a resource.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    protected abstract Bitmap transform(ImageLoader bitmapPool, Bitmap bitmap, int outWidth, int outHeight);

    @Override
    public final app.Resource<Bitmap> transform(Context context, app.Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (BitmapCropping.isValidDimensions(outWidth, outHeight)) {
            ImageLoader bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
            Bitmap bitmap = resource.get();
            // Integer.MIN_VALUE means keep the source size, so a 640x480 bitmap requested at
            // MIN_VALUE by 200 reaches the hook as 640x200.
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = bitmap.getWidth();
            }
            if (outHeight == Integer.MIN_VALUE) {
                outHeight = bitmap.getHeight();
            }
            Bitmap transform = transform(bitmapPool, bitmap, outWidth, outHeight);
            // When the hook hands back an equal bitmap, the caller's own resource is returned;
            // only a different bitmap gets a new BitmapResource.
            if (bitmap.equals(transform)) {
                return resource;
            }
            return transform == null ? null : new BitmapResource(transform, bitmapPool);
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
}
