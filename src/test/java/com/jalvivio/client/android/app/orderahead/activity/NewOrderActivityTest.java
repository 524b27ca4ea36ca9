package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ui.AppUtils;
import app.ui.BackendSession;
import app.ui.CategoryActivity;
import app.ui.CateringDetailsActivity;
import app.ui.Member;
import app.ui.StoreInfoActivity;
import androidx.recyclerview.widget.RecyclerView;
import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {
    private NewOrderActivity stores;
    private boolean paysByMobile;
    private StoreInfoActivity opened;

    /** The store screen's load ends in its own test: its second provider's answer, still in flight, would land in the next one. */
    @org.junit.After
    public void storeLoadEnded() {
        if (opened != null) Backend.idleUntil(() -> opened.isStoreLoaded);
    }

    /** From the pickup order type to the store list, whose first store is tapped: its store screen, once it has the store's restaurants. */
    private StoreInfoActivity openFirstStore() {
        return openStore(null);
    }

    /** As openFirstStore, for the listed store of that code (null: the first). */
    private StoreInfoActivity openStore(String code) {
        // The signed-in session, as the sign-in screens leave it.
        Member.signIn(RuntimeEnvironment.getApplication());
        BackendSession session = new BackendSession(RuntimeEnvironment.getApplication());
        if (paysByMobile) session.load(new org.json.JSONObject(Map.of("guestPbm", true))); // as a session answer gives it
        AppUtils.setHideOnContentScrollEnabled = session;
        stores = Robolectric.buildActivity(NewOrderActivity.class, pickupContinued()).setup().get();
        Backend.idleUntil(() -> NewOrderActivity.getStoreList(stores).size() > 0);
        stores.storeRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        stores.storeRecyclerView.layout(0, 0, 480, 800);
        int at = 0;
        while (code != null && !code.equals(NewOrderActivity.getStoreList(stores).get(at).storeCode)) at++;
        View row = stores.storeRecyclerView.getChildAt(at);
        assertEquals(NewOrderActivity.getStoreList(stores).get(at).name.toUpperCase(), ((TextView) row.findViewById(R.id.storeNameTextView)).getText().toString());
        // Taps within 3 s of the list's start are dropped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        row.findViewById(R.id.contentLayout).performClick();

        Intent open = shadowOf(stores).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(NewOrderActivity.getStoreList(stores).get(at).storeCode, open.getStringExtra("storeId"));
        StoreInfoActivity store = opened = Robolectric.buildActivity(StoreInfoActivity.class, open).setup().get();
        assertEquals(store.getString(R.string.location_details_title),
                ((TextView) store.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        // The store is read by its id, then its restaurants by its code.
        Backend.idleUntil(() -> store.restaurantsArray.length() > 0);
        return store;
    }

    /** The order type screen with pickup picked and Continue tapped: the store list it opens. */
    private static Intent pickupContinued() {
        Intent start = new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".ODOrderTypeActivity");
        ODOrderTypeActivity types = Robolectric.buildActivity(ODOrderTypeActivity.class, start).setup().get();
        RecyclerView typeList = (RecyclerView) types.findViewById(R.id.odOrderTypeRecyclerView);
        typeList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        typeList.layout(0, 0, 480, 800);
        typeList.getChildAt(0).findViewById(R.id.curved_ordertype_btn).performClick();
        types.findViewById(R.id.odContinueButton).performClick();
        return shadowOf(types).getNextStartedActivity();
    }

    @Test
    public void withTheBackEndUnreachableTheStoreListSaysItFoundNone() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        Intent list = pickupContinued();
        BackendServer.stop();
        try {
            stores = Robolectric.buildActivity(NewOrderActivity.class, list).setup().get();
            Backend.settle();
            assertEquals(stores.getString(R.string.new_order_no_stores_text), stores.titleTextView.getText().toString());
        } finally {
            BackendServer.start();
        }
        stores.findViewById(R.id.newOrderFilterButton).performClick(); // back online, with no place and no fix: Apply lists all the stores
        ShadowDialog.getLatestDialog().findViewById(R.id.newOrderFilterApplyButton).performClick();
        Backend.settle();
        assertEquals(2, NewOrderActivity.getStoreList(stores).size());
    }

    /** Taps the store screen's order row (its first action). */
    private static void tapOrderRow(StoreInfoActivity store) {
        ViewGroup actions = (ViewGroup) store.findViewById(R.id.actionsControlRecyclerView);
        actions.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        actions.layout(0, 0, 480, 200);
        long now = SystemClock.uptimeMillis();
        actions.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        actions.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void pickupListsTheStoresATapShowsTheStoreAndItsOrderRowOpensItsMenu() {
        Backend.start(RuntimeEnvironment.getApplication());
        StoreInfoActivity store = openFirstStore();
        assertEquals("City, state or ZIP", stores.searchEditText.getHint().toString()); // what its search takes (a ZIP, a city, a state's two letters)
        assertEquals(NewOrderActivity.getStoreList(stores).get(0).name, ((TextView) store.findViewById(R.id.storeNameTextView)).getText().toString());
        // Its day and action labels read as words (the code sizes and styles them, and gives them no text).
        assertEquals("Monday", ((TextView) store.findViewById(R.id.mondayTextView)).getText().toString());
        assertEquals("Directions", ((TextView) store.findViewById(R.id.directionsTextView)).getText().toString());
        // Call, Order now, Directions and Check in each show a picture to tap, no two alike.
        java.util.Set<Integer> pictures = new java.util.HashSet<>();
        for (int id : new int[] {R.id.callImageView, R.id.orderNowImageView, R.id.directionsImageView, R.id.checkInImageView}) {
            pictures.add(app.ui.Colours.of(((android.widget.ImageView) store.findViewById(id)).getDrawable()));
        }
        assertEquals(4, pictures.size());
        // Once the store is read, its map holds its marker, the camera on it.
        app.ui.MapWrapper[] map = new app.ui.MapWrapper[1];
        ((app.ui.StoreMapFragment) store.fragmentManager().findFragmentById(R.id.map)).loadMapAsync(m -> map[0] = m);
        assertEquals(NewOrderActivity.getStoreList(stores).get(0).latitude, map[0].markers.get(0).position.latitude, 1e-9);
        assertEquals(map[0].markers.get(0).position, map[0].getCameraTarget());
        // Only the signed-in member's favourite store (S001) shows the favourite icon.
        for (int i = 0; i < NewOrderActivity.getStoreList(stores).size(); i++) {
            assertEquals("S001".equals(NewOrderActivity.getStoreList(stores).get(i).storeCode) ? View.VISIBLE : View.GONE,
                    stores.storeRecyclerView.getChildAt(i).findViewById(R.id.favoriteImageView).getVisibility());
            // and each row reads its store's distance from the device, in miles to a tenth
            assertEquals(new java.text.DecimalFormat("#.#").format(NewOrderActivity.getStoreList(stores).get(i).distance) + " mi",
                    ((TextView) stores.storeRecyclerView.getChildAt(i).findViewById(R.id.storeMilesTextView)).getText().toString());
        }
        serviceTypes(store).getChildAt(0).findViewById(R.id.orderTypeSelectionLayout).performClick(); // both providers answered: Takeout of its types
        Intent menu = shadowOf(store).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), menu.getComponent().getClassName());
        String code = NewOrderActivity.getStoreList(stores).get(0).storeCode;
        assertEquals(BackendServer.db().find("od_restaurants", "extref", code).get("id").getAsString(), menu.getStringExtra("storeId"));
        CategoryActivity menuScreen = Robolectric.buildActivity(CategoryActivity.class, menu).setup().get();
        ListView items = menuScreen.findViewById(R.id.categoryListView);
        Backend.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getCount() > 0);

        // The first item ordered makes the basket at the store's restaurant, then goes in it.
        items.performItemClick(null, 0, 0);
        app.ui.MenuActivity item = Robolectric.buildActivity(app.ui.MenuActivity.class, shadowOf(menuScreen).getNextStartedActivity()).setup().get();
        android.widget.ExpandableListView groups = item.findViewById(R.id.itemQuantityRecyclerView);
        // The store's Latte has no options.
        Backend.idleUntil(() -> groups.getExpandableListAdapter() != null && BackendServer.log().toString().contains("/items/2001/modifiers"));
        Backend.settle(); // the logged call's answer has run on the item screen
        item.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(item::isFinishing);
        String basketId = android.preference.PreferenceManager.getDefaultSharedPreferences(item).getString("BasketID", "");
        com.google.gson.JsonObject basket = BackendServer.db().get("od_baskets", basketId);
        assertEquals(menu.getStringExtra("storeId"), basket.get("vendorid").getAsString());
        assertEquals("2001", basket.getAsJsonArray("products").get(0).getAsJsonObject().get("productid").getAsString());
    }

    @Test
    public void theFavouriteStoreThatTheMemberSavesInTheProfileIsTheOneTheStoreListMarks() {
        Backend.start(RuntimeEnvironment.getApplication());
        // Pat is also the member of the profile form (Pat's email), signed in with its grant as a sign-up keeps it.
        com.google.gson.JsonObject member = new com.google.gson.JsonObject();
        member.addProperty("email", "pat@example.com");
        member.addProperty("grant", "g-pat");
        BackendServer.db().update("members", "1", member);
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("saveODAccessToken", "g-pat").commit();
        app.ui.HomeActivity2 home = Robolectric.buildActivity(app.ui.HomeActivity2.class).setup().get();
        home.findViewById(R.id.base_profile_header).performClick();
        app.ui.ProfileFormActivity form = Robolectric.buildActivity(app.ui.ProfileFormActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> form.favoriteStoreItems != null && "Main Street".equals(form.favoriteStoreView.getText().toString()));
        form.favoriteStoreView.performClick();
        ListView list = (ListView) ((ViewGroup) form.dialog.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getChildAt(1), 1, 1); // Lakeside
        form.findViewById(R.id.btn_submit).performClick();
        Backend.alert(form.getString(R.string.profile_saved));

        openStore("S002");
        for (int i = 0; i < NewOrderActivity.getStoreList(stores).size(); i++) {
            assertEquals("S002".equals(NewOrderActivity.getStoreList(stores).get(i).storeCode) ? View.VISIBLE : View.GONE,
                    stores.storeRecyclerView.getChildAt(i).findViewById(R.id.favoriteImageView).getVisibility());
        }
    }

    @Test
    public void theStoreScreensCallDialsTheStoreAndItsDirectionsRunFromTheDevicesPosition() {
        Backend.start(RuntimeEnvironment.getApplication());
        StoreInfoActivity store = openFirstStore();
        store.findViewById(R.id.callImageView).performClick();
        assertEquals("tel:555-0102", shadowOf(store).getNextStartedActivity().getDataString());

        android.location.LocationManager locations = (android.location.LocationManager) store.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(39.78);
        here.setLongitude(-89.65);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        store.findViewById(R.id.directionsImageView).performClick();
        ShadowLooper.idleMainLooper();
        // No maps app here: the screen says so (the link is built first, from the shown store).
        assertEquals(store.getString(R.string.googlemap_not_installed_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListedStoresPhoneDialsThatStoresNumber() {
        Backend.start(RuntimeEnvironment.getApplication());
        Member.signIn(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        stores = Robolectric.buildActivity(NewOrderActivity.class, pickupContinued()).setup().get();
        Backend.idleUntil(() -> NewOrderActivity.getStoreList(stores).size() > 1);
        stores.storeRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        stores.storeRecyclerView.layout(0, 0, 480, 800);
        stores.storeRecyclerView.getChildAt(1).findViewById(R.id.phoneNumberTextView).performClick();
        Intent dial = shadowOf(stores).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:" + NewOrderActivity.getStoreList(stores).get(1).address.phone, dial.getDataString()); // the second row's store
        Backend.settle();
    }

    /** A store that the back end lists with no name: the list shows it with a blank name, the other by its own. */
    @Test
    public void aStoreListedWithNoNameShowsItsRowWithABlankName() {
        Backend.start(RuntimeEnvironment.getApplication());
        com.google.gson.JsonObject noName = new com.google.gson.JsonObject();
        noName.add("name", com.google.gson.JsonNull.INSTANCE);
        BackendServer.db().update("sites", "2", noName); // Lakeside
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        stores = Robolectric.buildActivity(NewOrderActivity.class, pickupContinued()).setup().get();
        Backend.idleUntil(() -> NewOrderActivity.getStoreList(stores).size() == 2);
        stores.storeRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        stores.storeRecyclerView.layout(0, 0, 480, 800);
        String names = "";
        for (int i = 0; i < 2; i++) {
            names += "[" + ((TextView) stores.storeRecyclerView.getChildAt(i).findViewById(R.id.storeNameTextView)).getText() + "]";
        }
        assertEquals("[][MAIN STREET]", names);
    }

    @Test
    public void aMemberWhoPaysByMobileChecksInAtTheStoreAndIsShownTheCode() throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        paysByMobile = true;
        StoreInfoActivity store = openFirstStore();
        app.ui.StoreInfoActivityTest.tapActionRow(store, 1); // the check-in row (the check-in icon opens the check to pay)
        app.ui.StoreInfoActivityTest.tapActionRow(store, 1); // tapped again at once, before the back end answers
        Backend.idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && !(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        Backend.settle();
        assertEquals(1, BackendServer.log().stream().filter(l -> l.startsWith("POST ") && l.endsWith("checkins")).count()); // one check-in sent
        com.google.gson.JsonObject checkIn = BackendServer.db().all("checkins").get(0).getAsJsonObject();
        assertEquals(NewOrderActivity.getStoreList(stores).get(0).storeCode, checkIn.get("store_code").getAsString());
        String code = checkIn.get("code").getAsString();
        assertTrue(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(code));
        assertEquals(code, ((TextView) store.findViewById(R.id.checkInCodeTextView)).getText().toString());
    }

    @Test
    public void aStoreWithoutAnOrderingRestaurantSaysSoAndOpensNoMenu() {
        Backend.start(RuntimeEnvironment.getApplication());
        for (String provider : new String[] {"od_restaurants", "mm_restaurants"}) { // the second provider (MM), which the store screen asks too, holds none either
            for (JsonElement restaurant : BackendServer.db().all(provider)) {
                BackendServer.db().remove(provider, restaurant.getAsJsonObject().get("id").getAsString());
            }
        }
        StoreInfoActivity store = openFirstStore();
        Backend.idleUntil(() -> store.isStoreLoaded); // both providers answered (the screen's loading closed), so the tap does not race the second
        tapOrderRow(store);
        assertNull(shadowOf(store).getNextStartedActivity());
        assertEquals(store.getString(R.string.external_store_number_not_found_text), ShadowToast.getTextOfLatestToast());
    }

    /** The store's service types, as its order row lists them once both providers have answered. */
    private static ViewGroup serviceTypes(StoreInfoActivity store) {
        Backend.idleUntil(() -> store.isStoreLoaded);
        tapOrderRow(store);
        assertTrue(store.serviceTypeDialog.isShowing());
        ViewGroup types = (ViewGroup) ((ViewGroup) store.serviceTypeDialog.findViewById(android.R.id.content)).getChildAt(0);
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 480, 400);
        return types;
    }

    @Test
    public void aCateringStoresTakeoutRowOpensTheMenuOfItsOrderingRestaurant() {
        Backend.start(RuntimeEnvironment.getApplication());
        // Takeout picked at a store before, no store kept (the list's order icon with no basket forgets it): the types are asked again
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("selected_order_service_type", "Takeout").commit();
        StoreInfoActivity store = openStore("S002");
        serviceTypes(store).getChildAt(0).findViewById(R.id.orderTypeSelectionLayout).performClick();
        assertEquals(false, store.serviceTypeDialog.isShowing()); // the list closes (not left over the store screen)
        Intent menu = shadowOf(store).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(BackendServer.db().find("od_restaurants", "extref", "S002").get("id").getAsString(), menu.getStringExtra("storeId"));
    }

    @Test
    public void anItemFromASecondStoreGoesToANewBasketThere() {
        Backend.start(RuntimeEnvironment.getApplication());
        StoreInfoActivity first = openStore("S001");
        Backend.idleUntil(() -> first.isStoreLoaded);
        tapOrderRow(first);
        addFromMenu(shadowOf(first).getNextStartedActivity(), 2, "1003"); // a Cold Brew at Main Street
        StoreInfoActivity second = openStore("S002");
        serviceTypes(second).getChildAt(0).findViewById(R.id.orderTypeSelectionLayout).performClick(); // Takeout
        app.ui.MenuActivity item = addFromMenu(shadowOf(second).getNextStartedActivity(), 0, "2001"); // a Latte at Lakeside
        com.google.gson.JsonObject basket = BackendServer.db().get("od_baskets", android.preference.PreferenceManager.getDefaultSharedPreferences(item).getString("BasketID", ""));
        assertEquals("102", basket.get("vendorid").getAsString());
        assertEquals(1, basket.getAsJsonArray("products").size());
        assertEquals(1, (int) app.ui.OrderUtils.read(item)); // the basket count: the new basket's
        // Back at Main Street (one service type): Lakeside's basket is forgotten too, and the Cold Brew goes to a new basket there.
        StoreInfoActivity back = openStore("S001");
        Backend.idleUntil(() -> back.isStoreLoaded);
        tapOrderRow(back);
        item = addFromMenu(shadowOf(back).getNextStartedActivity(), 2, "1003");
        basket = BackendServer.db().get("od_baskets", android.preference.PreferenceManager.getDefaultSharedPreferences(item).getString("BasketID", ""));
        assertEquals("101", basket.get("vendorid").getAsString());
        assertEquals(1, (int) app.ui.OrderUtils.read(item));
        // and Lakeside's Takeout with it: the next store of several service types asks again
        assertEquals("", android.preference.PreferenceManager.getDefaultSharedPreferences(item).getString("selected_order_service_type", null));
    }

    @Test
    public void aNewBasketTheBackEndDoesNotAnswerLeavesNoLoadingUpOnTheItemScreen() {
        Backend.start(RuntimeEnvironment.getApplication());
        StoreInfoActivity store = openStore("S001");
        Backend.idleUntil(() -> store.isStoreLoaded);
        tapOrderRow(store);
        tapOrderRow(store); // tapped again at once: the menu opens once
        Intent menu = shadowOf(store).getNextStartedActivity();
        assertNull(shadowOf(store).getNextStartedActivity());
        app.ui.MenuActivity item = openFromMenu(menu, 2, "1003");
        BackendServer.stop(); // the new basket's call fails, as it does once the transport's timeout has passed
        try {
            item.findViewById(R.id.addItemButtonTextView).performClick();
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                    && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == item)); // the loading, while the new basket is asked for
            Backend.settle();
            // The screen stays open, and its (not cancelable) loading is gone.
            assertTrue(!item.isFinishing() && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                    && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == item));
        } finally {
            BackendServer.start();
        }
    }

    /**
     * Main Street's menu: a Latte bought, then the combo opened (the screen chooses open dining); the basket's checkout with a
     * suggestion reaches the payment options, and the Latte's line edited to Large is replaced, the basket then
     * going in as the member's order (the item screen's open-dining answer).
     */
    @Test
    public void afterAComboWasOpenedCheckoutReachesThePaymentOptionsAndALineEditIsSent() {
        Backend.start(RuntimeEnvironment.getApplication());
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("emailaddress", "pat@example.com").commit(); // as the sign-in keeps it
        StoreInfoActivity store = openStore("S001");
        Backend.idleUntil(() -> store.isStoreLoaded);
        tapOrderRow(store);
        Intent menu = shadowOf(store).getNextStartedActivity();
        app.ui.MenuActivity item = openFromMenu(menu, 0, "1001"); // the Latte, small
        app.ui.MenuActivityTest.tap(item, 2);
        item.findViewById(R.id.buyNowButtonTextView).performClick();
        Backend.idleUntil(item::isFinishing);
        app.ui.BasketActivity basket = Robolectric.buildActivity(app.ui.BasketActivity.class, shadowOf(item).getNextStartedActivity()).setup().get();
        CategoryActivity menuScreen = Robolectric.buildActivity(CategoryActivity.class, menu).setup().get();
        ListView items = menuScreen.findViewById(R.id.categoryListView);
        Backend.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getCount() > 5);
        items.performItemClick(null, 5, 5); // the Morning Combo, opened once its slots are read, and left
        app.ui.ComboItemQuantityActivity combo = Robolectric.buildActivity(app.ui.ComboItemQuantityActivity.class, shadowOf(menuScreen).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> ((android.widget.ExpandableListView) combo.findViewById(R.id.itemQuantityRecyclerView)).getExpandableListAdapter() != null);
        combo.onBackPressed();

        Intent payment = checkoutWithTheFirstSuggestion(basket); // the Cold Brew
        String basketId = android.preference.PreferenceManager.getDefaultSharedPreferences(item).getString("BasketID", "");
        assertEquals(app.ui.OrderNavigator.class.getName() + " " + basketId, payment.getComponent().getClassName() + " " + payment.getStringExtra("BasketID"));

        app.ui.MenuActivity edited = Robolectric.buildActivity(app.ui.MenuActivity.class, app.ui.MenuActivityTest.editTheOneLine(basket)).setup().get(); // back on the basket, its Latte
        android.widget.ExpandableListView groups = edited.findViewById(R.id.itemQuantityRecyclerView);
        Backend.idleUntil(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 1);
        app.ui.MenuActivityTest.tap(edited, 3); // Large
        edited.findViewById(R.id.updateButtonTextView).performClick();
        Backend.idleUntil(() -> BackendServer.db().find("od_orders", "basket_id", basketId) != null);
        Backend.settle();
        com.google.gson.JsonArray lines = BackendServer.db().find("od_orders", "basket_id", basketId).getAsJsonArray("products");
        assertEquals("[Cold Brew , Latte Large]", java.util.stream.StreamSupport.stream(lines.spliterator(), false) // the Latte's line replaced, the Cold Brew beside it
                .map(line -> line.getAsJsonObject().get("name").getAsString() + " " + line.getAsJsonObject().get("options").getAsString()).collect(java.util.stream.Collectors.toList()).toString());
    }

    /** Opens the menu, adds the item of that row (one with nothing to pick) and gives its closed item screen. */
    private static app.ui.MenuActivity addFromMenu(Intent menu, int row, String product) {
        app.ui.MenuActivity item = openFromMenu(menu, row, product);
        item.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(item::isFinishing);
        return item;
    }

    /** Opens the menu and the item screen of that row, its loads answered. */
    private static app.ui.MenuActivity openFromMenu(Intent menu, int row, String product) {
        CategoryActivity menuScreen = Robolectric.buildActivity(CategoryActivity.class, menu).setup().get();
        ListView items = menuScreen.findViewById(R.id.categoryListView);
        Backend.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getCount() > row);
        items.performItemClick(null, row, row);
        app.ui.MenuActivity item = Robolectric.buildActivity(app.ui.MenuActivity.class, shadowOf(menuScreen).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> BackendServer.log().toString().contains("/items/" + product + "/modifiers"));
        Backend.settle(); // the logged call's answer has run on the item screen
        return item;
    }

    @Test
    public void aCateringStoreListsItsServiceTypesCateringOpensTheFormWhoseContinueOpensTheCateringMenu() {
        Backend.start(RuntimeEnvironment.getApplication());
        StoreInfoActivity store = openStore("S002");
        ViewGroup types = serviceTypes(store);
        assertEquals("Catering", ((TextView) types.getChildAt(1).findViewById(R.id.orderTypeSelectionTextView)).getText().toString());
        // Neither type is picked yet: both look alike and their names read on them.
        int takeout = app.ui.Colours.of(types.getChildAt(0).findViewById(R.id.orderTypeSelectionLayout).getBackground());
        assertEquals(takeout, app.ui.Colours.of(types.getChildAt(1).findViewById(R.id.orderTypeSelectionLayout).getBackground()));
        assertTrue(app.ui.Colours.contrast(((TextView) types.getChildAt(1).findViewById(R.id.orderTypeSelectionTextView)).getCurrentTextColor(), takeout) >= 3);
        types.getChildAt(1).findViewById(R.id.orderTypeSelectionLayout).performClick();

        Intent open = shadowOf(store).getNextStartedActivity();
        assertEquals(CateringDetailsActivity.class.getName(), open.getComponent().getClassName());
        CateringDetailsActivity form = Robolectric.buildActivity(CateringDetailsActivity.class, open).setup().get();
        // The first order type (pick up) is the one shown, with its one continue.
        assertEquals(View.GONE, form.findViewById(R.id.catering_details_delivery_continue_button).getVisibility());
        pickDateAndTime(form, 2027, 2, 4, R.id.pickupTime);
        ((EditText) form.findViewById(R.id.numberofGuest)).setText("2"); // the fewest guests a catering order takes
        app.ui.TextFields before = app.ui.OrderUtils.AppCompatViewInflater();
        form.findViewById(R.id.catering_details_continue_button).performClick();

        Intent menu = shadowOf(form).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), menu.getComponent().getClassName());
        // The details are kept on the device as the form shows them (what its edit opens on).
        app.ui.TextFields kept = app.ui.OrderUtils.AppCompatViewInflater();
        assertNotSame(before, kept);
        assertEquals("PickUp, 2 guests", kept.distributionType + ", " + kept.numberOfGuests + " guests");
        // The menu of the pickup order guide (the order type picked) that the store's catering restaurant names.
        CategoryActivity menuScreen = Robolectric.buildActivity(CategoryActivity.class, menu).setup().get();
        Backend.idleUntil(() -> BackendServer.log().toString().contains("od/restaurants/G102P/menu"));
        android.widget.ExpandableListView items = menuScreen.findViewById(R.id.cateringExpandableView);
        Backend.idleUntil(() -> items.getExpandableListAdapter() != null);
        assertEquals(2, items.getExpandableListAdapter().getChildrenCount(0)); // its catering items (their order, basket and checkout: CateringDetailsActivityTest)
    }

    /** The basket's Checkout, then the suggestions screen's first suggestion added and Continue: the screen it opens. */
    public static Intent checkoutWithTheFirstSuggestion(app.ui.BasketActivity basket) {
        basket.findViewById(R.id.basketCheckoutTextView).performClick();
        Backend.idleUntil(() -> shadowOf(basket).peekNextStartedActivity() != null);
        app.ui.MayWeSuggestActivity suggest = Robolectric.buildActivity(app.ui.MayWeSuggestActivity.class, shadowOf(basket).getNextStartedActivity()).setup().get();
        ViewGroup list = (ViewGroup) suggest.findViewById(R.id.itemsRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.suggestItemPlusTextView).performClick();
        suggest.findViewById(R.id.continueButtonTextView).performClick();
        Backend.idleUntil(() -> shadowOf(suggest).peekNextStartedActivity() != null);
        return shadowOf(suggest).getNextStartedActivity();
    }

    /** The catering form, as Lakeside's (S002) order row opens it for its Catering service type. */
    private CateringDetailsActivity openCateringForm() {
        Backend.start(RuntimeEnvironment.getApplication());
        StoreInfoActivity store = openStore("S002");
        serviceTypes(store).getChildAt(1).findViewById(R.id.orderTypeSelectionLayout).performClick();
        return Robolectric.buildActivity(CateringDetailsActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
    }

    /** Picks the catering form's date in its picker, then the time sheet's first slot (the sheet that timeView opens). */
    private static void pickDateAndTime(CateringDetailsActivity form, int year, int month, int day, int timeView) {
        form.findViewById(R.id.deliverydate).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), year, month, day);
        form.findViewById(timeView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.doneLayout).performClick();
    }

    @Test
    public void theCateringFormsDeliveryTypeShowsTheAddressAndItsContinueOpensTheDeliveryGuidesMenu() {
        CateringDetailsActivity form = openCateringForm();
        ViewGroup orderTypes = form.findViewById(R.id.recycler_view);
        orderTypes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        orderTypes.layout(0, 0, 480, 400);
        orderTypes.getChildAt(1).findViewById(R.id.curved_ordertype_btn).performClick(); // Delivery

        assertEquals(form.getString(R.string.text_deliveryorderfor_title), ((TextView) form.findViewById(R.id.pageTitleDeliveryOrderfor)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.DeliveryToAddress_lay).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.catering_details_continue_button).getVisibility());
        orderTypes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        orderTypes.layout(0, 0, 480, 400);
        // The picked type stands out (white words on the filled button), the other does not.
        assertEquals(android.graphics.Color.WHITE, ((TextView) orderTypes.getChildAt(1).findViewById(R.id.curved_ordertype_btn)).getCurrentTextColor());
        assertEquals(android.graphics.Color.BLACK, ((TextView) orderTypes.getChildAt(0).findViewById(R.id.curved_ordertype_btn)).getCurrentTextColor());
        pickDateAndTime(form, 2027, 11, 31, R.id.deliverytime);
        form.findViewById(R.id.stateProvince).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.doneLayout).performClick();
        ((EditText) form.findViewById(R.id.numberofGuest)).setText("25");
        ((EditText) form.findViewById(R.id.DeliveryToAddress)).setText("9 Oak Ave");
        ((EditText) form.findViewById(R.id.DeliveryToCity)).setText("Springfield");
        ((EditText) form.findViewById(R.id.DeliverypostalCode)).setText("62704");
        form.findViewById(R.id.catering_details_delivery_continue_button).performClick();

        // The menu of the delivery order guide that the store's catering restaurant names.
        Robolectric.buildActivity(CategoryActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        Backend.idleUntil(() -> BackendServer.log().toString().contains("od/restaurants/G102D/menu"));
        Backend.settle();
    }

    /** The device's geocoder (Robolectric has none for names): a place's name gives its point. */
    @Implements(android.location.Geocoder.class)
    public static class Places {
        private static final Map<String, double[]> POINTS = Map.of("62701", new double[]{39.799, -89.644}, "Chatham", new double[]{39.7701, -89.6801},
                "62702", new double[]{39.84, -89.644}, // about three miles north of both stores
                "IL, USA", new double[]{39.85, -89.5}); // nearer Main Street than Lakeside

        @Implementation
        protected List<android.location.Address> getFromLocationName(String name, int max) {
            android.location.Address place = new android.location.Address(Locale.US);
            place.setLatitude(POINTS.get(name)[0]);
            place.setLongitude(POINTS.get(name)[1]);
            return List.of(place);
        }
    }

    @Test
    @Config(shadows = Places.class)
    public void aDeliveryPostalCodeAndThenATypedCityOrStateListTheStoresNearestThemFirst() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        // As the order-type screen opens it for a delivery address.
        Intent delivery = new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".NewOrderActivity").putExtra("ODOrderType", "Delivery").putExtra("zip", "62701");
        stores = Robolectric.buildActivity(NewOrderActivity.class, delivery).setup().get();
        Backend.idleUntil(() -> NewOrderActivity.getStoreList(stores).size() == 2);
        assertEquals("Main Street", NewOrderActivity.getStoreList(stores).get(0).name);
        stores.storeRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        stores.storeRecyclerView.layout(0, 0, 480, 800);

        stores.searchEditText.setText("Chatham");
        stores.searchEditText.requestFocus();
        stores.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> NewOrderActivity.getStoreList(stores).get(0).name.equals("Lakeside"));
        stores.storeRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        stores.storeRecyclerView.layout(0, 0, 480, 800);
        assertEquals("LAKESIDE", ((TextView) stores.storeRecyclerView.getChildAt(0).findViewById(R.id.storeNameTextView)).getText().toString()); // the rows show the new search's stores
        assertEquals(stores.getString(R.string.new_order_choose_location_title_text), stores.titleTextView.getText().toString());
        // A state's two letters are looked up as the state.
        stores.searchEditText.setText("IL");
        stores.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> NewOrderActivity.getStoreList(stores).get(0).name.equals("Main Street"));
        assertEquals(stores.getString(R.string.new_order_choose_location_title_text), stores.titleTextView.getText().toString());
        assertEquals(View.VISIBLE, stores.findViewById(R.id.newOrderClearSearchButton).getVisibility()); // shown with words in the search
        stores.findViewById(R.id.newOrderClearSearchButton).performClick(); // the search's clear button empties it
        assertEquals("", stores.searchEditText.getText().toString());
    }

    @Test
    public void theFiltersMilesNarrowTheStoresNearTheDeviceAndTheirMarkersAndAreKept() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        stores = Robolectric.buildActivity(NewOrderActivity.class, new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".NewOrderActivity")).setup().get();
        stores.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // searched empty before the first fix: near the device again
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(39.77);
        here.setLongitude(-89.68);
        shadowOf(locations).simulateLocation(here);
        Backend.idleUntil(() -> NewOrderActivity.getStoreList(stores).size() == 2);

        stores.findViewById(R.id.newOrderFilterButton).performClick();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        ((app.ui.ProgressSeekBar) filter.findViewById(R.id.newOrderFilterSeekBar)).setProgress(4); // 4% of 30 miles
        assertEquals("(Selected 0 - 1 miles)", ((TextView) filter.findViewById(R.id.newOrderFilterSelectedTextView)).getText().toString()); // the bar's range starts at 0
        filter.findViewById(R.id.newOrderFilterApplyButton).performClick();
        stores.findViewById(R.id.newOrderFilterButton).performClick(); // Apply again before the fix comes
        ShadowDialog.getLatestDialog().findViewById(R.id.newOrderFilterApplyButton).performClick();
        shadowOf(locations).simulateLocation(here); // the fresh fix that Apply asks for
        Backend.idleUntil(() -> NewOrderActivity.getStoreList(stores).size() == 1);
        assertEquals("Lakeside", NewOrderActivity.getStoreList(stores).get(0).name);
        assertEquals("1", stores.settings.preferences.getString("locationMaxDistance", ""));
        int searches = BackendServer.log().size();
        shadowOf(locations).simulateLocation(here); // the device moves on: no search waits, so none is made
        Backend.settle();
        assertEquals(searches, BackendServer.log().size());
        // The store's marker on the list's map picks it.
        assertEquals(1, stores.map.markers.size());
        stores.map.infoWindowClickListener.onInfoWindowClick(stores.map.markers.get(0));
        assertEquals("S002", shadowOf(stores).getNextStartedActivity().getStringExtra("storeId"));
    }

    @Test
    public void aScreenClosedBeforeTheFirstFixNoLongerWaitsForIt() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        org.robolectric.android.controller.ActivityController<NewOrderActivity> screen = Robolectric.buildActivity(NewOrderActivity.class, new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".NewOrderActivity")).setup();
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size()); // the search near the device waits for a fix
        screen.pause().stop().destroy();

        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aSearchNearTheDeviceThatFailsClearsTheStoresAndTheirMarkersAndSaysNoneWereFound() throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        stores = Robolectric.buildActivity(NewOrderActivity.class, new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".NewOrderActivity")).setup().get();
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(39.77);
        here.setLongitude(-89.68);
        shadowOf(locations).simulateLocation(here);
        Backend.idleUntil(() -> NewOrderActivity.getStoreList(stores).size() == 2);

        try (AutoCloseable down = Backend.answerFirst((req, db) -> req.path.startsWith("stores/nearby") ? BackendServer.Reply.error(503, "Unavailable") : null)) {
            stores.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // searched again near the device
            shadowOf(locations).simulateLocation(here);
            Backend.settle();
        }
        assertEquals(stores.getString(R.string.new_order_no_stores_text), stores.titleTextView.getText().toString());
        assertEquals(0, stores.map.markers.size()); // no markers left for the stores no longer listed
        stores.storeRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        stores.storeRecyclerView.layout(0, 0, 480, 800);
        assertEquals(0, stores.storeRecyclerView.getChildCount());
    }

    @Test
    public void aPickupFormContinuedEmptyFlagsItsDateTimeAndGuestsAndOpensNothing() {
        CateringDetailsActivity form = openCateringForm();
        form.findViewById(R.id.catering_details_continue_button).performClick();

        assertEquals(form.getString(R.string.error_pickup_date), ((TextView) form.findViewById(R.id.text_deliverydate)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.text_deliverydate).getVisibility());
        assertEquals(form.getString(R.string.error_pickup_time), ((TextView) form.findViewById(R.id.text_pickupTime)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.text_pickupTime).getVisibility());
        assertEquals(form.getString(R.string.error_numberof_guest), ((TextView) form.findViewById(R.id.tv_numberofGuest)).getText().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.numberofGuest)).setText("1"); // one guest is too few
        form.findViewById(R.id.catering_details_continue_button).performClick();
        assertEquals(form.getString(R.string.error_min_numberofGuest), ((TextView) form.findViewById(R.id.tv_numberofGuest)).getText().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** A ZIP about three miles north of both stores: none within the kept mile, both once the filter widens the miles. */
    @Test
    @Config(shadows = Places.class)
    public void theFilterWidenedAfterNoneWereFoundListsTheStoresUnderTheStoresTitle() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("locationMaxDistance", "1").commit();
        stores = Robolectric.buildActivity(NewOrderActivity.class, new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".NewOrderActivity")
                .putExtra("ODOrderType", "Delivery").putExtra("zip", "62702")).setup().get();
        Backend.idleUntil(() -> stores.titleTextView.getText().toString().equals(stores.getString(R.string.new_order_no_stores_text)));
        stores.findViewById(R.id.newOrderFilterButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.newOrderFilterCancelButton).performClick();
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing()); // Cancel closes the filter

        stores.findViewById(R.id.newOrderFilterButton).performClick();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        // The filter opens on the kept mile, said on its line, with no blank title bar over it.
        assertEquals("(Selected 0 - 1 miles)", ((TextView) filter.findViewById(R.id.newOrderFilterSelectedTextView)).getText().toString());
        assertNull(filter.findViewById(android.R.id.title));
        ((app.ui.ProgressSeekBar) filter.findViewById(R.id.newOrderFilterSeekBar)).setProgress(50); // 15 miles
        filter.findViewById(R.id.newOrderFilterApplyButton).performClick();
        Backend.idleUntil(() -> NewOrderActivity.getStoreList(stores).size() == 2);
        assertEquals(stores.getString(R.string.new_order_title_text), stores.titleTextView.getText().toString());
    }

    @Test
    public void theCateringFormsStateFlaggedOnADeliveryIsPutBackWithTheOtherFieldsWhenTheTypeIsPickedAgain() {
        CateringDetailsActivity form = openCateringForm();
        ViewGroup orderTypes = form.findViewById(R.id.recycler_view);
        int[] types = {1, 0, 1}; // Delivery, Pick Up, Delivery again
        for (int i = 0; i < types.length; i++) {
            orderTypes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
            orderTypes.layout(0, 0, 480, 400);
            orderTypes.getChildAt(types[i]).findViewById(R.id.curved_ordertype_btn).performClick();
            if (i == 0) form.findViewById(R.id.catering_details_delivery_continue_button).performClick(); // nothing typed: each field flagged
        }
        assertEquals(View.GONE, form.findViewById(R.id.tv_stateProvince).getVisibility());
        for (int field : new int[]{R.id.DeliveryToCity, R.id.stateProvince}) { // the state stayed flagged with its word hidden
            assertEquals(R.drawable.register_input_field_bg_design1, shadowOf(form.findViewById(field).getBackground()).getCreatedFromResId());
        }
    }
}
