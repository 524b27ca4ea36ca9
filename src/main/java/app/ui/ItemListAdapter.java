/*
 * Adapts catalog batches for a RecyclerList, with the catalog itself shown as a header at position
 * 0. The constructor inserts a header Batch at the front of the caller's list. getItemCount
 * therefore includes it, and item positions index the list directly. Both holder types size their
 * margins from baseSize. They apply text styles by calling helper classes found through
 * ClassResolver via reflection. Any failure in those calls is rethrown unchecked through
 * sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class ItemListAdapter extends RecyclerList.Adapter<RecyclerList.ViewHolder> {

    private Activity activity;
    private List<Batch> batches;
    private Catalog catalog;
    /**
     * Reference length for all holder margins. A base of 1000 gives header margin 27, item margins
     * 25 and divider margin 17.
     */
    int baseSize = 0;
    private static final int VIEWTYPE_SHEADER = 0;
    private static final int VIEWTYPE_ITEM = 1;

    public ItemListAdapter(List<Batch> batches, Activity activity,int base,Catalog catalog) {
        this.batches = batches;
        this.activity = activity;
        this.catalog = catalog;
        this.baseSize = base;
        Batch batch = new Batch();
        batch.name = catalog.name;
        batch.description = catalog.description;
        batch.price = catalog.priceLabel;
        // This changes the caller's list, so building two adapters over one list adds two headers.
        // Position 0 is bound from catalog, not from this batch.
        batches.add(0, batch);
    }

    @Override
    public final int getItemCount() {
        return batches.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is a header; every later position is an item.
        if (position == 0) {
            return VIEWTYPE_SHEADER;
        } else {
            return VIEWTYPE_ITEM;
        }
    }

    @Override
    public final RecyclerList.ViewHolder onCreateViewHolder(ViewGroup parent, int vType) {
        RecyclerList.ViewHolder holder;
        if (vType == VIEWTYPE_ITEM) {
            holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.bottomsheet_itemdetails, parent, false));
        } else if (vType == VIEWTYPE_SHEADER) {
            holder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.bottomsheet_header_layout, parent, false));
        } else {
            // Not reached with the two view types getItemViewType returns.
            holder = null;
        }

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerList.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerItem = (HeaderViewHolder) holder;
            // Each header text is hidden when its catalog value is null or empty, so an absent
            // value leaves no blank row.
            if (catalog.description != null && !catalog.description.isEmpty()) {
                headerItem.descText.setVisibility(View.VISIBLE);
                headerItem.descText.setText(catalog.description.toString().trim());
            } else {
                headerItem.descText.setVisibility(View.GONE);
            }
            if (catalog.priceLabel != null && !catalog.priceLabel.isEmpty()) {
                headerItem.amountText.setVisibility(View.VISIBLE);
                // A label such as "$12.50" becomes 12.5 before formatting. A label that is not
                // numeric once "$" is removed throws NumberFormatException.
                double amount = Double.parseDouble(catalog.priceLabel.replace("$", ""));
                String formattedAmount;
                // The helper classes are resolved at runtime and called reflectively
                try {
                    formattedAmount = (String) ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
                            .getMethod("IconCompatParcelizer", double.class).invoke(null, amount);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException, so the cause is unwrapped when present. Caller
                    // sees the original exception.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                headerItem.amountText.setText("$ " + formattedAmount);
            } else {
                headerItem.amountText.setVisibility(View.GONE);
            }
        } else if (holder instanceof ItemViewHolder) {
            // Positions from 1 up map straight to list indexes because the header batch occupies
            // index 0.
            Batch batch = batches.get(position);
            // amount holds the trimmed batch name and quantityText the trimmed description. Both
            // fields must be non-null here because toString is called on them.
            String amount = batch.name.toString().trim();
            String quantityText = batch.description.toString().trim();
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Quantity 2 with name "Soda" shows "2 x Soda".
            itemHolder.nameText.setText(batch.quantity + " x " + amount.toString().trim());
            try {
                ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, itemHolder.nameText, (batch.quantity + " "
                                + activity.getResources().getString(R.string.ada_combo_item_quantityof_text)) + amount);
            } catch (Throwable e) {
                // Same unwrapping as in the header branch.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            if(batches.get(position).description!=null && !batches.get(position).description.isEmpty()) {
                itemHolder.decText.setVisibility(View.VISIBLE);
                itemHolder.decText.setText(quantityText);
            } else {
                itemHolder.decText.setVisibility(View.GONE);
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged even when
        // checked. Callers write "throw sneakyThrow(...)" only to satisfy the compiler.
        throw (T) thrown;
    }

    final class HeaderViewHolder extends RecyclerList.ViewHolder {

        private TextView amountText;
        private TextView descText;

        private HeaderViewHolder(View itemView) {
            super(itemView);

            // Header description top margin is 2.7% of baseSize.
            int headerTextMargin = (int) (baseSize * 0.027);
            amountText = itemView.findViewById(R.id.bottomSheetAmountTextView);
            descText = itemView.findViewById(R.id.bottomSheetDescTextView);

            Object textStyle;
            try {
                // The value of a static field on the resolved class is read, then passed as the
                // String argument of the style call below along with both header texts.
                textStyle = ((Class<?>) ClassResolver.resolve((char) 0, 42, 5)).getField("write").get(null);
            } catch (Throwable e) {
                // Failures here come straight from reflection, not from an invoked method, so
                // there is no cause to unwrap.
                throw sneakyThrow(e);
            }
            try {
                ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, itemView.getContext(), textStyle, new View[]{descText, amountText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            LinearLayout.LayoutParams descTextViewParams = (LinearLayout.LayoutParams) descText.getLayoutParams();
            descTextViewParams.setMargins(0, headerTextMargin, 0, 0);
            descText.setLayoutParams(descTextViewParams);
        }
    }

    public final class ItemViewHolder extends RecyclerList.ViewHolder {

        private TextView nameText, decText, amountText;
        private View divider;

        ItemViewHolder(View itemView) {
            super(itemView);

            // Item text margins use 2.5% of baseSize and the divider uses 1.7%.
            int textMargin = (int) (baseSize * 0.025);
            int headerTextMargin = (int) (baseSize * 0.017);

            nameText = itemView.findViewById(R.id.nameTextView);
            decText = itemView.findViewById(R.id.namedecView);
            amountText = itemView.findViewById(R.id.nameamountView);
            divider = itemView.findViewById(R.id.itemDividerView);

            Object textStyle;
            try {
                // Amount and description share one style value, while the name below gets the
                // value of a different static field.
                textStyle = ((Class<?>) ClassResolver.resolve((char) 0, 42, 5)).getField("write").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            try {
                ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, itemView.getContext(), textStyle, new View[]{amountText, decText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            Object nameStyle;
            try {
                nameStyle = ((Class<?>) ClassResolver.resolve((char) 0, 42, 5)).getField("IconCompatParcelizer").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            try {
                ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, itemView.getContext(), nameStyle, new View[]{nameText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            // All three texts get the same top margin; only the divider uses the smaller one.
            LinearLayout.LayoutParams nameTextViewParams = (LinearLayout.LayoutParams) nameText.getLayoutParams();
            nameTextViewParams.setMargins(0, textMargin, 0, 0);
            nameText.setLayoutParams(nameTextViewParams);

            LinearLayout.LayoutParams ndeTextViewParams = (LinearLayout.LayoutParams) decText.getLayoutParams();
            ndeTextViewParams.setMargins(0, textMargin, 0, 0);
            decText.setLayoutParams(ndeTextViewParams);

            LinearLayout.LayoutParams amtTextViewParams = (LinearLayout.LayoutParams) amountText.getLayoutParams();
            amtTextViewParams.setMargins(0, textMargin, 0, 0);
            amountText.setLayoutParams(amtTextViewParams);

            LinearLayout.LayoutParams dividerViewParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
            dividerViewParams.setMargins(0, headerTextMargin, 0, 0);
            divider.setLayoutParams(dividerViewParams);

        }
    }

}
