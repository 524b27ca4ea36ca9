/*
 * Answers a yes/no confirmation dialog. The confirm_yes_btn id starts a new EmailVerificationTask.
 * The confirm_no_btn id passes the recharge_unverified_email_cannot_continue text, the activity
 * and true to a static method found by reflection. Any other id takes neither action.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Process;
import android.os.SystemClock;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;

final class BaseActivity$4 implements DialogResultCallback {
    private BaseActivity activity;

    BaseActivity$4(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onResult(int i, Dialog dialog) {
        if (i == R.id.confirm_yes_btn) {
            this.activity.new EmailVerificationTask((byte) 0).execute(new Void[0]);
        } else if (i == R.id.confirm_no_btn) {
            BaseActivity baseActivity = activity;
            String string = baseActivity.getResources().getString(R.string.recharge_unverified_email_cannot_continue);
            boolean utils_istablet = true;
            try {
                char c = (char) (Process.getGidForName("") + 21902);
                long uptimeMillis = SystemClock.uptimeMillis();
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The class is resolved from three arguments computed partly from process and
                // clock values, and the method is matched by the (Activity, String, boolean)
                // parameter types.
                Method method = ((Class) ReflectionLoader.read(c, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46, 6 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1))).getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class);
                method.invoke((Object) null, baseActivity, string, utils_istablet);
            } catch (Throwable e) {
                // Rethrowing the cause surfaces the invoked method's own exception; when the
                // exception is rethrown, dismiss() below is skipped.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        // Runs for every id, including unrecognised ones, as long as nothing above threw.
        dialog.dismiss();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
