// Stand-in for the image loader's bitmap resource (Glide's BitmapResource): a bitmap that goes back
// to its pool when the resource is recycled.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import app.ui.ImageLoader;

public final class BitmapResource implements app.Resource<Bitmap> {
    private final Bitmap bitmap;
    private final ImageLoader pool;

    public BitmapResource(Bitmap bitmap, ImageLoader pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Class<Bitmap> getValueClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap getValue() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        pool.put(bitmap);
    }
}
