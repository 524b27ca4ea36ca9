// Stand-in for the image loader's bitmap transformation helpers: a bitmap scaled to fill the
// asked size and cropped about its centre, or scaled down to fit inside it; the new bitmap is
// taken from the pool.
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class BitmapCropping {
    private BitmapCropping() {
    }

    /** Whether a size asked of a transformation can be drawn (positive, or the source's own). */
    public static boolean isValidDimensions(int width, int height) {
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    public static Bitmap centerCrop(ImageLoader pool, Bitmap in, int width, int height) {
        if (in.getWidth() == width && in.getHeight() == height) {
            return in;
        }
        float scale;
        float dx = 0f;
        float dy = 0f;
        if (in.getWidth() * height > width * in.getHeight()) {
            scale = height / (float) in.getHeight();
            dx = (width - in.getWidth() * scale) * 0.5f;
        } else {
            scale = width / (float) in.getWidth();
            dy = (height - in.getHeight() * scale) * 0.5f;
        }
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        return draw(pool, in, width, height, m);
    }

    public static Bitmap centerInside(ImageLoader pool, Bitmap in, int width, int height) {
        if (in.getWidth() <= width && in.getHeight() <= height) {
            return in;
        }
        float scale = Math.min(width / (float) in.getWidth(), height / (float) in.getHeight());
        int w = Math.round(in.getWidth() * scale);
        int h = Math.round(in.getHeight() * scale);
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        return draw(pool, in, w, h, m);
    }

    private static Bitmap draw(ImageLoader pool, Bitmap in, int width, int height, Matrix m) {
        Bitmap out = pool.get(width, height, in.getConfig());
        out.setHasAlpha(in.hasAlpha());
        new Canvas(out).drawBitmap(in, m, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
