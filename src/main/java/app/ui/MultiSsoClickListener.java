/*
 * Handles a click on the multi-SSO control. It first calls a static method named
 * IconCompatParcelizer, found by reflection on a class obtained from ReflectionLoader, passing the
 * application context and "dash_index". It then routes to a login screen. If the
 * is_multisso_configured resource is true, it opens MultiSsoLoginActivity. Otherwise it opens
 * LoginActivity only when SessionManager reports that login is needed. Every throwable is rethrown
 * without being wrapped.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class MultiSsoClickListener implements View.OnClickListener {
    private GuestActivity activity;

    MultiSsoClickListener(GuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Context applicationContext = activity.getApplicationContext();
            try {
                // The array matches the (Context, String, String) signature looked up below, with
                // null as the third argument.
                Object[] parms = new Object[3];
                parms[2] = null;
                parms[1] = "dash_index";
                parms[0] = applicationContext;
                // The three loadClass arguments are computed from platform call results combined
                // with constants. The result is cast to Class and must declare the named method.
                char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901);
                int offset = 47 - KeyEvent.getDeadChar(0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ReflectionLoader.loadClass(key, offset,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                        String.class).invoke(null, parms);
            } catch (Throwable e) {
                // Method.invoke wraps the invoked method's failure in InvocationTargetException.
                // Unwrapping rethrows that method's own exception, while failures without a cause
                // propagate as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Built on every click, but needsLogin is consulted only when multi-SSO is off.
            SessionManager sessionManager = new SessionManager(activity);
            boolean isMultiSsoConfigured = activity.getResources().getBoolean(R.bool.is_multisso_configured);
            if (isMultiSsoConfigured) {
                // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing
                // instance of the activity forward instead of stacking a new one.
                activity.startActivity(new Intent(activity, MultiSsoLoginActivity.class).addFlags(131072));
            } else if (sessionManager.needsLogin()) {
                activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(131072));
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave onClick, which declares none.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so the original throwable is thrown. The
        // RuntimeException return is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
