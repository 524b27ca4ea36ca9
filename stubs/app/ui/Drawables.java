// Stand-in for the image loader's drawable-to-bitmap step: a drawable drawn into a bitmap from
// the pool, at the asked size (the drawable's own size for Integer.MIN_VALUE); null when it has
// no size to draw at.
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class Drawables {
    private Drawables() {
    }

    public static app.Resource<Bitmap> wrap(ImageLoader pool, Drawable drawable, int width, int height) {
        int w = width == Integer.MIN_VALUE ? drawable.getIntrinsicWidth() : width;
        int h = height == Integer.MIN_VALUE ? drawable.getIntrinsicHeight() : height;
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return new BitmapResource(bitmap, pool);
    }
}
