package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing a catalog also serializes its places, sections, images, batches, prices and
 * downloads, so those element types must be Serializable.
 */
public class Catalog implements Serializable {
    public String sku;
    public String code;
    public String name;
    public String title;
    public String category;

    public long updatedAt;
    public boolean taxable;
    public List<java.lang.String> tagList = null;
    public boolean visible;
    public boolean requiresShipping;
    public List<Place> places;
    public boolean discontinued;
    public List<Section> sections;
    
    public List<ImageSet> images;
    public long reviewCount;
    public long startTime;
    public List<Batch> batches;

    public String description;
    /**
     * Declared as ArrayList, so only that concrete list type can be assigned; empty for an item
     * that the menu gives no price list (its price is then cost).
     */
    public ArrayList<PriceEntry> prices = new ArrayList<>();
    public long expiresAt;
    public String manufacturer;
    public String model;
    public double weight;
    public String unit;
    public int quantity;
    public double cost;
    public boolean active;
    public boolean inStock;
    public String brand;
    public String imageUrl;
    public boolean optional;
    public boolean featured;
    public long versionId;
    public List<DownloadItem> downloads;
    
    public long createdAt;
    public String barcode;
    java.lang.String subcategory;

    // A menu item as GeofencingEvent.parseCatalog reads it; there places holds a group's items and
    // parents, sections its option groups, downloads its images, images its labels, imageUrl its
    // image.
    public long id;
    public String identifier;
    public String abbreviation;
    public String alias;
    public int sortOrder;
    public List<String> imageUrls;
    public boolean alcohol;
    public boolean soldOut;
    public boolean canOrder;
    public List<ItemGroup> itemSlots;
    public String priceLabel;
    public double price;
    public boolean comboOnly;
    public boolean skipSteps;
    public boolean skipPopup;
    public boolean useStepDescription;
    public String baseCalories;
    public String caloriesSeparator;
    public long chainProductId;
    public String displayId;
    public long startHour;
    public long endHour;
    public String maxCalories;
    public String calorieUom;
    public String fat;
    public long minimumQuantity;
    public long maximumQuantity;
    public String featuredImage;
}
