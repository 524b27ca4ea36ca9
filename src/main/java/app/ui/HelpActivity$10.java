/*
 * Dialog button handler that first reflectively calls a static method named IconCompatParcelizer
 * with the activity, the unverified-email message and false, and then dismisses the dialog. If
 * that call throws, the dismissal is skipped and the exception propagates unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;

final
class HelpActivity$10 implements DialogInterface.OnClickListener {
    private HelpActivity helpActivity;

    HelpActivity$10(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        try {
            final HelpActivity helpActivity = this.helpActivity;
            final java.lang.String message = helpActivity.getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.recharge_unverified_email_cannot_continue);
            // The target class is resolved at runtime and called reflectively
            try {
                // The array order must match the getMethod signature (Activity, String, boolean).
                // The slots are filled from last to first, but each value lands at its index.
                final java.lang.Object[] args = new java.lang.Object[3];
                args[2] = false;
                args[1] = message;
                args[0] = helpActivity;
                final char c = (char) (TextUtils.indexOf("", '0') + 21902);
                final float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassLookup.find(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
                        ImageFormat.getBitsPerPixel(0) + 6))
                        .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class, boolean.class)
                        .invoke(null, args);
            } catch (final Throwable e) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so
                // rethrowing its cause surfaces the original. Lookup errors that carry no cause
                // are rethrown as they are.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialogInterface.dismiss();
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. Callers put throw in front so
     * their method ends there, even though this never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
