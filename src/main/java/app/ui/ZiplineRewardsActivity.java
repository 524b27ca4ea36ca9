/*
 * Runs a rewards opt-in screen. Start-up runs four ResourceCache checks, stores the screen size
 * and reads it back through reflectively found helpers, then sizes the views from that size and
 * applies fonts. Picking either radio option enables Continue. "Yes" opens the iFrame screen; any
 * other choice goes home unless a stored registration flag is set, in which case LoadTask fetches
 * an ItemBatch. The task's onPostExecute fills the shared batch, status and date fields, compares
 * the date with today through compareDates, and picks a subscription screen. The open methods read
 * those fields, so they must run after onPostExecute has set them.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Handles the Yes and No radio clicks itself, while the continue button gets its own anonymous
 * listener in onCreate.
 */
public class ZiplineRewardsActivity extends BaseActivity implements View.OnClickListener {
    private ImageView logoImageView;
    private TextView descriptionTextView;
    /**
     * The yes and no options; onClick tells them apart by view id, while the continue listener
     * tells them apart by their visible text.
     */
    private RadioButton yesRadioButton,noRadioButton;
    private Button continueButton ;
    RadioGroup optionsGroup;
    RadioButton selectedRadioButton;
    /**
     * Set in onPostExecute to the fetched batch and passed on by openSubscriptionDetailsActivity;
     * it refers to the same batch as itemBatch.
     */
    private ItemBatch selectedBatch;
    /**
     * The fetched batch, also passed on by openSubscriptionActivity and by the SUBSCRIBED branch.
     */
    ItemBatch itemBatch;
    /**
     * Status and date of the batch's last item, as left by the loops in onPostExecute; they drive
     * the routing that follows.
     */
    String subscriptionStatus;
    String subscriptionDate;
    /**
     * Holds the last intent built by the open methods or by the SUBSCRIBED branch; locals of the
     * same name shadow it elsewhere.
     */
    Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything, including the reflective calls that declare Throwable, runs inside one try
        // so any failure is rethrown unchecked from a method that declares none.
        try {
            // Integrity checks; a mismatch aborts start-up
            Context baseContext = getBaseContext();
            Context applicationContext;
            // The application context comes from the base context; when either is missing the
            // check below is skipped and start-up continues.
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // The first check passes the activity's hashCode; it fails when the actual value
                // returned differs from the expected one.
                CheckResult check = ResourceCache.read(applicationContext, hashCode());
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    // The report object is created and dropped; the exception that follows stops
                    // onCreate before super.onCreate runs.
                    new MismatchReport(actual, expected, 128);
                    throw new VerificationException("-597817234");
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
                // The second check uses the same pattern with zero arguments, and it too is
                // skipped without an application context.
                CheckResult check = ResourceCache.verify(applicationContext1, 0, 0);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new MismatchReport(actual, expected, 2);
                    throw new VerificationException("-597817234");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            if (applicationContext2 != null) {
                // The third check writes with a fixed number and fails the same way when the two
                // values differ.
                CheckResult check = ResourceCache.write(applicationContext2, -597817234);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new MismatchReport(actual, expected, 512);
                    throw new VerificationException("-597817234");
                }
            }
            Context baseContext3 = getBaseContext();
            Context applicationContext3;
            if (baseContext3 != null) {
                applicationContext3 = baseContext3.getApplicationContext();
            } else {
                applicationContext3 = null;
            }
            if (applicationContext3 != null) {
                // The fourth check receives the count of files in the app's private file list.
                FileCheckResult fileCheck = ResourceCache.verifyFiles(applicationContext3,
                        applicationContext3.fileList().length);
                int expected = fileCheck.getExpected();
                if (fileCheck.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String firstEntries = "";
                    // On a mismatch, each of the two entry lists is joined with ", " and wrapped
                    // in parentheses. For example, entries a and b give "(a, b)", and a null list
                    // gives "()".
                    if (fileCheck.read() != null) {
                        Iterator<String> iterator = fileCheck.read().iterator();
                        while (iterator.hasNext()) {
                            firstEntries = firstEntries + iterator.next();
                            if (iterator.hasNext()) {
                                firstEntries = firstEntries + ", ";
                            }
                        }
                    }
                    details.add("(" + firstEntries + ")");
                    String secondEntries = "";
                    if (fileCheck.write() != null) {
                        Iterator<String> iterator = fileCheck.write().iterator();
                        while (iterator.hasNext()) {
                            secondEntries = secondEntries + iterator.next();
                            if (iterator.hasNext()) {
                                secondEntries = secondEntries + ", ";
                            }
                        }
                    }
                    details.add("(" + secondEntries + ")");
                    // Start-up is aborted after the details are built, whatever the lists held.
                    throw new VerificationException("-597817234");
                }
            }
            // super.onCreate runs only once every check that could run has passed.
            super.onCreate(savedInstanceState);
            // The measured size is first stored and then read back from storage, so displayWidth
            // and displayHeight end up as the stored values.
            Point size = getScreenSize(getWindowManager().getDefaultDisplay());
            int ScreenWidth = size.x;
            int ScreenHeight = size.y;
            try {
                // Arguments are filled from the last slot down; the helper receives the activity,
                // the key "ScreenWidth" and the width, and is called statically with a null
                // receiver.
                Object[] args = new Object[3];
                args[2] = ScreenWidth;
                args[1] = "ScreenWidth";
                args[0] = this;
                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char key = (char) (21901 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1));
                int index = ExpandableListView.getPackedPositionGroup(0L) + 47;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassLookup.read(key, index, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps a callee's exception. Rethrowing the cause surfaces the
                // callee's own exception, and a throwable with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[3];
                // The height is stored under "ScreenHeight" the same way, through a second
                // reflective lookup.
                args[2] = ScreenHeight;
                args[1] = "ScreenHeight";
                args[0] = this;
                ((Class<?>) ClassLookup.read((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21902),
                        47 - (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - MotionEvent.axisFromString("")))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The width is read back under the same key through a two-argument overload, and the
            // result is unboxed from Integer.
            int storedWidth;
            try {
                Object[] args = new Object[2];
                args[1] = "ScreenWidth";
                args[0] = this;
                char key = (char) (21901 - Color.red(0));
                long uptime = SystemClock.uptimeMillis();
                storedWidth = (Integer) ((Class<?>) ClassLookup.read(key,
                        48 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        android.os.Process.getGidForName("") + 6))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Every size computed below derives from displayWidth and displayHeight, so they must
            // be set before layout.
            displayWidth = storedWidth;
            int storedHeight;
            try {
                Object[] args = new Object[2];
                args[1] = "ScreenHeight";
                args[0] = this;
                char key = (char) (21901 - TextUtils.getTrimmedLength(""));
                float maxVolume = AudioTrack.getMaxVolume();
                storedHeight = (Integer) ((Class<?>) ClassLookup.read(key,
                        48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -16777211 - Color.rgb(0, 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The height is read back the same way and stored in displayHeight.
            displayHeight = storedHeight;
            // Passes lock mode 1 to the drawer inherited from the base class.
            drawerLayout.setDrawerLockMode(1);
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated without a parent and then inserted at index 0 of mainLayout,
            // so it sits before any existing children.
            View view = layoutInflater.inflate(R.layout.zipline_rewards_activity, null, false);
            mainLayout.addView(view, 0);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }
            // The title bar view is hidden, while its title text is still styled below.
            titleBarView.setVisibility(View.GONE);

            titleTextView.setTextColor(getResources().getColor(R.color.primary_color));
            titleTextView.setText(getString(R.string.rewards_title_text));
            // Limits the title to 24 characters.
            titleTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});

            logoImageView = (ImageView) findViewById(R.id.logoImageView);
            descriptionTextView = (TextView) findViewById(R.id.descriptionTextView);
            yesRadioButton = (RadioButton) findViewById(R.id.yesChooseRadioButton);
            noRadioButton = (RadioButton) findViewById(R.id.noChooseRadioButton);
            continueButton = (Button) findViewById(R.id.btnContinue);

            // All sizes scale with the screen, truncated to int. On a 1080x1920 screen,
            // topLogoMargin is 49, logoWidth 399, leftRightMargin 53 and radioContentHeight 34.
            // The last two, and bottomNoRadioMargin, scale with the width, not the height.
            final int topLogoMargin = (int) (displayHeight * 0.0259);
            final int logoWidth = (int) (displayWidth * 0.3703);
            final int logoHeight = (int) (displayHeight * 0.1119);
            final int leftRightMargin = (int) (displayWidth * 0.0494);
            final int topDescriptionMargin = (int) (displayHeight * 0.0299);
            final int bottomNoRadioMargin = (int) (displayWidth * 0.0153);
            final int radioContentHeight = (int) (displayWidth * 0.0320);

            //logo
            LinearLayout.LayoutParams logoImageParams = (LinearLayout.LayoutParams) logoImageView.getLayoutParams();
            // The logo's top margin is twice its bottom margin, so 98 and 49 on the example
            // screen.
            logoImageParams.setMargins(0, topLogoMargin * 2, 0, topLogoMargin);
            logoImageParams.width = logoWidth;
            logoImageParams.height = logoHeight;
            logoImageView.setLayoutParams(logoImageParams);

            //description-text
            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
            // The description gets double side margins (106 on the example) and a doubled top
            // margin.
            textLayoutParams.setMargins(leftRightMargin * 2, topDescriptionMargin * 2, leftRightMargin * 2, topDescriptionMargin);
            descriptionTextView.setLayoutParams(textLayoutParams);

            //yes-radio-button
            LinearLayout.LayoutParams yesRadioButtonParams = (LinearLayout.LayoutParams) yesRadioButton.getLayoutParams();
            yesRadioButtonParams.setMargins(leftRightMargin, 0, leftRightMargin, 0);
            yesRadioButton.setPadding(leftRightMargin, 0, 0, 0);
            // Each option is four radio units tall, so 136 pixels on the example screen.
            yesRadioButtonParams.height = radioContentHeight * 4;
            yesRadioButton.setLayoutParams(yesRadioButtonParams);
            //no-radio-button
            LinearLayout.LayoutParams noRadioButtonParams = (LinearLayout.LayoutParams) noRadioButton.getLayoutParams();
            // Only the lower option gets a bottom margin, which separates the group from what
            // follows.
            noRadioButtonParams.setMargins(leftRightMargin, 0, leftRightMargin, bottomNoRadioMargin);
            noRadioButton.setPadding(leftRightMargin, 0, 0, 0);
            noRadioButtonParams.height = radioContentHeight * 4;
            noRadioButton.setLayoutParams(noRadioButtonParams);

            RelativeLayout.LayoutParams continueButtonLayoutParams = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
            continueButtonLayoutParams.setMargins(leftRightMargin, topDescriptionMargin, leftRightMargin, topDescriptionMargin * 2);
            continueButton.setLayoutParams(continueButtonLayoutParams);
            // The button's vertical padding is half a radio unit, so 17 on the example.
            continueButton.setPadding(0, radioContentHeight / 2, 0, radioContentHeight / 2);

            // fonts for the title and button
            char headerKey = (char) (21901 - (KeyEvent.getMaxKeyCode() >> 16));
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The header font is read from a static field of a reflectively found class, with a
            // null receiver.
            Object headerFont = ((Class<?>) ClassLookup.read(headerKey,
                    (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 46,
                    5 - KeyEvent.keyCodeFromString(""))).getField("MediaBrowserCompat$ItemReceiver").get(null);
            // The title and the continue button share the header font; the description and both
            // options share the body font below.
            View[] headerViews = {titleTextView, continueButton};
            try {
                Object[] args = new Object[3];
                // The helper receives the activity, the font and the array of views to apply it
                // to.
                args[2] = headerViews;
                args[1] = headerFont;
                args[0] = this;
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassLookup.read((char) ((threadTime < -1L ? -1
                        : threadTime == -1L ? 0 : 1) + 21900), 47 - (android.os.Process.myTid() >> 22),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // fonts for the description and the options
            Object bodyFont = ((Class<?>) ClassLookup.read((char) (21901 - (ViewConfiguration.getTouchSlop() >> 8)),
                    (ViewConfiguration.getTouchSlop() >> 8) + 47, 4 - TextUtils.lastIndexOf("", '0', 0)))
                    .getField("MediaMetadataCompat").get(null);
            View[] bodyViews = {descriptionTextView, yesRadioButton, noRadioButton};
            try {
                Object[] args = new Object[3];
                args[2] = bodyViews;
                args[1] = bodyFont;
                args[0] = this;
                ((Class<?>) ClassLookup.read((char) (Drawable.resolveOpacity(0, 0) + 21901),
                        TextUtils.indexOf("", "", 0, 0) + 47, (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Only the radio buttons call back into this activity; the group itself has no
            // listener.
            yesRadioButton.setOnClickListener(this);
            noRadioButton.setOnClickListener(this);
            optionsGroup = (RadioGroup) findViewById(R.id.radioChooseOptions);

            // Continue does nothing until one option is checked.
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int selectedId = optionsGroup.getCheckedRadioButtonId();
                        // -1 is RadioGroup's value for no checked button, and the click is then
                        // ignored.
                        if (-1 != selectedId) {
                            selectedRadioButton = (RadioButton) findViewById(selectedId);

                            // Routing depends on the button's visible text, compared with "Yes" in
                            // any case; any other text takes the "no" path.
                            if ("Yes".equalsIgnoreCase(selectedRadioButton.getText().toString())) {
                                // The target is an implicit intent whose action is the package
                                // name plus the activity name, and this screen is finished behind
                                // it.
                                Intent intent = new Intent(getPackageName() + ".ZiplineiFrameActivity");
                                intent.putExtra("iFrame", "fromRewards");
                                startActivity(intent);
                                finish();
                                return;
                            }
                            boolean isFromSubscriptionRegistration;
                            try {
                                // The registration flag is read from storage under the key
                                // "isFromSubscriptionRegistration" and unboxed from Boolean.
                                Object[] args = new Object[2];
                                args[1] = "isFromSubscriptionRegistration";
                                args[0] = ZiplineRewardsActivity.this;
                                isFromSubscriptionRegistration = (Boolean) ((Class<?>) ClassLookup.read(
                                        (char) (Color.red(0) + 21901),
                                        Drawable.resolveOpacity(0, 0) + 47, 4 - MotionEvent.axisFromString("")))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // With the flag set, routing waits for LoadTask; the task clears the
                            // flag only when its result is not an ItemBatch.
                            if (isFromSubscriptionRegistration) {
                                new LoadTask().execute();
                                return;
                            }
                            // Without the flag, the home screen opens with two extras that ask it
                            // to clear its state.
                            Intent intent = new Intent(getPackageName() + ".HomeActivity");
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                            finish();
                        }
                    } catch (Throwable throwable) {
                        // Exceptions from the click are rethrown unchecked, since onClick declares
                        // none.
                        throw rethrowUnchecked(throwable);
                    }
                }
            });
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Uses Display.getSize where it exists. On platforms without it, the NoSuchMethodError is
     * caught and getWidth and getHeight are used instead.
     */
    private static Point getScreenSize(Display getScreenSize){
        Point point = new Point();
        try {
            getScreenSize.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = getScreenSize.getWidth();
            point.y = getScreenSize.getHeight();
        }
        return point;
    }

    @Override
    public void onClick(View view) {
        // Each radio click first runs a status check, and a mismatch throws before any view is
        // changed.
        StatusCheckResult statusCheck = ResourceCache.read(0);
        int expected = statusCheck.getExpected();
        if (statusCheck.getActual() != expected) {
            new ArrayList<>().add(statusCheck.getDetail());
            throw new VerificationException("1562217696");
        }
        // Both options give the same result: the continue button gets its primary background and
        // becomes clickable and enabled. Ids other than these two are ignored.
        switch (view.getId()) {
            case R.id.yesChooseRadioButton:
                continueButton.setBackground(getDrawable(R.drawable.button_primary_color_bg_design1));
                continueButton.setClickable(true);
                continueButton.setEnabled(true);
                break;

            case R.id.noChooseRadioButton:
                continueButton.setBackground(getDrawable(R.drawable.button_primary_color_bg_design1));
                continueButton.setClickable(true);
                continueButton.setEnabled(true);
                break;
        }
    }

    /**
     * Runs on the main thread around a background fetch. onPreExecute shows a loader and may
     * cancel when offline, doInBackground fetches the batch, and then either onPostExecute routes
     * or onCancelled only hides the loader.
     */
    public final class LoadTask extends AsyncTask<Void, Void, Object> {
        /**
         * Used only when the custom loader is unavailable; the task creates it and clears it when
         * done.
         */
        private ProgressDialog progressDialog;

        public LoadTask() {
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                Object result = null;
                try {
                    // Skips the fetch when onPreExecute has already cancelled the task, so null is
                    // returned.
                    if (!isCancelled()) {
                        char key = (char) (21901 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // Fetches through an ApiClient held in a static field of a reflectively
                        // found class.
                        result = ((ApiClient) ((Class<?>) ClassLookup.read(key,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 46,
                                5 - View.getDefaultSize(0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                                .fetchItemBatch(ZiplineRewardsActivity.this);
                    }
                } catch (NumberFormatException ex) {
                    // Number-format and validation failures are returned as the result instead of
                    // thrown. Like null, they lead to the non-ItemBatch branch of onPostExecute.
                    return ex;
                } catch (ValidationException ex) {
                    return ex;
                } catch (ValidationException2 e) {
                    // The other two failure types are printed, and the method returns whatever
                    // result held, which is null here.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result;
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // The custom loader is used only when it is both enabled and ready; the same test
                // picks what to dismiss later.
                if (customLoaderEnabled && customLoaderReady) {
                    customLoader.show();
                } else {
                    // A dialog is made only if this task has none, and the helper also receives
                    // the task itself.
                    if (progressDialog == null) {
                        try {
                            Object[] args = new Object[4];
                            args[3] = this;
                            args[2] = R.string.loading_title_label;
                            args[1] = R.string.loading_title_label;
                            args[0] = ZiplineRewardsActivity.this;
                            progressDialog = (ProgressDialog) ((Class<?>) ClassLookup.read(
                                    (char) (21901 - TextUtils.getOffsetBefore("", 0)),
                                    47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    5 - TextUtils.getTrimmedLength("")))
                                    .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The dialog cannot be dismissed by the user, so only onPostExecute or
                        // onCancelled closes it.
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }

                boolean isConnectedToNetwork;
                try {
                    Object[] args = {ZiplineRewardsActivity.this};
                    float length = PointF.length(0.0F, 0.0F);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The network check takes only the activity and returns a Boolean that is
                    // unboxed.
                    isConnectedToNetwork = (Boolean) ((Class<?>) ClassLookup.read(
                            (char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 46,
                            TextUtils.indexOf("", '0', 0, 0) + 6))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!isConnectedToNetwork) {
                    // When offline, a not-connected message is shown through a helper with its
                    // flag set to true, and the task is cancelled.
                    final String descriptionContentText = getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = descriptionContentText;
                        args[0] = ZiplineRewardsActivity.this;
                        char key = (char) (KeyEvent.normalizeMetaState(0) + 21901);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class<?>) ClassLookup.read(key,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 47,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so no
                    // routing happens when offline.
                    cancel(true);
                }
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // The loader is hidden by the same test that chose it in onPreExecute.
            if (customLoaderEnabled && customLoaderReady) {
                customLoader.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // The loader is hidden before routing, whatever the result.
                if (customLoaderEnabled && customLoaderReady) {
                    customLoader.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }

                // A result that is not an ItemBatch covers a cancelled fetch and a failure. In that
                // case the registration flag is stored as false and the screen stays open.
                if (result instanceof ItemBatch) {
                    itemBatch = (ItemBatch) result;
                    if (itemBatch != null && itemBatch.items.size() > 0) {
                        // The status and date come from the last item, so with items whose
                        // statuses are A then B, subscriptionStatus ends as B.
                        for (int i = 0; i < itemBatch.items.size(); i++) {
                            for (int j = 0; j < itemBatch.items.size(); j++) {
                                subscriptionStatus = itemBatch.items.get(j).status;
                                subscriptionDate = itemBatch.items.get(j).date;
                                selectedBatch = itemBatch;
                            }
                        }

                        // Another status check runs before routing, and a mismatch throws with the
                        // loader already hidden.
                        StatusCheckResult statusCheck = ResourceCache.read(0);
                        int expected = statusCheck.getExpected();
                        if (statusCheck.getActual() != expected) {
                            new ArrayList<>().add(statusCheck.getDetail());
                            throw new VerificationException("-26415410");
                        }

                        Date date = Calendar.getInstance().getTime();
                        // Today is formatted as yyyy-MM-dd, the same pattern compareDates parses.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        final String currentDateString = sdf.format(date);
                        // The comparison runs before the empty-date test below. An empty date
                        // fails to parse, so result1 is 0 and only the first UNSUBSCRIBED branch
                        // can match.
                        int result1 = compareDates(currentDateString, subscriptionDate);
                        // UNSUBSCRIBED with no date opens the subscription screen.
                        if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && subscriptionDate.equalsIgnoreCase("")) {
                            openSubscriptionActivity();
                            return;
                        }

                        // UNSUBSCRIBED with a later date (result1 1) opens the details screen in
                        // unsubscribe mode.
                        if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED")
                                && !subscriptionDate.equalsIgnoreCase("") && result1 == 1) {
                            openSubscriptionDetailsActivity();
                            return;
                        }
                        // UNSUBSCRIBED with a past date (result1 2) opens the subscription screen
                        // again.
                        if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED")
                                && !subscriptionDate.equalsIgnoreCase("") && result1 == 2) {
                            openSubscriptionActivity();
                            return;
                        }
                        // UNSUBSCRIBED on today's date (result1 3) also opens the details screen.
                        // An unparsable date (0) matches no branch, and the screen stays open.
                        if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED")
                                && !subscriptionDate.equalsIgnoreCase("") && result1 == 3) {
                            openSubscriptionDetailsActivity();
                            return;
                        }
                        // SUBSCRIBED opens the details screen without the unsubscribe extra. Any
                        // other status leaves the screen open.
                        if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("SUBSCRIBED")) {
                            intent = new Intent(ZiplineRewardsActivity.this, SubscriptionDetailsActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra(SubscriptionActivity.EXTRA_ITEM_BATCH, itemBatch);
                            // Reset to -1 here, as in both open methods, just before leaving the
                            // screen.
                            selectedMenuIndex = -1;
                            startActivity(intent);
                            finish();
                        }

                    } else {
                        // An empty batch clears back to the home screen, without the extras used
                        // on the no-flag path.
                        Intent intent = new Intent(getPackageName() + ".HomeActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                } else {
                    Context applicationContext = getApplicationContext();
                    // A failed or empty result stores the registration flag as false, so a later
                    // Continue goes straight home.
                    boolean isFromSubscriptionRegistration = false;
                    try {
                        Object[] args = new Object[3];
                        args[2] = isFromSubscriptionRegistration;
                        args[1] = "isFromSubscriptionRegistration";
                        args[0] = applicationContext;
                        ((Class<?>) ClassLookup.read((char) ((ViewConfiguration.getTapTimeout() >> 16) + 21901),
                                47 - TextUtils.indexOf("", ""), 5 - TextUtils.indexOf("", "", 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }
    }

    /**
     * Opens the subscription screen with the fetched batch and "from" set to "drawer", then
     * finishes this screen.
     */
    final void openSubscriptionActivity() {
        intent = new Intent(ZiplineRewardsActivity.this, SubscriptionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from",
                "drawer");
        intent.putExtra(SubscriptionActivity.EXTRA_ITEM_BATCH, itemBatch);
        selectedMenuIndex = -1;
        startActivity(intent);
        finish();
    }

    /**
     * Opens the details screen in unsubscribe mode with selectedBatch, so it must be called after
     * onPostExecute has set that field.
     */
    final void openSubscriptionDetailsActivity() {
        intent = new Intent(ZiplineRewardsActivity.this, SubscriptionDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(SubscriptionActivity.EXTRA_ITEM_BATCH, selectedBatch);
        intent.putExtra(ManageSubscriptionActivity.EXTRA_IS_UNSUBSCRIBE, true);
        selectedMenuIndex = -1;
        startActivity(intent);
        finish();
    }

    /**
     * Maps the order of two yyyy-MM-dd strings to codes. An earlier first date gives 1, a later
     * one 2, an equal one 3, and 0 means either string failed to parse. The method first runs the
     * same write check as onCreate.
     */
    public final int compareDates(String string1, String string2) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult check = ResourceCache.write(applicationContext, -275343034);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                new MismatchReport(actual, expected, 512);
                throw new VerificationException("-275343034");
            }
        }
        // Parsing uses an English locale, while the caller formats today's date with the default
        // locale.
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date1 = null;
        Date date2 = null;
        int int_result;
        try {
            date1 = df.parse(string1);
            date2 = df.parse(string2);
            // Date.compareTo returns only -1, 0 or 1, which the switch maps to codes.
            int_result = date1.compareTo(date2);
        } catch (ParseException e) {
            return 0; //if some parsing error => return 0
        }
        switch (int_result) {
            case -1:
                return 1; //datum one is before datum two
            case 0:
                return 3; //same
            case 1:
                return 2; //datum one is after datum two
            default:
                return 0; // this statement will never be happen
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
