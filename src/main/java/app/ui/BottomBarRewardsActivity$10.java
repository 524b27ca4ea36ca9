/*
 * Touch counterpart of the country-field click handler. On a touch it makes the same reflective
 * call with the touched view and the application context, then clicks the host's country field.
 * Failures are rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class BottomBarRewardsActivity$10 implements View.OnTouchListener {
    private BottomBarRewardsActivity host;

    BottomBarRewardsActivity$10(BottomBarRewardsActivity bottomBarRewardsActivity) {
        this.host = bottomBarRewardsActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            Context applicationContext = this.host.getApplicationContext();
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class<?> obj = (Class<?>) ReflectionLoader.loadClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21900), 47 - (ViewConfiguration.getScrollBarSize() >> 8), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5);
                obj.getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class, Context.class}).invoke(null, new Object[]{view, applicationContext});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.host.countryField.performClick();
            // Returning true consumes the event, so the view's own touch handling does not follow.
            return true;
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
