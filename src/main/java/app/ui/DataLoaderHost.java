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
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import java.util.IllegalFormatConversionException;
import android.telephony.cdma.CdmaCellLocation;
import android.app.Activity;

/**
 * Extends CategoryExpandableAdapter, from which context and categories are inherited since neither
 * is declared here. The constructor points groups at the same list as categories, so getGroupCount
 * and getChildrenCount (which read categories) and getGroup and getChild (which read groups) see
 * one list unless groups is later reassigned.
 */
public final class DataLoaderHost extends CategoryExpandableAdapter {
    private List<OptionEntry> optionEntries;

    /**
     * Pixel sizes set in the constructor as fractions of the screen size passed in; each product
     * is cast to int, so the fraction is truncated toward zero.
     */
    private int groupIndent;
    private int rowIndent;
    private int dividerHeight;
    private int iconSize;
    private int checkBoxSize;
    private int textSize;
    private int labelIndent;
    private int marginSmall;
    private int rowHeight;
    private int labelPadding;
    private boolean multiSelect;
    private boolean drawerEnabled;
    /**
     * Per-group checked flags keyed by the group's current position in categories, with one slot
     * per item of that group. The constructor makes checkedStates refer to this same map, so
     * writes through either name are seen by both. Positions move when applyOption inserts or
     * removes groups, which is why shiftStatesUp and shiftStatesDown move entries between keys.
     */
    public HashMap<Integer, boolean[]> checkStates;
    // selection state keyed by category id followed by item id
    HashMap<String, Boolean> stateByKey;
    public HashMap<String, List<String>> childIdsByGroup = null;
    java.lang.String leftLabel = "left";
    java.lang.String rightLabel = "right";
    String currentText = "";
    /**
     * Keys read by applyOption in open-dining mode: a group stays selected while one of its option
     * conditions, written as "group:value", is in this list, and unpicking a dependent group
     * removes its "groupId:itemId" entries from it.
     */
    public List<String> checkedKeys = new ArrayList<>();
    TextView titleView;
    /**
     * The full list of groups that findCategories searches for dependents. In this class it is
     * filled only by loadCategories, on the first open-dining header bind, so before that every
     * findCategories call returns an empty list and applyOption returns without doing anything.
     */
    public List<ModifierGroup> allCategories;

    double widthRatio, heightRatio;
    boolean showCheckBoxes, showArrows;

    /**
     * Scales sizes from the given screen size: a width of 1080 gives groupIndent (int)(0.0864 *
     * 1080) = 93, iconSize 54 and checkBoxSize (int)(0.0370 * 1080) = 39, and a height of 1920
     * gives dividerHeight 23 and textSize 28. The caller's categories list object becomes both
     * categories and groups, so the caller's own list is the one later changed by applyOption and
     * removeSubCategories.
     */
    public DataLoaderHost(Context context, ArrayList<ModifierGroup> categories, boolean multiSelect, int screenWidth, int screenHeight, double widthRatio, double heightRatio, boolean showCheckBoxes, boolean showArrows) {
        this.context = context;
        this.categories = categories;
        this.groups = categories;
        this.groupIndent = (int)(.0864*screenWidth);
        this.rowIndent = this.groupIndent;
        this.dividerHeight = (int)(.0120*screenHeight);
        this.iconSize = (int)(.0500*screenWidth);
        this.checkBoxSize = (int)(.0370*screenWidth);
        this.textSize = (int)(.0149*screenHeight);
        this.labelIndent = rowIndent;
        this.marginSmall = (int)(.0014*screenWidth);
        this.labelPadding = labelIndent;
        this.checkStates = new HashMap<>();
        // checkStates and checkedStates name one map from here on; the rest of the class uses both
        // names interchangeably.
        this.checkedStates = this.checkStates;
        this.childIdsByGroup = new HashMap<>();
        this.multiSelect = multiSelect;
        // Both flags are read once from boolean resources here; getGroupView and updateChild read
        // the open-dining resource again on each call instead of using this field, and
        // getChildView and applyDefaults read the default-modifier resource directly.
        this.drawerEnabled = this.context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        this.openDiningEnabled = this.context.getResources().getBoolean(R.bool.is_open_dining_enabled);
        stateByKey = new HashMap<>();
        // stateByKey and checkedByKey are one map under two names. refreshStates reads keys made
        // of category id followed by item id, while the child-row click handlers write keys made
        // of group name followed by option name, so both key forms can sit side by side in it.
        checkedByKey = stateByKey;
        allCategories = new ArrayList<>();
        optionEntries = new ArrayList<>();
        checkedKeys = new ArrayList<>();
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.showCheckBoxes = showCheckBoxes;
        this.showArrows = showArrows;

    }
    private List<java.lang.String> pendingKeys = new ArrayList<>();

    /**
     * Rebuilds checkStates from stateByKey and the items' defaults and lets applyOption add or
     * drop dependent groups for every picked option. The first pass calls applyOption for each
     * stored true key whose option has dependents; the second builds a fresh array per group,
     * applies each picked option again, records the picked ids in the group's selectedIds and asks
     * the list to redraw.
     */
    public final void refreshStates() {
        // Every position entry is dropped first, so a group whose items are null or empty ends
        // with no entry at all, which countSelected and hasSelection treat as nothing picked.
        this.checkStates.clear();
        // The first pass walks a copy so its length is fixed at the start, while applyOption may
        // insert groups into or remove them from this.categories during the walk.
        List<ModifierGroup> tempCategories=new ArrayList<>(this.categories);
        List<MenuItem2> items = null;
        for(int i=0; i < tempCategories.size(); i++){

            ModifierGroup cat = tempCategories.get(i);
            items = cat.items;

            for(int j = 0; j < items.size(); j++) {
                // Keys are the category id and item id joined as text, so category 12 with item 3
                // looks up "123"; a key stored with false is skipped here.
                if(stateByKey.containsKey(cat.id +"" + items.get(j).id) && stateByKey.get(cat.id +"" + items.get(j).id)) {
                    // This pre-check runs the same search that applyOption runs; with no dependent
                    // groups the call would return early anyway.
                    List<ModifierGroup> test = findCategories(String.valueOf(items.get(j).id), String.valueOf(cat.id));
                    if(!test.isEmpty()) {
                        applyOption(i, String.valueOf(items.get(j).id), true, String.valueOf(cat.id));
                    }
                }
            }

        }
        ModifierGroup cat;
        // This pass reads this.categories.size() each round, so groups inserted by applyOption
        // during the pass are visited too, and any array applyOption stored for them is replaced
        // by the one built here.
        for(int i = 0; i < this.categories.size(); i++) {
            cat = this.categories.get(i);
            items=cat.items;
            if(items !=null && !items.isEmpty()) {
                // The array is stored before it is filled; since the map holds the same object,
                // the flags written below land in checkStates.
                boolean[] checks = new boolean[items.size()];
                Arrays.fill(checks, false);
                this.checkStates.put(i, checks);
                List<String> mySelectedIds =new ArrayList<>();
                boolean isChecked=false;
                for(int j = 0; j < items.size(); j++)
                {
                    // A stored key overrides the item's default: its value becomes the flag, and a
                    // true value also adds the item id to the group's selection list and
                    // re-applies the option's dependents.
                    if(this.stateByKey.containsKey(cat.id+""+String.valueOf(items.get(j).id))) {
                        checks[j] = this.stateByKey.get(cat.id+""+String.valueOf(items.get(j).id));
                        isChecked=this.stateByKey.get(cat.id+""+String.valueOf(items.get(j).id));
                        if(isChecked) {
                            mySelectedIds.add(String.valueOf(items.get(j).id));
                            // An item marked isDefault with an empty defaultValue is treated as
                            // defaulting to "true". applyOption then receives Boolean.parseBoolean
                            // of defaultValue, which is true only for "true" in any letter case
                            // and false for null or any other text.
                            if(items.get(j).isDefault && TextUtils.isEmpty(items.get(j).defaultValue)){
                                items.get(j).defaultValue = "true";
                            }
                            applyOption(i, String.valueOf(items.get(j).id), Boolean.parseBoolean(items.get(j).defaultValue), String.valueOf(cat.id));
                        }
                    }
                    else {
                        // Without a stored key the item's own defaultValue decides the flag, and
                        // an item that defaults on also pulls in its dependent groups.
                        if(items.get(j).isDefault && TextUtils.isEmpty(items.get(j).defaultValue)){
                            items.get(j).defaultValue = "true";
                        }
                        checks[j] = Boolean.parseBoolean(items.get(j).defaultValue);

                        if(items.get(j).isDefault && TextUtils.isEmpty(items.get(j).defaultValue)){
                            items.get(j).defaultValue = "true";
                        }
                        if(Boolean.parseBoolean(items.get(j).defaultValue)) {
                            if(items.get(j).isDefault && TextUtils.isEmpty(items.get(j).defaultValue)){
                                items.get(j).defaultValue = "true";
                            }
                            applyOption(i, String.valueOf(items.get(j).id), Boolean.parseBoolean(items.get(j).defaultValue), String.valueOf(cat.id));
                        }
                    }
                }
                // Joins the picked ids with commas, for example ids 4 and 7 give "4,7"; a group
                // with nothing picked through stored keys gets an empty string, even when defaults
                // turned some flags on.
                cat.selectedIds=TextUtils.join(",", mySelectedIds);
            }
        }
        // One redraw after both passes; each applyOption call that found dependents has already
        // requested its own.
        notifyDataSetChanged();
    }

    @Override
    public final int getGroupCount() {
        // Counts from categories, while getGroup reads groups; the constructor points both at the
        // same list.
        return this.categories.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Sizes from the group's items list, while getChildView fetches each row from the group's
        // options list, so both lists must have the same length for every child position to bind.
        return this.categories.get(groupPosition).items.size();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        super.registerDataSetObserver(dataSetObserver);
    }

    /**
     * Returns every group in allCategories having an option condition whose group equals
     * categoryId and whose value equals OptionId, in allCategories order. refreshStates passes ids
     * while the row click handlers pass names, so a condition matches only the form its caller
     * uses. Each group's optionConditions and each condition's group and value must be non-null.
     * Example: a condition with group "5" and value "12" makes its group a result of
     * findCategories("12", "5").
     */
    private List<ModifierGroup> findCategories(String OptionId, String categoryId) {
        List<ModifierGroup> result = new ArrayList<>();
        for(ModifierGroup cat : allCategories) {
            boolean isMatching = false;
            for(List<SelectOption> list : cat.optionConditions) {
                for(SelectOption opt : list) {
                    if(opt.group.equals(categoryId) && opt.value.equals(OptionId)) {
                        isMatching = true;
                        // The break leaves only the inner list; the outer loop keeps scanning the
                        // other condition lists, but isMatching is already true, so the group is
                        // still added once.
                        break;
                    }
                }
            }
            if(isMatching) result.add(cat);
        }
        return result;
    }

    // moves the stored check states from the n-th entry on to the next key
    private void shiftStatesUp(int n) {
        // n counts entries of the snapshot in its iteration order, not keys; HashMap promises no
        // order, so the shift begins at key n only when keys come out ascending. Old keys are not
        // removed: with 0:A, 1:B, 2:C and n = 1 the map becomes 0:A, 1:B, 2:B, 3:C, and
        // applyOption then overwrites key 1 with the new group's array.
        boolean isDone = false;
        int i = 0;
        // Walking a copy lets the loop write into checkStates without a
        // ConcurrentModificationException.
        for(Map.Entry<Integer, boolean[]> entry : new HashMap<>(this.checkStates).entrySet()) {
            if(i == n || isDone) {
                isDone = true;
                this.checkStates.put(entry.getKey() + 1, entry.getValue());
            }
            i++;
        }
    }

    // moves the stored check states from the n-th entry on to the previous key
    private void shiftStatesDown(int n) {
        // applyOption removes the key at n first. With 0:A, 1:B, 2:C, 3:D and n = 1 the snapshot
        // holds keys 0, 2 and 3, the walk writes C to key 1 and D to key 2, and key 3 keeps D as
        // well. The same iteration-order caveat as in shiftStatesUp applies.
        boolean isDone = false;
        int i = 0;
        for(Map.Entry<Integer, boolean[]> entry : new HashMap<>(this.checkStates).entrySet()) {
            if(i == n || isDone) {
                isDone = true;
                this.checkStates.put(entry.getKey() - 1, entry.getValue());
            }
            i++;
        }
    }

    /**
     * Chooses applyOption's strategy: when true, dependent groups stay in the list and are only
     * marked selected or unselected; when false they are inserted into or removed from the
     * displayed list.
     */
    boolean openDiningEnabled = false;

    /**
     * Reacts to one option being picked or unpicked by updating every group found with
     * findCategories(optionId, categoryId); categoryPosition is the displayed position of the
     * option's own group. When no group depends on the option nothing changes and no redraw is
     * requested.
     */
    final void applyOption(int categoryPosition, String optionId, boolean isSelected, String categoryId) {

        List<ModifierGroup> catsToModify = findCategories(optionId, categoryId);
        if(catsToModify.isEmpty()) return;
        if(openDiningEnabled) {
            // Open-dining mode compares each displayed group with each dependent group by id.
            for(int i = 0; i < this.categories.size(); i++) {
                ModifierGroup c = categories.get(i);
                for(int j = 0; j < catsToModify.size(); j++) {
                    ModifierGroup catToMod = catsToModify.get(j);
                    // For a displayed group that is not this dependent: when
                    // MenuActivity.selectedIds exists and lacks the group's id, the group stays
                    // selected only if one of its own conditions, as "group:value", is in
                    // checkedKeys, so a group with no conditions at all is unselected here.
                    if(c.id != catToMod.id) {
                        if(MenuActivity.selectedIds != null){
                            if(!MenuActivity.selectedIds.contains(c.id)){

                                boolean isAnySelected = false;
                                for(List<SelectOption> list : c.optionConditions) {
                                    for(SelectOption opt : list) {
                                        if(checkedKeys.contains(opt.group + ":" + opt.value)) {
                                            isAnySelected = true;
                                            break;
                                        }
                                    }
                                }
                                if(!isAnySelected){
                                    categories.get(i).selected = false;
                                    // Dropping the array makes countSelected and hasSelection
                                    // report nothing picked at this position until a bind creates
                                    // a new one.
                                    checkStates.remove(i);
                                }
                            }
                        }
                    } else {
                        // The dependent group itself. Picking marks it selected and gives it a
                        // fresh array whose flags copy the items' isDefault; unpicking resets each
                        // item's defaultValue to its isDefault as "true" or "false" and removes
                        // its "groupId:itemId" key from checkedKeys.
                        if(isSelected) {
                            categories.get(i).selected = true;
                            boolean[] checks = new boolean[catToMod.items.size()];
                            for(int k = 0; k < catToMod.items.size(); k++){
                                if(catToMod.items.get(k).isDefault && TextUtils.isEmpty(catToMod.items.get(k).defaultValue)){
                                    catToMod.items.get(k).defaultValue = "true";
                                }
                                checks[k] = catToMod.items.get(k).isDefault;
                            }
                            this.checkStates.put(i, checks);
                        } else {
                            categories.get(i).selected = false;
                            for(int k = 0; k < catToMod.items.size(); k++) {
                                // Items are taken by the same index from categories.get(i) and
                                // from catToMod, which match only by id, so both must hold at
                                // least as many items as catToMod lists.
                                categories.get(i).items.get(k).defaultValue = catToMod.items.get(k).isDefault + "";
                               if(checkedKeys.contains(catToMod.id + ":" + catToMod.items.get(k).id))
                                   checkedKeys.remove(catToMod.id + ":" + catToMod.items.get(k).id);
                            }

                            checkStates.remove(i);
                        }
                        // Once the matching dependent is handled, the remaining dependents are not
                        // compared with this displayed group.
                        break;
                    }
                }
            }
        } else {
            // Outside open-dining mode dependents are spliced into the list just after the
            // option's group.
            int index = categoryPosition + 1;

            for(int j = 0; j < catsToModify.size(); j++) {
                ModifierGroup catToMod = catsToModify.get(j);
                // the first category goes right after the given one, all later ones one place further
                int position = index;
                // Every dependent after the first goes to the same slot, so each one pushes the
                // previous one down: dependents D0, D1 and D2 of a group at position 4 end at 5, 7
                // and 6, which gives the order D0, D2, D1.
                if(j != 0) position++;
                if(isSelected) {

                    // List.add accepts an index equal to the size, so the plain append is reached
                    // only when position lies past the end.
                    if(this.categories.size() >= position)
                        this.categories.add(position, catToMod);
                    else
                        this.categories.add(catToMod);
                    // A dependent with null or empty items still gets an entry, as a zero-length
                    // array.
                    boolean[] checks = new boolean[catToMod.items != null && !catToMod.items.isEmpty() ? catToMod.items.size() : 0];
                    Arrays.fill(checks, false);
                    // Entries from position on move up one key to make room, and then the new
                    // array takes position.
                    this.shiftStatesUp(position);
                    this.checkStates.put(position, checks);

                } else {
                    // Unpicking undoes the insert: the array at position is dropped, later entries
                    // move down one key, and the group object is removed from the list by equality
                    // wherever it sits.
                    this.checkStates.remove(position);
                    this.shiftStatesDown(position);
                    this.categories.remove(catToMod);
                }

            }
        }
        notifyDataSetChanged();
    }
    /**
     * Scratch list of names for one header's summary; getGroupView fills it and clears it before
     * returning.
     */
    private List<java.lang.String> selectedOptions = new ArrayList<>();
    /**
     * Picked options as "groupName:optionName". getGroupView shows a dependent group's content
     * when one of its conditions appears here; updateChild adds entries and, with trackSelections
     * set, removes them.
     */
    public List<java.lang.String> selectedKeys = new ArrayList<>();
    /**
     * The size picked in the group titled "Size", taken from that header's summary. Collapsed
     * groups with sizeConditions show their content only when it matches one of them, and default
     * summaries list only items with no size or this size.
     */
    java.lang.String selectedSize = "";
    private int horizontalMargin;
    private int verticalMargin;
    /**
     * Becomes true once loadCategories has copied the full group list.
     */
    boolean initialized = false;
    boolean expandable;

    /**
     * Binds one group header: the title, a one-line summary of the group's picks, an arrow for the
     * expanded state and content descriptions set through the resolved helper classes, and then
     * the content area's visibility from size and dependency rules. In open-dining mode the first
     * bind also copies the full group list for findCategories. Any throwable, checked or not,
     * leaves unchanged through rethrow.
     */
    @Override
    public final View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            java.lang.String summaryText;
            ModifierGroup item = this.categories.get(groupPosition);
            // A recycled header arrives as convertView, so each visibility and margin is set on
            // every bind rather than taken from the layout file.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.add_item_header_list, parent, false);
            }
            headerViews.put(groupPosition, convertView); // every bind, open dining or not (the item screen's refresh reads it)
            View headerDividerView = convertView.findViewById(R.id.itemDividerView);
            TextView headerTextTextView = (TextView) convertView.findViewById(R.id.addItemBelowHeaderTextView);
            TextView headerTextView = (TextView) convertView.findViewById(R.id.addItemHeaderTextView);
            ImageView imgOpenDiningArrow = (ImageView) convertView.findViewById(R.id.odModifierUpArrow);
            RelativeLayout contentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            params.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin); //left,top,right,bottom
            contentLayout.setLayoutParams(params);
            // The helper classes below are resolved at runtime and called reflectively.
            char lookupKey = (char) View.combineMeasuredStates(0, 0);
            int lookupOffset = TextUtils.indexOf("", "", 0, 0) + 42;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Reads a static field of the resolved class; the next call passes its value, the
            // context and the title view to the static write method of a second resolved class.
            java.lang.Object fieldValue = ((java.lang.Class) ClassResolver.read(lookupKey, lookupOffset,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4)).getField("IconCompatParcelizer")
                    .get(null);
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassResolver.read((char) ExpandableListView.getPackedPositionType(0L), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42, 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, this.context, fieldValue, new View[]{headerTextView});
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, so the cause is thrown instead; a reflection failure
                // without a cause, such as a missing method, is thrown as it is. Every reflective
                // call in this class uses the same unwrapping.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getColor(int) is the Resources overload that takes no theme.
            headerTextView.setTextColor(this.context.getResources().getColor(R.color.primary_color));
            headerTextView.setText(item.name);
            try {
                java.lang.String headingText = this.context.getResources().getString(R.string.ada_combo_heading_text);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassResolver.read((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21901), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46, 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, headerTextView, item.name, headingText, true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The title's margins are zeroed and the summary line gets half the vertical margin
            // above and below.
            ViewGroup.MarginLayoutParams headerMarginLayoutParams = (RelativeLayout.LayoutParams) headerTextView.getLayoutParams();
            headerMarginLayoutParams.setMargins(0, 0, 0, 0);
            headerTextView.setLayoutParams(headerMarginLayoutParams);
            ViewGroup.MarginLayoutParams headerTextMarginLayoutParams = (RelativeLayout.LayoutParams) headerTextTextView.getLayoutParams();
            headerTextMarginLayoutParams.setMargins(0, this.verticalMargin / 2 , 0, this.verticalMargin / 2);
            headerTextTextView.setLayoutParams(headerTextMarginLayoutParams);
            RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) imgOpenDiningArrow.getLayoutParams();
            // These values are raw pixels: the arrow is always 60 by 60 px with an 8 px top
            // margin, whatever the screen density.
            arrowLayoutParams.setMargins(0, 8, 0, 0);
            arrowLayoutParams.width = 60;
            arrowLayoutParams.height = 60;
            imgOpenDiningArrow.setLayoutParams(arrowLayoutParams);
            // Outside open-dining mode the header shows only its title: no summary, arrow state,
            // size or dependency logic, and loadCategories is not reached from here.
            if (!this.context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                return convertView;
            }
            if (this.categories.isEmpty()) {
                return convertView;
            }
            // The summary is built from the group's items by one of three rules chosen by
            // categoryType, compared without case.
            if ( categories.size()>0 && this.categories.get(groupPosition).categoryType.equalsIgnoreCase("pizzaCustomisation")) {
                // Pizza groups list each item whose portion is not empty, for example "Pepperoni,
                // Olives"; every item's portion must be non-null.
                for (int i = 0 ; i < this.categories.get(groupPosition).items.size(); i++){
                    if (!this.categories.get(groupPosition).items.get(i).portion.equalsIgnoreCase(""))
                    {
                        selectedOptions.add(this.categories.get(groupPosition).items.get(i).name);
                    }
                }
                summaryText = TextUtils.join(", ",selectedOptions);
            } else if (categories.size()>0 && this.categories.get(groupPosition).categoryType.equalsIgnoreCase("quantityEnabled")) {
                // Quantity groups list each item that has a non-empty name and a quantity above
                // zero.
                for (int i = 0 ; i < this.categories.get(groupPosition).items.size(); i++){
                    if (this.categories.get(groupPosition).items.get(i).name != null &&
                            !this.categories.get(groupPosition).items.get(i).name.equalsIgnoreCase("") &&
                            this.categories.get(groupPosition).items.get(i).quantity > 0)
                    {
                        selectedOptions.add(this.categories.get(groupPosition).items.get(i).name);
                    }
                }
                summaryText = TextUtils.join(", ",selectedOptions);
            } else {
                // Other groups list items whose defaultValue is "true" in any case, after it is
                // filled in for isDefault items, and whose size is empty or equal to selectedSize.
                // Every item's defaultValue must be non-null once that fill-in has run.
                for (int i =0 ; i< this.categories.get(groupPosition).items.size() ; i++)
                {
                    MenuItem2 productCard = this.categories.get(groupPosition).items.get(i);
                    if (productCard.isDefault && TextUtils.isEmpty(productCard.defaultValue))
                    {
                        productCard.defaultValue = "true";
                    }
                    if (productCard.defaultValue.equalsIgnoreCase("true")) {
                        java.lang.String str = this.categories.get(groupPosition).items.get(i).size;
                        if(TextUtils.isEmpty(str) || str.equalsIgnoreCase(selectedSize)) {
                            selectedOptions.add(this.categories.get(groupPosition).items.get(i).name);
                        }
                    }
                }

                summaryText = TextUtils.join(", ",selectedOptions);
            }

            if (summaryText.length() == 0) {
                headerTextTextView.setVisibility(View.GONE);
                headerDividerView.setVisibility(View.GONE);
            }

            // The full list is captured on the first open-dining header bind, before any dependent
            // group is taken off the displayed list; allCategories keeps the group objects for
            // findCategories.
            if (!this.initialized) {
                this.loadCategories();
            }
            // Collapsed: down arrow, summary and divider shown, and a content description for the
            // title.
            if (!isExpanded) {
                headerTextTextView.setVisibility(View.VISIBLE);
                headerDividerView.setVisibility(View.VISIBLE);
                imgOpenDiningArrow.setImageResource( R.drawable.open_dining_item_modifier_down_arrow);
                // With no picks yet, the group's defaultSelection text is shown instead.
                if (TextUtils.isEmpty(summaryText)) {
                    summaryText = item.defaultSelection;
                }
                headerTextTextView.setText(summaryText);

                // Still empty: the description names the group and says whether it takes one or
                // several picks, chosen by item.multiselect.
                if (TextUtils.isEmpty(headerTextTextView.getText().toString())) {
                    if (item.multiselect == true) {
                        java.lang.String appendedHeaderText = this.context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + item.name + " " + this.context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                        try {
                            ((java.lang.Class) ClassResolver.read((char) (TextUtils.getOffsetBefore("", 0) + 21901), View.MeasureSpec.getMode(0) + 47, Color.blue(0) + 5)).getMethod("RemoteActionCompatParcelizer",View.class, java.lang.String.class, java.lang.String.class,boolean.class).invoke(null,headerTextView, appendedHeaderText, "",false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        java.lang.String appendedHeaderText = this.context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + item.name + " " + this.context.getResources().getString(R.string.ada_comboitem_sideselection_singleselection_text);
                        try {
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ClassResolver.read((char) (21901 - View.resolveSize(0, 0)), TextUtils.indexOf("", '0', 0) + 48, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4)).getMethod( "RemoteActionCompatParcelizer",View.class, java.lang.String.class,java.lang.String.class,boolean.class).invoke(null,headerTextView, appendedHeaderText, "",false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (headerTextTextView.getText().toString()!= null && headerTextTextView.getText().toString().length() > 0) {
                    // Builds "<name> ,<customized with> <summary>" for the header view.
                    java.lang.String appendedHeaderText = item.name + " ," + this.context.getResources().getString(R.string.ada_comboitem_sideselection_customizedwith_text) + " " +summaryText;
                    try {
                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.read((char) (21901 - (ViewConfiguration.getEdgeSlop() >> 16)), 46 - TextUtils.lastIndexOf("", '0', 0), (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 4)).getMethod( "RemoteActionCompatParcelizer",View.class, java.lang.String.class, java.lang.String.class,boolean.class).invoke(null,headerTextView, appendedHeaderText, "",false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // Expanded: the description always uses the multiple-selection wording, the
                // summary line is hidden, and defaultSelection is cleared so later collapsed binds
                // show only the computed summary.
                java.lang.String appendedHeaderText = this.context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + item.name + " " + this.context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                try {
                    char resolverKey = (char) (21901 - TextUtils.indexOf("", "", 0, 0));
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ClassResolver.read(resolverKey, 48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5)).getMethod("RemoteActionCompatParcelizer",View.class, java.lang.String.class, java.lang.String.class,boolean.class).invoke(null,headerTextView, appendedHeaderText, "",true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                headerTextTextView.setVisibility(View.GONE);
                headerDividerView.setVisibility(View.GONE);
                item.defaultSelection=null;
                imgOpenDiningArrow.setImageResource( R.drawable.open_dining_item_modifier_down_up_arrow);
            }

            // The group titled exactly "Size", with case, sets selectedSize: while selectedSize is
            // empty it takes the summary, and later it is replaced only by defaultSelection when
            // the summary comes back empty. Example: a first summary "Large" sets it, and a later
            // summary "Small" leaves "Large".
            if (item.name.equals("Size")) {

                if (TextUtils.isEmpty(selectedSize)) {
                    selectedSize = summaryText;
                } else if (TextUtils.isEmpty(summaryText)) {
                    selectedSize = item.defaultSelection;
                }
            }

            // isCategoryAvailable can turn false only for a collapsed header once a size is known:
            // a group listing sizeConditions is available only if one equals selectedSize without
            // case, for example "large" against ["Small", "Large"]. The content visibility set
            // inside this block is set again below.
            boolean isCategoryAvailable = true;
            if (!(isExpanded || TextUtils.isEmpty(selectedSize))) {

                if (item.sizeConditions != null && item.sizeConditions.size() > 0) {
                    isCategoryAvailable = false;
                    for(int i = 0; i < item.sizeConditions.size(); i++) {
                        if (selectedSize.equalsIgnoreCase(item.sizeConditions.get(i))) {
                            isCategoryAvailable = true;
                            contentLayout.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            contentLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    contentLayout.setVisibility(View.VISIBLE);
                }
            }

            // The content starts hidden and is shown only by the rules that follow.
            contentLayout.setVisibility(View.GONE);
            // A dependent group's content shows only if some dependency option's "group:option"
            // key is in selectedKeys. The break leaves only the inner loop.
            if (item.dependsOnSelection && isCategoryAvailable) {
                if (item.optionConditions != null && !item.optionConditions.isEmpty()) {
                    boolean toShow = false;
                    for (List<SelectOption> options : item.optionConditions) {
                        for (SelectOption sizeOption : options) {
                            if (selectedKeys.contains(sizeOption.group + ":" + sizeOption.value)) {
                                contentLayout.setVisibility(View.VISIBLE);
                                toShow = true;
                                break;
                            }
                        }
                    }
                    if (!toShow) {
                        // The content stays hidden until one of the options is selected.
                        contentLayout.setVisibility(View.GONE);
                    }
                } else if (isCategoryAvailable) {
                    contentLayout.setVisibility(View.VISIBLE);
                } else {
                    contentLayout.setVisibility(View.GONE);
                }
            } else {
                // A group without dependencies shows its content exactly when it is available for
                // the selected size.
                contentLayout.setVisibility(isCategoryAvailable ? View.VISIBLE : View.GONE);
            }
            // Clearing here keeps the next header's summary from including this header's names.
            this.selectedOptions.clear();

            return convertView;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Per group name, the labels resolveSideValues searches for "left" and "right"; it starts null
     * and must be set before a pizza row binds.
     */
    public HashMap<java.lang.String, List<java.lang.String>> childItems = null;
    /**
     * radioMode and checkboxMode choose which broadcast a price change sends; radioMode is tested
     * first, and with neither set the pizza and quantity listeners leave runningTotal alone.
     */
    boolean checkboxMode;
    public HashMap<Integer, boolean[]> checkedStates;
    /**
     * The level TextView of the most recently bound non-pizza row; the arrow listeners hand this
     * field to stepOption.
     */
    TextView optionLevelText;
    public List<java.lang.String> selectedNames = new ArrayList<java.lang.String>();
    java.lang.String leftValue = "left";
    java.lang.String rightValue = "right";
    boolean radioMode;
    /**
     * A row whose shortcut is not empty is shown only when the shortcut matches this text without
     * case; tapping a row of the "Size" group resets it to empty, which hides every such row.
     */
    java.lang.String shortcutFilter = "";
    /**
     * Gates the post-click updates of optionLevelText, checkedByKey and the level picker
     * visibility.
     */
    boolean modifiable = false;
    private int paddingHorizontal;
    private int paddingVertical;
    private int dividerMargin;
    /**
     * creditTotal is sent as "optionCreditValue" with checkbox-mode broadcasts; runningTotal is
     * the figure each pizza and quantity listener updates and sends as "value".
     */
    double creditTotal;
    double runningTotal;
    HashMap<java.lang.String, Boolean> checkedByKey;
    private int itemHeight;
    private int itemWidth;
    private int marginHorizontal;
    private int marginVertical;
    private int sideHeight;
    private int sideWidth;

    private boolean showDoubling;
    private boolean showCalories;
    /**
     * Index of the first selected level found by the last findSelectedIndex call that found one.
     */
    private int selectedPosition;

    /**
     * Scratch copy of the bound row's levels, refilled on each bind.
     */
    private List<OptionLevel> checkedOptions = new ArrayList<>();

    public interface Callback {
        void read();
    }

    /**
     * Binds one option row in one of three layouts: a pizza row with side icons and a portion
     * toggle, a quantity row with minus and plus buttons, or a checkbox or radio row with an
     * optional level picker. Taps update the option object in place, change runningTotal or the
     * group's state array, broadcast the new total and usually ask the list to redraw, which
     * rebinds the rows from that state.
     */
    @Override
    public final View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            final ModifierGroup category = categories.get(groupPosition);

            // The row comes from the group's options list, not items; getChildrenCount sizes by
            // items.
            final MenuItem2 option = categories.get(groupPosition).options.get(childPosition);

            // passed as the last argument of the reflective content-description call
            Boolean descriptionFlag = false;
            final TextView priceSelectTextView, doubleToxtView;
            if (convertView == null) {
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

            // Rows with a shortcut are hidden unless it equals shortcutFilter without case. A
            // hidden row returns before anything else is bound, so the views it hides keep the
            // listeners and text of their previous bind.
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

            // Pizza groups swap the plain row for the pizza layout and its own divider.
            if (category.categoryType.equalsIgnoreCase("pizzaCustomisation")) {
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
                // Both chips get twice the horizontal padding at the sides and half the vertical
                // padding above and below.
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
                // A static field named write of the resolved class supplies the second argument of
                // the write call below, which also receives the context and the row's four text
                // views.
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
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                pizzaSubCategoryNameTextView.setText(option.name);

                // A zero price hides the price text; otherwise it reads "+$ ", then what the
                // resolved helper's IconCompatParcelizer returns for the price, then two spaces.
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
                // Calories show when showCalories is on and a base or maximum value exists. With
                // both they are joined by calorieSeparator, so "200", "-" and "350" give
                // "200-350"; with one, that one is used. If the resource's format cannot take a
                // text argument, the resource text is used unformatted.
                if (showCalories && (!TextUtils.isEmpty(option.baseCalories) || !TextUtils.isEmpty(option.maxCalories))) {
                    pizzaCalTextView.setVisibility(View.VISIBLE);
                    final java.lang.String cal = option.baseCalories;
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

                // An unavailable option shows the out-of-stock label; its side icons still respond
                // to taps.
                pizzaOutOfStockTextView.setVisibility(option.schedule.isAvailable() ? View.GONE : View.VISIBLE);


                // Side labels are resolved again on each bind. The listeners read leftValue and
                // rightValue when tapped, so they use the labels of the pizza group bound most
                // recently.
                resolveSideValues(category);


                // Exactly one side icon is highlighted from option.side, compared without case.
                // sideSelected records whether a side was chosen at this bind, and the listeners
                // read it to tell a first pick from a switch.
                if (categories.get(groupPosition).options.get(childPosition).side.equalsIgnoreCase(leftValue)) {
                    leftImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_left_selected);
                    fullImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_whole_default);
                    rightImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_right_default);
                    categories.get(groupPosition).options.get(childPosition).sideSelected = true;
                    if (category.allowDoubling) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }

                } else if (categories.get(groupPosition).options.get(childPosition).side.equalsIgnoreCase("whole")) {
                    leftImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_left_default);
                    fullImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_whole_selected);
                    rightImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_right_default);
                    categories.get(groupPosition).options.get(childPosition).sideSelected = true;
                    if (category.allowDoubling) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }

                } else if (categories.get(groupPosition).options.get(childPosition).side.equalsIgnoreCase(rightValue)) {
                    leftImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_left_default);
                    fullImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_whole_default);

                    rightImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_right_selected);
                    categories.get(groupPosition).options.get(childPosition).sideSelected = true;
                    if (category.allowDoubling) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    // No side chosen: all icons are plain, the doubling toggle hides and
                    // doubleState resets to unchecked.
                    leftImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_left_default);
                    fullImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_whole_default);
                    rightImageView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.pizza_right_default);
                    categories.get(groupPosition).options.get(childPosition).sideSelected = false;
                    categories.get(groupPosition).options.get(childPosition).doubleState = "doubleUnChecked";
                    doublingLayout.setVisibility(View.GONE);
                }

                // A "double" portion highlights the double chip and disables it, leaving only the
                // normal chip tappable, and the reverse for any other portion; doubleState mirrors
                // the choice.
                if (categories.get(groupPosition).options.get(childPosition).portion.equalsIgnoreCase("double")) {
                    doubleToxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                    normalTxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                    doubleToxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_enabled);
                    normalTxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_disable);

                    normalTxtView.setEnabled(true);
                    doubleToxtView.setEnabled(false);
                    categories.get(groupPosition).options.get(childPosition).doubleState = "doubleChecked";
                } else {
                    normalTxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                    doubleToxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                    normalTxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_enabled);
                    doubleToxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_disable);
                    normalTxtView.setEnabled(false);
                    doubleToxtView.setEnabled(true);
                    categories.get(groupPosition).options.get(childPosition).doubleState = "doubleUnChecked";

                }

                final ImageView fullImageView1 = fullImageView;
                // Tapping the highlighted side clears it: side becomes empty, portion "normal" and
                // optionLevelText "false", and runningTotal is recomputed from the price, or twice
                // the price when it was doubled. Tapping another side stores it, and the price is
                // applied only if no side was chosen at the last bind, so switching from right to
                // left leaves the total alone.
                leftImageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            // In each mode, clearing a side and choosing a first side call
                            // differently named methods of the resolved helper, each given the
                            // current total and the amount.
                            if (categories.get(groupPosition).options.get(childPosition).side.equalsIgnoreCase(leftValue)) {
                                categories.get(groupPosition).options.get(childPosition).side = "";
                                categories.get(groupPosition).options.get(childPosition).portion = "normal";
                                categories.get(groupPosition).options.get(childPosition).optionLevelText = "false";


                                if (radioMode) {
                                    // The doubled amount is the price added to itself, so 1.25
                                    // becomes 2.50; the new runningTotal is what the helper
                                    // returns for the current total and that amount.
                                    if (categories.get(groupPosition).options.get(childPosition).doubleState != null && categories.get(groupPosition).options.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).options.get(childPosition).price;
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
                                        // Radio mode broadcasts only the total, tagged
                                        // "allOptionCreditBoolean"; checkbox mode adds creditTotal
                                        // as "optionCreditValue" and is tagged "allCreditBoolean".
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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
                                    if (categories.get(groupPosition).options.get(childPosition).doubleState != null && categories.get(groupPosition).options.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).options.get(childPosition).price;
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

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", runningTotal);
                                        intent.putExtra("optionCreditValue", creditTotal);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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
                                // Storing the resolved left label lets the next bind match it
                                // against leftValue.
                                categories.get(groupPosition).options.get(childPosition).side = leftValue;

                                if (radioMode) {
                                    // A side already chosen means this tap only switches sides, so
                                    // the total is not touched.
                                    if (!categories.get(groupPosition).options.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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
                                    if (!categories.get(groupPosition).options.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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

                            // The redraw rebinds this row, which refreshes sideSelected and the
                            // icons from the new side.
                            notifyDataSetChanged();
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    // Same unchecked rethrow as the class-level helper; it lets a checked
                    // throwable leave onClick, which cannot declare one.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }

                });

                // Same rules as the left icon, with "whole" as the side.
                fullImageView1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            if (categories.get(groupPosition).options.get(childPosition).side.equalsIgnoreCase("whole")) {
                                categories.get(groupPosition).options.get(childPosition).side = "";
                                categories.get(groupPosition).options.get(childPosition).portion = "normal";
                                categories.get(groupPosition).options.get(childPosition).optionLevelText = "false";

                                if (radioMode) {
                                    if (categories.get(groupPosition).options.get(childPosition).doubleState != null && categories.get(groupPosition).options.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).options.get(childPosition).price;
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
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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
                                    if (categories.get(groupPosition).options.get(childPosition).doubleState != null && categories.get(groupPosition).options.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).options.get(childPosition).price;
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
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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
                                // A first pick of the whole pizza applies the price; a switch from
                                // a half leaves the total alone.
                                categories.get(groupPosition).options.get(childPosition).side = "whole";
                                if (radioMode) {
                                    if (!categories.get(groupPosition).options.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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
                                    if (!categories.get(groupPosition).options.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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

                // Same rules as the left icon, with the resolved right label as the side.
                rightImageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            if (categories.get(groupPosition).options.get(childPosition).side.equalsIgnoreCase(rightValue)) {
                                categories.get(groupPosition).options.get(childPosition).side = "";
                                categories.get(groupPosition).options.get(childPosition).portion = "normal";
                                categories.get(groupPosition).options.get(childPosition).optionLevelText = "false";
                                if (radioMode) {
                                    if (categories.get(groupPosition).options.get(childPosition).doubleState != null && categories.get(groupPosition).options.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).options.get(childPosition).price;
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
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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
                                    if (categories.get(groupPosition).options.get(childPosition).doubleState != null && categories.get(groupPosition).options.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                        double price = categories.get(groupPosition).options.get(childPosition).price;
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
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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
                                categories.get(groupPosition).options.get(childPosition).side = rightValue;
                                if (radioMode) {
                                    if (!categories.get(groupPosition).options.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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
                                    if (!categories.get(groupPosition).options.get(childPosition).sideSelected) {
                                        double totalpricess = categories.get(groupPosition).options.get(childPosition).price;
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

                // Tappable only while the portion is double, since the bind disables it otherwise.
                // Going back to normal subtracts one price directly when a side is chosen, so
                // 10.00 minus 1.25 gives 8.75. No redraw is requested; the chip colours and
                // enabled flags are set by hand instead.
                normalTxtView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        categories.get(groupPosition).options.get(childPosition).portion = "normal";

                        normalTxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                        doubleToxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                        normalTxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_enabled);
                        doubleToxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_disable);

                        categories.get(groupPosition).options.get(childPosition).doubleState = "doubleUnChecked";

                        if (radioMode) {
                            if (categories.get(groupPosition).options.get(childPosition).sideSelected) {
                                double totalprice = categories.get(groupPosition).options.get(childPosition).price;
                                double runningTotalLeft = runningTotal - totalprice;
                                runningTotal = runningTotalLeft;

                                Intent intent = new Intent("custom-message");
                                intent.putExtra("value", runningTotal);
                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                            }
                        } else if (checkboxMode) {
                            if (categories.get(groupPosition).options.get(childPosition).sideSelected) {
                                double totalprice = categories.get(groupPosition).options.get(childPosition).price;
                                double runningTotalLeft = runningTotal - totalprice;
                                runningTotal = runningTotalLeft;

                                Intent intent = new Intent("custom-message");
                                intent.putExtra("value", runningTotal);
                                intent.putExtra("optionCreditValue", creditTotal);
                                intent.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                            }
                        }

                        normalTxtView.setEnabled(false);
                        doubleToxtView.setEnabled(true);

                    }
                });

                // Tappable only while the portion is normal. When a side is chosen, one price and
                // the current total go to the resolved helper, whose result becomes runningTotal;
                // without a side the portion is stored but no total changes. As with the normal
                // chip, colours and enabled flags are set by hand without a redraw.
                doubleToxtView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            categories.get(groupPosition).options.get(childPosition).portion = "double";

                            doubleToxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                            doubleToxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_enabled);
                            normalTxtView.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                            normalTxtView.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.od_order_type_disable);

                            categories.get(groupPosition).options.get(childPosition).doubleState = "doubleChecked";

                            if (radioMode) {
                                if (categories.get(groupPosition).options.get(childPosition).sideSelected) {
                                    double price = categories.get(groupPosition).options.get(childPosition).price;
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
                                if (categories.get(groupPosition).options.get(childPosition).sideSelected) {
                                    double price = categories.get(groupPosition).options.get(childPosition).price;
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

                // Non-pizza row; option1 is the same object as option, held final for the
                // listeners.
                final MenuItem2 option1 = option;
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
                // Same reflective write call as the pizza row, over this row's five text views.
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

                // Name and price joined by a space with Java's default double text, for example
                // "Bacon 1.5"; it is passed to the resolved helper together with the name view and
                // descriptionFlag, which is false.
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

                // The level picker is filled only when the group has levels. A row keeps its level
                // in checkedIndex; a row without one, shown by a negative value, takes the first
                // level marked selected or 0 when none is, and stores it. Example: levels Light,
                // Regular and Extra with Regular selected give index 1 and the text "Regular".
                if (itemModifier.levelInfo != null && itemModifier.levelInfo.levels != null) {
                    checkedOptions.clear();
                    checkedOptions.addAll(itemModifier.levelInfo.levels);
                    if (checkedOptions != null && !checkedOptions.isEmpty()) {

                        int currentPosition;
                        if (option1.checkedIndex >= 0) {
                            currentPosition = option1.checkedIndex;
                        } else {
                            currentPosition = findSelectedIndex(checkedOptions);
                            option1.checkedIndex = currentPosition >= 0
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

                // An arrow tap marks this child as the group's active one, points the adapter's
                // own options field (the level list, not the group's options) at this group's
                // levels, steps the index and redraws; the redraw rewrites each row's level text
                // from its checkedIndex.
                optionLevelLeftArrowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataLoaderHost.markActiveChild(finalAdapter, groupPosition, childPosition);
                        finalAdapter.options = itemModifier.levelInfo != null ? itemModifier.levelInfo.levels : null;
                        DataLoaderHost.stepOption(finalAdapter, finalAdapter.optionLevelText, "Left", option1);
                        finalAdapter.notifyDataSetChanged();
                    }
                });
                optionLevelRightArrowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DataLoaderHost.markActiveChild(finalAdapter, groupPosition, childPosition);
                        finalAdapter.options = itemModifier.levelInfo != null ? itemModifier.levelInfo.levels : null;
                        DataLoaderHost.stepOption(finalAdapter, finalAdapter.optionLevelText, "Right", option1);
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
                if (showCalories && (!TextUtils.isEmpty(option1.baseCalories) || !TextUtils.isEmpty(option1.maxCalories))) {
                    calTextView.setVisibility(View.VISIBLE);
                    final java.lang.String cal = option1.baseCalories;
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

                // Quantity groups replace the checkbox and level picker with the stepper, and the
                // name area stops taking clicks.
                if (category.quantityEnabled) {


                    quantityLayout.setVisibility(View.VISIBLE);
                    optionLevelLayout.setVisibility(View.GONE);
                    nameLayout.setClickable(false);
                    checkBox.setVisibility(View.GONE);

                    // Zero or negative stored quantities display as "0".
                    if (categories.get(groupPosition).options.get(childPosition).quantity > 0) {
                        quantityValueTextView.setText(java.lang.String.valueOf(categories.get(groupPosition).options.get(childPosition).quantity));
                    } else {
                        quantityValueTextView.setText("0");
                    }

                    // Decrements down to 0; at 0 the tap is ignored. Each accepted step subtracts
                    // one price from runningTotal directly, so 6.00 minus 1.50 gives 4.50, and
                    // broadcasts it; the count text is updated by hand without a redraw.
                    minusButtonImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            int quantity = option1.quantity;
                            quantity--;

                            if (quantity >= 0) {
                                quantityValueTextView1.setText(java.lang.String.valueOf(quantity));
                                categories.get(groupPosition).options.get(childPosition).quantity = quantity;

                                if (radioMode) {
                                    double totalprice = categories.get(groupPosition).options.get(childPosition).price;
                                    double runningTotalLeft = runningTotal - totalprice;
                                    runningTotal = runningTotalLeft;

                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", runningTotal);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                                } else if (checkboxMode) {
                                    double totalprice = categories.get(groupPosition).options.get(childPosition).price;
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

                    // Increments while the old quantity is below the limit: the group's max when
                    // it is set and not the text "null", otherwise the
                    // od_option_quantity_max_selection_count integer resource. With max "3" the
                    // count can reach 3 and the next tap is ignored. A max that is not a whole
                    // number throws NumberFormatException.
                    plusButtonImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {

                                int quantity = option1.quantity;

                                quantity++;

                                if (!TextUtils.isEmpty(category.max) && !category.max.equalsIgnoreCase("null")) {

                                    // quantity > 0 holds after incrementing any non-negative
                                    // count, so the bound that matters is the old count against
                                    // the limit.
                                    if (quantity > 0 && (option1.quantity < Integer.parseInt(category.max))) {

                                        quantityValueTextView1.setText(java.lang.String.valueOf(quantity));
                                        categories.get(groupPosition).options.get(childPosition).quantity = quantity;

                                        if (radioMode) {
                                            double totalprice = categories.get(groupPosition).options.get(childPosition).price;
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
                                            double totalprice = categories.get(groupPosition).options.get(childPosition).price;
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
                                    if (quantity > 0 && (option1.quantity < context.getResources().getInteger(com.jalvivio.client.android.app.fiftyfourthstreet.R.integer.od_option_quantity_max_selection_count))) {
                                        quantityValueTextView1.setText(java.lang.String.valueOf(quantity));
                                        categories.get(groupPosition).options.get(childPosition).quantity = quantity;

                                        if (radioMode) {
                                            double totalprice = categories.get(groupPosition).options.get(childPosition).price;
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
                                            double totalprice = categories.get(groupPosition).options.get(childPosition).price;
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

                    // Checkbox row: an unavailable option shows the out-of-stock label instead of
                    // the checkbox, and an option with showDoubling hides the whole row and its
                    // divider.
                    quantityLayout.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    boolean enable = option1.schedule.isAvailable();
                    priceTextSelected.setVisibility(enable ? View.GONE : View.VISIBLE);
                    checkBox.setVisibility(enable ? View.VISIBLE : View.GONE);
                    contentLayout.setVisibility(option1.showDoubling ? View.GONE : View.VISIBLE);
                    itemLine.setVisibility(option1.showDoubling ? View.GONE : View.VISIBLE);


                    // Multi-select groups get the checkbox drawable, single-select groups the
                    // radio drawable at 15 px smaller each way.
                    if (category.multiselect) {
                        checkBox.setBackground(context.getDrawable(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.item_checkbox_selector));
                    } else {
                        LinearLayout.LayoutParams layoutParamsCK = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                        layoutParamsCK.width = itemWidth - 15;
                        layoutParamsCK.height = itemHeight - 15;
                        checkBox.setLayoutParams(layoutParamsCK);

                        checkBox.setBackground(context.getDrawable(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.combo_item_radio_selector));
                    }

                    if (enable) {
                        // An existing state array is followed, except that a default option of a
                        // group not yet tapped is forced on when the is_default_modifier_enable
                        // resource is set. The resulting state is also written into
                        // option.optionLevelText as "true" or "false".
                        if (checkedStates.containsKey(groupPosition)) {
                            boolean[] childCheckedStates = checkedStates.get(groupPosition);
                            categories.get(groupPosition).options.get(childPosition);
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }

                            if (context.getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_default_modifier_enable)
                                    && categories.get(groupPosition).options.get(childPosition).isDefault
                                    && !category.isModified) {
                                childCheckedStates[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                option1.optionLevelText = "true";
                            } else {
                                checkBox.setChecked(childCheckedStates[childPosition]);
                                option1.optionLevelText = java.lang.String.valueOf(childCheckedStates[childPosition]);
                                // The name-based key, for example "Sauce" and "Ranch" giving
                                // "SauceRanch", is refreshed only if the map already holds it.
                                final java.lang.String concatSelectedNameKey = category.name + option1.name;
                                if (checkedByKey.containsKey(concatSelectedNameKey)) {
                                    checkedByKey.put(concatSelectedNameKey, childCheckedStates[childPosition]);
                                }
                                if (checkBox.isChecked()) {
                                    // The description joins, with spaces, the option name, the
                                    // upcharge text, the price followed by the dollar text, and
                                    // the selected or unselected text; it is set on the row
                                    // container through the resolved helper.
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
                            // First bind of a group without an array creates one sized by
                            // getChildrenCount with every flag false, so only the default rule can
                            // turn this row on.
                            boolean[] childCheckedStates = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, childCheckedStates);
                            if (context.getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_default_modifier_enable)
                                    && categories.get(groupPosition).options.get(childPosition).isDefault
                                    && !category.isModified) {
                                childCheckedStates[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                option1.optionLevelText = "true";
                            } else {
                                checkBox.setChecked(childCheckedStates[childPosition]);
                                option1.optionLevelText = java.lang.String.valueOf(childCheckedStates[childPosition]);
                            }
                        }
                        // Acts only when modifiable is set; otherwise the level layout keeps the
                        // visibility it had.
                        updateOptionLevelVisibility(groupPosition, checkBox, optionLevelLayout);


                        // minErrorMessage tells the click handlers whether the group takes one
                        // pick: they pass it to onChildChecked as multiSelect and call selectLevel
                        // only when it is false. It is false when limits are disabled or the
                        // Integer the resolved write method returns for the group's max equals 1,
                        // and true for an empty or "null" max or any other number. Examples: max
                        // "1" gives false, max "3" gives true.
                        java.lang.String minimumLimitMsg = categories.get(groupPosition).max;
                        categories.get(groupPosition);
                        categories.get(groupPosition);
                        boolean minErrorMessage = true;

                        if (categories.get(groupPosition).limitDisabled == false) {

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


                        // The description is set again here because the default rule above may
                        // have forced the row on without setting one.
                        if (checkBox.isChecked()) {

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

                        // Final copies let the anonymous listeners capture this bind's values.
                        final ModifierGroup finalComboItemExpense = category;
                        final View finalConvertView1 = convertView;
                        final CheckBox finalCheckBox = checkBox;
                        final int finalGroupPosition = groupPosition;
                        final int finalChildPosition = childPosition;
                        final boolean finalMinErrorMessage = minErrorMessage;
                        final MenuItem2 finalComboitemchild = option1;
                        final RelativeLayout finalOptionLevelLayout = optionLevelLayout;

                        // With accessibility enabled, the whole row container also takes taps and
                        // announces the row's state before the pick is handled.
                        if (((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()) {

                            clexpandablechild.setOnClickListener(new View.OnClickListener() {

                                final ModifierGroup finalCombochild = finalComboItemExpense;
                                final View finalConvertViewView = finalConvertView1;
                                final CheckBox finalCheckboxView = finalCheckBox;
                                final RowLayout finalView = clexpandablechild;
                                final int groupPos = finalGroupPosition;
                                final int childPos = finalChildPosition;
                                final boolean finalMinErrorMessagevalue = finalMinErrorMessage;
                                final MenuItem2 finalCombochildview = finalComboitemchild;
                                final RelativeLayout finalOptionLevelLayoutView = finalOptionLevelLayout;

                                @Override
                                public void onClick(final View v) {
                                    try {

                                        // A tap in the "Size" group clears shortcutFilter, hiding
                                        // rows that have a shortcut.
                                        if (finalCombochild.name.equals("Size")) {
                                            shortcutFilter = "";
                                        }
                                        // Marking the group modified stops the default rule from
                                        // forcing its default options back on at the next bind.
                                        finalCombochild.isModified = true;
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

                                        // onChildChecked either opens the sub-option screen or
                                        // updates the pick through updateChild; its last argument
                                        // is this row's minErrorMessage.
                                        DataLoaderHost.onChildChecked(DataLoaderHost.this, finalConvertViewView, finalCheckboxView, groupPos, childPos, finalMinErrorMessagevalue);

                                        // The posted runnable runs on a later turn of the main
                                        // thread's queue, after onChildChecked has returned, and
                                        // reads the checkbox as it is then.
                                        finalCheckboxView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!finalMinErrorMessagevalue) {
                                                    // Single-pick groups store the group's
                                                    // selectedPosition again and redraw.
                                                    DataLoaderHost.selectLevel(DataLoaderHost.this, groupPos, finalCombochild.selectedPosition, finalCombochild);
                                                }
                                                // Dependents are looked up by option name and group
                                                // name here, so only conditions written with names
                                                // match these taps, while refreshStates passes ids.
                                                applyOption(groupPos, finalCombochildview.name, finalCheckboxView.isChecked(), finalCombochild.name);

                                                if (modifiable) {

                                                    // With modifiable set, the row's state is mirrored
                                                    // into optionLevelText and, for rows without a
                                                    // shortcut, into checkedByKey under group name
                                                    // followed by option name.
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
                        final MenuItem2 finalComboitemExpenseObject1 = option1;
                        final RelativeLayout finalOptionLevelLayout1 = optionLevelLayout;
                        final ModifierGroup finalComboItemExpense2 = category;


                        // The checkbox has already toggled itself when this runs; the handling
                        // follows the same steps as the row container, without the announcement.
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            private final View convertView = finalConvertView;
                            private final CheckBox checkboxView = finalCheckbox1;
                            private final int groupPos = finalGroupPosition1;
                            private final int childPos = finalChildPosition1;
                            private final boolean minimumLimitdata = finalMinErrorMessage1;
                            private final MenuItem2 finalComboitemchild = finalComboitemExpenseObject1;
                            private final RelativeLayout finalOptionLevelLayout = finalOptionLevelLayout1;
                            private final ModifierGroup finalComboitemExpense = finalComboItemExpense2;

                            @Override
                            public void onClick(final View v) {

                                if (finalComboitemExpense.name.equals("Size")) {
                                    shortcutFilter = "";
                                }
                                finalComboitemExpense.isModified = true;
                                DataLoaderHost.onChildChecked(DataLoaderHost.this, convertView, checkboxView, groupPos, childPos, minimumLimitdata);
                                checkboxView.post(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (!minimumLimitdata) {
                                            DataLoaderHost.selectLevel(DataLoaderHost.this, groupPos, finalComboitemExpense.selectedPosition, finalComboitemExpense);
                                        }
                                        applyOption(groupPos, finalComboitemchild.name, checkboxView.isChecked(), finalComboitemExpense.name);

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
                                mainLayout.performClick();
                            }
                        });

                        // Tapping the name runs the same steps as the checkbox, passing the
                        // checkbox so onChildChecked and the posted runnable read its state.
                        nameLayout.setOnClickListener(new View.OnClickListener() {
                            RelativeLayout optionLevelLayout = finalOptionLevelLayout1;
                            MenuItem2 combochild1 = finalComboitemExpenseObject1;
                            ModifierGroup comboGroup = finalComboItemExpense2;
                            boolean checkMinimumLimit = finalMinErrorMessage1;

                            @Override
                            public void onClick(View v) {
                                if (comboGroup.name.equals("Size")) {
                                    shortcutFilter = "";
                                }
                                comboGroup.isModified = true;
                                DataLoaderHost.onChildChecked(DataLoaderHost.this, finalConvertView, finalCheckbox1, groupPosition, childPosition, checkMinimumLimit);
                                finalCheckbox1.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (!checkMinimumLimit) {
                                            DataLoaderHost.selectLevel(DataLoaderHost.this, groupPosition, comboGroup.selectedPosition, comboGroup);
                                        }
                                        applyOption(groupPosition, combochild1.name, finalCheckbox1.isChecked(), comboGroup.name);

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

                    } else if (!checkedStates.containsKey(groupPosition)) { // an unavailable option leaves the group's picks standing
                        boolean[] childCheckedStates = new boolean[getChildrenCount(groupPosition)];
                        checkedStates.put(groupPosition, childCheckedStates);
                    }
                    // The row's tag carries the check state at bind time; onChildChecked reads it
                    // to choose between opening the sub-option screen (false) and toggling in
                    // place (true).
                    convertView.setTag(checkBox.isChecked());
                }


            }

            return convertView;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Shows the level picker only for a checked row of a group with at least one level, and only
     * when modifiable is set; when levelInfo exists its levels must be non-null.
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
     * Returns the index of the first level marked selected and records it in selectedPosition, or
     * -1 when none is, leaving selectedPosition unchanged.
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
     * Resets the side labels to "left" and "right", then scans the group's labels in childItems:
     * an entry whose lowercase form contains the current left label becomes the left label,
     * otherwise one containing the current right label becomes the right label. The comparison
     * uses the label found so far, so ["Left Half", "Right Half"] gives "Left Half" and "Right
     * Half", and no later left entry can match a mixed-case label.
     */
    private void resolveSideValues(ModifierGroup combo) {
        leftValue = "left";
        rightValue = "right";

        java.lang.String comboName = combo.name;
        if (!TextUtils.isEmpty(comboName)) {
            if (childItems.containsKey(comboName)) {
                List<java.lang.String> addOnList = childItems.get(combo.name);

                if (addOnList != null) {
                    for (java.lang.String addOn : addOnList) {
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
    private int visibleCount;
    /**
     * In singleSelect mode updateChild never checks an option that has sub-groups, and remembers
     * the previously checked option so its sub-groups can go to the resolved helper.
     */
    private boolean singleSelect;
    /**
     * When set, unchecking removes the option's "group:option" key from selectedKeys.
     */
    boolean trackSelections = false;
    java.lang.String selectedItemId = "";
    /**
     * optionCreditEnabled is tested before allCreditEnabled; with both false updateChild changes
     * no credit and sends nothing.
     */
    boolean optionCreditEnabled;
    boolean allCreditEnabled;
    /**
     * credit is replaced by each resolved helper's result and broadcast as "value"; optionCredit
     * goes out as "optionCreditValue" in all-credit mode.
     */
    double credit;
    double optionCredit;

    /**
     * Applies a pick or unpick of one child to the group's state array, the items' selectedState
     * and priceText, selectedKeys and the credit. With skip false the group acts as single-pick:
     * the tapped child's flag is decided and every other child is cleared; with skip true only the
     * tapped flag flips. Each credit step sends the new credit through BroadcastSender, and in
     * open-dining mode a tap in the Size group stores the item name in selectedItemId.
     */
    private void updateChild(final int groupPosition, final int childPosition, boolean skip) {
        try {
            double priceNumeric = 0;
            double amountNumeric = 0;
            if (!skip) {
                boolean[] childValues = checkedStates.get(groupPosition);

                final MenuItem2 categoryItems = categories.get(groupPosition).items.get(childPosition);
                // priceNumeric and amountNumeric both become the first item price that is neither
                // null nor "0.00", for example 1.50 from ["0.00", "1.50", "2.00"], or stay 0 when
                // there is none; that text must parse as a double.
                for (int i = 0; i < categories.get(groupPosition).items.size(); i++) {
                    if (categories.get(groupPosition).items.get(i).priceText!=null
                            && !categories.get(groupPosition).items.get(i).priceText.equalsIgnoreCase("0.00")) {
                        priceNumeric = java.lang.Double.parseDouble(categories.get(groupPosition).items.get(i).priceText);
                        break;
                    }
                }
                for (int i = 0; i < categories.get(groupPosition).items.size(); i++) {
                    if (categories.get(groupPosition).items.get(i).priceText!=null
                            && !categories.get(groupPosition).items.get(i).priceText.equalsIgnoreCase("0.00")) {
                        amountNumeric = java.lang.Double.parseDouble(categories.get(groupPosition).items.get(i).priceText);
                        break;
                    }
                }

                // A group without a state array gets no flag or credit changes, only the Size
                // bookkeeping and the redraw below.
                if (childValues != null) {
                    MenuItem2 openDiningItem = null;
                    for (int j = 0; j < childValues.length; j++) {
                        if (j == childPosition) {
                            // In singleSelect mode an option with sub-groups is left unchecked
                            // here, and any other tapped option is checked.
                            if (singleSelect) {
                                if ((categories.get(groupPosition).items.get(childPosition).modifiers != null)
                                        && (!categories.get(groupPosition).items.get(childPosition).modifiers.isEmpty())) {
                                    childValues[j] = false;
                                } else {
                                    childValues[j] = true;
                                }
                            } else {
                                // A group that is groupChecked or whose countText parses above
                                // zero always checks the tapped child. Otherwise the tap toggles
                                // against the item's defaultValue, "true" in any case becoming
                                // unchecked and anything else checked, with keepChecked items
                                // filling in "true" first. countText must be a whole number when
                                // present.
                                boolean view = categories.get(groupPosition).groupChecked;
                                java.lang.String countStr = categories.get(groupPosition).countText;
                                if ((view)
                                        || (!TextUtils.isEmpty(countStr) && Integer.parseInt(countStr) > 0)) {
                                    view = true;
                                } else {
                                    view = false;
                                }
                                if (!view) {
                                    if (categories.get(groupPosition).items.get(childPosition).keepChecked && TextUtils.isEmpty(categories.get(groupPosition).items.get(childPosition).defaultValue)) {
                                        categories.get(groupPosition).items.get(childPosition).defaultValue = "true";
                                    }
                                    if (categories.get(groupPosition).items.get(childPosition).defaultValue.equalsIgnoreCase("true")) {
                                        childValues[j] = false;
                                        categories.get(groupPosition).items.get(childPosition).selectedState = "unchecked";
                                    } else {
                                        childValues[j] = true;
                                        categories.get(groupPosition).items.get(childPosition).selectedState = "checked";
                                    }

                                } else {
                                    childValues[j] = true;
                                    categories.get(groupPosition).items.get(childPosition).selectedState = "checked";
                                }
                                // Credit is adjusted for every group except Size. Unchecking
                                // passes the item amount to the helper and zeroes priceText;
                                // checking passes the group's first price and then the item
                                // amount, and sets priceText to the amount.
                                if (!view) {
                                    if (!categories.get(groupPosition).name.equalsIgnoreCase("Size")) {
                                        if (categories.get(groupPosition).items.get(childPosition).selectedState.equalsIgnoreCase("checked")) {
                                            if (optionCreditEnabled) {
                                                // Credit arithmetic lives in a class resolved at runtime and is invoked by name.
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, amountNumeric};
                                                    char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve(c,
                                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42,
                                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4))
                                                            .getMethod("IconCompatParcelizer", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // Each helper result replaces credit before the next
                                                // step reads it, so the order of the two calls
                                                // matters.
                                                credit = result;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            } else if (allCreditEnabled) {
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, amountNumeric};
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0, 0),
                                                            -16777174 - Color.rgb(0, 0, 0),
                                                            (ViewConfiguration.getTouchSlop() >> 8) + 5))
                                                            .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                credit = result;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("optionCreditValue", optionCredit);
                                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            }
                                            if (optionCreditEnabled) {
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, categoryItems.amount};
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42,
                                                            5 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                credit = result;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            } else if (allCreditEnabled) {
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, categoryItems.amount};
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                            -16777174 - Color.rgb(0, 0, 0),
                                                            5 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                            .getMethod("read", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                credit = result;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("optionCreditValue", optionCredit);
                                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            }
                                            categories.get(groupPosition).items.get(childPosition).priceText = java.lang.String.valueOf(categoryItems.amount);
                                        } else {
                                            if (optionCreditEnabled) {
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, categoryItems.amount};
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                            -16777174 - Color.rgb(0, 0, 0),
                                                            5 - TextUtils.indexOf("", "")))
                                                            .getMethod("IconCompatParcelizer", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                credit = result;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            } else if (allCreditEnabled) {
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, categoryItems.amount};
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) Color.blue(0),
                                                            41 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                            View.MeasureSpec.getMode(0) + 5))
                                                            .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                credit = result;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("optionCreditValue", optionCredit);
                                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            }

                                            // j equals childPosition here, so this zeroes the
                                            // tapped item.
                                            categories.get(groupPosition).items.get(j).priceText = "0.00";
                                        }
                                    }
                                } else {
                                    if (!categories.get(groupPosition).name.equalsIgnoreCase("Size")) {
                                        if (optionCreditEnabled) {
                                            double result;
                                            try {
                                                java.lang.Object[] args = {credit, priceNumeric};
                                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                        42 - (android.os.Process.myTid() >> 22),
                                                        (android.os.Process.myPid() >> 22) + 5))
                                                        .getMethod("IconCompatParcelizer", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent2 = new Intent("custom-message");
                                            intent2.putExtra("value", credit);
                                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                            BroadcastSender.getInstance(context).send(intent2);
                                        } else if (allCreditEnabled) {
                                            double result;
                                            try {
                                                java.lang.Object[] args = {credit, priceNumeric};
                                                float length = PointF.length(0.0F, 0.0F);
                                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                        42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                        View.resolveSizeAndState(0, 0, 0) + 5))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent2 = new Intent("custom-message");
                                            intent2.putExtra("value", credit);
                                            intent2.putExtra("optionCreditValue", optionCredit);
                                            intent2.putExtra("booleanValue", "allCreditBoolean");
                                            BroadcastSender.getInstance(context).send(intent2);
                                        }
                                        if (optionCreditEnabled) {
                                            double result;
                                            try {
                                                java.lang.Object[] args = {credit, categoryItems.amount};
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42,
                                                        (ViewConfiguration.getTouchSlop() >> 8) + 5))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent2 = new Intent("custom-message");
                                            intent2.putExtra("value", credit);
                                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                            BroadcastSender.getInstance(context).send(intent2);
                                        } else if (allCreditEnabled) {
                                            double result;
                                            try {
                                                java.lang.Object[] args = {credit, categoryItems.amount};
                                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                        TextUtils.getCapsMode("", 0, 0) + 42,
                                                        View.combineMeasuredStates(0, 0) + 5))
                                                        .getMethod("read", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent2 = new Intent("custom-message");
                                            intent2.putExtra("value", credit);
                                            intent2.putExtra("optionCreditValue", optionCredit);
                                            intent2.putExtra("booleanValue", "allCreditBoolean");
                                            BroadcastSender.getInstance(context).send(intent2);
                                        }
                                    }
                                    // In this branch priceText takes the item amount in every
                                    // group, Size included.
                                    categories.get(groupPosition).items.get(childPosition).priceText = java.lang.String.valueOf(categoryItems.amount);
                                }
                                // The tapped option's "group:option" key is added whichever way
                                // its flag went.
                                if (!selectedKeys.contains(categories.get(groupPosition).name +":" + categories.get(groupPosition).items.get(j).name)) {
                                    selectedKeys.add(categories.get(groupPosition).name +":" + categories.get(groupPosition).items.get(j).name);
                                }
                            }
                        } else {
                            // Every other child is cleared and zero-priced; in singleSelect mode
                            // the last of them that was checked is remembered so its sub-groups
                            // can go to the helper below.
                            if (childValues[j]) {
                                if (singleSelect) {
                                    openDiningItem = categories.get(groupPosition).items.get(j);
                                }
                            }
                            childValues[j] = false;
                            categories.get(groupPosition).items.get(j).priceText = "0.00";
                            categories.get(groupPosition).items.get(j).priceText = "0.00";
                            if (trackSelections) {
                                if (selectedKeys.contains(categories.get(groupPosition).name +":" + categories.get(groupPosition).items.get(j).name)) {
                                    selectedKeys.remove(categories.get(groupPosition).name +":" + categories.get(groupPosition).items.get(j).name);
                                }
                            }
                        }
                    }
                    if ((openDiningItem != null) && singleSelect) {
                        List<ModifierGroup> subCategories = openDiningItem.modifiers;
                        // Hands the previously selected item's sub-categories to the runtime-resolved class.
                        try {
                            java.lang.Object[] args = {subCategories};
                            ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    42 - Color.red(0), 4 - android.os.Process.getGidForName("")))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The array was changed in place; putting it back keeps the key present.
                    checkedStates.put(groupPosition, childValues);
                }
            } else {
                // Multi-pick: only the tapped flag flips, so [true, false] with child 1 becomes
                // [true, true]; selectedKeys follows it when trackSelections is set.
                final MenuItem2 categoryItems = categories.get(groupPosition).items.get(childPosition);
                boolean[] childValues = checkedStates.get(groupPosition);
                if (childValues != null) {
                    childValues[childPosition] = !childValues[childPosition];
                }
                checkedStates.put(groupPosition, childValues);

                if (trackSelections) {
                    if (childValues[childPosition]) {
                        if (!selectedKeys.contains(categories.get(groupPosition).name + ":" + categories.get(groupPosition).items.get(childPosition).name)) {
                            selectedKeys.add(categories.get(groupPosition).name + ":" + categories.get(groupPosition).items.get(childPosition).name);
                        }
                    } else {
                        if (trackSelections) {
                            if (selectedKeys.contains(categories.get(groupPosition).name + ":" + categories.get(groupPosition).items.get(childPosition).name)) {
                                selectedKeys.remove(categories.get(groupPosition).name + ":" + categories.get(groupPosition).items.get(childPosition).name);
                            }
                        }
                    }
                }
                // Outside the Size group selectedState flips apart from the array: a "checked"
                // item goes through one helper method and becomes "unchecked", anything else
                // through another and becomes "checked".
                if (!categories.get(groupPosition).name.equalsIgnoreCase("Size")) {
                    if (categories.get(groupPosition).items.get(childPosition).selectedState != null
                            && categories.get(groupPosition).items.get(childPosition).selectedState.equalsIgnoreCase("checked"))
                    {
                        if (optionCreditEnabled) {
                            double result;
                            try {
                                java.lang.Object[] args = {credit, categoryItems.amount};
                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getTapTimeout() >> 16),
                                        41 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        5 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("IconCompatParcelizer", double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            credit = result;
                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                            BroadcastSender.getInstance(context).send(intent2);
                        } else if (allCreditEnabled) {
                            double result;
                            try {
                                java.lang.Object[] args = {credit, categoryItems.amount};
                                float maxVolume = AudioTrack.getMaxVolume();
                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        42 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        5 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            credit = result;
                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("optionCreditValue", optionCredit);
                            intent2.putExtra("booleanValue", "allCreditBoolean");
                            BroadcastSender.getInstance(context).send(intent2);
                        }

                        categories.get(groupPosition).items.get(childPosition).selectedState = "unchecked";
                    } else {
                        if (optionCreditEnabled) {
                            double result;
                            try {
                                java.lang.Object[] args = {credit, categoryItems.amount};
                                char c = (char) TextUtils.getTrimmedLength("");
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve(c,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 42,
                                        ExpandableListView.getPackedPositionGroup(0L) + 5))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            credit = result;
                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                            BroadcastSender.getInstance(context).send(intent2);
                        } else if (allCreditEnabled) {
                            double result;
                            try {
                                java.lang.Object[] args = {credit, categoryItems.amount};
                                char c = (char) (-16777216 - Color.rgb(0, 0, 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve(c,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 41,
                                        5 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("read", double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            credit = result;
                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("optionCreditValue", optionCredit);
                            intent2.putExtra("booleanValue", "allCreditBoolean");
                            BroadcastSender.getInstance(context).send(intent2);
                        }

                        categories.get(groupPosition).items.get(childPosition).selectedState = "checked";
                    }
                }
            }
            // The Size pick is recorded by item name; the group name is compared without case.
            if (context.getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_open_dining_enabled)
                    && categories.get(groupPosition).name.equalsIgnoreCase("Size")) {
                selectedItemId = categories.get(groupPosition).items.get(childPosition).name;
            }
            this.notifyDataSetChanged();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
    double density;
    private List<OptionLevel> options;
    private List<String> tempIds = new ArrayList();
    boolean showDivider;
    private int rowIndex;
    private int pendingCount;
    java.lang.String emptyLabel = "";
    public List<ModifierGroup> groups;
    private int childIndex;
    public HashMap<String, List<String>> childMap = null;
    private int columnIndex;
    private int colIndex;
    private int storeIndex;
    private int groupCursor;
    boolean showAll;
    private boolean useGroupFlags;

    /**
     * Clears the first other checked child of group i, leaving childPosition as it is, and hands
     * that child's sub-groups, taken from groups, to the resolved helper. Example: [true, false,
     * true] with childPosition 2 becomes [false, false, true]. Only one other child is cleared per
     * call.
     */
    private void deselectOthers(int i, int childPosition) {
        try {
            boolean[] copy;
            MenuItem2 object = null;
            if ((copy = this.checkedStates.get(i)) != null) {
                for (int i2 = 0; i2 < copy.length; i2++) {
                    if (!(i2 == childPosition || !copy[i2])) {
                        object = this.groups.get(i).items.get(i2);
                        copy[i2] = false;
                        break;
                    }
                }
                this.checkedStates.put(i, copy);
            }
            if (object != null) {
                List<ModifierGroup> subCategories = object.modifiers;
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
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            this.notifyDataSetChanged();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets every flag of the group's array to false in place without a redraw; a group with no
     * array is left alone.
     */
    public final void clearSelection(int i) {
        boolean[] checkedArray = this.checkedStates.get(i);
        if (checkedArray != null) {
            for (int j = 0; j < checkedArray.length; j++) {
                checkedArray[j] = false;
            }
        }
    }

    /**
     * Counts picks in a group. For exclusive groups under useGroupFlags it counts items whose
     * defaultValue contains "true", after filling it in for isDefault items; otherwise it counts
     * the true flags of the state array, or returns 0 when there is none.
     */
    public final int countSelected(int groupIndex) {
        ModifierGroup category = this.groups.get(groupIndex);
        int count = 0;
        if (category != null) {
            if (useGroupFlags && category.exclusive) {
                for (MenuItem2 item : category.items) {
                    if (item != null) {
                        if (item.isDefault && TextUtils.isEmpty(item.defaultValue)) {
                            item.defaultValue = "true";
                        }
                        if (item.defaultValue != null && item.defaultValue.contains("true")) {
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

    /**
     * Uses the same two sources as countSelected and returns at the first pick found.
     */
    public final boolean hasSelection(int groupIndex) {
        ModifierGroup category = this.groups.get(groupIndex);
        if (category != null) {
            if (useGroupFlags && category.exclusive) {
                List<MenuItem2> items = category.items;
                for (MenuItem2 item : items) {
                    if (item != null) {
                        if (item.isDefault && TextUtils.isEmpty(item.defaultValue)) {
                            item.defaultValue = "true";
                        }
                        if (item.defaultValue != null && item.defaultValue.contains("true")) {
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
     * Writes the state arrays into the items' defaultValue as "true" or "false", forcing the given
     * child to "true", so the list handed to the sub-option screen carries the current picks.
     * Groups without an array are left as they are, and each array must be at least as long as its
     * group's items. It changes and returns the live groups list, not a copy.
     */
    private List<ModifierGroup> markSelection(int groupIndex, int childPosition) {
        for (int i = 0; i < this.groups.size(); i++) {
            ModifierGroup category = this.groups.get(i);
            boolean[] checkedArray = this.checkedStates.get(i);
            for (int j = 0; j < category.items.size(); j++) {
                MenuItem2 item = category.items.get(j);
                if (checkedArray != null) {
                    if (groupIndex == i && j == childPosition) {
                        item.defaultValue = "true";
                    } else {
                        item.defaultValue = String.valueOf(checkedArray[j]);
                    }
                }
            }
        }
        return this.groups;
    }

    /**
     * Writes the current picks into each item's defaultValue and returns the live list. Groups
     * with an array copy it; without one, every item becomes "false" when the default-modifier
     * resource is off, and isDefault items become "true" when it is on. Null groups and exclusive
     * groups under useGroupFlags are skipped.
     */
    public final List<ModifierGroup> applyDefaults() {
        for (int i = 0; i < this.groups.size(); i++) {
            List<MenuItem2> items;
            ModifierGroup category = this.groups.get(i);
            if (category == null) {
                continue;
            }
            if (category.exclusive && this.useGroupFlags) {
                continue;
            }
            boolean[] checkedArray = this.checkedStates.get(i);
            if (checkedArray != null) {
                for (int j = 0; j < category.items.size(); j++) {
                    category.items.get(j).defaultValue = String.valueOf(checkedArray[j]);
                }
            } else if (!context.getResources().getBoolean(R.bool.is_default_modifier_enable)) {
                if (!(category.items == null)) {
                    items = category.items;
                    for (MenuItem2 item : items) {
                        if (item != null) {
                            item.defaultValue = "false";
                        }
                    }
                }
            } else if (!(category.items == null)) {
                items = category.items;
                for (MenuItem2 item : items) {
                    if (item != null && item.isDefault) {
                        item.defaultValue = "true";
                    }
                }
            }
        }
        return this.groups;
    }

    /**
     * For a group whose itemGroup has options, makes the given child the only item of that group
     * with defaultValue "true", which stepOption uses to find the active row; other groups are
     * untouched. Returns the live groups list.
     */
    static List markActiveChild(DataLoaderHost host, int groupPosition, int childPosition) {
        ModifierGroup category = host.groups.get(groupPosition);
        if (category.itemGroup != null && category.itemGroup.options.size() > 0) {
            for (int i = 0; i < host.groups.get(groupPosition).items.size(); i++) {
                if (i == childPosition) {
                    host.groups.get(groupPosition).items.get(i).defaultValue = "true";
                } else {
                    host.groups.get(groupPosition).items.get(i).defaultValue = "false";
                }
            }
        }
        return host.groups;
    }

    // Moves the option shown for the active child one step to the right or left.
    static void stepOption(DataLoaderHost host, TextView view, java.lang.String direction, MenuItem2 item) {
        // The step runs once for every item in any group whose defaultValue equals "true", and
        // always moves the item passed in, not the matched one. Forward stops before the end of
        // host.options, so with three levels index 2 stays 2, and a null host.options blocks it;
        // backward stops at 0. Every item's defaultValue must be non-null.
        for (int i = 0; i < host.groups.size(); i++) {
            for (int j = 0; j < host.groups.get(i).items.size(); j++) {
                if (host.groups.get(i).items.get(j).defaultValue.equals("true")) {
                    boolean forward = direction.equals("Right");
                    int optionCount = -1;
                    if (forward) {
                        List<OptionLevel> options = host.options;
                        if (options != null) {
                            optionCount = options.size();
                        }
                        int next = item.checkedIndex + 1;
                        if (next < optionCount) {
                            item.checkedIndex = next;
                            view.setText(host.options.get(next).name);
                        }
                    } else {
                        int previous = item.checkedIndex - 1;
                        if (previous >= 0) {
                            item.checkedIndex = previous;
                            view.setText(host.options.get(previous).name);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a tap on a checkbox row. It first reports the item_select_action text and the
     * checkbox label to the resolved helper's write method, then either opens SubCategoryActivity
     * for an option with sub-groups whose row tag is false or updates the pick through
     * updateChild. multiSelect carries the row's minErrorMessage, and host.context must be an
     * Activity or the cast throws.
     */
    static void onChildChecked(DataLoaderHost host, View view, CheckBox box, int groupPosition, int childPosition,
            boolean multiSelect) {
        try {
            java.lang.String actionText = host.context.getResources().getString(R.string.item_select_action);
            java.lang.String boxText = box.getText().toString();
            Activity activity = (Activity) host.context;
            // A null action text or label is replaced by "clicked" or "label".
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
            // Children with sub categories open SubCategoryActivity while the view tag is false. When
            // the tag is true they toggle in place. Children without sub categories always toggle.
            if (host.groups.get(groupPosition).items.get(childPosition).modifiers != null
                    && !host.groups.get(groupPosition).items.get(childPosition).modifiers.isEmpty()) {
                // The row tag must be a Boolean, as the end of the checkbox branch of getChildView
                // sets it.
                if (!(Boolean) view.getTag()) {
                    Context current = host.context;
                    // The item screen's quantity, recipient and special instructions are saved
                    // before the sub-option screen opens; the quantity text must parse as an
                    // integer.
                    if (current instanceof MenuActivity) {
                        MenuActivity detail = (MenuActivity) current;
                        int quantity = Integer.valueOf(detail.quantityValueView.getText().toString()).intValue();
                        java.lang.String recipient = detail.recipientNameEditText.getText().toString().trim();
                        java.lang.String instructions = detail.specialInstructionEditText.getText().toString().trim();
                        detail.saveQuantity(new StringBuilder().append(quantity).toString());
                        detail.preferences.prefs.edit()
                                .putString("recipient", recipient).commit();
                        detail.saveSpecialInstruction(instructions);
                    }
                    // A single-pick group clears its other pick before the sub-option screen
                    // opens.
                    if (!multiSelect) {
                        host.deselectOthers(groupPosition, childPosition);
                    }
                    Intent intent = new Intent().setClassName(host.context, "app.ui.SubCategoryActivity");
                    IntentExtraStore cache = IntentExtraStore.getInstance();
                    List<ModifierGroup> subCategories = host.groups.get(groupPosition).items.get(childPosition).modifiers;
                    // The lists go to the next screen through IntentExtraStore under integer keys rather
                    // than inside the Intent. Each put takes a fresh key, so the two lists get two
                    // distinct keys.
                    cache.lastId++;
                    IntentExtraStore.lists.put(cache.lastId, subCategories);
                    intent.putExtra("OptionsGroup", cache.lastId);
                    intent.putExtra("OptionsGroupPosition", groupPosition);
                    intent.putExtra("OptionsGroupChildPosition", childPosition);
                    IntentExtraStore fullCache = IntentExtraStore.getInstance();
                    // The full list carries the current picks in defaultValue, with this child
                    // forced on by markSelection.
                    List<ModifierGroup> fullList = host.markSelection(groupPosition, childPosition);
                    fullCache.lastId++;
                    IntentExtraStore.lists.put(fullCache.lastId, fullList);
                    intent.putExtra("OptionsGroupFullList", fullCache.lastId);
                    intent.putExtra("MenuName", host.groups.get(groupPosition).items.get(childPosition).name);
                    intent.putExtra("isMultiSelectionEnable", multiSelect);
                    intent.putExtra("SelectedGroupID",
                            host.groups.get(groupPosition).groupId);
                    intent.putExtra("SelectedChildID",
                            host.groups.get(groupPosition).items.get(childPosition).childId);
                    intent.putExtra("is_edit_item", MenuActivity.isEditItem || MenuActivity.isEditItemOlo);
                    intent.putExtra("is_buy_now_enabled", true);
                    Context launcher = host.context;
                    // When the context is not an MenuActivity, nothing is launched, although
                    // both cache entries were already added.
                    if (launcher instanceof MenuActivity) {
                        MenuActivity detail = (MenuActivity) launcher;
                        // Integrity check before the options screen is opened
                        IntegrityCheck check = IntegrityChecks.get(0);
                        int expected = check.expectedValue();
                        // A mismatch between the first registered check's current and expected
                        // values throws TamperException, so the screen is not opened and the
                        // exception leaves through rethrow.
                        if (check.currentValue() != expected) {
                            new ArrayList<>().add(check.details());
                            throw new TamperException("-1062491948");
                        }
                        intent.putExtra("Store", detail.store);
                        // Request code 1 marks the result of this screen when it returns to the
                        // activity.
                        detail.startActivityForResult(intent, 1);
                    }
                    // The checkbox is unchecked on leaving, so the row does not show a pick that
                    // updateChild has not recorded.
                    box.setChecked(false);
                    return;
                }
                view.getTag();
                // Tag true: the pick toggles in place and MenuActivity is told which row changed;
                // here the context must be a MenuActivity or the cast throws.
                host.updateChild(groupPosition, childPosition, multiSelect);
                ((MenuActivity) host.context).onOptionSelected(groupPosition, childPosition);
                return;
            }
            // Options without sub-groups always toggle through updateChild.
            view.getTag();
            host.updateChild(groupPosition, childPosition, multiSelect);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Removes the groups that belong to the given items, together with their checked states.
    static void removeSubCategories(DataLoaderHost host, int position, List list, ModifierGroup category) {
        for (MenuItem2 item : (List<MenuItem2>) list) {
            // position advances once per item before its groups are searched; an item's first
            // found group clears the state at that position and later ones at position + 1.
            // Example with position 2: item A with two groups clears keys 3 and 4, then item B
            // with one group clears key 4. Higher states are not shifted down, and groups are
            // looked up by menuName and code.
            int first = 1;
            position++;
            List<ModifierGroup> found = host.findCategories(item.menuName, category.code);
            if (!found.isEmpty()) {
                int i = 0;
                while (i < found.size()) {
                    ModifierGroup sub = found.get(i);
                    int key = first != 0 ? position : position + 1;
                    // Groups not on display are skipped, and their keys are not cleared.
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
        // A child's id is its index within the group.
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
        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause; the cast is erased at run time and the original throwable propagates unchanged.
        // Returning RuntimeException lets callers write throw rethrow(t), so the compiler sees the
        // branch end.
        throw (T) thrown;
    }

    public interface Listener {
        void onLoad();
    }

    // The item screen reads back each group's header (groupView, picked with setIndicator) to
    // shrink or grow its image, and the summaries of the basket item's picks.
    private final HashMap<Integer, View> headerViews = new HashMap<>();
    public View groupView;
    public List<java.lang.String> summaries = new ArrayList<>();

    /**
     * Keeps groupView unchanged when no header has been bound for that position. Header views are
     * reused by the list, so the stored view is the one last bound for the position, which may
     * since show another group.
     */
    public final void setIndicator(int groupPosition) {
        View header = headerViews.get(groupPosition);
        if (header != null) {
            groupView = header;
        }
    }

    /**
     * Only redraws every row; groupPosition does not narrow the redraw.
     */
    public final void applyImage(int groupPosition) {
        notifyDataSetChanged();
    }

    /** First bind of a header: the full group list is kept (the sub groups an option opens are cut from the shown list only). */
    private void loadCategories() {
        // clear followed by addAll copies only the list: the group objects are shared with the
        // displayed list, so changes to them show in both.
        allCategories.clear();
        allCategories.addAll(categories);
        initialized = true;
    }

    /** A row's tap picked the level at the given index of its group: the group keeps it and the list redraws. */
    static void selectLevel(DataLoaderHost host, int groupPosition, int levelIndex, ModifierGroup group) {
        // levelIndex is stored without a range check against the group's levels.
        group.selectedPosition = levelIndex;
        host.notifyDataSetChanged();
    }
}
