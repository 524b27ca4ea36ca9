/*
 * Lets the user set a gratuity for the current order and then either returns it to the caller as
 * an activity result or sends it as a request through a reflectively built helper. onCreate runs
 * integrity checks, reads the stored screen size and the intent extras, sizes every view as a
 * fraction of the screen, and chooses between a saved-card list and a single payment label. The
 * percentage buttons fill the amount field from subTotal through applyPercent, while the continue
 * button validates the amount, shows a dialog and returns or sends the tip. onSuccess and onError,
 * the TaggedCallback methods, close that dialog through dismissDialogs and act on the reply.
 * designOneEnabled and dialogEnabled decide which dialog is shown and which is later dismissed, so
 * both sides must test them the same way.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TaggedCallback so it can be handed to helper as its callback, and
 * View.OnClickListener so one onClick serves the home, three percentage and continue views.
 */
@SuppressWarnings("unchecked")
public class AddTipActivity extends SlideMenuActivity implements TaggedCallback, View.OnClickListener {


    /**
     * Built reflectively in onCreate with this activity as both Context and TaggedCallback plus
     * the class simple name; onClick invokes its request methods for non-catering and catering
     * tips.
     */
    private Object helper;
    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImageView;
    private TextView slideMenuTitleTextView;
    private ImageView slideMenuHomeImageView;
    private TextView tipTextView;
    private RelativeLayout tipContentLayout;
    private TextView tipDollarTextView;
    EditText tipValueEditText;
    private TextView firstTipValueTextView;
    private TextView secondTipValueTextView;
    private TextView thirdTipValueTextView;
    /**
     * Read from preferences with a default of 0; every size computed in onCreate is a fraction of
     * these two, so absent values make all of those sizes 0.
     */
    private int screenWidth;
    private int screenHeight;
    private TextView paymentMethodTextView;
    private RecyclerListView paymentRecyclerView;
    private PaymentTipAdapter paymentTipAdapter;
    private TextView continueTextView;
    private RelativeLayout tipCashContentLayout;
    private ImageView tipCashPaymentImageView;
    private TextView tipCashPaymentTextView;
    private View tipCashDividerView;
    /**
     * Percentages loaded from integer resources; applyPercent turns one into an amount, and a
     * value of 0 or less leaves its button showing the layout's own text.
     */
    private int firstTipValue = 0, secondTipValue = 0, thirdTipValue = 0;
    /**
     * Used only when the design-one dialog path is not taken; onClick shows it, and dismissDialogs
     * closes it and sets it back to null.
     */
    private ProgressDialog progressDialog;

    /**
     * Order subtotal as text from the launching intent; applyPercent parses it with Float.valueOf,
     * so it must be a plain decimal number such as "40.00".
     */
    private String subTotal = "";
    /**
     * Payment type from the intent, compared case-insensitively with "creditCard" and "cash" to
     * choose the payment section and its label.
     */
    private String paymentType = "";
    /**
     * Replaced by the intent extra, which can be null; a null or empty list hides the card list.
     */
    private ArrayList<String> savedCardList = new ArrayList<String>();
    /**
     * Set from a reflective call in onCreate; when true the payment section is hidden and onClick
     * sends the tip inside the stored catering request instead of as a plain amount.
     */
    private boolean isCatering = false;
    private PreferenceStore preferences;
    /**
     * Together with designOneEnabled, selects tipDialog over progressDialog; onClick and
     * dismissDialogs test the same pair so the dialog that is shown is the one that gets closed.
     */
    private boolean dialogEnabled;
    /**
     * Returned by a reflective factory in onCreate and possibly null; onClick and dismissDialogs
     * check for null before use.
     */
    private Dialog tipDialog;
    private boolean designOneEnabled;
    /**
     * Resource flag; when set, non-catering tips are handed back to the caller as an activity
     * result rather than sent through helper.
     */
    private boolean openDiningEnabled = false;
    /**
     * Limits the amount field to at most three integer digits and two decimals, so later parsing
     * only sees such text.
     */
    private InputFilter amountFilter = new AmountInputFilter();

    /**
     * The whole body runs inside one try so checked exceptions from reflection or the integrity
     * checks leave through sneakyThrow unchanged instead of being wrapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: abort when the stored and computed values differ
            Context baseContext = getBaseContext();
            // A null base or application context skips the check rather than failing; the same
            // guard precedes every check in this class.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // read is given this object's hashCode; the check passes only when the result's
                // actual and expected values agree.
                CheckResult check = ContextHolder.read(appContext, hashCode());
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new IntegrityException("1748339835");
                }
            }
            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (appContext2 != null) {
                CheckResult check = ContextHolder.write(appContext2, 1748339835);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 512);
                    throw new IntegrityException("1748339835");
                }
            }
            Context baseContext3 = getBaseContext();
            Context appContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            String actualText = "";
            if (appContext3 != null) {
                // The count passed in is the number of files in the app's private files directory,
                // as listed by Context.fileList.
                EntryCheckResult entryCheck = ContextHolder.verifyEntries(appContext3, appContext3.fileList().length);
                int expected = entryCheck.expected();
                if (entryCheck.actual() != expected) {
                    List<String> entries = new ArrayList<>();
                    String expectedText;
                    // On mismatch, the expected and actual entry lists are each joined with ", "
                    // and wrapped in parentheses before throwing; a null list yields "()".
                    if (entryCheck.read() != null) {
                        Iterator<String> iterator = entryCheck.read().iterator();
                        expectedText = "";
                        while (iterator.hasNext()) {
                            expectedText = expectedText + iterator.next();
                            if (iterator.hasNext()) {
                                expectedText = expectedText + ", ";
                            }
                        }
                    } else {
                        expectedText = "";
                    }
                    entries.add("(" + expectedText + ")");
                    if (entryCheck.write() != null) {
                        Iterator<String> iterator = entryCheck.write().iterator();
                        while (iterator.hasNext()) {
                            actualText = actualText + iterator.next();
                            if (iterator.hasNext()) {
                                actualText = actualText + ", ";
                            }
                        }
                    }
                    entries.add("(" + actualText + ")");
                    throw new IntegrityException("1748339835");
                }
            }
            // super.onCreate and setContentView come only after all three checks pass, so a
            // mismatch stops the activity before any view exists.
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_add_tip);

            // PreferenceStore exposes sharedPreferences, which this class reads here and later for
            // BasketID and the catering request.
            this.preferences = new PreferenceStore(this);
            screenWidth = this.preferences.sharedPreferences.getInt("ScreenWidth", 0);
            screenHeight = this.preferences.sharedPreferences.getInt("ScreenHeight", 0);

            // Creates helper through the (Context, TaggedCallback, String) constructor of a class
            // resolved by ReflectionLoader.read.
            try {
                float minVolume = AudioTrack.getMinVolume();
                helper = ((Class<?>) ReflectionLoader.read((char) (39692 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)), 22 - (ViewConfiguration.getEdgeSlop() >> 16), 5 - (Process.getThreadPriority(0) + 20 >> 6))).getDeclaredConstructor(Context.class, TaggedCallback.class, String.class).newInstance(this, this, getClass().getSimpleName());
            } catch (Throwable th2) {
                // newInstance and invoke wrap the callee's exception in InvocationTargetException;
                // rethrowing getCause surfaces the original, while lookup errors with no cause are
                // rethrown as they are. Every reflective block in these files follows this
                // pattern.
                Throwable cause = th2.getCause();
                if (cause == null) {
                    throw th2;
                }
                throw cause;
            }
            // Static no-argument read call on another resolved class; its return value is ignored.
            try {
                ((Class<?>) ReflectionLoader.read((char) TextUtils.getTrimmedLength(""), 17 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getEdgeSlop() >> 16) + 5)).getMethod("read", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                float maxVolume = AudioTrack.getMaxVolume();
                // isCatering comes from a static no-argument method returning Boolean; unboxing
                // throws NullPointerException if that method returns null.
                isCatering = ((Boolean) ((Class<?>) ReflectionLoader.read((char) (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 16, View.MeasureSpec.getMode(0) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0])).booleanValue();
            } catch (Throwable th3) {
                Throwable cause = th3.getCause();
                if (cause == null) {
                    throw th3;
                }
                throw cause;
            }
            openDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);

            // These lookups need setContentView to have run, since they search the
            // activity_add_tip hierarchy.
            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
            slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
            findViewById(R.id.slideMenuCartImageView);
            findViewById(R.id.slideMenuResetTextView);
            findViewById(R.id.slideMenuFilterImageView);
            slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);

            tipTextView = (TextView) findViewById(R.id.tipTextView);
            tipContentLayout = (RelativeLayout) findViewById(R.id.tipContentLayout);
            tipDollarTextView = (TextView) findViewById(R.id.tipDollarTextView);
            tipValueEditText = (EditText) findViewById(R.id.tipValueEditText);
            firstTipValueTextView = (TextView) findViewById(R.id.firstTipValueTextView);
            secondTipValueTextView = (TextView) findViewById(R.id.secondTipValueTextView);
            thirdTipValueTextView = (TextView) findViewById(R.id.thirdTipValueTextView);
            paymentMethodTextView = (TextView) findViewById(R.id.paymentMethodTextView);
            paymentRecyclerView = (RecyclerListView) findViewById(R.id.paymentRecyclerView);
            continueTextView = (TextView) findViewById(R.id.continueTextView);

            // Passes continueTextView, its current layout text, "button" and false to a static
            // four-argument helper method.
            try {
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ReflectionLoader.read((char) ((Process.getThreadPriority(0) + 20 >> 6) + 21901), TextUtils.lastIndexOf("", '0') + 48, 5 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, this.continueTextView, this.continueTextView.getText().toString(), "button", Boolean.FALSE);
            } catch (Throwable th4) {
                Throwable cause = th4.getCause();
                if (cause == null) {
                    throw th4;
                }
                throw cause;
            }

            tipCashContentLayout = (RelativeLayout) findViewById(R.id.tipCashContentLayout);
            tipCashPaymentImageView = (ImageView) findViewById(R.id.tipCashPaymentImageView);
            tipCashPaymentTextView = (TextView) findViewById(R.id.tipCashPaymentTextView);
            tipCashDividerView = findViewById(R.id.tipCashDividerView);


            slideMenuTitleTextView.setText(getString(R.string.add_tip_title_text));
            slideMenuImageView.setVisibility(View.GONE);
            slideMenuHomeImageView.setVisibility(View.VISIBLE);

            // dialogEnabled comes from a static method given this activity; with designOneEnabled
            // it decides which dialog onClick shows.
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                dialogEnabled = ((Boolean) ((Class<?>) ReflectionLoader.read((char) (21902 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)), 47 - (Process.myTid() >> 22), 4 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("read", Activity.class).invoke(null, this)).booleanValue();
            } catch (Throwable th5) {
                Throwable cause = th5.getCause();
                if (cause == null) {
                    throw th5;
                }
                throw cause;
            }

            designOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);

            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                // The cast throws ClassCastException if the factory returns something other than a
                // Dialog; a null result is allowed.
                tipDialog = (Dialog) ((Class<?>) ReflectionLoader.read((char) (21901 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)), TextUtils.getCapsMode("", 0, 0) + 47, 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, this);
            } catch (Throwable th6) {
                Throwable cause = th6.getCause();
                if (cause == null) {
                    throw th6;
                }
                throw cause;
            }

            // Same four-argument helper as for the continue button, now given the title view, the
            // title string, an empty type string and true.
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ReflectionLoader.read((char) (21902 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), 47 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", "", 0, 0) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, this.slideMenuTitleTextView, getString(R.string.add_tip_title_text), "", Boolean.TRUE);
            } catch (Throwable th7) {
                Throwable cause = th7.getCause();
                if (cause == null) {
                    throw th7;
                }
                throw cause;
            }
            // Example for a stored 1080x1920 screen: slideMenuHeight = (int)(1920*0.0899) = 172,
            // ivScale = (int)(1080*0.037) = 39 and homeImageSize = 93, so paymentMethodTopMargin
            // below is 86.
            int slideMenuHeight = (int) (((double) this.screenHeight) * 0.0899);
            int ivScale = (int) (((double) this.screenWidth) * 0.037);
            int homeImageSize = (int) (((double) this.screenWidth) * 0.0864);

            // Same example: textPadding = 25, tipTextMargin = 21, tipValueSideMargin = 52,
            // tipContinueTextHeight = 157, tipValueEditTextWidth = 293, tipCashVerticalMargin = 13
            // and cashImageViewSize = 66, each truncated by the int cast.
            int textPadding = (int) (((double) this.screenWidth) * 0.024);
            int tipTextMargin = (int) (((double) this.screenHeight) * 0.0112);
            int tipValueSideMargin = (int) (((double) this.screenWidth) * 0.049);
            int tipContinueTextHeight = (int) (((double) this.screenHeight) * 0.0821);
            int tipValueEditTextWidth = (int) (((double) this.screenWidth) * 0.2716);
            int tipCashVerticalMargin = (int) (((double) this.screenHeight) * 0.007);
            int paymentMethodTopMargin = slideMenuHeight / 2;
            int cashImageViewSize = (int) (((double) this.screenWidth) * 0.0617);

            // The casts require the parents in activity_add_tip to be a LinearLayout here and
            // RelativeLayouts below, otherwise ClassCastException; each LayoutParams is edited and
            // then set back so the change is laid out.
            LinearLayout.LayoutParams slideMenuLayoutLLP = (LinearLayout.LayoutParams) this.slideMenuLayout.getLayoutParams();
            slideMenuLayoutLLP.height = slideMenuHeight;
            this.slideMenuLayout.setLayoutParams(slideMenuLayoutLLP);

            LinearLayout.LayoutParams slideMenuHomeImageViewLLP = (LinearLayout.LayoutParams) this.slideMenuHomeImageView.getLayoutParams();
            slideMenuHomeImageViewLLP.setMargins(ivScale, 0, ivScale, 0);
            slideMenuHomeImageViewLLP.width = homeImageSize;
            // Square home button: the height copies the computed width.
            slideMenuHomeImageViewLLP.height = slideMenuHomeImageViewLLP.width;
            this.slideMenuHomeImageView.setLayoutParams(slideMenuHomeImageViewLLP);
            // Asks for initial focus on the home button.
            this.slideMenuHomeImageView.requestFocus();
            // Same four-argument helper, given the home button, its voice-note string resource and
            // "button".
            try {
                ((Class<?>) ReflectionLoader.read((char) (-16755315 - Color.rgb(0, 0, 0)), 47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), KeyEvent.normalizeMetaState(0) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, this.slideMenuHomeImageView, getResources().getString(R.string.ada_voice_note_for_home), "button", Boolean.FALSE);
            } catch (Throwable th8) {
                Throwable cause = th8.getCause();
                if (cause == null) {
                    throw th8;
                }
                throw cause;
            }

            RelativeLayout.LayoutParams tipTextViewRLP = (RelativeLayout.LayoutParams) this.tipTextView.getLayoutParams();
            tipTextViewRLP.setMargins(tipValueSideMargin, tipTextMargin, tipValueSideMargin, 0);
            this.tipTextView.setLayoutParams(tipTextViewRLP);

            RelativeLayout.LayoutParams tipContentLayoutRLP = (RelativeLayout.LayoutParams) this.tipContentLayout.getLayoutParams();
            tipContentLayoutRLP.setMargins(tipValueSideMargin, tipTextMargin, tipValueSideMargin, 0);
            this.tipContentLayout.setLayoutParams(tipContentLayoutRLP);

            RelativeLayout.LayoutParams tipValueEditTextRLP = (RelativeLayout.LayoutParams) this.tipValueEditText.getLayoutParams();
            tipValueEditTextRLP.setMargins(ivScale, 0, ivScale, 0);
            tipValueEditTextRLP.width = tipValueEditTextWidth;
            this.tipValueEditText.setLayoutParams(tipValueEditTextRLP);
            // Vertical padding is half of tipTextMargin by integer division, e.g. 10 for a margin
            // of 21.
            this.tipValueEditText.setPadding(textPadding, tipTextMargin / 2, textPadding, tipTextMargin / 2);

            RelativeLayout.LayoutParams secondTipValueTextViewRLP = (RelativeLayout.LayoutParams) this.secondTipValueTextView.getLayoutParams();
            secondTipValueTextViewRLP.setMargins(textPadding, 0, textPadding, 0);
            this.secondTipValueTextView.setLayoutParams(secondTipValueTextViewRLP);

            // All three percentage buttons get the same padding so they size alike.
            this.firstTipValueTextView.setPadding(textPadding, tipTextMargin, textPadding, tipTextMargin);
            this.secondTipValueTextView.setPadding(textPadding, tipTextMargin, textPadding, tipTextMargin);
            this.thirdTipValueTextView.setPadding(textPadding, tipTextMargin, textPadding, tipTextMargin);

            RelativeLayout.LayoutParams paymentMethodTextViewRLP = (RelativeLayout.LayoutParams) this.paymentMethodTextView.getLayoutParams();
            paymentMethodTextViewRLP.setMargins(tipValueSideMargin, paymentMethodTopMargin, tipValueSideMargin, 0);
            this.paymentMethodTextView.setLayoutParams(paymentMethodTextViewRLP);

            RelativeLayout.LayoutParams paymentRecyclerViewRLP = (RelativeLayout.LayoutParams) this.paymentRecyclerView.getLayoutParams();
            paymentRecyclerViewRLP.setMargins(tipValueSideMargin, 0, tipValueSideMargin, 0);
            this.paymentRecyclerView.setLayoutParams(paymentRecyclerViewRLP);
            // Draws the dotted divider drawable between payment rows.
            this.paymentRecyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.order_take_out_list_dotted_line_divider));

            RelativeLayout.LayoutParams continueTextViewRLP = (RelativeLayout.LayoutParams) this.continueTextView.getLayoutParams();
            continueTextViewRLP.height = tipContinueTextHeight;
            this.continueTextView.setLayoutParams(continueTextViewRLP);

            RelativeLayout.LayoutParams tipCashContentLayoutRLP = (RelativeLayout.LayoutParams) this.tipCashContentLayout.getLayoutParams();
            tipCashContentLayoutRLP.setMargins(tipValueSideMargin, tipCashVerticalMargin, tipValueSideMargin, tipCashVerticalMargin);
            this.tipCashContentLayout.setLayoutParams(tipCashContentLayoutRLP);

            RelativeLayout.LayoutParams tipCashPaymentImageViewRLP = (RelativeLayout.LayoutParams) this.tipCashPaymentImageView.getLayoutParams();
            tipCashPaymentImageViewRLP.width = cashImageViewSize;
            tipCashPaymentImageViewRLP.height = cashImageViewSize;
            this.tipCashPaymentImageView.setLayoutParams(tipCashPaymentImageViewRLP);

            RelativeLayout.LayoutParams tipCashDividerViewRLP = (RelativeLayout.LayoutParams) this.tipCashDividerView.getLayoutParams();
            tipCashDividerViewRLP.setMargins(0, tipTextMargin, 0, 0);
            this.tipCashDividerView.setLayoutParams(tipCashDividerViewRLP);

            // This check sits between layout and listener setup, so a mismatch throws before any
            // click listener is attached.
            Context baseContext4 = getBaseContext();
            Context appContext4 = baseContext4 != null ? baseContext4.getApplicationContext() : null;
            if (appContext4 != null) {
                CheckResult check = ContextHolder.write(appContext4, 1262252922);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 512);
                    throw new IntegrityException("1262252922");
                }
            }
            // The activity is the single OnClickListener; onClick tells the views apart by
            // reference.
            this.slideMenuHomeImageView.setOnClickListener(this);
            this.firstTipValueTextView.setOnClickListener(this);
            this.secondTipValueTextView.setOnClickListener(this);
            this.thirdTipValueTextView.setOnClickListener(this);
            this.continueTextView.setOnClickListener(this);


            // Stretches the title glyphs horizontally by 20% when the resource flag is on.
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                this.slideMenuTitleTextView.setTextScaleX(1.2f);
            }

            // Apply the text styles to the views
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // Each style block reads a static field from one resolved class and passes it, with
            // this activity and a View array, to a static write(Context, String, View[]) method,
            // so the field's value must be a String.
            Object titleStyle = ((Class<?>) ReflectionLoader.read((char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), 42 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.red(0) + 5)).getField("RemoteActionCompatParcelizer").get(null);
            try {
                ((Class<?>) ReflectionLoader.read((char) (ViewConfiguration.getTapTimeout() >> 16), Gravity.getAbsoluteGravity(0, 0) + 42, 5 - Color.argb(0, 0, 0, 0))).getMethod("write", Context.class, String.class, View[].class).invoke(null, this, titleStyle, new View[]{this.slideMenuTitleTextView});
            } catch (Throwable th9) {
                Throwable cause = th9.getCause();
                if (cause == null) {
                    throw th9;
                }
                throw cause;
            }

            // Amount-related views share one style: dollar sign, amount field, the three
            // percentage buttons and the cash label.
            Object valueStyle = ((Class<?>) ReflectionLoader.read((char) View.getDefaultSize(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 42, 4 - TextUtils.lastIndexOf("", '0', 0))).getField("write").get(null);
            try {
                ((Class<?>) ReflectionLoader.read((char) View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42, 5 - TextUtils.indexOf("", ""))).getMethod("write", Context.class, String.class, View[].class).invoke(null, this, valueStyle, new View[]{this.tipDollarTextView, this.tipValueEditText, this.firstTipValueTextView, this.secondTipValueTextView, this.thirdTipValueTextView, this.tipCashPaymentTextView});
            } catch (Throwable th11) {
                Throwable cause = th11.getCause();
                if (cause == null) {
                    throw th11;
                }
                throw cause;
            }

            // The two section labels share one style.
            Object labelStyle = ((Class<?>) ReflectionLoader.read((char) (Process.getThreadPriority(0) + 20 >> 6), 42 - (ViewConfiguration.getEdgeSlop() >> 16), 4 - TextUtils.lastIndexOf("", '0', 0, 0))).getField("IconCompatParcelizer").get(null);
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ReflectionLoader.read((char) Color.blue(0), (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 41, 4 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("write", Context.class, String.class, View[].class).invoke(null, this, labelStyle, new View[]{this.tipTextView, this.paymentMethodTextView});
            } catch (Throwable th13) {
                Throwable cause = th13.getCause();
                if (cause == null) {
                    throw th13;
                }
                throw cause;
            }

            // Style for the continue button alone.
            Object buttonStyle = ((Class<?>) ReflectionLoader.read((char) (TextUtils.indexOf("", '0') + 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42, 5 - ExpandableListView.getPackedPositionGroup(0L))).getField("RemoteActionCompatParcelizer").get(null);
            try {
                ((Class<?>) ReflectionLoader.read((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 42 - Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "", 0) + 5)).getMethod("write", Context.class, String.class, View[].class).invoke(null, this, buttonStyle, new View[]{this.continueTextView});
            } catch (Throwable th15) {
                Throwable cause = th15.getCause();
                if (cause == null) {
                    throw th15;
                }
                throw cause;
            }

            // Check runs after styling and before the intent extras are read.
            Context baseContext5 = getBaseContext();
            Context appContext5 = baseContext5 != null ? baseContext5.getApplicationContext() : null;
            if (appContext5 != null) {
                CheckResult check = ContextHolder.write(appContext5, 1319495171);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 512);
                    throw new IntegrityException("1319495171");
                }
            }
            // Extras must be read before the payment section below, which depends on savedCardList
            // and paymentType; absent extras come back as null.
            Intent intent = getIntent();
            if (getIntent() != null) {
                this.subTotal = intent.getStringExtra("subTotal");
                this.savedCardList = intent.getStringArrayListExtra("savedCardList");
                this.paymentType = intent.getStringExtra("paymentType");
            }
            // Catering hides the card section; the cash layout keeps the visibility given by the
            // layout file.
            if (this.isCatering) {
                this.paymentMethodTextView.setVisibility(View.GONE);
                this.paymentRecyclerView.setVisibility(View.GONE);
            } else {
                // The card list appears only when cards exist and paymentType is "creditCard" in
                // any case; otherwise one label shows, with cash mapped to a string resource,
                // "creditCard" to "Credit Card" and anything else, e.g. "Gift Card", shown as it
                // is.
                if (this.savedCardList == null || this.savedCardList.size() <= 0 || !this.paymentType.equalsIgnoreCase("creditCard")) {
                    this.paymentType.contains("Gift Card");
                    this.tipCashPaymentTextView.setText(this.paymentType.equalsIgnoreCase("cash") ? getString(R.string.tip_cash_text) : this.paymentType.equalsIgnoreCase("creditCard") ? "Credit Card" : this.paymentType);
                    this.tipCashContentLayout.setVisibility(View.VISIBLE);
                    // Clears any adapter so no card rows show.
                    this.paymentRecyclerView.setAdapter(null);
                } else {
                    this.paymentMethodTextView.setVisibility(View.VISIBLE);
                    this.tipCashContentLayout.setVisibility(View.GONE);
                    // The adapter gets the card list and screen size; LinearLayoutManager lists
                    // the rows vertically.
                    this.paymentTipAdapter = new PaymentTipAdapter(this, this.savedCardList, this.screenWidth, this.screenHeight);
                    LinearLayoutManager paymentLayoutManager = new LinearLayoutManager(this);
                    this.paymentRecyclerView.setLayoutManager(paymentLayoutManager);
                    this.paymentRecyclerView.setAdapter(this.paymentTipAdapter);
                }
            }

            // Resource integers; with a value of 15 the button reads "15%".
            this.firstTipValue = getResources().getInteger(R.integer.tip_first_value_text);
            this.secondTipValue = getResources().getInteger(R.integer.tip_second_value_text);
            this.thirdTipValue = getResources().getInteger(R.integer.tip_third_value_text);

            // Text is replaced only for positive values; all three buttons are made visible
            // regardless.
            if (this.firstTipValue > 0) {
                firstTipValueTextView.setText(this.firstTipValue + "%");
            }
            this.firstTipValueTextView.setVisibility(View.VISIBLE);

            if (this.secondTipValue > 0) {
                secondTipValueTextView.setText(this.secondTipValue + "%");
            }
            this.secondTipValueTextView.setVisibility(View.VISIBLE);
            if (this.thirdTipValue > 0) {
                this.thirdTipValueTextView.setText(this.thirdTipValue + "%");
            }
            this.thirdTipValueTextView.setVisibility(View.VISIBLE);
            // The listener reformats the amount on the keyboard Done action; the filter then
            // restricts every later edit.
            tipValueEditText.setOnEditorActionListener(new TipEditorActionListener(this));
            tipValueEditText.setFilters(new InputFilter[]{amountFilter});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Dispatches by view identity: home triggers a static call given the activity, the percentage
     * buttons fill the amount field, and continue validates, checks connectivity, shows a dialog
     * and returns or sends the tip.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v == this.slideMenuHomeImageView) {
                try {
                    ((Class<?>) ReflectionLoader.read((char) TextUtils.getOffsetAfter("", 0), 42 - (Process.myPid() >> 22), ExpandableListView.getPackedPositionGroup(0L) + 5)).getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause == null) {
                        throw th2;
                    }
                    throw cause;
                }
            } else if (v == this.firstTipValueTextView) {
                applyPercent(firstTipValue);
            } else if (v == this.secondTipValueTextView) {
                applyPercent(secondTipValue);
            } else if (v == this.thirdTipValueTextView) {
                applyPercent(thirdTipValue);
            } else if (v == this.continueTextView) {
                // Trimmed amount; the filter allows only digits with an optional point, so this is
                // at most three digits and two decimals.
                final String gratuity = this.tipValueEditText.getText().toString().trim();
                if (gratuity.length() == 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.tip_empty_text), Toast.LENGTH_SHORT).show();
                    // Focus goes back to the field so the user can type an amount.
                    this.tipValueEditText.requestFocus();
                } else if (gratuity.equals(".") || Double.parseDouble(gratuity) == 0.0d) {
                    Toast.makeText(getApplicationContext(), getString(R.string.tip_empty_text), Toast.LENGTH_SHORT).show();
                    this.tipValueEditText.requestFocus();
                } else {
                    boolean connected;
                    try {
                        // Connectivity comes from a static method taking a Context; false shows a
                        // toast and returns before any dialog appears.
                        connected = ((Boolean) ((Class<?>) ReflectionLoader.read((char) TextUtils.getOffsetBefore("", 0), 42 - (ViewConfiguration.getPressedStateDuration() >> 16), 5 - View.MeasureSpec.getMode(0))).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this)).booleanValue();
                    } catch (Throwable th3) {
                        Throwable cause = th3.getCause();
                        if (cause == null) {
                            throw th3;
                        }
                        throw cause;
                    }
                    if (!connected) {
                        Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Context baseContext = getBaseContext();
                    Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
                    if (appContext != null) {
                        // Check runs before the dialog is shown; a mismatch throws out of onClick
                        // through sneakyThrow.
                        HolderCheckResult holderCheck = ContextHolder.verifyHolder(new CheckContext(appContext), 0);
                        int expected = holderCheck.expected();
                        if (holderCheck.actual() != expected) {
                            new ArrayList<>().add(holderCheck.read());
                            throw new IntegrityException("377884222");
                        }
                    }
                    // Same condition as in dismissDialogs: design-one with dialogs enabled shows
                    // tipDialog, otherwise a progress dialog built from the loading title and text
                    // resources.
                    if (designOneEnabled && dialogEnabled) {
                        if (tipDialog != null) {
                            // With a null tipDialog no dialog appears, but the tip is still
                            // processed below.
                            tipDialog.show();
                        }
                    } else {
                        try {
                            ProgressDialog dialog;
                            try {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                dialog = (ProgressDialog) ((Class<?>) ReflectionLoader.read((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (ViewConfiguration.getJumpTapTimeout() >> 16) + 5)).getMethod("IconCompatParcelizer", Context.class, Integer.TYPE, Integer.TYPE).invoke(null, this, Integer.valueOf(R.string.loading_title_label), Integer.valueOf(R.string.loading_text_label));
                            } catch (Throwable th5) {
                                Throwable cause = th5.getCause();
                                if (cause == null) {
                                    throw th5;
                                }
                                throw cause;
                            }
                            this.progressDialog = dialog;
                            // Not cancelable by back or by outside touches, so it stays until
                            // dismissDialogs closes it.
                            dialog.setCancelable(false);
                            this.progressDialog.setCanceledOnTouchOutside(false);
                            this.progressDialog.show();
                        } catch (RuntimeException e3) {
                            e3.printStackTrace();
                        }
                    }
                    if (!isCatering) {
                        if (openDiningEnabled) {
                            // commit writes synchronously, so the flag is stored before the result
                            // goes back.
                            this.preferences.sharedPreferences.edit().putBoolean("tip_applied", true).commit();
                            // The result carries the raw field text under OdTipValue and
                            // tipManual=true; the dialog is closed here since this path makes no
                            // helper request.
                            Intent intent = new Intent();
                            intent.putExtra("OdTipValue", tipValueEditText.getText().toString());
                            intent.putExtra("tipManual", true);
                            setResult(Activity.RESULT_OK, intent);
                            dismissDialogs();
                            finish();
                            return;
                        } else {
                            // An absent BasketID becomes an empty string.
                            String basketId = this.preferences.sharedPreferences.getString("BasketID", "");

                            // Request body holds the trimmed text, e.g. {"amount":"6.00"}.
                            JSONObject request = new JSONObject();
                            try {
                                request.put("amount", gratuity);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Object obj = helper;

                            try {
                                ((Boolean) ((Class<?>) ReflectionLoader.read((char) (ImageFormat.getBitsPerPixel(0) + 39693), 22 - (Process.myPid() >> 22), 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("MediaMetadataCompat", String.class, JSONObject.class).invoke(obj, basketId, request)).booleanValue();
                                return;
                            } catch (Throwable th7) {
                                Throwable cause = th7.getCause();
                                if (cause == null) {
                                    throw th7;
                                }
                                throw cause;
                            }
                        }
                    } else {
                        // Catering path: the stored request JSON gets a gratuity field; when the
                        // stored text is empty nothing is sent.
                        String request = this.preferences.sharedPreferences.getString("catering_item_request", "");
                        JSONObject cateringRequest = null;
                        if (request != null && !request.isEmpty()) {
                            try {
                                cateringRequest = new JSONObject(request.toString());
                                cateringRequest.put("gratuity", gratuity);
                            } catch (JSONException aE) {
                                aE.printStackTrace();
                            }
                            Object obj2 = this.helper;
                            Context baseContext2 = getBaseContext();
                            Context cateringContext = baseContext2 != null ? baseContext2.getApplicationContext() : null;
                            if (cateringContext != null) {
                                HolderCheckResult holderCheck = ContextHolder.verifyHolder(new CheckContext(cateringContext), 0);
                                int expected = holderCheck.expected();
                                if (holderCheck.actual() != expected) {
                                    new ArrayList<>().add(holderCheck.read());
                                    throw new IntegrityException("443327883");
                                }
                            }
                            String basketId2 = this.preferences.sharedPreferences.getString("BasketID", "");
                            try {
                                ((Boolean) ((Class<?>) ReflectionLoader.read((char) (39691 - TextUtils.indexOf("", '0', 0, 0)), 21 - (byte) KeyEvent.getModifierMetaStateMask(), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5)).getMethod("MediaBrowserCompat$ItemReceiver", String.class, JSONObject.class).invoke(obj2, basketId2, cateringRequest)).booleanValue();
                                return;
                            } catch (Throwable th9) {
                                Throwable cause2 = th9.getCause();
                                if (cause2 == null) {
                                    throw th9;
                                }
                                throw cause2;
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs three integrity checks keyed on the percentage, then sets the field to subTotal / 100 *
     * percentage with two decimals. Example: subTotal "40.00" and 15 give 6.0, shown as "6.00"
     * with the cursor at the end. A result of 0 or less leaves the field untouched; a non-numeric
     * subTotal makes Float.valueOf throw NumberFormatException.
     */
    private void applyPercent(int percentage) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult check = ContextHolder.read(appContext, percentage);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 128);
                throw new IntegrityException("1328398972");
            }
        }
        Context baseContext2 = getBaseContext();
        Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
        if (appContext2 != null) {
            CheckResult check = ContextHolder.verifyState(appContext2, 0);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 4);
                throw new IntegrityException("1328398972");
            }
        }
        Context baseContext3 = getBaseContext();
        Context appContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
        if (appContext3 != null) {
            EntryCheckResult entryCheck = ContextHolder.verifyEntries(appContext3, percentage);
            int expected = entryCheck.expected();
            if (entryCheck.actual() != expected) {
                List<String> entries = new ArrayList<>();
                List<String> expectedEntries = entryCheck.read();
                String actualText = "";
                String expectedText;
                if (expectedEntries != null) {
                    Iterator<String> iterator = entryCheck.read().iterator();
                    expectedText = "";
                    while (iterator.hasNext()) {
                        expectedText = expectedText + iterator.next();
                        if (iterator.hasNext()) {
                            expectedText = expectedText + ", ";
                        }
                    }
                } else {
                    expectedText = "";
                }
                entries.add("(" + expectedText + ")");
                if (entryCheck.write() != null) {
                    Iterator<String> iterator = entryCheck.write().iterator();
                    while (iterator.hasNext()) {
                        actualText = actualText + iterator.next();
                        if (iterator.hasNext()) {
                            actualText = actualText + ", ";
                        }
                    }
                }
                entries.add("(" + actualText + ")");
                throw new IntegrityException("1328398972");
            }
        }
        float subTotal = Float.valueOf(this.subTotal).floatValue();
        float tipValue = (subTotal / 100.0f) * ((float) percentage);
        if (tipValue > 0.0f) {
            // Locale.US keeps a point as decimal separator, so the text matches
            // AmountInputFilter's pattern and parses with Double.parseDouble.
            tipValueEditText.setText(String.format(Locale.US, "%.2f", tipValue));
            this.tipValueEditText.setSelection(this.tipValueEditText.getText().length());
        }
    }

    /**
     * Handles replies by caller tag, and other tags are ignored. add_tip_tag closes the dialog
     * and, when the reply is non-empty JSON, records payment_type_selected and goes back.
     * delete_basket_item_tag parses the reply into a SearchPayload and, when a reflectively read
     * state equals ActivityState.OrderingProvider.MM, hands the payload on and finishes with
     * RESULT_OK.
     */
    @Override
    public final <T> void onSuccess(final T responseObject, final String caller) {
        try {
            switch (caller) {
                case "add_tip_tag": {
                    final String responseJson = responseObject.toString();
                    dismissDialogs();
                    if (!TextUtils.isEmpty(responseJson)) {
                        try {
                            // Parsed only to confirm the reply is JSON; invalid JSON is printed
                            // and nothing else happens.
                            new JSONObject(responseJson);
                            // commit writes synchronously before onBackPressed leaves the screen.
                            this.preferences.sharedPreferences.edit().putBoolean("payment_type_selected", true).commit();
                            onBackPressed();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                }
                case "delete_basket_item_tag": {
                    final String responseJson = responseObject.toString();
                    dismissDialogs();
                    if (!TextUtils.isEmpty(responseJson)) {
                        try {
                            SearchPayload iPaymentGiftCreateOrderEvent = OrderParser3.Dispatcher.parsePayload(new JSONObject(responseJson));
                            try {
                                // Two static no-argument calls: the first's result is ignored, the
                                // second yields the state compared below.
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                ((Class<?>) ReflectionLoader.read((char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), 16 - TextUtils.lastIndexOf("", '0'), -16777211 - Color.rgb(0, 0, 0))).getMethod("read", new Class[0]).invoke(null, new Object[0]);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw th;
                                }
                                throw cause;
                            }
                            Object state;
                            try {
                                state = ((Class<?>) ReflectionLoader.read((char) View.resolveSize(0, 0), TextUtils.getOffsetAfter("", 0) + 17, 4 - TextUtils.indexOf("", '0'))).getMethod("write", new Class[0]).invoke(null, new Object[0]);
                            } catch (Throwable th3) {
                                Throwable cause3 = th3.getCause();
                                if (cause3 == null) {
                                    throw th3;
                                }
                                throw cause3;
                            }
                            // Identity comparison: only that exact constant finishes the activity;
                            // any other state leaves it open.
                            if (state == ActivityState.OrderingProvider.MM) {
                                try {
                                    ((Class<?>) ReflectionLoader.read((char) KeyEvent.keyCodeFromString(""), 42 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 5)).getMethod("read", Context.class, SearchPayload.class).invoke(null, this, iPaymentGiftCreateOrderEvent);
                                } catch (Throwable th2) {
                                    Throwable cause2 = th2.getCause();
                                    if (cause2 == null) {
                                        throw th2;
                                    }
                                    throw cause2;
                                }
                                Intent returnIntent = new Intent();
                                // Empty result intent; only RESULT_OK carries the outcome.
                                setResult(RESULT_OK, returnIntent);
                                finish();
                                return;
                            }
                        } catch (JSONException e2) {
                            // A JSONException from parsing is printed and the activity stays open.
                            e2.printStackTrace();
                        }
                    }
                    return;
                }
                default:
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Closes any dialog first, then passes this activity and the error object to a static handler.
     */
    @Override
    public final void onError(Object obj, String str) {
        try {
            dismissDialogs();
            try {
                float length = PointF.length(0.0f, 0.0f);
                ((Class<?>) ReflectionLoader.read((char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), 42 - (ViewConfiguration.getEdgeSlop() >> 16), 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, Object.class).invoke(null, this, obj);
            } catch (Throwable th2) {
                Throwable cause = th2.getCause();
                if (cause == null) {
                    throw th2;
                }
                throw cause;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * After a key check, closes whichever dialog onClick showed, using the same designOneEnabled
     * and dialogEnabled test; with no dialog showing it does nothing.
     */
    private void dismissDialogs() {
        // This check is keyed on 0 and needs no Context, unlike the others.
        KeyCheckResult keyCheck = ContextHolder.read(0);
        int expected = keyCheck.expected();
        if (keyCheck.actual() != expected) {
            new ArrayList<>().add(keyCheck.details());
            throw new IntegrityException("839283052");
        }
        if (!designOneEnabled || !dialogEnabled) {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    // Cleared so a later call skips the dismiss.
                    this.progressDialog = null;
                    return;
                }
                return;
            } catch (RuntimeException e2) {
                e2.printStackTrace();
                return;
            }
        }
        if (tipDialog == null || !tipDialog.isShowing()) {
            return;
        }
        tipDialog.dismiss();
    }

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

    /**
     * Every resource lookup, including the many in onCreate, first runs this check; with no
     * context attached yet the check is skipped and the superclass result is returned.
     */
    @Override
    public Resources getResources() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult check = ContextHolder.write(appContext, -1738452010);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 512);
                throw new IntegrityException("-1738452010");
            }
        }
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown without wrapping;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
