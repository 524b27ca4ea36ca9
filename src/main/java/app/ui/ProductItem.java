/*
 * Product or e-gift card item that Android can carry between components in a Parcel. writeToParcel
 * writes every field in one fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two must change together: a field added to only one
 * shifts every later read. Most catalog fields carry a @Method read name equal to the field name,
 * while sku, unit, quantity and the e-gift fields carry none. The no-argument constructor gives an
 * empty item with empty lists.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProductItem implements Parcelable {
    @Method(read = "customerPriceEnabled")
    public Boolean customerPriceEnabled;
    @Method(read = "code")
    public String code;
    @Method(read = "initialPrice")
    String initialPrice;
    public int sortOrder;
    @Method(read = "thumbnailImageUrl")
    String thumbnailImageUrl;
    @Method(read = "priceList")
    public List<String> priceList = new ArrayList<>();
    public String currency;
    @Method(read = "description")
    String description;
    public String sku;
    @Method(read = "styles")
    public List<ConfigRecord> styles = new ArrayList<>();
    public Integer minQuantity;
    @Method(read = "label")
    String label;
    @Method(read = "imageUrl")
    String imageUrl;
    @Method(read = "priceRangeLow")
    public String priceRangeLow;
    @Method(read = "price")
    public String price;
    public String unit;
    @Method(read = "itemType")
    String itemType;
    public String color;
    public int quantity;
    @Method(read = "priceRangeHigh")
    public String priceRangeHigh;
    public String sizeCode;
    /**
     * A raw Creator, so its methods return Object and Object[]; createFromParcel delegates to the
     * Parcel constructor and newArray returns an array of the requested size holding nulls.
     */
    public static final Creator<ProductItem> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ProductItem(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ProductItem[i];
        }
    };
    public Double weight;
    @Method(read = "plural")
    String plural;
    /** The e-gift card screens' fields: the item's place in the stored selection, its card design, what the sender writes and the amount chosen. */
    public int id;
    public List<CardDesign> cards = new ArrayList<>();
    public String message, senderName, recipientName, recipientEmail, deliveryDate;
    public String defaultPrice, minPrice, maxPrice;
    public List<String> prices = new ArrayList<>();
    public boolean otherPriceEnabled;
    public Double otherPrice;
    public Integer selectedPriceIndex;

    /**
     * readValue gives back the boxed value or null, so nullable wrapper fields keep a written
     * null, and readString does the same for the strings written with writeString.
     */
    protected ProductItem(Parcel parcel) {
        code = (String) parcel.readValue(String.class.getClassLoader());
        customerPriceEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        initialPrice = (String) parcel.readValue(String.class.getClassLoader());
        itemType = (String) parcel.readValue(String.class.getClassLoader());
        label = (String) parcel.readValue(String.class.getClassLoader());
        plural = (String) parcel.readValue(String.class.getClassLoader());
        parcel.readList(priceList, String.class.getClassLoader());
        priceRangeHigh = (String) parcel.readValue(String.class.getClassLoader());
        priceRangeLow = (String) parcel.readValue(String.class.getClassLoader());
        description = (String) parcel.readValue(String.class.getClassLoader());
        thumbnailImageUrl = (String) parcel.readValue(String.class.getClassLoader());
        imageUrl = (String) parcel.readValue(String.class.getClassLoader());
        price = (String) parcel.readValue(String.class.getClassLoader());
        parcel.readList(styles, ConfigRecord.class.getClassLoader());
        // quantity was written as a boxed int, so this value is never null and the unboxing cannot
        // fail; sortOrder works the same way, and a boxed Integer needs no class loader.
        quantity = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        weight = (Double) parcel.readValue(Double.class.getClassLoader());
        minQuantity = (Integer) parcel.readValue(Integer.class.getClassLoader());
        sku = (String) parcel.readValue(String.class.getClassLoader());
        unit = (String) parcel.readValue(String.class.getClassLoader());
        currency = (String) parcel.readValue(String.class.getClassLoader());
        sizeCode = (String) parcel.readValue(String.class.getClassLoader());
        color = (String) parcel.readValue(String.class.getClassLoader());
        sortOrder = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        id = parcel.readInt();
        parcel.readList(cards, CardDesign.class.getClassLoader());
        message = parcel.readString();
        senderName = parcel.readString();
        recipientName = parcel.readString();
        recipientEmail = parcel.readString();
        deliveryDate = parcel.readString();
        defaultPrice = parcel.readString();
        minPrice = parcel.readString();
        maxPrice = parcel.readString();
        parcel.readList(prices, String.class.getClassLoader());
        otherPriceEnabled = parcel.readInt() != 0;
        otherPrice = (Double) parcel.readValue(Double.class.getClassLoader());
        selectedPriceIndex = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    public ProductItem() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. writeList writes each element with writeValue, so
     * ConfigRecord and CardDesign elements must be types a Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(code);
        parcel.writeValue(customerPriceEnabled);
        parcel.writeValue(initialPrice);
        parcel.writeValue(itemType);
        parcel.writeValue(label);
        parcel.writeValue(plural);
        parcel.writeList(priceList);
        parcel.writeValue(priceRangeHigh);
        parcel.writeValue(priceRangeLow);
        parcel.writeValue(description);
        parcel.writeValue(thumbnailImageUrl);
        parcel.writeValue(imageUrl);
        parcel.writeValue(price);
        parcel.writeList(styles);
        parcel.writeValue(quantity);
        parcel.writeValue(weight);
        parcel.writeValue(minQuantity);
        parcel.writeValue(sku);
        parcel.writeValue(unit);
        parcel.writeValue(currency);
        parcel.writeValue(sizeCode);
        parcel.writeValue(color);
        parcel.writeValue(sortOrder);
        parcel.writeInt(id);
        parcel.writeList(cards);
        parcel.writeString(message);
        parcel.writeString(senderName);
        parcel.writeString(recipientName);
        parcel.writeString(recipientEmail);
        parcel.writeString(deliveryDate);
        parcel.writeString(defaultPrice);
        parcel.writeString(minPrice);
        parcel.writeString(maxPrice);
        parcel.writeList(prices);
        // The boolean goes out as 1 or 0, and the constructor reads any nonzero int back as true.
        parcel.writeInt(otherPriceEnabled ? 1 : 0);
        parcel.writeValue(otherPrice);
        parcel.writeValue(selectedPriceIndex);
    }
}
