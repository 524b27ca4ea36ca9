package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PaymentFragment$ConfirmHolder$3 implements View.OnClickListener {
  private PaymentFragment.ConfirmHolder holder;

  private AlertDialog dialog;

  PaymentFragment$ConfirmHolder$3(PaymentFragment.ConfirmHolder holder, AlertDialog dialog) {
    this.holder = holder;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    try {
      // The dialog closes first, so it is gone on every path, including when no connection is
      // reported.
      dialog.dismiss();
      Context context = holder.getContext();
      boolean isConnected;
      // connectivity check through the class resolved at run time
      try {
        Object[] args = {context};
        long cpuTime = Process.getElapsedCpuTime();
        float complexValue = TypedValue.complexToFloat(0);
        long cpuTime1 = Process.getElapsedCpuTime();
        // The connectivity method must return a Boolean; the cast and the unboxing fail on
        // anything else, null included.
        isConnected = (Boolean) ((Class<?>) ClassResolver.resolve(
            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 42,
            6 - (cpuTime1 < 0L ? -1 : cpuTime1 == 0L ? 0 : 1)))
            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (isConnected) {
        // With both saved-card flags set only the progress dialog is shown; otherwise the holder
        // confirms before the progress holder is built.
        if (PaymentFragment.useSavedCard && PaymentFragment.useSavedCardInfo) {
          PaymentFragment.saveProgress.show();
        } else {
          holder.confirm();
        }
        Object progressHolder = PaymentFragment.ConfirmHolder.buildHolder(holder);
        Object userValue;
        try {
          Object[] args = {holder.getUser()};
          float scrollFriction = ViewConfiguration.getScrollFriction();
          // userValue must be a String, because it is passed to read(String, String) below.
          userValue = ((Class<?>) ClassResolver.resolve(
              (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
              Gravity.getAbsoluteGravity(0, 0) + 42, 5 - TextUtils.indexOf("", "")))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Concatenation turns a null title into the text "null" instead of throwing.
        String title = holder.item.title + "";
        try {
          Object[] args = {userValue, title};
          // The Boolean from read is unboxed and ignored; the return skips the no-connection
          // toast.
          char c = (char) (39692 - (Process.myPid() >> 22));
          int offset = MotionEvent.axisFromString("") + 23;
          float minVolume = AudioTrack.getMinVolume();
          ((Boolean) ((Class<?>) ClassResolver.resolve(c, offset,
              5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
              .getMethod("read", String.class, String.class).invoke(progressHolder, args))
              .booleanValue();
          return;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Reached only when the connectivity check returns false.
      Toast.makeText(holder.getContext(), holder.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable without declaring it; the return type only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
