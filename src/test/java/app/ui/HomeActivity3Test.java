package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.Backend;

/** The email-and-password sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivity3Test {
    private HomeActivity3 activity;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(HomeActivity3.class).setup().get();
    }

    private void signIn(String email, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(email);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_submit).performClick();
        assertFalse(activity.findViewById(R.id.login_submit).isEnabled()); // no second sign-in while one runs
        Backend.idleUntil(() -> activity.loginTask == null);
    }

    private void pageLoads() {
        WebView web = activity.findViewById(R.id.login_webview);
        shadowOf(web).getWebViewClient().onPageFinished(web, activity.getString(R.string.login_page_url));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    @Test
    public void signingInOpensHomeWithTheLoadedPage() {
        assertEquals("Sign in", activity.titleView.getText().toString());
        pageLoads();
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // its loading dialog goes once the page has loaded
        assertNull(shadowOf(activity).getNextStartedActivity());
        signIn("dana@example.com", "secret123");

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.ui.HomeActivity2", home.getComponent().getClassName());
        assertNotNull(home.getBundleExtra("loadWebview"));
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("saveODAccessToken", null));
        assertEquals("dana", PreferenceManager.getDefaultSharedPreferences(activity).getString("user_Name", null)); // the account screen's name
    }

    @Test
    public void aWrongPasswordShowsTheBackEndsRefusal() {
        signIn("dana@example.com", "wrong");
        pageLoads();

        assertEquals("Invalid email or password", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.login_submit).isEnabled()); // to try again
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "land")
    public void forgotOpensThePasswordResetWithTheEmailTyped() {
        assertTrue(activity.findViewById(R.id.login_forgot).getHeight() > 0); // the last button, scrolled to on a small screen turned
        ((EditText) activity.findViewById(R.id.username)).setText("dana@example.com");
        activity.findViewById(R.id.login_forgot).performClick();

        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(Design1HomeActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("dana@example.com", reset.getStringExtra("username"));
    }
}
