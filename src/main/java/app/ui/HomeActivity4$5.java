/*
 * Handles the reset-password form's submit button. It copies the username, printed card number and
 * email from the form into fields of the activity, then branches on the count returned by
 * access$1200. A count of 1 starts a ResetPasswordTask unless one is already stored. Any other
 * count shows an error text through a static method found by reflection. Exceptions from that call
 * are unwrapped and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class HomeActivity4$5 implements View.OnClickListener {
    private HomeActivity4 activity;
    HomeActivity4$5(HomeActivity4 homeActivity4) {
        this.activity = homeActivity4;
    }

    @Override
    public final void onClick(View view) {
        try {
            // All values are trimmed, so input made only of spaces becomes empty.
            this.activity.username = ((EditText) this.activity.findViewById(R.id.username_title_reset_password_label_edittext)).getText().toString().trim();
            this.activity.printedCardNumber = ((EditText) this.activity.findViewById(R.id.printed_card_number_title_label_edittext)).getText().toString().trim();
            EditText editText = (EditText) this.activity.findViewById(R.id.email_address_edittext);
            // An empty main email field falls back to the second field; if both are empty,
            // emailAddress keeps whatever value it held before.
            if (editText.getText().toString().trim().length() > 0) {
                this.activity.emailAddress = editText.getText().toString().trim();
            } else {
                editText = (EditText) this.activity.findViewById(R.id.email_address1_edittext);
                if (editText.getText().toString().trim().length() > 0) {
                    this.activity.emailAddress = editText.getText().toString().trim();
                    // Only an address taken from the second field is saved.
                    HomeActivity4.saveEmailAddress(editText.getText().toString().trim());
                }
            }
            int filledFieldCount = HomeActivity4.access$1200(this.activity);
            // Example: a count of 2 takes this branch and shows the "not more than one field"
            // text; a count of 0 or less reaches the final else branch.
            if (filledFieldCount > 1) {
                try {
                    // The three arguments match the looked-up method's parameters: Activity,
                    // String and boolean.
                    java.lang.Object[] objArr = new java.lang.Object[3];
                    objArr[0] = activity;
                    objArr[1] = "Unable to submit your information. Please do not fill in more than one field on this page.";
                    objArr[2] = true;
                    ((java.lang.Class) ClassLookup.read((char) (-16755315 - Color.rgb(0, 0, 0)), TextUtils.getCapsMode("", 0, 0) + 47, 5 - View.MeasureSpec.getSize(0))).getMethod("IconCompatParcelizer", new java.lang.Class[]{Activity.class, java.lang.String.class, Boolean.TYPE}).
                    invoke(null, objArr);
                    return;
                } catch(java.lang.Throwable th) {
                    // Unwraps the InvocationTargetException from Method.invoke so the called
                    // method's own exception propagates.
                    java.lang.Throwable cause = th.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else if (filledFieldCount == 1) {
                // Only start a reset request when none is running yet
                if (this.activity.resetTask == null) {
                    // The task returned by execute is stored through setResetTask, so later taps
                    // do nothing while resetTask is non-null; no hint answer is sent yet.
                    HomeActivity4.setResetTask(this.activity, this.activity.new ResetPasswordTask(this.activity.printedCardNumber, HomeActivity4.getAccountName(this.activity), this.activity.emailAddress, null).execute(new Void[0]));
                    return;
                }
                return;
            } else {
                // Same reflective message call as the first branch, with a different text.
                try {
                    java.lang.Object[] objArr = new java.lang.Object[3];
                    objArr[0] = activity;
                    objArr[1] = "Unable to submit your information. Please fill in a maximum of one field on this page.";
                    objArr[2] = true;
                    char c = (char) (TextUtils.indexOf("", '0') + 21902);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class) ClassLookup.read(c, 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5)).getMethod("IconCompatParcelizer", new java.lang.Class[]{Activity.class, java.lang.String.class, Boolean.TYPE}).invoke(null, objArr);
                    return;
                } catch(java.lang.Throwable th) {
                    java.lang.Throwable cause = th.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (java.lang.Throwable thrown) {
            // Lets any checked Throwable leave onClick unwrapped, since onClick declares no
            // checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The unchecked cast to the erased T throws the Throwable as is, while the compiler sees only
     * a RuntimeException return.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
