/*
 * Runs the rewards screen: a series of checks, then a slide-menu page with a banner, an expandable
 * reward list and an apply button, all sized from the screen dimensions. onCreate builds a
 * controller by reflection with this activity as its callback. When the connection check passes,
 * it starts either the open-dining request or a request carrying the stored basket id. Every
 * answer comes back to onSuccess or onError by tag, and parseSchemes and parseRewards fill the
 * rewards list that the adapter shows. Applying sends one removal per checked item, counts answers
 * against expectedResponses and saves the membership when they match.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for the home and apply buttons through onClick, and acts as the TaggedCallback that the
 * controller reports to. SlideMenuActivity supplies displayWidth and getDisplayHeight, which size
 * every view here.
 */
public class RewardsActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback {

    /**
     * This is the same list object the adapter receives in onCreate, so the parse methods change
     * it in place and then call notifyDataSetChanged. Each parse adds a "None" record ahead of its
     * parsed rewards.
     */
    public ArrayList<SettingsRecord> rewards;
    public LinearLayout actionButtons;
    public TextView noRewardsText;
    public RelativeLayout itemContainer;

    private RelativeLayout slideMenuLayout;
    /**
     * Its prefs field supplies BasketID and emailaddress, both read with an empty-string default,
     * and it stores saveODAccessToken after an auth grant.
     */
    PreferenceStore preferences;
    /**
     * Built by reflection in onCreate with this activity as both context and callback. Most
     * requests are reflective method calls on it, and their answers arrive in onSuccess and
     * onError.
     */
    java.lang.Object controller;

    ExpandableListView itemsList;
    private RewardSelectionAdapter adapter;
    private ImageView slideMenuImage, homeButton, bannerImage;
    private TextView slideMenuTitle, bannerTitle;
    private Button applyButton;
    LinearLayout bannerLayout;

    /**
     * Set once in onCreate from the superclass. Every height, width and margin below is a fraction
     * of these two values.
     */
    private int screenHeight, screenWidth;
    /**
     * Read from a resource flag in onCreate. It is static, so it is shared by every instance, and
     * it decides between the open-dining flow and the basket flow in onCreate and in onClick.
     */
    private static boolean openDiningEnabled;
    private ArrayList<PlaceholderRecord> schemes;
    /**
     * parseSchemes appends the id of each reward with quantity above zero, without clearing the
     * list first.
     */
    private ArrayList<java.lang.String> selectedIds = new ArrayList<>();
    /**
     * Set by parseSchemes from the last reward kept there, and sent by saveMembership. It stays 0
     * if parseSchemes has not run.
     */
    private long membershipId;
    private ProgressDialog progressDialog;
    /**
     * onClick sets expectedResponses to the number of removal requests and resets responseCount.
     * Each removal answer, success or error, raises responseCount, and checkAndSave compares the
     * two.
     */
    private int expectedResponses, responseCount;
    /**
     * Taken from the "Basket" intent extra, so it is null when the extra is absent. parseRewards
     * checks for null before matching the basket's applied rewards.
     */
    private SearchPayload basket;
    /**
     * Passed, false then true, as the two Boolean arguments of the reflective request in onCreate,
     * whose method is looked up with Boolean.class parameters.
     */
    private Boolean falseFlag = false;
    private Boolean trueFlag = true;
    /**
     * showProgress and hideProgress use designDialog only when both useDesignDialog and
     * design1Enabled are true. Otherwise they fall back to the lazily built ProgressDialog.
     */
    private Dialog designDialog;
    private boolean useDesignDialog, design1Enabled;
    /**
     * Starts empty and is set just before a request that may need an auth grant. The
     * get_auth_grant_tag answer in onSuccess reads it to decide whether to fetch rewards or redeem
     * the selected ones.
     */
    private java.lang.String pendingTag = "";

    public RewardsActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable from this body, checked or not, is rethrown through sneakyThrow, because
        // onCreate cannot declare the checked exceptions of the reflective calls.
        try {
            // Tamper checks: each one throws when its values do not match.
            Context instanceContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
            // A null application context skips this check instead of failing it. The same pattern
            // guards every context-based check below.
            if (instanceContext != null) {
                CheckResult instanceCheck = ResourceCache.verifyInstance(instanceContext, this.hashCode());
                int expected = instanceCheck.expected();
                int actual = instanceCheck.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new LookupFailure("686686034");
                }
            }
            Context packageContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
            if (packageContext != null) {
                CheckResult packageCheck = ResourceCache.verifyPackage(packageContext, 0, 0);
                int expected = packageCheck.expected();
                int actual = packageCheck.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 2);
                    throw new LookupFailure("686686034");
                }
            }
            Context codeContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
            if (codeContext != null) {
                CheckResult codeCheck = ResourceCache.verifyCode(codeContext, 686686034);
                int expected = codeCheck.expected();
                int actual = codeCheck.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new LookupFailure("686686034");
                }
            }
            Context filesContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
            java.lang.String foundNames = "";
            if (filesContext != null) {
                // The number of entries in the app's private files directory is passed to the
                // check, which reports expected and found file names when the counts differ.
                FileCheckResult fileCheck = ResourceCache.verifyFiles(filesContext, filesContext.fileList().length);
                int expected = fileCheck.expected();
                if (fileCheck.actual() != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    java.lang.String expectedNames;
                    if (fileCheck.expectedFiles() != null) {
                        Iterator<java.lang.String> iterator = fileCheck.expectedFiles().iterator();
                        expectedNames = "";
                        while (iterator.hasNext()) {
                            // Names are joined with a comma and a space, so expected files a and b
                            // produce "a, b", and that text is wrapped as "(a, b)".
                            expectedNames = expectedNames + iterator.next();
                            if (iterator.hasNext()) {
                                expectedNames = expectedNames + ", ";
                            }
                        }
                    } else {
                        expectedNames = "";
                    }
                    details.add("(" + expectedNames + ")");
                    if (fileCheck.foundFiles() != null) {
                        Iterator<java.lang.String> iterator = fileCheck.foundFiles().iterator();
                        while (iterator.hasNext()) {
                            foundNames = foundNames + iterator.next();
                            if (iterator.hasNext()) {
                                foundNames = foundNames + ", ";
                            }
                        }
                    }
                    details.add("(" + foundNames + ")");
                    throw new LookupFailure("686686034");
                }
            }
            // Unlike the checks above, this one needs no context, so it runs even when
            // getBaseContext is null.
            RuntimeCheckResult runtimeCheck = ResourceCache.verifyRuntime(0);
            int runtimeExpected = runtimeCheck.expected();
            if (runtimeCheck.actual() != runtimeExpected) {
                new ArrayList<>().add(runtimeCheck.detail());
                throw new LookupFailure("686686034");
            }
            // All checks run before super.onCreate and setContentView, so a failed check throws
            // before any view is built.
            super.onCreate(savedInstanceState);
            setContentView(com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.reward_selected_item);

            preferences = new PreferenceStore(this);
            screenWidth = displayWidth;
            screenHeight = getDisplayHeight();
            schemes = new ArrayList<>();
            rewards = new ArrayList<>();
            openDiningEnabled = getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_open_dining_enabled);
            java.lang.String simpleName = getClass().getSimpleName();
            try {
                // The constructor takes (Context, TaggedCallback, String). Passing this for both
                // of the first two routes the controller's answers to onSuccess and onError, and
                // the class's simple name goes in as the third argument.
                controller = ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 39692), View.getDefaultSize(0, 0) + 22, 5 - Color.green(0))).getDeclaredConstructor(Context.class, TaggedCallback.class, java.lang.String.class).newInstance(this, this, simpleName);
            } catch (Throwable e) {
                // Method.invoke and newInstance wrap an exception thrown inside the called code.
                // Rethrowing getCause surfaces that original exception. With no cause, the
                // reflective failure itself propagates. Every reflective call in this class
                // repeats this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            slideMenuLayout = (RelativeLayout) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.slideMenuLayout);
            slideMenuImage = (ImageView) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.slideMenuImageView);
            slideMenuTitle = (TextView) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.slideMenuTitleTextView);
            bannerImage = (ImageView) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rewardBannerImageView);
            bannerTitle = (TextView) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rewardBannerTitleTextView);
            itemsList = (ExpandableListView) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.itemsExpandableListView);
            findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.newOrderListIconImageView);
            homeButton = (ImageView) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.slideMenuHomeImageView);
            actionButtons = (LinearLayout) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.actionButtonsLinearLayout);
            bannerLayout = (LinearLayout) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.bannerLayout);
            applyButton = (Button) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.applyButtonTextView);
            noRewardsText = (TextView) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.noRewardsFoundTextView);
            itemContainer = (RelativeLayout) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rewardItemContainerRelativeLayout);
            slideMenuTitle.setText(getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.reward_text));
            slideMenuImage.setVisibility(View.GONE);
            homeButton.setVisibility(View.VISIBLE);
            // getSerializableExtra returns null when no "Basket" extra was put in the intent. The
            // cast fails if the extra has another type.
            basket = (SearchPayload) getIntent().getSerializableExtra("Basket");
            try {
                char c = (char) (21901 - KeyEvent.getDeadChar(0, 0));
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                // The reflective result is cast to Boolean and unboxed into a primitive field, so
                // a null return throws a NullPointerException here.
                useDesignDialog = (Boolean) ((java.lang.Class<?>) ReflectionLoader.loadClass(c, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46, android.os.Process.getGidForName("") + 6)).getMethod("read", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            design1Enabled = getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_design1_enabled);
            try {
                // The returned dialog may be null. showProgress and hideProgress check for that
                // before using it.
                designDialog = (Dialog) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getEdgeSlop() >> 16)), 47 - KeyEvent.getDeadChar(0, 0), 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            homeButton.requestFocus();
            // The next three calls pass a view, a resource string, a role string and a flag to the
            // same static method. The home button gets "button" and false; the title and the
            // banner title each get an empty role and true.
            java.lang.String homeDescription = getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_home);
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (21901 - TextUtils.indexOf("", "")), (ViewConfiguration.getScrollBarSize() >> 8) + 47, (android.os.Process.myTid() >> 22) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, homeButton, homeDescription, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.String titleDescription = getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.reward_text);
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class<?>) ReflectionLoader.loadClass((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21901), 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 5 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, slideMenuTitle, titleDescription, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.String bannerDescription = getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.reward_banner_title);
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21901), 47 - TextUtils.getOffsetAfter("", 0), View.getDefaultSize(0, 0) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, bannerTitle, bannerDescription, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context environmentContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
            if (environmentContext != null) {
                // Same rule as the earlier checks, but it uses an EnvironmentProbe around the
                // context and fails with its own code.
                EnvironmentCheckResult environmentCheck = ResourceCache.verifyEnvironment(new EnvironmentProbe(environmentContext), 0);
                int expected = environmentCheck.expected();
                if (environmentCheck.actual() != expected) {
                    new ArrayList<>().add(environmentCheck.detail());
                    throw new LookupFailure("622565818");
                }
            }
            // On a 1080×1920 screen, buttonHeight is (int)(1920×0.085) = 163, buttonWidth is
            // (int)(1080×0.0741) = 80, and sidePadding is (int)(1080×0.037) = 39. The int casts
            // truncate.
            int itemContainerHeight, sidePadding, buttonHeight = (int) (screenHeight * 0.085), buttonWidth = (int) (screenWidth * 0.0741);
            sidePadding = (int) (screenWidth * 0.037);
            ViewGroup.LayoutParams layoutParams;
            LinearLayout.LayoutParams linearParams;
            // The cast requires slideMenuLayout's parent to be a LinearLayout; otherwise a
            // ClassCastException ends onCreate. On a 1920-pixel-high screen the height becomes
            // (int)(1920×0.0899) = 172.
            layoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            layoutParams.height = (int) (screenHeight * 0.0899);
            slideMenuLayout.setLayoutParams(layoutParams);
            // Serves as the margin unit for the list, the banner image and the banner title:
            // (int)(0.0224×1920) = 43 on a 1920-pixel-high screen. The list's parent must be a
            // RelativeLayout for the cast below.
            itemContainerHeight = (int) (0.0224 * screenHeight);
            RelativeLayout.LayoutParams newOrderListLayoutParams = (RelativeLayout.LayoutParams) itemsList.getLayoutParams();
            newOrderListLayoutParams.setMargins(itemContainerHeight, itemContainerHeight, itemContainerHeight, itemContainerHeight);
            itemsList.setLayoutParams(newOrderListLayoutParams);
            linearParams = (LinearLayout.LayoutParams) homeButton.getLayoutParams();
            linearParams.setMargins(sidePadding, 0, sidePadding, 0);
            // The home button is made square, buttonWidth on each side, with sidePadding to its
            // left and right.
            linearParams.width = buttonWidth;
            linearParams.height = buttonWidth;
            homeButton.setLayoutParams(linearParams);
            linearParams = (LinearLayout.LayoutParams) applyButton.getLayoutParams();
            linearParams.height = buttonHeight;
            applyButton.setLayoutParams(linearParams);
            linearParams = (LinearLayout.LayoutParams) bannerImage.getLayoutParams();
            // The banner image is a square one sixth of the screen height, 320 pixels at 1920,
            // with a top margin of two margin units.
            linearParams.height = screenHeight / 6;
            linearParams.width = linearParams.height;
            linearParams.setMargins(0, 2 * itemContainerHeight, 0, 0);
            bannerImage.setLayoutParams(linearParams);
            linearParams = (LinearLayout.LayoutParams) bannerTitle.getLayoutParams();
            // With a unit of 43, the banner title margins are 43 left, 21 top (integer half), 43
            // right and 86 bottom.
            linearParams.setMargins(itemContainerHeight, itemContainerHeight / 2, itemContainerHeight, 2 * itemContainerHeight);
            bannerTitle.setLayoutParams(linearParams);
            bannerTitle.setGravity(Gravity.CENTER);
            // Both buttons share this listener; onClick tells them apart by view id.
            homeButton.setOnClickListener(this);
            applyButton.setOnClickListener(this);
            Context deviceContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
            if (deviceContext != null) {
                CheckResult deviceCheck = ResourceCache.verifyDevice(deviceContext, 0);
                int expected = deviceCheck.expected();
                int actual = deviceCheck.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new LookupFailure("-1185296579");
                }
            }
            // Stretches the title text horizontally by 20 percent when the resource flag is set.
            if (getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_letter_spacing_applied)) {
                slideMenuTitle.setTextScaleX(1.2f);
            }
            char titleStyleKey = (char) Gravity.getAbsoluteGravity(0, 0);
            int titleStyleLength = (android.os.Process.myPid() >> 22) + 42;
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            // The style value is read from a static field and passed where the method expects a
            // String. Method.invoke checks the runtime type and throws IllegalArgumentException
            // for a non-String value. This read sits outside the unwrapping try, so its failures
            // reach the outer catch directly.
            java.lang.Object titleStyle = ((java.lang.Class<?>) ReflectionLoader.loadClass(titleStyleKey, titleStyleLength, 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).getField("RemoteActionCompatParcelizer").get(null);
            // The first style is applied to both the slide-menu title and the apply button. The
            // next two groups apply other styles to the no-rewards text and to the banner title.
            View[] titleViews = {slideMenuTitle, applyButton};
            try {
                char c = (char) TextUtils.getCapsMode("", 0, 0);
                int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 42;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class<?>) ReflectionLoader.loadClass(c, length, 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, this, titleStyle, titleViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object emptyTextStyle = ((java.lang.Class<?>) ReflectionLoader.loadClass((char) TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", '0', 0, 0) + 43, TextUtils.getCapsMode("", 0, 0) + 5)).getField("IconCompatParcelizer").get(null);
            View[] emptyTextViews = {noRewardsText};
            try {
                char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int length = Color.blue(0) + 42;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class<?>) ReflectionLoader.loadClass(c, length, 5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, this, emptyTextStyle, emptyTextViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object bannerStyle = ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), KeyEvent.getDeadChar(0, 0) + 42, 5 - (ViewConfiguration.getTouchSlop() >> 8))).getField("write").get(null);
            View[] bannerViews = {bannerTitle};
            try {
                char c = (char) View.getDefaultSize(0, 0);
                int length = TextUtils.indexOf("", "", 0) + 42;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class<?>) ReflectionLoader.loadClass(c, length, 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, this, bannerStyle, bannerViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The adapter gets the rewards list itself, not a copy made here, so entries the parse
            // methods add show up after notifyDataSetChanged.
            adapter = new RewardSelectionAdapter(this, rewards, screenWidth, screenHeight);
            itemsList.setAdapter(adapter);
            // setEmptyView lets the list show noRewardsText when the adapter is empty. Hiding it
            // right after keeps it off screen while the first answer is pending; the list manages
            // its visibility again on later data changes.
            itemsList.setEmptyView(noRewardsText);
            noRewardsText.setVisibility(View.GONE);
            // The banner is shown only while the adapter has entries. The same block runs after
            // every refresh of the list.
            if (adapter.isEmpty()) {
                bannerLayout.setVisibility(View.GONE);
            } else {
                bannerLayout.setVisibility(View.VISIBLE);
            }
            boolean connected;
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float complexToFloat = TypedValue.complexToFloat(0);
                // Unboxed like useDesignDialog, so a null result throws. A true value selects one
                // of the two request paths below; false falls through to the no-internet toast.
                connected = (Boolean) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42, TextUtils.getCapsMode("", 0, 0) + 5)).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With open dining enabled, pendingTag is set, progress shows, and a request with the
            // access token and email is sent. Otherwise progress shows and a request with
            // requestKey, the two flags and BasketID is sent. Both paths return, so the toast is
            // reached only when the check returned false.
            if (connected) {
                if (openDiningEnabled) {
                    pendingTag = "get_applicable_rewards_od";
                    showProgress();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The access token comes from the session of the PaymentGateway held in a
                    // static field. getSession must not return null here.
                    java.lang.String accessToken = ((PaymentGateway) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (21902 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), 47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 4 - MotionEvent.axisFromString(""))).getField("setHideOnContentScrollEnabled").get(null)).getSession().getAccessToken();
                    // An email that was never stored is sent as an empty string.
                    java.lang.String email = preferences.prefs.getString("emailaddress", "");
                    try {
                        ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (39692 - View.getDefaultSize(0, 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 22, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5)).getMethod("ComponentActivity$3", java.lang.String.class, java.lang.String.class).invoke(controller, accessToken, email);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // This path leaves pendingTag unchanged, so a later auth-grant answer acts on
                // whatever flow set it before.
                showProgress();
                try {
                    ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 42 - (ViewConfiguration.getTouchSlop() >> 8), (KeyEvent.getMaxKeyCode() >> 16) + 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                java.lang.Object requestKey;
                try {
                    char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The value is passed where the request method takes a String, so
                    // Method.invoke rejects a non-String result with IllegalArgumentException.
                    requestKey = ((java.lang.Class<?>) ReflectionLoader.loadClass(c, 43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 4 - TextUtils.indexOf("", '0', 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A missing BasketID is sent as an empty string rather than failing.
                java.lang.String basketId = preferences.prefs.getString("BasketID", "");
                try {
                    char c = (char) (TextUtils.getCapsMode("", 0, 0) + 39692);
                    int length = ExpandableListView.getPackedPositionChild(0L) + 23;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Boolean) ((java.lang.Class<?>) ReflectionLoader.loadClass(c, length, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.String.class, Boolean.class, Boolean.class, java.lang.String.class).invoke(controller, requestKey, falseFlag, trueFlag, basketId)).booleanValue();
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached only when the connection check was false, because both request paths return
            // early.
            Toast.makeText(getApplicationContext(), getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        } catch (Throwable t) {
            // sneakyThrow never returns normally. The throw keyword only tells the compiler the
            // block ends here.
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the loading indicator. When both design flags are true it shows designDialog, doing
     * nothing if that is null. Otherwise it reuses progressDialog or builds one through a
     * reflective factory with the loading title and text string ids. The dialog cannot be
     * cancelled by the user, so hideProgress or the dismiss at the end of onSuccess has to close
     * it.
     */
    private void showProgress() {
        try {
            if (design1Enabled && useDesignDialog) {
                if (designDialog != null) {
                    designDialog.show();
                }
            } else {
                try {
                    // Built only when none exists. hideProgress and onSuccess set the field back
                    // to null after dismissing, so the next call builds a fresh dialog.
                    if (progressDialog == null) {
                        try {
                            progressDialog = (ProgressDialog) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (android.os.Process.getGidForName("") + 1), (byte) KeyEvent.getModifierMetaStateMask() + 43, 5 - View.combineMeasuredStates(0, 0))).getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, this, com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label, com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_text_label);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A null dialog from the factory fails here with a NullPointerException,
                        // which the RuntimeException handler below catches and prints.
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException ex) {
                    // Errors while building or showing the dialog are printed and dropped, so the
                    // caller goes on to send its request.
                    ex.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Closes whichever indicator showProgress would pick, reading the same two flags so the pair
     * stays matched. A failed runtime check throws before anything is dismissed. The design dialog
     * is dismissed but kept for reuse, while the progress dialog is dropped.
     */
    private void hideProgress() {
        RuntimeCheckResult runtimeCheck = ResourceCache.verifyRuntime(0);
        int expected = runtimeCheck.expected();
        if (runtimeCheck.actual() != expected) {
            new ArrayList<>().add(runtimeCheck.detail());
            throw new LookupFailure("-319066757");
        }
        if (design1Enabled && useDesignDialog) {
            if (designDialog != null && designDialog.isShowing()) {
                designDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the field makes the next showProgress build a new dialog instead of
                    // showing the dismissed one.
                    progressDialog = null;
                }
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends the membership id and the adapter's checked reward ids through the controller,
     * together with the stored BasketID and a request type read from a static field. It runs its
     * own code check first, which throws before anything is built on a mismatch.
     */
    private void saveMembership() {
        try {
            Context codeContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
            if (codeContext != null) {
                CheckResult codeCheck = ResourceCache.verifyCode(codeContext, -2022144445);
                int expected = codeCheck.expected();
                int actual = codeCheck.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new LookupFailure("-2022144445");
                }
            }
            // With membershipId 42 and checked ids "7" and "9", the body is
            // {"membershipid":42,"references":["7","9"]}. Any exception while building is printed,
            // and the partly built object is still sent.
            JSONObject object = new JSONObject();
            try {
                object.put("membershipid", membershipId);
                JSONArray rewardsArray = new JSONArray();
                for (java.lang.String rewardId : adapter.getCheckedIds()) {
                    rewardsArray.put(rewardId);
                }
                object.put("references", rewardsArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            char c = (char) (TextUtils.getOffsetAfter("", 0) + 65244);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The request type comes from a static field, and Method.invoke checks that it is a
            // String when passed below.
            java.lang.Object requestType = ((java.lang.Class<?>) ReflectionLoader.loadClass(c, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12, TextUtils.indexOf("", "", 0, 0) + 5)).getField("MediaSessionCompat$Token").get(null);
            java.lang.String basketId = preferences.prefs.getString("BasketID", "");
            try {
                ((Boolean) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (TextUtils.getOffsetAfter("", 0) + 39692), TextUtils.indexOf("", "", 0, 0) + 22, TextUtils.indexOf("", '0', 0) + 6)).getMethod("read", java.lang.String.class, java.lang.String.class, JSONObject.class).invoke(controller, requestType, basketId, object)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs after every removal answer. It starts the save only when responseCount equals
     * expectedResponses and the adapter still reports checked ids. The test is equality, so the
     * save fires at the matching answer and not on any later one.
     */
    private void checkAndSave() {
        if (responseCount == expectedResponses) {
            adapter.getCheckedIds();
            if (!adapter.getCheckedIds().isEmpty()) {
                saveMembership();
            }
        }
    }

    /**
     * Home triggers a static navigation call with this activity. Apply first checks the connection
     * and then picks one of three flows: remove checked items and wait, save at once, or go on to
     * open dining or the basket.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == com.jalvivio.client.android.app.fiftyfourthstreet.R.id.slideMenuHomeImageView) {
                try {
                    ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (48 - android.text.AndroidCharacter.getMirror('0')), View.MeasureSpec.getSize(0) + 42, MotionEvent.axisFromString("") + 6)).getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == com.jalvivio.client.android.app.fiftyfourthstreet.R.id.applyButtonTextView) {
                boolean connected;
                try {
                    char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int length = KeyEvent.normalizeMetaState(0) + 42;
                    float maxVolume = AudioTrack.getMaxVolume();
                    connected = (Boolean) ((java.lang.Class<?>) ReflectionLoader.loadClass(c, length, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A false result shows the no-internet toast and sends nothing.
                if (connected) {
                    // Both counters restart at 0 for each apply, so answers left from an earlier
                    // apply are counted against the new total.
                    expectedResponses = 0;
                    responseCount = 0;
                    adapter.getCheckedItems();
                    if (!adapter.getCheckedItems().isEmpty()) {
                        showProgress();
                        // One removal request is sent per checked item. With three checked items,
                        // expectedResponses is 3, and checkAndSave saves on the third answer. The
                        // method then returns without waiting in this frame.
                        expectedResponses = adapter.getCheckedItems().size();
                        for (SettingsRecord reward : adapter.getCheckedItems()) {
                            java.lang.Object requestType = ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (65244 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12, 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getField("MediaSessionCompat$Token").get(null);
                            java.lang.String basketId = preferences.prefs.getString("BasketID", "");
                            // Concatenating with "" turns the id into text. A null id becomes the
                            // string "null".
                            java.lang.String basketRewardId = reward.basketRewardId + "";
                            try {
                                ((Boolean) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (TextUtils.getTrimmedLength("") + 39692), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22, TextUtils.getOffsetBefore("", 0) + 5)).getMethod("RemoteActionCompatParcelizer", java.lang.String.class, java.lang.String.class, java.lang.String.class).invoke(controller, requestType, basketId, basketRewardId)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        return;
                    } else if (!openDiningEnabled) {
                        adapter.getCheckedIds();
                        if (!adapter.getCheckedIds().isEmpty()) {
                            responseCount = 0;
                            showProgress();
                            saveMembership();
                            return;
                        }
                    }
                    // Also reached with open dining and no checked items, and without open dining
                    // when there are no checked ids.
                    if (openDiningEnabled) {
                        // pendingTag tells a later get_auth_grant_tag answer to redeem the
                        // selected rewards instead of fetching them.
                        pendingTag = "redeem_rewards_od";
                        showProgress();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        java.lang.String accessToken = ((PaymentGateway) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (21900 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), 48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 5 - Gravity.getAbsoluteGravity(0, 0))).getField("setHideOnContentScrollEnabled").get(null)).getSession().getAccessToken();
                        java.lang.String email = preferences.prefs.getString("emailaddress", "");
                        try {
                            char c = (char) (39692 - Color.argb(0, 0, 0, 0));
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class<?>) ReflectionLoader.loadClass(c, 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("ComponentActivity$3", java.lang.String.class, java.lang.String.class).invoke(controller, accessToken, email);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Without open dining and with nothing to save, the basket screen opens
                        // with an empty string argument.
                        BasketActivity.start(this, "");
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles each successful controller answer by tag. Every path through it, including unknown
     * tags, ends by dismissing and clearing the plain progress dialog. The design dialog is closed
     * only where hideProgress is called. A null response throws a NullPointerException at
     * toString, which the outer catch rethrows.
     */
    @Override
    public final <T> void onSuccess(final T response, java.lang.String tag) {
        try {
            Dialog dialog;
            int index = -1;
            // The hash picks a bucket and equals then confirms the exact tag, so two tags that
            // share a hash cannot be mistaken for each other. A tag not listed keeps index -1 and
            // matches no case below. These index numbers are only labels for the second switch and
            // differ from the ones in onError.
            switch (tag.hashCode()) {
                case -2042612589:
                    if (tag.equals("post_suggest_list_tag")) {
                        index = 0;
                    }
                    break;
                case -1623618745:
                    if (tag.equals("get_refresh_token_tag")) {
                        index = 4;
                    }
                    break;
                case -765852057:
                    if (tag.equals("get_loyalty_schemes_tag")) {
                        index = 6;
                    }
                    break;
                case -336530833:
                    if (tag.equals("delete_selected_rewards_tag")) {
                        index = 7;
                    }
                    break;
                case 645307219:
                    if (tag.equals("redeem_rewards_od")) {
                        index = 2;
                    }
                    break;
                case 712054654:
                    if (tag.equals("put_apply_rewards_tag")) {
                        index = 8;
                    }
                    break;
                case 1240321738:
                    if (tag.equals("basket_validate_tag")) {
                        index = 9;
                    }
                    break;
                case 1295351111:
                    if (tag.equals("get_applicable_rewards_od")) {
                        index = 5;
                    }
                    break;
                case 1730097193:
                    if (tag.equals("get_auth_grant_tag")) {
                        index = 3;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    // Dismisses only the plain progress dialog, not the design dialog.
                    dialog = progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    break;
                case 2:
                    // A successful redeem closes progress and moves on to the basket screen.
                    hideProgress();
                    BasketActivity.start(this, "");
                    break;
                case 3:
                    try {
                        // The answer must be a JSON object with an authorizationGrant string. A
                        // parse failure is printed, and the pendingTag step below still runs.
                        JSONObject jObj = new JSONObject(response.toString());
                        java.lang.String accessToken = jObj.getString("authorizationGrant");
                        // commit writes synchronously, so the token is stored before the follow-up
                        // request is sent.
                        preferences.prefs.edit().putString("saveODAccessToken", accessToken).commit();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Compared ignoring case. An empty or other pendingTag leads to no follow-up
                    // request.
                    if (pendingTag.equalsIgnoreCase("get_applicable_rewards_od")) {
                        java.lang.String basketId = preferences.prefs.getString("BasketID", "");
                        try {
                            char c = (char) (TextUtils.indexOf("", '0', 0) + 39693);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class<?>) ReflectionLoader.loadClass(c, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21, TextUtils.indexOf("", '0', 0) + 6)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.String.class).invoke(controller, basketId);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (pendingTag.equalsIgnoreCase("redeem_rewards_od")) {
                        // Redeeming is handed to the adapter instead of a controller request.
                        adapter.redeemSelected();
                    }
                    break;
                case 4: {
                    try {
                        // Tokens in the static PaymentGateway are updated from the answer. The
                        // request is then repeated with the session's access token and the stored
                        // email. On a JSON error the update is skipped, but the repeat is still
                        // sent.
                        JSONObject loginObj = new JSONObject(response.toString());
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        char c = (char) (21902 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int length = 47 - View.getDefaultSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((PaymentGateway) ((java.lang.Class<?>) ReflectionLoader.loadClass(c, length, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getField("setHideOnContentScrollEnabled").get(null)).updateTokens(loginObj);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21900);
                    int length = View.getDefaultSize(0, 0) + 47;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    java.lang.String accessToken = ((PaymentGateway) ((java.lang.Class<?>) ReflectionLoader.loadClass(c, length, 5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getField("setHideOnContentScrollEnabled").get(null)).getSession().getAccessToken();
                    java.lang.String email = preferences.prefs.getString("emailaddress", "");
                    try {
                        char methodKey = (char) (ImageFormat.getBitsPerPixel(0) + 39693);
                        int methodLength = (android.os.Process.myTid() >> 22) + 22;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class<?>) ReflectionLoader.loadClass(methodKey, methodLength, 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getMethod("ComponentActivity$3", java.lang.String.class, java.lang.String.class).invoke(controller, accessToken, email);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case 5:
                    // Open-dining rewards arrive as a JSON array, which parseRewards expects.
                    hideProgress();
                    parseRewards(response);
                    break;
                case 6:
                    // Scheme answers hold a "schemes" object tree, which parseSchemes expects.
                    hideProgress();
                    parseSchemes(response);
                    break;
                case 7:
                    // Every removal answer raises responseCount, and failures count too (see
                    // onError). checkAndSave saves only when the count equals expectedResponses.
                    // With three rewards to remove, expectedResponses is 3 and the save starts on
                    // the third answer, even if one of the three failed.
                    responseCount++;
                    // When the adapter reports no checked ids, progress closes and a non-empty
                    // answer leads to the upsell check. Exceptions from checkUpsell are printed,
                    // so checkAndSave still runs.
                    adapter.getCheckedIds();
                    if (adapter.getCheckedIds().isEmpty()) {
                        hideProgress();
                        if (!TextUtils.isEmpty(response.toString())) {
                            try {
                                checkUpsell();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    checkAndSave();
                    break;
                case 8: {
                    // Progress closes before the device check, so a failed check throws with the
                    // indicator already gone.
                    hideProgress();
                    Context deviceContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
                    if (deviceContext != null) {
                        CheckResult deviceCheck = ResourceCache.verifyDevice(deviceContext, 0);
                        int expected = deviceCheck.expected();
                        int actual = deviceCheck.actual();
                        if (actual != expected) {
                            new CheckFailure(actual, expected, 4);
                            throw new LookupFailure("-173543185");
                        }
                    }
                    // The upsell check runs only for a non-empty answer text.
                    if (!TextUtils.isEmpty(response.toString())) {
                        try {
                            checkUpsell();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case 9:
                    hideProgress();
                    BasketActivity.start(this, "");
                    // finish removes this screen, so going back from the basket does not return
                    // here.
                    finish();
                    break;
            }

            // Runs after every tag, so a request started in a case above, such as the auth-grant
            // follow-up, proceeds with the plain progress dialog already closed.
            dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
                progressDialog = null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles failed controller answers by tag. The index numbers are separate labels from those
     * in onSuccess; for example, delete_selected_rewards_tag is 7 there and 4 here.
     * get_refresh_token_tag maps to 8, which has no case, so nothing is done for it. Unlike
     * onSuccess, nothing is dismissed after the switch.
     */
    @Override
    public final void onError(final java.lang.Object response, java.lang.String tag) {
        try {
            Dialog dialog;
            int index = -1;
            switch (tag.hashCode()) {
                case -2042612589:
                    if (tag.equals("post_suggest_list_tag")) {
                        index = 1;
                    }
                    break;
                case -2030780259:
                    if (tag.equals("get_suggest_list_tag")) {
                        index = 0;
                    }
                    break;
                case -1623618745:
                    if (tag.equals("get_refresh_token_tag")) {
                        index = 8;
                    }
                    break;
                case -765852057:
                    if (tag.equals("get_loyalty_schemes_tag")) {
                        index = 3;
                    }
                    break;
                case -336530833:
                    if (tag.equals("delete_selected_rewards_tag")) {
                        index = 4;
                    }
                    break;
                case 645307219:
                    if (tag.equals("redeem_rewards_od")) {
                        index = 9;
                    }
                    break;
                case 712054654:
                    if (tag.equals("put_apply_rewards_tag")) {
                        index = 2;
                    }
                    break;
                case 1240321738:
                    if (tag.equals("basket_validate_tag")) {
                        index = 5;
                    }
                    break;
                case 1295351111:
                    if (tag.equals("get_applicable_rewards_od")) {
                        index = 6;
                    }
                    break;
                case 1730097193:
                    if (tag.equals("get_auth_grant_tag")) {
                        index = 7;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    dialog = progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    break;
                case 1:
                    // The plain progress dialog closes, then the failure response is passed with
                    // this activity to a static handler.
                    dialog = progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    try {
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class<?>) ReflectionLoader.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 42, 5 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.Object.class).invoke(null, this, response);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case 2:
                    // Same steps as the previous case, for a failed apply request.
                    dialog = progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    try {
                        ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42, (byte) KeyEvent.getModifierMetaStateMask() + 6)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.Object.class).invoke(null, this, response);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                // A failed scheme load closes the progress, as its success does, and refreshes
                // the list and the banner.
                case 3:
                    hideProgress();
                    adapter.notifyDataSetChanged();
                    if (adapter.isEmpty()) {
                        bannerLayout.setVisibility(View.GONE);
                    } else {
                        bannerLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    // A failed removal still counts toward expectedResponses. checkAndSave runs
                    // before the error is handed to the handler, so the save can start before the
                    // failure is reported.
                    responseCount++;
                    adapter.getCheckedIds();
                    if (adapter.getCheckedIds().isEmpty()) {
                        hideProgress();
                    }
                    checkAndSave();
                    try {
                        char c = (char) View.resolveSizeAndState(0, 0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class<?>) ReflectionLoader.loadClass(c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42, (ViewConfiguration.getFadingEdgeLength() >> 16) + 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.Object.class).invoke(null, this, response);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case 5: {
                    java.lang.String price;
                    try {
                        char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // A static call turns the failure response into a String that goes to the
                        // basket screen. The activity is not finished here, so going back returns
                        // to it.
                        price = (java.lang.String) ((java.lang.Class<?>) ReflectionLoader.loadClass(c, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 41, 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class).invoke(null, this, response);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    BasketActivity.start(this, price);
                    break;
                }
                case 6:
                    // A failed rewards fetch closes progress before the error is reported.
                    hideProgress();
                    try {
                        char c = (char) (-1 - android.os.Process.getGidForName(""));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((java.lang.Class<?>) ReflectionLoader.loadClass(c, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42, 4 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.Object.class).invoke(null, this, response);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case 7: {
                    // A failed auth grant leads to another request with the stored email, the
                    // client id and the session's refresh token.
                    java.lang.String email = preferences.prefs.getString("emailaddress", "");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    java.lang.String clientId = ((PaymentGateway) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (21902 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), (android.os.Process.myPid() >> 22) + 47, 5 - (ViewConfiguration.getTouchSlop() >> 8))).getField("setHideOnContentScrollEnabled").get(null)).getClientId();
                    java.lang.String refreshToken = ((PaymentGateway) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901), Color.rgb(0, 0, 0) + 16777263, 5 - View.resolveSizeAndState(0, 0, 0))).getField("setHideOnContentScrollEnabled").get(null)).getSession().getRefreshToken();
                    try {
                        ((java.lang.Class<?>) ReflectionLoader.loadClass((char) (KeyEvent.keyCodeFromString("") + 39692), 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("read", java.lang.String.class, java.lang.String.class, java.lang.String.class).invoke(controller, email, clientId, refreshToken);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case 9:
                    // A failed redeem closes progress and reports the error through the same
                    // static handler.
                    hideProgress();
                    try {
                        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class<?>) ReflectionLoader.loadClass(c, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42, 5 - (android.os.Process.myPid() >> 22))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.Object.class).invoke(null, this, response);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Expects {"schemes":[{"membership":{"rewards":[...]}}, ...]}. A missing "schemes" array or
     * "membership" object causes a NullPointerException, which the catch prints, ending the loop.
     * The adapter is still notified afterwards. An empty answer text skips everything, including
     * the refresh.
     */
    private void parseSchemes(final java.lang.Object object) {
        if (!TextUtils.isEmpty(object.toString())) {
            JSONArray jsonArray;
            JSONObject innerObj;
            // schemes is emptied first, so it holds only the schemes from this answer.
            schemes.clear();
            try {
                JSONObject jObj = new JSONObject(object.toString());
                jsonArray = jObj.optJSONArray("schemes");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        innerObj = jsonArray.optJSONObject(i);
                        PlaceholderRecord schemeRecord = MembershipParser.parse(innerObj);
                        schemes.add(schemeRecord);

                        JSONArray rewardsArr = innerObj.optJSONObject("membership").optJSONArray("rewards");
                        List<SettingsRecord> orderHistories = new ArrayList<>();
                        if (rewardsArr.length() > 0) {
                            // rewards is cleared for each scheme with a non-empty rewards array.
                            // With several such schemes, the list ends with only the last one's
                            // rewards.
                            rewards.clear();
                            for (int j = 0; j < rewardsArr.length(); j++) {
                                SettingsRecord history = RewardParser.parse(rewardsArr.optJSONObject(j));
                                // A reward the basket holds is the list's default (isDefault), and goes off it by its id.
                                history.isDefault = history.applied; history.basketRewardId = String.valueOf(history.rewardId);
                                // Only rewards with quantity above zero are kept. membershipId
                                // takes the value from the last kept reward.
                                if (history.quantityAvailable > 0.0) {
                                    orderHistories.add(history);
                                    membershipId = history.membershipId;
                                    selectedIds.add(java.lang.String.valueOf(history.rewardId));
                                }
                            }
                            if (!orderHistories.isEmpty()) {
                                SettingsRecord noneRecord = new SettingsRecord();
                                noneRecord.name = noneRecord.title = "None";
                                noneRecord.rewardId = noneRecord.id = -1L;
                                // With kept rewards A (not selected) and B (selected), None is
                                // unselected and the list becomes [None, A, B]. With neither
                                // selected, None is the selected entry.
                                noneRecord.selected = !hasSelected(orderHistories);
                                rewards.add(noneRecord);
                                rewards.addAll(orderHistories);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            if (adapter.isEmpty()) {
                bannerLayout.setVisibility(View.GONE);
            } else {
                bannerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Expects a top-level JSON array of rewards and marks those already applied to the basket.
     * Entries are added to whatever rewards already holds, with a "None" record first. A failed
     * environment check throws before parsing, and an empty answer text leaves the list and banner
     * untouched.
     */
    private void parseRewards(final java.lang.Object object) {
        Context environmentContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
        if (environmentContext != null) {
            EnvironmentCheckResult environmentCheck = ResourceCache.verifyEnvironment(new EnvironmentProbe(environmentContext), 0);
            int expected = environmentCheck.expected();
            if (environmentCheck.actual() != expected) {
                new ArrayList<>().add(environmentCheck.detail());
                throw new LookupFailure("514742464");
            }
        }
        if (!TextUtils.isEmpty(object.toString())) {
            JSONArray jsonArray;
            // Only schemes is cleared here. The rewards list is appended to as it stands.
            schemes.clear();
            try {
                jsonArray = new JSONArray(object.toString());
                if (jsonArray.length() > 0) {
                    List<SettingsRecord> orderHistories = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SettingsRecord history = RewardParser.parse(jsonArray.optJSONObject(i));
                        orderHistories.add(history);
                    }
                    // Each basket reward marks the first parsed reward whose reference matches,
                    // ignoring case. With a basket reference "abc" and parsed references "ABC" and
                    // "xyz", only "ABC" is selected, giving [None (unselected), ABC, xyz].
                    if (basket != null && basket.appliedRewards != null && basket.appliedRewards.size() > 0) {
                        for (int i = 0; i < basket.appliedRewards.size(); i++) {
                            for (SettingsRecord history : orderHistories) {
                                // A parsed reward with a null reference throws here. The catch
                                // prints it, and nothing from this answer is added.
                                if (history.reference.equalsIgnoreCase(basket.appliedRewards.get(i).reference)) {
                                    history.selected = true;
                                    history.appliedToBasket = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!orderHistories.isEmpty()) {
                        SettingsRecord noneRecord = new SettingsRecord();
                        noneRecord.name = noneRecord.title = "None";
                        noneRecord.rewardId = noneRecord.id = -1L;
                        noneRecord.selected = !hasSelected(orderHistories);
                        // Unlike parseSchemes, the None record here also gets a "None" reference,
                        // so reference comparisons on the list find a non-null value.
                        noneRecord.reference = "None";
                        rewards.add(noneRecord);
                        rewards.addAll(orderHistories);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            if (adapter.isEmpty()) {
                bannerLayout.setVisibility(View.GONE);
            } else {
                bannerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true at the first selected entry and false for an empty list. Callers select the
     * None record exactly when this is false.
     */
    private static boolean hasSelected(List<SettingsRecord> list) {
        for (SettingsRecord history : list) {
            if (history.selected) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the connection check passes, it shows progress and posts {"checkupsell":true} with the
     * stored BasketID through the controller. Otherwise it calls a static method with this
     * activity. Failures are rethrown unchecked, and both callers catch Exception around it.
     */
    private void checkUpsell() {
        try {
            boolean connected;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                connected = (Boolean) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42, TextUtils.getTrimmedLength("") + 5)).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                showProgress();
                JSONObject postJsonObject = new JSONObject();
                try {
                    postJsonObject.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                java.lang.String basketId = preferences.prefs.getString("BasketID", "");
                try {
                    char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 39693);
                    int length = 21 - TextUtils.indexOf("", '0', 0, 0);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Boolean) ((java.lang.Class<?>) ReflectionLoader.loadClass(c, length, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4)).getMethod("MediaBrowserCompat$MediaItem", java.lang.String.class, JSONObject.class).invoke(controller, basketId, postJsonObject)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    char c = (char) KeyEvent.normalizeMetaState(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class<?>) ReflectionLoader.loadClass(c, 42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 4 - TextUtils.indexOf("", '0', 0, 0))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Passes through unchanged. Every check in this class reads the application context through
     * this method and skips itself while it returns null.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable, checked or not, propagates as it is.
        throw (T) thrown;
    }
}
