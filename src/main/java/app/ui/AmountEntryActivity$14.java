package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that makes the activity's input field focusable in touch mode.
 */
final class AmountEntryActivity$14 implements View.OnTouchListener {
    private AmountEntryActivity activity;

    AmountEntryActivity$14(AmountEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AmountEntryActivity.getInputField(this.activity).setFocusableInTouchMode(true);
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false;
    }
}
