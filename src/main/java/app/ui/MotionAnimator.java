package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.animation.Interpolator;

public abstract class MotionAnimator {
    public Interpolator interpolator;
    public float startX;
    public float startY;
    public Rect bounds;
    public boolean reversed;
    public float stopTime;
    public VelocityTracker velocityTracker;
    public float velocityX;
    public float velocityY;
    public float minVelocity;
    public float maxVelocity;
    public float accelX;
    public float accelY;
    public boolean clipped;
    public float minPosition;
    public float maxPosition;
    public java.lang.Float boundSpeedX;
    public java.lang.Float boundSpeedY;
    public Long timeToMin;
    public Long timeToTopBound;
    public Long timeToFinal;
    public long startTime;
    public long duration;
    public float progress;
    public float endPosition;
    public boolean enabled;
    public java.lang.Float finalSpeed;
    public float finalVelocity;
    public float finalAccel;
    public int alpha;
    public float extentX;
    public float extentY;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(1);

    /**
     * The time-to-cap values must be computed before the boundTime calls below, which read them.
     */
    public final void setBounds(Rect bounds) {
        this.bounds = bounds;
        this.timeToMin = timeToReach(boundSpeedX, velocityX, accelX);
        this.timeToTopBound = timeToReach(boundSpeedY, velocityY, accelY);
        this.timeToFinal = timeToReach(finalSpeed, finalVelocity, finalAccel);
        // A negative duration means no time limit. Otherwise the stop time is the earliest of the
        // duration and the time each axis leaves bounds.
        this.stopTime = this.duration < 0 ? Long.MAX_VALUE : (float) this.duration;
        // The horizontal range runs from bounds.left minus getLeftOffset() to bounds.right.
        this.stopTime = Math.min((float) boundTime(this.startX, this.velocityX, this.accelX, this.timeToMin, boundSpeedX, bounds.left - this.getLeftOffset(), bounds.right), this.stopTime);
        this.stopTime = Math.min((float) boundTime(this.startY, this.velocityY, this.accelY, this.timeToTopBound, boundSpeedY, bounds.top - this.getTopOffset(), bounds.bottom), this.stopTime);
        this.paint.setAlpha(this.alpha);
    }

    /**
     * Gives the time until the speed reaches the cap under constant acceleration, truncated and
     * clamped at 0. Example: cap 2, start 0.5, acceleration 0.01 gives 150. It is null when there
     * is no cap, or when there is no acceleration and the cap is not already exceeded.
     */
    private static Long timeToReach(java.lang.Float speed, float position, float endY) {
        float distance;
        Long result = null;
        if (speed != null && endY != 0.0f) {
            long timeMs = (long) ((distance = speed.floatValue() - position) / endY);
            result = timeMs > 0L ? timeMs : 0L;
        } else if (speed != null && speed.floatValue() < position) {
            result = 0L;
        }
        return result;
    }

    // Time until the moving edge leaves the range between limit and direction.
    private static long boundTime(float start, float endY, float acceleration, Long time, java.lang.Float cappedSpeed, int limit, int direction) {
        if (acceleration == 0.0f) {
            float speed;
            if (time != null) {
                speed = cappedSpeed.floatValue();
            } else {
                speed = endY;
            }
            // Motion with positive speed heads toward the second limit, otherwise toward the
            // first. Zero speed or a limit behind the edge gives Long.MAX_VALUE.
            int limitToUse = speed > 0.0f ? direction : limit;
            long stopTime = Long.MAX_VALUE;
            if (speed != 0.0f) {
                double time2 = (limitToUse - start) / speed;
                stopTime = time2 > 0.0D ? (long) time2 : Long.MAX_VALUE;
            }
            return stopTime;
        }
        if (acceleration > 0.0f) {
            limit = direction;
        }
        // Uncapped motion solves start + v·t + a·t²/2 = limit for the earliest positive root. A
        // negative discriminant makes sqrt NaN, and the result is then Long.MAX_VALUE.
        if (time == null || time < 0L) {
            float float2 = 2.0f * acceleration;
            double sqrt = Math.sqrt((float2 * (float) limit) - (float2 * start) + (endY * endY));
            double time3 = (-sqrt - (double) endY) / (double) acceleration;
            if (time3 > 0.0D) {
                return (long) time3;
            }
            double time4 = (sqrt - (double) endY) / (double) acceleration;
            return time4 > 0.0D ? (long) time4 : Long.MAX_VALUE;
        } else {
            // Capped motion equals time + (limit - position at time) / cap, meaning constant
            // acceleration until the cap and constant speed afterward.
            double result = ((float) limit - start - (time.longValue() * endY) - (acceleration * 0.5D * time.longValue() * time.longValue()) + (cappedSpeed.floatValue() * time.longValue())) / cappedSpeed.floatValue();
            return result > 0.0D ? (long) result : Long.MAX_VALUE;
        }
    }

    /**
     * Gives the position at time t. Before the cap time it uses uniform acceleration, and after it
     * adds linear travel at the capped speed. Example: origin 0, velocity 1, no acceleration, t 10
     * gives 10.
     */
    public static float positionAt(long t, float origin, float velocity, float endY, Long time, java.lang.Float cappedSpeed) {
        if (time != null && t >= time) {
            return origin + (velocity * time.longValue()) + (0.5f * endY * time.longValue() * time.longValue()) + ((t - time) * cappedSpeed.floatValue());
        } else {
            return origin + (velocity * t) + (0.5f * endY * t * t);
        }
    }

    public final void draw(Canvas canvas, float translationX, float translationY, float scale) {
        // The save and restore pair keeps the clip and any transforms from drawContent off the
        // caller's canvas.
        canvas.save();
        canvas.clipRect(bounds);
        // The matrix and alpha are reset on every draw, so changes made by drawContent do not
        // carry over.
        matrix.reset();
        paint.setAlpha(alpha);
        drawContent(canvas, matrix, paint, translationX, translationY, scale);
        canvas.restore();
    }

    protected abstract void drawContent(Canvas canvas, Matrix matrix, Paint paint, float translationX, float translationY, float scale);

    public abstract int getLeftOffset();

    public abstract int getTopOffset();
}
