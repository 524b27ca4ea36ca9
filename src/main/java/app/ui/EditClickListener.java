/*
 * Forwards an edit click on a card row to the activity, passing the row's current position and
 * card.
 */
package app.ui;

import android.view.View;

class EditClickListener implements View.OnClickListener{
       PaymentCardAdapter adapter;
        PaymentCardAdapter.CardViewHolder holder;
        EditClickListener(PaymentCardAdapter adapter,PaymentCardAdapter.CardViewHolder holder)
        {
            this.adapter=adapter;
            this.holder=holder;
        }

        @Override
        public void onClick(View v) {
            int position = holder.getAdapterPosition();
            // -1 is RecyclerView's no-position value, so a click on an unbound row is dropped.
            if (position == -1) return;
            ((ItemChangeListener)adapter.activity).onItemChanged(position, adapter.cards.get(position));
        }
    }
