package app.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class PaymentFragment$11
        implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        try {
            // Only IME_ACTION_NEXT is handled; any other action returns false so the default
            // editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                View[] views = {PaymentFragment.nameInput};
                // calls read(View[]) on the class resolved at run time
                try {
                    Object[] args = {views};
                    // The class is looked up by ClassResolver.resolve from these three computed
                    // values, and read gets the name field as its only view.
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ClassResolver.resolve(
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21900),
                            View.resolveSize(0, 0) + 47, MotionEvent.axisFromString("") + 6))
                            .getMethod("read", View[].class).invoke(null, args);
                    // Returning true consumes the action once read has returned without throwing.
                    return true;
                } catch (Throwable e) {
                    // Method.invoke wraps what the target throws; rethrowing the cause surfaces
                    // that original exception instead of the wrapper.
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
     * Rethrows any Throwable, checked ones included, without declaring it; the return type only
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
