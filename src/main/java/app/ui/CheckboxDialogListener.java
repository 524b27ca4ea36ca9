/*
 * Handles the yes and no buttons of a confirm dialog for the checkbox setting. Either answer marks
 * the dialog as shown in the "PREFERENCE" shared preferences. It then passes "true" or "false"
 * under "gcm_checkbox_mode" to a static method reached by reflection. Finally it dismisses the
 * dialog and clears ConfirmDialog.isShowing. Any other button id skips both writes but still
 * dismisses and clears the flag.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class CheckboxDialogListener implements DialogClickListener {
    private ZiplineLandingActivity activity;

    CheckboxDialogListener(ZiplineLandingActivity ziplineLandingActivity) {
        this.activity = ziplineLandingActivity;
    }

    @Override // app.ui.DialogClickListener
    public final void onDialogButtonClick(int i, Dialog dialog) {
        try {
            if (i == R.id.confirm_yes_btn) {
                // dialog_Shown is written before the reflective call, so the flag is recorded even
                // if that call then throws.
                this.activity.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("dialog_Shown", true).apply();
                // The target class is only resolved at runtime, so the call goes through reflection.
                try {
                    ((Class<?>) ClassLookup.read((char) 21901, 47, 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this.activity, "gcm_checkbox_mode", "true");
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception in InvocationTargetException, so
                    // unwrapping rethrows the callee's own failure; an exception with no cause,
                    // such as a failed method lookup, is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (i == R.id.confirm_no_btn) {
                this.activity.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("dialog_Shown", true).apply();
                try {
                    ((Class<?>) ClassLookup.read((char) 21901, 47, 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this.activity, "gcm_checkbox_mode", "false");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached for any button id, including ids that are neither yes nor no.
            dialog.dismiss();
            ConfirmDialog.isShowing = false;
        } catch (Throwable thrown) {
            // An exception thrown above skips the dismiss, so the dialog stays open and
            // ConfirmDialog.isShowing is left unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable escapes with its real type; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
