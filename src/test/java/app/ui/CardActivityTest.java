package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        Backend.start(app);
        BackendSession session = new BackendSession(app);
        session.load(new JSONObject().put("access_token", "acc-pat-0001").put("username", "pat@example.com"));
        AppUtils.setHideOnContentScrollEnabled = session;
    }

    private CardActivity card;
    private org.robolectric.android.controller.ActivityController<CardActivity> cardScreen;

    /** The messages list, as the end of a survey brings the screen back. */
    private MessageListFragment openAfterASurvey() {
        Intent intent = new Intent(app, SuccessActivity.class).putExtra("screen", "survey");
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        cardScreen = Robolectric.buildActivity(CardActivity.class, shadowOf(success).getNextStartedActivity()).setup();
        card = cardScreen.get();
        MessageListFragment list = (MessageListFragment) card.getFragmentManager().findFragmentById(R.id.message_list_container);
        Backend.idleUntil(() -> list.list.getChildCount() > 0);
        return list;
    }

    @Test
    public void aTappedMessageShowsItsTextAndIsRead() {
        MessageListFragment list = openAfterASurvey();
        assertEquals(3, list.messages.size());
        View row = list.list.getChildAt(1);
        assertEquals("Redeem it at any store this week.", ((TextView) row.findViewById(R.id.message_item_title)).getText().toString());

        row.performClick();
        assertEquals("Redeem it at any store this week.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(list.messages.get(1).isRead);
        // The read report is sent in the background and answers nothing on screen: its request is waited for to its end (logged last).
        Backend.idleUntil(() -> BackendServer.log().contains("POST messages/2/reads"));
        assertTrue(BackendServer.db().get("messages", "2").get("read").getAsBoolean());
    }

    @Test
    public void aTappedMessageWithALinkOpensItInTheAppsBrowser() {
        BackendServer.db().insert("messages", com.google.gson.JsonParser.parseString("{\"username\": \"pat@example.com\", \"title\": \"Menu\","
                + " \"body\": \"See https://example.com/menu today\", \"hasLinks\": true, \"date\": \"2024-05-09T10:00:00Z\", \"read\": false}").getAsJsonObject());
        MessageListFragment list = openAfterASurvey();
        list.list.getChildAt(0).performClick(); // the newest first

        Intent page = shadowOf(card).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/menu", page.getStringExtra("url"));
    }

    @Test
    public void aSurveyMessageOpensItsSurveyAndALongPressSelectsARow() throws InterruptedException {
        MessageListFragment list = openAfterASurvey();
        list.list.getChildAt(1).performLongClick();
        assertEquals(View.VISIBLE, CardActivity.banner.getVisibility());
        list.list.getChildAt(1).performClick();
        assertEquals(View.GONE, CardActivity.banner.getVisibility());
        Thread.sleep(300); // the list takes one tap in 300 ms, by the wall clock

        list.list.getChildAt(0).performClick();
        Backend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(SurveyHomeActivity2.class.getName(), prompt.getComponent().getClassName());
        assertEquals("SV-100", ((SurveyDetails) prompt.getSerializableExtra("surveyDetails")).code);
    }

    @Test
    public void theBannerDeletesTheSelectedMessageAndAPullReloadsTheListWithNoneSelected() {
        MessageListFragment list = openAfterASurvey();
        list.list.getChildAt(1).performLongClick();
        card.findViewById(R.id.card_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn).performClick();
        Backend.idleUntil(() -> list.messages.size() == 2);
        assertNull(BackendServer.db().get("messages", "2"));
        assertEquals(View.GONE, CardActivity.banner.getVisibility());

        list.list.getChildAt(1).performLongClick();
        BackendServer.db().remove("messages", "1");
        View pull = card.findViewById(R.id.card_refresh);
        pull.layout(0, 0, 1080, 1600);
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 10, 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 500, 900, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the list reloads 5 s after the pull
        Backend.idleUntil(() -> list.messages.size() == 1);
        // The reloaded rows show none selected, so the banner's delete no longer points at a row.
        assertEquals(View.GONE, CardActivity.banner.getVisibility());
    }

    /** Pulled, then left by its back button before the reload's 5 s: the reload still asks for the list, and nothing fails. */
    @Test
    public void aListPulledThenLeftStillReloadsAndNothingFails() {
        openAfterASurvey();
        View pull = card.findViewById(R.id.card_refresh);
        pull.layout(0, 0, 1080, 1600);
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 10, 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 500, 900, 0));
        card.findViewById(R.id.card_back).performClick();
        cardScreen.pause().stop().destroy();
        BackendServer.log().clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the reload found no list once the screen was gone (it threw)
        Backend.idleUntil(() -> BackendServer.log().contains("GET messages"));
    }

    @Test
    @Config(qualifiers = "land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void afterAnOrderingScreenASurveysPromptSizesItsImageFromTheScreen() throws Exception {
        HomeActivity home = OrderAheadHome.open(app);
        Robolectric.buildActivity(RecentOrdersActivity.class, OrderAheadHome.tap(home, "recentorder")).setup();
        home.findViewById(R.id.home_main_button).performClick();
        card = Robolectric.buildActivity(CardActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        MessageListFragment list = (MessageListFragment) card.getFragmentManager().findFragmentById(R.id.message_list_container);
        Backend.idleUntil(() -> list.list.getChildCount() > 0);
        list.list.getChildAt(0).performClick();
        Intent next = null; // the card screen's permission request comes first; the prompt is the survey task's intent
        while (next == null || !SurveyHomeActivity2.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            Backend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertTrue(next.hasExtra("surveyDetails"));
        SurveyHomeActivity2 prompt = Robolectric.buildActivity(SurveyHomeActivity2.class, next).setup().get();
        // The ordering screen kept the screen's size; the prompt's image is 4 % of its width and 2 % of its height, in tens.
        SharedPreferences kept = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(kept.getInt("ScreenWidth", 0) > 0);
        assertEquals((int) (kept.getInt("ScreenWidth", 0) * 0.04) * 10, prompt.findViewById(R.id.imgSurvey).getLayoutParams().width);
        assertEquals((int) (kept.getInt("ScreenHeight", 0) * 0.02) * 10, prompt.findViewById(R.id.imgSurvey).getLayoutParams().height);
        assertTrue(((android.widget.ImageView) prompt.findViewById(R.id.imgSurvey)).getDrawable() != null); // and shows a picture
        Words.assertShown(prompt.findViewById(R.id.tvSurveyNotNow)); // turned, below that picture: the prompt scrolls
        Backend.settle();
    }

    @Test
    public void aTapMovingTheSelectionToARowAlreadyReadShowsItsTextAsTheLongPressedRowDoes() throws InterruptedException {
        MessageListFragment list = openAfterASurvey();
        list.list.getChildAt(1).performClick(); // read
        Thread.sleep(300); // the list takes one tap in 300 ms, by the wall clock
        list.list.getChildAt(0).performLongClick();
        TextView selected = list.list.getChildAt(0).findViewById(R.id.message_item_title);
        assertEquals(app.getResources().getColor(R.color.high_contrast_color), selected.getCurrentTextColor());

        list.list.getChildAt(1).performClick(); // the selection moves to the read row
        TextView moved = list.list.getChildAt(1).findViewById(R.id.message_item_title);
        assertEquals(app.getResources().getColor(R.color.high_contrast_color), moved.getCurrentTextColor());
        assertEquals(View.VISIBLE, CardActivity.banner.getVisibility());
    }
}
