package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Backend;
import server.BackendServer;

/** The sign-up form that the sign-in screen's sign-up button opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivity2Test {
    private LoginActivity2 activity;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        HomeActivity3 signIn = Robolectric.buildActivity(HomeActivity3.class).setup().get();
        signIn.findViewById(R.id.login_signup).performClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(LoginActivity2.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(LoginActivity2.class, next).setup().get();
    }

    /** The stores' load that the form starts on opening (StoresByStateTask) ends in this test, whichever the test waited for. */
    @After
    public void settle() {
        Backend.settle();
    }

    /** The page's button as a user sees it: the form's layout listener shows Continue or Submit, by whether the form scrolls. */
    private void tapThePagesButton() {
        tapThePagesButton(activity);
    }

    /** Taps the page's button that the sign-up layout shows (Continue or Submit, by whether the form scrolls). */
    static void tapThePagesButton(android.app.Activity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View shown = activity.findViewById(R.id.signup_continue).isShown()
                ? activity.findViewById(R.id.signup_continue) : activity.findViewById(R.id.btn_submit);
        assertTrue(shown.isShown());
        shown.performClick();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String lastMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || dialog instanceof ProgressDialog ? null : shadowOf(dialog).getMessage().toString();
    }

    private void firstPage() {
        type(R.id.enroll_first_name, "Lee");
        type(R.id.enroll_last_name, "Park");
        type(R.id.enroll_email, "lee@example.com");
        type(R.id.enroll_password, "secret77 ");
        type(R.id.enroll_confirm_password, "secret77 ");
        tapThePagesButton();
    }

    @Test
    public void bothPagesSignTheNewMemberUp() {
        firstPage();
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.signup_page1).getVisibility()); // page 2 in its place
        type(R.id.enroll_zip, "10002");
        tapThePagesButton();
        Backend.idleUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("10002", BackendServer.db().find("members", "email", "lee@example.com").get("zip").getAsString());
        // the password as typed, as the sign-in sends it (it was trimmed, so the member could not sign in)
        assertEquals("secret77 ", BackendServer.db().find("members", "email", "lee@example.com").get("password").getAsString());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getString("saveODAccessToken", "").isEmpty());
    }

    @Test
    public void anAnswerThatIsNotJsonShowsTheGenericError() throws Exception {
        Backend.idleUntil(() -> activity.favoriteStoreName != null);
        firstPage();
        type(R.id.enroll_zip, "10002");
        submitToAnAnswerThatIsNotJson(activity, "");
    }

    /** Submits the sign-up's last page to a back end that answers that text: the generic error shows and the form stays. */
    static void submitToAnAnswerThatIsNotJson(android.app.Activity activity, String body) throws java.io.IOException {
        com.sun.net.httpserver.HttpServer page = Backend.answerNotJson(activity, body);
        try {
            tapThePagesButton(activity);
            Backend.alert(activity.getString(R.string.default_service_error_text));
            assertFalse(activity.isFinishing());
        } finally {
            page.stop(0);
        }
    }

    @Test
    public void aMissingZipIsAskedForAndNothingIsSent() {
        firstPage();
        tapThePagesButton();

        assertEquals(activity.getString(R.string.signup_required_fields_secondpage), lastMessage());
        assertNull(BackendServer.db().find("members", "email", "lee@example.com"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theFavoriteStoreAndBirthMonthArePickedAndSentWithTheMember() {
        Backend.idleUntil(() -> activity.favoriteStoreName != null);
        firstPage();
        assertTrue(activity.displayText.isShown()); // on the second page, once Continue shows it
        activity.displayText.performClick();
        ListView list = (ListView) ((ViewGroup) activity.dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertNull(activity.dialog.findViewById(android.R.id.title)); // no blank title bar over it
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getColor(R.color.high_contrast_color), ((ColorDrawable) list.getChildAt(1).getBackground()).getColor()); // none marked yet
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(activity.findViewById(R.id.birth_month_field).isShown());
        list = listOpenedBy(activity.findViewById(R.id.birth_month_field)); // picked, and once dropped from the member sent
        assertEquals(activity.getColor(R.color.high_contrast_color), ((ColorDrawable) list.getChildAt(3).getBackground()).getColor()); // none marked yet
        list.performItemClick(list.getChildAt(3), 3, 3);
        list = listOpenedBy(activity.findViewById(R.id.birth_month_field)); // opened again, the month picked is the one marked
        assertEquals(activity.getColor(R.color.primary_color), ((ColorDrawable) list.getChildAt(3).getBackground()).getColor());
        list.performItemClick(list.getChildAt(3), 3, 3);
        type(R.id.enroll_zip, "10002");
        tapThePagesButton();
        Backend.idleUntil(activity::isFinishing);

        assertEquals(BackendServer.db().all("sites").get(1).getAsJsonObject().get("name").getAsString(),
                BackendServer.db().find("members", "email", "lee@example.com").get("favorite_store").getAsString());
        assertEquals(activity.getResources().getStringArray(R.array.signup_birth_months)[3],
                BackendServer.db().find("members", "email", "lee@example.com").get("birth_month").getAsString());
    }

    @Test
    public void theFormKilledInTheBackgroundAfterTheBirthDateWasPickedComesBackWithoutThePicker() {
        org.robolectric.android.controller.ActivityController<LoginActivity2> killed = Robolectric.buildActivity(LoginActivity2.class, activity.getIntent()).setup();
        activity = killed.get();
        firstPage();
        assertTrue(killed.get().dateView.isShown()); // on the second page, once Continue shows it
        killed.get().dateView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.os.Bundle saved = new android.os.Bundle();
        killed.saveInstanceState(saved);
        org.robolectric.shadows.ShadowDialog.reset(); // a new process shows no dialog of the old one

        LoginActivity2 again = Robolectric.buildActivity(LoginActivity2.class, activity.getIntent()).setup(saved).get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(again.getSupportFragmentManager().getFragments().isEmpty());
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog()); // no picker shown by itself, with nothing to hand its date to
    }

    @Test
    public void theBirthDatePickedIsShownAndSentWithTheMember() {
        assertEquals("Birthday", activity.dateView.getHint().toString()); // it read "Birth month", as the birth month field beside it
        firstPage();
        assertTrue(activity.dateView.isShown()); // on the second page, once Continue shows it
        activity.dateView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 1990, 4, 17);
        assertEquals("05-17-1990", activity.dateView.getText().toString());
        type(R.id.enroll_zip, "10002");
        tapThePagesButton();
        Backend.idleUntil(activity::isFinishing);

        assertEquals("05-17-1990", BackendServer.db().find("members", "email", "lee@example.com").get("birthday").getAsString());
    }

    @Test
    public void theFieldHintedSalutationListsTheSalutations() {
        firstPage();
        ViewGroup page = (ViewGroup) activity.findViewById(R.id.signup_page2);
        android.widget.TextView salutation = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            CharSequence hint = ((android.widget.TextView) page.getChildAt(i)).getHint();
            if (hint != null && activity.getString(R.string.bottom_sheet_header_salutation).equals(hint.toString())) {
                salutation = (android.widget.TextView) page.getChildAt(i); // as a user finds it (it was hinted as the custom question is)
            }
        }
        org.junit.Assert.assertNotNull("no field is hinted as the salutation", salutation);
        ListView list = listOpenedBy(salutation);
        assertNull(activity.dialog.findViewById(android.R.id.title)); // no blank title bar over it
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(activity.getResources().getStringArray(R.array.signup_salutations)[1], salutation.getText().toString());
        list = listOpenedBy(salutation); // opened again, the row picked is the one marked
        assertEquals(activity.getColor(R.color.primary_color), ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
        assertEquals(activity.getColor(R.color.high_contrast_color), ((ColorDrawable) list.getChildAt(0).getBackground()).getColor());
        for (int id : new int[] {R.id.state_field, R.id.country_field, R.id.hint_question_field, R.id.custom_questions_field}) {
            assertTrue(activity.findViewById(id).isShown()); // the form's other lists mark their pick as well
            list = listOpenedBy(activity.findViewById(id));
            list.performItemClick(list.getChildAt(1), 1, 1);
            list = listOpenedBy(activity.findViewById(id));
            assertEquals(activity.getColor(R.color.primary_color), ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
            assertEquals(activity.getColor(R.color.high_contrast_color), ((ColorDrawable) list.getChildAt(0).getBackground()).getColor());
        }
    }

    /** Taps a form field that opens a choice list, and answers the list shown. */
    private ListView listOpenedBy(View field) {
        field.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (ListView) ((ViewGroup) activity.dialog.findViewById(android.R.id.content)).getChildAt(0);
    }
}
