package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class RateUsDialogTest {
    private Activity show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RateUsDialog.show(activity);
        return activity;
    }

    /** The help screen asks for a rating when it opens: these stars are given. */
    private static Activity rateOnTheHelpScreen(float stars) {
        Backend.start(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar5)).setRating(stars);
        return activity;
    }

    @Test
    public void fiveStarsOnTheHelpScreensPromptThenRateNowOpenTheStorePage() {
        // four stars or more bring this dialog
        Activity activity = rateOnTheHelpScreen(5f);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnRateNow).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getData().toString());
        assertFalse(dialog.isShowing());
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(activity).getString("shouldShowAlert", null));
    }

    @Test
    public void threeStarsOnTheHelpScreensPromptAskForFeedbackByMail() {
        Activity activity = rateOnTheHelpScreen(3f); // the most stars that still ask for feedback
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("App feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(ask.isShowing());
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(activity).getString("shouldShowAlert", null));
    }

    @Test
    public void twoStarsThenCancelOnTheMailAlertStopAskingAndMailNothing() {
        Activity activity = rateOnTheHelpScreen(2f);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(ask.isShowing());
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(activity).getString("shouldShowAlert", null));
    }

    @Test
    public void closeOnlyStopsAsking() {
        Activity activity = show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnClose).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(dialog.isShowing());
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(activity).getString("shouldShowAlert", null));
    }

    @Test
    public void notNowOnTheHelpScreensPromptClosesItAndTheScreenDoesNotAskAgain() {
        Backend.start(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btnCancel).performClick();

        assertFalse(prompt.isShowing());
        Robolectric.buildActivity(HelpActivity.class).setup();
        assertEquals(prompt, ShadowDialog.getLatestDialog()); // the screen opened again asks nothing
        Backend.settle(); // the screens' member loads end in this test
    }
}
