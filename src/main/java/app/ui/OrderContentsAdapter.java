/*
 * Turns a list of order line items into rows of an ItemListView, filling in names, prices,
 * modifiers, sizes, special instructions, combo headers and per-item discounts. createViewHolder
 * inflates a row. The holder constructor stores that row's views in shared adapter fields, sets
 * their margins from the screen-derived topMargin and leftMargin, and applies a style through a
 * class obtained from ClassLookup. bindViewHolder first points those shared fields back at the
 * holder's own views. It then picks a combo layout when open dining is on and the item is or
 * belongs to a combo, and a plain layout otherwise. Several price strings and accessibility texts
 * come from static read and write methods called by reflection, and any throwable from them leaves
 * through rethrow unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * Binds order line items into rows. The row views are adapter fields that each
 * OrderContentsViewHolder constructor overwrites, and bindViewHolder points them at the holder
 * argument's views before writing.
 */
public final class OrderContentsAdapter extends ItemListView.Adapter {

    /**
     * Shared row view fields. Each holder constructor overwrites them, so after several rows are
     * inflated they refer to the last one until bindViews resets them. Every write in
     * bindViewHolder goes through these fields.
     */
    TextView discountText;
    TextView contentText;
    View itemDivider;
    TextView nameText;
    TextView sizeText;
    TextView specialInstructionText;
    LinearLayout comboParentLayout;
    TextView comboNameText;
    /**
     * Screen width and height in pixels, used only to derive leftMargin and topMargin in the
     * constructors.
     */
    private int width = 0;
    private int height = 0;
    private Activity activity;
    /**
     * One entry per row. getItemCount returns its size, so it must not be null, and a null entry
     * binds nothing.
     */
    private List<ResultPayload> payloads;
    /**
     * 1.4% of height, truncated: a height of 1920 gives (int) 26.88 = 26. It is the top margin for
     * names and combo headers, and a quarter of it becomes a negative margin for combo members.
     */
    int topMargin;
    /**
     * 3.7% of width, truncated: a width of 1080 gives (int) 39.96 = 39. The size, discount,
     * instruction and modifier views get five times this as their right margin, 195 here.
     */
    int leftMargin;
    /**
     * Read once from a boolean resource. When true, a modifier with a quantity above 1 gets an "N
     * x " prefix.
     */
    private boolean takeoutNavigationEnabled;
    /**
     * Read once from a boolean resource. It selects the modifier text format and decides whether
     * combo items get the combo layout.
     */
    private boolean openDiningEnabled;
    /**
     * Discount records searched by item and entry id. This stays null with the four-argument
     * constructor, and then the discount view's visibility is never changed.
     */
    private List<LocationRecord> locations;

    /**
     * Builds the adapter without discount records. Margins and flags are computed once here, so a
     * later change of size or resources needs a new adapter.
     */
    public OrderContentsAdapter(Activity activity, List<ResultPayload> payloads, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.payloads = payloads;
        this.topMargin = (int) ((double) height * 0.014D);
        this.leftMargin = (int) ((double) width * 0.037D);
        this.takeoutNavigationEnabled = this.activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        this.openDiningEnabled = this.activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
    }

    /**
     * Same setup as the four-argument constructor, plus the discount records used to show a
     * per-item discount line.
     */
    public OrderContentsAdapter(Activity activity, List<ResultPayload> payloads, int width, int height, List<LocationRecord> locations) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.payloads = payloads;
        this.topMargin = (int) ((double) height * 0.014D);
        this.leftMargin = (int) ((double) width * 0.037D);
        this.takeoutNavigationEnabled = this.activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        this.openDiningEnabled = this.activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
        this.locations = locations;
    }

    /**
     * The row count is the payload count, which includes null entries; those are counted but bind
     * nothing.
     */
    @Override
    public final int getItemCount() {
        return this.payloads.size();
    }

    @Override
    public final void bindViewHolder(ItemListView.ViewHolder holder, int position) {
        // Every throwable from the body, including checked ones from the reflective calls, goes to
        // rethrow so it leaves this method unchecked.
        try {
            ((OrderContentsViewHolder) holder).bindViews();
            // A null item skips all writes, so the row's views keep whatever text and visibility
            // they already had.
            ResultPayload item = this.payloads.get(position);
            if (item != null) {
                String name = item.name;
                String price = item.price;
                long quantity = item.quantity;
                String comboName = item.comboName;
                String basePrice = item.basePrice;
                String size = item.size;
                boolean isCombo = item.isCombo;
                boolean inCombo = item.inCombo;
                boolean showDivider = item.showDivider;
                double sizePrice = item.sizePrice;
                String specialInstructions = item.specialInstructions;
                // Used to round the item price, to print open-dining modifier prices and to print
                // the combo accessibility price, each with exactly two decimals.
                NumberFormat format = new DecimalFormat("0.00");
                double priceValue;
                // The price is rounded to two decimals by formatting and then reparsing: "3.456"
                // becomes "3.46" and then 3.46. A null or empty price gives 0.0, which later
                // suppresses every plain-layout price suffix, because those need a value above
                // zero.
                if (price != null && price.length() > 0) {
                    priceValue = Double.parseDouble(price);
                    priceValue = Double.parseDouble(format.format(priceValue));
                } else {
                    priceValue = 0.0D;
                }

                List<ElementNode> modifiers = item.modifiers;
                String modifierText = "";
                // Builds one string from all modifiers. modifierPrice must be non-null here
                // because its length is read without a check.
                if (modifiers != null && modifiers.size() > 0) {
                    for (int index = 0; index < modifiers.size(); ++index) {
                        ElementNode modifier = modifiers.get(index);
                        String modifierName = modifier.name;
                        String modifierQuantity = modifier.quantity;
                        String modifierPrice = modifier.price;
                        Boolean enabled = this.openDiningEnabled;
                        // With open dining, price "0.5" on "Cheese" gives "+Cheese ($0.50)" and an
                        // empty price gives "+Cheese". Without it, the raw price is kept, as in
                        // "Cheese +$0.5", and an unpriced modifier keeps its plain name.
                        if (enabled) {
                            if (modifierPrice.length() > 0) {
                                modifierName = "+" + modifier.name + " ($" + format.format(Double.parseDouble(modifierPrice)) + ")";
                            } else {
                                modifierName = "+" + modifier.name;
                            }
                        } else {
                            if (modifierPrice.length() > 0) {
                                modifierName = modifier.name + " +$" + modifierPrice;
                            }
                        }

                        enabled = this.takeoutNavigationEnabled;
                        // A quantity that is empty, not a number, or 1 or less adds no prefix. A
                        // quantity of "2" turns "+Cheese" into "2 x +Cheese".
                        if (enabled && modifierQuantity != null && modifierQuantity.length() > 0) {
                            int count = 0;

                            try {
                                count = Integer.parseInt(modifierQuantity);
                            } catch (NumberFormatException e) {
                            }

                            if (count > 1) {
                                modifierName = modifierQuantity + " x " + modifierName;
                            }
                        }

                        // Open dining joins modifiers with the system line separator. Otherwise
                        // they are joined with a comma, a line separator and a two-space indent,
                        // giving "A," then "  B" on the next line.
                        if (this.openDiningEnabled) {
                            if (index == 0) {
                                modifierText = modifierText + modifierName;
                            } else {
                                modifierText = modifierText + System.getProperty("line.separator") + modifierName;
                            }
                        } else {
                            if (modifierText.length() == 0) {
                                modifierText = modifierName;
                            } else {
                                modifierText = modifierText + "," + System.getProperty("line.separator") + "  " + modifierName;
                            }
                        }
                    }
                }

                Boolean openDining = openDiningEnabled;
                // Combo layout: isCombo rows show the combo header and the item name, and
                // inCombo-only rows show just the item name under a hidden combo block. Every
                // other item, and every item when open dining is off, takes the plain layout
                // below.
                if (openDining && (isCombo == true || inCombo == true)) {
                    // Both combo sub-branches change these params, and they are applied once after
                    // both.
                    ViewGroup.MarginLayoutParams nameParams = (LinearLayout.LayoutParams) this.nameText.getLayoutParams();
                    Activity context = this.activity;
                    // the style helper class is resolved at runtime and applied to the name view
                    Object styleName = ((Class) ClassLookup.lookup((char) Gravity.getAbsoluteGravity(0, 0),
                            42 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5)).getField("write").get(null);
                    // Only the name view is styled here; the holder constructor already styled the
                    // other text views.
                    View[] styledViews = new View[]{this.nameText};
                    // Exceptions from a reflective call arrive wrapped, so their cause is rethrown
                    // and the caller sees the invoked method's own exception. A throwable without
                    // a cause is rethrown as is.
                    try {
                        Object[] args = {context, styleName, styledViews};
                        ((Class) ClassLookup.lookup((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                ExpandableListView.getPackedPositionGroup(0L) + 42,
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("write", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (sizePrice > 0.0D) {
                        Double.parseDouble(format.format(sizePrice));
                    }
                    // Header row: comboNameText gets "quantity x comboName: " followed by the
                    // string from the static read method, as in "2 x Lunch: " plus that price
                    // text.
                    if (isCombo == true) {
                        String formattedPrice;
                        try {
                            // The price is boxed to a Double for the read(Object) call, and the
                            // result is cast to String.
                            Object[] args = {priceValue};
                            formattedPrice = (String) ((Class) ClassLookup.lookup((char) (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), TextUtils.indexOf("", '0') + 43, View.MeasureSpec.getMode(0) + 5))
                                    .getMethod("read", Object.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.comboNameText.setText(quantity + " x " + comboName + ": " + formattedPrice);
                        // A positive base price is added after the bold name, in the low contrast
                        // color and in parentheses. A missing, empty or zero base price leaves
                        // just the bold "quantity x name".
                        if (basePrice != null && basePrice.isEmpty() == false) {
                            double basePriceValue = Double.parseDouble(basePrice);
                            if (basePriceValue > 0.0D) {
                                int color = this.activity.getResources().getColor(R.color.low_contrast_color);
                                String formattedBasePrice;
                                try {
                                    Object[] args = {basePriceValue};
                                    formattedBasePrice = (String) ((Class) ClassLookup.lookup((char) (ViewConfiguration.getKeyRepeatDelay()
                                            >> 16), TextUtils.lastIndexOf("", '0', 0) + 43,
                                            TextUtils.indexOf("", '0', 0, 0) + 6))
                                            .getMethod("read", Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                String priceHtml = "<font color=" + color + "> (" + formattedBasePrice + ")</font>";
                                String nameHtml = "<b>" + quantity + " x " + name + "</b> ";
                                this.nameText.setText(Html.fromHtml(nameHtml + priceHtml));
                            } else {
                                String nameHtml = "<b>" + quantity + " x " + name + "</b> ";
                                this.nameText.setText(Html.fromHtml(nameHtml));
                            }
                        } else {
                            String nameHtml = "<b>" + quantity + " x " + name + "</b> ";
                            this.nameText.setText(Html.fromHtml(nameHtml));
                        }

                        // VISIBLE (0) shows the size under the name. GONE (8) removes the view
                        // from layout, so no blank line remains.
                        if (size != null && size.isEmpty() == false) {
                            this.sizeText.setVisibility(0);
                            this.sizeText.setText(size);
                        } else {
                            this.sizeText.setVisibility(8);
                        }

                        // Header rows show the combo block and place the name 5 pixels below it,
                        // indented by leftMargin.
                        this.comboParentLayout.setVisibility(0);
                        nameParams.setMargins(this.leftMargin, 5, 0, 0);
                        // accessibility text for the combo name
                        String comboDescription = quantity + " " + this.activity.getResources().getString(R.string.ada_combo_item_quantityof_text) + " " + comboName + " is  $ " + format.format(priceValue);
                        // The spoken text built above joins the quantity, a localized word, the
                        // combo name and the price in two-decimal form. It is passed with the
                        // combo name view to the static write(View, String) method.
                        try {
                            Object[] args = {this.comboNameText, comboDescription};
                            ((Class) ClassLookup.lookup((char) (21901 - TextUtils.indexOf("", "", 0, 0)),
                                    android.text.AndroidCharacter.getMirror('0') - 1,
                                    MotionEvent.axisFromString("") + 6))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A second description for the name view, made of the quantity, the
                        // localized word and the item name, without a price.
                        String nameDescription = quantity + " " + this.activity.getResources().getString(R.string.ada_combo_item_quantityof_text) + " " + name;
                        try {
                            Object[] args = {this.nameText, nameDescription};
                            char lookupChar = (char) (TextUtils.indexOf("", "", 0, 0) + 21901);
                            int lookupOffset = 47 - TextUtils.getOffsetBefore("", 0);
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((Class) ClassLookup.lookup(lookupChar, lookupOffset,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Member row of a combo: the name and size are written the same way as for
                        // a header, but the combo block is hidden.
                        if (basePrice != null && basePrice.isEmpty() == false) {
                            double basePriceValue = Double.parseDouble(basePrice);
                            if (basePriceValue > 0.0D) {
                                int color = this.activity.getResources().getColor(R.color.low_contrast_color);
                                String formattedBasePrice;
                                try {
                                    Object[] args = {basePriceValue};
                                    char lookupChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    formattedBasePrice = (String) ((Class) ClassLookup.lookup(lookupChar,
                                            43 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            5 - Color.argb(0, 0, 0, 0))).getMethod("read", Object.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                String priceHtml = "<font color=" + color + "> (" + formattedBasePrice + ")</font>";
                                String nameHtml = "<b>" + quantity + " x " + name + "</b> ";
                                this.nameText.setText(Html.fromHtml(nameHtml + priceHtml));
                            } else {
                                String nameHtml = "<b>" + quantity + " x " + name + "</b> ";
                                this.nameText.setText(Html.fromHtml(nameHtml));
                            }
                        } else {
                            String nameHtml = "<b>" + quantity + " x " + name + "</b> ";
                            this.nameText.setText(Html.fromHtml(nameHtml));
                        }

                        if (size != null && size.isEmpty() == false) {
                            this.sizeText.setVisibility(0);
                            this.sizeText.setText(size);
                        } else {
                            this.sizeText.setVisibility(8);
                        }

                        this.comboParentLayout.setVisibility(8);
                        // The negative top margin pulls the member name upward. With topMargin 26
                        // it is -26 / 4 = -6 pixels, since integer division truncates.
                        nameParams.setMargins(this.leftMargin, -this.topMargin / 4, 0, 0);
                        // The description is read from the name as rendered, with each colon
                        // spoken as " with ". It is passed with the modifier view, not the name
                        // view, to the write method.
                        String description = this.nameText.getText().toString();
                        description = description.replaceAll(":", " with ");
                        this.activity.getResources().getString(R.string.ada_combo_item_quantityof_text);
                        try {
                            Object[] args = {this.contentText, description};
                            ((Class) ClassLookup.lookup((char) (View.MeasureSpec.getMode(0) + 21901),
                                    47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // Applies the margins chosen in either combo sub-branch.
                    this.nameText.setLayoutParams(nameParams);
                    // In the combo layout the divider follows the item's showDivider flag.
                    if (showDivider) {
                        this.itemDivider.setVisibility(0);
                    } else {
                        this.itemDivider.setVisibility(8);
                    }

                    this.contentText.setVisibility(8);
                    if (modifierText != null && modifierText.length() > 0) {
                        this.contentText.setText(modifierText);
                        this.contentText.setVisibility(0);
                    } else {
                        this.contentText.setVisibility(8);
                    }

                    // Special instructions get their own line only when non-empty.
                    if (specialInstructions != null && specialInstructions.isEmpty() == false) {
                        this.specialInstructionText.setText(specialInstructions);
                        this.specialInstructionText.setVisibility(0);
                    } else {
                        this.specialInstructionText.setVisibility(8);
                    }

                    // Linear search for the first record whose itemId and entryId equal the item's
                    // ids, ignoring case; found records whether the loop broke on a match. An
                    // empty or missing list leaves the discount view as it was.
                    if (this.locations != null && this.locations.size() > 0) {
                        LocationRecord discount = null;
                        int index = 0;
                        int found;

                        while (true) {
                            if (index >= this.locations.size()) {
                                found = 0;
                                break;
                            }

                            discount = this.locations.get(index);
                            // The item ids are converted with String.valueOf, so a numeric id 12
                            // matches a record id "12". Record ids must be non-null.
                            if (discount.itemId.equalsIgnoreCase(String.valueOf(item.itemId)) && discount.entryId.equalsIgnoreCase(String.valueOf(item.entryId))) {
                                found = 1;
                                break;
                            }

                            ++index;
                        }

                        if (found != 0) {
                            this.discountText.setVisibility(0);
                            DecimalFormat discountFormat = new DecimalFormat("0.00");
                            TextView discountView = this.discountText;
                            String prefix = this.activity.getResources().getString(R.string.theme_one_item_discount_prefix_text);
                            // The amount is printed with two decimals: an amount of 1.5 gives
                            // prefix + " " + name + " -$ 1.50".
                            discountView.setText(prefix + " " + discount.name + " -$ " + discountFormat.format(discount.amount));
                        } else {
                            this.discountText.setVisibility(8);
                        }
                    }

                } else {
                    // Plain layout: the combo block and the separate size view are hidden, and a
                    // size, when present, goes into the name's HTML instead.
                    this.comboParentLayout.setVisibility(8);
                    this.sizeText.setVisibility(8);
                    LocationRecord discount;
                    // A size with a positive price gives the bold name and then, in the low
                    // contrast color, the formatted price, a line separator, and the size
                    // capitalized with its raw size price. For example, "large" with 1.0 gives
                    // "Large +$1.0,". A size with a zero price shows only the bold name, so the
                    // size is not displayed at all.
                    if (size != null && !size.equals("")) {
                        if (priceValue > 0.0D) {
                            int color = this.activity.getResources().getColor(R.color.low_contrast_color);
                            String formattedPrice;
                            try {
                                Object[] args = {priceValue};
                                char lookupChar = (char) View.getDefaultSize(0, 0);
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                formattedPrice = (String) ((Class) ClassLookup.lookup(lookupChar,
                                        43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        5 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("read", Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String priceHtml = "<font color=" + color + "> (" + formattedPrice + ")" + System.getProperty("line.separator") + "  " + size.substring(0, 1).toUpperCase() + size.substring(1).toLowerCase() + " +$" + sizePrice + ",</font>";
                            String nameHtml = "<b>" + quantity + " x " + name + "</b> ";
                            this.nameText.setText(Html.fromHtml(nameHtml + priceHtml));
                        } else {
                            String nameHtml = "<b>" + quantity + " x " + name + "</b> ";
                            this.nameText.setText(Html.fromHtml(nameHtml));
                        }
                        // discount is assigned on every path before the search, so it is
                        // definitely assigned where the found branch reads it.
                        discount = null;
                    } else if (priceValue > 0.0D) {
                        int color = this.activity.getResources().getColor(R.color.low_contrast_color);
                        String formattedPrice;
                        try {
                            Object[] args = {priceValue};
                            java.lang.reflect.Method formatMethod = ((Class) ClassLookup.lookup((char) View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42,
                                    5 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("read", Object.class);
                            discount = null;
                            formattedPrice = (String) formatMethod.invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String priceHtml = "<font color=" + color + "> (" + formattedPrice + ")</font>";
                        String nameHtml = "<b>" + quantity + " x " + name + "</b> ";
                        this.nameText.setText(Html.fromHtml(nameHtml + priceHtml));
                    } else {
                        discount = null;
                        String nameHtml = "<b>" + quantity + " x " + name + "</b> ";
                        this.nameText.setText(Html.fromHtml(nameHtml));
                    }

                    // Here special instructions also make the divider visible. Nothing in this
                    // branch hides the divider, so otherwise it keeps its previous visibility.
                    if (specialInstructions != null && specialInstructions.isEmpty() == false) {
                        this.itemDivider.setVisibility(0);
                        this.specialInstructionText.setText(specialInstructions);
                        this.specialInstructionText.setVisibility(0);
                    } else {
                        this.specialInstructionText.setVisibility(8);
                    }

                    if (modifierText != null && modifierText.length() > 0) {
                        this.contentText.setText(modifierText);
                        this.contentText.setVisibility(0);
                    } else {
                        this.contentText.setVisibility(8);
                    }

                    // The plain layout puts the full topMargin above the name, unlike either combo
                    // layout.
                    ViewGroup.MarginLayoutParams nameParams = (LinearLayout.LayoutParams) this.nameText.getLayoutParams();
                    nameParams.setMargins(this.leftMargin, this.topMargin, 0, 0);
                    this.nameText.setLayoutParams(nameParams);
                    // Same discount search and text as in the combo layout.
                    if (this.locations != null && this.locations.size() > 0) {
                        int index = 0;
                        int found;

                        while (true) {
                            if (index >= this.locations.size()) {
                                found = 0;
                                break;
                            }

                            discount = this.locations.get(index);
                            if (discount.itemId.equalsIgnoreCase(String.valueOf(item.itemId)) && discount.entryId.equalsIgnoreCase(String.valueOf(item.entryId))) {
                                found = 1;
                                break;
                            }

                            ++index;
                        }

                        if (found != 0) {
                            this.discountText.setVisibility(0);
                            DecimalFormat discountFormat = new DecimalFormat("0.00");
                            TextView discountView = this.discountText;
                            String prefix = this.activity.getResources().getString(R.string.theme_one_item_discount_prefix_text);
                            discountView.setText(prefix + " " + discount.name + " -$ " + discountFormat.format(discount.amount));
                        } else {
                            this.discountText.setVisibility(8);
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // rethrow always throws; the throw keyword here only tells the compiler that control
            // ends.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final ItemListView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the list can attach the row itself. The holder
        // constructor then sets margins and style once per inflated row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_contents_list, parent, false);
        return new OrderContentsViewHolder(view);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is required.
        // The cast is unchecked and erased, so the original throwable, checked or not, is thrown
        // unchanged and the method never returns.
        throw (T) thrown;
    }

    /**
     * Declared as an inner class so it can write the adapter's shared view fields and read
     * topMargin, leftMargin and activity.
     */
    public final class OrderContentsViewHolder extends ItemListView.ViewHolder {

        /**
         * Kept so bindViews can find this row's views again at bind time.
         */
        private final View rowView;

        /**
         * Loads this row's views into the adapter fields, sets their margins from the adapter's
         * margins, and then styles five text views. Any failure, including a missing view id,
         * leaves through rethrow.
         */
        public OrderContentsViewHolder(View itemView) {
            super(itemView);
            rowView = itemView;
            try {
                nameText = (TextView) itemView.findViewById(R.id.nameTextView);
                contentText = (TextView) itemView.findViewById(R.id.contentTextView);
                discountText = (TextView) itemView.findViewById(R.id.autoDiscountTextView);
                comboParentLayout = (LinearLayout) itemView.findViewById(R.id.comboParentLayout);
                comboNameText = (TextView) itemView.findViewById(R.id.comboNameTextView);
                sizeText = (TextView) itemView.findViewById(R.id.sizeTextView);
                itemDivider = itemView.findViewById(R.id.itemDividerTextView);
                specialInstructionText = (TextView) itemView.findViewById(R.id.specialInstructionTextView);

                // The combo header sits topMargin below what precedes it. The discount, size,
                // instruction and modifier views are indented by leftMargin with five times that
                // on the right, and the discount and size views also get 5 pixels on top.
                ViewGroup.MarginLayoutParams comboNameParams = (LinearLayout.LayoutParams) comboNameText.getLayoutParams();
                comboNameParams.setMargins(0, topMargin, 0, 0);
                comboNameText.setLayoutParams(comboNameParams);

                ViewGroup.MarginLayoutParams discountParams = (LinearLayout.LayoutParams) discountText.getLayoutParams();
                discountParams.setMargins(leftMargin, 5, leftMargin * 5, 0);
                discountText.setLayoutParams(discountParams);

                ViewGroup.MarginLayoutParams sizeParams = (LinearLayout.LayoutParams) sizeText.getLayoutParams();
                sizeParams.setMargins(leftMargin, 5, leftMargin * 5, 0);
                sizeText.setLayoutParams(sizeParams);

                ViewGroup.MarginLayoutParams instructionParams = (LinearLayout.LayoutParams) specialInstructionText.getLayoutParams();
                instructionParams.setMargins(leftMargin, 0, leftMargin * 5, 0);
                specialInstructionText.setLayoutParams(instructionParams);

                ViewGroup.MarginLayoutParams contentParams = (LinearLayout.LayoutParams) contentText.getLayoutParams();
                contentParams.setMargins(leftMargin, 0, leftMargin * 5, 0);
                contentText.setLayoutParams(contentParams);

                // the style helper class is resolved at runtime and applied to the text views
                Activity context = activity;
                // The static field write of the looked-up class is read with get(null), and its
                // value is passed as the String argument of the write method below.
                char lookupChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object styleName = ((Class) ClassLookup.lookup(lookupChar,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 42,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 5)).getField("write").get(null);
                // The divider and the size view are left out of this set, so they keep their
                // layout style.
                View[] styledViews = new View[]{contentText, specialInstructionText, nameText, comboNameText, discountText};
                // The cause is unwrapped and rethrown the same way as in bindViewHolder.
                try {
                    Object[] args = {context, styleName, styledViews};
                    ((Class) ClassLookup.lookup((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            42 - (ViewConfiguration.getWindowTouchSlop() >> 8), 5 - TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Points the adapter's shared view fields at this row's views.
        private void bindViews() {
            // Needed because later holder constructors replace these fields. Calling this first
            // makes bindViewHolder write into the row being bound rather than the last inflated
            // one, so it must stay the first step there.
            nameText = (TextView) rowView.findViewById(R.id.nameTextView);
            contentText = (TextView) rowView.findViewById(R.id.contentTextView);
            discountText = (TextView) rowView.findViewById(R.id.autoDiscountTextView);
            comboParentLayout = (LinearLayout) rowView.findViewById(R.id.comboParentLayout);
            comboNameText = (TextView) rowView.findViewById(R.id.comboNameTextView);
            sizeText = (TextView) rowView.findViewById(R.id.sizeTextView);
            itemDivider = rowView.findViewById(R.id.itemDividerTextView);
            specialInstructionText = (TextView) rowView.findViewById(R.id.specialInstructionTextView);
        }

        // rethrows a checked throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same behavior as the adapter's rethrow; calls made inside the holder resolve to this
            // copy.
            throw (T) thrown;
        }
    }

}
