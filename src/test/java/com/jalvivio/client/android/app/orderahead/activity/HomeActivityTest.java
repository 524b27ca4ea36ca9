package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.time.Duration;
import java.time.Instant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.BasketActivity;
import app.ui.CardActivity;
import app.ui.CardRepository;
import app.ui.Colours;
import app.ui.QrCodeActivity;
import app.ui.Member;
import app.ui.ModelDialog;
import app.ui.HomeActivity2;
import app.ui.HomeGridAdapter;
import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackEnd() {
        Backend.start(app);
    }

    private HomeActivity openFromTheSideMenu() {
        return OrderAheadHome.open(app);
    }

    @Test
    public void theGridShowsTheActionsTheBackEndNames() {
        HomeActivity home = openFromTheSideMenu();
        assertEquals(BackendServer.db().object("home_options").getAsJsonArray("items").size(), home.homeGrid.getAdapter().getItemCount());
        assertEquals("Menu", OrderAheadHome.cell("url").contentText.getText().toString()); // the seeded web-page action's title
        assertEquals("Our menu, button", String.valueOf(OrderAheadHome.cell("url").optionsLayout.getContentDescription())); // read by its accessibility label
        assertEquals(R.drawable.home_store_icon, shadowOf(OrderAheadHome.cell("url").contentImage.getDrawable()).getCreatedFromResId()); // the picture it names
        assertEquals(R.drawable.home_in_store_icon, shadowOf(OrderAheadHome.cell("checkin").contentImage.getDrawable()).getCreatedFromResId()); // no QR picture is packed
        assertEquals(home.getString(R.string.home_main_card), home.mainButton.getText().toString());
        JsonObject options = BackendServer.db().object("home_options");
        options.getAsJsonArray("items").remove(options.getAsJsonArray("items").size() - 1); // one action fewer by the next visit
        BackendServer.db().putObject("home_options", options);
        assertEquals(options.getAsJsonArray("items").size(), openFromTheSideMenu().homeGrid.getAdapter().getItemCount());
    }

    @Test
    public void theFirstVisitAsksOnceForPushMessages() {
        HomeActivity home = openFromTheSideMenu();
        android.app.Dialog ask = ModelDialog.instance.getDialog();
        assertEquals(home.getString(R.string.home_notifications_text), ((TextView) ask.findViewById(R.id.body)).getText().toString());
        ask.findViewById(R.id.confirm_yes_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, ask.isShowing());
        assertEquals("true", android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("gcm_checkbox_mode", null));
        ModelDialog.instance = null;
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);
        openFromTheSideMenu();
        assertEquals(null, ModelDialog.instance);
    }

    @Test
    public void laterVisitsAskADeviceWithNoScreenLockToSetOne() {
        app.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("dialog_Shown", true).commit();
        HomeActivity home = openFromTheSideMenu();
        android.app.Dialog ask = ModelDialog.instance.getDialog();
        assertEquals(home.getString(R.string.home_security_text), ((TextView) ask.findViewById(R.id.body)).getText().toString());
        ask.findViewById(R.id.confirm_no_btn).performClick();
        assertEquals(android.provider.Settings.ACTION_SECURITY_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertEquals(false, ask.isShowing());
    }

    @Test
    public void withNoAnswerForItsActionsTheHomeSaysItIsNotConnected() {
        Intent again = openFromTheSideMenu().getIntent();
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_key", "http://127.0.0.1:1/rest/").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, again).setup().get();
        Backend.idleUntil(() -> org.robolectric.shadows.ShadowToast.showedToast(home.getString(R.string.not_connected)));
        assertEquals(null, home.homeGrid.getAdapter());
    }

    @Test
    public void aWebPageActionOpensTheWebPageScreenOnItsAddress() throws InterruptedException {
        HomeActivity home = openFromTheSideMenu();
        Intent page = OrderAheadHome.tap(home, "url");
        shadowOf(home).clearNextStartedActivities(); // what the home itself started meanwhile (its permission request)
        OrderAheadHome.cell("url").optionsLayout.performClick(); // tapped again at once: the grid takes one tap a second
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("app.ui.WebViewActivity", page.getComponent().getClassName());
        assertEquals("http://localhost/menu", page.getStringExtra("url"));
        assertEquals("Menu", page.getStringExtra("title"));
    }

    @Test
    public void withTheLocationOffTheLocationsActionFirstOpensTheLocationSettings() throws InterruptedException {
        HomeActivity home = openFromTheSideMenu();
        shadowOf(app.getSystemService(android.location.LocationManager.class)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, OrderAheadHome.tap(home, "locations").getAction());
        assertEquals("app.ui.LocationListActivity", OrderAheadHome.tap(home, "locations").getComponent().getClassName()); // asked once
    }

    @Test
    public void theGridsScreenActionsOpenTheirScreens() throws Exception {
        Backend.orderingGrant(app, "pat@example.com"); // the favourites are a member's
        // In one test: each screen's title is laid out once, not again on every frame.
        opensTheirScreens(new String[][] {{"favoriteorder", FavoriteStoreActivity.class.getName()},
                {"transactionhistory", "app.ui.TransactionHistoryActivity"}, {"referafriend", "app.ui.ReferralActivity"},
                {"recentorder", RecentOrdersActivity.class.getName()}, {"pbmtransactionlist", "app.ui.TransactionListActivity"},
                {"checkin", "app.ui.IconView"}});
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "tr")
    public void onATurkishDeviceAnActionTypeSentInCapitalsOpensItsScreen() throws Exception {
        JsonObject options = BackendServer.db().object("home_options");
        for (com.google.gson.JsonElement item : options.getAsJsonArray("items")) {
            if ("referafriend".equals(item.getAsJsonObject().get("type").getAsString())) item.getAsJsonObject().addProperty("type", "REFERAFRIEND");
        }
        BackendServer.db().putObject("home_options", options);
        assertEquals("app.ui.ReferralActivity", OrderAheadHome.tap(openFromTheSideMenu(), "REFERAFRIEND").getComponent().getClassName());
    }

    private void opensTheirScreens(String[][] actions) throws Exception {
        HomeActivity home = openFromTheSideMenu();
        for (String[] action : actions) {
            Intent next = OrderAheadHome.tap(home, action[0]);
            assertEquals(action[1], next.getComponent().getClassName());
            Robolectric.buildActivity(Class.forName(action[1]).asSubclass(android.app.Activity.class), next).setup();
        }
    }

    @Test
    public void aMembersOpenCheckInShowsItsCodeWithTheMinutesLeft() {
        HomeActivity home = openWithACheckIn();
        HomeGridAdapter.GridViewHolder cell = OrderAheadHome.cell("checkin");
        assertEquals("40213", cell.checkInCodeText.getText().toString());
        assertEquals(home.getString(R.string.home_code_valid) + "9 min", cell.checkInValidityText.getText().toString());
        assertEquals(View.VISIBLE, cell.checkInLayout.getVisibility());
        assertTrue(Colours.contrast(cell.checkInCodeText.getCurrentTextColor(), Colours.of(cell.checkInLayout.getBackground())) >= 3);
    }

    @Test
    public void theGridsCheckInShowsTheOpenCheckInsCode() throws Exception {
        Intent next = OrderAheadHome.tap(openWithACheckIn(), "checkin");
        app.ui.IconView screen = Robolectric.buildActivity(app.ui.IconView.class, next).setup().get();
        screen.findViewById(R.id.checkin_status).performClick();
        TextView code = screen.findViewById(R.id.checkincodetext);
        Backend.idleUntil(() -> code.getText().toString().endsWith(" 40213"));
        // Its title bar's home button is shown and goes home.
        assertEquals(true, screen.homeButton.isShown());
        screen.homeButton.performClick();
        assertEquals("app.ui.HomeActivity2", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inMessagesModeTheMainButtonAndTheMessageActionOpenTheMembersMessages() throws Exception {
        Member.signIn(app);
        JsonObject options = BackendServer.db().object("home_options");
        options.addProperty("mode", "messages");
        JsonObject message = new JsonObject();
        message.addProperty("name", "Messages");
        message.addProperty("type", "message");
        options.getAsJsonArray("items").add(message);
        BackendServer.db().putObject("home_options", options);
        HomeActivity home = openFromTheSideMenu();
        home.mainButton.performClick();
        for (Intent next : new Intent[] {shadowOf(home).getNextStartedActivity(), OrderAheadHome.tap(home, "message")}) {
            assertEquals("pat@example.com", next.getStringExtra("username"));
            Robolectric.buildActivity(app.ui.MessagesActivity.class, next).setup();
        }
        Backend.settle(); // the messages' loads answered, so nothing runs on into the next test
    }

    @Test
    public void theMainButtonOpensTheCardOrInBasketModeTheBasket() {
        HomeActivity home = openFromTheSideMenu();
        home.mainButton.performClick();
        assertEquals(CardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.basketMode = true;
        home.mainButton.performClick();
        Intent basket = shadowOf(home).getNextStartedActivity();
        assertEquals(BasketActivity.class.getName(), basket.getComponent().getClassName());
        assertEquals(true, basket.getBooleanExtra("isClickedBasket", false));
    }

    private HomeActivity openAsAnUnverifiedMember() {
        Member.signIn(app);
        JsonObject unverified = new JsonObject();
        unverified.addProperty("email_verified", false);
        BackendServer.db().update("customers", "1", unverified);
        return openFromTheSideMenu();
    }

    @Test
    public void aMemberWithAnUnverifiedEmailHasTheVerificationSentAgain() {
        HomeActivity home = openAsAnUnverifiedMember();
        Backend.alert(home.getString(R.string.home_verify_email_text)).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> home.infoDialog != null);
        assertNull(home.infoDialog.findViewById(android.R.id.title)); // no blank title bar over it
        assertEquals(home.getString(R.string.home_verification_sent),
                ((android.widget.TextView) home.infoDialog.findViewById(R.id.home_info_text)).getText().toString());
        assertEquals("OK", ((android.widget.Button) home.infoDialog.findViewById(R.id.home_info_close)).getText().toString()); // the note's close read "Not now"
        assertEquals(true, BackendServer.db().find("customers", "id", "1").has("verification_sent_at"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the note goes by itself
        assertEquals(false, home.infoDialog.isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_content).getVisibility());
    }

    @Test
    public void aVerificationTheBackEndRefusesSaysItWasNotSent() throws Exception {
        HomeActivity home = openAsAnUnverifiedMember();
        try (AutoCloseable refused = Backend.answerFirst((req, db) -> req.path.equals("customer/verification")
                ? new BackendServer.Reply(503, "application/json", "{}") : null)) {
            Backend.alert(home.getString(R.string.home_verify_email_text)).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            Backend.idleUntil(() -> home.infoDialog != null);
        }
        assertEquals(home.getString(R.string.home_verification_failed), ((TextView) home.infoDialog.findViewById(R.id.home_info_text)).getText().toString());
    }

    @Test
    public void aMemberWithAnUnverifiedEmailWhoSaysNoIsToldToVerifyIt() {
        HomeActivity home = openAsAnUnverifiedMember();
        android.app.AlertDialog ask = Backend.alert(home.getString(R.string.home_verify_email_text));
        ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.alert(home.getString(R.string.recharge_unverified_email_cannot_continue));
        assertEquals(false, ask.isShowing());
        assertEquals(false, BackendServer.db().find("customers", "id", "1").has("verification_sent_at"));
    }

    @Test
    public void theCheckInButtonsQrChoiceOpensTheQrCodeScreen() {
        HomeActivity home = openFromTheSideMenu();
        Intent next = OrderAheadHome.checkIn(home, R.id.home_option_qr);
        assertNull(home.optionsDialog.findViewById(android.R.id.title)); // no blank title bar over it
        assertEquals(QrCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("from", false));
        // A visitor has no number to encode: the screen opens without a code (ZXing refused "" unchecked).
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().remove("mobile_number").commit();
        Robolectric.buildActivity(QrCodeActivity.class, next).setup();
    }

    private HomeActivity openWithACheckIn() {
        return openWithACheckIn(600);
    }

    private HomeActivity openWithACheckIn(long secondsLeft) {
        Member.signIn(app);
        JsonObject checkIn = new JsonObject();
        checkIn.addProperty("customer_id", "1");
        checkIn.addProperty("store_code", "S001");
        checkIn.addProperty("store_name", "Main Street");
        checkIn.addProperty("code", "40213");
        checkIn.addProperty("expires_at", Instant.now().getEpochSecond() + secondsLeft);
        BackendServer.db().insert("checkins", checkIn);

        HomeActivity home = openFromTheSideMenu();
        Backend.idleUntil(() -> home.timerRunning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    @Test
    public void aMemberSignedOutFromTheGridsAccountComesBackToAGridWithNoCheckInCode() throws Exception {
        JsonObject options = BackendServer.db().object("home_options");
        options.addProperty("mode", "checkin");
        BackendServer.db().putObject("home_options", options);
        HomeActivity home = openWithACheckIn();
        Intent account = OrderAheadHome.tap(home, "myaccount");
        assertEquals("app.ui.HelpActivity", account.getComponent().getClassName());
        app.ui.HelpActivity help = Robolectric.buildActivity(app.ui.HelpActivity.class, account).setup().get();
        help.findViewById(R.id.help_sign_out_button).performClick();
        Backend.settle();
        new android.app.Instrumentation().callActivityOnResume(home); // back to the grid
        Backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, OrderAheadHome.cell("checkin").optionsLayout.getVisibility());
        assertEquals("", home.session.preferences.getString("CheckInCode", ""));
        assertEquals(0, shadowOf(app.getSystemService(android.app.NotificationManager.class)).size()); // nor its notice
    }

    @Test
    public void aCheckInCodeThatRanOutWhileAwayIsGoneWhenTheMemberComesBack() throws Exception {
        Member.signIn(app);
        // As the first run left the device; the check-in ran out while the app was closed (none open on the back end).
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("CheckInCode", "40213").putBoolean("IsTimerRunning", true).commit();
        HomeActivity home = openFromTheSideMenu();
        Backend.settle();
        assertEquals("", home.session.preferences.getString("CheckInCode", ""));
        org.junit.Assert.assertNotEquals("40213", OrderAheadHome.tap(home, "checkin").getStringExtra("checkincode"));
    }

    @Test
    public void inCheckInModeTheCountdownKeepsANoticeOfTheCheckInUntilItRunsOut() {
        JsonObject options = BackendServer.db().object("home_options");
        options.addProperty("mode", "checkin");
        BackendServer.db().putObject("home_options", options);
        HomeActivity home = openWithACheckIn();
        android.app.NotificationManager notices = app.getSystemService(android.app.NotificationManager.class);
        assertEquals(true, shadowOf(notices).getAllNotifications().get(0).extras
                .getCharSequence(android.app.Notification.EXTRA_TEXT).toString().contains("40213"));
        assertEquals("Checked in at Main Street", shadowOf(notices).getAllNotifications().get(0).extras
                .getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertEquals(false, home.timerRunning);
        assertEquals("", home.session.preferences.getString("CheckInCode", ""));
        assertEquals(0, shadowOf(notices).size());
    }

    @Test
    public void aCheckInLeftRunningWhenTheMemberGoesBackStillEndsWithItsNotice() {
        JsonObject options = BackendServer.db().object("home_options");
        options.addProperty("mode", "checkin");
        BackendServer.db().putObject("home_options", options);
        HomeActivity home = openWithACheckIn();
        home.onBackPressed();
        new android.app.Instrumentation().callActivityOnDestroy(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11)); // the code runs out
        assertEquals("", home.session.preferences.getString("CheckInCode", ""));
        assertEquals(0, shadowOf(app.getSystemService(android.app.NotificationManager.class)).size()); // no "N min left" stays
    }

    @Test
    public void inTheLastMinuteTheCheckInNoticeCountsSeconds() {
        JsonObject options = BackendServer.db().object("home_options");
        options.addProperty("mode", "checkin");
        BackendServer.db().putObject("home_options", options);
        openWithACheckIn(90); // whole minutes until the last one
        android.app.NotificationManager notices = app.getSystemService(android.app.NotificationManager.class);
        assertEquals("Code 40213, 1 min left", shadowOf(notices).getAllNotifications().get(0).extras
                .getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        String text = shadowOf(notices).getAllNotifications().get(0).extras
                .getCharSequence(android.app.Notification.EXTRA_TEXT).toString();
        assertEquals(text, true, text.matches("Code 40213, \\d+ sec left"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); // the countdown runs out
    }
}
