package app.ui;

import android.view.View;

/**
 * An AnimationListener that does nothing, for listeners that want only some of the calls.
 */
public class AnimationListenerAdapter implements AnimationListener {
    @Override
    public void read(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }
}
