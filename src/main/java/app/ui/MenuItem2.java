/*
 * Holds one menu option: the data parsed from the menu, plus the selection state that the ordering
 * screens keep on it. It moves between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same fixed subset of fields in the same order. The ModifierGroup
 * list parcels its own MenuItem2 options back through MenuItem2.CREATOR, so a whole nested option
 * tree is written and read in one pass. The copy constructor and the getters work on that same
 * core, while most screen-state fields are plain public fields read and written directly.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.Method;

public class MenuItem2 implements Parcelable, Serializable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 21 values in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a write without the same change there shifts every later read
     * onto the wrong value. Booleans go out as one byte, 1 or 0, and are read back as true for any
     * byte other than 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(displayId);
        dest.writeString(name);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeDouble(cost);
        dest.writeByte((byte) (hasChildren ? 1 : 0));
        // writeList records each element's type, so readList can rebuild the element with the
        // class loader it is given.
        dest.writeList(fields);
        dest.writeList(menuItemLabels);
        dest.writeString(baseCalories);
        dest.writeString(maxCalories);
        dest.writeString(options);
        dest.writeByte((byte) (adjustsParentPrice ? 1 : 0));
        // writeTypedList runs each ModifierGroup's writeToParcel, which writes that group's
        // MenuItem2 options in turn, so nesting is written recursively.
        dest.writeTypedList(modifiers);
        dest.writeByte((byte) (adjustsParentCalories ? 1 : 0));
        // Written with Java serialization and cast back to ScheduleSetting when read.
        dest.writeSerializable(availability);
        // Writes the raw field rather than getDefaultValue(). A default item whose value is ""
        // therefore travels as "true" only if that getter already ran.
        dest.writeString(defaultValue);
        dest.writeString(tag);
        dest.writeString(note);
        dest.writeInt(sortOrder);
        dest.writeByte((byte) (isDisabled ? 1:0));
        // this.flags is needed because the parameter named flags shadows the field. The parameter
        // holds the Parcelable write flags, not the item's own flags.
        dest.writeInt(this.flags);

    }

    public static final Creator<MenuItem2> CREATOR = new Creator<MenuItem2>() {
        @Override
        public MenuItem2 createFromParcel(Parcel in) {
            return new MenuItem2(in);
        }

        @Override
        public MenuItem2[] newArray(int size) {
            return new MenuItem2[size];
        }
    };

    /**
     * Field initialisers run before this body, so values that are never parcelled keep them. After
     * unparcelling, size and basePrice are null and 0.0, label, customisation and side are "",
     * position is 0, checkedIndex is -1, and every screen-state field has its Java default.
     */
    protected MenuItem2(Parcel in){
        id = in.readLong();
        displayId = in.readString();
        name = in.readString();
        isDefault = in.readByte() != 0;
        cost = in.readDouble();
        hasChildren = in.readByte() != 0;
        fields = new ArrayList<>();
        in.readList(fields, FieldSpec.class.getClassLoader());
        menuItemLabels = new ArrayList<>();
        in.readList(menuItemLabels, ImageSet.class.getClassLoader());
        baseCalories = in.readString();
        maxCalories = in.readString();
        options = in.readString();
        adjustsParentPrice = in.readByte() != 0;
        // Each ModifierGroup is rebuilt through ModifierGroup.CREATOR, which in turn calls back
        // into this constructor for that group's options.
        modifiers = in.createTypedArrayList(ModifierGroup.CREATOR);
        adjustsParentCalories = in.readByte() != 0;
        availability = (ScheduleSetting) in.readSerializable();
        defaultValue = in.readString();
        tag = in.readString();
        note = in.readString();
        sortOrder = in.readInt();
        isDisabled = in.readByte()!=0;
        flags = in.readInt();

    }

    @Method(read = "id") public long id;
    @Method(read = "displayid") public String displayId;
    @Method(read = "name") public String name;
    @Method(read = "size") public String size;
    @Method(read = "cost") public double cost;
    /**
     * Copied by the copy constructor but not parcelled, so getBasePrice() returns 0.0 on an
     * unparcelled item.
     */
    public double basePrice;
    @Method(read = "basecalories") public String baseCalories;
    @Method(read = "maxcalories") public String maxCalories;
    @Method(read = "isdefault") public boolean isDefault;
    @Method(read = "options") public String options;
    @Method(read = "children") public boolean hasChildren;
    @Method(read = "adjustsparentprice") public boolean adjustsParentPrice;
    @Method(read = "adjustsparentcalories") public boolean adjustsParentCalories;
    @Method(read = "fields") public List<FieldSpec> fields;
    @Method(read = "menuitemlabels") public List<ImageSet> menuItemLabels;
    public String shortDescription;
    public String secondaryName;
    @Method(read = "modifiers") public List<ModifierGroup> modifiers;
    @Method(read = "availability") public ScheduleSetting availability;
    public String label = "";
    public boolean hidden;
    public boolean visible, active, selectable, keep, hasDecor, rated; public int checked, maxCount; public double weight; public String shortcut, description, category, summary, caption, content, hint, group, background;
    public String tag = "";
    public String note;
    public int sortOrder = 0;
    public int position = 0;
    public String subtitle;
    public String code;
    /**
     * Stays -1 until setCheckedIndex stores a value. Neither the parcel nor the copy constructor
     * carries it.
     */
    public int checkedIndex = -1;
    @Method(read = "is_disabled") public boolean isDisabled;
    public int flags = 0;

    public MenuItem2() { }

    /**
     * Copies 23 fields. The lists and availability are shared by reference, so editing a
     * ModifierGroup in one item's modifiers also changes it in the copy. Fields left out, such as
     * position, checkedIndex, price and quantity, start from their initialisers. copy must not be
     * null.
     */
    public MenuItem2(MenuItem2 copy){
        this.id = copy.id;
        this.displayId = copy.displayId;
        this.name = copy.name;
        this.isDefault = copy.isDefault;
        this.cost = copy.cost;
        this.hasChildren = copy.hasChildren;
        this.fields = copy.fields;
        this.menuItemLabels = copy.menuItemLabels;
        this.baseCalories = copy.baseCalories;
        this.maxCalories = copy.maxCalories;
        this.options = copy.options;
        this.adjustsParentPrice = copy.adjustsParentPrice;
        this.modifiers = copy.modifiers;
        this.adjustsParentCalories = copy.adjustsParentCalories;
        this.availability = copy.availability;
        this.defaultValue = copy.defaultValue;
        this.basePrice = copy.basePrice;
        this.tag = copy.tag;
        this.note = copy.note;
        this.sortOrder = copy.sortOrder;
        this.isDisabled = copy.isDisabled;
        this.size = copy.size;
        this.flags = copy.flags;
    }

    public final int getCheckedIndex(){
        return this.checkedIndex;
    }

    public final void setCheckedIndex(int value){
        this.checkedIndex = value;
    }

    public final String getSize(){
        return size;
    }

    public final double getBasePrice(){
        return basePrice;
    }

    public String defaultValue = "";
    // A default item without an explicit value falls back to "true".
    public final String getDefaultValue(){
        // TextUtils.isEmpty treats null and "" alike. The fallback is stored in the field: once
        // isDefault is true and the value is "", a call leaves "true" for later reads,
        // writeToParcel and the copy constructor. When isDefault is false, "" is returned
        // unchanged.
        if (isDefault && TextUtils.isEmpty(defaultValue)){
            defaultValue = "true";
        }
        return defaultValue;
    }

    public final void setDefaultValue(String value){
        this.defaultValue = value;
    }



    public final ScheduleSetting getAvailability(){
        return this.availability;
    }

    public final int getPosition(){
        return position;
    }
    public final void setPosition(int value){this.position = value;}

    public final String getName(){
        return name;
    }
    public final boolean isDefault(){
        return isDefault;
    }
    public final double getCost() { return cost; }
    public final String getBaseCalories(){
        return this.baseCalories;
    }
    public final String getMaxCalories(){
        return this.maxCalories;
    }
    public final String getOptions(){
        return options;
    }

    public final String getTag() {
        return tag;
    }
    public final String getNote(){
        return this.note;
    }
    public final int getSortOrder(){
        return this.sortOrder;
    }

    public final void setFlags(int value) {
        this.flags = value;
    }

    // Set and read by the ordering code (parsers, screens, adapters).
    public boolean isSingleSelect;
    public String leadText;
    public String middleText;
    public int previousQuantity;
    /**
     * getPrice returns this field, which is separate from cost. Only cost is carried by the parcel
     * and the copy constructor.
     */
    public double price;
    public int quantity;
    // The item screen's group adapter: the picked size ("normal" or double), its double state and
    // the amount its credit counts.
    public String sizeType;
    public String doubleState;
    public double amount;
    // The menu item parser (NamedThreadFactory.parseMenuItem): the portion of a default pizza
    // topping ("whole"), the item's type and its calorie text.
    public String portion;
    public String itemType;
    public String caloriesText;
    public ScheduleSetting schedule;
    public String selectedState;
    public String trailText;
    // Read by the item screens' group adapters: the option's price and nutrition texts, the
    // picked side of a split item, its extras and what choosing it opens.
    public String priceText;
    public String carbs;
    public String fats;
    public String calorieSeparator;
    public String childId;
    public String customisation = "";
    public String extra;
    public List<String> extras;
    public String groupCode;
    public String menuName;
    public String text;
    public boolean keepChecked;
    public boolean showDoubling;
    public String side = "";
    public String optionLevelText;
    public boolean sideSelected;
    public final double getPrice() { return price; }
    public final String getCarbs() { return carbs; }
    public final String getFats() { return fats; }
    /**
     * getChoiceQuantity and setChoiceQuantity read and write the quantity field, so they and
     * direct uses of quantity always agree.
     */
    public final int getChoiceQuantity() { return quantity; }
    public final void setChoiceQuantity(int value) { this.quantity = value; }
    // The customisation screen's marks on an option: picked, its texts and level, its count.
    public boolean selected;
    public String selectedText;
    public String state;
    public String level;
    public int count;
    public boolean checkable;
    public String checkableText;
    public String checkableValue;
}
