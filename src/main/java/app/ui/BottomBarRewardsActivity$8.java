/*
 * Touch counterpart of the state-field click handler. It makes the same reflective call with the
 * touched view and the application context, then clicks the host's stateField. Failures are
 * rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

final class BottomBarRewardsActivity$8 implements View.OnTouchListener {
    private BottomBarRewardsActivity host;

    BottomBarRewardsActivity$8(BottomBarRewardsActivity bottomBarRewardsActivity) {
        this.host = bottomBarRewardsActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            Context applicationContext = this.host.getApplicationContext();
            try {
                char c = (char) (21901 - View.MeasureSpec.getMode(0));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class<?> obj = (Class<?>) ReflectionLoader.loadClass(c, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46, View.combineMeasuredStates(0, 0) + 5);
                obj.getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class, Context.class}).invoke(null, new Object[]{view, applicationContext});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.host.stateField.performClick();
            // Returning true consumes the event, so the field's own touch handling does not run.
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
