/*
 * Holds a start and end RangeBound pair and, as a static helper, turns a menu option JSON object
 * into a nested ModifierItem. parse copies the scalar fields with org.json's opt getters, then
 * builds four lists: modifierGroups, subItems parsed recursively by parse itself, selectionGroups
 * handed to SelectionGroupParser, and availability stored as strings. Each list field is assigned
 * even when its JSON array is missing, so callers get an empty list rather than null.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MenuItemRange
	implements Serializable
{
    public RangeBound end;
    public RangeBound start;	

    public MenuItemRange()
    {
    }

    public MenuItemRange(RangeBound start, RangeBound end)
    {
        // Both bounds are required through this constructor; the no-argument constructor leaves
        // them null for later assignment.
        NullChecks.checkParameter(start, "start");
        NullChecks.checkParameter(end, "end");
        this.start = start;
        this.end = end;
    }

    public static ModifierItem parse(JSONObject json)
	{
		ModifierItem modifierItem = new ModifierItem();
		modifierItem.id = json.optString("id");
		modifierItem.name = json.optString("name");
		modifierItem.description = json.optString("description");
		modifierItem.frontEndDescription = json.optString("frontEndDescription");
		modifierItem.sequence = json.optInt("sequence");
		// quantity is read as text, so a numeric JSON value comes back in string form, for example
		// 2 becomes "2".
		modifierItem.quantity = json.optString("quantity");
		modifierItem.isDefault = json.optBoolean("isDefault");
		// optDouble yields NaN rather than 0 when price is absent or not numeric, so callers
		// comparing prices should test for NaN.
		modifierItem.price = json.optDouble("price");
		modifierItem.categoryId = json.optString("categoryId");
		modifierItem.availableOnline = json.optBoolean("availableOnline");
		modifierItem.portion = json.optString("portion");
		modifierItem.portionType = json.optString("portionType");
		modifierItem.calorieDefault = json.optString("calorieDefault");
		modifierItem.showOnInvoice = json.optString("showOnInvoice");
		modifierItem.showOnConfirmation = json.optString("showOnConfirmation");
		
		List<String> modifierGroups = new ArrayList<>();

		JSONArray modifierGocup = json.optJSONArray("modifierGroups");

		if(modifierGocup != null)
		{
			for(int i = 0; i < modifierGocup.length(); i++)
			{
			}
		}
		modifierItem.modifierGroups = modifierGroups;
		List<ModifierItem> subItems = new ArrayList<>();
		JSONArray array = json.optJSONArray("subItems");
		// The length check only skips empty arrays early; the loop alone would add nothing for
		// them either.
		if(array != null && array.length() > 0)
		{
			for(int i = 0; i < array.length(); i++)
			{
				// Recursion follows nested subItems to any depth; each element must be a JSON
				// object, because a null from optJSONObject would reach json.optString in the
				// nested call.
				subItems.add(parse(array.optJSONObject(i)));
			}
		}
		modifierItem.subItems = subItems;
		List<RouteRecord> selectionGroups = new ArrayList<>();
		JSONArray selectionGroupArray = json.optJSONArray("selectionGroups");
		if(selectionGroupArray != null && selectionGroupArray.length() > 0)
		{
			for(int i = 0; i < selectionGroupArray.length(); i++)
			{
				// Selection groups are parsed by SelectionGroupParser and kept in the JSON array's
				// order.
				selectionGroups.add(SelectionGroupParser.parse(selectionGroupArray.optJSONObject(i)));
			}
		}
		modifierItem.selectionGroups = selectionGroups;
		List<String> availability = new ArrayList<>();
		JSONArray availabilityArray = json.optJSONArray("availability");
		if(availabilityArray !=null && availabilityArray.length() > 0)
		{
			for(int i = 0; i < availabilityArray.length(); i++)
			{
				// Entries are read as ints and stored as strings, so 3 becomes "3"; a non-numeric
				// entry becomes "0" because optInt falls back to 0.
				availability.add(String.valueOf(availabilityArray.optInt(i)));
			}
		}
		modifierItem.availability=availability;

		return modifierItem;
	}

    /**
     * The menu option that parse reads: not the basket's ModifierItem but the option with its
     * catering fields, sub-options and selection groups.
     */
    public static class ModifierItem implements Serializable {
        public String id;
        public String name;
        public String description;
        public String frontEndDescription;
        public int sequence;
        public String quantity;
        public boolean isDefault;
        public double price;
        public String categoryId;
        public boolean availableOnline;
        public String portion;
        public String portionType;
        public String calorieDefault;
        public String showOnInvoice;
        public String showOnConfirmation;
        public List<String> modifierGroups;
        /**
         * parse sets subItems, selectionGroups and availability to lists in JSON array order,
         * empty when the array is absent.
         */
        public List<ModifierItem> subItems;
        public List<RouteRecord> selectionGroups;
        public List<String> availability;
    }
}
