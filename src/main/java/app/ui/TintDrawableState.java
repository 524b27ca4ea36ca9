/*
 * Holds the shareable state of a tinted drawable wrapper: the wrapped drawable's constant state,
 * the tint list, the tint mode and a configuration mask. It builds new wrappers, picking the API
 * 21 variant on newer platforms.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

final class TintDrawableState extends Drawable.ConstantState {
	int changingConfigurations;
	Drawable.ConstantState constantState;
	ColorStateList tint = null;
	PorterDuff.Mode tintMode = TintDrawableWrapper.DEFAULT_TINT_MODE;
	/**
	 * A null original leaves no tint and the default mode; otherwise every field is copied by
	 * reference.
	 */
	TintDrawableState(TintDrawableState orig) {
		if (orig != null) {
			this.changingConfigurations = orig.changingConfigurations;
			this.constantState = orig.constantState;
			this.tint = orig.tint;
			this.tintMode = orig.tintMode;
		}
	}
	@Override
	public final Drawable newDrawable() {
		return newDrawable(null);
	}
	@Override
	public final Drawable newDrawable(Resources resources) {
		if (Build.VERSION.SDK_INT >= 21) {
			return new TintDrawableWrapperApi21(this, resources);
		} else {
			return new TintDrawableWrapper(this, resources);
		}
	}
	@Override
	public final int getChangingConfigurations() {
		// ORs this state's own mask with the wrapped state's mask, or with 0 if there is none.
		return changingConfigurations | (constantState != null ? constantState.getChangingConfigurations() : 0);
	}
}
