package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.BackendServer;

/** An order's feedback, as the order screen's feedback action opens it: happy or sad, a category and a text. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackNavigatorTest {
    private FeedbackNavigator activity;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackNavigator.class).putExtra("OrderIdArg", "o-77");
        activity = Robolectric.buildActivity(FeedbackNavigator.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The call that the screen sends on opening ends in this test, whichever the test waited for. */
    @After
    public void settle() {
        Backend.settle();
    }

    @Test
    public void theOrderScreensFeedbackActionOpensTheFeedbackForThatOrder() {
        JsonObject order = new JsonObject();
        order.addProperty("email", "pat@example.com");
        order.addProperty("oloid", 7);
        order.addProperty("orderref", "OD000007");
        BackendServer.db().insert("od_orders", order);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OrderActivity2.class).putExtra("orderId", "7");
        OrderActivity2 screen = Robolectric.buildActivity(OrderActivity2.class, start).setup().get();
        android.view.ViewGroup actions = screen.findViewById(R.id.orderActionsRecyclerView);
        actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        actions.layout(0, 0, 1080, 1920);

        actions.getChildAt(3).findViewById(R.id.actionLayout).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FeedbackNavigator.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("OrderIdArg"));
    }

    /** On the sad page: taps the second category (laid out: the list is sized to its rows), writes the message and taps Submit. */
    private void sendSadFeedback(String message) {
        ListView categories = activity.findViewById(R.id.sadFeedbackOptionRecyclerView);
        Finger.tapOnScreen(categories.getChildAt(1).findViewById(R.id.feedbackOptionContainerLinearLyout));
        ((EditText) activity.findViewById(R.id.sadFeedbackMessageEditText)).setText(message);
        Finger.tapOnScreen(activity.findViewById(R.id.sadFeedbackSubmitButton)); // the button has a height to tap
    }

    /** Taps the feeling at the position (0 happy, 1 sad) on the first page. */
    private void feel(int position) {
        View list = activity.findViewById(R.id.feelOptionsRecyclerView);
        View row = ((android.view.ViewGroup) list).getChildAt(position);
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aHappyFeedbackIsSentWithItsCategoryAndTextAndConfirmed() {
        Backend.orderingGrant(RuntimeEnvironment.getApplication(), "pat@example.com"); // sent as the feedback's authtoken
        feel(1);
        Finger.tapOnScreen(activity.findViewById(R.id.sadFeedbackChangeAnswerLinearLayout)); // changed to happy
        activity.findViewById(R.id.happyFeedbackSubmitButton).performClick(); // nothing chosen nor typed
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" Please select any one category ", ShadowToast.getTextOfLatestToast());
        ListView categories = activity.findViewById(R.id.happyFeedbackOptionRecyclerView);
        assertTrue(categories.getChildAt(categories.getCount() - 1).getBottom() <= categories.getHeight()); // the list is sized to its rows: each category shows in full
        Finger.tapOnScreen(categories.getChildAt(1).findViewById(R.id.feedbackOptionContainerLinearLyout)); // each category is laid out
        ((EditText) activity.findViewById(R.id.happyFeedbackMessageEditText)).setText("  ");
        activity.findViewById(R.id.happyFeedbackSubmitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" Please enter your feedback ", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.happyFeedbackMessageEditText)).setText("Quick and warm");
        assertEquals("Submit", ((android.widget.Button) activity.findViewById(R.id.happyFeedbackSubmitButton)).getText().toString());
        Finger.tapOnScreen(activity.findViewById(R.id.happyFeedbackSubmitButton)); // the button has a height to tap
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));

        JsonObject kept = BackendServer.db().find("feedback", "orderid", "o-77");
        assertEquals("Service", kept.get("category").getAsString());
        assertEquals("Quick and warm", kept.get("feedback").getAsString());
        assertTrue(kept.get("positive").getAsBoolean());
        assertEquals("pat@example.com", kept.get("username").getAsString());
        assertFalse(Backend.waitShowing()); // the wait is gone
        ShadowDialog wait = shadowOf(ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).findFirst().get());
        assertFalse(wait.isCancelable() || wait.isCancelableOnTouchOutside()); // neither back nor a tap beside it closes the wait
        Dialog confirmation = ShadowDialog.getLatestDialog();
        confirmation.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFeelingsAndHappyPagesLabelsReadAsWords() {
        assertEquals("How do you feel about your visit?", ((android.widget.TextView) activity.findViewById(R.id.howDoYouFeelNowTextView)).getText().toString());
        assertNotNull(((android.widget.ImageView) ((android.view.ViewGroup) activity.findViewById(R.id.feelOptionsRecyclerView)).getChildAt(0)
                .findViewById(R.id.feedbackOptionRightArrowIcon)).getDrawable()); // a feeling's arrow shows
        feel(0);
        for (int icon : new int[]{R.id.happyFeedbackIconImageView, R.id.happyFeedbackChangeAnswerIconImageView}) {
            assertNotNull(((android.widget.ImageView) activity.findViewById(icon)).getDrawable()); // the pictures the code sizes show
        }
        assertEquals("That's", ((android.widget.TextView) activity.findViewById(R.id.happyFeedbackThatsLabelTextView)).getText().toString());
        assertEquals("great!", ((android.widget.TextView) activity.findViewById(R.id.happyFeedbackGreatLabelTextView)).getText().toString());
    }

    @Test
    public void aSadFeedbackIsSentAsNotPositive() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("StoreId", "101").commit();
        feel(0);
        Finger.tapOnScreen(activity.findViewById(R.id.happyFeedbackChangeAnswerLinearLayout)); // changed to sad
        for (int icon : new int[]{R.id.sadFeedbackIconImageView, R.id.sadFeedbackChangeAnswerIconImageView}) {
            assertNotNull(((android.widget.ImageView) activity.findViewById(icon)).getDrawable()); // the pictures the code sizes show
        }
        assertEquals("Submit", ((android.widget.Button) activity.findViewById(R.id.sadFeedbackSubmitButton)).getText().toString());
        sendSadFeedback("Cold fries");
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));

        JsonObject kept = BackendServer.db().find("feedback", "orderid", "o-77");
        assertEquals("Cold fries", kept.get("feedback").getAsString());
        assertFalse(kept.get("positive").getAsBoolean());
        assertEquals("101", kept.get("vendorid").getAsString()); // the store the member picked
    }

    @Test
    public void aSecondFeedbackOnTheOrderIsRefusedInTheBackEndsWordsAndTheWaitCloses() {
        JsonObject earlier = new JsonObject();
        earlier.addProperty("orderid", "o-77");
        BackendServer.db().insert("feedback", earlier);
        feel(1);
        sendSadFeedback("Cold fries");
        Backend.idleUntil(() -> "This order's feedback has already been submitted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Backend.waitShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSadFeedbackWithoutACategoryOrAMessageAsksForItAndSendsNothing() {
        feel(1);
        ((EditText) activity.findViewById(R.id.sadFeedbackMessageEditText)).setText("Cold fries");
        activity.findViewById(R.id.sadFeedbackSubmitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" Please select any one category ", ShadowToast.getTextOfLatestToast());

        ListView categories = activity.findViewById(R.id.sadFeedbackOptionRecyclerView);
        categories.getAdapter().getView(0, null, categories).findViewById(R.id.feedbackOptionContainerLinearLyout).performClick();
        ((EditText) activity.findViewById(R.id.sadFeedbackMessageEditText)).setText("  ");
        activity.findViewById(R.id.sadFeedbackSubmitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" Please enter your feedback ", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.db().all("feedback").isEmpty());
    }

    @Test
    public void theBarIsTitledFeedbackAndItsHomeIconForgetsTheBasketAndGoesHome() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("BasketID", "b-1").putString("basketCost", "4.50").putString("StoreId", "101").commit();
        assertEquals("Feedback", ((android.widget.TextView) activity.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        Finger.tapOnScreen(activity.findViewById(R.id.slideMenuHomeImageView)); // the icon has a size to tap
        assertEquals(HomeActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        for (String key : new String[]{"BasketID", "basketCost", "StoreId"}) {
            assertEquals(key, "", PreferenceManager.getDefaultSharedPreferences(activity).getString(key, null));
        }
    }

    @Test
    public void backFromAFeelingsPageReturnsToTheFeelingsAndDoesNotClose() {
        feel(0);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.feelOptionsRecyclerView));
        assertNull(activity.findViewById(R.id.happyFeedbackSubmitButton));
        assertFalse(activity.isFinishing());
        feel(1); // the feelings still answer a tap once back: sad, then happy again
        assertNotNull(activity.findViewById(R.id.sadFeedbackSubmitButton));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        feel(0);
        assertNotNull(activity.findViewById(R.id.happyFeedbackSubmitButton));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed(); // back from the feelings closes the feedback
        assertTrue(activity.isFinishing());
    }
}
