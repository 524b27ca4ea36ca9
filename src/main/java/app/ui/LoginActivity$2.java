/*
 * Click handler that validates the login form and then either starts a LoginTask or shows a
 * message. The order record is built on every click, before any check, and is handed to whichever
 * LoginTask starts. Each started task is stored with setLoginTask so the other buttons can cancel
 * it. Without full authentication only a non-blank card number is accepted. With it, a card number
 * alone is enough; otherwise zip code and phone must both be non-blank.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LoginActivity$2 implements View.OnClickListener {
    private LoginActivity activity;

    LoginActivity$2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderRecord buildOrderRecord = LoginActivity.buildOrderRecord(this.activity);
        if (!this.activity.isFullAuth) {
            // Blank means empty after trim, so a card number made only of spaces counts as
            // missing.
            if (this.activity.cardNumberField.getText().toString().trim().length() > 0) {
                LoginActivity loginActivity = this.activity;
                // execute returns the task itself, which becomes the activity's current login
                // task.
                LoginActivity.setLoginTask(loginActivity, loginActivity.new LoginTask(buildOrderRecord).execute(new Void[0]));
                return;
            }
            LoginActivity loginActivity2 = this.activity;
            String string = loginActivity2.getString(R.string.valid_edit_text_required);
            // The message is shown through a class resolved at runtime
            try {
                // The message goes to a static method named IconCompatParcelizer taking (Activity,
                // String, boolean), with false as the last argument.
                Object[] args = new Object[3];
                args[2] = false;
                args[1] = string;
                args[0] = loginActivity2;
                ((Class) HiddenClasses.lookup((char) (KeyEvent.normalizeMetaState(0) + 21901),
                        46 - TextUtils.lastIndexOf("", '0'), View.getDefaultSize(0, 0) + 5))
                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                // The reflection wrapper is unwrapped so the underlying failure propagates out of
                // onClick unchecked; nothing in this handler catches it.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(th);
            }
        } else if (this.activity.cardNumberField.getText().toString().trim().length() > 0) {
            LoginActivity loginActivity3 = this.activity;
            LoginActivity.setLoginTask(loginActivity3, loginActivity3.new LoginTask(buildOrderRecord).execute(new Void[0]));
        } else if (this.activity.zipCodeField.getText().toString().trim().length() == 0 || this.activity.phoneField.getText().toString().trim().length() == 0) {
            LoginActivity loginActivity4 = this.activity;
            String string = loginActivity4.getString(R.string.more_auth_fields_required);
            try {
                Object[] args = new Object[3];
                args[2] = false;
                args[1] = string;
                args[0] = loginActivity4;
                char c = (char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16));
                int i = (android.os.Process.myTid() >> 22) + 47;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) HiddenClasses.lookup(c, i,
                        6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(th);
            }
        } else {
            // Reached only with full auth, a blank card number and both zip and phone filled in.
            LoginActivity loginActivity5 = this.activity;
            LoginActivity.setLoginTask(loginActivity5, loginActivity5.new LoginTask(buildOrderRecord).execute(new Void[0]));
        }
    }

    /**
     * Unchecked rethrow: the erased cast lets checked throwables pass through onClick, which
     * declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
