/*
 * Hides an error label whenever its target view is touched, and returns false so the touch is not
 * consumed and the view's own handling, such as focusing the input, still runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

final class TouchHideErrorListener implements View.OnTouchListener {
    private TextView errorView;

    TouchHideErrorListener(TextView errorView) {
        this.errorView = errorView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        errorView.setVisibility(View.GONE);
        return false;
    }
}
