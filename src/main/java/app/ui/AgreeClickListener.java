/*
 * Handles a click on the enrollment agreement control. A static method on a reflectively loaded
 * class is asked for a Boolean that is treated as connectivity, and a false result shows the
 * not_connected message through a second reflective method. When connected, the form is checked
 * with EnrollmentActivity.validateAgreement. It then either starts a SubmitEnrollmentTask, if the
 * program checkbox is ticked, or shows an alert closed by AlertOkListener.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AgreeClickListener implements View.OnClickListener {

    private EnrollmentActivity activity;
    /**
     * View passed with the activity to validateAgreement.
     */
    private View anchorView;

    AgreeClickListener(EnrollmentActivity enrollmentActivity, View anchorv) {
        activity = enrollmentActivity;
        anchorView = anchorv;
    }

    @Override
    public final void onClick(View paramView) {
        try {
            boolean connected;
            // Resolved reflectively; a failed invocation rethrows its underlying cause
            try {
                Object[] args = {this.activity};
                long uptimeMillis = SystemClock.uptimeMillis();
                // loadClass receives three values computed at run time, and the lookup expects a
                // static method taking a Context, so invoke gets a null receiver. The result is
                // unboxed, so a null return would throw here.
                connected = (Boolean) ((Class) ReflectionLoader.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21900), 47 - (Process.myPid() >> 22), 5 - Color.argb(0, 0, 0, 0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the invoked method's own exception in
                // InvocationTargetException; when there is no cause, as with a missing method, e
                // itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!connected) {
                String message = this.activity.getResources().getString(R.string.not_connected);
                try {
                    // Arguments follow the Activity, String, boolean signature looked up below.
                    Object[] args = {this.activity, message, true};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getScrollBarSize() >> 8)), 47 - (Process.getThreadPriority(0) + 20 >> 6), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as the check above, so the original failure propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // If validation returns false, the click ends with no further action.
                if (EnrollmentActivity.validateAgreement(this.activity, this.anchorView)) {
                    if (this.activity.chkAgreeProgram.isChecked()) {
                        // The inner task class is created through the activity instance, and
                        // execute gets an empty Void array.
                        EnrollmentActivity.SubmitEnrollmentTask submitEnrollmentTask = activity.new SubmitEnrollmentTask((byte) 0);
                        submitEnrollmentTask.execute(new Void[0]);
                    } else {
                        ModelDialog.show(activity, this.activity.getResources().getString(R.string.sub_enrollment_agree_text), "OK", ModelDialog.DialogType.ALERT, new AlertOkListener());
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets Java's checked-exception rules see
            // this path end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged.
        throw (T) thrown;
    }
}
