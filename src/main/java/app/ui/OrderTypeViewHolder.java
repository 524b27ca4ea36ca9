/*
 * Holds one order-type row: it looks up the row's curved button and registers itself as the row's
 * click listener, though its onClick body is empty.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class OrderTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
    public OrderTypeViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        orderTypeButton = (Button) itemView.findViewById(R.id.curved_ordertype_btn);
    }

    public Button orderTypeButton;
    @Override
    public void onClick(View view) {

    }
}
