package app.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ActionHandler {
    
    public EditText inputField;
    
    CategoryExpandableAdapter categoryAdapter;
    private long itemId;
    private long categoryId;
    private Options options;
    
    // Applies the saved order of the selected item to the choices and to the input field.
    private void updateChoices(ChoiceConfig choiceConfig) {
        try {
            List<Order.Option> options = null;
            String qty = null, listName = null;
            List<String> selectedSizes = new ArrayList<>();
            // Orders live in a static list on ComboItemQuantityActivity. Only the first order
            // whose categoryId and itemId both match is used, because of the break below.
            List<Order> orders = ComboItemQuantityActivity.orders;
            int i, j, k;
            
            boolean orderFound = false;
            //get the order that has the selected item
            for (Order order : orders) {
                if (order.categoryId == categoryId && order.itemId == itemId) {
                    orderFound = true;
                    options = order.options;
                    // qty comes from categoryName. It is later compared to size entry values and
                    // used in the "label (qty)" choice-name match.
                    qty = order.categoryName;
                    listName = order.displayText;
                    break;
                }
            }
            
            if (orderFound) {
                
                // The alias path and the group path are exclusive. When any alias map is present,
                // groups, multiple counts and exclusive handling are never applied.
                if (choiceConfig.aliases != null && choiceConfig.aliases.size() > 0) {
                    if (choiceConfig.choices != null && options != null) {
                        for (i = 0; i < options.size(); i++) {
                            for (j = 0; j < choiceConfig.choices.size(); j++) {
                                AbstractMap<String, List<String>> aliases = choiceConfig.aliases;
                                String key = choiceConfig.choices.get(j).name;
                                // These stay as the literal words "left" and "right" unless an
                                // alias of this choice contains them, ignoring case. So an option
                                // label holding either word matches every choice.
                                String leftLabel = "left", rightLabel = "right";
                                if (!TextUtils.isEmpty(choiceConfig.choices.get(j).name) && aliases.containsKey(key)) {
                                    List<String> alias = aliases.get(key);
                                    if (alias != null) {
                                        for (String a : alias) {
                                            if (a.toLowerCase().contains(leftLabel)) {
                                                leftLabel = a;
                                            } else if (a.toLowerCase().contains(rightLabel)) {
                                                rightLabel = a;
                                            }
                                        }
                                    }
                                } else {
                                    // An empty key keeps displayName untouched below for choices
                                    // without a usable alias entry.
                                    key = "";
                                }
                                // This check uses case-sensitive substring matching. An empty
                                // choice name matches every option label.
                                if (options.get(i).label.contains(choiceConfig.choices.get(j).name) ||
                                        options.get(i).label.contains(leftLabel) ||
                                        options.get(i).label.contains(rightLabel)) {
                                    if (choiceConfig.choices.get(j).entries != null) {
                                        for (int l = 0; l < choiceConfig.choices.get(j).entries.size(); l++) {
                                            // The entry value only has to contain the option
                                            // description. An empty description therefore checks
                                            // every entry of the choice.
                                            if (choiceConfig.choices.get(j).entries.get(l).value.contains(options.get(i).description)) {
                                                choiceConfig.choices.get(j).entries.get(l).checked = true;
                                                choiceConfig.choices.get(j).entries.get(l).checkedFlag = "true";
                                                choiceConfig.choices.get(j).entries.get(l).checkedState = "checked";
                                                if (!TextUtils.isEmpty(key)) {
                                                    // A label equal to the alias key shows as "whole".
                                                    // Any other label, such as one holding the left
                                                    // alias, is shown as it is.
                                                    choiceConfig.choices.get(j).entries.get(l).displayName = options.get(i).label.equalsIgnoreCase(key) ? "whole" : options.get(i).label;
                                                }
                                                choiceConfig.choices.get(j).entries.get(l).description = options.get(i).key;
                                            }
                                        }
                                    }
                                    
                                    
                                }
                                
                            }
                        }
                    }
                } else {
                    if (choiceConfig.choices != null && options != null) {
                        
                        for (i = 0; i < options.size(); i++) {
                            for (j = 0; j < choiceConfig.choices.size(); j++) {
                                if (choiceConfig.choices.get(j).groups != null) {
                                    for (k = 0; k < choiceConfig.choices.get(j).groups.size(); k++) {
                                        // Only the first element of each group is compared, so
                                        // each group must hold at least one element.
                                        String name = choiceConfig.choices.get(j).groups.get(k).get(0).label;
                                        String description = choiceConfig.choices.get(j).groups.get(k).get(0).key;
                                        
                                        if (name.equalsIgnoreCase(options.get(i).label) && description.equalsIgnoreCase(options.get(i).description)) {
                                            choiceConfig.choices.get(j).grouped = true;
                                            // Stored as "name:description", for example
                                            // "Sauce:Extra". The break adds at most one group per
                                            // choice for each option.
                                            categoryAdapter.choices.add(name + ":" + description);
                                            break;
                                        }
                                    }
                                }
                                // For a multiple choice, the option code selects the entry and the
                                // description is its count. A non-numeric description throws
                                // NumberFormatException, which is handled by the outer catch.
                                if (choiceConfig.choices.get(j).multiple) {
                                    
                                    List<ChoiceConfig.Choice.Entry> entries = choiceConfig.choices.get(j).entries;
                                    if (options.get(i).label.equalsIgnoreCase(choiceConfig.choices.get(j).name)) {
                                        for (int l = 0; l < entries.size(); l++) {
                                            ChoiceConfig.Choice.Entry entry = entries.get(l);
                                            if (options.get(i).code.equalsIgnoreCase(entry.value)) {
                                                entry.count = Integer.parseInt(options.get(i).description);
                                            }
                                        }
                                    }
                                    
                                    
                                } else if (options.get(i).label.equalsIgnoreCase(choiceConfig.choices.get(j).name) ||
                                        (options.get(i).label + " (" + qty + ")").equalsIgnoreCase(choiceConfig.choices.get(j).name)) {
                                    // This is reached when the choice name equals the label, or
                                    // the label followed by qty in parentheses. For example, label
                                    // "Crust" with qty "Large" matches "Crust (Large)".
                                    if (choiceConfig.choices.get(j).entries != null) {
                                        for (int l = 0; l < choiceConfig.choices.get(j).entries.size(); l++) {
                                            // whether entries that do not match get unchecked
                                            boolean enable;
                                            // Exclusive choices always uncheck non-matching
                                            // entries. Non-exclusive ones do so only when the
                                            // default value evaluates to 1. An empty default or
                                            // the text "null" leaves other entries as they were.
                                            if (!choiceConfig.choices.get(j).exclusive) {
                                                if (!TextUtils.isEmpty(choiceConfig.choices.get(j).defaultValue) &&
                                                        !choiceConfig.choices.get(j).defaultValue.equalsIgnoreCase("null")) {
                                                    String defaultValue = choiceConfig.choices.get(j).defaultValue;
                                                    int intValue;
                                                    // the default value is checked through a reflected call
                                                    try {
                                                        intValue = (Integer) ((Class) ClassResolver.read((char) (ViewConfiguration.getKeyRepeatDelay() >>
                                                                16), 42 - Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", '0', 0, 0) + 6)).getMethod("write", String.class).invoke(null, new Object[]{defaultValue});
                                                    } catch (Throwable th) {
                                                        // A reflected call reports failures wrapped in
                                                        // another exception. Rethrowing the cause surfaces
                                                        // the original failure instead.
                                                        Throwable cause = th.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw th;
                                                    }
                                                    // Any result other than 1 leaves unmatched entries
                                                    // checked as before.
                                                    enable = intValue == 1;
                                                } else {
                                                    enable = false;
                                                }
                                                
                                            } else {
                                                enable = true;
                                            }
                                            // Unlike the alias path, this path needs an exact
                                            // match that ignores case.
                                            if (options.get(i).description.equalsIgnoreCase(choiceConfig.choices.get(j).entries.get(l).value)) {
                                                choiceConfig.choices.get(j).entries.get(l).checked = true;
                                                choiceConfig.choices.get(j).entries.get(l).checkedFlag = "true";
                                                choiceConfig.choices.get(j).entries.get(l).checkedState = "checked";
                                                // Both fields mirror the entry's enabled flag as the
                                                // text "true" or "false".
                                                choiceConfig.choices.get(j).entries.get(l).enabledText = String.valueOf(choiceConfig.choices.get(j).entries.get(l).enabled);
                                                choiceConfig.choices.get(j).entries.get(l).enabledValue = String.valueOf(choiceConfig.choices.get(j).entries.get(l).enabled);
                                                String label = options.get(i).extra;
                                                // extra picks the position of the first source
                                                // option with the same label, ignoring case. With no
                                                // match, index keeps its previous value.
                                                if (!TextUtils.isEmpty(label) && choiceConfig.choices.get(j).source != null && choiceConfig.choices.get(j).source.options != null && !choiceConfig.choices.get(j).source.options.isEmpty()) {
                                                    
                                                    for (int m = 0; m < choiceConfig.choices.get(j).source.options.size(); m++) {
                                                        if (label.equalsIgnoreCase(choiceConfig.choices.get(j).source.options.get(m).label)) {
                                                            choiceConfig.choices.get(j).entries.get(l).index = m;
                                                            break;
                                                        }
                                                    }
                                                }
                                                
                                            } else if (enable) {
                                                choiceConfig.choices.get(j).entries.get(l).checked = false;
                                                choiceConfig.choices.get(j).entries.get(l).checkedFlag = "false";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A size choice is only recognised at position 0. Exactly the entries whose value
                // equals qty end up checked, and if none match, none are checked.
                if (choiceConfig.choices != null && choiceConfig.choices.size() > 0 && choiceConfig.choices.get(0).name.equalsIgnoreCase("size")) {
                    for (int l = 0; l < choiceConfig.choices.get(0).entries.size(); l++) {
                        if (choiceConfig.choices.get(0).entries.get(l).value.equalsIgnoreCase(qty)) {
                            choiceConfig.choices.get(0).entries.get(l).checked = true;
                            choiceConfig.choices.get(0).entries.get(l).checkedFlag = "true";
                        } else {
                            choiceConfig.choices.get(0).entries.get(l).checked = false;
                            choiceConfig.choices.get(0).entries.get(l).checkedFlag = "false";
                        }
                    }
                }
                
                // listName may be null, which leaves the field empty. The cursor is moved to the
                // end only when there is text.
                inputField.setText(listName);
                if (!TextUtils.isEmpty(listName)) {
                    inputField.setSelection(listName.length());
                }
                
                
            }
            // This runs with or without a saved order. Sizes missing from selectedValues are
            // hidden, and this method never unhides them.
            if (choiceConfig.choices != null && choiceConfig.choices.size() > 0 && choiceConfig.choices.get(0).name.equalsIgnoreCase("size")) {
                if (this.options != null && this.options.selectedValues != null && !this.options.selectedValues.isEmpty()) {
                    selectedSizes = this.options.selectedValues;
                }
                if (selectedSizes != null && !selectedSizes.isEmpty()) {
                    for (int l = 0; l < choiceConfig.choices.get(0).entries.size(); l++) {
                        if (!selectedSizes.contains(choiceConfig.choices.get(0).entries.get(l).value)) {
                            choiceConfig.choices.get(0).entries.get(l).hidden = true;
                        }
                    }
                    
                }
            }
            // A saved order has already set the selection, so the defaults below apply only to
            // items without one.
            if (orderFound) {
                return;
            }
            
            // This checks the first size entry, in entry order, whose value is in selectedValues,
            // and then returns. Entries hidden above are skipped because their values are not in
            // the list.
            if (choiceConfig.choices != null && choiceConfig.choices.size() > 0 && choiceConfig.choices.get(0).name.equalsIgnoreCase("size")) {
                if (this.options != null && this.options.selectedValues != null && !this.options.selectedValues.isEmpty()) {
                    selectedSizes = this.options.selectedValues;
                }
                if (selectedSizes != null && !selectedSizes.isEmpty()) {
                    for (int l = 0; l < choiceConfig.choices.get(0).entries.size(); l++) {
                        if (selectedSizes.contains(choiceConfig.choices.get(0).entries.get(l).value)) {
                            choiceConfig.choices.get(0).entries.get(l).checked = true;
                            choiceConfig.choices.get(0).entries.get(l).checkedFlag = "true";
                            return;
                        }
                    }
                    
                } else {
                    // With no selected values, the first size entry is checked by default, so the
                    // size choice needs at least one entry.
                    choiceConfig.choices.get(0).entries.get(0).checked = true;
                    choiceConfig.choices.get(0).entries.get(0).checkedFlag = "true";
                }
                
                
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
    
}
