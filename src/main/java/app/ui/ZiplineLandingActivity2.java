/*
 * Click handler that closes the progress dialog and clears isLoggingIn. It records "SignInSignUp"
 * as "Facebook" through a static method reached by reflection. It then opens FacebookActivity for
 * a Facebook user, or ProfileFormActivity otherwise, each with the "ISFB" extra set to true.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class ZiplineLandingActivity2 implements View.OnClickListener {
    private ZiplineLandingActivity activity;

    ZiplineLandingActivity2(ZiplineLandingActivity ziplineLandingActivity) {
        this.activity = ziplineLandingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // progressDialog must be non-null; a second click after it is nulled throws
            // NullPointerException, which escapes unchecked.
            this.activity.progressDialog.dismiss();
            this.activity.progressDialog = null;
            ZiplineLandingActivity ziplineLandingActivity = this.activity;
            ziplineLandingActivity.isLoggingIn = false;
            // The target class is only resolved at runtime, so the call goes through reflection.
            try {
                ((Class<?>) ClassLookup.read((char) 21901, 47, 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, ziplineLandingActivity, "SignInSignUp", "Facebook");
            } catch (Throwable e) {
                // Unwraps the callee's exception from reflection; an exception with no cause is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The return makes sure only one of the two screens is started.
            if (ZiplineLandingActivity.isFacebookUser(this.activity)) {
                Intent intent = new Intent(this.activity, FacebookActivity.class);
                intent.putExtra("ISFB", true);
                this.activity.startActivity(intent);
                return;
            }
            this.activity.startActivity(new Intent(this.activity, ProfileFormActivity.class).putExtra("ISFB", true));
        } catch (Throwable thrown) {
            // An exception from any step above skips the screen start.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
