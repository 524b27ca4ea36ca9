package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PumpActivationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PumpActivationActivity pump;
    private org.robolectric.android.controller.ActivityController<PumpActivationActivity> screen;

    @Before
    public void openFromTheOrderAheadHome() {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("emailaddress", "pat@example.com").commit();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "gps,network");
        LocationManager locations = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.79);
        here.setLongitude(-89.64);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        HomeActivity home = OrderAheadHome.open(app);
        Intent next = OrderAheadHome.checkIn(home, R.id.home_option_pump);
        assertEquals(PumpActivationActivity.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(PumpActivationActivity.class, next).setup();
        pump = screen.get();
    }

    /** The PIN 2468 entered, its store S017 found, then pump number entered: the question whether to turn it on shows. */
    private void pinThenPump(String number) {
        ((EditText) pump.findViewById(R.id.fuelPinValueEditText)).setText("2468");
        pump.findViewById(R.id.tvEnterFuelPin).performClick();
        Backend.idleUntil(() -> text(R.id.storeValueTextView).endsWith("S017"));
        ((EditText) pump.findViewById(R.id.fuelPumpNoValueEditText)).setText(number);
        pump.findViewById(R.id.tvEnterFuelPumpNumber).performClick();
    }

    private String text(int id) {
        return ((TextView) pump.findViewById(id)).getText().toString();
    }

    @Test
    public void aMembersPinFindsTheNearestStoreAndItsPumpSellsFuel() {
        assertEquals(app.getString(R.string.zipline_fulup_page_title_text), text(R.id.slideMenuTitleTextView));
        assertEquals(View.GONE, pump.findViewById(R.id.fuelPumpLocationMainLinearLayout).getVisibility()); // no store nor pump before the PIN
        EditText pin = (EditText) pump.findViewById(R.id.fuelPinValueEditText);
        SoftKeyboard.type(pin, "2468");
        assertEquals(true, pin.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod); // shown as dots
        pump.findViewById(R.id.tvEnterFuelPin).performClick();
        Backend.idleUntil(() -> text(R.id.storeValueTextView).endsWith("S017"));
        assertEquals("12 Main Street, Springfield, IL", text(R.id.addressValueTextView));
        assertEquals(View.GONE, pump.findViewById(R.id.noLocationFoundTextView).getVisibility());
        assertEquals(View.GONE, pump.findViewById(R.id.fuelPayAndPinLinearLayout).getVisibility()); // the PIN taken, the store's part in its place

        ((EditText) pump.findViewById(R.id.fuelPumpNoValueEditText)).setText("8"); // the store's last pump
        pump.findViewById(R.id.tvEnterFuelPumpNumber).performClick();
        assertEquals(View.VISIBLE, pump.findViewById(R.id.pumpAndLocationAlertLayout).getVisibility());
        assertEquals("Activate pump 8 at Store #S017?", text(R.id.pumpAndLocationAlertDescriptionTextView));
        assertEquals("12 Main Street, Springfield, IL", text(R.id.pumpAndLocationAlertStoreAddressTextView));
        // Each alert's close shows a picture.
        assertNotEquals(0, Colours.of(((android.widget.ImageView) pump.findViewById(R.id.pumpAndLocationAlertCloseImageView)).getDrawable()));
        pump.findViewById(R.id.pumpAndLocationYesTextView).performClick();
        assertTrue(Backend.waitShowing()); // a wait while the pump is turned on
        assertEquals(View.GONE, pump.findViewById(R.id.pumpAndLocationAlertLayout).getVisibility()); // Yes closes the question
        Backend.idleUntil(() -> pump.findViewById(R.id.pumpActivatedAlertLayout).getVisibility() == View.VISIBLE);
        assertFalse(Backend.waitShowing());
        assertEquals(View.GONE, pump.findViewById(R.id.fuelPumpLocationMainLinearLayout).getVisibility()); // the pump on, the PIN's part is back under the alert
        assertEquals(View.VISIBLE, pump.findViewById(R.id.fuelPayAndPinLinearLayout).getVisibility());
        assertNotEquals(0, Colours.of(((android.widget.ImageView) pump.findViewById(R.id.pumpActivatedAlertCloseImageView)).getDrawable()));
        assertNotEquals(null, ((android.widget.ImageView) pump.findViewById(R.id.pumpActivatedAlertImageView)).getDrawable()); // the alert's picture the code sizes

        Backend.idleUntil(() -> java.util.Collections.frequency(BackendServer.log(), "POST pump/result") >= 2); // the sale still going: its state is asked again
        JsonObject filled = new JsonObject();
        filled.addProperty("dispensed", 7.278);
        BackendServer.db().update("fuel_sessions", "1", filled); // the pump records the gallons it gave
        Backend.idleUntil(() -> text(R.id.purchaseConfirmationFuelPriceTextView).equals("$25.40"));
        assertEquals(View.VISIBLE, pump.findViewById(R.id.purchaseConfirmationAlertLayout).getVisibility());
        assertNotEquals(0, Colours.of(((android.widget.ImageView) pump.findViewById(R.id.purchaseConfirmationAlertCloseImageView)).getDrawable()));
        assertNotEquals(null, ((android.widget.ImageView) pump.findViewById(R.id.purchaseConfirmationAlertImageView)).getDrawable()); // the alert's picture the code sizes
        assertEquals(View.GONE, pump.findViewById(R.id.pumpActivatedAlertLayout).getVisibility()); // the sale's end takes the pump's alert away
        pump.findViewById(R.id.purchaseConfirmationDoneTextView).performClick(); // Done: home
        assertEquals(View.GONE, pump.findViewById(R.id.purchaseConfirmationAlertLayout).getVisibility());
        assertEquals(HomeActivity2.class.getName(), shadowOf(pump).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePumpButtonIsOnOnlyWhileAPumpNumberIsTyped() {
        EditText number = (EditText) pump.findViewById(R.id.fuelPumpNoValueEditText);
        number.setText("4");
        TextView button = pump.findViewById(R.id.tvEnterFuelPumpNumber);
        assertEquals(true, button.isEnabled());
        assertTrue(Colours.contrast(button) >= 3); // its words read on it
        int on = Colours.of(button.getBackground());
        number.setText(" ");
        assertEquals(false, button.isEnabled());
        assertNotEquals(on, Colours.of(button.getBackground()));
        number.setText("5");
        assertEquals(true, button.isEnabled()); // on again with a number typed again
    }

    @Test
    public void aMemberFarFromEveryFuelStoreIsToldNoStoreIsNear() {
        Location far = new Location(LocationManager.GPS_PROVIDER); // about 300 miles from both seeded stores
        far.setLatitude(36.0);
        far.setLongitude(-86.0);
        far.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, far);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "network"); // the network's position alone is on too
        ((EditText) pump.findViewById(R.id.fuelPinValueEditText)).setText("2468");
        pump.findViewById(R.id.tvEnterFuelPin).performClick();
        Backend.idleUntil(() -> BackendServer.log().contains("POST pump/stores") && pump.stores.isEmpty());
        Backend.settle();
        assertEquals(View.GONE, pump.findViewById(R.id.locationDetailRelativeLayout).getVisibility());
        assertEquals(true, pump.findViewById(R.id.noLocationFoundTextView).isShown());
        assertEquals("No store was found near you.", text(R.id.noLocationFoundTextView));
        ((EditText) pump.findViewById(R.id.fuelPumpNoValueEditText)).setText("4");
        pump.findViewById(R.id.tvEnterFuelPumpNumber).performClick(); // no store to turn a pump on at
        Backend.alert("No store was found near you.");
        assertEquals(View.GONE, pump.findViewById(R.id.pumpAndLocationAlertLayout).getVisibility());

        pump.findViewById(R.id.tvChangeFuelLocation).performClick(); // the list of stores found: none
        ZiplineStoreListActivity list = Robolectric.buildActivity(ZiplineStoreListActivity.class, shadowOf(pump).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.noLocationFoundTextView).getVisibility());
        assertEquals("No locations found.", ((TextView) list.findViewById(R.id.noLocationFoundTextView)).getText().toString());
    }

    /** The PIN's check sent by {@code enter} fails (503), then is answered empty: its words, then the general error; no wait left. */
    static void pinCheckFailsThenAnswersEmpty(Application app, Runnable enter) throws Exception {
        try (AutoCloseable down = Backend.answerFirst((req, db) -> req.path.equals("pump/auth") ? new BackendServer.Reply(503, "text/plain", "The pumps are offline") : null)) {
            enter.run();
            Backend.alert("The pumps are offline"); // a failed call: its words, and the wait ends
            assertFalse(Backend.waitShowing());
        }
        try (AutoCloseable empty = Backend.answerFirst((req, db) -> req.path.equals("pump/auth") ? new BackendServer.Reply(200, "text/plain", "") : null)) {
            enter.run();
            Backend.alert(app.getString(R.string.default_service_error_text)); // an empty answer
            assertFalse(Backend.waitShowing());
        }
    }

    @Test
    public void aMissingPinIsAskedForAndAWrongOneIsRefusedWithTheBackEndsMessage() throws Exception {
        pump.findViewById(R.id.tvEnterFuelPin).performClick(); // no PIN typed
        Backend.alert(app.getString(R.string.zipline_fuel_pin_empty_message));
        ((EditText) pump.findViewById(R.id.fuelPinValueEditText)).setText("1111");
        pump.findViewById(R.id.tvEnterFuelPin).performClick();
        Backend.alert("The email or PIN is not right"); // the back end's message, whatever alert of the start path came last
        assertFalse(Backend.waitShowing()); // the wait ends with the refusal
        assertEquals(View.VISIBLE, pump.findViewById(R.id.fuelPayAndPinLinearLayout).getVisibility());
        pinCheckFailsThenAnswersEmpty(app, pump.findViewById(R.id.tvEnterFuelPin)::performClick);
        pump.findViewById(R.id.tvResetPin).performClick(); // a forgotten PIN is reset from here
        Intent reset = shadowOf(pump).getNextStartedActivity();
        assertEquals(ResetPinActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("fromReset", reset.getStringExtra("iFrame"));
        pump.findViewById(R.id.slideMenuHomeImageView).performClick(); // the bar's home
        assertEquals(HomeActivity2.class.getName(), shadowOf(pump).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPumpTheStoreDoesNotHaveIsRefusedAndNoPumpTurnsOn() {
        pinThenPump("9");
        pump.findViewById(R.id.pumpAndLocationNoTextView).performClick(); // No closes the question, as its close does
        assertEquals(View.GONE, pump.findViewById(R.id.pumpAndLocationAlertLayout).getVisibility());
        pump.findViewById(R.id.tvEnterFuelPumpNumber).performClick();
        pump.findViewById(R.id.pumpAndLocationAlertCloseImageView).performClick();
        assertEquals(View.GONE, pump.findViewById(R.id.pumpAndLocationAlertLayout).getVisibility());
        pump.findViewById(R.id.tvEnterFuelPumpNumber).performClick();
        com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(app, pump.findViewById(R.id.pumpAndLocationYesTextView)::performClick);
        assertEquals(app.getString(R.string.no_internet_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // Yes without a connection says so
        pump.findViewById(R.id.tvEnterFuelPumpNumber).performClick();
        pump.findViewById(R.id.pumpAndLocationYesTextView).performClick();
        Backend.alert("There is no pump 9 at this store"); // the back end's message, whatever alert of the start path came last
        ((EditText) pump.findViewById(R.id.fuelPumpNoValueEditText)).setText("0"); // nor a pump 0
        pump.findViewById(R.id.tvEnterFuelPumpNumber).performClick();
        pump.findViewById(R.id.pumpAndLocationYesTextView).performClick();
        Backend.alert("There is no pump 0 at this store");
        assertEquals(View.GONE, pump.findViewById(R.id.pumpActivatedAlertLayout).getVisibility());
    }

    @Test
    public void withTheLocationOffThePumpAsksToTurnItOnAndOnceOnAsksTheLocationPermissions() {
        LocationManager locations = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        PumpActivationActivity offPump = Robolectric.buildActivity(PumpActivationActivity.class, pump.getIntent()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the client's connection and the settings check answered
        ShadowActivity.IntentForResult turnOn = shadowOf(offPump).getNextStartedActivityForResult(); // the latest started
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, turnOn.intent.getAction());
        assertEquals(1, turnOn.requestCode);
        Intent asked = shadowOf(offPump).getNextStartedActivityForResult().intent; // the permissions asked on connecting, refused
        shadowOf(offPump).receiveResult(asked, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1, -1}));
        ((EditText) offPump.findViewById(R.id.fuelPinValueEditText)).setText("2468");
        offPump.findViewById(R.id.tvEnterFuelPin).performClick(); // no position to find the pump's store by
        Backend.alert(app.getString(R.string.gps_location_permission_check_text));

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true); // turned on in the settings
        offPump.onActivityResult(1, android.app.Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult askedAgain = shadowOf(offPump).getNextStartedActivityForResult();
        assertEquals(asked.getAction(), askedAgain.intent.getAction());
        assertEquals(2, askedAgain.requestCode);
    }

    @Test
    public void aPumpThatGaveNoFuelShowsNoZeroPrice() {
        SoftKeyboard.type((EditText) pump.findViewById(R.id.fuelPinValueEditText), "2468");
        pump.findViewById(R.id.tvEnterFuelPin).performClick();
        Backend.idleUntil(() -> text(R.id.storeValueTextView).endsWith("S017"));
        ((EditText) pump.findViewById(R.id.fuelPumpNoValueEditText)).setText("1"); // the store's first pump
        pump.findViewById(R.id.tvEnterFuelPumpNumber).performClick();
        pump.findViewById(R.id.pumpAndLocationYesTextView).performClick();
        Backend.idleUntil(() -> pump.findViewById(R.id.pumpActivatedAlertLayout).getVisibility() == View.VISIBLE);
        pump.findViewById(R.id.pumpActivatedAlertCloseImageView).performClick(); // closed while the pump runs: the PIN and pump number go with it
        assertEquals("", text(R.id.fuelPinValueEditText));
        assertEquals("", text(R.id.fuelPumpNoValueEditText));
        assertEquals(View.GONE, pump.findViewById(R.id.pumpActivatedAlertLayout).getVisibility());
        JsonObject none = new JsonObject();
        none.addProperty("dispensed", 0.0);
        BackendServer.db().update("fuel_sessions", "1", none);
        Backend.idleUntil(() -> BackendServer.log().contains("POST pump/receipt"));
        Backend.settle();
        assertEquals("", text(R.id.purchaseConfirmationFuelPriceTextView)); // the receipt's "$0.00" is not shown
    }

    @Test
    public void aReceiptTheBackEndRefusesShowsItsMessage() throws Exception {
        pinThenPump("1");
        pump.findViewById(R.id.pumpAndLocationYesTextView).performClick();
        Backend.idleUntil(() -> pump.findViewById(R.id.pumpActivatedAlertLayout).getVisibility() == View.VISIBLE);
        JsonObject refused = new JsonObject(), error = new JsonObject(), pumped = new JsonObject();
        error.addProperty("ID", 5);
        error.addProperty("Message", "The receipt is not ready");
        refused.add("Error", error); // an error reply: no receipt in it
        pumped.addProperty("dispensed", 4.0);
        try (AutoCloseable noReceipt = Backend.answerFirst((req, db) -> req.path.equals("pump/receipt") ? BackendServer.Reply.ok(refused) : null)) {
            BackendServer.db().update("fuel_sessions", "1", pumped);
            Backend.alert("The receipt is not ready"); // the back end's words, and no crash
        }
        Backend.settle();
    }

    /** Left by Back while the pump runs, the screen asks no more of the sale: its end fetches no receipt. */
    @Test
    public void aScreenLeftWhileThePumpRunsAsksNoMoreOfTheSale() {
        pinThenPump("4");
        pump.findViewById(R.id.pumpAndLocationYesTextView).performClick();
        Backend.idleUntil(() -> pump.findViewById(R.id.pumpActivatedAlertLayout).getVisibility() == View.VISIBLE);
        pump.onBackPressed();
        JsonObject filled = new JsonObject();
        filled.addProperty("dispensed", 7.278);
        BackendServer.db().update("fuel_sessions", "1", filled);
        Backend.settle();
        assertFalse(BackendServer.log().contains("POST pump/receipt"));
    }

    /** A store picked on an earlier visit keeps its place; the store the PIN finds now is the one the map shows with its pump. */
    @Test
    public void theStoreThePinFindsIsWhereTheMapShowsItsPumpAfterAnotherWasPicked() {
        LocationManager locations = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        Location chicago = new Location(LocationManager.GPS_PROVIDER);
        chicago.setLatitude(41.88);
        chicago.setLongitude(-87.63);
        chicago.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, chicago);
        PumpActivationActivity away = Robolectric.buildActivity(PumpActivationActivity.class, pump.getIntent()).setup().get();
        ((EditText) away.findViewById(R.id.fuelPinValueEditText)).setText("2468");
        away.findViewById(R.id.tvEnterFuelPin).performClick();
        Backend.idleUntil(() -> !away.stores.isEmpty());
        away.findViewById(R.id.tvChangeFuelLocation).performClick(); // S018 picked from the list
        ZiplineStoreListActivity list = Robolectric.buildActivity(ZiplineStoreListActivity.class, shadowOf(away).getNextStartedActivity()).setup().visible().get();
        ((android.view.ViewGroup) list.findViewById(R.id.locationRecyclerView)).getChildAt(0).findViewById(R.id.contentLayout).performClick();
        screen.pause().resume(); // the pump screen in front again: its map goes to the store picked
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(41.8781, pump.map.getCameraTarget().latitude, 0.0001);

        Location springfield = new Location(chicago);
        springfield.setLatitude(39.79);
        springfield.setLongitude(-89.64);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, springfield); // back in Springfield
        pinThenPump("4");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(39.7817, pump.map.getCameraTarget().latitude, 0.0001); // S017's, not Chicago's
        assertEquals(39.7817, pump.map.markers.get(pump.map.markers.size() - 1).position.latitude, 0.0001); // its marker there
    }

    /** While the nearest store is searched for, no "no store" word shows: it is told only when the search finds none. */
    @Test
    public void noStoreIsNotToldWhileTheSearchIsUnderWay() throws Exception {
        java.util.concurrent.CountDownLatch searched = new java.util.concurrent.CountDownLatch(1);
        try (AutoCloseable held = Backend.hold("pump/stores", searched)) {
            ((EditText) pump.findViewById(R.id.fuelPinValueEditText)).setText("2468");
            pump.findViewById(R.id.tvEnterFuelPin).performClick();
            Backend.idleUntil(() -> pump.findViewById(R.id.fuelPumpLocationMainLinearLayout).isShown()); // the PIN taken, the search sent
            assertEquals(false, pump.findViewById(R.id.noLocationFoundTextView).isShown());
            assertTrue(Backend.waitShowing()); // a wait while the store is searched for
            searched.countDown();
            Backend.idleUntil(() -> text(R.id.storeValueTextView).endsWith("S017"));
            assertFalse(Backend.waitShowing());
        }
    }
}
