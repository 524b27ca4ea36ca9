package app.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableSelectionAdapter extends BaseExpandableListAdapter {

    private static final String TAG = ExpandableSelectionAdapter.class.getSimpleName();
    public List<ModifierGroup> groups;
    public HashMap<Integer, boolean[]> childSelections;
    public HashMap<String, List<String>> groupChildren = null;
    public Listener listener;
    public List<ModifierGroup> searchableGroups;
    public List<String> selectedKeys;
    Context context;
    java.lang.String placeholder;
    private int groupPadding;
    private int groupSpacing;
    private int dividerHeight;
    private int iconSize;
    private int textSize;
    private int strokeWidth;
    private int queueItem;
    private int childPadding;
    private int childSpacing;
    private java.lang.String leftValue;
    private java.lang.String rightValue;
    private boolean multiChoice;
    private boolean takeoutNavigationEnabled;
    private boolean openDiningEnabled;
    private HashMap<java.lang.String, Boolean> checkedState;
    private List<ParcelablePayload> payloads;
    private List<java.lang.String> pendingIds;
    private int volumeInfo;
    private ThumbTextPadding resultReceiverWrapper;
    private TextView titleView;
    private boolean pendingRefresh;

    /**
     * Pixel sizes are fractions of the given width and height. For example, width 1080 gives
     * groupPadding (int) 93.31 = 93, iconSize 54 and textSize 39. Height 1920 gives dividerHeight
     * 23 and strokeWidth 28.
     */
    public ExpandableSelectionAdapter(Context context, ArrayList<ModifierGroup> items, boolean multiChoice, int width, int height) {
        pendingIds = new ArrayList<java.lang.String>();
        leftValue = "left";
        rightValue = "right";
        openDiningEnabled = false;
        placeholder = "";
        pendingRefresh = false;
        selectedKeys = new ArrayList<java.lang.String>();
        this.context = context;
        groups = items;
        groupPadding = (int) (0.0864 * width);
        groupSpacing = groupPadding;
        dividerHeight = (int) (0.012 * height);
        iconSize = (int) (0.05 * width);
        textSize = (int) (0.037 * width);
        strokeWidth = (int) (0.0149 * height);
        childPadding = groupSpacing;
        childSpacing = childPadding;
        childSelections = new HashMap<Integer, boolean[]>();
        groupChildren = new HashMap<java.lang.String, List<java.lang.String>>();
        this.multiChoice = multiChoice;
        takeoutNavigationEnabled = context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        openDiningEnabled = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
        checkedState = new HashMap<java.lang.String, Boolean>();
        searchableGroups = new ArrayList<ModifierGroup>();
        payloads = new ArrayList<ParcelablePayload>();

        selectedKeys = new ArrayList<java.lang.String>();
    }

    public final void refresh() {
        childSelections.clear();
        int i = 0;
        int length = 0;
        // This pass walks a snapshot because updateSelection can insert into or remove from
        // groups, so the set of visited groups stays fixed.
        List<ModifierGroup> localGroups = new ArrayList<ModifierGroup>(groups);

        for (i = 0; i < localGroups.size(); i++) {
            ModifierGroup group = localGroups.get(i);
            List<MenuItem2> children = group.items;

            for (length = 0; length < children.size(); length++) {
                // checkedState keys are groupId and itemId joined with no separator, while
                // selectedKeys use "groupId:itemId".
                if (checkedState.containsKey(group.groupId + children.get(length).itemId) &&
                        checkedState.get(group.groupId + children.get(length).itemId).booleanValue() &&
                        !findGroupsWithSelection(children.get(length).itemId, group.groupId).isEmpty()) {
                    updateSelection(i, children.get(length).itemId, checkedState.get(group.groupId + children.get(length).itemId), group.groupId);
                }
            }
        }

        // childSelections is rebuilt by group index here. Groups with null or empty items get no
        // entry.
        for (i = 0; i < groups.size(); i++) {
            ModifierGroup group = groups.get(i);
            List<MenuItem2> children = group.items;

            if (children != null && !children.isEmpty()) {
                boolean[] childValues = new boolean[children.size()];
                //Sets all elements in a prepared array to false...
                Arrays.fill(childValues, false);

                childSelections.put(i, childValues);
                List<java.lang.String> selectedItems = new ArrayList<java.lang.String>();

                for (length = 0; length < children.size(); length++) {
                    if (checkedState.containsKey(group.groupId + children.get(length).itemId)) {
                        childValues[length] = checkedState.get(group.groupId + children.get(length).itemId).booleanValue();
                        if (childValues[length]) {
                            selectedItems.add(children.get(length).itemId);
                            // A default-selected item with no stored value counts as "true".
                            // Boolean.parseBoolean treats null and any other text as false.
                            if (children.get(length).defaultSelected && TextUtils.isEmpty(children.get(length).selectedValue)) {
                                children.get(length).selectedValue = "true";
                            }
                            updateSelection(i, children.get(length).itemId, Boolean.parseBoolean(children.get(length).selectedValue), group.groupId);
                        }
                    } else {
                        if (children.get(length).defaultSelected && TextUtils.isEmpty(children.get(length).selectedValue)) {
                            children.get(length).selectedValue = "true";
                        }
                        childValues[length] = Boolean.parseBoolean(children.get(length).selectedValue);
                        if (Boolean.parseBoolean(children.get(length).selectedValue)) {
                            if (children.get(length).defaultSelected && TextUtils.isEmpty(children.get(length).selectedValue)) {
                                children.get(length).selectedValue = "true";
                            }
                            updateSelection(i, children.get(length).itemId, Boolean.parseBoolean(children.get(length).selectedValue), group.groupId);
                        }
                    }
                }
                // Only items whose state came from checkedState go into selectedIds. Items
                // selected only through selectedValue are left out.
                group.selectedIds = TextUtils.join(",", selectedItems);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).items.size();
    }

    private ModifierGroup groupAt(int location) {
        return groups.get(location);
    }

    private MenuItem2 childAt(int groupPos, int childPos) {
        return groups.get(groupPos).items.get(childPos);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns each searchable group at most once if any of its options matches both groupId and
     * itemId. With no match the list is empty, and updateSelection then changes nothing.
     */
    private List<ModifierGroup> findGroupsWithSelection(java.lang.String id, java.lang.String groupId) {
        List<ModifierGroup> searchResults = new ArrayList<ModifierGroup>();

        for (ModifierGroup searchableGroup : searchableGroups) {
            boolean isFound = false;
            for (List<SelectOption> sel : searchableGroup.optionGroups) {
                for (SelectOption option : sel) {
                    if (option.groupId.equals(groupId) && option.itemId.equals(id)) {
                        isFound = true;
                        break;
                    }
                }
            }
            if (isFound) {
                searchResults.add(searchableGroup);
            }
        }
        return searchResults;
    }

    private void shiftSelectionsDown(int position) {
        int index = 0;
        boolean marker = false;

        // Reads come from a copy, so entries re-put under a new key are not visited again.
        // "position" counts entries in the map's iteration order, not keys. The moved entry's old
        // key stays until the caller overwrites or removes it.
        HashMap<Integer, boolean[]> selectionsCopy = new HashMap<Integer, boolean[]>(childSelections);
        for(Map.Entry<Integer, boolean[]> entry : selectionsCopy.entrySet()) {
            if (index == position || marker) {
                marker = true;
                childSelections.put((entry.getKey() + 1), entry.getValue());
            }
            index++;
        }
    }

    private void shiftSelectionsUp(int position) {
        int index = 0;
        boolean marker = false;
        HashMap<Integer, boolean[]> selectionsCopy = new HashMap<Integer, boolean[]>(childSelections);

        for(Map.Entry<Integer, boolean[]> entry : selectionsCopy.entrySet()) {
            if (index == position || marker) {
                marker = true;
                childSelections.put((entry.getKey() - 1), entry.getValue());
            }
            index++;
        }
    }

    private void updateSelection(int position, java.lang.String itemId, boolean value, java.lang.String groupId) {
        // Dependent groups go directly below the group that triggered the selection.
        int pos = position + 1;
        List<ModifierGroup> results = findGroupsWithSelection(itemId, groupId);

        if (results.isEmpty()) {
            return;
        }

        // In this mode no groups are inserted or removed. Existing groups with a matching groupId
        // are opened or closed instead.
        if (openDiningEnabled) {
            //Collapse all other groups
            for (int i = 0; i < groups.size(); i++) {
                ModifierGroup currentGroup = groups.get(i);

                for (ModifierGroup exclusive : results) {
                    if (currentGroup.groupId.equals(exclusive.groupId)) {
                        if (value) {
                            groups.get(i).hasSelection = value;
                            //create a new array of children of a size when is selected
                            boolean[] childValues = new boolean[exclusive.items.size()];

                            //Update it's children based on the new size
                            for (int j = 0; j < exclusive.items.size(); j++) {
                                MenuItem2 item = exclusive.items.get(j);
                                if (item.defaultSelected && TextUtils.isEmpty(item.selectedValue)) {
                                    item.selectedValue = "true";
                                }
                                // Reopened children start from their defaultSelected flags, not
                                // from earlier picks.
                                childValues[j] = exclusive.items.get(j).defaultSelected;
                            }
                            childSelections.put(i, childValues);
                        } else {
                            groups.get(i).hasSelection = false;

                            for (int j = 0; j < exclusive.items.size(); j++) {
                                // The group at i is indexed with the matching searchable group's
                                // item count, so it must hold at least that many items. Values
                                // reset to "true" or "false" from defaultSelected.
                                groups.get(i).items.get(j).selectedValue = java.lang.String.valueOf(exclusive.items.get(j).defaultSelected);
                                if (selectedKeys.contains(exclusive.groupId + ":" + exclusive.items.get(j).itemId)) {
                                    selectedKeys.remove(exclusive.groupId + ":" + exclusive.items.get(j).itemId);
                                }
                            }
                            childSelections.remove(i);
                        }
                        // The matching result has been handled for this group, so the remaining
                        // results are skipped.
                        break;
                    }

                    // A different group: collapse it unless it is kept open or one of its options is selected
                    if (!GroupSettings.keepOpenGroupIds.contains(currentGroup.groupId)) {
                        boolean hasSelectedOption = false;
                        if (currentGroup != null && currentGroup.optionGroups != null) {
                            for (List<SelectOption> options : currentGroup.optionGroups) {
                                for (SelectOption option : options) {
                                    if (selectedKeys.contains(option.groupId + ":" + option.itemId)) {
                                        hasSelectedOption = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!hasSelectedOption) {
                            groups.get(i).hasSelection = false;
                            childSelections.remove(i);
                        }
                    }
                }
            }
        } else {
            boolean firstPass = true;

            for (ModifierGroup group : results) {
                int insertPos;
                // The first result goes at pos and every later one at pos + 1. With position 2 and
                // results A, B, C, A lands at 3, B at 4, then C at 4 pushes B to 5, giving A, C,
                // B.
                if (firstPass) {
                    firstPass = false;
                    insertPos = pos;
                } else {
                    insertPos = pos + 1;
                }

                if (value) {
                    // List.add accepts an index equal to size(), so only a larger index falls back
                    // to appending.
                    if (groups.size() >= insertPos) {
                        groups.add(insertPos, group);
                    } else
                        groups.add(group);

                    int childCount;
                    if (group.items != null && !group.items.isEmpty()) {
                        childCount = group.items.size();
                    } else {
                        childCount = 0;
                    }
                    boolean[] childValues = new boolean[childCount];
                    //Sets all elements in a prepared array to false...
                    Arrays.fill(childValues, false);

                    // Existing flags are shifted first so the new group's all-false flags at
                    // insertPos are not overwritten.
                    shiftSelectionsDown(insertPos);
                    childSelections.put(insertPos, childValues);
                } else {
                    // This reverses the insert: the flags at insertPos are dropped and later
                    // entries move up one key. The group is removed by equality, not by index.
                    childSelections.remove(insertPos);
                    shiftSelectionsUp(insertPos);
                    groups.remove(group);
                }
            }
        }

        //Update ui
        notifyDataSetChanged();
    }

    public interface Listener {
        void onChanged();

        void onCleared();
    }

}
