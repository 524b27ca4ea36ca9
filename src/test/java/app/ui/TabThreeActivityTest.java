package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        fill("sam@example.com", "secret"); // six characters, the shortest taken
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

    /** A blank last name, emails or passwords that differ, and a password under six characters are each refused before anything is sent. */
    @Test
    public void theFormsOtherRulesEachRefuseBeforeAnythingIsSent() {
        int[] fields = {R.id.enroll_last_name, R.id.enroll_confirm_email, R.id.enroll_confirm_password, R.id.enroll_password};
        String[] typed = {"", "sam@example.org", "secret8", "secre"};
        int[] refusals = {R.string.enroll_name_required, R.string.enroll_email_mismatch, R.string.enroll_password_mismatch, R.string.enroll_password_short};
        for (int i = 0; i < fields.length; i++) {
            fill("sam@example.com", "secret9");
            type(fields[i], typed[i]);
            activity.findViewById(R.id.enroll).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the refused task ends
            assertEquals(activity.getString(refusals[i]), lastMessage());
        }
        assertFalse(BackendServer.log().contains("POST customers/sign_up"));
    }

    /** Touching the birth date and the anniversary opens their pickers; the fields show the month and the date picked. */
    @Test
    public void theDateFieldsOpenTheirPickersAndShowWhatIsPicked() {
        for (int field : new int[]{R.id.dateOfBirth, R.id.anniversaryDate}) {
            activity.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2015, 5, 20);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("June", ((EditText) activity.findViewById(R.id.dateOfBirth)).getText().toString());
        assertEquals("06/20/2015", ((EditText) activity.findViewById(R.id.anniversaryDate)).getText().toString());
    }

    @Test
    public void theBackEndsRefusalIsShown() {
        fill("pat@example.com", "secret9");
        activity.findViewById(R.id.enroll).performClick();
        Backend.idleUntil(() -> lastMessage() != null);

        assertTrue(lastMessage(), lastMessage().contains("already been taken"));
        assertNull(new CardRepository(activity).queryDefaultIdentity());
    }

    @Test
    public void aTappedPerkStandsOutFromTheOthersUntilItIsTappedAgain() {
        android.widget.ListView perks = activity.findViewById(R.id.enroll_perks);
        android.widget.TextView coffee = perks.getChildAt(0).findViewById(R.id.perkLabel);
        int untapped = ((android.widget.TextView) perks.getChildAt(1).findViewById(R.id.perkLabel)).getCurrentTextColor();
        perks.performItemClick(perks.getChildAt(0), 0, 0);
        assertTrue(coffee.getCurrentTextColor() != untapped); // chosen
        perks.performItemClick(perks.getChildAt(0), 0, 0);
        assertEquals(untapped, coffee.getCurrentTextColor()); // chosen no more
    }
}
