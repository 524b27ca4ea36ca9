/*
 * Makes a touched view focusable and gives it focus, returning false so the touch is not consumed
 * and still reaches the view's own handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        return false;
    }
}
