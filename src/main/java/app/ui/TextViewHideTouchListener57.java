/*
 * Every touch event hides the given TextView with GONE. The false return leaves the event for the
 * touched view.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class TextViewHideTouchListener57 implements View.OnTouchListener {
	private TextView textView;

	public TextViewHideTouchListener57(TextView textView) {
		this.textView = textView;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		textView.setVisibility(View.GONE);
		return false;
	}
}
