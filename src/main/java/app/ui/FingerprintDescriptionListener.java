/*
 * Toggles a switch on click and updates an accessibility description to match. If the switch is
 * checked, it is unchecked and the description reads unselected; otherwise it is checked and the
 * description reads selected. The switch and the described view are both read from a static field
 * named MediaSessionCompat$QueueItem on a Class that ReflectionLoader.read returns. Any reflection
 * failure leaves onClick as an unchecked throwable.
 */
package app.ui;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

public final class FingerprintDescriptionListener implements View.OnClickListener {

  @Override
  public final void onClick(View v) {
    try {
      // get(null) reads the field without an instance, which works only because it is static; the
      // value is cast to CompoundButton for its checked state.
      if (((CompoundButton) ((Class) ReflectionLoader.read(
          (char) ((CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1) + 21901),
          (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1) + 47,
          5 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1)))
          .getField("MediaSessionCompat$QueueItem")
          .get(null)).isChecked()) {
        ((CompoundButton) ((Class) ReflectionLoader.read(
            (char) (21901 + TextUtils.getCapsMode("", 0, 0)),
            47 - TextUtils.getTrimmedLength(""),
            5 + (ViewConfiguration.getLongPressTimeout() >> 16)))
            .getField("MediaSessionCompat$QueueItem")
            .get(null)).setChecked(false);
        ((View) ((Class) ReflectionLoader.read(
            (char) (21901 - Color.red(0)),
            47 - (ViewConfiguration.getTouchSlop() >> 8),
            6 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)))
            .getField("MediaSessionCompat$QueueItem")
            .get(null)).setContentDescription("Enable fingerprint unselected");
        // Returning here keeps the unchecked branch from falling through into the code that checks
        // the switch again.
        return;
      }
      ((CompoundButton) ((Class) ReflectionLoader.read(
          (char) (21901 + View.MeasureSpec.getSize(0)),
          47 - KeyEvent.getDeadChar(0, 0),
          5 + TextUtils.indexOf("", "")))
          .getField("MediaSessionCompat$QueueItem")
          .get(null)).setChecked(true);
      ((View) ((Class) ReflectionLoader.read(
          (char) (21900 - TextUtils.lastIndexOf("", '0', 0)),
          (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1) + 47,
          4 + (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)))
          .getField("MediaSessionCompat$QueueItem")
          .get(null)).setContentDescription("Enable fingerprint selected");
    } catch (Throwable t) {
      // A missing class or field, or a failing cast, reaches the caller as the original throwable
      // rather than wrapped, so onClick needs no throws clause.
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing wraps or converts the throwable; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
