/*
 * Touch listener that consumes every touch, so the view it is set on gets no touch input.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class AccountActivity$12$4 implements View.OnTouchListener {
    AccountActivity$12$4() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
