package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.time.Duration;

import org.robolectric.Robolectric;

import app.ui.HomeActivity2;
import app.ui.HomeGridAdapter;
import server.Backend;

/** The order-ahead home as the app reaches it from its start (splash, home screen, the side menu's order entry), and its grid's actions. */
public final class OrderAheadHome {
    private OrderAheadHome() {
    }

    public static HomeActivity open(Application app) {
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

    /** Taps the grid's action of that type and gives the screen it starts. */
    public static Intent tap(HomeActivity home, String type) throws InterruptedException {
        Thread.sleep(1000); // the grid takes one tap a second, by the wall clock
        cell(type).optionsLayout.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Taps the check-in button, then that choice of its options dialog, and gives the screen it starts. */
    public static Intent checkIn(HomeActivity home, int option) {
        home.findViewById(R.id.home_check_in_button).performClick();
        home.optionsDialog.findViewById(option).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    static HomeGridAdapter.GridViewHolder cell(String type) {
        return HomeActivity.getGridAdapter().holders.entrySet().stream()
                .filter(e -> e.getKey().type.equals(type)).findFirst().get().getValue();
    }
}
