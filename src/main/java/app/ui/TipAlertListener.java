/*
 * Answers the OK button of the dialogs shown from TipActivity.onClick. With the generous flag set,
 * it closes the activity and hands on the typed amount under "tip_final_value"; without it, it
 * puts focus back on the tip field for editing, and in both cases it then dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TipAlertListener implements DialogResultCallback {
    private TipActivity tipActivity;
    private boolean generous;

    TipAlertListener(TipActivity activity, boolean isGenerous) {
        tipActivity = activity;
        generous = isGenerous;
    }

    @Override
    public final void onButtonClick(int i, Dialog dialog) {
        // Button ids other than okButton are ignored and leave the dialog open.
        if (i == R.id.okButton) {
            if (generous) {
                tipActivity.onBackPressed();
                // The field is read after onBackPressed and gets the same comma-to-point change as
                // in onClick.
                String tipEntered = tipActivity.tipValueEditText.getText().toString().trim().replace(',', '.');
                // The helper class is resolved at runtime and its method is looked up by name
                try {
                    ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, tipActivity, "tip_final_value", tipEntered);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            } else {
                tipActivity.tipValueEditText.requestFocus();
            }
            // Dismissal comes after either branch has finished its work.
            dialog.dismiss();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same generic rethrow as in TipActivity, letting reflection errors pass without a throws
        // clause.
        throw (T) thrown;
    }
}
