package app.ui;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.TextView;

final class PaymentFragment$12
        implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        try {
            // Only IME_ACTION_NEXT is handled; other actions return false and keep the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // A visible email field is the view passed to read; otherwise the name field is
                // passed.
                if (PaymentFragment.emailInput.getVisibility() == View.VISIBLE) {
                    View[] views = {PaymentFragment.emailInput};
                    // calls read(View[]) on the class resolved at run time
                    try {
                        Object[] args = {views};
                        // ClassResolver.resolve picks the class from three values computed from
                        // platform calls; the lookup depends on all three.
                        char c = (char) (21901 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) ClassResolver.resolve(c,
                                47 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                5 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("read", View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception, so the cause is rethrown to
                        // surface the original one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    View[] views = {PaymentFragment.nameInput};
                    try {
                        Object[] args = {views};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassResolver.resolve(
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21901),
                                47 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5))
                                .getMethod("read", View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Both branches reach here, so NEXT is consumed whenever read returns without
                // throwing.
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked; the RuntimeException return type exists only so callers
     * can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
