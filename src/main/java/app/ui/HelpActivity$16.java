/*
 * Click handler for sign-in. It first reflectively calls a static method named
 * IconCompatParcelizer with the application context, "dash_index" and null. It then opens
 * MultiSsoLoginActivity when the is_multisso_configured resource is true, and otherwise opens
 * LoginActivity only if LoginChecker allows login. If the reflective call throws, no login screen
 * opens.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;

final
class HelpActivity$16 implements View.OnClickListener {
    private HelpActivity helpActivity;

    HelpActivity$16(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(final View view) {
        try {
            final Context applicationContext = this.helpActivity.getApplicationContext();
            // The target class is resolved at runtime and called reflectively
            try {
                // The order matches the signature (Context, String, String), with null filling the
                // third String.
                final java.lang.Object[] args = new java.lang.Object[3];
                args[2] = null;
                args[1] = "dash_index";
                args[0] = applicationContext;
                ((java.lang.Class) ClassLookup.find((char) (21900 - ExpandableListView.getPackedPositionChild(0L)),
                        47 - Color.blue(0), 4 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                        java.lang.String.class).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Created before the multi-SSO check, but consulted only on the single-login path.
            final LoginChecker loginChecker = new LoginChecker(this.helpActivity);
            if (this.helpActivity.getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_multisso_configured)) {
                final Context helpActivity = this.helpActivity;
                helpActivity.startActivity(new Intent(helpActivity, MultiSsoLoginActivity.class).addFlags(131072));
                return;
            }
            // When canLogin is false, the click ends with no screen change.
            if (loginChecker.canLogin()) {
                final Context helpActivity2 = this.helpActivity;
                helpActivity2.startActivity(new Intent(helpActivity2, LoginActivity.class).addFlags(131072));
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows whatever reached the outer catch without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
