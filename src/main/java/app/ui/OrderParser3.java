/*
 * Turns order, basket, menu, discount and catering JSON into model objects, and also holds the
 * small steps of an event upload pipeline backed by an SQLite event store. On the upload side,
 * DispatchRunnable runs EachItem through SyncGuard to schedule every active target, OrderParser3
 * loads a target's events, ProcessStep records a send result and reschedules, and the
 * EventDatabase operations query, update, insert and delete rows in the events and
 * transport_contexts tables. EventLoader and CursorReader must agree on the column order of the
 * events query. The static parsers read keys with org.json's lenient opt methods, so absent keys
 * fall back to defaults, and they call each other for nested arrays. parsePayload chooses one of
 * three key layouts from a provider value returned by a reflective call.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a SyncGuard block, loads the events of one upload target through the sync manager's event
 * repository and hands them back as execute's result; the nested static types are separate parsers
 * and database callbacks grouped under this class.
 */
public final class OrderParser3 implements SyncGuard.Block {
    private SyncManager syncManager;
    private UploadTarget input;

    public OrderParser3(SyncManager syncManager1, UploadTarget input1) {
        syncManager = syncManager1;
        input = input1;
    }

    @Override
    public final java.lang.Object execute() {
        SyncManager _this = syncManager;
        UploadTarget input1 = input;
        // Delegates to the repository held in the manager's contents field, so whatever loadEvents
        // returns becomes the block's result for the code that ran it through SyncGuard.
        return _this.contents.loadEvents(input1);
    }

    /**
     * Leaves both fields null; execute needs an instance built with the two-argument constructor.
     */
    public OrderParser3() {}

    /**
     * Applies the outcome of one send attempt for a batch of stored items: it marks them failed or
     * sent, records when the target may next be contacted and queues follow-up uploads through the
     * manager's retry scheduler.
     */
    public static final class ProcessStep implements SyncGuard.Block {
        private SyncManager syncManager;
        private SendResult result;
        private Iterable items;
        private UploadTarget input;
        /**
         * Base for the value passed to retry.schedule on a transient error: index 2 schedules with
         * 3.
         */
        private int index;

        public ProcessStep(SyncManager syncManager1, SendResult result1, Iterable items1, UploadTarget input1, int index1) {
            syncManager = syncManager1;
            result = result1;
            items = items1;
            input = input1;
            index = index1;
        }

        @Override
        public final java.lang.Object execute() {
            SyncManager _this = syncManager;
            SendResult result1 = result;
            Iterable items1 = items;
            UploadTarget input1 = input;
            int priority = index;
            // Only TRANSIENT_ERROR keeps the batch marked failed and retried; every other status,
            // including any that is neither OK nor transient, takes the sent branch.
            if (result1.status == SendResult.Status.TRANSIENT_ERROR) {
                _this.contents.markFailed(items1);
                // The failure path passes index + 1, while the sent path below always passes 1.
                _this.retry.schedule(input1, priority + 1);
            } else {
                _this.contents.markSent(items1);
                if (result1.status == SendResult.Status.OK) {
                    // Only an OK result stores a next request time: the scheduler's current time
                    // plus the wait carried in the result, so time 10000 with
                    // nextRequestWaitMillis 5000 stores 15000.
                    _this.contents.setNextRequestTime(input1, _this.scheduler.getTime() + result1.nextRequestWaitMillis);
                }
                // Checked after the batch is marked sent; if the target still has pending events,
                // another upload is scheduled with 1, whether or not the status was OK.
                if (_this.contents.hasPendingEvents(input1)) {
                    _this.retry.schedule(input1, 1);
                }
            }
            return null;
        }

        public ProcessStep() {}

        /**
         * Builds a Section from one menu section object; absent keys fall back to org.json's
         * defaults rather than failing.
         */
        public static Section parseSection(JSONObject sectionObj) {
            Section section = new Section();
            section.name = sectionObj.optString("name");
            section.canOrder = sectionObj.optBoolean("can_order");
            section.category = sectionObj.optString("category");
            section.multiple = sectionObj.optBoolean("multiselect");
            section.timeZone = sectionObj.optString("tz");

            JSONArray optionsArray = null;
            optionsArray = sectionObj.optJSONArray("options");
            // choices is assigned only when the options array exists and is non-empty; otherwise
            // the Section keeps whatever its own initializer gives that field.
            if (optionsArray != null && optionsArray.length() > 0) {
                List<Choice> choices = new ArrayList();
                for (int i = 0; i < optionsArray.length(); i++) {
                    try {
                        // getJSONObject throws when the element is not an object; the catch prints
                        // the trace and the loop moves on, so one bad option drops only itself.
                        JSONObject optionObject = optionsArray.getJSONObject(i);
                        Choice choice = new Choice();
                        choice.name = optionObject.optString("name");
                        choice.isDefault = optionObject.optBoolean("is_default");
                        choice.isDisabled = optionObject.optBoolean("is_disabled");
                        choice.price = optionObject.optString("price");
                        choice.size = optionObject.optString("size");
                        // Disabled options are parsed but not added, so the list holds only
                        // selectable choices; if every option is disabled the list is empty, not
                        // absent.
                        if (!choice.isDisabled) {
                            choices.add(choice);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                section.choices = choices;
            }
            return section;
        }
    }

    /**
     * Re-queues an upload target with the incremented value without touching stored events;
     * parseDiscount beside it is an independent JSON parser.
     */
    public static final class RetryStep implements SyncGuard.Block {
        private SyncManager syncManager;
        private UploadTarget input;
        private int index;

        public RetryStep(SyncManager syncManager1, UploadTarget input1, int index1) {
            syncManager = syncManager1;
            input = input1;
            index = index1;
        }

        @Override
        public final java.lang.Object execute() {
            SyncManager _this = syncManager;
            UploadTarget input1 = input;
            int priority = index;
            // index 0 schedules with 1, index 3 with 4.
            _this.retry.schedule(input1, priority + 1);
            return null;
        }

        public RetryStep() {}

        /**
         * Maps one discount or coupon object onto a Discount; the percent and itemized list are
         * set only when their data is usable, and the two amount fields must be numeric text.
         */
        public static Discount parseDiscount(JSONObject discountObject) {
            Discount discount = new Discount();
            discount.code = discountObject.optString("code");
            discount.name = discountObject.optString("name");
            discount.restaurant = discountObject.optString("restaurant");
            discount.active = discountObject.optBoolean("active");
            discount.autoApply = discountObject.optBoolean("auto_apply");
            discount.storeDiscount = discountObject.optBoolean("store_discount");
            discount.flat = discountObject.optString("flat");
            discount.itemLevel = discountObject.optBoolean("item_level");

            JSONArray itemized = discountObject.optJSONArray("itemized_discounts");
            List<Measurement> itemizedList = new ArrayList();
            // itemizedDiscounts is assigned only for a non-empty array, so an empty or missing one
            // leaves the field at Discount's default instead of an empty list.
            if (itemized != null && itemized.length() > 0) {

                for (int ii = 0; ii < itemized.length(); ii++) {
                    JSONObject sjo = itemized.optJSONObject(ii);

                    // Each entry becomes a Measurement with item id, menu item, quantity and
                    // discount amount; optInt and optDouble give 0 and NaN for absent keys.
                    Measurement id = new Measurement();
                    id.id = sjo.optString("id");
                    id.menuItem = sjo.optString("menuitem");
                    id.quantity = sjo.optInt("quantity");
                    id.discount = sjo.optDouble("discount");

                    itemizedList.add(id);
                }
                discount.itemizedDiscounts = itemizedList;
            }
            // percent is kept only when present, numeric and positive: optDouble gives NaN for
            // text that is not a number, so "10" sets 10.0 while "abc", 0 or -5 leave the field
            // untouched.
            if (discountObject.has("percent")) {
                java.lang.Double percent = discountObject.optDouble("percent");
                if (!percent.isNaN() && percent > 0) {
                    discount.percent = discountObject.optDouble("percent");
                }
            }
            discount.type = discountObject.optString("type");
            discount.id = discountObject.optString("id");
            // Both amounts go through Double.parseDouble on optString's text, so a non-numeric
            // value such as "n/a" throws NumberFormatException out of this method instead of
            // defaulting.
            discount.checkDiscount = java.lang.Double.parseDouble(discountObject.optString("check_discount"));
            discount.discount = java.lang.Double.parseDouble(discountObject.optString("discount"));

            return discount;
        }
    }


    /**
     * A SyncGuard block whose result is whatever the repository's cleanUp returns.
     */
    public static final class Unwrap implements SyncGuard.Block {
        private EventRepository contents;

        public Unwrap(EventRepository contents1) {
            contents = contents1;
        }

        @Override
        public final java.lang.Object execute() {
            return contents.cleanUp();
        }

        public Unwrap() {}
    }

    /**
     * Holds the collaborators shared by DispatchRunnable and EachItem: the repository whose active
     * targets are listed, the scheduler that queues each one and the SyncGuard that runs the pass;
     * its static methods parse order payloads.
     */
    public static final class Dispatcher {
        EventRepository contents;
        UploadScheduler scheduler;
        SyncGuard callback;
        public Executor executor;

        /**
         * The constructor that supplies all four collaborators; the no-argument one below leaves
         * every field null.
         */
        @InjectConstructor
        public Dispatcher(Executor executor1, EventRepository contents1, UploadScheduler scheduler1, SyncGuard callback1) {
            executor = executor1;
            contents = contents1;
            scheduler = scheduler1;
            callback = callback1;
        }

        public Dispatcher() {}

        /**
         * Reads one custom field definition; the id is read as a long and turned into text, so 42
         * becomes "42" and an absent id becomes "0".
         */
        private static RecordEntry parseRecordEntry(JSONObject customFieldData) {
            RecordEntry record = new RecordEntry();
            record.id = java.lang.String.valueOf(customFieldData.optLong("id"));

            record.required = customFieldData.optBoolean("isrequired");
            record.label = customFieldData.optString("label");
            record.scope = customFieldData.optString("scope");
            record.validationRegex = customFieldData.optString("validationregex");
            record.value = customFieldData.optString("value");

            return record;
        }

        /**
         * Builds a SearchPayload from an order or basket object using one of three key layouts,
         * chosen by the provider value returned by a reflectively invoked static write method; any
         * throwable from the reflective steps or the parsing leaves unchecked.
         */
        public static SearchPayload parsePayload(JSONObject json) {
            try {
                SearchPayload payload = new SearchPayload();
                try {
                    // Looks up a class through ClassLookup.find, with arguments computed from
                    // platform calls at run time, and invokes its static no-argument read method;
                    // the result is discarded before the provider is fetched.
                    char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    ((java.lang.Class) ClassLookup.find(c, TextUtils.getOffsetBefore("", 0) + 17,
                            5 - View.MeasureSpec.getMode(0))).getMethod("read", null).invoke(null, null);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause lets the underlying
                    // exception surface, while reflection failures with no cause are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                java.lang.Object platform;
                try {
                    // The static write method of the looked-up class returns the provider object,
                    // which is compared by reference with the ActivityState.OrderingProvider
                    // constants.
                    float length = PointF.length(0.0F, 0.0F);
                    platform = ((java.lang.Class) ClassLookup.find((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            17 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 5))
                            .getMethod("write", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MM layout: camelCase keys copied almost one for one; numeric fields such as
                // billingId and totalDiscount use optInt, which truncates, so 12.9 becomes 12.
                if (platform == ActivityState.OrderingProvider.MM) {
                    payload.orderId = payload.basketId = json.optString("orderId"); // an MM basket's id, as the item screens read it
                    payload.numberOfGuests = json.optString("numberOfGuests");
                    payload.discountAmount = json.optString("discountAmount");

                    payload.billingId = json.optInt("billingId");
                    payload.customerId = json.optInt("customerId");
                    payload.storeId = json.optString("storeId");
                    payload.gratuity = json.optString("gratuity");
                    payload.deliveryFee = json.optString("deliveryFee");

                    payload.discountType = json.optInt("discountType");
                    payload.discountRate = json.optInt("discountRate");
                    payload.discountCode = json.optString("discountCode");
                    payload.distributionType = json.optString("distributionType");
                    payload.deliveryCompany = json.optString("deliveryCompany");
                    payload.addressId = json.optString("0");
                    payload.building = json.optString("");
                    payload.addressLine1 = json.optString("addressLine1");
                    payload.addressLine2 = json.optString("addressLine2");
                    payload.addressCity = json.optString("addressCity");
                    payload.contactPhone = json.optString("contactPhone");
                    payload.specialInstructions = json.optString("");
                    payload.addressZipcode = json.optString("addressZipcode");
                    payload.addressState = json.optString("addressState");
                    payload.note = json.optString("note");
                    payload.contactName = json.optString("contactName");
                    payload.paymentType = json.optInt("paymentType");
                    payload.autofireTime = json.optInt("autofireTime");
                    payload.latitude = json.optInt("latitude");
                    payload.longitude = json.optInt("longitude");
                    payload.serviceChannelId = json.optInt("serviceChannelId");
                    payload.fulfillmentDateTime = json.optString("fulfillmentDateTime");
                    payload.eventDateTimeEnd = json.optString("eventDateTimeEnd");
                    payload.createdDateTime = json.optString("createdDateTime");
                    payload.couponDiscount = json.optString("couponDiscount");
                    payload.subTotal = json.optString("subTotal");
                    payload.totalDiscount = json.optInt("totalDiscount");
                    payload.tax = json.optString("tax");
                    payload.total = json.optString("total");
                    payload.emailAddress = json.optString("emailAddress");
                    payload.guestOrder = json.optBoolean("isGuestOrder");
                    payload.orderPaid = json.optBoolean("orderPaid");
                    payload.orderLocked = json.optBoolean("orderLocked");
                    payload.orderStatus = json.optInt("orderStatus");
                    payload.posOrderId = json.optString("posOrderId");
                    payload.adminId = json.optInt("adminId");
                    payload.orderDeleted = json.optBoolean("orderDeleted");
                    payload.poNumber = json.optString("poNumber");

                    // Each element of items goes to ProductParser.Line.parse; a missing array
                    // leaves an empty list, not null.
                    JSONArray itemsArray = json.optJSONArray("items");
                    List<ResultPayload> itemList = new ArrayList<ResultPayload>();
                    if (itemsArray != null) {
                        for (int i = 0; i < itemsArray.length(); i++) {
                            itemList.add(ProductParser.Line.parse(itemsArray.optJSONObject(i)));
                        }
                    }
                    payload.items = itemList;
                } else {
                    // The same read-then-write reflective pair runs again for the second
                    // comparison, so the provider is fetched afresh rather than reused from the
                    // first check.
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class) ClassLookup.find((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                Gravity.getAbsoluteGravity(0, 0) + 5)).getMethod("read", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.Object currentPlatform;
                    try {
                        char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int offset = 17 - (KeyEvent.getMaxKeyCode() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        currentPlatform = ((java.lang.Class) ClassLookup.find(c, offset, 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // OPENDINING layout: snake_case keys, several of them numbers converted to
                    // text so they land in the same String fields the other layouts fill.
                    if (currentPlatform == ActivityState.OrderingProvider.OPENDINING) {
                        payload.name = json.optString("name");
                        payload.restaurant = json.optString("restaurant");
                        payload.createdDateTime = json.optString("creation_time");
                        payload.status = json.optString("status");
                        // creation_time fills createdDateTime, the field the MM layout fills from
                        // createdDateTime, so readers see one field for both.
                        payload.paid = json.optInt("paid");
                        payload.s = json.optInt("s");
                        payload.type = payload.distributionType = json.optString("type"); // the order type, as the checkout reads it
                        payload.submitUrl = json.optString("submit_url");
                        payload.fee = json.optString("fee");
                        payload.tax = json.optString("tax");
                        payload.discountAmount = json.optString("discountAmount");
                        payload.total = java.lang.String.valueOf(json.optString("total_amount"));
                        payload.posOrderId = json.optString("order_id");

                        JSONArray activeTaxesArray = json.optJSONArray("active_taxes");
                        List<TaxInfo> activeTaxList = new ArrayList<TaxInfo>();
                        // active_taxes entries go through TaxParser.parse; the list is always
                        // assigned, empty when the key is missing.
                        if (activeTaxesArray != null) {
                            for (int i = 0; i < activeTaxesArray.length(); i++) {
                                activeTaxList.add(TaxParser.parse(activeTaxesArray.optJSONObject(i)));
                            }
                        }
                        payload.taxes = activeTaxList;
                        // delivery_fee and subtotal are read as doubles and turned into text, so
                        // 2.5 becomes "2.5" and a missing key becomes "NaN"; tip goes through
                        // optInt, so 3.75 is stored as "3".
                        payload.deliveryFee = java.lang.String.valueOf(json.optDouble("delivery_fee"));
                        payload.shortId = json.optInt("short_id");
                        payload.gratuity = java.lang.String.valueOf(json.optInt("tip"));
                        payload.appId = json.optString("app_id");
                        // orderId is set from id here and again, with basketId, further down; both
                        // assignments read the same key.
                        payload.orderId = json.optString("id");
                        payload.asapLeadTime = json.optInt("asap_lead_time");
                        payload.asapSubmitDateTimeIso = json.optString("asap_submit_datetime_iso");
                        payload.currency = json.optString("currency");
                        payload.creationTimestamp = json.optInt("creation_timestamp");
                        payload.donation = json.optInt("donation");
                        // ordering_for falls back to "now" when Fields.read gives null; read is
                        // called once to test and once to store.
                        if (JsonUtils2.Fields.read(json, "ordering_for") != null) {
                            payload.orderingFor = JsonUtils2.Fields.read(json, "ordering_for");
                        } else {
                            payload.orderingFor = "now";
                        }
                        payload.eta = json.optString("eta");
                        payload.orderDate = json.optString("order_date");
                        payload.submitTime = json.optString("submit_time");
                        payload.submitTimestamp = json.optInt("submit_timestamp");
                        // time is read as an int and stored as text, so 1 becomes "1"; the third
                        // layout fills the same field from timemode text.
                        payload.timeMode = java.lang.String.valueOf(json.optInt("time"));
                        payload.u = json.optString("u");
                        payload.refunded = json.optBoolean("refunded");
                        payload.submitNow = json.optBoolean("submit_now");
                        payload.subTotal = java.lang.String.valueOf(json.optDouble("subtotal"));

                        // activeCoupons is set only for a non-empty array, each element parsed by
                        // RetryStep.parseDiscount, so a NumberFormatException there stops the
                        // whole payload.
                        JSONArray couponsArray = json.optJSONArray("active_coupons");
                        List<Discount> couponList = new ArrayList<Discount>();
                        if (couponsArray != null && couponsArray.length() > 0) {
                            for (int i = 0; i < couponsArray.length(); i++) {
                                couponList.add(RetryStep.parseDiscount(couponsArray.optJSONObject(i)));
                            }
                            payload.activeCoupons = couponList;
                        }

                        JSONArray itemsArray = json.optJSONArray("items");
                        List<ResultPayload> itemList = new ArrayList<ResultPayload>();
                        if (itemsArray != null) {
                            for (int i = 0; i < itemsArray.length(); i++) {
                                itemList.add(ProductParser.Line.parse(itemsArray.optJSONObject(i)));
                            }
                        }
                        payload.items = itemList;
                        payload.contactNumber = json.optString("contactnumber");
                        payload.couponDiscount = json.optString("coupondiscount");

                        // Custom fields go through parseRecordEntry; the list is always assigned,
                        // empty when the array is missing or empty.
                        JSONArray customFieldsArray = json.optJSONArray("customfields");
                        List<RecordEntry> customFieldList = new ArrayList<RecordEntry>();
                        if (customFieldsArray != null && customFieldsArray.length() > 0) {
                            for (int i = 0; i < customFieldsArray.length(); i++) {
                                customFieldList.add(parseRecordEntry(customFieldsArray.optJSONObject(i)));
                            }
                        }
                        payload.customFields = customFieldList;

                        // The nested address is applied only when deliveryaddress is present and
                        // not JSON null; its fields overwrite the payload's address slots.
                        JSONObject deliveryAddress = json.optJSONObject("deliveryaddress");
                        if (!json.isNull("deliveryaddress")) {
                            payload.building = deliveryAddress.optString("building");
                            payload.addressCity = deliveryAddress.optString("city");
                            payload.addressId = deliveryAddress.optString("id");
                            payload.contactPhone = deliveryAddress.optString("phonenumber");
                            payload.specialInstructions = deliveryAddress.optString("specialinstructions");
                            payload.addressLine1 = deliveryAddress.optString("streetaddress");
                            payload.addressZipcode = deliveryAddress.optString("zipcode");
                        }
                        // For delivery orders the top-level address, address2 and zip are applied
                        // after the nested address, so zip replaces the zipcode taken from
                        // deliveryaddress; type is compared ignoring case.
                        if (json.optString("type").equalsIgnoreCase("delivery")) {
                            payload.address = json.optString("address");
                            payload.addressLine2 = json.optString("address2");
                            payload.addressZipcode = json.optString("zip");
                        }
                        payload.discountAmount = json.optString("discount");

                        JSONArray discountsArray = json.optJSONArray("discounts");
                        ArrayList<Discount> discountList = new ArrayList<Discount>();
                        if (discountsArray != null && discountsArray.length() > 0) {
                            for (int i = 0; i < discountsArray.length(); i++) {
                            }
                        }
                        payload.discounts = discountList;
                        payload.earliestReadyTime = json.optString("earliestreadytime");
                        payload.orderId = payload.basketId = json.optString("id"); // a basket's id, as the item screens read it
                        payload.upsellEnabled = json.optBoolean("isupsellenabled");
                        payload.leadTimeEstimateMinutes = json.optString("leadtimeestimateminutes");
                        payload.mode = json.optString("mode");

                        // Reward entries go through RewardParser.parse; the list is always
                        // assigned.
                        JSONArray rewardsArray = json.optJSONArray("rewards");
                        List<SettingsRecord> rewardList = new ArrayList<SettingsRecord>();
                        if (rewardsArray != null && rewardsArray.length() > 0) {
                            for (int i = 0; i < rewardsArray.length(); i++) {
                                rewardList.add(RewardParser.parse(rewardsArray.optJSONObject(i)));
                            }
                        }
                        payload.rewards = rewardList;
                        payload.gcNumber = json.optString("gc_number");

                        // combos is assigned only for a non-empty array; each entry keeps its id,
                        // combo item id and name.
                        JSONArray combosArray = json.optJSONArray("combos");
                        if (combosArray != null && combosArray.length() > 0) {
                            List<NameInfo> comboList = new ArrayList<NameInfo>();
                            for (int i = 0; i < combosArray.length(); i++) {
                                JSONObject comboObject = combosArray.optJSONObject(i);
                                NameInfo combo = new NameInfo();
                                combo.id = comboObject.optString("id");
                                combo.comboItemId = comboObject.optString("combo_item_id");
                                combo.name = comboObject.optString("name");
                                comboList.add(combo);
                            }
                            payload.combos = comboList;
                        }
                    } else {
                        // Layout for any provider other than MM and OPENDINING: lowercase keys,
                        // with applied rewards, handoff charge and delivery mode mapped onto the
                        // shared payload fields.
                        payload.allowsTip = json.optBoolean("allowstip");

                        JSONArray appliedRewardsJsonArray = json.optJSONArray("appliedrewards");
                        List<SettingsRecord> modelList = new ArrayList<SettingsRecord>();
                        if (appliedRewardsJsonArray != null && appliedRewardsJsonArray.length() > 0) {
                            for (int i = 0; i < appliedRewardsJsonArray.length(); i++) {
                                modelList.add(RewardParser.parse(appliedRewardsJsonArray.optJSONObject(i)));
                            }
                        }
                        payload.rewards = modelList;

                        payload.contactNumber = json.optString("contactnumber");

                        payload.couponDiscount = json.optString("coupondiscount");
                        // customerhandoffcharge fills deliveryFee, so readers get this layout's
                        // handoff charge through the same field as the other layouts' delivery
                        // fee.
                        payload.deliveryFee = json.optString("customerhandoffcharge");

                        JSONArray customFieldsJsonArray = json.optJSONArray("customfields");
                        List<RecordEntry> reRecordList = new ArrayList<RecordEntry>();
                        if (customFieldsJsonArray != null && customFieldsJsonArray.length() > 0) {
                            for (int i = 0; i < customFieldsJsonArray.length(); i++) {
                                reRecordList.add(parseRecordEntry(customFieldsJsonArray.optJSONObject(i)));
                            }
                        }
                        payload.customFields = reRecordList;
                        JSONObject deliveryAddress = json.optJSONObject("deliveryaddress");

                        if (!json.isNull("deliveryaddress")) {
                            payload.building = deliveryAddress.optString("building");
                            payload.addressCity = deliveryAddress.optString("city");
                            payload.addressId = deliveryAddress.optString("id");
                            payload.contactPhone = deliveryAddress.optString("phonenumber");
                            payload.specialInstructions = deliveryAddress.optString("specialinstructions");
                            payload.addressLine1 = deliveryAddress.optString("streetaddress");
                            payload.addressZipcode = deliveryAddress.optString("zipcode");
                        }

                        // deliverymode fills distributionType, the field the OPENDINING layout
                        // fills from type.
                        payload.distributionType = json.optString("deliverymode");
                        payload.discountAmount = json.optString("discount");

                        JSONArray discountsArray = json.optJSONArray("discounts");
                        List<Discount> discRecordList = new ArrayList<Discount>();
                        if (discountsArray != null && discountsArray.length() > 0) {
                            for (int i = 0; i < discountsArray.length(); i++) {
                            }
                        }
                        payload.discounts = discRecordList;
                        payload.earliestReadyTime = json.optString("earliestreadytime");
                        payload.orderId = payload.basketId = json.optString("id"); // a basket's id, as the item screens read it
                        payload.upsellEnabled = json.optBoolean("isupsellenabled");
                        payload.leadTimeEstimateMinutes = json.optString("leadtimeestimateminutes");
                        payload.mode = json.optString("mode");
                        payload.suggestedTipPercentage = json.optInt("suggestedtippercentage");

                        // This layout's line items come from products rather than items, parsed by
                        // the same ProductParser.Line.parse.
                        JSONArray productsArray = json.optJSONArray("products");
                        List<ResultPayload> resProductRecordList = new ArrayList<ResultPayload>();
                        if (productsArray != null) {
                            for (int i = 0; i < productsArray.length(); i++) {
                                resProductRecordList.add(ProductParser.Line.parse(productsArray.optJSONObject(i)));
                            }
                        }
                        payload.items = resProductRecordList;

                        // salestax and subtotal keep the server's text as is, unlike the
                        // OPENDINING layout, which formats doubles.
                        payload.tax = json.optString("salestax");
                        payload.subTotal = json.optString("subtotal");

                        JSONArray taxesArray = json.optJSONArray("taxes");
                        List<TaxInfo> taxRecordList = new ArrayList<TaxInfo>();
                        if (taxesArray != null) {
                            for (int i = 0; i < taxesArray.length(); i++) {
                                taxRecordList.add(TaxParser.parse(taxesArray.optJSONObject(i)));
                            }
                        }
                        payload.taxes = taxRecordList;
                        payload.timeMode = json.optString("timemode");

                        // timewanted fills fulfillmentDateTime, the field the MM layout reads from
                        // fulfillmentDateTime.
                        payload.fulfillmentDateTime = json.optString("timewanted");
                        payload.gratuity = json.optString("tip");
                        payload.total = json.optString("total");

                        JSONArray validarray = json.optJSONArray("validationmessages");
                        List<SettingsRecord> permRecordList = new ArrayList<SettingsRecord>();
                        if (validarray != null) {
                            for (int i = 0; i < validarray.length(); i++) {
                            }
                        }
                        payload.rewards = modelList;
                        payload.storeId = json.optString("vendorid");
                        payload.vendorOnline = json.optBoolean("vendoronline");
                        payload.wasUpsold = json.optBoolean("wasupsold");
                        // totalfees defaults to 0, so a missing key is stored as "0.0" and 4.5 as
                        // "4.5".
                        payload.totalFees = java.lang.String.valueOf(json.optDouble("totalfees", 0));
                    }
                }
                return payload;
            } catch (Throwable thrown) {
                // Every throwable, including checked ones rethrown from the reflective steps,
                // leaves through rethrowUnchecked, so the method declares no exceptions yet
                // callers can still receive checked ones.
                throw rethrowUnchecked(thrown);
            }
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to the type variable is unchecked and erased, so the original throwable is
            // thrown unchanged; the RuntimeException return type only lets callers write throw in
            // front of the call.
            throw (T) thrown;
        }
    }


    /**
     * Groups an int array with constants named by position; each INDEX_n constant holds n, and
     * ATTRS has fifteen entries, so every constant is a valid position in it.
     */
    public static final class Attrs {
        public static final int INDEX_0;
        public static final int INDEX_4;
        public static final int INDEX_6;
        public static final int INDEX_5;
        public static final int[] ATTRS;
        public static final int INDEX_12;
        public static final int INDEX_8;
        public static final int INDEX_7;
        public static final int INDEX_14;
        public static final int INDEX_11;
        public static final int INDEX_9;
        public static final int INDEX_10;
        public static final int INDEX_2;
        public static final int INDEX_1;
        public static final int INDEX_3;

        static {
            INDEX_0 = 0;
            INDEX_4 = 4;
            INDEX_6 = 6;
            INDEX_5 = 5;
            INDEX_12 = 12;
            INDEX_8 = 8;
            INDEX_7 = 7;
            INDEX_14 = 14;
            INDEX_11 = 11;
            INDEX_9 = 9;
            INDEX_10 = 10;
            INDEX_2 = 2;
            INDEX_1 = 1;
            INDEX_3 = 3;
            ATTRS = new int[]{2130968620, 2130968621, 2130968726, 2130968833, 2130969050, 2130969120, 2130969123, 2130969124, 2130969146, 2130969147, 2130969198, 2130969215, 2130969276, 2130969277, 2130969305};
        }
    }

    /**
     * Schedules every active target with 1 through the dispatcher's scheduler; DispatchRunnable
     * runs it inside SyncGuard.
     */
    public static final class EachItem implements SyncGuard.Block {
        private Dispatcher dispatcher;

        EachItem(Dispatcher dispatcher1) {
            dispatcher = dispatcher1;
        }

        @Override
        public final java.lang.Object execute() {
            Dispatcher _this = dispatcher;
            // Targets come from loadActiveTargets, and an empty result schedules nothing; each
            // element is cast to UploadTarget, so the raw iterator must yield only targets.
            Iterator iterator = _this.contents.loadActiveTargets().iterator();
            while (iterator.hasNext()) {
                _this.scheduler.schedule((UploadTarget) iterator.next(), 1);
            }
            return null;
        }

        public EachItem() {}
    }

    /**
     * Lets the scheduling pass be submitted as a Runnable; it only wraps EachItem so the work runs
     * through the guard's runGuarded.
     */
    public static final class DispatchRunnable implements Runnable {
        private Dispatcher dispatcher;

        public DispatchRunnable(Dispatcher dispatcher1) {
            dispatcher = dispatcher1;
        }

        @Override
        public final void run() {
            Dispatcher dispatcher1 = dispatcher;
            dispatcher1.callback.runGuarded(new EachItem(dispatcher1));
        }

        public DispatchRunnable() {}
    }

    /**
     * Database operation that loads the stored events of one target with their metadata, using the
     * SQLiteDatabase passed as apply's argument.
     */
    public static final class EventLoader implements EventDatabase.Operation {
        private EventDatabase database;
        private UploadTarget target;

        public EventLoader(EventDatabase database1, UploadTarget target1) {
            database = database1;
            target = target1;
        }

        @Override
        public final java.lang.Object apply(java.lang.Object obj) {
            EventDatabase database1 = database;
            UploadTarget target1 = target;
            SQLiteDatabase db = (SQLiteDatabase) obj;
            ArrayList<StoredEvent> arrayList = new ArrayList<StoredEvent>();
            // A target with no transport context row gets no events query, and an empty list goes
            // on to joinMetadata.
            Long l = EventDatabase.findContextId(db, target1);
            if (l != null) {
                // The projection order fixes the indices CursorReader reads, 0 for _id through 6
                // for code; the last argument caps the row count at the configured value, so an
                // asInt of 200 returns at most 200 events.
                Cursor cursor = db.query("events", new java.lang.String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code"}, "context_id = ?", new java.lang.String[]{l.toString()}, null, null, null, java.lang.String.valueOf(database1.config.asInt()));
                EventDatabase.tryWithCursor(cursor, new CursorReader(arrayList, target1));
            }
            // Metadata is loaded for the collected events and joined onto them; the joined result,
            // not arrayList itself, is what apply returns.
            return EventDatabase.joinMetadata(arrayList, EventDatabase.loadMetadata(db, arrayList));
        }

        public EventLoader() {}

        /**
         * Reads one image entry; url and description become empty text when Fields.read gives
         * null, while filename and groupname keep whatever read returns.
         */
        public static DownloadItem parseImage(JSONObject imageObject) {
            DownloadItem image = new DownloadItem();
            image.url = JsonUtils2.Fields.read(imageObject, "url") != null
                    ? JsonUtils2.Fields.read(imageObject, "url") : "";
            image.description = JsonUtils2.Fields.read(imageObject, "description") != null
                    ? JsonUtils2.Fields.read(imageObject, "description") : "";
            // isdefault is read only when the object exists and holds the key; otherwise the
            // conditional expression yields null.
            image.isDefault = imageObject != null && imageObject.opt("isdefault") != null ? imageObject.optBoolean("isdefault") : null;
            image.filename = JsonUtils2.Fields.read(imageObject, "filename");
            image.groupName = JsonUtils2.Fields.read(imageObject, "groupname");
            return image;
        }
    }

    /**
     * Turns each row of the events query into a StoredEvent for the given target and appends it to
     * the list EventLoader passed in and later returns.
     */
    public static final class CursorReader implements EventDatabase.Operation {
        private List list;
        private UploadTarget target;

        public CursorReader(List list1, UploadTarget target1) {
            list = list1;
            target = target1;
        }

        @Override
        public final java.lang.Object apply(java.lang.Object obj) {
            List list1 = list;
            UploadTarget target1 = target;
            Cursor junk = (Cursor) obj;
            // Reads by position, so it depends on EventLoader's projection order: 0 id, 1
            // transport name, 2 event time, 3 uptime, 4 encoding, 5 payload bytes, 6 code.
            while (junk.moveToNext()) {
                long mediaId = junk.getLong(0);
                SimpleEvent.Builder eventBuilder = new SimpleEvent.Builder();
                // The metadata map starts empty here; EventLoader joins metadata onto the list
                // after the cursor is read.
                eventBuilder.metadata = new HashMap();
                // A null payload_encoding column falls back to EventDatabase.DEFAULT_ENCODING; the
                // payload bytes are taken from column 5 as a blob.
                LoggedEvent.Builder builder = eventBuilder.setTransportName(junk.getString(1)).setEventMillis(junk.getLong(2)).setUptimeMillis(junk.getLong(3)).setPayload(new EncodedPayload(junk.getString(4) == null ? EventDatabase.DEFAULT_ENCODING : new PayloadEncoding(junk.getString(4)), junk.getBlob(5)));
                // code is optional: a SQL NULL leaves it unset instead of storing the 0 getInt
                // would return.
                if (!junk.isNull(6)) {
                    builder.setCode(Integer.valueOf(junk.getInt(6)));
                }
                LoggedEvent event = builder.build();
                list1.add(new StoredEvent(mediaId, target1, event));
            }
            return null;
        }

        public CursorReader() {}

        /**
         * Builds an ItemGroup whose items are parsed by OrderParser3.parseItem.
         */
        public static ItemGroup parseItemGroup(JSONObject groupObject) {
            ItemGroup group = new ItemGroup();
            group.name = groupObject.optString("name");
            group.description = groupObject.optString("description");
            group.quantity = groupObject.optLong("qty");
            // optDouble gives NaN for a missing price, and NaN > 0 is false, so missing, zero and
            // negative prices all become 0.0, while 4.25 stays 4.25.
            group.basePrice = groupObject.optDouble("base_price") > 0.0 ? groupObject.optDouble("base_price")
                    : 0.0;
            JSONArray itemsArray = groupObject.optJSONArray("items");
            // items is assigned only for a non-empty array; otherwise the group keeps ItemGroup's
            // default for that field.
            if (itemsArray != null && itemsArray.length() > 0) {
                List<Item> itemList = new ArrayList<Item>();
                for (int i = 0; i < itemsArray.length(); i++) {
                    itemList.add(OrderParser3.parseItem(itemsArray.optJSONObject(i)));
                }
                group.items = itemList;
            }
            return group;
        }
    }

    /**
     * Producer that opens the writable database from the helper; its static parsePlace methods
     * build Place models and are independent of the database.
     */
    public static final class DatabaseWriter implements EventDatabase.Producer {
        private DatabaseOpenHelper helper;

        public DatabaseWriter(DatabaseOpenHelper openHelper) {
            helper = openHelper;
        }

        @Override
        public final java.lang.Object produce() {
            return helper.getWritableDatabase();
        }

        DatabaseWriter() {}

        /**
         * Parses a top-level option; unlike the two-argument overload it reads only the camelCase
         * frontEndDescription and builds no children or price range.
         */
        private static Place parsePlace(JSONObject optionJsonObject) {
            Place optionModel = new Place();

            optionModel.id = optionJsonObject.optString("id");
            optionModel.name = optionJsonObject.optString("name");
            optionModel.active = optionJsonObject.optBoolean("isActive");
            optionModel.increment = optionJsonObject.optString("increment");
            optionModel.taxable = optionJsonObject.optBoolean("isTaxable");
            optionModel.image = optionJsonObject.optString("image");
            optionModel.price = optionJsonObject.optDouble("price");
            optionModel.description = optionJsonObject.optString("description");
            optionModel.frontEndDescription = optionJsonObject.optString("frontEndDescription");

            optionModel.minQuantity = optionJsonObject.optLong("minQuantity");
            optionModel.alias = optionJsonObject.optString("alias");
            optionModel.availableOnline = optionJsonObject.optBoolean("availableOnline");

            optionModel.sequence = optionJsonObject.optInt("sequence");
            optionModel.optionName = optionJsonObject.optString("optionName");
            optionModel.leadTime = optionJsonObject.optLong("leadTime");
            optionModel.calorieDefault = optionJsonObject.optString("calorieDefault");
            optionModel.calorieMinimum = optionJsonObject.optString("calorieMinimum");
            optionModel.calorieMaximum = optionJsonObject.optString("calorieMaximum");
            optionModel.showOnInvoice = optionJsonObject.optString("showOnInvoice");
            optionModel.showOnConfirmation = optionJsonObject.optString("showOnConfirmation");
            optionModel.dayParts = optionJsonObject.optString("dayParts");

            JSONArray suggestedjo = optionJsonObject.optJSONArray("suggestedItems");
            List<Contact> contactList = new ArrayList<Contact>();
            // Each suggested item keeps only its id and name; the list is assigned even when
            // empty.
            if (suggestedjo != null) {
                for (int i = 0; i < suggestedjo.length(); i++) {
                    JSONObject rewardObj = suggestedjo.optJSONObject(i);
                    Contact contact = new Contact();
                    contact.id = rewardObj.optString("id");
                    contact.name = rewardObj.optString("name");
                    contactList.add(contact);
                }
            }
            optionModel.suggestedItems = contactList;

            JSONArray suggestarr = optionJsonObject.optJSONArray("selectionGroups");
            List<RouteRecord> selGrList = new ArrayList<RouteRecord>();
            if (suggestarr != null && suggestarr.length() > 0) {
                for (int i = 0; i < suggestarr.length(); i++) {
                    selGrList.add(SelectionGroupParser.parse(suggestarr.optJSONObject(i)));
                }
            }
            // One list under the names its readers use: the catering option row's modifiers, the extras screen's groups.
            optionModel.categories = optionModel.groups = optionModel.modifiers = selGrList;

            JSONArray availablejo = optionJsonObject.optJSONArray("availability");
            List<java.lang.String> avaList = new ArrayList<java.lang.String>();
            // Availability values are read as ints and stored as text, so [1, 3] becomes "1", "3"
            // and a non-numeric entry becomes "0".
            if (availablejo != null && availablejo.length() > 0) {
                for (int i = 0; i < availablejo.length(); i++) {
                    avaList.add(java.lang.String.valueOf(availablejo.optInt(i)));
                }
            }
            optionModel.availability = avaList;

            // loop through sub options
            JSONArray items = optionJsonObject.optJSONArray("subItems");
            List<Place> subOptionList = new ArrayList<Place>();

            // Only sub-items with availableOnline true are kept, each parsed by the overload with
            // "item", which recurses into their own sub-items and items.
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    if (items.optJSONObject(i).optBoolean("availableOnline")) {
                        subOptionList.add(parsePlace(items.optJSONObject(i), "item"));
                    }
                }
            }
            optionModel.subItems = subOptionList;


            return optionModel;
        }

        /* Items */
        public static Place parsePlace(JSONObject suboptionjo, java.lang.String tipo) {
            Place optionModel = new Place();
            optionModel.id = suboptionjo.optString("id");
            optionModel.name = suboptionjo.optString("name");
            optionModel.active = suboptionjo.optBoolean("isActive");
            optionModel.increment = suboptionjo.optString("increment");
            optionModel.taxable = suboptionjo.optBoolean("isTaxable");
            optionModel.image = suboptionjo.optString("image");
            optionModel.price = suboptionjo.optDouble("price");
            optionModel.description = suboptionjo.optString("description");
            // "item" in any letter case reads frontEndDescription; any other tipo reads the
            // lowercase-d key frontendDescription.
            if (tipo.equalsIgnoreCase("item")) {
                optionModel.frontEndDescription = suboptionjo.optString("frontEndDescription");
            } else {
                optionModel.frontEndDescription = suboptionjo.optString("frontendDescription");
            }
            optionModel.minQuantity = suboptionjo.optLong("minQuantity");
            optionModel.alias = suboptionjo.optString("alias");
            optionModel.availableOnline = suboptionjo.optBoolean("availableOnline");
            optionModel.sequence = suboptionjo.optInt("sequence");
            optionModel.optionName = suboptionjo.optString("optionName");
            optionModel.leadTime = suboptionjo.optLong("leadTime");
            optionModel.calorieDefault = suboptionjo.optString("calorieDefault");
            optionModel.calorieMinimum = suboptionjo.optString("calorieMinimum");
            optionModel.calorieMaximum = suboptionjo.optString("calorieMaximum");
            optionModel.showOnInvoice = suboptionjo.optString("showOnInvoice");
            optionModel.showOnConfirmation = suboptionjo.optString("showOnConfirmation");
            optionModel.dayParts = suboptionjo.optString("dayParts");

            JSONArray suggestedjo = suboptionjo.optJSONArray("suggestedItems");
            List<Contact> contactList = new ArrayList<Contact>();
            if (suggestedjo != null) {
                for (int i = 0; i < suggestedjo.length(); i++) {
                    JSONObject rewardObj = suggestedjo.optJSONObject(i);
                    Contact contact = new Contact();
                    contact.id = rewardObj.optString("id");
                    contact.name = rewardObj.optString("name");
                    contactList.add(contact);
                }
            }
            optionModel.suggestedItems = contactList;

            JSONArray suggestarr = suboptionjo.optJSONArray("selectionGroups");
            List<RouteRecord> selGrList = new ArrayList<RouteRecord>();
            if (suggestarr != null && suggestarr.length() > 0) {
                for (int i = 0; i < suggestarr.length(); i++) {
                    selGrList.add(SelectionGroupParser.parse(suggestarr.optJSONObject(i)));
                }
            }
            optionModel.categories = optionModel.groups = optionModel.modifiers = selGrList;

            JSONArray availablejo = suboptionjo.optJSONArray("availability");
            List<java.lang.String> avaList = new ArrayList<java.lang.String>();
            if (availablejo != null && availablejo.length() > 0) {
                for (int i = 0; i < availablejo.length(); i++) {
                    avaList.add(java.lang.String.valueOf(availablejo.optInt(i)));
                }
            }
            optionModel.availability = avaList;

            // loop through sub options
            JSONArray items = suboptionjo.optJSONArray("subItems");
            List<Place> subOptionList = new ArrayList<Place>();
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    if (items.optJSONObject(i).optBoolean("availableOnline")) {
                        subOptionList.add(parsePlace(items.optJSONObject(i), "item"));
                    }
                }
            }
            optionModel.subItems = subOptionList;

            // Available entries of items become children, parsed by the one-argument overload, and
            // their prices are collected for the range below.
            JSONArray itemsArray = suboptionjo.optJSONArray("items");
            List<Place> itemList = new ArrayList<Place>();
            List<java.lang.Double> prices = new ArrayList<java.lang.Double>();
            if (itemsArray != null) {
                for (int i = 0; i < itemsArray.length(); i++) {
                    if (itemsArray.optJSONObject(i).optBoolean("availableOnline")) {
                        itemList.add(parsePlace(itemsArray.optJSONObject(i)));
                        prices.add(parsePlace(itemsArray.optJSONObject(i)).price);
                    }
                }
            }
            optionModel.children = itemList;
            // Sorting ascending puts the lowest first: prices 8.5, 6.0, 8.5 give price 6.0 and
            // maxPrice 8.5, all-equal prices set only price and leave maxPrice as it was, and with
            // no available items the price read from the key stays.
            Collections.sort(prices);
            // the lowest item price becomes the price; a differing highest one becomes the max price
            if (prices.size() > 0) {
                double lowest = prices.get(0).doubleValue();
                double highest = prices.get(prices.size() - 1).doubleValue();
                if (lowest != highest) {
                    optionModel.price = lowest;
                    optionModel.maxPrice = highest;
                } else {
                    optionModel.price = lowest;
                }
            }
            return optionModel;
        }
    }

    /**
     * Stores the next allowed request time for a target in transport_contexts, inserting a row
     * when none matches its backend name and priority.
     */
    public static final class TransportUpdater implements EventDatabase.Operation {
        private long nextRequestMillis;
        private UploadTarget target;

        public TransportUpdater(long nextRequestMillis1, UploadTarget target1) {
            nextRequestMillis = nextRequestMillis1;
            target = target1;
        }

        @Override
        public final java.lang.Object apply(java.lang.Object obj) {
            long p = nextRequestMillis;
            UploadTarget target1 = target;
            SQLiteDatabase db = (SQLiteDatabase) obj;
            ContentValues values = new ContentValues();
            values.put("next_request_ms", p);
            // The priority column holds PriorityCodes.toValue of the target's priority, so the
            // update matches only rows written with the same mapping.
            int updated = db.update("transport_contexts", values, "backend_name = ? and priority = ?", new java.lang.String[]{target1.backendName(), java.lang.String.valueOf(PriorityCodes.toValue(target1.priority()))});
            // Zero updated rows means no context row exists yet; the same ContentValues, now with
            // the key columns added, is inserted, so the new row also carries next_request_ms.
            if (updated <= 0) {
                values.put("backend_name", target1.backendName());
                values.put("priority", PriorityCodes.toValue(target1.priority()));
                db.insert("transport_contexts", null, values);
            }
            return null;
        }

        public TransportUpdater() {}

        /**
         * Each entry of groups becomes a ContainerRecord whose ranges come from
         * ExpiryDeleter.parseRanges; groups must be present as an array, since its length is read
         * without a null check.
         */
        public static List<ContainerRecord> parseContainers(JSONObject contsObject) {
            List<ContainerRecord> containerRecordList = new ArrayList<ContainerRecord>();

            JSONArray contsJsonArray = contsObject.optJSONArray("groups");
            for (int i = 0; i < contsJsonArray.length(); i++) {
                JSONObject lsObject = contsJsonArray.optJSONObject(i);
                ContainerRecord containerRecord = new ContainerRecord();
                containerRecord.ranges = ExpiryDeleter.parseRanges(lsObject);
                containerRecordList.add(containerRecord);
            }
            return containerRecordList;
        }
    }

    /**
     * Deletes events older than a cutoff and returns the number of deleted rows as an Integer.
     */
    public static final class ExpiryDeleter implements EventDatabase.Operation {
        private long cutoff;

        public ExpiryDeleter(long maxAgeMs) {
            // Compared directly with timestamp_ms, so the value acts as an absolute time in the
            // same milliseconds: 1000 deletes rows stamped 999 and keeps rows stamped 1000.
            cutoff = maxAgeMs;
        }

        @Override
        public final java.lang.Object apply(java.lang.Object obj) {
            long cutoff1 = cutoff;
            return Integer.valueOf(((SQLiteDatabase) obj).delete("events", "timestamp_ms < ?", new java.lang.String[]{java.lang.String.valueOf(cutoff1)}));
        }

        public ExpiryDeleter() {}

        /**
         * Reads each entry of items into a CoordinateRange with id, cost, maxquantity as max, and
         * name; items must be present as an array, since its length is read without a null check.
         */
        public static List<CoordinateRange> parseRanges(JSONObject lsObject) {
            List<CoordinateRange> coords = new ArrayList<CoordinateRange>();

            JSONArray coordsArray = lsObject.optJSONArray("items");

            for (int ii = 0; ii < coordsArray.length(); ii++) {
                JSONObject sjo = coordsArray.optJSONObject(ii);

                CoordinateRange coord = new CoordinateRange();
                coord.id = sjo.optLong("id");
                coord.cost = sjo.optString("cost");
                coord.max = sjo.optLong("maxquantity");
                sjo.optLong("minquantity");
                coord.name = sjo.optString("name");
                sjo.optString("shortdescription");
                coords.add(coord);
            }

            return coords;
        }
    }

    /**
     * Groups metadata rows by context id into the caller's map, creating a set the first time an
     * id appears.
     */
    public static final class ContextIndexer implements EventDatabase.Operation {
        private Map contextSets;

        public ContextIndexer(Map contextSets1) {
            contextSets = contextSets1;
        }

        @Override
        public final java.lang.Object apply(java.lang.Object obj) {
            Map contextSets1 = contextSets;
            Cursor junk = (Cursor) obj;
            while (junk.moveToNext()) {
                long contextId = junk.getLong(0);
                // contextId is autoboxed to Long for both get and put, so the map's keys are Long
                // values and a lookup must use a Long to find the set.
                Set<EventDatabase.Metadata> contextSet = (Set) contextSets1.get(contextId);
                if (contextSet == null) {
                    contextSet = new HashSet<EventDatabase.Metadata>();
                    contextSets1.put(contextId, contextSet);
                }
                // Columns 1 and 2 form the Metadata entry; a HashSet keeps equal entries once, as
                // decided by Metadata's equals and hashCode.
                contextSet.add(new EventDatabase.Metadata(junk.getString(1), junk.getString(2)));
            }
            return null;
        }

        public ContextIndexer() {}
    }

    public static final class ContextQuery implements EventDatabase.Operation {
        /**
         * Shared instance; the private constructor allows no other.
         */
        public static final ContextQuery INSTANCE = new ContextQuery();

        private ContextQuery() {
        }

        @Override
        public final java.lang.Object apply(java.lang.Object obj) {
            // The join with distinct returns each context once however many events it has, and
            // contexts without events are left out; rows are mapped by
            // EventDatabase.ContextMapper.INSTANCE and the result is cast to List.
            return (List) EventDatabase.tryWithCursor(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new java.lang.String[0]), EventDatabase.ContextMapper.INSTANCE);
        }
    }

    /**
     * Builds an Item for one group entry; the item id comes from a nested object's $id or from
     * item read as text.
     */
    public static Item parseItem(JSONObject optionJsonObject) {
        Item modifier = new Item();

        JSONObject itemJsonObject = optionJsonObject.optJSONObject("item");
        // A nested item object with a non-empty $id supplies the id; when $id is empty, or item is
        // not an object, optString("item") is used instead.
        if (itemJsonObject != null) {
            java.lang.String id = itemJsonObject.optString("$id");
            if (!TextUtils.isEmpty(id)) {
                modifier.itemId = id;
            } else {
                modifier.itemId = optionJsonObject.optString("item");
            }
        } else {
            modifier.itemId = optionJsonObject.optString("item");
        }
        // Quantity uses optInt and the credits and upcharge use optDouble, so absent keys give 0
        // and NaN.
        modifier.optionQuantity = optionJsonObject.optInt("opt_qty");
        modifier.optionCredit = optionJsonObject.optDouble("opt_credit");
        modifier.allOptionCredit = optionJsonObject.optDouble("all_opt_credit");
        modifier.upcharge = optionJsonObject.optDouble("upcharge");

        JSONArray sizeArray = optionJsonObject.optJSONArray("sizes");
        // sizes is assigned only for a non-empty array; an element getString cannot read is
        // printed and skipped.
        if (sizeArray != null && sizeArray.length() > 0) {
            List<java.lang.String> sizes = new ArrayList<java.lang.String>();
            for (int i = 0; i < sizeArray.length(); i++) {
                try {
                    sizes.add(sizeArray.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            modifier.sizes = sizes;
        }
        return modifier;
    }
}
