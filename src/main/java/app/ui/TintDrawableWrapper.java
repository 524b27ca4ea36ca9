package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws another one with a tint over it: the tint colour for the current state
 * from the tint list, blended in the tint mode. Its constant state (TintDrawableState) makes copies.
 */
class TintDrawableWrapper extends Drawable implements Drawable.Callback {
    static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    final TintDrawableState state;
    Drawable drawable;
    private int currentColor;
    private PorterDuff.Mode currentMode;
    private boolean colorFilterSet;

    TintDrawableWrapper(TintDrawableState state, Resources resources) {
        this.state = new TintDrawableState(state);
        if (state != null && state.constantState != null) {
            setWrappedDrawable(resources != null ? state.constantState.newDrawable(resources) : state.constantState.newDrawable());
        }
    }

    final void setWrappedDrawable(Drawable drawable) {
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            drawable.setVisible(isVisible(), true);
            drawable.setState(getState());
            drawable.setLevel(getLevel());
            drawable.setBounds(getBounds());
            state.constantState = drawable.getConstantState();
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (drawable != null) {
            drawable.setColorFilter(cf);
        }
    }

    @Override
    public int getOpacity() {
        return drawable != null ? drawable.getOpacity() : android.graphics.PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public boolean isStateful() {
        return (state.tint != null && state.tint.isStateful()) || (drawable != null && drawable.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean changed = drawable != null && drawable.setState(stateSet);
        return updateTint(stateSet) || changed;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.tint = tint;
        updateTint(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        state.tintMode = tintMode;
        updateTint(getState());
    }

    private boolean updateTint(int[] stateSet) {
        ColorStateList tint = state.tint;
        PorterDuff.Mode mode = state.tintMode;
        if (tint != null && mode != null) {
            int color = tint.getColorForState(stateSet, tint.getDefaultColor());
            if (!colorFilterSet || color != currentColor || mode != currentMode) {
                setColorFilter(new PorterDuffColorFilter(color, mode));
                currentColor = color;
                currentMode = mode;
                colorFilterSet = true;
                return true;
            }
        } else if (colorFilterSet) {
            setColorFilter(null);
            colorFilterSet = false;
        }
        return false;
    }

    @Override
    public ConstantState getConstantState() {
        return state.constantState != null ? state : null;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
