// AppCompat stand-in (the drawable manager): the tint that goes with a background resource. The
// app bundles none of the toolkit's own tinted drawables, so only a colour resource has one: its
// colour state list. A tint is put on a drawable as a colour filter of the colour for its state.
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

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

    public static void tintDrawable(Drawable drawable, TintSupport.TintValues tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasTintMode && tint.tintMode != null ? tint.tintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(list == null ? null
                    : new PorterDuffColorFilter(list.getColorForState(state, list.getDefaultColor()), mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
