/*
 * Forwards each click to a reflectively found static method. Exceptions it raises are unwrapped
 * from InvocationTargetException and escape onClick unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Listener that invokes the static IconCompatParcelizer(View, Activity) method, looked up by reflection,
 * with the clicked View and the Activity.
 */
public final class MethodInvokingClickListener implements View.OnClickListener {

    /**
     * Passed as the second argument on every click; the constructor does not check it for null.
     */
    private Activity activity;

    public MethodInvokingClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        try {
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ReflectionLoader.read((char) (21902
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        47 - KeyEvent.normalizeMetaState(0), 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, Activity.class).invoke(null, clickedView, activity);
            } catch (Throwable e) {
                // Exceptions thrown by the target arrive wrapped and are unwrapped here. One
                // without a cause, such as a failed lookup, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing and the original throwable is thrown
        // unchanged, even a checked one.
        throw (T) thrown;
    }

}
