package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static WebViewActivity open(Intent intent) {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        Backend.idleUntil(() -> shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        return activity;
    }

    @Test
    public void thePageOfAHomeActionLoadsUnderItsTitle() {
        String page = Backend.start(RuntimeEnvironment.getApplication()) + "pages";
        // As the home grid's web-page action opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", page).putExtra("title", "Menu");
        WebViewActivity activity = open(intent);

        assertEquals("Menu", activity.titleText.getText().toString());
        assertEquals(page, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void withoutAnAddressTheMisconfigurationIsShown() {
        WebViewActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class));

        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Could not load this webpage. The app may have been misconfigured.", shadowOf(shown).getMessage().toString());
        assertEquals("", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
