/*
 * Holds one order as plain public fields for Java serialization, with no behaviour of its own:
 * identifiers, status, customer, store and address details, money values, discounts and attached
 * lists. Many amounts are kept as strings, while total and deliveryFee are doubles and tip is a
 * boxed Double.
 */
package app.ui;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;

public final class Order2 implements Serializable {
    public String version;
    public String code;
    public String label;
    public String orderId;
    public String deviceId;
    public String createdAt;
    public String updatedAt;
    public String customerId;
    /**
     * Boxed, so a missing tip can stay null, whereas total defaults to 0.0.
     */
    public Double tip;
    public boolean paid;
    public boolean voided;
    public double total;
    public List<Discount> discounts;
    public String serverId;

    public String status;
    public String source;
    public String tableName;
    public String serverName;
    public String reference;
    public String deliveryAddress;
    public String couponCode;
    public String phone;
    public String currency;
    public List<NameValuePair> customFields;
    public List<NameInfo> nameInfos;
    public List<SettingsRecord> settings;
    public List<ResultPayload> results;
    public String memo;
    public String notes;
    public String locale;
    public String timezone;
    public String region;
    public String channel;
    public String terminal;
    public String customerName;

    // Set and read by the ordering code (parsers, screens, adapters).
    public ArrayList<Discount> activeCoupons;
    public String arrivalStatus;
    public String asapLeadTime;
    public String building;
    public String city;
    public List<NameInfo> combos;
    public String customerHandoffCharge;
    public String date;
    public double deliveryFee;
    public String deliveryMode;
    public String discount;
    public String externalOrderId;
    public boolean favorite;
    /**
     * Raw ArrayList: element types are not checked, and readers must cast each element.
     */
    public ArrayList fields;
    public boolean hasFeedback;
    public String icon;
    public String id;
    public ArrayList items;
    public String openDiningOrderId;
    public String orderDate;
    public String orderNumber;
    public String orderRef;
    /**
     * price, subtotal and tax hold text as given and must be parsed before any arithmetic.
     */
    public String price;
    public String pxStoreCode;
    public String readyTime;
    public String restaurantId;
    public String restaurantName;
    public List<SettingsRecord> rewards;
    public String shortId;
    public String specialInstructions;
    public String storeId;
    public String storeName;
    public String streetAddress;
    public String subtotal;
    public String tax;
    public String timePlaced;
    public String totalFees;
    public String vendorExtRef;
    public String zipCode;
}
