package app.ui;

import android.view.View;

/**
 * Runnable that, when run, makes its stored view clickable and enabled again.
 */
public final class ViewEnabler implements Runnable {
	private android.view.View view;
	public ViewEnabler(View view) {
		this.view = view;
	}
	@Override
	public final void run() {
        view.setClickable(true);
        view.setEnabled(true);
	}
}
