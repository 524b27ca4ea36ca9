/*
 * Parcelable holder for a program's label, type, payment method types, delivery methods, card
 * types and item configurations, each field tagged with a JsonKey name. The Parcel constructor
 * must read values in exactly the order writeToParcel writes them, and that order differs from the
 * field order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Program implements Parcelable
{
    @JsonKey(name = "paymentMethodTypes")
    List<CodeLabel2> paymentMethodTypes = new ArrayList<>();
    @JsonKey(name = "deliveryMethods")
    List<String> deliveryMethods = new ArrayList<>();
    @JsonKey(name = "cardTypes")
    List<CodeLabel> cardTypes = new ArrayList<>();
    @JsonKey(name = "itemConfigs")
    public List<ProductItem> itemConfigs = new ArrayList<>();
    @JsonKey(name = "label")
    String label;
    @JsonKey(name = "programType")
    String programType;

    public Program() {
    }

    /**
     * The field initialisers run before this body, so readList appends into empty lists rather
     * than null ones, and readValue restores a null label or type as null.
     */
    protected Program(Parcel in) {
        in.readList( this.cardTypes, CodeLabel.class.getClassLoader());
        in.readList(this.deliveryMethods, String.class.getClassLoader());
        in.readList(this.itemConfigs, ProductItem.class.getClassLoader());
        this.label = (String) in.readValue(String.class.getClassLoader());
        in.readList(this.paymentMethodTypes, CodeLabel2.class.getClassLoader());
        this.programType = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Writes cardTypes, deliveryMethods, itemConfigs, label, paymentMethodTypes and programType in
     * that order, so changing this order needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.cardTypes);
        dest.writeList(this.deliveryMethods);
        dest.writeList(this.itemConfigs);
        dest.writeValue(this.label);
        dest.writeList(this.paymentMethodTypes);
        dest.writeValue(this.programType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Program> CREATOR = new Parcelable.Creator<Program>() {
        @Override
        public Program createFromParcel(Parcel source) {
            return new Program(source);
        }

        @Override
        public Program[] newArray(int size) {
            return new Program[size];
        }
    };
}
