/*
 * Handles a tap on a payment row: when the adapter holds more than one card, it toggles the row's
 * payment image between visible and invisible; with one card or none the tap changes nothing.
 */
package app.ui;

import android.view.View;

final class TipPaymentAdapter$3 implements View.OnClickListener {
    private TipPaymentAdapter adapter;
    private TipPaymentAdapter.PaymentViewHolder holder;

    TipPaymentAdapter$3(TipPaymentAdapter adapter, TipPaymentAdapter.PaymentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (this.adapter.cards.size() > 1) {
            if (this.holder.paymentImageView.getVisibility() == View.VISIBLE) {
                this.holder.paymentImageView.setVisibility(View.INVISIBLE);
            } else {
                this.holder.paymentImageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
