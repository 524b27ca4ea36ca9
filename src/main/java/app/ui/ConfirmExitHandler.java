/*
 * Handles the exit confirmation dialog. On the OK button it dismisses the dialog, sets the static
 * exitFinished flag, and finishes both this payment activity and the earlier screen chosen by
 * fromPhoneNumber.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ConfirmExitHandler implements DialogResultCallback
{
	private PaymentActivity2 activity;
	
	ConfirmExitHandler(PaymentActivity2 activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(int id, Dialog dialog)
	{
        if(id == R.id.okButton)
             {
        	dialog.dismiss();
        	// The earlier screen is reached through a static reference,
        	// PhoneNumberActivity.currentActivity or GuestCheckoutActivity.instance, which must be
        	// non-null at this point.
        	if (activity.fromPhoneNumber) {
        		PaymentActivity2.exitFinished = true;
        		activity.finish();
        		PhoneNumberActivity.currentActivity.finish();
        	} else {
            	PaymentActivity2.exitFinished = true;
            	activity.finish();
            	GuestCheckoutActivity.instance.finish();
        	}


        }

	}
}
