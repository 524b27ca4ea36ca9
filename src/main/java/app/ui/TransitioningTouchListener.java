package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch handler of the feedback form's reason and comment boxes (one for all six): while a
 * finger is on a box that can scroll its own text, the scrolling page around it is asked not to
 * take the gesture, so the text scrolls; lifting the finger hands scrolling back. The touch is not
 * consumed, so the box still takes focus and places the cursor.
 */
final class TransitioningTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null && (view.canScrollVertically(1) || view.canScrollVertically(-1))) {
            int action = event.getActionMasked();
            view.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
