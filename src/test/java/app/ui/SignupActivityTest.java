package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    private SignupActivity activity;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        // As the account screen opens it: its social profile is not a member, and the answer's Join opens the sign-up.
        AccountActivity2 account = Robolectric.buildActivity(AccountActivity2.class).setup().get();
        account.findViewById(R.id.account_fb_profile).performClick();
        Backend.idleUntil(() -> lastMessage() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        activity = Robolectric.buildActivity(SignupActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
    }

    /** The page's button as a user sees it: the form's layout listener shows Continue or Submit, by whether the form scrolls. */
    private void tapThePagesButton() {
        LoginActivity2Test.tapThePagesButton(activity);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String lastMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || dialog instanceof ProgressDialog ? null : shadowOf(dialog).getMessage().toString();
    }

    private void firstPage(String email, String password, String confirmation) {
        type(R.id.enroll_first_name, "Sam");
        type(R.id.enroll_last_name, "Rivera");
        type(R.id.enroll_email, email);
        type(R.id.enroll_password, password);
        type(R.id.enroll_confirm_password, confirmation);
        tapThePagesButton();
    }

    @Test
    public void signingUpMakesTheMemberAndKeepsItsGrant() {
        firstPage("sam@example.com", "secr9 ", "secr9 "); // 6 characters, the shortest password taken
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signup_page2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.signup_page1).getVisibility()); // Continue puts page 1 away
        assertEquals("Birthday", ((EditText) activity.findViewById(R.id.date_of_birth_btn)).getHint().toString()); // sent as the birthday; it read "Birth month"
        type(R.id.enroll_zip, "10002");
        tapThePagesButton();
        Backend.idleUntil(activity::isFinishing);

        JsonObject member = BackendServer.db().find("members", "email", "sam@example.com");
        assertEquals("10002", member.get("zip").getAsString());
        assertEquals("secr9 ", member.get("password").getAsString()); // as typed, as the sign-in sends it (it was trimmed)
        assertEquals(member.get("grant").getAsString(), PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("saveODAccessToken", ""));
    }

    @Test
    public void anAnswerThatIsNotJsonShowsTheGenericError() throws Exception {
        firstPage("sam@example.com", "secret99", "secret99");
        type(R.id.enroll_zip, "10002");
        LoginActivity2Test.submitToAnAnswerThatIsNotJson(activity, "<html><body><h1>502 Bad Gateway</h1></body></html>");
    }

    @Test
    public void passwordsThatDifferKeepTheFirstPage() {
        firstPage("sam@example.com", "secret99", "secret98");

        assertEquals(activity.getString(R.string.enroll_password_mismatch), lastMessage());
        assertEquals(1, activity.getPage());
    }

    @Test
    public void anEmailAlreadyTakenIsRefused() {
        firstPage("dana@example.com", "secret99", "secret99");
        type(R.id.enroll_zip, "10002");
        tapThePagesButton();
        Backend.idleUntil(() -> lastMessage() != null);

        assertEquals("Email has already been taken", lastMessage()); // with the field it is about
        assertFalse(activity.isFinishing());
        assertNull(BackendServer.db().find("members", "zip", "10002"));
    }

    @Test
    public void afterTheNewMemberSignsOutTheNextJoinShowsNoneOfTheirNames() {
        firstPage("sam@example.com", "secret99", "secret99");
        type(R.id.enroll_zip, "10002");
        tapThePagesButton();
        Backend.idleUntil(activity::isFinishing);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.help_sign_out_button).performClick();
        Backend.settle();

        // the next visitor's Join, as the set-up reached it
        AccountActivity2 account = Robolectric.buildActivity(AccountActivity2.class).setup().get();
        account.findViewById(R.id.account_fb_profile).performClick();
        Backend.settle();
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog))
                .reduce((a, b) -> b).get()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent join = shadowOf(account).getNextStartedActivity();
        assertTrue(join.getBooleanExtra("ISFB", false)); // the form that fills in a kept profile's names
        SignupActivity next = Robolectric.buildActivity(SignupActivity.class, join).setup().get();
        assertEquals("", ((EditText) next.findViewById(R.id.enroll_first_name)).getText().toString());
        assertEquals("", ((EditText) next.findViewById(R.id.enroll_last_name)).getText().toString());
    }

    @Test
    public void aFieldLeftEmptyOnEitherPageIsAskedForAndNothingIsSent() {
        firstPage("", "secret99", "secret99");
        assertEquals(activity.getString(R.string.signup_required_fields_firstpage), lastMessage());
        assertEquals(1, activity.getPage());

        firstPage("sam@example.com", "secret99", "secret99");
        tapThePagesButton(); // no zip code
        assertEquals(activity.getString(R.string.signup_required_fields_secondpage), lastMessage());
        assertFalse(activity.isFinishing());
        assertNull(BackendServer.db().find("members", "email", "sam@example.com"));
    }
}
