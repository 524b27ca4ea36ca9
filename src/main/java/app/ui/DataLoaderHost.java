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

public final class DataLoaderHost extends BaseExpandableListAdapter {
    Context context;
    public List<Category> categories;
    private List<OptionEntry> optionEntries;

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
    public HashMap<Integer, boolean[]> checkStates;
    // selection state keyed by category id followed by item id
    HashMap<String, Boolean> stateByKey;
    public HashMap<String, List<String>> childIdsByGroup = null;
    String leftLabel = "left";
    String rightLabel = "right";
    String currentText = "";
    public List<String> checkedKeys = new ArrayList<>();
    TextView titleView;
    public List<Category> allCategories;

    double widthRatio, heightRatio;
    boolean showCheckBoxes, showArrows;

    public DataLoaderHost(Context context, ArrayList<Category> categories, boolean multiSelect, int screenWidth, int screenHeight, double widthRatio, double heightRatio, boolean showCheckBoxes, boolean showArrows) {
        this.context = context;
        this.categories = categories;
        // Sizes are fixed fractions of the screen, cut to whole pixels. Example: a 1080 px width
        // gives groupIndent (int)(0.0864*1080) = 93, and a 1920 px height gives textSize 28.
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
        this.childIdsByGroup = new HashMap<>();
        this.multiSelect = multiSelect;
        this.drawerEnabled = this.context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        this.openDiningEnabled = this.context.getResources().getBoolean(R.bool.is_open_dining_enabled);
        stateByKey = new HashMap<>();
        allCategories = new ArrayList<>();
        optionEntries = new ArrayList<>();
        checkedKeys = new ArrayList<>();
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.showCheckBoxes = showCheckBoxes;
        this.showArrows = showArrows;

    }

    private List<String> pendingKeys = new ArrayList<>();

    public final void refreshStates() {
        this.checkStates.clear();
        // Walks a snapshot because applyOption can insert into or remove from this.categories
        // during this loop. The index i passed on is the snapshot's index.
        List<Category> tempCategories=new ArrayList<>(this.categories);
        List<CategoryItem> items = null;
        for(int i=0; i < tempCategories.size(); i++){

            Category cat = tempCategories.get(i);
            items = cat.items;

            for(int j = 0; j < items.size(); j++) {
                // Entries here combine category id and item id with no separator. checkedKeys
                // instead joins group id and option id with ":".
                if(stateByKey.containsKey(cat.id +"" + items.get(j).id) && stateByKey.get(cat.id +"" + items.get(j).id)) {
                    List<Category> test = findCategories(items.get(j).id, cat.id);
                    if(!test.isEmpty()) {
                        applyOption(i, items.get(j).id, true, cat.id);
                    }
                }
            }

        }
        // Walks the live list so that categories added above also get fresh check arrays.
        // Categories with null or empty items get no checkStates entry and keep their joinedIds.
        Category cat;
        for(int i = 0; i < this.categories.size(); i++) {
            cat = this.categories.get(i);
            items=cat.items;
            if(items !=null && !items.isEmpty()) {
                boolean[] checks = new boolean[items.size()];
                Arrays.fill(checks, false);
                this.checkStates.put(i, checks);
                List<String> mySelectedIds =new ArrayList<>();
                boolean isChecked=false;
                for(int j = 0; j < items.size(); j++)
                {
                    if(this.stateByKey.containsKey(cat.id+""+items.get(j).id)) {
                        checks[j] = this.stateByKey.get(cat.id+""+items.get(j).id);
                        isChecked=this.stateByKey.get(cat.id+""+items.get(j).id);
                        if(isChecked) {
                            mySelectedIds.add(items.get(j).id);
                            // An item that is on by default but has no value counts as "true".
                            // Boolean.parseBoolean gives true only for "true" in any case, and
                            // false for null or any other text.
                            if(items.get(j).defaultOn && TextUtils.isEmpty(items.get(j).value)){
                                items.get(j).value = "true";
                            }
                            applyOption(i, items.get(j).id, Boolean.parseBoolean(items.get(j).value), cat.id);
                        }
                    }
                    else {
                        if(items.get(j).defaultOn && TextUtils.isEmpty(items.get(j).value)){
                            items.get(j).value = "true";
                        }
                        checks[j] = Boolean.parseBoolean(items.get(j).value);

                        if(items.get(j).defaultOn && TextUtils.isEmpty(items.get(j).value)){
                            items.get(j).value = "true";
                        }
                        if(Boolean.parseBoolean(items.get(j).value)) {
                            if(items.get(j).defaultOn && TextUtils.isEmpty(items.get(j).value)){
                                items.get(j).value = "true";
                            }
                            applyOption(i, items.get(j).id, Boolean.parseBoolean(items.get(j).value), cat.id);
                        }
                    }
                }
                // Holds only ids stored as true in stateByKey; items checked only through their
                // own value are left out.
                cat.joinedIds=TextUtils.join(",", mySelectedIds);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getGroupCount() {
        return this.categories.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Every category needs a non-null items list, otherwise this throws.
        return this.categories.get(groupPosition).items.size();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        super.registerDataSetObserver(dataSetObserver);
    }

    private List<Category> findCategories(String OptionId, String categoryId) {
        List<Category> result = new ArrayList<>();
        // A category matches when any option in any of its lists has both the given group id and
        // option id.
        for(Category cat : allCategories) {
            boolean isMatching = false;
            for(List<SelectOption> list : cat.optionLists) {
                for(SelectOption opt : list) {
                    if(opt.groupId.equals(categoryId) && opt.optionId.equals(OptionId)) {
                        isMatching = true;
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
        boolean isDone = false;
        int i = 0;
        // Iterates a copy so the puts below don't modify the map being walked. From the n-th entry
        // in the copy's iteration order on, each array is stored again one key higher; the n-th
        // key keeps its old array until the caller overwrites it. Example: keys 0,1,2 visited in
        // that order with n = 1 give 1 and 2 the arrays of 0 and 1, and 3 the array of 2.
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
        boolean isDone = false;
        int i = 0;
        // Walks a copy for the same reason as shiftStatesUp; each entry from the n-th on is stored
        // again one key lower, and the highest key keeps its array as well.
        for(Map.Entry<Integer, boolean[]> entry : new HashMap<>(this.checkStates).entrySet()) {
            if(i == n || isDone) {
                isDone = true;
                this.checkStates.put(entry.getKey() - 1, entry.getValue());
            }
            i++;
        }
    }

    boolean openDiningEnabled = false;

    final void applyOption(int categoryPosition, String optionId, boolean isSelected, String categoryId) {

        List<Category> catsToModify = findCategories(optionId, categoryId);
        // With no matching category, nothing changes and observers are not notified.
        if(catsToModify.isEmpty()) return;
        if(openDiningEnabled) {
            for(int i = 0; i < this.categories.size(); i++) {
                Category c = categories.get(i);
                for(int j = 0; j < catsToModify.size(); j++) {
                    Category catToMod = catsToModify.get(j);
                    if(!c.id.equals(catToMod.id)) {
                        // Only when MenuActivity.selectedIds is set: a category outside it with
                        // none of its options in checkedKeys is deselected and loses its check
                        // states.
                        if(MenuActivity.selectedIds != null){
                            if(!MenuActivity.selectedIds.contains(c.id)){

                                boolean isAnySelected = false;
                                for(List<SelectOption> list : c.optionLists) {
                                    for(SelectOption opt : list) {
                                        if(checkedKeys.contains(opt.groupId + ":" + opt.optionId)) {
                                            isAnySelected = true;
                                            break;
                                        }
                                    }
                                }
                                if(!isAnySelected){
                                    categories.get(i).selected = false;
                                    checkStates.remove(i);
                                }
                            }
                        }
                    } else {
                        if(isSelected) {
                            categories.get(i).selected = true;
                            boolean[] checks = new boolean[catToMod.items.size()];
                            for(int k = 0; k < catToMod.items.size(); k++){
                                if(catToMod.items.get(k).defaultOn && TextUtils.isEmpty(catToMod.items.get(k).value)){
                                    catToMod.items.get(k).value = "true";
                                }
                                // Check states come from defaultOn, not from the value just set.
                                checks[k] = catToMod.items.get(k).defaultOn;
                            }
                            this.checkStates.put(i, checks);
                        } else {
                            categories.get(i).selected = false;
                            for(int k = 0; k < catToMod.items.size(); k++) {
                                // Deselecting resets each item's value to its default and drops
                                // its "categoryId:itemId" key from checkedKeys.
                                categories.get(i).items.get(k).value = catToMod.items.get(k).defaultOn + "";
                               if(checkedKeys.contains(catToMod.id + ":" + catToMod.items.get(k).id))
                                   checkedKeys.remove(catToMod.id + ":" + catToMod.items.get(k).id);
                            }

                            checkStates.remove(i);
                        }
                        // Once a category has matched, the remaining matches are not compared with
                        // it.
                        break;
                    }
                }
            }
        } else {
            int index = categoryPosition + 1;

            for(int j = 0; j < catsToModify.size(); j++) {
                Category catToMod = catsToModify.get(j);
                // the first category goes right after the given one, all later ones one place further
                int position = index;
                if(j != 0) position++;
                if(isSelected) {

                    // Inserts at position, or appends when position is past the end of the list.
                    if(this.categories.size() >= position)
                        this.categories.add(position, catToMod);
                    else
                        this.categories.add(catToMod);
                    boolean[] checks = new boolean[catToMod.items != null && !catToMod.items.isEmpty() ? catToMod.items.size() : 0];
                    Arrays.fill(checks, false);
                    this.shiftStatesUp(position);
                    this.checkStates.put(position, checks);

                } else {
                    // The closing key is removed before the later entries move down onto it.
                    this.checkStates.remove(position);
                    this.shiftStatesDown(position);
                    this.categories.remove(catToMod);
                }

            }
        }
        notifyDataSetChanged();
    }
}
