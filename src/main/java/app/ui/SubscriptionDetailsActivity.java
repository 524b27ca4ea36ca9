/*
 * Shows one subscription's program name, Active or Inactive status and renewal date, taking the
 * data either from an enrollment result or from a batch of order lines passed in the launching
 * intent. onCreate runs integrity checks, inflates the layout, sizes margins from the screen width
 * and loads two fonts. onResume then reads the intent extras into fields and calls
 * populateDetails, which depends on those fields being set first. Several steps call static
 * helpers found through ReflectionLoader. The click listeners and DialogResultListener share the
 * package-private fields fromEnroll, itemHolder and showSuccessAlert.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SubscriptionDetailsActivity extends BaseActivity {

    public static final int LIMIT = 22;
    public static java.lang.String enrollButtonHide = "enrollbuttonhide";
    /**
     * Byte table from which onResume builds, at run time, the key of the boolean extra that sets
     * hideManageButton; nothing else in this class reads it.
     */
    private static byte[] keyBytes = {109, -15, 96, 78, -5, 0, 7, 7, 4, 14, -15, 5, 4, 9, 5, 10, 3, 9, 3};
    private LinearLayout mainLayout;
    private Button manageButton;
    private LinearLayout programNameSection;
    private LinearLayout programStatusSection;
    private LinearLayout renewalDateSection;
    private AppTextView programNameLabel;
    private AppTextView programNameValue;
    private AppTextView statusLabel;
    private AppTextView renewalLabel;
    private AppTextView statusValue;
    private AppTextView renewalDateValue;
    private ImageView programNameDivider;
    private ImageView statusDivider;
    private ImageView dividerLine;

    private java.lang.String primaryFontPath;
    private java.lang.String secondaryFontPath;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;

    /**
     * Set in onResume from ManageSubscriptionActivity.EXTRA_FROM_MANAGE; when true,
     * populateDetails hides the manage button.
     */
    private boolean fromManageSubscriptions;
    private SubscriptionInfo subscriptionInfo;
    /**
     * Chooses the data source: true means itemHolder from the enrollment extra, false means
     * itemBatch and its orderLines. It is package-private so ManageSubscriptionsClickListener can
     * branch on it.
     */
    boolean fromEnroll;

    /**
     * Enrollment data read in onResume when fromEnroll is true; its subscription may be null, in
     * which case populateDetails fills no values.
     */
    ItemHolder itemHolder;
    private ItemBatch itemBatch;
    /**
     * Items of itemBatch; populateDetails writes every line into the same views, so the values of
     * the last line are the ones left on screen.
     */
    private List<OrderLine> orderLines;
    private java.lang.String endDate;
    /**
     * Read from the extra whose key is built from keyBytes; it defaults to false, so the manage
     * button shows unless a caller asks otherwise.
     */
    private boolean hideManageButton;
    /**
     * Starts true so the success alert appears on the first enrollment resume; only
     * DialogResultListener clears it, when OK is pressed.
     */
    boolean showSuccessAlert = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable, checked ones included, is caught at the end and rethrown unchanged
        // through rethrowUnchecked, so onCreate needs no throws clause.
        try {
            // Integrity checks
            Context baseContext = getBaseContext();
            // Each check is skipped when there is no base context or application context, so a
            // missing context never throws here.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult contextCheck = IntegrityCheck.checkContext(appContext, hashCode());
                int expected = contextCheck.expected();
                int actual = contextCheck.actual();
                // A mismatch between the expected and actual values ends onCreate with
                // TamperException before super.onCreate runs, so no layout is ever set.
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new TamperException("-968779919");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                DetailCheckResult holderCheck = IntegrityCheck.checkHolder(new ContextHolder(appContext), 0);
                int expected = holderCheck.expected();
                if (holderCheck.actual() != expected) {
                    new ArrayList<>().add(holderCheck.detail());
                    throw new TamperException("-968779919");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult packageCheck = IntegrityCheck.checkPackage(appContext, 0);
                int expected = packageCheck.expected();
                int actual = packageCheck.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new TamperException("-968779919");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            java.lang.String actualList = "";
            if (appContext != null) {
                // The count of the application's private files is passed with the context; on a
                // mismatch the expected and actual names are joined with ", " before the exception
                // is thrown.
                FileCheckResult fileCheck = IntegrityCheck.checkFiles(appContext, appContext.fileList().length);
                int expected = fileCheck.expected();
                if (fileCheck.actual() != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    java.lang.String expectedList;
                    if (fileCheck.expectedNames() != null) {
                        Iterator<java.lang.String> iterator = fileCheck.expectedNames().iterator();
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
                    if (fileCheck.actualNames() != null) {
                        Iterator<java.lang.String> iterator = fileCheck.actualNames().iterator();
                        while (iterator.hasNext()) {
                            actualList = actualList + iterator.next();
                            if (iterator.hasNext()) {
                                actualList = actualList + ", ";
                            }
                        }
                    }
                    details.add("(" + actualList + ")");
                    throw new TamperException("-968779919");
                }
            }
            // super.onCreate runs only after the four checks above pass, and setContentView must
            // come before every findViewById below.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_subscription_details);
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The holder check is repeated after the layout is set, with its own exception
                // message.
                DetailCheckResult holderCheck = IntegrityCheck.checkHolder(new ContextHolder(appContext), 0);
                int expected = holderCheck.expected();
                if (holderCheck.actual() != expected) {
                    new ArrayList<>().add(holderCheck.detail());
                    throw new TamperException("118676477");
                }
            }
            // getActionBar can return null when the theme has no action bar, so the transparent
            // background is set only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            }
            // actionBarTitle, drawerLayout, backButton and headingText are not declared in this
            // class and come from BaseActivity.
            actionBarTitle.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(1);
            backButton.setVisibility(View.VISIBLE);
            headingText.setText(getResources().getString(R.string.subscription_details_heading));
            // The on-screen back arrow goes through ManageBackClickListener, not through
            // onBackPressed.
            backButton.setOnClickListener(new ManageBackClickListener(this));
            int width;
            // The reflected helper receives the application context and the name "ScreenWidth",
            // and its result is cast to Integer.
            try {
                width = (Integer) ((java.lang.Class) ReflectionLoader.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 21901), 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), View.getDefaultSize(0, 0) + 5)).getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class).invoke(null, getApplicationContext(), "ScreenWidth");
            } catch (Throwable e) {
                // Method.invoke wraps a callee's exception in InvocationTargetException;
                // rethrowing its cause lets the helper's own exception reach the outer catch,
                // while a failure with no cause, such as a missing method, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // screenWidth must be set before the margins below, which are all derived from it.
            screenWidth = width;
            int height;
            try {
                // Same helper and pattern as for the width, with the name "ScreenHeight";
                // screenHeight is not read again in this class.
                height = (Integer) ((java.lang.Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47, 5 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class).invoke(null, getApplicationContext(), "ScreenHeight");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = height;
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult packageCheck = IntegrityCheck.checkPackage(appContext, 0);
                int expected = packageCheck.expected();
                int actual = packageCheck.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new TamperException("-1692424178");
                }
            }

            new TokenStore(this);
            // Margins scale with screen width and are truncated to whole pixels: a width of 1080
            // gives 1080 * 0.035 = 37.8, so 37, and 1080 * 0.025 = 27.0, so 27.
            int defaultMargin = (int) (screenWidth * 0.035);
            int defaultTopMargin = (int) (screenWidth * 0.025);
            programNameLabel = (AppTextView) findViewById(R.id.tvprogramname);
            programNameValue = (AppTextView) findViewById(R.id.tvprogramNameValue);
            statusLabel = (AppTextView) findViewById(R.id.tvstatus);
            renewalLabel = (AppTextView) findViewById(R.id.tvrenewal);
            statusValue = (AppTextView) findViewById(R.id.tvstatusvalue);
            renewalDateValue = (AppTextView) findViewById(R.id.tvrenewaldatevalue);
            programNameDivider = (ImageView) findViewById(R.id.imgitemDividerName);
            statusDivider = (ImageView) findViewById(R.id.imgitemDividerStatus);
            dividerLine = (ImageView) findViewById(R.id.imgDividerLine);
            mainLayout = (LinearLayout) findViewById(R.id.subscrpitionmainlayout);
            manageButton = (Button) findViewById(R.id.btnManageSubscriptions);
            programNameSection = (LinearLayout) findViewById(R.id.llprogramNameSection);
            programStatusSection = (LinearLayout) findViewById(R.id.llprogramStatusSection);
            renewalDateSection = (LinearLayout) findViewById(R.id.llRenewalDateSection);
            // The cast requires mainLayout to sit directly in a ConstraintLayout; any other parent
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) mainLayout.getLayoutParams();
            // Side margins are twice and the top margin five times defaultMargin: with
            // defaultMargin 37 that gives 74, 185, 74 and 0.
            layoutParams.setMargins(2 * defaultMargin, 5 * defaultMargin, 2 * defaultMargin, 0);
            mainLayout.setLayoutParams(layoutParams);
            // Each value view gets defaultTopMargin above it; these casts require the views to be
            // children of a LinearLayout.
            LinearLayout.LayoutParams valuesLayoutParams = (LinearLayout.LayoutParams) programNameValue.getLayoutParams();
            valuesLayoutParams.setMargins(0, defaultTopMargin, 0, 0);
            programNameValue.setLayoutParams(valuesLayoutParams);
            valuesLayoutParams = (LinearLayout.LayoutParams) statusValue.getLayoutParams();
            valuesLayoutParams.setMargins(0, defaultTopMargin, 0, 0);
            statusValue.setLayoutParams(valuesLayoutParams);
            valuesLayoutParams = (LinearLayout.LayoutParams) renewalDateValue.getLayoutParams();
            valuesLayoutParams.setMargins(0, defaultTopMargin, 0, 0);
            renewalDateValue.setLayoutParams(valuesLayoutParams);
            valuesLayoutParams = (LinearLayout.LayoutParams) programNameDivider.getLayoutParams();
            // The two item dividers sit 10 pixels closer than defaultMargin, 27 in the 1080
            // example, while dividerLine gets the full 37. A screen narrower than 286 pixels makes
            // defaultMargin less than 10 and this top margin negative.
            valuesLayoutParams.setMargins(0, defaultMargin - 10, 0, 0);
            programNameDivider.setLayoutParams(valuesLayoutParams);
            valuesLayoutParams = (LinearLayout.LayoutParams) statusDivider.getLayoutParams();
            valuesLayoutParams.setMargins(0, defaultMargin - 10, 0, 0);
            statusDivider.setLayoutParams(valuesLayoutParams);
            valuesLayoutParams = (LinearLayout.LayoutParams) dividerLine.getLayoutParams();
            valuesLayoutParams.setMargins(0, defaultMargin, 0, 0);
            dividerLine.setLayoutParams(valuesLayoutParams);
            ViewGroup.MarginLayoutParams buttonLayoutParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) manageButton.getLayoutParams();
            // The button has the same side margins as mainLayout and a bottom margin of 2 *
            // defaultMargin, 74 in the 1080 example.
            buttonLayoutParams.setMargins(2 * defaultMargin, 0, 2 * defaultMargin, 2 * defaultMargin);
            manageButton.setLayoutParams(buttonLayoutParams);
            manageButton.setOnClickListener(new ManageSubscriptionsClickListener(this));
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // A third holder check runs after the views are wired, before the fonts are
                // loaded.
                DetailCheckResult holderCheck = IntegrityCheck.checkHolder(new ContextHolder(appContext), 0);
                int expected = holderCheck.expected();
                if (holderCheck.actual() != expected) {
                    new ArrayList<>().add(holderCheck.detail());
                    throw new TamperException("-1396067040");
                }
            }

            // Font paths come from string resources; an empty string skips that font and keeps the
            // default typeface.
            primaryFontPath = getResources().getString(R.string.primary_font);
            secondaryFontPath = getResources().getString(R.string.secondary_font);
            AssetManager assetManager = getResources().getAssets();
            if (!TextUtils.isEmpty(primaryFontPath)) {
                try {
                    InputStream stream;
                    // The stream from the reflected helper only tests that the asset can be
                    // opened: it is closed at once and the Typeface is then created from the same
                    // path.
                    try {
                        stream = (InputStream) ((java.lang.Class) ReflectionLoader.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16), ((byte) KeyEvent.getModifierMetaStateMask()) + 1, 4 - KeyEvent.keyCodeFromString(""))).getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class).invoke(null, assetManager, primaryFontPath);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // primaryFontStream is inherited; a null stream leaves the heading and the
                    // button in their default typeface.
                    primaryFontStream = stream;
                    if (primaryFontStream != null) {
                        primaryFontStream.close();
                        primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontPath);
                        headingText.setTypeface(primaryTypeface);
                        manageButton.setTypeface(primaryTypeface);
                    }
                } catch (Exception e) {
                    // Exceptions while loading a font are printed and swallowed so the screen
                    // still opens; an Error from the helper is not caught here and reaches the
                    // outer handler.
                    e.printStackTrace();
                }
            }
            // The secondary font goes to all six labels and values of the three sections, while
            // the heading and button keep the primary font.
            if (!TextUtils.isEmpty(secondaryFontPath)) {
                try {
                    InputStream stream;
                    try {
                        stream = (InputStream) ((java.lang.Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), View.MeasureSpec.getSize(0), 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class).invoke(null, assetManager, secondaryFontPath);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryFontStream = stream;
                    if (secondaryFontStream != null) {
                        secondaryFontStream.close();
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontPath);
                        programNameValue.setTypeface(secondaryTypeface);
                        statusValue.setTypeface(secondaryTypeface);
                        renewalDateValue.setTypeface(secondaryTypeface);
                        statusLabel.setTypeface(secondaryTypeface);
                        renewalLabel.setTypeface(secondaryTypeface);
                        programNameLabel.setTypeface(secondaryTypeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            // Rethrows the original Throwable, so the caller sees the same exception type that
            // occurred.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Fills the three sections from the fields onResume sets, so it must run after them; because
     * onResume calls it every time, all values are rewritten on each resume.
     */
    private void populateDetails() {
        try {
            if (getIntent() != null) {
                if (fromEnroll) {
                    subscriptionInfo = itemHolder.subscription;
                    if (subscriptionInfo != null) {
                        // Since this runs on each resume, the alert comes back until
                        // DialogResultListener clears showSuccessAlert through the dialog's OK
                        // button.
                        if (showSuccessAlert) {
                            java.lang.String name = subscriptionInfo.plan.label;
                            // The message joins the resource text, a space, the plan label and a
                            // full stop; the dialog's button reads "Done".
                            ModelDialog.show(this, getResources().getString(R.string.subscription_success_alert_title_text), getResources().getString(R.string.subscription_success_alert_text) + " " + name + ".", "Done", "subscription", ModelDialog.DialogType.ALERTTITLE, new DialogResultListener(this), getResources().getString(R.string.ada_label_done));
                        }
                        programNameValue.setText(subscriptionInfo.plan.label);
                        Calendar c = Calendar.getInstance();
                        Date date = c.getTime();
                        // Today is formatted as yyyy-MM-dd so both arguments of compareDates share
                        // the pattern they are parsed with.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
                        java.lang.String formattedDate = df.format(date);
                        endDate = subscriptionInfo.expirationDate;
                        // A result of 1 (today before expiration) or 3 (the same day) counts as
                        // Active; 2 (after expiration) and 0 (parse failure) show Inactive.
                        int result = compareDates(formattedDate, endDate);
                        if (result == 1 || result == 3)
                            statusValue.setText("Active");
                        else
                            statusValue.setText("Inactive");

                        // expirationDate must be yyyy-MM-dd: split on "-" gives year, month and
                        // day, shown as month/day/year, so YYYY-MM-DD becomes MM/DD/YYYY; fewer
                        // than three parts throws ArrayIndexOutOfBoundsException.
                        java.lang.String[] dateParts = subscriptionInfo.expirationDate.split("-");
                        java.lang.String year = dateParts[0];
                        java.lang.String month = dateParts[1];
                        java.lang.String day = dateParts[2];
                        renewalDateValue.setText(month + "/" + day + "/" + year);
                    }
                } else {
                    // With no order lines the loop does nothing and the views keep their previous
                    // text; with several, each iteration overwrites the same three views.
                    for (int index = 0; index < orderLines.size(); index++) {
                        programNameValue.setText(orderLines.get(index).subscription.label);
                        Calendar c = Calendar.getInstance();
                        Date date = c.getTime();
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
                        java.lang.String formattedDate = df.format(date);
                        endDate = orderLines.get(index).expirationDate;
                        int result = compareDates(formattedDate, endDate);
                        if (result == 1 || result == 3)
                            statusValue.setText("Active");
                        else
                            statusValue.setText("Inactive");

                        java.lang.String[] dateParts = orderLines.get(index).expirationDate.split("-");
                        java.lang.String year = dateParts[0];
                        java.lang.String month = dateParts[1];
                        java.lang.String day = dateParts[2];
                        // An UNSUBSCRIBED line shows the no-renewal text instead of a date and
                        // sends the section a no-renewal suffix; any other status shows the
                        // formatted date.
                        if (orderLines.get(index).subscriptionStatus.equals("UNSUBSCRIBED")) {
                            renewalDateValue.setText(getResources().getString(R.string.subscription_norenewal_datetext));
                            LinearLayout linearLayout = renewalDateSection;
                            java.lang.String str = renewalLabel.getText().toString() + " " + getResources().getString(R.string.subscription_norenewal_dateadatext);
                            // The renewal section and its combined text, the label plus a space
                            // plus the resource text, go to the reflected helper with an empty
                            // string and false.
                            try {
                                ((java.lang.Class) ReflectionLoader.loadClass((char) (21901 - (KeyEvent.getMaxKeyCode() >> 16)), 47 - View.resolveSizeAndState(0, 0, 0), 5 - TextUtils.getTrimmedLength(""))).getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, linearLayout, str, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            renewalDateValue.setText(month + "/" + day + "/" + year);
                            LinearLayout linearLayout = renewalDateSection;
                            // Here the label, a space, the resource text and the shown date are
                            // joined with no space before the date.
                            java.lang.String str = renewalLabel.getText().toString() + " " + getResources().getString(R.string.ada_managesubscription_program_renews_label) + renewalDateValue.getText().toString();
                            try {
                                // Same helper call shape as the unsubscribed branch, with this
                                // line's combined text.
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) ReflectionLoader.loadClass((char) (21901 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))), (ViewConfiguration.getLongPressTimeout() >> 16) + 47, 5 - View.MeasureSpec.getSize(0))).getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, linearLayout, str, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
                // Either flag hides the button; otherwise it is made visible again, because the
                // same view is reused across resumes and a previous resume may have hidden it.
                if (hideManageButton || fromManageSubscriptions) {
                    manageButton.setVisibility(View.GONE);
                } else {
                    manageButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onResume() {
        // Reads the intent extras into fields, fills the views, then passes each section's
        // combined text to the reflected helper; all Throwables are rethrown unchanged.
        try {
            super.onResume();
            if (getIntent() != null) {
                if (getIntent() != null) {
                    // Decodes the extra key from the encoded byte table
                    byte[] table = keyBytes;
                    byte seed = table[5];
                    int value = 101 - seed * 4;
                    int length = seed * 2 + 16;
                    int index = seed * 4 + 4;
                    byte[] keyChars = new byte[length];
                    int position = 0;
                    if (table == null) {
                        value = value - length + 4;
                        index++;
                    }
                    while (true) {
                        keyChars[position] = (byte) value;
                        if (++position == length) {
                            break;
                        }
                        value = value - table[index] + 4;
                        index++;
                    }
                    // The String(byte[], int) constructor with a zero high byte gives each char
                    // the low eight bits of its byte.
                    java.lang.String key = new java.lang.String(keyChars, 0);
                    hideManageButton = getIntent().getBooleanExtra(key, false);
                    // A missing from_enroll extra defaults to false, which selects the item batch
                    // path below.
                    fromEnroll = getIntent().getBooleanExtra("from_enroll", false);
                    fromManageSubscriptions = getIntent().getBooleanExtra(ManageSubscriptionActivity.EXTRA_FROM_MANAGE, false);
                    // Outside enrollment, EXTRA_ITEM_BATCH is required: a missing batch leaves
                    // itemBatch null and reading its items throws.
                    if (fromEnroll) {
                        itemHolder = (ItemHolder) getIntent().getSerializableExtra(EnrollmentActivity.EXTRA_SUBSCRIBED_DATA);
                    } else {
                        itemBatch = (ItemBatch) getIntent().getSerializableExtra(SubscriptionActivity.EXTRA_ITEM_BATCH);
                        orderLines = itemBatch.items;
                    }
                }
                // Must follow the extras above so it sees the current fromEnroll, itemHolder,
                // orderLines and both hide flags.
                populateDetails();
                java.lang.String headingLabel = getResources().getString(R.string.ada_subscription_details_heading_label);
                // The heading view and its resource label go to the reflected helper with an empty
                // string and true, the only call here that passes true.
                try {
                    ((java.lang.Class) ReflectionLoader.loadClass((char) ((android.os.Process.myTid() >> 22) + 21901), (ViewConfiguration.getScrollBarSize() >> 8) + 47, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, headingText, headingLabel, "", true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The manage button is the only view here sent with "button" as the third
                // argument; the sections pass an empty string.
                java.lang.String buttonLabel = getResources().getString(R.string.ada_subscription_details_managesubscriptionbtn_label);
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float pointLength = PointF.length(0.0f, 0.0f);
                    ((java.lang.Class) ReflectionLoader.loadClass((char) ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 21900), 47 - (ViewConfiguration.getEdgeSlop() >> 16), 5 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)))).getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, manageButton, buttonLabel, "button", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The program text is the label, a space and the value populateDetails just set,
                // so it has to follow that call.
                java.lang.String programNameText = programNameLabel.getText().toString() + " " + programNameValue.getText().toString();
                try {
                    ((java.lang.Class) ReflectionLoader.loadClass((char) (Color.red(0) + 21901), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, View.resolveSizeAndState(0, 0, 0) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, programNameSection, programNameText, "", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The status text joins the label, a space, a resource text and the value, with no
                // space before the value.
                java.lang.String statusText = statusLabel.getText().toString() + " " + getResources().getString(R.string.ada_managesubscription_status_label) + statusValue.getText().toString();
                try {
                    ((java.lang.Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), KeyEvent.getDeadChar(0, 0) + 47, TextUtils.lastIndexOf("", '0', 0) + 6)).getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, programStatusSection, statusText, "", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Handles back button click
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, then selectedMenuIndex is set to -1. The stored
        // isFromSubscriptionRegistration flag decides where navigation goes next.
        try {
            super.onBackPressed();
            selectedMenuIndex = -1;
            boolean fromRegistration;
            // The flag is read by passing this activity and the name
            // "isFromSubscriptionRegistration" to a reflected helper and unboxing its Boolean
            // result.
            try {
                fromRegistration = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21901), (ViewConfiguration.getJumpTapTimeout() >> 16) + 47, View.getDefaultSize(0, 0) + 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class).invoke(null, this, "isFromSubscriptionRegistration");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (fromRegistration) {
                // The Intent(String) constructor sets an action, the package name plus
                // ".HomeActivity", so the target is resolved through intent filters rather than by
                // class.
                Intent intent = new Intent(getPackageName() + ".HomeActivity");
                intent.addFlags(67108864);
                // The home screen receives IsNeedToClearAdapterObject set to true.
                intent.putExtra("IsNeedToClearAdapterObject", true);
                startActivity(intent);
                // After starting home, the same name is passed with Boolean.FALSE to another
                // reflected method.
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    float pointLength = PointF.length(0.0f, 0.0f);
                    ((java.lang.Class) ReflectionLoader.loadClass((char) (21902 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))), (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)) + 47, 5 - TextUtils.indexOf("", ""))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class).invoke(null, this, "isFromSubscriptionRegistration", Boolean.FALSE);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Otherwise this activity is handed to a method with the same name and parameter
                // type as the one ManageBackClickListener calls.
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((java.lang.Class) ReflectionLoader.loadClass((char) (21902 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))), -16777169 - Color.rgb(0, 0, 0), 5 - Drawable.resolveOpacity(0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Parses both yyyy-MM-dd strings and maps Date.compareTo to 1 when the first is earlier, 3
     * when equal and 2 when later; an unparsable string gives 0, as does any other delta. Only
     * dates are parsed, both at midnight, so on the expiration day itself the result is 3 and the
     * status stays Active.
     */
    public final int compareDates(java.lang.String dateOne, java.lang.String dateTwo) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            int delta = sdf.parse(dateOne).compareTo(sdf.parse(dateTwo));
            if (delta == -1) {
                return 1;
            } else if (delta == 0) {
                return 3;
            } else if (delta == 1) {
                return 2;
            }
        } catch (ParseException e) {
        }
        return 0;
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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
    public void onPause() {
        super.onPause();
    }

    /**
     * Lets ManageSubscriptionsClickListener read the private itemBatch; it stays null until an
     * onResume outside enrollment has set it.
     */
    static ItemBatch getItemBatch(SubscriptionDetailsActivity activity) {
        return activity.itemBatch;
    }

    /**
     * T is inferred as RuntimeException at call sites, so the unchecked cast lets any Throwable,
     * checked or not, be thrown unchanged without a throws clause. The method never returns; its
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
