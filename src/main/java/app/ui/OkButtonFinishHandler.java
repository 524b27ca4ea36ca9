/*
 * On the OK button, dismisses the dialog and asks the payment activity to refresh its trip; other
 * button ids are ignored.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OkButtonFinishHandler implements DialogResultCallback
{
	private PaymentActivity2 activity;
	
	OkButtonFinishHandler(PaymentActivity2 paymentActivity)
	{
		activity = paymentActivity;
	}
	
    @Override
    public final void onClick(int id, Dialog alertdialog)
    {
    	if(id == R.id.okButton)
    	{
    		alertdialog.dismiss();
    		activity.refreshTrip();
    	}
    }
}
