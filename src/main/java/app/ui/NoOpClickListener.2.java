package app.ui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
	}
}
