package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

	@Override
	public final void onClick( View v ) {
		// Relies on the static CardFormActivity.dialog being set before any click reaches here.
		CardFormActivity.dialog.dismiss();
	}
}
