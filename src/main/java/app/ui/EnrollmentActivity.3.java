package app.ui;

import android.content.Context;
import android.graphics.ImageFormat;
import android.location.Location;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.ArrayList;

public class EnrollmentActivity extends BaseActivity {
    // Encoded data for decode()
    static byte[] key = {37, 71, -81, -11, 64, 5, 6, 22, -4, 32, 2, 19, 12, -65, 58, 47, 12, 19, 1};
    private EditText cardNumberField, expiryDateField,  cardHolderField, addressField, cityField;
    private TextView submitButton, stateView;
    private EditText zipField, cvvField;
    EditText yearField;
    private LocationRequester locationRequester;
    StateAdapter adapter;
    private ImageView cvvToggleIcon;

    public final class FocusListener implements View.OnFocusChangeListener {
        private EnrollmentActivity activity;

        public FocusListener() {
            activity = EnrollmentActivity.this;
        }

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (view instanceof EditText) {
                // The input mode is set only when focus moves on an edit field; any view still
                // reaches handleFieldFocus.
                activity.getWindow().setSoftInputMode(5);
            }
            activity.handleFieldFocus(view);
        }
    }

    final void requestLocation() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Integrity check: abort when the computed values disagree
        if (applicationContext != null) {
            CheckResult checkResult = IntegrityCheck.verify(new ContextSource(applicationContext), 0);
            int expected = checkResult.expected();
            // With no application context the check is skipped and the request goes ahead.
            if (checkResult.actual() != expected) {
                new ArrayList<>().add(checkResult.details());
                throw new IntegrityException("1563995394");
            }
        }
        // A SecurityException from the request is printed and swallowed, leaving no pending task
        // set.
        try {
            LocationRequester requester = new LocationRequester(this);
            // The requester is kept in a field while its result is pending.
            locationRequester = requester;
            EnrollmentActivity activity = this;
            requester.fetch(new LocationQuery(requester)).addListener(this, new ResultListener() {
                @Override
                public final void onResult(java.lang.Object result) {
                    Location location = (Location) result;
                    // Only fixes with both coordinates above 0.1 start a lookup, so every negative
                    // latitude or longitude, and a point near zero, takes the fallback task as a
                    // null location does.
                    if (location != null && !(location.getLatitude() <= 0.1) && !(location.getLongitude() <= 0.1)) {
                        EnrollmentActivity.setPendingTask(activity,
                                activity.new LocationLookupTask(location).execute(new Location[0]));
                        return;
                    }
                    EnrollmentActivity.setPendingTask(activity, activity.new FallbackTask().execute(new Void[0]));
                }
            });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables submit and returns true only when every field is filled; otherwise submit is
     * disabled and false returned.
     */
    private boolean validateFields(View v) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        boolean result = false;
        // Integrity check: abort when the computed values disagree
        if (applicationContext != null) {
            CheckResult checkResult = IntegrityCheck.verify(new ContextSource(applicationContext), 0);
            int expected = checkResult.expected();
            if (checkResult.actual() != expected) {
                new ArrayList<>().add(checkResult.details());
                throw new IntegrityException("-1851979883");
            }
        }
        // The order here must match nameArr below, since the two are read by the same index.
        int[] idArr = new int[] {
                cardNumberField.getId(),
                expiryDateField.getId(),
                yearField.getId(),
                cvvField.getId(),
                cardHolderField.getId(),
                addressField.getId(),
                cityField.getId(),
                stateView.getId(),
                zipField.getId()
        };
        java.lang.String[] nameArr = new java.lang.String[] {
                "CardNumber",
                decode((byte) (key[18] - 1), (byte) -key[18], (byte) (-key[18] + 1)),
                "Year",
                "CVV",
                "CardHolderName",
                "address",
                "City",
                "State",
                "ZIP"
        };
        // An empty result means all nine fields hold non-blank text.
        if (findEmptyFields(idArr, nameArr, v).equals("")) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
            result = true;
        } else {
            disableSubmit();
        }
        // State is refreshed on both outcomes.
        refreshState();
        return result;
    }

    private static java.lang.String findEmptyFields(int[] idArr, java.lang.String[] nameArr, View view) {
        StringBuilder fields = new StringBuilder();

        // The bound is fixed at 9, so both arrays need at least nine entries, with idArr[i] paired
        // to nameArr[i].
        for (int i = 0; i < 9; i++) {
            // A null lookup fails both instanceof tests and is skipped, so an id missing from the
            // view counts as filled.
            View v = view.findViewById(idArr[i]);

            // EditText extends TextView, so this branch must come first to be taken for edit
            // fields.
            if (v instanceof EditText) {
                // Trimming makes a field of only spaces count as empty.
                java.lang.String text = ((EditText) v).getText().toString().trim();
                if (text.equals("")) {
                    // Names are joined by newlines with no leading separator, e.g. "CVV\nZIP" when
                    // those two are blank.
                    if (fields.toString().equals("")) {
                        fields.append(nameArr[i]);
                    } else {
                        fields.append("\n").append(nameArr[i]);
                    }
                }
            } else if (v instanceof TextView) {
                java.lang.String text = ((TextView) v).getText().toString().trim();
                if (text.equals("")) {
                    if (fields.toString().equals("")) {
                        fields.append(nameArr[i]);
                    } else {
                        fields.append("\n").append(nameArr[i]);
                    }
                }
            }
        }
        return fields.toString();
    }

    private void disableSubmit() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Integrity check: abort when the computed values disagree
        if (applicationContext != null) {
            CheckResult checkResult = IntegrityCheck.verify(new ContextSource(applicationContext), 0);
            int expected = checkResult.expected();
            if (checkResult.actual() != expected) {
                new ArrayList<>().add(checkResult.details());
                throw new IntegrityException("622631868");
            }
        }
        // The button is disabled and restyled together so look and state stay in step.
        submitButton.setEnabled(false);
        submitButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
    }

    public void onCvvToggle(View view) {
        try {
            // The match is on the exact simple name, so a subclass or any other transformation
            // method takes the else branch.
            if (cvvField.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                java.lang.String contentDescription = getResources().getString(R.string.ada_label_for_password_complexity_eye_icon_is_hidden);
                // Static write(View, String) on a class resolved at runtime
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = contentDescription;
                    args[0] = view;
                    ((java.lang.Class) ClassLookup.find((char) (TextUtils.indexOf("", "", 0) + 21901),
                            46 - ImageFormat.getBitsPerPixel(0), 5 - TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    // The cause is rethrown so the error raised inside write surfaces rather than
                    // the reflective wrapper around it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Activated means the CVV is now shown as plain text.
                cvvToggleIcon.setActivated(true);
                cvvField.setTransformationMethod(new SingleLineTransformationMethod());
            } else {
                java.lang.String contentDescription = getResources().getString(R.string.ada_label_for_password_complexity_eye_icon_is_shown);
                // Static write(View, String) on a class resolved at runtime
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = contentDescription;
                    args[0] = view;
                    ((java.lang.Class) ClassLookup.find((char) (21901 - (ViewConfiguration.getScrollBarSize() >> 8)),
                            47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cvvToggleIcon.setActivated(false);
                cvvField.setTransformationMethod(new PasswordTransformationMethod());
            }
            // Swapping the transformation method leaves the cursor unplaced, so it goes after the
            // last character, e.g. index 3 for a three-digit code.
            cvvField.setSelection(cvvField.getText().length());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
