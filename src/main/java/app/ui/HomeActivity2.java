/*
 * Runs the app's home screen. onCreate and onResume run integrity checks, build the layout and
 * bottom-bar buttons from boolean resources, fill a promotional ViewPager, and make sure a
 * PaymentGateway with a live session exists before restoring the saved dashboard page. The gateway
 * is kept in a static field of a class resolved through ReflectionLoader. Keyed values such as
 * "dash_index", dialogs and on-screen messages also go through reflected static methods. When the
 * gateway or its session is missing, ActionTask shows a loading dialog, fetches the account in the
 * background, may start OrderTask to authorize it, and then finishes the create or resume work.
 * Static fields such as appContext, checkInScreen, homeButton and notFoundFlag carry state between
 * the activity, the pager adapter and the tasks.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.Fragment;
import com.viewpagerindicator.CirclePageIndicator;
import androidx.viewpager.widget.ViewPager;

/**
 * Home activity built on BaseActivity2; it sets or reads the inherited isHomeScreen, titleView,
 * contentLayout, webviewExtras and selectedMenuIndex directly.
 */
public class HomeActivity2 extends BaseActivity2
{
    /**
     * Static so that PromoPagerAdapter.getItem can install the page it creates, and onResume and
     * markCheckInReady can toggle its ready state; it stays null until some promotional drawable
     * fails to load.
     */
    private static CheckInScreen checkInScreen;
    /**
     * Static so ActionTask.onPostExecute can press it again on resume; it is assigned in onCreate,
     * so using it before then throws NullPointerException.
     */
    private static ToggleButton homeButton;
    /**
     * Holds this activity, assigned in onCreate, not the application context. The static inner
     * adapter and both tasks use it for resources, the connectivity check and keyed reads.
     */
    public static Context appContext;
    /**
     * Set to TRUE by PromoPagerAdapter.getItem when a promotional drawable cannot be found;
     * onResume and ActionTask's resume branch then restore the pager position. Nothing here sets
     * it back to FALSE.
     */
    private static Boolean notFoundFlag = Boolean.FALSE;
    /**
     * Length of the promotional image array as last reported by PromoPagerAdapter.getCount;
     * setupPromotions hides the indicator when it is exactly one.
     */
    private static int drawableCount = 0;
    public static boolean resumed = false;
    /**
     * design1Enabled and featureFlag together choose ActionTask's loading dialog: both true means
     * the shared loadingDialog, otherwise a ProgressDialog built per task.
     */
    boolean design1Enabled;
    /**
     * Replaced by a new adapter on every setupPromotions call; it stays null while the boudin flag
     * is true.
     */
    private PromoPagerAdapter promoAdapter;
    boolean featureFlag;
    /**
     * Created once in onCreate through a reflected factory; ActionTask shows and dismisses this
     * instance instead of building its own.
     */
    Dialog loadingDialog;
    /**
     * viewPager and pageIndicator are bound in setupPromotions; the page restores in onCreate,
     * onResume and ActionTask dereference them, so they must not run while the boudin flag has
     * left them null.
     */
    private ViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    /**
     * Armed by the first back press and cleared by a delayed Runnable 3000 ms later.
     */
    boolean backPressedOnce = false;
    /**
     * Both are checked together and the missing ones are requested under request code 10 by
     * checkLocationPermissions.
     */
    private String[] locationPermissions = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION };

    static CheckInScreen getCheckInScreen()
    {
        return checkInScreen;
    }

    /**
     * Never null, because it starts as FALSE and is only ever set to TRUE.
     */
    static Boolean getNotFoundFlag()
    {
        return notFoundFlag;
    }

    /**
     * Runs three integrity checks before super.onCreate, then builds the screen. If the gateway or
     * its session is missing, it hands the rest to ActionTask("create") and returns; otherwise it
     * requests location permissions and restores the dashboard page. Any throwable, checked ones
     * included, leaves through sneakyThrow unchanged.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        try {
            // Runtime integrity checks
            Context baseContext = getBaseContext();
            // Each check reads getBaseContext again because it is null before attachBaseContext;
            // with no application context the check is skipped rather than failing.
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // The environment check is seeded with this activity's hashCode; when actual and
                // expected values differ, creation stops with TamperException before any layout
                // work.
                CheckResult result = RuntimeChecks.checkEnvironment(applicationContext, hashCode());
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new TamperException("-1253968213");
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1;
            if (baseContext1 != null) {
                applicationContext1 = baseContext1.getApplicationContext();
            } else {
                applicationContext1 = null;
            }
            if (applicationContext1 != null) {
                // The installation check is seeded with a fixed value and follows the same
                // mismatch rule.
                CheckResult result = RuntimeChecks.checkInstallation(applicationContext1, -1253968213);
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new TamperException("-1253968213");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            String secondJoined = "";
            if (applicationContext2 != null) {
                // The file check is seeded with the number of entries in the app's private files
                // directory, so its input changes as files are added or removed.
                ListCheckResult listResult = RuntimeChecks.checkFiles(applicationContext2, applicationContext2.fileList().length);
                int expected = listResult.expectedValue();
                if (listResult.actualValue() != expected) {
                    List list = new ArrayList<>();
                    String firstJoined;
                    if (listResult.firstItems() != null) {
                        Iterator<String> iterator = listResult.firstItems().iterator();
                        firstJoined = "";
                        while (iterator.hasNext()) {
                            // Items are joined with ", " only while another item follows, so ["a",
                            // "b"] becomes "a, b" and, wrapped below, "(a, b)"; an empty or null
                            // list gives "()".
                            firstJoined = new StringBuilder().append(firstJoined).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                firstJoined = new StringBuilder().append(firstJoined).append(", ").toString();
                            }
                        }
                    } else {
                        firstJoined = "";
                    }
                    list.add(new StringBuilder("(").append(firstJoined).append(")").toString());
                    if (listResult.secondItems() != null) {
                        Iterator<String> iterator = listResult.secondItems().iterator();
                        while (iterator.hasNext()) {
                            secondJoined = new StringBuilder().append(secondJoined).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                secondJoined = new StringBuilder().append(secondJoined).append(", ").toString();
                            }
                        }
                    }
                    list.add(new StringBuilder("(").append(secondJoined).append(")").toString());
                    throw new TamperException("-1253968213");
                }
            }
            // Set before super.onCreate so the base class can already see this as the home screen
            // during its own setup.
            isHomeScreen = true;
            super.onCreate(bundle);
            // A gateway saved by onSaveInstanceState is written back into the shared static field,
            // so a recreated activity keeps the same gateway and its session instead of going
            // through ActionTask again.
            if (bundle != null && bundle.containsKey(BundleKeys.GATEWAY)) {
                PaymentGateway savedGateway = (PaymentGateway) bundle.getSerializable(BundleKeys.GATEWAY);
                ((Class) ReflectionLoader.loadClass((char) (View.getDefaultSize(0, 0) + 21901),
                        47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", '0', 0, 0) + 6))
                        .getField("setHideOnContentScrollEnabled").set(null, savedGateway);
            }
            // Assigned before the layout work because later steps, the adapter's fallback path and
            // both tasks read appContext.
            appContext = this;
            // The debugger check throws TamperException on a mismatch, before any view is
            // inflated.
            DebugCheckResult debugResult = RuntimeChecks.checkDebugger(0);
            int expectedDebug = debugResult.expectedValue();
            if (debugResult.actualValue() != expectedDebug) {
                new ArrayList<>().add(debugResult.details());
                throw new TamperException("1762911097");
            }
            // The home layout is inflated without a parent and inserted first in the base class's
            // contentLayout; its own top bar is hidden, 8 being View.GONE.
            View view = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.home_layout, null, false);
            ((RelativeLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.home_topbar))
                    .setVisibility(8);
            titleView.setText(getTitle());
            contentLayout.addView(view, 0);
            // 0 is View.VISIBLE; when the flag is false the bottom bar keeps its layout default.
            if (getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_bottombar_button_enabled)) {
                ((LinearLayout) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.bottombar))
                        .setVisibility(0);
            }
            boolean featureEnabled;
            try {
                Object[] os = {this};
                // The reflected call wraps failures in InvocationTargetException. Each catch like
                // this one rethrows the cause when there is one, so the outer handler sees the
                // original exception, and rethrows the reflection exception itself otherwise.
                featureEnabled = (Boolean) ((Class) ReflectionLoader.loadClass((char) (ExpandableListView.getPackedPositionType(0L)
                        + 21901), TextUtils.lastIndexOf("", '0', 0) + 48, MotionEvent.axisFromString("") + 6))
                        .getMethod("read", Activity.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Read once here; ActionTask later tests it together with design1Enabled.
            featureFlag = featureEnabled;
            design1Enabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                Object[] os = {this};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // loadingDialog is made here, before any ActionTask can start, because ActionTask
                // shows it without a null check.
                dialog = (Dialog) ((Class) ReflectionLoader.loadClass((char) ((complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1) + 21901), TextUtils.indexOf("", '0', 0, 0) + 48,
                        (android.os.Process.myTid() >> 22) + 5))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            boolean fcmRegistered;
            try {
                Object[] os = new Object[2];
                os[1] = "fcmRegister";
                os[0] = this;
                char c = (char) (TextUtils.lastIndexOf("", '0') + 21902);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // Reads the value stored under "fcmRegister"; when it is false, another reflected
                // static method is invoked with this activity. The result is unboxed, so a null
                // return would throw NullPointerException.
                fcmRegistered = (Boolean) ((Class) ReflectionLoader.loadClass(c,
                        48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        5 - View.resolveSize(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!fcmRegistered) {
                try {
                    Object[] os = {this};
                    ((Class) ReflectionLoader.loadClass((char) (21901 - Color.argb(0, 0, 0, 0)),
                            ExpandableListView.getPackedPositionType(0L) + 47, 5 - Color.argb(0, 0, 0, 0)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // When the launching intent has extras, webviewExtras is replaced by the "loadWebview"
            // parcelable, which is null if that key is absent.
            if (getIntent().getExtras() != null) {
                webviewExtras = null;
                webviewExtras = (Bundle) getIntent().getExtras().getParcelable("loadWebview");
            }
            (homeButton = (ToggleButton) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.homebtn))
                    .setPressed(true);
            // The home tab is drawn pressed and made unclickable because this activity is already
            // the home screen; onResume and ActionTask press it again on return.
            homeButton.setClickable(false);
            ((Button) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.accountbtn))
                    .setOnClickListener(new AccountButtonListener(this));
            ((Button) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.locationbtn))
                    .setOnClickListener(new LocationButtonListener(this));
            Resources resources = getResources();
            Boolean thirdPartySso = new Boolean(resources.getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_third_party_sso_enabled));
            View rewardYourselfButton = (Button) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tgRewardYourself);
            // Only one bottom-bar slot is filled, in this priority: rewards button, third-party
            // SSO, OLO SSO, then the embedded browser. With rewards false, SSO false, OLO true and
            // browser true, only the OLO button is shown; with OLO and browser both false, none of
            // these buttons is made visible.
            if (getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_bottombar_rewards_button_enabled)) {
                rewardYourselfButton.setVisibility(0);
                rewardYourselfButton.setOnClickListener(new RewardYourselfButtonListener(this));
            } else if (thirdPartySso) {
                View ssoButton = (Button) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.btnThirdPartySso);
                ssoButton.setVisibility(0);
                ssoButton.setOnClickListener(new ThirdPartySsoClickListener(this));
            } else {
                View browserButton = (Button) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.embeddedbrowserbtn);
                boolean browserEnabled = getResources()
                        .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.embedded_browser_enabled);
                boolean oloEnabled = getResources()
                        .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_olo_configuration_enabled);
                View oloButton = (Button) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.olossobtn);
                if (!oloEnabled) {
                    if (browserEnabled) {
                        browserButton.setVisibility(0);
                        browserButton.setOnClickListener(new EmbeddedBrowserButtonListener(this));
                    }
                } else {
                    oloButton.setVisibility(0);
                    oloButton.setOnClickListener(new OloSsoButtonListener(this));
                }
            }
            // When this flag is true, four extra buttons get listeners, and setupPromotions skips
            // the promotional pager because it tests the same flag.
            if (getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.boudin)) {
                ((Button) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.site_button))
                        .setOnClickListener(new SiteButtonListener(this));
                ((Button) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.locations_button))
                        .setOnClickListener(new LocationsButtonListener(this));
                ((Button) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.order_button))
                        .setOnClickListener(new OrderButtonListener(this));
                ((Button) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rewards_button))
                        .setOnClickListener(new RewardsButtonListener(this));
            }
            // Design-1 layouts show the user's first name; when the stored "userFirstName" is null
            // or empty, BaseActivity2.LoadUserTask is started to load the user.
            if (getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_design1_enabled)) {
                CharSequence firstName;
                try {
                    Object[] os = new Object[2];
                    os[1] = "userFirstName";
                    os[0] = this;
                    firstName = (CharSequence) ((Class) ReflectionLoader.loadClass((char) (Color.red(0) + 21901),
                            47 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "") + 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (TextUtils.isEmpty(firstName)) {
                    new BaseActivity2.LoadUserTask().execute(new Void[0]);
                }
            }
            // Runs before the session check so the pager exists even when ActionTask takes over;
            // ActionTask("create") calls it again once the account has arrived.
            setupPromotions();
            // With no gateway in the shared static field, or a gateway whose session is null, the
            // permission request and page restore below are skipped; ActionTask("create") repeats
            // the page restore in its onPostExecute.
            if (((Class) ReflectionLoader.loadClass((char) (View.getDefaultSize(0, 0) + 21901),
                    46 - ExpandableListView.getPackedPositionChild(0L), 5 - Color.blue(0)))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                new ActionTask("create").execute(new String[0]);
                return;
            }
            if (((PaymentGateway) ((Class) ReflectionLoader.loadClass((char) (21901 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 47, 5 - TextUtils.indexOf("", "", 0, 0)))
                    .getField("setHideOnContentScrollEnabled").get(null)).getSession() == null) {
                new ActionTask("create").execute(new String[0]);
                return;
            }
            // Missing location permissions are requested here; the answer arrives in
            // onRequestPermissionsResult.
            checkLocationPermissions(this);
            Context context = appContext;
            Object dashIndex;
            try {
                Object[] os = new Object[2];
                os[1] = "dash_index";
                os[0] = context;
                dashIndex = ((Class) ReflectionLoader.loadClass((char) (21901 - View.resolveSize(0, 0)),
                        47 - KeyEvent.normalizeMetaState(0), 5 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // "dash_index" is read three times: once to test for presence, then as a String for
            // the pager and again for the indicator. The value must parse as an int: "2" moves
            // both to the third page, and a non-numeric value throws NumberFormatException out of
            // onCreate.
            if (dashIndex != null) {
                ViewPager pager = this.viewPager;
                Context context1 = appContext;
                String pagerIndex;
                try {
                    Object[] os = new Object[2];
                    os[1] = "dash_index";
                    os[0] = context1;
                    char c = (char) (KeyEvent.normalizeMetaState(0) + 21901);
                    int i1 = 47 - TextUtils.getOffsetAfter("", 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    pagerIndex = (String) ((Class) ReflectionLoader.loadClass(c, i1,
                            6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                pager.setCurrentItem(Integer.parseInt(pagerIndex));
                CirclePageIndicator indicator = this.pageIndicator;
                Context context2 = appContext;
                String indicatorIndex;
                try {
                    Object[] os = new Object[2];
                    os[1] = "dash_index";
                    os[0] = context2;
                    indicatorIndex = (String) ((Class) ReflectionLoader.loadClass((char) (21901
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                            46 - TextUtils.lastIndexOf("", '0', 0), TextUtils.getOffsetBefore("", 0) + 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables, such as causes rethrown from the reflected
            // calls, leave a method that cannot declare them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the promotional pager only when the boudin flag is false. It is called from onCreate,
     * from checkLocationPermissions for each permission already granted, and from ActionTask; each
     * call makes a new adapter from promotional_images and binds the indicator again.
     */
    private void setupPromotions()
    {
        if (!getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.boudin)) {
            TypedArray array = getResources()
                    .obtainTypedArray(com.jalvivio.client.android.app.fiftyfourthstreet.R.array.promotional_images);
            promoAdapter = new PromoPagerAdapter(getSupportFragmentManager(), array);
            (viewPager = (ViewPager) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.pager))
                    .setAdapter(promoAdapter);
            (pageIndicator = (CirclePageIndicator) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.indicator))
                    .setViewPager(viewPager);
            pageIndicator.setFillColor(ContextCompat.getColor(this,
                    com.jalvivio.client.android.app.fiftyfourthstreet.R.color.indicator_fillcolor));
            pageIndicator.setStrokeColor(ContextCompat.getColor(this,
                    com.jalvivio.client.android.app.fiftyfourthstreet.R.color.indicator_strokecolor));
            // drawableCount is the static written by getCount, so this reflects the last count any
            // adapter reported; with exactly one image the dots are hidden, 8 being View.GONE.
            if (drawableCount == 1) {
                pageIndicator.setVisibility(8);
            }
        }
    }

    /**
     * Stores the gateway from the shared static field under BundleKeys.GATEWAY before super saves,
     * so onCreate can restore it. The cast throws ClassCastException unless the gateway is
     * Serializable; a null field stores null.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        try {
            bundle.putSerializable(BundleKeys.GATEWAY,
                    (Serializable) ((Class) ReflectionLoader.loadClass((char) (21901 - View.combineMeasuredStates(0, 0)),
                    47 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 5))
                    .getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(bundle);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Every handled configuration change is answered by forcing portrait orientation, 1 being
     * SCREEN_ORIENTATION_PORTRAIT.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        setRequestedOrientation(1);
    }

    /**
     * Optionally refreshes the stored mobile number, then applies the same gateway and session
     * test as onCreate. Without a usable session it defers to ActionTask("resume"); otherwise it
     * presses the home button and, after a failed drawable lookup, restores the dashboard page.
     */
    @Override
    public void onResume()
    {
        try {
            super.onResume();
            // The refresh runs only when homescreen_button_feature equals "qrcode" or "barcode" in
            // any letter case and mobile numbers are enabled. "QRCode" with the flag true runs it;
            // "menu" does not.
            if ((getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.homescreen_button_feature)
                    .equalsIgnoreCase("qrcode") || getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.homescreen_button_feature)
                    .equalsIgnoreCase("barcode")) && getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_mobile_number_enabled)) {
                // The check-in page is marked not ready until the profile returns; the callback
                // marks it ready again through markCheckInReady, whether or not a number was
                // found.
                CheckInScreen screen = checkInScreen;
                if (screen != null) {
                    screen.setReady(false);
                }
                // false is the last ProfileTask argument; the result arrives in onResult on the
                // callback below.
                new ProfileTask(this, new ProfileTask.Callback() {
                    @Override
                    public final void onResult(ProfileResponse response) {
                        try {
                            // A non-empty number is stored under "mobile_number"; a null or empty
                            // one stores null under the same key.
                            if (response.profile.mobileNumber != null
                                    && !response.profile.mobileNumber.equals("")) {
                                HomeActivity2 activity = HomeActivity2.this;
                                String mobileNumber = response.profile.mobileNumber;
                                try {
                                    Object[] os1 = new Object[3];
                                    os1[2] = mobileNumber;
                                    os1[1] = "mobile_number";
                                    os1[0] = activity;
                                    ((Class) ReflectionLoader.loadClass((char) (21901
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                                            4 - android.os.Process.getGidForName("")))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, os1);
                                } catch (Throwable e1) {
                                    Throwable cause1 = e1.getCause();
                                    if (cause1 != null) {
                                        throw cause1;
                                    }
                                    throw e1;
                                }
                            } else {
                                HomeActivity2 activity = HomeActivity2.this;
                                try {
                                    Object[] os1 = new Object[3];
                                    os1[2] = null;
                                    os1[1] = "mobile_number";
                                    os1[0] = activity;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                    ((Class) ReflectionLoader.loadClass((char) (21902
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, os1);
                                } catch (Throwable e1) {
                                    Throwable cause1 = e1.getCause();
                                    if (cause1 != null) {
                                        throw cause1;
                                    }
                                    throw e1;
                                }
                            }
                            HomeActivity2.markCheckInReady();
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }

                    // Lets onResult, which declares no exceptions, pass any throwable from the
                    // reflected writes on unchanged.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }, false).execute(new Void[0]);
            }
            // Same gateway and session test as onCreate; a missing one starts ActionTask("resume")
            // and returns, leaving the home button and page restore to that task's onPostExecute.
            if (((Class) ReflectionLoader.loadClass((char) (TextUtils.getCapsMode("", 0, 0) + 21901), Color.red(0) + 47,
                    5 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("setHideOnContentScrollEnabled")
                    .get(null) == null) {
                new ActionTask("resume").execute(new String[0]);
                return;
            }
            if (((PaymentGateway) ((Class) ReflectionLoader.loadClass((char) (21900 - (byte) KeyEvent.getModifierMetaStateMask()),
                    Gravity.getAbsoluteGravity(0, 0) + 47, (ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
                    .getField("setHideOnContentScrollEnabled").get(null)).getSession() == null) {
                new ActionTask("resume").execute(new String[0]);
                return;
            }
            homeButton.setPressed(true);
            // The pager is moved on resume only after a drawable lookup has failed. The position
            // comes from "dash_index" exactly as in onCreate, without rebuilding the pager; the
            // rebuild happens only in ActionTask's resume branch.
            if (notFoundFlag) {
                Context context = appContext;
                Object dashIndex;
                try {
                    Object[] os = new Object[2];
                    os[1] = "dash_index";
                    os[0] = context;
                    dashIndex = ((Class) ReflectionLoader.loadClass((char) (KeyEvent.keyCodeFromString("") + 21901),
                            47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (ViewConfiguration.getTapTimeout() >> 16) + 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (dashIndex != null) {
                    ViewPager pager = this.viewPager;
                    Context context1 = appContext;
                    String pagerIndex;
                    try {
                        Object[] os = new Object[2];
                        os[1] = "dash_index";
                        os[0] = context1;
                        pagerIndex = (String) ((Class) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0)
                                + 21902), 46 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pager.setCurrentItem(Integer.parseInt(pagerIndex));
                    CirclePageIndicator indicator = this.pageIndicator;
                    Context context2 = appContext;
                    String indicatorIndex;
                    try {
                        Object[] os = new Object[2];
                        os[1] = "dash_index";
                        os[0] = context2;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        indicatorIndex = (String) ((Class) ReflectionLoader.loadClass((char) ((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 21901), TextUtils.lastIndexOf("", '0') + 48,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Cleared on every pause.
        resumed = false;
    }

    /**
     * Returns true when both location permissions are already held, and false after requesting the
     * missing ones with request code 10. Each granted permission stores TRUE under
     * "locationalreadygranted" and calls setupPromotions, so with both granted the pager is
     * rebuilt twice.
     */
    private boolean checkLocationPermissions(Activity activity)
    {
        try {
            List list = new ArrayList<>();
            for (String permission : locationPermissions) {
                // 0 is PackageManager.PERMISSION_GRANTED; any other value counts as missing. With
                // coarse granted and fine denied, the pager is rebuilt once and only fine is
                // requested.
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    list.add(permission);
                } else {
                    Context applicationContext = getApplicationContext();
                    Boolean granted = Boolean.TRUE;
                    try {
                        Object[] os = new Object[3];
                        os[2] = granted;
                        os[1] = "locationalreadygranted";
                        os[0] = applicationContext;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) ReflectionLoader.loadClass((char) (21902 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 47,
                                (ViewConfiguration.getTouchSlop() >> 8) + 5))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    setupPromotions();
                }
            }
            if (!list.isEmpty()) {
                // Request code 10 must match the test in onRequestPermissionsResult, which ignores
                // every other code.
                ActivityCompat.requestPermissions(activity,
                        (String[]) list.toArray(new String[list.size()]), 10);
                return false;
            }
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The integrity check runs first, seeded with the request code, and throws TamperException on
     * a mismatch for any code; only then is request code 10 handled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                ListCheckResult listResult = RuntimeChecks.checkFiles(applicationContext, requestCode);
                int expected = listResult.expectedValue();
                if (listResult.actualValue() != expected) {
                    List list = new ArrayList<>();
                    List<String> firstItems = listResult.firstItems();
                    String secondJoined = "";
                    String firstJoined;
                    if (firstItems != null) {
                        Iterator<String> iterator = listResult.firstItems().iterator();
                        firstJoined = "";
                        while (iterator.hasNext()) {
                            firstJoined = new StringBuilder().append(firstJoined).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                firstJoined = new StringBuilder().append(firstJoined).append(", ").toString();
                            }
                        }
                    } else {
                        firstJoined = "";
                    }
                    list.add(new StringBuilder("(").append(firstJoined).append(")").toString());
                    if (listResult.secondItems() != null) {
                        Iterator<String> iterator = listResult.secondItems().iterator();
                        while (iterator.hasNext()) {
                            secondJoined = new StringBuilder().append(secondJoined).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                secondJoined = new StringBuilder().append(secondJoined).append(", ").toString();
                            }
                        }
                    }
                    list.add(new StringBuilder("(").append(secondJoined).append(")").toString());
                    throw new TamperException("640073557");
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != 10) {
                return;
            }
            // Only the first result decides. {0, -1} (coarse granted, fine denied) stores TRUE
            // under "locationgranted"; an empty array or a first entry that is not 0 stores FALSE.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Context applicationContext1 = getApplicationContext();
                Boolean granted = Boolean.TRUE;
                try {
                    Object[] os = new Object[3];
                    os[2] = granted;
                    os[1] = "locationgranted";
                    os[0] = applicationContext1;
                    char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 21902);
                    int i1 = (ViewConfiguration.getPressedStateDuration() >> 16) + 47;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ReflectionLoader.loadClass(c, i1,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, os);
                    // Returning from inside the try ends the method after a successful write, so
                    // the FALSE write below runs only when the first result is missing or not
                    // granted.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            Context applicationContext1 = getApplicationContext();
            Boolean granted = Boolean.FALSE;
            try {
                Object[] os = new Object[3];
                os[2] = granted;
                os[1] = "locationgranted";
                os[0] = applicationContext1;
                char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902);
                float complexToFloat = TypedValue.complexToFloat(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ReflectionLoader.loadClass(c, 47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, os);
                return;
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
     * Runs the debugger check on every back press, then applies the two-press exit: the first
     * press shows a message and arms backPressedOnce.
     */
    @Override
    public void onBackPressed()
    {
        try {
            DebugCheckResult debugResult = RuntimeChecks.checkDebugger(0);
            int expected = debugResult.expectedValue();
            if (debugResult.actualValue() != expected) {
                new ArrayList<>().add(debugResult.details());
                throw new TamperException("461939322");
            }
            // A second press inside the window resets selectedMenuIndex to -1 and closes every activity
            // in this task.
            if (backPressedOnce) {
                selectedMenuIndex = -1;
                finishAffinity();
                return;
            }
            // The message goes through a reflected static helper with this activity and false as
            // its third argument; the activity stays open.
            try {
                Object[] os = new Object[3];
                os[2] = false;
                os[1] = "Tap again to exit.";
                os[0] = this;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ReflectionLoader.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21900),
                        Color.blue(0) + 47, View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Arming happens only after the message is shown. The Handler made next binds to the
            // looper of the calling main thread, so the reset runs on the UI thread, and the
            // Runnable keeps the activity reachable until it fires.
            backPressedOnce = true;
            // A second press within three seconds exits
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity2.this.backPressedOnce = false;
                }
            }, 3000L);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Called from the ProfileTask callback in onResume; does nothing while no check-in page has
     * been created.
     */
    static void markCheckInReady()
    {
        CheckInScreen screen = checkInScreen;
        if (screen != null) {
            screen.setReady(true);
        }
    }

    /**
     * Returns its argument unchanged and stores nothing. Tasks call it with null when they end,
     * and OrderTask's execute result passes through it.
     */
    static AsyncTask registerTask(AsyncTask task)
    {
        return task;
    }

    @Override
    public void attachBaseContext(Context context)
    {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext()
    {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext()
    {
        return super.getBaseContext();
    }

    /**
     * Every resource lookup, including those made by the base classes, first runs the resource
     * check and throws TamperException on a mismatch. The check is skipped while no application
     * context is reachable, as before attachBaseContext.
     */
    @Override
    public Resources getResources()
    {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ResourceCheckResult result = RuntimeChecks.checkResources(new CheckContext(applicationContext), 0);
            int expected = result.expectedValue();
            if (result.actualValue() != expected) {
                new ArrayList<>().add(result.details());
                throw new TamperException("1230957542");
            }
        }
        return super.getResources();
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged without
     * being declared. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)" so the compiler treats that path as ending; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Serves one page per entry of a TypedArray of drawables; a position whose drawable resource
     * cannot be found gets a CheckInScreen instead.
     */
    public static final class PromoPagerAdapter extends FragmentStatePagerAdapter
    {
        /**
         * Owned by the adapter; getItem and getCount both read from it.
         */
        private final TypedArray drawables;

        public PromoPagerAdapter(FragmentManager fragmentManager, TypedArray typedarray)
        {
            super(fragmentManager);
            drawables = typedarray;
        }

        /**
         * Wraps the drawable at position i in a PromoFragment. When getDrawable throws
         * NotFoundException, it sets notFoundFlag, stores the position as a string under
         * "curr_item" (position 3 stores "3"), and replaces the shared checkInScreen with a new
         * one. Only the latest failing position's page stays reachable through the static field.
         */
        @Override
        public final Fragment getItem(int i)
        {
            try {
                try {
                    return PromoFragment.newInstance(drawables.getDrawable(i));
                } catch (Resources.NotFoundException e) {
                    notFoundFlag = Boolean.TRUE;
                    Context context = appContext;
                    String position = String.valueOf(i);
                    try {
                        Object[] os = new Object[3];
                        os[2] = position;
                        os[1] = "curr_item";
                        os[0] = context;
                        char c = (char) ((android.os.Process.myTid() >> 22) + 21901);
                        int i1 = TextUtils.getOffsetBefore("", 0) + 47;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((Class) ReflectionLoader.loadClass(c, i1,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                String.class).invoke(null, os);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    checkInScreen = new CheckInScreen();
                    return getCheckInScreen();
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final int getCount()
        {
            // Also records the length in the static drawableCount, which setupPromotions reads to
            // decide whether to hide the indicator.
            drawableCount = drawables.length();
            return drawables.length();
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Shows one promotional image; the drawable is passed in through newInstance and kept only in
     * a field.
     */
    public static class PromoFragment extends Fragment
    {
        private Drawable drawable;

        public static PromoFragment newInstance(Drawable drawable)
        {
            PromoFragment promofragment = new PromoFragment();
            promofragment.drawable = drawable;
            return promofragment;
        }

        @Override
        public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
        {
            View view = layoutinflater.inflate(com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.promotional_fragment,
                    viewgroup, false);
            ImageView imageview = (ImageView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.promotional_picture);
            // FIT_XY stretches the image to the view and ignores its aspect ratio; CENTER_CROP
            // keeps the ratio and crops what overflows.
            if (getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_home_screen_fitxy_images_enabled)) {
                imageview.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageview.setImageDrawable(drawable);
            return view;
        }
    }

    /**
     * Started from ActionTask.onPostExecute when SSO is configured and no stored account matches
     * the token. It checks connectivity and picks a template code on the main thread, then calls
     * PaymentGateway.authorize in the background.
     */
    final class OrderTask extends AsyncTask
    {
        private static int counter;
        private static int index = 1;
        /**
         * Key XORed into every byte by decodeString.
         */
        private static byte xorKey = 102;
        /**
         * Template code matching the server URL in use, chosen in onPreExecute; it stays null when
         * the URL matches none of the first three server_url entries.
         */
        private String serverKey;
        private HomeActivity2 activity;
        /**
         * Account data and access token built by ActionTask; passed unchanged to authorize.
         */
        private OrderRecord order;

        @Override
        protected final Object doInBackground(Object[] aobj)
        {
            return requestAuthorization();
        }

        @Override
        protected final void onPostExecute(Object obj)
        {
            // requestAuthorization always returns null, so the cast to Void always succeeds.
            super.onPostExecute((Void) obj);
            HomeActivity2.registerTask(null);
        }

        public OrderTask(OrderRecord orderrecord)
        {
            super();
            activity = HomeActivity2.this;
            order = orderrecord;
        }

        @Override
        protected final void onCancelled()
        {
            super.onCancelled();
            HomeActivity2.registerTask(null);
        }

        /**
         * A negative connectivity check shows the not_connected message and cancels the task, so
         * onCancelled runs instead of onPostExecute; otherwise the template code is chosen from
         * the server URL.
         */
        @Override
        protected final void onPreExecute()
        {
            try {
                super.onPreExecute();
                Context context = appContext;
                int connected;
                try {
                    Object[] os = {context};
                    char c = (char) (21901 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    connected = !((Boolean) ((Class) ReflectionLoader.loadClass(c,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47,
                            Color.green(0) + 5)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, os)).booleanValue() ? 0 : 1;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected != 1) {
                    // index is never assigned, so it stays 1: j1 is 48 and even, counter becomes
                    // 48, the branch below is skipped, and the message is shown with true as its
                    // third argument.
                    int j1 = index + 47;
                    counter = j1 % 128;
                    if (j1 % 2 != 0) {
                        HomeActivity2 homeactivity2 = activity;
                        String message = homeactivity2.getResources()
                                .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.not_connected);
                        try {
                            Object[] os = new Object[3];
                            os[2] = false;
                            os[1] = message;
                            os[0] = homeactivity2;
                            ((Class) ReflectionLoader.loadClass((char) (21901 - TextUtils.getOffsetAfter("", 0)),
                                    47 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0') + 6))
                                    .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                    boolean.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cancel(true);
                        return;
                    }
                    HomeActivity2 homeactivity2 = activity;
                    String message = homeactivity2.getResources()
                            .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.not_connected);
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = message;
                        os[0] = homeactivity2;
                        char c = (char) (21901 - TextUtils.getOffsetAfter("", 0));
                        int i3 = TextUtils.indexOf("", "", 0, 0) + 47;
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ReflectionLoader.loadClass(c, i3, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                boolean.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // The server URL comes from default SharedPreferences under "server_key", with a
                // built-in default. Its position among the first three server_url entries selects
                // the card_template_code at the same position; a URL equal to server_url[1]
                // selects card_template_code[1].
                SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
                Context context1 = appContext;
                String serverUrl = sharedpreferences.getString("server_key", "https://api.rewards.example/rest/");
                String[] templateCodes = appContext.getResources()
                        .getStringArray(com.jalvivio.client.android.app.fiftyfourthstreet.R.array.card_template_code);
                String[] serverUrls = appContext.getResources()
                        .getStringArray(com.jalvivio.client.android.app.fiftyfourthstreet.R.array.server_url);
                if (serverUrl.equals(serverUrls[0])) {
                    serverKey = templateCodes[0];
                    return;
                }
                if (serverUrl.equals(serverUrls[1])) {
                    int l2 = index + 119;
                    counter = l2 % 128;
                    int j3 = l2 % 2;
                    serverKey = templateCodes[1];
                    return;
                }
                if (serverUrl.equals(serverUrls[2])) {
                    serverKey = templateCodes[2];
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Runs on the background thread. It reads the shared gateway, the template code and the
         * order record, then calls authorize with two decoded strings and the scope string
         * "account_read user_read". Every failure ends in a null result without any report to the
         * user.
         */
        private Void requestAuthorization()
        {
            // With index at 1, i is 92 and parity is 0, so the first branch reads the gateway and
            // the block guarded by parity != 0 is skipped.
            int i = index + 91;
            counter = i % 128;
            int parity = i % 2;
            PaymentGateway paymentgateway;
            Context context;
            String templateCode;
            OrderRecord orderrecord;
            try {
                if (parity == 0) {
                    char c = (char) (21900 - MotionEvent.axisFromString(""));
                    int i2 = 47 - KeyEvent.getDeadChar(0, 0);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    paymentgateway = (PaymentGateway) ((Class) ReflectionLoader.loadClass(c, i2,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4))
                            .getField("setHideOnContentScrollEnabled").get(null);
                } else {
                    paymentgateway = (PaymentGateway) ((Class) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 21902),
                            47 - View.resolveSizeAndState(0, 0, 0), 5 - (android.os.Process.myPid() >> 22)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                }
                context = appContext;
                templateCode = serverKey;
                orderrecord = order;
            } catch (Exception e) {
                return null;
            }
            if (parity != 0) {
                try {
                    ((OrderTask) null).superHashCode();
                } catch (Exception e) {
                    return null;
                }
            }
            String clientKey;
            try {
                // The first three characters are dropped before decoding, and the decoded result
                // is interned.
                clientKey = decodeString("'-)UFcuPCMqFVYEXjxRFBANDCoiLVM0DyoUMQ0yDQ4yNh45L1QPVioQVhcS"
                        .substring(3)).intern();
            } catch (Exception e) {
                return null;
            }
            int i2 = index + 107;
            counter = i2 % 128;
            int i3 = i2 % 2;
            try {
                // Exceptions from authorize are discarded; the task returns null either way.
                paymentgateway.authorize(context, templateCode, orderrecord, clientKey,
                        decodeString("B1JCTBwIDSYNVQI=").intern(),
                        "account_read user_read");
            } catch (Exception e) {
            }
            return null;
        }

        // Base64-decodes, reverses the bytes and XORs them with the key
        private String decodeString(String s)
        {
            // Flag 0 is Base64.DEFAULT. For made-up decoded bytes {0x01, 0x02}, the loop reads
            // them back to front as 0x02 then 0x01 and XORs each with 102 (0x66), giving 0x64 and
            // 0x67, the string "dg".
            byte[] bs = Base64.decode(s, 0);
            byte[] bs1 = new byte[bs.length];
            for (int i = 0; i < bs.length; i++) {
                bs1[i] = (byte) (bs[bs.length - i - 1] ^ xorKey);
            }
            return new String(bs1, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    /**
     * Makes sure a gateway exists, fetches the account with its access token in the background,
     * may start OrderTask, then finishes the "create" or "resume" work that onCreate or onResume
     * deferred. Any other action value only dismisses the dialog.
     */
    final class ActionTask extends AsyncTask<String, Void, Object>
    {
        /**
         * Set only when the ProgressDialog path is taken; both dismiss paths set it back to null.
         */
        private ProgressDialog progressDialog;
        /**
         * Access token read in onPreExecute on the main thread, then used by fetchAccount and
         * copied into the OrderRecord.
         */
        private String token;
        private HomeActivity2 home;
        /**
         * "create" or "resume"; compared with equals in onPostExecute.
         */
        private String action;

        @Override
        protected final Object doInBackground(String... params)
        {
            return fetchAccount();
        }

        public ActionTask(String action)
        {
            super();
            home = HomeActivity2.this;
            this.action = action;
        }

        @Override
        protected final void onPreExecute()
        {
            try {
                super.onPreExecute();
                // When no gateway exists yet, one is obtained from a reflected factory with
                // appContext and stored in the shared static field, so onSaveInstanceState and
                // OrderTask later see the same instance.
                if (((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21901),
                        47 - TextUtils.indexOf("", ""), 5 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getField("setHideOnContentScrollEnabled").get(null) == null) {
                    Context context = appContext;
                    Object gateway;
                    try {
                        Object[] os = {context};
                        gateway = ((Class) ReflectionLoader.loadClass((char) (21901
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                47 - (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                Context.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char c = (char) (21901 - View.getDefaultSize(0, 0));
                    int i = (ViewConfiguration.getTouchSlop() >> 8) + 47;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ReflectionLoader.loadClass(c, i,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4))
                            .getField("setHideOnContentScrollEnabled").set(null, gateway);
                }
                // getAccessToken runs before the connectivity check, so the token is read even
                // when the task is then cancelled.
                token = ((PaymentGateway) ((Class) ReflectionLoader.loadClass((char) (21900 - (byte) KeyEvent.getModifierMetaStateMask()),
                        (ViewConfiguration.getTapTimeout() >> 16) + 47,
                        4 - ExpandableListView.getPackedPositionChild(0L))).getField("setHideOnContentScrollEnabled")
                        .get(null)).getAccessToken(appContext);
                Context context = appContext;
                boolean connected;
                try {
                    Object[] os = {context};
                    connected = (Boolean) ((Class) ReflectionLoader.loadClass((char) (21901 - TextUtils.indexOf("", "", 0)),
                            Drawable.resolveOpacity(0, 0) + 47, TextUtils.lastIndexOf("", '0') + 6))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without a connection, the not_connected message is shown and the task cancelled
                // before any dialog appears.
                if (!connected) {
                    HomeActivity2 homeactivity2 = home;
                    String message = homeactivity2.getResources()
                            .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.not_connected);
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = message;
                        os[0] = homeactivity2;
                        ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901),
                                47 - View.resolveSize(0, 0), 5 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                boolean.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // With design1Enabled and featureFlag both true, the shared loadingDialog is shown
                // and no ProgressDialog is built; onCancelled and onPostExecute use the same test
                // to pick the dialog to dismiss.
                if (home.design1Enabled && home.featureFlag) {
                    home.loadingDialog.show();
                    return;
                }
                Context context1 = appContext;
                ProgressDialog dialog;
                try {
                    // The reflected builder receives appContext, the loading_title_label string
                    // twice and this task.
                    Object[] os = new Object[4];
                    os[3] = this;
                    os[2] = com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label;
                    os[1] = com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label;
                    os[0] = context1;
                    char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    dialog = (ProgressDialog) ((Class) ReflectionLoader.loadClass(c,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                            View.combineMeasuredStates(0, 0) + 5))
                            .getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                progressDialog = dialog;
                dialog.show();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Returns the ServerResponse, null when the task is already cancelled, or the caught
         * Exception itself. Returning the exception instead of throwing it carries it to
         * onPostExecute, which branches on instanceof.
         */
        private Object fetchAccount()
        {
            try {
                return !isCancelled()
                        ? ((PaymentGateway) ((Class) ReflectionLoader.loadClass((char) (21901 - TextUtils.getTrimmedLength("")),
                        (KeyEvent.getMaxKeyCode() >> 16) + 47, (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null)).fetchAccount(appContext, token) : null;
            } catch (Exception e) {
                return e;
            }
        }

        /**
         * Dismisses whichever dialog onPreExecute showed; progressDialog is null when cancellation
         * came before a ProgressDialog was made, which the null check covers.
         */
        @Override
        protected final void onCancelled()
        {
            super.onCancelled();
            if (home.design1Enabled && home.featureFlag) {
                home.loadingDialog.dismiss();
            } else {
                Dialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    progressDialog = null;
                }
            }
            HomeActivity2.registerTask(null);
        }

        @Override
        protected final void onPostExecute(Object obj)
        {
            try {
                super.onPostExecute(obj);
                if (home.design1Enabled && home.featureFlag) {
                    home.loadingDialog.dismiss();
                } else {
                    Dialog dialog = progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        progressDialog = null;
                    }
                }
                // An exception's message is turned into display text by one reflected helper and
                // shown by another; the task then ends without touching the pager.
                if (obj instanceof Exception) {
                    HomeActivity2 homeactivity2 = home;
                    String message = ((Exception) obj).getMessage();
                    Object errorText;
                    try {
                        Object[] os = new Object[2];
                        os[1] = message;
                        os[0] = homeactivity2;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        errorText = ((Class) ReflectionLoader.loadClass((char) ((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 21900),
                                47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("MediaDescriptionCompat", Activity.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] os = new Object[3];
                        os[2] = false;
                        os[1] = errorText;
                        os[0] = homeactivity2;
                        ((Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                46 - TextUtils.indexOf("", '0', 0, 0), 5 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                boolean.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    HomeActivity2.registerTask(null);
                    return;
                }
                ServerResponse serverresponse = (ServerResponse) obj;
                // An unsuccessful response ends the task without restoring the page.
                if (!serverresponse.success) {
                    HomeActivity2.registerTask(null);
                    return;
                }
                OrderRecord orderrecord = new OrderRecord();
                orderrecord.accountData = serverresponse.accountData;
                orderrecord.accessToken = token;
                // OrderTask starts only when SSO is configured and SsoAccountStore has no entry
                // for the token, and only if this task has not been cancelled in the meantime.
                if (home.getResources()
                        .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_sso_configured)
                        && new SsoAccountStore(appContext).find(token) == null) {
                    if (!isCancelled()) {
                        HomeActivity2 homeactivity2 = home;
                        HomeActivity2.registerTask(homeactivity2.new OrderTask(orderrecord)
                                .execute(new Void[0]));
                    } else {
                        HomeActivity2.registerTask(null);
                    }
                }
                // Repeats the dismissal done above; progressDialog was already set to null there,
                // so the second pass dismisses nothing new on that path.
                if (home.design1Enabled && home.featureFlag) {
                    home.loadingDialog.dismiss();
                } else {
                    Dialog dialog = progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        progressDialog = null;
                    }
                }
                // "create" rebuilds the pager and restores "dash_index" as onCreate would have.
                // "resume" presses the home button again and rebuilds and restores only when
                // notFoundFlag is set, as onResume does.
                if (action.equals("create")) {
                    home.setupPromotions();
                    Context context = appContext;
                    Object dashIndex;
                    try {
                        Object[] os = new Object[2];
                        os[1] = "dash_index";
                        os[0] = context;
                        dashIndex = ((Class) ReflectionLoader.loadClass((char) (21901 - View.MeasureSpec.getSize(0)),
                                KeyEvent.normalizeMetaState(0) + 47, (ViewConfiguration.getWindowTouchSlop() >> 8) + 5))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (dashIndex != null) {
                        ViewPager pager = home.viewPager;
                        Context context1 = appContext;
                        String pagerIndex;
                        try {
                            Object[] os = new Object[2];
                            os[1] = "dash_index";
                            os[0] = context1;
                            char c = (char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            pagerIndex = (String) ((Class) ReflectionLoader.loadClass(c,
                                    47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // "dash_index" must hold an integer string here too, or
                        // NumberFormatException reaches sneakyThrow.
                        pager.setCurrentItem(Integer.parseInt(pagerIndex));
                        CirclePageIndicator indicator = home.pageIndicator;
                        Context context2 = appContext;
                        String indicatorIndex;
                        try {
                            Object[] os = new Object[2];
                            os[1] = "dash_index";
                            os[0] = context2;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            indicatorIndex = (String) ((Class) ReflectionLoader.loadClass((char) (21902
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    Color.rgb(0, 0, 0) + 16777263, 5 - Color.green(0)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                    }
                } else if (action.equals("resume")) {
                    homeButton.setPressed(true);
                    if (HomeActivity2.getNotFoundFlag()) {
                        home.setupPromotions();
                        Context context = appContext;
                        Object dashIndex;
                        try {
                            Object[] os = new Object[2];
                            os[1] = "dash_index";
                            os[0] = context;
                            dashIndex = ((Class) ReflectionLoader.loadClass((char) (21901 - Color.red(0)),
                                    46 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (dashIndex != null) {
                            ViewPager pager = home.viewPager;
                            Context context1 = appContext;
                            String pagerIndex;
                            try {
                                Object[] os = new Object[2];
                                os[1] = "dash_index";
                                os[0] = context1;
                                char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21901);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                pagerIndex = (String) ((Class) ReflectionLoader.loadClass(c,
                                        48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        5 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                        String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pager.setCurrentItem(Integer.parseInt(pagerIndex));
                            CirclePageIndicator indicator = home.pageIndicator;
                            Context context2 = appContext;
                            String indicatorIndex;
                            try {
                                Object[] os = new Object[2];
                                os[1] = "dash_index";
                                os[0] = context2;
                                char c = (char) (21901 - Color.red(0));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                indicatorIndex = (String) ((Class) ReflectionLoader.loadClass(c,
                                        47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                        String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                        }
                    }
                }
                // Every path that gets this far ends with registerTask(null), as do the early
                // returns above.
                HomeActivity2.registerTask(null);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
