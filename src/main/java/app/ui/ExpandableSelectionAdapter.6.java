package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableSelectionAdapter extends BaseExpandableListAdapter {
    private boolean locked;
    private boolean flag;
    private int defaultIndex;
    private List<ParcelablePayload> options;
    public HashMap<Integer, boolean[]> checkedStates;
    private int selectedCount, maxSelection, mode;
    String filterText = "";
    private TextView label;

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.groups.get(groupPosition).items.get(childPosititon);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface Listener {
        void onSelected();

        void onChanged();
    }

    Context context;
    public Listener listener;
    public List<ModifierGroup> groups, allGroups;
    public List<String> selectedNames = new ArrayList<>();
    private HashMap<String, Boolean> checkedMap;
    private String direction = "right";

    public final List<ModifierGroup> refreshGroups() {
        for (int groupPos = 0; groupPos < groups.size(); groupPos++) {
            ModifierGroup grp = groups.get(groupPos);
            // Null groups are skipped. Locked groups are also left alone, but only while the
            // adapter itself is locked.
            if (grp == null || grp.locked && locked) continue;
            // Cached states are keyed by group position, and the array must be at least as long as
            // the group's items.
            boolean[] cached = checkedStates.get(groupPos);
            if (cached != null) {
                for (int childPos = 0; childPos < grp.items.size(); childPos++) {
                    grp.items.get(childPos).checked =
                        String.valueOf(cached[childPos]);
                }
            } else if (!context.getResources().getBoolean(R.bool.is_default_modifier_enable)) {
                if (grp.items != null) {
                    for (MenuItem2 p : grp.items) {
                        if (p != null) {
                            p.checked = "false";
                        }
                    }
                }
            } else {
                if (grp.items != null) {
                    for (MenuItem2 p : grp.items) {
                        if (p != null && p.isDefault) {
                            p.checked = "true";
                        }
                    }
                }
            }
        }
        return groups;
    }

    // Marks only the given child of a group with stepped values as the active one.
    static List<ModifierGroup> activateChild(ExpandableSelectionAdapter adapter, int groupPosition, int childPosition) {
        ModifierGroup group = adapter.groups.get(groupPosition);
        // Only groups with stepped option entries change. Other groups are returned untouched.
        if (group.optionSet != null && group.optionSet.entries.size() > 0) {
            for (int index = 0; index < adapter.groups.get(groupPosition).items.size(); index++) {
                if (index == childPosition) {
                    adapter.groups.get(groupPosition).items.get(index).active = "true";
                } else {
                    adapter.groups.get(groupPosition).items.get(index).active = "false";
                }
            }
        }
        return adapter.groups;
    }

    static void stepValue(ExpandableSelectionAdapter adapter, TextView valueTextView, String direction, MenuItem2 parcel) {
        for (int parentPosition = 0; parentPosition < adapter.groups.size(); parentPosition++) {
            for (int childPosition = 0; childPosition < adapter.groups.get(parentPosition).items.size(); childPosition++) {
                // Every active child in every group steps the same parcel, so two active children
                // move it two places.
                if (adapter.groups.get(parentPosition).items.get(childPosition).active.equals("true")) {
                    if (direction.equals("Right")) {
                        // Without options the bound is -1, so the index never moves up. With 3
                        // options it stops at 2.
                        int maxUseCount = adapter.options != null ? adapter.options.size() : -1;
                        if (parcel.optionIndex < maxUseCount - 1) {
                            parcel.optionIndex++;
                            valueTextView.setText(adapter.options.get(parcel.optionIndex).label);
                        }
                    } else {
                        // Any direction other than "Right" steps down, and the index never goes
                        // below 0.
                        if (parcel.optionIndex > 0) {
                            parcel.optionIndex--;
                            valueTextView.setText(adapter.options.get(parcel.optionIndex).label);
                        }
                    }
                }
            }
        }
    }

    static void onChildClicked(ExpandableSelectionAdapter adapter, View view, CheckBox box, int groupPosition,
            int childPosition, boolean multiSelect) {
        try {
            String action = adapter.context.getResources().getString(R.string.item_select_action);
            String text = box.getText().toString();
            Activity activity = (Activity) adapter.context;
            String actionName = action == null ? "clicked" : action;
            try {
                String labelText = text == null ? "label" : text;
                Object[] args = new Object[4];
                args[3] = labelText;
                args[2] = actionName;
                args[1] = 3;
                args[0] = activity;
                float length = PointF.length(0.0F, 0.0F);
                // Reports the selection through a class that is resolved at runtime.
                ((Class) ClassResolver.resolve((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21901),
                        47 - KeyEvent.normalizeMetaState(0), 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("write", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method, so the cause is
                // rethrown to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A child with nested groups leads to a separate options screen instead of toggling in
            // place.
            if (adapter.groups.get(groupPosition).items.get(childPosition).subGroups != null
                    && !adapter.groups.get(groupPosition).items.get(childPosition).subGroups.isEmpty()) {
                // The tag must hold a Boolean, since unboxing a missing tag throws. False opens
                // the sub-options screen and true applies the selection in place.
                if (!(Boolean) view.getTag()) {
                    Context hostContext = adapter.context;
                    if (hostContext instanceof ProductDetailActivity) {
                        ProductDetailActivity detail = (ProductDetailActivity) hostContext;
                        // The quantity text must parse as an integer, or a NumberFormatException
                        // ends the click. Quantity, instructions and selection are saved before
                        // leaving this screen.
                        int quantity = Integer.valueOf(detail.quantityView.getText().toString()).intValue();
                        String instructions = detail.instructionsView.getText().toString().trim();
                        String selection = detail.getSelection();
                        detail.saveQuantity(new StringBuilder().append(quantity).toString());
                        detail.saveInstructions(instructions);
                        detail.saveSelection(selection);
                    }
                    // In single-select groups the other choices are cleared before the sub-options
                    // screen opens.
                    if (!multiSelect) {
                        adapter.clearOtherSelections(groupPosition, childPosition);
                    }
                    // Lists are handed to the next screen as keys into a shared holder.
                    Intent intent = new Intent(adapter.context, ModifierOptionsActivity.class);
                    DataHolder holder = DataHolder.getInstance();
                    List<ModifierGroup> subGroups = adapter.groups.get(groupPosition).items.get(childPosition).subGroups;
                    // The key is advanced before each store, so the sub-groups and the full list
                    // get two different keys.
                    holder.lastKey++;
                    DataHolder.lists.put(holder.lastKey, subGroups);
                    intent.putExtra("OptionsGroup", holder.lastKey);
                    intent.putExtra("OptionsGroupPosition", groupPosition);
                    intent.putExtra("OptionsGroupChildPosition", childPosition);
                    DataHolder fullListHolder = DataHolder.getInstance();
                    List<ModifierGroup> fullList = adapter.getFullOptionsList(groupPosition, childPosition);
                    fullListHolder.lastKey++;
                    DataHolder.lists.put(fullListHolder.lastKey, fullList);
                    intent.putExtra("OptionsGroupFullList", fullListHolder.lastKey);
                    intent.putExtra("MenuName",
                            adapter.groups.get(groupPosition).items.get(childPosition).name);
                    intent.putExtra("isMultiSelectionEnable", multiSelect);
                    intent.putExtra("SelectedGroupID",
                            adapter.groups.get(groupPosition).groupId);
                    intent.putExtra("SelectedChildID",
                            adapter.groups.get(groupPosition).items.get(childPosition).itemId);
                    intent.putExtra("is_edit_item", ProductDetailActivity.editMode || ProductDetailActivity.editFromCart);
                    intent.putExtra("is_buy_now_enabled", true);
                    Context startContext = adapter.context;
                    if (startContext instanceof ProductDetailActivity) {
                        ProductDetailActivity detail = (ProductDetailActivity) startContext;
                        intent.putExtra("Store", detail.store);
                        detail.startActivityForResult(intent, 1);
                    }
                    // The box stays unchecked after the sub-options screen is started.
                    box.setChecked(false);
                    return;
                }
                view.getTag();
                adapter.updateChildSelection(groupPosition, childPosition, multiSelect);
                ((ProductDetailActivity) adapter.context).onModifierSelected(groupPosition, childPosition);
                return;
            }
            view.getTag();
            adapter.updateChildSelection(groupPosition, childPosition, multiSelect);
            Listener selectionListener = adapter.listener;
            if (selectionListener != null) {
                selectionListener.onSelected();
            }
        } catch (Throwable thrown) {
            // Any checked or unchecked throwable passes out unchanged. Callers see the original
            // type even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Removes the groups nested under the given items, together with their cached check states.
    static void removeChildGroups(ExpandableSelectionAdapter adapter, int position, List<MenuItem2> items,
            ModifierGroup group) {
        for (MenuItem2 item : items) {
            boolean isFirst = true;
            // The position moves forward once per item before its nested groups are looked up, so
            // each item lines up with the group index after the previous one.
            position++;
            List<ModifierGroup> childGroups = adapter.findChildGroups(item.name, group.title);
            if (!childGroups.isEmpty()) {
                int index = 0;
                while (index < childGroups.size()) {
                    ModifierGroup childGroup = childGroups.get(index);
                    // The first nested group clears the state at the item's own index and every
                    // later one clears the index after it. For example, with position 2 on entry,
                    // the first item moves it to 3. Its first child group clears key 3 and any
                    // further ones clear key 4.
                    int statePosition = isFirst ? position : position + 1;
                    // Only groups that are still listed are removed. A group already gone leaves
                    // its cached state untouched.
                    if (adapter.groups.contains(childGroup)) {
                        adapter.checkedStates.remove(Integer.valueOf(statePosition));
                        adapter.groups.remove(childGroup);
                    }
                    index++;
                    isFirst = false;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
