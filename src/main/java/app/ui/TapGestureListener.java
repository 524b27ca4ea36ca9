/*
 * Gesture listener for GestureTapListener's detector: it marks every single tap as handled so the
 * detector's result can trigger a tap callback.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

	private RecyclerView recyclerView;
	private GestureTapListener.TapCallback callback;

	TapGestureListener(RecyclerView recyclerView, GestureTapListener.TapCallback callback) {
		this.recyclerView = recyclerView;
		this.callback = callback;
	}

	@Override
	public final boolean onSingleTapUp( MotionEvent e ) {
		// Returning true makes GestureDetector.onTouchEvent return true for the tap's up event,
		// which is the signal GestureTapListener checks before calling onTap.
		return true;
	}

	// Resolves the pressed child's position but reports nothing.
	@Override
	public final void onLongPress( MotionEvent e ) {
		// Uses the same hit test as GestureTapListener, at the long press's coordinates.
		View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
		if (child != null && this.callback != null) {
			this.recyclerView.getChildAdapterPosition(child);
		}
	}
}
