package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returning false leaves the touch unconsumed, so the view's own handling and click listeners
 * still run.
 */
final class PassThroughTouchListener implements View.OnTouchListener {
	@Override public final boolean onTouch(View view, MotionEvent event) {
		return false;
	}
}
