/*
 * Click handler that chooses which tab screen to open. It reflectively calls a static method named
 * MediaBrowserCompat$ItemReceiver with the activity and "locations_tab", then compares the
 * returned object with "2" and "3". A result of "2" starts LocationListActivity, "3" starts
 * GuestActivity, and any other result starts DefaultTabActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.view.View;

final
class HelpActivity$11 implements View.OnClickListener {
    private HelpActivity helpActivity;

    HelpActivity$11(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(final View view) {
        try {
            final HelpActivity activity = this.helpActivity;
            final java.lang.Object tabActivity;
            // The target class is resolved at runtime and called reflectively
            try {
                // The arguments follow the looked-up signature (Context, String).
                final java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "locations_tab";
                args[0] = activity;
                final long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                tabActivity = ((java.lang.Class) ClassLookup.find((char) (21902
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        47 - View.MeasureSpec.makeMeasureSpec(0, 0), ImageFormat.getBitsPerPixel(0) + 6))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (final Throwable e) {
                // Unwraps the InvocationTargetException from invoke so the callee's own exception
                // propagates. Anything without a cause is rethrown unchanged.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // equals is called on the literal, so a null or non-String result fails both tests and
            // falls through to the default tab.
            if ("2".equals(tabActivity)) {
                final Context helpActivity = this.helpActivity;
                // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance of the
                // screen is brought forward instead of a new one being stacked.
                helpActivity.startActivity(new Intent(helpActivity, LocationListActivity.class).addFlags(131072));
                return;
            }
            if ("3".equals(tabActivity)) {
                final Context helpActivity2 = this.helpActivity;
                helpActivity2.startActivity(new Intent(helpActivity2, GuestActivity.class).addFlags(131072));
                return;
            }
            final Context helpActivity3 = this.helpActivity;
            helpActivity3.startActivity(new Intent(helpActivity3, DefaultTabActivity.class).addFlags(131072));
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets checked exceptions from the reflective call leave onClick without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
