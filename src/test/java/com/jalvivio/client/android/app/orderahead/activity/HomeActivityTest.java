package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import app.ui.CateringActivity;
import app.ui.CardRepository;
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

    /** The order-ahead home as the catering screen's home button opens it (through the home action). */
    private HomeActivity openFromCateringScreen() {
        CateringActivity catering = Robolectric.buildActivity(CateringActivity.class).setup().get();
        catering.menuButton.performClick();
        Intent action = shadowOf(catering).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), app.getPackageManager().resolveActivity(action, 0).activityInfo.name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, action).setup().get();
        Backend.idleUntil(() -> home.homeGrid.getAdapter() != null);
        home.homeGrid.measure(0, 0);
        home.homeGrid.layout(0, 0, 1080, 1920);
        return home;
    }

    @Test
    public void theGridShowsTheActionsTheBackEndNames() {
        HomeActivity home = openFromCateringScreen();
        assertEquals(5, home.homeGrid.getAdapter().getItemCount());
        assertEquals(home.getString(R.string.home_main_card), home.mainButton.getText().toString());
    }

    @Test
    public void aWebPageActionOpensTheWebPageScreenOnItsAddress() throws InterruptedException {
        HomeActivity home = openFromCateringScreen();
        Thread.sleep(1000); // the grid takes one tap a second, by the wall clock
        cell(home, "url").optionsLayout.performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals("app.ui.WebViewActivity", page.getComponent().getClassName());
        assertEquals("http://localhost/menu", page.getStringExtra("url"));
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

        HomeActivity home = openFromCateringScreen();
        Backend.idleUntil(() -> home.timerRunning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeGridAdapter.GridViewHolder cell = cell(home, "checkin");
        assertEquals("40213", cell.checkInCodeText.getText().toString());
        assertEquals(View.VISIBLE, cell.checkInLayout.getVisibility());
    }
}
