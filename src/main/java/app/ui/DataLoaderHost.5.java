package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Expandable list adapter for grouped menu items. Tracks which children of each
// group are checked: clearing, counting, testing and marking selections, applying
// default values, and opening nested option groups.
public final class DataLoaderHost extends BaseExpandableListAdapter {
    /**
     * Keyed by group position. Each array is indexed by child position, so its length must be at
     * least the group's item count.
     */
    public HashMap<Integer, boolean[]> checkedStates;
    double density;
    private List<OptionEntry> options;
    private List<String> tempIds = new ArrayList();
    Context context;
    boolean showDivider;
    private int rowIndex;
    private int pendingCount;
    java.lang.String emptyLabel = "";
    public List<Category> groups;
    private int childIndex;
    public HashMap<String, List<String>> childMap = null;
    private int columnIndex;
    private int colIndex;
    java.lang.String leftLabel = "left";
    java.lang.String rightLabel = "right";
    private int storeIndex;
    private int groupCursor;
    boolean showAll;
    private boolean useGroupFlags;

    private void deselectOthers(int i, int childPosition) {
        try {
            boolean[] copy;
            CategoryItem object = null;
            if ((copy = this.checkedStates.get(i)) != null) {
                for (int i2 = 0; i2 < copy.length; i2++) {
                    // Picks the first checked child other than childPosition. Only that one is
                    // cleared, because the loop breaks after it.
                    if (!(i2 == childPosition || !copy[i2])) {
                        object = this.groups.get(i).items.get(i2);
                        copy[i2] = false;
                        break;
                    }
                }
                // The array was already changed in place. This put binds the same group key to the
                // same array.
                this.checkedStates.put(i, copy);
            }
            // object stays null when the group has no state array or no other child was checked.
            // In that case the runtime call is skipped.
            if (object != null) {
                List<Category> subCategories = object.subCategories;
                try {
                    java.lang.Object[] args = {subCategories};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // Hands the sub categories of the unchecked item to a class resolved at runtime
                    ((java.lang.Class) ClassLookup.find((char) ((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                            42 - ExpandableListView.getPackedPositionType(0L),
                            5 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps what the target throws. Rethrowing the cause lets
                    // callers see the target's own exception, and the wrapper itself is thrown
                    // only when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            this.notifyDataSetChanged();
        } catch (Throwable t) {
            // Passes checked throwables through without declaring them.
            throw rethrow(t);
        }
    }

    public final void clearSelection(int i) {
        boolean[] checkedArray = this.checkedStates.get(i);
        if (checkedArray != null) {
            for (int j = 0; j < checkedArray.length; j++) {
                checkedArray[j] = false;
            }
        }
    }

    public final int countSelected(int groupIndex) {
        Category category = this.groups.get(groupIndex);
        int count = 0;
        if (category != null) {
            // For exclusive groups under useGroupFlags, the checkedValue strings are counted
            // instead of checkedStates. Any value containing "true" counts.
            if (useGroupFlags && category.exclusive) {
                for (CategoryItem item : category.items) {
                    if (item != null) {
                        // Counting writes to the item: a default item with an empty checkedValue
                        // becomes "true" the first time it is read.
                        if (item.isDefault && TextUtils.isEmpty(item.checkedValue)) {
                            item.checkedValue = "true";
                        }
                        if (item.checkedValue != null && item.checkedValue.contains("true")) {
                            count++;
                        }
                    }
                }
            } else {
                boolean[] checkedArray = this.checkedStates.get(groupIndex);
                if (checkedArray != null) {
                    for (int i = 0; i < checkedArray.length; i++) {
                        if (checkedArray[i]) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    public final boolean hasSelection(int groupIndex) {
        Category category = this.groups.get(groupIndex);
        if (category != null) {
            if (useGroupFlags && category.exclusive) {
                List<CategoryItem> items = category.items;
                for (CategoryItem item : items) {
                    if (item != null) {
                        // Same side effect as in countSelected. This can stop at the first match,
                        // so defaults after that item are not written.
                        if (item.isDefault && TextUtils.isEmpty(item.checkedValue)) {
                            item.checkedValue = "true";
                        }
                        if (item.checkedValue != null && item.checkedValue.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean[] checkedArray = this.checkedStates.get(groupIndex);
                if (checkedArray != null) {
                    for (int i = 0; i < checkedArray.length; i++) {
                        if (checkedArray[i]) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copies checkedStates into checkedValue for every group that has an array. The given child is
     * forced to "true" even if its array entry is false. Groups without an array keep their
     * values.
     */
    private List<Category> markSelection(int groupIndex, int childPosition) {
        for (int i = 0; i < this.groups.size(); i++) {
            Category category = this.groups.get(i);
            boolean[] checkedArray = this.checkedStates.get(i);
            for (int j = 0; j < category.items.size(); j++) {
                CategoryItem item = category.items.get(j);
                if (checkedArray != null) {
                    if (groupIndex == i && j == childPosition) {
                        item.checkedValue = "true";
                    } else {
                        item.checkedValue = String.valueOf(checkedArray[j]);
                    }
                }
            }
        }
        return this.groups;
    }

    public final List<Category> applyDefaults() {
        for (int i = 0; i < this.groups.size(); i++) {
            List<CategoryItem> items;
            Category category = this.groups.get(i);
            if (category == null) {
                continue;
            }
            // Exclusive groups under useGroupFlags keep their checkedValue strings as they are.
            if (category.exclusive && this.useGroupFlags) {
                continue;
            }
            boolean[] checkedArray = this.checkedStates.get(i);
            if (checkedArray != null) {
                for (int j = 0; j < category.items.size(); j++) {
                    category.items.get(j).checkedValue = String.valueOf(checkedArray[j]);
                }
            } else if (!context.getResources().getBoolean(R.bool.is_default_modifier_enable)) {
                if (!(category.items == null)) {
                    items = category.items;
                    for (CategoryItem item : items) {
                        if (item != null) {
                            item.checkedValue = "false";
                        }
                    }
                }
            } else if (!(category.items == null)) {
                items = category.items;
                for (CategoryItem item : items) {
                    if (item != null && item.isDefault) {
                        item.checkedValue = "true";
                    }
                }
            }
        }
        return this.groups;
    }

    /**
     * Sets only when the group has options. Exactly one child gets "true" and the rest get
     * "false". Returns the same list object.
     */
    static List markActiveChild(DataLoaderHost host, int groupPosition, int childPosition) {
        Category category = host.groups.get(groupPosition);
        if (category.optionSet != null && category.optionSet.options.size() > 0) {
            for (int i = 0; i < host.groups.get(groupPosition).items.size(); i++) {
                if (i == childPosition) {
                    host.groups.get(groupPosition).items.get(i).activeValue = "true";
                } else {
                    host.groups.get(groupPosition).items.get(i).activeValue = "false";
                }
            }
        }
        return host.groups;
    }

    // Moves the option shown for the active child one step to the right or left.
    static void stepOption(DataLoaderHost host, TextView view, java.lang.String direction, CategoryItem item) {
        for (int i = 0; i < host.groups.size(); i++) {
            for (int j = 0; j < host.groups.get(i).items.size(); j++) {
                // activeValue must be non-null on every item. The step is applied to the given
                // item once per active item found, not to the active item.
                if (host.groups.get(i).items.get(j).activeValue.equals("true")) {
                    boolean forward = direction.equals("Right");
                    // Stays -1 when options is null, so a forward step never moves. With
                    // optionIndex 2 and 3 options, next is 3, which is not below 3, so nothing
                    // changes.
                    int optionCount = -1;
                    if (forward) {
                        List<OptionEntry> options = host.options;
                        if (options != null) {
                            optionCount = options.size();
                        }
                        int next = item.optionIndex + 1;
                        if (next < optionCount) {
                            item.optionIndex = next;
                            view.setText(host.options.get(next).label);
                        }
                    } else {
                        int previous = item.optionIndex - 1;
                        // At index 0 a backward step does nothing.
                        if (previous >= 0) {
                            item.optionIndex = previous;
                            view.setText(host.options.get(previous).label);
                        }
                    }
                }
            }
        }
    }

    static void onChildChecked(DataLoaderHost host, View view, CheckBox box, int groupPosition, int childPosition,
            boolean multiSelect) {
        try {
            java.lang.String actionText = host.context.getResources().getString(R.string.item_select_action);
            java.lang.String boxText = box.getText().toString();
            // host.context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) host.context;
            java.lang.String action = actionText == null ? "clicked" : actionText;
            try {
                java.lang.String label = boxText == null ? "label" : boxText;
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = label;
                args[2] = action;
                args[1] = 3;
                args[0] = activity;
                // Passes the action and label to a class resolved at runtime
                ((java.lang.Class) ClassLookup.find((char) (TextUtils.lastIndexOf("", '0') + 21902),
                        47 - (ViewConfiguration.getEdgeSlop() >> 16), Drawable.resolveOpacity(0, 0) + 5))
                        .getMethod("write", Activity.class, int.class, java.lang.String.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Children with sub categories open OptionsActivity while the view tag is false. When
            // the tag is true they toggle in place. Children without sub categories always toggle.
            if (host.groups.get(groupPosition).items.get(childPosition).subCategories != null
                    && !host.groups.get(groupPosition).items.get(childPosition).subCategories.isEmpty()) {
                // The tag is unboxed, so it must be a non-null Boolean.
                if (!(Boolean) view.getTag()) {
                    Context current = host.context;
                    if (current instanceof ItemDetailActivity) {
                        ItemDetailActivity detail = (ItemDetailActivity) current;
                        // Throws NumberFormatException when the quantity text is not an integer.
                        // Writing it back normalises it, so "03" becomes "3".
                        int quantity = Integer.valueOf(detail.quantityView.getText().toString()).intValue();
                        java.lang.String recipient = detail.recipientView.getText().toString().trim();
                        java.lang.String instructions = detail.instructionsView.getText().toString().trim();
                        detail.setQuantity(new StringBuilder().append(quantity).toString());
                        detail.settings.preferences.edit()
                                .putString("recipient", recipient).commit();
                        detail.setInstructions(instructions);
                    }
                    if (!multiSelect) {
                        // In single-select mode the first other checked child is cleared before
                        // the options screen opens.
                        host.deselectOthers(groupPosition, childPosition);
                    }
                    Intent intent = new Intent(host.context, OptionsActivity.class);
                    DataCache cache = DataCache.getInstance();
                    List<Category> subCategories = host.groups.get(groupPosition).items.get(childPosition).subCategories;
                    // The lists go to the next screen through DataCache under integer keys rather
                    // than inside the Intent. Each put takes a fresh key, so the two lists get two
                    // distinct keys.
                    cache.lastKey++;
                    DataCache.entries.put(cache.lastKey, subCategories);
                    intent.putExtra("OptionsGroup", cache.lastKey);
                    intent.putExtra("OptionsGroupPosition", groupPosition);
                    intent.putExtra("OptionsGroupChildPosition", childPosition);
                    DataCache fullCache = DataCache.getInstance();
                    // Writes checkedValue across all groups and marks this child "true" in the
                    // list handed over, while the box itself is unchecked below.
                    List<Category> fullList = host.markSelection(groupPosition, childPosition);
                    fullCache.lastKey++;
                    DataCache.entries.put(fullCache.lastKey, fullList);
                    intent.putExtra("OptionsGroupFullList", fullCache.lastKey);
                    intent.putExtra("MenuName", host.groups.get(groupPosition).items.get(childPosition).menuName);
                    intent.putExtra("isMultiSelectionEnable", multiSelect);
                    intent.putExtra("SelectedGroupID",
                            host.groups.get(groupPosition).groupId);
                    intent.putExtra("SelectedChildID",
                            host.groups.get(groupPosition).items.get(childPosition).childId);
                    intent.putExtra("is_edit_item", EditFlags.fromCart || EditFlags.fromOrder);
                    intent.putExtra("is_buy_now_enabled", true);
                    Context launcher = host.context;
                    // When the context is not an ItemDetailActivity, nothing is launched, although
                    // both cache entries were already added.
                    if (launcher instanceof ItemDetailActivity) {
                        ItemDetailActivity detail = (ItemDetailActivity) launcher;
                        // Integrity check before the options screen is opened
                        IntegrityCheck check = IntegrityChecks.get(0);
                        int expected = check.expectedValue();
                        // A mismatch throws here, before the store is added or the activity is
                        // started.
                        if (check.currentValue() != expected) {
                            new ArrayList<>().add(check.details());
                            throw new TamperException("-1062491948");
                        }
                        intent.putExtra("Store", detail.store);
                        // Request code 1.
                        detail.startActivityForResult(intent, 1);
                    }
                    box.setChecked(false);
                    return;
                }
                view.getTag();
                host.toggleChild(groupPosition, childPosition, multiSelect);
                ((ItemDetailActivity) host.context).onOptionSelected(groupPosition, childPosition);
                return;
            }
            view.getTag();
            host.toggleChild(groupPosition, childPosition, multiSelect);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Removes the groups that belong to the given items, together with their checked states.
    static void removeSubCategories(DataLoaderHost host, int position, List list, Category category) {
        for (CategoryItem item : (List<CategoryItem>) list) {
            int first = 1;
            position++;
            List<Category> found = host.findSubCategories(item.menuName, category.code);
            if (!found.isEmpty()) {
                int i = 0;
                while (i < found.size()) {
                    Category sub = found.get(i);
                    int key = first != 0 ? position : position + 1;
                    // Groups not present in the list are skipped, and their state keys are left as
                    // they are. Remaining keys are not shifted after removal.
                    if (host.groups.contains(sub)) {
                        host.checkedStates.remove(Integer.valueOf(key));
                        host.groups.remove(sub);
                    }
                    i++;
                    first = 0;
                }
            }
        }
        host.notifyDataSetChanged();
    }

    @Override
    public final java.lang.Object getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public final long getChildId(int i, int i2) {
        // Ids are plain positions, which hasStableIds reports as stable.
        return (long) i2;
    }

    @Override
    public final java.lang.Object getGroup(int i) {
        return this.groups.get(i);
    }

    @Override
    public final long getGroupId(int i) {
        return (long) i;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable escape unchanged. The RuntimeException return
        // type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }

    public interface Listener {
        void onLoad();
    }

}
