/*
 * View animation that shrinks a view's layout height from a given starting height toward zero and
 * hides the view on the last frame.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightCollapseAnimation extends Animation {

  private View view;
  private int initialHeight;

  public HeightCollapseAnimation(View view, int initialHeight) {
    this.view = view;
    this.initialHeight = initialHeight;
  }

  @Override
  protected final void applyTransformation(float interpolatedTime, Transformation t) {

    // On the final frame the view becomes GONE instead of being given height zero, so it takes no
    // space afterwards.
    if (interpolatedTime == 1) {
      view.setVisibility(View.GONE);
    }
    else {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Height falls linearly with the interpolated time: with initialHeight 200 and time 0.25,
      // the height is 200 - 50 = 150.
      layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
      view.requestLayout();
    }
  }

  @Override
  public final boolean willChangeBounds() {
    // Reports that the animation changes the view's size.
    return true;
  }
}
