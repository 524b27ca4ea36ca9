package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.Backend;

/** The sign-in screen as the sign-in landing screen's sign-in button opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        SignInRefreshActivity landing = Robolectric.buildActivity(SignInRefreshActivity.class).setup().get();
        landing.findViewById(R.id.btn_login).performClick();
        Intent opened = shadowOf(landing).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, opened).setup();
        activity = controller.get();
        WebView web = activity.findViewById(R.id.login_webview);
        shadowOf(web).getWebViewClient().onPageFinished(web, activity.getString(R.string.login_page_url));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    private void signIn(String password) {
        ((EditText) activity.findViewById(R.id.username)).setText("dana@example.com");
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_submit).performClick();
        Backend.idleUntil(() -> activity.loginTask == null);
    }

    @Test
    public void signingInOpensTheHome() {
        signIn("secret123");
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.ui.HomeActivity2", home.getComponent().getClassName());
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("saveODAccessToken", null));
    }

    @Test
    public void aWrongPasswordOpensNothing() {
        signIn("wrong");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("saveODAccessToken", null));
    }

    @Test
    public void aMemberWhoDeclinedTheSocialProfilesJoinSignsInByEmail() {
        // the account screen's social profile, not a member: its Cancel keeps "fromfb" (FacebookDeclineListener)
        AccountActivity2 account = Robolectric.buildActivity(AccountActivity2.class).setup().get();
        account.findViewById(R.id.account_fb_profile).performClick();
        Backend.alert("card number, or zip code and phone, or email and password required") // no social profile kept
                .getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog's button answers through its handler

        signIn("secret123"); // the email typed, not the name kept (there is none)
        assertEquals("app.ui.HomeActivity2", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBlankEmailIsAskedFor() {
        ((EditText) activity.findViewById(R.id.username)).setText("");
        activity.findViewById(R.id.login_submit).performClick();
        Backend.idleUntil(() -> activity.loginTask == null);
        assertEquals("Email can't be blank", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotOpensThePasswordResetOfAMember() {
        ((EditText) activity.findViewById(R.id.username)).setText("dana@example.com");
        activity.findViewById(R.id.login_forgot).performClick();
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity4.class.getName(), reset.getComponent().getClassName());
        assertEquals("dana@example.com", reset.getStringExtra("username"));
        HomeActivity4.savedEmailAddress = null; // no email kept by an earlier reset in this JVM
        HomeActivity4 resetScreen = Robolectric.buildActivity(HomeActivity4.class, reset).setup().get();
        resetScreen.findViewById(R.id.reset_password_submit).performClick(); // the email, in the reset's username field
        Backend.alert(activity.getString(R.string.reset_password_sent, "dana@example.com"));
        controller.pause().resume(); // back from the reset: the sign-in button takes taps again
        assertTrue(activity.findViewById(R.id.login_submit).isClickable());
    }

    @Test
    public void theSignUpLinkOpensTheSignUpFormAsFromTheSignIn() {
        TextView signUp = activity.findViewById(R.id.login_signup);
        ((Spanned) signUp.getText()).getSpans(0, signUp.length(), ClickableSpan.class)[0].onClick(signUp);
        assertEquals(LoginActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("fromLogin", false));
    }
}
