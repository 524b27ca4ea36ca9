/*
 * Serializable record with a very wide set of public fields that other code fills and reads
 * directly; it has no methods or validation. Fields are grouped by use: shared lists and status
 * flags, generic text and timing fields, a store as the ordering providers describe it, and the
 * store's menu settings. Because it is Serializable, each field's type must also serialize when an
 * instance is written out.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordData2 implements Serializable {

    /**
     * Every list set to null here, and each list or object field left without an initializer,
     * stays null until something assigns it, so readers must check for null before iterating.
     */
    public List<RecordEntry> recordEntries = null;
    public List<ExtraRecord> extraRecords = null;
    public List<StringPair2> pairs = null;
    public List<String> tags = null;
    public List<String> aliases = null;
    public List<String> labels = null;
    /**
     * The store's attribute names; package-private and starts empty, unlike the lists, so it is
     * never null unless reassigned.
     */
    List<String> attributes = new ArrayList<>();
    public List<String> emails = null;
    public List<String> phones = null;

    public ArrayList<TrackEntry> tracks = null;

    public List<Directions> directions= null;
    /**
     * Unlike the lists, flags starts as a new Flags object, so it is non-null on a fresh instance.
     */
    public Flags flags = new Flags();
    public CalendarEvent event;
    /**
     * Boxed Boolean fields start as null, which gives a third state of not set besides true and
     * false; unboxing a null one into a boolean throws NullPointerException.
     */
    public Boolean expired;
    public Boolean active;
    /** Whether the restaurant is moving its guests to another ordering flow (the suggestions screen asks a guest for a phone number then). */
    public boolean transitioning;
    public Boolean	rated;
    public Boolean	 archived;

    public Boolean	 enabled;
    public Boolean	 disabled;
    public Boolean	 visible;
    public Boolean	 hidden;
    public Boolean	 locked;
    public Boolean	 published;

    public Boolean	required;
    public Boolean	 optional;
    public Boolean	selected;
    public Boolean	 deleted;
    public Boolean	editable;
    public Boolean	 favorite;

    public Boolean	starred;
    public Boolean	 pinned;
    public Boolean	flagged;
    public Boolean	 featured;
    public Boolean	muted;

    public Boolean	ready;
    public Boolean	dirty;
    public Boolean	loaded;
    public Boolean	 draft;

    public Boolean	premium;
    /**
     * verified is a primitive, so it starts false and cannot hold a not-set state like the Boolean
     * fields above.
     */
    public boolean	 verified;

    public List<String> urls = null;
    public String 	id, name, code, type, email, url, kind;
    public String 	ownerId, label, title, subtitle, heading, body, description, category, author, iconUrl, thumbUrl, notes, locale, mimeType, token, phone;

    public IoStatus status, syncStatus;
    /**
     * These longs start at zero, so zero cannot be told apart from a value that was never set.
     */
    public long size, startTime, endTime, createdAt, updatedAt, timestamp, version;

    // A store as the ordering providers describe it (StoreJsonParser fills these).
    public String storeName, address, crossStreet, city, state, zip, country, latitude, longitude, mobileUrl, distance,
            supportedCardTypes, deliveryArea, slug, productRecipientNameLabel, customerFacingMessage, coText, tipDefault;
    /**
     * The store's numeric limits and fees; like the other primitives they read zero until filled.
     */
    public long utcOffset, advanceOrderDays, minimumDeliveryOrder, maximumPayInStoreOrder, deliveryFee,
            specialInstructionsMaxLength;
    /**
     * Primitive store capability flags, all false on a fresh instance until the parser sets them.
     */
    public boolean advanceOnly, supportsCoupons, supportsLoyalty, hasOloPass, supportsManualFire, canDeliver, canPickup,
            supportsCurbside, supportsDispatch, supportsTip, supportsSpecialInstructions, supportsGuestOrdering,
            requiresPhoneNumber, supportsOnlineOrdering, supportsNationalMenu, supportsFeedback, supportsSplitPayments,
            isAvailable, supportsGroupOrders, supportsProductRecipientNames, supportsBasketTransfers,
            allowHandoffChoiceAtManualFire, availabilityMessage, supportsDriveThru, showCalories, useEta, deliveryNow;
    public int takeoutMin;
    public List<RecordEntry> customFields;
    public List<String> metadata, supportedTimeModes, supportedCountries, tipTypes, accepts, cards;
    public List<Directions> serviceChannels;
    public List<TrackEntry> fields;
    /**
     * hours and deliveryHours reuse the IoStatus type also used by status and syncStatus.
     */
    public IoStatus hours, deliveryHours;
    public OptionsHolder curbside;
    public Flags categoryGroups;
    // The store's menu settings the item screen reads.
    public Boolean menuCallbacks;
    public Boolean menuItemClick;
    public Boolean tabContainer;
    /**
     * Holds raw JSON as an org.json.JSONObject rather than parsed fields.
     */
    public org.json.JSONObject stackedBackground;
}
