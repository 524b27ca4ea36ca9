package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Click handler that drops the progress dialog, records the sign-in event, sets the "fromfb" flag,
 * then opens the sign-in (HomeActivity3) or the sign-up (SignupActivity).
 */
final class ZiplineLandingActivity1 implements View.OnClickListener {
    private ZiplineLandingActivity activity;

    ZiplineLandingActivity1(ZiplineLandingActivity ziplineLandingActivity) {
        this.activity = ziplineLandingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Requires progressDialog to be set. It is nulled right after; the screen's onResume
            // makes it again.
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
                // Reflection wraps what the target throws. Rethrow the cause when there is one so
                // callers see the original exception, otherwise rethrow e itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored through the application context, not the activity.
            Context applicationContext = this.activity.getApplicationContext();
            try {
                ((Class<?>) ClassLookup.read((char) 21901, 47, 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, applicationContext, "fromfb", Boolean.TRUE);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Users for whom isFacebookUser returns true go to sign-in. Everyone else goes to
            // sign-up.
            if (ZiplineLandingActivity.isFacebookUser(this.activity)) {
                ZiplineLandingActivity ziplineLandingActivity2 = this.activity;
                ziplineLandingActivity2.startActivity(new Intent(ziplineLandingActivity2, HomeActivity3.class));
                return;
            }
            ZiplineLandingActivity ziplineLandingActivity3 = this.activity;
            ziplineLandingActivity3.startActivity(new Intent(ziplineLandingActivity3, SignupActivity.class));
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflective calls escape onClick, which cannot
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
