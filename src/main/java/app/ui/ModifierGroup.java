/*
 * Holds one group of modifier options for a menu item: the selection limits and quantity rules
 * parsed from the menu, the MenuItem2 options it offers, and the state the ordering screens keep
 * while a choice is made. It travels as a Parcelable, writing 17 values in a fixed order that the
 * Parcel constructor reads back. Its options parcel through MenuItem2.CREATOR, and each MenuItem2
 * parcels its own modifiers back through this class's CREATOR. Every field outside those 17,
 * including each screen-state field, comes back from a parcel at its initial value.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import app.ui.Method;

public class ModifierGroup implements Parcelable, Serializable {
    /**
     * A boxed Long, so unlike the primitive id it can be null. It is not parcelled.
     */
    public Long createdAt;
    public int maxSelections;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here and in the Parcel constructor must match step for step. Booleans are one
     * byte, 1 or 0. The selection limits are written as the strings they hold, nulls included.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(description);
        dest.writeByte((byte) (mandatory ? 1 : 0));
        // writeTypedList calls each MenuItem2's writeToParcel, which writes that option's own
        // modifiers, so the depth written follows the menu's nesting.
        dest.writeTypedList(options);
        dest.writeString(parentChoiceId);
        dest.writeString(minSelects);
        dest.writeString(maxSelects);
        dest.writeString(minAggregateQuantity);
        dest.writeString(maxAggregateQuantity);
        dest.writeString(minChoiceQuantity);
        dest.writeString(maxChoiceQuantity);
        dest.writeByte((byte) (supportsChoiceQuantities ? 1 : 0));
        dest.writeByte((byte)(isExpandable ? 1: 0));
        dest.writeString(categoryType);
        dest.writeByte((byte)(allowDoubling ? 1:0));
        dest.writeByte((byte)(quantities? 1 : 0));
        dest.writeString(choiceQuantityIncrement);
    }

    public static final Creator<ModifierGroup> CREATOR = new Creator<ModifierGroup>() {
        @Override
        public ModifierGroup createFromParcel(Parcel in) {
            return new ModifierGroup(in);
        }

        @Override
        public ModifierGroup[] newArray(int size) {
            return new ModifierGroup[size];
        }
    };

    /**
     * Field initialisers run first, so choiceCount stays 0 and selectedIndex stays -1.
     * categoryType's "" is replaced by whatever string was written, which may be null.
     */
    protected ModifierGroup(Parcel in) {
        id = in.readLong();
        description = in.readString();
        mandatory = in.readByte() != 0;
        // optionConditions, itemGroup and levelInfo are not in the parcel and stay null after this
        // constructor.
        options = in.createTypedArrayList(MenuItem2.CREATOR);
        parentChoiceId = in.readString();
        minSelects = in.readString();
        maxSelects = in.readString();
        minAggregateQuantity = in.readString();
        maxAggregateQuantity = in.readString();
        minChoiceQuantity = in.readString();
        maxChoiceQuantity = in.readString();
        supportsChoiceQuantities = in.readByte()!=0;
        isExpandable = in.readByte() != 0;
        categoryType = in.readString();
        allowDoubling = in.readByte() != 0;
        quantities = in.readByte() != 0;
        choiceQuantityIncrement = in.readString();
    }

    public ModifierGroup() { }

    /**
     * A counter changed only through setChoiceCount or direct assignment. It starts at 0.
     */
    public int choiceCount = 0;
    @Method(read = "id") public long id;
    @Method(read = "description") public String description;
    @Method(read = "mandatory") public boolean mandatory;
    @Method(read = "option_conditions") public List<List<SelectOption>> optionConditions;
    @Method(read = "options") public List<MenuItem2> options;
    public boolean isExpandable;
    public ItemGroup2 itemGroup;
    public boolean visible;
    java.lang.String alias;
    public boolean enabled;
    /**
     * Package-private. It stays -1 until set.
     */
    int selectedIndex = -1;
    public java.lang.String caption;
    public java.lang.String header;
    public List<String> tags;
    /** The levels its options come in (the menu's option_levels), or null. */
    public OptionLevels levelInfo;
    @Method(read = "parentchoiceid") public String parentChoiceId;
    /**
     * The selection and quantity limits are kept as the strings they were read as, not as numbers.
     * Callers must parse them and handle null.
     */
    @Method(read = "minselects") public String minSelects;
    @Method(read = "maxselects") public String maxSelects;
    @Method(read = "minaggregatequantity") public String minAggregateQuantity;
    @Method(read = "maxaggregatequantity") public String maxAggregateQuantity;
    @Method(read = "minchoicequantity") public String minChoiceQuantity;
    @Method(read = "maxchoicequantity") public String maxChoiceQuantity;
    @Method(read = "supportschoicequantities") public boolean supportsChoiceQuantities;
    /**
     * Starts as "", so getCategoryType returns "" until a value is set. A parcel can still restore
     * null.
     */
    @Method(read = "categoryType") public String categoryType = "";
    @Method(read = "pizzaAllowDoubling") public boolean allowDoubling;
    @Method(read = "quantities") public boolean quantities;
    @Method(read = "choicequantityincrement") public String choiceQuantityIncrement;
    public final ItemGroup2 getItemGroup() {
        return this.itemGroup;
    }
    public final int getChoiceCount(){
        return this.choiceCount;
    }
    public final void setChoiceCount(int value){
        this.choiceCount = value;
    }
    public final boolean isExpandable() {return this.isExpandable;}
    public final String getDescription(){
        return description;
    }
    /**
     * Reports the mandatory field, not the separate public isMandatory field further down.
     */
    public final boolean isMandatory(){return mandatory;}
    /**
     * options is the parsed and parcelled option list. getItems returns the separate items list,
     * which screens fill and which is not parcelled.
     */
    public final List<MenuItem2> getOptions(){
        return this.options;
    }
    public final String getMaxSelects(){return this.maxSelects;}
    public final boolean supportsChoiceQuantities(){return supportsChoiceQuantities;}
    public final String getCategoryType(){return this.categoryType;}
    public final boolean isAllowDoubling() {return this.allowDoubling;}
    public final boolean hasQuantities() {return this.quantities;}
    public final String getChoiceQuantityIncrement() {return this.choiceQuantityIncrement;}

    // Set and read by the ordering code (parsers, screens, adapters).
    public List<List<SelectOption>> conditions;
    public String currentCount;
    public String groupId;
    public boolean hasQuantity;
    public String incrementValue;
    public boolean isMandatory;
    public boolean isModified;
    public List<MenuItem2> items;
    public String max;
    public String maxAggregate;
    public String min;
    public String minAggregate;
    public String minSelections;
    public boolean multiselect;
    public String name;
    public boolean quantityEnabled;
    public int selectedCount;
    public List<String> sizeConditions;
    public String totalCount;
    // Read by the item screens' group adapters.
    public boolean available;
    public String code;
    public boolean contentVisible;
    public String countText;
    public String defaultSelection;
    public String defaultQuantity;
    public boolean dependsOnSelection;
    public boolean exclusive;
    public boolean filterEnabled;
    public boolean groupChecked;
    public boolean hasSelection;
    public String selectedIds;
    public boolean limitDisabled;
    public boolean locked;
    public boolean resetOnZero;
    public boolean selected;
    public int selectedTotal;
    public boolean singleSelect;
    public String summary;
    public boolean usesPortion;
    public boolean usesStringValues;
    public String value;
    public final String getDefaultQuantity() { return defaultQuantity; }
    public final int getSelectedCount() { return selectedCount; }
    public final void setSelectedCount(int value) { this.selectedCount = value; }
    public final boolean isModified() { return isModified; }
    /**
     * Renders the numeric id as text: id 42 gives "42", and an unset id gives "0".
     */
    public final String getId() { return String.valueOf(id); }
    public final List<MenuItem2> getItems() { return items; }
    public boolean skipped;
    public boolean radio;
    public final boolean isMinimumAdvance() { return radio; }
    public String validator;
    public int selectedPosition;
    public String selectedName;
}
