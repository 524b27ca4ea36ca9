/*
 * Watches the message input of OrderActivity2 and, after each change, hands a string to a
 * reflectively invoked static write(View, String) method: the typed text while the field is
 * non-empty, otherwise the hint label from resources. Exactly one write call runs per change, and
 * errors from the invoked method are rethrown unwrapped.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OrderActivity2$1 implements TextWatcher {
    private final OrderActivity2 activity;

    OrderActivity2$1(OrderActivity2 me) {
        this.activity = me;
    }

    /**
     * Only the after-change callback does work; this method and onTextChanged are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            // A length above zero picks the typed-text branch; an empty field, such as one just
            // cleared, falls through to the hint label.
            if (this.activity.messageInput.getText().toString().length() > 0) {
                EditText input = this.activity.messageInput;
                String text = this.activity.messageInput.getText().toString();
                // The target class is resolved at runtime and its "write" method invoked reflectively
                try {
                    ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 21901),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 47,
                            5 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{input, text});
                    // Returning here skips the label write below, so a non-empty field is written
                    // only once per change.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached only for an empty field, where the curbside pickup hint label string is
            // written in place of typed text.
            EditText input = this.activity.messageInput;
            String label = this.activity.getResources().getString(R.string.curbside_pickup_message_hint_ada_label);
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve((char) (Long.signum(packedPosition) + 21902),
                        TextUtils.getCapsMode("", 0, 0) + 47,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, new Object[]{input, label});
            } catch (Throwable e) {
                // Unwraps the reflective wrapper so the write method's own exception reaches the
                // caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast rethrows checked throwables without declaring them.
        throw (T) thrown;
    }
}
