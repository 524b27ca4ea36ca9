/*
 * Click handler for the locations tab. It passes the activity and the key "locations_tab" to a
 * static method reached through ReflectionLoader, then picks the screen from the answer. "2" opens
 * LocationListActivity, "3" opens GuestActivity, and anything else opens DefaultTabActivity. Each
 * start adds FLAG_ACTIVITY_BROUGHT_TO_FRONT (4194304), and any throwable is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

final class MultiSsoLoginActivity$8 implements View.OnClickListener {
    private MultiSsoLoginActivity activity;

    MultiSsoLoginActivity$8(MultiSsoLoginActivity multiSsoLoginActivity) {
        this.activity = multiSsoLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            MultiSsoLoginActivity multiSsoLoginActivity = this.activity;
            Object invoke;
            try {
                char c = (char) (-16755315 - Color.rgb(0, 0, 0));
                int i = (ViewConfiguration.getLongPressTimeout() >> 16) + 47;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The method is static, so null is passed as the receiver, and the result is kept
                // as a plain Object for the comparisons below.
                invoke = ((Class) ReflectionLoader.loadClass(c, i, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, new Object[]{multiSsoLoginActivity, "locations_tab"});
            } catch (Throwable e) {
                // Rethrow the invoked method's own exception when reflection wrapped it, or the
                // wrapper when there is no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // equals is called on the literals, so a null or non-String result never throws here
            // and simply falls through to DefaultTabActivity.
            if ("2".equals(invoke)) {
                multiSsoLoginActivity.startActivity(new Intent(multiSsoLoginActivity, LocationListActivity.class).addFlags(4194304));
            } else if ("3".equals(invoke)) {
                multiSsoLoginActivity.startActivity(new Intent(multiSsoLoginActivity, GuestActivity.class).addFlags(4194304));
            } else {
                multiSsoLoginActivity.startActivity(new Intent(multiSsoLoginActivity, DefaultTabActivity.class).addFlags(4194304));
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own, so this throw is never reached; it only lets checked
            // throwables pass without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
