/*
 * Keeps a view's background tint in step with its background drawable, reapplying it whenever the
 * background, its resource or a tint setting changes. There are two tint sources: an internal tint
 * looked up from the background resource through DrawableManager, and an explicit tint list or
 * mode set by callers, which wins over the internal one. On API 21, and above 21 when an internal
 * tint exists, the tint the view itself reports through ViewTintSupport is tried first. The other
 * tints are used only when the view reports neither a list nor a mode. Every setter ends by
 * calling applySupportBackgroundTint, so state and drawable stay in step.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

class BackgroundTintHelper {
  private final View view;
  private final DrawableManager drawableManager;
  /**
   * -1 means no background resource is known, as after a drawable is set directly.
   */
  private int backgroundResId = -1;
  /**
   * Scratch values reused by applyFrameworkTintFromView so that each apply avoids an allocation;
   * all four fields are reset on every use.
   */
  private TintSupport.TintValues tmpInfo;
  /**
   * Tint derived from the background resource; null when that resource has none.
   */
  private TintSupport.TintValues internalBackgroundTint;
  /**
   * Explicit tint from callers; once created it takes precedence over the internal tint, even when
   * only a mode was ever set.
   */
  private TintSupport.TintValues backgroundTintInfo;

  BackgroundTintHelper(View view) {
    this.view = view;
    this.drawableManager = DrawableManager.get();
  }

  void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    TintSupport.StyledAttributes a =
        new TintSupport.StyledAttributes(view.getContext(),
            view.getContext().obtainStyledAttributes(attrs, TintSupport.Styleable.viewBackground, defStyleAttr, 0));
    // The styled array is recycled in finally, so it is released even if reading an attribute
    // throws.
    try {
      // Attribute indices: 0 = background, 1 = background tint, 2 = background tint mode
      if (a.array.hasValue(0)) {
        backgroundResId = a.array.getResourceId(0, -1);
        ColorStateList tint =
            drawableManager.getTintList(view.getContext(), backgroundResId);
        if (tint != null) setInternalBackgroundTint(tint);
      }

      if (a.array.hasValue(1)) {
        ViewTintSupport.setBackgroundTintList(view, a.getColorStateList(1));
      }

      if (a.array.hasValue(2)) {
        ViewTintSupport.setBackgroundTintMode(view, DeferredCallbackRunnable.TokenHeaders
            .tintModeToMode(a.array.getInt(2, -1), null));
      }
    } finally {
      a.array.recycle();
    }
  }

  void setBackgroundResource(int resId) {
    backgroundResId = resId;
    setInternalBackgroundTint(drawableManager != null ?
        drawableManager.getTintList(view.getContext(), resId) : null);
    applySupportBackgroundTint();
  }

  /**
   * A drawable set directly has no resource id, so the internal tint is dropped while any explicit
   * tint is kept.
   */
  void onSetBackgroundDrawable(Drawable background) {
    backgroundResId = -1;
    setInternalBackgroundTint(null);
    applySupportBackgroundTint();
  }

  void setBackgroundTintList(ColorStateList tintList) {
    if (backgroundTintInfo == null) backgroundTintInfo = new TintSupport.TintValues();
    backgroundTintInfo.tintList = tintList;
    backgroundTintInfo.hasTintList = true;
    applySupportBackgroundTint();
  }

  ColorStateList getBackgroundTintList() {
    return backgroundTintInfo != null ? backgroundTintInfo.tintList : null;
  }

  void setBackgroundTintMode(PorterDuff.Mode tintMode) {
    if (backgroundTintInfo == null) backgroundTintInfo = new TintSupport.TintValues();
    backgroundTintInfo.tintMode = tintMode;
    backgroundTintInfo.hasTintMode = true;
    applySupportBackgroundTint();
  }

  PorterDuff.Mode getBackgroundTintMode() {
    return backgroundTintInfo != null ? backgroundTintInfo.tintMode : null;
  }

  /**
   * Precedence: the view's own tint (when shouldApplyFrameworkTint allows it and the view reports
   * a list or mode), then backgroundTintInfo, then internalBackgroundTint. Example: on API 23 with
   * no internal tint, the view's tint is skipped and backgroundTintInfo is used if present.
   */
  void applySupportBackgroundTint() {
    Drawable background = view.getBackground();
    if (background != null) {
      if (shouldApplyFrameworkTint() && applyFrameworkTintFromView(background)) {
        return;
      }

      if (backgroundTintInfo != null) {
        DrawableManager.tintDrawable(background, backgroundTintInfo, view.getDrawableState());
      } else if (internalBackgroundTint != null) {
        DrawableManager.tintDrawable(background, internalBackgroundTint, view.getDrawableState());
      }
    }
  }

  /**
   * A null tint clears the internal tint entirely rather than storing a null list, so
   * applySupportBackgroundTint then falls through to nothing.
   */
  void setInternalBackgroundTint(ColorStateList tint) {
    if (tint != null) {
      if (internalBackgroundTint == null) internalBackgroundTint = new TintSupport.TintValues();
      internalBackgroundTint.tintList = tint;
      internalBackgroundTint.hasTintList = true;
    } else {
      internalBackgroundTint = null;
    }
    applySupportBackgroundTint();
  }

  /**
   * Example: SDK 21 gives true, SDK 19 gives false, and SDK 23 gives true only while an internal
   * tint is set.
   */
  private boolean shouldApplyFrameworkTint() {
    if (Build.VERSION.SDK_INT > 21) {
      return internalBackgroundTint != null;
    } else if (Build.VERSION.SDK_INT == 21) {
      return true;
    }
    return false;
  }

  /**
   * Returns false and leaves the drawable untouched when the view reports neither a tint list nor
   * a mode, letting the caller fall back.
   */
  private boolean applyFrameworkTintFromView(Drawable background) {
    if (tmpInfo == null) tmpInfo = new TintSupport.TintValues();
    final TintSupport.TintValues info = tmpInfo;
    info.tintList = null;
    info.hasTintList = false;
    info.tintMode = null;
    info.hasTintMode = false;

    ColorStateList tintList = ViewTintSupport.getBackgroundTintList(view);
    if (tintList != null) {
      info.hasTintList = true;
      info.tintList = tintList;
    }

    PorterDuff.Mode mode = ViewTintSupport.getBackgroundTintMode(view);
    if (mode != null) {
      info.hasTintMode = true;
      info.tintMode = mode;
    }

    if (info.hasTintList || info.hasTintMode) {
      DrawableManager.tintDrawable(background, info, view.getDrawableState());
      return true;
    }

    return false;
  }
}
