/*
 * Makes the activity's focusTarget focusable in touch mode on every touch event of the watched
 * view.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class TouchFocusListener implements android.view.View.OnTouchListener {

    private AmountEntryActivity activity;

    TouchFocusListener(AmountEntryActivity amountentryactivity)
    {
        activity = amountentryactivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        activity.focusTarget.setFocusableInTouchMode(true);
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false;
    }
}
