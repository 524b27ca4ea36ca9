/*
 * On the keyboard Done action, reformats the activity's tip amount through a static formatter that
 * takes a double, writes the result back and puts the cursor at the end.
 */
package app.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

@SuppressWarnings("unchecked")
final class TipEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Holds the activity to reach its package-private tipValueEditText directly.
     */
    private AddTipActivity activity;

    TipEditorActionListener(AddTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        try {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String tipValue = activity.tipValueEditText.getText().toString().trim();
                // Empty text or a lone "." is left as it is, since Double.parseDouble would throw
                // NumberFormatException on either.
                if (tipValue.equals("") || tipValue.equals(".")) {
                    return false;
                }
                double amount = Double.parseDouble(tipValue);
                CharSequence formatted;
                try {
                    // The formatter is resolved reflectively; InvocationTargetException is
                    // unwrapped to its cause below.
                    formatted = (CharSequence) ((Class<?>) ReflectionLoader.read((char) View.MeasureSpec.getSize(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 42, TextUtils.indexOf("", "", 0, 0) + 5)).getMethod("IconCompatParcelizer", double.class).invoke(null, amount);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                activity.tipValueEditText.setText(formatted);
                tipValue = activity.tipValueEditText.getText().toString().trim();
                activity.tipValueEditText.setSelection(tipValue.length());
            }
            // Always false, so the event is not consumed and the default Done handling still runs.
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws any Throwable without wrapping, and the return type lets callers
        // write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
