/*
 * Collects the customer's phone number during payment, then forwards the payment details it was
 * launched with to PaymentActivity2. onCreate runs SecurityChecks comparisons that throw
 * TamperException on any mismatch, then inflates and sizes the layout in proportion to the screen.
 * It adds a TextWatcher that inserts "(", ")", " " and "-" as the number is typed, and fills the
 * field either from the "MobileNumber" preference or by asking the reflected helper for contact
 * details, which return through onSuccess or onError to handleContactResult. Intent extras are
 * copied into fields in onCreate and passed back out in onClick, with is_open_dining_enabled
 * choosing which extras are read and which launch path runs. Failures escaping onCreate and
 * onClick are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Registers itself as the click listener for the header and continue views, and as the
 * TaggedCallback handed to the reflected helper, so the helper's results can arrive in onSuccess
 * and onError below.
 */
public class PhoneNumberActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback {

    /**
     * Points at the most recently created instance while it exists. This class assigns it in
     * onCreate and clears it in onDestroy.
     */
    public static Activity currentActivity = null;

    //UI Elements of this class
    private ImageView slideMenuImageView, homeImageView, phoneImageView;
    private TextView subTitleTextView, slideMenuTitleTextView, description1TextView, description2TextView, continueTextView;

    /**
     * Wraps the preferences holding the "MobileNumber" key, which onCreate reads to prefill the
     * field and which onClick and handleContactResult both overwrite with commit().
     */
    private PreferenceStore preferenceStore;
    EditText phoneNumberEditText;
    private RelativeLayout slideMenuLayout;

    /**
     * Screen size in pixels, captured once in onCreate; every size and margin set there is a fixed
     * fraction of one of these two values.
     */
    private int baseHeight, baseWidth;

    /**
     * Created by reflection in onCreate before any other view work, and later used as the target
     * of the contact-details request, so it must be set before that request runs.
     */
    private Object reflectedHelper;

    /* Variables to store the intent data passed to this activity */
    private boolean isCreditCard, isOnlyCash;

    /**
     * These fields, down to giftBalance, hold the extras copied from the launching intent in
     * onCreate; onClick reads them back to build the intent for PaymentActivity2, so they are only
     * valid once onCreate has finished.
     */
    private CachedRecord account;
    private ProductRecord store;
    private GiftCardPayment.GiftCardInfo giftCardInfo;
    private boolean isNewCard, isNewGiftCard;

    private PaymentFragment.CardInfo cardInfo;
    private String newCreditCardDetails, oldCreditCardDetails, giftCardDetails, giftCardNumber, giftCardPinNumber;
    /**
     * The "" starting value survives only on the open-dining path; the other path assigns
     * getStringExtra, which gives null when the extra is absent.
     */
    private String singlePaymentDetails, multiplePaymentDetails, multiplePaymentDetails2, creditCardSuffixValue = "";
    private String giftCardSuffixValue = "";
    private double payableTotal, giftBalance;
    /**
     * design1Enabled comes from a boolean resource; together with reflectedFlag it chooses between
     * dialog and loadingDialog, and handleContactResult tests the same pair so it dismisses the
     * one that was shown.
     */
    private boolean isOnlyGift, design1Enabled;
    /**
     * Returned by a reflected call in onCreate and may be null, which is why every use checks it
     * first; handleContactResult sets it to null once it is dismissed.
     */
    private Dialog dialog;
    /**
     * Set once from a reflected call in onCreate and never changed, so the dialog choice stays the
     * same for the life of the activity.
     */
    private boolean reflectedFlag;
    TextView phoneNumberLabel;
    /**
     * Created lazily the first time the contact request needs it, and reused if it already exists;
     * handleContactResult nulls it after dismissing it.
     */
    private ProgressDialog loadingDialog;
    private LinearLayout orderProgressBarLayout;
    /**
     * Only the value "Cash", compared ignoring case, changes behaviour: it makes onCreate read
     * both multiple-payment extras and makes onClick take the cash launch path.
     */
    private String screenType;

    /**
     * Called with the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Wraps the whole method so any Throwable, checked or not, leaves through sneakyThrow at
        // the end without being wrapped.
        try {
            // Integrity checks before the screen is built
            Context baseContext = getBaseContext();
            // getBaseContext is null until a base context is attached, so each context-based check
            // below is simply skipped in that case instead of failing.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // Each check returns an expected and an actual value; only a difference between
                // them matters, and it aborts creation with TamperException.
                CheckResult contextCheck = SecurityChecks.checkContext(appContext, hashCode());
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new TamperException("470201646");
                }
            }
            Context baseContext1 = getBaseContext();
            Context appContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (appContext1 != null) {
                CheckResult applicationCheck = SecurityChecks.checkApplication(appContext1, 0);
                int expected = applicationCheck.getExpected();
                int actual = applicationCheck.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new TamperException("470201646");
                }
            }
            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (appContext2 != null) {
                // The number of entries in the app's private files directory is passed in as the
                // value the file check works from.
                FileCheckResult fileCheck = SecurityChecks.checkFiles(appContext2, appContext2.fileList().length);
                int expected = fileCheck.getExpected();
                if (fileCheck.getActual() != expected) {
                    // On a mismatch both file lists are joined with ", " and wrapped in
                    // parentheses, so expected files a and b become "(a, b)", before the exception
                    // is thrown.
                    List<String> details = new ArrayList<>();
                    String expectedFiles = "";
                    if (fileCheck.getExpectedFiles() != null) {
                        Iterator<String> iterator = fileCheck.getExpectedFiles().iterator();
                        while (iterator.hasNext()) {
                            expectedFiles = expectedFiles + iterator.next();
                            if (iterator.hasNext()) {
                                expectedFiles = expectedFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedFiles + ")");
                    String foundFiles = "";
                    if (fileCheck.getFoundFiles() != null) {
                        Iterator<String> iterator = fileCheck.getFoundFiles().iterator();
                        while (iterator.hasNext()) {
                            foundFiles = foundFiles + iterator.next();
                            if (iterator.hasNext()) {
                                foundFiles = foundFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + foundFiles + ")");
                    throw new TamperException("470201646");
                }
            }
            // Runs only after the three checks pass, so a mismatch stops creation before any
            // layout is inflated.
            super.onCreate(savedInstanceState);

            // The theme is set before setContentView because views take their styling from the
            // theme in effect when they are inflated.
            setTheme(R.style.AppCompatTheme);
            setContentView(R.layout.activity_phone_number);
            preferenceStore = new PreferenceStore(this);

            //Getting Device Resolution for sizes
            baseWidth = screenWidth;
            // screenWidth and getScreenHeight are not declared in this class and so come from
            // SlideMenuActivity.
            baseHeight = getScreenHeight();

            /* Creating the helper object through reflection */
            String simpleName = getClass().getSimpleName();
            Object helper;
            try {
                // Looks up the helper class at run time and calls its three-argument constructor
                // with this activity as both Context and TaggedCallback, plus the simple class
                // name.
                helper = ((Class) ClassResolver.resolve((char) 0, 8, 4))
                        .getDeclaredConstructor(Context.class, TaggedCallback.class, String.class)
                        .newInstance(new Object[]{this, this, simpleName});
            } catch (Throwable e) {
                // Reflection reports an exception thrown inside the called code as the cause of
                // its wrapper, so the cause is rethrown when present and the wrapper itself
                // otherwise; every reflective call in this file repeats this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectedHelper = helper;

            // Set only after the helper exists, so a failure while building the helper leaves the
            // static pointing at any earlier instance.
            currentActivity = this;
            //Init UI elements of the page
            //Header
            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
            slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
            homeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            //Content
            subTitleTextView = (TextView) findViewById(R.id.subTitleTextView);
            description1TextView = (TextView) findViewById(R.id.description1TextView);
            description2TextView = (TextView) findViewById(R.id.description2TextView);
            phoneImageView = (ImageView) findViewById(R.id.phoneImageView);
            phoneNumberEditText = (EditText) findViewById(R.id.phoneNumberEditText);
            continueTextView = (TextView) findViewById(R.id.continueTextView);
            // The continue label is read from the inflated layout and passed with "button" and
            // false to the same reflected method that the title and home icon use further down.
            String continueText = continueTextView.getText().toString();
            try {
                ((Class) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{continueTextView, continueText, "button", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Setting the title
            slideMenuTitleTextView.setText(getString(R.string.phone_number_title_text));
            phoneNumberLabel = (TextView) findViewById(R.id.phoneNumberLabelTV);
            boolean flag;
            try {
                // The reflected result is cast to Boolean and unboxed, so a null return would
                // throw here and abort onCreate.
                flag = (Boolean) ((Class) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod("read", Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectedFlag = flag;
            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog loadedDialog;
            try {
                loadedDialog = (Dialog) ((Class) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = loadedDialog;
            orderProgressBarLayout = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);
            String titleText = getString(R.string.phone_number_title_text);
            try {
                ((Class) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{slideMenuTitleTextView, titleText, "", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context baseContext3 = getBaseContext();
            Context appContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            if (appContext3 != null) {
                EnvironmentCheckResult environmentCheck = SecurityChecks.checkEnvironment(new EnvironmentProbe(appContext3), 0);
                int expected = environmentCheck.getExpected();
                if (environmentCheck.getActual() != expected) {
                    new ArrayList<>().add(environmentCheck.getDetails());
                    throw new TamperException("-649650794");
                }
            }
            // Unlike the context-based checks, this one takes no context, so it runs even when the
            // base context is null.
            RuntimeCheckResult runtimeCheck = SecurityChecks.checkRuntime(0);
            int runtimeExpected = runtimeCheck.getExpected();
            if (runtimeCheck.getActual() != runtimeExpected) {
                new ArrayList<>().add(runtimeCheck.getDetails());
                throw new TamperException("-649650794");
            }

            // Getting layout parameter of the UI elements of this class
            int leftRightMargin8P = (int) (baseWidth * (0.037));
            // Fractions are truncated by the int cast; on a 1080 by 1920 screen the margin is 39
            // px, the phone image 279 px square, the continue bar 157 px high, the image top
            // margin 134 px, the field top margin 153 px and the field 825 px wide.
            int phoneImageViewWH = (int) (baseWidth * (0.2586));
            int continueTextViewH = (int) (baseHeight * (0.0821));
            int phoneImageViewTM = (int) (baseHeight * (0.07));
            int phoneNumberEditTextTM = (int) (baseHeight * (0.08));
            int phoneNumberEditTextW = (int) (baseWidth * (0.764));

            //ID 1 : Setting sizes and margins of header menu section
            LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            // On a 1920 px tall screen the header is (int) 172.608 = 172 px high.
            slideMenuLayoutParams.height = (int) (baseHeight * (0.0899));
            slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

            //ID 2 : Setting the sizes of slide menu Image view
            LinearLayout.LayoutParams homeImageViewParameter = (LinearLayout.LayoutParams) homeImageView.getLayoutParams();
            homeImageViewParameter.setMargins(leftRightMargin8P, 0, leftRightMargin8P, 0);
            // Width and height both come from baseWidth so the icon stays square, 93 px on a 1080
            // px wide screen.
            homeImageViewParameter.width = (int) (baseWidth * (0.0864));
            homeImageViewParameter.height = (int) (baseWidth * (0.0864));
            homeImageView.setLayoutParams(homeImageViewParameter);
            // Gives focus to the home icon rather than the phone field when the screen opens.
            homeImageView.requestFocus();

            //accessibility to home
            String homeVoiceNote = getResources().getString(R.string.ada_voice_note_for_home);
            try {
                ((Class) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{homeImageView, homeVoiceNote, "button", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            //ID 4 : Setting sizes and margins of description 1  text view
            LinearLayout.LayoutParams description1TextViewParams = (LinearLayout.LayoutParams) description1TextView.getLayoutParams();
            // On a 1920 px tall screen this top margin is (int) 28.8 = 28 px.
            description1TextViewParams.setMargins(0, (int) (baseHeight * (0.015)), 0, 0);
            description1TextView.setLayoutParams(description1TextViewParams);

            //ID 5 : Setting sizes of phone image view
            LinearLayout.LayoutParams phoneImageViewParams = (LinearLayout.LayoutParams) phoneImageView.getLayoutParams();
            phoneImageViewParams.setMargins(0, phoneImageViewTM, 0, 0);
            phoneImageViewParams.width = phoneImageViewWH;
            phoneImageViewParams.height = phoneImageViewWH;
            phoneImageView.setLayoutParams(phoneImageViewParams);

            //ID 6 : Setting sizes and margins of phone number edit text
            LinearLayout.LayoutParams phoneNumberEditTextParams = (LinearLayout.LayoutParams) phoneNumberEditText.getLayoutParams();
            // Only the top margin and width are changed; the field keeps the height set in the
            // layout file.
            phoneNumberEditTextParams.setMargins(0, phoneNumberEditTextTM, 0, 0);
            phoneNumberEditTextParams.width = phoneNumberEditTextW;
            phoneNumberEditText.setLayoutParams(phoneNumberEditTextParams);

            //ID 7 : Setting sizes of continue text view
            RelativeLayout.LayoutParams continueTextViewParams = (RelativeLayout.LayoutParams) continueTextView.getLayoutParams();
            continueTextViewParams.height = continueTextViewH;
            continueTextView.setLayoutParams(continueTextViewParams);

            Context baseContext4 = getBaseContext();
            Context appContext4 = baseContext4 != null ? baseContext4.getApplicationContext() : null;
            if (appContext4 != null) {
                EnvironmentCheckResult environmentCheck = SecurityChecks.checkEnvironment(new EnvironmentProbe(appContext4), 0);
                int expected = environmentCheck.getExpected();
                if (environmentCheck.getActual() != expected) {
                    new ArrayList<>().add(environmentCheck.getDetails());
                    throw new TamperException("624982255");
                }
            }

            //ID 8 : Assigning on click listeners for clickable elements
            //Listeners of the Header section
            slideMenuImageView.setOnClickListener(this);
            homeImageView.setOnClickListener(this);
            continueTextView.setOnClickListener(this);

            // Stretches the title glyphs horizontally by 20 percent when the
            // is_letter_spacing_applied resource is true.
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied))
                slideMenuTitleTextView.setTextScaleX(1.2f);

            //Header section
            Object titleGroup = ((Class) ClassResolver.resolve((char) 0, 42, 5))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The value read from a static field of the resolved class is passed as the String
            // argument of its "write" method, together with the views it applies to.
            View[] titleViews = {slideMenuTitleTextView, continueTextView};
            try {
                ((Class) ClassResolver.resolve((char) 0, 42, 5))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, titleGroup, titleViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Content section
            Object contentGroup = ((Class) ClassResolver.resolve((char) 0, 42, 6))
                    .getField("write").get(null);
            // Same "write" call as the header section, but with the group value read from a
            // different resolved class and with the content views.
            View[] contentViews = {description1TextView, description2TextView, subTitleTextView, phoneNumberEditText};
            try {
                ((Class) ClassResolver.resolve((char) 0, 42, 5))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, contentGroup, contentViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context baseContext5 = getBaseContext();
            Context appContext5 = baseContext5 != null ? baseContext5.getApplicationContext() : null;
            if (appContext5 != null) {
                EnvironmentCheckResult environmentCheck = SecurityChecks.checkEnvironment(new EnvironmentProbe(appContext5), 0);
                int expected = environmentCheck.getExpected();
                if (environmentCheck.getActual() != expected) {
                    new ArrayList<>().add(environmentCheck.getDetails());
                    throw new TamperException("1190745179");
                }
            }
            // Hiding the slide menu icon means its onBackPressed branch in onClick cannot be
            // reached by a tap, while the home icon stays clickable.
            slideMenuImageView.setVisibility(View.GONE);
            homeImageView.setVisibility(View.VISIBLE);
            // Passes the progress bar layout and the word "Payment" to the reflected method.
            try {
                ((Class) ClassResolver.resolve((char) 0, 42, 5))
                        .getMethod("write", Activity.class, LinearLayout.class, String.class)
                        .invoke(null, new Object[]{this, orderProgressBarLayout, "Payment"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Restricting the input length to the configured number of digits
            phoneNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.number_of_digits_for_phone))});

            // Reformats the text as it grows; each setText inside afterTextChanged fires
            // afterTextChanged again, so the branches act on the text left by the previous insert.
            phoneNumberEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    /*NA*/
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    /*NA*/
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // entry and length describe the same text, read after the change has been
                    // applied.
                    String entry = phoneNumberEditText.getText().toString();
                    int length = phoneNumberEditText.getText().length();
                    // Returning on a trailing "-" or space lets backspace delete past a separator
                    // without the branches below putting it back; deleting down to "(555) "
                    // therefore leaves it as typed.
                    if (entry.endsWith("-") || entry.endsWith(" "))
                        return;
                    // Typing 5 into an empty field gives "5", and "(" is put before it, giving
                    // "(5"; the recursive call sees length 2 and changes nothing.
                    if (length == 1) {
                        if (!entry.contains("(")) {
                            phoneNumberEditText.setText(new StringBuilder(entry).insert(entry.length() - 1, "(").toString());
                            phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                        }
                    } else if (length == 5) {
                        // Typing the fourth digit gives "(5551"; ")" goes before the last
                        // character, giving "(555)1", and the recursive call then reaches the
                        // length-6 branch.
                        if (!entry.contains(")")) {
                            phoneNumberEditText.setText(new StringBuilder(entry).insert(entry.length() - 1, ")").toString());
                            phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                        }
                    } else if (length == 6) {
                        // Has no guard, so "(555)1" becomes "(555) 1"; the recursive call at
                        // length 7 changes nothing.
                        phoneNumberEditText.setText(new StringBuilder(entry).insert(entry.length() - 1, " ").toString());
                        phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                    } else if (length == 10) {
                        // With digits typed one at a time the text reaches "(555) 1234" here, and
                        // a "-" before the last digit gives "(555) 123-4".
                        if (!entry.contains("-")) {
                            if (!entry.contains("(")) {
                                // Covers ten bare digits entered at once: "5551234567" becomes
                                // "(5551234567", then "(555)1234567", then "(555) 1234567", then
                                // "(555) 123-4567".
                                String str = new StringBuilder(entry).insert(0, "(").insert(4, ")").insert(5, " ").insert(9, "-").toString();
                                phoneNumberEditText.setText(str);
                            } else {
                                phoneNumberEditText.setText(new StringBuilder(entry).insert(entry.length() - 1, "-").toString());
                                phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                            }
                        }
                    } else if (length == 15) {
                        // Adds another "-" before the last character, so "(555) 123-45678" becomes
                        // "(555) 123-4567-8"; length 18 does the same again.
                        if (entry.contains("-")) {
                            phoneNumberEditText.setText(new StringBuilder(entry).insert(entry.length() - 1, "-").toString());
                            phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                        }
                    } else if (length == 18) {
                        if (entry.contains("-")) {
                            phoneNumberEditText.setText(new StringBuilder(entry).insert(entry.length() - 1, "-").toString());
                            phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                        }
                    }
                    // On API 25 and below the label is shown only while the field has text; on
                    // newer versions its visibility is left as the layout sets it.
                    if (android.os.Build.VERSION.SDK_INT <= 25) {
                        if (!phoneNumberEditText.getText().toString().equals(""))
                            phoneNumberLabel.setVisibility(View.VISIBLE);
                        else
                            phoneNumberLabel.setVisibility(View.GONE);
                    }
                }
            });

            /* Loading the saved number, or requesting the contact details when none is saved */
            boolean isConnected;
            try {
                // The reflected result decides whether the saved number is loaded or requested;
                // when false only a toast is shown, and the intent extras are still read below.
                isConnected = (Boolean) ((Class) ClassResolver.resolve((char) 0, 42, 5))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isConnected) {

                // An empty string stands for no saved number, and only that case goes on to the
                // request.
                String savedNumber = preferenceStore.preferences.getString("MobileNumber", "");
                if (!savedNumber.equalsIgnoreCase("")) {
                    // Formats the stored digits for the US region; the TextWatcher then sees the
                    // longer formatted text, so a 14-character value such as "(555) 123-4567"
                    // matches none of its branches.
                    String formattedNumber = PhoneNumberUtils.formatNumber(preferenceStore.preferences.getString("MobileNumber", ""), "US");
                    phoneNumberEditText.setText(formattedNumber);
                    if (phoneNumberEditText.getText().length() > 0)
                        phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                } else {

                    // The contact request is skipped entirely when open dining is enabled, leaving
                    // the field empty.
                    if (!getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                        Context baseContext6 = getBaseContext();
                        Context appContext6 = baseContext6 != null ? baseContext6.getApplicationContext() : null;
                        if (appContext6 != null) {
                            EnvironmentCheckResult environmentCheck = SecurityChecks.checkEnvironment(new EnvironmentProbe(appContext6), 0);
                            int expected = environmentCheck.getExpected();
                            if (environmentCheck.getActual() != expected) {
                                new ArrayList<>().add(environmentCheck.getDetails());
                                throw new TamperException("308097111");
                            }
                        }
                        // Shows the reflected dialog when both flags are true and the
                        // ProgressDialog otherwise; handleContactResult repeats this test to
                        // dismiss the right one.
                        if (design1Enabled && reflectedFlag) {
                            if (dialog != null && dialog != null)
                                dialog.show();
                        } else {
                            try {
                                // Reuses an existing dialog instead of building a second one.
                                if (loadingDialog == null) {
                                    ProgressDialog progressDialog;
                                    try {
                                        progressDialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) 0, 42, 5))
                                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                                .invoke(null, new Object[]{this, R.string.loading_title_label, R.string.loading_text_label});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    loadingDialog = progressDialog;
                                    // Neither back nor an outside touch cancels it. It stays until
                                    // handleContactResult or onDestroy dismisses it.
                                    loadingDialog.setCancelable(false);
                                    loadingDialog.setCanceledOnTouchOutside(false);
                                    loadingDialog.show();
                                } else {
                                    loadingDialog.show();
                                }
                            } catch (RuntimeException e) {
                                // A RuntimeException while building or showing the dialog is only
                                // printed, so the request below still runs; other throwables pass
                                // through to the outer catch.
                                e.printStackTrace();
                            }
                        }

                        Object requestHelper = reflectedHelper;
                        Object requestParameter;
                        try {
                            // The request argument is produced by a reflected static call from
                            // this activity and passed as the String argument of the helper's
                            // "write".
                            requestParameter = ((Class) ClassResolver.resolve((char) 0, 42, 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                    .invoke(null, new Object[]{this});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Calls "write" on the helper instance itself; the Boolean it returns is
                        // unboxed and discarded, so a null return would throw.
                        try {
                            ((Boolean) ((Class) ClassResolver.resolve((char) 0, 8, 4))
                                    .getMethod("write", String.class)
                                    .invoke(requestHelper, new Object[]{requestParameter})).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

            } else {
                // Uses the application context for the toast; the method still goes on to read the
                // intent extras.
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }

            /* Getting the arguments from the bundle passed from previous activity to check isCreditCard or Gift Card */
            Intent getIntent = getIntent();
            // A null intent leaves every extra field at its default, so onClick would forward
            // nulls, false and 0.
            if (getIntent != null) {
                // Reads a smaller set of extras and returns early, so creditCardSuffixValue keeps
                // its "" starting value on this path.
                if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                    store = (ProductRecord) getIntent.getSerializableExtra("Store");
                    isCreditCard = getIntent.getBooleanExtra("IsCreditCard", false);
                    isOnlyCash = getIntent.getBooleanExtra("isOnlyCash", false);
                    screenType = getIntent.getStringExtra("ScreenType");

                    // SinglePaymentDetails is read only when the caller marked the payment as
                    // cash-only.
                    if (isOnlyCash) {
                        singlePaymentDetails = getIntent.getStringExtra("SinglePaymentDetails");
                    }
                    if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                        multiplePaymentDetails = getIntent.getStringExtra("multiplePaymentDetails");
                        multiplePaymentDetails2 = getIntent.getStringExtra("multiplePaymentDetails2");
                    }


                    /* If it is a credit card and new card the fetch the card details */
                    if (isCreditCard) {
                        isNewCard = getIntent.getBooleanExtra("IsNewCard", false);
                        if (isNewCard) {
                            getIntent.getSerializableExtra("CardInfo");
                            newCreditCardDetails = getIntent.getStringExtra("NewCreditCardDetails");
                            multiplePaymentDetails = getIntent.getStringExtra("multiplePaymentDetails");
                        } else {
                            getIntent.getSerializableExtra("CardInfo");
                            multiplePaymentDetails = getIntent.getStringExtra("multiplePaymentDetails");
                        }
                        // Here payableTotal arrives as a string; a missing extra makes parseDouble
                        // throw NullPointerException, which leaves onCreate through the outer
                        // catch.
                        payableTotal = Double.parseDouble(getIntent.getStringExtra("payableTotal"));

                    } else {
                        // Outside the credit card case both amounts are doubles, and 0 is used
                        // when an extra is absent.
                        payableTotal = getIntent.getDoubleExtra("payableTotal", 0);
                        giftBalance = getIntent.getDoubleExtra("giftBalance", 0);
                    }
                    giftCardSuffixValue = getIntent.getStringExtra("giftCardSuffixValue");
                    return;
                }
                // The non-open-dining path also reads IsOnlyGift and GiftCardDetails, and keeps
                // the card objects in fields for onClick to forward.
                isCreditCard = getIntent.getBooleanExtra("IsCreditCard", false);
                screenType = getIntent.getStringExtra("ScreenType");
                isOnlyCash = getIntent.getBooleanExtra("isOnlyCash", false);
                isOnlyGift = getIntent.getBooleanExtra("IsOnlyGift", false);
                if (isOnlyCash) {
                    singlePaymentDetails = getIntent.getStringExtra("SinglePaymentDetails");
                }
                if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                    multiplePaymentDetails = getIntent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = getIntent.getStringExtra("multiplePaymentDetails2");
                }
                if (isOnlyGift) {
                    giftCardDetails = getIntent.getStringExtra("GiftCardDetails");
                }
                /* If it is a credit card and new card the fetch the card details */
                if (isCreditCard) {
                    // For a saved card, Account and OldCreditCardDetails take the place of
                    // CardInfo and NewCreditCardDetails; onClick forwards whichever pair matches
                    // isNewCard.
                    store = (ProductRecord) getIntent.getSerializableExtra("Store");
                    isNewCard = getIntent.getBooleanExtra("IsNewCard", false);
                    if (isNewCard) {
                        cardInfo = (PaymentFragment.CardInfo) getIntent.getSerializableExtra("CardInfo");
                        newCreditCardDetails = getIntent.getStringExtra("NewCreditCardDetails");
                        multiplePaymentDetails = getIntent.getStringExtra("multiplePaymentDetails");
                    } else {
                        account = (CachedRecord) getIntent.getSerializableExtra("Account");
                        oldCreditCardDetails = getIntent.getStringExtra("OldCreditCardDetails");
                        multiplePaymentDetails = getIntent.getStringExtra("multiplePaymentDetails");
                    }
                } /* If it is for gift card flow then fetch the details of the gift card */
                else {
                    // Any intent without IsCreditCard set to true is treated as the gift card
                    // flow.
                    store = (ProductRecord) getIntent.getSerializableExtra("Store");
                    isNewGiftCard = getIntent.getBooleanExtra("IsNewGiftCard", false);
                    giftCardInfo = (GiftCardPayment.GiftCardInfo) getIntent.getSerializableExtra("GiftCardInfo");
                    isCreditCard = getIntent.getBooleanExtra("IsCreditCard", false);
                    payableTotal = getIntent.getDoubleExtra("payableTotal", 0);
                    giftBalance = getIntent.getDoubleExtra("giftBalance", 0);
                    giftCardNumber = getIntent.getStringExtra("GiftCardNumber");
                    giftCardPinNumber = getIntent.getStringExtra("GiftCardPinNumber");
                }
                // Both suffix values are read for every flow on this path, and are null when the
                // caller did not send them.
                giftCardSuffixValue = getIntent.getStringExtra("giftCardSuffixValue");
                creditCardSuffixValue = getIntent.getStringExtra("creditCardSuffixValue");
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, including checked ones and those
            // unwrapped from reflection above.
            throw sneakyThrow(throwable);
        }
    }

    /* This is click listener method which will be triggered, when we click views by their id's */
    @Override
    public void onClick(View view) {
        try {
            // Dispatches on the view id because one listener serves every clickable view on the
            // screen.
            int id = view.getId();

            /** Click listeners for header section */
            //Slide menu icon of the header section
            if (id == R.id.slideMenuImageView) {
                // The slide menu icon is hidden in onCreate, so this branch runs only if another
                // caller makes it visible.
                onBackPressed();
            } else if (id == R.id.slideMenuCartImageView) {
            } //Cart Icon of the header section
            else if (id == R.id.slideMenuHomeImageView) // Home icon of the Header section
            {
                // The home icon hands this activity to a reflected static method and nothing else
                // here runs for that click.
                try {
                    ((Class) ClassResolver.resolve((char) 0, 42, 5))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.continueTextView) { //Continue text view
                String action = getResources().getString(R.string.phone_number_continue_action);
                String label = continueTextView.getText().toString();
                // Calls the reflected "write" with 3, the action string and the button label,
                // falling back to "clicked" and "label" when either is null; this runs before the
                // number is checked.
                try {
                    ((Class) ClassResolver.resolve((char) 21901, 47, 5))
                            .getMethod("write", Activity.class, int.class, String.class, String.class)
                            .invoke(null, new Object[]{this, 3, action == null ? "clicked" : action, label == null ? "label" : label});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // stripSeparators removes the formatting the TextWatcher added, so "(555)
                // 123-4567" becomes "5551234567".
                String tel = PhoneNumberUtils.stripSeparators(String.valueOf(phoneNumberEditText.getText()));
                String regex = "[a-zA-Z]+";
                // Rejects a number made only of letters and any length outside 6 to 13; those
                // inputs get the enter_valid_phone_number toast at the bottom.
                boolean digitFlag = !Pattern.matches(regex, tel) && tel.length() >= 6 && tel.length() <= 13;
                if (digitFlag) {
                    // Inside the accepted range only exactly ten characters pass, so "555123" (6)
                    // shows "Invalid phone number" and stays on this screen.
                    if (tel.length() != 10) {
                        try {
                            ((Class) ClassResolver.resolve((char) 0, 42, 5))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, new Object[]{this, "Invalid phone number"});
                            // The return sits inside the try, so it is reached only when the
                            // reflected call succeeds.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    /* Store the mobile number in the preferences */
                    preferenceStore.preferences.edit().putString("MobileNumber", tel).commit();

                    // When open dining is off the stored fields alone build the next intent, and
                    // the branch returns after launching.
                    if (!getResources().getBoolean(R.bool.is_open_dining_enabled)) {

                        //Cash payment flow
                        if (!TextUtils.isEmpty(screenType)) {
                            // Cash takes priority over the card and gift flags, so a cash screen
                            // never reaches the credit card or gift card branches.
                            if (screenType.equalsIgnoreCase("Cash")) {
                                Intent paymentIntent = new Intent(PhoneNumberActivity.this, PaymentActivity2.class);
                                paymentIntent.putExtra("Store", store);
                                paymentIntent.putExtra("ScreenType", "Cash");
                                paymentIntent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                                paymentIntent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                                if (screenType.equalsIgnoreCase("Cash")) {
                                    paymentIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    paymentIntent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                }

                                if (isOnlyCash) {
                                    paymentIntent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                    paymentIntent.putExtra("isOnlyCash", true);
                                }
                                // This activity is not finished, so it stays on the back stack
                                // behind PaymentActivity2.
                                startActivity(paymentIntent);
                                return;
                            }
                        }
                        /* Check if it is a credit card flow or gift card flow */
                        if (isCreditCard) /* Handling credit card flow */ {
                            // Forwards the same extras onCreate read for a credit card, picking
                            // the new-card or saved-card pair by isNewCard.
                            Intent paymentIntent = new Intent(PhoneNumberActivity.this, PaymentActivity2.class);
                            paymentIntent.putExtra("Store", store);
                            paymentIntent.putExtra("IsNewCard", isNewCard);
                            paymentIntent.putExtra("IsCreditCard", isCreditCard);
                            paymentIntent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                            paymentIntent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                            if (isNewCard) {
                                paymentIntent.putExtra("CardInfo", cardInfo);
                                paymentIntent.putExtra("NewCreditCardDetails", newCreditCardDetails);
                                // multiplePaymentDetails is left out of the intent when null
                                // rather than sent as a null extra.
                                if (multiplePaymentDetails != null) {
                                    paymentIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                }
                            } else {
                                paymentIntent.putExtra("Account", account);
                                paymentIntent.putExtra("OldCreditCardDetails", oldCreditCardDetails);
                                if (multiplePaymentDetails != null) {
                                    paymentIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                }
                            }
                            startActivity(paymentIntent);
                        } else /* Handling gift card flow */ {
                            // The gift card intent always sends IsCreditCard as false, plus both
                            // amounts and the card number and PIN read in onCreate.
                            Intent paymentIntent = new Intent(PhoneNumberActivity.this, PaymentActivity2.class);
                            paymentIntent.putExtra("payableTotal", payableTotal);
                            paymentIntent.putExtra("Store", store);
                            paymentIntent.putExtra("IsNewGiftCard", isNewGiftCard);
                            paymentIntent.putExtra("GiftCardInfo", giftCardInfo);
                            paymentIntent.putExtra("IsCreditCard", false);
                            paymentIntent.putExtra("giftBalance", giftBalance);
                            paymentIntent.putExtra("GiftCardNumber", giftCardNumber);
                            paymentIntent.putExtra("GiftCardPinNumber", giftCardPinNumber);
                            paymentIntent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                            paymentIntent.putExtra("creditCardSuffixValue", creditCardSuffixValue);

                            // GiftCardDetails and IsOnlyGift are added only for a gift-only
                            // payment.
                            if (isOnlyGift) {
                                paymentIntent.putExtra("GiftCardDetails", giftCardDetails);
                                paymentIntent.putExtra("IsOnlyGift", isOnlyGift);
                            }
                            startActivity(paymentIntent);
                        }
                        return;

                    }
                    Intent getIntent = getIntent();
                    // The open-dining path reads CardInfo and giftCardSuffixValue straight from
                    // the launching intent, because onCreate's open-dining branch does not keep
                    // CardInfo in a field, and hands them to PaymentActivity2.start.
                    if (getIntent != null) {
                        if (!TextUtils.isEmpty(screenType)) {
                            if (screenType.equalsIgnoreCase("Cash")) {
                                // Matches the cash launch above but also forwards giftBalance,
                                // which onCreate's open-dining path reads outside the credit card
                                // case.
                                Intent paymentIntent = new Intent(PhoneNumberActivity.this, PaymentActivity2.class);
                                paymentIntent.putExtra("Store", store);
                                paymentIntent.putExtra("ScreenType", "Cash");
                                paymentIntent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                                paymentIntent.putExtra("giftBalance", giftBalance);
                                paymentIntent.putExtra("creditCardSuffixValue", creditCardSuffixValue);

                                if (screenType.equalsIgnoreCase("Cash")) {
                                    paymentIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    paymentIntent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                }

                                if (isOnlyCash) {
                                    paymentIntent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                    paymentIntent.putExtra("isOnlyCash", true);
                                }
                                startActivity(paymentIntent);
                                return;
                            }
                        }
                        /* Check if it is a credit card flow or gift card flow */
                        PaymentActivity2.start(PhoneNumberActivity.this,
                                store,
                                (PinEntry) getIntent.getSerializableExtra("CardInfo"),
                                isNewCard,
                                getIntent.getStringExtra("giftCardSuffixValue"),
                                payableTotal,
                                multiplePaymentDetails, giftBalance
                        );
                    }
                } else {
                    // Reached for input that is all letters or outside 6 to 13 characters after
                    // stripping.
                    Toast.makeText(this, getString(R.string.enter_valid_phone_number), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable throwable) {
            // Rethrows anything from the reflected calls or intent building without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onBackPressed() {
        // Called from the slide menu branch of onClick as well as by the system back key.
        super.onBackPressed();
    }

    @Override
    public final <T> void onSuccess(T data, String taskType) {
        // Runs the invocation check before any result is handled, so a mismatch throws
        // TamperException and the result is dropped.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult invocationCheck = SecurityChecks.checkInvocation(appContext, 2063931535);
            int expected = invocationCheck.getExpected();
            int actual = invocationCheck.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 512);
                throw new TamperException("2063931535");
            }
        }
        // The hash picks the case and equals confirms it, so another tag sharing that hash is
        // ignored; every tag other than get_contact_details_tag is ignored as well.
        switch (taskType.hashCode()) {
            case 341989397:
                if (taskType.equals("get_contact_details_tag")) {
                    // data.toString() makes a null result throw here instead of reaching
                    // handleContactResult.
                    handleContactResult(data.toString(), false);
                }
                break;
        }
    }

    @Override
    public final void onError(Object errorResult, String taskType) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            EnvironmentCheckResult environmentCheck = SecurityChecks.checkEnvironment(new EnvironmentProbe(appContext), 0);
            int expected = environmentCheck.getExpected();
            if (environmentCheck.getActual() != expected) {
                new ArrayList<>().add(environmentCheck.getDetails());
                throw new TamperException("-2082772962");
            }
        }
        // Same tag dispatch as onSuccess, but the text is passed with isError true so it is shown
        // as a message rather than stored.
        switch (taskType.hashCode()) {
            case 341989397:
                if (taskType.equals("get_contact_details_tag")) {
                    handleContactResult(errorResult.toString(), true);
                }
                break;
        }

    }

    /**
     * Closes the loading dialog for the finished contact request, then either stores and shows the
     * returned number or shows the error message.
     */
    private void handleContactResult(String data, boolean isError) {
        if (design1Enabled && reflectedFlag) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    // The field is cleared only when the dialog was showing; one that is not
                    // showing stays referenced and is not dismissed here.
                    dialog = null;
                }
            }
        } else {
            try {
                // Dismissal failures are only printed, so the result below is still processed.
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (!isError) {
            // Empty success data leaves the field and the stored number unchanged.
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    // getString throws when "contactdetails" is missing, and the catch below then
                    // leaves both the preference and the field untouched.
                    String str = jsonObject.getString("contactdetails");
                    // The raw value is stored before formatting, so onClick's stripped digits and
                    // this stored value share the same plain form.
                    preferenceStore.preferences.edit().putString("MobileNumber", str).commit();
                    // Formats for the device's country, unlike onCreate which uses "US"; with a US
                    // locale "5551234567" is shown as "(555) 123-4567".
                    String formattedNumber = PhoneNumberUtils.formatNumber(str, Locale.getDefault().getCountry());
                    phoneNumberEditText.setText(formattedNumber);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            try {
                // Null or empty error data falls back to the generic error string.
                if (data != null && data.length() > 0) {
                    JSONObject jsonObject = new JSONObject(data);
                    // optString yields "" when the key is absent, so the toast can be empty; data
                    // that is not JSON is caught and printed instead.
                    String message = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // Every context-based check in this class goes through this method, and a null result
        // makes that check skip.
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // Runs an environment check on each call, so every getResources() lookup in this class can
        // throw TamperException instead of returning.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            EnvironmentCheckResult environmentCheck = SecurityChecks.checkEnvironment(new EnvironmentProbe(appContext), 0);
            int expected = environmentCheck.getExpected();
            if (environmentCheck.getActual() != expected) {
                new ArrayList<>().add(environmentCheck.getDetails());
                throw new TamperException("780975177");
            }
        }
        return super.getResources();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a still-showing dialog from outliving the window it was attached
        // to.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        // Clears the static only when it still points at this instance, so a newer instance that
        // has already replaced it keeps its reference.
        if (currentActivity == this)
            currentActivity = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The check runs before super.onResume, so a mismatch throws before the activity resumes.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            EnvironmentCheckResult environmentCheck = SecurityChecks.checkEnvironment(new EnvironmentProbe(appContext), 0);
            int expected = environmentCheck.getExpected();
            if (environmentCheck.getActual() != expected) {
                new ArrayList<>().add(environmentCheck.getDetails());
                throw new TamperException("-1936168363");
            }
        }
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased at run time,
        // so the original throwable is thrown as is; the RuntimeException return type lets callers
        // write throw sneakyThrow(...) to end a method.
        throw (T) thrown;
    }
}
