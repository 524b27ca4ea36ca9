package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app-rating prompt; nothing in the project opens it, so it starts as its manifest entry lets the app start it. */
@RunWith(RobolectricTestRunner.class)
public class RatingScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private RatingScreen open() {
        return Robolectric.buildActivity(RatingScreen.class, new Intent(app, RatingScreen.class)).setup().get();
    }

    @Test
    public void fiveStarsLeadToTheStorePage() {
        RatingScreen screen = open();
        assertNull(screen.ratingDialog.findViewById(android.R.id.title)); // no blank title bar over it
        screen.ratingFiveUnselected.performClick();
        screen.submitButton.performClick();
        assertEquals(app.getString(R.string.high_feedback_title), screen.feedbackTitleText.getText().toString());
        screen.actionButton.performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void oneStarAsksForFeedbackByEmail() {
        RatingScreen screen = open();
        screen.ratingOneUnselected.performClick();
        screen.submitButton.performClick();
        assertEquals(app.getString(R.string.feedback_text), screen.actionButton.getText().toString());
        screen.actionButton.performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(app.getString(R.string.appreview_feedback_receiver_emailid), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
