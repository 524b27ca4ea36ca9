/*
 * Shows a full-screen screen about background location, sized from the device display, and moves
 * the user to another activity when the continue text is tapped. Before any layout is built,
 * onCreate runs a series of IntegrityChecks calls and throws an IntegrityErrors.Violation when a
 * check's actual value differs from its expected value. Feature flags come from boolean resources
 * and from static members reached through ClassResolver via invokeStatic and staticField. onCreate
 * stores these flags in fields, and onClick later reads them to choose the next activity. Custom
 * fonts are loaded from assets only when their resource names are non-empty.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BackgroundLocationActivity extends Activity implements View.OnClickListener {
    private boolean design1Enabled;
    /**
     * Set in onCreate from a static field read; picks which of the two decision trees onClick
     * follows, and stays false when that field is null.
     */
    private boolean gatewayEnabled = false;
    private boolean ziplineEnabled = false;
    private boolean navigationDrawerEnabled;
    /**
     * Taken from the result of a resolved static call made with the key "from_push_notification";
     * onClick uses it to choose between HelpActivity and HomeActivity2.
     */
    private boolean fromPushNotification;
    private boolean signinRefreshEnabled;
    /**
     * Display dimensions in pixels, captured once in onCreate and used as bases for the
     * percentage-based sizing below.
     */
    private int screenHeight;
    private int screenWidth;
    private TextView continueView;
    private TextView descriptionView;
    private TextView screenNameView;
    private ImageView headerImage;

    /**
     * Stays null unless the matching font asset opens and loads without an exception.
     */
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //run the integrity checks before the screen is built
        Context baseContext = getBaseContext();
        // getBaseContext can return null if no base context is attached; each check is then
        // skipped instead of failing.
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            // Passes this activity's hashCode. Each check builds a CheckReport with its own third
            // argument (128, 2 or 512) before throwing.
            CheckResult result = IntegrityChecks.verifyApp(applicationContext, hashCode());
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckReport(actual, expected, 128);
                // sneakyThrow does the actual throwing; the outer throw only lets the compiler
                // treat this path as ending here.
                throw sneakyThrow(new IntegrityErrors.Violation("-1864479128"));
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult result = IntegrityChecks.verifyEnvironment(applicationContext, 0, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckReport(actual, expected, 2);
                throw sneakyThrow(new IntegrityErrors.Violation("-1864479128"));
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult result = IntegrityChecks.verifyInstallation(applicationContext, -1864479128);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckReport(actual, expected, 512);
                throw sneakyThrow(new IntegrityErrors.Violation("-1864479128"));
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            // Runs the installation check again with the same arguments as the call above.
            CheckResult result = IntegrityChecks.verifyInstallation(applicationContext, -1864479128);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckReport(actual, expected, 512);
                throw sneakyThrow(new IntegrityErrors.Violation("-1864479128"));
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        String actualEntries = "";
        if (applicationContext != null) {
            // Passes the number of entries in the app's private files directory, as reported by
            // fileList().
            FileCheckResult fileResult = IntegrityChecks.verifyFiles(applicationContext, applicationContext.fileList().length);
            int expected = fileResult.expected();
            if (fileResult.actual() != expected) {
                // On mismatch, joins each entry list into a parenthesized, comma-separated string;
                // for example, ["a", "b"] becomes "(a, b)", and a null list gives "()".
                List<String> entries = new ArrayList<>();
                String expectedEntries = "";
                if (fileResult.expectedEntries() != null) {
                    Iterator<String> iterator = fileResult.expectedEntries().iterator();
                    while (iterator.hasNext()) {
                        expectedEntries = expectedEntries + iterator.next();
                        if (iterator.hasNext()) {
                            expectedEntries = expectedEntries + ", ";
                        }
                    }
                }
                entries.add("(" + expectedEntries + ")");
                if (fileResult.actualEntries() != null) {
                    Iterator<String> iterator = fileResult.actualEntries().iterator();
                    while (iterator.hasNext()) {
                        actualEntries = actualEntries + iterator.next();
                        if (iterator.hasNext()) {
                            actualEntries = actualEntries + ", ";
                        }
                    }
                }
                entries.add("(" + actualEntries + ")");
                throw sneakyThrow(new IntegrityErrors.Violation("-1864479128"));
            }
        }

        // super.onCreate runs only after every check has passed, so a failed check throws before
        // any layout exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background_location_screen_design1);
        // getActionBar can be null depending on the theme; the null test avoids calling a method
        // on it in that case.
        if (null != getActionBar()) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        // Fullscreen hides the status bar, and immersive sticky with hide-navigation keeps the
        // navigation bar hidden until the user swipes, after which it hides again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        invokeStatic((char) 21901, 47, 5, "IconCompatParcelizer",
                new Class<?>[]{Context.class, String.class, Boolean.class},
                this, "BackgroundScreenDisable", Boolean.TRUE);

        // The field is read twice. The null test guards both the cast and the isEnabled call, so a
        // null field leaves gatewayEnabled false.
        gatewayEnabled = staticField((char) 21901, 47, 5, "setHideOnContentScrollEnabled") != null
                && ((PaymentGateway) staticField((char) 21901, 47, 5, "setHideOnContentScrollEnabled")).isEnabled();
        boolean
                mBottomBarButtonEnbled = getResources().getBoolean(R.bool.is_bottombar_button_enabled);

        signinRefreshEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
        navigationDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        boolean openDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        ziplineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);

        fromPushNotification = (Boolean) invokeStatic((char) 21901, 47, 5, "MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Context.class, String.class},
                this, "from_push_notification");
        //check google analytics enable or disable from boolean resources file.
        getResources().getBoolean(R.bool.is_google_analytics_enabled);

        //check screen size and calculate dynamic width and height for orientation
        //get screen size of the device
        Point screenSize = getScreenSize(getWindowManager().getDefaultDisplay());
        //screen width
        screenWidth = screenSize.x;
        //screen height
        screenHeight = screenSize.y;
        //get continue textview size in percentage
        double numberOfLines = 0.06;
        //get number of lines into continue textview height
        int numberOfLinesInt = (int) (screenHeight * numberOfLines);
        //get spacing between screen name and description
        double textDescSpacing = 0.03;
        // Height drives the continue text's height and width drives the spacing, each truncated by
        // the int cast; for 1080x1920, these give (int)(1920*0.06)=115 and (int)(1080*0.03)=32.
        int textDescSpacingInt = (int) (screenWidth * textDescSpacing);
        //assign height to continue textview
        continueView = (TextView) findViewById(R.id.continueTextView);
        // The cast assumes continueView's parent in the layout is a RelativeLayout; only the
        // height is changed, keeping the other layout rules.
        ViewGroup.LayoutParams lp = (RelativeLayout.LayoutParams) continueView
                .getLayoutParams();
        lp.height = numberOfLinesInt;
        continueView.setLayoutParams(lp);
        screenNameView = (TextView) findViewById(R.id.screenNameTextView);
        descriptionView = (TextView) findViewById(R.id.descriptionTextView);
        //get and set screen name to screen title textview
        String screenNameStr = getResources().getString(R.string.is_background_screen_heading);
        screenNameView.setText(screenNameStr);
        headerImage = (ImageView) findViewById(R.id.headerImage);

        //assign spacing between screen name and description
        LinearLayout.LayoutParams screenNameTVMarginLP = (LinearLayout.LayoutParams) screenNameView.getLayoutParams();
        // The margin goes below the heading and again above the description, so the two margins
        // add up; in the 1080-wide example the gap is 64 px.
        screenNameTVMarginLP.setMargins(0, 0, 0, textDescSpacingInt);
        screenNameView.setLayoutParams(screenNameTVMarginLP);

        LinearLayout.LayoutParams descTVMarginLP = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
        descTVMarginLP.setMargins(0, textDescSpacingInt, 0, 0);
        descriptionView.setLayoutParams(descTVMarginLP);

        //get and set description od background screen
        String descriptionStr = getResources().getString(R.string.is_background_screen_description);
        descriptionView.setText(descriptionStr);
        //handle continue textview click
        continueView.setOnClickListener(this);
        Class<?>[] accessibilityParameterTypes = {View.class, String.class, String.class, boolean.class};
        // Each call passes a view, its string resource, a role string ("button" only for the
        // continue text) and false; the return values are ignored.
        invokeStatic((char) 21901, 47, 5, "RemoteActionCompatParcelizer", accessibilityParameterTypes,
                continueView, getResources().getString(R.string.is_background_screen_continue_button), "button", false);
        invokeStatic((char) 21901, 47, 5, "RemoteActionCompatParcelizer", accessibilityParameterTypes,
                screenNameView, getResources().getString(R.string.is_background_screen_heading), "", false);
        invokeStatic((char) 21901, 47, 5, "RemoteActionCompatParcelizer", accessibilityParameterTypes,
                descriptionView, getResources().getString(R.string.is_background_screen_description), "", false);
        invokeStatic((char) 21901, 47, 5, "RemoteActionCompatParcelizer", accessibilityParameterTypes,
                headerImage, getResources().getString(R.string.is_background_screen_ADA_Image), "", false);
        //get and set primary font style for views
        String primaryFont = getResources().getString(R.string.primary_font);
        AssetManager primaryFontAssetManager = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                // Uses a different ClassResolver key. The returned object is treated as an
                // InputStream and closed at once; here it serves only to confirm the asset opens
                // before createFromAsset loads the font by name.
                Object primaryFontStream = invokeStatic((char) 0, 0, 4, "IconCompatParcelizer",
                        new Class<?>[]{AssetManager.class, String.class},
                        primaryFontAssetManager, primaryFont);
                if (primaryFontStream != null) {
                    ((java.io.InputStream) primaryFontStream).close();
                    primaryTypeface = Typeface.createFromAsset(
                            getAssets(), primaryFont);
                    // Runs a runtime check between loading the primary typeface and applying it to
                    // the views.
                    RuntimeCheckResult runtimeResult = IntegrityChecks.verifyRuntime(0);
                    int expected = runtimeResult.expected();
                    if (runtimeResult.actual() != expected) {
                        new ArrayList<Object>().add(runtimeResult.details());
                        throw sneakyThrow(new IntegrityErrors.Violation("-852299352"));
                    }
                    // The primary font applies to the continue text and the heading; only the
                    // description gets the secondary font below.
                    continueView.setTypeface(primaryTypeface);
                    screenNameView.setTypeface(primaryTypeface);
                }
            } catch (Exception e) {
                // A failure while opening or loading the font leaves the views with their layout
                // typeface, and the screen still appears.
                e.printStackTrace();
            }
        }
        //get and set secondary font style for views
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager secondaryFontAssetManager = getResources().getAssets();
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                Object secondaryFontStream = invokeStatic((char) 0, 0, 4, "IconCompatParcelizer",
                        new Class<?>[]{AssetManager.class, String.class},
                        secondaryFontAssetManager, secondaryFont);
                if (secondaryFontStream != null) {
                    ((java.io.InputStream) secondaryFontStream).close();
                    secondaryTypeface = Typeface.createFromAsset(
                            getAssets(), secondaryFont);
                    descriptionView.setTypeface(secondaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Display.getSize was added in API level 13. On older platforms the call raises
     * NoSuchMethodError, and the deprecated getWidth and getHeight supply the size instead.
     */
    private static Point getScreenSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError err) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Acts only on the continue text. With gatewayEnabled, nothing happens when the OLO
     * configuration flag is set. Otherwise the screen calls a resolved method and finishes when
     * the navigation-drawer, design1 or zipline flag is set. Failing that, it opens HelpActivity
     * or HomeActivity2 depending on fromPushNotification, or opens HelpActivity when neither the
     * boudin nor the home-screen flag is set.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.continueTextView) {
            if (gatewayEnabled) {
                // When this flag is true, the click starts nothing and the screen stays open.
                if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (getResources().getBoolean(R.bool.boudin)
                            || getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        if (navigationDrawerEnabled || design1Enabled || ziplineEnabled) {
                            invokeStatic((char) 21901, 47, 5, "MediaBrowserCompat$CustomActionResultReceiver",
                                    new Class<?>[]{Activity.class},
                                    this);
                            finish();

                        } else {
                            if (fromPushNotification) {
                                Intent homeIntent;
                                homeIntent = new Intent(this, HelpActivity.class);
                                startActivity(homeIntent);
                                // Passes Boolean.FALSE for the same key that onCreate read into
                                // fromPushNotification.
                                invokeStatic((char) 21901, 47, 5, "IconCompatParcelizer",
                                        new Class<?>[]{Context.class, String.class, Boolean.class},
                                        this, "from_push_notification", Boolean.FALSE);
                                finish();

                            } else {
                                Intent homeIntent;
                                homeIntent = new Intent(this, HomeActivity2.class);
                                startActivity(homeIntent);
                                finish();

                            }
                        }
                    } else {
                        Intent helpIntent;
                        helpIntent = new Intent(this, HelpActivity.class);
                        startActivity(helpIntent);
                        finish();
                    }
                }

            } else {
                // && binds tighter than ||, so this reads zipline || (design1 && !signinRefresh).
                // For example, zipline false, design1 true and signinRefresh true falls through to
                // ProfileFormActivity, and all three false leads to AccountActivity2.
                if (ziplineEnabled || design1Enabled && !signinRefreshEnabled) {
                    Intent locationIntent;
                    locationIntent = new Intent(this, LocationSettingsActivity2.class);
                    startActivity(locationIntent);
                    finish();

                } else {
                    if (signinRefreshEnabled) {
                        Intent accountIntent;
                        accountIntent = new Intent(this, ProfileFormActivity.class);
                        startActivity(accountIntent);
                        finish();

                    } else {
                        Intent accountIntent;
                        accountIntent = new Intent(this, AccountActivity2.class);
                        startActivity(accountIntent);
                        finish();

                    }
                }
            }
        }
    }

    /**
     * This override and those below only delegate to Activity; getBaseContext and getResources are
     * the versions onCreate calls.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //resolves a class through ClassResolver and calls one of its static methods, rethrowing the cause of a failed call
    private static Object invokeStatic(char key, int start, int count, String methodName,
                                       Class<?>[] parameterTypes, Object... args) {
        try {
            // lookup returns an Object that must be a Class. getMethod matches only public methods
            // whose parameter types match exactly, so Boolean.class and boolean.class are
            // different signatures. Passing null as the receiver works only for static methods.
            return ((Class<?>) ClassResolver.lookup(key, start, count))
                    .getMethod(methodName, parameterTypes)
                    .invoke(null, args);
        } catch (Throwable e) {
            // A failure inside the invoked method arrives wrapped in InvocationTargetException;
            // rethrowing its cause surfaces the method's own throwable. Lookup or reflection
            // errors that have no cause are rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    //resolves a class through ClassResolver and reads one of its static fields
    private static Object staticField(char key, int start, int count, String fieldName) {
        try {
            // getField finds only public fields, inherited ones included, and get(null) works only
            // when the field is static.
            return ((Class<?>) ClassResolver.lookup(key, start, count)).getField(fieldName).get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw sneakyThrow(e);
        }
    }

    //throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so checked exceptions pass through
        // undeclared; the declared return value is never produced.
        throw (T) thrown;
    }
}
