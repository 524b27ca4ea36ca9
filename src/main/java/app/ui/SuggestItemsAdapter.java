package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The items suggested with a basket (name, price and a quantity the user steps up or down), one
 * row each. The quantity picked per item id is kept in quantities, which the suggestions screen
 * sends when the user continues; an item's max caps its quantity, its min is the first step.
 */
public final class SuggestItemsAdapter extends RecyclerView.Adapter<SuggestItemsAdapter.Holder> {
    private final Context context;
    private final List<CoordinateRange> items;
    /** Item id to the quantity picked (0 until the user steps it up). */
    public final Map<Long, Long> quantities = new LinkedHashMap<>();

    public SuggestItemsAdapter(Context context, List<CoordinateRange> items, int screenWidth, int screenHeight) {
        this.context = context;
        this.items = items;
        if (items != null) {
            for (CoordinateRange item : items) {
                quantities.put(item.id, 0L);
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.suggest_items_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final CoordinateRange item = items.get(position);
        holder.nameText.setText(item.name);
        holder.priceText.setText(item.cost == null ? "" : "$" + item.cost);
        holder.quantityText.setText(String.valueOf(quantities.get(item.id)));
        holder.plusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long quantity = quantities.get(item.id);
                long next = Math.max(quantity + 1, item.min);
                if (item.max <= 0 || next <= item.max) {
                    quantities.put(item.id, next);
                    holder.quantityText.setText(String.valueOf(next));
                }
            }
        });
        holder.minusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long quantity = quantities.get(item.id);
                long next = quantity - 1 < item.min ? 0 : quantity - 1;
                quantities.put(item.id, next);
                holder.quantityText.setText(String.valueOf(next));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView nameText, priceText, minusText, quantityText, plusText;

        Holder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.suggestItemNameTextView);
            priceText = (TextView) view.findViewById(R.id.suggestItemPriceTextView);
            minusText = (TextView) view.findViewById(R.id.suggestItemMinusTextView);
            quantityText = (TextView) view.findViewById(R.id.suggestItemQuantityTextView);
            plusText = (TextView) view.findViewById(R.id.suggestItemPlusTextView);
        }
    }
}
