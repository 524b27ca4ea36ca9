/*
 * Dismiss handler for several screens: each constructor stores one owner, and a view click closes
 * that owner's dialog or keyboard, checking the owners in a fixed order. With no owner it closes
 * the static dialog on CardFormActivity. As a DialogInterface listener it just dismisses the
 * dialog it is handed.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	/**
	 * Each constructor sets at most one of these four fields, so only one branch of the view click
	 * applies.
	 */
	private EGiftCardEditActivity	activity;
    private GiftCardCreateActivity createActivity;
    private CustomMessageDialog owner;
    private RewardActivity rewardActivity;

	/**
	 * Leaves every owner null, so a view click reaches the CardFormActivity fallback.
	 */
	public DismissClickListener() {
	}

	DismissClickListener( final EGiftCardEditActivity activity ) {
		this.activity = activity;
	}

    DismissClickListener(GiftCardCreateActivity activity) {
        this.createActivity = activity;
    }

    /**
     * Handles click events for the dismiss button
     */
    DismissClickListener(CustomMessageDialog owner) {
        this.owner = owner;
    }

    /**
     * Constructor
     */
    DismissClickListener(RewardActivity activity) {
        this.rewardActivity = activity;
    }

	@Override
	public final void onClick( View v ) {
		// First non-null owner wins, and each branch returns so the fallback dismissal below is
		// skipped.
		if ( activity != null ) {
			this.activity.datePickerDialog.dismiss();
			return;
		}
        if (createActivity != null) {
            this.createActivity.datePickerDialog.dismiss();
            return;
        }
        if (owner != null) {
            owner.dialog.dismiss();
            // Runs after its dialog is dismissed, so the dialog is gone before the result is
            // delivered.
            CustomMessageDialog.finishWithResult(owner);
            return;
        }
        if (rewardActivity != null) {
            // For this owner no dialog is dismissed; the click only hides the keyboard.
            rewardActivity.hideKeyboard();
            return;
        }
		// Reached only when all four owner fields are null.
		CardFormActivity.dialog.dismiss();
	}

    @Override
    public final void onClick(DialogInterface dialogInterface_in, int which_in) {
        // Any button dismisses the dialog; which button was pressed is ignored.
        dialogInterface_in.dismiss();
    }
}
