/*
 * Closes the custom-price dialog without confirming. When the other-price view still shows its
 * default text, the selection goes back to the product's saved preset index, or to index 0 if none
 * is saved.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OtherAmountClickListener implements View.OnClickListener {
    private GiftCardCreateActivity activity;

    OtherAmountClickListener(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.customPriceDialog.dismiss();
        // Compared ignoring case; once a custom price is displayed, the selection is left
        // unchanged.
        if (this.activity.priceOtherView.getText().toString().equalsIgnoreCase(this.activity.getResources().getString(R.string.e_gift_card_home_screen_other_text))) {
            if (this.activity.selectedProduct.selectedPriceIndex != null) {
                this.activity.selectPrice(this.activity.selectedProduct.selectedPriceIndex);
            } else {
                this.activity.selectPrice(Integer.valueOf(0));
            }
        }
    }
}
