package app.ui;

import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class PaymentFragment$16
        implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        try {
            // Only IME_ACTION_NEXT is handled; other actions return false and fall back to default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                View[] views = {PaymentFragment.expiryInput};
                // calls read(View[]) on the class resolved at run time
                try {
                    // read receives the expiry field as its only view, on the class
                    // ClassResolver.resolve gives for the three computed values.
                    Object[] args = {views};
                    ((Class<?>) ClassResolver.resolve((char) (Process.getGidForName("") + 21902),
                            TextUtils.indexOf("", "") + 47, 4 - TextUtils.indexOf("", '0')))
                            .getMethod("read", View[].class).invoke(null, args);
                    return true;
                } catch (Throwable e) {
                    // Unwraps the invoke wrapper so the exception from read itself propagates.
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
     * Rethrows any Throwable unchecked; callers write throw to end the branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
