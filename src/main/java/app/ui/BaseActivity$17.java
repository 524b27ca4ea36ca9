/*
 * Handles the result of unregistering a tracking identifier. A SUCCESS status returns with no
 * action, and statuses other than SUCCESS or FAILURE do nothing. On FAILURE, a message built from
 * the SdkError in adapter.data is passed, with the activity and true, to a static method located
 * through ReflectionLoader.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

final class BaseActivity$17 implements ResultCallback2 {
    private BaseActivity activity;

    BaseActivity$17(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public final void read(Object obj) {
        ApiResult adapter = (ApiResult) obj;
        if (adapter.status == ResultStatus.SUCCESS) {
            String tag = BaseActivity.TAG;
            return;
        }
        if (adapter.status == ResultStatus.FAILURE) {
            String message = String.format("Failure in Unregistering Tracking Identifier due to: %s", (SdkError) adapter.data);
            String tag2 = BaseActivity.TAG;
            boolean utils_istablet = true;
            try {
                // The method is looked up by name and by the (Activity, String, boolean)
                // signature; both the lookup and the invoke run inside the try.
                Method method = ((Class) ReflectionLoader.read((char) (21901 + ((char) Color.alpha(0))), 46 - TextUtils.indexOf("", '0'), android.text.AndroidCharacter.getMirror('0') - 43)).getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class);
                method.invoke((Object) null, this.activity, message, utils_istablet);
            } catch (Throwable e) {
                // Unwrapping the cause rethrows the invoked method's own exception instead of the
                // reflection wrapper.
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
