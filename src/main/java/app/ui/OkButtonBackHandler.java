/*
 * On OK, dismisses the dialog and calls the activity's back handling with the static confirmation
 * flag already set.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OkButtonBackHandler implements DialogResultCallback
{
	private PaymentActivity2 activity;
	
	OkButtonBackHandler(PaymentActivity2 activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(int id, Dialog dialog)
	{
		if(id == R.id.okButton)
		{
			dialog.dismiss();
			// Set before onBackPressed so the flag is visible during that call.
			PaymentActivity2.backPressConfirmed = true;
			activity.onBackPressed();
		}
	}
}
