/*
 * Holds a menu item group's name, id, codes, option entries and item payloads as public fields. It
 * implements Parcelable and Serializable: CREATOR builds instances through the protected Parcel
 * constructor, and describeContents reports no special contents.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ItemGroup2 implements Parcelable, Serializable {
    public String description;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<ItemGroup2> CREATOR = new Creator<ItemGroup2>() {
        @Override
        public ItemGroup2 createFromParcel(Parcel in) {
            return new ItemGroup2(in);
        }

        @Override
        public ItemGroup2[] newArray(int size) {
            return new ItemGroup2[size];
        }
    };

    protected ItemGroup2(Parcel in){

    }

    public ItemGroup2() { }
    // A menu item group as the menu parser reads it: its name, id and levels.
    public String name;
    public String id;
    public List<OptionEntry> options;
    public String groupCode;
    public String groupName;
    public List<ParcelablePayload> items;
    /**
     * Returns the items list itself, not a copy, so changes made through it reach this group.
     */
    public final List<ParcelablePayload> getItems(){
        return this.items;
    }
}
