package app.ui;

import android.view.View;

final class CateringActivity$13 implements android.view.View.OnKeyListener {
    CateringActivity$13() {
    }

    @Override
    public final boolean onKey(View view, int keyCode, android.view.KeyEvent keyEvent) {
        // Enter key press moves focus on to the next field.
        if (keyEvent.getAction() != 0 || keyCode != 66) {
            // Only ACTION_DOWN (0) of KEYCODE_ENTER (66) is consumed; key-up and other keys fall
            // through unhandled.
            return false;
        }
        CateringActivity.previousField.clearFocus();
        CateringActivity.nextField.requestFocus();
        return true;
    }
}
