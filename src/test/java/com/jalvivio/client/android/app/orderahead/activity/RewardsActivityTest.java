package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import app.ui.HomeActivity2;
import app.ui.RewardsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RewardsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theRewardsActionValidatesTheKeptBasketAndOpensIt() throws Exception {
        Backend.start(app);
        JsonObject basket = new JsonObject();
        basket.add("products", new JsonArray());
        String basketId = BackendServer.db().insert("od_baskets", basket).get("id").getAsString();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("BasketID", basketId).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class, launch).setup().get();
        WebView web = splash.findViewById(R.id.splash_webview);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        HomeActivity2 start = Robolectric.buildActivity(HomeActivity2.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((ListView) start.findViewById(R.id.base_menu_list)).performItemClick(null, 2, 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> home.homeGrid.getAdapter() != null);
        home.homeGrid.measure(0, 0);
        home.homeGrid.layout(0, 0, 1080, 1920);
        Thread.sleep(1000); // the grid takes one tap a second, by the wall clock
        HomeActivity.getGridAdapter().holders.entrySet().stream().filter(e -> e.getKey().type.equals("rewards"))
                .findFirst().get().getValue().optionsLayout.performClick();

        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.idleUntil(rewards::isFinishing);
        Intent next = shadowOf(rewards).getNextStartedActivity();
        assertEquals("app.ui.BasketActivity", next.getComponent().getClassName());
        assertEquals(basketId, PreferenceManager.getDefaultSharedPreferences(app).getString("BasketID", ""));
    }
}
