/*
 * Touch listener that makes the activity's focus target focusable in touch mode.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class AmountEntryActivity$18 implements View.OnTouchListener {
    private AmountEntryActivity activity;

    AmountEntryActivity$18(AmountEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AmountEntryActivity.getFocusTarget(this.activity).setFocusableInTouchMode(true);
        // Returning false lets the touch go on to the view's normal handling, such as focusing it.
        return false;
    }
}
