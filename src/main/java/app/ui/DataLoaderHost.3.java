package app.ui;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

/**
 * Expandable list adapter for modifier groups and their options. Pizza-type groups get left, whole
 * and right pickers and normal and double buttons. Other groups get a quantity stepper or a
 * checkbox or radio. Price changes replace runningTotal, which is sent as a local "custom-message"
 * broadcast.
 */
public final class DataLoaderHost extends BaseExpandableListAdapter {
    /**
     * Maps a category name to its add-on names. It is read by resolveSideValues and stays null
     * until assigned.
     */
    public HashMap<java.lang.String, List<java.lang.String>> childItems = null;
    boolean checkboxMode;
    /**
     * Maps a group position to per-child checked flags.
     */
    public HashMap<Integer, boolean[]> checkedStates;
    Context context;
    public List<ModifierGroup> allCategories;
    public List<ModifierGroup> categories;
    TextView optionLevelText;
    public List<java.lang.String> selectedNames = new ArrayList<java.lang.String>();
    /**
     * These are the default side keys, replaced per category by resolveSideValues.
     */
    java.lang.String leftValue = "left";
    java.lang.String rightValue = "right";
    boolean radioMode;
    /**
     * While empty, only rows without a shortcut are shown.
     */
    java.lang.String shortcutFilter = "";
    boolean modifiable = false;
    private int paddingHorizontal;
    private int paddingVertical;
    private int dividerMargin;
    /**
     * creditTotal is sent unchanged with checkbox-mode broadcasts. runningTotal is replaced on
     * each price change and sent as "value".
     */
    double creditTotal;
    double runningTotal;
    /**
     * Keys are the group name followed by the option name, with no separator.
     */
    HashMap<java.lang.String, Boolean> checkedByKey;
    private int itemHeight;
    private int itemWidth;
    private int marginHorizontal;
    private int marginVertical;
    private int sideHeight;
    private int sideWidth;

    private boolean showDoubling;
    private boolean showCalories;
    private int selectedPosition;

    /**
     * A scratch list that is cleared and refilled with a group's levels on each bind.
     */
    private List<OptionLevel> checkedOptions;

    public interface Callback {
        void read();
    }

    /**
     * Binds one option row, reusing convertView when given. Layout sizes come from the adapter's
     * padding, margin and size fields, so those must be set before the first bind.
     */
    @Override
    public final View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            final ModifierGroup category = categories.get(groupPosition);

            final ModifierOption option = categories.get(groupPosition).selectedPosition.get(childPosition);

            // passed as the last argument of the reflective content-description call
            Boolean descriptionFlag = false;
            final TextView priceSelectTextView, doubleToxtView;
            if (convertView == null) {
                // attachToRoot is false because the list attaches the row itself. parent only
                // supplies the layout params.
                convertView = LayoutInflater.from(parent.getContext()).inflate(com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.add_item_child_list, parent, false);
            }

            RowLayout contentLayout = (RowLayout) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.contentLayout);
            final RowLayout clexpandablechild = (RowLayout) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.clexpandablechild);
            final RowLayout mainLayout = (RowLayout) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.mainLayout);
            final RelativeLayout pizzaLayout = (RelativeLayout) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.pizzaLayout);
            LinearLayout nameLayout = (LinearLayout) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.nameLayout);
            final View itemLine = convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.itemDividerView);
            final View itemDividerViewPizza = convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.itemDividerViewPizza);
            LinearLayout quantityLayout = (LinearLayout) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.quantityLayout);

            // Rows without a shortcut are always shown. A row with a shortcut is shown only when
            // the shortcut equals shortcutFilter, ignoring case. Otherwise the row is hidden and
            // returned before any other binding, so its other views keep whatever the recycled
            // view last held.
            if (TextUtils.isEmpty(option.shortcut)) {
                contentLayout.setVisibility(View.VISIBLE);
                itemLine.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(option.shortcut) && option.shortcut.equalsIgnoreCase(shortcutFilter)) {
                contentLayout.setVisibility(View.VISIBLE);
                itemLine.setVisibility(View.VISIBLE);
            } else {
                contentLayout.setVisibility(View.GONE);
                itemLine.setVisibility(View.GONE);
                return convertView;
            }

            // type must be non-null. Pizza rows swap the plain content row and its divider for the
            // pizza layout and its own divider.
            if (category.type.equalsIgnoreCase("pizzaCustomisation")) {
                contentLayout.setVisibility(View.GONE);
                pizzaLayout.setVisibility(View.VISIBLE);
                itemLine.setVisibility(View.GONE);
                itemDividerViewPizza.setVisibility(View.VISIBLE);

                TextView pizzaSubCategoryNameTextView = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.pizzaSubCategoryNameTextView);
                TextView pizzaSubCategoryPriceTextView = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.pizzaSubCategoryPriceTextView);
                TextView pizzaCalTextView = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.pizzaCalTextView);
                TextView pizzaOutOfStockTextView = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.pizzaOutOfStockTextView);
                final TextView normalTxtView = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.normalTextView);
                doubleToxtView = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.doubleTextView);
                final ImageView leftImageView = (ImageView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.leftImageview);

                ImageView fullImageView = (ImageView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.fullImageView);
                ImageView rightImageView = (ImageView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rightImageView);
                final LinearLayout doublingLayout = (LinearLayout) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.doublingLayout);

                RowLayout.LayoutParams layoutParamsPizzaLayout = (RowLayout.LayoutParams) pizzaLayout.getLayoutParams();
                layoutParamsPizzaLayout.setMargins(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                pizzaLayout.setLayoutParams(layoutParamsPizzaLayout);

                LinearLayout.LayoutParams normalTxtViewLayoutParams = (LinearLayout.LayoutParams) normalTxtView.getLayoutParams();
                normalTxtViewLayoutParams.setMargins(0, 0, paddingHorizontal, 0);
                normalTxtView.setLayoutParams(normalTxtViewLayoutParams);
                // Text buttons get twice the horizontal and half the vertical padding.
                // paddingHorizontal 8 and paddingVertical 10 give 16, 5, 16, 5. Integer division
                // drops an odd remainder, so 9 gives 4.
                normalTxtView.setPadding(2 * (paddingHorizontal), paddingVertical / 2, 2 * (paddingHorizontal), paddingVertical / 2);
                doubleToxtView.setPadding(2 * (paddingHorizontal), paddingVertical / 2, 2 * (paddingHorizontal), paddingVertical / 2);

                LinearLayout.LayoutParams fullImageViewLayoutParams = (LinearLayout.LayoutParams) fullImageView.getLayoutParams();
                fullImageViewLayoutParams.setMargins(paddingHorizontal, 0, paddingHorizontal, 0);
                fullImageView.setLayoutParams(fullImageViewLayoutParams);


                RelativeLayout.LayoutParams doublingLayoutParams = (RelativeLayout.LayoutParams) doublingLayout.getLayoutParams();
                doublingLayoutParams.setMargins(0, paddingVertical, 0, 0);
                doublingLayout.setLayoutParams(doublingLayoutParams);

                RowLayout.LayoutParams itemDividerViewPizzaParams = (RowLayout.LayoutParams) itemDividerViewPizza.getLayoutParams();
                itemDividerViewPizzaParams.setMargins(paddingHorizontal, dividerMargin, paddingHorizontal, 0);
                itemDividerViewPizza.setLayoutParams(itemDividerViewPizzaParams);


                Context accessibilityContext = this.context;
                char lookupChar = (char) TextUtils.getCapsMode("", 0, 0);
                int lookupOffset = 42 - TextUtils.getCapsMode("", 0, 0);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                // The static field is read with get(null). It becomes the String argument of the
                // write call below, together with the views in accessibleViews.
                java.lang.Object settingValue = ((java.lang.Class) ClassLookup.find(lookupChar, lookupOffset,
                        6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getField("write").get(null);
                View[] accessibleViews = {pizzaSubCategoryNameTextView, pizzaSubCategoryPriceTextView, pizzaOutOfStockTextView, pizzaCalTextView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = accessibleViews;
                    args[1] = settingValue;
                    args[0] = accessibilityContext;
                    ((java.lang.Class) ClassLookup.find((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 42, 5 - TextUtils.getTrimmedLength("")))
                            .getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown inside the invoked member. Rethrowing
                    // the cause surfaces that original exception. Anything without a cause, such
                    // as a missing member, is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                pizzaSubCategoryNameTextView.setText(option.name);

                // Only an exact 0.0 hides the price. Otherwise the label is "+$ ", then the
                // formatted price, then two trailing spaces.
                if (option.price != 0.0) {
                    pizzaSubCategoryPriceTextView.setVisibility(View.VISIBLE);
                    StringBuilder priceBuilder = new StringBuilder().append("+$ ");
                    double price = option.price;
                    java.lang.String formattedPrice;
                    try {
                        java.lang.Object[] args = {price};
                        formattedPrice = (java.lang.String) ((java.lang.Class) ClassLookup.find((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42,
                                5 - TextUtils.indexOf("", ""))).getMethod("IconCompatParcelizer", double.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pizzaSubCategoryPriceTextView.setText(priceBuilder.append(formattedPrice).append("  ").toString());

                } else {
                    pizzaSubCategoryPriceTextView.setVisibility(View.GONE);
                }

                java.lang.String caloriesran = "";
                // The calorie line appears when calories are enabled and at least one bound is
                // non-empty. With both bounds, the argument is min, separator and max joined:
                // "200", "-" and "350" give "200-350". With one bound, only that bound is used.
                if (showCalories && (!TextUtils.isEmpty(option.minCalories) || !TextUtils.isEmpty(option.maxCalories))) {
                    pizzaCalTextView.setVisibility(View.VISIBLE);
                    final java.lang.String cal = option.minCalories;
                    final java.lang.String fat = option.maxCalories;
                    java.lang.String recipeId = option.calorieSeparator;
                    final java.lang.String bCalString = new StringBuilder().append(cal).append(recipeId).append(fat).toString();

                    if (cal != null && cal.length() > 0 && fat != null && fat.length() > 0) {
                        try {
                            caloriesran = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text, bCalString);
                        } catch (IllegalFormatConversionException e) {
                            caloriesran = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text);
                        }
                    } else if (cal != null && cal.length() > 0) {
                        try {
                            caloriesran = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text, cal);
                        } catch (IllegalFormatConversionException e) {
                            caloriesran = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text);
                        }
                    } else if (fat != null && fat.length() > 0) {
                        try {
                            caloriesran = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text, fat);
                        } catch (IllegalFormatConversionException e) {
                            caloriesran = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text);
                        }
                    }

                    pizzaCalTextView.setText(caloriesran);

                } else {
                    pizzaCalTextView.setVisibility(View.GONE);
                }

                // stock must be non-null. Availability only switches the out-of-stock label here.
                pizzaOutOfStockTextView.setVisibility(option.stock.isAvailable() ? View.GONE : View.VISIBLE);


                // This must run before the side checks below. It resets leftValue and rightValue
                // to their defaults and then applies this category's add-on names.
                resolveSideValues(category);


                // side is compared ignoring case with leftValue and rightValue as just resolved,
                // so a category whose add-on list renames the halves still matches. Each selected
                // branch sets sideSelected to true. The tap listeners read that flag to charge the
                // price only when the row had no side before.
                if (categories.get(groupPosition).selectedPosition.get(childPosition).side.equalsIgnoreCase(leftValue)) {
                    leftImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_left_selected);
                    fullImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_whole_default);
                    rightImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_right_default);
                    categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected = true;
                    if (category.doublingEnabled) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }

                } else if (categories.get(groupPosition).selectedPosition.get(childPosition).side.equalsIgnoreCase("whole")) {
                    leftImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_left_default);
                    fullImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_whole_selected);
                    rightImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_right_default);
                    categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected = true;
                    if (category.doublingEnabled) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }

                } else if (categories.get(groupPosition).selectedPosition.get(childPosition).side.equalsIgnoreCase(rightValue)) {
                    leftImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_left_default);
                    fullImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_whole_default);

                    rightImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_right_selected);
                    categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected = true;
                    if (category.doublingEnabled) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    leftImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_left_default);
                    fullImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_whole_default);
                    rightImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_right_default);
                    // Clearing the side also clears sideSelected and resets doubleState. The next
                    // side tap then counts as a first pick, and a later removal is not treated as
                    // doubled.
                    categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected = false;
                    categories.get(groupPosition).selectedPosition.get(childPosition).doubleState = "doubleUnChecked";
                    doublingLayout.setVisibility(View.GONE);
                }

                // portion decides which button looks active. The active one is disabled so tapping
                // it again does nothing. doubleState is rewritten on every bind to match portion,
                // so the side listeners always see the current portion.
                if (categories.get(groupPosition).selectedPosition.get(childPosition).portion.equalsIgnoreCase("double")) {
                    doubleToxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                    normalTxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                    doubleToxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_enabled);
                    normalTxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_disable);

                    normalTxtView.setEnabled(true);
                    doubleToxtView.setEnabled(false);
                    categories.get(groupPosition).selectedPosition.get(childPosition).doubleState = "doubleChecked";
                } else {
                    normalTxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                    doubleToxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                    normalTxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_enabled);
                    doubleToxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_disable);
                    normalTxtView.setEnabled(false);
                    doubleToxtView.setEnabled(true);
                    categories.get(groupPosition).selectedPosition.get(childPosition).doubleState = "doubleUnChecked";

                }

                final ImageView fullImageView1 = fullImageView;
                leftImageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            // Tapping the side already chosen removes the topping: side goes
                            // empty, portion falls back to normal and optionLevelText to "false".
                            // Tapping in any other state selects left.
                            if (categories.get(groupPosition).selectedPosition.get(childPosition).side.equalsIgnoreCase(leftValue)) {
                                categories.get(groupPosition).selectedPosition.get(childPosition).side = "";
                                categories.get(groupPosition).selectedPosition.get(childPosition).portion = "normal";
                                categories.get(groupPosition).selectedPosition.get(childPosition).optionLevelText = "false";


                                // radioMode is tested before checkboxMode, so when both are set
                                // only the radio branch runs. When neither is set, runningTotal is
                                // left as it was and no broadcast is sent.
                                if (radioMode) {
                                    // doubleState here is the value written at the last bind. When
                                    // it is doubleChecked, the amount passed is twice the price,
                                    // so a price of 1.25 passes 2.50. Otherwise the single price
                                    // is passed.
                                    if (categories.get(groupPosition).selectedPosition.get(childPosition).doubleState != null && categories.get(groupPosition).selectedPosition.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double totalpricess = price + price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) (android.text.AndroidCharacter.getMirror('0')
                                                    - 48), 42 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                    Gravity.getAbsoluteGravity(0, 0) + 5))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;
                                        // Radio-mode broadcasts carry the new total under "value"
                                        // and the tag "allOptionCreditBoolean". They carry no
                                        // creditTotal.
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) (48
                                                    - android.text.AndroidCharacter.getMirror('0')),
                                                    TextUtils.indexOf("", '0', 0, 0) + 43,
                                                    ImageFormat.getBitsPerPixel(0) + 6))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (categories.get(groupPosition).selectedPosition.get(childPosition).doubleState != null && categories.get(groupPosition).selectedPosition.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double totalpricess = price + price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                            char lookupChar = (char) ((packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 1);
                                            int lookupOffset = 42 - (ViewConfiguration.getTouchSlop() >> 8);
                                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find(lookupChar, lookupOffset,
                                                    6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;

                                        // Checkbox-mode broadcasts add creditTotal under
                                        // "optionCreditValue" and use the tag "allCreditBoolean",
                                        // so the two modes differ in both tag and extras.
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("optionCreditValue", creditTotal);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) View.getDefaultSize(0,
                                                    0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42,
                                                    5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("optionCreditValue", creditTotal);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }

                                }

                            } else {
                                categories.get(groupPosition).selectedPosition.get(childPosition).side = leftValue;

                                if (radioMode) {
                                    // Only a first pick is charged. sideSelected was set by the
                                    // last bind, so moving from the whole or the other half to
                                    // left passes no price. Only the stored side changes, and the
                                    // rebind moves the highlight.
                                    if (!categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) (TextUtils.lastIndexOf("",
                                                    '0') + 1), 42 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (!categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) (ViewConfiguration.getJumpTapTimeout()
                                                    >> 16), 42 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                    5 - Color.green(0))).getMethod("read", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("optionCreditValue", creditTotal);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            }

                            // Rebinding is what writes sideSelected back to true after a pick.
                            // Without it, a second tap on another half would still see the old
                            // false flag and pass the price again.
                            notifyDataSetChanged();
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    // Throws its argument unchanged. The cast to T is unchecked, so a checked
                    // Throwable leaves onClick without a throws clause and without being wrapped.
                    // The RuntimeException return type only lets callers write throw rethrow(...).
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }

                });

                fullImageView1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            // Same rules as the left half, with "whole" as the side key.
                            if (categories.get(groupPosition).selectedPosition.get(childPosition).side.equalsIgnoreCase("whole")) {
                                categories.get(groupPosition).selectedPosition.get(childPosition).side = "";
                                categories.get(groupPosition).selectedPosition.get(childPosition).portion = "normal";
                                categories.get(groupPosition).selectedPosition.get(childPosition).optionLevelText = "false";

                                if (radioMode) {
                                    if (categories.get(groupPosition).selectedPosition.get(childPosition).doubleState != null && categories.get(groupPosition).selectedPosition.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double totalpricess = price + price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            char lookupChar = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find(lookupChar,
                                                    43 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1), 5 - Color.red(0)))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) KeyEvent.getDeadChar(0,
                                                    0), 42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                    5 - Color.red(0)))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (categories.get(groupPosition).selectedPosition.get(childPosition).doubleState != null && categories.get(groupPosition).selectedPosition.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double totalpricess = price + price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            char lookupChar = (char) Drawable.resolveOpacity(0, 0);
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find(lookupChar,
                                                    43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("optionCreditValue", creditTotal);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) View.MeasureSpec.getMode(0),
                                                    42 - Color.argb(0, 0, 0, 0), TextUtils.getOffsetAfter("", 0) + 5))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("optionCreditValue", creditTotal);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }

                                }


                            } else {
                                categories.get(groupPosition).selectedPosition.get(childPosition).side = "whole";
                                if (radioMode) {
                                    if (!categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) (ViewConfiguration.getKeyRepeatTimeout()
                                                    >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42,
                                                    5 - View.combineMeasuredStates(0, 0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (!categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) (ImageFormat.getBitsPerPixel(0)
                                                    + 1), 42 - ExpandableListView.getPackedPositionGroup(0L),
                                                    5 - TextUtils.getCapsMode("", 0, 0)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("optionCreditValue", creditTotal);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }

                                }
                            }

                            notifyDataSetChanged();
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }

                });

                rightImageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            // Same rules as the left half, with rightValue as the side key.
                            if (categories.get(groupPosition).selectedPosition.get(childPosition).side.equalsIgnoreCase(rightValue)) {
                                categories.get(groupPosition).selectedPosition.get(childPosition).side = "";
                                categories.get(groupPosition).selectedPosition.get(childPosition).portion = "normal";
                                categories.get(groupPosition).selectedPosition.get(childPosition).optionLevelText = "false";
                                if (radioMode) {
                                    if (categories.get(groupPosition).selectedPosition.get(childPosition).doubleState != null && categories.get(groupPosition).selectedPosition.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double totalpricess = price + price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                    >> 24), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42,
                                                    (android.os.Process.myTid() >> 22) + 5))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) (-1
                                                    - TextUtils.indexOf("", '0', 0)), 41 - TextUtils.indexOf("", '0'),
                                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (categories.get(groupPosition).selectedPosition.get(childPosition).doubleState != null && categories.get(groupPosition).selectedPosition.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double totalpricess = price + price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            char lookupChar = (char) TextUtils.getCapsMode("", 0, 0);
                                            float length = PointF.length(0.0F, 0.0F);
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find(lookupChar,
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42,
                                                    (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1) + 5))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("optionCreditValue", creditTotal);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                            char lookupChar = (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)
                                                    - 1);
                                            int lookupOffset = TextUtils.lastIndexOf("", '0') + 43;
                                            float scrollFriction2 = ViewConfiguration.getScrollFriction();
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find(lookupChar, lookupOffset,
                                                    6 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("optionCreditValue", creditTotal);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }

                                }


                            } else {
                                categories.get(groupPosition).selectedPosition.get(childPosition).side = rightValue;
                                if (radioMode) {
                                    if (!categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            char lookupChar = (char) TextUtils.getOffsetAfter("", 0);
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find(lookupChar,
                                                    (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 42,
                                                    5 - KeyEvent.normalizeMetaState(0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (!categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                        double runningTotalLeft;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = totalpricess;
                                            args[0] = runningTotal;
                                            runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) (ViewConfiguration.getWindowTouchSlop()
                                                    >> 8), 42 - Color.red(0), 5 - TextUtils.indexOf("", "")))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        runningTotal = runningTotalLeft;

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("optionCreditValue", creditTotal);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }

                                }
                            }

                            notifyDataSetChanged();
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }

                });

                normalTxtView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Going back to a normal portion takes one price straight off the total,
                        // but only when a side is chosen: 12.00 with a price of 1.25 gives 10.75.
                        // This runs without reflection and without rebinding the list.
                        categories.get(groupPosition).selectedPosition.get(childPosition).portion = "normal";

                        normalTxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                        doubleToxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                        normalTxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_enabled);
                        doubleToxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_disable);

                        categories.get(groupPosition).selectedPosition.get(childPosition).doubleState = "doubleUnChecked";

                        if (radioMode) {
                            if (categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected) {
                                double totalprice = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                double runningTotalLeft = runningTotal - totalprice;
                                runningTotal = runningTotalLeft;

                                Intent intent = new Intent("custom-message");
                                intent.putExtra("value", runningTotal);
                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                            }
                        } else if (checkboxMode) {
                            if (categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected) {
                                double totalprice = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                double runningTotalLeft = runningTotal - totalprice;
                                runningTotal = runningTotalLeft;

                                Intent intent = new Intent("custom-message");
                                intent.putExtra("value", runningTotal);
                                intent.putExtra("optionCreditValue", creditTotal);
                                intent.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                            }
                        }

                        // Disabling the normal button stops a second tap from subtracting the
                        // price again before double is chosen.
                        normalTxtView.setEnabled(false);
                        doubleToxtView.setEnabled(true);

                    }
                });

                doubleToxtView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            // Choosing double passes the single price, not twice the price, and
                            // only when a side is chosen. The double button is then disabled until
                            // normal is pressed.
                            categories.get(groupPosition).selectedPosition.get(childPosition).portion = "double";

                            doubleToxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                            doubleToxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_enabled);
                            normalTxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                            normalTxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_disable);

                            categories.get(groupPosition).selectedPosition.get(childPosition).doubleState = "doubleChecked";

                            if (radioMode) {
                                if (categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected) {
                                    double price = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                    double runningTotalLeft;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = price;
                                        args[0] = runningTotal;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        char lookupChar = (char) ((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 1);
                                        int lookupOffset = android.os.Process.getGidForName("") + 43;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find(lookupChar, lookupOffset,
                                                6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    runningTotal = runningTotalLeft;

                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", runningTotal);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                }

                            } else if (checkboxMode) {
                                if (categories.get(groupPosition).selectedPosition.get(childPosition).sideSelected) {
                                    double price = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                    double runningTotalLeft;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = price;
                                        args[0] = runningTotal;
                                        runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) View.getDefaultSize(0,
                                                0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 42,
                                                (KeyEvent.getMaxKeyCode() >> 16) + 5))
                                                .getMethod("read", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    runningTotal = runningTotalLeft;

                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", runningTotal);
                                    intent.putExtra("optionCreditValue", creditTotal);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                }
                            }

                            // Swapping the enabled flags keeps the two portion buttons exclusive.
                            // Only the inactive one reacts to taps.
                            normalTxtView.setEnabled(true);
                            doubleToxtView.setEnabled(false);
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }

                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });


            } else {

                final ModifierOption option1 = option;
                contentLayout.setVisibility(View.VISIBLE);
                itemLine.setVisibility(View.VISIBLE);
                pizzaLayout.setVisibility(View.GONE);
                itemDividerViewPizza.setVisibility(View.GONE);


                TextView subCategoryNameTextView = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.subCategoryNameTextView);
                priceSelectTextView = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.subCategoryPriceTextView);
                TextView calTextView = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.calTextView);
                TextView priceTextSelected = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.outOfStockTextView);
                final CheckBox checkBox = (CheckBox) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.checkBox);
                RelativeLayout optionLevelLayout = (RelativeLayout) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.optionLevelLayout);
                ImageView optionLevelLeftArrowImage = (ImageView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.optionLevelLeftArrowImage);
                ImageView optionLevelRightArrowImage = (ImageView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.optionLevelRightArrowImage);
                optionLevelText = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.optionLevelTextView);


                // The box starts at the full item size on every bind. The single-select branch
                // below then shrinks it.
                LinearLayout.LayoutParams layoutParamsPlus = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                layoutParamsPlus.width = itemWidth;
                layoutParamsPlus.height = itemHeight;
                checkBox.setLayoutParams(layoutParamsPlus);

                RowLayout.LayoutParams layoutParamscontentLayout = (RowLayout.LayoutParams) contentLayout.getLayoutParams();
                layoutParamscontentLayout.setMargins(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                contentLayout.setLayoutParams(layoutParamscontentLayout);

                RowLayout.LayoutParams layoutParamsmainItemLine = (RowLayout.LayoutParams) itemLine.getLayoutParams();
                layoutParamsmainItemLine.setMargins(paddingHorizontal, dividerMargin, paddingHorizontal, 0);
                itemLine.setLayoutParams(layoutParamsmainItemLine);

                Context accessibilityContext = this.context;
                java.lang.Object settingValue = ((java.lang.Class) ClassLookup.find((char) (android.os.Process.myTid() >> 22),
                        Color.blue(0) + 42, 5 - KeyEvent.getDeadChar(0, 0))).getField("write").get(null);
                View[] accessibleViews = {subCategoryNameTextView, priceSelectTextView, priceTextSelected, calTextView, optionLevelText};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = accessibleViews;
                    args[1] = settingValue;
                    args[0] = accessibilityContext;
                    ((java.lang.Class) ClassLookup.find((char) TextUtils.getCapsMode("", 0, 0),
                            (android.os.Process.myTid() >> 22) + 42, ExpandableListView.getPackedPositionGroup(0L) + 5))
                            .getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }


                subCategoryNameTextView.setText(option.name);

                // The description is the name, a space and the price as Double.toString prints it,
                // so 1.50 appears as "Bacon 1.5". descriptionFlag is the last argument.
                final java.lang.String CategoryDescription = new StringBuilder().append(option.name).append(" ").append(option.price).toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = descriptionFlag;
                    args[2] = "";
                    args[1] = CategoryDescription;
                    args[0] = subCategoryNameTextView;
                    char lookupChar = (char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassLookup.find(lookupChar, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                            .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }


                final ImageView minusButtonImageView = (ImageView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.minusButtonImageView);
                final TextView quantityValueTextView = (TextView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.quantityValueTextView);
                final ImageView plusButtonImageView = (ImageView) convertView.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.plusButtonImageView);

                LinearLayout.LayoutParams minusButtonLayoutParams = (LinearLayout.LayoutParams) minusButtonImageView.getLayoutParams();
                minusButtonLayoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
                minusButtonLayoutParams.width = sideWidth;
                minusButtonLayoutParams.height = sideHeight;
                minusButtonImageView.setLayoutParams(minusButtonLayoutParams);

                LinearLayout.LayoutParams quantityValueTextViewLayoutParams = (LinearLayout.LayoutParams) quantityValueTextView.getLayoutParams();
                quantityValueTextViewLayoutParams.setMargins(0, marginVertical, marginHorizontal, marginVertical);
                quantityValueTextView.setLayoutParams(quantityValueTextViewLayoutParams);

                LinearLayout.LayoutParams plusButtonLayoutParams = (LinearLayout.LayoutParams) plusButtonImageView.getLayoutParams();
                plusButtonLayoutParams.setMargins(0, marginVertical, 0, marginVertical);
                plusButtonLayoutParams.width = sideWidth;
                plusButtonLayoutParams.height = sideHeight;
                plusButtonImageView.setLayoutParams(plusButtonLayoutParams);


                RowLayout.LayoutParams optionLevelLayoutParam = (RowLayout.LayoutParams) optionLevelLayout.getLayoutParams();
                optionLevelLayoutParam.height = sideHeight;
                optionLevelLayoutParam.setMargins(0, paddingVertical, 0, paddingVertical);
                optionLevelLayout.setLayoutParams(optionLevelLayoutParam);

                RelativeLayout.LayoutParams optionLevelLeftArrowImageParams = (RelativeLayout.LayoutParams) optionLevelLeftArrowImage.getLayoutParams();
                // The arrows are half the side button size: sideWidth 48 and sideHeight 40 give 24
                // by 20.
                optionLevelLeftArrowImageParams.width = sideWidth / 2;
                optionLevelLeftArrowImageParams.height = sideHeight / 2;
                optionLevelLeftArrowImageParams.setMargins(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                optionLevelLeftArrowImage.setLayoutParams(optionLevelLeftArrowImageParams);

                RelativeLayout.LayoutParams optionLevelRightArrowImageParams = (RelativeLayout.LayoutParams) optionLevelRightArrowImage.getLayoutParams();
                optionLevelRightArrowImageParams.width = sideWidth / 2;
                optionLevelRightArrowImageParams.height = sideHeight / 2;
                optionLevelRightArrowImageParams.setMargins(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                optionLevelRightArrowImage.setLayoutParams(optionLevelRightArrowImageParams);

                ModifierGroup itemModifier = category;

                if (itemModifier.levelInfo != null && itemModifier.levelInfo.levels != null) {
                    // checkedOptions is one scratch list shared by all rows and refilled on each
                    // bind. It must be initialised before any group with levels is bound.
                    checkedOptions.clear();
                    checkedOptions.addAll(itemModifier.levelInfo.levels);
                    if (checkedOptions != null && !checkedOptions.isEmpty()) {

                        int currentPosition;
                        // option.checkedOptions caches the level index, and a negative value means
                        // none has been chosen yet. In that case the first level flagged selected
                        // is used and stored, or 0 when none is flagged. A cached index must stay
                        // below the number of levels, or get throws IndexOutOfBoundsException.
                        if (option1.checkedOptions >= 0) {
                            currentPosition = option1.checkedOptions;
                        } else {
                            currentPosition = findSelectedIndex(checkedOptions);
                            option1.checkedOptions = currentPosition >= 0
                                    ? currentPosition
                                    : 0;
                        }
                        if (currentPosition < 0) {
                            currentPosition = 0;
                        }
                        optionLevelText.setText(checkedOptions.get(currentPosition).name);
                    }
                }


                final DataLoaderHost finalAdapter = this;

                // optionLevelText is an adapter field that every non-pizza bind overwrites. The
                // arrows read it when tapped, not at bind time.
                optionLevelLeftArrowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataLoaderHost.access$500(finalAdapter, groupPosition, childPosition);
                        DataLoaderHost.access$600(finalAdapter, finalAdapter.optionLevelText, "Left", option1);
                        finalAdapter.notifyDataSetChanged();
                    }
                });
                optionLevelRightArrowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DataLoaderHost.access$500(finalAdapter, groupPosition, childPosition);
                        DataLoaderHost.access$600(finalAdapter, finalAdapter.optionLevelText, "Right", option1);
                        finalAdapter.notifyDataSetChanged();
                    }
                });


                if (option1.price != 0.0) {
                    priceSelectTextView.setVisibility(View.VISIBLE);
                    StringBuilder priceBuilder = new StringBuilder().append("+$ ");
                    double price = option1.price;
                    java.lang.String formattedPrice;
                    try {
                        java.lang.Object[] args = {price};
                        char lookupChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        formattedPrice = (java.lang.String) ((java.lang.Class) ClassLookup.find(lookupChar,
                                43 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                TextUtils.indexOf("", "", 0, 0) + 5)).getMethod("IconCompatParcelizer", double.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    priceSelectTextView.setText(priceBuilder.append(formattedPrice).append("  ").toString());
                } else {
                    priceSelectTextView.setVisibility(View.GONE);
                }

                java.lang.String calorieLeft = "";
                if (showCalories && (!TextUtils.isEmpty(option1.minCalories) || !TextUtils.isEmpty(option1.maxCalories))) {
                    calTextView.setVisibility(View.VISIBLE);
                    final java.lang.String cal = option1.minCalories;
                    final java.lang.String fat = option1.maxCalories;
                    final java.lang.String recipeId = option1.calorieSeparator;
                    final java.lang.String bCalString = new StringBuilder().append(cal).append(recipeId).append(fat).toString();

                    if (cal != null && cal.length() > 0 && fat != null && fat.length() > 0) {
                        try {
                            calorieLeft = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text, bCalString);
                        } catch (IllegalFormatConversionException e) {
                            calorieLeft = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text);
                        }
                    } else if (cal != null && cal.length() > 0) {
                        try {
                            calorieLeft = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text, cal);
                        } catch (IllegalFormatConversionException e) {
                            calorieLeft = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text);
                        }
                    } else if (fat != null && fat.length() > 0) {
                        try {
                            calorieLeft = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text, fat);
                        } catch (IllegalFormatConversionException e) {
                            calorieLeft = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.menu_item_adds_calories_text);
                        }
                    }

                    calTextView.setText(calorieLeft);

                } else {
                    calTextView.setVisibility(View.GONE);
                }


                final TextView quantityValueTextView1 = quantityValueTextView;

                // Quantity groups use the minus and plus steppers instead of a checkbox. They also
                // hide the level selector and stop the name from being a tap target.
                if (category.quantityEnabled) {


                    quantityLayout.setVisibility(View.VISIBLE);
                    optionLevelLayout.setVisibility(View.GONE);
                    nameLayout.setClickable(false);
                    checkBox.setVisibility(View.GONE);

                    // Zero and negative counts both display as 0.
                    if (categories.get(groupPosition).selectedPosition.get(childPosition).childItems > 0) {
                        quantityValueTextView.setText(java.lang.String.valueOf(categories.get(groupPosition).selectedPosition.get(childPosition).childItems));
                    } else {
                        quantityValueTextView.setText("0");
                    }

                    minusButtonImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The count is read from the option captured at bind time and written
                            // back through the list. At 0 the tap changes nothing. From 2 it shows
                            // 1 and subtracts one price, so a total of 9.00 with a price of 1.50
                            // gives 7.50.
                            int quantity = option1.childItems;
                            quantity--;

                            if (quantity >= 0) {
                                quantityValueTextView1.setText(java.lang.String.valueOf(quantity));
                                categories.get(groupPosition).selectedPosition.get(childPosition).childItems = quantity;

                                // Both modes subtract one price directly. They differ only in the
                                // broadcast tag and extras.
                                if (radioMode) {
                                    double totalprice = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                    double runningTotalLeft = runningTotal - totalprice;
                                    runningTotal = runningTotalLeft;

                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", runningTotal);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                } else if (checkboxMode) {
                                    double totalprice = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                    double runningTotalLeft = runningTotal - totalprice;
                                    runningTotal = runningTotalLeft;

                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", runningTotal);
                                    intent.putExtra("optionCreditValue", creditTotal);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                }
                            }

                        }

                    });

                    plusButtonImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {

                                int quantity = option1.childItems;

                                quantity++;

                                if (category.selectionLimit != null) {

                                    // The limit is checked against the count before the increment.
                                    // With a limit of 3, counts 0, 1 and 2 may step up, so the
                                    // highest count is 3. selectionLimit must parse as an int. Any
                                    // other text throws NumberFormatException, which rethrow
                                    // passes on unchanged.
                                    if (quantity > 0 && (option1.childItems < Integer.parseInt(category.selectionLimit))) {

                                        quantityValueTextView1.setText(java.lang.String.valueOf(quantity));
                                        categories.get(groupPosition).selectedPosition.get(childPosition).childItems = quantity;

                                        // Each step up passes one price to the reflective call,
                                        // and the result becomes the new runningTotal.
                                        if (radioMode) {
                                            double totalprice = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                            double runningTotalLeft;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = totalprice;
                                                args[0] = runningTotal;
                                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                                runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) ((uptimeMillis
                                                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                                        View.MeasureSpec.getSize(0) + 42, Color.rgb(0, 0, 0) + 16777221))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = runningTotalLeft;

                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                        } else if (checkboxMode) {
                                            double totalprice = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                            double runningTotalLeft;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = totalprice;
                                                args[0] = runningTotal;
                                                runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) (ViewConfiguration.getMinimumFlingVelocity()
                                                        >> 16), 42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                        android.os.Process.getGidForName("") + 6))
                                                        .getMethod("read", double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = runningTotalLeft;

                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("optionCreditValue", creditTotal);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                        }


                                    }
                                } else {
                                    // Without a group limit, the maximum from the resource integer
                                    // caps the count the same way, again compared before the
                                    // increment.
                                    if (quantity > 0 && (option1.childItems < context.getResources().getInteger(com.jalvivio.client.android.app.fiftyfourthstreet.R.integer.od_option_quantity_max_selection_count))) {
                                        quantityValueTextView1.setText(java.lang.String.valueOf(quantity));
                                        categories.get(groupPosition).selectedPosition.get(childPosition).childItems = quantity;

                                        if (radioMode) {
                                            double totalprice = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                            double runningTotalLeft;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = totalprice;
                                                args[0] = runningTotal;
                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) (packedPositionForGroup
                                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                                        ExpandableListView.getPackedPositionGroup(0L) + 42,
                                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = runningTotalLeft;

                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                        } else if (checkboxMode) {
                                            double totalprice = categories.get(groupPosition).selectedPosition.get(childPosition).price;
                                            double runningTotalLeft;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = totalprice;
                                                args[0] = runningTotal;
                                                runningTotalLeft = (java.lang.Double) ((java.lang.Class) ClassLookup.find((char) Color.green(0),
                                                        TextUtils.indexOf("", '0') + 43,
                                                        5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                        .getMethod("read", double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = runningTotalLeft;

                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("optionCreditValue", creditTotal);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                        }


                                    }
                                }
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }

                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }

                    });

                } else {

                    quantityLayout.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    // An unavailable option hides its checkbox and shows the out-of-stock text
                    // instead. It takes the final else branch and gets no tap handling here.
                    boolean enable = option1.stock.isAvailable();
                    priceTextSelected.setVisibility(enable ? View.GONE : View.VISIBLE);
                    checkBox.setVisibility(enable ? View.VISIBLE : View.GONE);
                    // An option with showDoubling set hides its content row and divider here,
                    // overriding the VISIBLE set earlier in this branch.
                    contentLayout.setVisibility(option1.showDoubling ? View.GONE : View.VISIBLE);
                    itemLine.setVisibility(option1.showDoubling ? View.GONE : View.VISIBLE);


                    if (category.multiSelect) {
                        checkBox.setBackground(context.getDrawable(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.item_checkbox_selector));
                    } else {
                        // Single-select rows draw a radio 15 px smaller each way than the
                        // multi-select box: itemWidth 60 and itemHeight 60 give 45 by 45. Starting
                        // from the fields each time keeps repeated binds of a recycled row from
                        // shrinking it further.
                        LinearLayout.LayoutParams layoutParamsCK = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                        layoutParamsCK.width = itemWidth - 15;
                        layoutParamsCK.height = itemHeight - 15;
                        checkBox.setLayoutParams(layoutParamsCK);

                        checkBox.setBackground(context.getDrawable(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.combo_item_radio_selector));
                    }

                    if (enable) {
                        // checkedStates holds one boolean per child for each group. The array is
                        // created at the first bind of that group with getChildrenCount entries,
                        // so childPosition must stay within that length.
                        if (checkedStates.containsKey(groupPosition)) {
                            boolean[] childCheckedStates = checkedStates.get(groupPosition);
                            categories.get(groupPosition).selectedPosition.get(childPosition);
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }

                            // A default option is forced on only while three things hold: the
                            // resource flag is set, the option is a default, and the user has not
                            // touched this group. The first tap anywhere in the group sets
                            // userModified, and stored states are used from then on.
                            if (context.getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_default_modifier_enable)
                                    && categories.get(groupPosition).selectedPosition.get(childPosition).isDefault
                                    && !category.userModified) {
                                childCheckedStates[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                option1.optionLevelText = "true";
                            } else {
                                checkBox.setChecked(childCheckedStates[childPosition]);
                                option1.optionLevelText = java.lang.String.valueOf(childCheckedStates[childPosition]);
                                // The key is the group name followed directly by the option name,
                                // with no separator: "Size" and "Large" give "SizeLarge". This
                                // branch only refreshes keys that are already present. New keys
                                // are added by the tap handlers.
                                final java.lang.String concatSelectedNameKey = category.name + option1.name;
                                if (checkedByKey.containsKey(concatSelectedNameKey)) {
                                    checkedByKey.put(concatSelectedNameKey, childCheckedStates[childPosition]);
                                }
                                if (checkBox.isChecked()) {
                                    // The spoken text is the name, the upcharge text, the
                                    // unformatted price, the dollar text and then the selected
                                    // text. A price of 0.50 is read as "0.5".
                                    java.lang.String checkboxtext = new StringBuilder().append(option1.name)
                                            .append(" ").append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(option1.price)
                                            .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                            .toString();
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = checkboxtext;
                                        args[0] = clexpandablechild;
                                        ((java.lang.Class) ClassLookup.find((char) (21901
                                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                                47 - TextUtils.getOffsetAfter("", 0),
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                java.lang.String.class, java.lang.String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }

                                } else {
                                    java.lang.String checkboxtext = new StringBuilder().append(option1.name)
                                            .append(" ").append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(option1.price)
                                            .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                            .toString();
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = checkboxtext;
                                        args[0] = clexpandablechild;
                                        ((java.lang.Class) ClassLookup.find((char) (21900 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                47 - View.getDefaultSize(0, 0),
                                                ExpandableListView.getPackedPositionChild(0L) + 6))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                java.lang.String.class, java.lang.String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }

                                }
                            }

                        } else {
                            // First bind of this group: its array is allocated with every entry
                            // false, then the default rule may set this child.
                            boolean[] childCheckedStates = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, childCheckedStates);
                            if (context.getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_default_modifier_enable)
                                    && categories.get(groupPosition).selectedPosition.get(childPosition).isDefault
                                    && !category.userModified) {
                                childCheckedStates[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                option1.optionLevelText = "true";
                            } else {
                                checkBox.setChecked(childCheckedStates[childPosition]);
                                option1.optionLevelText = java.lang.String.valueOf(childCheckedStates[childPosition]);
                            }
                        }
                        updateOptionLevelVisibility(groupPosition, checkBox, optionLevelLayout);


                        // minErrorMessage decides whether the posted follow-up calls access$800.
                        // It is false, so the call is made, only when limits are disabled or the
                        // limit parses to exactly 1. An empty limit, the text "null" in any case,
                        // or any other number leaves it true.
                        java.lang.String minimumLimitMsg = categories.get(groupPosition).selectionLimit;
                        categories.get(groupPosition);
                        categories.get(groupPosition);
                        boolean minErrorMessage = true;

                        if (categories.get(groupPosition).limitDisabled == false) {

                            // The limit may arrive as the literal text "null". That text and the
                            // empty string both count as no limit.
                            if (!TextUtils.isEmpty(minimumLimitMsg) && !minimumLimitMsg.equalsIgnoreCase("null")) {
                                int minimumLimit;
                                try {
                                    java.lang.Object[] args = {minimumLimitMsg};
                                    minimumLimit = (Integer) ((java.lang.Class) ClassLookup.find((char) (ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16), TextUtils.getCapsMode("", 0, 0) + 42,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5))
                                            .getMethod("write", java.lang.String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (minimumLimit == 1) {
                                    minErrorMessage = false;
                                } else {
                                    minErrorMessage = true;
                                }
                            } else {
                                minErrorMessage = true;
                            }


                        } else {
                            minErrorMessage = false;
                        }


                        if (checkBox.isChecked()) {

                            // This is built after the default rule and the stored flags have set
                            // the checkbox, so the description matches the state on screen.
                            java.lang.String checkboxtext = new StringBuilder().append(option1.name)
                                    .append(" ").append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_withupcharge_text))
                                    .append(" ").append(option1.price)
                                    .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_dollar_text))
                                    .append(" ")
                                    .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                    .toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = descriptionFlag;
                                args[2] = " ";
                                args[1] = checkboxtext;
                                args[0] = clexpandablechild;
                                ((java.lang.Class) ClassLookup.find((char) (21901
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        (android.os.Process.myTid() >> 22) + 47, View.MeasureSpec.getSize(0) + 5))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            java.lang.String checkboxtext = new StringBuilder().append(option1.name)
                                    .append(" ").append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_withupcharge_text))
                                    .append(" ").append(option1.price)
                                    .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_dollar_text))
                                    .append(" ")
                                    .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                    .toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = descriptionFlag;
                                args[2] = " ";
                                args[1] = checkboxtext;
                                args[0] = clexpandablechild;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((java.lang.Class) ClassLookup.find((char) (21901
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        47 - (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.getMode(0) + 5))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        final ModifierGroup finalComboItemExpense = category;
                        final View finalConvertView1 = convertView;
                        final CheckBox finalCheckBox = checkBox;
                        final int finalGroupPosition = groupPosition;
                        final int finalChildPosition = childPosition;
                        final boolean finalMinErrorMessage = minErrorMessage;
                        final ModifierOption finalComboitemchild = option1;
                        final RelativeLayout finalOptionLevelLayout = optionLevelLayout;

                        // The whole row becomes a tap target only when an accessibility service is
                        // on at bind time. Otherwise the row is toggled through the checkbox or
                        // the name.
                        if (((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()) {

                            clexpandablechild.setOnClickListener(new View.OnClickListener() {

                                final ModifierGroup finalCombochild = finalComboItemExpense;
                                final View finalConvertViewView = finalConvertView1;
                                final CheckBox finalCheckboxView = finalCheckBox;
                                final RowLayout finalView = clexpandablechild;
                                final int groupPos = finalGroupPosition;
                                final int childPos = finalChildPosition;
                                final boolean finalMinErrorMessagevalue = finalMinErrorMessage;
                                final ModifierOption finalCombochildview = finalComboitemchild;
                                final RelativeLayout finalOptionLevelLayoutView = finalOptionLevelLayout;

                                @Override
                                public void onClick(final View v) {
                                    try {

                                        // A tap in the group named exactly "Size" clears
                                        // shortcutFilter. With an empty filter, every row that has
                                        // a shortcut is hidden at the next bind.
                                        if (finalCombochild.name.equals("Size")) {
                                            shortcutFilter = "";
                                        }
                                        finalCombochild.userModified = true;
                                        // The spoken text is built from the checkbox state before
                                        // access$700 is called, so it describes the row as it was
                                        // when tapped.
                                        if (finalCheckboxView.isChecked()) {
                                            java.lang.String checkboxtext = new StringBuilder().append(finalCombochildview.name)
                                                    .append(" ").append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_withupcharge_text))
                                                    .append(" ").append(finalCombochildview.price)
                                                    .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_dollar_text))
                                                    .append(" ")
                                                    .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                                    .toString();
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[4];
                                                args[3] = false;
                                                args[2] = " ";
                                                args[1] = checkboxtext;
                                                args[0] = finalView;
                                                char lookupChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 21901);
                                                int lookupOffset = Gravity.getAbsoluteGravity(0, 0) + 47;
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                ((java.lang.Class) ClassLookup.find(lookupChar, lookupOffset,
                                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                        + 4))
                                                        .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        java.lang.String.class, java.lang.String.class, boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }

                                        } else {
                                            java.lang.String checkboxtext = new StringBuilder().append(finalCombochildview.name)
                                                    .append(" ").append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_withupcharge_text))
                                                    .append(" ").append(finalCombochildview.price)
                                                    .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_dollar_text))
                                                    .append(" ")
                                                    .append(context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                                    .toString();
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[4];
                                                args[3] = false;
                                                args[2] = " ";
                                                args[1] = checkboxtext;
                                                args[0] = finalView;
                                                ((java.lang.Class) ClassLookup.find((char) (21901
                                                        - TextUtils.getOffsetBefore("", 0)),
                                                        47 - Drawable.resolveOpacity(0, 0),
                                                        4 - TextUtils.indexOf("", '0')))
                                                        .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        java.lang.String.class, java.lang.String.class, boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }

                                        }

                                        DataLoaderHost.access$700(DataLoaderHost.this, finalConvertViewView, finalCheckboxView, groupPos, childPos, finalMinErrorMessagevalue);

                                        // Posting runs the follow-up after the current click has
                                        // finished. isChecked is then read after access$700 has
                                        // run, and the selected name, optionLevelText and
                                        // checkedByKey follow that state.
                                        finalCheckboxView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!finalMinErrorMessagevalue) {
                                                    DataLoaderHost.access$800(DataLoaderHost.this, groupPos, finalCombochild.selectedPosition, finalCombochild);
                                                }
                                                updateSelectedName(groupPos, finalCombochildview.name, finalCheckboxView.isChecked(), finalCombochild.name);

                                                // optionLevelText records the checked state as
                                                // "true" or "false". checkedByKey is written only
                                                // for options without a shortcut.
                                                if (modifiable) {

                                                    finalCombochildview.optionLevelText = java.lang.String.valueOf(finalCheckboxView.isChecked());
                                                    if (TextUtils.isEmpty(finalCombochildview.shortcut)) {
                                                        checkedByKey.put(finalCombochild.name + finalCombochildview.name, finalCheckboxView.isChecked());
                                                        boolean[] childCheckedStates = new boolean[getChildrenCount(groupPos)];
                                                        childCheckedStates[childPos] = true;

                                                    }
                                                }
                                                if (modifiable) {
                                                    updateOptionLevelVisibility(groupPos, finalCheckboxView, finalOptionLevelLayoutView);
                                                }
                                            }
                                        });
                                    } catch (Throwable undeclared) {
                                        throw rethrow(undeclared);
                                    }
                                }

                                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                        }

                        final View finalConvertView = convertView;
                        final CheckBox finalCheckbox1 = checkBox;
                        final int finalGroupPosition1 = groupPosition;
                        final int finalChildPosition1 = childPosition;
                        final boolean finalMinErrorMessage1 = minErrorMessage;
                        final ModifierOption finalComboitemExpenseObject1 = option1;
                        final RelativeLayout finalOptionLevelLayout1 = optionLevelLayout;
                        final ModifierGroup finalComboItemExpense2 = category;


                        // A CheckBox toggles itself before its click listener runs. access$700
                        // therefore sees the toggled box, and the posted follow-up records the
                        // state the user now sees.
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            private final View convertView = finalConvertView;
                            private final CheckBox checkboxView = finalCheckbox1;
                            private final int groupPos = finalGroupPosition1;
                            private final int childPos = finalChildPosition1;
                            private final boolean minimumLimitdata = finalMinErrorMessage1;
                            private final ModifierOption finalComboitemchild = finalComboitemExpenseObject1;
                            private final RelativeLayout finalOptionLevelLayout = finalOptionLevelLayout1;
                            private final ModifierGroup finalComboitemExpense = finalComboItemExpense2;

                            @Override
                            public void onClick(final View v) {

                                if (finalComboitemExpense.name.equals("Size")) {
                                    shortcutFilter = "";
                                }
                                // userModified is set before access$700 runs. This ends the
                                // default-forcing rule for the whole group, so the next bind
                                // cannot switch a default option back on.
                                finalComboitemExpense.userModified = true;
                                DataLoaderHost.access$700(DataLoaderHost.this, convertView, checkboxView, groupPos, childPos, minimumLimitdata);
                                checkboxView.post(new Runnable() {
                                    @Override
                                    public void run() {

                                        // minimumLimitdata is false only when limits are disabled
                                        // or the group limit is exactly 1. Only then does
                                        // access$800 run after the tap.
                                        if (!minimumLimitdata) {
                                            DataLoaderHost.access$800(DataLoaderHost.this, groupPos, finalComboitemExpense.selectedPosition, finalComboitemExpense);
                                        }
                                        updateSelectedName(groupPos, finalComboitemchild.name, checkboxView.isChecked(), finalComboitemExpense.name);

                                        if (modifiable) {

                                            finalComboitemchild.optionLevelText = java.lang.String.valueOf(checkboxView.isChecked());
                                            if (TextUtils.isEmpty(finalComboitemchild.shortcut)) {
                                                checkedByKey.put(finalComboitemExpense.name + finalComboitemchild.name, checkboxView.isChecked());
                                                boolean[] childCheckedStates = new boolean[getChildrenCount(groupPos)];
                                                childCheckedStates[childPos] = true;

                                            }
                                        }
                                        if (modifiable) {
                                            updateOptionLevelVisibility(groupPos, checkboxView, finalOptionLevelLayout);
                                        }
                                    }
                                });
                            }
                        });

                        // the unshown listener only receives the main row layout
                        optionLevelLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The level row itself does nothing of its own.
                                mainLayout.performClick();
                            }
                        });

                        // A name tap follows the same steps as a checkbox tap, using groupPosition
                        // and childPosition from the enclosing bind.
                        nameLayout.setOnClickListener(new View.OnClickListener() {
                            RelativeLayout optionLevelLayout = finalOptionLevelLayout1;
                            ModifierOption combochild1 = finalComboitemExpenseObject1;
                            ModifierGroup comboGroup = finalComboItemExpense2;
                            boolean checkMinimumLimit = finalMinErrorMessage1;

                            @Override
                            public void onClick(View v) {
                                if (comboGroup.name.equals("Size")) {
                                    shortcutFilter = "";
                                }
                                comboGroup.userModified = true;
                                DataLoaderHost.access$700(DataLoaderHost.this, finalConvertView, finalCheckbox1, groupPosition, childPosition, checkMinimumLimit);
                                finalCheckbox1.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (!checkMinimumLimit) {
                                            DataLoaderHost.access$800(DataLoaderHost.this, groupPosition, comboGroup.selectedPosition, comboGroup);
                                        }
                                        updateSelectedName(groupPosition, combochild1.name, finalCheckbox1.isChecked(), comboGroup.name);

                                        if (modifiable) {
                                            combochild1.optionLevelText = java.lang.String.valueOf(finalCheckbox1.isChecked());
                                            if (TextUtils.isEmpty(combochild1.shortcut)) {
                                                checkedByKey.put(comboGroup.name + combochild1.name, finalCheckbox1.isChecked());
                                                boolean[] childCheckedStates = new boolean[getChildrenCount(groupPosition)];
                                                childCheckedStates[childPosition] = true;
                                            }
                                        }
                                        if (modifiable) {
                                            updateOptionLevelVisibility(groupPosition, finalCheckbox1, optionLevelLayout);
                                        }
                                    }
                                });

                            }
                        });

                    } else {
                        boolean[] childCheckedStates = new boolean[getChildrenCount(groupPosition)];
                        checkedStates.put(groupPosition, childCheckedStates);
                    }
                    // The row's tag holds the final checked state as a Boolean.
                    convertView.setTag(checkBox.isChecked());
                }


            }

            return convertView;
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so callers see the original exception type, checked or
            // not.
            throw rethrow(undeclared);
        }
    }

    /**
     * Visibility changes only while modifiable. Otherwise the layout keeps the visibility it
     * already had. The selector shows only for a checked row whose group has at least one level.
     * levels must be non-null whenever levelInfo is.
     */
    final void updateOptionLevelVisibility(int groupPos, CheckBox finalCheckbox, RelativeLayout optionLevelLayout) {
        ModifierGroup combo = categories.get(groupPos);
        if (modifiable) {
            if (combo.levelInfo != null && combo.levelInfo.levels.size() > 0 && finalCheckbox.isChecked()) {
                optionLevelLayout.setVisibility(View.VISIBLE);
            } else {
                optionLevelLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the index of the first level flagged selected, or -1 for an empty list or when none
     * is flagged. A hit also stores the index in selectedPosition. A miss leaves that field
     * unchanged.
     */
    private int findSelectedIndex(List<OptionLevel> list) {
        int position = 0;
        for (OptionLevel comboOption : list) {
            if (comboOption.selected) {
                selectedPosition = position;
                return position;
            }
            position++;
        }
        return -1;
    }

    /**
     * Resolves the side keys for one category. childItems maps category names to add-on names and
     * must be assigned before any pizza row is bound. For ["Left Half", "Right Half"] the result
     * is leftValue "Left Half" and rightValue "Right Half". Without an entry, the values stay
     * "left" and "right".
     */
    private void resolveSideValues(ModifierGroup combo) {
        // The reset keeps names picked for one category from leaking into the next one bound.
        leftValue = "left";
        rightValue = "right";

        java.lang.String comboName = combo.name;
        if (!TextUtils.isEmpty(comboName)) {
            if (childItems.containsKey(comboName)) {
                List<java.lang.String> addOnList = childItems.get(combo.name);

                if (addOnList != null) {
                    for (java.lang.String addOn : addOnList) {
                        // Each entry is lowercased before the test. An entry is tested against
                        // rightValue only when it did not match leftValue.
                        if (addOn.toLowerCase().contains(leftValue)) {
                            leftValue = addOn;
                        } else if (addOn.toLowerCase().contains(rightValue)) {
                            rightValue = addOn;
                        }
                    }
                }
            }
        }
    }

}
