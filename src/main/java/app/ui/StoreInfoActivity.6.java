package app.ui;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen that resolves the chosen store to a restaurant id and sends the user to the catering or
 * the ordering flow. The chosen id is kept in the "storeId" preference, which the steps below
 * compare against.
 */
public class StoreInfoActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, KeyValueWriter {
    TextView infoText;
    private boolean launchOption;
    PreferenceStore preferenceStore;
    private java.lang.String launchExtra;
    private java.lang.String launchNote;
    private boolean launchFlag;
    java.lang.String selectedStoreId;
    public ProductRecord store;
    public boolean useRestaurantList;
    public boolean ignoreRestaurantList;
    private List<Transaction> matchedStores;
    public JSONArray storesJson;
    public boolean isCatering;
    boolean launchSwitch;
    private boolean launchToggle;

    enum Weekday {
        Mon,
        Tue,
        Wed,
        Thu,
        Fri,
        Sat,
        Sun
    }

    public final void openSelectedStore() {
        // Integrity check: abort when the guard values disagree.
        IntegrityRecord record = IntegrityGuard.get(0);
        int expected = record.expectedValue();
        if (record.currentValue() != expected) {
            new ArrayList<>().add(record.details());
            throw new IntegrityError("-1554244985");
        }
        JSONArray storesJson = this.storesJson;
        // A null or empty stores array shows the same not-found toast as an empty parse result.
        if (storesJson != null && storesJson.length() > 0) {
            List<Transaction> list = StoreListParser.parse(this.storesJson);
            matchedStores = list;
            if (list != null && !list.isEmpty()) {
                bindStore(store);
                // The store id is saved, and the service type reset, only when no id is saved yet
                // or the saved one differs, ignoring case. Reopening the same store keeps its
                // previous service type.
                if (!TextUtils.isEmpty(getSavedStoreId())) {
                    if (!getSavedStoreId().equalsIgnoreCase(store.storeCode)) {
                        java.lang.String storeCode = store.storeCode;
                        // commit() writes synchronously, so the read of the service type below
                        // already sees the reset value.
                        preferenceStore.prefs.edit().putString("storeId", storeCode).commit();
                        preferenceStore.prefs.edit().putString("selected_order_service_type", "").commit();
                    }
                } else {
                    java.lang.String storeCode = store.storeCode;
                    preferenceStore.prefs.edit().putString("storeId", storeCode).commit();
                    preferenceStore.prefs.edit().putString("selected_order_service_type", "").commit();
                }
                java.lang.String serviceType = preferenceStore.prefs.getString("selected_order_service_type", "");
                // Catering opens only when isCatering is set and the type is not already
                // "Catering". If it already is, the menu screen opens instead.
                if (isCatering && !serviceType.equalsIgnoreCase("Catering")) {
                    preferenceStore.prefs.edit().putString("selected_order_service_type", "Catering").commit();
                    Intent intent = new Intent(this, CateringDetailsActivity.class);
                    intent.putExtra("storeId", selectedStoreId);
                    intent.putExtra("store", store);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, StoreMenuActivity.class);
                    intent.putExtra("storeId", selectedStoreId);
                    intent.putExtra("store", store);
                    startActivity(intent);
                }
                dismissLoading();
                return;
            }
            dismissLoading();
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(getApplicationContext(),
                    getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.external_store_number_not_found_text),
                    0).show();
            return;
        }
        dismissLoading();
        Toast.makeText(getApplicationContext(),
                getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.external_store_number_not_found_text),
                0).show();
    }

    public final void launchStore(java.lang.String label) {
        startStoreScreen(this, store, label, selectedStoreId, Boolean.valueOf(launchFlag),
                launchOption, launchSwitch, launchToggle, launchExtra,
                launchNote);
    }

    // Resolves the restaurant id from the response and routes to the catering or the ordering flow.
    private void handleStoreResponse(JSONObject json, LabeledRange result) {
        try {
            boolean useRestaurants = this.useRestaurantList;
            // Boxed once because the reflective write call needs Object arguments. It is the int
            // value passed as the basket count.
            Integer zero = 0;
            java.lang.String restaurantId;
            int oloFlow;
            if (useRestaurants && !ignoreRestaurantList) {
                try {
                    ((java.lang.Class) ReflectionLoader.loadClass((char) (48 - android.text.AndroidCharacter.getMirror('0')),
                            Color.rgb(0, 0, 0) + 16777233, (android.os.Process.myTid() >> 22) + 5))
                            .getMethod("read", null).invoke(null, null);
                } catch (Throwable e) {
                    // The reflective call wraps anything the target throws, so the cause is
                    // rethrown to surface the target's own exception. The same unwrapping follows
                    // every reflective call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                OrderingConfig.AppState platform = OrderingConfig.AppState.OlO;
                try {
                    java.lang.Object[] args = {platform};
                    ((java.lang.Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17,
                            5 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                            OrderingConfig.AppState.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                java.lang.String jsonText = json.toString();
                try {
                    java.lang.Object[] args = {jsonText};
                    ((java.lang.Class) ReflectionLoader.loadClass((char) Color.red(0), 42 - Color.red(0), View.MeasureSpec.getSize(0) + 5))
                            .getMethod("RatingCompat", java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                JSONArray array = json.optJSONArray("restaurants");
                int length = array.length();
                // With an empty "restaurants" array, restaurantId stays "", so the method ends in
                // the "Store Id not found" branch.
                restaurantId = "";
                if (length > 0) {
                    // restaurantId is overwritten on every pass. If no entry's extref matches the
                    // store code, it ends as the last entry's id and selectedStoreId is left
                    // unchanged.
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject restaurant = array.optJSONObject(index);
                        restaurantId = restaurant.optString("id");
                        java.lang.String externalRef = restaurant.optString("extref");
                        ProductRecord store = this.store;
                        if (store != null
                                && store.storeCode.equalsIgnoreCase(externalRef)) {
                            selectedStoreId = restaurantId;
                            break;
                        }
                    }
                }
                // oloFlow 1 leads to the ordering steps after this block. oloFlow 0 leads to the
                // catering details screen.
                oloFlow = 1;
            } else {
                if (json.length() > 0) {
                    java.lang.String jsonText = json.toString();
                    try {
                        java.lang.Object[] args = {jsonText};
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 42, TextUtils.getOffsetAfter("", 0) + 5))
                                .getMethod("RatingCompat", java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                ExternalStoreRecords storeRecord = result.store;
                // The MM path runs when the provider is not "OlO" (case ignored) or the external
                // number differs from the store code. Only a full match takes the OlO path.
                if (!result.provider.equalsIgnoreCase("OlO")
                        || !storeRecord.externalNumber.equalsIgnoreCase(this.store.storeCode)) {
                    try {
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                16 - ExpandableListView.getPackedPositionChild(0L), TextUtils.getTrimmedLength("") + 5))
                                .getMethod("read", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderingConfig.AppState platform = OrderingConfig.AppState.MM;
                    try {
                        java.lang.Object[] args = {platform};
                        ((java.lang.Class) ReflectionLoader.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                TextUtils.getOffsetBefore("", 0) + 17, (android.os.Process.myTid() >> 22) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                OrderingConfig.AppState.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    restaurantId = storeRecord.storeId;
                    selectedStoreId = storeRecord.storeId;
                    oloFlow = 0;
                } else {
                    try {
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                16 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (ViewConfiguration.getTapTimeout() >> 16) + 5)).getMethod("read", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderingConfig.AppState platform = OrderingConfig.AppState.OlO;
                    try {
                        java.lang.Object[] args = {platform};
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (48 - android.text.AndroidCharacter.getMirror('0')),
                                TextUtils.lastIndexOf("", '0') + 18,
                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                OrderingConfig.AppState.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    restaurantId = storeRecord.storeId;
                    selectedStoreId = storeRecord.storeId;
                    oloFlow = 1;
                }
            }
            // An empty id means no restaurant was resolved, so only the not-found message is
            // shown.
            if (!TextUtils.isEmpty(restaurantId)) {
                if (oloFlow == 0) {
                    if (!TextUtils.isEmpty(getSavedStoreId())) {
                        // Switching to another store in the catering flow clears the catering
                        // flags, then saves the new id, then empties basket cost and id. It resets
                        // the basket count only when it is above zero.
                        if (!getSavedStoreId().equalsIgnoreCase(restaurantId)) {
                            preferenceStore.prefs.edit().putBoolean("catering_add_more_clicked", false).commit();
                            preferenceStore.prefs.edit().putString("catering_item_request", "").commit();
                            SearchPayload payload = new SearchPayload();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = payload;
                                args[0] = this;
                                ((java.lang.Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        ExpandableListView.getPackedPositionType(0L) + 42,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5))
                                        .getMethod("read", Context.class, SearchPayload.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            preferenceStore.prefs.edit().putString("storeId", restaurantId).commit();
                            try {
                                char charArg = (char) View.getDefaultSize(0, 0);
                                int offsetArg = 42 - (ViewConfiguration.getEdgeSlop() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((java.lang.Class) ReflectionLoader.loadClass(charArg, offsetArg,
                                        6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                        .getMethod("read", null).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            preferenceStore.prefs.edit().putString("basketCost", "").commit();
                            preferenceStore.prefs.edit().putString("BasketID", "").commit();
                            Context applicationContext = getApplicationContext();
                            int basketCount;
                            try {
                                java.lang.Object[] args = {applicationContext};
                                basketCount = (Integer) ((java.lang.Class) ReflectionLoader.loadClass((char) Color.red(0),
                                        TextUtils.lastIndexOf("", '0', 0) + 43,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5))
                                        .getMethod("read", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (basketCount > 0) {
                                Context applicationContext1 = getApplicationContext();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = zero;
                                    args[0] = applicationContext1;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((java.lang.Class) ReflectionLoader.loadClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            42 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            5 - ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("write", Context.class, int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } else {
                        // With no saved id there is no previous basket to clear, so only the id is
                        // stored.
                        preferenceStore.prefs.edit().putString("storeId", restaurantId).commit();
                    }
                    // The result is serialized with its runtime class, so subclass fields are
                    // kept.
                    saveStoreJson(new JsonConverter()
                            .toJson(result, result.getClass()));
                    Intent intent = new Intent(this, CateringDetailsActivity.class);
                    intent.putExtra("storeId", selectedStoreId);
                    intent.putExtra("store", this.store);
                    startActivity(intent);
                    return;
                }
                // First store chosen: save it and load it, with no basket cleanup.
                if (TextUtils.isEmpty(getSavedStoreId())) {
                    preferenceStore.prefs.edit().putString("storeId", restaurantId).commit();
                    loadStore(restaurantId);
                    return;
                }
                // Same store again, compared ignoring case: nothing is reloaded.
                // IsShowBasketScreen, false by default, picks the basket or the menu.
                if (getSavedStoreId().equalsIgnoreCase(restaurantId)) {
                    if (!preferenceStore.prefs.getBoolean("IsShowBasketScreen", false)) {
                        openMenu(restaurantId);
                        return;
                    }
                    openBasket(restaurantId);
                    return;
                }
                // Different store: the new id is saved and loaded before the old basket cost, id
                // and count are cleared.
                preferenceStore.prefs.edit().putString("storeId", restaurantId).commit();
                loadStore(restaurantId);
                preferenceStore.prefs.edit().putString("basketCost", "").commit();
                preferenceStore.prefs.edit().putString("BasketID", "").commit();
                Context applicationContext = getApplicationContext();
                int basketCount;
                try {
                    java.lang.Object[] args = {applicationContext};
                    basketCount = (Integer) ((java.lang.Class) ReflectionLoader.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                            View.MeasureSpec.getMode(0) + 42, android.text.AndroidCharacter.getMirror('0') - 43))
                            .getMethod("read", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (basketCount > 0) {
                    Context applicationContext1 = getApplicationContext();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = zero;
                        args[0] = applicationContext1;
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getTapTimeout() >> 16) + 42,
                                5 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("write", Context.class, int.class).invoke(null, args);
                        // Returns only after the count is reset. With a count of zero, control
                        // falls through to the end of the method.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "Store Id not found";
                    args[0] = this;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char charArg = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int offsetArg = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ReflectionLoader.loadClass(charArg, offsetArg, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, java.lang.String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from the body goes through sneakyThrow, so the method itself
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns "" when no store id has been saved. Callers test for that with TextUtils.isEmpty.
     * Each call runs the integrity check again.
     */
    private java.lang.String getSavedStoreId() {
        // Integrity check: abort when the guard values disagree.
        IntegrityRecord record = IntegrityGuard.get(0);
        int expected = record.expectedValue();
        if (record.currentValue() != expected) {
            new ArrayList<>().add(record.details());
            throw new IntegrityError("-419992225");
        }
        return preferenceStore.prefs.getString("storeId", "");
    }
}
