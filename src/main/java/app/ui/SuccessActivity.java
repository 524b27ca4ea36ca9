/*
 * Shows a short confirmation screen for a recharge, survey or forgot-card-code flow, taking its
 * title and message from the "screen" Intent extra. onCreate runs a series of ResourceCache
 * comparisons, each throwing LookupFailure when its expected and actual values differ, then
 * inflates the layout, sizes the check-mark image from Intent extras and applies a font from
 * assets. The screen leaves when the user taps the main layout or when a 3000 ms Handler callback
 * fires; both paths navigate according to screenType and then finish the activity. onPause and
 * onResume repeat comparisons before calling their superclass methods.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SuccessActivity extends Activity {
    private TextView tvSuccess, tvThanks;
    /**
     * Set once in onCreate from the "screen" extra and read later by the click listener and the
     * delayed runnable, so both see the same flow type.
     */
    public String screenType;
    private Typeface fontTypeFace = null;
    /**
     * Holds the stream returned by the reflective font call; the finally block in onCreate closes
     * it whether or not the typeface was applied.
     */
    private InputStream instream;
    private LinearLayout llMainLayout;
    /**
     * Created near the end of onCreate, so it is still null if a tap arrives before that point,
     * which is why onClick checks it before clearing callbacks.
     */
    private Handler exitHandler;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These first four comparisons run before super.onCreate, so a mismatch stops creation
        // before any layout is inflated; the three context-based ones are skipped when no
        // application context is available.
        Context ctxt0 = getBaseContext();
        Context appContext0 = ctxt0 != null ? ctxt0.getApplicationContext() : null;
        if (appContext0 != null) {
            IntRange range0 = ResourceCache.readIntRange(appContext0, hashCode());
            int actual0 = range0.getActual();
            int expected0 = range0.getExpected();
            if (expected0 != actual0) {
                new IntegrityFailure(expected0, actual0, 128);
                throw new LookupFailure("-303079843");
            }
        }

        Context ctxt1 = getBaseContext();
        Context appContext1 = ctxt1 != null ? ctxt1.getApplicationContext() : null;
        if (appContext1 != null) {
            IntRange range1 = ResourceCache.loadIntRange(appContext1, 0);
            int actual1 = range1.getActual();
            int expected1 = range1.getExpected();
            if (expected1 != actual1) {
                new IntegrityFailure(expected1, actual1, 4);
                throw new LookupFailure("-303079843");
            }
        }

        Context ctxt2 = getBaseContext();
        Context appContext2 = ctxt2 != null ? ctxt2.getApplicationContext() : null;
        if (appContext2 != null) {
            // The second argument is the number of files in the app's private files directory,
            // taken at the moment of the check.
            ListRange listRange = ResourceCache.generateListRange(appContext2, appContext2.fileList().length);
            int listActual = listRange.getActual();
            if (listRange.getExpected() != listActual) {
                List<String> operands = new ArrayList<String>();
                // On a mismatch each item list is joined with ", " and wrapped in parentheses, so
                // items a and b give "(a, b)" and a null list gives "()".
                String expectedText = "";
                String actualText = "";
                if (listRange.getExpectedItems() != null) {
                    Iterator<String> iterator = listRange.getExpectedItems().iterator();
                    while (iterator.hasNext()) {
                        expectedText = expectedText + iterator.next();
                        if (iterator.hasNext()) {
                            expectedText = expectedText + ", ";
                        }
                    }
                }
                operands.add("(" + expectedText + ")");
                if (listRange.getActualItems() != null) {
                    Iterator<String> iterator = listRange.getActualItems().iterator();
                    while (iterator.hasNext()) {
                        actualText = actualText + iterator.next();
                        if (iterator.hasNext()) {
                            actualText = actualText + ", ";
                        }
                    }
                }
                operands.add("(" + actualText + ")");
                throw new LookupFailure("-303079843");
            }
        }

        // Unlike the three checks above, this one needs no context and always runs.
        LabeledRange entry = ResourceCache.findCacheEntry(0);
        int actual = entry.getActual();
        if (entry.getExpected() != actual) {
            List<Object> operands = new ArrayList<Object>();
            operands.add(entry.getLabel());
            throw new LookupFailure("-303079843");
        }

        // super.onCreate and setContentView must come before any findViewById call below,
        // otherwise the lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referfriend_success_screen);

        Context context = getBaseContext();
        Context appContext3 = context != null ? context.getApplicationContext() : null;
        if (appContext3 != null) {
            // A second group of comparisons runs after the layout is inflated; a mismatch here
            // throws with a different code from the earlier group.
            TextRange2 textRange = ResourceCache.checkHolder(new ContextHolder(appContext3), 0);
            int textActual = textRange.getActual();
            if (textRange.getExpected() != textActual) {
                List<Object> operands = new ArrayList<Object>();
                operands.add(textRange.getLabel());
                throw new LookupFailure("477660399");
            }
        }

        LabeledRange entry1 = ResourceCache.findCacheEntry(0);
        int actual1 = entry1.getActual();
        if (entry1.getExpected() != actual1) {
            List<Object> operands = new ArrayList<Object>();
            operands.add(entry1.getLabel());
            throw new LookupFailure("477660399");
        }
        // Fills the metrics from the default display; the width and height are read into locals
        // here.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) this.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;


        // The portrait lock is requested only on devices below API 26 (Android O); newer devices
        // keep their default orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        tvSuccess = (TextView) findViewById(R.id.tvsuccess);
        tvThanks = (TextView) findViewById(R.id.tvthanks);
        llMainLayout = (LinearLayout) findViewById(R.id.llmainlayout);
        ImageView imgCorrect = (ImageView) findViewById(R.id.imgcorrect);
        llMainLayout.getBackground().setAlpha(
                getResources().getInteger(R.integer.opacity_referfriend_success_bg));
        Intent intent = getIntent();
        // The caller must supply the "screen" extra, because the equals calls on screenType below
        // and in the listeners throw if it is null.
        screenType = intent.getStringExtra("screen");
        int scwidth = intent.getIntExtra("screenwidth", 0);
        // The check-mark image is a square 15.5% of the passed screen width, truncated to int; a
        // width of 1080 gives 167 px, and a missing extra gives 0.
        int aa = (int) (0.155 * scwidth);
        int bb = intent.getIntExtra("topbottomspace", 0);
        String fontPath = getResources().getString(R.string.primary_font);
        AssetManager assetManager = getResources().getAssets();
        // An empty font resource skips font loading entirely, and the text views keep their layout
        // typeface.
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // Helper class and method are resolved reflectively at runtime.
                try {
                    // The helper class is resolved at runtime and its static method is invoked
                    // with the asset manager and font path; the returned stream only needs
                    // closing.
                    instream = (InputStream) ((Class<?>) ReflectionLoader.loadClass((char) Color.red(0),
                            ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 4))
                            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                            .invoke(null, assetManager, fontPath);
                } catch (Throwable e) {
                    // The cause is unwrapped so the helper's own exception surfaces; Exceptions
                    // are then caught and printed below, while Errors escape onCreate.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // The typeface is built directly from the asset path, independent of the stream
                // opened above.
                fontTypeFace = Typeface.createFromAsset(getAssets(), fontPath);
                tvThanks.setTypeface(fontTypeFace);
                tvSuccess.setTypeface(fontTypeFace);
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                try {
                    if (instream != null) {
                        instream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Any other screen value leaves the layout's default texts in place.
        if (screenType.equals("recharge")) {
            tvSuccess.setText(getResources().getString(
                    R.string.recharge_success));
            tvThanks.setText(getResources().getString(
                    R.string.recharged_text));
        } else if (screenType.equals("survey") || screenType.equals("surveyDashboard")) {
            tvSuccess.setText(getResources().getString(
                    R.string.survey_page_title_design1));
            tvThanks.setText(getResources().getString(
                    R.string.successfully_completed));
        }else if (screenType.equals("forgotcardcode")) {
            tvSuccess.setText(getResources().getString(
                    R.string.forgot_card_code_success_message_title));

            // An empty description resource hides the second text view instead of showing a blank
            // line.
            if(getResources().getString(R.string.forgot_card_code_success_message_description).length() > 0){
                tvThanks.setText(getResources().getString(
                        R.string.forgot_card_code_success_message_description));
            } else {
                tvThanks.setVisibility(View.GONE);
            }

            LinearLayout layout = llMainLayout;
            String thankYouLabel = getResources().getString(
                    R.string.ada_label_forgot_card_code_thank_you_text);
            // This reflective call passes the main layout and a label string; it sits outside the
            // font try block, so any failure propagates out of onCreate.
            try {
                ((Class<?>) ReflectionLoader.loadClass((char) (Color.blue(0) + 21901),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                        5 - View.resolveSize(0, 0)))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, layout, thankYouLabel);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgCorrect
                .getLayoutParams();
        params.width = aa;
        params.height = aa;
        // The bottom margin is twice the "topbottomspace" extra; a value of 20 gives 40 px below
        // the image and below the title.
        params.setMargins(0, 0, 0, 2 * bb);
        imgCorrect.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tvSuccess
                .getLayoutParams();
        params1.setMargins(0, 0, 0, 2 * bb);
        tvSuccess.setLayoutParams(params1);

        final SuccessActivity activity = this;
        llMainLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A "recharge" screen matches no branch here, so a tap only finishes the activity.
                if(screenType.equals("survey")) {
                    Intent i = new Intent(activity, CardActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }else if (screenType.equals("surveyDashboard")){
                    // For the dashboard survey flow, the tap hands the activity to a
                    // runtime-resolved static method instead of starting HomeActivity as the timer
                    // does.
                    try {
                        ((Class<?>) ReflectionLoader.loadClass(
                                (char) (21901 - View.MeasureSpec.getMode(0)),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 48,
                                TextUtils.lastIndexOf("", '0') + 6))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                .invoke(null, activity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                }else if (screenType.equals("forgotcardcode")){
                    // HomeActivity is started by an action string built from the package name, so
                    // it must be declared with that action to resolve.
                    Intent intent = new Intent(getPackageName()+".HomeActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                // Pending callbacks are cleared first so the 3000 ms runnable cannot start a
                // second activity after this one is finishing.
                if (exitHandler != null) {
                    exitHandler.removeCallbacksAndMessages(null);
                }
                activity.finish();
            }

        });

        Context ctxt4 = getBaseContext();
        Context appContext4 = ctxt4 != null ? ctxt4.getApplicationContext() : null;
        if (appContext4 != null) {
            // This comparison runs after the click listener is set but before the timer is posted,
            // so a mismatch prevents the auto-dismiss from being scheduled.
            IntRange range4 = ResourceCache.writeCheckedIntRange(appContext4, -2109597282);
            int actual4 = range4.getActual();
            int expected4 = range4.getExpected();
            if (expected4 != actual4) {
                new IntegrityFailure(expected4, actual4, 512);
                throw new LookupFailure("-2109597282");
            }
        }
        exitHandler = new Handler();
        // Auto-dismisses after 3 seconds using the same screenType routing as a tap, except that
        // "surveyDashboard" starts HomeActivity directly.
        exitHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (screenType.equals("survey")) {
                    Intent i = new Intent(activity, CardActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }else if (screenType.equals("surveyDashboard")){
                    Intent intent = new Intent(getPackageName()+".HomeActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }else if (screenType.equals("forgotcardcode")){
                    Intent intent = new Intent(getPackageName()+".HomeActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
                activity.finish();
            }
        }, 3000L);
    }

    @Override
    protected void onPause() {
        // The comparison runs before super.onPause, so a mismatch throws before the framework
        // pause handling.
        LabeledRange entry = ResourceCache.findCacheEntry(0);
        int actual = entry.getActual();
        if (entry.getExpected() != actual) {
            List<Object> operands = new ArrayList<Object>();
            operands.add(entry.getLabel());
            throw new LookupFailure("-1614087097");
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        Context ctxt = getBaseContext();
        Context appContext = ctxt != null ? ctxt.getApplicationContext() : null;
        if (appContext != null) {
            // A failed comparison throws before super.onResume, so the activity never reaches the
            // resumed state.
            TextRange2 textRange = ResourceCache.checkHolder(new ContextHolder(appContext), 0);
            int actual = textRange.getActual();
            if (textRange.getExpected() != actual) {
                List<Object> operands = new ArrayList<Object>();
                operands.add(textRange.getLabel());
                throw new LookupFailure("565927956");
            }
        }
        super.onResume();
    }

    /**
     * These overrides only delegate to the superclass and change no behavior.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
