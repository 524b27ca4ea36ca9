package app.ui;

import android.view.View;

/**
 * Closes the activity's date picker dialog and leaves the chosen date unapplied.
 */
final class DismissClickListener implements View.OnClickListener {
	private EGiftCardEditActivity	activity;

	DismissClickListener( final EGiftCardEditActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onClick( final View v ) {
		this.activity.datePickerDialog.dismiss();
	}
}
