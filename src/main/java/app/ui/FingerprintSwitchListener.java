/*
 * On click, mirrors the checked state of a switch onto a button and a fingerprint background view.
 * Checked: the button is enabled with the primary background and the view gets the enabled
 * fingerprint background. Unchecked: the button is disabled with the low-contrast background and
 * the view gets the disabled one. The switch comes from a static field named
 * MediaSessionCompat$QueueItem and the button from fields named
 * MediaSessionCompat$ResultReceiverWrapper. The background view comes from a static no-argument
 * read method, each on a Class that ReflectionLoader.read returns. Any failure is rethrown
 * unchecked from onClick.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class FingerprintSwitchListener implements View.OnClickListener {

  @Override
  public final void onClick(View v) {
    try {
      if (((CompoundButton) ((Class) ReflectionLoader.read(
          (char) (21901 - ExpandableListView.getPackedPositionType(0L)),
          47 + TextUtils.getCapsMode("", 0, 0),
          5 + TextUtils.indexOf("", "", 0)))
          .getField("MediaSessionCompat$QueueItem")
          .get(null)).isChecked()) {
        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
        ((Button) ((Class) ReflectionLoader.read(
            (char) (21901 - (KeyEvent.getMaxKeyCode() >> 16)),
            48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
            android.text.AndroidCharacter.getMirror('0') - 43))
            .getField("MediaSessionCompat$ResultReceiverWrapper")
            .get(null)).setEnabled(true);
        ((View) ((Class) ReflectionLoader.read(
            (char) (21901 - Color.blue(0)),
            47 - TextUtils.getOffsetBefore("", 0),
            5 + ExpandableListView.getPackedPositionType(0L)))
            .getField("MediaSessionCompat$ResultReceiverWrapper")
            .get(null)).setBackgroundResource(R.drawable.button_primary_color_bg_design1);
        // The view is returned by a static method named read; getMethod with null means no
        // parameters, and invoke with a null target and null arguments calls it statically.
        View fingerprintBackground;
        try {
          fingerprintBackground = (View) ((Class) ReflectionLoader.read(
              (char) (21901 + (ViewConfiguration.getWindowTouchSlop() >> 8)),
              -16777169 - Color.rgb(0, 0, 0),
              4 - MotionEvent.axisFromString("")))
              .getMethod("read", null)
              .invoke(null, null);
        } catch (Throwable e) {
          // Unwrap the exception thrown by the invoked method
          Throwable cause = e.getCause();
          // Method.invoke wraps what the called method throws in InvocationTargetException, so its
          // cause is the real failure; a throwable with no cause is rethrown itself.
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        fingerprintBackground.setBackgroundResource(R.drawable.enable_background_finger_print);
        // Returning here skips the unchecked branch that disables the button.
        return;
      }
      ((Button) ((Class) ReflectionLoader.read(
          (char) (21900 - android.os.Process.getGidForName("")),
          95 - android.text.AndroidCharacter.getMirror('0'),
          5 + Gravity.getAbsoluteGravity(0, 0)))
          .getField("MediaSessionCompat$ResultReceiverWrapper")
          .get(null)).setEnabled(false);
      ((View) ((Class) ReflectionLoader.read(
          (char) (21900 - ExpandableListView.getPackedPositionChild(0L)),
          47 - KeyEvent.keyCodeFromString(""),
          6 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)))
          .getField("MediaSessionCompat$ResultReceiverWrapper")
          .get(null)).setBackgroundResource(R.drawable.button_low_contrast_color_bg);
      View fingerprintBackground;
      try {
        fingerprintBackground = (View) ((Class) ReflectionLoader.read(
            (char) (16799117 + Color.rgb(0, 0, 0)),
            47 + View.MeasureSpec.makeMeasureSpec(0, 0),
            5 - TextUtils.indexOf("", "", 0, 0)))
            .getMethod("read", null)
            .invoke(null, null);
      } catch (Throwable e) {
        // Unwrap the exception thrown by the invoked method
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      fingerprintBackground.setBackgroundResource(R.drawable.disable_background_finger_print);
    } catch (Throwable t) {
      // Reflection and cast failures leave onClick unchanged and undeclared.
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets any checked throwable through; the return type exists only so callers
    // can write throw.
    throw (T) thrown;
  }
}
