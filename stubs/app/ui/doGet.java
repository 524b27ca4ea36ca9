// Stand-in for the image loader's bitmap resource (bundled under a short name): a bitmap that goes
// back to its pool when the resource is recycled.
package app.ui;

import android.graphics.Bitmap;

public final class doGet implements app.Resource<Bitmap> {
    private final Bitmap bitmap;
    private final ImageLoader pool;

    public doGet(Bitmap bitmap, ImageLoader pool) {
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
