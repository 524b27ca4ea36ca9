/*
 * A serializable customer and order record: identity and contact fields, account data such as
 * balance, taxes, discounts and settings, and a second group of order fields such as fees, tip,
 * times and delivery mode. Money values mix String and double types, so code reading them must
 * handle each field's own type.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class Profile implements Serializable {
    public String id;
    public String key;
    public String title;
    public String firstName;
    public String middleName;
    public String lastName;
    public int age;
    public String gender;
    public String phone;
    public String email;
    public String address;
    public String city;
    public String state;
    public String zip;
    public String country;
    public String region;
    public String avatarUrl;
    public String company;
    public String occupation;
    public String website;
    public String fax;
    /**
     * List fields start null until assigned, so code must check them before iterating.
     */
    public List<TaxInfo> taxes;
    public List<NameValuePair> fields;
    public List<TableEntry> entries;
    public double balance;
    public List<Discount> discounts;
    public String status;
    public long createdAt;
    public long updatedAt;
    public boolean active;
    public int rank;
    public List<SettingsRecord> settings;
    public String accessToken;
    public long loginCount;
    /**
     * Set explicitly to 0.0, the same value a double field gets by default.
     */
    public double score = 0.0;

    // Set and read by the ordering code (parsers, screens, adapters).
    public List<TaxInfo> activeTaxes;
    public String arrivalStatus;
    public int asapLeadTime;
    public String building;
    public List<Discount> coupons;
    public long customerHandoffCharge;
    public double deliveryFee;
    public String deliveryMode;
    public String discount;
    public boolean editable;
    public String eta;
    public long oloId;
    public String orderDate;
    public String readyTime;
    public List<SettingsRecord> rewards;
    public int shortId;
    public String specialInstructions;
    public String streetAddress;
    public String subtotal;
    public String tax;
    public String time;
    public String timeMode;
    public String timePlaced;
    /**
     * tip and deliveryFee are doubles, while subtotal, tax and total are strings.
     */
    public double tip;
    public String total;
    public String totalFees;
    public String type;
    public long vendorId;
    public String zipCode;
}
