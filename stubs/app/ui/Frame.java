// Stand-in for the bundled confetti library's particle, as the app's shrinker named it (Frame): one
// piece of confetti with its position, velocity and opacity, moved on each tick and drawn on the
// confetti view.
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Frame {
    float x;
    float y;
    float velocityX;
    float velocityY;
    /** The part of the fall (0 to 1) after which the piece starts to fade out. */
    float fadeStart = 1f;
    int alpha = 255;

    /** Puts the piece at its start and gives it its speed, in pixels per millisecond. */
    void reset(float startX, float startY, float speedX, float speedY, float fadeFraction) {
        x = startX;
        y = startY;
        velocityX = speedX;
        velocityY = speedY;
        fadeStart = 1f - fadeFraction;
        alpha = 255;
    }

    /** Moves the piece by the time passed; false once it has left the area below bottom. */
    boolean move(long elapsedMs, int bottom) {
        x += velocityX * elapsedMs;
        y += velocityY * elapsedMs;
        float fallen = bottom <= 0 ? 0f : y / bottom;
        alpha = fallen <= fadeStart ? 255 : (int) Math.max(0f, 255f * (1f - (fallen - fadeStart) / (1f - fadeStart)));
        return y < bottom && alpha > 0;
    }

    /** Draws the piece with its top-left corner at (left, top). */
    protected abstract void draw(Canvas canvas, Paint paint, float left, float top);
}
