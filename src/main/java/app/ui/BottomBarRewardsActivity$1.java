/*
 * Handles a click on a host-activity view in two steps. First it makes a static reflective call,
 * passing the clicked view and the application context. Then it forwards the click to the host's
 * country field. Every failure is rethrown unchecked, so onClick keeps its plain signature.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class BottomBarRewardsActivity$1 implements View.OnClickListener {

    private BottomBarRewardsActivity host;

    BottomBarRewardsActivity$1(BottomBarRewardsActivity bottomBarRewardsActivity) {
        this.host = bottomBarRewardsActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Context applicationContext = host.getApplicationContext();
            try {
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // The three loadClass arguments are built from platform queries. The returned
                // Class must expose a public static method that takes a View and a Context,
                // because invoke gets a null receiver.
                Class<?> verifier = (Class<?>) ReflectionLoader.loadClass(
                        (char) (21901 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        47 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1),
                        4 - ExpandableListView.getPackedPositionChild(0L));
                Method method = verifier.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class);
                method.invoke(null, view, applicationContext);
            } catch (Throwable cause) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException, so
                // rethrowing getCause surfaces the target's own error. Lookup failures such as a
                // missing method have no cause and are rethrown as they are.
                Throwable error = cause.getCause();
                if (error != null) {
                    throw error;
                }
                throw cause;
            }
            // This runs only after the reflective call returns normally. Any exception skips the
            // country field's click.
            host.countryField.performClick();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so any throwable, checked or not, leaves undeclared.
     * The method never returns, and the caller's throw exists only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
