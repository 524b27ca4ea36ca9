/*
 * A serializable bag of mutable fields, mostly public, with a single getter and no other logic.
 * Callers fill and read the fields directly, so nothing here checks, derives or keeps values
 * consistent. Every list starts null, numeric primitives start at zero and booleans at false, and
 * the boxed Integer fields start null. Fields of unrelated kinds share the object and do not
 * depend on one another.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class SearchPayload implements Serializable {
    /**
     * Boxed, so null means unset, unlike the int fields, which default to zero.
     */
    public Integer autoSizeConfig;
  /**
   * maxAge and minAge are package-private and readable only from within app.ui.
   */
  int maxAge;
  /**
   * entries holds RecordEntry values, the same element type that customFields uses.
   */
  public List<RecordEntry> entries;
  public int version;
  public String sessionId;
  public int score;
  public String token;
  public String query;
  public String locale;
  public List<SettingsRecord> settings;
  public int flags;
  public List<NameInfo> nameInfos;
  public int width;
  public String country;
  public String cursor;
  public String id;
  public String owner;
  /**
   * discounts and activeCoupons both hold Discount values.
   */
  public List<Discount> discounts;
  public String source;
  public String region;
  public int height;
  public boolean enabled;
  public String name;
  public boolean active;
  /**
   * Package-private, like tags and taxBrackets below; code outside app.ui cannot reach these
   * lists.
   */
  List<TrackEntry> tracks;
  public boolean visible;
  /**
   * A boxed Integer that is null until set; unboxing it while it is null throws
   * NullPointerException.
   */
  public Integer priority;
  int minAge;
  public int depth;
  public String mode;
  public String format;
  public String driver;
  public int timestamp;
  public String partition;
  public String taxName;
  public int time;
  public String taxRate;
  public boolean locked;
  public String taxRegion;
  public String taxType;
  public String taxId;
  public String currency;
  public int growth;
  public int boost;
  public String label;
  public int lines;
  public int offset;
  public String path;
  public int current;
  public String state;
  public String summary;
  public boolean hidden;
  List<String> tags;
  public String sessionTitle;
  public boolean stopOnError;
  public int initialCount;
  public String sessionTitleColor;
  public String defaultTab;
  public String action;
  public int menuCount;
  public String currentAction;
  public String dismissKey;
  public int size;
  public String overflowIcon;
  public String reserved;
  public boolean overlay;
  public String padding;
  public String popupCallback;
  public List<ResultPayload> popups;
  public String addressId;
  public String payload;
  public int providerId;
  public String shortcut;
  public boolean showing;
  public String split;
  public String stacked;
  public int subtitleId;
  /**
   * taxes and taxBrackets both hold TaxInfo values; only taxes is public.
   */
  public List<TaxInfo> taxes;
  public String taker;
  public String gateway;
  public String title;
  public String link;
  public String note;
  public String category;
  public int pageSize;
  public String filter;
  public String textSize;
  public List<String> titles;
  public boolean doUpdate;
  List<TaxInfo> taxBrackets;
  public String uiOptions;
  public String visibility;
  public boolean windowOpen;
  public String windowTitle;
  public int count;
  /**
   * Apart from rewardTiming, this is the only field given a starting value, so it reads as empty
   * text rather than null.
   */
  public String defaultText = "";

  /**
   * Returns the stored list itself, so changes made through it show in this payload; the result is
   * null if the list was never set.
   */
  public final List<NameInfo> getNameInfos() {
    return nameInfos;
  }

    // Set and read by the ordering code (parsers, screens, adapters).
    public List<Discount> activeCoupons;
    public String address;
    public String addressCity;
    public String addressLine1;
    public String addressLine2;
    public String addressState;
    public String addressZipcode;
    public int adminId;
    public boolean allowsTip;
    public String appId;
    /**
     * appliedRewards and rewards both hold SettingsRecord values and are null until assigned.
     */
    public List<SettingsRecord> appliedRewards;
    public int asapLeadTime;
    public String asapSubmitDateTimeIso;
    public int autofireTime;
    public String basketId;
    // The coupon or reward the payment screen settles (OrderNavigator).
    public String couponCode, rewardLabel, rewardTiming = "", appliedCoupon;
    public int rewardIndex;
    public int billingId;
    public String building;
    /**
     * combos shares the NameInfo element type with nameInfos.
     */
    public List<NameInfo> combos;
    public String contactName;
    public String contactNumber;
    public String contactPhone;
    public String couponDiscount;
    public String createdDateTime;
    public int creationTimestamp;
    public List<RecordEntry> customFields;
    public int customerId;
    public String deliveryCompany;
    public String deliveryFee;
    public String discountAmount;
    public String discountCode;
    public int discountRate;
    public int discountType;
    public String distributionType;
    public int donation;
    public String earliestReadyTime;
    public String emailAddress;
    public String eta;
    public String eventDateTimeEnd;
    public String fee;
    public String fulfillmentDateTime;
    public String gcNumber;
    public String gratuity;
    public boolean guestOrder;
    /**
     * items holds ResultPayload values, the same element type as popups.
     */
    public List<ResultPayload> items;
    /**
     * latitude and longitude are held as int, so they carry no fractional part.
     */
    public int latitude;
    public String leadTimeEstimateMinutes;
    public int longitude;
    public String numberOfGuests;
    public String orderDate;
    public boolean orderDeleted;
    public String orderId;
    public boolean orderLocked;
    public boolean orderPaid;
    public int orderStatus;
    public String orderingFor;
    public int paid;
    public int paymentType;
    public String poNumber;
    public String posOrderId;
    public boolean refunded;
    public String restaurant;
    public List<SettingsRecord> rewards;
    public int s;
    public int serviceChannelId;
    public int shortId;
    public String specialInstructions;
    public String status;
    public String storeId;
    public String storeName;
    /**
     * Amounts such as subTotal, tax and total are Strings, while totalDiscount is an int, so
     * callers must convert them before doing arithmetic.
     */
    public String subTotal;
    public boolean submitNow;
    public String submitTime;
    public int submitTimestamp;
    public String submitUrl;
    public int suggestedTipPercentage;
    public String tax;
    public String timeMode;
    public String total;
    public int totalDiscount;
    public String totalFees;
    public String totalWithCoupon;
    public String type;
    public String u;
    public boolean upsellEnabled;
    public boolean vendorOnline;
    public boolean wasUpsold;
}
