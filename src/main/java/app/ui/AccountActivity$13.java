/*
 * Touch listener that consumes every touch, blocking input to the view it is set on.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class AccountActivity$13 implements View.OnTouchListener {
    AccountActivity$13() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
