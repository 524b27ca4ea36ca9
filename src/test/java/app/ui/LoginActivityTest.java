package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The card sign-in, as the account screen's join button opens it: a member known by the card number is signed in and sent home. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;
    private AccountActivity2 account;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        account = Robolectric.buildActivity(AccountActivity2.class).setup().get();
        account.findViewById(R.id.btn_submit).performClick();
        Intent opened = shadowOf(account).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        activity = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
    }

    private void signIn(String card) {
        ((EditText) activity.findViewById(R.id.username)).setText("dana");
        activity.cardNumberField.setText(card);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void aKnownCardSignsTheMemberInAndOpensTheHome() {
        assertEquals("Birthday", ((android.widget.TextView) activity.findViewById(R.id.date_of_birth_btn)).getHint().toString()); // a date is picked there; it read "Birth month"
        signIn("7000000001");
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // the app's home, not the password reset (HomeActivity4), which the other button opens
        assertEquals(HomeActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the member's email, which the in-store PIN sends
        assertEquals("dana@example.com", PreferenceManager.getDefaultSharedPreferences(activity).getString("emailaddress", null));
    }

    @Test
    public void withoutACardTheZipCodeAndPhoneSignTheMemberIn() {
        ((EditText) activity.findViewById(R.id.editzipcode)).setText("10001");
        ((EditText) activity.findViewById(R.id.phoneNumberEditText)).setText("555-010-9999"); // another phone: the zip code alone signs no one in
        signIn("");
        Backend.idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Phone matches no member with this zip code", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.phoneNumberEditText)).setText("555-010-2030");
        signIn("");
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTabBarOpensHelpAndTheLocationsTab() {
        activity.findViewById(R.id.helpbtn).performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // no "locations_tab" chosen: the default tab
        activity.findViewById(R.id.locationbtn).performClick();
        assertEquals(DefaultTabActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLocationsTabSetToTheStoreListOpensTheStoreList() {
        // "2", as a setting is read back from storage: an equal string, not the literal itself
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("locations_tab", String.valueOf(2)).commit();
        activity.findViewById(R.id.locationbtn).performClick();
        assertEquals(LocationListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAccountScreensLocationsButtonAtItsFootOpensTheLocationsTab() {
        assertTrue(account.findViewById(R.id.account_profile).getHeight() > 0); // the last, scrolled to on a small screen
        account.findViewById(R.id.account_profile).performClick();
        assertEquals(DefaultTabActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotOpensThePasswordResetWithTheTypedCard() {
        activity.cardNumberField.setText("7000000001");
        ((EditText) activity.findViewById(R.id.username)).setText("pat"); // and the typed user name
        activity.findViewById(R.id.skip_button).performClick();
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity4.class.getName(), reset.getComponent().getClassName());
        assertEquals("7000000001", reset.getStringExtra("cardnumber"));
        assertEquals("pat", reset.getStringExtra("username"));
    }

    @Test
    public void aBlankCardStartsNoSignIn() {
        ((EditText) activity.findViewById(R.id.editzipcode)).setText("10001"); // a zip code without its phone
        signIn("  ");
        assertEquals(activity.getString(R.string.more_auth_fields_required), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUnknownCardIsRefusedWithTheBackEndsWordsAndOpensNothing() {
        signIn("7000000099");
        Backend.idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Card number is not a member's card", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
