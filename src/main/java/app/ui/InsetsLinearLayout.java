/*
 * Lays out children as a LinearLayout and passes each system window insets rectangle to an
 * optional listener before the platform's own handling runs.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** An extension of {@link LinearLayout} that informs a listener of system window insets. */
public class InsetsLinearLayout extends LinearLayout implements FitWindowsViewGroup {

  private FitWindowsViewGroup.OnFitSystemWindowsListener listener;

  public InsetsLinearLayout(Context context) {
    super(context);
  }

  public InsetsLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener listener) {
    this.listener = listener;
  }

  @Override
  protected boolean fitSystemWindows(Rect insets) {
    // With no listener set, the insets go straight to the default handling.
    if (listener != null) {
      listener.onFitSystemWindows(insets);
    }
    // The listener sees the insets before super adjusts or consumes them, and the return value is
    // still the platform's.
    return super.fitSystemWindows(insets);
  }

}
