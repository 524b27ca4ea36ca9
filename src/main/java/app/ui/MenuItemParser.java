/*
 * Converts modifier-group JSON into ModifierGroup objects, builds a mandatory one-choice "Size"
 * group from a price array, and also acts as an Executor that posts tasks to a looper's handler.
 * parseModifierGroup first invokes a dynamically loaded class, then takes a boolean from a second
 * one to choose between two layouts. Both branches end by copying options, mandatory and max into
 * items, isMandatory and totalCount. FragmentCompat.parse calls both parsers, feeding pizza-tagged
 * JSON into this one.
 */
package app.ui;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MenuItemParser implements Executor {

    public MenuItemParser() {
    }

    /**
     * Uses the same load-invoke-unwrap sequence as FragmentCompat.parse, and any failure is
     * rethrown unchecked.
     */
    public static ModifierGroup parseModifierGroup(JSONObject jsonObj) {
        try {
            ModifierGroup modifierGroup = new ModifierGroup();
            try {
                java.lang.Class loadedClass = (java.lang.Class) DynamicClasses.load((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        17 - (ViewConfiguration.getScrollBarSize() >> 8), (ViewConfiguration.getTouchSlop() >> 8) + 5);
                loadedClass.getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                // The cause of an InvocationTargetException is rethrown so the invoked method's
                // own error surfaces.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result of the dynamically loaded check selects the JSON layout
            boolean newFormat;
            try {
                char first = (char) ExpandableListView.getPackedPositionType(0L);
                int second = Color.red(0) + 17;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                newFormat = (Boolean) ((java.lang.Class) DynamicClasses.load(first, second,
                        6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (newFormat) {
                modifierGroup.name = JsonUtils2.reader.readString(jsonObj, "name");
                // A true "quantities" flag overrides categoryType with "quantityEnabled".
                if (jsonObj.optBoolean("quantities", false))
                    modifierGroup.categoryType = "quantityEnabled";
                else
                    modifierGroup.categoryType = jsonObj.optString("categoryType");
                modifierGroup.allowDoubling = jsonObj.optBoolean("pizzaAllowDoubling", false);
                modifierGroup.quantityEnabled = jsonObj.optBoolean("quantities", false);
                // min is set only for a positive value, so 0 leaves the field at its default.
                if (JsonUtils2.reader.readInt(jsonObj, "min") > 0)
                    modifierGroup.min = java.lang.String.valueOf(JsonUtils2.reader.readInt(jsonObj, "min"));
                // A positive max is used as given. Otherwise a single-select group gets "1", for
                // example max 0 with multiselect false. A multiselect group with no positive max
                // stays unset.
                if (JsonUtils2.reader.readInt(jsonObj, "max") > 0)
                    modifierGroup.max = java.lang.String.valueOf(JsonUtils2.reader.readInt(jsonObj, "max"));
                else if (!jsonObj.optBoolean("multiselect"))
                    modifierGroup.max = "1";
                if (jsonObj.has("option_conditions")) {
                    JSONArray conditionsArray = jsonObj.optJSONArray("option_conditions");
                    GsonHelper gson = new GsonHelper();
                    java.lang.String conditionsString = conditionsArray.toString();
                    // The anonymous TypeHolder subclass captures the nested generic type so gson
                    // can build a List of Lists of SelectOption.
                    Type type = new TypeHolder<List<List<SelectOption>>>() {
                    }.type;
                    List<List<SelectOption>> optionConditions = (List) ((conditionsString == null) ? null : gson.fromJson(new StringReader(conditionsString), type));
                    modifierGroup.conditions = optionConditions;
                }
                // "options" is preferred, and "comboOption" is the fallback key.
                JSONArray optionsJa = jsonObj.optJSONArray("options");
                if (optionsJa == null) {
                    optionsJa = jsonObj.optJSONArray("comboOption");
                }
                List<MenuItem2> options = new ArrayList<>();
                if (optionsJa != null) {
                    int i = 0;
                    while (i < optionsJa.length()) {
                        // Each option has its own try, so a failing option is printed and skipped
                        // while the rest still parse. Disabled options are dropped. The raw JSON
                        // categoryType is passed, not the possibly overridden "quantityEnabled".
                        try {
                            if (!optionsJa.optJSONObject(i).optBoolean("is_disabled"))
                                options.add(NamedThreadFactory.parseMenuItem(optionsJa.optJSONObject(i), jsonObj.optString("categoryType")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        i++;
                    }

                }
                modifierGroup.options = (options);
                if (jsonObj.optJSONObject("option_levels") != null) {
                    modifierGroup.levelInfo = OptionLevelParser.parse(jsonObj.optJSONObject("option_levels"));
                }
                // Each size condition is stored as its toString form, whatever its JSON type.
                if (jsonObj.has("size_conditions")) {
                    ArrayList<java.lang.String> sizeConditions = new ArrayList<>();
                    if (jsonObj.optJSONArray("size_conditions").length() > 0) {
                        for (int i = 0; i < jsonObj.optJSONArray("size_conditions").length(); i++) {
                            try {
                                sizeConditions.add(jsonObj.optJSONArray("size_conditions").get(i).toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    modifierGroup.sizeConditions = (sizeConditions);
                }
                modifierGroup.multiselect = jsonObj.optBoolean("multiselect");
            } else {
                modifierGroup.id = JsonUtils2.reader.readLong(jsonObj, "id").longValue();
                modifierGroup.name = JsonUtils2.reader.readString(jsonObj, "description");
                // mandatory is set only when the key is present; otherwise it keeps its default.
                if (jsonObj.opt("mandatory") != null)
                    modifierGroup.mandatory = Boolean.valueOf(jsonObj.optBoolean("mandatory"));
                JSONArray optionJa = jsonObj.optJSONArray("options");
                List<MenuItem2> optionsMi = new ArrayList<>();
                if (optionJa != null) {
                    for (int j = 0; j < optionJa.length(); j++)
                        optionsMi.add(NamedThreadFactory.parseMenuItem(optionJa.optJSONObject(j), ""));
                }
                // The option rows show an option's price as its "price" (its cost here) and name it by its label (the sub-category screen).
                for (MenuItem2 option : optionsMi) { option.price = option.cost; option.label = option.name; }
                modifierGroup.options = (optionsMi);
                modifierGroup.parentChoiceId = JsonUtils2.reader.readString(jsonObj, "parentchoiceid");
                // Each limit below is copied as a string and only when it is present; absent
                // limits keep their defaults.
                if (JsonUtils2.reader.readString(jsonObj, "minselects") != null)
                    modifierGroup.min = modifierGroup.value = JsonUtils2.reader.readString(jsonObj, "minselects"); // value: the minimum the item screen checks
                if (JsonUtils2.reader.readString(jsonObj, "maxselects") != null)
                    modifierGroup.max = JsonUtils2.reader.readString(jsonObj, "maxselects");
                if (JsonUtils2.reader.readString(jsonObj, "minaggregatequantity") != null)
                    modifierGroup.minAggregate = JsonUtils2.reader.readString(jsonObj, "minaggregatequantity");
                if (JsonUtils2.reader.readString(jsonObj, "maxaggregatequantity") != null)
                    modifierGroup.maxAggregate = JsonUtils2.reader.readString(jsonObj, "maxaggregatequantity");
                if (JsonUtils2.reader.readString(jsonObj, "minchoicequantity") != null)
                    modifierGroup.minChoiceQuantity = JsonUtils2.reader.readString(jsonObj, "minchoicequantity");
                if (JsonUtils2.reader.readString(jsonObj, "maxchoicequantity") != null)
                    modifierGroup.maxChoiceQuantity = JsonUtils2.reader.readString(jsonObj, "maxchoicequantity");
                if (JsonUtils2.reader.readString(jsonObj, "supportschoicequantities") != null) {
                    Boolean supportsChoiceQuantities = null;
                    if (jsonObj != null && jsonObj.opt("supportschoicequantities") != null) {
                        supportsChoiceQuantities = jsonObj.optBoolean("supportschoicequantities");
                    }
                    modifierGroup.supportsChoiceQuantities = supportsChoiceQuantities;
                }
                if (JsonUtils2.reader.readString(jsonObj, "choicequantityincrement") != null)
                    modifierGroup.choiceQuantityIncrement = JsonUtils2.reader.readString(jsonObj, "choicequantityincrement");
            }
            // The group adapters read a group's options as its items (an option's own groups too).
            modifierGroup.items = modifierGroup.options;
            modifierGroup.isMandatory = modifierGroup.mandatory; modifierGroup.totalCount = modifierGroup.max; // and its flag and limit as the sub-category rows read them (one choice: limit 1)
            return modifierGroup;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public MenuItemParser(Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    /**
     * Stays null after the no-argument constructor, so execute then throws NullPointerException.
     */
    private Handler handler;

    @Override
    public final void execute(Runnable runnable) {
        // Runnables run on the looper's thread in the order they were posted.
        handler.post(runnable);
    }

    /**
     * Builds a Size group that requires exactly one choice. Example:
     * [{"name":"Small","price":5},{"name":"Large","price":7,"is_default":true}] gives two options,
     * with Large as the default. A missing price reads as NaN, and a non-object entry makes
     * sizeJson null and throws. items, isMandatory and totalCount are copied only for a non-empty
     * array.
     */
    public static ModifierGroup parseSizeGroup(JSONArray array) {

        ModifierGroup sizeGroup = new ModifierGroup();
        sizeGroup.name = "Size";
        sizeGroup.min = "1";
        sizeGroup.max = "1";
        sizeGroup.mandatory = true;

        if (array != null && array.length() > 0) {
            List<MenuItem2> laSize = new ArrayList<>();
            for (int j = 0; j < array.length(); j++) {
                JSONObject sizeJson = array.optJSONObject(j);
                MenuItem2 size = new MenuItem2();
                size.name = sizeJson.optString("name");
                size.price = sizeJson.optDouble("price");
                size.isDefault = sizeJson.optBoolean("is_default");

                // Sizes are always reported available, so a schedule never hides them.
                size.schedule = new ScheduleSetting() {
                    @Override
                    public final boolean isAvailable() {
                        return true;
                    }
                };
                laSize.add(size);
            }
            sizeGroup.options = laSize;
            sizeGroup.items = laSize;
            sizeGroup.isMandatory = sizeGroup.mandatory;
            sizeGroup.totalCount = sizeGroup.max;
        }

        return sizeGroup;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
