/*
 * Turns taps on RecyclerView children into adapter positions passed to a TapCallback. A
 * GestureDetector driven by TapGestureListener decides which events count as taps; the listener
 * only watches the touch stream and never takes it over from the RecyclerView.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureTapListener implements RecyclerView.OnItemTouchListener {

	private TapCallback callback;
	/**
	 * Built in the constructor with the same RecyclerView and callback, so both listeners report
	 * to the same callback.
	 */
	private GestureDetector detector;

	public GestureTapListener(Context context, final RecyclerView recyclerView, TapCallback callback) {
		this.callback = callback;
		detector = new GestureDetector(context, new TapGestureListener(recyclerView, callback));
	}

	// Reports the position of the tapped child; never consumes the event.
	@Override
	public final boolean onInterceptTouchEvent( RecyclerView rv, MotionEvent e ) {
		View childView = rv.findChildViewUnder(e.getX(), e.getY());
		// The detector sees an event only when a child lies under it and a callback is set; since
		// TapGestureListener.onSingleTapUp returns true, the detector returns true on a single
		// tap's up event.
		if (childView != null && callback != null && detector.onTouchEvent(e)) {
			// getChildAdapterPosition may return RecyclerView.NO_POSITION (-1) when the child's
			// adapter position is not known, and that value is passed on unchanged.
			callback.onTap(rv.getChildAdapterPosition(childView));
		}
		return false;
	}

	@Override
	public final void onTouchEvent( RecyclerView rv, MotionEvent e ) {

	}

	@Override
	public final void onRequestDisallowInterceptTouchEvent( boolean disallowIntercept ) {
	}

	public interface TapCallback {

		void onTap(int position);
	}
}
