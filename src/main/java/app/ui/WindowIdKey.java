/*
 * Wraps the WindowId a view reports at construction. Two keys are equal when those ids are equal,
 * and hashing follows the same id.
 */
package app.ui;

import android.view.View;
import android.view.WindowId;

class WindowIdKey implements WindowIdentity {
    private final WindowId windowId;

    WindowIdKey(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        return (obj instanceof WindowIdKey) && ((WindowIdKey) obj).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
