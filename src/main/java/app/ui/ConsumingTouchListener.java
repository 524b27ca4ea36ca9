/*
 * Returns true for every touch, so each event counts as consumed here.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class ConsumingTouchListener implements View.OnTouchListener {
	@Override public final boolean onTouch(View view, MotionEvent event) {
		return true;
	}
}
