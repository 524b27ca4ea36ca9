// Stand-in for the card library's rounded-rectangle drawable with a shadow: how it draws a rounded
// rectangle is a shared helper that the card implementation sets once.
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class ShadowRoundRectDrawable {
    public static RoundRectHelper roundRectHelper;

    private ShadowRoundRectDrawable() {
    }

    public interface RoundRectHelper {
        void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }
}
