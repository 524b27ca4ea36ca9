/*
 * Builds the subscription screen. onCreate runs a chain of integrity checks, then shows the
 * launching intent's order lines in a horizontal list with margins sized from the screen, and
 * applies a font and accessibility labels through methods reached by reflection. The enroll button
 * forwards the same ItemBatch to EnrollmentActivity. onBackPressed reads a stored flag and either
 * returns to the home screen and clears the flag, or falls back to the default behaviour.
 * getResources and onResume each repeat an integrity check before delegating, and every reflective
 * call unwraps the invocation error and rethrows it unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public class SubscriptionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the ItemBatch; it is read in onCreate and written again when launching
     * EnrollmentActivity.
     */
    public static String SUBSCRIPTION_DATA = "subscription_data";
    public static String EXTRA_ITEM_BATCH = "item_batch";

    private RelativeLayout rootLayout;
    private ItemListView subscriptionRecycler;
    private TextView enrollButton;
    private SubscriptionAdapter subscriptionAdapter;
    /**
     * The same reference is handed to the adapter, so it is either the batch's own items list or a
     * fresh empty list.
     */
    private List<OrderLine> orderLines;
    /**
     * Null when the activity was started without the extra, and onClick then passes that null on
     * to EnrollmentActivity.
     */
    private ItemBatch itemBatch;
    private String primaryFontPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All of onCreate runs inside this try, so any throwable, including the checked causes
        // unwrapped below, is rethrown unchanged through rethrow.
        try {
            // Integrity checks before the screen is built
            Context baseContext = getBaseContext();
            // Each check is skipped when there is no base context or application context, so it
            // only runs once the activity is attached.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult instanceCheck = IntegrityChecks.checkInstance(applicationContext, hashCode());
                int expected = instanceCheck.getExpected();
                int actual = instanceCheck.getActual();
                // A mismatch between the expected and actual values aborts onCreate with an
                // IntegrityException before the layout is set.
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new IntegrityException("-809449131");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult tokenCheck = IntegrityChecks.checkToken(applicationContext, -809449131);
                int expected = tokenCheck.getExpected();
                int actual = tokenCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 512);
                    throw new IntegrityException("-809449131");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The number of entries in the app's private file area is passed in alongside the
                // context.
                FileCheckResult fileCheck = IntegrityChecks.checkFiles(applicationContext, applicationContext.fileList().length);
                int expected = fileCheck.getExpected();
                // On mismatch, the expected and actual item lists are each joined with commas and
                // wrapped in parentheses, so a and b become (a, b), and then creation is aborted.
                if (fileCheck.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedItems = "";
                    if (fileCheck.getExpectedItems() != null) {
                        Iterator<String> iterator = fileCheck.getExpectedItems().iterator();
                        while (iterator.hasNext()) {
                            expectedItems = expectedItems + iterator.next();
                            if (iterator.hasNext()) {
                                expectedItems = expectedItems + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedItems + ")");
                    String actualItems = "";
                    if (fileCheck.getActualItems() != null) {
                        Iterator<String> iterator = fileCheck.getActualItems().iterator();
                        while (iterator.hasNext()) {
                            actualItems = actualItems + iterator.next();
                            if (iterator.hasNext()) {
                                actualItems = actualItems + ", ";
                            }
                        }
                    }
                    details.add("(" + actualItems + ")");
                    throw new IntegrityException("-809449131");
                }
            }

            // The base class is created and the layout inflated only after the first three checks
            // pass; the state check that follows runs with the content view in place.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_subscription_screen);

            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult stateCheck = IntegrityChecks.checkState(applicationContext, 0);
                int expected = stateCheck.getExpected();
                int actual = stateCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new IntegrityException("411517249");
                }
            }

            // These views are used without being declared here, so they come from BaseActivity;
            // the drawer is locked closed and the back button is shown.
            headingView.setText(getResources().getString(R.string.subscription_info_heading));
            hiddenView.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);

            // The back button gets its own listener holding this activity, rather than going
            // through this class's onClick.
            backButton.setOnClickListener(new SubscriptionActivity$3(this));

            // Starts as an empty list, so the adapter has a list when there is no intent or no
            // batch; otherwise it is replaced by the batch's own list.
            orderLines = new ArrayList<>();
            // getSerializableExtra returns null when the extra is absent, which leaves the empty
            // list in place.
            if (getIntent() != null) {
                itemBatch = (ItemBatch) getIntent().getSerializableExtra(SUBSCRIPTION_DATA);
                if (itemBatch != null) {
                    orderLines = itemBatch.items;
                }
            }

            // Margins use screenWidth and screenHeight as they stand here, before the reflective
            // reads further down replace them. On a 1080 by 1920 screen the int cast truncates
            // 37.8, 27.0 and 119.04 to 37, 27 and 119 pixels.
            int lefrRightMargin = (int) (0.035 * screenWidth);
            int listItemCardMargin = (int) (0.025 * screenWidth);
            int buttonHeight = (int) (0.062 * screenHeight);


            rootLayout = (RelativeLayout) findViewById(R.id.rel_recyclerview);
            enrollButton = (TextView) findViewById(R.id.tvEnrollProgram);

            subscriptionRecycler = (ItemListView) findViewById(R.id.recyclerview_subscription);
            // Horizontal and not reversed, so order lines scroll sideways in list order.
            subscriptionRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            subscriptionAdapter = new SubscriptionAdapter(this, orderLines, lefrRightMargin, listItemCardMargin);
            subscriptionRecycler.setAdapter(subscriptionAdapter);

            enrollButton.setOnClickListener(this);


            ConstraintLayout.LayoutParams rootLayoutParams = (ConstraintLayout.LayoutParams) rootLayout.getLayoutParams();
            rootLayoutParams.setMargins(lefrRightMargin, lefrRightMargin, lefrRightMargin, 0);
            rootLayout.setLayoutParams(rootLayoutParams);

            ConstraintLayout.LayoutParams enrollButtonLayoutParams = (ConstraintLayout.LayoutParams) enrollButton.getLayoutParams();
            // The button is inset twice the side margin on the left, right and bottom, for example
            // 74 pixels for a 37 pixel margin, and its height is fixed to buttonHeight.
            enrollButtonLayoutParams.setMargins(lefrRightMargin * 2, 0, lefrRightMargin * 2, lefrRightMargin * 2);
            enrollButtonLayoutParams.height = buttonHeight;
            enrollButton.setLayoutParams(enrollButtonLayoutParams);

            // Screen size is read through a class resolved at runtime
            Context widthContext = getApplicationContext();
            int measuredWidth;
            try {
                Object[] args = {widthContext, "ScreenWidth"};
                // A static method found by name on the class from ClassResolver.resolve is called
                // with the context and the key ScreenWidth, and its Integer result is unboxed into
                // measuredWidth.
                measuredWidth = (Integer) ((Class<?>) ClassResolver.resolve((char) (21900
                        - (byte) KeyEvent.getModifierMetaStateMask()), View.MeasureSpec.getSize(0) + 47,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the called method throws in an
                // InvocationTargetException, so the cause is rethrown to keep the original error.
                // When there is no cause, as with a failed lookup, the throwable itself is
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored in the inherited field; the layout above was already sized from the earlier
            // value.
            screenWidth = measuredWidth;

            Context heightContext = getApplicationContext();
            int measuredHeight;
            try {
                Object[] args = {heightContext, "ScreenHeight"};
                // Same method name and parameter types as the width read, called with the key
                // ScreenHeight.
                char heightKey = (char) (21901 - TextUtils.getTrimmedLength(""));
                float maxVolume = AudioTrack.getMaxVolume();
                measuredHeight = (Integer) ((Class<?>) ClassResolver.resolve(heightKey,
                        48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), Color.alpha(0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = measuredHeight;

            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Another token check, with its own argument, runs after both sizes are read.
                CheckResult tokenCheck = IntegrityChecks.checkToken(applicationContext, 292669779);
                int expected = tokenCheck.getExpected();
                int actual = tokenCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 512);
                    throw new IntegrityException("292669779");
                }
            }

            // The same string serves both the reflective stream lookup and the asset name for
            // Typeface.createFromAsset.
            primaryFontPath = getResources().getString(R.string.primary_font);
            getResources().getString(R.string.secondary_font);
            AssetManager am = getResources().getAssets();

            // An empty or null path skips the font step, and the default typeface stays.
            if (!TextUtils.isEmpty(primaryFontPath)) {
                try {
                    String fontPath = primaryFontPath;
                    InputStream stream;
                    try {
                        Object[] args = {am, fontPath};
                        char fontKey = (char) Color.alpha(0);
                        int red = Color.red(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The reflective method is given the AssetManager and path, and its result
                        // is cast to an InputStream, which may be null.
                        stream = (InputStream) ((Class<?>) ClassResolver.resolve(fontKey, red,
                                5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    fontStream = stream;
                    // A null stream skips the typeface. A non-null one is closed at once, because
                    // the typeface is created from the asset path rather than from the stream.
                    if (fontStream != null) {
                        fontStream.close();
                        Typeface typeface = Typeface.createFromAsset(getAssets(), primaryFontPath);
                        headingView.setTypeface(typeface);
                        enrollButton.setTypeface(typeface);
                    }
                } catch (Exception e) {
                    // Any Exception from opening, closing or loading the font is printed, and the
                    // screen continues with its default typeface; throwables that are not
                    // Exceptions reach the outer catch instead.
                    e.printStackTrace();
                }
            }

            // Accessibility labels for the heading and the enroll button
            String headingLabel = getResources().getString(R.string.ada_subscription_account_info_heading_label);
            try {
                // Arguments are the view, its label, an empty string and true; the enroll button
                // below passes the string button and false instead.
                Object[] args = {headingView, headingLabel, "", true};
                long uptimeMillis = SystemClock.uptimeMillis();
                char labelKey = (char) (21902 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int labelOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 47;
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(labelKey, labelOffset, 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String enrollButtonLabel = getResources().getString(R.string.ada_subscription_account_info_enrollbutton_label);
            try {
                Object[] args = {enrollButton, enrollButtonLabel, "button", false};
                ((Class<?>) ClassResolver.resolve((char) (KeyEvent.getDeadChar(0, 0) + 21901),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47, Color.argb(0, 0, 0, 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    @Override
    public void onClick(View view) {
        // Only the enroll button is handled; clicks from any other view fall through the switch
        // and do nothing.
        switch (view.getId()) {
            case R.id.tvEnrollProgram:
                Intent launchScreenIntent = new Intent(SubscriptionActivity.this, EnrollmentActivity.class);
                // itemBatch is forwarded under the same key exactly as it was received, null
                // included.
                launchScreenIntent.putExtra(SUBSCRIPTION_DATA, itemBatch);
                startActivity(launchScreenIntent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            boolean isFromSubscriptionRegistration;
            try {
                // A Boolean flag is read by a static method called with this activity and the
                // flag's key name, and the result is unboxed.
                Object[] args = {this, "isFromSubscriptionRegistration"};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float minVolume = AudioTrack.getMinVolume();
                isFromSubscriptionRegistration = (Boolean) ((Class<?>) ClassResolver.resolve((char) (21902
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47, 4 - TextUtils.indexOf("", '0')))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isFromSubscriptionRegistration) {
                // Intent(String) treats the package name plus .HomeActivity as an action, and
                // FLAG_ACTIVITY_CLEAR_TOP asks for activities above a matching one to be cleared.
                String className = getPackageName() + ".HomeActivity";
                Intent intent = new Intent(className);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IsNeedToClearAdapterObject", true);
                startActivity(intent);
                try {
                    // The flag is written back as false, so the next back press takes the default
                    // path unless the flag is set again.
                    Object[] args = {this, "isFromSubscriptionRegistration", Boolean.FALSE};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 21900),
                            47 - (ViewConfiguration.getLongPressTimeout() >> 16), 5 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // When the flag is false, the normal back behaviour runs.
                super.onBackPressed();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Resources getResources() {
        // Every call, including the many in onCreate, runs a context check first, so a mismatch
        // can surface from any resource lookup and not only at startup.
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            ContextCheckResult contextCheck = IntegrityChecks.checkContext(new CheckContext(applicationContext), 0);
            int expected = contextCheck.getExpected();
            if (contextCheck.getActual() != expected) {
                new ArrayList<>().add(contextCheck.getDetails());
                throw new IntegrityException("-1090779424");
            }
        }
        return super.getResources();
    }

    @Override
    public void onResume() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            // The check runs before super.onResume, so a mismatch stops the resume before the base
            // class handles it.
            CheckResult tokenCheck = IntegrityChecks.checkToken(applicationContext, 1798815916);
            int expected = tokenCheck.getExpected();
            int actual = tokenCheck.getActual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 512);
                throw new IntegrityException("1798815916");
            }
        }
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so a checked throwable passes through signatures that
        // declare none. Returning RuntimeException lets callers write throw rethrow(t), so the
        // compiler sees that the path ends there.
        throw (T) thrown;
    }

}
