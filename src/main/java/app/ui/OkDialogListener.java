/*
 * Closes an OK dialog and, on the forgot-card-code screen, resets that screen so another code can
 * be entered. The no-argument instance only dismisses the dialog on the OK button; the instance
 * built for ForgotCardCodeActivity hands every result to a nested handler. That handler marks
 * ModelDialog as no longer showing, greys the submit button, sets its disabled label through a
 * write method resolved at run time, then shows and clears the card code inputs.
 */
package app.ui;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class OkDialogListener implements DialogResultCallback {
    /** The listener of the other screens that use this name, when one of them made it. */
    private DialogResultCallback piece;

    public OkDialogListener() {
    }

    OkDialogListener(ForgotCardCodeActivity forgotCardCodeActivity) {
        this.piece = new ForForgotCardCodeActivity(forgotCardCodeActivity);
    }

    @Override
    public final void onDialogResult(int resultCode, Dialog dialog) {
        // Delegation returns early, so the plain OK dismissal below runs only for the no-argument
        // instance.
        if (piece != null) { piece.onDialogResult(resultCode, dialog); return; }
        if (resultCode == R.id.okButton) {
            dialog.dismiss();
        }
    }

static final class ForForgotCardCodeActivity implements DialogResultCallback {

    /**
     * The screen whose fields are reset; its fields are read directly because this class is in the
     * same package.
     */
    private ForgotCardCodeActivity activity;

    /**
     * Constructor for OkDialogListener
     *
     * @param forgotCardCodeActivity Forgot card code page activity
     */

    ForForgotCardCodeActivity(ForgotCardCodeActivity forgotCardCodeActivity) {
        activity = forgotCardCodeActivity;
    }

    /**
     * @param index  index number
     * @param dialog dialog instance
     * @description Button Click Event of Dialog
     */
    @Override
    public final void onButtonClick(int index, Dialog dialog) {
        if (index == R.id.okButton) {
            dialog.dismiss();
            // The static flag is cleared right after dismissal so that it matches the dialog's
            // state.
            ModelDialog.showing = false;
            // The low-contrast color marks the submit button as disabled; the label set next is
            // the disabled-state text from resources.
            activity.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.low_contrast_color));
            String disabledLabel = activity.getResources().getString(R.string.ada_label_forgot_card_code_submit_button_disabled);
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46, TextUtils.lastIndexOf("", '0', 0) + 6)).getMethod("write", View.class, String.class).invoke(null, activity.submitButton, disabledLabel);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // The cause is unwrapped from the reflective wrapper and rethrown unchanged, so
                // the field resets below are skipped if this step fails.
                throw sneakyThrow(cause != null ? cause : e);
            }
            activity.cardCodeEditText.setVisibility(View.VISIBLE);
            activity.cardCodeEditTextConstrain.setVisibility(View.VISIBLE);
            activity.dividerLayout.setVisibility(View.VISIBLE);
            // The text is cleared and fromQrScan set to false, so the next entry starts empty and
            // is not marked as scanned.
            activity.cardCodeEditText.setText(null);
            activity.fromQrScan = false;
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
}
