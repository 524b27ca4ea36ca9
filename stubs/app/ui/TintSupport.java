// AppCompat stand-in: the tint a view's background gets (TintValues), the styled attributes it is
// read from (StyledAttributes over a TypedArray) and the attributes asked (Styleable).
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;

public final class TintSupport {
    private TintSupport() {
    }

    /** A tint list and mode, each with whether it was set. */
    public static final class TintValues {
        public ColorStateList tintList;
        public boolean hasTintList;
        public PorterDuff.Mode tintMode;
        public boolean hasTintMode;
    }

    /** Styled attributes read in a context. */
    public static final class StyledAttributes {
        private final Context context;
        public final TypedArray array;

        public StyledAttributes(Context context, TypedArray array) {
            this.context = context;
            this.array = array;
        }

        /** The colour state list at the index: a colour resource's list, else the plain colour's. */
        public ColorStateList getColorStateList(int index) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = context.getResources().getColorStateList(resId, context.getTheme());
                if (list != null) {
                    return list;
                }
            }
            return array.getColorStateList(index);
        }
    }

    /** The attributes of a view's background: background, tint and tint mode (in that order). */
    public static final class Styleable {
        public static final int[] viewBackground = {
                android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};
    }
}
