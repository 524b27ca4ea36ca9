package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.BackendServer;

/** The feedback on an open-dining order, opened from the order's screen with its id. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /** The back end started and pat signed in with that access token. */
    private static BackendSession signIn(String accessToken) throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        BackendSession session = new BackendSession(RuntimeEnvironment.getApplication());
        session.load(new JSONObject().put("access_token", accessToken).put("username", "pat@example.com"));
        AppUtils.setHideOnContentScrollEnabled = session;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("emailaddress", "pat@example.com").commit();
        return session;
    }

    /** The first section rated by that star, the other four by their fifth. */
    private static void rate(FeedbackActivity screen, int first) {
        for (int id : new int[] {first, R.id.secondFiveRatingImageView,
                R.id.thirdFiveRatingImageView, R.id.fourthFiveRatingImageView, R.id.fifthFiveRatingImageView}) {
            screen.findViewById(id).performClick();
        }
    }

    @Test
    public void ratedFeedbackGoesToTheOrderAfterTheGrant() throws Exception {
        signIn("acc-pat-0001");
        JsonObject order = new JsonObject();
        order.addProperty("email", "pat@example.com");
        order.addProperty("status", "Completed");
        String orderId = BackendServer.db().insert("od_orders", order).get("id").getAsString();

        // Opened as the order screen's feedback action opens it (OrderActionsAdapter).
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                .putExtra(FeedbackActivity.OD_ORDER_ID, orderId);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, start).setup().get();
        assertEquals("Feedback", ((android.widget.TextView) screen.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        org.junit.Assert.assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.descriptionImageView)).getDrawable()); // the picture the code sizes over the words
        rate(screen, R.id.firstFourRatingImageView);
        // The fourth star shows picked, the fifth not.
        assertNotEquals(Colours.of(((ImageView) screen.findViewById(R.id.firstFourRatingImageView)).getDrawable()),
                Colours.of(((ImageView) screen.findViewById(R.id.firstFiveRatingImageView)).getDrawable()));
        ((EditText) screen.findViewById(R.id.additionalCommentEditText)).setText(" Great ");
        screen.findViewById(R.id.submitTextView).performClick();
        Backend.idleUntil(() -> screen.findViewById(R.id.odFeedbackGivenAlertLayout).getVisibility() == View.VISIBLE);

        JsonObject feedback = BackendServer.db().get("od_orders", orderId).getAsJsonObject("feedback");
        assertEquals("4 5 5 5 5", java.util.stream.Stream.of("food", "service", "value", "recommend", "repeat") // the five sections' stars
                .map(section -> feedback.get(section).getAsString()).collect(java.util.stream.Collectors.joining(" ")));
        assertEquals("Great", feedback.get("comments").getAsString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getString("saveODAccessToken", "").startsWith("odg-"));
        screen.findViewById(R.id.odFeedbackGivenTextView).performClick(); // the thanks' OK leaves the screen
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aStaleSessionIsRefreshedAndTheFeedbackThenGoesOut() throws Exception {
        BackendSession session = signIn("acc-pat-expired");
        JsonObject order = new JsonObject();
        order.addProperty("email", "pat@example.com");
        String orderId = BackendServer.db().insert("od_orders", order).get("id").getAsString();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                .putExtra(FeedbackActivity.OD_ORDER_ID, orderId);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, start).setup().get();
        rate(screen, R.id.firstThreeRatingImageView);
        screen.findViewById(R.id.submitTextView).performClick();
        // The grant is refused for the stale token; od/token gives the member's token and the grant is asked again.
        Backend.idleUntil(() -> screen.findViewById(R.id.odFeedbackGivenAlertLayout).getVisibility() == View.VISIBLE);

        assertEquals("3", BackendServer.db().get("od_orders", orderId).getAsJsonObject("feedback").get("food").getAsString());
        assertEquals("acc-pat-0001", session.getAccessToken());
    }

    @Test
    public void anUnratedSectionShowsItsAlertAndSendsNothing() throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        JsonObject order = new JsonObject();
        order.addProperty("status", "Completed");
        String orderId = BackendServer.db().insert("od_orders", order).get("id").getAsString();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                .putExtra(FeedbackActivity.OD_ORDER_ID, orderId);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, start).setup().get();
        screen.findViewById(R.id.firstFourRatingImageView).performClick(); // four stars hide the reason box
        screen.findViewById(R.id.firstOneRatingImageView).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.firstReasonLayout).getVisibility()); // one star asks why
        screen.findViewById(R.id.firstTwoRatingImageView).performClick();
        screen.findViewById(R.id.submitTextView).performClick();
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(screen.getString(R.string.od_feedback_second_section_alert_text), ShadowToast.getTextOfLatestToast());
        assertEquals(null, BackendServer.db().get("od_orders", orderId).get("feedback"));
    }

    @Test
    public void aTouchedReasonBoxKeepsThePageFromTakingTheGestureUntilTheFingerLifts() throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra(FeedbackActivity.OD_ORDER_ID, "1");
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, start).setup().get();
        View box = screen.findViewById(R.id.thirdReasonEditText);
        java.lang.reflect.Field flags = android.view.ViewGroup.class.getDeclaredField("mGroupFlags");
        flags.setAccessible(true);
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(((int) flags.get(box.getParent()) & 0x80000) != 0); // FLAG_DISALLOW_INTERCEPT, an empty box too
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(0, (int) flags.get(box.getParent()) & 0x80000);
    }
}
