// AndroidX stand-in (ViewCompat's background tint): the framework view's own background tint.
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

public final class ViewTintSupport {
    private ViewTintSupport() {
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }
}
