package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StoreInfoActivityTest {

    /** The store screen of S001 for the signed-in member who pays by mobile, as the store list opens it. */
    static StoreInfoActivity openStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        IconView.checkInMap.clear(); // no check-in screen left open by an earlier test in this JVM
        Member.signIn(app);
        BackendSession session = new BackendSession(app);
        session.load(new JSONObject().put("guestPbm", true));
        AppUtils.setHideOnContentScrollEnabled = session;
        Intent open = new Intent().setClassName(app, "app.ui.StoreInfoActivity").putExtra("storeId", "S001");
        StoreInfoActivity store = Robolectric.buildActivity(StoreInfoActivity.class, open).setup().get();
        // Both providers' answers in (the load ended): a second one still in flight would land in the next test.
        Backend.idleUntil(() -> store.isStoreLoaded && store.restaurantsArray.length() > 0);
        return store;
    }

    /** Taps the store screen's action row at that position. */
    public static void tapActionRow(StoreInfoActivity store, int row) {
        ViewGroup actions = (ViewGroup) store.findViewById(R.id.actionsControlRecyclerView);
        actions.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        actions.layout(0, 0, 480, 400);
        Finger.tap(actions, actions.getChildAt(row));
    }

    /** The member checks in (the check-in row); the table's check is opened under the code given; the code. */
    static String checkInWithOpenCheck(StoreInfoActivity store) {
        tapActionRow(store, 1);
        Backend.idleUntil(() -> BackendServer.db().all("checkins").size() > 0 && store.checkinCode != null);
        String code = BackendServer.db().all("checkins").get(0).getAsJsonObject().get("code").getAsString();
        JsonObject check = new JsonObject();
        check.addProperty("checkInCode", code);
        BackendServer.db().update("checks", "1", check);
        return code;
    }

    @Test
    public void openedOfflineTheStoreScreenStillListsItsActions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent open = new Intent().setClassName(app, "app.ui.StoreInfoActivity").putExtra("storeId", "S001");
        StoreInfoActivity store = Robolectric.buildActivity(StoreInfoActivity.class, open).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(true, ((RecyclerView) store.findViewById(R.id.actionsControlRecyclerView)).getAdapter().getItemCount() > 0);
        ViewGroup actions = (ViewGroup) store.findViewById(R.id.actionsControlRecyclerView);
        assertEquals("CHECK IN", ((android.widget.TextView) actions.getChildAt(1).findViewById(R.id.storeInfoNameTextView)).getText().toString());
        assertEquals(View.GONE, store.findViewById(R.id.btnPayMobile).getVisibility()); // no store read: no pay-by-mobile button
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the rows' double-tap guard
        tapActionRow(store, 1); // a visitor (not signed in) is asked to sign in to check in
        assertEquals("You need to sign in or register to check in to a location", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void theCheckInIconOpensThePaymentOfTheCheckOpenUnderTheMembersCheckInCode() throws Exception {
        StoreInfoActivity store = openStore();
        // The store read by its id shows its name, street and info text.
        assertEquals("Main Street 12 Main Street, ", ((android.widget.TextView) store.findViewById(R.id.storeNameTextView)).getText() + " "
                + ((android.widget.TextView) store.findViewById(R.id.cityTextView)).getText());
        assertEquals("Downtown store", ((android.widget.TextView) store.findViewById(R.id.descriptionTextView)).getText().toString());
        assertEquals(View.VISIBLE, store.findViewById(R.id.storeInfoParentLinearLayout).getVisibility());
        // Opened from the list, not as store info: titled "Location details", with no favourite icon.
        assertEquals("Location details", ((android.widget.TextView) store.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        assertEquals(View.GONE, store.findViewById(R.id.favoriteImageView).getVisibility());
        String code = checkInWithOpenCheck(store);

        store.findViewById(R.id.checkInImageView).performClick();
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // the check is fetched under a loading
        assertEquals(true, loading instanceof android.app.ProgressDialog && loading.isShowing());
        store.findViewById(R.id.checkInImageView).performClick(); // a second tap before the answer
        Backend.idleUntil(() -> shadowOf(store).peekNextStartedActivity() != null
                && PaymentCheckActivity.class.getName().equals(shadowOf(store).peekNextStartedActivity().getComponent().getClassName()));
        Intent pay = shadowOf(store).getNextStartedActivity();
        Backend.settle();
        assertEquals(null, shadowOf(store).getNextStartedActivity()); // opens it once
        assertEquals(false, loading.isShowing());
        assertEquals(code, pay.getStringExtra("checkInCode"));
        assertEquals("S001", pay.getStringExtra("storeCode"));
        // The check screen finds the member's check-in at the store (kept by the check-in) and loads the check: 8% tax on 20.00.
        PaymentCheckActivity check = Robolectric.buildActivity(PaymentCheckActivity.class, pay).setup().get();
        assertEquals("Welcome to MAIN STREET!", ((android.widget.TextView) check.findViewById(R.id.tvLocationName)).getText().toString());
        android.widget.TextView tax = check.findViewById(R.id.tvTaxValue);
        Backend.idleUntil(() -> check.isFinishing() || tax.getText().toString().endsWith("1.60"));
        assertEquals(false, check.isFinishing());
        Backend.settle();
    }

    @Test
    public void theCheckInIconTappedOfflineOpensThePaymentOnceBackOnline() throws Exception {
        StoreInfoActivity store = openStore();
        checkInWithOpenCheck(store);
        android.net.ConnectivityManager connectivity = store.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        store.findViewById(R.id.checkInImageView).performClick();
        assertEquals(store.getString(R.string.no_internet_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        store.findViewById(R.id.checkInImageView).performClick(); // the icon's flag (checkInInProgress) was cleared offline
        Backend.idleUntil(() -> shadowOf(store).peekNextStartedActivity() != null);
        assertEquals(PaymentCheckActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(store.getApplication(), () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            tapActionRow(store, 0); // offline, the order row cannot start an order: the store screen closes
        });
        assertEquals(true, store.isFinishing());
    }

    @Test
    public void withoutASavedCardTheCheckIsNotOpenedToPay() throws Exception {
        StoreInfoActivity store = openStore();
        checkInWithOpenCheck(store);
        BackendServer.db().remove("payment_cards", "1");
        store.findViewById(R.id.checkInImageView).performClick();
        Backend.idleUntil(() -> BackendServer.log().toString().contains("GET checks/") && !StoreInfoActivity.checkInInProgress);
        assertEquals(null, shadowOf(store).peekNextStartedActivity());
    }

    @Test
    public void aCodeWithNoOpenCheckAtTheStoreShowsTheBackEndsMessage() throws Exception {
        StoreInfoActivity store = openStore();
        tapActionRow(store, 1);
        Backend.idleUntil(() -> store.checkinCode != null);
        store.findViewById(R.id.checkInImageView).performClick();
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null
                && ("No open check " + store.checkinCode + " at this store").equals(((android.widget.TextView) ModelDialog.instance.getDialog().findViewById(R.id.body)).getText().toString()));
    }
    @Test
    public void theCheckInCodeIsPutAwayOnceItRunsOut() throws Exception {
        StoreInfoActivity store = openStore();
        // An earlier check-in here, run out while the app was closed, is still kept: the new one takes its place.
        new CardRepository(store).saveCheckin("6001000012345670", "S001", "Main Street", "4821", new java.util.Date(System.currentTimeMillis() - 60_000L), true);
        tapActionRow(store, 1);
        Backend.idleUntil(() -> store.checkinCode != null);
        View code = store.findViewById(R.id.checkInCodeContainerLinearLayout);
        assertEquals(View.VISIBLE, code.getVisibility());
        long kept = new CardRepository(store).findCheckin(AppUtils.setHideOnContentScrollEnabled.getAccount().getPcn(), "S001").closingTime.getTime();
        assertEquals(true, kept > System.currentTimeMillis() + 14 * 60_000L); // the check-in kept on the device runs as long as the code
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.app.NotificationManager notices = store.getSystemService(android.app.NotificationManager.class);
        assertEquals("Checked in at Main Street", String.valueOf(shadowOf(notices).getAllNotifications().get(0)
                .extras.getCharSequence(android.app.Notification.EXTRA_TITLE))); // the countdown's notice names the store

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(16));
        Backend.settle();
        assertEquals(View.GONE, code.getVisibility());
        assertEquals(false, android.preference.PreferenceManager.getDefaultSharedPreferences(store).getBoolean("PBMCheckinEnable", true));
    }

    @Test
    public void checkingInAgainWhileTheCodeRunsKeepsThatCodeAndItsCountdown() throws Exception {
        StoreInfoActivity store = openStore();
        tapActionRow(store, 1);
        Backend.idleUntil(() -> store.checkinCode != null);
        String code = store.checkinCode;
        Backend.settle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5));
        tapActionRow(store, 1);
        Backend.settle();
        // Told it is already checked in with the open code: no second code whose display the first's countdown would end.
        assertEquals(code, store.checkinCode);
        java.util.regex.Matcher left = java.util.regex.Pattern.compile("^" + java.util.regex.Pattern.quote(store.getString(R.string.already_checked_in_title_text)) + " .*" + code + "\\. .*expires in (-?\\d+) minutes")
                .matcher(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(true, left.find() && Integer.parseInt(left.group(1)) > 0 && Integer.parseInt(left.group(1)) <= 15); // told so, with the open code's minutes left
        assertEquals(1, BackendServer.db().all("checkins").size());
        // The store screen opened again: checking in there shows the open check-in's code.
        StoreInfoActivity again = Robolectric.buildActivity(StoreInfoActivity.class, store.getIntent()).setup().get();
        Backend.idleUntil(() -> again.isStoreLoaded && again.restaurantsArray.length() > 0);
        tapActionRow(again, 1);
        Backend.idleUntil(() -> code.equals(again.checkinCode));
        assertEquals(View.VISIBLE, again.findViewById(R.id.checkInCodeContainerLinearLayout).getVisibility());
        assertEquals(code, ((android.widget.TextView) again.findViewById(R.id.checkInCodeTextView)).getText().toString());
    }

    @Test
    public void theCallIconDialsTheStoresNumber() throws Exception {
        StoreInfoActivity store = openStore();
        store.findViewById(R.id.callImageView).performClick();
        assertEquals("tel:555-0101", shadowOf(store).getNextStartedActivity().getDataString());
        store.findViewById(R.id.slideMenuHomeImageView).performClick(); // its home icon goes home
        assertEquals(HomeActivity2.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void directionsOpenTheMapsAppFromTheDevicesPositionToTheStore() throws Exception {
        StoreInfoActivity store = openStore();
        store.findViewById(R.id.directionsImageView).performClick(); // no position yet: location services asked for, nothing opened
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(store).getNextStartedActivity());
        assertEquals("Location services off", ((android.widget.TextView) ModelDialog.instance.getDialog().findViewById(R.id.head)).getText().toString());
        knowThePositionWithTheMapsApp(RuntimeEnvironment.getApplication());

        store.findViewById(R.id.directionsImageView).performClick();
        Intent directions = shadowOf(store).getNextStartedActivity();
        assertEquals("http://maps.google.com/maps?saddr=39.771,-89.679&daddr=39.799,-89.644", directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getPackage()); // in the maps app, not any browser
    }

    /** The device's position is known, and the maps app is installed. */
    static void knowThePositionWithTheMapsApp(Application app) {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.771);
        fix.setLongitude(-89.679);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        android.content.ComponentName maps = new android.content.ComponentName("com.google.android.apps.maps", "Maps");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        android.content.IntentFilter launch = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        android.content.IntentFilter view = new android.content.IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, launch);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, view);
    }

    /** The screen opened with the store handed over (the "store" extra, as launch gives it): directions lead to that store. */
    @Test
    public void directionsLeadToTheStoreHandedOverWithTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        CheckInHeader handed = new CheckInHeader();
        handed.name = "Main Street";
        handed.storeCode = "S001";
        handed.latitude = 39.799;
        handed.longitude = -89.644;
        handed.address = new Address();
        StoreInfoActivity store = Robolectric.buildActivity(StoreInfoActivity.class,
                new Intent().setClassName(app, "app.ui.StoreInfoActivity").putExtra("store", handed)).setup().get();
        knowThePositionWithTheMapsApp(app);
        store.findViewById(R.id.directionsImageView).performClick();
        assertEquals("http://maps.google.com/maps?saddr=39.771,-89.679&daddr=39.799,-89.644", shadowOf(store).getNextStartedActivity().getDataString());
    }

    /** The member's favourite stores come in, this one not among them: the icon stays off and is named for the store. */
    @Test
    public void theFavouriteStoresAnswerNamesTheFavouriteIconForTheStore() throws Exception {
        StoreInfoActivity store = openStore();
        store.onSuccess("{\"favelocations\":[{\"id\":7,\"name\":\"Home\",\"vendorid\":42,\"vendorname\":\"Elm Street\"}]}", "get_favorite_location_tag");
        View favorite = store.findViewById(R.id.favoriteImageView);
        assertEquals(false, favorite.isActivated());
        assertEquals(store.getString(R.string.ada_voice_note_for_storeinfo_favorite_icon) + " Main Street", favorite.getContentDescription().toString());
    }

    /** A favourite made for the store turns its icon on (named for unfavouriting), one cleared turns it off. */
    @Test
    public void aFavouriteMadeOrClearedTurnsTheFavouriteIconOnOrOff() throws Exception {
        StoreInfoActivity store = openStore();
        View favorite = store.findViewById(R.id.favoriteImageView);
        store.onSuccess("{}", "post_create_favorite_store_tag");
        assertEquals(true, favorite.isActivated());
        assertEquals(store.getString(R.string.ada_voice_note_for_storeinfo_unfavorite_icon) + " Main Street", favorite.getContentDescription().toString());
        store.onSuccess("{}", "delete_favorite_selection_tag");
        assertEquals(false, favorite.isActivated());
    }

    /** An ordering grant that comes in with no order waiting for it is kept for the ordering calls. */
    @Test
    public void anOrderingGrantWithNoOrderWaitingIsKept() throws Exception {
        StoreInfoActivity store = openStore();
        store.onSuccess("{\"authorizationGrant\":\"grant-7\"}", "get_auth_grant_tag");
        assertEquals("grant-7", android.preference.PreferenceManager.getDefaultSharedPreferences(store).getString("saveODAccessToken", ""));
        store.action = "create_open_dining_order"; // one for the dine-in order that placeOrder left waiting goes on to its restaurants
        store.onSuccess("{\"authorizationGrant\":\"grant-8\"}", "get_auth_grant_tag");
        Backend.settle();
        assertEquals(true, BackendServer.log().toString().contains("POST od/restaurants/search"));
    }

    /** The store's action icons are sized from the screen (a square of about a tenth of its width). */
    @Test
    public void theStoresActionIconsAreSizedFromTheScreen() throws Exception {
        StoreInfoActivity store = openStore();
        ViewGroup actions = (ViewGroup) store.findViewById(R.id.actionsControlRecyclerView);
        ViewGroup.LayoutParams icon = actions.getChildAt(0).findViewById(R.id.storeInfoIconImageView).getLayoutParams();
        int side = (int) (store.getResources().getDisplayMetrics().widthPixels * 0.0988);
        assertEquals(side + " x " + side, icon.width + " x " + icon.height);
    }

    /** The check-in code and its labels stand in the code's container: none shows before a check-in, the code once checked in (a new one, whatever other check-ins are open). */
    @Test
    public void theCheckInCodesLabelsShowOnlyWithACode() throws Exception {
        StoreInfoActivity store = openStore();
        android.widget.TextView code = store.findViewById(R.id.checkInCodeTextView);
        assertEquals(false, store.findViewById(R.id.checkInCodeLabelTextView).isShown());
        assertEquals(false, store.findViewById(R.id.shortCodeLableTextView).isShown());
        // A check-in the back end refuses (the member's sign-in no longer taken) is told so, and shows no code.
        String member = BackendServer.db().find("customers", "api_token", "tok-pat-0001").get("id").getAsString();
        JsonObject token = new JsonObject();
        token.addProperty("api_token", "revoked");
        BackendServer.db().update("customers", member, token);
        tapActionRow(store, 1);
        Backend.settle();
        assertEquals(store.getString(R.string.error_dialog_title), shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(false, code.isShown());
        token.addProperty("api_token", "tok-pat-0001");
        BackendServer.db().update("customers", member, token);
        for (String[] open : new String[][]{{"2", "S001"}, {"1", "S002"}}) { // another member's open check-in here, and this member's elsewhere
            JsonObject checkIn = new JsonObject();
            checkIn.addProperty("customer_id", open[0]);
            checkIn.addProperty("store_code", open[1]);
            checkIn.addProperty("expires_at", java.time.Instant.now().getEpochSecond() + 600);
            BackendServer.db().insert("checkins", checkIn);
        }
        tapActionRow(store, 1);
        Backend.idleUntil(() -> store.checkinCode != null);
        assertEquals(true, code.isShown());
        assertEquals(store.checkinCode, code.getText().toString());
        java.util.regex.Matcher told = java.util.regex.Pattern.compile("^You are checked in\\. Your code is " + store.checkinCode + "\\. This code expires in (\\d+) minutes$")
                .matcher(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(true, told.find() && Integer.parseInt(told.group(1)) >= 14 && Integer.parseInt(told.group(1)) <= 15); // told it, with its 15 minutes (less the answer's seconds)
        assertEquals(null, shadowOf(store).peekNextStartedActivity()); // shown here: a plain check-in opens no in-store check-in screen
        assertEquals(BackendServer.db().all("checkins").get(2).getAsJsonObject().get("code").getAsString(), store.checkinCode); // a new code of its own
    }

    /** A store with no info text and no number: no info panel, and its call icon dials nothing. */
    @Test
    public void aStoreWithNoInfoTextNorNumberShowsNoInfoPanelAndDialsNothing() throws Exception {
        StoreInfoActivity store = openStore();
        JsonObject bare = new JsonObject();
        bare.addProperty("description", "");
        bare.add("phone", com.google.gson.JsonNull.INSTANCE);
        BackendServer.db().update("sites", "1", bare);
        StoreInfoActivity again = Robolectric.buildActivity(StoreInfoActivity.class, store.getIntent()).setup().get();
        Backend.idleUntil(() -> again.isStoreLoaded && again.restaurantsArray.length() > 0);
        assertEquals(View.GONE, again.findViewById(R.id.storeInfoParentLinearLayout).getVisibility());
        again.findViewById(R.id.callImageView).performClick();
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    /** The store read by its id gives its open hours and its address their spoken labels, named by that store. */
    @Test
    public void theStoreReadByItsIdSpeaksItsOpenHoursAndAddressWithTheStoresNameAndStreet() throws Exception {
        StoreInfoActivity store = openStore();
        assertEquals("Main Street 12 Main Street,  open hours", store.findViewById(R.id.openHoursTextView).getContentDescription().toString());
        assertEquals("12 Main Street, Springfield, IL- 62701", store.findViewById(R.id.mapAddressLayout).getContentDescription().toString());
        assertEquals(true + " " + false, store.findViewById(R.id.openHoursTextView).isAccessibilityHeading() + " "
                + store.findViewById(R.id.mapAddressLayout).isAccessibilityHeading()); // the open hours read as a heading, the address not
    }
}
