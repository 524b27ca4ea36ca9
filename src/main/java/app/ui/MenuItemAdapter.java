/*
 * Shows catalog entries as rows in a RecyclerView. Each row gets an image, a name, a price or
 * description, optional calorie text and a sold-out label, plus descriptive strings passed to
 * static helpers that are resolved at runtime. The constructor turns the base width and height
 * into pixel sizes, and each view holder reads those sizes when it is built. onBindViewHolder then
 * fills one row per position from catalogItems, with resource flags choosing the open dining,
 * combo and sold-out behaviour. The adapter's view fields are shared by all rows: each holder
 * constructor and each bind overwrites them.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.IllegalFormatConversionException;
import java.util.List;

import app.ui.setLastBaselineToBottomHeight;
import androidx.recyclerview.widget.RecyclerView;

public final class MenuItemAdapter extends RecyclerView.Adapter {
    /**
     * These row views belong to the whole adapter, not to each holder, so they point at whichever
     * row was built or bound last. Code that reads them must first look them up from the row it is
     * working on, as onBindViewHolder does.
     */
    TextView calTextView;
    List<Catalog> catalogItems;
    LinearLayout contentLayout;
    LinearLayout itemDetailLayout;
    ImageView itemImageView;
    LinearLayout itemLayout;
    TextView itemNameTextView;
    TextView itemPriceTextView;
    RelativeLayout mainLayout;
    TextView soldOutTextView;
    /**
     * This is the reference size for every derived pixel value and is set once in the constructor.
     */
    private int baseWidth = 0;
    private int baseHeight = 0;
    /**
     * An item code is appended to this prefix to form the image path. An empty prefix, or the text
     * null in any case, turns that path off.
     */
    private String prefix = "";
    Activity activity;
    /**
     * These pixel sizes are derived in the constructor and applied to the layout params of each
     * new holder. They stay zero until the constructor has run.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    int horizontalMargin = 0;
    int priceMarginEnd = 0;
    int itemMargin = 0;
    int topMargin = 0;
    int arrowWidth = 0;
    int arrowHeight = 0;
    private boolean showCalories;

    /**
     * While it is being built, the holder sizes its child views from the adapter's precomputed
     * dimensions and applies two style values to its text views.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView rightArrowIcon;
        /**
         * The row is kept so onBindViewHolder can look up this row's children again, because the
         * adapter's view fields may point at another row by then.
         */
        private View rowView;

        public ItemViewHolder(View view) {
            super(view);
            rowView = view;
            mainLayout = (RelativeLayout) view.findViewById(R.id.mainLayout);
            // This lets the row root take focus in touch mode too, not only when navigating by
            // keys.
            mainLayout.setFocusable(true);
            mainLayout.setFocusableInTouchMode(true);
            contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
            itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
            itemNameTextView = (TextView) view.findViewById(R.id.itemNameTextView);
            calTextView = (TextView) view.findViewById(R.id.calTextView);
            itemPriceTextView = (TextView) view.findViewById(R.id.itemPriceTextView);
            itemImageView = (ImageView) view.findViewById(R.id.itemImageView);
            itemDetailLayout = (LinearLayout) view.findViewById(R.id.itemDetailLayout);
            rightArrowIcon = (ImageView) view.findViewById(R.id.rightArrowIcon);
            soldOutTextView = (TextView) view.findViewById(R.id.itemSoldOutTextView);
            // Each child's existing layout params are edited and set back. The casts need each
            // view's parent to be a LinearLayout, or a RelativeLayout for the arrow, or they throw
            // ClassCastException.
            android.widget.LinearLayout.LayoutParams itemLayoutParam = (android.widget.LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            // itemMargin is applied above and below the item, which spaces the rows vertically.
            itemLayoutParam.setMargins(0, itemMargin, 0, itemMargin);
            itemLayout.setLayoutParams(itemLayoutParam);
            android.widget.LinearLayout.LayoutParams imageViewParam = (android.widget.LinearLayout.LayoutParams) itemImageView.getLayoutParams();
            imageViewParam.width = imageWidth;
            imageViewParam.height = imageHeight;
            itemImageView.setLayoutParams(imageViewParam);
            android.widget.LinearLayout.LayoutParams itemDetailParam = (android.widget.LinearLayout.LayoutParams) itemDetailLayout.getLayoutParams();
            itemDetailParam.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            itemDetailLayout.setLayoutParams(itemDetailParam);
            android.widget.LinearLayout.LayoutParams priceTextViewParam = (android.widget.LinearLayout.LayoutParams) itemPriceTextView.getLayoutParams();
            priceTextViewParam.setMargins(0, topMargin, priceMarginEnd, 0);
            itemPriceTextView.setLayoutParams(priceTextViewParam);
            android.widget.LinearLayout.LayoutParams calTextViewParams = (android.widget.LinearLayout.LayoutParams) calTextView.getLayoutParams();
            calTextViewParams.setMargins(0, topMargin, 0, 0);
            calTextView.setLayoutParams(calTextViewParams);
            RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) rightArrowIcon.getLayoutParams();
            arrowLayoutParams.height = arrowHeight;
            arrowLayoutParams.width = arrowWidth;
            rightArrowIcon.setLayoutParams(arrowLayoutParams);
            Object nameStyle;
            try {
                // The style value comes from a static field of the class resolved at runtime,
                // which is why get(null) works.
                nameStyle = ((Class<?>) ClassDecoder.loadClass((char) 0, 42, 5)).getField("IconCompatParcelizer").get(null);
            } catch (Exception e) {
                // A failed field lookup is rethrown as it is, without wrapping.
                throw rethrow(e);
            }
            try {
                ((Class<?>) ClassDecoder.loadClass((char) 0, 42, 5))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, activity, nameStyle, new View[] {
                                itemNameTextView, soldOutTextView });
            } catch (Throwable e) {
                // invoke wraps any exception from the target method in an
                // InvocationTargetException, so its cause is rethrown. Lookup errors have no cause
                // and are rethrown themselves.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            Object detailStyle;
            try {
                // This second style value goes to the price and calorie views, as the first went
                // to the name and sold-out views.
                detailStyle = ((Class<?>) ClassDecoder.loadClass((char) 0, 42, 5)).getField("write").get(null);
            } catch (Exception e) {
                throw rethrow(e);
            }
            try {
                ((Class<?>) ClassDecoder.loadClass((char) 0, 42, 5))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, activity, detailStyle, new View[] {
                                itemPriceTextView, calTextView });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
    }

    /**
     * The constructor stores its inputs and derives each pixel size by scaling and truncating to
     * int. For baseWidth 1080 and baseHeight 1920: imageWidth is (int) 320.004 = 320, imageHeight
     * is (int) 263.808 = 263, horizontalMargin is 39, priceMarginEnd 21, itemMargin 43, topMargin
     * 14, and the arrow is 66 by 66. These values must be set before any holder is created,
     * because holders read them.
     */
    public MenuItemAdapter(Activity activity, List<Catalog> catalogItems, boolean showCalories, int baseWidth, int baseHeight, String prefix) {
        this.activity = activity;
        this.catalogItems = catalogItems;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;
        this.prefix = prefix;
        activity.getSystemService("layout_inflater");
        new setLastBaselineToBottomHeight.CustomActionResultReceiver(activity.getApplicationContext());
        this.showCalories = showCalories;
        this.imageWidth = ((int) (0.2963 * baseWidth));
        this.imageHeight = ((int) (0.1374 * baseHeight));
        this.horizontalMargin = ((int) (0.037 * baseWidth));
        this.priceMarginEnd = ((int) (0.02 * baseWidth));
        this.itemMargin = ((int) (0.0224 * baseHeight));
        this.topMargin = ((int) (baseHeight * 0.0075));
        this.arrowWidth = (int) (baseWidth * 0.0617);
        // Both arrow sides scale from baseWidth, so the arrow stays square whatever the height.
        this.arrowHeight = (int) (baseWidth * 0.0617);
    }

    @Override
    public final int getItemCount() {
        // The list is read on every call, so it must not be null and its size must match what bind
        // can index.
        return this.catalogItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Views are looked up again from this holder's own row, because the shared fields may
        // still point at a row built or bound later.
        View row = ((ItemViewHolder) viewHolder).rowView;
        mainLayout = (RelativeLayout) row.findViewById(R.id.mainLayout);
        contentLayout = (LinearLayout) row.findViewById(R.id.contentLayout);
        itemNameTextView = (TextView) row.findViewById(R.id.itemNameTextView);
        calTextView = (TextView) row.findViewById(R.id.calTextView);
        itemPriceTextView = (TextView) row.findViewById(R.id.itemPriceTextView);
        itemImageView = (ImageView) row.findViewById(R.id.itemImageView);
        soldOutTextView = (TextView) row.findViewById(R.id.itemSoldOutTextView);
        Catalog c = (Catalog) this.catalogItems.get(position);
        // A null entry skips all content and leaves the row's views as they were. The tag and
        // click listener at the end are still set.
        if (c != null) {
            String itemName = c.name;
            double itemPrice = c.price;
            String itemDescription = c.description;
            String itemCode = c.code;
            List<String> images = c.imageUrls;
            String itemCalorie = "";
            String itemFat = "";
            String itemCalorieUom = "";
            // Any value containing the text null, not only one equal to it, counts as missing.
            // Kept values get a trailing space so they can be joined.
            if (c.baseCalories != null && !c.baseCalories.contains("null"))
                itemCalorie = c.baseCalories + " ";
            if (c.calorieUom != null && !c.calorieUom.contains("null"))
                itemCalorieUom = c.calorieUom + " ";
            // Fat is added only when both calories and unit are present. For calories 250, fat 10
            // and unit cal, the text is 250 10 cal with a trailing space. Without a unit, it is
            // 250 followed by a space.
            if (!TextUtils.isEmpty(itemCalorie) && !TextUtils.isEmpty(itemCalorieUom)) {
                if (c.fat != null && !c.fat.contains("null"))
                    itemFat = c.fat + " ";
            }
            String itemCalories = itemCalorie + itemFat + itemCalorieUom;
            itemNameTextView.setText(itemName);
            if (activity.getResources().getBoolean(R.bool.is_include_combo_enabled)) {
                // This description joins the navigate-to text, the name and the menu item text
                // with spaces. It is passed, with an empty string and false, for the content
                // layout.
                String comboDescription = new StringBuilder(activity.getResources().getString(R.string.ada_comboitem_submenu_item_selection_navigateto_text)).append(" ").append(itemName).append(" ").append(activity.getResources().getString(R.string.ada_comboitem_submenu_item_selection_menuitem_text)).toString();
                try {
                    ((Class<?>) ClassDecoder.loadClass((char) 21901, 47, 5))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, contentLayout, comboDescription, "", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
            // A price of zero or less hides the price view.
            if (itemPrice > 0) {
                itemPriceTextView.setVisibility(View.VISIBLE);
                String formattedPrice;
                try {
                    formattedPrice = (String) ((Class<?>) ClassDecoder.loadClass((char) 0, 42, 5))
                            .getMethod("IconCompatParcelizer", double.class)
                            .invoke(null, itemPrice);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                // If the formatting helper returns 4.99, the view shows ($ 4.99).
                itemPriceTextView.setText(new StringBuilder("($ ").append(formattedPrice).append(")").toString());
            } else {
                itemPriceTextView.setVisibility(View.GONE);
            }
            // A non-empty description replaces the price text and forces the view visible, even
            // after a zero price hid it. The price therefore shows only for items without a
            // description.
            if (itemDescription != null && !TextUtils.isEmpty(itemDescription)) {
                itemPriceTextView.setVisibility(View.VISIBLE);
                final Resources nextResources = activity.getResources();
                if (nextResources.getBoolean(R.bool.is_open_dining_enabled)) {
                    // With open dining on, each comma becomes a line break before the HTML is
                    // parsed. For example, Lettuce, Tomato becomes Lettuce<br> Tomato and shows on
                    // two lines.
                    itemPriceTextView.setText(Html.fromHtml(itemDescription.replace(",", "<br>")));
                } else {
                    itemPriceTextView.setText(Html.fromHtml(itemDescription));
                }
            }
            // Calorie visibility is set only when open dining is off. Otherwise the view keeps
            // whatever visibility it already had.
            if (!activity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                if (this.showCalories && !itemCalories.isEmpty()) {
                    calTextView.setVisibility(View.VISIBLE);
                    try {
                        // The calorie text fills the format argument of the string resource. If
                        // the resource's specifier cannot take a String, getString throws
                        // IllegalFormatConversionException and the unformatted resource is shown
                        // instead.
                        calTextView.setText(activity.getResources().getString(R.string.menu_item_calories_text, itemCalories));
                    } catch (IllegalFormatConversionException formatException) {
                        calTextView.setText(activity.getResources().getString(R.string.menu_item_calories_text));
                    }
                } else {
                    calTextView.setVisibility(View.GONE);
                }
            }
            // An image path built from prefix and code takes priority over the images list. Both
            // parts must be non-empty and not the text null, ignoring case.
            if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(itemCode) && !prefix.equalsIgnoreCase("null") && !itemCode.equalsIgnoreCase("null")) {
                String imagePath = new StringBuilder().append(prefix).append(itemCode).toString();
                try {
                    ((Class<?>) ClassDecoder.loadClass((char) 0, 42, 5))
                            .getMethod("write", Context.class, String.class, ImageView.class)
                            .invoke(null, activity, imagePath, itemImageView);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            } else if (!activity.getResources().getBoolean(R.bool.is_open_dining_enabled) || images == null) {
                itemImageView.setImageDrawable(ContextCompat.getDrawable(activity,
                        R.drawable.loading_image));
            } else {
                // Each URL is passed in turn with the same image view. An empty list makes no call
                // and leaves the image as it was.
                for (String url : images) {
                    try {
                        ((Class<?>) ClassDecoder.loadClass((char) 0, 42, 5))
                                .getMethod("write", Context.class, String.class, ImageView.class)
                                .invoke(null, activity, url, itemImageView);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                }
            }
            // The sold-out label is shown for sold-out items and hidden otherwise.
            if (activity.getResources().getBoolean(R.bool.is_sold_out_enabled_for_open_dining) && c.soldOut) {
                soldOutTextView.setVisibility(View.VISIBLE);
                // This description joins the name, the item description and a fixed sentence, and
                // is passed with the content layout.
                String soldOutDescription = new StringBuilder(itemName).append(" are ").append(c.description).append(" Item is sold out").toString();
                try {
                    ((Class<?>) ClassDecoder.loadClass((char) 21901, 47, 5))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, contentLayout, soldOutDescription);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            } else {
                soldOutTextView.setVisibility(View.GONE);
            }
            // This description is built and passed with the main layout on every bind, unlike the
            // combo description, which depends on its resource flag.
            String mainDescription = new StringBuilder(activity.getResources().getString(R.string.ada_comboitem_submenu_item_selection_navigateto_text)).append(" ").append(itemName).append(" ").append(activity.getResources().getString(R.string.ada_combo_submenu_menuitem_text)).toString();
            try {
                ((Class<?>) ClassDecoder.loadClass((char) 21901, 47, 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, mainLayout, mainDescription, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            if (c.description != null && !TextUtils.isEmpty(c.description)) {
                // Html.fromHtml turns the description into styled text, and appending that text
                // keeps only its characters, so markup tags do not appear in this string.
                String detailDescription = new StringBuilder(itemName).append(" is ").append(Html.fromHtml(c.description)).toString();
                try {
                    ((Class<?>) ClassDecoder.loadClass((char) 21901, 47, 5))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, mainLayout, detailDescription);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
        }
        // The position is stored as a tag on the clickable layout, and a new listener holding this
        // adapter is attached on every bind.
        contentLayout.setTag(Integer.valueOf(position));
        contentLayout.setOnClickListener(new MenuItemClickListener(this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item_list, parent, false));
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position. onCreateViewHolder ignores the type and inflates the same
        // layout every time.
        return position;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so no cast check runs and the original
        // throwable propagates unchanged. Callers write throw rethrow(e), with T inferred as an
        // unchecked type, so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
