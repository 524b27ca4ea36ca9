/*
 * Keeps the e-gift payment form's row texts and its submit button in step with what the user has
 * typed. On each text change, onTextChanged looks up fourteen input views through static fields of
 * classes returned by ReflectionLoader.read and trims their text. It passes each value, prefixed
 * by a placeholder string from the activity's resources, to a static write(View, String) method
 * together with the matching row view. It then disables the submit button when a checked value is
 * empty; otherwise it asks a static read(CharSequence) method about the email value and enables or
 * disables the button from that answer. The constructor supplies the rows, the activity, the
 * button and the flag that picks between update-payment and continue strings, and any failure is
 * rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * TextWatcher whose only working callback is onTextChanged; it keeps no per-change state, so every
 * call rebuilds all row texts and the button state from the current view contents.
 */
public final class EgiftPaymentTextWatcher implements TextWatcher {
    /**
     * Row view that receives the card-number text; like the other layout fields it is only handed
     * to write, never read or changed directly here.
     */
    private LinearLayout cardNumberLayout;
    /**
     * Used only for getResources(), to load the placeholder and button strings, so it must be
     * non-null before the first text change.
     */
    private Activity activity;
    private LinearLayout firstNameLayout;
    private RelativeLayout cvvLayout;
    private LinearLayout lastNameLayout;
    private LinearLayout emailLayout;
    private LinearLayout phoneLayout;
    private LinearLayout addressLayout;
    private LinearLayout streetLayout;
    private RelativeLayout stateLayout;
    private RelativeLayout countryLayout;
    private LinearLayout cityLayout;
    private LinearLayout zipLayout;
    /**
     * Chooses the update-payment strings when true and the continue strings when false, in both
     * the enabled and the disabled button states.
     */
    private boolean isUpdatingPayment;
    /**
     * Enabled or disabled, recoloured and given a new string through write at the end of every
     * onTextChanged call that does not fail earlier.
     */
    private TextView submitButton;

    /**
     * Parameters are positional and several share a type, so callers must keep this exact order:
     * card number row, activity, first name row, CVV row, last name, email, phone, address,
     * street, city, zip, then the state and country RelativeLayouts, the submit button and the
     * update flag. Swapping two LinearLayouts still compiles but sends each value's text to the
     * wrong row.
     */
    public EgiftPaymentTextWatcher(LinearLayout linearLayout, Activity activity, LinearLayout linearLayout2, RelativeLayout relativeLayout, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, boolean z) {
        this.cardNumberLayout = linearLayout;
        this.activity = activity;
        this.firstNameLayout = linearLayout2;
        this.cvvLayout = relativeLayout;
        this.lastNameLayout = linearLayout3;
        this.emailLayout = linearLayout4;
        this.phoneLayout = linearLayout5;
        this.addressLayout = linearLayout6;
        this.streetLayout = linearLayout7;
        this.cityLayout = linearLayout8;
        this.zipLayout = linearLayout9;
        this.stateLayout = relativeLayout2;
        this.countryLayout = relativeLayout3;
        this.submitButton = textView;
        this.isUpdatingPayment = z;
    }

    /**
     * Does nothing; the form is refreshed in onTextChanged instead.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    /**
     * Does nothing; the text before a change is never needed, because onTextChanged re-reads every
     * view after the change.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Ignores all four arguments: rather than using the changed text or range, it re-reads every
     * input view, so one call refreshes the whole form whichever field changed. Each call costs
     * sixteen reflective field reads, fifteen write calls and, when every checked value is
     * present, one read call.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // One try covers the whole body so that checked reflection exceptions, and anything
        // rethrown by the inner catch blocks, reach rethrow below, because TextWatcher methods
        // cannot declare checked exceptions.
        try {
            // Card number value. The field is read with get(null), so it must be static, declared
            // on the returned class itself (getDeclaredField ignores inherited fields), reachable
            // without setAccessible and holding an EditText. Otherwise reflection or the cast
            // throws, and the update stops before any write. trim() means a value of only spaces
            // counts as empty later.
            String str = ((EditText) ((Class<?>) ReflectionLoader.read((char) (TextUtils.getCapsMode("", 0, 0) + 21901), Gravity.getAbsoluteGravity(0, 0) + 47, TextUtils.getCapsMode("", 0, 0) + 5)).getDeclaredField("ImmLeaksCleaner").get(null)).getText().toString().trim();
            // This value is used only inside the ReflectionLoader.read arguments on the next line.
            float minVolume = AudioTrack.getMinVolume();
            // Expiry month value; it is cast to TextView rather than EditText, so any TextView
            // subclass in that field is accepted.
            String str2 = ((TextView) ((Class<?>) ReflectionLoader.read((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21901), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47, 6 - Long.signum(SystemClock.elapsedRealtimeNanos()))).getDeclaredField("setWindowTitle").get(null)).getText().toString().trim();
            // Year value, also read as a plain TextView.
            String str3 = ((TextView) ((Class<?>) ReflectionLoader.read((char) (TextUtils.getTrimmedLength("") + 21901), Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 46, (ViewConfiguration.getWindowTouchSlop() >> 8) + 5)).getDeclaredField("setOverlayMode").get(null)).getText().toString().trim();
            // CVV value (str4); it feeds the CVV row even though it is read before the first name.
            String str4 = ((EditText) ((Class<?>) ReflectionLoader.read((char) (Color.red(0) + 21901), Color.green(0) + 47, 5 - View.combineMeasuredStates(0, 0))).getDeclaredField("Keep").get(null)).getText().toString().trim();
            // First name value (str5).
            String str5 = ((EditText) ((Class<?>) ReflectionLoader.read((char) (21901 - (Process.myPid() >> 22)), Process.getGidForName("") + 48, 6 - Long.signum(SystemClock.uptimeMillis()))).getDeclaredField("AppCompatViewInflater").get(null)).getText().toString().trim();
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Last name value (str6).
            String str6 = ((EditText) ((Class<?>) ReflectionLoader.read((char) (21902 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), 47 - Color.blue(0), (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 5)).getDeclaredField("setBackgroundResource").get(null)).getText().toString().trim();
            // Email value (str7); besides its row text, it is the input to the read(CharSequence)
            // check further down.
            String str7 = ((EditText) ((Class<?>) ReflectionLoader.read((char) (21902 - Long.signum(Process.getElapsedCpuTime())), 47 - (ViewConfiguration.getFadingEdgeLength() >> 16), 5 - (ViewConfiguration.getTapTimeout() >> 16))).getDeclaredField("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable").get(null)).getText().toString().trim();
            // Phone value (str8).
            String str8 = ((EditText) ((Class<?>) ReflectionLoader.read((char) (21901 - Drawable.resolveOpacity(0, 0)), 47 - ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getWindowTouchSlop() >> 8) + 5)).getDeclaredField("setCheckable").get(null)).getText().toString().trim();
            // Address value (str9); it goes into the address row text and is not among the values
            // tested for emptiness below.
            String str9 = ((EditText) ((Class<?>) ReflectionLoader.read((char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 21900), TextUtils.indexOf("", "", 0) + 47, KeyEvent.normalizeMetaState(0) + 5)).getDeclaredField("PlaybackStateCompat$CustomAction").get(null)).getText().toString().trim();
            // Street value (str10).
            String str10 = ((EditText) ((Class<?>) ReflectionLoader.read((char) (21901 - Gravity.getAbsoluteGravity(0, 0)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47, TextUtils.getTrimmedLength("") + 5)).getDeclaredField("ParcelableVolumeInfo").get(null)).getText().toString().trim();
            // City value (str11).
            String str11 = ((EditText) ((Class<?>) ReflectionLoader.read((char) ((ViewConfiguration.getTapTimeout() >> 16) + 21901), View.combineMeasuredStates(0, 0) + 47, View.getDefaultSize(0, 0) + 5)).getDeclaredField("setHasDecor").get(null)).getText().toString().trim();
            // Zip value (str12), later spaced out character by character like the card number.
            String str12 = ((EditText) ((Class<?>) ReflectionLoader.read((char) (21901 - KeyEvent.keyCodeFromString("")), Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 46, 5 - (ViewConfiguration.getPressedStateDuration() >> 16))).getDeclaredField("setContentView").get(null)).getText().toString().trim();
            // State value, read as a TextView.
            String str13 = ((TextView) ((Class<?>) ReflectionLoader.read((char) (21901 - Color.green(0)), 47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 5 - Drawable.resolveOpacity(0, 0))).getDeclaredField("setShowingForActionMode").get(null)).getText().toString().trim();
            // Country value, read as a TextView; from here on every value is a non-null trimmed
            // String.
            String str14 = ((TextView) ((Class<?>) ReflectionLoader.read((char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16)), 46 - TextUtils.indexOf("", '0'), 5 - Color.green(0))).getDeclaredField("setWindowCallback").get(null)).getText().toString().trim();

            // Worked example: a card number of "1234" becomes " 1 2 3 4 " after replace("", " ")
            // and "1 2 3 4" after trim, giving placeholder + " 1 2 3 4". An empty value becomes "
            // " and then "", so the text is the placeholder followed by a single space.
            LinearLayout linearLayout = this.cardNumberLayout;
            // Every character of the card number is separated by a space
            String basicText = new StringBuilder().append(this.activity.getResources().getString(R.string.e_gift_card_payment_info_screen_card_number_place_holder)).append(" ").append(str.replace("", " ").trim()).toString();
            // Every write call below follows this pattern: a two-element argument array, a static
            // method looked up by name and parameter types, and invoke with a null receiver.
            try {
                // Index 0 must be the view and index 1 the text, matching the write(View, String)
                // parameter order; reversing them makes invoke throw IllegalArgumentException.
                Object[] objArr = new Object[2];
                objArr[1] = basicText;
                objArr[0] = linearLayout;
                ((Class<?>) ReflectionLoader.read((char) (Color.argb(0, 0, 0, 0) + 21901), 47 - TextUtils.getTrimmedLength(""), TextUtils.getCapsMode("", 0, 0) + 5)).getMethod("write", View.class, String.class).invoke(null, objArr);
            } catch (Throwable thrown) {
                // Method.invoke wraps an exception thrown inside write in
                // InvocationTargetException, and unwrapping it surfaces the real error. A
                // throwable with no cause is rethrown unchanged. Either way the remaining writes
                // and the button update are skipped.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Reached when there is no cause; the outer catch then rethrows it unchecked.
                throw thrown;
            }

            // Unlike most rows, the expiry month text goes to a view taken from a static field
            // rather than one passed to the constructor. It is typed Object, so if the field does
            // not hold a View, invoke throws IllegalArgumentException, which has no cause and is
            // rethrown as is.
            Object expiryMonthView = ((Class<?>) ReflectionLoader.read((char) (Long.signum(SystemClock.elapsedRealtimeNanos()) + 21900), 46 - ExpandableListView.getPackedPositionChild(0L), Long.signum(Process.getElapsedCpuTime()) + 4)).getDeclaredField("setActionBarVisibilityCallback").get(null);
            // The month is appended as typed, without the per-character spacing used for the card
            // number and zip.
            String basicText2 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_expiry_month_placeholder)).append(" ").append(str2).toString();
            try {
                Object[] objArr2 = new Object[2];
                objArr2[1] = basicText2;
                objArr2[0] = expiryMonthView;
                // The result is used only inside the ReflectionLoader.read arguments on the next
                // line.
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ReflectionLoader.read((char) (KeyEvent.normalizeMetaState(0) + 21901), 47 - View.getDefaultSize(0, 0), 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("write", View.class, String.class).invoke(null, objArr2);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The year text likewise targets a view from a static field, with the same requirement
            // that it hold a View.
            Object yearView = ((Class<?>) ReflectionLoader.read((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21901), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47, Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 4)).getDeclaredField("setMenu").get(null);
            // Like the month, the year is appended without spacing.
            String basicText3 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_year_placeholder)).append(" ").append(str3).toString();
            try {
                Object[] objArr3 = new Object[2];
                objArr3[1] = basicText3;
                objArr3[0] = yearView;
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ReflectionLoader.read((char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), TextUtils.getTrimmedLength("") + 47, 6 - Long.signum(SystemClock.uptimeMillis()))).getMethod("write", View.class, String.class).invoke(null, objArr3);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // Each remaining row repeats the card-number steps: load the placeholder, append a
            // space and the trimmed value, then pass row and text to write. Rows are written in a
            // fixed order, so a failure partway leaves earlier rows updated and later rows with
            // their previous text.
            LinearLayout linearLayout2 = this.firstNameLayout;
            String basicText4 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_first_name_placeholder)).append(" ").append(str5).toString();
            try {
                Object[] objArr4 = new Object[2];
                objArr4[1] = basicText4;
                objArr4[0] = linearLayout2;
                ((Class<?>) ReflectionLoader.read((char) (21900 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47, 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("write", View.class, String.class).invoke(null, objArr4);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The CVV row gets str4 even though it is written after the first name row.
            RelativeLayout relativeLayout = this.cvvLayout;
            String basicText5 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_cvv_placeholder)).append(" ").append(str4).toString();
            try {
                Object[] objArr5 = new Object[2];
                objArr5[1] = basicText5;
                objArr5[0] = relativeLayout;
                ((Class<?>) ReflectionLoader.read((char) (21900 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), (ViewConfiguration.getFadingEdgeLength() >> 16) + 47, View.MeasureSpec.makeMeasureSpec(0, 0) + 5)).getMethod("write", View.class, String.class).invoke(null, objArr5);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The last name text uses str6.
            LinearLayout linearLayout3 = this.lastNameLayout;
            String basicText6 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_last_name_placeholder)).append(" ").append(str6).toString();
            try {
                Object[] objArr6 = new Object[2];
                objArr6[1] = basicText6;
                objArr6[0] = linearLayout3;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ReflectionLoader.read((char) (21901 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), View.resolveSize(0, 0) + 47, 5 - ExpandableListView.getPackedPositionType(0L))).getMethod("write", View.class, String.class).invoke(null, objArr6);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The email row shows the trimmed email even when the later check rejects it.
            LinearLayout linearLayout4 = this.emailLayout;
            String basicText7 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_email_address_placeholder)).append(" ").append(str7).toString();
            try {
                Object[] objArr7 = new Object[2];
                objArr7[1] = basicText7;
                objArr7[0] = linearLayout4;
                ((Class<?>) ReflectionLoader.read((char) ((ViewConfiguration.getTapTimeout() >> 16) + 21901), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47, Gravity.getAbsoluteGravity(0, 0) + 5)).getMethod("write", View.class, String.class).invoke(null, objArr7);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The phone text uses str8 unchanged.
            LinearLayout linearLayout5 = this.phoneLayout;
            String basicText8 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_phone_number_placeholder)).append(" ").append(str8).toString();
            try {
                Object[] objArr8 = new Object[2];
                objArr8[1] = basicText8;
                objArr8[0] = linearLayout5;
                ((Class<?>) ReflectionLoader.read((char) (21901 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 47, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5)).getMethod("write", View.class, String.class).invoke(null, objArr8);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The address text uses str9.
            LinearLayout linearLayout6 = this.addressLayout;
            String basicText9 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_address_placeholder)).append(" ").append(str9).toString();
            try {
                Object[] objArr9 = new Object[2];
                objArr9[1] = basicText9;
                objArr9[0] = linearLayout6;
                ((Class<?>) ReflectionLoader.read((char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 21900), (ViewConfiguration.getPressedStateDuration() >> 16) + 47, 4 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("write", View.class, String.class).invoke(null, objArr9);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The street text uses str10.
            LinearLayout linearLayout7 = this.streetLayout;
            String basicText10 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_street_placeholder)).append(" ").append(str10).toString();
            try {
                Object[] objArr10 = new Object[2];
                objArr10[1] = basicText10;
                objArr10[0] = linearLayout7;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ReflectionLoader.read((char) (View.getDefaultSize(0, 0) + 21901), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5)).getMethod("write", View.class, String.class).invoke(null, objArr10);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The city text uses str11.
            LinearLayout linearLayout8 = this.cityLayout;
            String basicText11 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_city_placeholder)).append(" ").append(str11).toString();
            try {
                Object[] objArr11 = new Object[2];
                objArr11[1] = basicText11;
                objArr11[0] = linearLayout8;
                ((Class<?>) ReflectionLoader.read((char) (TextUtils.indexOf("", '0') + 21902), TextUtils.getOffsetAfter("", 0) + 47, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5)).getMethod("write", View.class, String.class).invoke(null, objArr11);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // Example: zip "02139" becomes "0 2 1 3 9", so the text is placeholder + " 0 2 1 3 9";
            // an empty zip leaves just the placeholder and a space.
            LinearLayout linearLayout9 = this.zipLayout;
            // Every character of the zip code is separated by a space
            String basicText12 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_zip_placeholder)).append(" ").append(str12.replace("", " ").trim()).toString();
            try {
                Object[] objArr12 = new Object[2];
                objArr12[1] = basicText12;
                objArr12[0] = linearLayout9;
                float length = PointF.length(0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ReflectionLoader.read((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21901), 46 - TextUtils.indexOf("", '0', 0), 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("write", View.class, String.class).invoke(null, objArr12);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The state and country rows are RelativeLayouts, which write accepts because it takes
            // any View.
            RelativeLayout relativeLayout2 = this.stateLayout;
            String basicText13 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_state_placeholder)).append(" ").append(str13).toString();
            try {
                Object[] objArr13 = new Object[2];
                objArr13[1] = basicText13;
                objArr13[0] = relativeLayout2;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ReflectionLoader.read((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 21901), 48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), Color.argb(0, 0, 0, 0) + 5)).getMethod("write", View.class, String.class).invoke(null, objArr13);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The country row is the last write before the button update.
            RelativeLayout relativeLayout3 = this.countryLayout;
            String basicText14 = new StringBuilder().append(this.activity.getResources().getString(R.string.egift_card_payment_info_screen_country_placeholder)).append(" ").append(str14).toString();
            try {
                Object[] objArr14 = new Object[2];
                objArr14[1] = basicText14;
                objArr14[0] = relativeLayout3;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ReflectionLoader.read((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21900), KeyEvent.keyCodeFromString("") + 47, (byte) KeyEvent.getModifierMetaStateMask() + 6)).getMethod("write", View.class, String.class).invoke(null, objArr14);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The || chain stops at the first empty value, so the email check below runs only when
            // every listed value is non-empty. Because each value was trimmed, input of only
            // spaces counts as empty. Example: every field filled except a blank phone leads here
            // and disables the button.
            if (str.equals("") || str2.equals("") || str3.equals("") || str4.equals("") || str5.equals("") || str6.equals("") || str7.equals("") || str8.equals("") || str10.equals("") || str11.equals("") || str12.equals("") || str13.equals("") || str14.equals("")) {
                // The button is disabled and greyed before the string write, so it is already
                // disabled even if that write fails.
                this.submitButton.setEnabled(false);
                this.submitButton.setBackgroundResource(R.color.low_contrast_color);
                // Only the string passed to write differs between the two modes; the enabled state
                // and colour are the same.
                if (this.isUpdatingPayment) {
                    TextView textView = this.submitButton;
                    // Handed to write with the button, the same way row texts reach their rows.
                    String label = this.activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_update_payment_button_disabled);
                    try {
                        Object[] objArr15 = new Object[2];
                        objArr15[1] = label;
                        objArr15[0] = textView;
                        float firstMinVolume = AudioTrack.getMinVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float secondMinVolume = AudioTrack.getMinVolume();
                        ((Class<?>) ReflectionLoader.read((char) ((firstMinVolume > 0.0F ? 1 : firstMinVolume == 0.0F ? 0 : -1) + 21901), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46, (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1) + 5)).getMethod("write", View.class, String.class).invoke(null, objArr15);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } else {
                    // Continue-mode counterpart of the disabled string above.
                    TextView textView2 = this.submitButton;
                    String label2 = this.activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_continue_button_disabled);
                    try {
                        Object[] objArr16 = new Object[2];
                        objArr16[1] = label2;
                        objArr16[0] = textView2;
                        ((Class<?>) ReflectionLoader.read((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21901), View.combineMeasuredStates(0, 0) + 47, 4 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)))).getMethod("write", View.class, String.class).invoke(null, objArr16);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            } else {
                // Declared outside the try so the result stays in scope after it; the try either
                // assigns it or throws.
                boolean isEmailValid;
                try {
                    // The single-element array supplies the one CharSequence parameter of read.
                    Object[] objArr17 = {str7};
                    // read is static, and its Boolean result is unboxed on assignment. A null
                    // return would throw NullPointerException inside this try; that has no cause
                    // and is rethrown unchanged.
                    isEmailValid = (Boolean) ((Class<?>) ReflectionLoader.read((char) ((ViewConfiguration.getTouchSlop() >> 8) + 21901), Color.rgb(0, 0, 0) + 16777263, ExpandableListView.getPackedPositionChild(0L) + 6)).getMethod("read", CharSequence.class).invoke(null, objArr17);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The button is enabled only when every checked value is present and the check
                // returns true.
                if (isEmailValid) {
                    // Enabling and recolouring happen before the string write, as in the disabled
                    // branches.
                    this.submitButton.setEnabled(true);
                    this.submitButton.setBackgroundResource(R.color.primary_color);
                    // Picks the update-payment or continue string for the enabled button.
                    if (this.isUpdatingPayment) {
                        TextView textView3 = this.submitButton;
                        String label3 = this.activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_update_payment_button);
                        try {
                            Object[] objArr18 = new Object[2];
                            objArr18[1] = label3;
                            objArr18[0] = textView3;
                            ((Class<?>) ReflectionLoader.read((char) (21901 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), TextUtils.getOffsetAfter("", 0) + 47, 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("write", View.class, String.class).invoke(null, objArr18);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } else {
                        TextView textView4 = this.submitButton;
                        String label4 = this.activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_continue_button);
                        try {
                            Object[] objArr19 = new Object[2];
                            objArr19[1] = label4;
                            objArr19[0] = textView4;
                            ((Class<?>) ReflectionLoader.read((char) (Gravity.getAbsoluteGravity(0, 0) + 21901), 47 - (ViewConfiguration.getScrollBarSize() >> 8), View.resolveSize(0, 0) + 5)).getMethod("write", View.class, String.class).invoke(null, objArr19);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                } else {
                    // Same disabled colour and strings as the empty-value branch, so a rejected
                    // email and a missing value look the same on the button.
                    this.submitButton.setEnabled(false);
                    this.submitButton.setBackgroundResource(R.color.low_contrast_color);
                    // As in the empty-value branch, the flag picks only the string.
                    if (this.isUpdatingPayment) {
                        TextView textView5 = this.submitButton;
                        String label5 = this.activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_update_payment_button_disabled);
                        try {
                            Object[] objArr20 = new Object[2];
                            objArr20[1] = label5;
                            objArr20[0] = textView5;
                            ((Class<?>) ReflectionLoader.read((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21901), 47 - TextUtils.getTrimmedLength(""), 5 - TextUtils.indexOf("", "", 0, 0))).getMethod("write", View.class, String.class).invoke(null, objArr20);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } else {
                        TextView textView6 = this.submitButton;
                        String label6 = this.activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_continue_button_disabled);
                        try {
                            Object[] objArr21 = new Object[2];
                            objArr21[1] = label6;
                            objArr21[0] = textView6;
                            ((Class<?>) ReflectionLoader.read((char) (TextUtils.indexOf("", "") + 21901), AndroidCharacter.getMirror('0') - 1, 5 - View.MeasureSpec.getMode(0))).getMethod("write", View.class, String.class).invoke(null, objArr21);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping. The throw keyword tells the compiler this catch never
            // completes normally, even though rethrow itself always throws.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable, checked or not,
        // propagates unchanged. At the call site T is inferred as RuntimeException, so no throws
        // clause is needed. The method never returns; its RuntimeException return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
