/*
 * Measures like its superclass, then keeps that width and replaces the height with six tenths of
 * it, so the view's shape follows its width.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public class AspectRatioView extends BaseView {

  public AspectRatioView(Context context) {
    super(context);
  }

  public AspectRatioView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AspectRatioView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    // Height is six tenths of the measured width
    int height = width / 10 * 6;
    // Division runs before multiplication, so a width of 1085 gives 108 * 6 = 648, not 651.
    setMeasuredDimension(width, height);
  }
}
