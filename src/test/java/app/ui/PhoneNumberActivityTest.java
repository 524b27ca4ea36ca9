package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import server.Backend;
import server.BackendServer;

/** A guest's phone number, asked for before a gift card payment (as the suggestions screen opens it). */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberActivityTest {
    private PhoneNumberActivity activity;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneNumberActivity.class)
                .putExtra("BasketID", "b-1").putExtra("showCouponLayout", false)
                .putExtra("IsCreditCard", false).putExtra("IsOnlyGift", false).putExtra("giftBalance", 12.5);
        activity = Robolectric.buildActivity(PhoneNumberActivity.class, intent).setup().get();
    }

    /** The contact details request that the screen sends on opening ends in this test, whichever the test waited for. */
    @After
    public void settle() {
        Backend.settle();
    }

    @Test
    public void theOrderingUsersContactNumberFillsTheFieldWhenNoneIsKept() {
        Backend.orderingGrant(RuntimeEnvironment.getApplication(), "pat@example.com");
        PhoneNumberActivity screen = Robolectric.buildActivity(PhoneNumberActivity.class, activity.getIntent()).setup().get();

        // Both screens' loadings close on their answers (the first screen's, with no token, is refused).
        Backend.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        assertEquals("no contact details", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // the refusal, in the back end's words
        assertEquals("2175550188", PreferenceManager.getDefaultSharedPreferences(screen).getString("MobileNumber", null));
        assertEquals("2175550188", ((EditText) screen.findViewById(R.id.phoneNumberEditText)).getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void afterAMemberSignsOutTheNextMembersOwnNumberFillsTheField() {
        Backend.orderingGrant(RuntimeEnvironment.getApplication(), "pat@example.com");
        Robolectric.buildActivity(PhoneNumberActivity.class, activity.getIntent()).setup();
        Backend.settle(); // Pat's number kept
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.help_sign_out_button).performClick();
        Backend.settle();

        com.google.gson.JsonObject sam = new com.google.gson.JsonObject(), grant = new com.google.gson.JsonObject();
        sam.addProperty("email", "sam@example.com");
        sam.addProperty("contactdetails", "2175550199");
        BackendServer.db().insert("od_users", sam);
        grant.addProperty("email", "sam@example.com");
        grant.addProperty("authorization_grant", "odg-sam");
        BackendServer.db().insert("od_grants", grant);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("saveODAccessToken", "odg-sam").commit();
        PhoneNumberActivity next = Robolectric.buildActivity(PhoneNumberActivity.class, activity.getIntent()).setup().get();
        Backend.settle();
        assertEquals("2175550199", ((EditText) next.findViewById(R.id.phoneNumberEditText)).getText().toString().replaceAll("\\D", ""));
    }

    private void enter(String number) {
        ((EditText) activity.findViewById(R.id.phoneNumberEditText)).setText(number);
        activity.findViewById(R.id.continueTextView).performClick();
    }

    @Test
    public void aTenDigitNumberIsKeptAndThePaymentScreenOpensForTheGiftCard() {
        assertTrue(activity.findViewById(R.id.continueTextView).getHeight() > 0); // below the field, scrolled to on a small screen
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.phoneImageView)).getDrawable() != null); // the phone picture the code sizes shows
        EditText field = activity.findViewById(R.id.phoneNumberEditText);
        SoftKeyboard.type(field, "5559");
        field.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).deleteSurroundingText(1, 0); // a wrong digit taken back
        SoftKeyboard.type(field, "1234567");
        assertEquals("(555) 123-4567", field.getText().toString()); // set out as it is typed
        SoftKeyboard.type(field, "8"); // an eleventh digit: the field holds fourteen characters
        assertEquals("(555) 123-4567", field.getText().toString());
        // A finger lifted on the field leaves the keyboard up; lifted below it or beside it, it puts the keyboard away.
        shadowOf(activity).setCurrentFocus(field); // the focused field, as the device reports it (Robolectric keeps its own)
        android.view.inputmethod.InputMethodManager keyboard = activity.getSystemService(android.view.inputmethod.InputMethodManager.class);
        int[] at = new int[2];
        field.getLocationOnScreen(at);
        float[][] lifts = {{10, field.getHeight() / 2f}, {10, field.getHeight() + 20}, {field.getWidth() + 10, field.getHeight() / 2f}};
        for (int i = 0; i < lifts.length; i++) {
            keyboard.showSoftInput(field, 0);
            activity.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, at[0] + lifts[i][0], at[1] + lifts[i][1], 0));
            assertEquals(i == 0, shadowOf(keyboard).isSoftInputVisible());
        }
        activity.findViewById(R.id.continueTextView).performClick();

        assertEquals("5551234567", PreferenceManager.getDefaultSharedPreferences(activity).getString("MobileNumber", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity2.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("IsCreditCard", true));
        assertEquals(12.5, next.getDoubleExtra("giftBalance", 0), 0);
        PhoneNumberActivity again = Robolectric.buildActivity(PhoneNumberActivity.class, activity.getIntent()).setup().get();
        assertEquals("(555) 123-4567", ((EditText) again.findViewById(R.id.phoneNumberEditText)).getText().toString()); // the kept number
    }

    @Test
    public void aNumberOfAnotherLengthIsRefused() {
        enter("12345"); // too short for the length check: the other refusal
        assertEquals("Please enter a valid phone number.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        enter("1234567890123"); // thirteen digits: the longest that is told its length is wrong
        assertEquals("Invalid phone number", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        enter("555123"); // six digits: the shortest that is told its length is wrong

        assertEquals("Invalid phone number", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("MobileNumber", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.slideMenuImageView).getVisibility()); // no way back: home only
        activity.findViewById(R.id.slideMenuHomeImageView).performClick();
        assertEquals(HomeActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
