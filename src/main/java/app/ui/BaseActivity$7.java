/*
 * Handles a dialog click by passing the recharge_unverified_email_cannot_continue text, the
 * activity and true to a static method found by reflection. The dialog is dismissed only after
 * that call returns normally, because any failure is rethrown unchecked before dismiss() runs.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Process;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;

final class BaseActivity$7 implements DialogInterface.OnClickListener {
    private BaseActivity activity;

    BaseActivity$7(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity baseActivity = this.activity;
        String string = baseActivity.getResources().getString(R.string.recharge_unverified_email_cannot_continue);
        boolean utils_istablet = true;
        try {
            // The class comes from ReflectionLoader.read with arguments derived from thread,
            // key-repeat and group lookups, and the method is matched by the (Activity, String,
            // boolean) parameter types.
            Method method = ((Class) ReflectionLoader.read((char) (21901 - ((char) (Process.myTid() >> 22))), '/' - ((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)), Process.getGidForName("") + 6)).getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class);
            method.invoke((Object) null, baseActivity, string, utils_istablet);
        } catch (Throwable e) {
            // The invoked method's own exception is surfaced by rethrowing the wrapper's cause
            // when there is one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        dialogInterface.dismiss();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
