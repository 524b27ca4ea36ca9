package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;
import java.util.Locale;

/**
 * The rows of the basket: each line's name, quantity and price. A tap on the row edits the line
 * (SelectItemClickListener), the edit button opens the edit panel in the mode set
 * (EditItemClickListener), and the delete button deletes the line, with the confirmation overlay
 * when open dining is on (ConfirmDeleteClickListener). Each button carries its row's position.
 */
final class ItemListController extends RecyclerView.Adapter {
    Activity activity;
    private List<ResultPayload> items;
    boolean editMode = true;
    boolean deleteMode;

    ItemListController(Activity activity, List<ResultPayload> items) {
        this.activity = activity;
        this.items = items;
    }

    static List<ResultPayload> getItems(ItemListController controller) {
        return controller.items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.basket_item_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        ResultPayload item = items.get(position);
        ((TextView) row.findViewById(R.id.basketItemNameTextView)).setText(item.name);
        ((TextView) row.findViewById(R.id.basketItemQuantityTextView)).setText(item.text);
        ((TextView) row.findViewById(R.id.basketItemPriceTextView)).setText(String.format(Locale.US, "%.2f", item.weight));
        View edit = row.findViewById(R.id.basketItemEditTextView);
        View delete = row.findViewById(R.id.basketItemDeleteTextView);
        row.setTag(position);
        edit.setTag(position);
        delete.setTag(position);
        row.setOnClickListener(new SelectItemClickListener(this, position));
        edit.setOnClickListener(new EditItemClickListener(this, position));
        delete.setOnClickListener(new ConfirmDeleteClickListener(this));
    }
}
