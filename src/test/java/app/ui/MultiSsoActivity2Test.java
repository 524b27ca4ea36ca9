package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/** The sign-on's page, as the sign-on chooser's first button opens it. */
@RunWith(RobolectricTestRunner.class)
public class MultiSsoActivity2Test {
    private final Application app = RuntimeEnvironment.getApplication();
    private String server;
    private org.robolectric.android.controller.ActivityController<MultiSsoActivity2> page;

    @Before
    public void start() {
        AppUtils.setHideOnContentScrollEnabled = null;
        server = Backend.start(app);
    }

    private Intent chooseSignOn() {
        MultiSsoLoginActivity chooser = Robolectric.buildActivity(MultiSsoLoginActivity.class).setup().get();
        chooser.findViewById(R.id.multi_sso_1).performClick();
        Backend.idleUntil(() -> shadowOf(chooser).peekNextStartedActivity() != null);
        Intent opened = shadowOf(chooser).getNextStartedActivity();
        assertEquals(MultiSsoActivity2.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    private WebView openPage() {
        page = Robolectric.buildActivity(MultiSsoActivity2.class, chooseSignOn()).setup();
        WebView web = page.get().findViewById(R.id.webView);
        Backend.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        Backend.settle(); // the page's second load answered too, so nothing runs on into the next test
        return web;
    }

    @Test
    public void aMemberNotSignedInGetsTheSignOnsOwnPage() {
        WebView web = openPage();
        assertEquals("http://localhost/multi_sso_1?login=$OAUTH&pcn=$PCN", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled() && web.getSettings().getDomStorageEnabled()); // the sign-on's scripts run and keep their storage
        assertEquals(android.view.View.GONE, page.get().findViewById(R.id.accountbtn).getVisibility()); // signed out, the bar has no Account
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(android.view.View.GONE, page.get().findViewById(R.id.progressBar1).getVisibility()); // the wait ends with the page
        shadowOf(web).getWebChromeClient().onShowCustomView(new android.widget.FrameLayout(app), () -> { }); // a video in the page goes full screen
        assertTrue((page.get().getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(app.getString(R.string.multi_sso_title), page.get().titleView.getText().toString()); // headed in the bar and on the page
        assertEquals(app.getString(R.string.multi_sso_title), ((android.widget.TextView) page.get().findViewById(R.id.titlebar_textview)).getText().toString());
        page.get().findViewById(R.id.locationbtn).performClick(); // with no locations tab set, the default one
        assertEquals(DefaultTabActivity.class.getName(), shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void turnedOnItsSideTheSignOnPageStaysOnTheSameScreenWhichAsksForPortrait() {
        WebView web = openPage();
        MultiSsoActivity2 screen = page.get();

        RuntimeEnvironment.setQualifiers("+land");
        page.configurationChange(); // the screen takes the turn itself (its manifest entry), not made again with the page loaded anew
        assertSame(screen, page.get());
        assertSame(web, page.get().findViewById(R.id.webView));
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    }

    @Test
    public void aSignedInMembersPageCarriesTheirCardsSignInPage() {
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        String url = shadowOf(openPage()).getLastLoadedUrl();

        assertTrue(url, url.startsWith("http://localhost/multi_sso_1?login=" + server + "oauth/login?pcn=6001000012345670&client_id=sso-client-1&code="));
        assertTrue(url, url.endsWith("&pcn=6001000012345670"));
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // no misconfiguration notice over a page that loaded
        assertEquals("6001000012345670", PreferenceManager.getDefaultSharedPreferences(app).getString("PCN", null));
        int[] bar = {R.id.tgRewardYourself, R.id.accountbtn, R.id.homebtn}; // the bar, signed in: Rewards, Account (help), Home
        Class<?>[] opens = {BottomBarRewardsActivity.class, HelpActivity.class, HomeActivity2.class};
        for (int i = 0; i < bar.length; i++) {
            Finger.tapOnScreen(page.get().findViewById(bar[i]));
            assertEquals(opens[i].getName(), shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
        }
        page.pause().resume(); // back on the page, the card number kept: it is not loaded again (a new one-time code)
        Backend.settle();
        assertEquals(url, shadowOf((WebView) page.get().findViewById(R.id.webView)).getLastLoadedUrl());
        page.get().onBackPressed(); // back leaves the page
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void aSignInPageTheBackEndRefusesIsReportedAsNotLoaded() throws Exception {
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        try (AutoCloseable refused = Backend.answerFirst((req, db) -> req.path.equals("oauth/url") ? BackendServer.Reply.error(401, "invalid client") : null)) {
            page = Robolectric.buildActivity(MultiSsoActivity2.class, chooseSignOn()).setup();
            Backend.idleUntil(() -> "Could not load this webpage. The app may have been misconfigured.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            Backend.settle();
        }
    }

    @Test
    public void offlineThePageSaysSoAndLoadsNothing() {
        Intent opened = chooseSignOn();
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        WebView web = Robolectric.buildActivity(MultiSsoActivity2.class, opened).setup().get().findViewById(R.id.webView);
        Backend.alert(app.getString(R.string.not_connected));
        Backend.settle();
        assertEquals(null, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aSignedInMembersPageMadeAgainAfterTheAppWasKilledInTheBackgroundIsStillTheirs() {
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        openPage();
        android.os.Bundle saved = new android.os.Bundle();
        page.saveInstanceState(saved);
        AppUtils.setHideOnContentScrollEnabled = null; // a new process: the session only as the screen saved it
        WebView web = Robolectric.buildActivity(MultiSsoActivity2.class, page.get().getIntent()).setup(saved).get().findViewById(R.id.webView);
        Backend.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        Backend.settle();

        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://localhost/multi_sso_1?login=" + server + "oauth/login?pcn=6001000012345670&"));
    }
}
