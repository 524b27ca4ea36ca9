package app.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class PaymentFragment$17
        implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        try {
            // Only IME_ACTION_NEXT is handled; any other action returns false so the default
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                View[] views = {PaymentFragment.addressInput};
                // calls read(View[]) on the class resolved at run time
                try {
                    Object[] args = {views};
                    // ClassResolver.resolve picks the class from these three run-time values; read
                    // receives the address field as its only view.
                    char c = (char) (21901 - TextUtils.indexOf("", ""));
                    int offset = 47 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ClassResolver.resolve(c, offset,
                            (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 4))
                            .getMethod("read", View[].class).invoke(null, args);
                    // Returning true consumes the action after read succeeds.
                    return true;
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception; rethrowing the cause surfaces
                    // the original.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without declaring it; the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
