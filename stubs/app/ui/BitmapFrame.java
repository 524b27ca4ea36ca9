// Stand-in for the bundled confetti library's bitmap particle, as the app's shrinker named it: a
// piece of confetti drawn as the bitmap it was made with.
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapFrame extends Frame {
    private final Bitmap bitmap;

    public BitmapFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void draw(Canvas canvas, Paint paint, float left, float top) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, left, top, paint);
        }
    }
}
