/*
 * Handles a click by setting the shared BaseActivity.selectedMenuIndex to -1. It then passes the
 * activity given at construction to a static method, found by name on the class that
 * ClassResolver.resolve returns. Any failure is rethrown as it is, checked or not.
 */
package app.ui;

import android.app.Activity;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

final class SubscriptionActivity$3 implements View.OnClickListener {

    SubscriptionActivity$3(SubscriptionActivity subscriptionActivity) {
        activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            BaseActivity.selectedMenuIndex = -1;
            SubscriptionActivity target = this.activity;
            try {
                Object[] args = {target};
                ((Class<?>) ClassResolver.resolve((char) (21900 - TextUtils.lastIndexOf("", '0', 0)),
                        95 - AndroidCharacter.getMirror('0'), TextUtils.lastIndexOf("", '0', 0) + 6))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps what the called method throws in an
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error. A throwable with no cause, such as a failed lookup, is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private SubscriptionActivity activity;
}
