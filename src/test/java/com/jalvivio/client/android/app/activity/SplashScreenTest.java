package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("app.ui.HomeActivity2", next.getComponent().getClassName());
        assertNotNull(next.getParcelableExtra("loadWebview", Bundle.class));
        assertTrue(screen.isFinishing());
    }
}
