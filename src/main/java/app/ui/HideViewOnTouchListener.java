/*
 * Hides the given error text whenever the watched view is touched, and returns false so the touch
 * is not consumed and that view still handles it normally.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

final class HideViewOnTouchListener implements View.OnTouchListener {

    private TextView view;

    HideViewOnTouchListener(TextView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        view.setVisibility(View.GONE);
        return false;
    }
}
