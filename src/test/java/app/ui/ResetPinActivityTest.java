package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.preference.PreferenceManager;
import android.widget.EditText;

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
public class ResetPinActivityTest {
    private ResetPinActivity activity;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("emailaddress", "dana@example.com").commit();
        // As the in-store PIN screen's reset link opens it.
        InStorePinActivity pin = Robolectric.buildActivity(InStorePinActivity.class).setup().get();
        pin.findViewById(R.id.inStoreResetPinTV).performClick();
        android.content.Intent opened = shadowOf(pin).getNextStartedActivity();
        assertEquals(ResetPinActivity.class.getName(), opened.getComponent().getClassName());
        activity = Robolectric.buildActivity(ResetPinActivity.class, opened).setup().get();
    }

    private static String lastMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || dialog instanceof ProgressDialog ? null : shadowOf(dialog).getMessage().toString();
    }

    private void reset(String email) {
        ((EditText) activity.findViewById(R.id.enroll_email)).setText(email);
        activity.findViewById(R.id.btn_submit).performClick();
        Backend.idleUntil(() -> lastMessage() != null);
    }

    @Test
    public void aMembersEmailGetsAResetCode() {
        assertEquals("dana@example.com", ((EditText) activity.findViewById(R.id.enroll_email)).getText().toString()); // the signed-in member's
        reset("dana@example.com");

        assertEquals(activity.getString(R.string.reset_pin_sent), lastMessage());
        assertNotNull(BackendServer.db().get("members", "1").get("reset_code"));
    }

    @Test
    public void anUnknownEmailIsRefused() {
        reset("nobody@example.com");

        assertTrue(lastMessage(), lastMessage().contains("not found"));
        assertFalse(BackendServer.db().get("members", "1").has("reset_code"));
    }
}
