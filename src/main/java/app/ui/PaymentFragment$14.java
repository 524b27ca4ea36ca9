package app.ui;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class PaymentFragment$14
        implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        try {
            // Only IME_ACTION_NEXT is handled; other actions return false so default editor
            // handling runs.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                View[] views = {PaymentFragment.cvvInput};
                // calls read(View[]) on the class resolved at run time
                try {
                    Object[] args = {views};
                    // ClassResolver.resolve gets three values computed at run time, and read
                    // receives the CVV field as its only view.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassResolver.resolve(
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21900),
                            47 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.lastIndexOf("", '0', 0) + 6))
                            .getMethod("read", View[].class).invoke(null, args);
                    // The action is consumed only after read returns without throwing.
                    return true;
                } catch (Throwable e) {
                    // The cause is rethrown so the exception raised inside read surfaces instead
                    // of the invoke wrapper.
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
