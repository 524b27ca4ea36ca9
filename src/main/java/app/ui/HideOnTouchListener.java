package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Listener that hides the given TextView whenever the View it is set on is touched; the touch is not consumed.
 */
public final class HideOnTouchListener implements View.OnTouchListener {

    private TextView textView;

    public HideOnTouchListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        textView.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so the view still gets its normal click and
        // focus handling.
        return false;
    }

}
