/*
 * Handles a tap on the embedded-browser bottom-bar button that QrCodeActivity attaches. It first
 * passes null with the key "dash_index" to a static method found by reflection. It then opens
 * MultiSsoLoginActivity when the is_multisso_configured resource is true, or LoginActivity when
 * LoginHelper says login should be shown; otherwise no screen is started.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;

final class EmbeddedBrowserClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; it is the context and launcher for every call in onClick.
     */
    private QrCodeActivity activity;

    EmbeddedBrowserClickListener(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            try {
                Method setFragment = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                setFragment.invoke(null, new Object[] {activity, "dash_index", null});
            } catch (Throwable t) {
                // Reflection wraps an exception thrown by the target method, so the cause is
                // rethrown to surface the original error; a throwable without a cause is rethrown
                // as is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            LoginHelper loginHelper = new LoginHelper(activity);
            boolean configured = activity.getResources().getBoolean(R.bool.is_multisso_configured);
            // The multi-SSO flag is checked first, so LoginHelper is consulted only when that flag
            // is false; REORDER_TO_FRONT brings an existing instance forward instead of stacking a
            // new one.
            if (configured) {
                Intent intent2 = new Intent(activity, MultiSsoLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent2);
            } else if (loginHelper.shouldShowLogin()) {
                Intent intent2 = new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent2);
            }
        } catch (Throwable thrown) {
            // Checked throwables leave onClick unwrapped through rethrow, which never returns; its
            // RuntimeException return type only lets the throw statement compile.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
