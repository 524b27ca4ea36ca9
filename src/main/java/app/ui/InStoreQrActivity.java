/*
 * Shows the token stored under the qrtoken preference as a QR image sized from the display, shows
 * the same token as text, and lets the user ask for the transaction receipt. onCreate runs several
 * integrity checks before any UI is built, then sizes the header from the stored screen dimensions
 * and builds a delegate object through ClassRegistry that gets this activity as its callback.
 * Tapping continue shows a progress dialog and passes a session query to that delegate; the answer
 * comes back through onSuccess or onError. Those callbacks reuse the prefs, margins, screen height
 * and progressDialog set up earlier, and either open a bottom-sheet confirmation with the amount
 * taken from the receipt text or show an error message.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * This activity shows the QR code in the screen. QR code content is the
 * stored QR token.
 * </p>
 *
 * @see SlideMenuActivity
 * @see View.OnClickListener
 * @see TaggedCallback
 */
public class InStoreQrActivity extends SlideMenuActivity implements
        View.OnClickListener, TaggedCallback {

    /**
     * Header views; onCreate overwrites their XML sizes with values derived from screenWidth and
     * screenHeight.
     */
    private RelativeLayout menuLayout;
    private ImageView menuImage;
    private TextView titleText;
    private ImageView homeButton;

    // RightSide layout to display QR code
    private ImageView qrImage;
    /**
     * Text views that get a font applied in onCreate; cardText also shows the raw token string.
     */
    private TextView cardText;
    private TextView descriptionText;
    private TextView continueText;
    private TextView receiptText;
    private TextView debitText;
    /**
     * Read from the ScreenWidth and ScreenHeight preferences in onCreate; when those keys are
     * absent both stay 0, so every size and margin derived from them is also 0.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Pixel size given to the QR encoder. It is either three quarters of the smaller display side
     * or the in_store_qrcode_image_width dimension, so width and height are always equal.
     */
    private int qrWidth, qrHeight;
    /**
     * Set on each continue tap from a ClassRegistry call and closed by dismissProgress; it can be
     * null, so every use checks it first.
     */
    private Dialog progressDialog;
    /**
     * Source of the QR token, session id, token and screen size, all read through its preferences
     * field.
     */
    private PreferenceStore prefs;
    /**
     * Built by reflection in onCreate with this activity as callback; onClick sends the receipt
     * query through it, and its replies arrive in onSuccess and onError.
     */
    private Object delegate;
    /**
     * Last receipt parsed in onSuccess; null when the response has no TransactionReceipt object.
     */
    private SessionReceipt receipt;

    /**
     * Package-private so DoneClickListener can dismiss it; null until a successful receipt
     * response builds it.
     */
    BottomSheetDialog confirmationDialog;
    private TextView confirmTitle, thanksText, amountText, saleText;
    private Button doneButton;
    /**
     * Computed once in onCreate from the screen size and reused in onSuccess to place the
     * confirmation title.
     */
    private int sideMargin, topMargin;

    /**
     * Order matters here: the integrity checks run before super.onCreate, so a failed check throws
     * before any layout exists. Views must be found before their LayoutParams are changed, and the
     * QR code is drawn last, once cardText and qrImage are bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything sits in one try so that any Throwable, including checked ones rethrown from
        // the reflective calls, leaves through sneakyThrow unchanged.
        try {
            // Integrity checks; any mismatch aborts start-up.
            Context baseContext = getBaseContext();
            // Each context-based check is skipped when no application context is available; the
            // runtime check further down needs no context and always runs.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // A check passes only when the actual code equals the expected code; any
                // difference throws TamperException and ends onCreate.
                ContextCheckResult instanceResult = IntegrityChecks.checkInstance(appContext, hashCode());
                int expected = instanceResult.getExpectedCode();
                int actual = instanceResult.getActualCode();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new TamperException("2078918758");
                }
            }
            // The context is fetched again before each check instead of reusing the earlier value.
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                ProbeCheckResult probeResult = IntegrityChecks.checkWrapped(new CheckContext(appContext), 0);
                int expected = probeResult.getExpectedCode();
                if (probeResult.getActualCode() != expected) {
                    new ArrayList<>().add(probeResult.getDetail());
                    throw new TamperException("2078918758");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                ContextCheckResult seededResult = IntegrityChecks.checkSeeded(appContext, 2078918758);
                int expected = seededResult.getExpectedCode();
                int actual = seededResult.getActualCode();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 512);
                    throw new TamperException("2078918758");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            String secondaryText = "";
            if (appContext != null) {
                // The file check receives the number of files in the app's private directory.
                FileCheckResult fileResult = IntegrityChecks.checkFiles(appContext, appContext.fileList().length);
                int expected = fileResult.getExpectedCode();
                if (fileResult.getActualCode() != expected) {
                    // On mismatch both entry lists are joined with ", " and wrapped in
                    // parentheses; for entries a and b this gives (a, b), and a null list gives
                    // ().
                    List<String> details = new ArrayList<>();
                    String primaryText = "";
                    if (fileResult.getPrimaryEntries() != null) {
                        Iterator<String> iterator = fileResult.getPrimaryEntries().iterator();
                        while (iterator.hasNext()) {
                            primaryText = primaryText + iterator.next();
                            if (iterator.hasNext()) {
                                primaryText = primaryText + ", ";
                            }
                        }
                    }
                    details.add("(" + primaryText + ")");
                    if (fileResult.getSecondaryEntries() != null) {
                        Iterator<String> iterator = fileResult.getSecondaryEntries().iterator();
                        while (iterator.hasNext()) {
                            secondaryText = secondaryText + iterator.next();
                            if (iterator.hasNext()) {
                                secondaryText = secondaryText + ", ";
                            }
                        }
                    }
                    details.add("(" + secondaryText + ")");
                    throw new TamperException("2078918758");
                }
            }
            // Runs with no context, so it is checked even when the three checks above were
            // skipped.
            RuntimeCheckResult runtimeResult = IntegrityChecks.checkRuntime(0);
            int runtimeExpected = runtimeResult.getExpectedCode();
            if (runtimeResult.getActualCode() != runtimeExpected) {
                new ArrayList<>().add(runtimeResult.getDetail());
                throw new TamperException("2078918758");
            }

            // The theme is set before super.onCreate and setContentView so the inflated layout is
            // styled with it.
            setTheme(R.style.AppCompatTheme);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_qr_zipline_layout);

            // Classes are resolved at runtime through ClassRegistry.
            if (savedInstanceState != null && savedInstanceState.containsKey(PackageConstants.KEY_PAYMENT_GATEWAY)) {
                // Restores the PaymentGateway that onSaveInstanceState put under
                // KEY_PAYMENT_GATEWAY by writing it into the static setHideOnContentScrollEnabled
                // field of a class from ClassRegistry; a fresh launch with no saved state skips
                // this.
                PaymentGateway paymentGateway = (PaymentGateway) savedInstanceState.getSerializable(PackageConstants.KEY_PAYMENT_GATEWAY);
                char gatewayChar = (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) + 21900);
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassRegistry.lookup(gatewayChar, 46 - ExpandableListView.getPackedPositionChild(0L),
                        5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getField("setHideOnContentScrollEnabled").set(null, paymentGateway);
            }
            // Screen size is read from preferences, not from the display, so the header sizes
            // depend on values stored before this screen opens.
            this.prefs = new PreferenceStore(this);
            this.screenWidth = this.prefs.preferences.getInt("ScreenWidth", 0);
            this.screenHeight = this.prefs.preferences.getInt("ScreenHeight", 0);
            // The simple class name of the runtime class is the third constructor argument of the
            // delegate.
            String string = getClass().getSimpleName();
            Object createdDelegate;
            try {
                // The delegate gets this activity as both the Context and the TaggedCallback, plus
                // the simple class name. Its results come back through onSuccess and onError.
                createdDelegate = ((Class<?>) ClassRegistry.lookup((char) (Process.getThreadPriority(0) + 20 >> 6),
                        (Process.myPid() >> 22) + 37, 5 - TextUtils.getTrimmedLength("")))
                        .getDeclaredConstructor(Context.class, TaggedCallback.class, String.class)
                        .newInstance(this, this, string);
            } catch (Throwable e) {
                // Reflective calls wrap the thrown exception, so the cause is rethrown when
                // present and the wrapper otherwise; the same unwrapping repeats after every
                // reflective call in this class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.delegate = createdDelegate;
            this.menuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            this.menuImage = (ImageView) findViewById(R.id.slideMenuImageView);
            this.titleText = (TextView) findViewById(R.id.slideMenuTitleTextView);
            this.homeButton = (ImageView) findViewById(R.id.slideMenuHomeImageView);

            /**
             * layout to display qr image
             **/
            findViewById(R.id.rightLayout);
            this.qrImage = (ImageView) findViewById(R.id.imgqrcode);
            debitText = (TextView) findViewById(R.id.inStorePayDebitTV);
            findViewById(R.id.cardNumberRelativeLayout);
            this.cardText = (TextView) findViewById(R.id.tvcardnmobinumber);
            this.descriptionText = (TextView) findViewById(R.id.ziplineCodeDescriptionTextView);
            this.continueText = (TextView) findViewById(R.id.ziplineInStoreContinueTextView);
            this.receiptText = (TextView) findViewById(R.id.getReceiptTV);
            this.homeButton.setOnClickListener(this);
            this.continueText.setOnClickListener(this);

            // Casts truncate. For screenWidth 1080 and screenHeight 1920: widget size 93, widget
            // margin 39, sideMargin 16, topMargin 17, header height 172.
            int iWidgetSize = (int) (screenWidth * 0.0864);
            int iWidgetMargin = (int) (screenWidth * 0.037);
            this.sideMargin = (int) (screenWidth * 0.0153);
            this.topMargin = (int) (screenHeight * 0.0089);
            int topHeight = (int) (screenHeight * 0.0899);

            // The casts assume the header and home button sit in a LinearLayout; another parent
            // type throws ClassCastException here.
            LinearLayout.LayoutParams paramsMenuLayout = (LinearLayout.LayoutParams) this.menuLayout.getLayoutParams();
            paramsMenuLayout.height = topHeight;
            this.menuLayout.setLayoutParams(paramsMenuLayout);

            LinearLayout.LayoutParams paramsHomeButton = (LinearLayout.LayoutParams) this.homeButton.getLayoutParams();
            paramsHomeButton.setMargins(iWidgetMargin, 0, iWidgetMargin, 0);
            paramsHomeButton.width = iWidgetSize;
            paramsHomeButton.height = iWidgetSize;
            this.homeButton.setLayoutParams(paramsHomeButton);

            this.titleText.setText(getString(R.string.in_store_screen_title));
            this.menuImage.setVisibility(View.GONE);
            boolean isLetterSpacingApplied = getResources().getBoolean(
                    R.bool.is_letter_spacing_applied);
            this.homeButton.setVisibility(View.VISIBLE);
            if (isLetterSpacingApplied)
                this.titleText.setTextScaleX(1.2f);
            // The value of this static field is passed as the String argument of the write call
            // below, together with the title and continue views.
            Object customTextFont = ((Class<?>) ClassRegistry.lookup((char) Color.blue(0),
                    TextUtils.getCapsMode("", 0, 0) + 42, ExpandableListView.getPackedPositionGroup(0L) + 5))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] titleViews = {this.titleText, this.continueText};
            try {
                ((Class<?>) ClassRegistry.lookup((char) View.MeasureSpec.getMode(0),
                        41 - Process.getGidForName(""), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, customTextFont, titleViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A second static field value is read the same way and applied to the debit,
            // description, receipt and card text views.
            customTextFont = ((Class<?>) ClassRegistry.lookup((char) Drawable.resolveOpacity(0, 0),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41,
                    5 - Gravity.getAbsoluteGravity(0, 0)))
                    .getField("write").get(null);
            View[] textViews = {this.debitText, this.descriptionText, this.receiptText, this.cardText};
            try {
                ((Class<?>) ClassRegistry.lookup((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        43 - Long.signum(Process.getElapsedCpuTime()),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, customTextFont, textViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                // Defaults to an empty string when no token is stored; ZXing rejects empty
                // contents with IllegalArgumentException, which the catch below handles.
                String encryptedString = this.prefs.preferences.getString("qrtoken", "");
                WindowManager manager = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);
                Display display = manager.getDefaultDisplay();

                Point point = new Point();
                display.getSize(point);
                int width = point.x;
                int height = point.y;
                // For a 1080 by 2340 display the smaller side is 1080, so without the dimension
                // resource the QR code is 1080 * 3 / 4 = 810 pixels square.
                int smallerDimension = width < height ? width : height;

                // The same token is shown as text next to the image.
                this.cardText.setText(encryptedString);

                Map<EncodeHintType, Object> hintsMap = new EnumMap<>(EncodeHintType.class);

                // A quiet-zone margin of one module keeps the border around the code small.
                hintsMap.put(EncodeHintType.MARGIN, 1);

                MultiFormatWriter writer = new MultiFormatWriter();
                float inStoreQrImageWidth = getResources().getDimension(R.dimen.in_store_qrcode_image_width);
                // getDimension returns 0 when the resource is 0, which selects the display-based
                // size instead of a fixed one.
                if (inStoreQrImageWidth == 0f) {
                    qrWidth = qrHeight = smallerDimension * 3 / 4;
                } else {
                    qrWidth = getResources().getDimensionPixelSize(R.dimen.in_store_qrcode_image_width);
                    qrHeight = getResources().getDimensionPixelSize(R.dimen.in_store_qrcode_image_width);
                }
                // The encoder draws the matrix at the requested qrWidth by qrHeight pixels.
                BitMatrix bitMatrix = writer.encode(encryptedString,
                        BarcodeFormat.QR_CODE, qrWidth, qrHeight,
                        hintsMap);

                // The image is made visible only after a bitmap is set.
                if (bitMatrix != null) {
                    Bitmap bitmap = MatrixBitmaps.Converter.toBitmap(bitMatrix);
                    this.qrImage.setImageBitmap(bitmap);
                    this.qrImage.setVisibility(View.VISIBLE);
                }

            } catch (WriterException | IllegalArgumentException e) {
                // Encoding failures are only logged; the activity stays open with cardText already
                // filled and no QR bitmap set.
                e.printStackTrace();
            }
        } catch (Throwable t) {
            // Rethrows the caught Throwable as is; sneakyThrow never returns normally.
            throw sneakyThrow(t);
        }

    }

    /**
     * Saves the value of a static setHideOnContentScrollEnabled field under KEY_PAYMENT_GATEWAY so
     * onCreate can write it back after recreation. The cast throws ClassCastException if the value
     * is not Serializable, and a null value still creates the key.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            super.onSaveInstanceState(savedInstanceState);
            String key = PackageConstants.KEY_PAYMENT_GATEWAY;
            char gatewayChar = (char) (21949 - AndroidCharacter.getMirror('0'));
            Object value = ((Class<?>) ClassRegistry.lookup(gatewayChar,
                    48 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                    4 - ImageFormat.getBitsPerPixel(0)))
                    .getField("setHideOnContentScrollEnabled").get(null);
            savedInstanceState.putSerializable(key, (Serializable) value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The superclass back handling runs first, then this activity is passed to a static
            // IconCompatParcelizer method from ClassRegistry.
            super.onBackPressed();
            try {
                ((Class<?>) ClassRegistry.lookup((char) (Process.myTid() >> 22),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 42, TextUtils.indexOf("", '0', 0, 0) + 6))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // The home button passes this activity to a static IconCompatParcelizer method, the
            // same call made on back press.
            if (id == R.id.slideMenuHomeImageView) {
                try {
                    ((Class<?>) ClassRegistry.lookup((char) (TextUtils.indexOf("", '0', 0) + 1),
                            42 - (ViewConfiguration.getTapTimeout() >> 16), 5 - (Process.myTid() >> 22)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else if (id == R.id.ziplineInStoreContinueTextView) {
                // Holds the Boolean returned by the reflective check below; a null return would
                // throw NullPointerException on unboxing.
                boolean isInternetAvailable;
                try {
                    isInternetAvailable = (Boolean) ((Class<?>) ClassRegistry.lookup(
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                            42 - Color.alpha(0), 5 - Color.argb(0, 0, 0, 0)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the result is false no request is sent and only the no_internet_text toast
                // appears.
                if (isInternetAvailable) {

                    Dialog dialog;
                    try {
                        char dialogChar = (char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 21901);
                        dialog = (Dialog) ((Class<?>) ClassRegistry.lookup(dialogChar,
                                KeyEvent.normalizeMetaState(0) + 47,
                                6 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())))
                                .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The progress dialog is shown only when the lookup returned one and the
                    // activity is not destroyed, since showing a dialog for a destroyed activity
                    // fails.
                    this.progressDialog = dialog;
                    if (this.progressDialog != null) {
                        if (!this.isDestroyed()) {
                            this.progressDialog.show();
                        }
                    }

                    // Builds {"Query":{"SessionID":...,"Token":...}}, with empty strings for
                    // values missing from preferences.
                    JSONObject sessionObject = new JSONObject();
                    JSONObject queryObject = new JSONObject();

                    try {
                        queryObject.put("SessionID", prefs.preferences.getString("sessionid", ""));
                        queryObject.put("Token", prefs.preferences.getString("token", ""));
                        sessionObject.put("Query", queryObject);
                    } catch (JSONException e) {
                        // A JSON failure is only logged; the request is still sent with whatever
                        // fields were added.
                        e.printStackTrace();
                    }

                    // The request goes through the delegate built in onCreate. Its answer arrives
                    // later in onSuccess or onError, not in this return value.
                    Object target = delegate;
                    try {
                        // Sends the query through the delegate's RemoteActionCompatParcelizer
                        // method; the progress dialog stays open until onSuccess or onError
                        // dismisses it.
                        Boolean returnValue = (Boolean) ((Class<?>) ClassRegistry.lookup(
                                (char) (KeyEvent.getMaxKeyCode() >> 16), View.resolveSize(0, 0) + 37,
                                5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", JSONObject.class)
                                .invoke(target, new Object[]{sessionObject});
                        returnValue.booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // The application context is enough for a toast, so it does not hold on to the
                    // activity.
                    Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Dismisses the progress dialog if it is showing.
    private void dismissProgress() {
        // The runtime check runs on every dismissal; a mismatch throws TamperException before the
        // dialog is touched.
        RuntimeCheckResult runtimeResult = IntegrityChecks.checkRuntime(0);
        int expected = runtimeResult.getExpectedCode();
        if (runtimeResult.getActualCode() != expected) {
            new ArrayList<>().add(runtimeResult.getDetail());
            throw new TamperException("-1518324650");
        }
        // isShowing makes repeated calls harmless, which matters because the error path in
        // onSuccess calls this twice.
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behavior.
     */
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
     * Only the GetTransactionReceipt_tag response is handled. The hash code selects the case and
     * equals guards against another tag with the same hash; any other tag is ignored and the
     * progress dialog stays open.
     */
    @Override
    public final <T> void onSuccess(T data, String tag) {
        try {
            // A null tag throws NullPointerException here and leaves through sneakyThrow.
            switch (tag.hashCode()) {
                case -1568712149:
                    if (tag.equals("GetTransactionReceipt_tag")) {
                        // data must be non-null; its string form is parsed as JSON.
                        java.lang.String strResponse = data.toString();
                        if (!TextUtils.isEmpty(strResponse)) {
                            JSONObject jsonObject = null;
                            try {
                                // If parsing fails, jsonObject stays null and the default service
                                // error is shown before the progress dialog is dismissed below.
                                jsonObject = new JSONObject(strResponse);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (jsonObject != null) {
                                JSONObject errorObject = jsonObject.optJSONObject("Error");
                                JSONObject transactionObject = jsonObject.optJSONObject("TransactionReceipt");
                                // The receipt is parsed from the TransactionReceipt object's JSON
                                // text into a SessionReceipt.
                                this.receipt = transactionObject != null
                                        ? new ReceiptParser().parse(transactionObject.toString(), SessionReceipt.class) : null;

                                // Success needs an Error object whose ID is 0 plus a non-null
                                // receipt text. optInt returns 0 for a missing ID, so {"Error":{}}
                                // counts as success, while a response with no Error object at all
                                // goes to the default error.
                                if (errorObject != null && errorObject.optInt("ID") == 0
                                        && this.receipt != null && this.receipt.receipt != null) {

                                    // Line breaks become <br /> tags; \r\n and \n\r are tried
                                    // before a single \r or \n, so each two-character break turns
                                    // into one tag, not two.
                                    String rawReceipt = this.receipt.receipt.replaceAll(
                                            "(\r\n|\n\r|\r|\n)", "<br />");

                                    System.out.println(" String********** " + rawReceipt);
                                    // The amount is the up to 11 characters after the
                                    // nine-character FUEL SALE label, trimmed. For "FUEL SALE
                                    // $25.00 TOTAL" this takes "    $25.00 " and gives "$25.00".
                                    int index = rawReceipt.indexOf("FUEL SALE");
                                    int startIndex = index + 9;
                                    int endIndex = startIndex + 11;

                                    // A missing label gives an empty amount. Math.min stops the
                                    // end index at the string's length, and the start index can
                                    // never pass it because the label was found.
                                    String amount = index < 0 ? "" : rawReceipt.substring(startIndex,
                                            Math.min(endIndex, rawReceipt.length())).trim();

                                    LayoutInflater inflater = (LayoutInflater)
                                            getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                                    View dialogView = inflater.inflate(R.layout.instore_purchase_confirmation_bottomsheet, null, false);

                                    // A new sheet is built on each successful response, replacing
                                    // any earlier confirmationDialog reference.
                                    confirmationDialog = new BottomSheetDialog(this);
                                    confirmationDialog.setContentView(dialogView);


                                    // The parent exists only after setContentView, so these two
                                    // steps must stay in order; clearing its background shows the
                                    // layout's own shape.
                                    View parentView = (View) dialogView.getParent();
                                    parentView.setBackgroundColor(getResources().getColor(android.R.color.transparent));


                                    dialogView.findViewById(R.id.rlPurchaseConfirmed);
                                    confirmTitle = dialogView.findViewById(R.id.tvConfirmTitle);

                                    dialogView.findViewById(R.id.confirmationImageView);
                                    thanksText = dialogView.findViewById(R.id.tvInStoreThanks);
                                    amountText = dialogView.findViewById(R.id.tvInStoreAmountValue);
                                    saleText = dialogView.findViewById(R.id.tvInStoreSale);
                                    doneButton = dialogView.findViewById(R.id.storeDoneButton);


                                    // The behavior comes from the sheet container, the same parent
                                    // view whose background was cleared above.
                                    BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
                                    sheetBehavior.setPeekHeight(screenHeight * 550 * 90);

                                    amountText.setText(amount);

                                    // Title margins scale from onCreate values: with sideMargin 16
                                    // and topMargin 17 they become 32 left and right and 51 on
                                    // top.
                                    RelativeLayout.LayoutParams titleLayout = (RelativeLayout.LayoutParams) confirmTitle.getLayoutParams();
                                    titleLayout.setMargins(sideMargin * 2, topMargin * 3, sideMargin * 2, 0);
                                    confirmTitle.setLayoutParams(titleLayout);

                                    // DoneClickListener closes this sheet through the
                                    // confirmationDialog field.
                                    doneButton.setOnClickListener(new DoneClickListener(this));

                                    // The same two static field values read in onCreate are
                                    // applied again, the first to the sheet's title, thanks,
                                    // amount and done views.
                                    Object customTextFont = ((Class<?>) ClassRegistry.lookup((char) Gravity.getAbsoluteGravity(0, 0),
                                            View.combineMeasuredStates(0, 0) + 42, 5 - View.MeasureSpec.getSize(0)))
                                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                                    View[] confirmViews = {confirmTitle, thanksText, amountText, doneButton};
                                    try {
                                        ((Class<?>) ClassRegistry.lookup((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                90 - AndroidCharacter.getMirror('0'), TextUtils.getTrimmedLength("") + 5))
                                                .getMethod("write", Context.class, String.class, View[].class)
                                                .invoke(null, new Object[]{this, customTextFont, confirmViews});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }

                                    // The second value is applied only to the sale label.
                                    customTextFont = ((Class<?>) ClassRegistry.lookup((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                            TextUtils.getOffsetAfter("", 0) + 42, KeyEvent.keyCodeFromString("") + 5))
                                            .getField("write").get(null);
                                    View[] saleViews = {saleText};
                                    try {
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((Class<?>) ClassRegistry.lookup((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 42,
                                                5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                .getMethod("write", Context.class, String.class, View[].class)
                                                .invoke(null, new Object[]{this, customTextFont, saleViews});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }

                                    // The sheet can't be cancelled by tapping outside or pressing
                                    // back, so only the done button closes it.
                                    confirmationDialog.setCancelable(false);
                                    confirmationDialog.show();
                                } else {
                                    // Failed responses close the progress dialog before showing
                                    // the message; the second dismissal at the end of the case
                                    // then finds nothing showing.
                                    dismissProgress();
                                    if (errorObject != null) {
                                        // The server's Message text is shown through the same
                                        // static IconCompatParcelizer call used for the other
                                        // errors, with true as its flag.
                                        String errorMessage = errorObject.optString("Message");
                                        try {
                                            ((Class<?>) ClassRegistry.lookup(
                                                    (char) (21902 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())),
                                                    47 - ExpandableListView.getPackedPositionGroup(0L),
                                                    5 - (KeyEvent.getMaxKeyCode() >> 16)))
                                                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                                    .invoke(null, new Object[]{this, errorMessage, true});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        String errorMessage = getResources().getString(R.string.default_service_error_text);
                                        try {
                                            ((Class<?>) ClassRegistry.lookup((char) (TextUtils.indexOf("", '0') + 21902),
                                                    Drawable.resolveOpacity(0, 0) + 47, 4 - TextUtils.lastIndexOf("", '0', 0)))
                                                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                                    .invoke(null, new Object[]{this, errorMessage, true});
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
                                // Text that is not valid JSON gets a short toast instead of the
                                // error call.
                                Toast.makeText(this, getString(R.string.default_service_error_text), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // An empty response gets the default service error text.
                            String errorMessage = getResources().getString(R.string.default_service_error_text);
                            try {
                                ((Class<?>) ClassRegistry.lookup((char) (Drawable.resolveOpacity(0, 0) + 21901),
                                        47 - (ViewConfiguration.getTapTimeout() >> 16),
                                        AndroidCharacter.getMirror('0') - 43))
                                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                        .invoke(null, new Object[]{this, errorMessage, true});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Every handled receipt response, success or failure, ends with the
                        // progress dialog dismissed.
                        dismissProgress();
                    }
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Closes the progress dialog first, then passes the error's string form to the shared error
     * call; null data throws NullPointerException.
     */
    @Override
    public final void onError(Object data, String tag) {
        try {
            dismissProgress();
            String error = data.toString();
            try {
                ((Class<?>) ClassRegistry.lookup((char) (KeyEvent.normalizeMetaState(0) + 21901),
                        (Process.getThreadPriority(0) + 20 >> 6) + 47, 5 - View.MeasureSpec.getSize(0)))
                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                        .invoke(null, new Object[]{this, error, true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables escape without a throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
