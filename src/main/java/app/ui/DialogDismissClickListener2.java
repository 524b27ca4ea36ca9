/*
 * Handles a click by dismissing the Dialog stored in the public static field
 * "MediaBrowserCompat$SearchResultReceiver" of a class resolved through ReflectionLoader.read. On
 * any screen other than "EgiftPaymentActivity" it then invokes a reflectively found static method.
 * Reflection wrappers are stripped to their cause. Every failure then leaves onClick as an
 * unchecked throw through sneakyThrow, because onClick cannot declare checked exceptions.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Listener that dismisses the Dialog held in a static field when its View is clicked.
 * <p>
 * Unless the screen name is "EgiftPaymentActivity", it then invokes the static
 * IconCompatParcelizer(View, Activity) method, looked up by reflection, with the clicked View and the Activity.
 */
public final class DialogDismissClickListener2 implements View.OnClickListener {

    private java.lang.String screenName;
    private Activity activity;

    public DialogDismissClickListener2(java.lang.String screenName, Activity activity) {
        this.screenName = screenName;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // equals is called on the field, so a null screenName throws NullPointerException
            // here, and that exception reaches the caller through the outer catch.
            if (screenName.equals("EgiftPaymentActivity")) {
                float minVolume = AudioTrack.getMinVolume();
                char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21901);
                int offset = MotionEvent.axisFromString("") + 48;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Dialog) ((java.lang.Class) ReflectionLoader.read(key, offset,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                        .getField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
                return;
            }
            ((Dialog) ((java.lang.Class) ReflectionLoader.read((char) (21901 - View.getDefaultSize(0, 0)), 47 - Color.alpha(0),
                    ExpandableListView.getPackedPositionType(0L) + 5))
                    .getField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
            try {
                ((java.lang.Class) ReflectionLoader.read((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21901),
                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 - View.resolveSizeAndState(0, 0, 0)))
                        .getDeclaredMethod("IconCompatParcelizer", View.class, Activity.class).invoke(null, view, activity);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Rethrowing the cause gives the caller the target's own exception, while a lookup
                // failure with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
