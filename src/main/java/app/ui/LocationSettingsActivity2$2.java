/*
 * Click handler for the notification row. It toggles the notification check box and updates the
 * row's spoken description. It then stores the new state as the string "true" or "false" under the
 * key gcm_checkbox_mode, through a static method on a class looked up at runtime. Any failure from
 * that call is unwrapped to its cause and rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LocationSettingsActivity2$2 implements View.OnClickListener {
    private LocationSettingsActivity2 activity;

    LocationSettingsActivity2$2(LocationSettingsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The outer catch takes every Throwable, so checked exceptions from the reflective lookup
        // can leave onClick even though it declares none.
        try {
            if (activity.notificationCheckBox.isChecked()) {
                activity.notificationCheckBox.setChecked(false);
                activity.notificationRow.setContentDescription(activity.getResources().getString(R.string.notification_gcm_label) + "  unselected");
                // Stores the preference through a class resolved at runtime
                try {
                    ((Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getJumpTapTimeout() >> 16)), TextUtils.indexOf("", '0', 0) + 48, 5 - Gravity.getAbsoluteGravity(0, 0))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke(null, new Object[]{activity.getApplicationContext(), "gcm_checkbox_mode", "false"});
                    // Returning here stops the unchecked branch from falling through into the code
                    // below that checks the box.
                    return;
                } catch (Throwable e) {
                    // A reflective invoke wraps the target's exception in
                    // InvocationTargetException, and getCause exposes the real one. Lookup
                    // failures that have no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            activity.notificationCheckBox.setChecked(true);
            activity.notificationRow.setContentDescription(activity.getResources().getString(R.string.notification_gcm_label) + "  selected");
            // Only the sign of this reading is used, as part of one argument of the class lookup
            // below.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            try {
                ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0', 0) + 21902), (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 46, 5 - Color.green(0))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke(null, new Object[]{activity.getApplicationContext(), "gcm_checkbox_mode", "true"});
            } catch (Throwable e2) {
                Throwable cause = e2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e2;
            }
        } catch (Throwable e) {
            // The original Throwable is rethrown without wrapping. The RuntimeException return
            // type only lets the statement read as a throw.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to the inferred type parameter lets any Throwable, checked or not, escape without a
     * throws clause. The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
