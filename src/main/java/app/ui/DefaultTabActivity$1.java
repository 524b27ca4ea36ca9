/*
 * Handles a click in two steps: it first records the "dash_index" key through a static method
 * looked up by reflection, then opens a login screen. The multi-SSO flag takes priority over the
 * login gate. When the flag is set, MultiSsoLoginActivity opens without asking LoginChecker.
 * Otherwise LoginActivity opens only when canProceed() returns true. If the reflective step
 * throws, the click stops before any navigation and the exception leaves through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DefaultTabActivity$1 implements View.OnClickListener {
    /**
     * The enclosing activity whose context, resources and navigation this listener uses.
     */
    private DefaultTabActivity activity;

    DefaultTabActivity$1(DefaultTabActivity defaultTabActivity) {
        this.activity = defaultTabActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Context applicationContext = this.activity.getApplicationContext();
            // Reflective call into a class resolved at runtime
            try {
                // The target is found at runtime by its method name string and parameter types
                // (Context, String, String). A change to that method's signature therefore fails
                // only when this line runs, with NoSuchMethodException, and not at compile time.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = null;
                args[1] = "dash_index";
                args[0] = applicationContext;
                ((java.lang.Class) ClassResolver.resolve((char) (21900 - TextUtils.indexOf("", '0', 0)),
                        47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        5 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                        java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the called method, so the cause is
                // rethrown to surface the original exception instead of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LoginChecker loginGate = new LoginChecker(this.activity);
            if (this.activity.getResources().getBoolean(R.bool.is_multisso_configured)) {
                // Flag 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing instance
                // of the screen forward instead of stacking a new one.
                this.activity.startActivity(new Intent(this.activity, MultiSsoLoginActivity.class).addFlags(131072));
            } else if (loginGate.canProceed()) {
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class).addFlags(131072));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged while
        // onClick, which can declare no checked exceptions, still compiles.
        throw (T) thrown;
    }
}
