package app.ui;

import android.view.View;

/**
 * Owns the view whose enabled state DeferredToggle sets later on the UI thread.
 */
public class ToggleSource {
    public final View target;

    public ToggleSource(View target) {
        this.target = target;
    }
}
