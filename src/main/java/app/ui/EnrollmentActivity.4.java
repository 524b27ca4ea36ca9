package app.ui;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Enrollment form screen. Each form row is a RelativeLayout paired with an input field, and the
 * row's accessibility description is built from that field's current text.
 */
public class EnrollmentActivity extends BaseActivity {

    private RelativeLayout address1View;
    private EditText address1Input;
    private RelativeLayout address2View;
    private EditText address2Input;
    private RelativeLayout cvvView;
    private RelativeLayout cityView;
    private EditText cityInput;
    RelativeLayout yearView;
    private RelativeLayout expMonthView;
    private RelativeLayout cardHolderView;
    private RelativeLayout cardNumberView;
    private EditText cardNumberInput;
    private EditText expMonthInput;
    EditText yearInput;
    private EditText cardHolderInput;
    private RelativeLayout favStoreView;
    private EditText cvvInput;
    private RelativeLayout stateView;
    private RelativeLayout zipView;
    private EditText favStoreInput;
    private TextView stateInput;
    private EditText zipInput;

    // Sets the accessibility description of each form row: the entered value, or the field's label when empty.
    private void describeFields() {
        // Rows are described in a fixed order, from card number to zip. If one row's call throws,
        // the rows after it keep their previous descriptions.
        try {
            String str;
            RelativeLayout relativeLayout;
            // Only an exactly empty value gets the resource label. Whitespace-only input counts as
            // entered, and after trim it gives an empty description.
            if (this.cardNumberInput.getText().toString().equals("")) {
                relativeLayout = this.cardNumberView;
                str = getResources().getString(R.string.ada_label_card_number);
                // Each row resolves a class through ReflectionLoader.read and calls its method by
                // name with the row, the description, a hint string and false. The null receiver
                // in invoke means the method must be static, or invoke throws
                // NullPointerException.
                try {
                    char c = (char) (21901 - Drawable.resolveOpacity(0, 0));
                    float length = PointF.length(0.0f, 0.0f);
                    ((Class) ReflectionLoader.read(c, 47 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), KeyEvent.normalizeMetaState(0) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    // Method.invoke wraps anything the called method throws in an
                    // InvocationTargetException. Rethrowing the cause passes on the original
                    // exception, while a failure in the lookup itself has no cause and is rethrown
                    // as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                relativeLayout = this.cardNumberView;
                // replace("", " ") puts a space before, between and after every character, and
                // trim drops the two outer ones. For example "4111" becomes "4 1 1 1", so the
                // number is read out digit by digit rather than as one large number.
                str = this.cardNumberInput.getText().toString().replace("", " ").trim();
                try {
                    ((Class) ReflectionLoader.read((char) (Drawable.resolveOpacity(0, 0) + 21901), TextUtils.getOffsetBefore("", 0) + 47, 5 - View.MeasureSpec.getSize(0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (this.expMonthInput.getText().toString().equals("")) {
                relativeLayout = this.expMonthView;
                str = getResources().getString(R.string.ada_label_exp_month);
                try {
                    float length = PointF.length(0.0f, 0.0f);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ReflectionLoader.read((char) (21901 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)), (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 47, 5 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                relativeLayout = this.expMonthView;
                // The entered month is passed through as typed, apart from trimming, so the
                // description matches what the field shows.
                str = this.expMonthInput.getText().toString().trim();
                try {
                    ((Class) ReflectionLoader.read((char) (TextUtils.indexOf("", "", 0, 0) + 21901), View.MeasureSpec.getMode(0) + 47, 5 - View.MeasureSpec.getSize(0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The year row uses a choose-year label when empty, as with the other rows that take a
            // picked value rather than typed text.
            if (this.yearInput.getText().toString().equals("")) {
                relativeLayout = this.yearView;
                str = getResources().getString(R.string.ada_label_choose_year);
                try {
                    char c = (char) (TextUtils.getOffsetBefore("", 0) + 21901);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ReflectionLoader.read(c, 47 - (degrees > 0.0d ? 1 : degrees == 0.0d ? 0 : -1), View.getDefaultSize(0, 0) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                relativeLayout = this.yearView;
                str = this.yearInput.getText().toString().trim();
                try {
                    ((Class) ReflectionLoader.read((char) (21901 - (ViewConfiguration.getScrollBarSize() >> 8)), 47 - (ViewConfiguration.getWindowTouchSlop() >> 8), 5 - TextUtils.getTrimmedLength(""))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (this.cvvInput.getText().toString().equals("")) {
                relativeLayout = this.cvvView;
                str = getResources().getString(R.string.ada_label_cvv);
                try {
                    char c = (char) (MotionEvent.axisFromString("") + 21902);
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ReflectionLoader.read(c, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 46, ExpandableListView.getPackedPositionType(0L) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                relativeLayout = this.cvvView;
                // For the CVV the description never contains the entered digits, only the hint and
                // the count. For example, hint "CVV" with three digits entered gives "CVV 3
                // Characters". The field must have a hint set, or getHint() returns null and
                // toString throws NullPointerException.
                str = new StringBuilder().append(this.cvvInput.getHint().toString()).append(" ").append(Integer.toString(this.cvvInput.getText().length())).append(" Characters").toString();
                try {
                    char c = (char) (21901 - KeyEvent.getDeadChar(0, 0));
                    int i = 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float length = PointF.length(0.0f, 0.0f);
                    ((Class) ReflectionLoader.read(c, i, 5 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, " Editbox double tap to edittext", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (this.cardHolderInput.getText().toString().equals("")) {
                relativeLayout = this.cardHolderView;
                // Unlike the other labels, the card holder label is trimmed before use, so spaces
                // at either end of the resource text are not read out.
                str = getResources().getString(R.string.ada_label_card_holder).trim();
                try {
                    ((Class) ReflectionLoader.read((char) (ImageFormat.getBitsPerPixel(0) + 21902), 46 - MotionEvent.axisFromString(""), TextUtils.indexOf("", "", 0, 0) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                relativeLayout = this.cardHolderView;
                // The second trim finds nothing left to remove, so the result is the same as a
                // single trim.
                str = this.cardHolderInput.getText().toString().trim().trim();
                try {
                    ((Class) ReflectionLoader.read((char) (TextUtils.getOffsetAfter("", 0) + 21901), 47 - Color.green(0), android.os.Process.getGidForName("") + 6)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, " Editbox double tap to edittext", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (this.favStoreInput.getText().toString().equals("")) {
                relativeLayout = this.favStoreView;
                str = getResources().getString(R.string.ada_label_fav_store);
                try {
                    ((Class) ReflectionLoader.read((char) (-16755315 - Color.rgb(0, 0, 0)), 47 - TextUtils.getOffsetAfter("", 0), View.combineMeasuredStates(0, 0) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                relativeLayout = this.favStoreView;
                str = this.favStoreInput.getText().toString().trim();
                try {
                    float length = PointF.length(0.0f, 0.0f);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ReflectionLoader.read((char) ((length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 21901), (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 48, 53 - android.text.AndroidCharacter.getMirror('0'))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, " Editbox double tap to edittext", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (this.address1Input.getText().toString().equals("")) {
                relativeLayout = this.address1View;
                str = getResources().getString(R.string.ada_label_enter_address);
                try {
                    char c = (char) (21901 - Color.argb(0, 0, 0, 0));
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    ((Class) ReflectionLoader.read(c, 47 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), 5 - Drawable.resolveOpacity(0, 0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                relativeLayout = this.address1View;
                str = this.address1Input.getText().toString().trim();
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ReflectionLoader.read((char) (21901 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)), 47 - View.MeasureSpec.getSize(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, " Editbox double tap to edittext", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (this.address2Input.getText().toString().equals("")) {
                relativeLayout = this.address2View;
                str = getResources().getString(R.string.ada_label_enter_address2);
                try {
                    char c = (char) (21901 - ExpandableListView.getPackedPositionType(0L));
                    int i = 47 - View.resolveSizeAndState(0, 0, 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ReflectionLoader.read(c, i, (degrees > 0.0d ? 1 : degrees == 0.0d ? 0 : -1) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                relativeLayout = this.address2View;
                str = this.address2Input.getText().toString().trim();
                try {
                    ((Class) ReflectionLoader.read((char) (Color.rgb(0, 0, 0) + 16799117), TextUtils.indexOf("", '0', 0) + 48, TextUtils.getTrimmedLength("") + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (this.cityInput.getText().toString().equals("")) {
                relativeLayout = this.cityView;
                str = getResources().getString(R.string.ada_label_enter_city);
                try {
                    ((Class) ReflectionLoader.read((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21901), (ViewConfiguration.getWindowTouchSlop() >> 8) + 47, 4 - TextUtils.lastIndexOf("", '0'))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                relativeLayout = this.cityView;
                str = this.cityInput.getText().toString().trim();
                try {
                    long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class) ReflectionLoader.read((char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 21900), 47 - TextUtils.getOffsetBefore("", 0), 5 - Color.red(0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The state value is shown in a TextView rather than an EditText, but the same empty
            // test and trim apply to its text.
            if (this.stateInput.getText().toString().equals("")) {
                relativeLayout = this.stateView;
                str = getResources().getString(R.string.ada_label_choose_state);
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ReflectionLoader.read((char) (21902 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)), TextUtils.lastIndexOf("", '0', 0) + 48, 5 - View.MeasureSpec.getSize(0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                relativeLayout = this.stateView;
                str = this.stateInput.getText().toString().trim();
                try {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ReflectionLoader.read((char) (21902 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)), 46 - android.os.Process.getGidForName(""), 5 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (this.zipInput.getText().toString().equals("")) {
                relativeLayout = this.zipView;
                str = getResources().getString(R.string.ada_label_enter_zip);
                try {
                    ((Class) ReflectionLoader.read((char) (21901 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), android.text.AndroidCharacter.getMirror('0') - 1, 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                    // Returning here ends the method once the empty zip label is set, so the
                    // entered-value call after this block runs only when the zip field has text.
                    return;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Reached only when the zip field is not empty. It plays the part of the else branch
            // used by the other rows.
            relativeLayout = this.zipView;
            str = this.zipInput.getText().toString().trim();
            try {
                ((Class) ReflectionLoader.read((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21901), Color.argb(0, 0, 0, 0) + 47, Color.argb(0, 0, 0, 0) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext", Boolean.valueOf(false)});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable e) {
            // The inner blocks rethrow causes of any Throwable type, checked ones included. The
            // method has no throws clause, so every such failure has to be caught here and passed
            // through rethrow.
            throw rethrow(e);
        }
    }

}
