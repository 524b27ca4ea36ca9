// AndroidX stand-in (the compat drawable loader, as the app names it): a drawable resource in the
// context's theme.
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId, context.getTheme());
    }
}
