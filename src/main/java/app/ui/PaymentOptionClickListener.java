/*
 * Forwards a click on a payment option cell to the adapter's clickListener, looked up at click
 * time so a listener assigned after binding still receives it.
 */
package app.ui;

import android.view.View;

final class PaymentOptionClickListener implements View.OnClickListener {
    private PaymentOptionAdapter adapter;

    PaymentOptionClickListener(PaymentOptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        PaymentOptionAdapter.OnItemClickListener clickListener = adapter.clickListener;
        // A null clickListener on the adapter throws NullPointerException here.
        clickListener.onClick(v);
    }
}
