/*
 * Feeds an ExpandableListView with one group per Batch and one child per item of that batch. Each
 * child row is either an option row or, when the option is flagged special, a special-instructions
 * editor. An option row holds the catalog name and price, a price-entry picker with arrows, a
 * choice picker with arrows and a radio button. All selection state lives in static maps of
 * ComboSelectionState, keyed by group position, or by "group:child" for choice cursors. Listeners
 * write those maps and call notifyDataSetChanged, and the next getChildView and getGroupView pass
 * reads them back to redraw rows and the collapsed summary in each header. Some text styling and
 * price formatting are done through static members that invokeResolved and resolvedField find by
 * reflection via ClassRegistry.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the batch list by reference. getChild, getChildrenCount, getGroupCount and getGroupView
 * read it on each call, so changes to that list appear after notifyDataSetChanged.
 */
public final class ComboOptionsAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Group data. Indices into this list are the group positions that key the ComboSelectionState
     * maps, and each Batch's items list supplies that group's children.
     */
    private ArrayList<Batch> batches;

    /**
     * These pixel sizes are derived once from the screen size in the constructor. They are then
     * reused by every row and header bind.
     */
    private int paddingHorizontal;
    private int paddingVertical;
    private int buttonWidth;
    private int buttonHeight;
    private int dividerWidth;
    private int rowHeight;
    /**
     * Only read in special rows, where it decides whether the instructions layout or the
     * sampleView placeholder is shown.
     */
    private boolean specialInstructionsVisible;

    public ComboOptionsAdapter(Context context, ArrayList<Batch> batches,
                               int screenWidth, int screenHeight, boolean specialInstructionsVisible) {
        this.context = context;
        this.batches = batches;

        // Each size is a fixed fraction of the screen, truncated by the int cast. For a 1080x1920
        // screen: paddingHorizontal = 27, paddingVertical = (int) 28.608 = 28, buttonWidth = (int)
        // 140.4 = 140, dividerWidth = (int) 93.312 = 93.
        paddingHorizontal = (int) (screenWidth * 0.025);
        paddingVertical = (int) (screenHeight * 0.0149);
        buttonWidth = (int) (screenWidth * 0.13);
        // The radio button gets a square box because its height copies the width. The row height
        // copies the divider width, so with the example above both are 93.
        buttonHeight = buttonWidth;
        dividerWidth = (int) (screenWidth * 0.0864);
        rowHeight = dividerWidth;

        this.specialInstructionsVisible = specialInstructionsVisible;
    }

    /*****************************************************
     * Returns child views
     **************/
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {


        try {
            // Positions index batches and items directly. An out-of-range position throws, and the
            // outer catch rethrows it unchanged.
            final Options option = (Options) getChild(groupPosition, childPosition);

            // Ordinary option rows take this branch. Rows whose option is marked special take the
            // else branch, which shows a free-text instructions editor instead.
            if (!option.special) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A fresh row is inflated on every call and convertView is ignored. Views,
                // listeners and checked state are therefore rebuilt on each bind and nothing
                // carries over from a recycled row.
                convertView = inflater.inflate(R.layout.add_combo_item_customzation_child_list,
                        null);

                TextView subCategoryName = (TextView) convertView
                        .findViewById(R.id.subCategoryNameTextView);

                TextView price = (TextView) convertView
                        .findViewById(R.id.costTextView);

                PaddedLayout contentLayout = (PaddedLayout) convertView
                        .findViewById(R.id.contentLayout);

                RadioButton choose = (RadioButton) convertView
                        .findViewById(R.id.chooseRadioButton);

                RelativeLayout optionLevelLayout = (RelativeLayout) convertView
                        .findViewById(R.id.optionLevelLayout);
                ImageView optionLevelLeftArrow = (ImageView) convertView
                        .findViewById(R.id.optionLevelLeftArrowImage);
                ImageView optionLevelRightArrow = (ImageView) convertView
                        .findViewById(R.id.optionLevelRightArrowImage);
                TextView optionLevel = (TextView) convertView
                        .findViewById(R.id.optionLevelTextView);
                TextView optionLevelPrice = (TextView) convertView
                        .findViewById(R.id.optionLevelPriceTextView);

                RelativeLayout comboOptionLayout = (RelativeLayout) convertView
                        .findViewById(R.id.comboOptionLayout);
                ImageView comboOptionLeftArrow = (ImageView) convertView
                        .findViewById(R.id.comboOptionLeftArrowImage);
                ImageView comboOptionRightArrow = (ImageView) convertView
                        .findViewById(R.id.comboOptionRightArrowImage);
                TextView comboOption = (TextView) convertView
                        .findViewById(R.id.comboOptionTextView);
                TextView comboPrice = (TextView) convertView
                        .findViewById(R.id.comboOptionPriceTextView);
                TextView singleItemText = (TextView) convertView
                        .findViewById(R.id.single_item_text);

                EditText specialInstructions = (EditText) convertView
                        .findViewById(R.id.specialInstructionEditText);

                View itemDivider = (View) convertView.findViewById(R.id.itemDividerView);

                // option.catalog is dereferenced here before any null test below, so this branch
                // requires a non-null catalog.
                subCategoryName.setText(option.catalog.name);
                // A zero or negative price hides the price text entirely.
                if (option.price > 0) {
                    float minVolume = AudioTrack.getMinVolume();
                    // The static method resolved from these computed key, offset and length values
                    // takes the price as a double. Its String result is shown inside "($ ...)".
                    // The comparison on minVolume only produces a -1, 0 or 1 term for the lookup
                    // arguments.
                    String formattedPrice = (String) invokeResolved(
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            42 - TextUtils.getOffsetBefore("", 0),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                            "IconCompatParcelizer", new Class<?>[]{double.class}, option.price);
                    price.setText("($ " + formattedPrice + ")");
                    price.setVisibility(View.VISIBLE);
                } else {
                    price.setVisibility(View.GONE);
                }

                long threadTime = SystemClock.currentThreadTimeMillis();
                // Reads the public static field "write" of a resolved class. Its value is passed
                // as the String argument of the next call, so it must be a String or the
                // reflective invoke fails.
                Object style = resolvedField((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        42 - TextUtils.indexOf("", "", 0),
                        6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), "write");
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Applies that value, with the context, to the seven text views of the row in one
                // call to a resolved static write(Context, String, View[]).
                invokeResolved((char) (android.os.Process.myTid() >> 22),
                        43 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                        4 - TextUtils.indexOf("", '0', 0, 0),
                        "write", new Class<?>[]{Context.class, String.class, View[].class},
                        this.context, style, new View[]{subCategoryName, price,
                                optionLevel, optionLevelPrice, singleItemText, comboOption,
                                comboPrice});

                // Each cast assumes the parent type declared in the row layout. A mismatch throws
                // ClassCastException, which escapes getChildView.
                PaddedLayout.LayoutParams contentLayoutParams = (PaddedLayout.LayoutParams) contentLayout
                        .getLayoutParams();
                contentLayoutParams.setMargins(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                contentLayout.setLayoutParams(contentLayoutParams);

                android.widget.LinearLayout.LayoutParams chooseParams = (android.widget.LinearLayout.LayoutParams) choose
                        .getLayoutParams();
                // Halving the button size gives, with buttonWidth 140, a 70x70 pixel radio button.
                chooseParams.width = buttonWidth / 2;
                chooseParams.height = buttonHeight / 2;
                choose.setLayoutParams(chooseParams);

                PaddedLayout.LayoutParams optionParams = (PaddedLayout.LayoutParams) optionLevelLayout
                        .getLayoutParams();
                optionParams.height = rowHeight;
                // The shift doubles the vertical padding, so a paddingVertical of 28 gives 56
                // pixels above and below the price-entry picker.
                optionParams.setMargins(0, paddingVertical << 1, 0, paddingVertical << 1);
                optionLevelLayout.setLayoutParams(optionParams);

                android.widget.RelativeLayout.LayoutParams optionLeftArrowsLevelParams = (android.widget.RelativeLayout.LayoutParams) optionLevelLeftArrow
                        .getLayoutParams();
                // Each arrow is half the row height, for example 93 / 2 = 46 pixels. The other
                // arrow images below follow the same rule.
                optionLeftArrowsLevelParams.height = rowHeight / 2;
                optionLevelLeftArrow.setLayoutParams(optionLeftArrowsLevelParams);

                android.widget.RelativeLayout.LayoutParams optionRightArrowsLevelParams = (android.widget.RelativeLayout.LayoutParams) optionLevelRightArrow
                        .getLayoutParams();
                optionRightArrowsLevelParams.height = rowHeight / 2;
                optionLevelRightArrow.setLayoutParams(optionRightArrowsLevelParams);

                PaddedLayout.LayoutParams comboOptionsParams = (PaddedLayout.LayoutParams) comboOptionLayout
                        .getLayoutParams();
                comboOptionsParams.height = rowHeight;
                // The choice picker uses single vertical padding, while the price-entry picker
                // above uses double.
                comboOptionsParams.setMargins(0, paddingVertical, 0, paddingVertical);
                comboOptionLayout.setLayoutParams(comboOptionsParams);

                android.widget.RelativeLayout.LayoutParams comboLeftArrowsLevelParams = (android.widget.RelativeLayout.LayoutParams) comboOptionLeftArrow
                        .getLayoutParams();
                comboLeftArrowsLevelParams.height = rowHeight / 2;
                comboOptionLeftArrow.setLayoutParams(comboLeftArrowsLevelParams);

                android.widget.RelativeLayout.LayoutParams comboRightArrowsLevelParams = (android.widget.RelativeLayout.LayoutParams) comboOptionRightArrow
                        .getLayoutParams();
                comboRightArrowsLevelParams.height = rowHeight / 2;
                comboOptionRightArrow.setLayoutParams(comboRightArrowsLevelParams);

                // The divider is resized only when the inflated layout leaves the instructions
                // field visible. Otherwise the divider keeps its layout defaults.
                if (specialInstructions.getVisibility() == View.VISIBLE) {
                    PaddedLayout.LayoutParams itemDividerParams = (PaddedLayout.LayoutParams) itemDivider
                            .getLayoutParams();
                    itemDividerParams.width = dividerWidth / 2;
                    itemDividerParams.height = rowHeight / 2;
                    itemDividerParams.setMargins(0, paddingVertical, 0, 0);
                    itemDivider.setLayoutParams(itemDividerParams);
                }

                choose.setVisibility(View.VISIBLE);
                // The child position is stored as the tag so the radio listener can read which
                // child was tapped from the clicked view.
                choose.setTag(Integer.valueOf(childPosition));

                // Passes the name view and the catalog name to a resolved static write(View,
                // String).
                invokeResolved((char) (21900 - android.os.Process.getGidForName("")),
                        46 - android.os.Process.getGidForName(""), 5 - Drawable.resolveOpacity(0, 0),
                        "write", new Class<?>[]{View.class, String.class},
                        subCategoryName, option.catalog.name);
                // This extra call is made only for an item whose name matches "Fries" ignoring
                // case. The built string reads the first price entry, so catalog.prices must hold
                // at least one entry here.
                if (option.catalog.name.equalsIgnoreCase("Fries")) {
                    String description = option.catalog.name + "is" + option.catalog.priceLabel +
                            "Dollars," + option.catalog.prices.get(0).name + "size is" + (option.catalog.prices.get(0).amount) + "dollar";
                    long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                    invokeResolved((char) (View.resolveSizeAndState(0, 0, 0) + 21901),
                            TextUtils.indexOf("", '0') + 48,
                            (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 4,
                            "write", new Class<?>[]{View.class, String.class},
                            subCategoryName, description);
                }

                // When option.names has entries, only catalog prices whose name is listed are
                // kept, in catalog order. For prices [Small, Medium, Large] and names [Large,
                // Small] the result is [Small, Large]. With no names, every catalog price is kept.
                ArrayList<PriceEntry> filteredEntries = new ArrayList<PriceEntry>();

                if (option.names != null && !option.names.isEmpty()) {
                    if (option.catalog != null && option.catalog.prices != null) {
                        filteredEntries.addAll(filterEntries(option.catalog.prices, option.names));
                    }
                } else {
                    if (option.catalog != null && option.catalog.prices != null) {
                        filteredEntries.addAll(option.catalog.prices);
                    }
                }

                // A single entry is shown as plain text and the picker is hidden. For name "Small"
                // and amount 2.5 the text is "Small ($2.5)". An amount of exactly 0 shows just
                // "Small". The unboxing in the comparison requires a non-null amount.
                if (filteredEntries.size() == 1) {
                    String nameStr = filteredEntries.get(0).name;
                    Double price1 = filteredEntries.get(0).amount;

                    String singleItem = nameStr + " ($" + price1 + ")";

                    if (price1 == 0) {
                        singleItemText.setText(nameStr);
                    } else {
                        singleItemText.setText(singleItem);
                    }
                    // The text is hidden whenever the built string contains "NaN", which covers a
                    // NaN amount and also any name containing those letters.
                    if (!singleItem.contains("NaN")) {
                        singleItemText.setVisibility(View.VISIBLE);
                    } else {
                        singleItemText.setVisibility(View.GONE);
                    }

                    optionLevelLayout.setVisibility(View.GONE);

                } else if (filteredEntries.size() > 1) {
                    singleItemText.setVisibility(View.GONE);
                    optionLevelLayout.setVisibility(View.VISIBLE);
                } else {
                    singleItemText.setVisibility(View.GONE);
                    optionLevelLayout.setVisibility(View.GONE);
                }

                if (option.catalog != null && option.catalog.prices != null && !option.catalog.prices.isEmpty()) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Both arrows get "Toggle to" plus the name of the catalog's first price
                    // entry, taken from the unfiltered list, through a resolved static write(View,
                    // String).
                    invokeResolved((char) (21901 - View.MeasureSpec.getMode(0)),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 47,
                            6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            "write", new Class<?>[]{View.class, String.class},
                            optionLevelLeftArrow, "Toggle to" + option.catalog.prices.get(0).name);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    invokeResolved((char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21902),
                            47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            5 - (android.os.Process.myPid() >> 22),
                            "write", new Class<?>[]{View.class, String.class},
                            optionLevelRightArrow, "Toggle to" + option.catalog.prices.get(0).name);
                }

                // A value of -1 means no valid selection. Each lookup below then falls back to
                // index 0.
                int selectedIndex = -1;

                String selectedOption = null;
                String selectedOption1 = null;
                if (option.catalog != null && option.catalog.prices != null && !filteredEntries.isEmpty()) {
                    // A stored index is kept only if it points into filteredEntries. Otherwise it
                    // is reset to -1, so a first right-arrow tap moves to 0 and a left-arrow tap
                    // does nothing.
                    if (option.selectedIndex >= 0 && option.selectedIndex < filteredEntries.size()) {
                        selectedIndex = option.selectedIndex;
                    } else {
                        option.selectedIndex = -1;
                    }
                    // When both maps have values for this group, the text stored by the arrow
                    // listeners wins. If the group lacks either value, only the default name is
                    // stored and the entry is shown. If either map is empty, the entry is shown
                    // and nothing is stored.
                    if (ComboSelectionState.selectedNames != null && ComboSelectionState.selectedPrices != null
                            && !ComboSelectionState.selectedNames.isEmpty() && !ComboSelectionState.selectedPrices.isEmpty() ) {
                        if(ComboSelectionState.selectedNames.get(groupPosition) != null && ComboSelectionState.selectedPrices.get(groupPosition) != null ) {
                            selectedOption = ComboSelectionState.selectedNames.get(groupPosition);
                            selectedOption1 = ComboSelectionState.selectedPrices.get(groupPosition);

                            optionLevel.setText(selectedOption);
                            optionLevelPrice.setText(selectedOption1);
                        } else {
                            ComboSelectionState.selectedNames.put(groupPosition, filteredEntries.get(
                                    selectedIndex >= 0 ? selectedIndex : 0).name);
                            optionLevel.setText(filteredEntries.get(selectedIndex >= 0 ? selectedIndex : 0).name);
                            optionLevelPrice.setText(String.valueOf("($ " + filteredEntries.get(selectedIndex >= 0 ? selectedIndex : 0).amount + ")"));
                        }
                    } else {
                        optionLevel.setText(filteredEntries.get(selectedIndex >= 0 ? selectedIndex : 0).name);
                        optionLevelPrice.setText(String.valueOf("($ " + filteredEntries.get(selectedIndex < 0 ? 0 : selectedIndex).amount + ")"));
                    }
                }

                // Both arrow listeners share this filteredEntries list and option object. They
                // move option.selectedIndex, write the name and price maps for the group, and
                // update the two text views directly without refreshing the adapter.
                optionLevelLeftArrow
                        .setOnClickListener(new PreviousOptionClickListener(option, optionLevel, filteredEntries, groupPosition, optionLevelPrice));
                optionLevelRightArrow
                        .setOnClickListener(new NextOptionClickListener(filteredEntries, option, optionLevel, groupPosition, optionLevelPrice));

                // Copies the first section's choices. When sections is non-null it must hold at
                // least one section, or get(0) throws.
                final ArrayList<Choice> choicesList = new ArrayList<Choice>();
                if (option.catalog != null && option.catalog.sections != null
                        && option.catalog.sections.get(0).choices != null && option.catalog.sections.get(0).choices.size() > 0) {
                    choicesList.clear();
                    choicesList.addAll(option.catalog.sections.get(0).choices);

                    if (!choicesList.isEmpty()) {
                        if (option.catalog.sections.get(0).choices.indexOf(0) >= 0) {
                            selectedIndex = option.catalog.sections.get(0).choices.indexOf(0);
                        } else {
                            option.selectedIndex = -1;
                            selectedIndex = -1;
                        }

                        // These writes share the groupPosition key with the price-entry name
                        // above. For a row that has both, whichever write runs last decides the
                        // stored name.
                        if (ComboSelectionState.selectedNames != null && !ComboSelectionState.selectedNames.isEmpty()) {
                            if(ComboSelectionState.selectedNames.get(groupPosition) != null) {
                                // When the group already has a stored name, only the first
                                // choice's name is shown, without its price.
                                comboOption.setText(choicesList.get(0).name);
                            } else {
                                ComboSelectionState.selectedNames.put(groupPosition, choicesList.get(
                                        selectedIndex >= 0 ? selectedIndex : 0).name);

                                if (selectedIndex == -1) {
                                    option.selectedIndex = 0;
                                }
                                String name = choicesList.get(selectedIndex >= 0 ? selectedIndex : 0).name;
                                String choicePrice = choicesList.get(selectedIndex < 0 ? 0 : selectedIndex).price;
                                // A choice price is appended only when it is non-empty and not the
                                // literal "0". For name "Cola" and price "1.5" the text is "Cola($
                                // 1.5)".
                                if (choicePrice != null && !TextUtils.isEmpty(choicePrice) && !choicePrice.equals("0")) {
                                    comboOption.setText(name + "($ " + choicePrice + ")");
                                } else {
                                    comboOption.setText(name);
                                }
                            }
                        } else {
                            ComboSelectionState.selectedNames.put(groupPosition, choicesList.get(
                                    selectedIndex >= 0 ? selectedIndex : 0).name);

                            if (selectedIndex == -1) {
                                option.selectedIndex = 0;
                            }

                            String name = choicesList.get(selectedIndex >= 0 ? selectedIndex : 0).name;
                            String choicePrice = choicesList.get(selectedIndex < 0 ? 0 : selectedIndex).price;
                            if (choicePrice != null && !TextUtils.isEmpty(choicePrice) && !choicePrice.equals("0")) {
                                comboOption.setText(name + "($ " + choicePrice + ")");
                            } else {
                                comboOption.setText(name);
                            }
                        }
                    }
                }

                // Each row keeps its own cursor and arrow direction, keyed by its group and child
                // position, since the cursor indexes this row's choices.
                final String rowKey = groupPosition + ":" + childPosition;
                // Repeats the test at the choice-copy step, so the choice picker is visible
                // exactly when the first section has choices.
                if (option.catalog != null && option.catalog.sections != null && option.catalog.sections.get(0).choices != null && option.catalog.sections.get(0).choices.size() > 0) {
                    comboOptionLayout.setVisibility(View.VISIBLE);
                    // With no recorded arrow direction, this is the row's first bind since the
                    // state was cleared. The cursor starts at 0 and the first choice is shown.
                    // That stored 0 is what the arrow listeners later read and unbox.
                    if (ComboSelectionState.arrowState.get(rowKey) == null) {
                        option.selectedIndex = 0;
                        ComboSelectionState.clickPositions.put(rowKey, 0);

                        if (choicesList.get(0).price != null && !choicesList.get(0).price.equals("0") && !choicesList.get(0).price.equals("")) {
                            // parseDouble throws NumberFormatException on a non-numeric price, and
                            // the outer catch rethrows it. The parsed Double goes to a resolved
                            // static read(Object), whose String result is shown in parentheses.
                            Double productPrice = Double.parseDouble(choicesList.get(0).price);
                            float length = PointF.length(0.0F, 0.0F);
                            String formattedPrice = (String) invokeResolved(
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    5 - (ViewConfiguration.getTouchSlop() >> 8),
                                    "read", new Class<?>[]{Object.class}, productPrice);
                            comboOption.setText(choicesList.get(0).name + "(" + formattedPrice + ")");
                        } else {
                            comboOption.setText(choicesList.get(0).name);
                        }
                        // When a first filtered entry exists, its name wins over the first
                        // choice's unless it is empty.
                        if (!filteredEntries.isEmpty() && !filteredEntries.get(0).name.equals("")) {
                            ComboSelectionState.selectedNames.put(groupPosition, filteredEntries.get(0).name);
                        } else {
                            ComboSelectionState.selectedNames.put(groupPosition, choicesList.get(0).name);
                        }
                    } else {
                        // The stored cursor is already the new index. It is bounds-checked against
                        // this row's choice count.
                        if (ComboSelectionState.arrowState.get(rowKey).equals("right")) {
                            // Only the upper bound is checked on this path. With 3 choices a
                            // cursor of 2 shows choice 2, while a cursor of 3 leaves the text set
                            // earlier in this bind.
                            int count = choicesList.size();
                            int currentPosition = ComboSelectionState.clickPositions.get(rowKey);
                            if (currentPosition < count) {
                                option.selectedIndex = currentPosition;
                                if (choicesList.get(currentPosition).price != null && !choicesList.get(currentPosition).price.equals("0") && !choicesList.get(currentPosition).price.equals("")) {
                                    Double productPrice = Double.parseDouble(choicesList.get(currentPosition).price);
                                    String formattedPrice = (String) invokeResolved(
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            42 - (ViewConfiguration.getTouchSlop() >> 8),
                                            5 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            "read", new Class<?>[]{Object.class}, productPrice);
                                    comboOption.setText(choicesList.get(currentPosition).name + "(" + formattedPrice + ")");
                                } else {
                                    comboOption.setText(choicesList.get(currentPosition).name);
                                }
                                ComboSelectionState.selectedNames.put(groupPosition, choicesList.get(currentPosition).name);
                            }
                        } else if (ComboSelectionState.arrowState.get(rowKey).equals("left")) {
                            // On this path both bounds are checked. A cursor outside 0 to size - 1
                            // leaves the earlier text in place.
                            int currentPosition = ComboSelectionState.clickPositions.get(rowKey);
                            if (currentPosition >= 0 && currentPosition < choicesList.size()) {
                                option.selectedIndex = currentPosition;
                                if (choicesList.get(currentPosition).price != null && !choicesList.get(currentPosition).price.equals("0") && !choicesList.get(currentPosition).price.equals("")) {
                                    Double productPrice = Double.parseDouble(choicesList.get(currentPosition).price);
                                    String formattedPrice = (String) invokeResolved(
                                            (char) (android.os.Process.myPid() >> 22),
                                            42 - Color.green(0),
                                            5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            "read", new Class<?>[]{Object.class}, productPrice);
                                    comboOption.setText(choicesList.get(currentPosition).name + "(" + formattedPrice + ")");
                                } else {
                                    comboOption.setText(choicesList.get(currentPosition).name);
                                }
                                ComboSelectionState.selectedNames.put(groupPosition, choicesList.get(currentPosition).name);
                            }
                        }
                    }
                } else {
                    // With no choices the picker is hidden. Its arrow listeners are still attached
                    // below, but a GONE view receives no taps.
                    comboOptionLayout.setVisibility(View.GONE);
                }

                final Options finalOption = option;
                final int finalGroupPosition = groupPosition;
                // Moves the row's cursor back by one. At cursor 0 the new value is -1 and the tap
                // does nothing. From cursor 2 it shows choice 1, records direction "left" and the
                // new cursor, and stores the name for the group. It also marks this child as the
                // group's checked child, so the radio button and header summary follow. The
                // refresh then redraws the row from the stored cursor.
                comboOptionLeftArrow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            int clickPosition = ComboSelectionState.clickPositions.get(rowKey) - 1;
                            if (clickPosition >= 0) {

                                finalOption.selectedIndex = clickPosition;
                                if (choicesList.get(clickPosition).price != null && !choicesList.get(clickPosition).price.equals("0") && !choicesList.get(clickPosition).price.equals("")) {
                                    Double productPrice = Double.parseDouble(choicesList.get(clickPosition).price);
                                    long realtime = SystemClock.elapsedRealtime();
                                    String formattedPrice = (String) invokeResolved(
                                            (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 42,
                                            5 - TextUtils.indexOf("", "", 0),
                                            "read", new Class<?>[]{Object.class}, productPrice);
                                    comboOption.setText(choicesList.get(clickPosition).name + "(" + formattedPrice + ")");
                                } else {
                                    comboOption.setText(choicesList.get(clickPosition).name);
                                }
                                ComboSelectionState.arrowState.put(rowKey, "left");
                                ComboSelectionState.clickPositions.put(rowKey, clickPosition);

                                ComboSelectionState.selectedNames.put(finalGroupPosition, choicesList.get(clickPosition).name);

                                ComboSelectionState.checkedChildren.put(finalGroupPosition,
                                        childPosition);

                                ComboOptionsAdapter.this.notifyDataSetChanged();
                            }
                        } catch (Throwable t) {
                            // onClick cannot declare checked exceptions. sneakyThrow rethrows any
                            // Throwable from the reflective calls unchanged and unwrapped.
                            throw sneakyThrow(t);
                        }
                    }
                });
                comboOptionRightArrow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            int count = 0;
                            if (choicesList != null) {
                                count = choicesList.size();
                            }
                            // Moves the cursor forward by one. With 3 choices, cursor 1 becomes 2,
                            // while cursor 2 would give 3, which is not below the count, so
                            // nothing changes. A successful move records direction "right" and
                            // stores the same name and checked child as the left arrow.
                            int clickPosition = ComboSelectionState.clickPositions.get(rowKey) + 1;
                            if (clickPosition < count) {
                                option.selectedIndex = clickPosition;
                                if (choicesList.get(clickPosition).price != null && !choicesList.get(clickPosition).price.equals("0") && !choicesList.get(clickPosition).price.equals("")) {
                                    Double productPrice = Double.parseDouble(choicesList.get(clickPosition).price);
                                    long uptime = SystemClock.uptimeMillis();
                                    String formattedPrice = (String) invokeResolved(
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                            43 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                            View.MeasureSpec.getMode(0) + 5,
                                            "read", new Class<?>[]{Object.class}, productPrice);
                                    comboOption.setText(choicesList.get(clickPosition).name + "(" + formattedPrice + ")");
                                } else {
                                    comboOption.setText(choicesList.get(clickPosition).name);
                                }
                                ComboSelectionState.arrowState.put(rowKey, "right");
                                ComboSelectionState.clickPositions.put(rowKey, clickPosition);

                                ComboSelectionState.selectedNames.put(groupPosition, choicesList.get(clickPosition).name);

                                ComboSelectionState.checkedChildren.put(groupPosition,
                                        childPosition);

                                ComboOptionsAdapter.this.notifyDataSetChanged();

                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                });

                try {
                    // The radio state is set only when some group has a checked child. If the map
                    // is empty, the radio keeps the default from the inflated layout. The
                    // comparison unboxes the stored Integer.
                    if (ComboSelectionState.checkedChildren != null
                            && ComboSelectionState.checkedChildren.size() > 0) {
                        if (ComboSelectionState.checkedChildren.get(groupPosition) != null) {

                            choose.setChecked(childPosition == ComboSelectionState.checkedChildren
                                    .get(groupPosition));
                        } else {
                            choose.setChecked(false);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tapping the radio marks this child, read from the tag, as the group's checked
                // child. If the row's price-entry index is valid, its name becomes the group's
                // stored name. The refresh then redraws all rows and the collapsed header summary.
                choose.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        ComboSelectionState.checkedChildren.put(groupPosition,
                                (Integer) v.getTag());
                        int count = 0;
                        if (filteredEntries != null) {
                            count = filteredEntries.size();
                        }
                        int clickPosition = option.selectedIndex;
                        if (clickPosition >= 0 && clickPosition < count) {
                            option.selectedIndex = clickPosition;
                            ComboSelectionState.selectedNames.put(groupPosition, filteredEntries.get(clickPosition).name);
                        }

                        ComboOptionsAdapter.this.notifyDataSetChanged();
                    }
                });

            } else {
                LayoutInflater inflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Special rows inflate their own layout. Like option rows, they do not reuse
                // convertView.
                convertView = inflater.inflate(R.layout.special_ins_combo, null);

                EditText specialInstructionsEditText = (EditText) convertView.findViewById(R.id.combo_spl_et);
                View sampleView = (View) convertView.findViewById(R.id.sampleView);
                LinearLayout splInsLay = (LinearLayout) convertView
                        .findViewById(R.id.specialInstructionLinearLayout);

                long threadTime = SystemClock.currentThreadTimeMillis();
                float maxVolume = AudioTrack.getMaxVolume();
                // Styles the instructions field through the same pair of reflective calls used for
                // option rows. The style value is read first and then passed with the context.
                Object style = resolvedField((char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                        AndroidCharacter.getMirror('0') - 6,
                        6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "write");
                invokeResolved((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        TextUtils.getTrimmedLength("") + 42, 5 - Color.alpha(0),
                        "write", new Class<?>[]{Context.class, String.class, View[].class},
                        this.context, style, new View[]{specialInstructionsEditText});

                // Instructions are keyed by the combo item id, not by position. The stored text is
                // restored before the watcher is added, so restoring it does not fire the watcher.
                // Because each bind inflates a new field, each field carries exactly one watcher.
                String splInsKey = String.valueOf(option.comboItemId);
                if (ComboSelectionState.specialInstructions.containsKey(splInsKey)) {
                    specialInstructionsEditText.setText(ComboSelectionState.specialInstructions.get(splInsKey));
                }
                specialInstructionsEditText.addTextChangedListener(new SpecialInstructionWatcher(splInsKey));

                // The flag swaps the instructions layout with the sampleView placeholder, so
                // exactly one of the two is visible.
                if (specialInstructionsVisible) {
                    sampleView.setVisibility(View.GONE);
                    splInsLay.setVisibility(View.VISIBLE);
                } else {
                    splInsLay.setVisibility(View.GONE);
                    sampleView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable t) {
            // Any failure in building the row, including checked reflective exceptions, escapes
            // getChildView as the original Throwable.
            throw sneakyThrow(t);
        }
        return convertView;
    }

    /*****************************************************
     * Returns parent views
     **************/

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        try {
            Batch batch = (Batch) getGroup(groupPosition);
            // Unlike child rows, headers reuse convertView. Anything not reset below, such as the
            // summary visibility when no group has a checked child, can carry over from a recycled
            // header.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.add_combo_itemcustomization_header_list,
                        null);
            }

            RelativeLayout contentLayout = (RelativeLayout) convertView
                    .findViewById(R.id.contentLayout);

            TextView addItemHeaderTextView = (TextView) convertView
                    .findViewById(R.id.addItemHeaderTextView);

            TextView addItemBelowHeaderTextView = (TextView) convertView
                    .findViewById(R.id.addItemBelowHeaderTextView);

            TextView collapsedValue = (TextView) convertView
                    .findViewById(R.id.colapsed_value);

            ImageView modifierUpArrow = (ImageView) convertView
                    .findViewById(R.id.odModifierUpArrow);

            View itemDivider = (View) convertView.findViewById(R.id.itemDividerView);

            addItemHeaderTextView.setText(batch.name);
            addItemBelowHeaderTextView.setText(batch.description);

            try {
                // An expanded group hides the summary. A collapsed group with a checked child
                // shows that child's name, followed by " - " and the group's stored name when that
                // child's catalog has prices or sections. An example is "Burger - Large".
                // Otherwise it shows the name alone.
                if (isExpanded) {
                    collapsedValue.setVisibility(View.GONE);
                } else {
                    if (ComboSelectionState.checkedChildren != null
                            && ComboSelectionState.checkedChildren.size() > 0) {
                        if (ComboSelectionState.checkedChildren.containsKey(groupPosition)) {
                            int childIndex = ComboSelectionState.checkedChildren.get(groupPosition);
                            String childName = batches.get(groupPosition).items.get(childIndex).catalog.name;

                            String selectedOptions = "";
                            // The && tests bind tighter than ||, so this reads as (prices
                            // non-empty) or (sections non-empty).
                            if (batches.get(groupPosition).items.get(childIndex).catalog.prices != null
                                    && batches.get(groupPosition).items.get(childIndex).catalog.prices.size() > 0
                                    || batches.get(groupPosition).items.get(childIndex).catalog.sections != null
                                    && batches.get(groupPosition).items.get(childIndex).catalog.sections.size() > 0) {
                                selectedOptions = ComboSelectionState.selectedNames.get(groupPosition);
                            }

                            if (selectedOptions != null && !TextUtils.isEmpty(selectedOptions)) {
                                collapsedValue.setText(childName.trim() + " - " + selectedOptions.trim());
                            } else {
                                collapsedValue.setText(childName.trim());
                            }
                            collapsedValue.setVisibility(View.VISIBLE);
                        } else {
                            collapsedValue.setVisibility(View.GONE);
                        }
                    }
                }

            } catch (Exception e) {
                // A stale checked index, for example one past the end of the group's items, lands
                // here. The summary is then hidden instead of failing the header.
                e.printStackTrace();
                collapsedValue.setVisibility(View.GONE);
            }

            // A collapsed header shows the description and divider with the down arrow. An
            // expanded header hides the divider and switches the arrow image.
            if (isExpanded == false) {
                addItemBelowHeaderTextView.setVisibility(View.VISIBLE);
                itemDivider.setVisibility(View.VISIBLE);
                modifierUpArrow
                        .setImageResource(R.drawable.open_dining_item_modifier_down_arrow);

                addItemHeaderTextView.setText(batch.name);
                addItemBelowHeaderTextView.setText(batch.description);
            } else {
                itemDivider.setVisibility(View.GONE);
                modifierUpArrow
                        .setImageResource(R.drawable.open_dining_item_modifier_down_up_arrow);
            }
            android.widget.RelativeLayout.LayoutParams contentLayoutParams = (android.widget.RelativeLayout.LayoutParams) contentLayout
                    .getLayoutParams();
            contentLayoutParams.setMargins(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            contentLayout.setLayoutParams(contentLayoutParams);

            // The value of the static field "IconCompatParcelizer" styles all three text views.
            // Then the value of "write" styles the description and summary, so those two receive
            // both calls, the second last.
            Object headerStyle = resolvedField((char) ExpandableListView.getPackedPositionGroup(0L),
                    42 - TextUtils.getTrimmedLength(""), Color.rgb(0, 0, 0) + 16777221,
                    "IconCompatParcelizer");
            float length = PointF.length(0.0F, 0.0F);
            invokeResolved((char) TextUtils.getOffsetAfter("", 0),
                    42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    TextUtils.indexOf("", "", 0, 0) + 5,
                    "write", new Class<?>[]{Context.class, String.class, View[].class},
                    this.context, headerStyle,
                    new View[]{addItemHeaderTextView, addItemBelowHeaderTextView, collapsedValue});
            Object detailStyle = resolvedField((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    View.resolveSizeAndState(0, 0, 0) + 42,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 5, "write");
            invokeResolved((char) TextUtils.getCapsMode("", 0, 0),
                    42 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    -16777211 - Color.rgb(0, 0, 0),
                    "write", new Class<?>[]{Context.class, String.class, View[].class},
                    this.context, detailStyle,
                    new View[]{addItemBelowHeaderTextView, collapsedValue});

            // The header colour is set from resources after the reflective styling calls. It
            // therefore takes effect over any colour those calls set on this view.
            addItemHeaderTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
            android.widget.RelativeLayout.LayoutParams addItemHeaderTextViewParams = (android.widget.RelativeLayout.LayoutParams) addItemHeaderTextView
                    .getLayoutParams();
            addItemHeaderTextViewParams.setMargins(0, 0, 0, 0);
            addItemHeaderTextView.setLayoutParams(addItemHeaderTextViewParams);

            android.widget.RelativeLayout.LayoutParams addItemBelowHeaderTextViewParams = (android.widget.RelativeLayout.LayoutParams) addItemBelowHeaderTextView
                    .getLayoutParams();
            addItemBelowHeaderTextViewParams.setMargins(0, paddingVertical / 2, 0, paddingVertical / 2);
            addItemBelowHeaderTextView.setLayoutParams(addItemBelowHeaderTextViewParams);

            android.widget.RelativeLayout.LayoutParams collapsedValueParams = (android.widget.RelativeLayout.LayoutParams) collapsedValue.getLayoutParams();
            collapsedValueParams.setMargins(0, paddingVertical / 2, 0, paddingVertical << 1);
            collapsedValue.setLayoutParams(collapsedValueParams);

            android.widget.RelativeLayout.LayoutParams modifierUpArrowParams = (android.widget.RelativeLayout.LayoutParams) modifierUpArrow
                    .getLayoutParams();
            // These arrow sizes and margins are fixed pixel values, unlike the other sizes, which
            // are scaled to the screen.
            modifierUpArrowParams.setMargins(0, 8, 0, 0);

            modifierUpArrowParams.width = 50;
            modifierUpArrowParams.height = 50;
            modifierUpArrow.setLayoutParams(modifierUpArrowParams);

            // Passes the content layout and the description followed by "item" to a resolved
            // static write(View, String).
            invokeResolved((char) (-16755315 - Color.rgb(0, 0, 0)), 47 - Color.green(0),
                    (ViewConfiguration.getTapTimeout() >> 16) + 5,
                    "write", new Class<?>[]{View.class, String.class},
                    contentLayout, batch.description + "item");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        return convertView;
    }

    /*
     * Resolves a class through ClassRegistry and invokes one of its static methods;
     * a failure carrying a cause is rethrown as that cause.
     */
    private static Object invokeResolved(char key, int offset, int length, String methodName,
                                         Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            // getMethod finds only public methods whose declared parameter types match exactly, so
            // call sites must pass, for example, double.class and not Double.class. Invoking on a
            // null target requires the method to be static.
            return ((Class<?>) ClassRegistry.lookup(key, offset, length))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /* Reads a static field of a class resolved through ClassRegistry. */
    private static Object resolvedField(char key, int offset, int length, String fieldName) throws Throwable {
        // getField finds only public fields, and get(null) requires the field to be static.
        return ((Class<?>) ClassRegistry.lookup(key, offset, length)).getField(fieldName).get(null);
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unwrapped without a
     * throws clause. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)". It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public Object getChild(int groupPosition, int childPosition) {
        // Returns the Options item at childPosition in the batch's items list. Both indices must
        // be in range.
        return batches.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the child positions themselves, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the batch's items list, read fresh on each call.
        return batches.get(groupPosition).items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return batches.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return batches.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the group positions themselves.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }

    public interface OptionNavigationListener {
        void onPrevious();

        void onNext();
    }

    /**
     * Keeps each entry of mainList whose name is listed in allowedNames, in mainList order.
     * Duplicate entries in mainList are kept. Matching uses equals, so it is case-sensitive. A
     * null or empty list on either side yields a new empty list. The result is always a new list,
     * and mainList is never changed.
     */
    private static ArrayList<PriceEntry> filterEntries(
            ArrayList<PriceEntry> mainList, List<String> allowedNames) {
        ArrayList<PriceEntry> resultList = new ArrayList<>();

        if (mainList != null && mainList.size() > 0 &&
                allowedNames != null && allowedNames.size() > 0) {

            for (int i = 0; i < mainList.size(); i++) {
                PriceEntry entry = mainList.get(i);
                if (allowedNames.contains(entry.name)) {
                    resultList.add(entry);
                }
            }
        }

        return resultList;
    }
}
