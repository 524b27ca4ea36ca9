/*
 * Handles a dashboard click. It first makes a reflective call with the application context, the
 * key "dash_index" and a null third argument. Then it picks a login screen. A multi-SSO
 * configuration opens MultiSsoLoginActivity. Otherwise LoginActivity opens only when LoginChecker
 * reports that a login is required, and if none is required nothing launches. Both intents use
 * 131072, which is FLAG_ACTIVITY_REORDER_TO_FRONT, so a running instance is brought forward.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class BottomBarRewardsActivity$11 implements View.OnClickListener {
    private BottomBarRewardsActivity host;

    BottomBarRewardsActivity$11(BottomBarRewardsActivity bottomBarRewardsActivity) {
        this.host = bottomBarRewardsActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Context applicationContext = this.host.getApplicationContext();
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class<?> obj = (Class<?>) ReflectionLoader.loadClass((char) (KeyEvent.keyCodeFromString("") + 21901), (ViewConfiguration.getScrollBarSize() >> 8) + 47, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4);
                // The target is a public static method taking Context, String and String. If it
                // throws, the exception is rethrown below and no login screen opens.
                obj.getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke(null, new Object[]{applicationContext, "dash_index", null});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            LoginChecker loginCheck = new LoginChecker(this.host);
            // A multi-SSO configuration wins: MultiSsoLoginActivity opens and the login check is
            // skipped, though LoginChecker is already built.
            if (this.host.getResources().getBoolean(R.bool.is_multisso_configured)) {
                this.host.startActivity(new Intent(this.host, MultiSsoLoginActivity.class).addFlags(131072));
                return;
            }
            // When no login is required, the click ends here without starting any activity.
            if (loginCheck.isLoginRequired()) {
                this.host.startActivity(new Intent(this.host, LoginActivity.class).addFlags(131072));
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Rethrows the throwable unchecked through generic erasure. The method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
