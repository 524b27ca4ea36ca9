/*
 * Hides the message input's cursor on every editor action. The soft keyboard is hidden only when
 * the action comes with an Enter key event; IME action buttons that pass a null event leave it
 * open.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Handles keyboard dismiss actions for dialog input fields.
 */
final class KeyboardDismissListener implements TextView.OnEditorActionListener {
    private CustomMessageDialog owner;

    KeyboardDismissListener(CustomMessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        owner.messageInput.setCursorVisible(false);
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(owner.messageInput.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning false lets the default editor action handling still run.
        return false;
    }
}
