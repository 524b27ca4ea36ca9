package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

import server.Backend;

/** The first design's survey prompt; nothing in the project opens it, so it starts as its manifest entry with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class SurveyHomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SurveyHomeActivity open(boolean fromAccount) throws Exception {
        String url = Backend.start(app);
        SurveyMessage message = new SurveyMessage();
        message.code = 900L;
        Intent intent = new Intent(app, SurveyHomeActivity.class).putExtra("fromAccount", fromAccount).putExtra("showRateDialog", true)
                .putExtra("surveyDetails", DelayedVisibilityTask.parseSurvey(new JSONObject(
                        BackendRequests.exchange("GET", url + "surveys/SV-100", new HashMap<>(), null))))
                .putExtra("surveyMessage", message);
        return Robolectric.buildActivity(SurveyHomeActivity.class, intent).setup().get();
    }

    @Test
    public void takeTheSurveyOpensItAndKeepsTheMessageCode() throws Exception {
        SurveyHomeActivity home = open(false);
        assertEquals("How was your visit?", ((TextView) home.findViewById(R.id.txtSurveyTitle)).getText().toString());
        home.takeSurveyButton.performClick();

        Intent take = shadowOf(home).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), take.getComponent().getClassName());
        assertEquals("SV-100", ((SurveyDetails) take.getSerializableExtra("surveyDetails")).code);
        assertEquals(900L, ((SurveyMessage) take.getSerializableExtra("surveyMessage")).code.longValue()); // the message the survey answers
        assertFalse(home.takeSurveyButton.isEnabled());
        assertTrue(home.isFinishing());
        assertEquals("900", PreferenceManager.getDefaultSharedPreferences(app).getString("surveyMessageCode", null));
    }

    @Test
    public void fromTheAccountItFirstAsksForARatingWhichCancelStopsAskingFor() throws Exception {
        open(true);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.btnCancel).performClick();

        assertFalse(rate.isShowing());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals("false", prefs.getString("shouldShowAlert", null));
    }

    @Test
    public void aLowRatingAsksForFeedbackByMail() throws Exception {
        SurveyHomeActivity home = open(true);
        ((RatingBar) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ratingBar5)).setRating(2f);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.appreview_feedback_alert_message), shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(home.getString(R.string.appreview_feedback_receiver_emailid), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertFalse(ask.isShowing());
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(app).getString("shouldShowAlert", null));
    }
}
