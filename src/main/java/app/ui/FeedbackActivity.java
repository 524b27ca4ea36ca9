/*
 * Runs a five-question feedback screen for an order. Each question has five tappable rating images
 * and a reason box, and one free-text comment box is shared by all questions. onCreate runs
 * integrity checks, builds an order handler by reflection with this activity as its callback,
 * sizes the inflated layout from screen fractions, applies fonts and wires listeners. onClick
 * keeps each question's chosen run of images activated, requires all five questions to be rated on
 * submit, shows a dialog, sets pendingTag and passes the server URL and stored email to the
 * handler. The handler answers through onSuccess and onError by tag: a granted authorization with
 * a pending submit builds the answer map and posts it, and the submit reply dismisses the dialog
 * and shows the success overlay.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener, TaggedCallback {

    /**
     * Header bar container. onCreate sets its height to a fraction of screen height and titles it
     * from od_feedback_title_text. The menu icon is hidden, while the home icon is shown, sized
     * and routed to onClick.
     */
    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImageView, slideMenuHomeImageView;
    private TextView slideMenuTitleTextView;

    /**
     * Scrolling container for the questions. onCreate gives it only side margins, equal to those
     * of the header home icon.
     */
    private ScrollingContentView nestedScrollView;
    private LinearLayout feedbackDescriptionLayout;
    private ImageView descriptionImageView;
    private TextView descriptionTextView;

    /**
     * Rows that hold each question's five rating images. All five rows are given one shared
     * LayoutParams object, so their vertical margins are always identical.
     */
    private LinearLayout firstRatingLayout, secondRatingLayout, thirdRatingLayout, fourthRatingLayout, fifthRatingLayout;

    /**
     * Question titles. They share one LayoutParams object for their top margin and are all part of
     * the body-font group.
     */
    private TextView firstSectionTextView, secondSectionTextView, thirdSectionTextView, fourthSectionTextView, fifthSectionTextView;
    /**
     * First question's images, in rating order one to five. Their activated state is the only
     * record of the chosen rating. onClick keeps it as a run starting at the first image, and
     * onSuccess reads it back as the food score.
     */
    private ImageView firstOneRatingImageView, firstTwoRatingImageView, firstThreeRatingImageView, firstFourRatingImageView, firstFiveRatingImageView;
    /**
     * Wrapper around the first reason prompt and its box. onClick shows it for ratings one and two
     * and hides it for three to five.
     */
    private LinearLayout firstReasonLayout;
    private TextView firstReasonTextView;
    /**
     * First question's reason, sent trimmed under foodwhy. It is cleared whenever a rating of
     * three or more hides it, so text typed under a low rating does not survive after the rating
     * is raised.
     */
    private EditText firstReasonEditText;

    /**
     * Second question's images, read back as the service score. Its reason layout follows the same
     * show-for-one-or-two, hide-and-clear-otherwise rule, and its text goes under servicewhy.
     */
    private ImageView secondOneRatingImageView, secondTwoRatingImageView, secondThreeRatingImageView, secondFourRatingImageView, secondFiveRatingImageView;
    private LinearLayout secondReasonLayout;
    private TextView secondReasonTextView;
    private EditText secondReasonEditText;

    /**
     * Third question's images, read back as the value score. Its reason follows the same rule as
     * the first two questions and is sent under valuewhy.
     */
    private ImageView thirdOneRatingImageView, thirdTwoRatingImageView, thirdThreeRatingImageView, thirdFourRatingImageView, thirdFiveRatingImageView;
    private LinearLayout thirdReasonLayout;
    private TextView thirdReasonTextView;
    private EditText thirdReasonEditText;

    /**
     * Fourth question's images, read back as the recommend score. onClick hides this reason layout
     * and clears its text for every rating, and onSuccess reads no reason text for this question.
     */
    private ImageView fourthOneRatingImageView, fourthTwoRatingImageView, fourthThreeRatingImageView, fourthFourRatingImageView, fourthFiveRatingImageView;
    private LinearLayout fourthReasonLayout;
    private TextView fourthReasonTextView;
    private EditText fourthReasonEditText;

    /**
     * Fifth question's images, read back as the repeat score. Its reason is shown for ratings one
     * and two like the first three questions and is sent under repeatwhy.
     */
    private ImageView fifthOneRatingImageView, fifthTwoRatingImageView, fifthThreeRatingImageView, fifthFourRatingImageView, fifthFiveRatingImageView;
    private LinearLayout fifthReasonLayout;
    private TextView fifthReasonTextView;
    private EditText fifthReasonEditText;

    /**
     * Comment box label and box. The trimmed comment is sent under comments whatever the ratings
     * are, including as an empty string.
     */
    private TextView additionalCommentTextView;
    private EditText additionalCommentEditText;
    /**
     * Submit button. Its label text is passed along with the view to a reflected call in onCreate,
     * and its click runs the validation and request path in onClick.
     */
    private TextView submitTextView;

    /**
     * Success overlay views. The overlay is shown only after a submit reply parses as JSON.
     * Clicking odFeedbackGivenTextView hides it again and goes back.
     */
    private FrameLayout odFeedbackGivenAlertLayout;
    private RelativeLayout odFeedbackAlertLayout;
    private TextView odFeedbackGivenAlertTextView;
    private TextView odFeedbackGivenTextView;

    /**
     * Intent extra key under which the launching screen passes the order id. onCreate reads it
     * once.
     */
    public static String OD_ORDER_ID = "odOrderId";
    /**
     * Order id sent with the answers. It starts empty, but becomes null if the intent exists
     * without this extra, because getStringExtra returns null for a missing key.
     */
    private String orderId = "";

    /**
     * Handler built reflectively in onCreate with this activity as both its Context and its
     * TaggedCallback. Every request in this class goes through it as an instance call, and its
     * replies come back as onSuccess or onError with a tag.
     */
    private Object orderHandler;

    /**
     * Store whose preferences supply the emailaddress used in each request. It also receives the
     * authorization grant under saveODAccessToken.
     */
    private PreferenceStore3 preferenceStore;

    /**
     * Keys of the answer map built in onSuccess. Scores go under value, repeat, recommend, food
     * and service as the strings 1 to 5, or 0 if no image of that question is activated when the
     * map is built. Reasons go under the matching why keys.
     */
    private static String VALUE_KEY = "value";
    private static String REPEAT_KEY = "repeat";
    private static String RECOMMEND_KEY = "recommend";
    private static String FOOD_KEY = "food";
    private static String FOOD_WHY_KEY = "foodwhy";
    private static String COMMENTS_KEY = "comments";
    private static String SERVICE_KEY = "service";
    private static String SERVICE_WHY_KEY = "servicewhy";
    private static String VALUE_WHY_KEY = "valuewhy";
    private static String REPEAT_WHY_KEY = "repeatwhy";

    /**
     * featureEnabled comes from a reflected read in onCreate, and design1Enabled from the
     * is_design1_enabled boolean resource. Only when both are true do onClick and dismissLoading
     * use alertDialog instead of loadingDialog, so the two methods always pick the same dialog.
     */
    private boolean featureEnabled, design1Enabled;
    /**
     * Progress dialog used when the flag pair is not both true. It is created fresh on each submit
     * and nulled after dismissal, so a later submit never reuses a dismissed instance.
     */
    private ProgressDialog loadingDialog;
    /**
     * Dialog built once in onCreate by a reflected factory. onClick and dismissLoading both check
     * it for null before using it.
     */
    private Dialog alertDialog;
    /**
     * Tag of the request still waiting for an authorization grant. Submit sets it to
     * post_submit_feedback_tag, and a get_auth_grant_tag success compares it case-insensitively.
     * Nothing in this class resets it afterwards.
     */
    private String  pendingTag = "";

    public FeedbackActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that the checked Throwables rethrown from the
        // reflective calls below can leave through sneakyThrow, because onCreate cannot declare
        // checked exceptions.
        try {
            // integrity checks; a mismatch aborts the screen
            Context baseContext = getBaseContext();
            // A missing base context gives a null application context, and the package check is
            // then skipped rather than failing.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // verifyPackage receives this instance's hashCode. Its result passes only when
                // expected and actual are exactly equal.
                CheckResult packageCheck = IntegrityChecks.verifyPackage(applicationContext, hashCode());
                int expected = packageCheck.expected();
                int actual = packageCheck.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 128);
                    // Throwing here happens before super.onCreate, so no layout is inflated, no
                    // handler is built and no listener is attached.
                    throw new TamperGuard.Violation("300119083");
                }
            }
            Context installerBaseContext = getBaseContext();
            Context installerContext = installerBaseContext != null ? installerBaseContext.getApplicationContext() : null;
            if (installerContext != null) {
                // The installer check uses the same expected-versus-actual rule with 0 as its
                // second argument.
                CheckResult installerCheck = IntegrityChecks.verifyInstaller(installerContext, 0);
                int expected = installerCheck.expected();
                int actual = installerCheck.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 4);
                    throw new TamperGuard.Violation("300119083");
                }
            }
            Context filesBaseContext = getBaseContext();
            Context filesContext = filesBaseContext != null ? filesBaseContext.getApplicationContext() : null;
            String foundList = "";
            if (filesContext != null) {
                // verifyFiles receives the number of entries in the app's private files directory,
                // which is zero when the directory is empty.
                FileCheckResult fileCheck = IntegrityChecks.verifyFiles(filesContext, filesContext.fileList().length);
                int expected = fileCheck.expected();
                if (fileCheck.actual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedList;
                    if (fileCheck.expectedFiles() != null) {
                        Iterator<String> iterator = fileCheck.expectedFiles().iterator();
                        expectedList = "";
                        while (iterator.hasNext()) {
                            expectedList = expectedList + iterator.next();
                            if (iterator.hasNext()) {
                                expectedList = expectedList + ", ";
                            }
                        }
                    } else {
                        expectedList = "";
                    }
                    details.add("(" + expectedList + ")");
                    if (fileCheck.foundFiles() != null) {
                        Iterator<String> iterator = fileCheck.foundFiles().iterator();
                        while (iterator.hasNext()) {
                            foundList = foundList + iterator.next();
                            if (iterator.hasNext()) {
                                foundList = foundList + ", ";
                            }
                        }
                    }
                    details.add("(" + foundList + ")");
                    throw new TamperGuard.Violation("300119083");
                }
            }

            // super.onCreate runs only after all three checks pass. setContentView must come
            // before every findViewById below, or the lookups return null.
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_od_feedback);

            // the order handler class is resolved at runtime
            String simpleName = getClass().getSimpleName();
            Object handler;
            try {
                // The handler constructor takes (Context, TaggedCallback, String). This activity
                // fills both of the first two, so the handler's results come back through
                // onSuccess and onError. The third argument is the simple class name,
                // "FeedbackActivity".
                Object[] args = {this, this, simpleName};
                char classKey = (char) (TextUtils.indexOf("", "") + 39692);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // getDeclaredConstructor must match the exact parameter types (Context,
                // TaggedCallback, String). newInstance wraps any exception thrown inside the
                // constructor in an InvocationTargetException, which the catch below unwraps.
                handler = ((Class<?>) ClassResolver.resolve(classKey,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21,
                        4 - android.os.Process.getGidForName("")))
                        .getDeclaredConstructor(Context.class, TaggedCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps the callee's own exception, so rethrowing the cause surfaces
                // the real error. An error that has no cause is rethrown unchanged. Every
                // reflective call in this class repeats this catch.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Assigned only after construction succeeds. A failure propagates out of onCreate
            // instead, so onClick, onSuccess and onError can rely on this field being set.
            orderHandler = handler;
            // The preference store is created with this activity and is later read for
            // emailaddress and written with the authorization grant.
            preferenceStore = new PreferenceStore3(this);

            // The runtime check takes 0. A mismatch stops onCreate before any view is looked up or
            // sized.
            RuntimeCheckResult runtimeCheck = IntegrityChecks.verifyRuntime(0);
            int expectedRuntime = runtimeCheck.expected();
            if (runtimeCheck.actual() != expectedRuntime) {
                new ArrayList<>().add(runtimeCheck.details());
                throw new TamperGuard.Violation("-256434532");
            }

            // Header lookups. Each result is assigned to a typed field, so a view in the layout
            // with a different class throws ClassCastException here.
            slideMenuLayout = findViewById(R.id.slideMenuLayout);
            slideMenuImageView = findViewById(R.id.slideMenuImageView);
            slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
            slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);

            nestedScrollView = findViewById(R.id.nestedScrollView);

            feedbackDescriptionLayout = findViewById(R.id.feedbackDescriptionLayout);
            descriptionImageView = findViewById(R.id.descriptionImageView);
            descriptionTextView = findViewById(R.id.descriptionTextView);

            findViewById(R.id.feedbackContentRecyclerView);
            findViewById(R.id.ratingDetailsLayout);

            findViewById(R.id.firstSectionLayout);
            // Every question repeats the same pattern of lookups: title, rating row, five images,
            // reason layout, reason prompt and reason box.
            firstSectionTextView = findViewById(R.id.firstSectionTextView);
            firstRatingLayout = findViewById(R.id.firstRatingLayout);
            firstOneRatingImageView = findViewById(R.id.firstOneRatingImageView);
            firstTwoRatingImageView = findViewById(R.id.firstTwoRatingImageView);
            firstThreeRatingImageView = findViewById(R.id.firstThreeRatingImageView);
            firstFourRatingImageView = findViewById(R.id.firstFourRatingImageView);
            firstFiveRatingImageView = findViewById(R.id.firstFiveRatingImageView);
            firstReasonLayout = findViewById(R.id.firstReasonLayout);
            firstReasonTextView = findViewById(R.id.firstReasonTextView);
            firstReasonEditText = findViewById(R.id.firstReasonEditText);

            findViewById(R.id.firstDividerView);

            findViewById(R.id.secondSectionLayout);
            secondSectionTextView = findViewById(R.id.secondSectionTextView);
            secondRatingLayout = findViewById(R.id.secondRatingLayout);
            secondOneRatingImageView = findViewById(R.id.secondOneRatingImageView);
            secondTwoRatingImageView = findViewById(R.id.secondTwoRatingImageView);
            secondThreeRatingImageView = findViewById(R.id.secondThreeRatingImageView);
            secondFourRatingImageView = findViewById(R.id.secondFourRatingImageView);
            secondFiveRatingImageView = findViewById(R.id.secondFiveRatingImageView);
            secondReasonLayout = findViewById(R.id.secondReasonLayout);
            secondReasonTextView = findViewById(R.id.secondReasonTextView);
            secondReasonEditText = findViewById(R.id.secondReasonEditText);

            findViewById(R.id.secondDividerView);

            findViewById(R.id.thirdSectionLayout);
            thirdSectionTextView = findViewById(R.id.thirdSectionTextView);
            thirdRatingLayout = findViewById(R.id.thirdRatingLayout);
            thirdOneRatingImageView = findViewById(R.id.thirdOneRatingImageView);
            thirdTwoRatingImageView = findViewById(R.id.thirdTwoRatingImageView);
            thirdThreeRatingImageView = findViewById(R.id.thirdThreeRatingImageView);
            thirdFourRatingImageView = findViewById(R.id.thirdFourRatingImageView);
            thirdFiveRatingImageView = findViewById(R.id.thirdFiveRatingImageView);
            thirdReasonLayout = findViewById(R.id.thirdReasonLayout);
            thirdReasonTextView = findViewById(R.id.thirdReasonTextView);
            thirdReasonEditText = findViewById(R.id.thirdReasonEditText);

            findViewById(R.id.thirdDividerView);

            findViewById(R.id.fourthSectionLayout);
            fourthSectionTextView = findViewById(R.id.fourthSectionTextView);
            fourthRatingLayout = findViewById(R.id.fourthRatingLayout);
            fourthOneRatingImageView = findViewById(R.id.fourthOneRatingImageView);
            fourthTwoRatingImageView = findViewById(R.id.fourthTwoRatingImageView);
            fourthThreeRatingImageView = findViewById(R.id.fourthThreeRatingImageView);
            fourthFourRatingImageView = findViewById(R.id.fourthFourRatingImageView);
            fourthFiveRatingImageView = findViewById(R.id.fourthFiveRatingImageView);
            fourthReasonLayout = findViewById(R.id.fourthReasonLayout);
            fourthReasonTextView = findViewById(R.id.fourthReasonTextView);
            fourthReasonEditText = findViewById(R.id.fourthReasonEditText);

            findViewById(R.id.fourthDividerView);

            findViewById(R.id.fifthSectionLayout);
            fifthSectionTextView = findViewById(R.id.fifthSectionTextView);
            fifthRatingLayout = findViewById(R.id.fifthRatingLayout);
            fifthOneRatingImageView = findViewById(R.id.fifthOneRatingImageView);
            fifthTwoRatingImageView = findViewById(R.id.fifthTwoRatingImageView);
            fifthThreeRatingImageView = findViewById(R.id.fifthThreeRatingImageView);
            fifthFourRatingImageView = findViewById(R.id.fifthFourRatingImageView);
            fifthFiveRatingImageView = findViewById(R.id.fifthFiveRatingImageView);
            fifthReasonLayout = findViewById(R.id.fifthReasonLayout);
            fifthReasonTextView = findViewById(R.id.fifthReasonTextView);
            fifthReasonEditText = findViewById(R.id.fifthReasonEditText);

            findViewById(R.id.fifthDividerView);

            additionalCommentTextView = findViewById(R.id.additionalCommentTextView);
            additionalCommentEditText = findViewById(R.id.additionalCommentEditText);
            submitTextView = findViewById(R.id.submitTextView);

            // The submit label is read before the reflected static call, which receives the view,
            // that text, the string "button" and false.
            String submitText = submitTextView.getText().toString();
            try {
                Object[] args = {submitTextView, submitText, "button", false};
                ((Class<?>) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 21901),
                        View.resolveSizeAndState(0, 0, 0) + 47, 4 - TextUtils.lastIndexOf("", '0')))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            odFeedbackGivenAlertLayout = findViewById(R.id.odFeedbackGivenAlertLayout);
            odFeedbackAlertLayout = findViewById(R.id.odFeedbackAlertLayout);
            odFeedbackGivenAlertTextView = findViewById(R.id.odFeedbackGivenAlertTextView);
            odFeedbackGivenTextView = findViewById(R.id.odFeedbackGivenTextView);


            // The header title comes from od_feedback_title_text. The same string is passed again
            // further down to the same named reflected method, with "" and true.
            slideMenuTitleTextView.setText(getResources().getString(R.string.od_feedback_title_text));

            // The screen shows the home icon in place of the menu icon. The home icon is the one
            // wired to onClick.
            slideMenuImageView.setVisibility(View.GONE);
            slideMenuHomeImageView.setVisibility(View.VISIBLE);

            boolean enabled;
            try {
                // The reflected read takes this activity and returns a Boolean. Unboxing it into
                // the boolean throws NullPointerException if it returns null.
                Object[] args = {this};
                enabled = (Boolean) ((Class<?>) ClassResolver.resolve((char) (21901
                        - (ViewConfiguration.getTapTimeout() >> 16)), 47 - TextUtils.getCapsMode("", 0, 0),
                        5 - Color.argb(0, 0, 0, 0))).getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            featureEnabled = enabled;
            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);

            Dialog dialog;
            try {
                // The reflected factory receives this context and returns the Dialog kept in
                // alertDialog for the case where both flags are true.
                Object[] args = {this};
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                dialog = (Dialog) ((Class<?>) ClassResolver.resolve((char) ((uptimeMillis < 0L ? -1
                        : uptimeMillis == 0L ? 0 : 1) + 21900), TextUtils.indexOf("", "", 0, 0) + 47,
                        5 - TextUtils.indexOf("", ""))).getMethod("MediaSessionCompat$QueueItem", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            alertDialog = dialog;

            // The header TextView and its title are passed as a View and a String to the static
            // method named RemoteActionCompatParcelizer.
            TextView titleTextView = slideMenuTitleTextView;
            String titleText = getResources().getString(R.string.od_feedback_title_text);
            try {
                Object[] args = {titleTextView, titleText, "", true};
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                long elapsedRealtimeNanos1 = android.os.SystemClock.elapsedRealtimeNanos();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve((char) (21902
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        48 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1),
                        6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // Each size is a fraction of screenWidth or screenHeight(), truncated toward zero by
            // the int cast. For a 1080-pixel width, margin40 is (int) 39.96 = 39 and
            // buttonNormal70 is (int) 93.312 = 93.
            int margin40 = (int) (screenWidth * 0.037);
            int buttonNormal70 = (int) (screenWidth * 0.0864);
            // For a 1920-pixel height, buttonNormal80 is (int) 172.608 = 172, which becomes the
            // header bar height.
            int buttonNormal80 = (int) (screenHeight() * 0.0899);
            int buttonNormal15 = (int) (screenHeight() * 0.0149);
            int card_image = (int) (screenWidth * 0.3086);
            int editLeftRightMargin = (int) (screenWidth * 0.0246);
            int editTopBottomMargin = (int) (screenHeight() * 0.0075);
            int additionalCommentLeftMargin = (int) (screenWidth * 0.0864);
            int submitHeight = (int) (screenHeight() * 0.085);
            // buttonNormal18, smallMargin20, margin20 and margin15 use the same 0.0149 height
            // fraction as buttonNormal15, so all five are equal. For a 1920-pixel height each is
            // (int) 28.608 = 28.
            int buttonNormal18 = (int) (screenHeight() * 0.0149);
            int smallMargin20 = (int) (screenHeight() * 0.0149);
            int buttonNormal10 = (int) (screenWidth * 0.0247);
            int buttonNormal60 = (int) (screenWidth * 0.0741);
            int margin20 = (int) (screenHeight() * 0.0149);
            int margin75 = (int) (screenWidth * 0.0741);
            int margin50 = (int) (screenWidth * 0.0494);
            int margin15 = (int) (screenHeight() * 0.0149);
            int buttonNormal125 = (int) (screenHeight() * 0.1642);
            int margin136 = (int) (screenWidth * 0.1605);
            int margin9 = (int) (screenHeight() * 0.0109);
            int minWidth = (int) (screenWidth * 0.1481);

            // Each cast must match the parent layout type of the view. A mismatch throws
            // ClassCastException, which leaves through the outer catch and ends onCreate.
            LinearLayout.LayoutParams slideMenu_params = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            slideMenu_params.height = buttonNormal80;
            slideMenuLayout.setLayoutParams(slideMenu_params);

            LinearLayout.LayoutParams slideMenuHome_params = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
            // The home icon becomes a buttonNormal70 square with margin40 on the left and right.
            slideMenuHome_params.setMargins(margin40,0,margin40,0);
            slideMenuHome_params.width = buttonNormal70;
            slideMenuHome_params.height = buttonNormal70;
            slideMenuHomeImageView.setLayoutParams(slideMenuHome_params);

            RelativeLayout.LayoutParams nestedScrollView_params = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
            // The scroll view gets the same margin40 side inset as the home icon, so content lines
            // up under it.
            nestedScrollView_params.setMargins(margin40,0,margin40,0);
            nestedScrollView.setLayoutParams(nestedScrollView_params);

            RelativeLayout.LayoutParams feedbackDescription_params = (RelativeLayout.LayoutParams) feedbackDescriptionLayout.getLayoutParams();
            // The description block gets buttonNormal15 above and below it, with no side margin.
            feedbackDescription_params.setMargins(0,buttonNormal15,0,buttonNormal15);
            feedbackDescriptionLayout.setLayoutParams(feedbackDescription_params);

            LinearLayout.LayoutParams descriptionImage_params = (LinearLayout.LayoutParams) descriptionImageView.getLayoutParams();
            // The description image is a square of card_image. For a 1080-pixel width this is
            // (int) 333.288 = 333 pixels.
            descriptionImage_params.height = card_image;
            descriptionImage_params.width = card_image;
            descriptionImageView.setLayoutParams(descriptionImage_params);

            LinearLayout.LayoutParams descriptionText_params = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
            // Integer division halves the margin, so 39 becomes 19.
            descriptionText_params.setMargins((margin40/2),0,0,0);
            descriptionTextView.setLayoutParams(descriptionText_params);

            // One LayoutParams object is handed to all five titles. A later change to it through
            // any one of them changes all five.
            LinearLayout.LayoutParams sectionTitle_params = (LinearLayout.LayoutParams) firstSectionTextView.getLayoutParams();
            sectionTitle_params.setMargins(0,buttonNormal18,0,0);
            firstSectionTextView.setLayoutParams(sectionTitle_params);
            secondSectionTextView.setLayoutParams(sectionTitle_params);
            thirdSectionTextView.setLayoutParams(sectionTitle_params);
            fourthSectionTextView.setLayoutParams(sectionTitle_params);
            fifthSectionTextView.setLayoutParams(sectionTitle_params);

            // All five rating rows share this object, with smallMargin20 above and below.
            LinearLayout.LayoutParams ratingLayout_params = (LinearLayout.LayoutParams) firstRatingLayout.getLayoutParams();
            ratingLayout_params.setMargins(0,smallMargin20,0,smallMargin20);
            firstRatingLayout.setLayoutParams(ratingLayout_params);
            secondRatingLayout.setLayoutParams(ratingLayout_params);
            thirdRatingLayout.setLayoutParams(ratingLayout_params);
            fourthRatingLayout.setLayoutParams(ratingLayout_params);
            fifthRatingLayout.setLayoutParams(ratingLayout_params);

            // Each first image gets buttonNormal60 as both width and height, with buttonNormal10
            // to its right as spacing. For a 1080-pixel width that is an 80-pixel square with 26
            // pixels of spacing.
            LinearLayout.LayoutParams ratingImage_params = (LinearLayout.LayoutParams) firstOneRatingImageView.getLayoutParams();
            ratingImage_params.setMargins(0,0,buttonNormal10,0);
            ratingImage_params.width = buttonNormal60;
            ratingImage_params.height = buttonNormal60;
            firstOneRatingImageView.setLayoutParams(ratingImage_params);
            secondOneRatingImageView.setLayoutParams(ratingImage_params);
            thirdOneRatingImageView.setLayoutParams(ratingImage_params);
            fourthOneRatingImageView.setLayoutParams(ratingImage_params);
            fifthOneRatingImageView.setLayoutParams(ratingImage_params);

            ratingImage_params = (LinearLayout.LayoutParams) firstTwoRatingImageView.getLayoutParams();
            ratingImage_params.setMargins(0,0,buttonNormal10,0);
            ratingImage_params.width = buttonNormal60;
            ratingImage_params.height = buttonNormal60;
            firstTwoRatingImageView.setLayoutParams(ratingImage_params);
            secondTwoRatingImageView.setLayoutParams(ratingImage_params);
            thirdTwoRatingImageView.setLayoutParams(ratingImage_params);
            fourthTwoRatingImageView.setLayoutParams(ratingImage_params);
            fifthTwoRatingImageView.setLayoutParams(ratingImage_params);
            // the remaining sections share the second image's params
            LinearLayout.LayoutParams sharedRatingImage_params = ratingImage_params;

            ratingImage_params = (LinearLayout.LayoutParams) firstThreeRatingImageView.getLayoutParams();
            ratingImage_params.setMargins(0,0,buttonNormal10,0);
            ratingImage_params.width = buttonNormal60;
            ratingImage_params.height = buttonNormal60;
            firstThreeRatingImageView.setLayoutParams(ratingImage_params);
            // From here on, the first question's third to fifth images take their own params,
            // while the other questions' third to fifth images reuse the second image's params
            // object. Every object carries the same values, so all 25 images render at the same
            // size.
            secondThreeRatingImageView.setLayoutParams(sharedRatingImage_params);
            thirdThreeRatingImageView.setLayoutParams(sharedRatingImage_params);
            fourthThreeRatingImageView.setLayoutParams(sharedRatingImage_params);
            fifthThreeRatingImageView.setLayoutParams(sharedRatingImage_params);

            ratingImage_params = (LinearLayout.LayoutParams) firstFourRatingImageView.getLayoutParams();
            ratingImage_params.setMargins(0,0,buttonNormal10,0);
            ratingImage_params.width = buttonNormal60;
            ratingImage_params.height = buttonNormal60;
            firstFourRatingImageView.setLayoutParams(ratingImage_params);
            secondFourRatingImageView.setLayoutParams(sharedRatingImage_params);
            thirdFourRatingImageView.setLayoutParams(sharedRatingImage_params);
            fourthFourRatingImageView.setLayoutParams(sharedRatingImage_params);
            fifthFourRatingImageView.setLayoutParams(sharedRatingImage_params);

            ratingImage_params = (LinearLayout.LayoutParams) firstFiveRatingImageView.getLayoutParams();
            ratingImage_params.setMargins(0,0,buttonNormal10,0);
            ratingImage_params.width = buttonNormal60;
            ratingImage_params.height = buttonNormal60;
            firstFiveRatingImageView.setLayoutParams(ratingImage_params);
            secondFiveRatingImageView.setLayoutParams(sharedRatingImage_params);
            thirdFiveRatingImageView.setLayoutParams(sharedRatingImage_params);
            fourthFiveRatingImageView.setLayoutParams(sharedRatingImage_params);
            fifthFiveRatingImageView.setLayoutParams(sharedRatingImage_params);

            LinearLayout.LayoutParams reasonTitle_params = (LinearLayout.LayoutParams) firstReasonTextView.getLayoutParams();
            // All reason prompts share one object with margin20 above them.
            reasonTitle_params.setMargins(0,margin20,0,0);
            firstReasonTextView.setLayoutParams(reasonTitle_params);
            secondReasonTextView.setLayoutParams(reasonTitle_params);
            thirdReasonTextView.setLayoutParams(reasonTitle_params);
            fourthReasonTextView.setLayoutParams(reasonTitle_params);
            fifthReasonTextView.setLayoutParams(reasonTitle_params);

            LinearLayout.LayoutParams editText_params =  (LinearLayout.LayoutParams) firstReasonEditText.getLayoutParams();
            // The reason boxes share one object, with margin20 above and below and
            // additionalCommentLeftMargin as their right margin, since setMargins takes left, top,
            // right, bottom.
            editText_params.setMargins(0,margin20,additionalCommentLeftMargin,margin20);
            firstReasonEditText.setLayoutParams(editText_params);
            // Padding is not part of LayoutParams, so it is set on each box separately, with
            // editLeftRightMargin on the sides and buttonNormal15 on the top and bottom.
            firstReasonEditText.setPadding(editLeftRightMargin,buttonNormal15,editLeftRightMargin,buttonNormal15);
            secondReasonEditText.setLayoutParams(editText_params);
            secondReasonEditText.setPadding(editLeftRightMargin,buttonNormal15,editLeftRightMargin,buttonNormal15);
            thirdReasonEditText.setLayoutParams(editText_params);
            thirdReasonEditText.setPadding(editLeftRightMargin,buttonNormal15,editLeftRightMargin,buttonNormal15);
            fourthReasonEditText.setLayoutParams(editText_params);
            fourthReasonEditText.setPadding(editLeftRightMargin,buttonNormal15,editLeftRightMargin,buttonNormal15);
            fifthReasonEditText.setLayoutParams(editText_params);
            fifthReasonEditText.setPadding(editLeftRightMargin,buttonNormal15,editLeftRightMargin,buttonNormal15);

            RelativeLayout.LayoutParams additionalCommentTitle_params = (RelativeLayout.LayoutParams) additionalCommentTextView.getLayoutParams();
            additionalCommentTitle_params.setMargins(0,buttonNormal15,0,0);
            additionalCommentTextView.setLayoutParams(additionalCommentTitle_params);

            RelativeLayout.LayoutParams additionalCommentParams =  (RelativeLayout.LayoutParams) additionalCommentEditText.getLayoutParams();
            // The comment box uses the same right margin as the reason boxes. Its vertical padding
            // is the smaller editTopBottomMargin, which for a 1920-pixel height is (int) 14.4 =
            // 14.
            additionalCommentParams.setMargins(0,buttonNormal15,additionalCommentLeftMargin,buttonNormal15);
            additionalCommentEditText.setLayoutParams(additionalCommentParams);
            additionalCommentEditText.setPadding(editLeftRightMargin,editTopBottomMargin,editLeftRightMargin,editTopBottomMargin);

            RelativeLayout.LayoutParams submit_params = (RelativeLayout.LayoutParams) submitTextView.getLayoutParams();
            // The submit button height is 0.085 of screen height, which is (int) 163.2 = 163 for a
            // 1920-pixel height.
            submit_params.height = submitHeight;
            submitTextView.setLayoutParams(submit_params);

            RelativeLayout.LayoutParams odFeedbackGivenAlertLayout_params = (RelativeLayout.LayoutParams)odFeedbackGivenAlertLayout.getLayoutParams();
            odFeedbackGivenAlertLayout_params.setMargins(margin75,0,margin75,0);
            odFeedbackGivenAlertLayout.setLayoutParams(odFeedbackGivenAlertLayout_params);

            FrameLayout.LayoutParams odFeedbackAlertLayout_params = (FrameLayout.LayoutParams)odFeedbackAlertLayout.getLayoutParams();
            odFeedbackAlertLayout_params.height = buttonNormal125;
            // The alert panel is inset by twice margin50 on each side. For a 1080-pixel width
            // margin50 is (int) 53.352 = 53, so each inset is 106.
            odFeedbackAlertLayout_params.setMargins(margin50*2,0,margin50*2,0);
            odFeedbackAlertLayout.setLayoutParams(odFeedbackAlertLayout_params);

            RelativeLayout.LayoutParams odFeedbackGivenAlertTextView_params = (RelativeLayout.LayoutParams)odFeedbackGivenAlertTextView.getLayoutParams();
            // The message sits margin15 below the panel top, with margin50 to its right.
            odFeedbackGivenAlertTextView_params.setMargins(0,margin15,margin50,0);
            odFeedbackGivenAlertTextView.setLayoutParams(odFeedbackGivenAlertTextView_params);

            RelativeLayout.LayoutParams odFeedbackGivenTextView_params = (RelativeLayout.LayoutParams)odFeedbackGivenTextView.getLayoutParams();
            // The dismiss button gets margin9*2 above and margin9/2 below. For a 1920-pixel height
            // margin9 is (int) 20.928 = 20, giving 40 and 10, and its width is minWidth.
            odFeedbackGivenTextView_params.setMargins(margin136,margin9*2,margin136,margin9/2);
            odFeedbackGivenTextView_params.width = minWidth ;
            odFeedbackGivenTextView.setLayoutParams(odFeedbackGivenTextView_params);
            odFeedbackGivenTextView.setPadding(0,margin9/2,0,margin9/2);

            // The first font value is read from a static field of the resolved class. It reaches
            // the write method as a String, so invoke throws IllegalArgumentException if the field
            // holds another type.
            Object primaryFont = ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                    >> 24), (byte) KeyEvent.getModifierMetaStateMask() + 43,
                    5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("RemoteActionCompatParcelizer")
                    .get(null);
            // Three views receive the first font: the header title, the submit label and the
            // dismiss button.
            View[] primaryFontViews = {slideMenuTitleTextView, submitTextView, odFeedbackGivenTextView};
            try {
                Object[] args = {this, primaryFont, primaryFontViews};
                char classKey = (char) View.combineMeasuredStates(0, 0);
                int classIndex = 41 - ImageFormat.getBitsPerPixel(0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassResolver.resolve(classKey, classIndex, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object secondaryFont = ((Class<?>) ClassResolver.resolve((char) Color.green(0),
                    42 - TextUtils.getOffsetAfter("", 0), 4 - TextUtils.lastIndexOf("", '0'))).getField("write")
                    .get(null);
            // The second font is written with an empty view array, so it targets none of this
            // screen's views.
            View[] secondaryFontViews = new View[0];
            try {
                Object[] args = {this, secondaryFont, secondaryFontViews};
                ((Class<?>) ClassResolver.resolve((char) View.MeasureSpec.getSize(0), 42 - TextUtils.getTrimmedLength(""),
                        KeyEvent.normalizeMetaState(0) + 5))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            float pointLength = PointF.length(0.0F, 0.0F);
            Object bodyFont = ((Class<?>) ClassResolver.resolve((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42,
                    (ViewConfiguration.getScrollBarSize() >> 8) + 5)).getField("write").get(null);
            // Nineteen views receive the body font: the description, the comment label and box,
            // the five titles, the five reason prompts, the five reason boxes and the alert
            // message.
            View[] bodyFontViews = {descriptionTextView, additionalCommentTextView, additionalCommentEditText,
                    firstSectionTextView, secondSectionTextView, thirdSectionTextView, fourthSectionTextView,
                    fifthSectionTextView, firstReasonTextView, secondReasonTextView, thirdReasonTextView, fourthReasonTextView,
                    fifthReasonTextView, firstReasonEditText, secondReasonEditText, thirdReasonEditText, fourthReasonEditText,
                    fifthReasonEditText, odFeedbackGivenAlertTextView};
            try {
                Object[] args = {this, bodyFont, bodyFontViews};
                char classKey = (char) Color.alpha(0);
                int classIndex = TextUtils.getOffsetAfter("", 0) + 42;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(classKey, classIndex,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context contextBaseContext = getBaseContext();
            Context checkedApplicationContext = contextBaseContext != null ? contextBaseContext.getApplicationContext() : null;
            if (checkedApplicationContext != null) {
                // The application context is wrapped in CheckedContext before the check. A
                // mismatch ends onCreate before any listener is attached, leaving every button
                // without a click handler.
                ContextCheckResult contextCheck = IntegrityChecks.verifyContext(new CheckedContext(checkedApplicationContext), 0);
                int expected = contextCheck.expected();
                if (contextCheck.actual() != expected) {
                    new ArrayList<>().add(contextCheck.details());
                    throw new TamperGuard.Violation("-117336022");
                }
            }

            // All 25 rating images route to the same onClick, which tells them apart only by view
            // id.
            firstOneRatingImageView.setOnClickListener(this);
            firstTwoRatingImageView.setOnClickListener(this);
            firstThreeRatingImageView.setOnClickListener(this);
            firstFourRatingImageView.setOnClickListener(this);
            firstFiveRatingImageView.setOnClickListener(this);

            secondOneRatingImageView.setOnClickListener(this);
            secondTwoRatingImageView.setOnClickListener(this);
            secondThreeRatingImageView.setOnClickListener(this);
            secondFourRatingImageView.setOnClickListener(this);
            secondFiveRatingImageView.setOnClickListener(this);

            thirdOneRatingImageView.setOnClickListener(this);
            thirdTwoRatingImageView.setOnClickListener(this);
            thirdThreeRatingImageView.setOnClickListener(this);
            thirdFourRatingImageView.setOnClickListener(this);
            thirdFiveRatingImageView.setOnClickListener(this);

            fourthOneRatingImageView.setOnClickListener(this);
            fourthTwoRatingImageView.setOnClickListener(this);
            fourthThreeRatingImageView.setOnClickListener(this);
            fourthFourRatingImageView.setOnClickListener(this);
            fourthFiveRatingImageView.setOnClickListener(this);

            fifthOneRatingImageView.setOnClickListener(this);
            fifthTwoRatingImageView.setOnClickListener(this);
            fifthThreeRatingImageView.setOnClickListener(this);
            fifthFourRatingImageView.setOnClickListener(this);
            fifthFiveRatingImageView.setOnClickListener(this);

            submitTextView.setOnClickListener(this);
            odFeedbackGivenTextView.setOnClickListener(this);
            slideMenuHomeImageView.setOnClickListener(this);

            // When the intent exists, its extra replaces the empty default, even if the extra is
            // missing and the result is null.
            if (getIntent() != null)
                orderId = getIntent().getStringExtra(OD_ORDER_ID);

            // Each reason box and the comment box gets its own touch listener instance.
            firstReasonEditText.setOnTouchListener(new TouchGuard$1());
            secondReasonEditText.setOnTouchListener(new TouchGuard$2());
            thirdReasonEditText.setOnTouchListener(new TouchGuard$3());
            fourthReasonEditText.setOnTouchListener(new TouchGuard$4());
            fifthReasonEditText.setOnTouchListener(new TouchGuard$5());

            additionalCommentEditText.setOnTouchListener(new TouchGuard$6());
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged, so a checked exception leaves
            // onCreate without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The caller check runs on every click before the id dispatch. A mismatch throws
            // before any rating, dialog or request changes.
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult callerCheck = IntegrityChecks.verifyCaller(applicationContext, 1203542043);
                int expected = callerCheck.expected();
                int actual = callerCheck.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 512);
                    throw new TamperGuard.Violation("1203542043");
                }
            }

            // The ids are tested in a single if-else chain. A view whose id matches none of them
            // causes no action.
            int viewId = view.getId();

            if (viewId == R.id.firstOneRatingImageView) {
                // Tapping the Nth image first clears all five and then activates images one to N.
                // The question therefore always shows a run starting at the first image, so
                // tapping two after four leaves exactly two activated.
                deactivateFirstSection();
                activateViews(firstOneRatingImageView);
                // A rating of one or two reveals the reason layout and keeps any text already
                // typed.
                firstReasonLayout.setVisibility(View.VISIBLE);
            } else if (viewId == R.id.firstTwoRatingImageView) {
                deactivateFirstSection();
                activateViews(firstOneRatingImageView,
                        firstTwoRatingImageView);
                firstReasonLayout.setVisibility(View.VISIBLE);
            } else if (viewId == R.id.firstThreeRatingImageView) {
                deactivateFirstSection();
                activateViews(firstOneRatingImageView,
                        firstTwoRatingImageView,
                        firstThreeRatingImageView
                );
                // A rating of three to five hides the reason and empties it, so onSuccess sends an
                // empty foodwhy for that rating.
                firstReasonLayout.setVisibility(View.GONE);
                firstReasonEditText.setText("");
            } else if (viewId == R.id.firstFourRatingImageView) {
                deactivateFirstSection();
                activateViews(firstOneRatingImageView,
                        firstTwoRatingImageView,
                        firstThreeRatingImageView,
                        firstFourRatingImageView
                );
                firstReasonLayout.setVisibility(View.GONE);
                firstReasonEditText.setText("");
            } else if (viewId == R.id.firstFiveRatingImageView) {
                deactivateFirstSection();
                activateViews(firstOneRatingImageView,
                        firstTwoRatingImageView,
                        firstThreeRatingImageView,
                        firstFourRatingImageView,
                        firstFiveRatingImageView
                );
                firstReasonLayout.setVisibility(View.GONE);
                firstReasonEditText.setText("");
            } else if (viewId == R.id.secondOneRatingImageView) {
                // The second question follows the same rule: deactivate all, activate the run,
                // then show the reason for one or two and hide and clear it otherwise.
                deactivateSecondSection();
                activateViews(secondOneRatingImageView);
                secondReasonLayout.setVisibility(View.VISIBLE);
            } else if (viewId == R.id.secondTwoRatingImageView) {
                deactivateSecondSection();
                activateViews(secondOneRatingImageView,
                        secondTwoRatingImageView);
                secondReasonLayout.setVisibility(View.VISIBLE);
            } else if (viewId == R.id.secondThreeRatingImageView) {
                deactivateSecondSection();
                activateViews(secondOneRatingImageView,
                        secondTwoRatingImageView,
                        secondThreeRatingImageView
                );
                secondReasonLayout.setVisibility(View.GONE);
                secondReasonEditText.setText("");
            } else if (viewId == R.id.secondFourRatingImageView) {
                deactivateSecondSection();
                activateViews(secondOneRatingImageView,
                        secondTwoRatingImageView,
                        secondThreeRatingImageView,
                        secondFourRatingImageView
                );
                secondReasonLayout.setVisibility(View.GONE);
                secondReasonEditText.setText("");
            } else if (viewId == R.id.secondFiveRatingImageView) {
                deactivateSecondSection();
                activateViews(secondOneRatingImageView,
                        secondTwoRatingImageView,
                        secondThreeRatingImageView,
                        secondFourRatingImageView,
                        secondFiveRatingImageView
                );
                secondReasonLayout.setVisibility(View.GONE);
                secondReasonEditText.setText("");
            } else if (viewId == R.id.thirdOneRatingImageView) {
                // The third question follows the same rule as the first two.
                deactivateThirdSection();
                activateViews(thirdOneRatingImageView);
                thirdReasonLayout.setVisibility(View.VISIBLE);
            } else if (viewId == R.id.thirdTwoRatingImageView) {
                deactivateThirdSection();
                activateViews(thirdOneRatingImageView,
                        thirdTwoRatingImageView);
                thirdReasonLayout.setVisibility(View.VISIBLE);
            } else if (viewId == R.id.thirdThreeRatingImageView) {
                deactivateThirdSection();
                activateViews(thirdOneRatingImageView,
                        thirdTwoRatingImageView,
                        thirdThreeRatingImageView
                );
                thirdReasonLayout.setVisibility(View.GONE);
                thirdReasonEditText.setText("");
            } else if (viewId == R.id.thirdFourRatingImageView) {
                deactivateThirdSection();
                activateViews(thirdOneRatingImageView,
                        thirdTwoRatingImageView,
                        thirdThreeRatingImageView,
                        thirdFourRatingImageView
                );
                thirdReasonLayout.setVisibility(View.GONE);
                thirdReasonEditText.setText("");
            } else if (viewId == R.id.thirdFiveRatingImageView) {
                deactivateThirdSection();
                activateViews(thirdOneRatingImageView,
                        thirdTwoRatingImageView,
                        thirdThreeRatingImageView,
                        thirdFourRatingImageView,
                        thirdFiveRatingImageView
                );
                thirdReasonLayout.setVisibility(View.GONE);
                thirdReasonEditText.setText("");
            } else if (viewId == R.id.fourthOneRatingImageView) {
                // Unlike the other questions, the fourth hides and clears its reason even for
                // ratings of one and two, so no rating ever reveals it.
                deactivateFourthSection();
                activateViews(fourthOneRatingImageView);
                fourthReasonLayout.setVisibility(View.GONE);
                fourthReasonEditText.setText("");
            } else if (viewId == R.id.fourthTwoRatingImageView) {
                deactivateFourthSection();
                activateViews(fourthOneRatingImageView,
                        fourthTwoRatingImageView
                );
                fourthReasonLayout.setVisibility(View.GONE);
                fourthReasonEditText.setText("");
            } else if (viewId == R.id.fourthThreeRatingImageView) {
                deactivateFourthSection();
                activateViews(fourthOneRatingImageView,
                        fourthTwoRatingImageView,
                        fourthThreeRatingImageView
                );
                fourthReasonLayout.setVisibility(View.GONE);
                fourthReasonEditText.setText("");
            } else if (viewId == R.id.fourthFourRatingImageView) {
                deactivateFourthSection();
                activateViews(fourthOneRatingImageView,
                        fourthTwoRatingImageView,
                        fourthThreeRatingImageView,
                        fourthFourRatingImageView
                );
                fourthReasonLayout.setVisibility(View.GONE);
                fourthReasonEditText.setText("");
            } else if (viewId == R.id.fourthFiveRatingImageView) {
                deactivateFourthSection();
                activateViews(fourthOneRatingImageView,
                        fourthTwoRatingImageView,
                        fourthThreeRatingImageView,
                        fourthFourRatingImageView,
                        fourthFiveRatingImageView
                );
                fourthReasonLayout.setVisibility(View.GONE);
                fourthReasonEditText.setText("");
            } else if (viewId == R.id.fifthOneRatingImageView) {
                // The fifth question reveals its reason for one or two, like the first three.
                // deactivateFifthSection also runs a context check, which can throw on this path.
                deactivateFifthSection();
                activateViews(fifthOneRatingImageView);
                fifthReasonLayout.setVisibility(View.VISIBLE);
            } else if (viewId == R.id.fifthTwoRatingImageView) {
                deactivateFifthSection();
                activateViews(fifthOneRatingImageView,
                        fifthTwoRatingImageView);
                fifthReasonLayout.setVisibility(View.VISIBLE);
            } else if (viewId == R.id.fifthThreeRatingImageView) {
                deactivateFifthSection();
                activateViews(fifthOneRatingImageView,
                        fifthTwoRatingImageView,
                        fifthThreeRatingImageView
                );
                fifthReasonLayout.setVisibility(View.GONE);
                fifthReasonEditText.setText("");
            } else if (viewId == R.id.fifthFourRatingImageView) {
                deactivateFifthSection();
                activateViews(fifthOneRatingImageView,
                        fifthTwoRatingImageView,
                        fifthThreeRatingImageView,
                        fifthFourRatingImageView
                );
                fifthReasonLayout.setVisibility(View.GONE);
                fifthReasonEditText.setText("");
            } else if (viewId == R.id.fifthFiveRatingImageView) {
                deactivateFifthSection();
                activateViews(fifthOneRatingImageView,
                        fifthTwoRatingImageView,
                        fifthThreeRatingImageView,
                        fifthFourRatingImageView,
                        fifthFiveRatingImageView
                );
                fifthReasonLayout.setVisibility(View.GONE);
                fifthReasonEditText.setText("");
            } else if (viewId == R.id.submitTextView) {
                // Submit checks the questions in order. The first question with no activated image
                // shows its own alert and returns, so no dialog, pendingTag change or request
                // happens.
                if (!firstOneRatingImageView.isActivated() && !firstTwoRatingImageView.isActivated()
                        && !firstThreeRatingImageView.isActivated() && !firstFourRatingImageView.isActivated()
                        && !firstFiveRatingImageView.isActivated()) {
                    // The alert text for that question is passed with this context to the static
                    // method named MediaBrowserCompat$ItemReceiver.
                    String alertMessage = getResources().getString(R.string.od_feedback_first_section_alert_text);
                    try {
                        Object[] args = {this, alertMessage};
                        ((Class<?>) ClassResolver.resolve((char) Color.red(0), 41 - (byte) KeyEvent.getModifierMetaStateMask(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The same check applies to the second question, using its own alert string.
                if (!secondOneRatingImageView.isActivated() && !secondTwoRatingImageView.isActivated()
                        && !secondThreeRatingImageView.isActivated() && !secondFourRatingImageView.isActivated()
                        && !secondFiveRatingImageView.isActivated()) {
                    String alertMessage = getResources().getString(R.string.od_feedback_second_section_alert_text);
                    try {
                        Object[] args = {this, alertMessage};
                        char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int classIndex = 42 - KeyEvent.normalizeMetaState(0);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class<?>) ClassResolver.resolve(classKey, classIndex, 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The same check applies to the third question.
                if (!thirdOneRatingImageView.isActivated() && !thirdTwoRatingImageView.isActivated()
                        && !thirdThreeRatingImageView.isActivated() && !thirdFourRatingImageView.isActivated()
                        && !thirdFiveRatingImageView.isActivated()) {
                    String alertMessage = getResources().getString(R.string.od_feedback_third_section_alert_text);
                    try {
                        Object[] args = {this, alertMessage};
                        char classKey = (char) KeyEvent.getDeadChar(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class<?>) ClassResolver.resolve(classKey, 43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                5 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The same check applies to the fourth question.
                if (!fourthOneRatingImageView.isActivated() && !fourthTwoRatingImageView.isActivated()
                        && !fourthThreeRatingImageView.isActivated() && !fourthFourRatingImageView.isActivated()
                        && !fourthFiveRatingImageView.isActivated()) {
                    String alertMessage = getResources().getString(R.string.od_feedback_fourth_section_alert_text);
                    try {
                        Object[] args = {this, alertMessage};
                        ((Class<?>) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                41 - MotionEvent.axisFromString(""), 5 - Color.argb(0, 0, 0, 0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The same check applies to the fifth question. Passing all five checks guarantees
                // a score between 1 and 5 for every question at this moment.
                if (!fifthOneRatingImageView.isActivated() && !fifthTwoRatingImageView.isActivated()
                        && !fifthThreeRatingImageView.isActivated() && !fifthFourRatingImageView.isActivated()
                        && !fifthFiveRatingImageView.isActivated()) {
                    String alertMessage = getResources().getString(R.string.od_feedback_fifth_section_alert_text);
                    try {
                        Object[] args = {this, alertMessage};
                        ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                42 - Color.green(0), 5 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                boolean isConnected;
                try {
                    Object[] args = {this};
                    // A reflected static call on this context returns the Boolean that chooses
                    // between the request path and the not_connected message.
                    isConnected = (Boolean) ((Class<?>) ClassResolver.resolve((char) Color.red(0),
                            42 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0', 0) + 6))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (isConnected) {
                    // The same flag pair is tested in dismissLoading, so the dialog shown here is
                    // the one a later reply dismisses.
                    if (featureEnabled && design1Enabled) {
                        if (alertDialog != null) {
                            alertDialog.show();
                        }
                    } else {
                        try {
                            ProgressDialog progressDialog;
                            try {
                                // The factory receives the context and two string resource ids,
                                // which are boxed as Integers and matched to its int parameters.
                                Object[] args = {this, R.string.loading_title_label, R.string.loading_text_label};
                                progressDialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve((char) TextUtils.indexOf("",
                                        "", 0, 0), 42 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        5 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            loadingDialog = progressDialog;
                            // The progress dialog cannot be cancelled with Back or by an outside
                            // touch. It stays up until dismissLoading runs from one of the reply
                            // paths.
                            progressDialog.setCancelable(false);
                            loadingDialog.setCanceledOnTouchOutside(false);
                            loadingDialog.show();
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                    // A parameterless static method named read is called before every submit
                    // request.
                    try {
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ClassResolver.resolve((char) (decDegrees > 0.0 ? 1
                                : decDegrees == 0.0 ? 0 : -1),
                                17 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.blue(0) + 5))
                                .getMethod("read").invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The OPENDINING ordering provider is passed to a static method before the
                    // request is made.
                    ActivityState.OrderingProvider channel = ActivityState.OrderingProvider.OPENDINING;
                    try {
                        Object[] args = {channel};
                        char classKey = (char) KeyEvent.getDeadChar(0, 0);
                        int classIndex = 16 - TextUtils.indexOf("", '0', 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class<?>) ClassResolver.resolve(classKey, classIndex,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                ActivityState.OrderingProvider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // pendingTag is set before the request, so that a later get_auth_grant_tag
                    // success knows it must post the answers.
                    pendingTag = "post_submit_feedback_tag";
                    Object handler = orderHandler;
                    // The server URL comes from getServer().getUrl() on the PaymentGateway held in
                    // a static field of the resolved class.
                    String orderServerUrl = ((PaymentGateway) ((Class<?>) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                            + 21902), 47 - TextUtils.indexOf("", "", 0), TextUtils.lastIndexOf("", '0', 0) + 6))
                            .getField("setHideOnContentScrollEnabled").get(null)).getServer().getUrl();
                    // The email is read with an empty-string default, so an account without a
                    // saved address still sends "".
                    String emailId = preferenceStore.preferences.getString("emailaddress", "");
                    try {
                        Object[] args = {orderServerUrl, emailId};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassResolver.resolve((char) (39692
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                22 - Color.red(0), MotionEvent.axisFromString("") + 6))
                                .getMethod("ComponentActivity$3", String.class, String.class)
                                .invoke(handler, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } else {
                    // Without a connection, only the not_connected message is shown. Dialogs and
                    // pendingTag stay as they were.
                    String strNoInternet = getString(R.string.not_connected);
                    try {
                        Object[] args = {this, strNoInternet};
                        ((Class<?>) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L),
                                42 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", "", 0) + 5))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

            } else if (viewId == R.id.odFeedbackGivenTextView) {
                // The overlay is hidden before going back, so it is not visible during the
                // transition.
                odFeedbackGivenAlertLayout.setVisibility(View.GONE);
                onBackPressed();

            } else if (viewId == R.id.slideMenuHomeImageView) {
                // The home icon makes two static calls with this activity, in order: the one
                // taking a Context first, then the one taking an Activity.
                try {
                    Object[] args = {this};
                    char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                    int classIndex = 42 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ClassResolver.resolve(classKey, classIndex,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5))
                            .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this};
                    ((Class<?>) ClassResolver.resolve((char) TextUtils.getTrimmedLength(""),
                            42 - Gravity.getAbsoluteGravity(0, 0),
                            5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a context check first, so every rating tap can throw. It then activates each given
     * view, skipping any that is already activated. With no views it only runs the check.
     */
    private void activateViews(View... views) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            ContextCheckResult contextCheck = IntegrityChecks.verifyContext(new CheckedContext(applicationContext), 0);
            int expected = contextCheck.expected();
            if (contextCheck.actual() != expected) {
                new ArrayList<>().add(contextCheck.details());
                throw new TamperGuard.Violation("-1471917210");
            }
        }
        for (View view : views) {
            if (!view.isActivated()) {
                view.setActivated(true);
            }
        }
    }

    /**
     * Clears all five images of the first question. onClick always calls this before
     * activateViews, so no image from the previous rating stays activated.
     */
    private void deactivateFirstSection() {
        firstOneRatingImageView.setActivated(false);
        firstTwoRatingImageView.setActivated(false);
        firstThreeRatingImageView.setActivated(false);
        firstFourRatingImageView.setActivated(false);
        firstFiveRatingImageView.setActivated(false);
    }

    /**
     * Clears all five images of the second question, with the same role as deactivateFirstSection.
     */
    private void deactivateSecondSection() {
        secondOneRatingImageView.setActivated(false);
        secondTwoRatingImageView.setActivated(false);
        secondThreeRatingImageView.setActivated(false);
        secondFourRatingImageView.setActivated(false);
        secondFiveRatingImageView.setActivated(false);
    }

    /**
     * Clears all five images of the third question.
     */
    private void deactivateThirdSection() {
        thirdOneRatingImageView.setActivated(false);
        thirdTwoRatingImageView.setActivated(false);
        thirdThreeRatingImageView.setActivated(false);
        thirdFourRatingImageView.setActivated(false);
        thirdFiveRatingImageView.setActivated(false);
    }

    /**
     * Clears all five images of the fourth question.
     */
    private void deactivateFourthSection() {
        fourthOneRatingImageView.setActivated(false);
        fourthTwoRatingImageView.setActivated(false);
        fourthThreeRatingImageView.setActivated(false);
        fourthFourRatingImageView.setActivated(false);
        fourthFiveRatingImageView.setActivated(false);
    }

    /**
     * Unlike the other four section resets, this one runs a context check before clearing, so a
     * mismatch leaves the fifth question's previous rating in place.
     */
    private void deactivateFifthSection() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            ContextCheckResult contextCheck = IntegrityChecks.verifyContext(new CheckedContext(applicationContext), 0);
            int expected = contextCheck.expected();
            if (contextCheck.actual() != expected) {
                new ArrayList<>().add(contextCheck.details());
                throw new TamperGuard.Violation("610974807");
            }
        }
        fifthOneRatingImageView.setActivated(false);
        fifthTwoRatingImageView.setActivated(false);
        fifthThreeRatingImageView.setActivated(false);
        fifthFourRatingImageView.setActivated(false);
        fifthFiveRatingImageView.setActivated(false);
    }

    /**
     * Closes whichever dialog onClick chose to show. It runs a context check first, which can
     * throw from inside a reply callback.
     */
    private void dismissLoading() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            ContextCheckResult contextCheck = IntegrityChecks.verifyContext(new CheckedContext(applicationContext), 0);
            int expected = contextCheck.expected();
            if (contextCheck.actual() != expected) {
                new ArrayList<>().add(contextCheck.details());
                throw new TamperGuard.Violation("-1988706212");
            }
        }
        // The condition matches onClick's choice, so only the dialog that was shown is looked at.
        if (design1Enabled && featureEnabled) {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } else {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    // Nulling the field after dismissing means a second reply finds no dialog and
                    // does nothing.
                    loadingDialog = null;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while dismissing is printed and ignored, so the reply
                // handling that follows still runs.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final <T> void onSuccess(T response, String tag) {
        try {
            // A switch on a String throws NullPointerException for a null tag. Tags other than the
            // three cases fall through without effect.
            switch (tag) {
                case "get_refresh_token_tag": {
                    try {
                        char classKey = (char) (21900 - TextUtils.lastIndexOf("", '0', 0));
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((PaymentGateway) ((Class<?>) ClassResolver.resolve(classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                                5 - Color.argb(0, 0, 0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                                .update(new JSONObject(response.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // After the update, the same handler method that submit uses is called again,
                    // with the current server URL and email.
                    Object handler = orderHandler;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    String orderServerUrl = ((PaymentGateway) ((Class<?>) ClassResolver.resolve((char) ((pointLength > 0.0F ? 1
                            : pointLength == 0.0F ? 0 : -1) + 21901), (byte) KeyEvent.getModifierMetaStateMask() + 48,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 5)).getField("setHideOnContentScrollEnabled")
                            .get(null)).getServer().getUrl();
                    String emailId = preferenceStore.preferences.getString("emailaddress", "");
                    try {
                        Object[] args = {orderServerUrl, emailId};
                        char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39692);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) ClassResolver.resolve(classKey, 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                Color.argb(0, 0, 0, 0) + 5))
                                .getMethod("ComponentActivity$3", String.class, String.class)
                                .invoke(handler, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }

                case "get_auth_grant_tag": {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        String authorizationGrant = jsonObject.getString("authorizationGrant");
                        // commit writes synchronously, and its success result is ignored. A reply
                        // without authorizationGrant throws JSONException, which is printed, and
                        // the code still continues to the pending check.
                        preferenceStore.preferences.edit().putString("saveODAccessToken", authorizationGrant).commit();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only a grant that arrives while a submit is pending leads to posting
                    // answers. Otherwise the grant is just stored.
                    if(pendingTag.equalsIgnoreCase("post_submit_feedback_tag")){
                        RuntimeCheckResult runtimeCheck = IntegrityChecks.verifyRuntime(0);
                        int expectedRuntime = runtimeCheck.expected();
                        if (runtimeCheck.actual() != expectedRuntime) {
                            new ArrayList<>().add(runtimeCheck.details());
                            throw new TamperGuard.Violation("1764948715");
                        }

                        // Each later if overwrites the earlier ones, so the highest activated
                        // image decides the score. With images one to three activated, food ends
                        // at 3. A question with nothing activated stays at 0.
                        int food = 0, service = 0, value = 0, recommend = 0, revisit = 0;
                        if (firstOneRatingImageView.isActivated()) {
                            food = 1;
                        }
                        if (firstTwoRatingImageView.isActivated()) {
                            food = 2;
                        }
                        if (firstThreeRatingImageView.isActivated()) {
                            food = 3;
                        }
                        if (firstFourRatingImageView.isActivated()) {
                            food = 4;
                        }
                        if (firstFiveRatingImageView.isActivated()) {
                            food = 5;
                        }

                        if (secondOneRatingImageView.isActivated()) {
                            service = 1;
                        }
                        if (secondTwoRatingImageView.isActivated()) {
                            service = 2;
                        }
                        if (secondThreeRatingImageView.isActivated()) {
                            service = 3;
                        }
                        if (secondFourRatingImageView.isActivated()) {
                            service = 4;
                        }
                        if (secondFiveRatingImageView.isActivated()) {
                            service = 5;
                        }

                        if (thirdOneRatingImageView.isActivated()) {
                            value = 1;
                        }
                        if (thirdTwoRatingImageView.isActivated()) {
                            value = 2;
                        }
                        if (thirdThreeRatingImageView.isActivated()) {
                            value = 3;
                        }
                        if (thirdFourRatingImageView.isActivated()) {
                            value = 4;
                        }
                        if (thirdFiveRatingImageView.isActivated()) {
                            value = 5;
                        }

                        if (fourthOneRatingImageView.isActivated()) {
                            recommend = 1;
                        }
                        if (fourthTwoRatingImageView.isActivated()) {
                            recommend = 2;
                        }
                        if (fourthThreeRatingImageView.isActivated()) {
                            recommend = 3;
                        }
                        if (fourthFourRatingImageView.isActivated()) {
                            recommend = 4;
                        }
                        if (fourthFiveRatingImageView.isActivated()) {
                            recommend = 5;
                        }

                        if (fifthOneRatingImageView.isActivated()) {
                            revisit = 1;
                        }
                        if (fifthTwoRatingImageView.isActivated()) {
                            revisit = 2;
                        }
                        if (fifthThreeRatingImageView.isActivated()) {
                            revisit = 3;
                        }
                        if (fifthFourRatingImageView.isActivated()) {
                            revisit = 4;
                        }
                        if (fifthFiveRatingImageView.isActivated()) {
                            revisit = 5;
                        }

                        // Only four reasons are read. The fourth question contributes its score
                        // alone.
                        String foodEdt = firstReasonEditText.getText().toString().trim();
                        String serviceEdt = secondReasonEditText.getText().toString().trim();
                        String valueEdt = thirdReasonEditText.getText().toString().trim();
                        String revisitEdt = fifthReasonEditText.getText().toString().trim();
                        String commentsTv = additionalCommentEditText.getText().toString().trim();

                        // The map always holds ten entries, with empty strings for reasons and
                        // comments that were left blank.
                        HashMap<String, String> jsonBodyData = new HashMap<>();

                        jsonBodyData.put(COMMENTS_KEY, commentsTv);
                        jsonBodyData.put(FOOD_KEY, String.valueOf(food));
                        jsonBodyData.put(FOOD_WHY_KEY, foodEdt);
                        jsonBodyData.put(SERVICE_KEY, String.valueOf(service));
                        jsonBodyData.put(SERVICE_WHY_KEY, serviceEdt);
                        jsonBodyData.put(VALUE_KEY, String.valueOf(value));
                        jsonBodyData.put(VALUE_WHY_KEY, valueEdt);
                        jsonBodyData.put(RECOMMEND_KEY, String.valueOf(recommend));
                        jsonBodyData.put(REPEAT_KEY, String.valueOf(revisit));
                        jsonBodyData.put(REPEAT_WHY_KEY, revisitEdt);

                        Object handler = orderHandler;
                        String feedbackOrderId = orderId;
                        try {
                            // The order id is passed as stored, which may be "" or null, together
                            // with the map.
                            Object[] args = {feedbackOrderId, jsonBodyData};
                            float minVolume = AudioTrack.getMinVolume();
                            char classKey = (char) (39692 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int classIndex = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class<?>) ClassResolver.resolve(classKey, classIndex,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5))
                                    .getMethod("IconCompatParcelizer", String.class, HashMap.class)
                                    .invoke(handler, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    }
                    break;
                }

                case "post_submit_feedback_tag": {
                    // The dialog is dismissed first, so it closes even when the reply is empty or
                    // not JSON.
                    dismissLoading();
                    String strResp = response.toString();
                    // An empty reply dismisses the dialog and shows nothing further.
                    if (!TextUtils.isEmpty(strResp)) {
                        try {
                            // The parse only validates the reply, and its content is not used. A
                            // parse failure is printed, and the overlay stays hidden.
                            new JSONObject(strResp);
                            // Both static flags are set only after a successful parse, just before
                            // the success overlay and message are shown.
                            FeedbackFlags.feedbackSubmitted = true;
                            OrderActivity2.isFeedbackSubmitted = true;
                            odFeedbackGivenAlertLayout.setVisibility(View.VISIBLE);
                            odFeedbackGivenAlertTextView.setText(getResources().getString(R.string.od_feedback_success_text));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(Object response, String tag) {
        try {
            switch (tag) {
                case "get_refresh_token_tag": {
                    // A failed refresh-token request only closes the dialog. The submit is not
                    // retried and pendingTag stays set.
                    dismissLoading();
                    break;
                }

                case "get_auth_grant_tag": {
                    Object handler = orderHandler;
                    // A failed grant request triggers the handler's read method with the stored
                    // email, the gateway's access code and the server signature.
                    String emailId =  preferenceStore.preferences.getString("emailaddress", "");
                    char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 21901);
                    int classIndex = 47 - (android.os.Process.myPid() >> 22);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    String accessCode = ((PaymentGateway) ((Class<?>) ClassResolver.resolve(classKey, classIndex,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
                            .getField("setHideOnContentScrollEnabled").get(null)).getAccessCode();
                    char serverClassKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 21902);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float pointLength = PointF.length(0.0F, 0.0F);
                    String serverSignature = ((PaymentGateway) ((Class<?>) ClassResolver.resolve(serverClassKey,
                            48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getServer().signature();
                    try {
                        Object[] args = {emailId, accessCode, serverSignature};
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 39691),
                                22 - (ViewConfiguration.getTouchSlop() >> 8), 5 - Color.argb(0, 0, 0, 0)))
                                .getMethod("read", String.class, String.class, String.class)
                                .invoke(handler, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }

                case "post_submit_feedback_tag": {
                    // A failed submit closes the dialog and passes the raw error reply, with this
                    // context, to a static method. The success overlay and flags are left
                    // unchanged.
                    dismissLoading();
                    String errorResponse = response.toString();
                    try {
                        Object[] args = {this, errorResponse};
                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassResolver.resolve(classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 42,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Delegates unchanged to the superclass.
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        // Delegates unchanged. The integrity checks reach the application context through
        // getBaseContext rather than through this method.
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // Delegates unchanged. Every integrity check in this class starts from this value and is
        // skipped when it is null.
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // Delegates unchanged. It supplies the strings and the design flag read in onCreate and
        // onClick.
        return super.getResources();
    }

    @Override
    public void onPause() {
        // Delegates unchanged. No dialog or request is touched when the screen pauses.
        super.onPause();
    }

    @Override
    public void onResume() {
        // Delegates unchanged. No state is restored on resume.
        super.onResume();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T does nothing at run time, so the original
        // Throwable is thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
