package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

/**
 * This adapter binds the child rows of an expandable list. Each group is a Category and each child
 * is one of its CategoryItems. Selection state is kept in the model objects, in checkedStates and
 * in checkedByKey. Row views are recycled, so every visual property a bind may change has to be
 * set again on each bind.
 */
public class ExpandableSelectionAdapter extends BaseExpandableListAdapter {
    private static final String TAG = ExpandableSelectionAdapter.class.getSimpleName();
    public ChangeListener listener;
    /**
     * This field is reassigned on every bind of a checkbox-style open-dining row.
     */
    private TextView optionLevelText;
    private int currentPosition;
    /**
     * This field is reassigned on every getChildView call, so it refers to the child layout of the
     * row bound most recently.
     */
    private RowLayout expandableChildLayout;
    public HashMap<String, List<String>> selectionsByKey = null;
    private String leftSide = "left";
    private String rightSide = "right";
    private boolean hasDecor = false;
    String sizeSelection = "";
    private boolean refreshPending = false;
    public List<String> selectedNames = new ArrayList<>();
    Context context;
    public List<Category> categories;
    private int buttonWidth;
    private int buttonHeight;
    private int buttonMarginV;
    private int buttonMarginH;
    private int pizzaMarginH;
    private int pizzaMarginV;
    private int checkBoxWidth;
    private int checkBoxHeight;
    /**
     * This maps a group position to one checked flag per child. Each array is created lazily the
     * first time any child of that group is bound, with a length equal to the child count at that
     * moment. Arrays are never resized here, so a child position at or beyond that length is out
     * of range.
     */
    public HashMap<Integer, boolean[]> checkedStates;
    private boolean showCalories;
    private HashMap<String, Boolean> checkedByKey;
    public List<Category> categoryList;
    /**
     * This list is cleared and refilled on every bind of a row whose category has options. It must
     * be non-null by then, because clear() is called on it.
     */
    private List<OptionEntry> optionEntries;

    public interface ChangeListener {
        void onItemsChanged();

        void onItemsUpdated();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // Any failure in the body ends up in the catch at the end of this method and is passed to
        // rethrow. That includes checked exceptions unwrapped from the reflective calls. The outer
        // catch is needed because getChildView declares no checked exceptions.
        try {
            final Category category = categoryAt(groupPosition);
            final CategoryItem categoryItem = categoryItemAt(groupPosition, childPosition);
            Boolean descriptionFlag = false;
            final View itemView;
            if (convertView == null) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_item_child_list, parent, false);
            } else {
                itemView = convertView;
            }

            View contentLayout = (RowLayout) itemView.findViewById(R.id.contentLayout);
            final RowLayout mainLayout = (RowLayout) itemView.findViewById(R.id.mainLayout);
            View nameLayout = (LinearLayout) itemView.findViewById(R.id.nameLayout);

            // A recycled row may arrive collapsed, because the size filter near the end of this
            // method sets mainLayout to GONE with a height of 0. Every bind therefore makes it
            // visible again and restores the height to -2, which is
            // ViewGroup.LayoutParams.WRAP_CONTENT. If this reset is removed, a row hidden once
            // stays hidden for whatever item is bound into it next.
            mainLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams2 = (RowLayout.MarginParams) mainLayout.getLayoutParams();
            layoutParams2.height = -2;
            mainLayout.setLayoutParams(layoutParams2);
            expandableChildLayout = (RowLayout) itemView.findViewById(R.id.clexpandablechild);
            View pizzaDoubleLayout = (RelativeLayout) itemView.findViewById(R.id.pizzaLayout);
            View itemdivider = itemView.findViewById(R.id.itemDividerView);
            View pizzaItemDivider = itemView.findViewById(R.id.itemDividerViewPizza);
            View quantityLayout = (LinearLayout) itemView.findViewById(R.id.quantityLayout);
            // This resource flag selects one of two layout sets. When it is true, rows are
            // open-dining rows: pizza side/portion, quantity stepper, or checkbox with option
            // level. When it is false, the final else builds checkbox rows that may carry a
            // quantity slider.
            final boolean isOpenDining = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
            View resultView;
            if (isOpenDining) {
                // The category type is matched case-insensitively, so "PizzaCustomisation" also
                // takes this path. getType must not return null.
                if (category.getType().equalsIgnoreCase("pizzaCustomisation")) {
                    contentLayout.setVisibility(View.GONE);

                    pizzaDoubleLayout.setVisibility(View.VISIBLE);
                    itemdivider.setVisibility(View.GONE);
                    pizzaItemDivider.setVisibility(View.VISIBLE);
                    TextView pizzaSubCategoryNameTextView = (TextView) itemView
                            .findViewById(R.id.pizzaSubCategoryNameTextView);
                    TextView pizzaSubCategoryPriceTextView = (TextView) itemView
                            .findViewById(R.id.pizzaSubCategoryPriceTextView);
                    TextView pizzaCalTextView = (TextView) itemView
                            .findViewById(R.id.pizzaCalTextView);
                    View pizzaOutOfStockTextView = (TextView) itemView
                            .findViewById(R.id.pizzaOutOfStockTextView);

                    final TextView normalTextView = (TextView) itemView
                            .findViewById(R.id.normalTextView);
                    final TextView doubleTextView = (TextView) itemView
                            .findViewById(R.id.doubleTextView);

                    View leftImageview = (ImageView) itemView
                            .findViewById(R.id.leftImageview);
                    View wholeImageView = (ImageView) itemView
                            .findViewById(R.id.fullImageView);
                    View rightImageView = (ImageView) itemView
                            .findViewById(R.id.rightImageView);
                    View doublingLayout = (LinearLayout) itemView
                            .findViewById(R.id.doublingLayout);

                    ViewGroup.MarginLayoutParams contentLayoutLayoutParams = (RowLayout.MarginParams) pizzaDoubleLayout
                            .getLayoutParams();
                    contentLayoutLayoutParams.setMargins(pizzaMarginH,
                            pizzaMarginV, pizzaMarginH, pizzaMarginV);
                    pizzaDoubleLayout.setLayoutParams(contentLayoutLayoutParams);

                    // normal Layout
                    ViewGroup.MarginLayoutParams normalTextViewLayoutParams = (LinearLayout.LayoutParams) normalTextView
                            .getLayoutParams();
                    normalTextViewLayoutParams.setMargins(0, 0, pizzaMarginH, 0);
                    normalTextView.setLayoutParams(normalTextViewLayoutParams);
                    // The horizontal padding is twice the pizza margin, and the vertical padding
                    // is half of it, using integer division. For example, a margin of 8 by 5 gives
                    // padding 16 by 2.
                    normalTextView.setPadding(pizzaMarginH << 1,
                            pizzaMarginV / 2, pizzaMarginH << 1,
                            pizzaMarginV / 2);

                    doubleTextView.setPadding(pizzaMarginH << 1,
                            pizzaMarginV / 2, pizzaMarginH << 1,
                            pizzaMarginV / 2);

                    // ImageLayout
                    ViewGroup.MarginLayoutParams WholeImageViewLayoutParams = (LinearLayout.LayoutParams) wholeImageView
                            .getLayoutParams();
                    WholeImageViewLayoutParams.setMargins(pizzaMarginH, 0,
                            pizzaMarginH, 0);

                    wholeImageView.setLayoutParams(WholeImageViewLayoutParams);
                    // doubling Layout
                    ViewGroup.MarginLayoutParams doublingLayoutLayoutParams = (RelativeLayout.LayoutParams) doublingLayout
                            .getLayoutParams();
                    doublingLayoutLayoutParams.setMargins(0, pizzaMarginV, 0,
                            0);
                    doublingLayout.setLayoutParams(doublingLayoutLayoutParams);
                    ViewGroup.MarginLayoutParams pizzaDivider = (RowLayout.MarginParams) pizzaItemDivider
                            .getLayoutParams();
                    pizzaDivider.setMargins(pizzaMarginH, 0, pizzaMarginH, 0);
                    pizzaItemDivider.setLayoutParams(pizzaDivider);

                    // The style value is read from a static field named "write" on the class that
                    // ReflectionLoader.read returns. The three arguments are computed from
                    // platform calls and must stay exactly as written, because the lookup depends
                    // on them.
                    Object pizzaStyle = ((Class<?>) ReflectionLoader.read((char) View.getDefaultSize(0, 0),
                            View.MeasureSpec.getSize(0) + 42, (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                            .getField("write").get(null);
                    View[] mViews = {pizzaSubCategoryNameTextView,
                            pizzaSubCategoryPriceTextView,
                            pizzaOutOfStockTextView, pizzaCalTextView};
                    // Method.invoke wraps anything the target method throws in an
                    // InvocationTargetException. This catch rethrows the cause so callers see the
                    // original exception. A throwable with no cause, such as a
                    // NoSuchMethodException from getMethod, is rethrown as it is. Any other
                    // throwable that has a cause is unwrapped too, not just invoke's wrapper. The
                    // same pattern follows every reflective call in this method.
                    try {
                        Object[] args = new Object[3];
                        args[2] = mViews;
                        args[1] = pizzaStyle;
                        args[0] = context;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) ReflectionLoader.read((char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                41 - (byte) KeyEvent.getModifierMetaStateMask(), Drawable.resolveOpacity(0, 0) + 5))
                                .getMethod("write", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable mThrowable) {
                        Throwable mTargetException = mThrowable.getCause();
                        if (mTargetException != null) {
                            throw mTargetException;
                        }
                        throw mThrowable;
                    }
                    pizzaSubCategoryNameTextView.setText(categoryItem
                            .getName());

                    // The price is hidden only when it is exactly 0.0, so a negative price is
                    // shown with the "+$" prefix as well. For example, a price of 1.5 displays as
                    // "+$", then the formatted value, then two trailing spaces.
                    if (categoryItem.getPrice() != 0.0) {

                        pizzaSubCategoryPriceTextView.setVisibility(View.VISIBLE);
                        StringBuilder priceText = new StringBuilder().append("+$");
                        double price = categoryItem.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {price};
                            // The number formatting for the price is done by the static method
                            // that this reflective lookup resolves. Its result is cast to String.
                            formattedPrice = (String) ((Class<?>) ReflectionLoader.read((char) KeyEvent.normalizeMetaState(0),
                                    42 - TextUtils.getOffsetBefore("", 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5))
                                    .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                        } catch (Throwable mThrowable) {
                            Throwable mTargetException = mThrowable.getCause();
                            if (mTargetException != null) {
                                throw mTargetException;
                            }
                            throw mThrowable;
                        }
                        pizzaSubCategoryPriceTextView.setText(priceText.append(formattedPrice).append("  ").toString());
                    } else {
                        pizzaSubCategoryPriceTextView.setVisibility(View.GONE);
                    }

                    // The calorie line appears only when calories are enabled and at least one of
                    // calories or carbs is non-empty. Fats alone never make it appear.
                    if (showCalories) {
                        if (!TextUtils
                                .isEmpty(categoryItem.getCalories())
                                || !TextUtils
                                .isEmpty(categoryItem.getCarbs())) {

                            pizzaCalTextView.setVisibility(View.VISIBLE);
                            String desCalString = categoryItem.getCalories();
                            String desCarbsString = categoryItem
                                    .getCarbs();
                            String desFatsString = categoryItem.getFats();
                            // String concatenation turns a null part into the text "null". A null
                            // fats value therefore appears as "null" inside the combined text.
                            String itemDescriptionText = desCalString
                                    + desFatsString + desCarbsString;
                            String calFormatText = "";
                            // The order of preference is: calories and carbs together using the
                            // combined text, then calories alone, then carbs alone.
                            if (desCalString != null && desCalString.length() > 0 && desCarbsString != null && desCarbsString.length() > 0) {
                                try {
                                    calFormatText = context
                                            .getResources()
                                            .getString(
                                                    R.string.menu_item_adds_calories_text,
                                                    itemDescriptionText);
                                } catch (IllegalFormatConversionException e) {
                                    calFormatText = context
                                            .getResources()
                                            .getString(
                                                    R.string.menu_item_adds_calories_text);
                                }
                            } else if (desCalString != null && desCalString.length() > 0) {
                                try {
                                    calFormatText = context.getResources().getString(R.string.menu_item_adds_calories_text, desCalString);
                                } catch (IllegalFormatConversionException e) {
                                    calFormatText = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            } else if (desCarbsString != null && desCarbsString.length() > 0) {
                                try {
                                    calFormatText = context.getResources().getString(R.string.menu_item_adds_calories_text, desCarbsString);
                                } catch (IllegalFormatConversionException e) {
                                    calFormatText = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            pizzaCalTextView.setText(calFormatText);
                        } else {
                            pizzaCalTextView.setVisibility(View.GONE);
                        }
                    } else {
                        pizzaCalTextView.setVisibility(View.GONE);
                    }

                    // An unavailable item shows the out-of-stock label, but its side and portion
                    // controls are still bound below.
                    if (categoryItem.getAvailability().isAvailable()) {
                        pizzaOutOfStockTextView.setVisibility(View.GONE);
                    } else {
                        pizzaOutOfStockTextView.setVisibility(View.VISIBLE);
                    }

                    refreshOptions(category);

                    // Side values are compared case-insensitively with "left", "whole" and
                    // "right". Any other value, including "", selects no side and hides the
                    // doubling controls. getSide must not return null.
                    if (categoryItemAt(groupPosition, childPosition).getSide().equalsIgnoreCase(leftSide)) {

                        leftImageview
                                .setBackgroundResource(R.drawable.pizza_left_selected);
                        wholeImageView
                                .setBackgroundResource(R.drawable.pizza_whole_default);
                        rightImageView
                                .setBackgroundResource(R.drawable.pizza_right_default);
                        // The doubling controls are only made visible here, and only when the
                        // category allows doubling.
                        if (category.isDoublingAllowed()) {
                            doublingLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (categoryItemAt(groupPosition, childPosition).getSide().equalsIgnoreCase(
                            "whole")) {

                        leftImageview
                                .setBackgroundResource(R.drawable.pizza_left_default);
                        wholeImageView
                                .setBackgroundResource(R.drawable.pizza_whole_selected);
                        rightImageView
                                .setBackgroundResource(R.drawable.pizza_right_default);
                        if (category.isDoublingAllowed()) {
                            doublingLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (categoryItemAt(groupPosition, childPosition).getSide().equalsIgnoreCase(
                            rightSide)) {

                        leftImageview
                                .setBackgroundResource(R.drawable.pizza_left_default);
                        wholeImageView
                                .setBackgroundResource(R.drawable.pizza_whole_default);
                        rightImageView
                                .setBackgroundResource(R.drawable.pizza_right_selected);
                        if (category.isDoublingAllowed()) {
                            doublingLayout.setVisibility(View.VISIBLE);
                        }
                    } else {

                        leftImageview
                                .setBackgroundResource(R.drawable.pizza_left_default);
                        wholeImageView
                                .setBackgroundResource(R.drawable.pizza_whole_default);
                        rightImageView
                                .setBackgroundResource(R.drawable.pizza_right_default);
                        doublingLayout.setVisibility(View.GONE);
                    }

                    // Only the portion value "double", in any case, highlights the double choice.
                    // Every other value highlights normal. getPortion must not return null.
                    if (categoryItemAt(groupPosition, childPosition)
                            .getPortion().equalsIgnoreCase("double")) {

                        doubleTextView.setTextColor(context
                                .getResources()
                                .getColor(
                                        R.color.high_contrast_color));
                        doubleTextView
                                .setBackgroundResource(R.drawable.od_order_type_enabled);
                        normalTextView
                                .setTextColor(context
                                        .getResources()
                                        .getColor(
                                                R.color.secondary_color));
                        normalTextView
                                .setBackgroundResource(R.drawable.od_order_type_disable);
                    } else {

                        normalTextView.setTextColor(context
                                .getResources()
                                .getColor(
                                        R.color.high_contrast_color));
                        normalTextView
                                .setBackgroundResource(R.drawable.od_order_type_enabled);
                        doubleTextView
                                .setTextColor(context
                                        .getResources()
                                        .getColor(
                                                R.color.secondary_color));
                        doubleTextView
                                .setBackgroundResource(R.drawable.od_order_type_disable);
                    }

                    // Tapping the side that is already selected clears the side and resets the
                    // portion to "normal", so an unselected pizza never keeps a double portion.
                    // Tapping another side selects it and leaves the portion as it is.
                    // notifyDataSetChanged then rebinds the row so the images and doubling
                    // controls are redrawn.
                    leftImageview.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View v) {
                            // Writes go through the categories list at the positions captured when
                            // the row was bound. They assume the lists have not shifted since
                            // then.
                            if (categories.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase(leftSide)) {
                                categories.get(groupPosition).items.get(childPosition).side = "";
                                categories.get(groupPosition).items.get(childPosition).portion = "normal";
                            } else {
                                categories.get(groupPosition).items.get(childPosition).side = leftSide;
                            }
                            notifyDataSetChanged();
                        }
                    });

                    wholeImageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View v) {
                            if (categories.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase("whole")) {
                                categories.get(groupPosition).items.get(childPosition).side = "";
                                categories.get(groupPosition).items.get(childPosition).portion = "normal";
                            } else {
                                categories.get(groupPosition).items.get(childPosition).side = "whole";
                            }
                            notifyDataSetChanged();
                        }
                    });
                    // The right side follows the same toggle rule as left and whole.
                    rightImageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View v) {
                            if (categories.get(groupPosition).items.get(childPosition).side
                                    .equalsIgnoreCase(rightSideOf(ExpandableSelectionAdapter.this))) {
                                categories.get(groupPosition).items.get(childPosition).side = "";
                                categories.get(groupPosition).items.get(childPosition).portion = "normal";
                            } else {
                                categories.get(groupPosition).items.get(childPosition).side = rightSideOf(ExpandableSelectionAdapter.this);
                            }
                            notifyDataSetChanged();
                        }
                    });

                    // Choosing normal or double records only the portion and recolours the two
                    // choices in place. There is no rebind.
                    normalTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View v) {
                            categories.get(groupPosition).items.get(childPosition).portion = "normal";
                            normalTextView.setTextColor(contextOf(ExpandableSelectionAdapter.this).getResources()
                                    .getColor(R.color.high_contrast_color));
                            normalTextView
                                    .setBackgroundResource(R.drawable.od_order_type_enabled);
                            doubleTextView
                                    .setTextColor(contextOf(ExpandableSelectionAdapter.this)
                                            .getResources()
                                            .getColor(
                                                    R.color.secondary_color));
                            doubleTextView
                                    .setBackgroundResource(R.drawable.od_order_type_disable);

                        }
                    });

                    doubleTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View v) {
                            categories.get(groupPosition).items.get(childPosition).portion = "double";
                            doubleTextView.setTextColor(contextOf(ExpandableSelectionAdapter.this)
                                    .getResources()
                                    .getColor(
                                            R.color.high_contrast_color));
                            doubleTextView
                                    .setBackgroundResource(R.drawable.od_order_type_enabled);
                            normalTextView
                                    .setTextColor(contextOf(ExpandableSelectionAdapter.this)
                                            .getResources()
                                            .getColor(
                                                    R.color.secondary_color));
                            normalTextView
                                    .setBackgroundResource(R.drawable.od_order_type_disable);
                        }
                    });
                    resultView = itemView;

                } else {

                    contentLayout.setVisibility(View.VISIBLE);

                    pizzaDoubleLayout.setVisibility(View.GONE);
                    pizzaItemDivider.setVisibility(View.GONE);

                    itemdivider.setVisibility(View.VISIBLE);

                    TextView subCategoryNameTv = (TextView) itemView.findViewById(R.id.subCategoryNameTextView);
                    TextView subcategorypricetv = (TextView) itemView.findViewById(R.id.subCategoryPriceTextView);
                    TextView calTextView = (TextView) itemView.findViewById(R.id.calTextView);
                    View subCategoryOutOfStockTv = (TextView) itemView.findViewById(R.id.outOfStockTextView);

                    // At this point the checkbox still holds the state left by the previous bind
                    // of a recycled row, or the layout default for a new one. The state for this
                    // item is set further down, and the description chosen here follows that
                    // earlier state.
                    final CheckBox comboCB = (CheckBox) itemView.findViewById(R.id.checkBox);
                    if (comboCB.isChecked()) {
                        // The spoken description is built as: name, " ", the upcharge text, " ",
                        // the price, the dollar text, " ", and then the selected or unselected
                        // text. The price is appended with Double's default text form, so 1.5
                        // gives "1.5" and 2.0 gives "2.0", with no currency formatting.
                        String description = new StringBuilder()
                                .append(categoryItem.getName()).append(" ")
                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                .append(" ").append(categoryItem.getPrice())
                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                .append(" ")
                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                .toString();
                        // The reflective call receives the row's child layout, the description, a
                        // single space and descriptionFlag. descriptionFlag is set to false at the
                        // start of this method and never reassigned, so every call in this method
                        // passes false.
                        try {
                            Object[] args = new Object[4];
                            args[3] = descriptionFlag;
                            args[2] = " ";
                            args[1] = description;
                            args[0] = expandableChildLayout;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char c = (char) (21901 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int i2 = (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                    : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1) + 47;
                            ((Class<?>) ReflectionLoader.read(c, i2, 4 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable mThrowable) {
                            Throwable mTargetException = mThrowable.getCause();
                            if (mTargetException != null) {
                                throw mTargetException;
                            }
                            throw mThrowable;
                        }
                    } else {
                        String description = new StringBuilder()
                                .append(categoryItem.getName()).append(" ")
                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                .append(" ").append(categoryItem.getPrice())
                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                .append(" ")
                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                .toString();
                        try {
                            Object[] args = new Object[4];
                            args[3] = descriptionFlag;
                            args[2] = " ";
                            args[1] = description;
                            args[0] = expandableChildLayout;
                            char c = (char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            int i3 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                            ((Class<?>) ReflectionLoader.read(c, i2, i3 + 4))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable mThrowable) {
                            Throwable mTargetException = mThrowable.getCause();
                            if (mTargetException != null) {
                                throw mTargetException;
                            }
                            throw mThrowable;
                        }
                    }
                    final RelativeLayout optionLevelLayout = (RelativeLayout) itemView.findViewById(R.id.optionLevelLayout);
                    View optionLevelLeftArrowImage = (ImageView) itemView.findViewById(R.id.optionLevelLeftArrowImage);
                    View optionLevelRightArrowImage = (ImageView) itemView.findViewById(R.id.optionLevelRightArrowImage);

                    optionLevelText = (TextView) itemView.findViewById(R.id.optionLevelTextView);

                    ViewGroup.LayoutParams comboCBLayoutParams = (LinearLayout.LayoutParams) comboCB.getLayoutParams();
                    comboCBLayoutParams.width = checkBoxWidth;
                    comboCBLayoutParams.height = checkBoxHeight;
                    comboCB.setLayoutParams(comboCBLayoutParams);

                    ViewGroup.MarginLayoutParams contentLayoutLayoutParams2 = (RowLayout.MarginParams) contentLayout.getLayoutParams();
                    contentLayoutLayoutParams2.setMargins(pizzaMarginH, pizzaMarginV, pizzaMarginH, pizzaMarginV);
                    contentLayout.setLayoutParams(contentLayoutLayoutParams2);

                    ViewGroup.MarginLayoutParams divider = (RowLayout.MarginParams) itemdivider
                            .getLayoutParams();
                    divider.setMargins(pizzaMarginH, 0, pizzaMarginH, 0);
                    itemdivider.setLayoutParams(divider);

                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object style = ((Class<?>) ReflectionLoader.read((char) ((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42, TextUtils.indexOf("", "", 0) + 5))
                            .getField("write").get(null);
                    View[] mViews = {subCategoryNameTv, subcategorypricetv, subCategoryOutOfStockTv, calTextView, optionLevelText};
                    try {
                        Object[] args = new Object[3];
                        args[2] = mViews;
                        args[1] = style;
                        args[0] = context;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        ((Class<?>) ReflectionLoader.read((char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                                6 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)))
                                .getMethod("write", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable mThrowable) {
                        Throwable mTargetException = mThrowable.getCause();
                        if (mTargetException != null) {
                            throw mTargetException;
                        }
                        throw mThrowable;
                    }
                    subCategoryNameTv.setText(categoryItem.getName());

                    View minusButton = (ImageView) itemView.findViewById(R.id.minusButtonImageView);
                    final TextView quantityTextView = (TextView) itemView.findViewById(R.id.quantityValueTextView);
                    View plusButton = (ImageView) itemView.findViewById(R.id.plusButtonImageView);

                    LinearLayout.LayoutParams minusLayoutParams = (LinearLayout.LayoutParams) minusButton.getLayoutParams();
                    minusLayoutParams.setMargins(buttonMarginH, buttonMarginV, buttonMarginH, buttonMarginV);
                    minusLayoutParams.width = buttonWidth;
                    minusLayoutParams.height = buttonHeight;
                    minusButton.setLayoutParams(minusLayoutParams);

                    ViewGroup.MarginLayoutParams quantityTextViewLayoutParams = (LinearLayout.LayoutParams) quantityTextView
                            .getLayoutParams();
                    quantityTextViewLayoutParams.setMargins(0, buttonMarginV, buttonMarginH, buttonMarginV);
                    quantityTextView.setLayoutParams(quantityTextViewLayoutParams);

                    LinearLayout.LayoutParams plusLayoutParams = (LinearLayout.LayoutParams) plusButton.getLayoutParams();
                    plusLayoutParams.setMargins(0, buttonMarginV, 0, buttonMarginV);
                    plusLayoutParams.width = buttonWidth;
                    plusLayoutParams.height = buttonHeight;
                    plusButton.setLayoutParams(plusLayoutParams);

                    RowLayout.MarginParams optionLevelLayoutParams = (RowLayout.MarginParams) optionLevelLayout.getLayoutParams();
                    optionLevelLayoutParams.height = buttonHeight;

                    optionLevelLayoutParams.setMargins(0, pizzaMarginV, 0, pizzaMarginV);

                    optionLevelLayout.setLayoutParams(optionLevelLayoutParams);

                    RelativeLayout.LayoutParams leftArrowLayoutParams = (RelativeLayout.LayoutParams) optionLevelLeftArrowImage.getLayoutParams();
                    leftArrowLayoutParams.width = buttonWidth / 2;
                    leftArrowLayoutParams.height = buttonHeight / 2;
                    leftArrowLayoutParams.setMargins(pizzaMarginH, pizzaMarginV, pizzaMarginH, pizzaMarginV);
                    optionLevelLeftArrowImage.setLayoutParams(leftArrowLayoutParams);

                    RelativeLayout.LayoutParams righttArrowLayoutParams = (RelativeLayout.LayoutParams) optionLevelRightArrowImage.getLayoutParams();
                    righttArrowLayoutParams.width = buttonWidth / 2;
                    righttArrowLayoutParams.height = buttonHeight / 2;
                    righttArrowLayoutParams.setMargins(pizzaMarginH, pizzaMarginV, pizzaMarginH, pizzaMarginV);
                    optionLevelRightArrowImage.setLayoutParams(righttArrowLayoutParams);

                    // Option levels are shown only when the category has an option group with a
                    // non-null option list.
                    if (category.getOptionGroup() != null && category.getOptionGroup().getOptions() != null) {
                        optionEntries.clear();
                        optionEntries.addAll(category.getOptionGroup().getOptions());
                        if (optionEntries != null && !optionEntries.isEmpty()) {
                            int selectedOptionIndex;
                            // A stored index of 0 or more is used as it is, and it must be below
                            // the option count. A negative stored index is replaced by
                            // defaultOptionIndex, and the result is written back with negatives
                            // turned into 0. For example, if both are -1, the item stores 0 and
                            // the first option's name is shown.
                            if (categoryItem.getOptionIndex() >= 0) {
                                selectedOptionIndex = categoryItem.getOptionIndex();
                            } else {
                                selectedOptionIndex = defaultOptionIndex(optionEntries);
                                categoryItem.setOptionIndex(selectedOptionIndex >= 0 ? selectedOptionIndex : 0);
                            }
                            // A negative index is treated as 0 for display, even when the value
                            // stored on the item is negative.
                            optionLevelText.setText(optionEntries.get(selectedOptionIndex < 0 ? 0 : selectedOptionIndex).getName());
                        }
                    }

                    // Each arrow prepares the change for this row, shifts the option using "Left"
                    // or "Right", and then rebinds the list.
                    optionLevelLeftArrowImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            prepareOptionChange(ExpandableSelectionAdapter.this, groupPosition, childPosition);
                            shiftOption(ExpandableSelectionAdapter.this, ExpandableSelectionAdapter.this.optionLevelText, "Left", categoryItem);
                            ExpandableSelectionAdapter.this.notifyDataSetChanged();
                        }
                    });

                    optionLevelRightArrowImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            prepareOptionChange(ExpandableSelectionAdapter.this, groupPosition, childPosition);
                            shiftOption(ExpandableSelectionAdapter.this, ExpandableSelectionAdapter.this.optionLevelText, "Right", categoryItem);
                            ExpandableSelectionAdapter.this.notifyDataSetChanged();
                        }
                    });

                    if (categoryItem.getPrice() != 0.0) {
                        subcategorypricetv.setVisibility(View.VISIBLE);
                        StringBuilder priceText = new StringBuilder().append("+$");
                        double price = categoryItem.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {price};
                            char c = (char) KeyEvent.normalizeMetaState(0);
                            int i14 = 42 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            Class<?> formatter = (Class<?>) ReflectionLoader.read(c, i14,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4);
                            formattedPrice = (String) formatter.getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                        } catch (Throwable mThrowable) {
                            Throwable mTargetException = mThrowable.getCause();
                            if (mTargetException != null) {
                                throw mTargetException;
                            }
                            throw mThrowable;
                        }
                        subcategorypricetv.setText(priceText.append(formattedPrice).append("  ").toString());
                    } else {
                        subcategorypricetv.setVisibility(View.GONE);
                    }

                    if (showCalories) {
                        if (!TextUtils
                                .isEmpty(categoryItem.getCalories())
                                || !TextUtils
                                .isEmpty(categoryItem.getCarbs())) {

                            calTextView.setVisibility(View.VISIBLE);
                            String desCalString = categoryItem.getCalories();
                            String desCarbsString = categoryItem
                                    .getCarbs();
                            String desFatsString = categoryItem
                                    .getFats();
                            String itemDescriptionText = desCalString
                                    + desFatsString + desCarbsString;
                            String calFormatText = "";
                            if (desCalString != null && desCalString.length() > 0 && desCarbsString != null && desCarbsString.length() > 0) {
                                try {
                                    calFormatText = context
                                            .getResources()
                                            .getString(
                                                    R.string.menu_item_adds_calories_text,
                                                    itemDescriptionText);
                                } catch (IllegalFormatConversionException e) {
                                    calFormatText = context
                                            .getResources()
                                            .getString(
                                                    R.string.menu_item_adds_calories_text);
                                }
                            } else if (desCalString != null && desCalString.length() > 0) {
                                try {
                                    calFormatText = context
                                            .getResources()
                                            .getString(
                                                    R.string.menu_item_adds_calories_text,
                                                    desCalString);
                                } catch (IllegalFormatConversionException e) {
                                    calFormatText = context
                                            .getResources()
                                            .getString(
                                                    R.string.menu_item_adds_calories_text);
                                }
                            } else if (desCarbsString != null && desCarbsString.length() > 0) {
                                try {
                                    calFormatText = context.getResources()
                                            .getString(
                                                    R.string.menu_item_adds_calories_text,
                                                    desCarbsString);
                                } catch (IllegalFormatConversionException e) {
                                    calFormatText = context
                                            .getResources()
                                            .getString(
                                                    R.string.menu_item_adds_calories_text);
                                }
                            }
                            calTextView.setText(calFormatText);
                        } else {
                            calTextView.setVisibility(View.GONE);
                        }
                    } else {
                        calTextView.setVisibility(View.GONE);
                    }

                    // Quantity-based categories show the stepper instead of the checkbox and
                    // option level, and the name area does not respond to taps.
                    if (category.isQuantityBased()) {
                        quantityLayout.setVisibility(View.VISIBLE);
                        optionLevelLayout.setVisibility(View.GONE);
                        nameLayout.setClickable(false);
                        comboCB.setVisibility(View.GONE);
                        // A quantity of 0 or less is displayed as "0".
                        if (categoryItemAt(groupPosition, childPosition).getQuantity() > 0) {
                            quantityTextView.setText(String.valueOf(categoryItemAt(groupPosition,
                                    childPosition).getQuantity()));
                        } else {
                            quantityTextView.setText("0");
                        }
                        // Decrements are handled by QuantityDecreaseListener, which receives the
                        // same item, label and positions.
                        minusButton.setOnClickListener(new QuantityDecreaseListener(this, categoryItem, quantityTextView,
                                groupPosition, childPosition));
                        // The plus button caps the quantity at the category's maxQuantity when one
                        // is set, and at the od_option_quantity_max_selection_count resource
                        // otherwise. For example, with maxQuantity "3", a quantity of 2 becomes 3,
                        // while a quantity of 3 stays at 3. A non-numeric maxQuantity makes
                        // Integer.parseInt throw a NumberFormatException on the tap.
                        plusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                int newQuantity = categoryItem.quantity + 1;
                                if (category.maxQuantity != null) {
                                    // The newQuantity > 0 test rejects the wrap-around when the
                                    // quantity is Integer.MAX_VALUE and 1 is added to it.
                                    if (newQuantity > 0
                                            && categoryItem.quantity < Integer.parseInt(category.maxQuantity)) {
                                        quantityTextView.setText(String.valueOf(newQuantity));
                                        categories.get(groupPosition).items.get(childPosition).quantity = newQuantity;
                                        return;
                                    }
                                } else if (newQuantity > 0
                                        && categoryItem.quantity < contextOf(ExpandableSelectionAdapter.this)
                                        .getResources()
                                        .getInteger(R.integer.od_option_quantity_max_selection_count)) {
                                    quantityTextView.setText(String.valueOf(newQuantity));
                                    categories.get(groupPosition).items.get(childPosition).quantity = newQuantity;
                                }
                            }
                        });
                        quantityTextView.setText(String.valueOf(categoryItem.getQuantity()));
                        resultView = itemView;
                    } else {
                        quantityLayout.setVisibility(View.GONE);
                        comboCB.setVisibility(View.VISIBLE);
                        boolean isItemEnable = categoryItem.getAvailability().isAvailable();
                        subCategoryOutOfStockTv.setVisibility(isItemEnable ? View.GONE : View.VISIBLE);
                        comboCB.setVisibility(isItemEnable ? View.VISIBLE : View.GONE);
                        if (isItemEnable) {
                            // An existing flag array for the group means an earlier bind already
                            // created it. The checkbox state is then restored from it, unless a
                            // default modifier overrides it.
                            if (checkedStates.containsKey(groupPosition)) {
                                boolean[] childChecked = checkedStates.get(groupPosition);
                                categoryItemAt(groupPosition, childPosition).isDefault();
                                comboCB.getTag();
                                if (comboCB.getTag() != null) {
                                    comboCB.getTag();
                                }
                                // While the default-modifier feature is on, a default item is
                                // forced checked for as long as its category is unmodified. Once
                                // the category has been modified, the stored flag is used instead.
                                if (context.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                        && categoryItemAt(groupPosition, childPosition).isDefault()
                                        && !category.isModified()) {
                                    childChecked[childPosition] = true;
                                    comboCB.setChecked(true);
                                    comboCB.setTag(Boolean.TRUE);
                                    categoryItem.setSelected("true");
                                    if (comboCB.isChecked()) {
                                        String description = new StringBuilder()
                                                .append(categoryItem.getName()).append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                                .append(" ").append(categoryItem.getPrice())
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                                .append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                                .toString();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = expandableChildLayout;
                                            ((Class<?>) ReflectionLoader.read((char) (21901
                                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                                    46 - TextUtils.indexOf("", '0', 0), View.MeasureSpec.getSize(0) + 5))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                            String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable mThrowable) {
                                            Throwable mTargetException = mThrowable.getCause();
                                            if (mTargetException != null) {
                                                throw mTargetException;
                                            }
                                            throw mThrowable;
                                        }
                                    } else {
                                        String description = new StringBuilder()
                                                .append(categoryItem.getName()).append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                                .append(" ").append(categoryItem.getPrice())
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                                .append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                                .toString();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = expandableChildLayout;
                                            ((Class<?>) ReflectionLoader.read((char) (21901 - KeyEvent.getDeadChar(0, 0)),
                                                    Color.red(0) + 47, 5 - (KeyEvent.getMaxKeyCode() >> 16)))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                            String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable mThrowable) {
                                            Throwable mTargetException = mThrowable.getCause();
                                            if (mTargetException != null) {
                                                throw mTargetException;
                                            }
                                            throw mThrowable;
                                        }
                                    }
                                } else {
                                    // The restored flag is also written to the item as the string
                                    // "true" or "false".
                                    comboCB.setChecked(childChecked[childPosition]);
                                    categoryItem.setSelected(String.valueOf(childChecked[childPosition]));
                                    // checkedByKey is only updated for keys that are already
                                    // present. This branch never adds a new key.
                                    String groupIDSection = new StringBuilder().append(category.getId())
                                            .append(categoryItem.getName()).toString();
                                    if (checkedByKey.containsKey(groupIDSection)) {
                                        checkedByKey.put(groupIDSection, childChecked[childPosition]);
                                    }
                                    if (comboCB.isChecked()) {
                                        String description = new StringBuilder()
                                                .append(categoryItem.getName()).append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                                .append(" ").append(categoryItem.getPrice())
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                                .append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                                .toString();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = expandableChildLayout;
                                            char c = (char) (21901 - View.resolveSizeAndState(0, 0, 0));
                                            int i14 = android.os.Process.getGidForName("") + 48;
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            ((Class<?>) ReflectionLoader.read(c, i14,
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                            String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable mThrowable) {
                                            Throwable mTargetException = mThrowable.getCause();
                                            if (mTargetException != null) {
                                                throw mTargetException;
                                            }
                                            throw mThrowable;
                                        }
                                    } else {
                                        String description = new StringBuilder()
                                                .append(categoryItem.getName()).append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                                .append(" ").append(categoryItem.getPrice())
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                                .append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                                .toString();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = expandableChildLayout;
                                            ((Class<?>) ReflectionLoader.read((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                    + 21902), 47 - KeyEvent.keyCodeFromString(""),
                                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                            String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable mThrowable) {
                                            Throwable mTargetException = mThrowable.getCause();
                                            if (mTargetException != null) {
                                                throw mTargetException;
                                            }
                                            throw mThrowable;
                                        }
                                    }
                                }
                            } else {
                                // On the first bind of any child in a group, the group gets a
                                // fresh array of all-false flags, sized to the group's child
                                // count.
                                boolean[] childChecked = new boolean[getChildrenCount(groupPosition)];
                                checkedStates.put(groupPosition, childChecked);
                                if (context.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                        && categoryItemAt(groupPosition, childPosition).isDefault()
                                        && !category.isModified()) {
                                    childChecked[childPosition] = true;
                                    comboCB.setChecked(true);
                                    comboCB.setTag(Boolean.TRUE);
                                    categoryItem.setSelected("true");
                                    if (comboCB.isChecked()) {
                                        String description = new StringBuilder()
                                                .append(categoryItem.getName()).append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                                .append(" ").append(categoryItem.getPrice())
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                                .append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                                .toString();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = expandableChildLayout;
                                            ((Class<?>) ReflectionLoader.read((char) (View.MeasureSpec.makeMeasureSpec(0, 0)
                                                    + 21901), (ViewConfiguration.getEdgeSlop() >> 16) + 47,
                                                    5 - View.resolveSize(0, 0)))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                            String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable mThrowable) {
                                            Throwable mTargetException = mThrowable.getCause();
                                            if (mTargetException != null) {
                                                throw mTargetException;
                                            }
                                            throw mThrowable;
                                        }
                                    } else {
                                        String description = new StringBuilder()
                                                .append(categoryItem.getName()).append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                                .append(" ").append(categoryItem.getPrice())
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                                .append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                                .toString();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = expandableChildLayout;
                                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            ((Class<?>) ReflectionLoader.read((char) (21902 - (currentThreadTimeMillis < -1L
                                                    ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
                                                    5 - Color.alpha(0)))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                            String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable mThrowable) {
                                            Throwable mTargetException = mThrowable.getCause();
                                            if (mTargetException != null) {
                                                throw mTargetException;
                                            }
                                            throw mThrowable;
                                        }
                                    }
                                } else {
                                    comboCB.setChecked(childChecked[childPosition]);
                                    categoryItem.setSelected(String.valueOf(childChecked[childPosition]));
                                    if (comboCB.isChecked()) {
                                        String description = new StringBuilder()
                                                .append(categoryItem.getName()).append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                                .append(" ").append(categoryItem.getPrice())
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                                .append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                                .toString();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = expandableChildLayout;
                                            ((Class<?>) ReflectionLoader.read((char) (KeyEvent.normalizeMetaState(0) + 21901),
                                                    47 - Color.red(0), (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                            String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable mThrowable) {
                                            Throwable mTargetException = mThrowable.getCause();
                                            if (mTargetException != null) {
                                                throw mTargetException;
                                            }
                                            throw mThrowable;
                                        }
                                    } else {
                                        String description = new StringBuilder()
                                                .append(categoryItem.getName()).append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                                .append(" ").append(categoryItem.getPrice())
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                                .append(" ")
                                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                                .toString();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = expandableChildLayout;
                                            ((Class<?>) ReflectionLoader.read((char) (TextUtils.indexOf("", '0', 0) + 21902),
                                                    Gravity.getAbsoluteGravity(0, 0) + 47,
                                                    5 - KeyEvent.getDeadChar(0, 0)))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                            String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable mThrowable) {
                                            Throwable mTargetException = mThrowable.getCause();
                                            if (mTargetException != null) {
                                                throw mTargetException;
                                            }
                                            throw mThrowable;
                                        }
                                    }
                                }
                            }
                            // updateRow runs after the checkbox state for this bind has been set.
                            updateRow(groupPosition, comboCB, optionLevelLayout);
                            String maxCount = categoryAt(groupPosition).getMaxSelection();
                            categoryAt(groupPosition).getId();
                            categoryAt(groupPosition).isMinimumAdvance();
                            boolean multiSelect;
                            // Selection mode for the row. When the category has the
                            // minimum-advance flag, it is always single-select. Otherwise the max
                            // selection string is converted through the reflective call: a result
                            // of 1 means single-select, and any other value means multi-select. An
                            // empty max selection, or the literal text "null" in any case, also
                            // means multi-select. For example, "1" gives single-select, "3" gives
                            // multi-select, and "" gives multi-select.
                            if (!categoryAt(groupPosition).isMinimumAdvance()) {
                                if (!TextUtils.isEmpty(maxCount) && !maxCount.equalsIgnoreCase("null")) {
                                    int maxTableSize;
                                    try {
                                        Object[] args = {maxCount};
                                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                        // The reflective result is cast to Integer and unboxed
                                        // into an int. A null return therefore throws a
                                        // NullPointerException here, and it reaches the outer
                                        // catch.
                                        maxTableSize = (Integer) ((Class<?>) ReflectionLoader.read((char) ((uptimeMillis < 0L ? -1
                                                : uptimeMillis == 0L ? 0 : 1) - 1), 42 - KeyEvent.getDeadChar(0, 0),
                                                Drawable.resolveOpacity(0, 0) + 5))
                                                .getMethod("write", String.class).invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                    if (maxTableSize == 1) {
                                        multiSelect = false;
                                    } else {
                                        multiSelect = true;
                                    }
                                } else {
                                    multiSelect = true;
                                }
                            } else {
                                multiSelect = false;
                            }

                            // The extra row handler is registered only when the accessibility
                            // service reports that it is enabled.
                            AccessibilityManager am = (AccessibilityManager) context
                                    .getSystemService(Context.ACCESSIBILITY_SERVICE);

                            if (am.isEnabled()) {
                                View rowTarget = expandableChildLayout;
                                // This handler is attached only when accessibility is on, and it
                                // is attached to the row's child layout rather than to the
                                // checkbox. Its behaviour is the same as the checkbox and content
                                // handlers below.
                                final class RowClickHandler implements View.OnClickListener, Runnable {
                                    private ExpandableSelectionAdapter adapter;
                                    private Category rowCategory;
                                    private View rowView;
                                    private CheckBox checkBox;
                                    private int group;
                                    private int child;
                                    private boolean multiSelect;
                                    private CategoryItem item;
                                    private RelativeLayout optionLayout;

                                    RowClickHandler(ExpandableSelectionAdapter adapter, Category rowCategory, View rowView,
                                                    CheckBox checkBox, int group, int child, boolean multiSelect,
                                                    CategoryItem item, RelativeLayout optionLayout) {
                                        this.adapter = adapter;
                                        this.rowCategory = rowCategory;
                                        this.rowView = rowView;
                                        this.checkBox = checkBox;
                                        this.group = group;
                                        this.child = child;
                                        this.multiSelect = multiSelect;
                                        this.item = item;
                                        this.optionLayout = optionLayout;
                                    }

                                    @Override
                                    public final void onClick(View view) {
                                        // This match is exact and case-sensitive. Only a category
                                        // named "Size" clears sizeSelection on a tap.
                                        if (rowCategory.name.equals("Size")) {
                                            adapter.sizeSelection = "";
                                        }
                                        // The category is marked touched before the toggle, on
                                        // every tap path.
                                        rowCategory.touched = true;
                                        toggleChild(adapter, rowView, checkBox, group, child, multiSelect);
                                        // post queues run() on the checkbox's UI thread. run()
                                        // therefore executes after this click has finished
                                        // dispatching, and it reads the checkbox state as
                                        // toggleChild left it. Calling run() directly here would
                                        // remove that ordering.
                                        checkBox.post(this);
                                    }

                                    @Override
                                    public final void run() {
                                        if (!multiSelect) {
                                            // checkAddOnQuantity runs only for single-select
                                            // categories, and it runs before applySelection
                                            // records the new state.
                                            checkAddOnQuantity(adapter, group, rowCategory.items, rowCategory);
                                        }
                                        // applySelection receives the checkbox state after the
                                        // toggle, together with the item id and category name.
                                        adapter.applySelection(group, item.itemId, checkBox.isChecked(), rowCategory.name);
                                        // When hasDecor is set, the item's checked string mirrors
                                        // the checkbox as "true" or "false".
                                        if (adapter.hasDecor) {
                                            item.checked = String.valueOf(checkBox.isChecked());
                                            if (TextUtils.isEmpty(item.groupCode)) {
                                                // Only items with an empty group code are recorded
                                                // here. The key is the category name followed by the
                                                // item id. For example, category "Sauce" with item
                                                // id 12 gives the key "Sauce12".
                                                adapter.checkedByKey.put(new StringBuilder()
                                                        .append(rowCategory.name)
                                                        .append(item.itemId)
                                                        .toString(), checkBox.isChecked());
                                                (new boolean[adapter.getChildrenCount(group)])[child] = true;
                                            }
                                        }
                                        // updateRow runs again after the state change, but only
                                        // when hasDecor is set.
                                        if (adapter.hasDecor) {
                                            adapter.updateRow(group, checkBox, optionLayout);
                                        }
                                    }
                                }
                                rowTarget.setOnClickListener(new RowClickHandler(this, category, itemView, comboCB,
                                        groupPosition, childPosition, multiSelect, categoryItem, optionLevelLayout));
                            }

                            // This is the checkbox tap handler. It applies the same
                            // toggle-then-post sequence as the accessibility row handler.
                            final class CheckBoxClickHandler implements View.OnClickListener, Runnable {
                                private ExpandableSelectionAdapter adapter;
                                private Category rowCategory;
                                private View rowView;
                                private CheckBox checkBox;
                                private int group;
                                private int child;
                                private boolean multiSelect;
                                private CategoryItem item;
                                private RelativeLayout optionLayout;

                                CheckBoxClickHandler(ExpandableSelectionAdapter adapter, Category rowCategory, View rowView,
                                                     CheckBox checkBox, int group, int child, boolean multiSelect,
                                                     CategoryItem item, RelativeLayout optionLayout) {
                                    this.adapter = adapter;
                                    this.rowCategory = rowCategory;
                                    this.rowView = rowView;
                                    this.checkBox = checkBox;
                                    this.group = group;
                                    this.child = child;
                                    this.multiSelect = multiSelect;
                                    this.item = item;
                                    this.optionLayout = optionLayout;
                                }

                                @Override
                                public final void onClick(View view) {
                                    if (rowCategory.name.equals("Size")) {
                                        adapter.sizeSelection = "";
                                    }
                                    rowCategory.touched = true;
                                    toggleChild(adapter, rowView, checkBox, group, child, multiSelect);
                                    checkBox.post(this);
                                }

                                @Override
                                public final void run() {
                                    if (!multiSelect) {
                                        checkAddOnQuantity(adapter, group, rowCategory.items, rowCategory);
                                    }
                                    adapter.applySelection(group, item.itemId, checkBox.isChecked(), rowCategory.name);
                                    if (adapter.hasDecor) {
                                        item.checked = String.valueOf(checkBox.isChecked());
                                        if (TextUtils.isEmpty(item.groupCode)) {
                                            adapter.checkedByKey.put(new StringBuilder()
                                                    .append(rowCategory.name)
                                                    .append(item.itemId).toString(),
                                                    checkBox.isChecked());
                                            (new boolean[adapter.getChildrenCount(group)])[child] = true;
                                        }
                                    }
                                    if (adapter.hasDecor) {
                                        adapter.updateRow(group, checkBox, optionLayout);
                                    }
                                }
                            }
                            comboCB.setOnClickListener(new CheckBoxClickHandler(this, category, itemView, comboCB,
                                    groupPosition, childPosition, multiSelect, categoryItem, optionLevelLayout));
                            // Giving the option area its own listener makes it clickable, so taps
                            // there are handled by that listener.
                            optionLevelLayout.setOnClickListener(new ButtonDisableClickListener(mainLayout));

                            // A tap anywhere in the content area does the same thing as a tap on
                            // the checkbox.
                            final class ContentClickHandler implements View.OnClickListener, Runnable {
                                private ExpandableSelectionAdapter adapter;
                                private Category rowCategory;
                                private View rowView;
                                private CheckBox checkBox;
                                private int group;
                                private int child;
                                private boolean multiSelect;
                                private CategoryItem item;
                                private RelativeLayout optionLayout;

                                ContentClickHandler(ExpandableSelectionAdapter adapter, Category rowCategory, View rowView,
                                                    CheckBox checkBox, int group, int child, boolean multiSelect,
                                                    CategoryItem item, RelativeLayout optionLayout) {
                                    this.adapter = adapter;
                                    this.rowCategory = rowCategory;
                                    this.rowView = rowView;
                                    this.checkBox = checkBox;
                                    this.group = group;
                                    this.child = child;
                                    this.multiSelect = multiSelect;
                                    this.item = item;
                                    this.optionLayout = optionLayout;
                                }

                                @Override
                                public final void onClick(View view) {
                                    if (rowCategory.name.equals("Size")) {
                                        adapter.sizeSelection = "";
                                    }
                                    rowCategory.touched = true;
                                    toggleChild(adapter, rowView, checkBox, group, child, multiSelect);
                                    checkBox.post(this);
                                }

                                @Override
                                public final void run() {
                                    if (!multiSelect) {
                                        checkAddOnQuantity(adapter, group, rowCategory.items, rowCategory);
                                    }
                                    adapter.applySelection(group, item.itemId, checkBox.isChecked(), rowCategory.name);
                                    if (adapter.hasDecor) {
                                        item.checked = String.valueOf(checkBox.isChecked());
                                        if (TextUtils.isEmpty(item.groupCode)) {
                                            adapter.checkedByKey.put(new StringBuilder()
                                                    .append(rowCategory.name)
                                                    .append(item.itemId).toString(),
                                                    checkBox.isChecked());
                                            (new boolean[adapter.getChildrenCount(group)])[child] = true;
                                        }
                                    }
                                    if (adapter.hasDecor) {
                                        adapter.updateRow(group, checkBox, optionLayout);
                                    }
                                }
                            }
                            contentLayout.setOnClickListener(new ContentClickHandler(this, category, itemView, comboCB,
                                    groupPosition, childPosition, multiSelect, categoryItem, optionLevelLayout));

                            // Only items with a size name are filtered. The row's visibility
                            // depends on the items marked selected in group 0. A selected entry
                            // whose name matches this item's size name makes the row visible, and
                            // any other selected entry hides it. The last selected entry visited
                            // in group 0 therefore decides the outcome.
                            if (!TextUtils.isEmpty(categoryItem.getSizeName())) {
                                Category selectedCategory = categoryAt(0);
                                if (selectedCategory != null) {
                                    for (CategoryItem categoryChildItem : selectedCategory.getItems()) {
                                        if (categoryChildItem.getSelected() != null) {
                                            // This is a case-sensitive substring test on the
                                            // selected string, so "true" anywhere in it counts. A
                                            // null selected value is skipped by the check above.
                                            if (categoryChildItem.getSelected().contains("true")) {
                                                if (categoryChildItem.getName().equals(categoryItem.getSizeName())) {
                                                    mainLayout.setVisibility(View.VISIBLE);
                                                    continue;
                                                }
                                                mainLayout.setVisibility(View.GONE);
                                                // A height of 0 goes with GONE so the hidden row
                                                // takes no space in the list. The reset at the top
                                                // of this method undoes both on the next bind.
                                                layoutParams2.height = 0;
                                                mainLayout.setLayoutParams(layoutParams2);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            boolean[] childChecked = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, childChecked);
                        }
                        // The row carries its checked state as a Boolean tag.
                        itemView.setTag(comboCB.isChecked());
                        resultView = itemView;
                    }
                }
            } else {
                // Outside open dining, rows never show the quantity stepper or the pizza controls.
                contentLayout.setVisibility(View.VISIBLE);
                quantityLayout.setVisibility(View.GONE);
                pizzaDoubleLayout.setVisibility(View.GONE);
                TextView subCategoryNameTv = (TextView) itemView.findViewById(R.id.subCategoryNameTextView);
                TextView subcategorypricetv = (TextView) itemView.findViewById(R.id.subCategoryPriceTextView);
                TextView calTextView = (TextView) itemView.findViewById(R.id.calTextView);
                View subCategoryOutOfStockTv = (TextView) itemView.findViewById(R.id.outOfStockTextView);
                final CheckBox comboCB = (CheckBox) itemView.findViewById(R.id.checkBox);
                ViewGroup.LayoutParams comboCBLayoutParams = (LinearLayout.LayoutParams) comboCB.getLayoutParams();
                comboCBLayoutParams.width = checkBoxWidth;
                comboCBLayoutParams.height = checkBoxHeight;
                comboCB.setLayoutParams(comboCBLayoutParams);

                ViewGroup.MarginLayoutParams contentLayoutLayoutParams2 = (RowLayout.MarginParams) contentLayout.getLayoutParams();
                contentLayoutLayoutParams2.setMargins(pizzaMarginH, pizzaMarginV, pizzaMarginH, pizzaMarginV);
                contentLayout.setLayoutParams(contentLayoutLayoutParams2);

                ViewGroup.MarginLayoutParams divider = (RowLayout.MarginParams) itemdivider
                        .getLayoutParams();
                divider.setMargins(pizzaMarginH, 0, pizzaMarginH, 0);
                itemdivider.setLayoutParams(divider);

                TextView minNumberField = (NumberField) itemView.findViewById(R.id.minValue);
                NumberField maxNumberField = (NumberField) itemView.findViewById(R.id.maxValue);
                NumberField choiceNumberField = (NumberField) itemView.findViewById(R.id.choiceQuantityText);

                char styleKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int styleIndex = 42 - (ViewConfiguration.getTapTimeout() >> 16);
                byte metaStateMask = (byte) KeyEvent.getModifierMetaStateMask();
                // The style value comes from the "write" field of the reflectively loaded class.
                // It is applied below to the four text views.
                Object style = ((Class<?>) ReflectionLoader.read(styleKey, styleIndex, 4 - metaStateMask)).getField("write").get(null);
                View[] mViews = {subCategoryNameTv, subcategorypricetv, subCategoryOutOfStockTv, calTextView};
                try {
                    Object[] args = new Object[3];
                    args[2] = mViews;
                    args[1] = style;
                    args[0] = context;
                    char methodKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class<?>) ReflectionLoader.read(methodKey, 43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            5 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable mThrowable) {
                    Throwable mTargetException = mThrowable.getCause();
                    if (mTargetException != null) {
                        throw mTargetException;
                    }
                    throw mThrowable;
                }
                char styleKey2 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                // A second style value, read from another static field, is applied to the min, max
                // and choice number fields.
                Object style2 = ((Class<?>) ReflectionLoader.read(styleKey2,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] mViews2 = {minNumberField, maxNumberField, choiceNumberField};
                try {
                    Object[] args = new Object[3];
                    args[2] = mViews2;
                    args[1] = style2;
                    args[0] = context;
                    ((Class<?>) ReflectionLoader.read((char) View.MeasureSpec.getSize(0), TextUtils.getTrimmedLength("") + 42,
                            5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable mThrowable) {
                    Throwable mTargetException = mThrowable.getCause();
                    if (mTargetException != null) {
                        throw mTargetException;
                    }
                    throw mThrowable;
                }
                subCategoryNameTv.setTextColor(context.getResources().getColor(R.color.secondary_color));
                QuantitySeekBar seekBar = (QuantitySeekBar) itemView.findViewById(R.id.seekbar);

                calTextView.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
                subcategorypricetv.setTextColor(context.getResources().getColor(R.color.low_contrast_color));

                View choiceLayout = (RowLayout) itemView.findViewById(R.id.choiceLayout);
                // This branch displays the upcharge instead of the price, inside parentheses. For
                // example, an upcharge of 0.75 shows "(+ $", then the formatted value, then ")  ".
                // An upcharge of exactly 0.0 hides the label.
                if (categoryItem.getUpcharge() != 0.0) {
                    subcategorypricetv.setVisibility(View.VISIBLE);
                    StringBuilder priceText = new StringBuilder().append("(+ $");
                    double upcharge = categoryItem.getUpcharge();
                    String formattedPrice;
                    try {
                        Object[] args = {upcharge};
                        char formatKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        formattedPrice = (String) ((Class<?>) ReflectionLoader.read(formatKey, normalizeMetaState + 42,
                                5 - combineMeasuredStates)).getMethod("IconCompatParcelizer", double.class)
                                .invoke(null, args);
                    } catch (Throwable mThrowable) {
                        Throwable mTargetException = mThrowable.getCause();
                        if (mTargetException != null) {
                            throw mTargetException;
                        }
                        throw mThrowable;
                    }
                    subcategorypricetv.setText(priceText.append(formattedPrice).append(")  ").toString());
                } else {
                    subcategorypricetv.setVisibility(View.GONE);
                }

                if (showCalories) {
                    if (!TextUtils
                            .isEmpty(categoryItem.getCalories())
                            || !TextUtils
                            .isEmpty(categoryItem.getCarbs())) {

                        calTextView.setVisibility(View.VISIBLE);
                        String desCalString = categoryItem.getCalories();
                        String desCarbsString = categoryItem
                                .getCarbs();
                        String desFatsString = categoryItem
                                .getFats();
                        String itemDescriptionText = desCalString
                                + desFatsString + desCarbsString;
                        String calFormatText = "";
                        if (desCalString != null && desCalString.length() > 0 && desCarbsString != null && desCarbsString.length() > 0) {
                            try {
                                calFormatText = context
                                        .getResources()
                                        .getString(
                                                R.string.menu_item_adds_calories_text,
                                                itemDescriptionText);
                            } catch (IllegalFormatConversionException e) {
                                calFormatText = context
                                        .getResources()
                                        .getString(
                                                R.string.menu_item_adds_calories_text);
                            }
                        } else if (desCalString != null && desCalString.length() > 0) {
                            try {
                                calFormatText = context
                                        .getResources()
                                        .getString(
                                                R.string.menu_item_adds_calories_text,
                                                desCalString);
                            } catch (IllegalFormatConversionException e) {
                                calFormatText = context
                                        .getResources()
                                        .getString(
                                                R.string.menu_item_adds_calories_text);
                            }
                        } else if (desCarbsString != null && desCarbsString.length() > 0) {
                            try {
                                calFormatText = context.getResources()
                                        .getString(
                                                R.string.menu_item_adds_calories_text,
                                                desCarbsString);
                            } catch (IllegalFormatConversionException e) {
                                calFormatText = context
                                        .getResources()
                                        .getString(
                                                R.string.menu_item_adds_calories_text);
                            }
                        }
                        calTextView.setText(calFormatText);
                    } else {
                        calTextView.setVisibility(View.GONE);
                    }
                } else {
                    calTextView.setVisibility(View.GONE);
                }

                // In this branch the separate out-of-stock view is always hidden. Unavailable
                // items instead get the out-of-stock label appended to their name.
                boolean isItemEnable = categoryItem.getAvailability().isAvailable();

                subCategoryOutOfStockTv.setVisibility(View.GONE);

                comboCB.setVisibility(isItemEnable ? View.VISIBLE : View.GONE);

                choiceLayout.setVisibility(isItemEnable ? View.VISIBLE : View.GONE);
                choiceNumberField.setVisibility(isItemEnable ? View.VISIBLE : View.GONE);

                if (isItemEnable) {
                    subCategoryNameTv.setText(categoryItem.getName());
                    // In slider categories the checkbox is always shown, and the choice fields are
                    // hidden until the item is checked. The minimum field always reads "0".
                    if (category.hasQuantitySlider()) {
                        comboCB.setVisibility(View.VISIBLE);
                        choiceLayout.setVisibility(View.GONE);
                        choiceNumberField.setVisibility(View.GONE);
                        minNumberField.setText("0");
                        bindSeekBar(seekBar, category, categoryItem, maxNumberField, choiceNumberField);
                        if (checkedStates.containsKey(groupPosition)) {
                            boolean[] childChecked = checkedStates.get(groupPosition);
                            categoryItemAt(groupPosition, childPosition).isDefault();
                            comboCB.getTag();
                            if (comboCB.getTag() != null) {
                                comboCB.getTag();
                            }
                            if (context.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                    && categoryItemAt(groupPosition, childPosition).isDefault()
                                    && !category.isModified()) {
                                childChecked[childPosition] = true;
                                comboCB.setChecked(true);
                                comboCB.setTag(Boolean.TRUE);
                                if (comboCB.isChecked()) {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        ((Class<?>) ReflectionLoader.read((char) (21901
                                                - (ViewConfiguration.getEdgeSlop() >> 16)),
                                                46 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                5 - View.MeasureSpec.getMode(0)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                } else {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        ((Class<?>) ReflectionLoader.read((char) ((scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1) + 21900), 47 - Color.green(0),
                                                -16777211 - Color.rgb(0, 0, 0)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                }
                            } else {
                                // Inside the slider branch, the item's selected string decides the
                                // checkbox state. The comparison is case-insensitive, and
                                // getSelected must not return null.
                                if (category
                                        .hasQuantitySlider()) {
                                    if (categoryItem.getSelected()
                                            .equalsIgnoreCase("true")) {

                                        comboCB.setChecked(true);
                                    } else {
                                        comboCB.setChecked(false);
                                    }
                                } else {
                                    comboCB.setChecked(childChecked[childPosition]);
                                }
                                if (comboCB.isChecked()) {
                                    choiceLayout.setVisibility(View.VISIBLE);
                                    choiceNumberField.setVisibility(View.VISIBLE);
                                    // The default quantity is applied only while the bar's
                                    // progress is 0, so rebinding a row that already has progress
                                    // does not add it again. A non-numeric default quantity makes
                                    // Integer.parseInt throw a NumberFormatException.
                                    if (category
                                            .getDefaultQuantity() != null
                                            && seekBar.getProgress() == 0) {

                                        seekBar.setProgress(Integer.parseInt(category
                                                .getDefaultQuantity()));
                                        categoryItem
                                                .setProgress(Integer
                                                        .parseInt(category
                                                                .getDefaultQuantity()));
                                        choiceNumberField.setText(category
                                                .getDefaultQuantity());
                                        // The default quantity is added to the category's running
                                        // count. For example, a count of 1 with a default of "2"
                                        // becomes 3.
                                        int maxCount = category.getSelectedCount()
                                                + Integer
                                                .parseInt(category
                                                        .getDefaultQuantity());
                                        category.setSelectedCount(maxCount);
                                        categoryItem
                                                .setChoiceQuantity(Integer
                                                        .parseInt(category
                                                                .getDefaultQuantity()));
                                    }
                                } else {

                                    // Unchecking resets the bar and the item, and subtracts the
                                    // item's previous choice quantity from the category count. For
                                    // example, a count of 5 with a previous quantity of 2 becomes
                                    // 3.
                                    seekBar.setProgress(0);
                                    categoryItem.setProgress(0);
                                    categoryItem
                                            .setSelected("false");
                                    int previousQuantity = categoryItem
                                            .getChoiceQuantity();
                                    categoryItem
                                            .setChoiceQuantity(0);
                                    category
                                            .setSelectedCount(category
                                                    .getSelectedCount()
                                                    - previousQuantity);
                                }
                                if (comboCB.isChecked()) {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        ((Class<?>) ReflectionLoader.read((char) (21901 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1)),
                                                (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                                                TextUtils.getCapsMode("", 0, 0) + 5))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                } else {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        ((Class<?>) ReflectionLoader.read((char) (21900 - MotionEvent.axisFromString("")),
                                                47 - ExpandableListView.getPackedPositionGroup(0L),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                }
                            }
                        } else {
                            boolean[] childChecked = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, childChecked);
                            if (context.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                    && categoryItemAt(groupPosition, childPosition).isDefault()
                                    && !category.isModified()) {
                                childChecked[childPosition] = true;
                                comboCB.setChecked(true);
                                comboCB.setTag(Boolean.TRUE);
                                if (comboCB.isChecked()) {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        ((Class<?>) ReflectionLoader.read((char) ((ViewConfiguration.getWindowTouchSlop() >> 8)
                                                + 21901), 47 - TextUtils.getCapsMode("", 0, 0), 5 - Color.green(0)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                } else {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21901);
                                        float minVolume = AudioTrack.getMinVolume();
                                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                        ((Class<?>) ReflectionLoader.read(key,
                                                47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                        + 4))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                }
                            } else {
                                if (category
                                        .hasQuantitySlider()) {
                                    if (categoryItem.getSelected()
                                            .equalsIgnoreCase("true")) {

                                        comboCB.setChecked(true);
                                    } else {
                                        comboCB.setChecked(false);
                                    }
                                } else {
                                    comboCB.setChecked(childChecked[childPosition]);
                                }
                                if (comboCB.isChecked()) {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        char key = (char) (21901 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        int index = 47 - View.MeasureSpec.getSize(0);
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        ((Class<?>) ReflectionLoader.read(key, index,
                                                6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                } else {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        ((Class<?>) ReflectionLoader.read((char) (21901
                                                - (ViewConfiguration.getEdgeSlop() >> 16)),
                                                KeyEvent.getDeadChar(0, 0) + 47, TextUtils.getCapsMode("", 0, 0) + 5))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                    seekBar.setProgress(0);
                                    categoryItem.setProgress(0);
                                    categoryItem
                                            .setSelected("false");
                                    int previousQuantity = categoryItem
                                            .getChoiceQuantity();
                                    categoryItem
                                            .setChoiceQuantity(0);
                                    category
                                            .setSelectedCount(category
                                                    .getSelectedCount()
                                                    - previousQuantity);
                                }
                            }
                        }
                        String maxCount = categoryAt(groupPosition).getMaxSelection();
                        final boolean multiSelect;
                        if (!categoryAt(groupPosition).isMinimumAdvance()) {
                            if (!TextUtils.isEmpty(maxCount) && !maxCount.equalsIgnoreCase("null")) {
                                int maxTableSize;
                                try {
                                    Object[] args = {maxCount};
                                    maxTableSize = (Integer) ((Class<?>) ReflectionLoader.read((char) ExpandableListView.getPackedPositionGroup(0L),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 42, TextUtils.getTrimmedLength("") + 5))
                                            .getMethod("write", String.class).invoke(null, args);
                                } catch (Throwable mThrowable) {
                                    Throwable mTargetException = mThrowable.getCause();
                                    if (mTargetException != null) {
                                        throw mTargetException;
                                    }
                                    throw mThrowable;
                                }
                                if (maxTableSize == 1) {
                                    multiSelect = false;
                                } else {
                                    multiSelect = true;
                                }
                            } else {
                                multiSelect = true;
                            }
                        } else {
                            multiSelect = false;
                        }
                        // In slider rows, the checkbox taps go to CheckBoxToggleListener with the
                        // same positions and selection mode.
                        comboCB.setOnClickListener(new CheckBoxToggleListener(this, category, itemView, comboCB,
                                groupPosition, childPosition, multiSelect));
                        // In slider rows, a tap on the whole row marks the category as touched and
                        // toggles the child.
                        View.OnClickListener rowClickListener = new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                category.touched = true;
                                toggleChild(ExpandableSelectionAdapter.this, itemView, comboCB, groupPosition,
                                        childPosition, multiSelect);
                            }
                        };
                        resultView = itemView;
                        resultView.setOnClickListener(rowClickListener);
                    } else {
                        // This is the checkbox-only row without a slider. The choice fields stay
                        // hidden.
                        resultView = itemView;
                        comboCB.setVisibility(View.VISIBLE);
                        choiceLayout.setVisibility(View.GONE);
                        choiceNumberField.setVisibility(View.GONE);
                        if (checkedStates.containsKey(groupPosition)) {
                            boolean[] childChecked = checkedStates.get(groupPosition);
                            categoryItemAt(groupPosition, childPosition).isDefault();
                            comboCB.getTag();
                            if (comboCB.getTag() != null) {
                                comboCB.getTag();
                            }
                            if (context.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                    && categoryItemAt(groupPosition, childPosition).isDefault()
                                    && !category.isModified()) {
                                childChecked[childPosition] = true;
                                comboCB.setChecked(true);
                                comboCB.setTag(Boolean.TRUE);
                                if (comboCB.isChecked()) {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        ((Class<?>) ReflectionLoader.read((char) (View.resolveSizeAndState(0, 0, 0) + 21901),
                                                TextUtils.indexOf("", '0', 0, 0) + 48, Color.green(0) + 5))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                } else {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        ((Class<?>) ReflectionLoader.read((char) (21901
                                                - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                Color.argb(0, 0, 0, 0) + 47, TextUtils.indexOf("", '0') + 6))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                }
                            } else {
                                comboCB.setChecked(childChecked[childPosition]);
                                if (comboCB.isChecked()) {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        char key = (char) (KeyEvent.normalizeMetaState(0) + 21901);
                                        int index = Color.red(0) + 47;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        ((Class<?>) ReflectionLoader.read(key, index,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                } else {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        ((Class<?>) ReflectionLoader.read((char) (21949
                                                - android.text.AndroidCharacter.getMirror('0')),
                                                ExpandableListView.getPackedPositionType(0L) + 47,
                                                5 - (KeyEvent.getMaxKeyCode() >> 16)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                }
                            }
                        } else {
                            boolean[] childChecked = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, childChecked);
                            if (context.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                    && categoryItemAt(groupPosition, childPosition).isDefault()
                                    && !category.isModified()) {
                                childChecked[childPosition] = true;
                                comboCB.setChecked(true);
                                comboCB.setTag(Boolean.TRUE);
                                if (comboCB.isChecked()) {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        char key = (char) (21901 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                        long uptimeMillis1 = android.os.SystemClock.uptimeMillis();
                                        ((Class<?>) ReflectionLoader.read(key,
                                                (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 46,
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                } else {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        ((Class<?>) ReflectionLoader.read((char) (21901
                                                - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                                47 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                KeyEvent.keyCodeFromString("") + 5))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                }
                            } else {
                                comboCB.setChecked(childChecked[childPosition]);
                                if (comboCB.isChecked()) {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        long uptimeMillis1 = android.os.SystemClock.uptimeMillis();
                                        ((Class<?>) ReflectionLoader.read((char) ((packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 21901),
                                                48 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1),
                                                TextUtils.getTrimmedLength("") + 5))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                } else {
                                    String description = new StringBuilder()
                                            .append(categoryItem.getName()).append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                            .append(" ").append(categoryItem.getPrice())
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                            .append(" ")
                                            .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text))
                                            .toString();
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = expandableChildLayout;
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        char key = (char) (21902
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        int index = 46 - TextUtils.indexOf("", '0', 0, 0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        ((Class<?>) ReflectionLoader.read(key, index,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                        String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable mThrowable) {
                                        Throwable mTargetException = mThrowable.getCause();
                                        if (mTargetException != null) {
                                            throw mTargetException;
                                        }
                                        throw mThrowable;
                                    }
                                }
                            }
                        }
                        String maxCount = categoryAt(groupPosition).getMaxSelection();
                        categoryAt(groupPosition).getId();
                        categoryAt(groupPosition).isMinimumAdvance();
                        final boolean multiSelect;
                        if (!categoryAt(groupPosition).isMinimumAdvance()) {
                            if (!TextUtils.isEmpty(maxCount) && !maxCount.equalsIgnoreCase("null")) {
                                int maxTableSize;
                                try {
                                    Object[] args = {maxCount};
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    maxTableSize = (Integer) ((Class<?>) ReflectionLoader.read((char) ((zoomControlsTimeout < 0L
                                            ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                            ImageFormat.getBitsPerPixel(0) + 43,
                                            4 - android.os.Process.getGidForName("")))
                                            .getMethod("write", String.class).invoke(null, args);
                                } catch (Throwable mThrowable) {
                                    Throwable mTargetException = mThrowable.getCause();
                                    if (mTargetException != null) {
                                        throw mTargetException;
                                    }
                                    throw mThrowable;
                                }
                                if (maxTableSize == 1) {
                                    multiSelect = false;
                                } else {
                                    multiSelect = true;
                                }
                            } else {
                                multiSelect = true;
                            }
                        } else {
                            multiSelect = false;
                        }
                        // The checkbox and the whole row both toggle this child with the same
                        // selection mode.
                        comboCB.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                category.touched = true;
                                toggleChild(ExpandableSelectionAdapter.this, itemView, comboCB, groupPosition,
                                        childPosition, multiSelect);
                            }
                        });
                        // The row's description is set from the item name and the text "checkbox".
                        String name = categoryItem.getName();
                        try {
                            Object[] args = new Object[4];
                            args[3] = descriptionFlag;
                            args[2] = "checkbox";
                            args[1] = name;
                            args[0] = itemView;
                            float minVolume = AudioTrack.getMinVolume();
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((Class<?>) ReflectionLoader.read((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                    + 21901),
                                    48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    5 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable mThrowable) {
                            Throwable mTargetException = mThrowable.getCause();
                            if (mTargetException != null) {
                                throw mTargetException;
                            }
                            throw mThrowable;
                        }
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                category.touched = true;
                                toggleChild(ExpandableSelectionAdapter.this, itemView, comboCB, groupPosition,
                                        childPosition, multiSelect);
                            }
                        });
                        // A second description adds "checkbox selected" or "checkbox unselected",
                        // based on the state set above.
                        if (comboCB.isChecked()) {
                            String checkedName = categoryItem.getName();
                            try {
                                Object[] args = new Object[4];
                                args[3] = descriptionFlag;
                                args[2] = "checkbox selected";
                                args[1] = checkedName;
                                args[0] = itemView;
                                char key = (char) (KeyEvent.getDeadChar(0, 0) + 21901);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                ((Class<?>) ReflectionLoader.read(key,
                                        47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        6
                                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                            } catch (Throwable mThrowable) {
                                Throwable mTargetException = mThrowable.getCause();
                                if (mTargetException != null) {
                                    throw mTargetException;
                                }
                                throw mThrowable;
                            }
                        } else {
                            String uncheckedName = categoryItem.getName();
                            try {
                                Object[] args = new Object[4];
                                args[3] = descriptionFlag;
                                args[2] = "checkbox unselected";
                                args[1] = uncheckedName;
                                args[0] = itemView;
                                char key = (char) (21901 - TextUtils.getOffsetBefore("", 0));
                                float length = PointF.length(0.0F, 0.0F);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class<?>) ReflectionLoader.read(key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                            } catch (Throwable mThrowable) {
                                Throwable mTargetException = mThrowable.getCause();
                                if (mTargetException != null) {
                                    throw mTargetException;
                                }
                                throw mThrowable;
                            }
                        }
                        // This listener is attached after the checked state has been set, so the
                        // setChecked calls made during this bind do not reach it.
                        comboCB.setOnCheckedChangeListener(new CheckedDescriptionListener(itemView, categoryItem));
                    }
                } else {
                    // Unavailable items get no checkbox handlers. The out-of-stock text is
                    // appended directly to the name.
                    resultView = itemView;
                    subCategoryNameTv.setText(new StringBuilder().append(categoryItem.getName())
                            .append(context.getResources().getString(R.string.out_of_stock_label))
                            .toString());

                    // The flag array for the group is still created here, so later binds of
                    // available children in the same group find it.
                    if (checkedStates != null && !this.checkedStates.containsKey(groupPosition)) {
                        boolean[] childChecked = new boolean[getChildrenCount(groupPosition)];
                        checkedStates.put(groupPosition, childChecked);
                    }
                }
                // The tag mirrors the checkbox state for every row in this branch, including
                // unavailable ones.
                resultView.setTag(Boolean.valueOf(comboCB.isChecked()));
            }
            return resultView;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }
}
