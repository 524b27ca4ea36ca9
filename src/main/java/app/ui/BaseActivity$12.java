/*
 * Handles the result of a cancel-trip request. A SUCCESS status returns without further action,
 * and any status other than SUCCESS or FAILURE is ignored. On FAILURE, a message naming the
 * SdkError is passed to a static method found by reflection, together with the activity and true.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

final class BaseActivity$12 implements ResultCallback2 {
    private BaseActivity activity;

    BaseActivity$12(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void read(Object obj) {
        ApiResult adapter = (ApiResult) obj;
        if (adapter.status == ResultStatus.SUCCESS) {
            String tag = BaseActivity.TAG;
            return;
        }
        if (adapter.status == ResultStatus.FAILURE) {
            // adapter.data must be an SdkError here; %s formats it through its toString().
            String message = String.format("Failure in Cancel Trip to site due to: %s", (SdkError) adapter.data);
            String tag2 = BaseActivity.TAG;
            boolean utils_istablet = true;
            try {
                // The class comes from ReflectionLoader.read with three computed arguments, and
                // the method is matched by the (Activity, String, boolean) parameter types.
                Method method = ((Class) ReflectionLoader.read((char) (21901 + ((char) View.combineMeasuredStates(0, 0))), '/' + ((char) TextUtils.indexOf("", "")), 4 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class);
                method.invoke((Object) null, activity, message, utils_istablet);
            } catch (Throwable e) {
                // The cause of an InvocationTargetException is rethrown so the invoked method's
                // own exception surfaces.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                } else {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
