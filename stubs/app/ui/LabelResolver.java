// Stand-in for the bundled ContextCompat under the name the gift-card create screen calls it by
// (LabelResolver): a drawable and a colour of the context's theme.
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class LabelResolver {
    private LabelResolver() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableLoader.getDrawable(context, resId);
    }

    public static int getColor(Context context, int id) {
        return ColorResolver.getColor(context, id);
    }
}
