package app.ui;

import android.view.animation.PathInterpolator;

/**
 * An animation curve that speeds up from rest and ends at full speed.
 */
public final class InterpolatorThree extends PathInterpolator {
    public InterpolatorThree() {
        super(0.4f, 0f, 1f, 1f);
    }
}
