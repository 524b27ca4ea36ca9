/*
 * Click listener that runs the stored activity's action through its ActionHandler interface and
 * then dismisses the stored dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class ActivityDismissClickListener implements View.OnClickListener {

	private Activity activity;
	private Dialog dialog;

	public ActivityDismissClickListener(Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick( View v ) {
		((ActionHandler)activity).performAction();

		// Dismissal comes after the action, so the action runs while the dialog still shows; an
		// activity that is not an ActionHandler throws ClassCastException first, and the dialog
		// stays open.
		dialog.dismiss();
	}

}
