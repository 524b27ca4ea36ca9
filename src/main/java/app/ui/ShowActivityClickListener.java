/*
 * On click, sets the shared BaseActivity.selectedMenuIndex to -1 and then passes the enrollment
 * activity to a static method of a class that ClassLookup.find resolves at run time, calling it by
 * reflection.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

final class ShowActivityClickListener implements View.OnClickListener {

    private EnrollmentActivity activity;

    ShowActivityClickListener(EnrollmentActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        try {
            BaseActivity.selectedMenuIndex = -1;
            try {
                Object[] args = new Object[1];
                args[0] = activity;
                ((Class) ClassLookup.find((char) (21901 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        (ViewConfiguration.getTouchSlop() >> 8) + 47,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable thrown) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // rethrowing the cause surfaces the target's own exception.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable undeclared) {
            // onClick cannot declare checked exceptions, so any throwable from the lookup or the
            // call is rethrown unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
