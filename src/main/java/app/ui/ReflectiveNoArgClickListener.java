/*
 * On a click, calls a public static no-argument method by name on the class that
 * ReflectionLoader.read returns. Any failure is unwrapped from invoke when it has a cause and then
 * rethrown unchecked.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * This class handles button click.
 *
 */
public final class ReflectiveNoArgClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            try {
                char classKey = (char) (TextUtils.getCapsMode("", 0, 0) + 21901);
                // Only the sign of this clock reading enters the second argument, through the
                // three-way comparison.
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ReflectionLoader.read(classKey,
                        48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                        .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
                return;
            } catch(Throwable t) {
                // A cause is present when invoke wrapped an exception from the target, so the
                // target's own exception is what escapes.
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
