/*
 * Drawable that passes drawing, state, sizing, opacity, padding, tint and hotspot calls on to one
 * wrapped drawable, some of them through DrawableHelper. It registers itself as that drawable's
 * callback, so the inner drawable's invalidate and schedule requests come back up as the wrapper's
 * own. Bounds and level changes on the wrapper are pushed down to the inner drawable. Most methods
 * use the field directly, so it must be non-null before they are called.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
  /**
   * Public and non-final, so callers can swap it; assigning it directly skips the setCallback step
   * that the constructor performs.
   */
  public Drawable drawable;

  public DrawableWrapper(Drawable drawable) {
    if (this.drawable != null) {
      this.drawable.setCallback(null);
    }
    // Registering this as the callback lets the inner drawable's redraw requests reach whatever
    // holds the wrapper.
    this.drawable = drawable;
    if (this.drawable != null) {
      this.drawable.setCallback(this);
    }
  }

  public void draw(Canvas canvas) {
    this.drawable.draw(canvas);
  }

  /**
   * Keeps the inner bounds equal to the wrapper's, so draw paints the inner drawable inside the
   * same rectangle.
   */
  protected void onBoundsChange(Rect bounds) {
    this.drawable.setBounds(bounds);
  }

  public void setChangingConfigurations(int configs) {
    this.drawable.setChangingConfigurations(configs);
  }

  public int getChangingConfigurations() {
    return this.drawable.getChangingConfigurations();
  }

  public void setDither(boolean dither) {
    this.drawable.setDither(dither);
  }

  public void setFilterBitmap(boolean filter) {
    this.drawable.setFilterBitmap(filter);
  }

  public void setAlpha(int alpha) {
    this.drawable.setAlpha(alpha);
  }

  public void setColorFilter(ColorFilter cf) {
    this.drawable.setColorFilter(cf);
  }

  public boolean isStateful() {
    return this.drawable.isStateful();
  }

  public boolean setState(int[] stateSet) {
    return this.drawable.setState(stateSet);
  }

  public int[] getState() {
    return this.drawable.getState();
  }

  public void jumpToCurrentState() {
    DrawableHelper.jumpToCurrentState(this.drawable);
  }

  /**
   * Returns the inner drawable's current drawable, not the wrapper itself.
   */
  public Drawable getCurrent() {
    return this.drawable.getCurrent();
  }

  public boolean setVisible(boolean visible, boolean restart) {
    // The non-short-circuit | makes sure both super and the inner drawable are updated; the result
    // is true if either one changed.
    return super.setVisible(visible, restart) | this.drawable.setVisible(visible, restart);
  }

  public int getOpacity() {
    return this.drawable.getOpacity();
  }

  public Region getTransparentRegion() {
    return this.drawable.getTransparentRegion();
  }

  public int getIntrinsicWidth() {
    return this.drawable.getIntrinsicWidth();
  }

  public int getIntrinsicHeight() {
    return this.drawable.getIntrinsicHeight();
  }

  public int getMinimumWidth() {
    return this.drawable.getMinimumWidth();
  }

  public int getMinimumHeight() {
    return this.drawable.getMinimumHeight();
  }

  public boolean getPadding(Rect padding) {
    return this.drawable.getPadding(padding);
  }

  /**
   * The argument is ignored; the wrapper invalidates itself so its own callback redraws it.
   */
  public void invalidateDrawable(Drawable who) {
    invalidateSelf();
  }

  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    scheduleSelf(what, when);
  }

  public void unscheduleDrawable(Drawable who,
                                 Runnable what) {
    unscheduleSelf(what);
  }

  /**
   * Drawable.setLevel returns this value, so it reports whether the inner drawable changed with
   * the new level.
   */
  protected boolean onLevelChange(int level) {
    return this.drawable.setLevel(level);
  }

  public void setAutoMirrored(boolean mirrored) {
    DrawableHelper.setAutoMirrored(this.drawable, mirrored);
  }

  public boolean isAutoMirrored() {
    return DrawableHelper.isAutoMirrored(this.drawable);
  }

  public void setTint(int tint) {
    DrawableHelper.setTint(this.drawable, tint);
  }

  public void setTintList(ColorStateList tint) {
    DrawableHelper.setTintList(this.drawable, tint);
  }

  public void setTintMode(PorterDuff.Mode tintMode) {
    DrawableHelper.setTintMode(this.drawable, tintMode);
  }

  public void setHotspot(float x, float y) {
    DrawableHelper.setHotspot(this.drawable, x, y);
  }

  public void setHotspotBounds(int left, int top, int right, int bottom) {
    DrawableHelper.setHotspotBounds(this.drawable, left, top, right, bottom);
  }
}
