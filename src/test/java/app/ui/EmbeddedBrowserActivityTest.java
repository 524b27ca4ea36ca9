package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class EmbeddedBrowserActivityTest {
    @Test
    public void thePageOfTheIntentLoadsAndTheSpinnerGoesWhenItHasFinished() {
        String page = Backend.start(RuntimeEnvironment.getApplication()) + "pages";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbeddedBrowserActivity.class)
                .putExtra("url", page).putExtra("title", "Offers");
        EmbeddedBrowserActivity activity = Robolectric.buildActivity(EmbeddedBrowserActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        Backend.idleUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);

        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Offers", activity.toolbarTitle.getText().toString());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void turnedOnItsSideThePageStaysOnTheSameScreenWhichAsksForPortrait() {
        String page = Backend.start(RuntimeEnvironment.getApplication()) + "pages";
        org.robolectric.android.controller.ActivityController<EmbeddedBrowserActivity> screen = Robolectric.buildActivity(EmbeddedBrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmbeddedBrowserActivity.class).putExtra("url", page).putExtra("title", "Offers")).setup();
        EmbeddedBrowserActivity activity = screen.get();
        Backend.idleUntil(() -> shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl() != null);

        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange(); // the screen takes the turn itself (its manifest entry), not made again with the page loaded anew
        assertSame(activity, screen.get());
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void afterAFingerprintSignInTheConfiguredPageLoadsOnceInPlaceOfTheIntentsPage() {
        String page = Backend.start(RuntimeEnvironment.getApplication()) + "pages";
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("loginssoFromFinger", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbeddedBrowserActivity.class).putExtra("url", page);
        EmbeddedBrowserActivity activity = Robolectric.buildActivity(EmbeddedBrowserActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        Backend.idleUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);

        assertEquals(activity.getString(R.string.embedded_browser_url), shadowOf(webView).getLastLoadedUrl());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("loginssoFromFinger", true));
    }

    @Test
    public void withoutAnAddressTheMisconfigurationIsShownAndNothingLoads() {
        Backend.start(RuntimeEnvironment.getApplication());
        EmbeddedBrowserActivity activity = Robolectric.buildActivity(EmbeddedBrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmbeddedBrowserActivity.class)).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        Backend.idleUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);

        assertEquals("Could not load this webpage. The app may have been misconfigured.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", shadowOf(webView).getLastLoadedUrl());
    }

    /** A photo asked for by the page on a device with no camera app: the page is answered with none, once asked and once allowed. */
    @Test
    public void withoutACameraAppThePagesPhotoPickerIsAnsweredWithNoPhoto() {
        String page = Backend.start(RuntimeEnvironment.getApplication()) + "pages";
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        EmbeddedBrowserActivity activity = Robolectric.buildActivity(EmbeddedBrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmbeddedBrowserActivity.class).putExtra("url", page)).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        Backend.idleUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        List<Uri[]> answers = new ArrayList<>();
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, null); // the user is asked first
        app.grantPermissions(permissions);
        app.checkActivities(true); // as on a device, a start that no app takes fails
        activity.onRequestPermissionsResult(111, permissions, new int[]{0, 0, 0});
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, null); // then allowed already

        assertEquals(2, answers.size());
        assertNull(answers.get(0));
        assertNull(answers.get(1));
    }

    /** The page's camera request as the web view hands it on; answers note what the page was told. */
    static PermissionRequest cameraAskedBy(String page, List<String> answers) {
        return new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(page); }
            public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
            public void grant(String[] resources) { answers.add("granted " + String.join(",", resources)); }
            public void deny() { answers.add("denied"); }
        };
    }

    @Test
    public void aPageAskingForTheCameraIsGrantedItAndTheAppAsksForTheCamera() {
        String page = Backend.start(RuntimeEnvironment.getApplication()) + "pages";
        EmbeddedBrowserActivity activity = Robolectric.buildActivity(EmbeddedBrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmbeddedBrowserActivity.class).putExtra("url", page)).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        Backend.idleUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        List<String> answers = new ArrayList<>();

        shadowOf(webView).getWebChromeClient().onPermissionRequest(cameraAskedBy(page, answers));

        assertEquals(Arrays.asList("granted " + PermissionRequest.RESOURCE_VIDEO_CAPTURE), answers);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
