package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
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

@RunWith(RobolectricTestRunner.class)
public class ProfileFormActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackEnd() {
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = null; // no session left by an earlier test's screens
    }

    /** The home's loads and the form's stores load, queued behind them on the serial executor, end here, not in the next test. */
    @After
    public void settle() {
        Backend.settle();
    }

    /** The home screen's side menu, its profile entry clicked; the profile form it opens, if any. */
    private ProfileFormActivity openFromTheSideMenu() {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        home.findViewById(R.id.base_profile_header).performClick();
        android.content.Intent next = shadowOf(home).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        assertEquals(ProfileFormActivity.class.getName(), next.getComponent().getClassName()); // not the custom fields form (off)
        ProfileFormActivity form = Robolectric.buildActivity(ProfileFormActivity.class, next).setup().get();
        // The profile's answer filled in, so that a submit sends the whole form.
        Backend.idleUntil(() -> !text(form, R.id.enroll_first_name).isEmpty());
        return form;
    }

    private void signIn() {
        JsonObject grant = new JsonObject();
        grant.addProperty("grant", "g-dana");
        BackendServer.db().update("members", "1", grant);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("saveODAccessToken", "g-dana").commit();
    }

    /** Waits for the save's answer: the form says the profile is saved (nothing runs on into the next test). */
    private void savedShown(ProfileFormActivity form) {
        String saved = form.getString(R.string.profile_saved);
        Backend.alert(saved);
    }

    private String text(ProfileFormActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void aProfileAnswerThatIsNotJsonShowsTheGenericError() throws Exception {
        signIn();
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        home.findViewById(R.id.base_profile_header).performClick();
        Backend.settle();
        com.sun.net.httpserver.HttpServer empty = Backend.answerNotJson(app, "");
        try {
            ProfileFormActivity form = Robolectric.buildActivity(ProfileFormActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            Backend.alert(form.getString(R.string.default_service_error_text));
            Backend.settle();
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void theMembersProfileOpensFromTheSideMenuAndAChangeIsSaved() {
        signIn();
        ProfileFormActivity form = openFromTheSideMenu();
        assertEquals("Profile", form.titleView.getText().toString());
        assertTrue(Colours.contrast(form.titleView.getCurrentTextColor(), Colours.of(form.findViewById(R.id.base_top_bar).getBackground())) >= 3);
        assertEquals("Dana", text(form, R.id.enroll_first_name));
        assertEquals("dana@example.com", text(form, R.id.enroll_email));
        assertFalse(form.findViewById(R.id.enroll_password).isShown()); // no password field it would not save
        assertFalse(form.findViewById(R.id.signup_title).isShown()); // nor the sign-up's "Join" heading over the profile
        assertFalse(form.dialog.isShowing()); // the loading dialog put away with the profile

        ((TextView) form.findViewById(R.id.enroll_email)).setText("");
        form.findViewById(R.id.btn_submit).performClick();
        Backend.alert(form.getString(R.string.signup_required_fields_firstpage)); // an alert, not a passing toast
        ((TextView) form.findViewById(R.id.enroll_email)).setText("dana.example.com");
        form.findViewById(R.id.btn_submit).performClick();
        Backend.alert("Email is invalid"); // the back end's refusal, with its loading dialog put away
        assertFalse(form.dialog.isShowing());
        JsonObject before = BackendServer.db().get("members", "1");
        ((TextView) form.findViewById(R.id.enroll_email)).setText("dana.new@example.com");
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(form.dialog.isShowing()); // the save's wait, up until its answer
        savedShown(form);

        JsonObject saved = BackendServer.db().get("members", "1");
        assertEquals("dana.new@example.com", saved.get("email").getAsString());
        for (String kept : new String[]{"last_name", "phone", "zip", "birthday"}) {
            assertEquals(kept, before.get(kept), saved.get(kept)); // shown and sent back as they were, not blanked
        }
        // kept where the PIN reset, rewards and feedback read the member's email
        assertEquals("dana.new@example.com", PreferenceManager.getDefaultSharedPreferences(app).getString("emailaddress", null));
    }

    @Test
    public void aNameTheMemberChangesOnAnotherDeviceIsShownOnReopeningAndThisDeviceStaysSignedIn() throws Exception {
        signIn();
        openFromTheSideMenu().finish();
        // The member's other device signs in by card and saves a new first name and choices, each its own call to the back end.
        String grant = new org.json.JSONObject(otherDevice("POST", "account/sign_in", null, "{\"card_number\": \"7000000001\"}")).getString("authorizationGrant");
        otherDevice("PUT", "account/profile", grant, "{\"first_name\": \"Dani\", \"salutation\": \"Mx\", \"birth_month\": \"May\", \"state\": \"IL\", \"country\": \"Canada\"}");

        ProfileFormActivity form = openFromTheSideMenu();
        assertEquals("Dani", text(form, R.id.enroll_first_name));
        assertEquals("Mx May IL Canada", text(form, R.id.salutation_field) + " " + text(form, R.id.birth_month_field)
                + " " + text(form, R.id.state_field) + " " + text(form, R.id.country_field)); // the choices too, so a save keeps them
    }

    /** A call of the member's other device to the back end; its answer. */
    private static String otherDevice(String method, String path, String grant, String body) throws java.io.IOException {
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(BackendServer.start() + path).openConnection();
        call.setRequestMethod(method);
        call.setRequestProperty("Content-Type", "application/json");
        if (grant != null) {
            call.setRequestProperty("Authorization", "Bearer " + grant);
        }
        call.setDoOutput(true);
        call.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, call.getResponseCode());
        return new String(call.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void aStateAndBirthMonthPickedFromTheirListsFillTheFieldsAndAreSaved() {
        signIn();
        ProfileFormActivity form = openFromTheSideMenu();
        form.findViewById(R.id.state_field).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the list's rows drawn (they threw)
        ListView list = (ListView) ((ViewGroup) form.dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertNull(form.dialog.findViewById(android.R.id.title)); // no blank title bar over it
        assertEquals(form.getResources().getStringArray(R.array.signup_states)[0], ((TextView) list.getChildAt(0)).getText().toString()); // the states listed
        list.performItemClick(list.getChildAt(0), 13, 13);

        assertFalse(form.dialog.isShowing());
        assertEquals(13, form.stateIndex);
        assertEquals("IL", text(form, R.id.state_field)); // where the stores are
        Finger.tapOnScreen(form.findViewById(R.id.state_field)); // tapped again with a finger: the list shows again
        assertTrue(form.dialog.isShowing());
        form.dialog.dismiss();
        for (int other : new int[]{R.id.salutation_field, R.id.country_field, R.id.hint_question_field, R.id.custom_questions_field}) {
            form.findViewById(other).performClick(); // each choice field opens its own list
            assertTrue(form.dialog.isShowing());
            form.dialog.dismiss();
        }
        form.findViewById(R.id.birth_month_field).performClick(); // the birth month was picked, then dropped on saving
        list = (ListView) ((ViewGroup) form.dialog.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getChildAt(0), 3, 3);
        form.findViewById(R.id.btn_submit).performClick();
        savedShown(form);
        assertEquals(text(form, R.id.state_field), BackendServer.db().get("members", "1").get("state").getAsString());
        assertEquals(form.getResources().getStringArray(R.array.signup_birth_months)[3], BackendServer.db().get("members", "1").get("birth_month").getAsString());
    }

    @Test
    public void theFavoriteStoreIsPickedFromTheStoresAndSaved() {
        signIn();
        ProfileFormActivity form = openFromTheSideMenu();
        Backend.idleUntil(() -> form.favoriteStoreItems != null && text(form, R.id.favorite_store_field).equals("Main Street"));
        form.favoriteStoreView.performClick();
        ListView list = (ListView) ((ViewGroup) form.dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertNull(form.dialog.findViewById(android.R.id.title)); // no blank title bar over it
        assertTrue(form.dialog.isShowing());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertFalse(form.dialog.isShowing()); // the list put away with the store picked
        form.findViewById(R.id.btn_submit).performClick();
        savedShown(form);

        assertEquals(BackendServer.db().all("sites").get(1).getAsJsonObject().get("name").getAsString(),
                BackendServer.db().get("members", "1").get("favorite_store").getAsString());
    }

    @Test
    public void withNoMemberSignedInTheProfileEntryOpensNothing() {
        assertNull(openFromTheSideMenu());
    }
}
