/*
 * Click handler that holds the dialog it belongs to. It reflectively calls a static method named
 * IconCompatParcelizer with the application context, "shouldShowAlert" and the string "false", and
 * then cancels the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

final
class HelpActivity$4 implements View.OnClickListener {
    /**
     * Supplied at construction, and cancelled only after the reflective call succeeds.
     */
    private final AlertDialog dialog;
    private HelpActivity helpActivity;

    HelpActivity$4(final HelpActivity helpActivity, final AlertDialog dialog) {
        this.helpActivity = helpActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        try {
            final Context applicationContext = this.helpActivity.getApplicationContext();
            // The target class is resolved at runtime and called reflectively
            try {
                final java.lang.Object[] args = new java.lang.Object[3];
                // The third argument is the String "false", not a boolean, to match the (Context,
                // String, String) signature.
                args[2] = "false";
                args[1] = "shouldShowAlert";
                args[0] = applicationContext;
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassLookup.find((char) (21902 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                        java.lang.String.class).invoke(null, args);
            } catch (final Throwable e) {
                // Unwraps the InvocationTargetException so the callee's own exception propagates
                // and the dialog stays open.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Unlike dismiss, cancel also notifies the dialog's cancel listener if one is set.
            this.dialog.cancel();
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
