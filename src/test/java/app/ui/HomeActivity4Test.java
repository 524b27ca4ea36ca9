package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.BackendServer;

/** The password reset, opened as the account screen's sign-in button opens it (with the username typed there). */
@RunWith(RobolectricTestRunner.class)
public class HomeActivity4Test {
    private HomeActivity4 activity;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        HomeActivity4.savedEmailAddress = null;
        AccountActivity2 account = Robolectric.buildActivity(AccountActivity2.class).setup().get();
        account.findViewById(R.id.btn_login).performClick();
        Intent intent = org.robolectric.Shadows.shadowOf(account).getNextStartedActivity();
        assertEquals(HomeActivity4.class.getName(), intent.getComponent().getClassName()); // the account screen's button opens the reset
        activity = Robolectric.buildActivity(HomeActivity4.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String messageAfterReply() {
        Backend.idleUntil(() -> lastMessage() != null);
        return lastMessage();
    }

    private static String lastMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || dialog instanceof ProgressDialog ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    @Config(qualifiers = "land")
    public void theResetGoesToTheAccountOfTheEmailTyped() {
        assertTrue(activity.findViewById(R.id.reset_password_submit).getHeight() > 0); // below the four fields, scrolled to on a small screen turned
        type(R.id.email_address_edittext, "dana@example.com");
        activity.findViewById(R.id.reset_password_submit).performClick();

        assertEquals(activity.getString(R.string.reset_password_sent, "dana@example.com"), messageAfterReply());
        assertNotNull(BackendServer.db().find("members", "email", "dana@example.com").get("reset_requested_at"));
        assertNull(activity.resetTask);
    }

    /** With the first email field blank, the reset goes to the second's address, which the next reset screen shows again. */
    @Test
    public void theSecondEmailFieldIsUsedWhenTheFirstIsBlankAndKeptForNextTime() {
        type(R.id.email_address1_edittext, "dana@example.com");
        activity.findViewById(R.id.reset_password_submit).performClick();

        assertEquals(activity.getString(R.string.reset_password_sent, "dana@example.com"), messageAfterReply());
        HomeActivity4 again = Robolectric.buildActivity(HomeActivity4.class).setup().get();
        assertEquals("dana@example.com", ((EditText) again.findViewById(R.id.email_address1_edittext)).getText().toString());
    }

    /** The card number the sign-in hands on is filled in, and the reset goes to that card's member. */
    @Test
    public void theCardNumberHandedOnIsFilledInAndTheResetGoesToItsMember() {
        HomeActivity4 reset = Robolectric.buildActivity(HomeActivity4.class, new Intent().putExtra("cardnumber", "7000000001")).setup().get();
        reset.findViewById(R.id.reset_password_submit).performClick();

        assertEquals(activity.getString(R.string.reset_password_sent, "dana@example.com"), messageAfterReply());
    }

    @Test
    public void moreThanOneFieldIsRefusedBeforeSending() {
        type(R.id.printed_card_number_title_label_edittext, "6001 2345");
        type(R.id.email_address_edittext, "dana@example.com");
        activity.findViewById(R.id.reset_password_submit).performClick();

        assertEquals("Unable to submit your information. Please do not fill in more than one field on this page.", lastMessage());
        assertFalse(BackendServer.log().contains("POST members/password_reset"));
    }

    @Test
    public void anAccountWithAHintQuestionIsAskedItFirst() {
        JsonObject hint = new JsonObject();
        hint.addProperty("password_hint_question", "First pet?");
        hint.addProperty("password_hint_answer", "Rex");
        BackendServer.db().update("members", "1", hint);
        type(R.id.username_title_reset_password_label_edittext, "dana");
        activity.findViewById(R.id.reset_password_submit).performClick();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_password_hint_question) != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("First pet?", ((TextView) dialog.findViewById(R.id.dialog_password_hint_question)).getText().toString());
        assertNull(dialog.findViewById(android.R.id.title)); // no blank title bar over it
        ((EditText) dialog.findViewById(R.id.dialog_password_hint_answer)).setText(" rex ");
        dialog.findViewById(R.id.dialog_password_hint_submit).performClick();
        assertEquals(activity.getString(R.string.reset_password_sent, "dana@example.com"), messageAfterReply());
    }

    @Test
    public void anUnknownAccountShowsTheBackEndsRefusal() {
        type(R.id.email_address_edittext, "nobody@example.com");
        activity.findViewById(R.id.reset_password_submit).performClick();

        assertEquals("No account matches the information given", messageAfterReply());
    }

    @Test
    public void aBackEndUnavailableWithNoBodyShowsTheServiceError() throws Exception {
        try (AutoCloseable unavailable = Backend.answerFirst((req, db) -> new BackendServer.Reply(503, "text/plain", ""))) {
            type(R.id.email_address_edittext, "dana@example.com");
            activity.findViewById(R.id.reset_password_submit).performClick();

            assertEquals(activity.getString(R.string.default_service_error_text), messageAfterReply());
        }
    }
}
