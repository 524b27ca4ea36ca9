/*
 * Renders the lines of a transaction detail list in a RecyclerView, one row per OrderBundle2
 * entry. The constructor stores the context, list, typeface and screen size; the row holder reads
 * the screen size to scale its margins, so those fields must be set before any row is created.
 * onBindViewHolder applies the typeface to all six text views. It then picks the first non-null
 * part of the entry, in the order checkItem, productSelection, addressWrapper, accountKey,
 * sessionHolder. Each path writes names and prices into the item, modifier and discount columns,
 * joining several entries one per line and formatting every amount to two decimals after the
 * currency sign resource.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;
import java.util.Locale;

/**
 * Extends the raw RecyclerView.Adapter type, so onCreateViewHolder returns a plain ViewHolder and
 * onBindViewHolder must cast it back to TransactionViewHolder before touching its fields.
 */
public final class TransactionDetailAdapter extends RecyclerView.Adapter {
    /**
     * Used in every bind to look up the currency sign string and the row text colors through
     * ResourceLoader.getColor.
     */
    private Context context;
    /**
     * The list is held as passed in, not copied; getItemCount and onBindViewHolder read it
     * directly, so changes made to it elsewhere show up on the next layout or bind.
     */
    private List<OrderBundle2> items;
    /**
     * screenHeight and screenWidth are read by TransactionViewHolder's constructor, an inner
     * class, when it computes its margins; they are not used anywhere else in the adapter.
     */
    private int screenHeight;
    private int screenWidth;
    /**
     * Applied to all six text views of a row each time it is bound, whatever kind of entry that
     * row shows.
     */
    private Typeface typeface;

    /**
     * Non-static inner class, so it can read the adapter's screenWidth and screenHeight. Its six
     * views form two columns, names on the left and prices on the right, for the item, its
     * modifiers and its discounts.
     */
    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        private TextView itemName;
        private TextView modifierName;
        private TextView amount;
        private TextView modifierAmount;
        private TextView discountName;
        private TextView discountPrice;


        /**
         * The view IDs must exist in the inflated row layout; findViewById returns null for a
         * missing ID, and the getLayoutParams calls below would then fail.
         */
        public TransactionViewHolder(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.tvItemName);
            modifierName = (TextView) itemView.findViewById(R.id.tvModifierName);
            amount = (TextView) itemView.findViewById(R.id.tvAmount);
            modifierAmount = (TextView) itemView.findViewById(R.id.tvModifiAmount);
            discountName = (TextView) itemView.findViewById(R.id.tvDiscountName);
            discountPrice = (TextView) itemView.findViewById(R.id.tvDiscountPrice);
            // Margins are scaled from the screen dimensions
            int i = (int) (((double) screenWidth) * 0.0153d);
            // The two base units come from truncating fixed fractions of the screen size. For a
            // 1080 by 1920 screen, i = (int) 16.524 = 16 and i2 = (int) 17.088 = 17.
            int i2 = (int) (((double) screenHeight) * 0.0089d);
            // The cast to RelativeLayout.LayoutParams requires each of these views to sit directly
            // inside a RelativeLayout in the row layout; any other parent type makes the cast
            // throw ClassCastException.
            ViewGroup.MarginLayoutParams compat4Params = (RelativeLayout.LayoutParams) itemName.getLayoutParams();
            // Shifts scale the base units: << 1 doubles and << 2 quadruples. With i = 16 and i2 =
            // 17 the item name gets margins left 16, top 34, right 64, bottom 34.
            compat4Params.setMargins(i, i2 << 1, i << 2, i2 << 1);
            itemName.setLayoutParams(compat4Params);
            compat4Params = (RelativeLayout.LayoutParams) modifierName.getLayoutParams();
            // Every view except the item name starts at twice the base horizontal unit (32 in the
            // example), so it sits indented under the name. The modifier and discount rows use a
            // top margin of 0, so they sit directly below the line above.
            compat4Params.setMargins(i << 1, 0, i << 2, i2 << 1);
            modifierName.setLayoutParams(compat4Params);
            compat4Params = (RelativeLayout.LayoutParams) amount.getLayoutParams();
            compat4Params.setMargins(i << 1, i2 << 1, i << 2, i2 << 1);
            amount.setLayoutParams(compat4Params);
            compat4Params = (RelativeLayout.LayoutParams) modifierAmount.getLayoutParams();
            compat4Params.setMargins(i << 1, 0, i << 2, i2 << 1);
            modifierAmount.setLayoutParams(compat4Params);
            compat4Params = (RelativeLayout.LayoutParams) discountName.getLayoutParams();
            compat4Params.setMargins(i << 1, 0, i << 2, i2 << 1);
            discountName.setLayoutParams(compat4Params);
            compat4Params = (RelativeLayout.LayoutParams) discountPrice.getLayoutParams();
            compat4Params.setMargins(i << 1, 0, i << 2, i2 << 1);
            discountPrice.setLayoutParams(compat4Params);
        }
    }

    /**
     * Stores the values without checking them; a null items list would only fail later, in
     * getItemCount or when an item is read.
     */
    public TransactionDetailAdapter(Context context, List<OrderBundle2> items,Typeface typeface, int screenWidth, int screenHeight) {


        this.context = context;
        this.items = items;
        this.typeface = typeface;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    @Override
    public final int getItemCount() {
        // Returns the list's size, so each list entry produces exactly one row.
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout's root layout parameters are resolved against it.
        return new TransactionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pbm_transaction_detail_list_item, parent, false));
    }

    @Override
    public final int getItemViewType(int position) {
        // Using the position as the view type makes every position its own type, and RecyclerView
        // reuses a holder only for rows of the same type. In practice a holder is therefore bound
        // again only for the same position, and views a branch leaves untouched keep whatever that
        // position set before.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder creates nothing but TransactionViewHolder
        // instances.
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        // The typeface is set on every view here, before any branch runs, so even rows whose entry
        // has no non-null part get it.
        viewHolder.itemName.setTypeface(typeface);
        viewHolder.modifierName.setTypeface(this.typeface);
        viewHolder.amount.setTypeface(this.typeface);
        viewHolder.modifierAmount.setTypeface(this.typeface);
        viewHolder.discountName.setTypeface(this.typeface);
        viewHolder.discountPrice.setTypeface(this.typeface);
        // When items is null nothing else is written, so the row keeps only the typefaces set
        // above.
        if (this.items != null) {
            // Only the first non-null part of the entry is shown. An entry whose checkItem and
            // productSelection are both set renders just the check item.
            if (((OrderBundle2) this.items.get(position)).checkItem != null) {
                CheckItem checkItem = ((OrderBundle2) this.items.get(position)).checkItem;
                // Double.parseDouble throws NumberFormatException on a non-numeric amount and
                // NullPointerException on a null one. Either one escapes the bind.
                if (Double.parseDouble(checkItem.item.amount) >= 0.0d) {
                    viewHolder.amount.setVisibility(View.VISIBLE);
                    viewHolder.itemName.setVisibility(View.VISIBLE);
                    viewHolder.itemName.setText(checkItem.item.name);
                    // String.format with Locale.ENGLISH always uses a dot for decimals and rounds
                    // to two places. An amount of "3.456" shows as the currency sign followed by
                    // 3.46, and "-1.5" as the sign followed by -1.50.
                    viewHolder.amount.setText(new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(checkItem.item.amount))})).toString());
                    // This is a plain substring match on the item name, case-sensitive. Matching
                    // items get the low-contrast color instead of the secondary color.
                    if (checkItem.item.name.contains("Px Loyalty Accr")) {
                        viewHolder.itemName.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.low_contrast_color));
                        // Only an exact zero hides the price. INVISIBLE, unlike GONE, keeps the
                        // price's space, so the name column's layout does not shift.
                        if (Double.parseDouble(checkItem.item.amount) == 0.0d) {
                            viewHolder.amount.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Ordinary non-negative items always show their price in the secondary
                        // color.
                        viewHolder.amount.setVisibility(View.VISIBLE);
                        viewHolder.itemName.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.secondary_color));
                    }
                } else {
                    // Negative amounts show the name and signed price, but neither itemName's
                    // visibility nor either view's color is set on this path; both keep their
                    // earlier values.
                    viewHolder.amount.setVisibility(View.VISIBLE);
                    viewHolder.itemName.setText(checkItem.item.name);
                    viewHolder.amount.setText(new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(checkItem.item.amount))})).toString());
                }
                // When the list is non-null but empty, the loop does nothing and the modifier
                // columns keep their previous text and visibility.
                if (checkItem.item.modifiers != null) {
                    List<Modifier> modifierList = checkItem.item.modifiers;
                    String modifierString = "";
                    String priceModifiString = "";
                    // The visibility and color written in each pass overwrite the previous one, so
                    // the last modifier that gets handled decides how the two columns finally
                    // look.
                    for (int k = 0; k < modifierList.size(); k++) {
                        // Modifiers with a negative or NaN amount match neither this test nor the
                        // zero test below, so they are left out of both columns.
                        if (Double.parseDouble(((Modifier) modifierList.get(k)).amount) > 0.0d) {
                            viewHolder.modifierName.setVisibility(View.VISIBLE);
                            viewHolder.modifierAmount.setVisibility(View.VISIBLE);
                            // Joining with newlines keeps names and prices in matching lines. For
                            // modifiers A at 1.00, B at 0 and C at 2.5, the names become "A\nB\nC"
                            // and the prices become sign+"1.00", a blank line, then sign+"2.50".
                            modifierString = modifierString.equals("") ? ((Modifier) modifierList.get(k)).name : new StringBuilder().append(modifierString).append("\n").append(((Modifier) modifierList.get(k)).name).toString();
                            priceModifiString = priceModifiString.equals("") ? new StringBuilder().append(context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(((Modifier) modifierList.get(k)).amount))})).toString() : new StringBuilder().append(priceModifiString).append("\n").append(context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(((Modifier) modifierList.get(k)).amount))})).toString();
                            viewHolder.modifierName.setText(modifierString);
                            viewHolder.modifierAmount.setText(priceModifiString);
                            // A name that both starts with "PI-" and ends with "**" hides the
                            // whole price column. Being INVISIBLE, the column still takes up
                            // space, and the name column turns low-contrast.
                            if (((Modifier) modifierList.get(k)).name.startsWith("PI-") && ((Modifier) modifierList.get(k)).name.endsWith("**")) {
                                viewHolder.modifierAmount.setVisibility(View.INVISIBLE);
                                viewHolder.modifierName.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.low_contrast_color));
                                viewHolder.modifierName.setText(modifierString);
                            } else {
                                viewHolder.modifierAmount.setVisibility(View.VISIBLE);
                                viewHolder.modifierName.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.secondary_color));
                            }
                        } else if (Double.parseDouble(((Modifier) modifierList.get(k)).amount) == 0.0d) {
                            viewHolder.modifierName.setVisibility(View.VISIBLE);
                            // The GONE set here does not last. The PI- check below always replaces
                            // it with INVISIBLE or VISIBLE.
                            viewHolder.modifierAmount.setVisibility(View.GONE);
                            modifierString = modifierString.equals("") ? ((Modifier) modifierList.get(k)).name : new StringBuilder().append(modifierString).append("\n").append(((Modifier) modifierList.get(k)).name).toString();
                            // A zero-priced modifier adds a blank line to the price column, so a
                            // leading zero-priced modifier keeps the lines aligned as well.
                            priceModifiString = priceModifiString.equals("") ? " " : new StringBuilder().append(priceModifiString).append("\n ").toString();
                            viewHolder.modifierName.setText(modifierString);
                            viewHolder.modifierAmount.setText(priceModifiString);
                            if (((Modifier) modifierList.get(k)).name.startsWith("PI-") && ((Modifier) modifierList.get(k)).name.endsWith("**")) {
                                viewHolder.modifierAmount.setVisibility(View.INVISIBLE);
                                viewHolder.modifierName.setTextColor(ResourceLoader.getColor(context, (int) R.color.low_contrast_color));
                                viewHolder.modifierName.setText(modifierString);
                                // setTextSize(float) takes scaled pixels. This size is set only on
                                // this path and nothing resets it, so it stays on the view.
                                viewHolder.modifierName.setTextSize(12);
                            } else {
                                viewHolder.modifierAmount.setVisibility(View.VISIBLE);
                                viewHolder.modifierName.setText(modifierString);
                                viewHolder.modifierName.setTextColor(ResourceLoader.getColor(context, (int) R.color.secondary_color));
                            }
                        }
                    }
                } else {
                    // A null modifier list hides both modifier columns and clears their text.
                    viewHolder.modifierName.setVisibility(View.GONE);
                    viewHolder.modifierAmount.setVisibility(View.GONE);
                    viewHolder.modifierName.setText("");
                    viewHolder.modifierAmount.setText("");
                }
                // The return ends the whole bind. It is safe here only because nothing in the
                // method follows the discount handling.
                if (checkItem.item.discounts == null) {
                    viewHolder.discountName.setVisibility(View.GONE);
                    viewHolder.discountPrice.setVisibility(View.GONE);
                    viewHolder.discountName.setText("");
                    viewHolder.discountPrice.setText("");
                    return;
                }
                List<AddressInfo2> discountList = checkItem.item.discounts;
                String discountItemsString = "";
                String disPrice = "";
                // The discount columns are built with the same newline join as the modifiers, one
                // name and one price line per discount, all in the primary color.
                for (int k = 0; k < discountList.size(); k++) {
                    // As with the modifiers, the last discount handled decides the final
                    // visibility of the price column; a NaN amount matches none of the three tests
                    // and is skipped.
                    if (Double.parseDouble(((AddressInfo2) discountList.get(k)).amount) > 0.0d) {
                        viewHolder.discountName.setVisibility(View.VISIBLE);
                        viewHolder.discountPrice.setVisibility(View.VISIBLE);
                        if (discountItemsString.equals("")) {
                            discountItemsString = ((AddressInfo2) discountList.get(k)).name;
                        } else {
                            discountItemsString = new StringBuilder().append(discountItemsString).append("\n").append(((AddressInfo2) discountList.get(k)).name).toString();
                        }
                        if (disPrice.equals("")) {
                            disPrice = new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(((AddressInfo2) discountList.get(k)).amount))})).toString();
                        } else {
                            disPrice = new StringBuilder().append(disPrice).append("\n").append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(((AddressInfo2) discountList.get(k)).amount))})).toString();
                        }
                        viewHolder.discountName.setText(discountItemsString);
                        viewHolder.discountPrice.setText(disPrice);
                        viewHolder.discountPrice.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
                        viewHolder.discountName.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
                    } else if (Double.parseDouble(((AddressInfo2) discountList.get(k)).amount) == 0.0d) {
                        viewHolder.discountName.setVisibility(View.VISIBLE);
                        viewHolder.discountPrice.setVisibility(View.GONE);
                        if (discountItemsString.equals("")) {
                            discountItemsString = ((AddressInfo2) discountList.get(k)).name;
                        } else {
                            discountItemsString = new StringBuilder().append(discountItemsString).append("\n").append(((AddressInfo2) discountList.get(k)).name).toString();
                        }
                        if (disPrice.equals("")) {
                            disPrice = new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(((AddressInfo2) discountList.get(k)).amount))})).toString();
                        } else {
                            disPrice = new StringBuilder().append(disPrice).append("\n").append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(((AddressInfo2) discountList.get(k)).amount))})).toString();
                        }
                        viewHolder.discountName.setText(discountItemsString);
                        viewHolder.discountPrice.setText(disPrice);
                        viewHolder.discountName.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
                        viewHolder.discountPrice.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
                    } else if (Double.parseDouble(((AddressInfo2) discountList.get(k)).amount) < 0.0d) {
                        viewHolder.discountName.setVisibility(View.VISIBLE);
                        viewHolder.discountPrice.setVisibility(View.VISIBLE);
                        if (discountItemsString.equals("")) {
                            discountItemsString = ((AddressInfo2) discountList.get(k)).name;
                        } else {
                            discountItemsString = new StringBuilder().append(discountItemsString).append("\n").append(((AddressInfo2) discountList.get(k)).name).toString();
                        }
                        if (disPrice.equals("")) {
                            disPrice = new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(((AddressInfo2) discountList.get(k)).amount))})).toString();
                        } else {
                            disPrice = new StringBuilder().append(disPrice).append("\n").append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(((AddressInfo2) discountList.get(k)).amount))})).toString();
                        }
                        viewHolder.discountName.setText(discountItemsString);
                        viewHolder.discountPrice.setText(disPrice);
                        viewHolder.discountPrice.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
                        viewHolder.discountName.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
                    }
                }
            } else if (((OrderBundle2) this.items.get(position)).productSelection != null) {

                ProductSelection productSelection = ((OrderBundle2) this.items.get(position)).productSelection;
                // The item's name and amount are written first. Each check item below then
                // overwrites itemName, so the last check item's name wins.
                if (productSelection.item != null) {
                    viewHolder.itemName.setText(productSelection.item.name);
                    viewHolder.amount.setText(new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(productSelection.item.amount))})).toString());
                }
                // A null or empty check item list leaves the name and amount that were written
                // from productSelection.item.
                if (productSelection.checkItems != null) {
                    List<CheckItem> checkItems = productSelection.checkItems;
                    // Each check item's amount is parsed in full, so a malformed amount throws
                    // even though the shown price always comes from productSelection.item.
                    for (int j = 0; j < checkItems.size(); j++) {
                        CheckItem checkItem = (CheckItem) checkItems.get(j);
                        if (Double.parseDouble(checkItem.item.amount) >= 0.0d) {
                            viewHolder.itemName.setText(checkItem.item.name);
                            // Both sign branches show productSelection.item's amount, not the
                            // check item's amount. This line is therefore written only when
                            // productSelection.item is non-null.
                            if (productSelection.item != null) {
                                viewHolder.amount.setText(new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(productSelection.item.amount))})).toString());
                            }
                        } else {
                            viewHolder.itemName.setText(checkItem.item.name);
                            if (productSelection.item != null) {
                                viewHolder.amount.setText(new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(productSelection.item.amount))})).toString());
                            }
                        }
                        // The check item's modifiers go into the modifier columns, joined one per
                        // line as in the check item branch.
                        if (checkItem.item.modifiers != null) {
                            // The modifier strings start empty again for every check item, so each
                            // check item's loop replaces the columns shown for the one before it.
                            List<Modifier> itemModifierList = checkItem.item.modifiers;
                            String modifierString = "";
                            String priceModifiString = "";
                            // Unlike the check item path, there is no PI- check here, and only
                            // negative modifiers get a color set.
                            for (int k = 0; k < itemModifierList.size(); k++) {
                                Modifier modifierItem = (Modifier) itemModifierList.get(k);
                                if (Double.parseDouble(modifierItem.amount) > 0.0d) {
                                    viewHolder.modifierName.setVisibility(View.VISIBLE);
                                    viewHolder.modifierAmount.setVisibility(View.VISIBLE);
                                    if (modifierString.equals("")) {
                                        modifierString = modifierItem.name;
                                    } else {
                                        modifierString = new StringBuilder().append(modifierString).append("\n").append(modifierItem.name).toString();
                                    }
                                    if (priceModifiString.equals("")) {
                                        priceModifiString = new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(modifierItem.amount))})).toString();
                                    } else {
                                        priceModifiString = new StringBuilder().append(priceModifiString).append("\n").append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(modifierItem.amount))})).toString();
                                    }
                                    viewHolder.modifierName.setText(modifierString);
                                    viewHolder.modifierAmount.setText(priceModifiString);
                                } else if (Double.parseDouble(modifierItem.amount) == 0.0d) {
                                    viewHolder.modifierName.setVisibility(View.VISIBLE);
                                    viewHolder.modifierAmount.setVisibility(View.GONE);
                                    if (modifierString.equals("")) {
                                        modifierString = modifierItem.name;
                                    } else {
                                        modifierString = new StringBuilder().append(modifierString).append("\n").append(modifierItem.name).toString();
                                    }
                                    priceModifiString = priceModifiString.equals("") ? " " : new StringBuilder().append(priceModifiString).append("\n ").toString();
                                    viewHolder.modifierName.setText(modifierString);
                                } else if (Double.parseDouble(modifierItem.amount) < 0.0d) {
                                    viewHolder.modifierName.setVisibility(View.VISIBLE);
                                    viewHolder.modifierAmount.setVisibility(View.VISIBLE);
                                    if (modifierString.equals("")) {
                                        modifierString = modifierItem.name;
                                    } else {
                                        modifierString = new StringBuilder().append(modifierString).append("\n").append(modifierItem.name).toString();
                                    }
                                    if (priceModifiString.equals("")) {
                                        priceModifiString = new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(modifierItem.amount))})).toString();
                                    } else {
                                        priceModifiString = new StringBuilder().append(priceModifiString).append("\n").append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(modifierItem.amount))})).toString();
                                    }
                                    viewHolder.modifierName.setText(modifierString);
                                    viewHolder.modifierAmount.setText(priceModifiString);
                                    viewHolder.modifierName.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
                                    viewHolder.modifierAmount.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
                                }
                            }
                        } else {
                            // A check item with a null modifier list hides and clears the columns,
                            // even if an earlier check item had filled them.
                            viewHolder.modifierName.setVisibility(View.GONE);
                            viewHolder.modifierAmount.setVisibility(View.GONE);
                            viewHolder.modifierName.setText("");
                            viewHolder.modifierAmount.setText("");
                        }
                    }
                }
            } else if (((OrderBundle2) this.items.get(position)).addressWrapper != null) {
                // Each of the next three entry kinds hides and clears the modifier columns first,
                // because they show a single name and price.
                viewHolder.modifierName.setVisibility(View.GONE);
                viewHolder.modifierAmount.setVisibility(View.GONE);
                viewHolder.modifierName.setText("");
                viewHolder.modifierAmount.setText("");
                AddressWrapper giftCardTransaction = ((OrderBundle2) this.items.get(position)).addressWrapper;
                // The name and amount come from the wrapper's address object, which must be
                // non-null. Both views are colored primary, but their visibility is not set.
                viewHolder.itemName.setText(giftCardTransaction.address.name);
                viewHolder.itemName.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
                viewHolder.amount.setText(new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(giftCardTransaction.address.amount))})).toString());
                viewHolder.amount.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
            } else if (((OrderBundle2) this.items.get(position)).accountKey != null) {
                // Clears the modifier columns, since an accountKey entry fills only the name and
                // price.
                viewHolder.modifierName.setVisibility(View.GONE);
                viewHolder.modifierAmount.setVisibility(View.GONE);
                viewHolder.modifierName.setText("");
                viewHolder.modifierAmount.setText("");
                // Only this path sets itemName and amount visible outright, so both show even if
                // an earlier bind at this position hid them.
                viewHolder.itemName.setVisibility(View.VISIBLE);
                viewHolder.amount.setVisibility(View.VISIBLE);
                AccountKey rewardHistory = ((OrderBundle2) this.items.get(position)).accountKey;
                viewHolder.itemName.setText(rewardHistory.name);
                viewHolder.amount.setText(new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(rewardHistory.amount))})).toString());
                viewHolder.itemName.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
                viewHolder.amount.setTextColor(ResourceLoader.getColor(this.context, (int) R.color.primary_color));
            } else if (((OrderBundle2) this.items.get(position)).sessionHolder != null) {
                // Clears the modifier columns, since a sessionHolder entry fills only the name and
                // price.
                viewHolder.modifierName.setVisibility(View.GONE);
                viewHolder.modifierAmount.setVisibility(View.GONE);
                viewHolder.modifierName.setText("");
                viewHolder.modifierAmount.setText("");
                SessionHolder transactionHistoryItemDetailResult = ((OrderBundle2) this.items.get(position)).sessionHolder;
                viewHolder.itemName.setText(transactionHistoryItemDetailResult.address.name);
                // This path sets no colors, so the name and price keep the colors from any earlier
                // bind, or the layout's defaults.
                viewHolder.amount.setText(new StringBuilder().append(this.context.getResources().getString(R.string.pbm_currency_sign)).append(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(Double.parseDouble(transactionHistoryItemDetailResult.address.amount))})).toString());
            }
        }
    }
}
