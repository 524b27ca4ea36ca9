package app.ui;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
