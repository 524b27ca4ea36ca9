package app.ui;

import android.view.View;

/**
 * Handles click events on the custom message input field.
 */
final class CursorClickListener implements View.OnClickListener {
    private CustomMessageDialog owner;

    CursorClickListener(CustomMessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Only the message field gets its cursor back; KeyboardDismissListener hides it on editor
        // actions.
        if (v.getId() == owner.messageInput.getId()) {
            owner.messageInput.setCursorVisible(true);
        }
    }
}
