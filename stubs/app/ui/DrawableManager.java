// AppCompat stand-in (the drawable manager): the tint that goes with a background resource. The
// app bundles none of the toolkit's own tinted drawables, so only a colour resource has one: its
// colour state list.
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;

public final class DrawableManager {
    private static DrawableManager instance;

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public ColorStateList getTintList(Context context, int resId) {
        if (resId == 0 || resId == -1) {
            return null;
        }
        Resources resources = context.getResources();
        try {
            if (!"color".equals(resources.getResourceTypeName(resId))) {
                return null;
            }
            return resources.getColorStateList(resId, context.getTheme());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
