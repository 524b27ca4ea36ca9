package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
    private SurveyActivity activity;
    private org.robolectric.android.controller.ActivityController<SurveyActivity> screen;
    private Button next;

    private Application app;
    private String url;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        url = Backend.start(app);
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
    }

    /** The survey prompt, with the survey as the back end sends it (read as the app reads it). */
    private SurveyHomeActivity2 prompt(String code) throws Exception {
        return promptScreen(code).get();
    }

    private org.robolectric.android.controller.ActivityController<SurveyHomeActivity2> promptScreen(String code) throws Exception {
        SurveyDetails survey = DelayedVisibilityTask.parseSurvey(new JSONObject(
                BackendRequests.exchange("GET", url + "surveys/" + code, new HashMap<>(), null)));
        SurveyMessage message = new SurveyMessage();
        message.code = 900L;
        Intent intent = new Intent(app, SurveyHomeActivity2.class).putExtra("surveyDetails", survey)
                .putExtra("surveyMessage", message).putExtra("screen", "survey");
        return Robolectric.buildActivity(SurveyHomeActivity2.class, intent).setup();
    }

    /** Takes the survey from its prompt. */
    private void open(String code) throws Exception {
        SurveyHomeActivity2 home = prompt(code);
        home.findViewById(R.id.btnTakesurvey).performClick();
        Intent take = shadowOf(home).getNextStartedActivity();
        screen = Robolectric.buildActivity(SurveyActivity.class, take).setup();
        activity = screen.get();
        next = activity.findViewById(R.id.surveyContinueButton);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void notNowLeavesThePromptKeepingTheMessageCode() throws Exception {
        SurveyHomeActivity2 home = prompt("SV-100");
        Words.assertShown((TextView) home.findViewById(R.id.btnTakesurvey)); // a common phone: in the height the code sets from the screen (40 px)
        assertEquals("How was your visit?", ((TextView) home.findViewById(R.id.tvSurveyMessage)).getText().toString()); // the survey's title and description
        assertEquals("Four questions about your last order.", ((TextView) home.findViewById(R.id.tvSurveyDescription)).getText().toString());
        assertEquals("Survey", home.titleView.getText().toString()); // handed no "title", the page's own
        home.findViewById(R.id.tvSurveyNotNow).performClick();
        assertTrue(home.isFinishing());
        assertEquals("900", PreferenceManager.getDefaultSharedPreferences(app).getString("surveyMessageCode", null));
    }

    private SurveyQuestionFragment scalePage() {
        return (SurveyQuestionFragment) activity.pagerAdapter.getItem(0);
    }

    private void rate(StarRatingBar bar, float fraction) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() * fraction, 5f, 0));
    }

    private CheckBox choice(int row) {
        ListView list = activity.pagerAdapter.getItem(1).getView().findViewById(R.id.lvMultiSelect);
        return list.getAdapter().getView(row, null, list).findViewById(R.id.multiChoiceCheck);
    }

    private void pick(int row) {
        ListView list = activity.pagerAdapter.getItem(2).getView().findViewById(R.id.lvSingleSelect);
        list.getAdapter().getView(row, null, list).findViewById(R.id.singleChoiceRadio).performClick();
    }

    /** The scale page rated at that fraction of its stars, that row ticked on the multiple choice, that row picked on the single one; on to the fourth page. */
    private void answerTheFirstThreePages(float stars, int choiceRow, int pickRow) {
        rate(scalePage().getView().findViewById(R.id.ratingBar5), stars);
        next.performClick();
        choice(choiceRow).performClick();
        next.performClick();
        pick(pickRow);
        next.performClick();
    }

    @Test
    public void answeringAndSubmittingSendsTheAnswersToTheBackEnd() throws Exception {
        open("SV-100");
        assertEquals("How would you rate the food?", ((TextView) scalePage().getView().findViewById(R.id.txtQuestion)).getText().toString());
        assertEquals("Question 11", ((TextView) scalePage().getView().findViewById(R.id.tvQuestionNo)).getText().toString()); // the scale's number
        assertEquals(View.GONE, scalePage().tvNotApplicable.getVisibility()); // this scale allows no N/A
        assertEquals(View.GONE, scalePage().getView().findViewById(R.id.llOPenResponse).getVisibility()); // its stars only: no answer box
        View choices = activity.pagerAdapter.getItem(1).getView();
        assertEquals("Question 12", ((TextView) choices.findViewById(R.id.tvQuestionNo)).getText().toString()); // the multiple choice's
        assertEquals("Which did you order?", ((TextView) choices.findViewById(R.id.txtQuestion)).getText().toString());
        assertEquals(View.GONE, choices.findViewById(R.id.llRatingUsers).getVisibility()); // its ticks only: no stars, no answer box
        assertEquals(View.GONE, choices.findViewById(R.id.llOPenResponse).getVisibility());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.tablayout).getVisibility()); // several questions: the pages' strip shows
        assertEquals(activity.getString(R.string.continue_survey_text), next.getText().toString()); // not the last page: on, not Submit
        answerTheFirstThreePages(0.7f, 1, 2);
        assertEquals("Question 13", ((TextView) activity.pagerAdapter.getItem(2).getView().findViewById(R.id.tvQuestionNo)).getText().toString()); // the single choice's number
        assertEquals("Was your order ready on time?", ((TextView) activity.pagerAdapter.getItem(2).getView().findViewById(R.id.txtQuestion)).getText().toString());
        assertEquals(View.GONE, activity.pagerAdapter.getItem(2).getView().findViewById(R.id.llRatingUsers).getVisibility()); // its picks only: no stars, no answer box
        assertEquals(View.GONE, activity.pagerAdapter.getItem(2).getView().findViewById(R.id.llOPenResponse).getVisibility());
        assertEquals("Anything else to tell us?", ((TextView) activity.pagerAdapter.getItem(3).getView().findViewById(R.id.txtQuestion)).getText().toString());
        assertEquals("Question 14", ((TextView) activity.pagerAdapter.getItem(3).getView().findViewById(R.id.tvQuestionNo)).getText().toString()); // the open answer's number
        assertEquals(View.GONE, activity.pagerAdapter.getItem(3).getView().findViewById(R.id.llRatingUsers).getVisibility()); // the open answer's box, no stars
        assertEquals(activity.getString(R.string.submit_button), next.getText().toString());
        ((EditText) activity.pagerAdapter.getItem(3).getView().findViewById(R.id.etOpenResponse)).setText("  Quick service ");
        next.performClick();
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog(); // a wait while the answers go, which no tap takes away
        assertTrue(wait.isShowing());
        assertFalse(shadowOf(wait).isCancelable());
        assertEquals("Please Wait Loading...", shadowOf(wait).getTitle() + " " + shadowOf(wait).getMessage());

        Backend.idleUntil(() -> BackendServer.db().all("survey_responses").size() == 1);
        JsonObject kept = BackendServer.db().all("survey_responses").get(0).getAsJsonObject();
        assertEquals("SV-100", kept.get("survey").getAsString());
        assertEquals("pat@example.com", kept.get("username").getAsString());
        assertEquals("[{\"questionCode\":11,\"selectedItems\":[{\"code\":114,\"value\":\"4\"}]},"
                + "{\"questionCode\":12,\"selectedItems\":[{\"code\":122,\"value\":\"pastry\"}]},"
                + "{\"questionCode\":13,\"isNotApplicable\":true},{\"questionCode\":14,\"text\":\"Quick service\"}]", kept.get("responses").toString());
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), done.getComponent().getClassName());
        assertFalse(wait.isShowing());
        // A tap on the success screen (its thanks text) leads back to the messages a survey is opened from.
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, done).setup().get();
        int[] at = new int[2];
        success.findViewById(R.id.tvthanks).getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        success.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        success.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent messages = shadowOf(success).getNextStartedActivity();
        assertEquals(CardActivity.class.getName(), messages.getComponent().getClassName());
        assertTrue((messages.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0); // the messages screen already open, not a second one
        assertTrue(success.isFinishing());
    }

    @Test
    public void aRequiredQuestionKeepsContinueOffUntilItIsAnswered() throws Exception {
        open("SV-100");
        rate(scalePage().getView().findViewById(R.id.ratingBar5), 0.1f);
        assertTrue(next.isEnabled());
        rate(scalePage().getView().findViewById(R.id.ratingBar5), 0f); // taken back to no stars: unanswered again
        assertFalse(next.isEnabled());
        rate(scalePage().getView().findViewById(R.id.ratingBar5), 0.1f);
        next.performClick();
        assertFalse(next.isEnabled());
        choice(0).performClick();
        assertTrue(next.isEnabled());
        choice(0).performClick();
        assertFalse(next.isEnabled());
        choice(0).performClick();
        next.performClick(); // on to the single choice, nothing picked there
        assertFalse(next.isEnabled());
        pick(0);
        assertTrue(next.isEnabled());
    }

    @Test
    public void backStepsToThePreviousPageThenLeaves() throws Exception {
        open("SV-100");
        rate(scalePage().getView().findViewById(R.id.ratingBar5), 1f);
        next.performClick(); // nothing ticked on the multiple choice: Continue off there
        activity.onBackPressed();
        assertEquals(0, activity.viewPager.currentItem);
        assertTrue(next.isEnabled()); // the rated page lets one on again
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSurveyTheBackEndRefusesLeadsBackToTheSurveyHome() throws Exception {
        open("SV-100");
        JsonObject earlier = new JsonObject();
        earlier.addProperty("survey", "SV-100");
        earlier.addProperty("username", "pat@example.com");
        BackendServer.db().insert("survey_responses", earlier);
        answerTheFirstThreePages(1f, 2, 0);
        next.performClick();

        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyHomeActivity3.class.getName(), home.getComponent().getClassName());
        assertEquals("How was your visit?", home.getStringExtra("surveyTitle"));
        // The survey home tells the survey can't be taken; its button leads back to the messages.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("ScreenWidth", 1080).putInt("ScreenHeight", 1920).commit(); // as the ordering screens keep them
        org.robolectric.android.controller.ActivityController<SurveyHomeActivity3> errorScreen = Robolectric.buildActivity(SurveyHomeActivity3.class, home).setup();
        SurveyHomeActivity3 error = errorScreen.get();
        assertEquals(app.getString(R.string.survey_error_text), ((TextView) error.findViewById(R.id.tvSurveyMessage)).getText().toString());
        assertEquals("Survey", error.titleView.getText().toString()); // handed no "title", the page's own
        assertEquals("Close survey", ((Button) error.findViewById(R.id.btnTakesurvey)).getText().toString()); // not "Take survey"
        // Its image is sized from the kept screen: 4 % of its width and 2 % of its height, in tens.
        assertEquals(430, error.findViewById(R.id.imgSurvey).getLayoutParams().width);
        assertEquals(380, error.findViewById(R.id.imgSurvey).getLayoutParams().height);
        assertEquals(android.view.View.GONE, error.findViewById(R.id.tvSurveyNotNow).getVisibility()); // no "not now" here: it would do nothing
        error.findViewById(R.id.btnTakesurvey).performClick();
        Intent messages = shadowOf(error).getNextStartedActivity();
        assertEquals(CardActivity.class.getName(), messages.getComponent().getClassName());
        assertTrue((messages.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(error.isFinishing());
        errorScreen.pause(); // left for the messages, it pauses without a crash
    }

    @Test
    public void theBarReadsSurveyAndItsBackButtonGoesHome() throws Exception {
        open("SV-100");
        assertEquals(activity.getString(R.string.survey_page_title_design1), activity.titleView.getText().toString());
        assertEquals(View.VISIBLE, activity.backButton.getVisibility()); // the base screen's back button, hidden there, is offered here
        activity.backButton.performClick();
        assertEquals(HomeActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTurnOfTheDeviceKeepsTheSurveysPageAndTheAnswerTypedOnAPageLeft() throws Exception {
        open("SV-100");
        answerTheFirstThreePages(0.7f, 1, 2);
        ((EditText) activity.pagerAdapter.getItem(3).getView().findViewById(R.id.etOpenResponse)).setText("Quick service");
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.continue_survey_text), next.getText().toString()); // back from the last page: on again, not Submit
        assertTrue(next.isEnabled()); // its single choice picked
        activity.onBackPressed(); // the last page taken down, its views' state kept by the pager
        ListView ticks = activity.pagerAdapter.getItem(1).getView().findViewById(R.id.lvMultiSelect); // taken down two pages on, shown again
        assertEquals(3, ticks.getAdapter().getCount());
        activity = screen.recreate().get();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(3, activity.viewPager.getChildCount()); // its pages only: this one and the ones beside it
        next = activity.findViewById(R.id.surveyContinueButton);
        next.performClick();
        next.performClick();
        assertEquals("Quick service", ((EditText) activity.pagerAdapter.getItem(3).getView().findViewById(R.id.etOpenResponse)).getText().toString());
        assertTrue(next.isEnabled()); // back on the answered last page: Submit on
    }

    @Test
    public void aRatingWhosePageWentOutOfViewIsShownAgainOnItAndSent() throws Exception {
        open("SV-100");
        rate(scalePage().getView().findViewById(R.id.ratingBar5), 0.7f);
        next.performClick();
        choice(1).performClick();
        next.performClick();
        // Two pages on, the pager took the first page down; back on it, its stars are as rated.
        activity.onBackPressed();
        assertTrue(next.isEnabled()); // back on the ticked multiple choice: Continue on again
        activity.onBackPressed();
        assertEquals(4f, ((StarRatingBar) scalePage().getView().findViewById(R.id.ratingBar5)).rating, 0);
        assertEquals(View.VISIBLE, scalePage().getView().findViewById(R.id.ratingBar5).getVisibility());
        assertTrue(next.isEnabled());
        next.performClick();
        next.performClick();
        pick(0);
        next.performClick();
        next.performClick();

        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(BackendServer.db().all("survey_responses").get(0).getAsJsonObject().get("responses").toString()
                .contains("{\"questionCode\":11,\"selectedItems\":[{\"code\":114,\"value\":\"4\"}]}"));
    }

    @Test
    public void thePromptsBackButtonGoesHomeKeepingTheMessageCode() throws Exception {
        SurveyHomeActivity2 home = prompt("SV-100");
        assertEquals(android.view.View.VISIBLE, home.backButton.getVisibility()); // the base screen's back button, hidden there, is offered here
        home.backButton.performClick();
        assertEquals(HomeActivity2.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals("900", PreferenceManager.getDefaultSharedPreferences(app).getString("surveyMessageCode", null));
    }

    @Test
    public void theDevicesBackLeavesThePrompt() throws Exception {
        org.robolectric.android.controller.ActivityController<SurveyHomeActivity2> prompt = promptScreen("SV-100");
        prompt.get().onBackPressed();
        assertTrue(prompt.get().isFinishing());
        prompt.pause(); // left, it pauses without a crash
    }

    @Test
    public void aSingleChoiceOtherThanNaIsSentAsTheChosenItem() throws Exception {
        open("SV-100");
        answerTheFirstThreePages(1f, 0, 1);
        ListView list = activity.pagerAdapter.getItem(2).getView().findViewById(R.id.lvSingleSelect); // the third question allows N/A
        assertEquals("N/A", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tvChoice)).getText().toString());
        assertTrue(next.isEnabled()); // the open answer is optional: Submit is on with it blank
        next.performClick();

        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String responses = BackendServer.db().all("survey_responses").get(0).getAsJsonObject().get("responses").toString();
        assertTrue(responses.contains("{\"questionCode\":13,\"selectedItems\":[{\"code\":132,\"value\":\"no\"}]}"));
        assertFalse(responses.contains("\"questionCode\":14")); // the open answer left blank is not sent
    }

    @Test
    public void aScaleOutsideOneToFiveIsAPickerWhoseValueIsSent() throws Exception {
        open("SV-200");
        assertEquals(View.GONE, activity.findViewById(R.id.tablayout).getVisibility()); // one question: no pages' strip
        RecyclerView picker = scalePage().getView().findViewById(R.id.recyclerRatingBar);
        assertEquals(View.VISIBLE, picker.getVisibility());
        assertEquals(View.GONE, scalePage().getView().findViewById(R.id.ratingBar5).getVisibility()); // no stars beside it, their rating not sent,
        assertEquals(View.GONE, scalePage().tvNotApplicable.getVisibility()); // and no N/A, which this scale does not allow
        assertEquals("0", ((TextView) picker.getLayoutManager().findViewByPosition(0)).getText().toString());
        assertEquals("Swipe to pick a value from 0 to 10", ((TextView) scalePage().getView().findViewById(R.id.tv_swipe_text)).getText().toString());
        next.performClick();

        // Waits for the screen the task opens once done, so no answer of it comes into the next test.
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("[{\"questionCode\":21,\"selectedItems\":[{\"code\":210,\"value\":\"0\"}]}]",
                BackendServer.db().all("survey_responses").get(0).getAsJsonObject().get("responses").toString());
    }

    @Test
    public void aValueSwipedToTheMiddleOfThePickerIsTheOneSent() throws Exception {
        open("SV-200");
        RecyclerView picker = scalePage().getView().findViewById(R.id.recyclerRatingBar);
        long now = SystemClock.uptimeMillis();
        float x = picker.getWidth() * 0.8f, y = picker.getHeight() / 2f;
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) { // a finger drawn to the left
            picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * step, MotionEvent.ACTION_MOVE, x - 40 * step, y, 0));
        }
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x - 400, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the picker at rest, its items laid out again
        String inTheMiddle = ((TextView) picker.findChildViewUnder(picker.getWidth() / 2f, y)).getText().toString();
        next.performClick();

        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(inTheMiddle, BackendServer.db().all("survey_responses").get(0).getAsJsonObject().get("responses")
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("selectedItems").get(0).getAsJsonObject().get("value").getAsString());
    }

    private void nextSendsTheScaleAsNa() {
        assertTrue(next.isEnabled());
        next.performClick();

        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("[{\"questionCode\":31,\"isNotApplicable\":true}]",
                BackendServer.db().all("survey_responses").get(0).getAsJsonObject().get("responses").toString());
    }

    @Test
    public void aRequiredStarScaleThatAllowsNaIsSentAsNaWhenLeftUnrated() throws Exception {
        open("SV-300");
        assertEquals(View.VISIBLE, scalePage().getView().findViewById(R.id.ratingBar5).getVisibility());
        assertEquals(View.VISIBLE, scalePage().tvNotApplicable.getVisibility());
        assertEquals(0f, scalePage().getRatingValue(), 0); // the unrated stars, not the first option's 1
        nextSendsTheScaleAsNa();
    }

    @Test
    public void aRatingTakenBackToNoStarsOnAScaleThatAllowsNaIsSentAsNa() throws Exception {
        open("SV-300");
        StarRatingBar bar = scalePage().getView().findViewById(R.id.ratingBar5);
        rate(bar, 0.6f); // three stars: N/A leaves
        assertEquals(3f, bar.rating, 0); // five stars: N/A is not one of them
        assertEquals(View.GONE, scalePage().tvNotApplicable.getVisibility());
        assertFalse(scalePage().survey.notApplicable); // rated: the send reads this flag and would send N/A, not the 3
        rate(bar, 0f); // no stars again
        assertEquals(View.VISIBLE, scalePage().tvNotApplicable.getVisibility());
        nextSendsTheScaleAsNa();
    }

    @Test
    @Config(fontScale = 1.3f) // a large text setting
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void atALargeTextTheNaUnderAnUnratedScaleReadsWhole() throws Exception {
        open("SV-300");
        Words.assertShown(scalePage().tvNotApplicable);
    }

    /** The app sets a header font: the survey's title shows in it, its Continue in the primary font. */
    @Test
    public void theTitleIsInTheHeaderFontAndContinueInThePrimaryOne() throws Exception {
        open("SV-100");
        assertEquals("fonts/header.ttf fonts/primary.ttf", shadowOf(activity.titleView.getTypeface()).getFontDescription().getFamilyName()
                + " " + shadowOf(next.getTypeface()).getFontDescription().getFamilyName());
    }
}
