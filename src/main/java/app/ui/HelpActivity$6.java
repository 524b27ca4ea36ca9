/*
 * Confirmation dialog handler. The yes button starts a LogoutTask. The no button reflectively
 * calls a static method named IconCompatParcelizer with the activity, the unverified-email message
 * and true. Every button id then dismisses the dialog, unless that reflective call threw.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewConfiguration;

final
class HelpActivity$6 implements DialogClickListener {
    private HelpActivity helpActivity;

    HelpActivity$6(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onButtonClick(final int n, final Dialog dialog) {
        try {
            if (n == com.jalvivio.client.android.app.fiftyfourthstreet.R.id.confirm_yes_btn) {
                // Each yes click creates and executes a fresh LogoutTask.
                this.helpActivity.new LogoutTask((byte) 0).execute(new Void[0]);
            }
            else if (n == com.jalvivio.client.android.app.fiftyfourthstreet.R.id.confirm_no_btn) {
                final HelpActivity activity = this.helpActivity;
                final java.lang.String message = activity.getResources()
                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.recharge_unverified_email_cannot_continue);
                // The target class is resolved at runtime and called reflectively
                try {
                    // This is the same call the dialog handler with the unverified-email message
                    // makes elsewhere, except that the boolean here is true instead of false.
                    final java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = activity;
                    ((java.lang.Class) ClassLookup.find((char) (-16755315 - Color.rgb(0, 0, 0)),
                            47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                            .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class, boolean.class)
                            .invoke(null, args);
                } catch (final Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached for any id, including ids that match neither button.
            dialog.dismiss();
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the original exception without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
