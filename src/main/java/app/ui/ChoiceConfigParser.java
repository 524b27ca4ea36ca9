package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the menu item that the combo screen shows (the stored "SelectedItem"): the item as
 * FragmentCompat.parse reads it, its description as the screen's title text, and its item slots
 * ("item_slots", each read by OrderParser3.CursorReader.parseItemGroup) as the combo's batches:
 * a slot's name, description, how many to choose and base price, its items the options to choose
 * from (an option's name is the item it names, as the menu's products are matched to it; its
 * names are the sizes it comes in).
 */
public final class ChoiceConfigParser {
    private ChoiceConfigParser() {
    }

    public static ChoiceConfig parseMenu(JSONObject json) {
        ChoiceConfig menu = FragmentCompat.parse(json);
        menu.title = json.optString("description");
        menu.batches = new ArrayList<>();
        JSONArray slots = json.optJSONArray("item_slots");
        for (int i = 0; slots != null && i < slots.length(); i++) {
            ItemGroup slot = OrderParser3.CursorReader.parseItemGroup(slots.optJSONObject(i));
            Batch batch = new Batch();
            batch.id = i;
            batch.name = slot.name;
            batch.description = slot.description;
            batch.count = batch.quantity = (int) slot.quantity; // the combo screen splits a slot into rows by its count
            batch.price = String.valueOf(slot.basePrice);
            List<Options> options = new ArrayList<>();
            for (int j = 0; slot.items != null && j < slot.items.size(); j++) {
                Item item = slot.items.get(j);
                Options option = new Options();
                option.name = item.itemId;
                option.comboItemId = item.itemId;
                option.optionQuantity = String.valueOf(item.optionQuantity);
                option.optionCredit = item.optionCredit;
                option.allOptionCredit = item.allOptionCredit;
                option.price = Double.isNaN(item.upcharge) ? 0 : item.upcharge;
                option.names = item.sizes;
                options.add(option);
            }
            batch.items = options;
            menu.batches.add(batch);
        }
        return menu;
    }
}
