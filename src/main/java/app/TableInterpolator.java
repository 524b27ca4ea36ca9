/*
 * Abstract Interpolator that maps input from 0 to 1 onto a table of sample values supplied by
 * subclasses. It returns the exact endpoints outside that range.
 */
package app;

import android.view.animation.Interpolator;

// Interpolates linearly between evenly spaced sample points.
abstract class TableInterpolator implements Interpolator {
    private final float[] points;
    private final float step;

    protected TableInterpolator(float[] values) {
        this.points = values;
        // Spacing between samples, so five points give 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] table = this.points;
        // Capping at length minus 2 keeps min+1 in range. With five points and input 0.6, min is 2
        // and fraction is 0.4, giving points[2] plus 0.4 of the gap to points[3].
        int min = java.lang.Math.min((int) ((table.length - 1) * input), table.length - 2);
        float stepSize = this.step;
        float fraction = (input - (min * stepSize)) / stepSize;
        float[] samples = this.points;
        return samples[min] + (fraction * (samples[min + 1] - samples[min]));
    }
}
