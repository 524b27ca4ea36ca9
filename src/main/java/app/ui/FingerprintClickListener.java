/*
 * Handles a click on the fingerprint row by reading the checked state of a switch held in a static
 * field of a class resolved at run time. When the switch is checked, it passes the activity and
 * the stored value to that helper's read method; otherwise it stores false under
 * isEnableFingerPrint. Reflective failures are unwrapped to their cause and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import java.lang.reflect.Method;

public final class FingerprintClickListener implements View.OnClickListener {
    private Activity activity;
    /**
     * Passed unchanged to the read helper; the unchecked path does not use it.
     */
    private String value;

    public FingerprintClickListener(Activity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        try {
            boolean isEnableFP = false;

            // The switch is fetched again on every click from the static
            // MediaSessionCompat$QueueItem field, so it is whatever view that field holds at that
            // moment; a null field makes isChecked throw NullPointerException.
            CompoundButton switchCompat = (CompoundButton) ((Class) ClassResolver.resolve((char) (-16755315 - Color.rgb(0, 0, 0)),
                    47 - View.MeasureSpec.makeMeasureSpec(0, 0), 5 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                    .getField("MediaSessionCompat$QueueItem").get(null);
            if (switchCompat.isChecked()) {
                try {
                    Class clz = (Class) ClassResolver.resolve((char) (21901 - TextUtils.indexOf("", "")),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 47,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 6);
                    Method method = clz.getMethod("read", Activity.class, String.class);
                    // read is invoked as a static method, so its receiver is null and only the
                    // activity and value are passed.
                    method.invoke(null, activity, value);
                } catch (Throwable e) {
                    // The target's own exception is unwrapped from InvocationTargetException; with
                    // no cause, the reflective error propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Class clz = (Class) ClassResolver.resolve((char) (21901 - TextUtils.getOffsetAfter("", 0)), 47 - Color.red(0),
                            5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    Method method = clz.getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class);
                    // The flag is boxed to Boolean to match the parameter types used in the
                    // getMethod lookup.
                    method.invoke(null, activity, "isEnableFingerPrint", isEnableFP);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
