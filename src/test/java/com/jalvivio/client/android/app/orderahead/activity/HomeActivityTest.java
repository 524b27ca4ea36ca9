package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.time.Duration;
import java.time.Instant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.CardRepository;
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

    /** The order-ahead home as the home screen's side menu opens it: the order entry, through the home action. */
    private HomeActivity openFromTheSideMenu() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class, launch).setup().get();
        WebView web = splash.findViewById(R.id.splash_webview);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        HomeActivity2 start = Robolectric.buildActivity(HomeActivity2.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((ListView) start.findViewById(R.id.base_menu_list)).performItemClick(null, 2, 2);
        Intent action = shadowOf(start).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), app.getPackageManager().resolveActivity(action, 0).activityInfo.name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, action).setup().get();
        Backend.idleUntil(() -> home.homeGrid.getAdapter() != null);
        home.homeGrid.measure(0, 0);
        home.homeGrid.layout(0, 0, 1080, 1920);
        return home;
    }

    @Test
    public void theGridShowsTheActionsTheBackEndNames() {
        HomeActivity home = openFromTheSideMenu();
        assertEquals(BackendServer.db().object("home_options").getAsJsonArray("items").size(), home.homeGrid.getAdapter().getItemCount());
        assertEquals(home.getString(R.string.home_main_card), home.mainButton.getText().toString());
    }

    @Test
    public void aWebPageActionOpensTheWebPageScreenOnItsAddress() throws InterruptedException {
        HomeActivity home = openFromTheSideMenu();
        Thread.sleep(1000); // the grid takes one tap a second, by the wall clock
        cell(home, "url").optionsLayout.performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals("app.ui.WebViewActivity", page.getComponent().getClassName());
        assertEquals("http://localhost/menu", page.getStringExtra("url"));
    }

    @Test
    public void theFavoriteStoresTransactionsReferralRecentOrdersAndPaymentsActionsOpenTheirScreens() throws Exception {
        // In one test: each screen's title is laid out once, not again on every frame.
        opensTheirScreens(new String[][] {{"favoriteorder", FavoriteStoreActivity.class.getName()},
                {"transactionhistory", "app.ui.TransactionHistoryActivity"}, {"referafriend", "app.ui.ReferralActivity"},
                {"recentorder", RecentOrdersActivity.class.getName()}, {"pbmtransactionlist", "app.ui.TransactionListActivity"}});
    }

    private void opensTheirScreens(String[][] actions) throws Exception {
        HomeActivity home = openFromTheSideMenu();
        for (String[] action : actions) {
            Thread.sleep(1000); // the grid takes one tap a second, by the wall clock
            cell(home, action[0]).optionsLayout.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(action[1], next.getComponent().getClassName());
            Robolectric.buildActivity(Class.forName(action[1]).asSubclass(android.app.Activity.class), next).setup();
        }
    }

    private static HomeGridAdapter.GridViewHolder cell(HomeActivity home, String type) {
        return HomeActivity.getGridAdapter().holders.entrySet().stream()
                .filter(e -> e.getKey().type.equals(type)).findFirst().get().getValue();
    }

    @Test
    public void aMembersOpenCheckInShowsItsCodeWithTheMinutesLeft() {
        CardRepository repository = new CardRepository(app);
        repository.insertIdentity("pat@example.com", "6001000012345670", true, "tok-pat-0001", null, null);
        repository.dbHelper.getWritableDatabase().execSQL(
                "INSERT INTO default_identity (username, card_num) VALUES ('pat@example.com', '6001000012345670')");
        JsonObject checkIn = new JsonObject();
        checkIn.addProperty("customer_id", "1");
        checkIn.addProperty("store_code", "S001");
        checkIn.addProperty("store_name", "Main Street");
        checkIn.addProperty("code", "40213");
        checkIn.addProperty("expires_at", Instant.now().getEpochSecond() + 600);
        BackendServer.db().insert("checkins", checkIn);

        HomeActivity home = openFromTheSideMenu();
        Backend.idleUntil(() -> home.timerRunning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeGridAdapter.GridViewHolder cell = cell(home, "checkin");
        assertEquals("40213", cell.checkInCodeText.getText().toString());
        assertEquals(View.VISIBLE, cell.checkInLayout.getVisibility());
    }
}
