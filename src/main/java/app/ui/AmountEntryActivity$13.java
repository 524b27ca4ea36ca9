/*
 * Submit handler for the form. If the activity reports the form invalid, it shows the
 * missing-field error through a handler class found by reflection. Otherwise it starts a
 * FormSubmitTask, but only when no task is already stored on the activity.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AmountEntryActivity$13 implements View.OnClickListener {
    private AmountEntryActivity activity;

    AmountEntryActivity$13(AmountEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (!AmountEntryActivity.isFormValid(this.activity)) {
                AmountEntryActivity activity = this.activity;
                String message = activity.getResources()
                        .getString(R.string.recharge_missing_field_error);
                try {
                    // The array is in the order of the getMethod parameter types: the Activity,
                    // the message String, and a boolean true. The method is static, so it is
                    // invoked with a null target.
                    Object[] args = new Object[3];
                    args[2] = Boolean.valueOf(true);
                    args[1] = message;
                    args[0] = activity;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    // The error handler class is resolved at runtime and its method looked up by name
                    ((Class) ClassResolver.resolve((char) ((cpuTime > 0 ? 1 : (cpuTime == 0 ? 0 : -1)) + 21900),
                            KeyEvent.keyCodeFromString("") + 47, TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, Boolean.TYPE)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps any exception from the handler. Its cause is rethrown, so the
                    // handler's own error comes out instead of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (this.activity.task == null) {
                AmountEntryActivity activity = this.activity;
                // Storing the running task in activity.task blocks a second submission while it is
                // set. Nothing here sets it back to null.
                activity.task = activity.new FormSubmitTask(((byte) 0)).execute(new Void[0]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave onClick without being declared.
     * It always throws, so the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
