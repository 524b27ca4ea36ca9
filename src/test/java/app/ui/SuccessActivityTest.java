package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuccessActivityTest {
    @Test
    public void afterASurveyTheScreenSaysItIsDoneAndGoesBackToTheMessagesScreenOnItsOwn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class).putExtra("screen", "survey");
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, intent).setup().get();
        assertEquals(success.getString(R.string.survey_page_title_design1) + ": " + success.getString(R.string.successfully_completed),
                ((TextView) success.findViewById(R.id.tvsuccess)).getText() + ": " + ((TextView) success.findViewById(R.id.tvthanks)).getText());
        assertTrue(((android.widget.ImageView) success.findViewById(R.id.imgcorrect)).getDrawable() != null); // the done tick shows

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(CardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(success.isFinishing());
    }

    @Test
    public void afterAForgottenCardCodeTheScreenSaysSoAndGoesHomeOnATapAndOnItsOwn() {
        for (boolean tapped : new boolean[] {true, false}) { // on a tap, and not tapped, after three seconds
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class).putExtra("screen", "forgotcardcode");
            SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, intent).setup().get();
            assertEquals(success.getString(R.string.forgot_card_code_success_message_title), ((TextView) success.findViewById(R.id.tvsuccess)).getText().toString());

            if (tapped) {
                success.findViewById(R.id.llmainlayout).performClick();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            }
            Intent home = shadowOf(success).getNextStartedActivity();
            assertEquals(success.getPackageName() + ".HomeActivity", home.getAction());
            assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(success.isFinishing());
        }
    }

    /** A tap before the three seconds are up: the messages screen opens once, and the timer opens nothing after it. */
    @Test
    public void aTapBeforeTheThreeSecondsLeavesOnceAndTheTimerOpensNothingMore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class).putExtra("screen", "survey");
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, intent).setup().get();
        success.findViewById(R.id.llmainlayout).performClick();
        assertEquals(CardActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(success).getNextStartedActivity());
    }
}
