package app.ui;

import android.view.View;

/**
 * Told when a view animation starts (read) and ends.
 */
public interface AnimationListener {
    /** The animation has started. */
    void read(View view);

    void onAnimationEnd(View view);
}
