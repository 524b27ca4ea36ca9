package app.ui;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ActionHandler {

    private String orderData = "";
    private boolean isGroupDividerActive;
    private double totalPrice = 0.0;
    public TextView quantityTextView;
    public PreferenceStore xAppStore;

    /**
     * Applies the modifier groups of item selectedItemGroupIndex in group index, after both
     * package checks for index pass.
     */
    public final void selectItem(int index, int selectedItemGroupIndex) {
        try {
            // Integrity check of the running package
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                IntRange range = ResourceCache.checkRange(applicationContext, index, 0);
                int expected = range.expectedValue();
                int actual = range.actualValue();
                // On a mismatch the selection stops here with LookupFailure, before any group is
                // read. The IntegrityFailure object is only built, not thrown.
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 2);
                    throw new LookupFailure("451902788");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            String actualText = "";
            // With no application context both checks are skipped and the selection goes ahead.
            if (applicationContext2 != null) {
                ListRange listRange = ResourceCache.checkList(applicationContext2, index);
                int expected = listRange.expectedValue();
                if (listRange.actualValue() != expected) {
                    // Expected and actual items are each joined with ", " and put in parentheses,
                    // so ["a", "b"] becomes "(a, b)". An absent list gives "()".
                    List<String> details = new ArrayList<>();
                    String expectedText;
                    if (listRange.expectedItems() != null) {
                        Iterator<String> iterator = listRange.expectedItems().iterator();
                        expectedText = "";
                        while (iterator.hasNext()) {
                            expectedText = new StringBuilder().append(expectedText).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                expectedText = new StringBuilder().append(expectedText).append(", ").toString();
                            }
                        }
                    } else {
                        expectedText = "";
                    }
                    details.add(new StringBuilder("(").append(expectedText).append(")").toString());
                    if (listRange.actualItems() != null) {
                        Iterator<String> iterator = listRange.actualItems().iterator();
                        while (iterator.hasNext()) {
                            actualText = new StringBuilder().append(actualText).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                actualText = new StringBuilder().append(actualText).append(", ").toString();
                            }
                        }
                    }
                    details.add(new StringBuilder("(").append(actualText).append(")").toString());
                    throw new LookupFailure("451902788");
                }
            }
            ModifierGroup group;
            try {
                // An out-of-range index leaves group null. Nothing is applied and only
                // receiver.refresh() runs.
                group = groups.get(index);
            } catch (Exception e) {
                e.printStackTrace();
                group = null;
            }
            if (group != null) {
                List<MenuItem2> items = group.items;
                if (items != null) {
                    MenuItem2 menuItem;
                    try {
                        // Same for an out-of-range item index: menuItem stays null and the
                        // modifier step is skipped.
                        menuItem = items.get(selectedItemGroupIndex);
                    } catch (Exception e) {
                        e.printStackTrace();
                        menuItem = null;
                    }
                    if (menuItem != null) {
                        List<ModifierGroup> modifierGroups = menuItem.modifierGroups;
                        try {
                            Object[] args = {modifierGroups};
                            ((Class) ClassResolver.resolve((char) (-1 - android.os.Process.getGidForName("")),
                                    42 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    ImageFormat.getBitsPerPixel(0) + 6))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // A reflective invoke wraps whatever the target throws, so the cause
                            // is rethrown to surface the original exception. With no cause, the
                            // failure came from the lookup itself and is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
            // This is reached whenever nothing above threw, including when no group or item
            // matched.
            receiver.refresh();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked ones included, without a throws clause,
            // so an integrity failure or a reflective failure reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the order's item list. With no stored request the result holds the new entry. With
     * one, the entry goes into this.basket instead and the returned array stays empty.
     */
    private JSONArray buildItemsArray() throws JSONException {
        JSONArray mainArray = new JSONArray();
        List<Place> groups = place.subItems;
        List<RouteRecord> cats = place.categories;
        JSONArray innerArray = new JSONArray();
        xAppStore.prefs.getBoolean("catering_add_more_clicked", false);
        if (groups != null && groups.size() > 0) {
            int idx = 0, i = 0;
            while (i < groups.size()) {
                Place place = groups.get(i);
                JSONObject itemObj = new JSONObject();
                if (place.categories != null && place.categories.size() > 0) {
                    List<RouteRecord> categories = place.categories;
                    innerArray = new JSONArray();
                    for (RouteRecord category : categories) {
                        if (category.type.equalsIgnoreCase("group quantity")) {
                            for (Place2 place2 : category.options) {
                                // Quantities are rounded before the test, so "0.4" is skipped and
                                // "2.5" is sent as 3. A non-numeric quantity throws
                                // NumberFormatException, which is not caught in this method.
                                if (Math.round(Float.parseFloat(place2.quantity)) > 0) {
                                    JSONObject itemJson = new JSONObject();
                                    itemJson.put("itemId", place2.itemId);
                                    itemJson.put("quantity", Math.round(Float.parseFloat(place2.quantity)));
                                    innerArray.put(itemJson);
                                }
                            }
                        }
                    }
                    if (innerArray.length() > 0) {
                        itemObj.put("items", innerArray);
                    }
                }
                // Only the entry at updatingIndex contributes, and only while an item is being
                // updated. idx always equals i.
                if (isUpdatingItem && idx == updatingIndex) {
                    itemObj.put("itemId", place.itemId);
                    // Integer.valueOf throws on empty or non-numeric text in the quantity view.
                    // That exception is not a JSONException, so it passes through the catch in
                    // submitCateringOrder.
                    itemObj.put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                    String req = xAppStore.prefs.getString("catering_item_request", "");
                    if (req == null || req.isEmpty()) {
                        mainArray.put(itemObj);
                    } else {
                        try {
                            basket = new JSONObject(req);
                            // In an existing basket, only the entry at selectedItemIndex is
                            // overwritten. If that index is out of range, nothing changes. Without
                            // items in the basket, the new entry is appended instead.
                            if (hasItemsInBasket) {
                                for (int idx2 = 0; idx2 < basket.getJSONArray("items").length(); idx2++) {
                                    if (idx2 == selectedItemIndex) {
                                        if (innerArray.length() > 0) {
                                            basket.getJSONArray("items").getJSONObject(idx2).put("items", innerArray);
                                        }
                                        basket.getJSONArray("items").getJSONObject(idx2).put("itemId", place.itemId);
                                        basket.getJSONArray("items").getJSONObject(idx2).put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                                    }
                                }
                            } else {
                                basket.getJSONArray("items").put(itemObj);
                            }
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                i++;
                idx++;
            }
        } else {
            // Without sub-items, options from checkbox, dropdown and group-quantity categories go
            // into one list. Other category types are ignored.
            if (cats != null && !cats.isEmpty()) {
                JSONArray categoryArray = new JSONArray(); // Used to collect all category items
                JSONObject itemObj = new JSONObject();
                for (RouteRecord category : cats) {
                    if (category.type.equalsIgnoreCase("checkbox")) {
                        for (Place2 place2 : category.options) {
                            if (Math.round(Float.parseFloat(place2.quantity)) > 0) {
                                JSONObject itemJson = new JSONObject();
                                itemJson.put("itemId", place2.itemId);
                                itemJson.put("quantity", Math.round(Float.parseFloat(place2.quantity)));
                                categoryArray.put(itemJson);
                            }
                        }
                    } else if (category.type.equalsIgnoreCase("dropdown")) {
                        for (Place2 place2 : category.options) {
                            if (Math.round(Float.parseFloat(place2.quantity)) > 0) {
                                JSONObject itemJson = new JSONObject();
                                itemJson.put("itemId", place2.itemId);
                                itemJson.put("quantity", Math.round(Float.parseFloat(place2.quantity)));
                                categoryArray.put(itemJson);
                            }
                        }
                    } else if (category.type.equalsIgnoreCase("group quantity")) {
                        for (Place2 place2 : category.options) {
                            if (Math.round(Float.parseFloat(place2.quantity)) > 0) {
                                JSONObject itemJson = new JSONObject();
                                itemJson.put("itemId", place2.itemId);
                                itemJson.put("quantity", Math.round(Float.parseFloat(place2.quantity)));
                                categoryArray.put(itemJson);
                            }
                        }
                    }
                }
                // If no option has a quantity above zero, nothing is added to either the result or
                // the basket.
                if (categoryArray.length() > 0) {
                    itemObj.put("items", categoryArray);
                    itemObj.put("itemId", place.itemId);
                    itemObj.put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                    String req = xAppStore.prefs.getString("catering_item_request", "");
                    if (req == null || req.isEmpty()) {
                        mainArray.put(itemObj);
                    } else {
                        try {
                            basket = new JSONObject(req);
                            if (hasItemsInBasket) {
                                for (int idx2 = 0; idx2 < basket.getJSONArray("items").length(); idx2++) {
                                    if (idx2 == selectedItemIndex) {
                                        // This replaces the entry's whole "items" list with the
                                        // options chosen now.
                                        basket.getJSONArray("items").getJSONObject(idx2).put("items", categoryArray);
                                        basket.getJSONArray("items").getJSONObject(idx2).put("itemId", place.itemId);
                                        basket.getJSONArray("items").getJSONObject(idx2).put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                                    }
                                }
                            } else {
                                basket.getJSONArray("items").put(itemObj);
                            }
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } else {
                // A plain item with neither sub-items nor categories is sent with only its id and
                // quantity.
                JSONObject itemObj = new JSONObject();
                itemObj.put("itemId", place.itemId);
                itemObj.put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                String req = xAppStore.prefs.getString("catering_item_request", "");
                if (req == null || req.isEmpty()) {
                    mainArray.put(itemObj);
                } else {
                    try {
                        basket = new JSONObject(req);
                        if (hasItemsInBasket) {
                            for (int idx2 = 0; idx2 < basket.getJSONArray("items").length(); idx2++) {
                                if (idx2 == selectedItemIndex) {
                                    basket.getJSONArray("items").getJSONObject(idx2).put("itemId", place.itemId);
                                    basket.getJSONArray("items").getJSONObject(idx2).put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                                }
                            }
                        } else {
                            basket.getJSONArray("items").put(itemObj);
                        }
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        return mainArray;
    }

    private void submitCateringOrder() {
        try {
            CateringOrderInfo orderInfo;
            try {
                orderInfo = (CateringOrderInfo) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 42,
                        5 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("AppCompatViewInflater", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String distributionType = orderInfo.distributionType;
            JSONObject order = new JSONObject();
            try {
                order.put("numberOfGuests", orderInfo.numberOfGuests);
                Object fulfillmentDateTime;
                // The selected date and slot are used only when both are non-empty. Otherwise the
                // order's own date and timeSlot are used.
                if (!TextUtils.isEmpty(orderInfo.selectedDate)
                        && !TextUtils.isEmpty(orderInfo.selectedTimeSlot)) {
                    // The slot is split on "-" and its end time is used: "10:00 AM-11:00 AM" gives
                    // "11:00 AM". A slot with no "-" is used whole.
                    String[] parts = orderInfo.selectedTimeSlot.split("-");
                    String dateTime = new StringBuilder().append(orderInfo.selectedDate).append(" ")
                            .append(parts.length > 1 ? parts[1] : parts[0]).toString();
                    try {
                        Object[] args = new Object[3];
                        args[2] = "yyy-dd-mm'T'HH:ss";
                        args[1] = "dd-mm-yyy hh:ss a";
                        args[0] = dateTime;
                        char c = (char) KeyEvent.keyCodeFromString("");
                        int i = 41 - TextUtils.indexOf("", '0', 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        fulfillmentDateTime = ((Class) ClassResolver.resolve(c, i,
                                5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", String.class,
                                String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String[] parts = orderInfo.timeSlot.split("-");
                    String dateTime = new StringBuilder().append(orderInfo.date).append(" ")
                            .append(parts.length > 1 ? parts[1] : parts[0]).toString();
                    try {
                        Object[] args = new Object[3];
                        args[2] = "yyy-dd-mm'T'HH:ss";
                        args[1] = "dd-mm-yyy hh:ss a";
                        args[0] = dateTime;
                        fulfillmentDateTime = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0) + 1),
                                42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.argb(0, 0, 0, 0) + 5))
                                .getMethod("RemoteActionCompatParcelizer", String.class,
                                String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                order.put("fulfillmentDateTime", fulfillmentDateTime);
                order.put("customerId", 30469);
                order.put("storeId", orderInfo.storeId);
                order.put("distributionType", distributionType);
                order.put("addressLine1", orderInfo.addressLine1);
                order.put("addressLine2", orderInfo.addressLine2);
                order.put("addressCity", orderInfo.addressCity);
                order.put("addressState", orderInfo.addressState);
                order.put("addressZipcode", orderInfo.addressZipcode);
                order.put("paymentType", 14);
                order.put("serviceChannelId", orderInfo.serviceChannelId);
                order.put("orderStatus", 0);
                // This must run before this.basket is read below. When a stored request exists,
                // buildItemsArray rebuilds this.basket from it and edits it, rather than filling
                // the returned array.
                order.put("items", buildItemsArray());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            prepareSubmit();
            String request = xAppStore.prefs.getString("catering_item_request", "");
            // A stored request means a basket already exists. It is updated under the stored
            // BasketID, and the order built above is not sent.
            if (request != null && !request.isEmpty()) {
                // Update the existing basket
                orderData = this.basket.toString();
                Object service = basketService;
                String basketId = xAppStore.prefs.getString("BasketID", "");
                JSONObject basket = this.basket;
                try {
                    Object[] args = new Object[2];
                    args[1] = basket;
                    args[0] = basketId;
                    ((Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 39692),
                            22 - Color.green(0), TextUtils.lastIndexOf("", '0', 0) + 6))
                            .getMethod("MediaBrowserCompat$ItemReceiver", String.class, JSONObject.class)
                            .invoke(service, args)).booleanValue();
                    // The Boolean result is ignored. Whether or not the update succeeded, the
                    // method returns here.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Create a new basket from the order
            orderData = order.toString();
            Object service = basketService;
            try {
                Object[] args = new Object[2];
                args[1] = order;
                // An empty id here creates a new basket from the full order.
                args[0] = "";
                ((Boolean) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 39692),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 22,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5))
                        .getMethod("RemoteActionCompatParcelizer", String.class, JSONObject.class)
                        .invoke(service, args)).booleanValue();
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reopens the store in item-quantity mode. finish() removes this screen, so Back does not
     * return to it.
     */
    private void openItemQuantityScreen() {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", getStoreId());
        intent.putExtra("store", store);
        intent.putExtra("IsItemQuantityScreen", true);
        startActivity(intent);
        finish();
    }

    private JSONObject basket = new JSONObject();
    private int selectedItemIndex;
    private Place place;
    /**
     * Static, so this flag is shared by every instance and survives the activity being recreated.
     * The same holds for isUpdatingItem and updatingIndex.
     */
    private static boolean hasItemsInBasket;
    public EditText quantityEditText;
    public ProductRecord store;
    /**
     * A no-op default, so refresh() at the end of selectItem can always be called.
     */
    private CategoryExpandableAdapter.ItemCallback receiver = new CategoryExpandableAdapter.ItemCallback() {
        @Override
        public void refresh() {
        }
    };
    private static boolean isUpdatingItem;

    private static int updatingIndex;

    private ArrayList<ModifierGroup> groups;
    private Object basketService;

}
