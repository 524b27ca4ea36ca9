/*
 * View animation that grows a view's layout height from zero toward a target height and then lets
 * it size to its content.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightExpandAnimation extends Animation {

  private View view;
  private int targetHeight;

  public HeightExpandAnimation(View view, int targetHeight) {
    this.view = view;
    this.targetHeight = targetHeight;
  }

  @Override
  protected final void applyTransformation(float interpolatedTime, Transformation t) {
    int newHeight;
    if (interpolatedTime == 1) {
      // The final frame switches to WRAP_CONTENT, so the view settles at its natural height rather
      // than exactly at targetHeight.
      newHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    else {
      // With targetHeight 300 and time 0.5, the height is 150; the first frame, at time 0, gives
      // height 0.
      newHeight = (int) (targetHeight * interpolatedTime);
    }
    view.getLayoutParams().height = newHeight;
    view.requestLayout();
  }

  @Override
  public final boolean willChangeBounds() {
    return true;
  }
}
