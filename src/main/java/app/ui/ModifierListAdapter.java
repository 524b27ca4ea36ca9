/*
 * Binds a list of modifier groups to an expandable list: each group header shows the group name,
 * and each child row shows an option with a checkbox, an optional price and summary line, and, for
 * quantity groups, a seek bar. Selection lives in two places that the methods keep in step:
 * selectionStates holds one boolean array per group position, while each MenuItem2 carries a
 * selectedState string and a quantity; syncSelections and getOptionsList copy the arrays into the
 * strings. Checkbox and row taps all go through handleOptionClick, which either toggles through
 * onOptionSelected and rebinds, or, for an unselected option with nested modifiers, starts
 * SubCategoryActivity for a result with the lists parked in IntentExtraStore. Many steps resolve a
 * class through ClassLookup.resolve and call its static methods by reflection, rethrowing the
 * target's own exception. Both the context and the activity are cast to SubCategoryActivity, so
 * the adapter must be hosted by one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Group positions are used directly as keys into selectionStates and as indexes into groups, so
 * the groups list must not be reordered or resized while the arrays it keys are still in use.
 */
public final class ModifierListAdapter extends BaseExpandableListAdapter {
    /**
     * Backing list for every callback; handleOptionClick reads it through the adapter argument,
     * and syncSelections returns this same list after writing selection strings into its items.
     */
    public List<ModifierGroup> groups;
    /**
     * Cast to Activity in the click listeners and to SubCategoryActivity in getOptionsList and
     * handleOptionClick, so passing any other kind of Context fails on the first tap.
     */
    Context context;
    /**
     * Decides whether the host's buy-now button is shown on each child bind, and is part of the
     * is_buy_now_enabled flag that checkbox taps on multi-select options hand to the nested
     * screen.
     */
    boolean isBuyNowEnabled;
    /**
     * Read once from a boolean resource; it switches the seek bar stop handler between full
     * group-count bookkeeping and a simpler path, and enables passing a replaced option's
     * sub-groups in onOptionSelected.
     */
    boolean isNavigationDrawerEnabled;
    /**
     * Shared by every seek bar the adapter creates: set when a drag starts and restored when the
     * finished drag would push the group past its max.
     */
    int lastProgress;
    /**
     * Maps a group position to one flag per child; an array is created the first time any child of
     * that group is bound, sized to the child count at that moment, and later replaced only by the
     * same array.
     */
    public HashMap<Integer, boolean[]> selectionStates;
    /**
     * Starts true so that default options are forced on during binding; onOptionSelected and
     * handleOptionClick clear it on the first real change, after which rows are bound from the
     * stored arrays instead.
     */
    public boolean singleSelection = true;
    private Activity activity;
    /**
     * Square checkbox size derived from the screen width in the constructor and applied to every
     * child row.
     */
    private int checkBoxHeight;
    private int checkBoxWidth;
    private boolean isEditMode;
    /**
     * Padding around each row's content, derived from the screen size so headers and rows line up.
     */
    private int horizontalMargin;
    private int verticalMargin;
    /**
     * When false the calorie summary line is hidden even if the item has text for it.
     */
    private boolean showSummary;
    /**
     * Last fromUser value seen by any seek bar; onStopTrackingTouch reads it so programmatic
     * progress changes do not update group counts.
     */
    boolean progressFromUser = false;
    /** Cleared when the nested option screen hands back its pick. */
    boolean pendingChange;

    /**
     * screenWidth and screenHeight are in pixels and only size margins and the checkbox; the
     * adapter keeps the caller's groups list rather than a copy.
     */
    public ModifierListAdapter(Context context, Activity activity, List<ModifierGroup> groups, boolean shoSummary, int screenWidth, int screenHeight, boolean isBuyNowEnabled, boolean isEditMode) {
        this.context = context;
        this.activity = activity;
        new ArrayList<>();
        this.groups = groups;
        this.isBuyNowEnabled = isBuyNowEnabled;
        this.isEditMode = isEditMode;
        // For a 1080 by 1920 screen: horizontalMargin is (int) 39.96 = 39 and verticalMargin is
        // (int) 28.608 = 28; the casts truncate toward zero.
        this.horizontalMargin = (int) (((double) screenWidth) * 0.037d);
        this.verticalMargin = (int) (((double) screenHeight) * 0.0149d);
        // Same 1080 width gives (int) 93.312 = 93, used for both checkbox width and height.
        int mint = (int) (((double) screenWidth) * 0.0864d);
        this.checkBoxHeight = mint;
        this.checkBoxWidth = mint;
        // Empty until rows are bound, so countSelected and hasAnySelected report nothing for a
        // non-quantity group no row has shown yet.
        this.selectionStates = new HashMap<>();
        new HashMap<>();
        this.singleSelection = true;
        this.showSummary = shoSummary;
        // Resource read once here; later changes to configuration do not reach this adapter.
        this.isNavigationDrawerEnabled = context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    }

    @Override
    public final int getGroupCount() {
        // One header per modifier group.
        return this.groups.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Also sizes each group's selection array, so an item count that changes after the array
        // exists no longer matches it.
        return this.groups.get(groupPosition).items.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            View groupView;
            ModifierGroup group = this.groups.get(groupPosition);
            if (convertView != null) {
                groupView = convertView;
            } else {
                groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_header_screen, parent, false);
            }
            TextView menuName = (TextView) groupView.findViewById(R.id.subCategoryNameTextView);
            RelativeLayout contentLayout = (RelativeLayout) groupView.findViewById(R.id.contentLayout);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            // Margins are reapplied on each bind so a recycled header gets this adapter's spacing
            // even if it came from a differently sized layout.
            layoutParams.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
            contentLayout.setLayoutParams(layoutParams);
            Context fontContext = this.context;
            // The three arguments for ClassLookup.resolve are computed from platform calls; the
            // resolved class's static field IconCompatParcelizer supplies the name passed to write
            // below.
            char styleKeyChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            Object styleName = ((Class) ClassLookup.resolve(styleKeyChar,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41,
                    6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                    .getField("IconCompatParcelizer").get(null);
            // Only the header's name view is handed to the styling call.
            View[] textViews = {menuName};
            // Calls the resolved class's static write(Context, String, View[]) with the context,
            // the name read above and the header's text view.
            try {
                Object[] args = new Object[3];
                args[2] = textViews;
                args[1] = styleName;
                args[0] = fontContext;
                float maxVolume = AudioTrack.getMaxVolume();
                char keyChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                int keyOffset = 42 - TextUtils.indexOf("", "", 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassLookup.resolve(keyChar, keyOffset, 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception, so the cause is rethrown to surface
                // the real failure; a lookup error with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Colour and group name are set after the reflective call, so they are the last values
            // applied to this text view.
            menuName.setTextColor(this.context.getResources().getColor(R.color.low_contrast_color));
            menuName.setText(group.name);
            return groupView;
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Ids are plain positions, so ids follow position rather than the group object.
        return (long) groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children at the same index in different groups share
        // an id.
        return (long) childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row can be clicked; availability is shown by hiding its controls, not by blocking
        // selection.
        return true;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            // Both the item and its group are captured by the listeners below and read again when
            // they fire.
            MenuItem2 item = this.groups.get(groupPosition).items.get(childPosition);
            ModifierGroup modifierGroup = this.groups.get(groupPosition);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Passed as the boolean argument to each RemoteActionCompatParcelizer call in this
            // method; it is never changed.
            Boolean eventFlag = false;
            // convertView is never reused for child rows, so listeners, tags and seek bar state
            // always start from the inflated layout.
            View childView = inflater.inflate(R.layout.sub_category_screen, parent, false);
            TextView modify = (TextView) childView.findViewById(R.id.subCategoryNameTextView);
            TextView calorries = (TextView) childView.findViewById(R.id.subCategoryPriceTextView);
            TextView calTextView = (TextView) childView.findViewById(R.id.calTextView);
            TextView outOfStockTextView = (TextView) childView.findViewById(R.id.outOfStockTextView);
            CheckBox checkBox = (CheckBox) childView.findViewById(R.id.checkBox);
            RelativeLayout contentLayout = (RelativeLayout) childView.findViewById(R.id.contentLayout);
            View itemDividerView = childView.findViewById(R.id.subCategoryItemDividerView);
            // Checkbox is resized to the square size computed in the constructor.
            RelativeLayout.LayoutParams checkboxParams = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
            checkboxParams.width = this.checkBoxWidth;
            checkboxParams.height = this.checkBoxHeight;
            checkBox.setLayoutParams(checkboxParams);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
            contentLayout.setLayoutParams(layoutParams);
            // Divider gets only horizontal margins so it still spans the row's full height
            // position.
            RelativeLayout.LayoutParams dividerViewLayoutParams = (RelativeLayout.LayoutParams) itemDividerView.getLayoutParams();
            int margin = this.horizontalMargin;
            dividerViewLayoutParams.setMargins(margin, 0, margin, 0);
            itemDividerView.setLayoutParams(dividerViewLayoutParams);
            LinearLayout seekBarlayout = (LinearLayout) childView.findViewById(R.id.choiceLayout);
            TextView minTextView = (TextView) childView.findViewById(R.id.minValue);
            TextView maxTextView = (TextView) childView.findViewById(R.id.maxValue);
            TextView choiceQuantityTextView = (TextView) childView.findViewById(R.id.choiceQuantityText);
            ProgressSeekBar seekbar = (ProgressSeekBar) childView.findViewById(R.id.seekbar);
            Context fontContext = this.context;
            // Field write of another resolved class supplies the name for the row text styling
            // call below.
            Object styleName = ((Class) ClassLookup.resolve((char) View.MeasureSpec.getMode(0),
                    42 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5)).getField("write").get(null);
            // Name, out-of-stock, price and calorie views are styled together in one reflective
            // call.
            View[] textViews = {modify, outOfStockTextView, calorries, calTextView};
            try {
                Object[] args = new Object[3];
                args[2] = textViews;
                args[1] = styleName;
                args[0] = fontContext;
                ((Class) ClassLookup.resolve((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        42 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getTapTimeout() >> 16) + 5))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the invocation's cause so callers see the target's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Second styling pass covers the seek bar's min, max and quantity labels with a name
            // read from field MediaBrowserCompat$CustomActionResultReceiver.
            Context choiceFontContext = this.context;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char styleKeyChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
            int styleKeyOffset = 42 - View.MeasureSpec.makeMeasureSpec(0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object choiceStyleName = ((Class) ClassLookup.resolve(styleKeyChar, styleKeyOffset,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] choiceViews = {minTextView, maxTextView, choiceQuantityTextView};
            try {
                Object[] args = new Object[3];
                args[2] = choiceViews;
                args[1] = choiceStyleName;
                args[0] = choiceFontContext;
                ((Class) ClassLookup.resolve((char) (TextUtils.indexOf("", '0', 0) + 1), View.resolveSize(0, 0) + 42,
                        TextUtils.lastIndexOf("", '0') + 6))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the invocation's cause so callers see the target's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Colours are set after both styling calls, so they are the last applied to these
            // views.
            modify.setTextColor(this.context.getResources().getColor(R.color.secondary_color));
            calTextView.setTextColor(this.context.getResources().getColor(R.color.low_contrast_color));
            calorries.setTextColor(this.context.getResources().getColor(R.color.low_contrast_color));
            // Host buttons change on every child bind: edit mode relabels the add button and hides
            // buy-now (visibility 8 is View.GONE, 0 is View.VISIBLE); otherwise buy-now follows
            // isBuyNowEnabled.
            if (this.isEditMode) {
                ((SubCategoryActivity) this.activity).addItemButton.setText(this.activity.getResources().getString(R.string.update_basket_button_text));
                ((SubCategoryActivity) this.activity).byNowButton.setVisibility(8);
            } else if (this.isBuyNowEnabled) {
                ((SubCategoryActivity) this.activity).byNowButton.setVisibility(0);
            } else {
                ((SubCategoryActivity) this.activity).byNowButton.setVisibility(8);
            }
            // Availability comes from the item's schedule and decides whether selection controls
            // are shown at all.
            boolean isAvailable = item.schedule.isAvailable();
            // The out-of-stock view is hidden in every case; an unavailable item is marked by the
            // suffix on its name instead.
            outOfStockTextView.setVisibility(8);
            checkBox.setVisibility(isAvailable ? 0 : 8);
            seekBarlayout.setVisibility(isAvailable ? 0 : 8);
            choiceQuantityTextView.setVisibility(isAvailable ? 0 : 8);
            // Only a positive price is shown; for 1.5 the text is "(+ $" plus what the reflective
            // formatter returns, then ")" and two spaces, while 0 or a negative price hides the
            // view.
            if (item.price > 0.0d) {
                calorries.setVisibility(0);
                StringBuilder priceBuilder = new StringBuilder().append("(+ $");
                double price = item.price;
                String formattedPrice;
                try {
                    Object[] args = {price};
                    // Formatting goes through a resolved class's static
                    // IconCompatParcelizer(double), which must return a String for the cast.
                    formattedPrice = (String) ((Class) ClassLookup.resolve((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42,
                            4 - ImageFormat.getBitsPerPixel(0))).getMethod("IconCompatParcelizer", double.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the invocation's cause so callers see the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                calorries.setText(priceBuilder.append(formattedPrice).append(")  ").toString());
            } else {
                calorries.setVisibility(8);
            }
            // Shown only when summaries are enabled and at least one of lead or trail text is
            // non-empty; a literal "null" counts as non-empty here but is then left out of the
            // text.
            if (this.showSummary && (!TextUtils.isEmpty(item.leadText) || !TextUtils.isEmpty(item.trailText))) {
                calTextView.setVisibility(0);
                // With leadText "10", middleText "to" and trailText "20" this gives "Adds 10 to
                // 20Cal"; with trailText "null" the same item gives "Adds 10 to ".
                String caloriesText = "Adds " + ((item.leadText == null || item.leadText.equalsIgnoreCase("null")) ? "" : item.leadText + " " + item.middleText + " ") + ((item.trailText == null || item.trailText.equalsIgnoreCase("null")) ? "" : item.trailText + "Cal");
                calTextView.setText(caloriesText);
            } else {
                calTextView.setVisibility(8);
            }
            // Only available items get a label without suffix, selection state and listeners;
            // unavailable ones go to the final else.
            if (isAvailable) {
                checkBox.setVisibility(0);
                modify.setText(item.label);
                // Quantity groups start with the seek bar hidden; it is shown only once the option
                // is checked in multi-selection binding.
                if (modifierGroup.hasQuantity) {
                    checkBox.setVisibility(0);
                    seekBarlayout.setVisibility(8);
                    choiceQuantityTextView.setVisibility(8);
                    // The minimum label is fixed at "0"; the max label and range come from
                    // setupSeekBar.
                    minTextView.setText("0");
                    setupSeekBar(seekbar, modifierGroup, item, maxTextView, choiceQuantityTextView);
                    // Reuses the group's array if an earlier row created it, so all rows of a
                    // group share one array.
                    if (this.selectionStates.containsKey(groupPosition)) {
                        boolean[] selected = this.selectionStates.get(groupPosition);
                        // Before the first change, binding follows defaults: a default item is
                        // forced on when the default-modifier resource is true, otherwise the
                        // item's selectedState decides.
                        if (this.singleSelection) {
                            seekBarlayout.setVisibility(8);
                            if (!this.context.getResources().getBoolean(R.bool.is_default_modifier_enable) || !this.groups.get(groupPosition).items.get(childPosition).isDefault) {
                                if (modifierGroup.hasQuantity) {
                                    // A default item with no state yet counts as selected; every
                                    // other item must already carry a non-null selectedState
                                    // before it is compared.
                                    if (item.isDefault && TextUtils.isEmpty(item.selectedState)) {
                                        item.selectedState = "true";
                                    }
                                    if (item.selectedState.equalsIgnoreCase("true")) {
                                        checkBox.setChecked(true);
                                    } else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    checkBox.setChecked(selected[childPosition]);
                                }
                            } else {
                                // Forcing a default on also writes it into the shared array, so
                                // countSelected and syncSelections see it.
                                selected[childPosition] = true;
                                checkBox.setChecked(true);
                            }
                        } else {
                            checkBox.setChecked(selected[childPosition]);
                            if (checkBox.isChecked()) {
                                seekBarlayout.setVisibility(0);
                                choiceQuantityTextView.setVisibility(0);
                                // A newly checked option whose bar is still 0 is seeded with the
                                // group's increment; with incrementValue "1" the bar, quantity and
                                // previousQuantity become 1 and selectedCount rises by 1.
                                if (modifierGroup.incrementValue != null && seekbar.getProgress() == 0) {
                                    seekbar.setProgress(Integer.parseInt(modifierGroup.incrementValue));
                                    item.quantity = Integer.parseInt(modifierGroup.incrementValue);
                                    choiceQuantityTextView.setText(modifierGroup.incrementValue);
                                    modifierGroup.selectedCount += Integer.parseInt(modifierGroup.incrementValue);
                                    item.previousQuantity = Integer.parseInt(modifierGroup.incrementValue);
                                }
                            } else {
                                // Unchecking removes the recorded amount: previousQuantity 2 and
                                // selectedCount 3 leave selectedCount 1 and previousQuantity 0.
                                seekbar.setProgress(0);
                                item.quantity = 0;
                                item.selectedState = "false";
                                int previousQuantity = item.previousQuantity;
                                item.previousQuantity = 0;
                                modifierGroup.selectedCount -= previousQuantity;
                            }
                        }
                    } else {
                        // First row bound in this group creates its array with every flag false.
                        boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                        this.selectionStates.put(Integer.valueOf(groupPosition), selected);
                        // Same default rule as for an existing array, with the new array recording
                        // any forced default.
                        if (!this.context.getResources().getBoolean(R.bool.is_default_modifier_enable) || !this.groups.get(groupPosition).items.get(childPosition).isDefault) {
                            if (modifierGroup.hasQuantity) {
                                if (item.isDefault && TextUtils.isEmpty(item.selectedState)) {
                                    item.selectedState = "true";
                                }
                                if (item.selectedState.equalsIgnoreCase("true")) {
                                    checkBox.setChecked(true);
                                } else {
                                    checkBox.setChecked(false);
                                }
                            } else {
                                checkBox.setChecked(selected[childPosition]);
                            }
                        } else {
                            selected[childPosition] = true;
                            checkBox.setChecked(true);
                        }
                    }
                    String totalCountStr = this.groups.get(groupPosition).totalCount;
                    // Multi-select unless the group is mandatory or its totalCount parses to
                    // exactly 1: "3", "" , "null" or "abc" (parsed as -1) all give true, while "1"
                    // gives false.
                    boolean isMultiSelectionEnable = !this.groups.get(groupPosition).isMandatory && (TextUtils.isEmpty(totalCountStr) || totalCountStr.equalsIgnoreCase("null") || parseIntOrNegativeOne(totalCountStr) != 1);
                    // The CheckBox has already toggled itself when this runs, so its state is the
                    // new one; the tag is set to the old state before handleOptionClick reads it.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            try {
                                childView.setTag(!checkBox.isChecked()); // the row's state before the tap (the box has already flipped it), as a row tap hands it on
                                MenuItem2 clickedItem = ModifierListAdapter.this.groups.get(groupPosition).items.get(childPosition);
                                if (clickedItem != null) {
                                    // The action text falls back to "clicked" and the label to
                                    // "label" when null, before the activity, the number 3 and
                                    // both strings go to a static write(Activity, int, String,
                                    // String).
                                    String labelName = ModifierListAdapter.this.context.getResources().getString(R.string.item_select_action);
                                    String itemLabel = clickedItem.label;
                                    Activity activity = (Activity) ModifierListAdapter.this.context;
                                    String action = labelName == null ? "clicked" : labelName;
                                    try {
                                        String label = itemLabel == null ? "label" : itemLabel;
                                        Object[] args = new Object[4];
                                        args[3] = label;
                                        args[2] = action;
                                        args[1] = 3;
                                        args[0] = activity;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        ((Class) ClassLookup.resolve((char) (21901
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 48, 5 - ExpandableListView.getPackedPositionType(0L)))
                                                .getMethod("write", Activity.class, int.class, String.class,
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Unwraps the invocation's cause so callers see the
                                        // target's own exception.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // Both outcomes call handleOptionClick with the same arguments;
                                // only unchecking first hides the seek bar and clears the
                                // quantity. The nested screen gets buy-now only for multi-select
                                // items when buy-now is enabled.
                                if (checkBox.isChecked()) {
                                    handleOptionClick(ModifierListAdapter.this, childView, checkBox, groupPosition,
                                            childPosition, isMultiSelectionEnable,
                                            !clickedItem.isSingleSelect && ModifierListAdapter.this.isBuyNowEnabled);
                                    return;
                                }
                                seekBarlayout.setVisibility(8);
                                choiceQuantityTextView.setVisibility(8);
                                clickedItem.quantity = 0;
                                handleOptionClick(ModifierListAdapter.this, childView, checkBox, groupPosition,
                                        childPosition, isMultiSelectionEnable,
                                        !clickedItem.isSingleSelect && ModifierListAdapter.this.isBuyNowEnabled);
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }
                    });
                    // After binding, the row's checked or unchecked state is reported through a
                    // static RemoteActionCompatParcelizer(View, String, String, boolean) with the
                    // item label.
                    if (checkBox.isChecked()) {
                        String itemLabel = item.label;
                        try {
                            Object[] args = new Object[4];
                            args[3] = eventFlag;
                            args[2] = "checkbox selected";
                            args[1] = itemLabel;
                            args[0] = childView;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char keyChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21900);
                            int keyOffset = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) ClassLookup.resolve(keyChar, keyOffset, 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps the invocation's cause so callers see the target's own
                            // exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String itemLabel = item.label;
                        try {
                            Object[] args = new Object[4];
                            args[3] = eventFlag;
                            args[2] = "checkbox unselected";
                            args[1] = itemLabel;
                            args[0] = childView;
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Class) ClassLookup.resolve((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                    + 21900), 46 - ExpandableListView.getPackedPositionChild(0L),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps the invocation's cause so callers see the target's own
                            // exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Repeating the reset after the branch above is harmless: previousQuantity
                        // is already 0 there, so selectedCount drops by 0.
                        seekbar.setProgress(0);
                        item.quantity = 0;
                        item.selectedState = "false";
                        int previousQuantity = item.previousQuantity;
                        item.previousQuantity = 0;
                        modifierGroup.selectedCount -= previousQuantity;
                    }
                    // Registered after the bind-time setChecked calls, so those do not fire it;
                    // later changes, including setChecked(false) in handleOptionClick, keep the
                    // tag equal to the box.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            childView.setTag(isChecked);
                        }
                    });
                    // A row tap does not toggle the box, so the tag still holds the current state
                    // when handleOptionClick reads it; the toggle itself happens in
                    // onOptionSelected and the rebind that follows.
                    childView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            try {
                                MenuItem2 clickedItem = ModifierListAdapter.this.groups.get(groupPosition).items.get(childPosition);
                                // Single-select items report the tap and pass buy-now as true when
                                // checked; in the unchecked call the computed flag is false
                                // because isSingleSelect is true.
                                if (clickedItem.isSingleSelect) {
                                    if (clickedItem != null) {
                                        // Action falls back to "clicked" and label to "label" when
                                        // null, as in the checkbox listener.
                                        String labelName = ModifierListAdapter.this.context.getResources().getString(R.string.item_select_action);
                                        String itemLabel = clickedItem.label;
                                        Activity activity = (Activity) ModifierListAdapter.this.context;
                                        String action = labelName == null ? "clicked" : labelName;
                                        try {
                                            String label = itemLabel == null ? "label" : itemLabel;
                                            Object[] args = new Object[4];
                                            args[3] = label;
                                            args[2] = action;
                                            args[1] = 3;
                                            args[0] = activity;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                            ((Class) ClassLookup.resolve((char) ((packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 21902),
                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47,
                                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
                                                    .getMethod("write", Activity.class, int.class,
                                                    String.class, String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            // Unwraps the invocation's cause so callers see the
                                            // target's own exception.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    if (checkBox.isChecked()) {
                                        checkBox.isChecked();
                                        handleOptionClick(ModifierListAdapter.this, childView, checkBox, groupPosition,
                                                childPosition, isMultiSelectionEnable, true);
                                        return;
                                    }
                                    handleOptionClick(ModifierListAdapter.this, childView, checkBox, groupPosition,
                                            childPosition, isMultiSelectionEnable,
                                            !clickedItem.isSingleSelect && ModifierListAdapter.this.isBuyNowEnabled);
                                    checkBox.isChecked();
                                    return;
                                }
                                checkBox.isChecked();
                                // Multi-select items clear their quantity before the tap is
                                // handled, and the nested screen always gets buy-now true.
                                clickedItem.quantity = 0;
                                handleOptionClick(ModifierListAdapter.this, childView, checkBox, groupPosition,
                                        childPosition, isMultiSelectionEnable, true);
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }
                    });
                } else {
                    // Non-quantity groups show only the checkbox; the seek bar controls stay
                    // hidden.
                    checkBox.setVisibility(0);
                    seekBarlayout.setVisibility(8);
                    choiceQuantityTextView.setVisibility(8);
                    if (this.selectionStates.containsKey(groupPosition)) {
                        boolean[] selected = this.selectionStates.get(Integer.valueOf(groupPosition));
                        // After the first change the array alone decides; before it, a default
                        // item is forced on when the default-modifier resource is true.
                        if (!this.singleSelection) {
                            checkBox.setChecked(selected[childPosition]);
                        } else if (!this.context.getResources().getBoolean(R.bool.is_default_modifier_enable) || !this.groups.get(groupPosition).items.get(childPosition).isDefault) {
                            checkBox.setChecked(selected[childPosition]);
                        } else {
                            selected[childPosition] = true;
                            checkBox.setChecked(true);
                        }
                    } else {
                        // On the group's first bind a non-default option starts unchecked and a
                        // forced default is recorded in the new array.
                        boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                        this.selectionStates.put(Integer.valueOf(groupPosition), selected);
                        if (!this.context.getResources().getBoolean(R.bool.is_default_modifier_enable) || !this.groups.get(groupPosition).items.get(childPosition).isDefault) {
                            checkBox.setChecked(false);
                        } else {
                            selected[childPosition] = true;
                            checkBox.setChecked(true);
                        }
                    }
                    String totalCountStr = this.groups.get(groupPosition).totalCount;
                    // Same multi-selection rule as for quantity groups: mandatory or a totalCount
                    // of exactly 1 makes the group single-choice.
                    boolean isMultiSelectionEnable = !this.groups.get(groupPosition).isMandatory && (TextUtils.isEmpty(totalCountStr) || totalCountStr.equalsIgnoreCase("null") || parseIntOrNegativeOne(totalCountStr) != 1);
                    // Box has already flipped when this runs; the tag is set back to the pre-tap
                    // state, and both outcomes pass buy-now as true.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            try {
                                childView.setTag(!checkBox.isChecked()); // the row's state before the tap (the box has already flipped it), as a row tap hands it on
                                MenuItem2 clickedItem = ModifierListAdapter.this.groups.get(groupPosition).items.get(childPosition);
                                if (clickedItem != null) {
                                    // Action falls back to "clicked" and label to "label" when
                                    // null before the static write(Activity, int, String, String)
                                    // call.
                                    String labelName = ModifierListAdapter.this.context.getResources().getString(R.string.item_select_action);
                                    String itemLabel = clickedItem.label;
                                    Activity activity = (Activity) ModifierListAdapter.this.context;
                                    String action = labelName == null ? "clicked" : labelName;
                                    try {
                                        String label = itemLabel == null ? "label" : itemLabel;
                                        Object[] args = new Object[4];
                                        args[3] = label;
                                        args[2] = action;
                                        args[1] = 3;
                                        args[0] = activity;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        char keyChar = (char) (21901
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                        int keyOffset = 46 - android.os.Process.getGidForName("");
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((Class) ClassLookup.resolve(keyChar, keyOffset,
                                                5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                .getMethod("write", Activity.class, int.class, String.class,
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Unwraps the invocation's cause so callers see the
                                        // target's own exception.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                if (checkBox.isChecked()) {
                                    handleOptionClick(ModifierListAdapter.this, childView, checkBox, groupPosition,
                                            childPosition, isMultiSelectionEnable, true);
                                    return;
                                }
                                handleOptionClick(ModifierListAdapter.this, childView, checkBox, groupPosition,
                                        childPosition, isMultiSelectionEnable, true);
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }
                    });
                    // Bind-time state is reported with the item label, as in the quantity branch.
                    if (checkBox.isChecked()) {
                        String itemLabel = item.label;
                        try {
                            Object[] args = new Object[4];
                            args[3] = eventFlag;
                            args[2] = "checkbox selected";
                            args[1] = itemLabel;
                            args[0] = childView;
                            char keyChar = (char) (21901 - (android.os.Process.myPid() >> 22));
                            int keyOffset = 47 - View.getDefaultSize(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class) ClassLookup.resolve(keyChar, keyOffset,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps the invocation's cause so callers see the target's own
                            // exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String itemLabel = item.label;
                        try {
                            Object[] args = new Object[4];
                            args[3] = eventFlag;
                            args[2] = "checkbox unselected";
                            args[1] = itemLabel;
                            args[0] = childView;
                            ((Class) ClassLookup.resolve((char) (21901 - KeyEvent.keyCodeFromString("")),
                                    47 - ExpandableListView.getPackedPositionType(0L),
                                    ExpandableListView.getPackedPositionGroup(0L) + 5))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps the invocation's cause so callers see the target's own
                            // exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Keeps the tag equal to the box for changes made after binding.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            childView.setTag(isChecked);
                        }
                    });
                    // Row taps read the unflipped tag; single-select items report the tap first,
                    // and every path hands buy-now as true.
                    childView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            try {
                                MenuItem2 clickedItem = ModifierListAdapter.this.groups.get(groupPosition).items.get(childPosition);
                                if (clickedItem.isSingleSelect) {
                                    if (clickedItem != null) {
                                        // Action falls back to "clicked" and label to "label" when
                                        // null.
                                        String labelName = ModifierListAdapter.this.context.getResources().getString(R.string.item_select_action);
                                        String itemLabel = clickedItem.label;
                                        Activity activity = (Activity) ModifierListAdapter.this.context;
                                        String action = labelName == null ? "clicked" : labelName;
                                        try {
                                            String label = itemLabel == null ? "label" : itemLabel;
                                            Object[] args = new Object[4];
                                            args[3] = label;
                                            args[2] = action;
                                            args[1] = 3;
                                            args[0] = activity;
                                            ((Class) ClassLookup.resolve((char) (21901
                                                    - (ViewConfiguration.getTapTimeout() >> 16)),
                                                    ExpandableListView.getPackedPositionGroup(0L) + 47,
                                                    5 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                    .getMethod("write", Activity.class, int.class,
                                                    String.class, String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            // Unwraps the invocation's cause so callers see the
                                            // target's own exception.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    if (checkBox.isChecked()) {
                                        checkBox.isChecked();
                                        handleOptionClick(ModifierListAdapter.this, childView, checkBox, groupPosition,
                                                childPosition, isMultiSelectionEnable, true);
                                        return;
                                    }
                                    handleOptionClick(ModifierListAdapter.this, childView, checkBox, groupPosition,
                                            childPosition, isMultiSelectionEnable, true);
                                    checkBox.isChecked();
                                    return;
                                }
                                // Non-quantity rows never show the seek bar, whatever the box
                                // state.
                                checkBox.setVisibility(0);
                                seekBarlayout.setVisibility(8);
                                choiceQuantityTextView.setVisibility(8);
                                if (!checkBox.isChecked()) {
                                    seekBarlayout.setVisibility(8);
                                    choiceQuantityTextView.setVisibility(8);
                                }
                                handleOptionClick(ModifierListAdapter.this, childView, checkBox, groupPosition,
                                        childPosition, isMultiSelectionEnable, true);
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }
                    });
                }
            } else {
                // Unavailable items get the out-of-stock suffix and no selection controls; the
                // group's array is made only when it has none, so earlier selections stand.
                modify.setText(item.label + this.context.getResources().getString(R.string.out_of_stock_label));
                // Only a missing array is created here, so selections already stored for the group
                // stay as they are.
                if (!this.selectionStates.containsKey(groupPosition)) {
                    boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                    this.selectionStates.put(Integer.valueOf(groupPosition), selected);
                }
            }
            // Every returned row carries its checked state as a Boolean tag; handleOptionClick
            // unboxes it, so a row without this tag could not be handled.
            childView.setTag(Boolean.valueOf(checkBox.isChecked()));
            return childView;
        } catch (Throwable t) {
            // Checked exceptions from the reflective calls leave unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Parses the group's limits, sets the bar's range and starting progress, and attaches a
     * listener that updates the item's quantity and the group's selectedCount when a drag ends.
     */
    private void setupSeekBar(final ProgressSeekBar seekbar, final ModifierGroup modifierGroup, final MenuItem2 item, TextView maxTextView, final TextView choiceQuantityTextView) {
        try {
            // Defaults apply when a value is null or not a number: max 0, increment 1, totalCount
            // 0 and current count 0, so a group without max gets a bar with range 0.
            int maxSelections = 0;
            int minSelections = 0;
            int incrementValue = 1;
            boolean isMandatory = false;
            int totalCount = 0;
            int selectedCount = 0;
            if (modifierGroup.max != null) {
                try {
                    maxSelections = Integer.parseInt(modifierGroup.max);
                } catch (Exception ignored) {
                }
            }
            if (modifierGroup.minSelections != null) {
                try {
                    minSelections = Integer.parseInt(modifierGroup.minSelections);
                } catch (Exception ignored2) {
                }
            }
            if (modifierGroup.incrementValue != null) {
                try {
                    incrementValue = Integer.parseInt(modifierGroup.incrementValue);
                } catch (Exception ignored3) {
                }
            }
            isMandatory = modifierGroup.isMandatory;
            String totalCountStr = modifierGroup.totalCount;
            String currentCountStr = modifierGroup.currentCount;
            if (totalCountStr != null) {
                try {
                    totalCount = Integer.parseInt(totalCountStr);
                } catch (NumberFormatException ignored4) {
                }
            }
            if (currentCountStr != null) {
                try {
                    selectedCount = Integer.parseInt(currentCountStr);
                } catch (NumberFormatException ignored5) {
                }
            }
            // Mandatory groups with totalCount 0 or 1, or any group with totalCount and
            // currentCount both 1, admit one item with quantity: a later drag on another item is
            // undone.
            boolean autoSelectOthers = (isMandatory && (totalCount == 1 || totalCount == 0)) || (totalCount == 1 && selectedCount == 1);
            // Max label and bar range both come from the parsed max; for "5" the bar runs 0 to 5.
            maxTextView.setText(String.valueOf(maxSelections));
            seekbar.setMax(maxSelections);
            seekbar.incrementProgressBy(incrementValue);
            // Once the group is modified, or for non-default items, or with the default-modifier
            // resource off, the bar shows the stored quantity; otherwise a default item is seeded
            // with the increment, so increment "2" makes quantity 2 and state "true" without
            // touching selectedCount.
            if (modifierGroup.isModified || !item.isDefault || !this.context.getResources().getBoolean(R.bool.is_default_modifier_enable)) {
                seekbar.setProgress(item.quantity);
            } else {
                seekbar.setProgress(incrementValue);
                item.quantity = incrementValue;
                item.selectedState = "true";
            }
            choiceQuantityTextView.setText(String.valueOf(item.quantity));
            // currentCount "1" and totalCount "3" give "Seekbar 1of3 is selected", with no spaces
            // around "of".
            String seekbarDescription = "Seekbar " + selectedCount + "of" + totalCount + " is selected";
            try {
                // Bar, description, the fixed text "seekbar" and false go to the static
                // RemoteActionCompatParcelizer(View, String, String, boolean).
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "seekbar";
                args[1] = seekbarDescription;
                args[0] = seekbar;
                ((Class) ClassLookup.resolve((char) (21901 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        View.combineMeasuredStates(0, 0) + 47, 4 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the invocation's cause so callers see the target's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A final copy lets the anonymous listener capture the computed flag.
            final boolean finalAutoSelectOthers = autoSelectOthers;
            // The listener's fields are set from the captured parameters, so menuItem is item and
            // modGroup is modifierGroup; the code below reads both names interchangeably.
            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                private MenuItem2 menuItem;
                private ModifierGroup modGroup;
                private TextView quantityLabel;
                private boolean autoSelect;

                {
                    this.menuItem = item;
                    this.modGroup = modifierGroup;
                    this.quantityLabel = choiceQuantityTextView;
                    this.autoSelect = finalAutoSelectOthers;
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress itself is read when the drag ends; only the source flag is kept
                    // here.
                    progressFromUser = fromUser;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    seekBar.getProgress();
                    // Stored for rollback when the finished drag would exceed the group max.
                    lastProgress = seekBar.getProgress();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {
                        seekBar.getProgress();
                        int currentProgress = seekBar.getProgress();
                        if (isNavigationDrawerEnabled) {
                            // Drags on hidden bars or changes not made by the user leave counts
                            // alone.
                            if (seekBar.isShown() && progressFromUser) {
                                // Snapshot of the item's recorded amount and the group count,
                                // restored if the new total exceeds max.
                                int previous = item.previousQuantity;
                                int count = modifierGroup.selectedCount;
                                // Both branches compute selectedCount minus the old amount plus
                                // the new progress: selectedCount 3, previousQuantity 2, progress
                                // 1 gives 2; with previousQuantity 0 the progress is simply added.
                                if (menuItem.previousQuantity > 0) {
                                    if (currentProgress <= menuItem.previousQuantity) {
                                        int oldQuantity = menuItem.previousQuantity;
                                        menuItem.previousQuantity = seekBar.getProgress();
                                        modifierGroup.selectedCount -= oldQuantity;
                                        modifierGroup.selectedCount += menuItem.previousQuantity;
                                    } else {
                                        modifierGroup.selectedCount -= menuItem.previousQuantity;
                                        menuItem.previousQuantity = seekBar.getProgress();
                                        modifierGroup.selectedCount += menuItem.previousQuantity;
                                    }
                                } else {
                                    menuItem.previousQuantity = seekBar.getProgress();
                                    modifierGroup.selectedCount += menuItem.previousQuantity;
                                }

                                seekBar.getProgress();
                                if (modifierGroup.max != null) {
                                    // A non-numeric max throws NumberFormatException, which the
                                    // outer handler rethrows; a null max skips the label, quantity
                                    // and auto-select steps while the counts stay updated.
                                    int maxSelections = Integer.parseInt(modifierGroup.max);

                                    // Example: max "3", selectedCount 1, this item had 0, drag to
                                    // 2 gives 3, which is within max and accepted.
                                    if (modifierGroup.selectedCount <= maxSelections) {
                                        quantityLabel.setText(String.valueOf(currentProgress));
                                        boolean otherItemSelected = false;
                                        // In a one-item group, any other item with quantity pulls
                                        // this bar back to 0.
                                        if (this.autoSelect && modifierGroup.items != null) {
                                            Iterator<MenuItem2> iterator = modifierGroup.items.iterator();

                                            while (iterator.hasNext()) {
                                                MenuItem2 mi = iterator.next();
                                                if (mi != menuItem && mi.quantity > 0) {
                                                    otherItemSelected = true;
                                                    currentProgress = 0;
                                                    seekBar.setProgress(0);
                                                    break;
                                                }
                                            }
                                        }

                                        // Quantity follows the accepted progress, or 0 after an
                                        // auto-select reset.
                                        this.menuItem.quantity = currentProgress;
                                        if (currentProgress > 0) {
                                            this.menuItem.selectedState = "true";
                                        } else {
                                            this.menuItem.selectedState = "false";
                                            // Reaching 0 removes the amount just added: progress 2
                                            // had raised selectedCount by 2, and subtracting
                                            // previousQuantity 2 takes it back out.
                                            if (modifierGroup.hasQuantity) {
                                                this.menuItem.quantity = 0;
                                                int toBeSelected = modifierGroup.selectedCount;
                                                // The quantity still recorded for this item is
                                                // taken back out of the group count.
                                                modifierGroup.selectedCount = toBeSelected - this.menuItem.previousQuantity;
                                                this.menuItem.previousQuantity = 0;
                                            }
                                        }

                                        // Marks the group so setupSeekBar stops seeding defaults
                                        // on later binds.
                                        this.modGroup.isModified = true;
                                        if (otherItemSelected) {
                                            // Message text is fixed at "between 1 and 1"; it and
                                            // the context go to the static
                                            // MediaBrowserCompat$SearchResultReceiver(Context,
                                            // String).
                                            String message = "Please select between 1 and 1 options for " + this.modGroup.name;
                                            Context toastContext = ModifierListAdapter.this.context;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = message;
                                                args[0] = toastContext;
                                                ((Class) ClassLookup.resolve((char) (ViewConfiguration.getFadingEdgeLength()
                                                        >> 16), TextUtils.getOffsetAfter("", 0) + 42,
                                                        TextUtils.indexOf("", '0', 0) + 6))
                                                        .getMethod("MediaBrowserCompat$SearchResultReceiver",
                                                        Context.class, String.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                // Unwraps the invocation's cause so callers see the
                                                // target's own exception.
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }

                                    } else {
                                        // Over max: max "3", selectedCount 2, drag this item from
                                        // 0 to 2 gives 4, so the snapshot is restored and the bar
                                        // returns to lastProgress.
                                        modifierGroup.selectedCount = count;
                                        menuItem.previousQuantity = previous;
                                        seekBar.setProgress(lastProgress);
                                        quantityLabel.setText(String.valueOf(lastProgress));
                                    }
                                }
                                if (modifierGroup.hasQuantity) {
                                    // An item dragged to 0 in a quantity group is marked
                                    // unselected and the list is rebound, which unchecks its box.
                                    if (currentProgress == 0) {
                                        menuItem.selectedState = "false";
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            // Without the navigation-drawer resource there is no max check and
                            // selectedCount is left unchanged.
                            boolean otherItemSelected = false;
                            if (this.autoSelect && modifierGroup.items != null) {
                                Iterator<MenuItem2> iterator = modifierGroup.items.iterator();

                                while (iterator.hasNext()) {
                                    MenuItem2 mi = iterator.next();
                                    if (mi != menuItem && mi.quantity > 0) {
                                        otherItemSelected = true;
                                        currentProgress = 0;
                                        seekBar.setProgress(0);
                                        break;
                                    }
                                }
                            }

                            // Quantity and state follow the final progress; 0 marks the item
                            // unselected without a rebind.
                            this.menuItem.quantity = currentProgress;
                            if (currentProgress > 0) {
                                this.menuItem.selectedState = "true";
                            } else {
                                this.menuItem.selectedState = "false";
                            }

                            this.modGroup.isModified = true;
                            quantityLabel.setText(String.valueOf(currentProgress));
                            if (otherItemSelected) {
                                // Same fixed message as the other path, via the same static
                                // method.
                                String message = "Please select between 1 and 1 options for " + this.modGroup.name;
                                Context toastContext = ModifierListAdapter.this.context;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = message;
                                    args[0] = toastContext;
                                    ((Class) ClassLookup.resolve((char) TextUtils.indexOf("", ""),
                                            42 - (android.os.Process.myPid() >> 22), 5 - Color.alpha(0)))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    // Unwraps the invocation's cause so callers see the target's
                                    // own exception.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }

                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns -1 for null or non-numeric text, so "x" and "-1" both give -1; "1" gives 1.
     */
    public static int parseIntOrNegativeOne(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        } catch (Exception e2) {
            e2.printStackTrace();
            return -1;
        }
    }

    /**
     * isChecked is the row's state before the tap, as read from its tag. Single-choice groups set
     * the tapped option to the opposite and clear the rest; multi-choice groups toggle only the
     * tapped option, ignoring isChecked. The list is rebound at the end either way.
     */
    private void onOptionSelected(int groupPosition, int childPosition, boolean isChecked, boolean isMultiSelection) {
        try {
            // Any selection moves later binds off the default rules and onto the stored arrays.
            this.singleSelection = false;
            if (!isMultiSelection) {
                boolean[] selected = this.selectionStates.get(Integer.valueOf(groupPosition));
                if (selected != null) {
                    MenuItem2 previousItem = null;
                    // Example: [true, false, false] with child 2 tapped while unchecked gives
                    // [false, false, true]; tapping child 2 again while checked gives all false.
                    for (int i = 0; i < selected.length; i++) {
                        if (i == childPosition) {
                            selected[i] = !isChecked;
                        } else {
                            // With the navigation-drawer resource on, the last other selected
                            // option is remembered so its nested groups can be handed on.
                            if (selected[i] && this.isNavigationDrawerEnabled) {
                                previousItem = this.groups.get(groupPosition).items.get(i);
                            }
                            selected[i] = false;
                        }
                    }
                    if (previousItem != null && this.isNavigationDrawerEnabled) {
                        List<ModifierGroup> subGroups = previousItem.modifiers;
                        try {
                            Object[] args = {subGroups};
                            ((Class) ClassLookup.resolve((char) ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.indexOf("", '0') + 43, 5 - View.getDefaultSize(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps the invocation's cause so callers see the target's own
                            // exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    this.selectionStates.put(Integer.valueOf(groupPosition), selected);
                }
            } else {
                boolean[] selected = this.selectionStates.get(Integer.valueOf(groupPosition));
                if (selected != null) {
                    boolean isToglle = false;
                    // Quantity groups toggle on the item's selectedState, and a default with no
                    // state yet counts as selected, so the tap deselects it.
                    if (this.groups.get(groupPosition).hasQuantity) {
                        MenuItem2 item = this.groups.get(groupPosition).items.get(childPosition);
                        if (item.isDefault && TextUtils.isEmpty(item.selectedState)) {
                            item.selectedState = "true";
                        }
                        if (item.selectedState.equalsIgnoreCase("false")) {
                            // Selection is allowed while selectedCount is below the parsed max;
                            // max "3" with selectedCount 3 shows a message instead. A null or
                            // non-numeric max throws here.
                            if (Integer.parseInt(this.groups.get(groupPosition).max) > this.groups.get(groupPosition).selectedCount) {
                                // selectedCount is not raised here; the rebind below seeds the bar
                                // with the increment and adds it to the count.
                                selected[childPosition] = true;
                                this.groups.get(groupPosition).items.get(childPosition).selectedState = "true";
                            } else {
                                Context toastContext = this.context;
                                // Message joins a resource prefix, the group's maxSelections and
                                // its name, then goes to the static
                                // MediaBrowserCompat$ItemReceiver(Context, String).
                                String message = this.context.getResources().getString(R.string.modifiers_maximum_selection_prefix_text) + " " + this.groups.get(groupPosition).maxSelections + " for " + this.groups.get(groupPosition).name;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = message;
                                    args[0] = toastContext;
                                    ((Class) ClassLookup.resolve((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                            ExpandableListView.getPackedPositionGroup(0L) + 42,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    // Unwraps the invocation's cause so callers see the target's
                                    // own exception.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {
                            selected[childPosition] = false;
                            this.groups.get(groupPosition).items.get(childPosition).selectedState = "false";
                        }
                    } else {
                        // Non-quantity options flip their flag and mirror it in selectedState as
                        // "true" or "false".
                        selected[childPosition] = true ^ selected[childPosition];
                        ModifierGroup modifierGroup = this.groups.get(groupPosition);
                        StringBuilder sb = new StringBuilder();
                        if (selected[childPosition]) {
                            isToglle = true;
                        }
                        sb.append(isToglle);
                        sb.append("");
                        modifierGroup.items.get(childPosition).selectedState = sb.toString();
                    }
                }
                this.selectionStates.put(Integer.valueOf(groupPosition), selected);
            }
            // Rebinding rebuilds every visible row from the updated arrays and item states.
            notifyDataSetChanged();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Counts selected options: quantity groups by items whose selectedState contains "true", other
     * groups by true flags in their array, 0 when a non-quantity group has no array yet.
     */
    public final int countSelected(int groupPosition) {
        ModifierGroup group = this.groups.get(groupPosition);
        int count = 0;
        if (group == null) {
            return 0;
        }
        if (group.hasQuantity) {
            for (MenuItem2 mi : group.items) {
                if (mi != null) {
                    // Counting also writes "true" into default items with no state, so calling
                    // this changes item state.
                    if (mi.isDefault && TextUtils.isEmpty(mi.selectedState)) {
                        mi.selectedState = "true";
                    }
                    if (mi.selectedState != null && mi.selectedState.contains("true")) {
                        count++;
                    }
                }
            }
        } else {
            boolean[] selected = this.selectionStates.get(Integer.valueOf(groupPosition));
            if (selected != null) {
                for (boolean isSelected : selected) {
                    if (isSelected) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Same rules as countSelected, returning at the first selected option.
     */
    public final boolean hasAnySelected(int groupPosition) {
        ModifierGroup group = this.groups.get(groupPosition);
        if (group == null) {
            return false;
        }
        if (group.hasQuantity) {
            for (MenuItem2 mi : group.items) {
                if (mi != null) {
                    // As in countSelected, a default item with no state is marked "true" here.
                    if (mi.isDefault && TextUtils.isEmpty(mi.selectedState)) {
                        mi.selectedState = "true";
                    }
                    if (mi.selectedState != null && mi.selectedState.contains("true")) {
                        return true;
                    }
                }
            }
            return false;
        }
        boolean[] selected = this.selectionStates.get(Integer.valueOf(groupPosition));
        if (selected == null) {
            return false;
        }
        for (boolean isSelected : selected) {
            if (isSelected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes every group's array into its items' selectedState, forcing the chosen option to
     * "true", then returns the host's full category list rather than this adapter's groups; groups
     * with no array are left as they are.
     */
    private List<ModifierGroup> getOptionsList(int selectedParentIndex, int selectedChildIndex) {
        for (int groupIndex = 0; groupIndex < this.groups.size(); groupIndex++) {
            ModifierGroup group = this.groups.get(groupIndex);
            boolean[] selected = this.selectionStates.get(Integer.valueOf(groupIndex));
            for (int childIndex = 0; childIndex < group.items.size(); childIndex++) {
                MenuItem2 item = group.items.get(childIndex);
                if (selected != null) {
                    if (selectedParentIndex == groupIndex && selectedChildIndex == childIndex) {
                        item.selectedState = "true";
                    } else {
                        // Concatenation gives "true" or "false"; the array must have at least as
                        // many flags as the group has items.
                        item.selectedState = selected[childIndex] + "";
                    }
                }
            }
        }
        return ((SubCategoryActivity) this.context).fullCategories;
    }

    /**
     * Copies the arrays into selectedState for non-quantity groups, whose state otherwise lives
     * only in the arrays; quantity groups keep the state set by their seek bars.
     */
    public final List<ModifierGroup> syncSelections() {
        for (int groupIndex = 0; groupIndex < this.groups.size(); groupIndex++) {
            ModifierGroup group = this.groups.get(groupIndex);
            if (group != null && !group.hasQuantity) {
                boolean[] selected = this.selectionStates.get(Integer.valueOf(groupIndex));
                if (selected != null) {
                    for (int childIndex = 0; childIndex < group.items.size(); childIndex++) {
                        group.items.get(childIndex).selectedState = selected[childIndex] + "";
                    }
                } else if (!this.context.getResources().getBoolean(R.bool.is_default_modifier_enable) && group.items != null) {
                    for (MenuItem2 item : group.items) {
                        if (item != null) {
                            item.selectedState = "false";
                        }
                    }
                }
            }
        }
        return this.groups;
    }

    /**
     * True when any quantity-group item is selected but has quantity 0; the check uses exact
     * "true", unlike the contains test in countSelected.
     */
    public final boolean hasZeroQuantitySelected() {
        boolean hasZeroQuantity = false;
        for (int groupIndex = 0; groupIndex < this.groups.size(); groupIndex++) {
            for (int childIndex = 0; childIndex < this.groups.get(groupIndex).items.size(); childIndex++) {
                if (this.groups.get(groupIndex).hasQuantity) {
                    MenuItem2 item = this.groups.get(groupIndex).items.get(childIndex);
                    // A default item with no state is first marked "true", so an unmoved default
                    // with quantity 0 makes the result true.
                    if (item.isDefault && TextUtils.isEmpty(item.selectedState)) {
                        item.selectedState = "true";
                    }
                    if (!item.selectedState.equals("true")) {
                        continue;
                    } else if (this.groups.get(groupIndex).items.get(childIndex).quantity == 0) {
                        hasZeroQuantity = true;
                    }
                }
            }
        }
        return hasZeroQuantity;
    }

    /**
     * Three outcomes: an option without nested modifiers is toggled by onOptionSelected; an
     * unselected one with nested modifiers opens the nested screen; a selected one is toggled and
     * its sub-groups, looked up in the host's categories, are handed on.
     */
    static void handleOptionClick(ModifierListAdapter adapter, View view, CheckBox checkBox, int groupPosition, int childPosition, boolean isMultiSelectionEnable, boolean isBuyNowEnabled) {
        try {
            if (adapter.groups.get(groupPosition).items.get(childPosition).modifiers != null
                    && !adapter.groups.get(groupPosition).items.get(childPosition).modifiers.isEmpty()) {
                // The tag holds the row's state before the tap; false means the option is being
                // chosen, so its nested choices are opened.
                if (!(Boolean) view.getTag()) {
                    adapter.groups.get(groupPosition).items.get(childPosition).modifiers.size();
                    // In single-choice groups the first other selected option is dropped before
                    // the nested screen opens, and its sub-groups are handed on.
                    if (!isMultiSelectionEnable) {
                        boolean[] selected = adapter.selectionStates.get(groupPosition);
                        MenuItem2 previousItem = null;
                        if (selected != null) {
                            // Only the first other selected option is cleared.
                            for (int index = 0; index < selected.length; index++) {
                                if (index != childPosition && selected[index]) {
                                    previousItem = adapter.groups.get(groupPosition).items.get(index);
                                    selected[index] = false;
                                    break;
                                }
                            }
                            // Same array object is stored back; the flags were changed in place.
                            adapter.selectionStates.put(groupPosition, selected);
                        }
                        if (previousItem != null) {
                            List<ModifierGroup> subGroups = previousItem.modifiers;
                            try {
                                Object[] args = {subGroups};
                                char keyChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((Class) ClassLookup.resolve(keyChar, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                                        5 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                // Unwraps the invocation's cause so callers see the target's own
                                // exception.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Leaves the default rules and rebinds so the cleared option shows
                        // unchecked.
                        adapter.singleSelection = false;
                        adapter.notifyDataSetChanged();
                    }
                    // The intent carries only integer ids: each list is stored in
                    // IntentExtraStore's static map under a freshly incremented lastId, so with
                    // lastId 4 the sub-groups go under 5 and the full list under 6.
                    Intent intent = new Intent(adapter.context, SubCategoryActivity.class);
                    IntentExtraStore extraStore = IntentExtraStore.getInstance();
                    List<ModifierGroup> subGroups = adapter.groups.get(groupPosition).items.get(childPosition).modifiers;
                    extraStore.lastId++;
                    IntentExtraStore.lists.put(extraStore.lastId, subGroups);
                    intent.putExtra("OptionsGroup", extraStore.lastId);
                    intent.putExtra("OptionsGroupPosition", groupPosition);
                    intent.putExtra("OptionsGroupChildPosition", childPosition);
                    IntentExtraStore extraStore2 = IntentExtraStore.getInstance();
                    // getOptionsList first writes current selections into every item and marks the
                    // tapped option "true", so the stored full list reflects this choice.
                    List<ModifierGroup> optionsList = adapter.getOptionsList(groupPosition, childPosition);
                    extraStore2.lastId++;
                    IntentExtraStore.lists.put(extraStore2.lastId, optionsList);
                    intent.putExtra("OptionsGroupFullList", extraStore2.lastId);
                    intent.putExtra("isMultiSelectionEnable", isMultiSelectionEnable);
                    intent.putExtra("SelectedGroupID", adapter.groups.get(groupPosition).groupId);
                    intent.putExtra("SelectedChildID", adapter.groups.get(groupPosition).items.get(childPosition).id);
                    intent.putExtra("is_edit_item", SubCategoryActivity.isEditItem);
                    intent.putExtra("is_buy_now_enabled", isBuyNowEnabled);
                    Context context = adapter.context;
                    // The nested screen is started only from a SubCategoryActivity, with request
                    // code 1 for its result.
                    if (context instanceof SubCategoryActivity) {
                        intent.putExtra("Store", ((SubCategoryActivity) context).productRecord);
                        intent.putExtra("MenuName", adapter.groups.get(groupPosition).items.get(childPosition).label);
                        ((SubCategoryActivity) adapter.context).startActivityForResult(intent, 1);
                    }
                    // The box is reset after launching; through the checked-change listener this
                    // also sets the tag back to false.
                    checkBox.setChecked(false);
                    return;
                }
                // Deselecting an option with nested modifiers goes through onOptionSelected like
                // any other toggle.
                adapter.onOptionSelected(groupPosition, childPosition, (Boolean) view.getTag(), isMultiSelectionEnable);
                SubCategoryActivity subCategoryActivity = (SubCategoryActivity) adapter.context;
                long groupIndex = groupPosition;
                long childIndex = childPosition;
                ModifierGroup optionGroup;
                try {
                    // Same positions are looked up in the host's categories; an out-of-range index
                    // is caught and treated as no group.
                    optionGroup = subCategoryActivity.categories.get((int) groupIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    optionGroup = null;
                }
                if (optionGroup != null) {
                    List<MenuItem2> items = optionGroup.items;
                    if (items != null) {
                        MenuItem2 optionItem;
                        try {
                            // A bad child index is likewise caught and treated as no item.
                            optionItem = items.get((int) childIndex);
                        } catch (Exception e) {
                            e.printStackTrace();
                            optionItem = null;
                        }
                        if (optionItem != null) {
                            List<ModifierGroup> subGroups = optionItem.modifiers;
                            try {
                                // The option's sub-groups go to the static
                                // MediaBrowserCompat$CustomActionResultReceiver(List).
                                Object[] args = {subGroups};
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((Class) ClassLookup.resolve((char) (complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41,
                                        5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                // Unwraps the invocation's cause so callers see the target's own
                                // exception.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
                return;
            }
            // Options without nested modifiers are simply toggled.
            adapter.onOptionSelected(groupPosition, childPosition, (Boolean) view.getTag(), isMultiSelectionEnable);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the reflective calls without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
        // the method end.
        throw (T) thrown;
    }
}
