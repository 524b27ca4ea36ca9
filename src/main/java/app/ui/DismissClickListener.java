package app.ui;

import android.content.DialogInterface;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	private EGiftCardEditActivity	activity;

	public DismissClickListener() {
	}

	/**
	 * Closes the activity's date picker dialog and leaves the chosen date unapplied.
	 */
	DismissClickListener( final EGiftCardEditActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onClick( View v ) {
		if ( activity != null ) {
			this.activity.datePickerDialog.dismiss();
			return;
		}
		// Relies on the static CardFormActivity.dialog being set before any click reaches here.
		CardFormActivity.dialog.dismiss();
	}

    @Override
    public final void onClick(DialogInterface dialogInterface_in, int which_in) {
        // Any button dismisses the dialog; which button was pressed is ignored.
        dialogInterface_in.dismiss();
    }
}
