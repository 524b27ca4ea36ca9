package app.ui;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.TextView;

final class PaymentFragment$20
        implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        try {
            // Only IME_ACTION_NEXT is handled; other actions return false so default editor
            // handling continues.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                View[] views = {PaymentFragment.phoneInput};
                // calls read(View[]) on the class resolved at run time
                try {
                    Object[] args = {views};
                    // ClassResolver.resolve selects the class from these three computed values;
                    // read receives the phone field as its only view.
                    char c = (char) (Color.red(0) + 21901);
                    int offset = 47 - KeyEvent.keyCodeFromString("");
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ClassResolver.resolve(c, offset,
                            5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("read", View[].class).invoke(null, args);
                    // The action is consumed only once read has returned without throwing.
                    return true;
                } catch (Throwable e) {
                    // The cause is rethrown so the exception from read surfaces rather than the
                    // invoke wrapper.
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
     * Rethrows any Throwable unchecked; callers write throw so the branch ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
