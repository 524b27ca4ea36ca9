package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class HomeActivity2Test {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackEnd() {
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = null;
        AppUtils.read = 0; // the account button's choice, which the location settings screens leave set
    }

    /** The member the device keeps signed in (the back end's customer Pat). */
    private void signIn() {
        Member.signIn(app);
    }

    /** The home screen as the launcher opens it once its page has loaded. */
    private HomeActivity2 openFromSplash() {
        return homeFromSplash().get();
    }

    private org.robolectric.android.controller.ActivityController<HomeActivity2> homeFromSplash() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class, launch).setup().get();
        WebView web = splash.findViewById(R.id.splash_webview);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity2.class, home).setup();
    }

    @Test
    public void afterTheSplashTheHomeScreenShowsItsPromotionsAndItsBottomBarOpensTheScreens() {
        HomeActivity2 home = openFromSplash();

        ViewPager pager = home.findViewById(R.id.pager);
        assertEquals(home.getResources().obtainTypedArray(R.array.promotional_images).length(), pager.getAdapter().getCount());
        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) pager.findViewById(R.id.promotional_picture)).getDrawable();
        assertTrue(shown != null && Colours.of(shown) == Colours.of(home.getResources().obtainTypedArray(R.array.promotional_images).getDrawable(0)));
        assertEquals(android.widget.ImageView.ScaleType.CENTER_CROP, ((android.widget.ImageView) pager.findViewById(R.id.promotional_picture)).getScaleType());
        assertEquals(View.VISIBLE, home.findViewById(R.id.bottombar).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.indicator).getVisibility()); // one promotion: no page dots
        assertTrue(home.findViewById(R.id.homebtn).isPressed());
        assertEquals("Order & Rewards", ((TextView) home.findViewById(R.id.base_title)).getText().toString()); // the bar's title: the app's name

        assertEquals(View.VISIBLE, home.findViewById(R.id.tgRewardYourself).getVisibility()); // gone in the bar's layout
        home.findViewById(R.id.tgRewardYourself).performClick();
        assertEquals("app.ui.BottomBarRewardsActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.accountbtn).performClick();
        assertEquals("app.ui.HelpActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.locationbtn).performClick();
        assertEquals("app.ui.DefaultTabActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSideMenuOpensTheScreenEachEntryNamesUnderTheEntrysTitle() throws Exception {
        HomeActivity2 home = openFromSplash();
        ListView menu = home.findViewById(R.id.base_menu_list);
        assertEquals(0, menu.getCheckedItemPosition()); // the home's own entry marked
        menu.performItemClick(null, 4, 4); // the profile entry opens nothing for a visitor
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        Backend.orderingGrant(app, "pat@example.com"); // the favourites (entry 7) are a member's
        int[] entries = {1, 3, 5, 7, 8, 9, 10};
        String[] screens = {"BottomBarRewardsActivity", "AccountActivity2", "GiftCardCreateActivity", "FavoriteStoreActivity",
                "TransactionHistoryActivity", "SupportLineActivity", "LocationSettingsActivity2"};
        for (int i = 0; i < entries.length; i++) {
            menu.performItemClick(null, entries[i], entries[i]);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertTrue(next.getComponent().getClassName().endsWith("." + screens[i]));
            assertEquals(entries[i] == 3 ? null : menu.getItemAtPosition(entries[i]), next.getStringExtra("title"));
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            Backend.settle(); // the screen's loads answered, so none runs on into the next test
            assertFalse(screen.isFinishing());
            shadowOf(home).clearNextStartedActivities();
        }
        menu.performItemClick(null, 6, 6); // Surveys: a visitor has no messages, so nothing opens
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        signIn();
        menu.performItemClick(null, 6, 6); // the member's messages, where the surveys arrive
        Intent messages = shadowOf(home).getNextStartedActivity();
        assertEquals(MessagesActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals("pat@example.com", messages.getStringExtra("username"));
        Robolectric.buildActivity(MessagesActivity.class, messages).setup();
        Backend.settle();
    }

    @Test
    public void backFromTheSideMenusTransactionsTheHomesMenuMarksNoEntry() {
        HomeActivity2 home = openFromSplash();
        ListView menu = home.findViewById(R.id.base_menu_list);
        menu.performItemClick(null, 8, 8);
        assertEquals(8, menu.getCheckedItemPosition());
        android.app.Instrumentation instrumentation = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.settle();
        history.onBackPressed();
        instrumentation.callActivityOnResume(home);
        assertEquals(ListView.INVALID_POSITION, menu.getCheckedItemPosition());
        Backend.settle(); // the home's reload on resume (ActionTask, its progress dialog), whose answer threw in the next test
    }

    @Test
    public void aSignedInMembersProfileEntryOpensTheProfileFormUnderItsTitle() {
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("saveODAccessToken", "g-dana").commit();
        HomeActivity2 home = openFromSplash();
        ((ListView) home.findViewById(R.id.base_menu_list)).performItemClick(null, 4, 4);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileFormActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Profile", next.getStringExtra("title"));
    }

    @Test
    public void aPhoneChangedInTheProfileIsTheNumberTheHomeKeepsOnReturn() {
        signIn();
        com.google.gson.JsonObject member = new com.google.gson.JsonObject(); // Pat's profile, kept under the ordering grant
        member.addProperty("email", "pat@example.com");
        member.addProperty("grant", "g-pat");
        server.BackendServer.db().insert("members", member);
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("saveODAccessToken", "g-pat").commit();
        HomeActivity2 home = openFromSplash();
        Backend.idleUntil(() -> "555-0199".equals(AppUtils.MediaBrowserCompat$ItemReceiver(app, "mobile_number")));
        Backend.settle();
        home.findViewById(R.id.base_profile_header).performClick();
        android.app.Instrumentation instrumentation = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        Intent profile = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileFormActivity.class.getName(), profile.getComponent().getClassName());
        ProfileFormActivity form = Robolectric.buildActivity(ProfileFormActivity.class, profile).setup().get();
        Backend.idleUntil(() -> ((TextView) form.findViewById(R.id.enroll_email)).getText().length() > 0);
        ((TextView) form.findViewById(R.id.enroll_phone)).setText("555-0123");
        form.findViewById(R.id.btn_submit).performClick();
        Backend.alert(form.getString(R.string.profile_saved));
        form.onBackPressed();
        instrumentation.callActivityOnResume(home);
        Backend.settle();
        // The number the home's check-in page shows as the member's code.
        assertEquals("555-0123", AppUtils.MediaBrowserCompat$ItemReceiver(app, "mobile_number"));
    }

    @Test
    public void theSignedInMembersAccountIsFetchedFromTheBackEnd() {
        signIn();
        openFromSplash();

        // The account, and the refresh's answer on screen (the member's number kept), so nothing of it runs on into the next test.
        Backend.idleUntil(() -> AppUtils.setHideOnContentScrollEnabled.getAccount().getId() != null
                && AppUtils.MediaBrowserCompat$ItemReceiver(app, "mobile_number") != null);
        assertEquals("A-1001", AppUtils.setHideOnContentScrollEnabled.getAccount().getId());
        assertEquals("pat@example.com", AppUtils.setHideOnContentScrollEnabled.getSession().getAccount());
    }

    @Test
    public void aKeptSignInTheBackEndNoLongerKnowsOpensTheHomeWithoutAnError() {
        CardRepository repository = new CardRepository(app);
        repository.insertIdentity("pat@example.com", "6001000012345670", true, "tok-pat-revoked", null, null);
        repository.dbHelper.getWritableDatabase().execSQL("INSERT INTO default_identity (username, card_num) VALUES (?, ?)",
                new Object[]{"pat@example.com", "6001000012345670"});
        repository.dbHelper.close();
        HomeActivity2 home = openFromSplash();
        Backend.settle();

        // The back end's refusal (401, its reason under "base") ends the account's load quietly.
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
    }

    /** Started again with the member's account read, the home asks for the location permissions it lacks. */
    @Test
    public void startedAgainWithTheAccountReadTheHomeAsksForTheLocationItLacks() {
        signIn();
        openFromSplash();
        Backend.idleUntil(() -> AppUtils.setHideOnContentScrollEnabled.getAccount().getId() != null
                && AppUtils.MediaBrowserCompat$ItemReceiver(app, "mobile_number") != null);

        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(openFromSplash()).getLastRequestedPermission();
        assertEquals(10, asked.requestCode);
        assertEquals(java.util.Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                java.util.Arrays.asList(asked.requestedPermissions));
        Backend.settle();
    }

    @Test
    public void aPromotionWithoutItsImageIsTheCheckInPageThatShowsTheMembersCode() throws Exception {
        signIn();
        org.robolectric.android.controller.ActivityController<HomeActivity2> controller = homeFromSplash();
        HomeActivity2 home = controller.get();
        // The member's refresh rebuilds the promotions; the test's pages are set after it.
        Backend.idleUntil(() -> AppUtils.MediaBrowserCompat$ItemReceiver(app, "mobile_number") != null);
        ViewPager pager = home.findViewById(R.id.pager);
        // An entry that is no image: its page is the check-in page, by code as the app is set.
        pager.setAdapter(new HomeActivity2.PromoPagerAdapter(home.getSupportFragmentManager(),
                home.getResources().obtainTypedArray(R.array.screens_array)));
        shadowOf(Looper.getMainLooper()).idle();
        // The page's first visit asks once for push messages; No is kept.
        android.app.Dialog ask = ModelDialog.instance.getDialog();
        assertEquals(home.getString(R.string.home_notifications_text), ((TextView) ask.findViewById(R.id.body)).getText().toString());
        ask.findViewById(R.id.confirm_no_btn).performClick();
        assertEquals("false", android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("gcm_checkbox_mode", null));
        // Back on the home, its profile refresh runs again: a tap on the page it marks waits, and the refresh's end lets it go.
        View checkIn = HomeActivity2.getCheckInScreen().actionButton;
        try (AutoCloseable held = Backend.hold("customer", new java.util.concurrent.CountDownLatch(1))) {
            controller.pause().windowFocusChanged(false).resume().windowFocusChanged(true); // left for another screen and back
            assertFalse(Backend.waitShowing()); // the refresh runs behind the page
            assertTrue(home.findViewById(R.id.homebtn).isPressed());
            checkIn.performClick();
            assertFalse(checkIn.isEnabled());
        }
        Backend.idleUntil(checkIn::isEnabled);

        checkIn.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(QrCodeActivity.class.getName(), next.getComponent().getClassName());
        QrCodeActivity code = Robolectric.buildActivity(QrCodeActivity.class, next).setup().get();
        String number = AppUtils.MediaBrowserCompat$ItemReceiver(app, "mobile_number");
        assertEquals(number, ((TextView) code.findViewById(R.id.card_number)).getText().toString());
        assertEquals("QR Code", code.findViewById(R.id.img_qrcode).getContentDescription());
    }

    /** A member whose account keeps an empty phone number is asked for one by the check-in page's button, which opens no code. */
    @Test
    public void aMemberWithAnEmptyPhoneIsAskedForOneByTheCheckInPage() {
        signIn();
        com.google.gson.JsonObject noPhone = new com.google.gson.JsonObject();
        noPhone.addProperty("phone", "");
        server.BackendServer.db().update("customers", "1", noPhone);
        HomeActivity2 home = openFromSplash();
        Backend.settle();
        ViewPager pager = home.findViewById(R.id.pager);
        pager.setAdapter(new HomeActivity2.PromoPagerAdapter(home.getSupportFragmentManager(),
                home.getResources().obtainTypedArray(R.array.screens_array)));
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(R.id.check_in_action_button).performClick();
        assertEquals(home.getString(R.string.mobile_number_alert_text), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /** Opened with no connection, the home says so and asks the back end for no account. */
    @Test
    public void openedOfflineTheHomeSaysSoAndFetchesNoAccount() {
        signIn();
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        HomeActivity2 home = openFromSplash();
        Backend.alert(home.getString(R.string.not_connected));
        Backend.settle();
        assertEquals(null, AppUtils.setHideOnContentScrollEnabled.getAccount().getId());
    }

    @Test
    public void theHomeRegistersTheDevicesPushTokenOnlyOnce() {
        android.content.SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(app);
        try {
            AppUtils.pushToken = "device-token-1";
            Robolectric.buildActivity(HomeActivity2.class).setup();
            assertEquals("device-token-1", preferences.getString("fcm_token", null));
            // A later visit finds it registered and does not register again.
            AppUtils.pushToken = "device-token-2";
            Robolectric.buildActivity(HomeActivity2.class).setup();
            Backend.settle();
            assertEquals("device-token-1", preferences.getString("fcm_token", null));
        } finally {
            AppUtils.pushToken = null;
        }
    }

    @Test
    public void backTwiceInAFewSecondsLeavesTheApp() {
        HomeActivity2 home = openFromSplash();
        Backend.settle(); // the account load's progress dialog gone: while it shows, it takes the press

        pressBack(home);
        assertEquals("Tap again to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // a press after the few seconds only asks again
        pressBack(home);
        assertFalse(home.isFinishing());
        pressBack(home); // the hint leaves the screen in hand, so this press reaches it
        assertTrue(home.isFinishing());
    }

    @Test
    public void turnedOnItsSideTheHomeStaysTheSameScreenAndAsksForPortrait() {
        org.robolectric.android.controller.ActivityController<HomeActivity2> controller = homeFromSplash();
        HomeActivity2 home = controller.get();

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(); // the screen takes the turn itself (its manifest entry), not made again
        assertSame(home, controller.get());
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
    }

    /** A back press as the user makes it: a dialog on screen takes it first. */
    private static void pressBack(Activity screen) {
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        if (shown != null && shown.isShowing()) {
            shown.onBackPressed();
        } else {
            screen.onBackPressed();
        }
    }
}
