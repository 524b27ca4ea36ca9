package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CateringDetailsActivityTest {
    /** The form as the store screen opens it for a catering order. */
    private static CateringDetailsActivity openForm() {
        return formAsTheStoreScreenOpensIt().get();
    }

    private static org.robolectric.android.controller.ActivityController<CateringDetailsActivity> formAsTheStoreScreenOpensIt() {
        return formAsTheStoreScreenOpensIt(false);
    }

    /** With anotherStoreFirst, the other store in the list is opened and left before Lakeside. */
    private static org.robolectric.android.controller.ActivityController<CateringDetailsActivity> formAsTheStoreScreenOpensIt(boolean anotherStoreFirst) {
        Backend.start(RuntimeEnvironment.getApplication());
        Member.signIn(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        // Pick up, then Lakeside (S002) in the store list, then its order row's Catering.
        com.jalvivio.client.android.app.orderahead.activity.ODOrderTypeActivity orderTypes = Robolectric.buildActivity(
                com.jalvivio.client.android.app.orderahead.activity.ODOrderTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".ODOrderTypeActivity")).setup().get();
        ViewGroup typeList = orderTypes.findViewById(R.id.odOrderTypeRecyclerView);
        typeList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        typeList.layout(0, 0, 480, 800);
        typeList.getChildAt(0).findViewById(R.id.curved_ordertype_btn).performClick();
        orderTypes.findViewById(R.id.odContinueButton).performClick();
        com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity stores = Robolectric.buildActivity(
                com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity.class, shadowOf(orderTypes).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity.getStoreList(stores).size() > 1);
        ViewGroup list = stores.storeRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        int at = com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity.getStoreList(stores).get(0).storeCode.equals("S002") ? 0 : 1;
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); // taps in the list's first 3 s are dropped
        if (anotherStoreFirst) {
            list.getChildAt(1 - at).findViewById(R.id.contentLayout).performClick();
            StoreInfoActivity other = Robolectric.buildActivity(StoreInfoActivity.class, shadowOf(stores).getNextStartedActivity()).setup().get();
            Backend.idleUntil(() -> other.isStoreLoaded);
            other.onBackPressed();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        }
        list.getChildAt(at).findViewById(R.id.contentLayout).performClick();
        StoreInfoActivity store = Robolectric.buildActivity(StoreInfoActivity.class, shadowOf(stores).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> store.isStoreLoaded);
        StoreInfoActivityTest.tapActionRow(store, 0); // its order row: the service types
        Backend.idleUntil(() -> store.serviceTypeDialog != null);
        ViewGroup types = (ViewGroup) ((ViewGroup) store.serviceTypeDialog.findViewById(android.R.id.content)).getChildAt(0);
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 480, 400);
        types.getChildAt(1).findViewById(R.id.orderTypeSelectionLayout).performClick(); // Catering
        return Robolectric.buildActivity(CateringDetailsActivity.class, shadowOf(store).getNextStartedActivity()).setup();
    }

    /** Main Street looked at first (its options are kept too): Lakeside's form still offers Lakeside's own Pick Up and Delivery. */
    @Test
    public void aStoreLookedAtBeforeLendsTheFormNoneOfItsOptions() {
        com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity.storeBatches.clear(); // as the app starts: no store looked at yet
        CateringDetailsActivity form = formAsTheStoreScreenOpensIt(true).get();
        ViewGroup orderTypes = typeRows(form);
        assertEquals(2, orderTypes.getChildCount());
        assertEquals("Delivery", ((TextView) orderTypes.getChildAt(1).findViewById(R.id.curved_ordertype_btn)).getText().toString());
    }

    /** An earlier catering order's basket and request, still kept when a new form is continued. */
    private static SharedPreferences keepAnEarlierCateringOrder(CateringDetailsActivity form) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(form);
        prefs.edit().putString("BasketID", "B-earlier").putString("catering_item_request", "{\"items\":[]}").commit();
        return prefs;
    }

    /** Each {error field, words} pair: the field shown with those words. */
    private static void assertFlagged(CateringDetailsActivity form, int[][] flags) {
        for (int[] error : flags) {
            assertEquals(View.VISIBLE, form.findViewById(error[0]).getVisibility());
            assertEquals(form.getString(error[1]), ((TextView) form.findViewById(error[0])).getText().toString());
        }
    }

    /** Picks the form's Delivery type, as a user does before its address and its Continue show. */
    private static void pickDelivery(CateringDetailsActivity form) {
        pickType(form, 1);
    }

    /** Taps the form's order type at index (0 Pick Up, 1 Delivery). */
    private static void pickType(CateringDetailsActivity form, int index) {
        typeRows(form).getChildAt(index).findViewById(R.id.curved_ordertype_btn).performClick();
    }

    /** The form's order type list, laid out so that its rows stand. */
    private static ViewGroup typeRows(CateringDetailsActivity form) {
        ViewGroup orderTypes = form.findViewById(R.id.recycler_view);
        orderTypes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        orderTypes.layout(0, 0, 480, 400);
        return orderTypes;
    }

    @Test
    public void turnedOnItsSideTheFormStaysTheSameScreenWhichAsksForPortrait() {
        org.robolectric.android.controller.ActivityController<CateringDetailsActivity> screen = formAsTheStoreScreenOpensIt();
        CateringDetailsActivity form = screen.get();

        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange(); // the screen takes the turn itself (its manifest entry), not made again
        assertSame(form, screen.get());
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, form.getRequestedOrientation());
    }

    @Test
    public void aDeliveryFilledInFullOpensTheStoresMenu() {
        CateringDetailsActivity form = openForm();
        android.app.AlertDialog latest = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog(); // the store list's wait, closed
        assertTrue(latest == null || !latest.isShowing()); // its field lists are read, not shown
        SharedPreferences prefs = keepAnEarlierCateringOrder(form);
        fillDelivery(form);
        assertFalse(form.findViewById(R.id.tv_numberofGuest).isShown()); // two guests are enough: not flagged
        assertEquals("", prefs.getString("BasketID", "") + prefs.getString("catering_item_request", "")); // the new order starts its own

        Intent menu = shadowOf(form).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), menu.getComponent().getClassName());
        ((EditText) form.findViewById(R.id.numberofGuest)).setText("1"); // back from the menu, one guest: all else filled, the form stays
        form.findViewById(R.id.catering_details_delivery_continue_button).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals("Catering", android.preference.PreferenceManager.getDefaultSharedPreferences(form)
                .getString("selected_order_service_type", ""));
    }

    /** Pick Up, the form's first type, with its date, time and guests: on to the store's menu as well. */
    @Test
    public void aPickUpFilledInFullOpensTheStoresMenu() {
        CateringDetailsActivity form = openForm();
        assertEquals("Catering details", ((TextView) form.findViewById(R.id.base_title)).getText().toString());
        assertEquals("Pickup order for", ((TextView) form.findViewById(R.id.pageTitleDeliveryOrderfor)).getText().toString());
        assertEquals("Pickup date", ((EditText) form.findViewById(R.id.deliverydate)).getHint().toString());
        assertEquals(View.GONE, form.findViewById(R.id.deliverytime).getVisibility()); // one time field, the pick-up one
        SharedPreferences prefs = keepAnEarlierCateringOrder(form);
        pickDateAndTime(form, R.id.pickupTime);
        ((EditText) form.findViewById(R.id.numberofGuest)).setText("2");
        form.findViewById(R.id.catering_details_continue_button).performClick();
        Intent menu = shadowOf(form).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), menu.getComponent().getClassName());
        assertFalse(form.findViewById(R.id.tv_numberofGuest).isShown()); // two guests are enough: not flagged
        Robolectric.buildActivity(CategoryActivity.class, menu).setup(); // the menu of the pick-up's own order guide
        Backend.idleUntil(() -> BackendServer.log().toString().contains("od/restaurants/G102P/menu"));
        assertEquals("", prefs.getString("BasketID", "") + prefs.getString("catering_item_request", "")); // the new order starts its own
        assertEquals("Catering", prefs.getString("selected_order_service_type", ""));
        form.onBackPressed(); // back from the menu, then from the form: the store screen asks for the service type again
        assertEquals("", prefs.getString("selected_order_service_type", "Catering"));
        assertTrue(form.isFinishing()); // and the form closes
    }

    /** Pick Up's Continue with nothing filled in: its date, time and guests are flagged in its own words, and the form stays. */
    @Test
    public void anEmptyPickUpFormFlagsItsDateTimeAndGuestsAndStays() {
        CateringDetailsActivity form = openForm();
        form.findViewById(R.id.catering_details_continue_button).performClick();
        assertFlagged(form, new int[][] {{R.id.text_deliverydate, R.string.error_pickup_date}, {R.id.text_pickupTime, R.string.error_pickup_time},
                {R.id.tv_numberofGuest, R.string.error_numberof_guest}});
        assertNull(shadowOf(form).getNextStartedActivity());
        SoftKeyboard.type(form.findViewById(R.id.numberofGuest), "1"); // one guest: too few
        form.findViewById(R.id.catering_details_continue_button).performClick();
        assertFlagged(form, new int[][] {{R.id.tv_numberofGuest, R.string.error_min_numberofGuest}});
    }

    /** A Pick Up form left open while a second form picks Delivery (the kept type, 1): its Continue still opens the menu. */
    @Test
    public void aPickUpFormContinuedAfterASecondFormPickedDeliveryOpensTheMenu() {
        CateringDetailsActivity pickUp = openForm();
        CateringDetailsActivity second = openForm();
        pickDelivery(second);
        pickDateAndTime(second, R.id.deliverytime);
        ((EditText) second.findViewById(R.id.numberofGuest)).setText("1"); // one guest, all else filled: the form stays
        pickUp.findViewById(R.id.catering_details_continue_button).performClick();
        assertNull(shadowOf(pickUp).getNextStartedActivity());
        ((EditText) second.findViewById(R.id.numberofGuest)).setText("2");
        SharedPreferences prefs = keepAnEarlierCateringOrder(pickUp);
        pickUp.findViewById(R.id.catering_details_continue_button).performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(pickUp).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Catering", prefs.getString("selected_order_service_type", "") + prefs.getString("BasketID", "") + prefs.getString("catering_item_request", ""));
    }

    /** Delivery picked, then Pick Up again: the pick-up form is back in the delivery's place and goes on to the menu. */
    @Test
    public void pickUpTappedAfterDeliveryBringsBackThePickUpForm() {
        CateringDetailsActivity form = openForm();
        pickDelivery(form);
        form.findViewById(R.id.catering_details_delivery_continue_button).performClick(); // the empty delivery flagged
        pickType(form, 0);
        assertFalse(form.findViewById(R.id.text_pickupTime).isShown()); // its flags cleared: the time's too
        assertEquals(form.getString(R.string.text_pickuporderfor_title), ((TextView) form.findViewById(R.id.pageTitleDeliveryOrderfor)).getText().toString());
        assertEquals("Pickup date", ((EditText) form.findViewById(R.id.deliverydate)).getHint().toString()); // not the delivery's
        assertFalse(form.findViewById(R.id.DeliveryToAddress_lay).isShown());
        assertFalse(form.findViewById(R.id.deliverytime).isShown());
        assertTrue(form.findViewById(R.id.pickupTime).isShown()); // its own time field in the delivery's place
        pickDateAndTime(form, R.id.pickupTime);
        assertEquals("Select pickup time", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.bottomsheetTitle)).getText().toString()); // the sheet just used
        ((EditText) form.findViewById(R.id.numberofGuest)).setText("2");
        assertTrue(form.findViewById(R.id.catering_details_continue_button).isShown()); // the pick-up's own Continue
        assertFalse(form.findViewById(R.id.catering_details_delivery_continue_button).isShown()); // not the delivery's
        form.findViewById(R.id.catering_details_continue_button).performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTimeSheetsCloseIconClosesItWithNoTimePicked() {
        CateringDetailsActivity form = openForm();
        pickDelivery(form); // the delivery time field shows for a delivery only
        assertEquals("Delivery date", ((EditText) form.findViewById(R.id.deliverydate)).getHint().toString());
        form.findViewById(R.id.deliverydate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals("DELIVERY DATE", shadowOf(picker).getTitle().toString()); // the type picked names the date
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2027, 2, 4);
        assertTrue(form.findViewById(R.id.deliverytime).isShown());
        assertFalse(form.findViewById(R.id.pickupTime).isShown()); // in place of the pick-up's
        form.findViewById(R.id.deliverytime).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        TextView sheetTitle = sheet.findViewById(R.id.bottomsheetTitle);
        assertEquals("Select delivery time", sheetTitle.getText().toString());
        sheet.onBackPressed(); // back leaves the sheet up
        assertTrue(sheet.isShowing());
        assertTrue(Colours.contrast(sheetTitle.getCurrentTextColor(), Colours.behind(sheetTitle)) >= 3); // read on the sheet, its window clear
        Finger.tapOnScreen(sheet.findViewById(R.id.bottom_sheet_close_icon)); // the icon shows a picture to tap
        assertFalse(sheet.isShowing());
        assertEquals("", ((TextView) form.findViewById(R.id.deliverytime)).getText().toString());
        form.onBackPressed(); // left, then Catering again: the new form marks Pick Up, the form it shows, not Delivery
        assertEquals(android.graphics.Color.WHITE, ((TextView) typeRows(openForm()).getChildAt(0).findViewById(R.id.curved_ordertype_btn)).getCurrentTextColor());
    }

    /** The state sheet's wheel runs to the list's last state: a long drag up ends there, and Done puts it in the field. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // rows as high as their text
    public void theStateWheelDraggedToItsEndGivesTheLastState() {
        CateringDetailsActivity form = openForm();
        pickDelivery(form);
        form.findViewById(R.id.stateProvince).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Select state", ((TextView) sheet.findViewById(R.id.bottomsheetTitle)).getText().toString());
        View shown = sheet.getWindow().getDecorView();
        shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        shown.layout(0, 0, 1080, shown.getMeasuredHeight());
        View wheel = sheet.findViewById(R.id.statepicker);
        long at = android.os.SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, x, wheel.getHeight() - 1, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 100, android.view.MotionEvent.ACTION_MOVE, x, -3000, 0)); // the finger runs on past the sheet
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 150, android.view.MotionEvent.ACTION_UP, x, -3000, 0));
        sheet.findViewById(R.id.doneLayout).performClick();
        assertFalse(sheet.isShowing()); // Done closes the sheet
        assertEquals("Wyoming", ((TextView) form.findViewById(R.id.stateProvince)).getText().toString());
    }

    /** Fills the delivery form in full and continues. */
    private static void fillDelivery(CateringDetailsActivity form) {
        pickDelivery(form);
        pickDateAndTime(form, R.id.deliverytime);
        form.findViewById(R.id.stateProvince).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.doneLayout).performClick();
        for (int field : new int[] {R.id.DeliveryToAddress, R.id.DeliveryToOthers, R.id.DeliveryToCity, R.id.stateProvince, R.id.DeliverypostalCode})
            assertTrue(form.findViewById(field).isShown()); // the address to deliver to, asked for
        ((EditText) form.findViewById(R.id.numberofGuest)).setText("2"); // the fewest guests a catering order takes
        ((EditText) form.findViewById(R.id.DeliveryToAddress)).setText("1 Main St");
        ((EditText) form.findViewById(R.id.DeliveryToCity)).setText("Springfield");
        ((EditText) form.findViewById(R.id.DeliverypostalCode)).setText("10001");
        assertTrue(form.findViewById(R.id.catering_details_delivery_continue_button).isShown());
        assertFalse(form.findViewById(R.id.catering_details_continue_button).isShown()); // not the pick-up's
        form.findViewById(R.id.catering_details_delivery_continue_button).performClick();
    }

    /** Picks the form's date, then a time in the field's sheet. */
    private static void pickDateAndTime(CateringDetailsActivity form, int timeField) {
        form.findViewById(R.id.deliverydate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2027, 2, 4);
        form.findViewById(timeField).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView(); // the wheel drawn (it threw)
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
        sheet.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, sheet.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        ShadowDialog.getLatestDialog().findViewById(R.id.doneLayout).performClick();
    }

    @Test
    public void editedDetailsAreSentWithTheBasketsCateringRequestAndTheFormCloses() throws Exception {
        fillDelivery(openForm());
        // The basket and request that the catering item's add leaves (MenuActivity's MM answer).
        JsonObject basket = new JsonObject();
        basket.addProperty("vendorid", "102");
        basket.add("products", new JsonArray());
        String id = BackendServer.db().insert("od_baskets", basket).get("id").getAsString();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("BasketID", id).putString("catering_item_request", "{\"items\":[{\"itemId\":\"3002\",\"quantity\":3}]}").commit();
        // Nothing in the project opens the edit yet: started with the extras the form reads for it.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), CateringDetailsActivity.class).putExtra("storeId", "S1")
                .putExtra("store", new ProductRecord()).putExtra("catering_item_request", "edit").putExtra("IsCateringDeatilsAddressApplied", true);
        CateringDetailsActivity form = Robolectric.buildActivity(CateringDetailsActivity.class, edit).setup().get();
        assertEquals("1 Main St", ((EditText) form.findViewById(R.id.DeliveryToAddress)).getText().toString());
        ((EditText) form.findViewById(R.id.numberofGuest)).setText("20");
        assertTrue(form.findViewById(R.id.catering_details_delivery_continue_button).isShown()); // the saved type's own Continue
        assertFalse(form.findViewById(R.id.catering_details_continue_button).isShown()); // not the pick-up's
        form.findViewById(R.id.catering_details_delivery_continue_button).performClick();

        Backend.idleUntil(form::isFinishing);
        JsonObject sent = BackendServer.db().get("od_baskets", id).getAsJsonObject("catering");
        assertEquals("20", sent.get("numberOfGuests").getAsString());
        assertEquals("Delivery", sent.get("distributionType").getAsString());
        assertEquals(3, sent.getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
        // The picked slot's end on the picked day (the time sheet's slots are read as ranges).
        assertEquals("2027-03-04T13:00", sent.get("fulfillmentDateTime").getAsString());
        JSONObject kept = new JSONObject(prefs.getString("catering_item_request", ""));
        assertEquals("1 Main St Springfield Arizona 10001", kept.optString("addressLine1") + " " + kept.optString("addressCity") + " "
                + kept.optString("addressState") + " " + kept.optString("addressZipcode"));
    }

    /** The list laid out as shown, so that its rows stand; its row at index (the list's own positions). */
    private static View row(android.widget.ListView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(index);
    }

    /** The catering menu's row at index (its group's header first) opens the item screen on that catering item. */
    private static MenuActivity openCateringItem(CategoryActivity menu, int index) {
        row(menu.findViewById(R.id.cateringExpandableView), index).findViewById(R.id.contentLayout).performClick();
        return Robolectric.buildActivity(MenuActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** The pick-up form filled in for 12 guests and continued: the catering menu, its list loaded. */
    private static CategoryActivity cateringMenu() {
        CateringDetailsActivity form = openForm();
        pickDateAndTime(form, R.id.pickupTime);
        ((EditText) form.findViewById(R.id.numberofGuest)).setText("12");
        form.findViewById(R.id.catering_details_continue_button).performClick();
        CategoryActivity menu = Robolectric.buildActivity(CategoryActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        android.widget.ExpandableListView catering = menu.findViewById(R.id.cateringExpandableView);
        Backend.idleUntil(() -> catering.getExpandableListAdapter() != null);
        return menu;
    }

    /** The platter's small size, which has no sides: its row is picked on the item screen and the Add sends it. */
    @Test
    public void aSizeWithNoSidesIsPickedAndSent() {
        CategoryActivity menu = cateringMenu();
        MenuActivity platter = openCateringItem(menu, 1);
        android.widget.ListView sizes = platter.findViewById(R.id.itemQuantityRecyclerView);
        View small = row(sizes, 2); // after the item's header and the sizes' heading
        assertTrue(((TextView) small.findViewById(R.id.modifierItemTextView)).getText().toString().startsWith("Small platter"));
        small.findViewById(R.id.modifierItemCheckBox).performClick();
        assertTrue(((android.widget.CheckBox) row(sizes, 2).findViewById(R.id.modifierItemCheckBox)).isChecked()); // drawn again as the pick
        platter.findViewById(R.id.addItemButtonTextView).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(platter);
        Backend.idleUntil(() -> !prefs.getString("BasketID", "").isEmpty());
        assertTrue(BackendServer.db().get("od_baskets", prefs.getString("BasketID", "")).getAsJsonObject("catering").toString().contains("\"itemId\":\"3011\""));
        Backend.settle();
    }

    /**
     * From the pick-up form, two items of the catering menu: the platter's large size with two
     * salads picked on its extras screen, then the cookie tray. Each Add sends the catering order,
     * kept on one basket with the form's guests, date and slot. (A guest count below the minimum is
     * refused by anEmptyPickUpFormFlagsItsDateTimeAndGuestsAndStays.)
     */
    @Test
    public void twoCateringItemsOneWithSidesReachTheBasketWithTheFormsDateSlotAndGuests() {
        CategoryActivity menu = cateringMenu();
        MenuActivity platter = openCateringItem(menu, 1); // Sandwich Platter, its sizes the rows
        View large = row(platter.findViewById(R.id.itemQuantityRecyclerView), 3); // after the item's header and the sizes' heading, Small then Large
        assertTrue(((TextView) large.findViewById(R.id.modifierItemTextView)).getText().toString().startsWith("Large platter"));
        large.findViewById(R.id.modifierItemCheckBox).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult sides = shadowOf(platter).getNextStartedActivityForResult();
        shadowOf(platter).getNextStartedActivity(); // the same start, taken off the started screens too
        CateringExtrasActivity extras = Robolectric.buildActivity(CateringExtrasActivity.class, sides.intent).setup().get();
        android.widget.SeekBar salad = row(extras.findViewById(R.id.cateringExtrasRecyclerView), 2).findViewById(R.id.valueProgressBar); // Sides, Chips, Salad
        int x = salad.getPaddingLeft() + (salad.getWidth() - salad.getPaddingLeft() - salad.getPaddingRight()) * 2 / 3; // two of three
        long at = android.os.SystemClock.uptimeMillis();
        salad.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, x, salad.getHeight() / 2f, 0));
        salad.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 50, android.view.MotionEvent.ACTION_UP, x, salad.getHeight() / 2f, 0));
        extras.findViewById(R.id.addItemButtonTextView).performClick();
        shadowOf(platter).receiveResult(sides.intent, shadowOf(extras).getResultCode(), shadowOf(extras).getResultIntent());
        platter.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(() -> !PreferenceManager.getDefaultSharedPreferences(platter).getString("BasketID", "").isEmpty());
        platter.onBackPressed();

        openCateringItem(menu, 2).findViewById(R.id.addItemButtonTextView).performClick(); // Cookie Tray, added as it is
        String id = PreferenceManager.getDefaultSharedPreferences(platter).getString("BasketID", "");
        Backend.idleUntil(() -> BackendServer.db().get("od_baskets", id).getAsJsonObject("catering").getAsJsonArray("items").size() == 2);
        JsonObject sent = BackendServer.db().get("od_baskets", id).getAsJsonObject("catering");
        assertEquals("12 guests, PickUp at 2027-03-04T13:00", sent.get("numberOfGuests").getAsString() + " guests, "
                + sent.get("distributionType").getAsString() + " at " + sent.get("fulfillmentDateTime").getAsString());
        assertEquals("[{\"items\":[{\"itemId\":\"3102\",\"quantity\":2}],\"itemId\":\"3012\",\"quantity\":1},{\"itemId\":\"3002\",\"quantity\":1}]",
                sent.getAsJsonArray("items").toString());
        assertEquals(1, BackendServer.db().all("od_baskets").size());
        assertFalse(String.join(" ", BackendServer.log()).contains("/modifiers")); // a catering item's options came with it

        // The basket screen: both lines priced from the catering menu (the platter 75 with two salads at 3.25), their total with 7% tax.
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, new Intent(menu, BasketActivity.class).putExtra("message", "")).setup().get();
        TextView total = (TextView) basket.findViewById(R.id.basketTotalTextView);
        Backend.idleUntil(() -> total.getText().toString().equals("106.47"));
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            View line = BasketActivityTest.row(basket, i);
            lines.append(((TextView) line.findViewById(R.id.basketItemNameTextView)).getText()).append(' ')
                    .append(((TextView) line.findViewById(R.id.basketItemPriceTextView)).getText()).append("; ");
        }
        assertEquals("Large platter 81.50; Cookie Tray 18.00; ", lines.toString());
        // Checkout with the first suggestion (a 4.50 latte of the ordering restaurant) reaches the payment options.
        assertEquals("111.28", com.jalvivio.client.android.app.orderahead.activity.NewOrderActivityTest.checkoutWithTheFirstSuggestion(basket).getStringExtra("total"));
        Backend.settle();
    }

    @Test
    public void anEditTheBackEndRefusesIsShownAndTheFormStays() {
        fillDelivery(openForm());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("BasketID", "B-gone").putString("catering_item_request", "{\"items\":[]}").commit();
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), CateringDetailsActivity.class).putExtra("storeId", "S1")
                .putExtra("store", new ProductRecord()).putExtra("catering_item_request", "edit").putExtra("IsCateringDeatilsAddressApplied", true);
        CateringDetailsActivity form = Robolectric.buildActivity(CateringDetailsActivity.class, edit).setup().get();
        form.findViewById(R.id.catering_details_delivery_continue_button).performClick();

        Backend.idleUntil(() -> "no such basket".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertEquals(false, form.isFinishing());
        assertEquals("{\"items\":[]}", prefs.getString("catering_item_request", ""));
    }

    @Test
    public void aShortOrLongPostalCodeAndTooFewGuestsAreFlaggedTheFormStaysAndTypingClearsTheFlag() {
        CateringDetailsActivity form = openForm();
        pickDelivery(form);
        EditText guests = (EditText) form.findViewById(R.id.numberofGuest);
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, guests.getInputType()); // a digit keyboard with no sign
        SoftKeyboard.type(guests, "-1 guest");
        assertEquals("1", guests.getText().toString()); // read as a count
        assertTrue(Colours.contrast(guests) >= 3); // the count reads on the field's colour
        ((EditText) form.findViewById(R.id.DeliverypostalCode)).setText("1000");
        assertTrue(form.findViewById(R.id.catering_details_delivery_continue_button).isShown());
        form.findViewById(R.id.catering_details_delivery_continue_button).performClick();

        assertEquals(form.getString(R.string.error_min_numberofGuest), ((TextView) form.findViewById(R.id.tv_numberofGuest)).getText().toString());
        // The date, time and address left empty and the code short, each flagged and named.
        assertFlagged(form, new int[][] {{R.id.text_deliverydate, R.string.error_delivery_date}, {R.id.text_salutation, R.string.error_delivery_time},
                {R.id.tv_DeliveryToAddress, R.string.error_address}, {R.id.tv_DeliveryToCity, R.string.error_city},
                {R.id.tv_stateProvince, R.string.error_state}, {R.id.tv_DeliverypostalCode, R.string.error_postalcode}});
        assertNull(shadowOf(form).getNextStartedActivity());
        guests.setText(""); // emptied, the count is still wanting: its flag stays
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_numberofGuest).getVisibility());
        ((EditText) form.findViewById(R.id.numberofGuest)).setText("12");
        assertEquals(View.GONE, form.findViewById(R.id.tv_numberofGuest).getVisibility());
        ((EditText) form.findViewById(R.id.DeliveryToAddress)).setText("1 Main St"); // the address and city typed: theirs go too
        ((EditText) form.findViewById(R.id.DeliveryToCity)).setText("Springfield");
        assertEquals(View.GONE, form.findViewById(R.id.tv_DeliveryToAddress).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.tv_DeliveryToCity).getVisibility());
        // a code too long is flagged too (it stayed with no word)
        ((EditText) form.findViewById(R.id.DeliverypostalCode)).setText("100011");
        assertEquals(View.GONE, form.findViewById(R.id.tv_DeliverypostalCode).getVisibility());
        guests.setText(""); // and the count emptied again
        form.findViewById(R.id.catering_details_delivery_continue_button).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_DeliverypostalCode).getVisibility());
        assertFlagged(form, new int[][] {{R.id.tv_numberofGuest, R.string.error_numberof_guest}}); // wanting, in its own words
        assertNull(shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.DeliverypostalCode)).setText(""); // emptied, still wanting
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_DeliverypostalCode).getVisibility());
        form.findViewById(R.id.DeliverypostalCode).requestFocus(); // tapped to put it right: its flag goes
        assertEquals(View.GONE, form.findViewById(R.id.tv_DeliverypostalCode).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.text_salutation).getVisibility()); // the time, still wanting, likewise
        form.findViewById(R.id.deliverytime).requestFocus();
        assertEquals(View.GONE, form.findViewById(R.id.text_salutation).getVisibility());
        SoftKeyboard.type((EditText) form.findViewById(R.id.DeliveryToOthers), "Suite 2"); // the second line, which has no flag, takes focus too
        assertEquals("Suite 2", ((EditText) form.findViewById(R.id.DeliveryToOthers)).getText().toString());
    }

    @Test
    public void theMenuButtonClearsTheFormAndGoesHome() {
        CateringDetailsActivity form = openForm();
        pickDelivery(form);
        ((EditText) form.findViewById(R.id.numberofGuest)).setText("12");
        ((EditText) form.findViewById(R.id.DeliverypostalCode)).setText("1000");
        assertTrue(form.findViewById(R.id.catering_details_delivery_continue_button).isShown());
        form.findViewById(R.id.catering_details_delivery_continue_button).performClick(); // the postal code flagged
        assertTrue(form.menuButton.isShown());
        form.menuButton.performClick();

        assertEquals("", ((EditText) form.findViewById(R.id.numberofGuest)).getText().toString());
        assertEquals("", ((EditText) form.findViewById(R.id.DeliverypostalCode)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.tv_DeliverypostalCode).getVisibility());
        assertEquals(form.getPackageName() + ".HomeActivity", shadowOf(form).getNextStartedActivity().getAction());
    }
}
