package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.BackendServer;

/** The first design's password reset, opened with the username the sign-in screen hands on. */
@RunWith(RobolectricTestRunner.class)
public class Design1HomeActivityTest {
    @Test
    public void theSecondEmailFieldSendsTheReset() {
        Backend.start(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Design1HomeActivity.class).putExtra("username", "dana");
        Design1HomeActivity activity = Robolectric.buildActivity(Design1HomeActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.design1_email1_edittext)).setText("dana@example.com");
        activity.findViewById(R.id.reset_password_submit).performClick();
        Backend.alert(activity.getString(R.string.reset_password_sent, "dana@example.com"));
        assertNotNull(BackendServer.db().find("members", "email", "dana@example.com").get("reset_requested_at"));
    }

    @Test
    public void anAccountsHintQuestionIsAnsweredWithWhatIsTypedInIt() {
        Backend.start(RuntimeEnvironment.getApplication());
        JsonObject hint = new JsonObject();
        hint.addProperty("password_hint_question", "First pet?");
        hint.addProperty("password_hint_answer", "Rex");
        BackendServer.db().update("members", "1", hint);
        HomeActivity3 signIn = Robolectric.buildActivity(HomeActivity3.class).setup().get();
        ((EditText) signIn.findViewById(R.id.username)).setText("dana@example.com");
        signIn.findViewById(R.id.login_forgot).performClick();
        Design1HomeActivity activity = Robolectric.buildActivity(Design1HomeActivity.class,
                shadowOf(signIn).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.design1_email_edittext)).setText("dana@example.com");
        activity.findViewById(R.id.reset_password_submit).performClick();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_password_hint_question) != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_password_hint_answer)).setText("Rex");
        dialog.findViewById(R.id.dialog_password_hint_submit).performClick();
        Backend.alert(activity.getString(R.string.reset_password_sent, "dana@example.com"));
        assertNotNull(BackendServer.db().find("members", "email", "dana@example.com").get("reset_requested_at"));
    }
}
