/*
 * Binds a list of ModifierGroup headers and their MenuItem2 children to an ExpandableListView.
 * Each child is drawn as a pizza side picker, a checkbox or quantity row, or a checkbox with a
 * quantity slider, depending on resource flags and the group's type. Selection state lives in
 * three places that must stay in step: the checkedStates arrays keyed by group position, each
 * item's defaultValue string, and the selectedKeys list of "group:value" strings. Taps go through
 * onChildClicked, which either opens SubCategoryActivity for items with nested modifiers or calls
 * applySelection and clearOthers, while updateSelection inserts or removes dependent groups drawn
 * from searchableGroups.
 */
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
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.Iterator;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import java.util.IllegalFormatConversionException;
import android.widget.SeekBar;
import android.app.Activity;
import android.content.Intent;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ExpandableSelectionAdapter extends BaseExpandableListAdapter {
    private static final java.lang.String TAG = ExpandableSelectionAdapter.class.getSimpleName();
    /**
     * The list the view shows; getGroupCount, getChild, groupAt and childAt all index it.
     * updateSelection and removeChildGroups insert and remove groups in it, so a group's position
     * can change after a tap, and position-keyed state such as childSelections is shifted to
     * follow when groups are inserted or removed.
     */
    public List<ModifierGroup> groups;
    /**
     * Per-group child check flags keyed by group position. refresh clears and rebuilds it, and
     * shiftSelectionsDown and shiftSelectionsUp move its entries when updateSelection inserts or
     * removes a group in the non-open-dining path.
     */
    public HashMap<Integer, boolean[]> childSelections;
    public HashMap<String, List<String>> groupChildren = null;
    /**
     * Receives onChanged from the slider handler built in bindSeekBar and onSelected from
     * onChildClicked; both call sites skip the call when this is null.
     */
    public OnSelectionChangeListener listener;
    /**
     * Pool of groups that findGroupsWithSelection searches for option conditions. It stays empty
     * until loadCategories copies groups into it, and while it is empty updateSelection returns at
     * once, so no dependent group is revealed or hidden before the first open-dining header bind.
     */
    public List<ModifierGroup> searchableGroups;
	/**
	 * Option keys in the form group + ":" + value, or group name + ":" + label when written by
	 * applySelection. updateSelection and getGroupView test each option condition against this
	 * list, so an option with group "Size" and value "Large" matches only the exact entry
	 * "Size:Large".
	 */
	public List<String> selectedKeys = new ArrayList<String>();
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
    /**
     * Check states keyed by a group's groupId with the item id appended, read by refresh; a
     * groupId of "G1" and item id 7 give the key "G17". Children without a key fall back to their
     * defaultValue.
     */
    private HashMap<java.lang.String, Boolean> checkedState;
    private List<ParcelablePayload> payloads;
    private List<java.lang.String> pendingIds;
    private int volumeInfo;
    private ConstraintLayout resultReceiverWrapper;
    private TextView titleView;
    private boolean pendingRefresh;

    /**
     * Scales layout sizes from the passed width and height and reads the takeout-navigation and
     * open-dining flags once from resources. With width 1080 and height 1920, groupPadding is
     * (int)(0.0864 × 1080) = 93, iconSize 54, textSize (int)39.96 = 39, dividerHeight (int)23.04 =
     * 23 and strokeWidth (int)28.6 = 28; the int casts truncate toward zero.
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
        // groups and categories hold the same list object, so groups inserted or removed through
        // one name are seen through the other; getGroupView and the pizza click handlers index
        // categories while the selection code indexes groups.
        categories = items;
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
        // Cached for isTrackingEnabled, which decides whether slider drags keep a running total
        // per group and are checked against maxAggregate.
        takeoutNavigationEnabled = context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        // Selects the collapsing branch of updateSelection; getGroupView and getChildView read the
        // same flag from resources on every bind instead of this field.
        openDiningEnabled = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
        checkedState = new HashMap<java.lang.String, Boolean>();
        searchableGroups = new ArrayList<ModifierGroup>();
        payloads = new ArrayList<ParcelablePayload>();

        selectedKeys = new ArrayList<java.lang.String>();
    }

    /**
     * Rebuilds childSelections from checkedState and the items' default values, revealing
     * dependent groups along the way, then redraws. The first pass walks a snapshot copy because
     * updateSelection can insert into the live list, which would shift indices under an index
     * loop. The second pass walks the live list, so groups inserted during it land after the
     * current index and are visited later in the same loop.
     */
    public final void refresh() {
        childSelections.clear();
        int i = 0;
        int length = 0;
        List<ModifierGroup> localGroups = new ArrayList<ModifierGroup>(groups);

        for (i = 0; i < localGroups.size(); i++) {
            ModifierGroup group = localGroups.get(i);
            List<MenuItem2> children = group.items;

            for (length = 0; length < children.size(); length++) {
                // Only children that are checked in checkedState and that some searchable group
                // depends on reach updateSelection in this first pass. Example: key "G17" mapped
                // to true, with a searchable group holding an option whose group is "G1" and value
                // "7", qualifies; with searchableGroups empty nothing does.
                if (checkedState.containsKey(group.groupId + children.get(length).id) &&
                        checkedState.get(group.groupId + children.get(length).id).booleanValue() &&
                        !findGroupsWithSelection(String.valueOf(children.get(length).id), group.groupId).isEmpty()) {
                    // i is the index in the snapshot; updateSelection places dependents right
                    // after that index in the live list.
                    updateSelection(i, String.valueOf(children.get(length).id), checkedState.get(group.groupId + children.get(length).id), group.groupId);
                }
            }
        }

        for (i = 0; i < groups.size(); i++) {
            ModifierGroup group = groups.get(i);
            List<MenuItem2> children = group.items;

            // Groups with no items get no childSelections entry, so a lookup at their position
            // returns null; a null items list is skipped here as well.
            if (children != null && !children.isEmpty()) {
                boolean[] childValues = new boolean[children.size()];
                //Sets all elements in a prepared array to false...
                Arrays.fill(childValues, false);

                // The array is stored before it is filled, so the writes below land in the map
                // entry; an updateSelection call later in this loop may shift it to another key.
                childSelections.put(i, childValues);
                List<java.lang.String> selectedItems = new ArrayList<java.lang.String>();

                for (length = 0; length < children.size(); length++) {
                    // A stored check state wins over the item's default. The defaultValue write
                    // that follows only fills in "true" for default items that carry no value yet,
                    // and it runs only for children stored as checked.
                    if (checkedState.containsKey(group.groupId + children.get(length).id)) {
                        childValues[length] = checkedState.get(group.groupId + children.get(length).id).booleanValue();
                        if (childValues[length]) {
                            selectedItems.add(String.valueOf(children.get(length).id));
                            // Default items with an empty defaultValue count as selected: the
                            // empty value becomes "true" before it is parsed.
                            if (children.get(length).isDefault && TextUtils.isEmpty(children.get(length).defaultValue)) {
                                children.get(length).defaultValue = "true";
                            }
                            // The flag sent is the parsed defaultValue, which can differ from the
                            // stored check; a defaultValue of "false" makes updateSelection take
                            // its removal path even though the child is checked here.
                            updateSelection(i, String.valueOf(children.get(length).id), Boolean.parseBoolean(children.get(length).defaultValue), group.groupId);
                        }
                    } else {
                        // Without a stored state the check comes from defaultValue alone;
                        // Boolean.parseBoolean treats null, empty and any text other than "true"
                        // in any case as false.
                        if (children.get(length).isDefault && TextUtils.isEmpty(children.get(length).defaultValue)) {
                            children.get(length).defaultValue = "true";
                        }
                        childValues[length] = Boolean.parseBoolean(children.get(length).defaultValue);
                        if (Boolean.parseBoolean(children.get(length).defaultValue)) {
                            if (children.get(length).isDefault && TextUtils.isEmpty(children.get(length).defaultValue)) {
                                children.get(length).defaultValue = "true";
                            }
                            updateSelection(i, String.valueOf(children.get(length).id), Boolean.parseBoolean(children.get(length).defaultValue), group.groupId);
                        }
                    }
                }
                // Stores the checked child ids of the group as one comma-separated string, e.g.
                // checked ids 3 and 5 give "3,5". Only children checked through checkedState are
                // listed; children checked by their default are not.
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
        // Reads items directly, so a group in groups must carry a non-null items list before the
        // view asks for its children.
        return groups.get(groupPosition).items.size();
    }

    private ModifierGroup groupAt(int location) {
        return groups.get(location);
    }

    /**
     * Both indices are positions in groups, the same list categories refers to.
     */
    private MenuItem2 childAt(int groupPos, int childPos) {
        return groups.get(groupPos).items.get(childPos);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns each searchable group whose optionConditions contain an option with exactly this
     * groupId and item id, that is, the groups that depend on that item. The break only leaves the
     * innermost loop; the outer loop keeps scanning, but isFound already fixes the result for this
     * group. Results keep the order of searchableGroups, which decides insertion order in
     * updateSelection.
     */
    private List<ModifierGroup> findGroupsWithSelection(java.lang.String id, java.lang.String groupId) {
        List<ModifierGroup> searchResults = new ArrayList<ModifierGroup>();

        for (ModifierGroup searchableGroup : searchableGroups) {
            boolean isFound = false;
            for (List<SelectOption> sel : searchableGroup.optionConditions) {
                for (SelectOption option : sel) {
                    if (option.group.equals(groupId) && option.value.equals(id)) {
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

    /**
     * Moves the check arrays of groups at and after a position one key up to open a slot for an
     * inserted group. position counts entries in the map's iteration order, not keys, and old keys
     * are overwritten rather than removed. Example with entries met as 0:a, 1:b, 2:c and position
     * 1: key 2 gets b and key 3 gets c, giving 0:a, 1:b, 2:b, 3:c; updateSelection then overwrites
     * key 1 with the new group's array.
     */
    private void shiftSelectionsDown(int position) {
        int index = 0;
        boolean marker = false;

        // The loop reads a copy because it adds keys to childSelections, and adding a key to a
        // HashMap while iterating its own entry set throws ConcurrentModificationException.
        HashMap<Integer, boolean[]> selectionsCopy = new HashMap<Integer, boolean[]>(childSelections);
        for(Map.Entry<Integer, boolean[]> entry : selectionsCopy.entrySet()) {
            if (index == position || marker) {
                marker = true;
                childSelections.put((entry.getKey() + 1), entry.getValue());
            }
            index++;
        }
    }

    /**
     * Moves arrays at and after a position one key down after a group is removed; like
     * shiftSelectionsDown it copies rather than deletes. Example: after key 1 is removed from 0:a,
     * 1:b, 2:c, 3:d, position 1 meets key 2 as its second entry, so key 1 gets c and key 2 gets d,
     * while key 3 still holds d.
     */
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

    /**
     * Reacts to a child being checked or unchecked by revealing or hiding the groups that depend
     * on it. With open dining on, dependents stay in the list and only their hasSelection flag,
     * item values and check arrays change; otherwise they are inserted into or removed from groups
     * just after the given position. Returns early when no searchable group depends on the item,
     * and otherwise ends with a redraw.
     */
    private void updateSelection(int position, java.lang.String itemId, boolean value, java.lang.String groupId) {
        // Dependents go just below the tapped group: a tap at position 2 puts the first dependent
        // at 3.
        int pos = position + 1;
        List<ModifierGroup> results = findGroupsWithSelection(itemId, groupId);

        if (results.isEmpty()) {
            return;
        }

        // Every group in the list is compared against every dependent; a dependent with the same
        // groupId updates that group and the break stops checking further dependents for it.
        if (openDiningEnabled) {
            //Collapse all other groups
            for (int i = 0; i < groups.size(); i++) {
                ModifierGroup currentGroup = groups.get(i);

                for (ModifierGroup exclusive : results) {
                    if (currentGroup.groupId.equals(exclusive.groupId)) {
                        if (value) {
                            // Checking opens the dependent: hasSelection is set and its check
                            // array is rebuilt from the isDefault flags, so an item with isDefault
                            // true starts checked. Default items with an empty defaultValue also
                            // get "true" written.
                            groups.get(i).hasSelection = value;
                            //create a new array of children of a size when is selected
                            boolean[] childValues = new boolean[exclusive.items.size()];

                            //Update it's children based on the new size
                            for (int j = 0; j < exclusive.items.size(); j++) {
                                MenuItem2 item = exclusive.items.get(j);
                                if (item.isDefault && TextUtils.isEmpty(item.defaultValue)) {
                                    item.defaultValue = "true";
                                }
                                childValues[j] = exclusive.items.get(j).isDefault;
                            }
                            childSelections.put(i, childValues);
                        } else {
                            // Unchecking closes the dependent: hasSelection is cleared, each
                            // item's defaultValue returns to "true" or "false" from isDefault, its
                            // "groupId:itemId" keys leave selectedKeys and its check array is
                            // dropped.
                            groups.get(i).hasSelection = false;

                            for (int j = 0; j < exclusive.items.size(); j++) {
                                // Items are read from the dependent and written through
                                // groups.get(i); both are the group with the same groupId, and the
                                // index j runs over the dependent's item count.
                                groups.get(i).items.get(j).defaultValue = java.lang.String.valueOf(exclusive.items.get(j).isDefault);
                                if (selectedKeys.contains(exclusive.groupId + ":" + exclusive.items.get(j).id)) {
                                    selectedKeys.remove(exclusive.groupId + ":" + exclusive.items.get(j).id);
                                }
                            }
                            childSelections.remove(i);
                        }
                        // Stops comparing this group with the remaining dependents once one
                        // matched.
                        break;
                    }

                    // A different group: collapse it unless it is kept open or one of its options is selected
                    if (MenuActivity.selectedIds != null && !MenuActivity.selectedIds.contains(currentGroup.groupId)) {
                        // hasSelectedOption turns true when any option of the group's conditions
                        // appears in selectedKeys; the break leaves only the inner loop. This
                        // check runs once for each non-matching dependent before a match, and
                        // gives the same answer every time.
                        boolean hasSelectedOption = false;
                        if (currentGroup != null && currentGroup.optionConditions != null) {
                            for (List<SelectOption> options : currentGroup.optionConditions) {
                                for (SelectOption option : options) {
                                    if (selectedKeys.contains(option.group + ":" + option.value)) {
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
            // Outside open dining the first dependent goes to pos and each later one to pos + 1,
            // so later ones end up in reverse order. Example: a tap at position 2 with dependents
            // A, B, C puts A at 3, then B at 4, then C at 4, pushing B to 5, so the list reads A,
            // C, B.
            boolean firstPass = true;

            for (ModifierGroup group : results) {
                int insertPos;
                if (firstPass) {
                    firstPass = false;
                    insertPos = pos;
                } else {
                    insertPos = pos + 1;
                }

                if (value) {
                    // List.add(index, element) accepts an index equal to the size and appends; a
                    // larger index falls back to a plain add at the end instead of throwing
                    // IndexOutOfBoundsException.
                    if (groups.size() >= insertPos) {
                        groups.add(insertPos, group);
                    } else
                        groups.add(group);

                    // A dependent with no items still gets an entry, a zero-length array.
                    int childCount;
                    if (group.items != null && !group.items.isEmpty()) {
                        childCount = group.items.size();
                    } else {
                        childCount = 0;
                    }
                    boolean[] childValues = new boolean[childCount];
                    //Sets all elements in a prepared array to false...
                    Arrays.fill(childValues, false);

                    // Shifting first frees the slot; putting the new array before the shift would
                    // move it along with the others.
                    shiftSelectionsDown(insertPos);
                    childSelections.put(insertPos, childValues);
                } else {
                    // Removal mirrors insertion: the array at the computed slot is dropped, later
                    // arrays move down one key, and the group is removed by equals from wherever
                    // it sits in groups.
                    childSelections.remove(insertPos);
                    shiftSelectionsUp(insertPos);
                    groups.remove(group);
                }
            }
        }

        //Update ui
        notifyDataSetChanged();
    }

    /**
     * onSelected is called by onChildClicked after a plain selection, and onChanged by the slider
     * handler after a drag is applied.
     */
    public interface Listener {
        void onSelected();

        void onChanged();
    }
	/**
	 * Header content margins; the summary line under the name gets half of verticalPadding above
	 * and below, e.g. 20 gives 10 each.
	 */
	private int verticalPadding, horizontalPadding;
	/**
	 * Scratch list of item names for one header's summary. It is filled within a single
	 * getGroupView call and cleared at the end of the open-dining branch, which is the only branch
	 * that fills it.
	 */
	private List<String> selectedValues = new ArrayList<String>();
	/**
	 * false until loadCategories runs on the first open-dining header bind; after that the row
	 * click handlers also mirror the check into item values, checkedByKey and the option stepper's
	 * visibility.
	 */
	private boolean hasDecor = false;

	public List<ModifierGroup> categories;
	/**
	 * The value chosen in the group named "Size", kept across header binds. Collapsed groups with
	 * sizeConditions are shown only when one matches it, and items with a size appear in summaries
	 * only when that size matches it.
	 */
	String selectedSize = "";

	/**
	 * Binds one group header: margins, text style and the group name always, and under open dining
	 * a summary of selected items, a description for the header and the visibility rules for size-
	 * and option-dependent groups. Any throwable from the helpers resolved at runtime leaves
	 * through sneakyThrow, since this override cannot declare checked exceptions.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
		try {
			ModifierGroup categoryHeader = (ModifierGroup) categories.get(groupPosition);
			View v = convertView;
			// A header is inflated only when the list has no view to recycle; a recycled header
			// keeps the visibilities and arrow image set by its previous bind unless this method
			// sets them again.
			if (v == null) {
				LayoutInflater inflater = LayoutInflater.from(parent
						.getContext());
				v = inflater.inflate(
						R.layout.add_item_header_list, parent,
						false);
			}

			View itemDividerView = (View) v
					.findViewById(R.id.itemDividerView);
			TextView addItemBelowHeaderTextView = (TextView) v
					.findViewById(R.id.addItemBelowHeaderTextView);
			TextView textView = null;

			textView = (TextView) v
					.findViewById(R.id.addItemHeaderTextView);

			ImageView upArrow = (ImageView) v
					.findViewById(R.id.odModifierUpArrow);

			RelativeLayout headerLayout = null;

			headerLayout = (RelativeLayout) v
					.findViewById(R.id.contentLayout);
			// Calling setLayoutParams after editing the params requests a new layout with the
			// changed margins; editing them in place alone would not.
			RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
			contentLayoutParams.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding); // left, top, right, bottom
			headerLayout.setLayoutParams(contentLayoutParams);

			// Styles the header text through a helper class resolved at runtime.
			Object headerStyle = ((Class) ClassDecoder.read((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
					(android.os.Process.getThreadPriority(0) + 20 >> 6) + 42,
					5 - (ViewConfiguration.getTapTimeout() >> 16))).getField("IconCompatParcelizer").get(null);
			// The styling helper receives the context, the style object read from a static field,
			// and the array of views to style; only the header title is passed here.
			View[] styledViews = {textView};
			// Method.invoke wraps anything thrown by the called method in
			// InvocationTargetException; the catch rethrows that cause so callers see the helper's
			// own exception, and rethrows the throwable itself when it has no cause, as with a
			// missing method.
			try {
				Object[] args = new Object[3];
				args[2] = styledViews;
				args[1] = headerStyle;
				args[0] = context;
				((Class) ClassDecoder.read((char) View.MeasureSpec.getMode(0), View.getDefaultSize(0, 0) + 42,
						5 - (ViewConfiguration.getLongPressTimeout() >> 16)))
						.getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Set after the styling call, so this color replaces any text color the style applied
			// to the title.
			textView.setTextColor(context.getResources().getColor(R.color.secondary_color));
			textView.setText(categoryHeader.name);
			// Passes the header view and its description to a helper resolved at runtime.
			try {
				// Arguments are the title view, the group name, the role string "heading" and
				// true; later calls for the same view pass a built description, an empty role and
				// a flag.
				Object[] args = new Object[4];
				args[3] = true;
				args[2] = "heading";
				args[1] = categoryHeader.name;
				args[0] = textView;
				((Class) ClassDecoder.read((char) (View.resolveSize(0, 0) + 21901),
						(ViewConfiguration.getJumpTapTimeout() >> 16) + 47, 4 - TextUtils.lastIndexOf("", '0')))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
						String.class, boolean.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Clears the title's own margins so only the content layout's margins space the
			// header.
			RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
			headerLayoutParams.setMargins(0, 0, 0, 0); // left, top, right, bottom
			textView.setLayoutParams(headerLayoutParams);

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) addItemBelowHeaderTextView.getLayoutParams();
			params.setMargins(0, verticalPadding / 2, 0, verticalPadding / 2); // left, top, right, bottom
			addItemBelowHeaderTextView.setLayoutParams(params);


			// The arrow uses fixed pixel values rather than the scaled sizes: a 60 × 60 box with
			// an 8 px top margin on every screen.
			RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) upArrow.getLayoutParams();
			arrowParams.setMargins(0, 8, 0, 0); // left, top, right, bottom
			arrowParams.width = 60;
			arrowParams.height = 60;
			upArrow.setLayoutParams(arrowParams);

			// Everything below runs only with open dining enabled; otherwise the header keeps just
			// the name, style and margins set above.
			if (context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
				// With no groups there is nothing to summarise, and the header returns as styled.
				if(categories.isEmpty()){
					return v;
				} else{
					String selectedValue;
					if (categories.size() > 0) {
						// Pizza customisation groups summarise the items carrying any non-empty
						// customisation, compared ignoring case against the empty string. Example:
						// items "Pepperoni" with customisation "left" and "Olives" with "" give
						// "Pepperoni".
						if (categories.get(groupPosition).categoryType.equalsIgnoreCase("pizzaCustomisation")) {
							for (int i = 0; i < categories.get(groupPosition).items.size(); i++) {
								if (!categories.get(groupPosition).items.get(i).customisation.equalsIgnoreCase("")) {
									selectedValues.add(categories.get(groupPosition).items.get(i).name);
								}
							}
							selectedValue = TextUtils.join(", ", selectedValues);
						} else {
							// Other groups summarise items whose defaultValue is "true" in any
							// case and whose size is empty or equals selectedSize ignoring case.
							// Default items with no value are first given "true", so they count.
							// Example: Cheese (default, no value), Ham ("TRUE", size "Large") and
							// Bacon ("false") with selectedSize "large" give "Cheese, Ham".
							for (int i = 0; i < categories.get(groupPosition).items.size(); i++) {
								MenuItem2 item = categories.get(groupPosition).items.get(i);
								if (TextUtils.isEmpty(item.defaultValue)) {
									if (item.isDefault) {
										item.defaultValue = "true";
									}
								}

								// A null value on a non-default item counts as not selected.
								if ("true".equalsIgnoreCase(categories.get(groupPosition).items.get(i).defaultValue)) {
									if (TextUtils.isEmpty(categories.get(groupPosition).items.get(i).size)
											|| categories.get(groupPosition).items.get(i).size.equalsIgnoreCase(selectedSize)) {
										selectedValues.add(categories.get(groupPosition).items.get(i).name);
									}
								}
							}
							selectedValue = TextUtils.join(", ", selectedValues);
						}
					} else {
						selectedValue = "";
					}

					// An empty summary hides the second line and divider here; the collapsed
					// branch below makes them visible again and falls back to the group's summary
					// text.
					if (selectedValue.length() == 0) {
						addItemBelowHeaderTextView.setVisibility(View.GONE);
						itemDividerView.setVisibility(View.GONE);
					}
					// The first open-dining header bind copies the current groups into
					// searchableGroups; later binds skip it because loadCategories sets hasDecor.
					if (!hasDecor) {
						loadCategories();
					}

					// Collapsed header: show the summary line with a down arrow, using
					// categoryHeader.summary when nothing is selected; whether the resulting line
					// is empty decides which description the title gets.
					if (!isExpanded) {
						addItemBelowHeaderTextView.setVisibility(View.VISIBLE);
						itemDividerView.setVisibility(View.VISIBLE);
						upArrow.setImageResource(R.drawable.open_dining_item_modifier_down_arrow);
						if (TextUtils.isEmpty(selectedValue)) {
							selectedValue = categoryHeader.summary;
						}
						addItemBelowHeaderTextView.setText(selectedValue);
						// No selection and no summary: the description names the group and whether
						// one or several choices are allowed, built as three string resources
						// joined by spaces, e.g. "<options for> Sauces <multiple selection>".
						if (TextUtils.isEmpty(addItemBelowHeaderTextView.getText().toString())) {
							if (categoryHeader.multiselect) {
								String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + categoryHeader.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
								try {
									// Same argument layout as the title call, but with the built
									// description, an empty role and false.
									Object[] args = new Object[4];
									args[3] = false;
									args[2] = "";
									args[1] = description;
									args[0] = textView;
									((Class) ClassDecoder.read((char) (Color.alpha(0) + 21901),
											47 - View.MeasureSpec.getSize(0), 4 - TextUtils.lastIndexOf("", '0')))
											.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
											String.class, boolean.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							} else {
								String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + categoryHeader.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_singleselection_text);
								// Single-choice groups get the same description shape with the
								// single-selection wording.
								try {
									Object[] args = new Object[4];
									args[3] = false;
									args[2] = "";
									args[1] = description;
									args[0] = textView;
									long uptimeMillis = android.os.SystemClock.uptimeMillis();
									((Class) ClassDecoder.read((char) (21902
											- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
											(android.os.Process.myTid() >> 22) + 47, 5 - View.resolveSizeAndState(0, 0, 0)))
											.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
											String.class, boolean.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						} else {
							// With visible text the description names the group and its choice,
							// e.g. name "Sauces" and selection "Ranch, BBQ" give "Sauces
							// ,<customized with> Ranch, BBQ"; when the selection was empty the
							// group's summary takes its place.
							if (addItemBelowHeaderTextView.getText().toString() != null && addItemBelowHeaderTextView.getText().toString().length() > 0) {
								String description = categoryHeader.name + " ," + context.getResources().getString(R.string.ada_comboitem_sideselection_customizedwith_text) + " " + selectedValue;
								try {
									Object[] args = new Object[4];
									args[3] = false;
									args[2] = "";
									args[1] = description;
									args[0] = textView;
									float length = PointF.length(0.0F, 0.0F);
									((Class) ClassDecoder.read((char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
											47 - ExpandableListView.getPackedPositionType(0L), KeyEvent.getDeadChar(0, 0) + 5))
											.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
											String.class, boolean.class).invoke(null, args);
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
						// Expanded header: the description always uses the multiple-selection
						// wording and passes true as the flag; afterwards the summary line and
						// divider are hidden, the up arrow shown, and categoryHeader.summary
						// cleared, so a later collapsed bind with no selection shows no summary
						// text.
						String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + categoryHeader.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
						try {
							Object[] args = new Object[4];
							args[3] = true;
							args[2] = "";
							args[1] = description;
							args[0] = textView;
							double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							((Class) ClassDecoder.read((char) ((convertQuartSecToDecDegrees > 0.0 ? 1
									: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21901),
									ExpandableListView.getPackedPositionType(0L) + 47,
									(ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
									.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
									String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						addItemBelowHeaderTextView.setVisibility(View.GONE);
						itemDividerView.setVisibility(View.GONE);
						categoryHeader.summary = null;
						upArrow.setImageResource(R.drawable.open_dining_item_modifier_down_up_arrow);
					}
					// Stays true unless the size filter below rejects this group.
					boolean showContentLayout = true;
					// Only the group named exactly "Size" feeds selectedSize. The first bind with
					// a selection stores it; afterwards, a bind with an empty selection replaces
					// it with the group's summary, which is null after the group was expanded.
					if (categoryHeader.name.equals("Size")) {
						if (TextUtils.isEmpty(selectedSize)) {
							selectedSize = selectedValue;
						} else if (TextUtils.isEmpty(selectedValue)) {
							selectedSize = categoryHeader.summary;
						}

					}

					// Collapsed groups with sizeConditions are shown only when one condition
					// equals selectedSize ignoring case; the loop stops at the first match.
					// Example: conditions "Small", "Large" and selectedSize "large" hide on
					// "Small", then show and stop on "Large". Groups without conditions, expanded
					// groups and an empty selectedSize leave showContentLayout true.
					if (!isExpanded && !TextUtils.isEmpty(selectedSize)) {
						if (categoryHeader.sizeConditions != null && categoryHeader.sizeConditions.size() > 0) {
							List<String> viewingFilters = categoryHeader.sizeConditions;
							for (int j = 0; j < viewingFilters.size(); j++) {
								if (!selectedSize.equalsIgnoreCase(viewingFilters.get(j))) {
									headerLayout.setVisibility(View.GONE);
									showContentLayout = false;
								} else {
									headerLayout.setVisibility(View.VISIBLE);
									showContentLayout = true;
									break;
								}
							}
						} else {
							headerLayout.setVisibility(View.VISIBLE);
						}
					}
					// Hidden here; the checks below decide whether it is shown again.
					headerLayout.setVisibility(View.GONE);

					// A group needs contentVisible and a passing size check; if it has option
					// conditions, one of them must also be in selectedKeys as "group:value". A
					// group whose conditions match nothing gets contentVisible set to false on its
					// model, so it stays hidden on later binds until other code sets the flag
					// again.
					if (categoryHeader.contentVisible && showContentLayout) {
						if (categoryHeader.optionConditions != null && !categoryHeader.optionConditions.isEmpty()) {
							boolean containsKey = false;
							for (List<SelectOption> options : categoryHeader.optionConditions) {
								for (SelectOption option : options) {
									if (selectedKeys.contains(option.group + ":" + option.value)) {
										containsKey = true;
										headerLayout.setVisibility(View.VISIBLE);
										break;
									}
								}
							}
							if(!containsKey){
								categories.get(groupPosition).contentVisible = false;
							}
						} else if(showContentLayout){
							headerLayout.setVisibility(View.VISIBLE);
						} else {
							headerLayout.setVisibility(View.GONE);
						}

					} else {
						headerLayout.setVisibility(View.GONE);
					}
					// Empties the shared scratch list so the next header bind starts from nothing.
					selectedValues.clear();
				}
			}
			// Headers without open dining and every completed open-dining path return the bound
			// view here.
			return v;
		} catch (Throwable thrown) {
			// Lets checked throwables rethrown from the helper calls leave an override that
			// declares none.
			throw sneakyThrow(thrown);
		}
	}
    /**
     * Holds the option-level text view of the most recently bound row; the arrow handlers pass
     * this field to stepValue, and the redraw that follows resets every row's text from its item's
     * checkedIndex.
     */
    private TextView optionLevelText;
    private int currentPosition;
    /**
     * Set on every child bind and passed to the description calls that follow within the same
     * bind, so each of those calls receives the row just bound.
     */
    private RowLayout expandableChildLayout;
    public HashMap<String, List<String>> selectionsByKey = null;

    /**
     * Side labels compared against an item's side; pickSides resets them to the defaults and then
     * replaces them with labels from groupMap for the group being bound.
     */
    private String leftSide = LEFT_SIDE_LABEL_FRAGMENT;
    private String rightSide = RIGHT_SIDE_LABEL_FRAGMENT;
    /**
     * Cleared by the open-dining row click handlers whenever the tapped group is named "Size".
     */
    String sizeSelection = "";
    private boolean refreshPending = false;
    public List<String> selectedNames = new ArrayList<>();
    /**
     * Button size and margins in pixels for the quantity controls and the option stepper; the
     * stepper arrows use half of these sizes.
     */
    private int buttonWidth;
    private int buttonHeight;
    private int buttonMarginV;
    private int buttonMarginH;
    /**
     * Pizza margins also space the plain checkbox rows, their dividers and the option stepper.
     */
    private int pizzaMarginH;
    private int pizzaMarginV;
    private int checkBoxWidth;
    private int checkBoxHeight;
    /**
     * Per-group check arrays keyed by group position, created on the first bind of any child in a
     * group with one slot per child. applySelection, clearOthers, countChecked, hasChecked,
     * markAndGetGroups and refreshGroups read it, and removeChildGroups drops entries when nested
     * groups leave the list.
     */
    public HashMap<Integer, boolean[]> checkedStates;
    /**
     * When false, the calorie line is hidden on every row type.
     */
    private boolean showCalories;
    /**
     * Check states keyed by a group id or name with an item field appended; getChildView only
     * updates keys already present, while the row click handlers add new ones once hasDecor is
     * set.
     */
    private HashMap<String, Boolean> checkedByKey = new HashMap<String, Boolean>();
    public List<ModifierGroup> categoryList;
    /**
     * Scratch copy of the current group's option entries, cleared and refilled on each bind that
     * shows an option stepper.
     */
    private List<OptionEntry> optionEntries = new ArrayList<OptionEntry>();

    /**
     * Interface for handling state changes in expanded views.
     */
    public interface ChangeListener {
        void onSelectionChanged();
        void onSelectionCleared();
    }

    /**
     * Binds one child row in one of three layouts. With open dining on, a pizza customisation
     * group gets the side and portion picker, and any other group a checkbox row or a plus/minus
     * quantity row when the group has quantities; with it off, rows get a checkbox and, in groups
     * with choice quantities, a slider. Each layout sets sizes, name, price, calorie and stock
     * lines, check state and click handlers, and most leave the checked state in the row's tag for
     * onChildClicked.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        try {
            // Both lookups use positions in groups, so they follow any insertion updateSelection
            // made since the last bind.
            final ModifierGroup category = groupAt(groupPosition);
            final MenuItem2 categoryItem = childAt(groupPosition, childPosition);
            // Passed as the boolean argument of every row description call in this method and
            // never changed.
            Boolean descriptionFlag = false;
            final View itemView;
            // Recycled rows keep whatever their previous bind set, so each branch below sets the
            // visibility of the sub-views it shows or hides rather than relying on the layout's
            // defaults.
            if (convertView == null) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_item_child_list, parent, false);
            } else {
                itemView = convertView;
            }

            View contentLayout = (RowLayout) itemView.findViewById(R.id.contentLayout);
            final RowLayout mainLayout = (RowLayout) itemView.findViewById(R.id.mainLayout);
            View nameLayout = (LinearLayout) itemView.findViewById(R.id.nameLayout);

            mainLayout.setVisibility(View.VISIBLE);
            // A height of -2 is ViewGroup.LayoutParams.WRAP_CONTENT; it is reset on every bind
            // because the size filter further down can collapse a recycled row to height 0.
            ViewGroup.LayoutParams layoutParams2 = (RowLayout.MarginParams) mainLayout.getLayoutParams();
            layoutParams2.height = -2;
            mainLayout.setLayoutParams(layoutParams2);
            expandableChildLayout = (RowLayout) itemView.findViewById(R.id.clexpandablechild);
            View pizzaDoubleLayout = (RelativeLayout) itemView.findViewById(R.id.pizzaLayout);
            View itemdivider = itemView.findViewById(R.id.itemDividerView);
            View pizzaItemDivider = itemView.findViewById(R.id.itemDividerViewPizza);
            View quantityLayout = (LinearLayout) itemView.findViewById(R.id.quantityLayout);
            // Read from resources on each bind, independent of the openDiningEnabled field cached
            // by the constructor.
            final boolean isOpenDining = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
            View resultView;
            if (isOpenDining) {
                // Pizza customisation rows replace the checkbox content with three side images and
                // a normal/double portion switch.
                if (category.getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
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
                    // pizzaMarginH and pizzaMarginV space the picker from the row's edges and from
                    // its divider.
                    contentLayoutLayoutParams.setMargins(pizzaMarginH,
                            pizzaMarginV, pizzaMarginH, pizzaMarginV);
                    pizzaDoubleLayout.setLayoutParams(contentLayoutLayoutParams);

                    // normal Layout
                    ViewGroup.MarginLayoutParams normalTextViewLayoutParams = (LinearLayout.LayoutParams) normalTextView
                            .getLayoutParams();
                    normalTextViewLayoutParams.setMargins(0, 0, pizzaMarginH, 0);
                    normalTextView.setLayoutParams(normalTextViewLayoutParams);
                    // Portion buttons get twice the horizontal margin as padding and half the
                    // vertical margin, e.g. pizzaMarginH 12 and pizzaMarginV 10 give 24 px left
                    // and right and 5 px top and bottom.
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

                    // The style is the value of a static field on a class resolved at runtime; the
                    // helper's write method then receives the context, that style and the four
                    // pizza text views.
                    Object pizzaStyle = ((Class<?>) ReflectionLoader.read((char) View.getDefaultSize(0, 0),
                            View.MeasureSpec.getSize(0) + 42, (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                            .getField("write").get(null);
                    View[] mViews = {pizzaSubCategoryNameTextView,
                            pizzaSubCategoryPriceTextView,
                            pizzaOutOfStockTextView, pizzaCalTextView};
                    // Unwraps InvocationTargetException so the styling helper's own exception,
                    // rather than the reflection wrapper, reaches the outer catch.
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

                    // Any non-zero price, negative ones included, shows "+$" followed by the
                    // helper's formatted price and two trailing spaces; a zero price hides the
                    // line.
                    if (categoryItem.getPrice() != 0.0) {

                        pizzaSubCategoryPriceTextView.setVisibility(View.VISIBLE);
                        StringBuilder priceText = new StringBuilder().append("+$");
                        double price = categoryItem.getPrice();
                        String formattedPrice;
                        // Formatting is delegated to a static method taking the price as a double
                        // and returning a String.
                        try {
                            Object[] args = {price};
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

                    // Calories show only with showCalories on and base calories or carbs present.
                    // The format argument is the calorie, fat and carb strings joined end to end
                    // when both calories and carbs are present, otherwise whichever of the two is
                    // present; fats alone never show the line.
                    if (showCalories) {
                        if (!TextUtils
                                .isEmpty(categoryItem.getBaseCalories())
                                || !TextUtils
                                .isEmpty(categoryItem.getCarbs())) {

                            pizzaCalTextView.setVisibility(View.VISIBLE);
                            String desCalString = categoryItem.getBaseCalories();
                            String desCarbsString = categoryItem
                                    .getCarbs();
                            String desFatsString = categoryItem.getFats();
                            String itemDescriptionText = desCalString
                                    + desFatsString + desCarbsString;
                            String calFormatText = "";
                            // When the resource's format cannot take a string argument,
                            // String.format throws IllegalFormatConversionException and the
                            // resource text without arguments is used instead.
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

                    // The out-of-stock label follows the item's availability; the pizza picker
                    // stays usable either way.
                    if (categoryItem.getAvailability().isAvailable()) {
                        pizzaOutOfStockTextView.setVisibility(View.GONE);
                    } else {
                        pizzaOutOfStockTextView.setVisibility(View.VISIBLE);
                    }

                    // Must run before the side comparisons below so leftSide and rightSide hold
                    // this group's labels rather than the previous group's.
                    pickSides(category);

                    // The item's side, compared ignoring case, picks which image shows as
                    // selected; "whole" is a fixed literal while left and right use the group's
                    // labels. The doubling switch appears only when a side is chosen and the group
                    // allows doubling, and is hidden when no side is chosen.
                    if (childAt(groupPosition, childPosition).side.equalsIgnoreCase(leftSide)) {

                        leftImageview
                                .setBackgroundResource(R.drawable.pizza_left_selected);
                        wholeImageView
                                .setBackgroundResource(R.drawable.pizza_whole_default);
                        rightImageView
                                .setBackgroundResource(R.drawable.pizza_right_default);
                        if (category.isAllowDoubling()) {
                            doublingLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (childAt(groupPosition, childPosition).side.equalsIgnoreCase(
                            "whole")) {

                        leftImageview
                                .setBackgroundResource(R.drawable.pizza_left_default);
                        wholeImageView
                                .setBackgroundResource(R.drawable.pizza_whole_selected);
                        rightImageView
                                .setBackgroundResource(R.drawable.pizza_right_default);
                        if (category.isAllowDoubling()) {
                            doublingLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (childAt(groupPosition, childPosition).side.equalsIgnoreCase(
                            rightSide)) {

                        leftImageview
                                .setBackgroundResource(R.drawable.pizza_left_default);
                        wholeImageView
                                .setBackgroundResource(R.drawable.pizza_whole_default);
                        rightImageView
                                .setBackgroundResource(R.drawable.pizza_right_selected);
                        if (category.isAllowDoubling()) {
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

                    // A "double" portion in any case highlights the double button; any other
                    // value, empty included, highlights normal.
                    if (childAt(groupPosition, childPosition)
                            .portion.equalsIgnoreCase("double")) {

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

                    // Tapping the selected side again clears it and resets the portion to
                    // "normal"; tapping an unselected side selects it. The redraw rebinds the row
                    // so the images follow. Positions are captured at bind time, so the handler
                    // edits whatever item sits at them in categories when it runs.
                    leftImageview.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View v) {
                            if (categories.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase(leftSide)) {
                                categories.get(groupPosition).items.get(childPosition).side = "";
                                categories.get(groupPosition).items.get(childPosition).portion = "normal";
                            } else {
                                categories.get(groupPosition).items.get(childPosition).side = leftSide;
                            }
                            notifyDataSetChanged();
                        }
                    });

                    // Same toggle for the whole-pizza image, using the literal "whole".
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
                    // Same toggle for the right side, reading the label pickSides last stored.
                    rightImageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View v) {
                            if (categories.get(groupPosition).items.get(childPosition).side
                                    .equalsIgnoreCase(ExpandableSelectionAdapter.this.rightSide)) {
                                categories.get(groupPosition).items.get(childPosition).side = "";
                                categories.get(groupPosition).items.get(childPosition).portion = "normal";
                            } else {
                                categories.get(groupPosition).items.get(childPosition).side = ExpandableSelectionAdapter.this.rightSide;
                            }
                            notifyDataSetChanged();
                        }
                    });

                    // Portion buttons change the item and restyle both buttons in place without a
                    // redraw.
                    normalTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View v) {
                            categories.get(groupPosition).items.get(childPosition).portion = "normal";
                            normalTextView.setTextColor(ExpandableSelectionAdapter.this.context.getResources()
                                    .getColor(R.color.high_contrast_color));
                            normalTextView
                                    .setBackgroundResource(R.drawable.od_order_type_enabled);
                            doubleTextView
                                    .setTextColor(ExpandableSelectionAdapter.this.context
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
                            doubleTextView.setTextColor(ExpandableSelectionAdapter.this.context
                                    .getResources()
                                    .getColor(
                                            R.color.high_contrast_color));
                            doubleTextView
                                    .setBackgroundResource(R.drawable.od_order_type_enabled);
                            normalTextView
                                    .setTextColor(ExpandableSelectionAdapter.this.context
                                            .getResources()
                                            .getColor(
                                                    R.color.secondary_color));
                            normalTextView
                                    .setBackgroundResource(R.drawable.od_order_type_disable);
                        }
                    });
                    resultView = itemView;

                } else {

                    // Non-pizza open-dining rows: the checkbox content is shown and the pizza
                    // views hidden.
                    contentLayout.setVisibility(View.VISIBLE);

                    pizzaDoubleLayout.setVisibility(View.GONE);
                    pizzaItemDivider.setVisibility(View.GONE);

                    itemdivider.setVisibility(View.VISIBLE);

                    TextView subCategoryNameTv = (TextView) itemView.findViewById(R.id.subCategoryNameTextView);
                    TextView subcategorypricetv = (TextView) itemView.findViewById(R.id.subCategoryPriceTextView);
                    TextView calTextView = (TextView) itemView.findViewById(R.id.calTextView);
                    View subCategoryOutOfStockTv = (TextView) itemView.findViewById(R.id.outOfStockTextView);

                    final CheckBox comboCB = (CheckBox) itemView.findViewById(R.id.checkBox);
                    // Reads the checkbox before this bind sets it, so on a recycled row it
                    // reflects the row the view showed last; several branches below describe the
                    // row again after setting its state.
                    if (comboCB.isChecked()) {
                        // Example description: name "Ranch" and price 0.5 give "Ranch <with
                        // upcharge> 0.5<dollar> <selected>", with the bracketed parts taken from
                        // string resources; the price is appended as a raw double, so 1 prints as
                        // "1.0".
                        String description = new StringBuilder()
                                .append(categoryItem.getName()).append(" ")
                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text))
                                .append(" ").append(categoryItem.getPrice())
                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text))
                                .append(" ")
                                .append(context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text))
                                .toString();
                        try {
                            // Arguments are the row's expandable layout, the description, a single
                            // space as role and the false flag.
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
                    // Stepper that moves the item through the group's option entries;
                    // updateVisibility shows or hides it.
                    final RelativeLayout optionLevelLayout = (RelativeLayout) itemView.findViewById(R.id.optionLevelLayout);
                    View optionLevelLeftArrowImage = (ImageView) itemView.findViewById(R.id.optionLevelLeftArrowImage);
                    View optionLevelRightArrowImage = (ImageView) itemView.findViewById(R.id.optionLevelRightArrowImage);

                    optionLevelText = (TextView) itemView.findViewById(R.id.optionLevelTextView);

                    // The checkbox takes the fixed checkBoxWidth and checkBoxHeight in pixels.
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
                    // Five text views share one style here, the option-level text included.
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

                    // Minus and plus share one size; the quantity text sits between them with a
                    // right margin only.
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

                    // The stepper is as tall as the quantity buttons.
                    RowLayout.MarginParams optionLevelLayoutParams = (RowLayout.MarginParams) optionLevelLayout.getLayoutParams();
                    optionLevelLayoutParams.height = buttonHeight;

                    optionLevelLayoutParams.setMargins(0, pizzaMarginV, 0, pizzaMarginV);

                    optionLevelLayout.setLayoutParams(optionLevelLayoutParams);

                    RelativeLayout.LayoutParams leftArrowLayoutParams = (RelativeLayout.LayoutParams) optionLevelLeftArrowImage.getLayoutParams();
                    // Arrows are half the button size, e.g. an 80 × 60 button gives 40 × 30
                    // arrows.
                    leftArrowLayoutParams.width = buttonWidth / 2;
                    leftArrowLayoutParams.height = buttonHeight / 2;
                    leftArrowLayoutParams.setMargins(pizzaMarginH, pizzaMarginV, pizzaMarginH, pizzaMarginV);
                    optionLevelLeftArrowImage.setLayoutParams(leftArrowLayoutParams);

                    RelativeLayout.LayoutParams righttArrowLayoutParams = (RelativeLayout.LayoutParams) optionLevelRightArrowImage.getLayoutParams();
                    righttArrowLayoutParams.width = buttonWidth / 2;
                    righttArrowLayoutParams.height = buttonHeight / 2;
                    righttArrowLayoutParams.setMargins(pizzaMarginH, pizzaMarginV, pizzaMarginH, pizzaMarginV);
                    optionLevelRightArrowImage.setLayoutParams(righttArrowLayoutParams);

                    // The stepper text shows the item's checkedIndex when it is set. Otherwise it
                    // shows the first entry marked selected, storing that index back in the item,
                    // or entry 0 when none is marked. Example: entries A, B (selected), C with
                    // checkedIndex -1 store 1 and show "B".
                    if (category.getItemGroup() != null && category.getItemGroup().options != null) {
                        optionEntries.clear();
                        optionEntries.addAll(category.getItemGroup().options);
                        if (optionEntries != null && !optionEntries.isEmpty()) {
                            int selectedOptionIndex;
                            if (categoryItem.getCheckedIndex() >= 0) {
                                selectedOptionIndex = categoryItem.getCheckedIndex();
                            } else {
                                selectedOptionIndex = findSelectedIndex(optionEntries);
                                categoryItem.setCheckedIndex(selectedOptionIndex >= 0 ? selectedOptionIndex : 0);
                            }
                            optionLevelText.setText(optionEntries.get(selectedOptionIndex < 0 ? 0 : selectedOptionIndex).getName());
                        }
                    }

                    // Each arrow marks this child as its group's active one, steps its
                    // checkedIndex within the entries, and redraws so every row's stepper text is
                    // rebound.
                    optionLevelLeftArrowImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            activateChild(ExpandableSelectionAdapter.this, groupPosition, childPosition);
                            stepValue(ExpandableSelectionAdapter.this, ExpandableSelectionAdapter.this.optionLevelText, "Left", categoryItem);
                            ExpandableSelectionAdapter.this.notifyDataSetChanged();
                        }
                    });

                    optionLevelRightArrowImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            activateChild(ExpandableSelectionAdapter.this, groupPosition, childPosition);
                            stepValue(ExpandableSelectionAdapter.this, ExpandableSelectionAdapter.this.optionLevelText, "Right", categoryItem);
                            ExpandableSelectionAdapter.this.notifyDataSetChanged();
                        }
                    });

                    // Same price format as the pizza row: "+$", the helper's text, two spaces.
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

                    // Same calorie rules as the pizza row.
                    if (showCalories) {
                        if (!TextUtils
                                .isEmpty(categoryItem.getBaseCalories())
                                || !TextUtils
                                .isEmpty(categoryItem.getCarbs())) {

                            calTextView.setVisibility(View.VISIBLE);
                            String desCalString = categoryItem.getBaseCalories();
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

                    // Groups with quantities swap the checkbox for minus, count and plus controls
                    // and hide the stepper; the name area stops taking clicks.
                    if (category.hasQuantities()) {
                        quantityLayout.setVisibility(View.VISIBLE);
                        optionLevelLayout.setVisibility(View.GONE);
                        nameLayout.setClickable(false);
                        comboCB.setVisibility(View.GONE);
                        // Counts of zero or below show "0".
                        if (childAt(groupPosition, childPosition).quantity > 0) {
                            quantityTextView.setText(String.valueOf(childAt(groupPosition,
                                    childPosition).quantity));
                        } else {
                            quantityTextView.setText("0");
                        }
                        // Minus is handled by CountDecrementClickListener with the same item, text
                        // view and positions.
                        minusButton.setOnClickListener(new CountDecrementClickListener(this, categoryItem, quantityTextView,
                                groupPosition, childPosition));
                        // Plus raises the count by one while it is below the group's maxAggregate,
                        // or below the resource maximum when the group has none. Example:
                        // maxAggregate "3" and quantity 2 go to 3; another tap at 3 does nothing.
                        // The text and the item in categories change without a redraw.
                        plusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                int newQuantity = categoryItem.quantity + 1;
                                if (category.maxAggregate != null) {
                                    // newQuantity > 0 rejects a negative starting count, e.g. -1 +
                                    // 1 = 0; Integer.parseInt throws NumberFormatException when
                                    // maxAggregate is not a whole number.
                                    if (newQuantity > 0
                                            && categoryItem.quantity < Integer.parseInt(category.maxAggregate)) {
                                        quantityTextView.setText(String.valueOf(newQuantity));
                                        categories.get(groupPosition).items.get(childPosition).quantity = newQuantity;
                                        return;
                                    }
                                } else if (newQuantity > 0
                                        && categoryItem.quantity < ExpandableSelectionAdapter.this.context
                                        .getResources()
                                        .getInteger(R.integer.od_option_quantity_max_selection_count)) {
                                    quantityTextView.setText(String.valueOf(newQuantity));
                                    categories.get(groupPosition).items.get(childPosition).quantity = newQuantity;
                                }
                            }
                        });
                        // Replaces the text set just above with the raw quantity.
                        quantityTextView.setText(String.valueOf(categoryItem.quantity));
                        resultView = itemView;
                    } else {
                        // Checkbox rows: an unavailable item hides the checkbox and shows the
                        // out-of-stock label.
                        quantityLayout.setVisibility(View.GONE);
                        comboCB.setVisibility(View.VISIBLE);
                        boolean isItemEnable = categoryItem.getAvailability().isAvailable();
                        subCategoryOutOfStockTv.setVisibility(isItemEnable ? View.GONE : View.VISIBLE);
                        comboCB.setVisibility(isItemEnable ? View.VISIBLE : View.GONE);
                        if (isItemEnable) {
                            // A group's check array is created on the first bind of any of its
                            // children; later binds read and write the same array object.
                            if (checkedStates.containsKey(groupPosition)) {
                                boolean[] childChecked = checkedStates.get(groupPosition);
                                childAt(groupPosition, childPosition).isDefault();
                                comboCB.getTag();
                                if (comboCB.getTag() != null) {
                                    comboCB.getTag();
                                }
                                // Default items start checked while the resource flag is on and
                                // the group has not been touched: the array slot, the checkbox,
                                // its tag and defaultValue all become true. Once a tap sets
                                // isModified, the stored array decides instead.
                                if (context.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                        && childAt(groupPosition, childPosition).isDefault()
                                        && !category.isModified()) {
                                    childChecked[childPosition] = true;
                                    comboCB.setChecked(true);
                                    comboCB.setTag(Boolean.TRUE);
                                    categoryItem.setDefaultValue("true");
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
                                            // Describes the row just forced on by the default rule
                                            // with the selected wording.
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
                                    // After a tap the stored array drives both the checkbox and
                                    // defaultValue, e.g. a false slot writes "false".
                                    comboCB.setChecked(childChecked[childPosition]);
                                    categoryItem.setDefaultValue(String.valueOf(childChecked[childPosition]));
                                    // The key is the group id with the item name appended, e.g. id
                                    // "12" and name "Ham" give "12Ham"; only keys already present
                                    // are updated here.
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
                                            // Describes the restored row with the selected wording
                                            // when its slot is true.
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
                                            // And with the unselected wording when its slot is
                                            // false.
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
                                // First bind of any child in this group: a fresh all-false array
                                // is stored, then the same default rule applies.
                                boolean[] childChecked = new boolean[getChildrenCount(groupPosition)];
                                checkedStates.put(groupPosition, childChecked);
                                if (context.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                        && childAt(groupPosition, childPosition).isDefault()
                                        && !category.isModified()) {
                                    childChecked[childPosition] = true;
                                    comboCB.setChecked(true);
                                    comboCB.setTag(Boolean.TRUE);
                                    categoryItem.setDefaultValue("true");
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
                                    // Without the default rule the fresh slot is false, so the box
                                    // starts unchecked and defaultValue becomes "false".
                                    comboCB.setChecked(childChecked[childPosition]);
                                    categoryItem.setDefaultValue(String.valueOf(childChecked[childPosition]));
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
                            // Shows the option stepper only for a checked item in a group with
                            // option entries, and only while showSelection is set.
                            updateVisibility(groupPosition, comboCB, optionLevelLayout);
                            // Single or multiple selection is worked out on every bind: a
                            // minimum-advance group is single; otherwise maxSelects, converted by
                            // a runtime helper, gives single when it is 1 and multiple for any
                            // other count, and an empty or "null" maxSelects gives multiple.
                            // Example: "1" is single, "3" multiple.
                            String maxCount = groupAt(groupPosition).getMaxSelects();
                            groupAt(groupPosition).getId();
                            groupAt(groupPosition).isMinimumAdvance();
                            boolean multiSelect;
                            if (!groupAt(groupPosition).isMinimumAdvance()) {
                                if (!TextUtils.isEmpty(maxCount) && !maxCount.equalsIgnoreCase("null")) {
                                    int maxTableSize;
                                    try {
                                        // The helper's write method takes the string and returns
                                        // an Integer that is unboxed into maxTableSize.
                                        Object[] args = {maxCount};
                                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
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

                            // With an accessibility service enabled, the row's expandable layout
                            // also gets a click handler, so tapping the row acts like tapping the
                            // checkbox.
                            AccessibilityManager am = (AccessibilityManager) context
                                    .getSystemService(Context.ACCESSIBILITY_SERVICE);

                            if (am.isEnabled()) {
                                View rowTarget = expandableChildLayout;
                                // Handles a row tap in two steps: onClick applies the selection at
                                // once, then posts itself to the checkbox so run executes after
                                // the current event, when the checkbox shows its new state. run
                                // removes the dependents of every item in single-select groups,
                                // updates dependents for the tapped item, and once hasDecor is set
                                // mirrors the check into the item, checkedByKey and the stepper's
                                // visibility.
                                final class RowClickHandler implements View.OnClickListener, Runnable {
                                    private ExpandableSelectionAdapter adapter;
                                    private ModifierGroup rowCategory;
                                    private View rowView;
                                    private CheckBox checkBox;
                                    private int group;
                                    private int child;
                                    private boolean multiSelect;
                                    private MenuItem2 item;
                                    private RelativeLayout optionLayout;

                                    RowClickHandler(ExpandableSelectionAdapter adapter, ModifierGroup rowCategory, View rowView,
                                                    CheckBox checkBox, int group, int child, boolean multiSelect,
                                                    MenuItem2 item, RelativeLayout optionLayout) {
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
                                        // A tap in the group named "Size" clears the remembered
                                        // sizeSelection.
                                        if (rowCategory.name.equals("Size")) {
                                            adapter.sizeSelection = "";
                                        }
                                        // Marks the group as touched so the default rule no longer
                                        // forces default items on at the next bind.
                                        rowCategory.isModified = true;
                                        onChildClicked(adapter, rowView, checkBox, group, child, multiSelect);
                                        checkBox.post(this);
                                    }

                                    @Override
                                    public final void run() {
                                        if (!multiSelect) {
                                            // In single-select groups the dependents of all the
                                            // group's items are removed first; the tapped item's
                                            // dependents can then be added back by updateSelection
                                            // when it ends up checked.
                                            removeChildGroups(adapter, group, rowCategory.items, rowCategory);
                                        }
                                        // Dependents are looked up here by the group's name, where
                                        // refresh passes groupId, so option conditions reached
                                        // from this path are matched on the name.
                                        adapter.updateSelection(group, String.valueOf(item.id), checkBox.isChecked(), rowCategory.name);
                                        if (adapter.hasDecor) {
                                            item.defaultValue = String.valueOf(checkBox.isChecked());
                                            if (TextUtils.isEmpty(item.groupCode)) {
                                                // The key is the group name with the item id
                                                // appended, e.g. "Sauce" and 4 give "Sauce4"; only
                                                // items without a groupCode are recorded.
                                                adapter.checkedByKey.put(new StringBuilder()
                                                        .append(rowCategory.name)
                                                        .append(item.id)
                                                        .toString(), checkBox.isChecked());
                                                (new boolean[adapter.getChildrenCount(group)])[child] = true;
                                            }
                                        }
                                        if (adapter.hasDecor) {
                                            adapter.updateVisibility(group, checkBox, optionLayout);
                                        }
                                    }
                                }
                                // rowTarget is this row's expandable layout, captured at this
                                // bind.
                                rowTarget.setOnClickListener(new RowClickHandler(this, category, itemView, comboCB,
                                        groupPosition, childPosition, multiSelect, categoryItem, optionLevelLayout));
                            }

                            // The same two-step handling as the row handler, attached to the
                            // checkbox itself whether or not accessibility is on.
                            final class CheckBoxClickHandler implements View.OnClickListener, Runnable {
                                private ExpandableSelectionAdapter adapter;
                                private ModifierGroup rowCategory;
                                private View rowView;
                                private CheckBox checkBox;
                                private int group;
                                private int child;
                                private boolean multiSelect;
                                private MenuItem2 item;
                                private RelativeLayout optionLayout;

                                CheckBoxClickHandler(ExpandableSelectionAdapter adapter, ModifierGroup rowCategory, View rowView,
                                                     CheckBox checkBox, int group, int child, boolean multiSelect,
                                                     MenuItem2 item, RelativeLayout optionLayout) {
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
                                    rowCategory.isModified = true;
                                    onChildClicked(adapter, rowView, checkBox, group, child, multiSelect);
                                    checkBox.post(this);
                                }

                                @Override
                                public final void run() {
                                    if (!multiSelect) {
                                        removeChildGroups(adapter, group, rowCategory.items, rowCategory);
                                    }
                                    adapter.updateSelection(group, String.valueOf(item.id), checkBox.isChecked(), rowCategory.name);
                                    if (adapter.hasDecor) {
                                        item.defaultValue = String.valueOf(checkBox.isChecked());
                                        if (TextUtils.isEmpty(item.groupCode)) {
                                            adapter.checkedByKey.put(new StringBuilder()
                                                    .append(rowCategory.name)
                                                    .append(item.id).toString(),
                                                    checkBox.isChecked());
                                            (new boolean[adapter.getChildrenCount(group)])[child] = true;
                                        }
                                    }
                                    if (adapter.hasDecor) {
                                        adapter.updateVisibility(group, checkBox, optionLayout);
                                    }
                                }
                            }
                            comboCB.setOnClickListener(new CheckBoxClickHandler(this, category, itemView, comboCB,
                                    groupPosition, childPosition, multiSelect, categoryItem, optionLevelLayout));
                            // The stepper area gets its own listener built from the main layout,
                            // so taps on it are consumed there and do not reach the content
                            // handler.
                            optionLevelLayout.setOnClickListener(new ButtonDisableClickListener(mainLayout));

                            // The same two-step handling again, for taps on the content area.
                            final class ContentClickHandler implements View.OnClickListener, Runnable {
                                private ExpandableSelectionAdapter adapter;
                                private ModifierGroup rowCategory;
                                private View rowView;
                                private CheckBox checkBox;
                                private int group;
                                private int child;
                                private boolean multiSelect;
                                private MenuItem2 item;
                                private RelativeLayout optionLayout;

                                ContentClickHandler(ExpandableSelectionAdapter adapter, ModifierGroup rowCategory, View rowView,
                                                    CheckBox checkBox, int group, int child, boolean multiSelect,
                                                    MenuItem2 item, RelativeLayout optionLayout) {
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
                                    rowCategory.isModified = true;
                                    onChildClicked(adapter, rowView, checkBox, group, child, multiSelect);
                                    checkBox.post(this);
                                }

                                @Override
                                public final void run() {
                                    if (!multiSelect) {
                                        removeChildGroups(adapter, group, rowCategory.items, rowCategory);
                                    }
                                    adapter.updateSelection(group, String.valueOf(item.id), checkBox.isChecked(), rowCategory.name);
                                    if (adapter.hasDecor) {
                                        item.defaultValue = String.valueOf(checkBox.isChecked());
                                        if (TextUtils.isEmpty(item.groupCode)) {
                                            adapter.checkedByKey.put(new StringBuilder()
                                                    .append(rowCategory.name)
                                                    .append(item.id).toString(),
                                                    checkBox.isChecked());
                                            (new boolean[adapter.getChildrenCount(group)])[child] = true;
                                        }
                                    }
                                    if (adapter.hasDecor) {
                                        adapter.updateVisibility(group, checkBox, optionLayout);
                                    }
                                }
                            }
                            contentLayout.setOnClickListener(new ContentClickHandler(this, category, itemView, comboCB,
                                    groupPosition, childPosition, multiSelect, categoryItem, optionLevelLayout));

                            // Items tied to a size show only when it matches a checked item of the
                            // first group. Each item there whose defaultValue contains "true"
                            // either shows this row (name equals the size) or hides it with height
                            // 0, so the last such item decides. Example: first group Small
                            // ("true") and Large ("false"); a row with size "Large" is hidden and
                            // one with size "Small" stays.
                            if (!TextUtils.isEmpty(categoryItem.getSize())) {
                                ModifierGroup selectedCategory = groupAt(0);
                                if (selectedCategory != null) {
                                    for (MenuItem2 categoryChildItem : selectedCategory.getItems()) {
                                        if (categoryChildItem.getDefaultValue() != null) {
                                            if (categoryChildItem.getDefaultValue().contains("true")) {
                                                if (categoryChildItem.getName().equals(categoryItem.getSize())) {
                                                    mainLayout.setVisibility(View.VISIBLE);
                                                    continue;
                                                }
                                                mainLayout.setVisibility(View.GONE);
                                                layoutParams2.height = 0;
                                                mainLayout.setLayoutParams(layoutParams2);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // An unavailable item replaces the group's stored array with a fresh
                            // all-false one.
                            boolean[] childChecked = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, childChecked);
                        }
                        // The tag holds the checkbox state as a Boolean; onChildClicked casts it
                        // to tell whether a row with nested modifiers was already checked.
                        itemView.setTag(comboCB.isChecked());
                        resultView = itemView;
                    }
                }
            } else {
                // Without open dining every row uses the checkbox layout, with a slider in groups
                // that support choice quantities.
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

                TextView minNumberField = (TextView) itemView.findViewById(R.id.minValue);
                TextView maxNumberField = (TextView) itemView.findViewById(R.id.maxValue);
                TextView choiceNumberField = (TextView) itemView.findViewById(R.id.choiceQuantityText);

                // Two style passes: the text lines use one static style field, and the min, max
                // and chosen-count numbers another.
                char styleKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int styleIndex = 42 - (ViewConfiguration.getTapTimeout() >> 16);
                byte metaStateMask = (byte) KeyEvent.getModifierMetaStateMask();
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
                Object style2 = ((Class<?>) ReflectionLoader.read(styleKey2,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The slider's number labels are styled together.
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
                // Name, calorie and price colors are set after styling, so they replace any color
                // the styles gave.
                subCategoryNameTv.setTextColor(context.getResources().getColor(R.color.secondary_color));
                ProgressSeekBar seekBar = (ProgressSeekBar) itemView.findViewById(R.id.seekbar);

                calTextView.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
                subcategorypricetv.setTextColor(context.getResources().getColor(R.color.low_contrast_color));

                View choiceLayout = (RowLayout) itemView.findViewById(R.id.choiceLayout);
                // Price reads "(+ $", then the formatted price, then ")  " here, unlike the "+$"
                // form of the open-dining rows.
                if (categoryItem.getPrice() != 0.0) {
                    subcategorypricetv.setVisibility(View.VISIBLE);
                    StringBuilder priceText = new StringBuilder().append("(+ $");
                    double upcharge = categoryItem.getPrice();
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

                // Same calorie rules as the open-dining rows.
                if (showCalories) {
                    if (!TextUtils
                            .isEmpty(categoryItem.getBaseCalories())
                            || !TextUtils
                            .isEmpty(categoryItem.getCarbs())) {

                        calTextView.setVisibility(View.VISIBLE);
                        String desCalString = categoryItem.getBaseCalories();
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

                // The stock label stays hidden in this layout; unavailable rows instead show the
                // out-of-stock text appended to the name.
                boolean isItemEnable = categoryItem.getAvailability().isAvailable();

                subCategoryOutOfStockTv.setVisibility(View.GONE);

                comboCB.setVisibility(isItemEnable ? View.VISIBLE : View.GONE);

                choiceLayout.setVisibility(isItemEnable ? View.VISIBLE : View.GONE);
                choiceNumberField.setVisibility(isItemEnable ? View.VISIBLE : View.GONE);

                if (isItemEnable) {
                    subCategoryNameTv.setText(categoryItem.getName());
                    // Slider rows: the checkbox shows and the chosen-count area starts hidden,
                    // appearing below once the item is checked. The minimum label is always "0";
                    // bindSeekBar sets the maximum label and the slider.
                    if (category.supportsChoiceQuantities()) {
                        comboCB.setVisibility(View.VISIBLE);
                        choiceLayout.setVisibility(View.GONE);
                        choiceNumberField.setVisibility(View.GONE);
                        minNumberField.setText("0");
                        bindSeekBar(seekBar, category, categoryItem, maxNumberField, choiceNumberField);
                        if (checkedStates.containsKey(groupPosition)) {
                            boolean[] childChecked = checkedStates.get(groupPosition);
                            childAt(groupPosition, childPosition).isDefault();
                            comboCB.getTag();
                            if (comboCB.getTag() != null) {
                                comboCB.getTag();
                            }
                            if (context.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                    && childAt(groupPosition, childPosition).isDefault()
                                    && !category.isModified()) {
                                // Default rule as in the open-dining rows; here defaultValue is
                                // not written.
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
                                // With choice quantities the checkbox follows defaultValue being
                                // "true" in any case, not the stored array.
                                if (category
                                        .supportsChoiceQuantities()) {
                                    if (categoryItem.getDefaultValue()
                                            .equalsIgnoreCase("true")) {

                                        comboCB.setChecked(true);
                                    } else {
                                        comboCB.setChecked(false);
                                    }
                                } else {
                                    comboCB.setChecked(childChecked[childPosition]);
                                }
                                // A newly checked item with a group default quantity and an
                                // unmoved slider takes that quantity. Example: default "2" and
                                // selectedCount 1 put the slider, the item's quantity and its
                                // choice quantity at 2, and selectedCount at 3.
                                if (comboCB.isChecked()) {
                                    choiceLayout.setVisibility(View.VISIBLE);
                                    choiceNumberField.setVisibility(View.VISIBLE);
                                    if (category
                                            .getDefaultQuantity() != null
                                            && seekBar.getProgress() == 0) {

                                        seekBar.setProgress(Integer.parseInt(category
                                                .getDefaultQuantity()));
                                        categoryItem
                                                .quantity = (Integer
                                                        .parseInt(category
                                                                .getDefaultQuantity()));
                                        choiceNumberField.setText(category
                                                .getDefaultQuantity());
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

                                    // Unchecking zeroes the slider and choice quantity, marks the
                                    // item "false" and takes its previous choice quantity off
                                    // selectedCount, e.g. 3 − 2 = 1.
                                    int previousQuantity = categoryItem
                                            .getChoiceQuantity();
                                    seekBar.setProgress(0);
                                    categoryItem.setChoiceQuantity(0);
                                    categoryItem
                                            .setDefaultValue("false");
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
                                        // Describes the checked slider row with the selected
                                        // wording.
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
                            // First bind of this group among slider rows: fresh all-false array,
                            // then the default rule.
                            boolean[] childChecked = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, childChecked);
                            if (context.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                    && childAt(groupPosition, childPosition).isDefault()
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
                                        .supportsChoiceQuantities()) {
                                    if (categoryItem.getDefaultValue()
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
                                    // A fresh unchecked slider row also zeroes its slider and
                                    // subtracts its previous choice quantity from selectedCount.
                                    int previousQuantity = categoryItem
                                            .getChoiceQuantity();
                                    seekBar.setProgress(0);
                                    categoryItem.setChoiceQuantity(0);
                                    categoryItem
                                            .setDefaultValue("false");
                                    categoryItem
                                            .setChoiceQuantity(0);
                                    category
                                            .setSelectedCount(category
                                                    .getSelectedCount()
                                                    - previousQuantity);
                                }
                            }
                        }
                        // Same single or multiple rule as the open-dining rows.
                        String maxCount = groupAt(groupPosition).getMaxSelects();
                        final boolean multiSelect;
                        if (!groupAt(groupPosition).isMinimumAdvance()) {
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
                        // In slider rows, a checkbox tap does what a row tap does, with the same
                        // positions and selection mode.
                        comboCB.setOnClickListener(v -> { category.isModified = true; onChildClicked(this, itemView, comboCB,
                                groupPosition, childPosition, multiSelect); });
                        // The whole row view also handles taps with the same call.
                        View.OnClickListener rowClickListener = new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                category.isModified = true;
                                onChildClicked(ExpandableSelectionAdapter.this, itemView, comboCB, groupPosition,
                                        childPosition, multiSelect);
                            }
                        };
                        resultView = itemView;
                        resultView.setOnClickListener(rowClickListener);
                    } else {
                        // Plain checkbox rows without a slider.
                        resultView = itemView;
                        comboCB.setVisibility(View.VISIBLE);
                        choiceLayout.setVisibility(View.GONE);
                        choiceNumberField.setVisibility(View.GONE);
                        if (checkedStates.containsKey(groupPosition)) {
                            boolean[] childChecked = checkedStates.get(groupPosition);
                            childAt(groupPosition, childPosition).isDefault();
                            comboCB.getTag();
                            if (comboCB.getTag() != null) {
                                comboCB.getTag();
                            }
                            if (context.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                    && childAt(groupPosition, childPosition).isDefault()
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
                                // After a tap the stored array decides the checkbox.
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
                                    && childAt(groupPosition, childPosition).isDefault()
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
                        // Same single or multiple rule, computed again for plain rows.
                        String maxCount = groupAt(groupPosition).getMaxSelects();
                        groupAt(groupPosition).getId();
                        groupAt(groupPosition).isMinimumAdvance();
                        final boolean multiSelect;
                        if (!groupAt(groupPosition).isMinimumAdvance()) {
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
                        // Tapping the checkbox marks the group touched and sends the tap through
                        // onChildClicked.
                        comboCB.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                category.isModified = true;
                                onChildClicked(ExpandableSelectionAdapter.this, itemView, comboCB, groupPosition,
                                        childPosition, multiSelect);
                            }
                        });
                        // Describes the row with role "checkbox"; the call below adds the selected
                        // or unselected role.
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
                        // The whole row view forwards taps the same way as the checkbox.
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                category.isModified = true;
                                onChildClicked(ExpandableSelectionAdapter.this, itemView, comboCB, groupPosition,
                                        childPosition, multiSelect);
                            }
                        });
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
                        // Check changes are also reported to CheckboxChangeListener with the row
                        // view and item.
                        comboCB.setOnCheckedChangeListener(new CheckboxChangeListener(itemView, categoryItem));
                    }
                } else {
                    // Unavailable rows: name plus out-of-stock label, and the group still gets a
                    // check array if it had none, so later lookups find one.
                    resultView = itemView;
                    subCategoryNameTv.setText(new StringBuilder().append(categoryItem.getName())
                            .append(context.getResources().getString(R.string.out_of_stock_label))
                            .toString());

                    if (checkedStates != null && !this.checkedStates.containsKey(groupPosition)) {
                        boolean[] childChecked = new boolean[getChildrenCount(groupPosition)];
                        checkedStates.put(groupPosition, childChecked);
                    }
                }
                // The tag mirrors the checkbox after this bind.
                resultView.setTag(Boolean.valueOf(comboCB.isChecked()));
            }
            return resultView;
        } catch (Throwable undeclared$) {
            // Rethrows anything caught during the bind unchecked.
            throw sneakyThrow(undeclared$);
        }
    }
    public HashMap<Integer, boolean[]> selectionMap;
    public List<ModifierGroup> filteredCategories;
    public List<java.lang.String> entries = new ArrayList<>();
    private boolean showSelection = false;
    java.lang.String label = "";
    private int maxSelections;
    private boolean enabled;
    private int limitValue;
    private int maxValue;
    private MenuItem2 selectedItem;
    private int selectedIndex;
    private int extraCount;
    private int lastIndex;
    /**
     * Set by onProgressChanged and read when a drag ends; in tracking mode only a change made by
     * touch updates the totals.
     */
    private boolean fromUser = false;

    // The slider rows keep a running total only when the takeout navigation flag is on.
    static boolean isTrackingEnabled(ExpandableSelectionAdapter adapter) {
        return adapter.takeoutNavigationEnabled;
    }
    /**
     * Slider position when a drag began; restored when the drag pushes the group total past its
     * maximum.
     */
    private int savedProgress;

    /**
     * Type of the public listener field; adds onUpdated to the calls Listener already declares.
     */
    public interface OnSelectionChangeListener extends Listener {
        void onChanged();

        void onUpdated();
    }

    /**
     * Leaves the layout untouched unless showSelection is set; then shows it only for a checked
     * box in a group whose itemGroup has at least one option.
     */
    private void updateVisibility(int groupPosition, CheckBox checkBox, RelativeLayout relativeLayout) {
        ModifierGroup category = this.categories.get(groupPosition);
        if (showSelection) {
            if (category.itemGroup == null || category.itemGroup.options.size() <= 0 || !checkBox.isChecked()) {
                relativeLayout.setVisibility(View.GONE);
            } else {
                relativeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the index of the first entry marked selected and stores it in selectedIndex; returns
     * -1 and leaves the field unchanged when none is marked.
     */
    private int findSelectedIndex(List<OptionEntry> list) {
        int index = 0;
        for (OptionEntry optionEntry : list) {
            if (optionEntry.selected) {
                this.selectedIndex = index;
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Sets up a quantity slider from the group's aggregate and increment settings and attaches the
     * handler that applies a drag when it ends. Parsing falls back quietly: maximum 0, increment
     * 1, minimum and maximum choice quantities 0.
     */
    private void bindSeekBar(ProgressSeekBar seekBar, final ModifierGroup category, final MenuItem2 categoryItem, TextView textView, final TextView secondTextView) {
        int i = 1;
        java.lang.String str = category.maxAggregate;
        java.lang.String str2 = category.minAggregate;
        java.lang.String str3 = category.choiceQuantityIncrement;
        int parseInt;
        if (str != null) {
            try {
                parseInt = Integer.parseInt(category.maxAggregate);
            } catch (Exception e5) {
                parseInt = 0;
            }
        } else {
            parseInt = 0;
        }
        if (str2 != null) {
            try {
                Integer.parseInt(category.minAggregate);
            } catch (Exception e6) {
            }
        }
        try {
            i = Integer.parseInt(str3);
        } catch (Exception e8) {
        }
        // i2 starts as the increment; for an item with a quantity it becomes quantity divided by
        // the increment with integer division, e.g. 7 / 2 = 3.
        int i2 = i;
        boolean singleSelection = category.singleSelect;
        java.lang.String str4 = category.minChoiceQuantity;
        java.lang.String str5 = category.maxChoiceQuantity;
        int parseInt3;
        int i3 = 0;
        if (str4 != null) {
            try {
                parseInt3 = Integer.parseInt(str4);
            } catch (NumberFormatException e9) {
                parseInt3 = 0;
            }
        } else {
            parseInt3 = 0;
        }
        if (str5 != null) {
            try {
                i3 = Integer.parseInt(str5);
            } catch (NumberFormatException e10) {
            }
        }
        // In an exclusive group only one item may carry a quantity
        final boolean exclusive = singleSelection && (parseInt3 == 1 || parseInt3 == 0) || parseInt3 == 1 && i3 == 1;
        // The maximum label and the slider maximum both come from maxAggregate.
        textView.setText(java.lang.String.valueOf(parseInt));
        seekBar.setMax(parseInt);
        if (categoryItem.quantity > 0) {
            i2 = categoryItem.quantity / i2;
        }
        seekBar.incrementProgressBy(i2);
        // A touched group, a non-default item or the default flag off keep the item's own
        // quantity; otherwise a default item starts at i2 and is marked "true". Example: increment
        // "2", quantity 0 and an untouched default item put the slider and quantity at 2.
        if (category.isModified || !categoryItem.isDefault || !context.getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_default_modifier_enable)) {
            seekBar.setProgress(categoryItem.quantity);
        } else {
            seekBar.setProgress(i2);
            categoryItem.quantity = i2;
            categoryItem.defaultValue = "true";
        }
        // The chosen-count text shows the item's quantity after that choice.
        secondTextView.setText(java.lang.String.valueOf(categoryItem.quantity));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                fromUser = z;
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.getProgress();
                // Remembers where the drag began so an over-limit drag can be undone.
                savedProgress = seekBar.getProgress();
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                // The drag is applied only when it ends, not on each progress change.
                try {
                    seekBar.getProgress();
                    int progress = seekBar.getProgress();
                    // Tracking mode keeps category.selectedTotal as the sum of item quantities and
                    // checks it against maxAggregate; only visible sliders moved by touch count.
                    if (ExpandableSelectionAdapter.isTrackingEnabled(ExpandableSelectionAdapter.this)) {
                        if (seekBar.isShown() && ExpandableSelectionAdapter.this.fromUser) {
                            int previousApplied = categoryItem.quantity;
                            int previousTotal = category.selectedTotal;
                            // Both branches take the old quantity off the total and add the new
                            // one, e.g. total 5, quantity 2 and a drag to 4 give 7.
                            if (categoryItem.quantity > 0) {
                                if (progress <= categoryItem.quantity) {
                                    int lastApplied = categoryItem.quantity;
                                    categoryItem.quantity = seekBar.getProgress();
                                    category.selectedTotal -= lastApplied;
                                    category.selectedTotal += categoryItem.quantity;
                                } else {
                                    category.selectedTotal -= categoryItem.quantity;
                                    categoryItem.quantity = seekBar.getProgress();
                                    category.selectedTotal += categoryItem.quantity;
                                }
                            } else {
                                categoryItem.quantity = seekBar.getProgress();
                                category.selectedTotal += categoryItem.quantity;
                            }
                            seekBar.getProgress();
                            // With no maxAggregate the total is updated but nothing else runs
                            // before the reset-on-zero check.
                            if (category.maxAggregate != null) {
                                // Within the maximum the drag is kept, unless the group is
                                // exclusive and another item already has a quantity, in which case
                                // this slider snaps back to 0 and a message is shown.
                                if (category.selectedTotal <= Integer.parseInt(category.maxAggregate)) {
                                    secondTextView.setText(java.lang.String.valueOf(progress));
                                    boolean showLimitMessage = false;
                                    if (exclusive && category.items != null) {
                                        Iterator<MenuItem2> it = category.items.iterator();
                                        while (it.hasNext()) {
                                            MenuItem2 otherItem = it.next();
                                            if (otherItem != categoryItem && otherItem.quantity > 0) {
                                                seekBar.setProgress(0);
                                                showLimitMessage = true;
                                                progress = 0;
                                                break;
                                            }
                                        }
                                    }
                                    categoryItem.quantity = progress;
                                    if (progress > 0) {
                                        categoryItem.defaultValue = "true";
                                    } else {
                                        categoryItem.defaultValue = "false";
                                        // resetOnZero takes one increment off the total when the
                                        // slider reaches 0, so choiceQuantityIncrement must parse
                                        // as an integer here.
                                        if (category.resetOnZero) {
                                            categoryItem.quantity = 0;
                                            category.selectedTotal -= Integer.parseInt(category.choiceQuantityIncrement);
                                            categoryItem.quantity = 0;
                                        }
                                    }
                                    category.isModified = true;
                                    if (ExpandableSelectionAdapter.this.listener != null) {
                                        ExpandableSelectionAdapter.this.listener.onChanged();
                                    }
                                    if (showLimitMessage) {
                                        // The limits in the message are fixed text, not read from
                                        // the group.
                                        java.lang.String message = "Please select between 1 and 1 options for " + category.name;
                                        Context messageContext = ExpandableSelectionAdapter.this.context;
                                        // Invoke the message helper resolved at runtime
                                        try {
                                            // Arguments are the adapter's context and the message.
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = message;
                                            args[0] = messageContext;
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                            int offset = 42 - (android.os.Process.myPid() >> 22);
                                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                            ((java.lang.Class) ClassResolver.resolve(c, offset,
                                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    java.lang.String.class).invoke(null, args);
                                        } catch (Throwable e1) {
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                    }
                                } else {
                                    // Over the maximum, total, quantity and slider return to their
                                    // values before the drag. Example: maxAggregate "6", total 5,
                                    // quantity 2 and a drag to 4 would give 7, so the total stays
                                    // 5, the quantity 2 and the slider goes back to savedProgress.
                                    category.selectedTotal = previousTotal;
                                    categoryItem.quantity = previousApplied;
                                    seekBar.setProgress(ExpandableSelectionAdapter.this.savedProgress);
                                    secondTextView.setText(java.lang.String.valueOf(ExpandableSelectionAdapter.this.savedProgress));
                                }
                            }
                            // A zero under resetOnZero also unchecks the item and redraws so the
                            // row's checkbox follows.
                            if (category.resetOnZero && progress == 0) {
                                categoryItem.defaultValue = "false";
                                ExpandableSelectionAdapter.this.notifyDataSetChanged();
                                return;
                            }
                        }
                    } else {
                        // Without tracking, every drag end is applied with no total or maximum
                        // check, after the same exclusive check; fromUser and visibility are not
                        // consulted.
                        boolean showLimitMessage = false;
                        if (exclusive && category.items != null) {
                            Iterator<MenuItem2> it2 = category.items.iterator();
                            while (it2.hasNext()) {
                                MenuItem2 otherItem = it2.next();
                                if (otherItem != categoryItem && otherItem.quantity > 0) {
                                    seekBar.setProgress(0);
                                    showLimitMessage = true;
                                    progress = 0;
                                    break;
                                }
                            }
                        }
                        categoryItem.quantity = progress;
                        if (progress > 0) {
                            categoryItem.defaultValue = "true";
                        } else {
                            categoryItem.defaultValue = "false";
                        }
                        category.isModified = true;
                        if (ExpandableSelectionAdapter.this.listener != null) {
                            ExpandableSelectionAdapter.this.listener.onChanged();
                        }
                        if (showLimitMessage) {
                            java.lang.String message = "Please select between 1 and 1 options for " + category.name;
                            Context messageContext = ExpandableSelectionAdapter.this.context;
                            // Invoke the message helper resolved at runtime
                            try {
                                // Same message call as in tracking mode.
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = message;
                                args[0] = messageContext;
                                ((java.lang.Class) ClassResolver.resolve((char) (android.os.Process.myTid() >> 22),
                                        41 - MotionEvent.axisFromString(""), 5 - TextUtils.getTrimmedLength("")))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        java.lang.String.class).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    // Rethrows without declaring, as sneakyThrow does for the adapter.
                    throw rethrow(thrown);
                }
            }

            // Lets onStopTrackingTouch, which declares no exceptions, pass on checked throwables
            // from the message helper.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    // constants
    private final static String LEFT_SIDE_LABEL_FRAGMENT = "left";
    /**
     * Default side label for the right half; pickSides starts from it for each group.
     */
    private final static String RIGHT_SIDE_LABEL_FRAGMENT = "right";
    public List<ModifierGroup> sourceGroups; // track selection states

    /**
     * Maps a group name to side labels for pickSides; it must be set before a pizza row binds,
     * since pickSides calls containsKey on it for any non-empty name.
     */
    public HashMap<String, List<String>> groupMap = null;

    /**
     * Read by applySelection, countChecked and hasChecked; separate from the per-row values
     * computed in getChildView, which onChildClicked passes as applySelection's third argument.
     */
    private boolean multiSelect;
    /**
     * Gates removals from selectedKeys in applySelection and every update in its multi-select
     * path; the add for the tapped item in the single-select path happens regardless.
     */
    private boolean trackSelections = false;
    /**
     * Label of the last item applied in the "Size" group under open dining.
     */
    String sizeValue = "";

    /**
     * private method, pickSides
     * Helper method for iterating through items to see if item is left side or right side.
     *
     * @param group Category
     */
    private void pickSides(ModifierGroup group) {
        // Resets to the defaults first so one group's labels do not carry over. A label containing
        // "left" in lower case replaces leftSide, otherwise one containing "right" replaces
        // rightSide; e.g. "Left Half" and "Right Half" become the two labels, and a label with
        // both words counts only as left.
        leftSide = LEFT_SIDE_LABEL_FRAGMENT;
        rightSide = RIGHT_SIDE_LABEL_FRAGMENT;

        String key = group.name;
        if (!TextUtils.isEmpty(key) && groupMap.containsKey(key)) {
            List<String> items = groupMap.get(group.name);

            if (items != null) {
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
    final List<ModifierGroup> markAndGetGroups(int groupPosition, int childPosition){
        // Example: group 0 with array [true, false] and a call for (0, 1) writes "true" to both
        // items. Groups without an array keep their values, and the returned list is groups
        // itself, not a copy.
        for (int g = 0; g < groups.size(); g++) {
            ModifierGroup group = groups.get(g);
            boolean[] selectedItems = checkedStates.get(g);

            for (int c = 0; c < group.items.size(); c++) {
                MenuItem2 item = group.items.get(c);
                if (selectedItems != null) {
                    if (groupPosition == g && c == childPosition) {
                        item.defaultValue = "true";
                    } else {
                        item.defaultValue = String.valueOf(selectedItems[c]);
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
        // The third argument picks the path: onChildClicked passes its row's multiSelect, so false
        // runs the single-select path and true the multi-select path, each refined by the
        // multiSelect field. Every call ends with a redraw, and throwables leave through
        // sneakyThrow.
        try {
            boolean selectedItems[];

            // Single-select path: the tapped child is set or toggled and every other child
            // cleared. Example: [true, false, false] with child 1 in a singleSelect group gives
            // [false, true, false].
            if (!isChecked) {
                selectedItems = checkedStates.get(groupPosition);
                MenuItem2 deselectedItem = null;

                if (selectedItems != null) {
                    for (int c = 0; c < selectedItems.length; c++) {
                        if (c == childPosition) {
                            if (multiSelect) {
                                // an item with sub groups is set to off instead of an .xor toggle
                                if (groups.get(groupPosition).items.get(childPosition).modifiers != null
                                        && !groups.get(groupPosition).items.get(childPosition).modifiers.isEmpty()) {
                                    selectedItems[c] = false;
                                } else if (groups.get(groupPosition).singleSelect || groups.get(groupPosition).max != null
                                        && !groups.get(groupPosition).max.equalsIgnoreCase("null")
                                        && !groups.get(groupPosition).max.equals("0")) {
                                    selectedItems[c] = true;
                                } else {
                                    selectedItems[c] ^= true; // xor assignment
                                }
                            } else {
                                if (groups.get(groupPosition).singleSelect || groups.get(groupPosition).max != null
                                        && !groups.get(groupPosition).max.equalsIgnoreCase("null")
                                        && !groups.get(groupPosition).max.equals("0")) {
                                    selectedItems[c] = true;
                                } else {
                                    selectedItems[c] ^= true; // xor assignment
                                }

                                // track selected keys
                                if (!selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).items.get(c).label)) {
                                    selectedKeys.add(groups.get(groupPosition).name + ":" + groups.get(groupPosition).items.get(c).label);
                                }
                            }
                        } else {
                            // With the multiSelect field on, remembers the last other child that
                            // was checked so its nested groups can be cleared below.
                            if (selectedItems[c] && multiSelect) {
                                deselectedItem = groups.get(groupPosition).items.get(c);
                            }

                            selectedItems[c] = false;

                            // remove from selectedKeys tracking array if trackSelections is set
                            if (trackSelections) {
                                if (selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).items.get(c).label)) {
                                    selectedKeys.remove(groups.get(groupPosition).name + ":" + groups.get(groupPosition).items.get(c).label);
                                }
                            }
                        }
                    }

                    // since multi select, we want to clear sub groups
                    if (deselectedItem != null && multiSelect) {
                        // The helper receives that item's nested modifier list.
                        try {
                            ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    41 - TextUtils.indexOf("", '0', 0, 0),
                                    5 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                                    .invoke(null, new Object[]{deselectedItem.modifiers});
                        } catch (Throwable t) {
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
                        // String-valued groups decide from defaultValue: "false" selects while the
                        // group's selectedCount is below max, otherwise shows the maximum message;
                        // any other value deselects. Example: max "2" with selectedCount 1
                        // selects, with 2 shows the message. max must parse as an integer.
                        if (groups.get(groupPosition).usesStringValues) {
                            MenuItem2 item = groups.get(groupPosition).items.get(childPosition);
                            if (item.isDefault && TextUtils.isEmpty(item.defaultValue)) {
                                item.defaultValue = "true";
                            }
                            if (item.defaultValue.equalsIgnoreCase("false")) {
                                if (Integer.parseInt(groups.get(groupPosition).max) > groups.get(groupPosition).selectedCount) {
                                    selectedItems[childPosition] = true;
                                    groups.get(groupPosition).items.get(childPosition).defaultValue = "true";
                                } else {
                                    // show the maximum selection message
                                    String message = context.getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.modifiers_maximum_selection_prefix_text) + " " + groups.get(groupPosition).max + " for " + groups.get(groupPosition).name;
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
                                groups.get(groupPosition).items.get(childPosition).defaultValue = "false";
                            }
                        } else {
                            // Other multi-select groups toggle the slot.
                            selectedItems[childPosition] ^= true; // xor assignment
                            groups.get(groupPosition).items.get(childPosition).defaultValue = String.valueOf(!selectedItems[childPosition]);
                        }
                    } else {
                        // With the multiSelect field off, the multi-select path is a plain toggle.
                        selectedItems[childPosition] ^= true; // xor assignment
                    }
                }

                checkedStates.put(groupPosition, selectedItems);

                // track selected keys

                if (trackSelections) {
                    // Mirrors the tapped child's new state into selectedKeys as name + ":" +
                    // label.
                    if (selectedItems[childPosition]) {
                        if (!selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).items.get(childPosition).label)) {
                            selectedKeys.add(groups.get(groupPosition).name + ":" + groups.get(groupPosition).items.get(childPosition).label);
                        }
                    } else {
                        // remove from selectedKeys tracking array if trackSelections is set
                        if (trackSelections) {
                            if (selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).items.get(childPosition).label)) {
                                selectedKeys.remove(groups.get(groupPosition).name + ":" + groups.get(groupPosition).items.get(childPosition).label);
                            }
                        }

                    }
                }
            }

            // only call on open dining
            if (context.getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_open_dining_enabled) && groups.get(groupPosition).name.equalsIgnoreCase("Size")) {
                // Records the label only for a group named "Size" in any case.
                this.sizeValue = groups.get(groupPosition).items.get(childPosition).label;
            }

            notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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
            // Only the first other checked child is cleared, enough when single-select rules keep
            // at most one checked. Example: [true, false, true] with child 2 gives [false, false,
            // true], but [true, true, false] with child 2 gives [false, true, false].
            MenuItem2 rightBeforeRemoved = null;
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
                // The cleared item's nested modifier list goes to the same runtime helper
                // applySelection uses.
                try {
                    ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0') + 1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 42, 5 - KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                            .invoke(null, new Object[]{rightBeforeRemoved.modifiers});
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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a count of how many items were checked in a group.
     *
     * @param group index of group
     * @return checked element count
     */
    public final int countChecked(int group) {
        // String mode counts items whose defaultValue contains "true" (case-sensitive) after
        // giving empty default items "true"; e.g. "true", "false" and an empty default item count
        // 2, and the last now holds "true". Otherwise it counts true slots, e.g. [true, false,
        // true] gives 2, and a group with no array gives 0.
        int checked = 0;

        ModifierGroup myGroup = groups.get(group);
        if (myGroup != null) {
            if (multiSelect && myGroup.usesStringValues) { // custom counter for string based multi select
                MenuItem2 item;
                for (int c = 0; c < myGroup.items.size(); c++) {
                    item = myGroup.items.get(c);

                    if (item != null) {

                        if (item.isDefault) {
                            if (TextUtils.isEmpty(item.defaultValue)) {
                                item.defaultValue = "true";
                            }
                        }

                        if (item.defaultValue != null && item.defaultValue.contains("true")) {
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
        // Same rules as countChecked, stopping at the first checked item; it too writes "true"
        // into empty default items it passes.
        ModifierGroup myGroup = groups.get(group);
        if (myGroup != null) {
            if (multiSelect && myGroup.usesStringValues) { // custom counter for string based multi select
                MenuItem2 item;

                for (int c = 0; c < myGroup.items.size(); c++) {
                    item = myGroup.items.get(c);

                    if (item != null) {
                        if (item.isDefault) {
                            if (TextUtils.isEmpty(item.defaultValue)) {
                                item.defaultValue = "true";
                            }
                        }
                        if (item.defaultValue != null && item.defaultValue.contains("true")) {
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
    /**
     * When set, refreshGroups skips groups that carry their own locked flag.
     */
    private boolean locked;
    private boolean flag;
    private int defaultIndex;
    private List<ParcelablePayload> options;
    private int selectedCount, maxSelection, mode;
    String filterText = "";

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
        // Ids are plain positions, so a group's id changes when a group is inserted above it.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the child position alone, the same numbers in every group.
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
    public List<ModifierGroup> allGroups;
    private HashMap<String, Boolean> checkedMap;
    private String direction = "right";

    public final List<ModifierGroup> refreshGroups() {
        // Writes check state back into defaultValue for each group and returns groups itself. A
        // stored array wins; without one, every item becomes "false" when default modifiers are
        // off, or default items become "true" when on, leaving the rest unchanged. Null groups,
        // and locked groups while the adapter is locked, are skipped.
        for (int groupPos = 0; groupPos < groups.size(); groupPos++) {
            ModifierGroup grp = groups.get(groupPos);
            if (grp == null || grp.locked && locked) continue;
            boolean[] cached = checkedStates.get(groupPos);
            if (cached != null) {
                // Reads one slot per item, so the array must be at least as long as items, as it
                // is when created from getChildrenCount.
                for (int childPos = 0; childPos < grp.items.size(); childPos++) {
                    grp.items.get(childPos).defaultValue =
                        String.valueOf(cached[childPos]);
                }
            } else if (!context.getResources().getBoolean(R.bool.is_default_modifier_enable)) {
                if (grp.items != null) {
                    for (MenuItem2 p : grp.items) {
                        if (p != null) {
                            p.defaultValue = "false";
                        }
                    }
                }
            } else {
                if (grp.items != null) {
                    for (MenuItem2 p : grp.items) {
                        if (p != null && p.isDefault) {
                            p.defaultValue = "true";
                        }
                    }
                }
            }
        }
        return groups;
    }

    // Marks only the given child of a group with stepped values as the active one.
    static List<ModifierGroup> activateChild(ExpandableSelectionAdapter adapter, int groupPosition, int childPosition) {
        // Groups without option entries are left alone, and only this group's active flags change.
        ModifierGroup group = adapter.groups.get(groupPosition);
        if (group.itemGroup != null && group.itemGroup.options.size() > 0) {
            for (int index = 0; index < adapter.groups.get(groupPosition).items.size(); index++) {
                if (index == childPosition) {
                    adapter.groups.get(groupPosition).items.get(index).active = true;
                } else {
                    adapter.groups.get(groupPosition).items.get(index).active = false;
                }
            }
        }
        return adapter.groups;
    }

    static void stepValue(ExpandableSelectionAdapter adapter, TextView valueTextView, String direction, MenuItem2 parcel) {
        // Steps the given item's checkedIndex once for every active child in any group, staying
        // within 0 and the entry count − 1, and shows the new entry's name. Example: three
        // entries, index 2 and "Right" stays at 2; "Left" moves to 1. Any direction other than
        // "Right" steps left.
        for (int parentPosition = 0; parentPosition < adapter.groups.size(); parentPosition++) {
            for (int childPosition = 0; childPosition < adapter.groups.get(parentPosition).items.size(); childPosition++) {
                if (adapter.groups.get(parentPosition).items.get(childPosition).active) {
                    List<? extends OptionEntry> rowEntries = adapter.groups.get(parentPosition).itemGroup.options;
                    if (direction.equals("Right")) {
                        int maxUseCount = rowEntries != null ? rowEntries.size() : -1;
                        if (parcel.checkedIndex < maxUseCount - 1) {
                            parcel.checkedIndex++;
                            valueTextView.setText(rowEntries.get(parcel.checkedIndex).getName());
                        }
                    } else {
                        if (parcel.checkedIndex > 0) {
                            parcel.checkedIndex--;
                            valueTextView.setText(rowEntries.get(parcel.checkedIndex).getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Central tap path for every row type: reports the tap, then opens the nested-modifier screen
     * for an unchecked item with modifiers, applies the selection and notifies MenuActivity for a
     * checked one, or applies the selection and calls the listener's onSelected for plain items.
     * Throwables, including a ClassCastException when the context is not an Activity, are rethrown
     * unchecked.
     */
    static void onChildClicked(ExpandableSelectionAdapter adapter, View view, CheckBox box, int groupPosition,
            int childPosition, boolean multiSelect) {
        try {
            String action = adapter.context.getResources().getString(R.string.item_select_action);
            String text = box.getText().toString();
            Activity activity = (Activity) adapter.context;
            // A missing action string falls back to "clicked".
            String actionName = action == null ? "clicked" : action;
            try {
                String labelText = text == null ? "label" : text;
                // Arguments are the activity, the fixed value 3, the action text and the checkbox
                // label.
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
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (adapter.groups.get(groupPosition).items.get(childPosition).modifiers != null
                    && !adapter.groups.get(groupPosition).items.get(childPosition).modifiers.isEmpty()) {
                // The row tag from getChildView says whether the item was checked at its last
                // bind; a row whose tag was never set would fail the cast.
                if (!(Boolean) view.getTag()) {
                    // Before leaving, the quantity, special instructions and quantity input text
                    // are saved from MenuActivity; quantityValue must hold an integer or
                    // Integer.valueOf throws.
                    Context hostContext = adapter.context;
                    if (hostContext instanceof MenuActivity) {
                        MenuActivity detail = (MenuActivity) hostContext;
                        int quantity = Integer.valueOf(detail.quantityValue.getText().toString()).intValue();
                        String instructions = detail.notesInput.getText().toString().trim();
                        String selection = detail.quantityInput.getText().toString().trim();
                        detail.saveQuantity(new StringBuilder().append(quantity).toString());
                        detail.saveSpecialInstruction(instructions);
                        detail.preferences.prefs.edit().putString("recipient", selection).commit();
                    }
                    // In single-select groups any other checked item is cleared before the nested
                    // screen opens.
                    if (!multiSelect) {
                        adapter.clearOthers(groupPosition, childPosition);
                    }
                    // Lists are handed to the next screen as keys into a shared holder.
                    Intent intent = new Intent(adapter.context, SubCategoryActivity.class);
                    // Each list is stored under a freshly incremented key; with one shared holder
                    // and lastId 4, the sub-groups go under 5 and the marked full list under 6.
                    IntentExtraStore holder = IntentExtraStore.getInstance();
                    List<ModifierGroup> subGroups = adapter.groups.get(groupPosition).items.get(childPosition).modifiers;
                    holder.lastId++;
                    IntentExtraStore.lists.put(holder.lastId, subGroups);
                    intent.putExtra("OptionsGroup", holder.lastId);
                    intent.putExtra("OptionsGroupPosition", groupPosition);
                    intent.putExtra("OptionsGroupChildPosition", childPosition);
                    IntentExtraStore fullListHolder = IntentExtraStore.getInstance();
                    // markAndGetGroups also writes "true" into the tapped item's defaultValue
                    // before the list is stored.
                    List<ModifierGroup> fullList = adapter.markAndGetGroups(groupPosition, childPosition);
                    fullListHolder.lastId++;
                    IntentExtraStore.lists.put(fullListHolder.lastId, fullList);
                    intent.putExtra("OptionsGroupFullList", fullListHolder.lastId);
                    intent.putExtra("MenuName",
                            adapter.groups.get(groupPosition).items.get(childPosition).name);
                    intent.putExtra("isMultiSelectionEnable", multiSelect);
                    intent.putExtra("SelectedGroupID",
                            adapter.groups.get(groupPosition).groupId);
                    intent.putExtra("SelectedChildID",
                            adapter.groups.get(groupPosition).items.get(childPosition).id);
                    intent.putExtra("is_edit_item", MenuActivity.isEditItem || MenuActivity.isEditItemOlo);
                    intent.putExtra("is_buy_now_enabled", true);
                    Context startContext = adapter.context;
                    // The screen is started for result with request code 1 only from MenuActivity;
                    // from any other context the intent is built but not sent.
                    if (startContext instanceof MenuActivity) {
                        MenuActivity detail = (MenuActivity) startContext;
                        intent.putExtra("Store", detail.checkInHeader);
                        detail.startActivityForResult(intent, 1);
                    }
                    // The box is unchecked after the nested screen is launched, so this tap alone
                    // does not leave the row checked.
                    box.setChecked(false);
                    return;
                }
                view.getTag();
                // A checked item with modifiers applies the selection, then calls
                // MenuActivity.onOptionSelected; the cast needs the context to be MenuActivity.
                adapter.applySelection(groupPosition, childPosition, multiSelect);
                ((MenuActivity) adapter.context).onOptionSelected(groupPosition, childPosition);
                return;
            }
            view.getTag();
            // Plain items apply the selection and then notify the listener, if any.
            adapter.applySelection(groupPosition, childPosition, multiSelect);
            Listener selectionListener = adapter.listener;
            if (selectionListener != null) {
                selectionListener.onSelected();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Removes the groups nested under the given items, together with their cached check states.
    static void removeChildGroups(ExpandableSelectionAdapter adapter, int position, List<MenuItem2> items,
            ModifierGroup group) {
        // position rises by one per item before its dependents are looked up. Example: position 2
        // with items A and B: A's first dependent clears the check array at 3 and later ones at 4,
        // then B's first clears 4. Groups are removed by equals only if still in the list.
        for (MenuItem2 item : items) {
            boolean isFirst = true;
            position++;
            List<ModifierGroup> childGroups = adapter.findGroupsWithSelection(String.valueOf(item.id), group.name);
            if (!childGroups.isEmpty()) {
                int index = 0;
                while (index < childGroups.size()) {
                    ModifierGroup childGroup = childGroups.get(index);
                    int statePosition = isFirst ? position : position + 1;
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

    /** First bind of a header: the full group list is kept as the groups that options can open. */
    private void loadCategories() {
        // Copies groups as they are now, including dependents already inserted; groups added later
        // are not searchable.
        searchableGroups.clear();
        searchableGroups.addAll(groups);
        hasDecor = true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts the call
        // without a throws clause; the unchecked cast does nothing at runtime because of erasure,
        // and the original throwable propagates unchanged. Callers write throw sneakyThrow(x) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
