package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertEquals(true, webView.getSettings().getJavaScriptEnabled()); // the page's scripts run
        assertNull(org.robolectric.shadows.ShadowToast.getLatestToast()); // no misconfiguration notice over a page that has its address
        // The spinner shows while the page loads.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, page, null);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void turnedOnItsSideThePageStaysOnTheSameScreenWhichAsksForPortrait() {
        String page = Backend.start(RuntimeEnvironment.getApplication()) + "pages";
        org.robolectric.android.controller.ActivityController<WebViewActivity> screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", page).putExtra("title", "Menu")).setup();
        WebViewActivity activity = screen.get();
        Backend.idleUntil(() -> shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl() != null);

        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange(); // the screen takes the turn itself (its manifest entry), not made again with the page loaded anew
        assertSame(activity, screen.get());
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void offlineItSaysSoAndLoadsNothing() {
        String page = Backend.start(RuntimeEnvironment.getApplication()) + "pages";
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", page)).setup().get();

        assertEquals(activity.getString(R.string.not_connected), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void withoutAnAddressTheMisconfigurationIsShown() {
        WebViewActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class));

        assertEquals("Could not load this webpage. The app may have been misconfigured.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void backOnTheScreenThePageHandedOnLoadsAgain() {
        String page = Backend.start(RuntimeEnvironment.getApplication()) + "pages";
        org.robolectric.android.controller.ActivityController<WebViewActivity> screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", page).putExtra("title", "Menu")).setup();
        WebView webView = screen.get().findViewById(R.id.webView);
        Backend.idleUntil(() -> page.equals(shadowOf(webView).getLastLoadedUrl()));
        webView.loadUrl(page + "/other"); // a link followed in the page

        screen.pause().resume();
        Backend.idleUntil(() -> page.equals(shadowOf(webView).getLastLoadedUrl()));
        assertEquals(true, shadowOf(webView).wasOnPauseCalled() && shadowOf(webView).wasOnResumeCalled()); // its media paused while away
    }

    @Test
    public void aVideoInThePageGoesFullScreenOverThePage() {
        String page = Backend.start(RuntimeEnvironment.getApplication()) + "pages";
        WebViewActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", page).putExtra("title", "Menu"));
        android.widget.FrameLayout video = new android.widget.FrameLayout(activity);
        // The page's full-screen button, as the web view hands its video to the screen.
        shadowOf((WebView) activity.findViewById(R.id.webView)).getWebChromeClient().onShowCustomView(video, () -> { });

        assertSame(activity.findViewById(R.id.videoLayout), video.getParent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.videoLayout).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.nonVideoLayout).getVisibility());
    }

    @Test
    public void aPageAskingForTheCameraIsRefused() {
        String page = Backend.start(RuntimeEnvironment.getApplication()) + "pages";
        WebViewActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", page).putExtra("title", "Menu"));
        List<String> answers = new ArrayList<>();

        shadowOf((WebView) activity.findViewById(R.id.webView)).getWebChromeClient().onPermissionRequest(EmbeddedBrowserActivityTest.cameraAskedBy(page, answers));

        assertEquals(Arrays.asList("denied"), answers);
    }
}
