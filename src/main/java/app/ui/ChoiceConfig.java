/*
 * Serializable, Parcelable configuration of a menu item: @SerializedName maps JSON keys onto image
 * path, option groups, item slots, name, description and flags, and further public fields hold
 * groups, batches, string-list maps and the nested Choice and Entry types. Parceling goes through
 * writeToParcel and the protected Parcel constructor, which carry only six fields in one fixed
 * order, so every other field comes back at its default after a parcel round trip.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ChoiceConfig implements Parcelable, Serializable {
    @SerializedName("imagepath")
    public String imagePath;

    @SerializedName("optiongroups")
    public List<ModifierGroup> optionGroups;

    @SerializedName("odId")
    public String odId;

    @SerializedName("name")
    public String name;

    @SerializedName("alcohol")
    public boolean alcohol;

    @SerializedName("skip_steps")
    public boolean skipSteps;

    @SerializedName("use_step_description")
    public boolean useStepDescription;

    @SerializedName("skip_popup")
    public boolean skipPopup;

    @SerializedName("description")
    public String description;

    /**
     * These start as null, not empty, so readers must check for null; tags also comes back null
     * from a parcel when it was null when written.
     */
    public HashMap<String, List<String>> valueMap = null;
    public List<String> tags = null;

    /**
     * Android's Parcelable factory: createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ChoiceConfig> CREATOR = new Creator<ChoiceConfig>() {
        @Override
        public ChoiceConfig createFromParcel(Parcel source) {
            return new ChoiceConfig(source);
        }

        @Override
        public ChoiceConfig[] newArray(int size) {
            return new ChoiceConfig[size];
        }
    };

    @SerializedName("item_slots")
    public List<ItemGroup> itemSlots;

    /**
     * Reads imagePath, optionGroups (through ModifierGroup.CREATOR), odId, name, description and
     * tags in exactly the order writeToParcel writes them; changing one side alone shifts every
     * later read. Booleans, item slots, maps and all fields declared below stay at their defaults.
     */
    protected ChoiceConfig(Parcel in) {
        imagePath = in.readString();
        optionGroups = in.createTypedArrayList(ModifierGroup.CREATOR);
        odId = in.readString();
        name = in.readString();
        description = in.readString();
        tags = in.createStringArrayList();
    }

    public ChoiceConfig() {

    }
    @Override
    public int describeContents() {
        // Zero means the parcelled content has no file descriptors to flag.
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor; writeTypedList needs
     * optionGroups' elements to be Parcelable ModifierGroup values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeTypedList(optionGroups);
        dest.writeString(odId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeStringList(tags);
    }

    // Set and read by the ordering code (parsers, screens, adapters).
    public boolean alcoholWarning;
    public List<Batch> batches;
    public List<ModifierGroup> groups;
    public String id;
    public List<String> images;
    public List<ModifierGroup> modifierGroups;
    public HashMap<String, List<String>> pizzaGroupMap;
    public List<String> shortcuts;
    public String title;
    public HashMap<String, List<String>> aliases;
    public HashMap<String, List<String>> groupMap;
    public HashMap<String, List<String>> groupOptions;
    public boolean hasCallback;
    /** The item's customisation choices (a pizza's toppings, say), each with its entries. */
    public List<Choice> choices;

    /**
     * One customisation choice: flags tell whether its entries exclude each other, are grouped or
     * allow several picks, groups holds lists of options, and source holds a ModifierGroup.
     */
    public static class Choice implements Serializable {
        public String name;
        public String defaultValue;
        public boolean exclusive;
        public boolean grouped;
        public boolean multiple;
        public List<List<Order.Option>> groups;
        public ModifierGroup source;
        public List<Entry> entries;

        /** One entry of a choice: its value, whether it is checked (as a flag and as text), how it shows. */
        public static class Entry implements Serializable {
            public String value;
            public String description;
            public String displayName;
            public boolean checked;
            public String checkedFlag;
            public String checkedState;
            public boolean enabled;
            public String enabledText;
            public String enabledValue;
            public boolean hidden;
            public int index;
            public int count;
        }
    }
}
