package app.ui;

import android.view.animation.PathInterpolator;

/**
 * An animation curve that starts at full speed and slows into its end.
 */
public final class InterpolatorTwo extends PathInterpolator {
    public InterpolatorTwo() {
        super(0f, 0f, 0.2f, 1f);
    }
}
