package app.ui;

import android.view.View;

/**
 * Owns the view whose enabled state DeferredToggle sets later on the UI thread.
 */
public class ToggleSource {
    public View target;
}
