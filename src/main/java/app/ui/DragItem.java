package app.ui;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.VelocityTracker;

/**
 * A drawable that the user can drag around a drag overlay, with the state of its current drag.
 */
public class DragItem {
    public Drawable drawable;
    public Drawable lastDrawable;
    public float left;
    public float top;
    public boolean visible = true;
    public boolean dragging;
    public boolean settling;
    public float touchX;
    public float touchY;
    public float offsetX;
    public float offsetY;
    public float positionX;
    public float positionY;
    public float velocityX;
    public float velocityY;
    public long activePointerId = -1L;
    public VelocityTracker velocityTracker;
    /** Where a dropped item goes; null leaves it where it was dropped. */
    public PointF snapTarget;

    public int width() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    public int height() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    public void draw(Canvas canvas, float x, float y, Drawable image) {
        if (image == null) {
            return;
        }
        canvas.save();
        canvas.translate(x, y);
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        image.draw(canvas);
        canvas.restore();
    }

    public void snapTo(PointF target) {
        if (target != null) {
            left = target.x;
            top = target.y;
        } else {
            left = positionX;
            top = positionY;
        }
    }
}
