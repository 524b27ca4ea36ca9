/*
 * Records that the user touched the switch, so AccountActivity$12 acts on the next check change.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class AccountActivity$14 implements View.OnTouchListener {
    AccountActivity$14() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AccountActivity.switchTouched = Boolean.valueOf(true);
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
