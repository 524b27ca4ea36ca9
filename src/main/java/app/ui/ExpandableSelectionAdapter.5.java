package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ExpandableSelectionAdapter class
 * Adapter supporting selections and hierarchical selection lists.
 *
 */
public class ExpandableSelectionAdapter extends BaseExpandableListAdapter {

    // constants
    private final static String LEFT_SIDE_LABEL_FRAGMENT = "left";
    private final static String RIGHT_SIDE_LABEL_FRAGMENT = "right";

    // context
    Context context;

    // data model containg groups, group items and subgroups
    public List<Category> groups;
    public List<Category> sourceGroups;
    /**
     * Keyed by group index. Each array is read with the same indices as that group's items, so it
     * must be at least as long as the item list.
     */
    public HashMap<Integer, boolean[]> checkedStates; // track selection states

    public HashMap<String, List<String>> groupMap = null;

    private String leftSide = LEFT_SIDE_LABEL_FRAGMENT;
    private String rightSide = RIGHT_SIDE_LABEL_FRAGMENT;

    private boolean multiSelect;
    private boolean trackSelections = false;
    String sizeValue = "";
    /**
     * Entries have the form "groupKey:itemLabel", for example "Size:Large". They are compared by
     * string equality, so two items with the same label in one group share one entry.
     */
    public List<String> selectedKeys = new ArrayList<String>();

    // change listener
    public ChangeListener listener;

    /**
     * Interface for handling state changes in expanded views.
     */
    public interface ChangeListener {
        void onSelectionChanged();
        void onSelectionCleared();
    }

    /**
     * private method, pickSides
     * Helper method for iterating through items to see if item is left side or right side.
     *
     * @param group Category
     */
    private void pickSides(Category group) {
        // Reset on every call so labels picked for an earlier group do not carry over to a group
        // with no map entry.
        leftSide = LEFT_SIDE_LABEL_FRAGMENT;
        rightSide = RIGHT_SIDE_LABEL_FRAGMENT;

        String key = group.key;
        if (!TextUtils.isEmpty(key) && groupMap.containsKey(key)) {
            List<String> items = groupMap.get(group.key);

            if (items != null) {
                // Later matches overwrite earlier ones. A name containing both fragments only ever
                // sets leftSide, because that test runs first. For example, ["Left Half", "Right
                // Half"] gives "Left Half" and "Right Half".
                for (String item : items) {
                    if (item.toLowerCase().contains(leftSide)) {
                        leftSide = item;
                    } else if (item.toLowerCase().contains(rightSide)) {
                        rightSide = item;
                    }
                }
            }
        }
    }

    /**
     * Writes the selection states into the item values, marking the given item as selected.
     *
     * @param groupPosition index of group
     * @param childPosition index of child
     * @return the groups
     */
    final List<Category> markAndGetGroups(int groupPosition, int childPosition){
        // Groups with no checkedStates entry keep their existing item values.
        for (int g = 0; g < groups.size(); g++) {
            Category group = groups.get(g);
            boolean[] selectedItems = checkedStates.get(g);

            for (int c = 0; c < group.items.size(); c++) {
                CategoryItem item = group.items.get(c);
                if (selectedItems != null) {
                    // The given position is written as "true" whatever its array state, so the
                    // returned values may differ from checkedStates.
                    if (groupPosition == g && c == childPosition) {
                        item.value = "true";
                    } else {
                        item.value = String.valueOf(selectedItems[c]);
                    }
                }
            }
        }

        return groups;
    }

    /**
     * Applies selection to a single item in the given group. Uncheck all new checks, then check the item given.
     *
     * @param groupPosition index of group
     * @param childPosition index of child
     * @param isChecked whether or not item is/will be checked
     */
    final void applySelection(int groupPosition, int childPosition, boolean isChecked) {
        try {
            boolean selectedItems[];

            if (!isChecked) {
                selectedItems = checkedStates.get(groupPosition);
                CategoryItem deselectedItem = null;

                if (selectedItems != null) {
                    for (int c = 0; c < selectedItems.length; c++) {
                        if (c == childPosition) {
                            if (multiSelect) {
                                // an item with sub groups is set to off instead of an .xor toggle
                                if (groups.get(groupPosition).items.get(childPosition).subGroups != null
                                        && !groups.get(groupPosition).items.get(childPosition).subGroups.isEmpty()) {
                                    selectedItems[c] = false;
                                } else if (groups.get(groupPosition).singleSelect || groups.get(groupPosition).limit != null
                                        && !groups.get(groupPosition).limit.equalsIgnoreCase("null")
                                        && !groups.get(groupPosition).limit.equals("0")) {
                                    selectedItems[c] = true;
                                } else {
                                    selectedItems[c] ^= true; // xor assignment
                                }
                            } else {
                                if (groups.get(groupPosition).singleSelect || groups.get(groupPosition).limit != null
                                        && !groups.get(groupPosition).limit.equalsIgnoreCase("null")
                                        && !groups.get(groupPosition).limit.equals("0")) {
                                    selectedItems[c] = true;
                                } else {
                                    selectedItems[c] ^= true; // xor assignment
                                }

                                // track selected keys
                                if (!selectedKeys.contains(groups.get(groupPosition).key + ":" + groups.get(groupPosition).items.get(c).label)) {
                                    selectedKeys.add(groups.get(groupPosition).key + ":" + groups.get(groupPosition).items.get(c).label);
                                }
                            }
                        } else {
                            // Only the last other item that was checked before clearing is
                            // recorded, so at most one item's sub groups get cleared.
                            if (selectedItems[c] && multiSelect) {
                                deselectedItem = groups.get(groupPosition).items.get(c);
                            }

                            selectedItems[c] = false;

                            // remove from selectedKeys tracking array if trackSelections is set
                            if (trackSelections) {
                                if (selectedKeys.contains(groups.get(groupPosition).key + ":" + groups.get(groupPosition).items.get(c).label)) {
                                    selectedKeys.remove(groups.get(groupPosition).key + ":" + groups.get(groupPosition).items.get(c).label);
                                }
                            }
                        }
                    }

                    // since multi select, we want to clear sub groups
                    if (deselectedItem != null && multiSelect) {
                        try {
                            ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    41 - TextUtils.indexOf("", '0', 0, 0),
                                    5 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                                    .invoke(null, new Object[]{deselectedItem.subGroups});
                        } catch (Throwable t) {
                            // The invoked method's own exception arrives as the cause of the
                            // reflection wrapper. Rethrowing the cause lets callers see the
                            // original error. Errors without a cause, such as a missing method,
                            // are rethrown as they are.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }

                    checkedStates.put(groupPosition, selectedItems);
                }
            } else {
                selectedItems = checkedStates.get(groupPosition);

                if (selectedItems != null) {
                    // if we are using string based selections instead of .xor assign,
                    // we will handle it here. Set checked status based on string "value" value for item.
                    // Sorry for the hardcodings.
                    if (multiSelect) {
                        if (groups.get(groupPosition).usesStringValues) {
                            CategoryItem item = groups.get(groupPosition).items.get(childPosition);
                            // Default-selected items with no value are treated as selected before
                            // the value is compared.
                            if (item.defaultSelected && TextUtils.isEmpty(item.value)) {
                                item.value = "true";
                            }
                            if (item.value.equalsIgnoreCase("false")) {
                                // Throws NumberFormatException if maxSelectionsText is not an
                                // integer. A new selection is allowed only while selectedCount is
                                // strictly below the limit, so with "2" and a count of 2 the
                                // message is shown instead.
                                if (Integer.parseInt(groups.get(groupPosition).maxSelectionsText) > groups.get(groupPosition).selectedCount) {
                                    selectedItems[childPosition] = true;
                                    groups.get(groupPosition).items.get(childPosition).value = "true";
                                } else {
                                    // show the maximum selection message
                                    String message = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.modifiers_maximum_selection_prefix_text) + " " + groups.get(groupPosition).maxSelectionsText + " for " + groups.get(groupPosition).key;
                                    try {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        ((Class<?>) ClassResolver.resolve((char) Gravity.getAbsoluteGravity(0, 0),
                                                42 - Drawable.resolveOpacity(0, 0),
                                                6 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))))
                                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                                .invoke(null, new Object[]{context, message});
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                }
                            } else {
                                selectedItems[childPosition] = false;
                                groups.get(groupPosition).items.get(childPosition).value = "false";
                            }
                        } else {
                            selectedItems[childPosition] ^= true; // xor assignment
                            groups.get(groupPosition).items.get(childPosition).value = String.valueOf(!selectedItems[childPosition]);
                        }
                    } else {
                        selectedItems[childPosition] ^= true; // xor assignment
                    }
                }

                checkedStates.put(groupPosition, selectedItems);

                // track selected keys

                if (trackSelections) {
                    if (selectedItems[childPosition]) {
                        if (!selectedKeys.contains(groups.get(groupPosition).key + ":" + groups.get(groupPosition).items.get(childPosition).label)) {
                            selectedKeys.add(groups.get(groupPosition).key + ":" + groups.get(groupPosition).items.get(childPosition).label);
                        }
                    } else {
                        // remove from selectedKeys tracking array if trackSelections is set
                        if (trackSelections) {
                            if (selectedKeys.contains(groups.get(groupPosition).key + ":" + groups.get(groupPosition).items.get(childPosition).label)) {
                                selectedKeys.remove(groups.get(groupPosition).key + ":" + groups.get(groupPosition).items.get(childPosition).label);
                            }
                        }

                    }
                }
            }

            // only call on open dining
            if (context.getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_open_dining_enabled) && groups.get(groupPosition).key.equalsIgnoreCase("Size")) {
                this.sizeValue = groups.get(groupPosition).items.get(childPosition).label;
            }

            // Runs last, so the list redraws only after all state for this selection has been
            // written.
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            // Written as a throw so the compiler treats the method as ending here. Exceptions from
            // inside, including rethrown reflection causes, all leave through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Clears the first other checked item in the group, keeping the item given.
     *
     * @param groupPosition index of group
     * @param childPosition index of child
     */
    final void clearOthers(int groupPosition, int childPosition) {
        try {
            CategoryItem rightBeforeRemoved = null;
            boolean[] selectedItems = checkedStates.get(groupPosition);

            if (selectedItems != null) {
                for (int c = 0; c < selectedItems.length; c++) {
                    if (c == childPosition) {
                        // nothing, we do not want to deselect the checked value
                    } else {
                        if (selectedItems[c]) {
                            rightBeforeRemoved = groups.get(groupPosition).items.get(c);
                            selectedItems[c] = false;
                            break;
                        }
                    }
                }

                checkedStates.put(groupPosition, selectedItems);
            }

            // clear the sub groups of the removed item
            if (rightBeforeRemoved != null) {
                try {
                    ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0') + 1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 42, 5 - KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                            .invoke(null, new Object[]{rightBeforeRemoved.subGroups});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a count of how many items were checked in a group.
     *
     * @param group index of group
     * @return checked element count
     */
    public final int countChecked(int group) {
        int checked = 0;

        Category myGroup = groups.get(group);
        if (myGroup != null) {
            if (multiSelect && myGroup.usesStringValues) { // custom counter for string based multi select
                CategoryItem item;
                for (int c = 0; c < myGroup.items.size(); c++) {
                    item = myGroup.items.get(c);

                    if (item != null) {

                        // This counting also writes "true" into empty values of default-selected
                        // items, so calling it changes item state.
                        if (item.defaultSelected) {
                            if (TextUtils.isEmpty(item.value)) {
                                item.value = "true";
                            }
                        }

                        // A case-sensitive substring test, so "true" counts but "TRUE" does not.
                        if (item.value != null && item.value.contains("true")) {
                            checked++;
                        }
                    }
                }
            } else {
                boolean selectedItems[] = checkedStates.get(group);

                if (selectedItems != null) {
                    for (int c = 0; c < selectedItems.length; c++) {
                        if (selectedItems[c]) {
                            checked++;
                        }
                    }
                }
            }
        }

        return checked;
    }

    /**
     * Returns whether or not the group has a checked item.
     *
     * @param group index of group
     * @return a boolean, true if an item was checked
     */
    public final boolean hasChecked(int group) {
        Category myGroup = groups.get(group);
        if (myGroup != null) {
            if (multiSelect && myGroup.usesStringValues) { // custom counter for string based multi select
                CategoryItem item;

                for (int c = 0; c < myGroup.items.size(); c++) {
                    item = myGroup.items.get(c);

                    if (item != null) {
                        if (item.defaultSelected) {
                            if (TextUtils.isEmpty(item.value)) {
                                item.value = "true";
                            }
                        }
                        if (item.value != null && item.value.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean selectedItems[] = checkedStates.get(group);

                if (selectedItems != null) {
                    for (int c = 0; c < selectedItems.length; c++) {
                        if (selectedItems[c]) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
}
