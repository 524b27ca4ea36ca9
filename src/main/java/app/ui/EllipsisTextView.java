/*
 * A text view that, after every layout pass, checks whether its last line was cut short with an
 * ellipsis and reports the result to each listener in the public list. Listeners hear the result
 * on every layout, whether or not it changed. OnToggleListener lets a caller implement onToggle
 * instead, which its default onEllipsisChanged forwards to.
 */
package app.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EllipsisTextView extends TextView {
  public final List<EllipsisListener> listeners = new ArrayList<>();
  private boolean ellipsized;

  public EllipsisTextView(Context context) {
    super(context);
  }

  public EllipsisTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EllipsisTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public interface EllipsisListener {
    void onEllipsisChanged(boolean hasEllipsis);
  }

  public interface OnToggleListener extends EllipsisListener { void onToggle(boolean hasEllipsis); default void onEllipsisChanged(boolean hasEllipsis) { onToggle(hasEllipsis); } }

  @Override
  public void layout(int l, int t, int r, int b) {
    super.layout(l, t, r, b);

    // Reset first so that a pass with no layout or no lines reports false rather than the previous
    // pass's value.
    ellipsized = false;

    Layout layout = getLayout();
    if (layout != null) {
      int linesCount = layout.getLineCount();
      if (linesCount > 0) {
        // Only the last line is checked; a count above zero means characters were elided there.
        int ellipsisCount = layout.getEllipsisCount(linesCount - 1);
        if (ellipsisCount > 0) {
          ellipsized = true;
        }
      }
    }

    for (EllipsisListener receiver : listeners) {
      receiver.onEllipsisChanged(ellipsized);
    }
  }

  @Override
  public String toString() {
    return "";
  }
}
