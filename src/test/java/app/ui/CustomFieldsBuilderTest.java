package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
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
public class CustomFieldsBuilderTest {
    private CustomFieldsBuilder form;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        JsonObject grant = new JsonObject();
        grant.addProperty("grant", "g-dana");
        BackendServer.db().update("members", "1", grant);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("saveODAccessToken", "g-dana").commit();
        form = Robolectric.buildActivity(CustomFieldsBuilder.class).setup().get();
        Backend.idleUntil(() -> form.favoriteStoreOptions != null); // the stores' load ends before the test does
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void aCountryPickedFromItsListFillsTheFieldAndKeepsItsRow() {
        form.countryView.performClick();
        ListView list = (ListView) ((ViewGroup) form.dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertNull(form.dialog.findViewById(android.R.id.title)); // no blank title bar over it
        list.performItemClick(list.getChildAt(0), 1, 1);

        assertFalse(form.dialog.isShowing());
        assertEquals(1, form.countryIndex);
        assertEquals(form.getResources().getStringArray(R.array.signup_countries)[1], form.countryView.getText().toString());
    }

    @Test
    public void theFavoriteStoreIsPickedFromTheLoadedStoresListedByName() {
        Backend.idleUntil(() -> form.favoriteStoreOptions != null);
        form.storeView.performClick();
        ListView list = (ListView) ((ViewGroup) form.dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertNull(form.dialog.findViewById(android.R.id.title)); // no blank title bar over it
        assertEquals("[Lakeside, Main Street]", form.favoriteStoreOptions.toString()); // the back end answers Main Street first
        list.performItemClick(list.getChildAt(0), 0, 0);

        assertEquals(0, form.favoriteStoreIndex);
        assertEquals("Lakeside", form.storeView.getText().toString());
    }

    @Test
    public void theBirthdayPopupWritesThePickedDate() {
        form.birthMonthView.performClick();
        assertEquals(View.VISIBLE, form.popupView.getVisibility());
        form.dateDialogPicker.updateDate(1990, 4, 7);
        form.findViewById(R.id.date_popup_ok).performClick();

        assertEquals(View.GONE, form.popupView.getVisibility());
        assertEquals("05-07-1990", form.birthMonthView.getText().toString());
    }

    @Test
    public void aFilledFormIsSavedAsTheProfile() {
        type(R.id.enroll_first_name, "Dana");
        type(R.id.enroll_last_name, "Reyes");
        type(R.id.enroll_email, "dana.new@example.com");
        form.findViewById(R.id.btn_submit).performClick();
        String saved = form.getString(R.string.profile_saved);
        Backend.alert(saved);

        assertEquals("dana.new@example.com", BackendServer.db().get("members", "1").get("email").getAsString());
    }

    @Test
    public void anEmptyRequiredFieldIsMarkedAndNothingIsSent() {
        type(R.id.enroll_first_name, "Dana");
        type(R.id.enroll_last_name, "Reyes");
        form.findViewById(R.id.btn_submit).performClick();

        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_enroll_email).getVisibility());
        assertTrue(form.errorFieldIds.containsKey("enroll_email"));
        assertFalse(BackendServer.log().contains("PUT account/profile"));
        form.findViewById(R.id.enroll_email).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.GONE, form.findViewById(R.id.tv_enroll_email).getVisibility()); // a touch on the field clears its mark
    }
}
