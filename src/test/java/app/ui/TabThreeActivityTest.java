package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TabThreeActivityTest {
    private TabThreeActivity activity;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(TabThreeActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void fill(String email, String password) {
        type(R.id.enroll_first_name, "Sam");
        type(R.id.enroll_last_name, "Rivera");
        type(R.id.enroll_email, email);
        type(R.id.enroll_confirm_email, email);
        type(R.id.enroll_password, password);
        type(R.id.enroll_confirm_password, password);
    }

    private static String lastMessage() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void enrollingSignsTheMemberUpAndOpensHome() {
        fill("sam@example.com", "secret9");
        activity.findViewById(R.id.enroll).performClick();
        CardRepository cards = new CardRepository(activity);
        Backend.idleUntil(() -> cards.queryDefaultIdentity() != null);

        IdentityModels.DefaultIdentity member = cards.queryDefaultIdentity();
        assertEquals("sam@example.com", member.username);
        assertNotNull(cards.findIdentity(member.username, member.cardNumber).accessToken);
        assertNotNull(BackendServer.db().find("customers", "email", "sam@example.com"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.ui.HomeActivity2", next.getComponent().getClassName());
    }

    @Test
    public void anInvalidEmailIsRefusedBeforeAnythingIsSent() {
        fill("not-an-email", "secret9");
        activity.findViewById(R.id.enroll).performClick();

        assertEquals(activity.getString(R.string.enroll_email_invalid), lastMessage());
        assertFalse(BackendServer.log().contains("POST customers/sign_up"));
        assertNull(new CardRepository(activity).queryDefaultIdentity());
    }

    @Test
    public void theBackEndsRefusalIsShown() {
        fill("pat@example.com", "secret9");
        activity.findViewById(R.id.enroll).performClick();
        Backend.idleUntil(() -> lastMessage() != null);

        assertTrue(lastMessage(), lastMessage().contains("already been taken"));
        assertNull(new CardRepository(activity).queryDefaultIdentity());
    }
}
