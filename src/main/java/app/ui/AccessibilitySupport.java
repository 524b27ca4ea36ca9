package app.ui;

import android.view.View;

/**
 * Installs an AccessibilityDelegateBase on a view.
 */
public final class AccessibilitySupport {
    private AccessibilitySupport() {
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateBase delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }
}
