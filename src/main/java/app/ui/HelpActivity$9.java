/*
 * Rating listener for a rate-us dialog. Low ratings go to a reflective static method named
 * MediaDescriptionCompat with the activity, and higher ones go to RateUsDialog.show. The dialog is
 * dismissed after the chosen call returns normally.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.widget.RatingBar;

final
class HelpActivity$9 implements RatingBar.OnRatingBarChangeListener {
    private HelpActivity helpActivity;
    private final AlertDialog dialog;

    HelpActivity$9(final HelpActivity helpActivity, final AlertDialog dialog) {
        this.helpActivity = helpActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(final RatingBar ratingBar, final float n, final boolean b) {
        try {
            // Math.round rounds half up: 3.4 gives 3 and takes this branch, while 3.5 gives 4 and
            // goes to RateUsDialog. The fromUser flag is not checked.
            if (java.lang.Math.round(n) <= 3.0f) {
                final HelpActivity activity = this.helpActivity;
                // The target class is resolved at runtime and called reflectively
                try {
                    // A single argument, matching the (Activity) signature.
                    final java.lang.Object[] args = {activity};
                    final char c = (char) (TextUtils.getOffsetAfter("", 0) + 21901);
                    final float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) ClassLookup.find(c, 48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            TextUtils.indexOf("", '0', 0) + 6)).getMethod("MediaDescriptionCompat", Activity.class)
                            .invoke(null, args);
                } catch (final Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Dismissed only if the call returned normally. Otherwise the exception leaves
                // through rethrow and the dialog stays up.
                this.dialog.dismiss();
                return;
            }
            RateUsDialog.show(this.helpActivity);
            this.dialog.dismiss();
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
