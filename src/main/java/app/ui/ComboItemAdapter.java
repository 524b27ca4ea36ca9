/*
 * Shows one row per combo slot option in a RecyclerView, with the option's name, price text,
 * description or combo name, upcharge, sold-out label and image, and gives each row its own click
 * listener. The constructor turns the screen size into pixel sizes once, and each ComboItemHolder
 * reads those fields when it resizes its child views. onBindViewHolder builds the price as HTML
 * and passes names, accessibility text and image URLs to a helper class found through
 * ClassLookup.find and called by reflection. Any failure is rethrown through sneakyThrow. Clicks
 * go to SlotClickListener, which reads this adapter's options, activity, preferenceStore and
 * selectedDescription and calls showAlert for the sold-out alert.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.Class;
import java.lang.Double;
import java.lang.Object;
import java.lang.String;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ComboItemAdapter extends RecyclerView.Adapter {
    /**
     * The pixel sizes in the fields below are set only in the constructor, as truncated fractions
     * of the screen size, and are read only by ComboItemHolder.
     */
    int itemSpacing;
    /**
     * getItemCount calls size() on this list without a null check, while onBindViewHolder skips
     * its body when the list is null.
     */
    List<Options> options;
    /**
     * When above zero, every row shows this one price; otherwise each row lists its catalog's own
     * positive prices.
     */
    private double basePrice;
    private int screenWidth;
    private int screenHeight;
    int arrowHeight;
    int arrowWidth;
    int imageWidth;
    int imageHeight;
    int upChargeWidth;
    int horizontalMargin;
    int verticalMargin;
    int upChargeHeight;
    int topMargin;

    /**
     * Returning the position makes every row its own view type, so RecyclerView recycles a holder
     * only for the same position and onCreateViewHolder runs once for each distinct row shown.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }
    Activity activity;
    PreferenceStore preferenceStore;
    /**
     * Decides whether the second text line shows comboName or the item description, and which of
     * the two SlotClickListener stores in selectedDescription.
     */
    private boolean editable;
    private String comboName;
    /**
     * Written by SlotClickListener.onClick and passed to startOptionActivity, either right away or
     * later from its confirmation callback.
     */
    String selectedDescription;
    private static byte decodeKey;
    private static int flowSeed;
    private static int flowState;

    /**
     * Stores the arguments and derives all layout sizes before any holder exists, so every holder
     * uses the sizes of the screen passed here.
     */
    public ComboItemAdapter(Activity activity, List<Options> slotList, double basePrice, int screenWidth, int screenHeight, PreferenceStore preferenceStore, boolean editable, String comboName) {
        this.imageWidth = 0;
        this.imageHeight = 0;
        this.horizontalMargin = 0;
        this.itemSpacing = 0;
        this.verticalMargin = 0;
        this.arrowHeight = 0;
        this.arrowWidth = 0;
        this.upChargeWidth = 0;
        this.upChargeHeight = 0;
        this.topMargin = 0;
        this.activity = activity;
        this.options = slotList;
        this.basePrice = basePrice;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.preferenceStore = preferenceStore;
        this.editable = editable;
        this.comboName = comboName;
        // Example for a 1080 x 1920 screen: imageWidth (int)(1080 * 0.2963) = 320, imageHeight
        // (int)(1920 * 0.1374) = 263, horizontalMargin 39, itemSpacing 21, verticalMargin 43,
        // arrow 66, upcharge icon 53, topMargin 1; each cast truncates toward zero.
        this.imageWidth = (int)((double)screenWidth * 0.2963D);
        this.imageHeight = (int)((double)screenHeight * 0.1374D);
        this.horizontalMargin = (int)((double)screenWidth * 0.037D);
        this.itemSpacing = (int)((double)screenWidth * 0.02D);
        this.verticalMargin = (int)((double)screenHeight * 0.0224D);
        // Both arrow sides come from the screen width, so the arrow is square; the upcharge icon
        // on the next line is square in the same way.
        this.arrowHeight = this.arrowWidth = (int)((double)screenWidth * 0.0617D);
        this.upChargeHeight = this.upChargeWidth = (int)((double)screenWidth * 0.0494D);
        this.topMargin = (int)((double)screenHeight * 0.001D);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.combo_item_selection_list, parent, false);
        // ComboItemHolder is an inner class, so its constructor reads this adapter's size fields
        // and activity.
        return new ComboItemHolder(view);
    }

    @Override
public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The whole bind runs inside one try, so checked Throwables rethrown from the reflective calls
    // leave through sneakyThrow without a throws clause.
    try {
    ComboItemHolder comboViewHolder = (ComboItemHolder) holder;
    if (options != null) {
        String combo_slot_item_name = options.get(position).catalog.name;
        double combo_upcharge_amount = options.get(position).price;
        boolean is_sold_out = options.get(position).catalog.soldOut;

        //Item Base Price
        String item_price;
        boolean multiplePriceList = false;
        if (basePrice > 0.0) {
            // String.format uses the default locale, so 12.5 becomes "$ 12.50", or "$ 12,50" under
            // a locale that writes decimals with a comma.
            item_price = "$ " + String.format("%.2f", basePrice);
        } else {
            // catalog.prices is iterated without a null check; entries whose amount is zero,
            // negative or NaN add nothing, since NaN > 0.0 is false.
            item_price = "";
            for (PriceEntry priceEntry : options.get(position).catalog.prices) {
                if (priceEntry.amount > 0.0) {
                    // A named entry adds a colored "name - " span and a colored " $ amount" span,
                    // is separated from an earlier entry by <br>, and marks the text as a
                    // multi-price list.
                    if (priceEntry.name != null && !TextUtils.isEmpty(priceEntry.name)
                            && String.valueOf(priceEntry.amount) != null &&
                            !TextUtils.isEmpty(String.valueOf(priceEntry.amount))) {
                        if (!item_price.isEmpty()) {
                            item_price += "<br>";
                        }
                        String priceName = priceEntry.name + " - ";
                        // getColor returns an ARGB int, which colorText writes in signed decimal.
                        item_price += colorText(priceName, activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.primary_color));
                        String price = " $ " + String.format("%.2f", priceEntry.amount);
                        item_price += colorText(price, activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.low_contrast_color));
                        item_price += " , ";
                        multiplePriceList = true;
                    } else if (priceEntry.name != null && !TextUtils.isEmpty(priceEntry.name)) {
                        if (String.valueOf(priceEntry.amount) == null ||
                                TextUtils.isEmpty(String.valueOf(priceEntry.amount))) {
                            item_price += priceEntry.name + " - ";
                        }
                    } else {
                        // An unnamed entry appends " $ 5.00 - "; the trim below removes "- " and
                        // leaves " $ 5.00 ", and several such entries run together on one line.
                        if (!Double.isNaN(priceEntry.amount)) {
                            item_price += " $ " + String.format("%.2f", priceEntry.amount) + " - ";
                        } else {
                            item_price += " $ " + String.format("%.2f", 0.0D) + " - ";
                        }
                    }
                    // Runs after each contributing entry and drops the last two characters.
                    // Example with Small 5.0 and Large 7.5: each pair ends with " , ", the trim
                    // leaves " ", and the result is two <br>-separated lines, "Small - $ 5.00 "
                    // and "Large - $ 7.50 ".
                    if (item_price.length() > 0) item_price = item_price.substring(0, item_price.length() - 2);
                }
            }
        }
        // When no price text was built, the price view is hidden.
        if (!TextUtils.isEmpty(item_price)) {
            //Own text size for a list of named prices
            if (multiplePriceList) {
                comboViewHolder.itemPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(com.jalvivio.client.android.app.fiftyfourthstreet.R.dimen.menu_item_price_text_size));
            }
            // Html.fromHtml turns the <br> and <font> tags into line breaks and colored spans;
            // plain base-price text passes through unchanged.
            comboViewHolder.itemPriceView.setText(Html.fromHtml(item_price));
            comboViewHolder.itemPriceView.setVisibility(View.VISIBLE);
        } else {
            comboViewHolder.itemPriceView.setText("");
            comboViewHolder.itemPriceView.setVisibility(View.GONE);
        }
        String item_image_url = "";
        //item image URL
        if (options.get(position).catalog.imageUrls != null && !options.get(position).catalog.imageUrls.isEmpty()) {
            item_image_url = options.get(position).catalog.imageUrls.get(0);
        }
        // This step can only show the line; only the null-description case further down hides it.
        if (options.get(position).catalog.description != null && !options.get(position).catalog.description.isEmpty()) {
            comboViewHolder.itemNameUseStepView.setVisibility(View.VISIBLE);
        }
        // In editable mode the second line always shows comboName and is made visible, whatever
        // the description holds.
        if (editable) {
            comboViewHolder.itemNameView.setText(combo_slot_item_name);
            comboViewHolder.itemNameUseStepView.setText(comboName);
            comboViewHolder.itemNameUseStepView.setVisibility(View.VISIBLE);
            // helper class is resolved at runtime
            try {
                ((Class<?>) ClassLookup.find((char) 21901, 47, 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, comboViewHolder.itemNameView, combo_slot_item_name, "", false);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, and taking its cause rethrows the helper's own
                // exception; a lookup failure, whose cause is normally null, is rethrown as it is.
                // The same unwrapping follows each reflective call below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } else {
            comboViewHolder.itemNameView.setText(combo_slot_item_name);
            // Makes the same reflective RemoteActionCompatParcelizer call as the editable branch,
            // with the name view, the item name, an empty string and false.
            try {
                ((Class<?>) ClassLookup.find((char) 21901, 47, 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, comboViewHolder.itemNameView, combo_slot_item_name, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // TextUtils.isEmpty(null) is true, so this branch runs exactly when description is
            // null; an empty description takes the else branch and sets empty text.
            if (TextUtils.isEmpty(options.get(position).catalog.description) && options.get(position).catalog.description == null) {
                comboViewHolder.itemNameUseStepView.setVisibility(View.GONE);
            } else {
                comboViewHolder.itemNameUseStepView.setText(options.get(position).catalog.description);
            }
        }
        // The helper below receives the sold-out view in both cases, with the item_sold_out_text
        // string appended to the name only when the option is sold out.
        comboViewHolder.soldOutView.setVisibility(is_sold_out ? View.VISIBLE : View.GONE);
        if (is_sold_out) {
            String sold_out_combo_item_name =
                    combo_slot_item_name + " " + activity.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.item_sold_out_text);
            try {
                ((Class<?>) ClassLookup.find((char) 21901, 47, 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, comboViewHolder.soldOutView, sold_out_combo_item_name, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } else {
            try {
                ((Class<?>) ClassLookup.find((char) 21901, 47, 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, comboViewHolder.soldOutView, combo_slot_item_name, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }
        //item upcharge
        if (combo_upcharge_amount > 0.0) {
            comboViewHolder.upChargeLayout.setVisibility(View.VISIBLE);
            String upchargeText;
            try {
                // The helper's read method receives the upcharge as a boxed Double; its result is
                // cast to String, so any other return type throws ClassCastException.
                upchargeText = (String) ((Class<?>) ClassLookup.find((char) 0, 42, 5))
                        .getMethod("read", Object.class)
                        .invoke(null, combo_upcharge_amount);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            comboViewHolder.upChargeTextView.setText("(" + upchargeText + ")");
            // Built with double-to-string conversion, so catalog price 8.0 and upcharge 1.5 give
            // "... 8.0dollars & upcharge 1.5dollar"; the call after it passes this text to the
            // name view, after the earlier call that passed the plain name.
            String adaSlot = combo_slot_item_name + " " + activity.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_choose__hasbaseprice_text) +
                    " " + options.get(position).catalog.price + "dollars & upcharge " + combo_upcharge_amount + "dollar";
            try {
                ((Class<?>) ClassLookup.find((char) 21901, 47, 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, comboViewHolder.itemNameView, adaSlot, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } else {
            // Without an upcharge the whole upcharge group, both icon and text, is hidden.
            comboViewHolder.upChargeLayout.setVisibility(View.GONE);
        }
        // With no URL the image view is cleared.
        if (!TextUtils.isEmpty(item_image_url)) {
            // A non-empty URL goes to the helper's write(Context, String, ImageView) method
            // together with the activity and the image view.
            try {
                ((Class<?>) ClassLookup.find((char) 0, 42, 5))
                        .getMethod("write", Context.class, String.class, ImageView.class)
                        .invoke(null, activity, item_image_url, comboViewHolder.itemImageView);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } else {
            comboViewHolder.itemImageView.setImageDrawable(null);
        }


        //item clicked listener
        comboViewHolder.contentLayout.setOnClickListener(new SlotClickListener(this, position, is_sold_out));
    }
    } catch (Throwable t) {
        // sneakyThrow rethrows the original Throwable unchanged; the throw keyword here only
        // satisfies the compiler, since the call itself never returns.
        throw sneakyThrow(t);
    }
}

    /**
     * Looks up the row's child views once, resizes them from the adapter's size fields and applies
     * two styles through the reflective helper; onBindViewHolder later sets only content and
     * visibility.
     */
    public final class ComboItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout contentLayout;
        private LinearLayout itemLayout;
        private LinearLayout itemDetailLayout;
        private ImageView upChargeImageView;
        private TextView upChargeTextView, soldOutView;
        private TextView itemNameView, itemPriceView, itemNameUseStepView;
        private RelativeLayout upChargeLayout;
        private ImageView rightArrowIcon;
        private ImageView itemImageView;

        public ComboItemHolder(View view) {
            super(view);
            contentLayout = view.findViewById(R.id.contentLayout);
            itemLayout = view.findViewById(R.id.itemLayout);
            view.findViewById(R.id.imageContainerLinearLayout);
            itemImageView = view.findViewById(R.id.itemImageView);
            itemDetailLayout = view.findViewById(R.id.itemDetailLayout);
            itemNameView = view.findViewById(R.id.itemNameTextView);
            itemPriceView = view.findViewById(R.id.itemPriceTextView);
            itemNameUseStepView = view.findViewById(R.id.itemNameUseStepTextView);
            upChargeLayout = view.findViewById(R.id.upChargeLayout);
            upChargeImageView = view.findViewById(R.id.upChargeImageView);
            upChargeTextView = view.findViewById(R.id.upChargeTextView);
            rightArrowIcon = view.findViewById(R.id.rightArrowIcon);
            soldOutView = view.findViewById(R.id.itemSoldOutTextView);
            // These casts require each view's parent in combo_item_selection_list to be of the
            // cast type; a different parent type throws ClassCastException here.
            final LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            // verticalMargin << 1 doubles the margin, so 43 px becomes 86 px above and below the
            // row.
            params1.setMargins(0, verticalMargin << 1, 0, verticalMargin << 1);
            itemLayout.setLayoutParams(params1);

            final LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) itemImageView.getLayoutParams();
            params3.width = imageWidth;
            params3.height = imageHeight;
            itemImageView.setLayoutParams(params3);

            final LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) itemDetailLayout.getLayoutParams();
            params5.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            itemDetailLayout.setLayoutParams(params5);

            final RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) itemPriceView.getLayoutParams();
            params7.setMargins(0, topMargin, itemSpacing, 0);
            itemPriceView.setLayoutParams(params7);

            final RelativeLayout.LayoutParams params17 = (RelativeLayout.LayoutParams) itemNameUseStepView.getLayoutParams();
            params17.setMargins(0, topMargin, itemSpacing, 0);
            itemNameUseStepView.setLayoutParams(params17);

            final RelativeLayout.LayoutParams params8 = (RelativeLayout.LayoutParams) upChargeImageView.getLayoutParams();
            params8.setMargins(0, topMargin, 0, itemSpacing);
            // With an upcharge size of 53 px the icon becomes 38 x 38 px.
            params8.height = upChargeHeight - 15;
            params8.width = upChargeWidth - 15;
            upChargeImageView.setLayoutParams(params8);

            final RelativeLayout.LayoutParams params13 = (RelativeLayout.LayoutParams) upChargeTextView.getLayoutParams();
            // Integer division halves the margin, so 39 px gives a 19 px gap on the left of the
            // upcharge text.
            params13.setMargins(horizontalMargin / 2, topMargin, 0, itemSpacing);
            upChargeTextView.setLayoutParams(params13);

            final RelativeLayout.LayoutParams params14 = (RelativeLayout.LayoutParams) rightArrowIcon.getLayoutParams();
            params14.height = arrowHeight;
            params14.width = arrowWidth;
            rightArrowIcon.setLayoutParams(params14);

            // styles are applied by a helper class resolved at runtime
            try {
                // The value of the static field IconCompatParcelizer is passed where write
                // declares a String; Method.invoke checks this at runtime and throws
                // IllegalArgumentException for any other type.
                Object nameStyle = ((Class<?>) ClassLookup.find((char) 0, 42, 5)).getField("IconCompatParcelizer").get(null);
                try {
                    ((Class<?>) ClassLookup.find((char) 0, 42, 5))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, activity, nameStyle, new View[]{itemNameView, soldOutView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // A second static field, write, supplies the style for the description, price and
                // upcharge text views.
                Object detailStyle = ((Class<?>) ClassLookup.find((char) 0, 42, 5)).getField("write").get(null);
                try {
                    ((Class<?>) ClassLookup.find((char) 0, 42, 5))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, activity, detailStyle, new View[]{itemNameUseStepView, itemPriceView, upChargeTextView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Any failure here, including a missing field or method, leaves the constructor
                // through sneakyThrow, so no holder is created.
                throw sneakyThrow(t);
            }

        }
    }

    // strings marked with "'-)" are Base64, reversed and XOR-ed
    private String decode(String encoded) {
        // Base64 flag 0 is DEFAULT. The bytes are read back to front and each is XOR-ed with
        // decodeKey, so decoded bytes [a, b, c] give [c ^ key, b ^ key, a ^ key], read as UTF-8.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];

        for(int i = 0; i < decoded.length; ++i) {
            result[i] = (byte)(decoded[decoded.length - i - 1] ^ decodeKey);
        }

        return new String(result, StandardCharsets.UTF_8);
    }

    static {
        decodeKey = 102;
        flowState = 0;
        flowSeed = 1;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    /**
     * These static accessors let SlotClickListener read the private comboName and editable fields.
     */
    static String getComboName(ComboItemAdapter adapter) {
        return adapter.comboName;
    }

    static boolean isEditable(ComboItemAdapter adapter) {
        return adapter.editable;
    }

    /**
     * Builds a font tag without quotes around the color; for the opaque color 0xFF112233 the
     * output is <font color=-15654349>text</font>.
     */
    private static String colorText(String text, int color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    public final void showAlert(String title, String body) {
        Activity activity = this.activity;
        String buttonText = activity.getString(R.string.ok);
        // Only text that starts with the three-character marker is decoded; the marker is stripped
        // first and the result is interned, and any other text is used as it is.
        boolean isEncoded = buttonText.startsWith("'-)");
        if (isEncoded) {
            flowState = (flowSeed + 75) % 128;
            buttonText = this.decode(buttonText.substring(3)).intern();
            flowState = (flowSeed + 77) % 128;
        }
        ModelDialog.show(activity, title, body, buttonText, ModelDialog.DialogType.ALERTTITLE, new OkDismissListener());
    }

    // rethrows checked throwables without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked and does nothing at runtime, and the
        // original Throwable, checked or not, is thrown unchanged; the RuntimeException return
        // type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
