/*
 * Handles the submit click of a payment form by reading card, contact and billing input from
 * static view fields that it reaches reflectively through ReflectionLoader, then showing error
 * text in the TextViews supplied to the constructor. A reflected helper first reports which fields
 * are missing. If any are missing, the method marks those fields, also checks card number and CVV
 * length and email validity, and stops. Otherwise it runs those three checks again and, when none
 * of the three matching error views is visible, builds a PaymentRequest holding a PaymentProfile
 * and CardInfo and passes it to the ValueChangeListener.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Implements View.OnClickListener so it can be attached directly to a submit button; all the work
 * happens in onClick, and the instance holds only the references it needs to report errors and
 * deliver the result.
 */
public final class PaymentInfoClickListener implements View.OnClickListener {
    /**
     * Root of the form's view hierarchy, passed unchanged to the reflected missing-field helper
     * together with the field ids and names.
     */
    private View rootView;
    /**
     * Each error TextView below is only ever given text and made VISIBLE by onClick; this class
     * never hides one, so their visibility also reflects whatever other code or earlier clicks
     * left behind.
     */
    private TextView cardNumberError;
    /**
     * Used only to resolve the string resources that make up each error message.
     */
    private Activity activity;
    private TextView cvvError;
    private TextView emailError;
    /**
     * Receives the finished PaymentRequest; it is called at most once per click and only on the
     * path where no blocking error view is visible.
     */
    private ValueChangeListener listener;
    private TextView firstNameError;
    private TextView lastNameError;
    private TextView monthError;
    private TextView yearError;
    private TextView phoneError;
    private TextView billingAddressError;
    private TextView billingAddressTwoError;
    private TextView cityError;
    private TextView postalCodeError;
    private TextView stateError;
    private TextView countryError;

    /**
     * Stores the references without copying or checking them; onClick dereferences every one of
     * them, so none may be null when the button is clicked.
     */
    public PaymentInfoClickListener(View rootView, TextView cardNumberError,
                                    Activity activity, TextView cvvError,
                                    TextView emailError, ValueChangeListener listener,
                                    TextView firstNameError, TextView lastNameError,
                                    TextView monthError, TextView yearError,
                                    TextView phoneError, TextView billingAddressError,
                                    TextView billingAddressTwoError, TextView cityError,
                                    TextView postalCodeError, TextView stateError,
                                    TextView countryError) {
        this.rootView = rootView;
        this.cardNumberError = cardNumberError;
        this.activity = activity;
        this.cvvError = cvvError;
        this.emailError = emailError;
        this.listener = listener;
        this.firstNameError = firstNameError;
        this.lastNameError = lastNameError;
        this.monthError = monthError;
        this.yearError = yearError;
        this.phoneError = phoneError;
        this.billingAddressError = billingAddressError;
        this.billingAddressTwoError = billingAddressTwoError;
        this.cityError = cityError;
        this.postalCodeError = postalCodeError;
        this.stateError = stateError;
        this.countryError = countryError;
    }

    @Override
    public final void onClick(View view) {
        // Form fields and helper methods are resolved reflectively; any failure is rethrown unchecked.
        try {
        // Trimmed length of the card number text, read once at the start of the click and used
        // later for the too-short check; surrounding spaces do not count toward the length.
        int length = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 48 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)), 4 + (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)))).getField("ImmLeaksCleaner").get(null)).getText().toString().trim().length();
        int cvvLength;
        // Trimmed CVV length, kept only as a number for the too-short check; the CVV text itself
        // is read again when the request is built.
        cvvLength = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21901 - TextUtils.indexOf("", "", 0, 0)), 47 - View.getDefaultSize(0, 0), 4 - TextUtils.lastIndexOf("", '0', 0, 0))).getField("Keep").get(null)).getText().toString().trim().length();
        // Trimmed email text, read before any validation so that the same value is passed to the
        // email check on both paths.
        String email = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21901 - (Process.myTid() >> 22)), KeyEvent.keyCodeFromString("") + 47, 5 + View.combineMeasuredStates(0, 0))).getField("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable").get(null)).getText().toString().trim();
      // The ids below are read from the same static view fields as the text values, and their
      // order must match the names in strArray position by position, because the helper pairs them
      // by index.
      int cardNumberId=  ((View) ((Class) ReflectionLoader.loadClass((char) (21901 - KeyEvent.getDeadChar(0, 0)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47, 5 - View.resolveSizeAndState(0, 0, 0))).getField("ImmLeaksCleaner").get(null)).getId();
      int firstNameId= ((View) ((Class) ReflectionLoader.loadClass((char) (21901 - ExpandableListView.getPackedPositionType(0L)), Color.alpha(0) + 47, TextUtils.indexOf("", '0') + 6)).getField("AppCompatViewInflater").get(null)).getId();
      int lastNameId= ((View) ((Class) ReflectionLoader.loadClass((char) (21900 - TextUtils.lastIndexOf("", '0', 0)), 46 + (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)), 5 + (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("setBackgroundResource").get(null)).getId();
      int cvvId= ((View) ((Class) ReflectionLoader.loadClass((char) (21901 + Gravity.getAbsoluteGravity(0, 0)), 47 - TextUtils.getTrimmedLength(""), 5 + View.MeasureSpec.getMode(0))).getField("Keep").get(null)).getId();
      int monthId= ((View) ((Class) ReflectionLoader.loadClass((char) (21902 + TextUtils.lastIndexOf("", '0')), -16777169 - Color.rgb(0, 0, 0), 5 + View.MeasureSpec.getSize(0))).getField("setWindowTitle").get(null)).getId();
      int yearId=  ((View) ((Class) ReflectionLoader.loadClass((char) (21902 + TextUtils.indexOf("", '0')), 47 + Color.green(0), 6 - (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)))).getField("setOverlayMode").get(null)).getId();
      int emailId= ((View) ((Class) ReflectionLoader.loadClass((char) (21901 + View.MeasureSpec.makeMeasureSpec(0, 0)), 48 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : (AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)), 5 - TextUtils.indexOf("", "", 0, 0))).getField("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable").get(null)).getId();
      int phoneId=((View) ((Class) ReflectionLoader.loadClass((char) (21901 + TextUtils.getCapsMode("", 0, 0)), 47 + (ViewConfiguration.getTouchSlop() >> 8), 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getField("setCheckable").get(null)).getId();
     int billingAddressId= ((View) ((Class) ReflectionLoader.loadClass((char) (21901 + Drawable.resolveOpacity(0, 0)), 47 - View.MeasureSpec.getSize(0), 5 + View.resolveSize(0, 0))).getField("PlaybackStateCompat$CustomAction").get(null)).getId();
       int billingAddressTwoId= ((View) ((Class) ReflectionLoader.loadClass((char) (21901 + (ViewConfiguration.getScrollBarSize() >> 8)), 16777263 + Color.rgb(0, 0, 0), 5 + View.MeasureSpec.getSize(0))).getField("ParcelableVolumeInfo").get(null)).getId();
     int cityId=((View) ((Class) ReflectionLoader.loadClass((char) (21901 - Color.argb(0, 0, 0, 0)), 46 + (SystemClock.elapsedRealtime() < 0L ? -1 : (SystemClock.elapsedRealtime() == 0L ? 0 : 1)), 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("setHasDecor").get(null)).getId();
      int postalCodeId= ((View) ((Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 47 - KeyEvent.normalizeMetaState(0), 5 + View.combineMeasuredStates(0, 0))).getField("setContentView").get(null)).getId();
       int stateId=((View) ((Class) ReflectionLoader.loadClass((char) (21901 - View.MeasureSpec.getSize(0)), 95 - AndroidCharacter.getMirror('0'), 5 + TextUtils.indexOf("", "", 0))).getField("setShowingForActionMode").get(null)).getId();
        // Field view ids in a fixed order: card number, first name, last name, CVV, month, year,
        // email, phone, two address lines, city, postal code, state.
        int[] intArray = {cardNumberId, firstNameId, lastNameId, cvvId, monthId, yearId, emailId, phoneId, billingAddressId, billingAddressTwoId, cityId, postalCodeId, stateId};
        // Names that the missing-field helper may put into its result; the checks that follow
        // search the returned string for these exact names.
        String[] strArray = {"CardNumber", "FirstName", "LastName", "CVV", "Month", "Year", "EmailAddress", "PhoneNumber", "BillingAddress", "BillingAddressTwo", "City", "PostalCode", "State", "Country"};
        // Result of the missing-field check; an empty string means nothing is missing and leads to
        // the submit path.
        String errorFields = null;
        try {
            // Invokes a static helper with the id array, the name array and the root view, and
            // casts its return to String; that string decides which branch the rest of the method
            // takes.
            errorFields = (String) ((Class) ReflectionLoader.loadClass((char) (21901 - Color.blue(0)), 47 + (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : (TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1)), 4 - TextUtils.indexOf("", '0', 0))).getMethod("RemoteActionCompatParcelizer", int[].class, String[].class, View.class).invoke(null, intArray, strArray, this.rootView);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown to surface the helper's own failure; when there is no
            // cause, as with NoSuchMethodException, the reflective error itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        // Month and year are read as TextView text rather than EditText, and are trimmed before
        // being passed to the checks below.
        String monthValue = ((TextView) ((Class) ReflectionLoader.loadClass((char) (21902 - (SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1))), 47 + (TypedValue.complexToFloat(0) > 0.0F ? 1 : (TypedValue.complexToFloat(0) == 0.0F ? 0 : -1)), 5 - KeyEvent.keyCodeFromString(""))).getField("setWindowTitle").get(null)).getText().toString().trim();
        String yearValue = ((TextView) ((Class) ReflectionLoader.loadClass((char) (21901 - KeyEvent.keyCodeFromString("")), 47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 5 + (ViewConfiguration.getPressedStateDuration() >> 16))).getField("setOverlayMode").get(null)).getText().toString().trim();
        // Passes the month text with the string "MMM" to a static helper; its return value is
        // ignored, so within this method only an exception it throws can change the outcome, which
        // ends the click before any error text is shown.
        try {
            ((Class) ReflectionLoader.loadClass((char) (21901 + (ViewConfiguration.getScrollBarSize() >> 8)), 47 - TextUtils.getTrimmedLength(""), 5 + (Process.myTid() >> 22))).getMethod("IconCompatParcelizer", String.class, String.class).invoke(null, monthValue, "MMM");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        // Same helper applied to the year text with "yyyy"; as above, the result is discarded and
        // only a thrown exception matters here.
        try {
            ((Class) ReflectionLoader.loadClass((char) (21901 - (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1))), 47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 5 + KeyEvent.getDeadChar(0, 0))).getMethod("IconCompatParcelizer", String.class, String.class).invoke(null, yearValue, "yyyy");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        // The value returned here, not the raw month text, is what gets stored as expiryMonth in
        // the request.
        String monthTwoDigits = null;
        try {
            // Runs the month conversion even when fields are missing, so a failure in it ends the
            // click before any error message appears.
            monthTwoDigits = (String) ((Class) ReflectionLoader.loadClass((char) (21901 - TextUtils.getOffsetBefore("", 0)), 47 + Gravity.getAbsoluteGravity(0, 0), 5 + (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, monthValue);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }

        // Any non-empty result takes this branch, which shows errors and always returns early, so
        // no request is sent while the helper reports missing fields.
        if (!errorFields.equals("")) {
            // Each check builds its message as the field's label resource, a space, and the shared
            // "is required" resource, then makes that error view visible.
            if (errorFields.contains("CardNumber")) {
                this.cardNumberError.setText(this.activity.getResources().getString(R.string.e_gift_card_payment_info_screen_card_number_place_holder) + " " + this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.cardNumberError.setVisibility(View.VISIBLE);
            }
            if (errorFields.contains("FirstName")) {
                this.firstNameError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_first_name_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.firstNameError.setVisibility(View.VISIBLE);
            }
            if (errorFields.contains("LastName")) {
                this.lastNameError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_last_name_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.lastNameError.setVisibility(View.VISIBLE);
            }
            if (errorFields.contains("CVV")) {
                this.cvvError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_cvv_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.cvvError.setVisibility(View.VISIBLE);
            }
            if (errorFields.contains("Month")) {
                this.monthError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_expiry_month_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.monthError.setVisibility(View.VISIBLE);
            }
            if (errorFields.contains("Year")) {
                this.yearError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_year_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.yearError.setVisibility(View.VISIBLE);
            }
            if (errorFields.contains("EmailAddress")) {
                this.emailError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_email_address_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.emailError.setVisibility(View.VISIBLE);
            }
            if (errorFields.contains("PhoneNumber")) {
                this.phoneError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_phone_number_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.phoneError.setVisibility(View.VISIBLE);
            }
            // Unlike the neighbouring checks, this one compares the whole result string for
            // equality instead of searching for a substring.
            if (errorFields.equals("BillingAddress")) {
                this.billingAddressError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_address_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.billingAddressError.setVisibility(View.VISIBLE);
            }
            if (errorFields.contains("BillingAddressTwo")) {
                this.billingAddressTwoError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_street_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.billingAddressTwoError.setVisibility(View.VISIBLE);
            }
            if (errorFields.contains("City")) {
                this.cityError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_city_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.cityError.setVisibility(View.VISIBLE);
            }
            if (errorFields.contains("PostalCode")) {
                this.postalCodeError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_zip_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.postalCodeError.setVisibility(View.VISIBLE);
            }
            if (errorFields.contains("State")) {
                this.stateError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_state_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.stateError.setVisibility(View.VISIBLE);
            }
            // Country has its own error view and name entry, and is checked the same way as the
            // fields before it.
            if (errorFields.contains("Country")) {
                this.countryError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_country_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                this.countryError.setVisibility(View.VISIBLE);
            }
            // Only non-empty input can be too short; for example 13 characters shows the too-short
            // message, 14 passes, and 0 is left to the required-field check. This replaces any "is
            // required" text already set on the same view.
            if (length < 14 && length > 0) {
                this.cardNumberError.setText(this.activity.getResources().getString(R.string.e_gift_card_payment_info_screen_card_number_place_holder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_istoo_short_text));
                this.cardNumberError.setVisibility(View.VISIBLE);
            }
            // Same pattern for the CVV: a length of 1 or 2 is too short, 3 or more passes, and
            // empty input is not flagged here.
            if (cvvLength < 3 && cvvLength > 0) {
                this.cvvError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_cvv_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_istoo_short_text));
                this.cvvError.setVisibility(View.VISIBLE);
            }
            boolean validEmail;
            try {
                // Validates the trimmed email through a reflected static method that takes a
                // CharSequence; the Boolean result is unboxed, and false shows the invalid-email
                // message.
                validEmail = (Boolean) ((Class) ReflectionLoader.loadClass((char) (21902 - (Process.getElapsedCpuTime() < 0L ? -1 : (Process.getElapsedCpuTime() == 0L ? 0 : 1))), 47 + (ViewConfiguration.getTouchSlop() >> 8), 5 + Color.green(0))).getMethod("read", CharSequence.class).invoke(null, email);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs even when the email is empty, so the invalid message can replace the "is
            // required" message on the same view.
            if (!validEmail) {
                this.emailError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_email_address_placeholder) + " " +
                        this.activity.getResources().getString(R.string.egift_card_payment_info_invalid_text));
                this.emailError.setVisibility(View.VISIBLE);
            }
            // Leaves the click here so that the submit path below is never reached while any field
            // is reported missing.
            return;
        }

        // With nothing missing, the length checks are repeated because the early-return branch is
        // not taken; the thresholds are the same, for example a 13-character card number is
        // flagged and 14 is not.
        if (length < 14 && length > 0) {
            this.cardNumberError.setText(this.activity.getResources().getString(R.string.e_gift_card_payment_info_screen_card_number_place_holder) + " " +
                    this.activity.getResources().getString(R.string.egift_card_payment_info_istoo_short_text));
            this.cardNumberError.setVisibility(View.VISIBLE);
        }
        // CVV too-short check on the submit path, using the same 1 to 2 length range as above.
        if (cvvLength < 3 && cvvLength > 0) {
            this.cvvError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_cvv_placeholder) + " " +
                    this.activity.getResources().getString(R.string.egift_card_payment_info_istoo_short_text));
            this.cvvError.setVisibility(View.VISIBLE);
        }
        boolean validEmail;
        try {
            // Email validation for the submit path, reached through its own reflective lookup with
            // the same rethrow handling.
            validEmail = (Boolean) ((Class) ReflectionLoader.loadClass((char) (Color.rgb(0, 0, 0) + 16799117), 47 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 5 - KeyEvent.normalizeMetaState(0))).getMethod("read", CharSequence.class).invoke(null, email);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        if (!validEmail) {
            this.emailError.setText(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_email_address_placeholder) + " " +
                    this.activity.getResources().getString(R.string.egift_card_payment_info_invalid_text));
            this.emailError.setVisibility(View.VISIBLE);
        }
        // Submission is gated only on these three error views; visibility is read back from the
        // views themselves, so an error shown by an earlier step in this click or left over from
        // before blocks the request.
        if (this.cardNumberError.getVisibility() != View.VISIBLE && this.cvvError.getVisibility() != View.VISIBLE
                && this.emailError.getVisibility() != View.VISIBLE) {

            // Builds the request from fresh reads of the form fields rather than from the values
            // checked above, except for expiry month, which uses the converted value.
            PaymentProfile paymentProfile = new PaymentProfile();
            // Email is read and trimmed again here, so the profile holds the text as it stands
            // when the request is built.
            paymentProfile.email = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21901 + ExpandableListView.getPackedPositionGroup(0L)), 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 5 + (TypedValue.complexToFloat(0) > 0.0F ? 1 : (TypedValue.complexToFloat(0) == 0.0F ? 0 : -1)))).getField("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable").get(null)).getText().toString().trim();
            PaymentRequest paymentRequest = new PaymentRequest();
            CardInfo cardInfo = new CardInfo();
            cardInfo.firstName = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21902 - (SystemClock.elapsedRealtime() < 0L ? -1 : (SystemClock.elapsedRealtime() == 0L ? 0 : 1))), 48 + TextUtils.indexOf("", '0', 0, 0), 5 + (ViewConfiguration.getScrollDefaultDelay() >> 16))).getField("AppCompatViewInflater").get(null)).getText().toString().trim();
            cardInfo.lastName = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 46 + (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)), 5 + (ViewConfiguration.getPressedStateDuration() >> 16))).getField("setBackgroundResource").get(null)).getText().toString().trim();
            // Card number and CVV are stored as trimmed text; their lengths were checked above but
            // the characters themselves are not checked here.
            cardInfo.cardNumber = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21900 + (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1))), 47 - KeyEvent.normalizeMetaState(0), 4 - Process.getGidForName(""))).getField("ImmLeaksCleaner").get(null)).getText().toString().trim();
            cardInfo.cvv = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21900 + (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1))), 47 - (Process.myTid() >> 22), 6 + Process.getGidForName(""))).getField("Keep").get(null)).getText().toString().trim();
            // Uses the value returned by the month conversion helper rather than the displayed
            // month text.
            cardInfo.expiryMonth = monthTwoDigits;
            // Expiry year is taken as the displayed text, trimmed, with no conversion.
            cardInfo.expiryYear = ((TextView) ((Class) ReflectionLoader.loadClass((char) (21901 + (ViewConfiguration.getLongPressTimeout() >> 16)), 47 + (ViewConfiguration.getFadingEdgeLength() >> 16), 6 + TextUtils.lastIndexOf("", '0', 0, 0))).getField("setOverlayMode").get(null)).getText().toString().trim();
            cardInfo.address = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21901 + (Process.myPid() >> 22)), 47 + (Process.myTid() >> 22), 5 - View.getDefaultSize(0, 0))).getField("PlaybackStateCompat$CustomAction").get(null)).getText().toString().trim();
            cardInfo.addressTwo = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21901 - TextUtils.indexOf("", "", 0)), 47 - TextUtils.getOffsetAfter("", 0), 5 + TextUtils.getOffsetBefore("", 0))).getField("ParcelableVolumeInfo").get(null)).getText().toString().trim();
            cardInfo.postalCode = ((TextView) ((Class) ReflectionLoader.loadClass((char) (21901 + (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1))), 46 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)), 5 + (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : (PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1)))).getField("setContentView").get(null)).getText().toString().trim();
            cardInfo.state = ((TextView) ((Class) ReflectionLoader.loadClass((char) (21901 + (Process.getThreadPriority(0) + 20 >> 6)), 47 - TextUtils.getTrimmedLength(""), 4 - TextUtils.lastIndexOf("", '0', 0))).getField("setShowingForActionMode").get(null)).getText().toString().trim();
            // Keeps digits only and is not trimmed; for example "(555) 123-4567" becomes
            // "5551234567", and text with no digits becomes an empty string.
            cardInfo.phoneNumber = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 48 - (SystemClock.elapsedRealtimeNanos() < 0L ? -1 : (SystemClock.elapsedRealtimeNanos() == 0L ? 0 : 1)), 5 - (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1)))).getField("setCheckable").get(null)).getText().toString().replaceAll("[^0-9]", "");
            // Country and country code are not read from input; they come from static String
            // fields found with getDeclaredField, which searches only the class's own fields and
            // not inherited ones.
            cardInfo.country = (String) ((Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 47 + ExpandableListView.getPackedPositionType(0L), 4 - ImageFormat.getBitsPerPixel(0))).getDeclaredField("ComponentActivity$2").get(null);
            cardInfo.countryCode = (String) ((Class) ReflectionLoader.loadClass((char) (21901 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1))), 47 - (ViewConfiguration.getLongPressTimeout() >> 16), 4 - (byte) KeyEvent.getModifierMetaStateMask())).getDeclaredField("setUiOptions").get(null);
            cardInfo.city = ((EditText) ((Class) ReflectionLoader.loadClass((char) (21902 - (Process.getElapsedCpuTime() < 0L ? -1 : (Process.getElapsedCpuTime() == 0L ? 0 : 1))), 47 + Color.argb(0, 0, 0, 0), 6 + MotionEvent.axisFromString(""))).getField("setHasDecor").get(null)).getText().toString().trim();
            // Metadata element with fixed values that do not depend on anything entered in the
            // form.
            Element element = new Element();
            element.stringValue = "string value";
            element.intValue = 123;
            element.booleanValue = true;
            // Links the parts in order: card details and metadata into the profile, then the
            // profile into the request as its payment method.
            paymentProfile.creditCard = cardInfo;
            paymentProfile.metadata = element;
            paymentRequest.paymentMethod = paymentProfile;
            // Delivers the request along with an int read from a static field of another
            // reflectively loaded class; getInt fails if that field is not an int-compatible
            // primitive.
            this.listener.onValueChanged(paymentRequest, ((Class) ReflectionLoader.loadClass((char) (21902 + TextUtils.lastIndexOf("", '0', 0)), 47 + View.resolveSize(0, 0), 6 + (byte) KeyEvent.getModifierMetaStateMask())).getField("RatingCompat").getInt(null));
        }
        } catch (Throwable thrown) {
            // Wraps every failure above, including the causes rethrown from invoke; rethrow never
            // returns, and the throw keyword here only tells the compiler that control does not
            // continue.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast is never checked at run time, so the original throwable
        // propagates unchanged and unwrapped; the RuntimeException return type exists only so
        // callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
