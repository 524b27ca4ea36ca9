package app.ui;

import android.view.animation.PathInterpolator;

/**
 * An animation curve that starts fast and slows into its end.
 */
public final class InterpolatorOne extends PathInterpolator {
    public InterpolatorOne() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
