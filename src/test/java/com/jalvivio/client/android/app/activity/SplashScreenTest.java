package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppUtils;
import app.ui.CardRepository;
import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** The launcher shows its page and dialog, keeps the token, then opens home with the page's state. */
    @Test
    public void launcherLoadsItsPageThenOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash_Screen.class.getName(), launch.getComponent().getClassName());
        Splash_Screen screen = Robolectric.buildActivity(Splash_Screen.class, launch).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView web = screen.findViewById(R.id.splash_webview);
        String url = app.getString(R.string.olo_non_loggedin_url);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The token the launcher hands to the app's helper is the one registered with the app.
        Backend.idleUntil(() -> {
            AppUtils.MediaSessionCompat$Token(app);
            String token = FirebaseInstanceId.getInstance().getToken();
            return token != null && token.equals(PreferenceManager.getDefaultSharedPreferences(app).getString("fcm_token", null));
        });

        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(web).getWebViewClient().onPageFinished(web, url); // a page that finishes twice (a redirect) opens home once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("app.ui.HomeActivity2", next.getComponent().getClassName());
        assertNotNull(next.getParcelableExtra("loadWebview", Bundle.class));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    /**
     * Over an install at version 22 (the oldest the card database's upgrade steps name: no
     * fingerprint table, no third-party, guest or single sign-on token on the identity; a check-in
     * and the messages' read flags kept), the upgrade runs on the start and the member stays signed
     * in; the check-in does not.
     */
    @Test
    public void startedOverTheOldestInstallTheUpgradeKeepsTheMemberSignedIn() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = null;
        app.getDatabasePath("px.db").getParentFile().mkdirs();
        SQLiteDatabase older = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("px.db"), null);
        older.execSQL("CREATE TABLE identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT, is_registered INTEGER DEFAULT 0, access_token TEXT, refresh_token TEXT, expiration_time INTEGER );");
        older.execSQL("CREATE TABLE default_identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT );");
        older.execSQL("CREATE TABLE short_card_num (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT, location_code TEXT, short_card_num TEXT, expiration_time INTEGER );");
        older.execSQL("INSERT INTO identity (username, card_num, is_registered, access_token) VALUES (?, ?, 1, ?)", new Object[]{"pat@example.com", "6001000012345670", "tok-pat-0001"});
        older.execSQL("INSERT INTO default_identity (username, card_num) VALUES (?, ?)", new Object[]{"pat@example.com", "6001000012345670"});
        older.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );");
        older.execSQL("INSERT INTO checkin VALUES (?, ?, ?, ?, ?, 1)", new Object[]{"6001000012345670", "S001", "Main Street", "4821", System.currentTimeMillis() / 1000L + 600});
        older.execSQL("CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);");
        older.setVersion(22);
        older.close();

        Splash_Screen screen = Robolectric.buildActivity(Splash_Screen.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        WebView web = screen.findViewById(R.id.splash_webview);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Robolectric.buildActivity(app.ui.HomeActivity2.class, shadowOf(screen).getNextStartedActivity()).setup();
        // The home fetches the account with the kept token; the fingerprint table the upgrade made is read (none kept).
        Backend.idleUntil(() -> AppUtils.setHideOnContentScrollEnabled.getAccount().getId() != null
                && AppUtils.MediaBrowserCompat$ItemReceiver(app, "mobile_number") != null);
        assertEquals("A-1001", AppUtils.setHideOnContentScrollEnabled.getAccount().getId());
        assertEquals(29, new CardRepository(app).dbHelper.getReadableDatabase().getVersion());
        assertEquals(null, AppUtils.setHideOnContentScrollEnabled.describe(app));
        assertEquals(null, AppUtils.setHideOnContentScrollEnabled.find(app, "S001")); // the check-in table made anew, empty
        Backend.settle();
    }
}
