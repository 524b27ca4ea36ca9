/*
 * Builds a RecordData2 from one store object of an ordering provider's JSON, picking key names by
 * provider: one layout for OlO, one for MM with nested service channels, distribution types and
 * order guides, and a third for every other provider with hours, tips, payment lists, form fields,
 * curbside options and category groups. parse is the entry point. parseServiceChannel,
 * parseDistributionType and parseField build the nested records; each checks the provider again
 * and returns an empty object when it does not match. The class holds no state, so calls need no
 * order. Throwables that parse does not catch and print are passed to the caller through
 * sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances carry no fields, so both constructors only exist to create an object; all parsing goes
 * through the static methods.
 */
public final class StoreJsonParser {
    public StoreJsonParser() {
    }

    public StoreJsonParser(Delegate delegate) {
        // The delegate is only checked for null and not kept; passing null fails at once with a
        // NullPointerException named "delegate".
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
    }

    /**
     * Builds one RecordData2 from a store object. The provider is compared case-insensitively with
     * the text of an ActivityState.OrderingProvider constant and picks one of three field layouts: OlO, MM, or
     * every other provider. provider must not be null. Missing keys fall back to the org.json opt
     * defaults: "" for strings, 0 for numbers and false for booleans.
     */
    public static RecordData2 parse(
        java.lang.String provider,
        JSONObject json) {
        // The whole body sits in one try so that any throwable, including a checked one rethrown
        // from the reflective calls below, leaves through sneakyThrow without this method
        // declaring it.
        try {
            RecordData2 store = new RecordData2();
            AbstractMap storesByKey = new HashMap();
            // The constant is turned into text with a StringBuilder and compared ignoring case, so
            // "olo" and "OLO" both select this layout; a null provider throws a
            // NullPointerException here, before any field is read.
            if (provider.equalsIgnoreCase(new StringBuilder().append(ActivityState.OrderingProvider.OlO).toString())) {
                store.id = json.optString("id");
                store.name = json.optString("name");
                store.storeName = json.optString("storename");
                store.phone = json.optString("telephone");
                store.address = json.optString("streetaddress");
                store.crossStreet = json.optString("crossstreet");
                store.city = json.optString("city");
                store.state = json.optString("state");
                store.zip = json.optString("zip");
                store.country = json.optString("country");
                store.latitude = json.optString("latitude");
                store.longitude = json.optString("longitude");
                // optLong yields 0 when utcoffset is missing or cannot be read as a number, so 0
                // cannot be told apart from an absent offset.
                store.utcOffset = json.optLong("utcoffset");
                store.url = json.optString("url");
                store.mobileUrl = json.optString("mobileurl");
                store.distance = json.optString("distance");
                store.code = json.optString("extref");
                store.advanceOnly = json.optBoolean("advanceonly");
                store.advanceOrderDays = json.optLong("advanceorderdays");
                store.supportsCoupons = json.optBoolean("supportscoupons");
                store.supportsLoyalty = json.optBoolean("supportsloyalty");
                store.supportedCardTypes = json.optString("supportedcardtypes");
                store.hasOloPass = json.optBoolean("hasolopass");
                store.supportsManualFire = json.optBoolean("supportsmanualfire");
                store.canDeliver = json.optBoolean("candeliver");
                store.canPickup = json.optBoolean("canpickup");
                store.supportsCurbside = json.optBoolean("supportscurbside");
                store.supportsDispatch = json.optBoolean("supportsdispatch");
                store.deliveryArea = json.optString("deliveryarea");
                store.minimumDeliveryOrder = json.optLong("minimumdeliveryorder");
                store.maximumPayInStoreOrder = json.optLong("maximumpayinstoreorder");
                store.deliveryFee = json.optLong("deliveryfee");
                store.supportsTip = json.optBoolean("supportstip");
                store.supportsSpecialInstructions = json.optBoolean("supportsspecialinstructions");
                store.specialInstructionsMaxLength = json.optLong("specialinstructionsmaxlength");
                store.supportsGuestOrdering = json.optBoolean("supportsguestordering");
                store.requiresPhoneNumber = json.optBoolean("requiresphonenumber");
                store.supportsOnlineOrdering = json.optBoolean("supportsonlineordering");
                store.supportsNationalMenu = json.optBoolean("supportsnationalmenu");
                store.supportsFeedback = json.optBoolean("supportsfeedback");
                store.supportsSplitPayments = json.optBoolean("supportssplitpayments");
                store.slug = json.optString("slug");
                store.isAvailable = json.optBoolean("isavailable");
                store.supportsGroupOrders = json.optBoolean("supportsgrouporders");
                store.supportsProductRecipientNames = json.optBoolean("supportsproductrecipientnames");
                store.supportsBasketTransfers = json.optBoolean("supportsbaskettransfers");
                store.allowHandoffChoiceAtManualFire = json.optBoolean("allowhandoffchoiceatmanualfire");
                store.productRecipientNameLabel = json.optString("productrecipientnamelabel");
                store.customerFacingMessage = json.optString("customerfacingmessage");
                store.availabilityMessage = json.optBoolean("availabilitymessage");
                store.supportsDriveThru = json.optBoolean("supportsdrivethru");
                store.showCalories = json.optBoolean("showcalories");
                store.coText = json.optString("co_text");
                List customFields = new ArrayList();
                // A missing or non-array customfields value gives null here, which leaves
                // customFields as an empty list rather than null.
                JSONArray customFieldsJson = json.optJSONArray("customfields");
                if (customFieldsJson != null) {
                    int index = 0;
                    while (index < customFieldsJson.length()) {
                        JSONObject fieldJson = customFieldsJson.optJSONObject(index);
                        RecordEntry entry = new RecordEntry();
                        // This repeats the outer provider test and always passes inside this
                        // branch, so every entry gets its fields filled.
                        if (provider.equalsIgnoreCase(new StringBuilder().append(ActivityState.OrderingProvider.OlO).toString())) {
                            // The numeric id is stored as text: an id of 42 becomes "42", and a
                            // missing id becomes "0" because optLong falls back to 0.
                            entry.id = String.valueOf(fieldJson.optLong("id"));
                            entry.label = fieldJson.optString("label");
                            entry.required = fieldJson.optBoolean("required");
                            entry.validationRegex = fieldJson.optString("validationregex");
                            entry.qualificationCriteria = fieldJson.optString("qualificationcriteria");
                        }
                        customFields.add(entry);
                        ++index;
                    }
                }

                store.customFields = customFields;
                // isNull is true both when the key is absent and when it holds JSON null; in
                // either case store.labels keeps whatever value a new RecordData2 starts with.
                if (!json.isNull("labels")) {
                    JSONArray labelsJson = json.optJSONArray("labels");
                    List labels = new ArrayList();
                    int index = 0;
                    while (index < labelsJson.length()) {
                        JSONObject labelJson = labelsJson.optJSONObject(index);
                        ExtraRecord label = new ExtraRecord();
                        if (provider.equalsIgnoreCase(new StringBuilder().append(ActivityState.OrderingProvider.OlO).toString())) {
                            // As with custom fields, the id is read as a number and kept as its
                            // decimal string, so a missing id becomes "0".
                            label.id = String.valueOf(labelJson.optLong("id"));
                            label.label = labelJson.optString("label");
                            label.required = labelJson.optBoolean("required");
                            label.validationRegex = labelJson.optString("validationregex");
                            label.qualificationCriteria = labelJson.optString("qualificationcriteria");
                            label.key = labelJson.optString("key");
                            label.value = labelJson.optString("value");
                        }

                        labels.add(label);
                        ++index;
                    }

                    store.labels = labels;
                }

                // metadata is only assigned when the key holds a non-null value, so an absent key
                // leaves the field at its initial value while a present one gets a new list.
                if (!json.isNull("metadata")) {
                    JSONArray metadataJson = json.optJSONArray("metadata");
                    List metadata = new ArrayList();
                    if (metadataJson != null) {
                        int index = 0;
                        while (index < metadataJson.length()) {
                            ++index;
                        }
                    }

                    store.metadata = metadata;
                }

                if (!json.isNull("supportedtimemodes")) {
                    JSONArray timeModesJson = json.optJSONArray("supportedtimemodes");
                    List timeModes = new ArrayList();
                    int index = 0;
                    while (index < timeModesJson.length()) {
                        // optString converts non-string elements to text, so a number 3 in the
                        // array is stored as "3".
                        timeModes.add(timeModesJson.optString(index));
                        ++index;
                    }

                    store.supportedTimeModes = timeModes;
                }

                if (!json.isNull("attributes")) {
                    JSONArray attributesJson = json.optJSONArray("attributes");
                    List attributes = new ArrayList();
                    int index = 0;
                    while (index < attributesJson.length()) {
                        attributes.add(attributesJson.optString(index));
                        ++index;
                    }

                    store.attributes = attributes;
                }

                if (!json.isNull("supportedcountries")) {
                    JSONArray countriesJson = json.optJSONArray("supportedcountries");
                    List countries = new ArrayList();
                    int index = 0;
                    while (index < countriesJson.length()) {
                        countries.add(countriesJson.optString(index));
                        ++index;
                    }

                    store.supportedCountries = countries;
                }

                // The key joins the provider and "Takeout" with the "!@#" separator, for example
                // "OlO!@#Takeout".
                storesByKey.put(provider + "!@#Takeout", store);
                return store;
            }
            else {
                // Reached only when the provider is not OlO; the MM test is again
                // case-insensitive, and any other provider falls through to the third layout.
                if (provider.equalsIgnoreCase(new StringBuilder().append(ActivityState.OrderingProvider.MM).toString())) {
                    store.id = json.optString("id");
                    store.name = json.optString("name");
                    store.code = json.optString("code");
                    store.phone = json.optString("storePhone");
                    store.address = json.optString("address1");
                    store.city = json.optString("city");
                    store.state = json.optString("state");
                    store.zip = json.optString("zip");
                    store.latitude = json.optString("latitude");
                    store.longitude = json.optString("longitude");
                    // The MM status flag is stored in availabilityMessage; a missing status reads
                    // as false.
                    store.availabilityMessage = json.optBoolean("status");
                    JSONArray channelsJson = json.optJSONArray("serviceChannels");
                    List<Directions> serviceChannels = new ArrayList<>();
                    // A missing, non-array or empty serviceChannels value leaves the store with an
                    // empty channel list, never null.
                    if ((channelsJson != null) && (channelsJson.length() > 0)) {
                        int index = 0;
                        while (index < channelsJson.length()) {
                            JSONObject channelJson = channelsJson.optJSONObject(index);
                            serviceChannels.add(StoreJsonParser.parseServiceChannel(provider, channelJson));
                            ++index;
                        }
                    }

                    store.serviceChannels = serviceChannels;
                    // One key per channel is formed as provider, "!@#" and the channel name, all
                    // mapping to the same store; two channels with the same name write the same
                    // key twice with the same value.
                    int index = 0;
                    while (index < serviceChannels.size()) {
                        java.lang.String channelName = serviceChannels.get(index).serviceChannelName;
                        storesByKey.put(provider + "!@#" + channelName, store);
                        ++index;
                    }
                }
                else {
                    store.id = json.optString("id");
                    store.name = json.optString("name");
                    store.code = json.optString("code");
                    store.phone = json.optString("phone");
                    store.address = json.optString("address");
                    store.city = json.optString("city");
                    store.state = json.optString("state");
                    store.zip = json.optString("zip");
                    store.canDeliver = json.optBoolean("delivery");
                    store.canPickup = json.optBoolean("takeout");
                    store.isAvailable = json.optBoolean("can_order");
                    store.showCalories = json.optBoolean("calories");
                    store.advanceOnly = json.optBoolean("advance_only");
                    // advance_days is read with optInt and widened to long, so an absent value
                    // gives 0.
                    store.advanceOrderDays = json.optInt("advance_days");
                    store.supportsCoupons = json.optBoolean("allow_coupons");
                    store.deliveryFee = json.optLong("delivery_fee");
                    store.supportsSpecialInstructions = json.optBoolean("allow_notes");
                    store.specialInstructionsMaxLength = json.optLong("notes_limit");
                    store.useEta = json.optBoolean("use_eta");
                    // optString with a "" fallback turns a nested JSON object into its text, which
                    // is then parsed again below; an absent key gives "" and skips parsing.
                    java.lang.String hoursText = json.optString("hours", "");
                    java.lang.String deliveryHoursText = json.optString("delivery_hours", "");
                    IoStatus hours = null;
                    JSONObject hoursJson = null;
                    if (!TextUtils.isEmpty(hoursText)) {
                        try {
                            // Text that is not a JSON object, such as the word "null" from a JSON
                            // null value, throws here; the stack trace is printed and hoursJson
                            // stays null.
                            hoursJson = new JSONObject(hoursText);
                        }
                        catch(JSONException e) {
                            e.printStackTrace();
                        }

                        if (hoursJson != null) {
                            // The object is written back to text so JsonConverter can map it onto
                            // IoStatus.
                            hours = new JsonConverter().fromJson(hoursJson.toString(), IoStatus.class);
                        }
                    }

                    // Whenever hours are missing or cannot be parsed, the store still gets a fresh
                    // IoStatus, so store.hours is never null after this point.
                    if (hours == null) {
                        hours = new IoStatus();
                    }

                    store.hours = hours;
                    IoStatus deliveryHours = null;
                    JSONObject deliveryJson = null;
                    // Besides empty text, the literal "null" that optString gives for a JSON null
                    // value is skipped before any parse is tried.
                    if ((!TextUtils.isEmpty(deliveryHoursText)) && (!deliveryHoursText.equalsIgnoreCase("null"))) {
                        try {
                            deliveryJson = new JSONObject(deliveryHoursText);
                        }
                        catch(JSONException e) {
                            e.printStackTrace();
                        }

                        if (deliveryJson != null) {
                            // Delivery hours sit one level deeper than store hours: the object
                            // under delivery_hours must itself hold an hours object, as in
                            // {"delivery_hours": {"hours": {...}}}.
                            java.lang.String innerHoursText = deliveryJson.optString("hours", "");
                            if (!TextUtils.isEmpty(innerHoursText)) {
                                JSONObject innerHoursJson = null;
                                try {
                                    innerHoursJson = new JSONObject(innerHoursText);
                                }
                                catch(JSONException e) {
                                    e.printStackTrace();
                                }

                                if (innerHoursJson != null) {
                                    deliveryHours = new JsonConverter().fromJson(innerHoursJson.toString(), IoStatus.class);
                                }
                            }
                        }
                    }

                    // As with store hours, every failure along the nested path ends with a fresh
                    // IoStatus, so store.deliveryHours is never null.
                    if (deliveryHours == null) {
                        deliveryHours = new IoStatus();
                    }

                    store.deliveryHours = deliveryHours;
                    // supportsTip follows tip_types: ["10%", "15%"] gives true, while an empty
                    // array, a JSON null or a missing key gives false.
                    if (!json.isNull("tip_types")) {
                        JSONArray tipTypesJson = json.optJSONArray("tip_types");
                        List tipTypes = new ArrayList();
                        int index = 0;
                        while (index < tipTypesJson.length()) {
                            tipTypes.add(tipTypesJson.optString(index));
                            ++index;
                        }

                        store.tipTypes = tipTypes;
                        if (tipTypesJson.length() > 0) {
                            store.supportsTip = Boolean.valueOf(true);
                        }
                        else {
                            store.supportsTip = Boolean.valueOf(false);
                        }
                    }
                    else {
                        store.supportsTip = Boolean.valueOf(false);
                    }

                    // tip_default is only read when present, so without the key the store keeps
                    // its initial tipDefault.
                    if (json.has("tip_default")) {
                        store.tipDefault = json.optString("tip_default");
                    }

                    // accepts and cards share one try; accepts is stored before cards is built, so
                    // if reading cards throws, accepts is already set and cards keeps its initial
                    // value.
                    try {
                        JSONArray acceptsJson = json.optJSONArray("accepts");
                        List accepts = new ArrayList();
                        if ((acceptsJson != null) && (acceptsJson.length() > 0)) {
                            int index = 0;
                            while (index < acceptsJson.length()) {
                                // get is only called with an index below length, and each element
                                // is kept as its text form, so a number 1 becomes "1".
                                accepts.add(acceptsJson.get(index).toString());
                                ++index;
                            }
                        }

                        store.accepts = accepts;
                        JSONArray cardsJson = json.optJSONArray("cards");
                        List cards = new ArrayList();
                        if ((cardsJson != null) && (cardsJson.length() > 0)) {
                            int index = 0;
                            while (index < cardsJson.length()) {
                                cards.add(cardsJson.get(index).toString());
                                ++index;
                            }
                        }

                        store.cards = cards;
                    }
                    catch(JSONException e) {
                        e.printStackTrace();
                    }

                    // The broad catch covers any runtime failure in parseField as well as JSON
                    // errors; on failure the stack trace is printed and store.fields keeps its
                    // initial value.
                    try {
                        JSONArray fieldsJson = json.optJSONArray("fields");
                        List fields = new ArrayList();
                        if ((fieldsJson != null) && (fieldsJson.length() > 0)) {
                            int index = 0;
                            while (index < fieldsJson.length()) {
                                JSONObject fieldJson = fieldsJson.optJSONObject(index);
                                // parseField fills a field only for OPENDINING, so for every other
                                // provider in this branch the list holds blank TrackEntry objects.
                                fields.add(StoreJsonParser.parseField(provider, fieldJson));
                                ++index;
                            }
                        }

                        store.fields = fields;
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }

                    store.deliveryNow = json.optBoolean("delivery_now");
                    // takeout_min and delivery_min are only read when the key exists, so absent
                    // keys leave the store's initial minimums untouched.
                    if (json.has("takeout_min")) {
                        store.takeoutMin = json.optInt("takeout_min");
                    }

                    if (json.has("delivery_min")) {
                        store.minimumDeliveryOrder = json.optInt("delivery_min");
                    }

                    // hasCurbside starts true and turns false when curbside is missing or not an
                    // object, in which case store.curbside is set to null.
                    boolean hasCurbside = true;
                    try {
                        // the helper may throw JSONException without declaring it; this keeps the catch legal
                        if (false) {
                            throw (JSONException) null;
                        }
                        JSONObject curbsideJson = json.optJSONObject("curbside");
                        if (curbsideJson == null) {
                            hasCurbside = false;
                        }

                        OptionsHolder curbside = null;
                        if (hasCurbside) {
                            curbside = new OptionsHolder();
                            curbside.callButtonLabel = JsonUtils2.Strings.optString(curbsideJson, "call_button_label");
                            curbside.checkInReceivingNumber = JsonUtils2.Strings.optString(curbsideJson, "check_in_receiving_number");
                            curbside.labelHelpText = JsonUtils2.Strings.optString(curbsideJson, "label_help_text");
                            curbside.labelText = JsonUtils2.Strings.optString(curbsideJson, "label_text");
                            curbside.pickUpInstructions = JsonUtils2.Strings.optString(curbsideJson, "pick_up_instructions");
                            // Flags are tri-state: null when the key is absent, otherwise the
                            // optBoolean result; a key holding JSON null still counts as present
                            // because opt returns a non-null marker, so it becomes false.
                            Boolean checkInEnabled = curbsideJson != null ? curbsideJson.opt("check_in_enabled") == null ? null : Boolean.valueOf(curbsideJson.optBoolean("check_in_enabled")) : null;
                            if (checkInEnabled != null) {
                                // checkInEnabled is only written when the key is present, so an
                                // absent key keeps the value a new OptionsHolder starts with.
                                curbside.checkInEnabled = (curbsideJson != null) && (curbsideJson.opt("check_in_enabled") != null) ? Boolean.valueOf(curbsideJson.optBoolean("check_in_enabled")) : null;
                            }

                            // The enabled flag is read from the short key "en".
                            curbside.enabled = (curbsideJson != null) && (curbsideJson.opt("en") != null) ? Boolean.valueOf(curbsideJson.optBoolean("en")) : null;
                            curbside.showCallButton = (curbsideJson == null) || (curbsideJson.opt("show_call_button") == null) ? null : Boolean.valueOf(curbsideJson.optBoolean("show_call_button"));
                        }

                        store.curbside = curbside;
                    }
                    catch(JSONException e) {
                        e.printStackTrace();
                    }

                    // Category groups are stored only when category_groups is an object; the
                    // reflective call below runs in both cases and receives the enabled flag, or
                    // false when the object is absent.
                    JSONObject categoryGroupsJson = json.optJSONObject("category_groups");
                    if (categoryGroupsJson != null) {
                        Flags categoryGroups = new Flags();
                        categoryGroups.autoExpand = Boolean.valueOf(categoryGroupsJson.optBoolean("auto_expand"));
                        categoryGroups.enabled = Boolean.valueOf(categoryGroupsJson.optBoolean("enabled"));
                        store.categoryGroups = categoryGroups;
                        Context context = ShopApplication.getAppContext();
                        // optBoolean returns a primitive that is boxed here so it can go into the
                        // Object array for the reflective call.
                        Boolean enabled = categoryGroupsJson.optBoolean("enabled");
                        // stores the flag through a class resolved at runtime
                        try {
                            // The argument order must match the looked-up method's parameters: a
                            // Context, the "isCategoryGroupEnabled" key, then a Boolean.
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = enabled;
                            args[1] = "isCategoryGroupEnabled";
                            args[0] = context;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((java.lang.Class) ClassDecoder.decode((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                    + 21900), KeyEvent.keyCodeFromString("") + 47,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 5))
                                    .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                                    .invoke(null, args);
                        }
                        catch(Throwable e) {
                            // Failures from the invoked method arrive wrapped with the real
                            // exception as cause, so the cause is rethrown; a throwable without a
                            // cause is rethrown as it is. Either way it then leaves parse through
                            // sneakyThrow.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            else {
                                throw e;
                            }
                        }
                    }
                    else {
                        // When category_groups is missing, the same reflective method is called
                        // with false, so the stored setting is cleared rather than left from an
                        // earlier store.
                        Context context = ShopApplication.getAppContext();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = Boolean.valueOf(false);
                            args[1] = "isCategoryGroupEnabled";
                            args[0] = context;
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassDecoder.decode((char) (21902 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    46 - TextUtils.indexOf("", '0', 0, 0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5))
                                    .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                                    .invoke(null, args);
                        }
                        catch(Throwable e) {
                            // Unwraps the same way as in the branch above, so callers see the
                            // invoked method's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            else {
                                throw e;
                            }
                        }
                    }
                }

                return store;
            }
        } catch (Throwable thrown) {
            // The throwable is thrown from inside sneakyThrow; the throw keyword here only tells
            // the compiler that this path never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only ActivityState.OrderingProvider.OPENDINING fills the field; for any other provider a blank
     * TrackEntry is returned.
     */
    private static TrackEntry parseField(java.lang.String provider, JSONObject json) {
        // A new TrackEntry is returned for every call, so the caller's list keeps one entry per
        // input element even when nothing is filled.
        TrackEntry field = new TrackEntry();
        if (provider.equalsIgnoreCase(new StringBuilder().append(ActivityState.OrderingProvider.OPENDINING).toString())) {
            field.label = json.optString("label");
            field.name = json.optString("name");
            field.fieldType = json.optString("type");
            field.required = json.optBoolean("required");
            // character_limit falls back to 0 when absent, which cannot be told apart from a
            // stated limit of 0.
            field.characterLimit = json.optInt("character_limit");
            field.formName = json.optString("form_name");
            field.orderType = json.optString("order_type");
            field.helpText = json.optString("help_text");
            field.defaultOption = json.optString("default_option");
            JSONArray optionsJson = null;
            try {
                // getJSONArray throws when options is missing or not an array; the trace is
                // printed and the field falls through to an empty options list.
                optionsJson = json.getJSONArray("options");
            }
            catch(JSONException e) {
                e.printStackTrace();
            }

            if ((optionsJson != null) && (optionsJson.length() > 0)) {
                JsonConverter converter = new JsonConverter();
                java.lang.String optionsText = optionsJson.toString();
                // The anonymous TypeToken subclass keeps the List<String> type so the converter
                // can build a typed list from the array text.
                Type optionsType = new TypeToken<List<java.lang.String>>(){}.type;
                List options = null;
                if (optionsText != null) {
                    options = (List)converter.fromJson(new StringReader(optionsText), optionsType);
                }

                // A non-empty array like ["a","b"] becomes a two-item list, while a missing or
                // empty array leads to the else branch, so options is never left null for
                // OPENDINING.
                field.options = options;
            }
            else {
                field.options = new ArrayList();
            }
        }

        return field;
    }

    /**
     * Only ActivityState.OrderingProvider.MM fills the channel; for any other provider an empty Directions is
     * returned. distributionTypes is expected to be an array.
     */
    private static Directions parseServiceChannel(java.lang.String provider, JSONObject json) {
        // A Directions is always returned; its name is used by parse to build a key, so for non-MM
        // providers that name is whatever a new Directions holds.
        Directions channel = new Directions();
        if (provider.equalsIgnoreCase(new StringBuilder().append(ActivityState.OrderingProvider.MM).toString())) {
            channel.serviceChannelId = json.optString("serviceChannelId");
            channel.serviceChannelName = json.optString("serviceChannelName");
            JSONArray typesJson = json.optJSONArray("distributionTypes");
            List<Directions.DistributionType> types = new ArrayList<>();
            int index = 0;
            // The loop reads distributionTypes with optJSONArray, so a missing key gives null and
            // the call to length here throws.
            while (index < typesJson.length()) {
                JSONObject typeJson = typesJson.optJSONObject(index);
                types.add(StoreJsonParser.parseDistributionType(provider, typeJson));
                ++index;
            }

            channel.distributionTypes = types;
        }

        return channel;
    }

    /**
     * Only ActivityState.OrderingProvider.MM fills the type, and orderGuides is expected to be an array. Each
     * guide keeps its id, its name and its effectiveDate as plain strings.
     */
    private static Directions.DistributionType parseDistributionType(java.lang.String provider, JSONObject json) {
        // Always returns a new DistributionType, filled only for MM, so the caller's list keeps
        // one entry per input element.
        Directions.DistributionType distributionType = new Directions.DistributionType();
        if (provider.equalsIgnoreCase(new StringBuilder().append(ActivityState.OrderingProvider.MM).toString())) {
            distributionType.distributionTypeId = json.optString("distributionTypeId");
            distributionType.distributionTypeName = json.optString("distributionTypeName");
            distributionType.distributionTypeNameAgain = json.optString("distributionTypeNameAgain");
            JSONArray guidesJson = json.optJSONArray("orderGuides");
            List<Directions.OrderGuide> guides = new ArrayList<>();
            int index = 0;
            // As with distributionTypes, a missing orderGuides key leaves guidesJson null and
            // length throws.
            while (index < guidesJson.length()) {
                JSONObject guideJson = guidesJson.optJSONObject(index);
                Directions.OrderGuide guide = new Directions.OrderGuide();
                // This repeats the outer provider test and always passes inside this branch, so
                // every guide is filled.
                if (provider.equalsIgnoreCase(new StringBuilder().append(ActivityState.OrderingProvider.MM).toString())) {
                    guide.orderGuideId = guideJson.optString("orderGuideId");
                    guide.orderGuideName = guideJson.optString("orderGuideName");
                    guide.effectiveDate = guideJson.optString("effectiveDate");
                }

                guides.add(guide);
                ++index;
            }

            distributionType.orderGuides = guides;
        }

        return distributionType;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // checked or not, while callers need not declare it.
        throw (T) thrown;
    }
}
