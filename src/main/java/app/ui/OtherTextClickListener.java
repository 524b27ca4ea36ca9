/*
 * Closes the custom price dialog. If the other-price button still shows its default label,
 * compared ignoring case, it reselects the stored preset price index, or index 0 when none is
 * stored; a button showing a custom amount keeps that amount.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OtherTextClickListener implements View.OnClickListener {
	private EGiftCardEditActivity	activity;

	OtherTextClickListener( final EGiftCardEditActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onClick( final View v ) {
		this.activity.customPriceDialog.dismiss();
		if ( this.activity.otherPriceButton.getText().toString().equalsIgnoreCase(
				this.activity.getResources().getString( R.string.e_gift_card_edit_screen_other_text ) ) ) {
			if ( this.activity.giftCardItem.selectedPriceIndex != null )
				this.activity.selectPrice( this.activity.giftCardItem.selectedPriceIndex );
			else
				this.activity.selectPrice( 0 );
		}
	}
}
