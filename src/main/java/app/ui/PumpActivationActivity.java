/*
 * Runs a fuel pump activation screen that moves through these steps: a PIN check that returns an
 * auth token, a store search near the device location, pump activation, transaction status
 * polling, and a receipt whose fuel price is shown. onCreate finds and sizes the views, builds a
 * payment controller at run time with this activity as its TaggedCallback, and starts a location
 * settings query. onClick turns button taps into JSON requests for that controller. onSuccess
 * routes each reply by its tag, stores the parsed data in fields and preferences, and switches
 * which layout or alert is visible. The steps share state through apiResponse (token and session
 * id) and the PreferenceStore keys storecode, storeAddress, storeid, storelati and storelong.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface feeds one input path. TaggedCallback receives controller replies in onSuccess and
 * onError. LocationListener updates lastLocation. The GoogleApiHelper callbacks drive the
 * permission request once connected. OnClickListener handles every registered button, told apart
 * by view id.
 */
public class PumpActivationActivity extends SlideMenuActivity implements TaggedCallback, LocationListener, GoogleApiHelper.ConnectionCallbacks, GoogleApiHelper.OnConnectionFailedListener, View.OnClickListener {
    /**
     * payAndPinLayout holds the PIN entry step and pumpLocationMainLayout holds the store and pump
     * entry step. onSuccess shows one and hides the other as the flow moves between the auth token
     * reply and the activation reply.
     */
    private LinearLayout payAndPinLayout;
    private LinearLayout pumpLocationMainLayout;
    private RelativeLayout locationDetailLayout;
    private RelativeLayout noStoreFoundLayout;
    private TextView addressValue;
    private TextView storeValue;
    private TextView changeFuelLocation;
    /**
     * These three FrameLayout overlays are the purchase confirmation, pump activated and
     * pump-and-location alerts. They start hidden or shown as the layout defines, and only
     * setVisibility calls in onClick and onSuccess change them.
     */
    private FrameLayout purchaseConfirmationAlertLayout;
    private FrameLayout pumpActivatedAlertLayout;
    private FrameLayout pumpAndLocationAlertLayout;

    private RelativeLayout purchaseConfirmationAlertContentLayout;
    private RelativeLayout pumpActivatedAlertContentLayout;
    private RelativeLayout pumpAndLocationAlertContentLayout;

    private RelativeLayout purchaseConfirmationAlertTitleLayout;
    private RelativeLayout pumpActivatedAlertTitleLayout;
    private RelativeLayout pumpAndLocationAlertTitleLayout;

    private TextView purchaseConfirmationAlertTitle;
    private TextView pumpActivatedAlertTitle;
    private TextView pumpAndLocationAlertTitle;

    private ImageView purchaseConfirmationAlertClose;
    private ImageView pumpActivatedAlertCloseImage;
    private ImageView pumpAndLocationCloseImage;

    private ImageView purchaseConfirmationAlertImage;
    private ImageView pumpActivatedAlertImage;

    private TextView purchaseConfirmationAlertDescription;
    private TextView pumpActivatedAlertDescription;
    private TextView pumpAndLocationDescription;
    private TextView storeAddressText;
    private TextView purchaseFuelPrice;
    private TextView purchaseConfirmationDone;
    private TextView pumpAndLocationYes;
    private TextView pumpAndLocationNo;
    /**
     * enterFuelPin and enterPumpNumber are TextViews used as buttons. enterPumpNumber is enabled
     * or disabled by updateDoneButtonState whenever the pump number text changes.
     * noLocationFoundText is shown when the store search finds nothing.
     */
    private TextView enterFuelPin, noLocationFoundText, enterPumpNumber;

    private EditText pumpNoValue;
    private EditText pumpPinValue;
    private TextView paywithValue;
    private TextView enterPinText;
    private TextView enterPumpNoText;
    private TextView thankYouText;
    private TextView slideMenuTitle;
    private TextView tvResetPin;
    private ImageView slideMenuImage;
    private ImageView slideMenuHomeImage;

    private MapContainerLayout mapLayout;
    /**
     * Both values come from the ScreenWidth and ScreenHeight preferences with a default of 0. If
     * those keys were never written, every size derived from them in onCreate works out to 0
     * pixels.
     */
    private int screenWidth;
    private int screenHeight;

    private RelativeLayout slideMenuLayout;
    /**
     * Starts as an empty ArrayList and is replaced by the store list from a successful
     * FindStoresTag reply. The pump number tap opens the confirmation alert only when this list is
     * non-null and non-empty. The change-location tap passes it on to the store list screen.
     */
    List<StoresItem> stores;

    /**
     * Holds the parsed ActivateStorePump reply. Its error code must be 0 and its message non-null
     * before status polling starts.
     */
    private ErrorResponse lastError;
    /**
     * Holds the parsed GetAuthToken reply. Its token and sessionId go into the activation, status
     * and receipt requests. Until it is set, those requests are sent without their fields.
     */
    private ApiResponse apiResponse;
    private ErrorResponse transactionError;
    /**
     * Holds the TransactionResult object from the latest GetTransactionResultEx reply. Its
     * transactionStatus chooses between showing the confirmation and polling again.
     */
    private TransactionData transactionData;
    /**
     * Holds the TransactionReceipt from the latest GetTransactionReceipt reply. The fuel price is
     * cut out of its receipt text.
     */
    private SessionReceipt receipt;
    /**
     * Built and connected once in onCreate, and connected again in each onResume. onResume
     * therefore depends on onCreate having set it.
     */
    private GoogleApiHelper apiClient;
    private PendingOutcome<LocationSettingsOutcome> locationTask;
    private LocationRequest locationRequest;
    private LocationSettingsQuery.Builder settingsBuilder;
    /**
     * Both permissions must be granted for hasLocationPermission to return true.
     * requestLocationPermissions asks only for the ones still missing.
     */
    private static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    LocationManager locationManager;

    /**
     * Holds the dialog from the last showProgressDialog call. dismissProgressDialog closes this
     * reference only while it is showing.
     */
    private Dialog progressDialog;
    /**
     * pumpId is taken from the pump number field in the Yes branch. email and pin are taken from
     * preferences and the PIN field in the PIN branch, and both go into the PIN request.
     */
    private String email, pin, pumpId;
    /**
     * Created at run time in onCreate with this activity passed as its callback. Its request
     * methods are looked up by name and each takes one JSONObject.
     */
    private Object paymentController;
    private TextWatcher pumpNumberWatcher;

    /**
     * The watcher is created in the constructor so it already exists when onCreate attaches it to
     * the pump number field.
     */
    public PumpActivationActivity() {
        // The pump number's watcher, registered on its field in onCreate
        pumpNumberWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clear() calls in onClick. Emptying the
                // field therefore also disables the pump number button.
                updateDoneButtonState(PumpActivationActivity.this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }
        };
    }

    /**
     * Static helper that receives the activity explicitly because the anonymous watcher calls it.
     * It first runs a holder check that throws IntegrityException on a mismatch, before any view
     * is touched. It then enables the pump number button only when the trimmed field text is
     * non-empty and swaps the matching background. For example, text of three spaces trims to
     * empty, so the button is disabled.
     */
    static void updateDoneButtonState(PumpActivationActivity activity) {
        final Context baseContext = activity.getBaseContext();
        final Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            // ResourceCache returns an expected and an actual value. When they differ,
            // IntegrityException is thrown and the button state stays as it was.
            HolderCheckResult holderCheck = ResourceCache.verifyHolder(new ContextHolder(applicationContext), 0);
            int expected = holderCheck.expected();
            if (holderCheck.actual() != expected) {
                List<Object> list = new ArrayList<>();
                list.add(holderCheck.details());
                throw new IntegrityException("1398937235");
            }
        }

        // The trim makes whitespace-only input count as empty, which matches the empty check in
        // the pump number branch of onClick.
        if (TextUtils.isEmpty(activity.pumpNoValue.getText().toString().trim())) {
            activity.enterPumpNumber.setEnabled(false);
            activity.enterPumpNumber.setBackgroundResource(R.drawable.button_rounded_corners_bg_design1_disable);
        } else {
            activity.enterPumpNumber.setEnabled(true);
            activity.enterPumpNumber.setBackgroundResource(R.drawable.button_rounded_corners_bg_design1);
        }
    }

    /**
     * Setup runs in a fixed order. Checks come first, then super.onCreate and the content view,
     * then preferences and screen size, then the controller, view lookup, sizing, listeners and
     * finally the location client. Each later step relies on the earlier ones, for example
     * findViewById needs the content view and the sizes need the preferences.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that checked throwables from the reflective calls,
        // which are rethrown as their causes, can leave through rethrowUnchecked. This method has
        // no throws clause.
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Each context-based check runs only when an application context exists. Any
                // expected/actual mismatch throws before super.onCreate, so the activity never
                // gets its content view.
                CheckResult check = ResourceCache.verifyWithHash(applicationContext, hashCode());
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new IntegrityException("-1160384973");
                }
            }

            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (applicationContext2 != null) {
                CheckResult check = ResourceCache.verifyWithCodes(applicationContext2, 0, 0);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 2);
                    throw new IntegrityException("-1160384973");
                }
            }

            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult check = ResourceCache.verifyWithCode(applicationContext, 0);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new IntegrityException("-1160384973");
                }
            }

            Context baseContext3 = getBaseContext();
            Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            String str = "";
            if (applicationContext3 != null) {
                // The file check receives the count of files in the app's private storage as its
                // second argument.
                FileCheckResult fileCheck = ResourceCache.verifyFiles(applicationContext3, applicationContext3.fileList().length);
                int expected = fileCheck.expected();
                if (fileCheck.actual() != expected) {
                    List<Object> list = new ArrayList<>();
                    String expectedText;
                    if (fileCheck.expectedItems() != null) {
                        Iterator<String> it = fileCheck.expectedItems().iterator();
                        expectedText = "";
                        while (it.hasNext()) {
                            expectedText = expectedText + it.next();
                            if (it.hasNext()) {
                                expectedText = expectedText + ", ";
                            }
                        }
                    } else {
                        expectedText = "";
                    }
                    list.add("(" + expectedText + ")");
                    if (fileCheck.actualItems() != null) {
                        Iterator<String> it2 = fileCheck.actualItems().iterator();
                        while (it2.hasNext()) {
                            str = str + it2.next();
                            if (it2.hasNext()) {
                                str = str + ", ";
                            }
                        }
                    }
                    list.add("(" + str + ")");
                    throw new IntegrityException("-1160384973");
                }
            }

            // The state check needs no context and runs unconditionally as the last gate before
            // the base class is set up.
            StateCheckResult stateCheck = ResourceCache.verifyState(0);
            int expectedState = stateCheck.expected();
            if (stateCheck.actual() != expectedState) {
                new ArrayList<>().add(stateCheck.details());
                throw new IntegrityException("-1160384973");
            }

            // super.onCreate must run before setContentView, and setContentView must run before
            // every findViewById below. Otherwise the lookups return null.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_custom_pump_fuelup);

            // Preferences are created here, before anything reads them. The screen size, store
            // fields and token storage all go through this one PreferenceStore.
            preferences = new PreferenceStore(this);
            // With the default of 0, a fresh install with no saved size gives zero-pixel margins
            // and sizes in every calculation below.
            screenWidth = preferences.sharedPreferences.getInt("ScreenWidth", 0);
            screenHeight = preferences.sharedPreferences.getInt("ScreenHeight", 0);
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

            // The simple class name becomes the third constructor argument, after this activity
            // passed both as Context and as TaggedCallback.
            String simpleName = getClass().getSimpleName();
            Object controller;
            // The argument array order must match the constructor parameters requested below:
            // Context, TaggedCallback, String.
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float length = PointF.length(0.0F, 0.0F);
                // The controller class is resolved at run time by ReflectionLoader from three
                // values computed by platform calls. Its constructor with the matching parameter
                // types is then invoked.
                controller = ((Class<?>) ReflectionLoader.loadClass(classKey,
                        37 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getDeclaredConstructor(Context.class, TaggedCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // A failure inside the constructor arrives wrapped, so the cause is rethrown to
                // surface the real error. A throwable without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            paymentController = controller;

            // An empty list, not null, so the pump number tap shows the no-location message until
            // a store search succeeds.
            stores = new ArrayList<>();

            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImage = (ImageView) findViewById(R.id.slideMenuImageView);
            slideMenuTitle = (TextView) findViewById(R.id.slideMenuTitleTextView);
            findViewById(R.id.slideMenuCartImageView);
            findViewById(R.id.slideMenuResetTextView);
            findViewById(R.id.slideMenuFilterImageView);
            slideMenuHomeImage = (ImageView) findViewById(R.id.slideMenuHomeImageView);

            payAndPinLayout = (LinearLayout) findViewById(R.id.fuelPayAndPinLinearLayout);
            paywithValue = (TextView) findViewById(R.id.fuelPaywithValueTextView);
            tvResetPin = (TextView) findViewById(R.id.tvResetPin);
            enterPinText = (TextView) findViewById(R.id.fuelEnterPinTextView);
            pumpPinValue = (EditText) findViewById(R.id.fuelPinValueEditText);
            enterFuelPin = (TextView) findViewById(R.id.tvEnterFuelPin);

            pumpLocationMainLayout = (LinearLayout) findViewById(R.id.fuelPumpLocationMainLinearLayout);
            locationDetailLayout = (RelativeLayout) findViewById(R.id.locationDetailRelativeLayout);
            noStoreFoundLayout = (RelativeLayout) findViewById(R.id.NoStoreFoundRelativeLayout);
            findViewById(R.id.pumpLocationImageView);
            storeValue = (TextView) findViewById(R.id.storeValueTextView);
            addressValue = (TextView) findViewById(R.id.addressValueTextView);
            changeFuelLocation = (TextView) findViewById(R.id.tvChangeFuelLocation);
            noLocationFoundText = (TextView) findViewById(R.id.noLocationFoundTextView);

            enterPumpNoText = (TextView) findViewById(R.id.fuelEnterPumpNoTextView);
            pumpNoValue = (EditText) findViewById(R.id.fuelPumpNoValueEditText);
            enterPumpNumber = (TextView) findViewById(R.id.tvEnterFuelPumpNumber);
            // The watcher is attached only after pumpNoValue has been found. The enable state is
            // computed on the first edit, not at start.
            pumpNoValue.addTextChangedListener(pumpNumberWatcher);

            purchaseConfirmationAlertLayout = (FrameLayout) findViewById(R.id.purchaseConfirmationAlertLayout);
            pumpActivatedAlertLayout = (FrameLayout) findViewById(R.id.pumpActivatedAlertLayout);
            pumpAndLocationAlertLayout = (FrameLayout) findViewById(R.id.pumpAndLocationAlertLayout);

            purchaseConfirmationAlertContentLayout = (RelativeLayout) findViewById(R.id.purchaseConfirmationAlertContentLayout);
            pumpActivatedAlertContentLayout = (RelativeLayout) findViewById(R.id.pumpActivatedAlertContentLayout);
            pumpAndLocationAlertContentLayout = (RelativeLayout) findViewById(R.id.pumpAndLocationAlertContentLayout);

            purchaseConfirmationAlertTitleLayout = (RelativeLayout) findViewById(R.id.purchaseConfirmationAlertTitleLayout);
            pumpActivatedAlertTitleLayout = (RelativeLayout) findViewById(R.id.pumpActivatedAlertTitleLayout);
            pumpAndLocationAlertTitleLayout = (RelativeLayout) findViewById(R.id.pumpAndLocationAlertTitleLayout);

            purchaseConfirmationAlertTitle = (TextView) findViewById(R.id.purchaseConfirmationAlertTitleTextView);
            pumpActivatedAlertTitle = (TextView) findViewById(R.id.pumpActivatedAlertTitleTextView);
            pumpAndLocationAlertTitle = (TextView) findViewById(R.id.pumpAndLocationAlertTitleTextView);

            purchaseConfirmationAlertClose = (ImageView) findViewById(R.id.purchaseConfirmationAlertCloseImageView);
            pumpActivatedAlertCloseImage = (ImageView) findViewById(R.id.pumpActivatedAlertCloseImageView);
            pumpAndLocationCloseImage = (ImageView) findViewById(R.id.pumpAndLocationAlertCloseImageView);

            purchaseConfirmationAlertImage = (ImageView) findViewById(R.id.purchaseConfirmationAlertImageView);
            pumpActivatedAlertImage = (ImageView) findViewById(R.id.pumpActivatedAlertImageView);

            purchaseConfirmationAlertDescription = (TextView) findViewById(R.id.purchaseConfirmationAlertDescriptionTextView);
            pumpActivatedAlertDescription = (TextView) findViewById(R.id.pumpActivatedAlertDescriptionTextView);
            pumpAndLocationDescription = (TextView) findViewById(R.id.pumpAndLocationAlertDescriptionTextView);
            storeAddressText = (TextView) findViewById(R.id.pumpAndLocationAlertStoreAddressTextView);

            thankYouText = (TextView) findViewById(R.id.purchaseConfirmationThankYouTextView);
            purchaseFuelPrice = (TextView) findViewById(R.id.purchaseConfirmationFuelPriceTextView);
            purchaseConfirmationDone = (TextView) findViewById(R.id.purchaseConfirmationDoneTextView);

            pumpAndLocationYes = (TextView) findViewById(R.id.pumpAndLocationYesTextView);
            pumpAndLocationNo = (TextView) findViewById(R.id.pumpAndLocationNoTextView);
            mapLayout = (MapContainerLayout) findViewById(R.id.mapLayout);

            // The header is set up with the page title in the primary colour and the home icon
            // instead of the menu icon.
            slideMenuTitle.setText(getString(R.string.zipline_fulup_page_title_text));
            slideMenuTitle.setTextColor(getResources().getColor(R.color.primary_color));
            slideMenuImage.setVisibility(View.GONE);
            slideMenuHomeImage.setVisibility(View.VISIBLE);

            // The PIN step is visible first. The store and pump step appears only after a
            // successful auth token reply.
            payAndPinLayout.setVisibility(View.VISIBLE);

            // Every dimension is a fixed fraction of the stored screen size, cast to int by
            // truncation. For a 1080 by 1920 screen: homeMargin 39, homeSize 93, alertMargin 53,
            // buttonGap 31, verticalMargin 57, buttonPadding 34, buttonWidth 333, closeSize 66,
            // imageSize 709, mapHeight 501, doneVerticalPadding 17 and doneHorizontalPadding 16.
            final double height = screenHeight;
            final double width = screenWidth;
            final int homeMargin = (int) (0.037d * width);
            final int homeSize = (int) (0.0864d * width);
            final int alertMargin = (int) (0.0494d * width);
            final int buttonGap = (int) (0.0294d * width);
            final int verticalMargin = (int) (0.0299d * height);
            final int buttonPadding = (int) (0.032d * width);
            final int buttonWidth = (int) (0.3086d * width);
            final int closeSize = (int) (0.0617d * width);
            final int imageSize = (int) (0.6568d * width);
            final int mapHeight = (int) (0.2612d * height);
            final int doneVerticalPadding = (int) (0.0089d * height);
            final int doneHorizontalPadding = (int) (0.0153d * width);

            // Each cast names the LayoutParams type of that view's parent in the inflated layout.
            // A different parent type throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            // The header bar height is 0.0899 of the screen height, which is 172 pixels on a
            // 1920-pixel-tall screen.
            layoutParams.height = (int) (0.0899d * height);
            slideMenuLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) slideMenuHomeImage.getLayoutParams();
            layoutParams2.setMargins(homeMargin, 0, homeMargin, 0);
            layoutParams2.width = homeSize;
            layoutParams2.height = homeSize;
            slideMenuHomeImage.setLayoutParams(layoutParams2);

            FrameLayout.LayoutParams alertContentLayoutParams = (FrameLayout.LayoutParams) purchaseConfirmationAlertContentLayout.getLayoutParams();
            alertContentLayoutParams.setMargins(0, 0, 0, 0);
            purchaseConfirmationAlertContentLayout.setLayoutParams(alertContentLayoutParams);

            // All three alert title bars get the same inset: alertMargin at the sides and
            // verticalMargin at the top.
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) purchaseConfirmationAlertTitleLayout.getLayoutParams();
            layoutParams4.setMargins(alertMargin, verticalMargin, alertMargin, 0);
            purchaseConfirmationAlertTitleLayout.setLayoutParams(layoutParams4);

            // Each of the three close icons is a square of closeSize, for example 66 by 66 pixels
            // at 1080 wide.
            RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) purchaseConfirmationAlertClose.getLayoutParams();
            layoutParams6.setMargins(0, 0, 0, 0);
            layoutParams6.width = closeSize;
            layoutParams6.height = closeSize;
            purchaseConfirmationAlertClose.setLayoutParams(layoutParams6);

            // The confirmation image is a square of imageSize with a bottom gap of verticalMargin.
            // The activated-alert image below also gets a top gap and a double bottom gap.
            RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) purchaseConfirmationAlertImage.getLayoutParams();
            layoutParams8.setMargins(0, 0, 0, verticalMargin);
            layoutParams8.width = imageSize;
            layoutParams8.height = imageSize;
            purchaseConfirmationAlertImage.setLayoutParams(layoutParams8);

            RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) thankYouText.getLayoutParams();
            // Body text inside the alerts is inset by twice alertMargin, so 106 pixels at each
            // side on a 1080-wide screen.
            layoutParams9.setMargins(alertMargin * 2, 0, alertMargin * 2, verticalMargin);
            thankYouText.setLayoutParams(layoutParams9);

            RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) purchaseFuelPrice.getLayoutParams();
            layoutParams10.setMargins(alertMargin * 2, 0, alertMargin * 2, 0);
            purchaseFuelPrice.setLayoutParams(layoutParams10);

            RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) purchaseConfirmationAlertDescription.getLayoutParams();
            layoutParams11.setMargins(alertMargin * 2, 0, alertMargin * 2, verticalMargin);
            purchaseConfirmationAlertDescription.setLayoutParams(layoutParams11);

            // The done button gets side margins of four times doneHorizontalPadding and a height
            // of eight times doneVerticalPadding. At 1080 by 1920 that is 64 and 136 pixels, with
            // padding of 16 and 17.
            RelativeLayout.LayoutParams layoutParams12 = (RelativeLayout.LayoutParams) purchaseConfirmationDone.getLayoutParams();
            layoutParams12.setMargins(doneHorizontalPadding * 4, 0, doneHorizontalPadding * 4, 0);
            layoutParams12.height = doneVerticalPadding * 8;
            purchaseConfirmationDone.setLayoutParams(layoutParams12);
            purchaseConfirmationDone.setPadding(doneHorizontalPadding, doneVerticalPadding, doneHorizontalPadding, doneVerticalPadding);

            FrameLayout.LayoutParams layoutParams13 = (FrameLayout.LayoutParams) pumpActivatedAlertContentLayout.getLayoutParams();
            layoutParams13.setMargins(0, 0, 0, 0);
            pumpActivatedAlertContentLayout.setLayoutParams(layoutParams13);

            RelativeLayout.LayoutParams layoutParams15 = (RelativeLayout.LayoutParams) pumpActivatedAlertTitleLayout.getLayoutParams();
            layoutParams15.setMargins(alertMargin, verticalMargin, alertMargin, 0);
            pumpActivatedAlertTitleLayout.setLayoutParams(layoutParams15);

            RelativeLayout.LayoutParams layoutParams17 = (RelativeLayout.LayoutParams) pumpActivatedAlertCloseImage.getLayoutParams();
            layoutParams17.setMargins(0, 0, 0, 0);
            layoutParams17.width = closeSize;
            layoutParams17.height = closeSize;
            pumpActivatedAlertCloseImage.setLayoutParams(layoutParams17);

            RelativeLayout.LayoutParams layoutParams19 = (RelativeLayout.LayoutParams) pumpActivatedAlertImage.getLayoutParams();
            layoutParams19.setMargins(0, verticalMargin, 0, verticalMargin * 2);
            layoutParams19.width = imageSize;
            layoutParams19.height = imageSize;
            pumpActivatedAlertImage.setLayoutParams(layoutParams19);

            RelativeLayout.LayoutParams layoutParams21 = (RelativeLayout.LayoutParams) pumpActivatedAlertDescription.getLayoutParams();
            layoutParams21.setMargins(alertMargin * 2, 0, alertMargin * 2, verticalMargin);
            pumpActivatedAlertDescription.setLayoutParams(layoutParams21);

            // Unlike the other two alerts, the pump-and-location content is inset from the screen
            // sides by alertMargin.
            FrameLayout.LayoutParams layoutParams22 = (FrameLayout.LayoutParams) pumpAndLocationAlertContentLayout.getLayoutParams();
            layoutParams22.setMargins(alertMargin, 0, alertMargin, 0);
            pumpAndLocationAlertContentLayout.setLayoutParams(layoutParams22);

            RelativeLayout.LayoutParams layoutParams23 = (RelativeLayout.LayoutParams) pumpAndLocationAlertTitleLayout.getLayoutParams();
            layoutParams23.setMargins(alertMargin, verticalMargin, alertMargin, 0);
            pumpAndLocationAlertTitleLayout.setLayoutParams(layoutParams23);

            RelativeLayout.LayoutParams layoutParams24 = (RelativeLayout.LayoutParams) pumpAndLocationCloseImage.getLayoutParams();
            layoutParams24.setMargins(0, 0, 0, 0);
            layoutParams24.width = closeSize;
            layoutParams24.height = closeSize;
            pumpAndLocationCloseImage.setLayoutParams(layoutParams24);

            RelativeLayout.LayoutParams layoutParams25 = (RelativeLayout.LayoutParams) pumpAndLocationDescription.getLayoutParams();
            layoutParams25.setMargins(alertMargin * 2, 0, alertMargin * 2, 0);
            pumpAndLocationDescription.setLayoutParams(layoutParams25);

            // The store address sits doneVerticalPadding below the description, using the same
            // side inset as the other alert text.
            RelativeLayout.LayoutParams layoutParams25address = (RelativeLayout.LayoutParams) storeAddressText.getLayoutParams();
            layoutParams25address.setMargins(alertMargin * 2, doneVerticalPadding, alertMargin * 2, 0);
            storeAddressText.setLayoutParams(layoutParams25address);

            // The Yes and No buttons share buttonWidth and face each other across buttonGap. Their
            // bottom margin is one and a half times verticalMargin, so 57 plus 28 equals 85 pixels
            // for a 57-pixel margin.
            LinearLayout.LayoutParams layoutParams26 = (LinearLayout.LayoutParams) pumpAndLocationYes.getLayoutParams();
            layoutParams26.setMargins(0, verticalMargin, buttonGap, verticalMargin + (verticalMargin / 2));
            layoutParams26.width = buttonWidth;
            pumpAndLocationYes.setLayoutParams(layoutParams26);
            pumpAndLocationYes.setPadding(0, buttonPadding, 0, buttonPadding);

            LinearLayout.LayoutParams layoutParams27 = (LinearLayout.LayoutParams) pumpAndLocationNo.getLayoutParams();
            layoutParams27.setMargins(buttonGap, verticalMargin, 0, verticalMargin + (verticalMargin / 2));
            layoutParams27.width = buttonWidth;
            pumpAndLocationNo.setLayoutParams(layoutParams27);
            pumpAndLocationNo.setPadding(0, buttonPadding, 0, buttonPadding);

            // The map container is inset by four times alertMargin at each side, which is 212
            // pixels at 1080 wide.
            RelativeLayout.LayoutParams layoutParams28 = (RelativeLayout.LayoutParams) mapLayout.getLayoutParams();
            layoutParams28.setMargins(alertMargin * 4, verticalMargin, alertMargin * 4, verticalMargin);
            mapLayout.setLayoutParams(layoutParams28);

            // The fragment is found by R.id.map in the inflated layout. Its own view gets
            // mapHeight, overriding whatever height the layout set.
            StoreMapFragment mapFragment = (StoreMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            ViewGroup.LayoutParams layoutParams30 = mapFragment.getView().getLayoutParams();
            layoutParams30.height = mapHeight;
            mapFragment.getView().setLayoutParams(layoutParams30);

            // A static field value is read from a class resolved at run time. That value and this
            // activity then go, together with the views listed next, to a static method taking
            // Context, String and View[].
            Object filterInstance = ((Class<?>) ReflectionLoader.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                    + 21901), 46 - TextUtils.lastIndexOf("", '0'), 4 - TextUtils.lastIndexOf("", '0')))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            // The eleven views in boldViews are handled together by one call, so adding a view to
            // this group only means adding it to the array.
            View[] boldViews = {slideMenuTitle, enterFuelPin, enterPumpNumber, purchaseConfirmationAlertTitle,
                    pumpActivatedAlertTitle, purchaseConfirmationDone, thankYouText, purchaseFuelPrice,
                    pumpAndLocationYes, pumpAndLocationNo, noLocationFoundText};
            try {
                Object[] args = new Object[3];
                args[2] = boldViews;
                args[1] = filterInstance;
                args[0] = this;
                ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21901),
                        Color.blue(0) + 47, (android.os.Process.myPid() >> 22) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A second field value from a run-time-resolved class is passed with the twelve views
            // in normalViews to the same three-parameter static method.
            Object filterNormalInstance = ((Class<?>) ReflectionLoader.loadClass((char) (21901 - View.resolveSize(0, 0)),
                    47 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 4 - TextUtils.lastIndexOf("", '0')))
                    .getField("MediaMetadataCompat").get(null);
            View[] normalViews = {pumpNoValue, enterPumpNoText, storeValue, addressValue, pumpPinValue, paywithValue,
                    tvResetPin, pumpAndLocationDescription, pumpAndLocationAlertTitle, enterPinText,
                    pumpActivatedAlertDescription, storeAddressText};
            try {
                Object[] args = new Object[3];
                args[2] = normalViews;
                args[1] = filterNormalInstance;
                args[0] = this;
                ((Class<?>) ReflectionLoader.loadClass((char) (View.resolveSizeAndState(0, 0, 0) + 21901),
                        47 - View.MeasureSpec.getSize(0), 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // One more holder check runs after view setup and before any click listener is
            // attached. A mismatch leaves the screen without click handling.
            Context baseContext4 = getBaseContext();
            Context applicationContext4 = baseContext4 != null ? baseContext4.getApplicationContext() : null;
            if (applicationContext4 != null) {
                HolderCheckResult holderCheck = ResourceCache.verifyHolder(new ContextHolder(applicationContext4), 0);
                int expected = holderCheck.expected();
                if (holderCheck.actual() != expected) {
                    List<Object> list2 = new ArrayList<>();
                    list2.add(holderCheck.details());
                    throw new IntegrityException("440824722");
                }
            }

            // Eleven views share this activity as their listener. onClick tells them apart only by
            // view id, so a view added here needs a matching branch there.
            enterPumpNumber.setOnClickListener(this);
            pumpAndLocationYes.setOnClickListener(this);
            pumpAndLocationNo.setOnClickListener(this);
            pumpAndLocationCloseImage.setOnClickListener(this);
            pumpActivatedAlertCloseImage.setOnClickListener(this);
            purchaseConfirmationAlertClose.setOnClickListener(this);
            purchaseConfirmationDone.setOnClickListener(this);
            enterFuelPin.setOnClickListener(this);
            changeFuelLocation.setOnClickListener(this);
            slideMenuHomeImage.setOnClickListener(this);
            tvResetPin.setOnClickListener(this);

            // The location client is built only when apiClient is null, so it is set up once per
            // activity instance. Registering this activity for connection and failure callbacks
            // leads to onConnected, which requests missing permissions.
            if (apiClient == null) {
                GoogleApiHelper.Builder builder = new GoogleApiHelper.Builder(this);
                builder.connectionCallbacks.add(this);
                builder.connectionFailedListeners.add(this);
                apiClient = builder.addApi((Api) LocationServiceApis.api).build();
                apiClient.connect();

                Context baseContext5 = getBaseContext();
                Context applicationContext5 = baseContext5 != null ? baseContext5.getApplicationContext() : null;
                if (applicationContext5 != null) {
                    // A seeded check runs between connecting the client and building the location
                    // request. A mismatch stops the rest of the location setup.
                    CheckResult check = ResourceCache.verifySeeded(applicationContext5, 778936107);
                    int expected = check.expected();
                    int actual = check.actual();
                    if (actual != expected) {
                        new CheckFailure(actual, expected, 512);
                        throw new IntegrityException("778936107");
                    }
                }

                // The request uses priority 100 and a 10-second interval, 10000 ms, after
                // checkInterval has validated the value.
                locationRequest = new LocationRequest();
                locationRequest.setPriority(100);
                LocationRequest.checkInterval(10000L);
                locationRequest.interval = 10000L;
                // A fastest interval not set explicitly defaults to a sixth of the interval, which
                // is 1666 ms for 10000 ms. The next lines replace it anyway.
                if (!locationRequest.explicitFastestInterval) {
                    locationRequest.fastestInterval = (long) (locationRequest.interval / 6.0);
                }

                // The fastest interval is set to 2000 ms and marked explicit, so a later interval
                // change will not reset it to a sixth.
                LocationRequest.checkInterval(2000L);
                locationRequest.explicitFastestInterval = true;
                locationRequest.fastestInterval = 2000L;

                // The settings query gets only the non-null request. Its two false flags are
                // passed through unchanged.
                settingsBuilder = new LocationSettingsQuery.Builder();
                LocationRequest locationRequest = this.locationRequest;
                if (locationRequest != null) {
                    settingsBuilder.requests.add(locationRequest);
                }

                // Asks whether the device location settings meet the request. The callback
                // receives the outcome later, after onCreate has returned.
                locationTask = LocationServiceApis.settingsApi.checkLocationSettings(apiClient,
                        new LocationSettingsQuery(settingsBuilder.requests, false, false, null));
                // The settings result is delivered asynchronously to PumpActivationActivity$5,
                // which holds this activity.
                locationTask.setCallback(new PumpActivationActivity$5(this));
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns false as soon as the GPS provider is disabled, when a location manager exists.
     * Otherwise it returns false if either permission is not granted. A value of 0 from
     * checkSelfPermission means granted.
     */
    private boolean hasLocationPermission() {
        LocationManager locationManager2 = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager2 != null && !locationManager2.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        String[] strArr = LOCATION_PERMISSIONS;
        for (String str : strArr) {
            // The loop returns at the first missing permission, so true means both were granted.
            if (ContextCompat.checkSelfPermission(this, str) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * A state check runs first. Then only the permissions not yet granted are gathered and
     * requested under code 2, the code that onRequestPermissionsResult acts on. When both are
     * granted, no request is made.
     */
    private void requestLocationPermissions() {
        StateCheckResult stateCheck = ResourceCache.verifyState(0);
        int expected = stateCheck.expected();
        if (stateCheck.actual() != expected) {
            new ArrayList<>().add(stateCheck.details());
            throw new IntegrityException("589261125");
        }

        List<Object> list = new ArrayList<>();
        for (String str : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, str) != 0) {
                list.add(str);
            }
        }
        if (!list.isEmpty()) {
            // The typed toArray call returns a String array sized to the list, which is the type
            // the requester needs.
            PermissionRequester.requestPermissions(this, (String[]) list.toArray(new String[list.size()]), 2);
        }
    }

    /**
     * Builds the store search query. The current location comes from a static method resolved at
     * run time that takes a Context. The query combines a MerchantID, the search radius from an
     * integer resource and the source latitude and longitude. On a JSONException the method
     * returns null, and that null is what the caller sends.
     */
    private JSONObject buildLocationJson() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                HolderCheckResult holderCheck = ResourceCache.verifyHolder(new ContextHolder(applicationContext), 0);
                int expected = holderCheck.expected();
                if (holderCheck.actual() != expected) {
                    List<Object> list = new ArrayList<>();
                    list.add(holderCheck.details());
                    throw new IntegrityException("-623698511");
                }
            }
            Location location;
            try {
                Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                location = (Location) ((Class<?>) ReflectionLoader.loadClass((char) (Color.alpha(0) + 21901),
                        (ViewConfiguration.getTouchSlop() >> 8) + 47,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            JSONObject locationObj = new JSONObject();
            try {
                locationObj.putOpt("MerchantID", "TEST");
                // The radius comes from an integer resource, so changing the search range needs no
                // code change.
                locationObj.putOpt("RangeMiles", getResources().getInteger(R.integer.zipline_find_store_range_miles_value));
                locationObj.putOpt("SourceLatitude", location.getLatitude());
                locationObj.putOpt("SourceLongitude", location.getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSONException discards any fields already added and returns null, not a
                // partial query.
                locationObj = null;
            }
            return locationObj;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Shows the saved store. When both saved coordinates are non-empty, they are parsed and the
     * map is loaded with a marker. In every case the store number, address and confirmation
     * question are refilled from preferences. Callers passing null, namely onResume and the store
     * search reply, put the text null in the question. The pump number tap calls it again with the
     * real number before showing the alert.
     */
    private void showStoreConfirmation(String pumpNumber) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult check = ResourceCache.verifyWithCode(applicationContext, 0);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("1650172333");
            }
        }
        // equalsIgnoreCase of the empty string serves as an emptiness check. Both keys must hold
        // text before Double.valueOf parses them, and a value that is not a number throws
        // NumberFormatException.
        if (!preferences.sharedPreferences.getString("storelati", "").equalsIgnoreCase("") && !preferences.sharedPreferences.getString("storelong", "").equalsIgnoreCase("")) {
            final Double storeLat = Double.valueOf(preferences.sharedPreferences.getString("storelati", ""));
            final Double storeLng = Double.valueOf(preferences.sharedPreferences.getString("storelong", ""));

            ((StoreMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).loadMapAsync(new MapReadyListener() {
                @Override
                public final void onMapReady(MapWrapper mapController) {
                    // The map field is set before showStoreLocation runs, because that method adds
                    // the marker through this field.
                    map = mapController;
                    showStoreLocation(storeLat, storeLng);
                }
            });
        }

        // The store number label is followed directly by the saved store code. For code 123 the
        // text is the label followed by 123.
        storeValue.setText(getResources().getString(R.string.zipline_fuelup_store_number_text) + preferences.sharedPreferences.getString("storecode", ""));
        addressValue.setText(preferences.sharedPreferences.getString("storeAddress", ""));
        storeAddressText.setText(preferences.sharedPreferences.getString("storeAddress", ""));
        // For pump number 4 and store code 123, the question reads as the alert text, then 4 at,
        // then the store label, then 123 and a question mark.
        pumpAndLocationDescription.setText(getResources().getString(R.string.pump_and_location_alert_text) + pumpNumber + " at " + getResources().getString(R.string.zipline_fuelup_store_number_text) + preferences.sharedPreferences.getString("storecode", "") + "?");
    }

    /**
     * After a result returns, the permissions are requested only for request code 1 with result -1
     * (RESULT_OK) while location access is still not available. Other codes and results only reach
     * the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult check = ResourceCache.verifyWithCodes(applicationContext, requestCode, 0);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 2);
                throw new IntegrityException("-26531624");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // hasLocationPermission also returns false when GPS is disabled, so an OK result with GPS
        // still off also leads to a permission request.
        if (1 == requestCode && -1 == resultCode && !hasLocationPermission()) {
            PumpActivationActivity.this.requestLocationPermissions();
        }
    }

    /**
     * Several checks run first, some using requestCode. For code 2, only the first grant result is
     * examined. When it is granted, the last known location is read, GPS updates start, and the
     * location is checked by a run-time-resolved method. When that method returns true, the saved
     * location is discarded and both GPS and network providers are asked for fresh updates.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult check = ResourceCache.verifyWithCode(applicationContext, requestCode);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new IntegrityException("-2105771523");
                }
            }

            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            String str = "";
            if (applicationContext2 != null) {
                FileCheckResult fileCheck = ResourceCache.verifyFiles(applicationContext2, requestCode);
                int expected = fileCheck.expected();
                if (fileCheck.actual() != expected) {
                    List<Object> list = new ArrayList<>();
                    String expectedText;
                    if (fileCheck.expectedItems() != null) {
                        Iterator<String> it = fileCheck.expectedItems().iterator();
                        expectedText = "";
                        while (it.hasNext()) {
                            expectedText = expectedText + it.next();
                            if (it.hasNext()) {
                                expectedText = expectedText + ", ";
                            }
                        }
                    } else {
                        expectedText = "";
                    }
                    list.add("(" + expectedText + ")");
                    if (fileCheck.actualItems() != null) {
                        Iterator<String> it2 = fileCheck.actualItems().iterator();
                        while (it2.hasNext()) {
                            str = str + it2.next();
                            if (it2.hasNext()) {
                                str = str + ", ";
                            }
                        }
                    }
                    list.add("(" + str + ")");
                    throw new IntegrityException("-2105771523");
                }
            }

            StateCheckResult stateCheck = ResourceCache.verifyState(0);
            int expectedState = stateCheck.expected();
            if (stateCheck.actual() != expectedState) {
                new ArrayList<>().add(stateCheck.details());
                throw new IntegrityException("-2105771523");
            }

            StateCheckResult stateCheck2 = ResourceCache.verifyState(requestCode);
            int expectedState2 = stateCheck2.expected();
            if (stateCheck2.actual() != expectedState2) {
                new ArrayList<>().add(stateCheck2.details());
                throw new IntegrityException("-2105771523");
            }

            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Only grantResults[0] is checked, and it belongs to the first permission in the
            // request. That is the coarse permission whenever both were missing.
            if (2 == requestCode && grantResults.length > 0 && grantResults[0] == 0) {
                LocationManager manager = this.locationManager;
                Location location;
                try {
                    Object[] args = new Object[2];
                    args[1] = manager;
                    args[0] = this;
                    // A static method resolved at run time takes this activity and the location
                    // manager and returns a Location. It may be null, and it is stored as is.
                    location = (Location) ((Class<?>) ReflectionLoader.loadClass((char) (21901
                            - (ViewConfiguration.getFadingEdgeLength() >> 16)), View.resolveSize(0, 0) + 47,
                            4 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("read", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                lastLocation = location;
                gpsListener = new PumpActivationActivity$3(this);
                // A time and distance threshold of 0 asks GPS for every update. Each update goes
                // to the listener from PumpActivationActivity$3 kept in gpsListener.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, gpsListener);

                Location currentLocation = this.lastLocation;
                boolean spoofed;
                try {
                    Object[] args = {currentLocation};
                    // This method takes the saved location and returns a Boolean, which is held in
                    // spoofed and decides whether that location is thrown away.
                    spoofed = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (21901 - View.getDefaultSize(0, 0)),
                            TextUtils.indexOf("", "", 0) + 47, Color.red(0) + 5)).getMethod("read", Location.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A true result clears lastLocation and registers gpsListener again plus a new
                // networkListener. Both remain until removeLocationUpdates unregisters them.
                if (spoofed) {
                    lastLocation = null;
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, gpsListener);
                    networkListener = new PumpActivationActivity$3(this);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, networkListener);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Dispatches on the tapped view's id. Each branch returns once handled. Messages are shown by
     * a static method resolved at run time that takes Activity, String and boolean. The boolean is
     * always showAlert, which is true.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            Boolean showAlert = true;
            // Pump number tap. An empty trimmed number shows an error. With stores loaded, the
            // confirmation text is refilled with this number and the alert is shown. Otherwise the
            // no-location message appears.
            if (id == R.id.tvEnterFuelPumpNumber) {
                if (TextUtils.isEmpty(pumpNoValue.getText().toString().trim())) {
                    String message = getResources().getString(R.string.zipline_fuel_pump_no_empty_message);
                    try {
                        Object[] args = new Object[3];
                        args[2] = showAlert;
                        args[1] = message;
                        args[0] = this;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901),
                                47 - (ViewConfiguration.getTouchSlop() >> 8),
                                6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                List<StoresItem> storeList = stores;
                if (storeList != null && !storeList.isEmpty()) {
                    // The trimmed number passed here is the one the Yes branch later sends as
                    // PumpID.
                    showStoreConfirmation(pumpNoValue.getText().toString().trim());
                    pumpAndLocationAlertLayout.setVisibility(View.VISIBLE);
                    return;
                }
                String message = getResources().getString(R.string.zipline_no_location_found_text);
                try {
                    Object[] args = new Object[3];
                    args[2] = showAlert;
                    args[1] = message;
                    args[0] = this;
                    ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21901),
                            Color.rgb(0, 0, 0) + 16777263, 5 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Yes on the confirmation alert hides it and asks a run-time-resolved method whether
            // the device is connected. When connected, it shows progress and sends the activation
            // request through the controller. Otherwise it shows a short no-internet toast.
            if (id == R.id.pumpAndLocationYesTextView) {
                pumpAndLocationAlertLayout.setVisibility(View.GONE);
                boolean connected;
                try {
                    Object[] args = {this};
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42,
                            6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected) {
                    showProgressDialog();
                    pumpId = pumpNoValue.getText().toString().trim();
                    JSONObject jSONObject = new JSONObject();
                    JSONObject jSONObject2 = new JSONObject();
                    try {
                        // The activation body is filled only when an auth reply exists. pumpId
                        // comes from trim and is never null. Without apiResponse, an empty JSON
                        // object is sent.
                        if (!(apiResponse == null || pumpId == null)) {
                            jSONObject.put("MerchantID", "TEST");
                            jSONObject2.put("PumpID", pumpId);
                            // StoreID is the id saved from the first store of the last successful
                            // search. It defaults to an empty string.
                            jSONObject2.put("StoreID", preferences.sharedPreferences.getString("storeid", ""));
                            jSONObject2.put("IsStoreIDSetByGPS", getResources().getBoolean(R.bool.zipline_is_storeid_set_by_GPS));
                            jSONObject.put("Token", apiResponse.token);
                            jSONObject.put("Store", jSONObject2);
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }

                    Object controller = paymentController;
                    try {
                        Object[] args = {jSONObject};
                        ((Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                37 - TextUtils.getCapsMode("", 0, 0),
                                5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("write", JSONObject.class).invoke(controller, args)).booleanValue();
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                return;
            }
            if (id == R.id.pumpAndLocationNoTextView) {
                pumpAndLocationAlertLayout.setVisibility(View.GONE);
                return;
            }
            if (id == R.id.pumpAndLocationAlertCloseImageView) {
                pumpAndLocationAlertLayout.setVisibility(View.GONE);
                return;
            }
            // Closing the activated alert clears both fields. Clearing the pump number fires the
            // watcher, which disables the pump number button again.
            if (id == R.id.pumpActivatedAlertCloseImageView) {
                pumpPinValue.getText().clear();
                pumpNoValue.getText().clear();
                pumpActivatedAlertLayout.setVisibility(View.GONE);
                return;
            }
            // Done hides the purchase confirmation and passes this activity to a static method
            // resolved at run time.
            if (id == R.id.purchaseConfirmationDoneTextView) {
                purchaseConfirmationAlertLayout.setVisibility(View.GONE);
                try {
                    Object[] args = {this};
                    ((Class<?>) ReflectionLoader.loadClass((char) Color.green(0),
                            42 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            ExpandableListView.getPackedPositionChild(0L) + 6))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // PIN tap. Checks run in a fixed order: an empty PIN first, then location availability
            // with the fine permission, then connectivity. Only after all three pass is the PIN
            // request sent. locationReady is computed first but used only after the PIN check.
            if (id == R.id.tvEnterFuelPin) {
                boolean locationReady = isLocationEnabled()
                        && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0;
                if (TextUtils.isEmpty(pumpPinValue.getText().toString().trim())) {
                    String message = getResources().getString(R.string.zipline_fuel_pin_empty_message);
                    try {
                        Object[] args = new Object[3];
                        args[2] = showAlert;
                        args[1] = message;
                        args[0] = this;
                        ((Class<?>) ReflectionLoader.loadClass((char) (21901 - Color.alpha(0)), 47 - KeyEvent.keyCodeFromString(""),
                                View.MeasureSpec.getSize(0) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (!locationReady) {
                    String message = getResources().getString(R.string.gps_location_permission_check_text);
                    try {
                        Object[] args = new Object[3];
                        args[2] = showAlert;
                        args[1] = message;
                        args[0] = this;
                        ((Class<?>) ReflectionLoader.loadClass((char) (21900 - TextUtils.indexOf("", '0', 0, 0)),
                                KeyEvent.normalizeMetaState(0) + 47, 4 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                boolean connected;
                try {
                    Object[] args = {this};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            Color.blue(0) + 42, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected) {
                    showProgressDialog();
                    // The email comes from the emailaddress preference and defaults to empty. It
                    // is sent with the trimmed PIN and the card-return flags from boolean
                    // resources.
                    email = preferences.sharedPreferences.getString("emailaddress", "");
                    pin = pumpPinValue.getText().toString().trim();
                    JSONObject jSONObject3 = new JSONObject();
                    try {
                        jSONObject3.put("Email", email);
                        jSONObject3.put("PIN", pin);
                        jSONObject3.put("MerchantID", "TEST");
                        jSONObject3.put("ReturnDisplayCard", false);
                        jSONObject3.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.zipline_fuel_is_returnpseudo_cardnumber));
                        jSONObject3.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.zipline_fuel_is_returnloyalty_cardnumber));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The PIN request goes to a controller method that takes one JSONObject. Its
                    // Boolean result is unboxed and not kept.
                    Object controller = paymentController;
                    try {
                        Object[] args = {jSONObject3};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1), Color.rgb(0, 0, 0) + 16777253,
                                TextUtils.indexOf("", '0') + 6))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", JSONObject.class)
                                .invoke(controller, args)).booleanValue();
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Unlike the Yes branch, which shows a toast, a missing connection here produces
                // the alert-style message.
                String message = getResources().getString(R.string.no_internet_text);
                try {
                    Object[] args = new Object[3];
                    args[2] = showAlert;
                    args[1] = message;
                    args[0] = this;
                    ((Class<?>) ReflectionLoader.loadClass((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21901),
                            Color.green(0) + 47, Color.alpha(0) + 5))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The current store list goes to the store list screen. putExtra needs the runtime
            // list to be Serializable, as the initial ArrayList is.
            if (id == R.id.tvChangeFuelLocation) {
                Intent intent = new Intent(this, ZiplineStoreListActivity.class);
                intent.putExtra("storeData", (Serializable) stores);
                startActivity(intent);
                return;
            }
            // Home passes this activity to a static method resolved at run time and returns.
            if (id == R.id.slideMenuHomeImageView) {
                try {
                    Object[] args = {this};
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            47 - (ViewConfiguration.getEdgeSlop() >> 16), 4 - TextUtils.indexOf("", '0', 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (id == R.id.tvResetPin) {
                Intent intent = new Intent(this, ResetPinActivity.class);
                // The extra iFrame with value fromReset tells the reset screen where it was opened
                // from.
                intent.putExtra("iFrame", "fromReset");
                startActivity(intent);
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Maps the reply tag to an index by hash code and then an exact equals, so only the five known
     * tags match. 0 is the auth token, 1 the store search, 2 pump activation, 3 transaction result
     * and 4 the receipt. Any other tag gives -1 and nothing happens. Index 0 is handled in the
     * final else branch.
     */
    @Override
    public final <T> void onSuccess(T response, String tag) {
        try {
            int index;
            Boolean showAlert = true;
            int hashCode = tag.hashCode();
            if (hashCode == -1568712149) {
                if (tag.equals("GetTransactionReceipt_tag")) {
                    index = 4;
                } else {
                    index = -1;
                }
            } else if (hashCode == -1560352593) {
                if (tag.equals("FindStoresTag")) {
                    index = 1;
                } else {
                    index = -1;
                }
            } else if (hashCode == -1537793034) {
                if (tag.equals("GetAuthToken_tag")) {
                    index = 0;
                } else {
                    index = -1;
                }
            } else if (hashCode == -223763853) {
                if (tag.equals("GetTransactionResultEx_tag")) {
                    index = 3;
                } else {
                    index = -1;
                }
            } else if (hashCode != 498770673 || !tag.equals("ActivateStorePump_tag")) {
                index = -1;
            } else {
                index = 2;
            }
            if (index != 0) {
                if (index == 1) {
                    // The store search reply closes progress and maps the body into
                    // StoreSearchResponse. Error code 0 with a non-empty store list shows the
                    // first store and saves it. Code 0 with no stores shows the no-store views.
                    // Any other code shows the server message and then the no-store views.
                    dismissProgressDialog();
                    String body = response.toString();
                    StoreSearchResponse storeSearchResponse = new JsonMapper().fromJson(body, StoreSearchResponse.class);
                    if (storeSearchResponse.error.code == 0) {
                        stores = storeSearchResponse.stores;
                        if (stores != null && !stores.isEmpty()) {
                            locationDetailLayout.setVisibility(View.VISIBLE);
                            noLocationFoundText.setVisibility(View.GONE);
                            // Only the first store is used here. The other stores stay in the
                            // stores list for the store list screen.
                            StoresItem storesItem = stores.get(0);
                            StateCheckResult stateCheck = ResourceCache.verifyState(0);
                            int expected = stateCheck.expected();
                            if (stateCheck.actual() != expected) {
                                new ArrayList<>().add(stateCheck.details());
                                throw new IntegrityException("320498748");
                            }
                            if (storesItem != null) {
                                // The address joins street, city and state with a comma and a
                                // space. Parts A, B and C give A, B, C.
                                String address = storesItem.street + ", " + storesItem.city + ", " + storesItem.state;
                                PreferenceStore preferenceStore = preferences;
                                String storeCode = storesItem.storeCode;
                                // Each value is saved with its own synchronous commit before
                                // showStoreConfirmation reads the same keys back.
                                preferenceStore.sharedPreferences.edit().putString("storecode", storeCode).commit();
                                preferences.sharedPreferences.edit().putString("storeAddress", address).commit();
                                PreferenceStore preferenceStore2 = preferences;
                                String storeId = String.valueOf(storesItem.storeId);
                                preferenceStore2.sharedPreferences.edit().putString("storeid", storeId).commit();
                                // Its place too, as a store picked from the list keeps it: the map reads it back for this store.
                                preferences.sharedPreferences.edit().putString("storelati", String.valueOf(storesItem.latitude))
                                        .putString("storelong", String.valueOf(storesItem.longitude)).commit();
                                // The pump number is not known yet, so null is passed. The store
                                // text and map come from the values just saved.
                                showStoreConfirmation(null);
                            }

                            ((StoreMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                                    .loadMapAsync(new PumpActivationActivity$1(this));
                            return;
                        }
                        // An empty or null list under a success code hides the details and shows
                        // both no-store views. stores keeps that list.
                        locationDetailLayout.setVisibility(View.GONE);
                        noStoreFoundLayout.setVisibility(View.VISIBLE);
                        noLocationFoundText.setVisibility(View.VISIBLE);
                        return;
                    }
                    String message = storeSearchResponse.error.message;
                    try {
                        Object[] args = new Object[3];
                        args[2] = showAlert;
                        args[1] = message;
                        args[0] = this;
                        ((Class<?>) ReflectionLoader.loadClass((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21901),
                                (ViewConfiguration.getTapTimeout() >> 16) + 47, Color.green(0) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    locationDetailLayout.setVisibility(View.GONE);
                    noStoreFoundLayout.setVisibility(View.VISIBLE);
                    noLocationFoundText.setVisibility(View.VISIBLE);
                } else if (index == 2) {
                    // The activation reply reads DisplayMessage and the Error ID and Message into
                    // an ErrorResponse. ID 0 with a message starts status polling and shows the
                    // activated alert on the PIN step. Any other result shows the error message. A
                    // JSONException only prints the trace. Progress is closed at the end in every
                    // case.
                    String body = response.toString();

                    StateCheckResult stateCheck = ResourceCache.verifyState(0);
                    int expected = stateCheck.expected();
                    if (stateCheck.actual() != expected) {
                        new ArrayList<>().add(stateCheck.details());
                        throw new IntegrityException("207197373");
                    }

                    if (!TextUtils.isEmpty(body)) {
                        try {
                            JSONObject jSONObject = new JSONObject(body);
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.message = JsonHelper.Companion.readString(jSONObject, "DisplayMessage");
                            JSONObject errorJson = jSONObject.optJSONObject("Error");
                            errorResponse.error = new ApiError(JsonHelper.Companion.readInt(errorJson, "ID"),
                                    JsonHelper.Companion.readString(errorJson, "Message"));

                            lastError = errorResponse;
                            // Success needs both an error code of 0 and a non-null display
                            // message. A code of 0 without a message counts as a failure.
                            if (errorResponse.error.code == 0 && lastError.message != null) {
                                // Polling starts before the layouts change. The status request
                                // goes out while the activated alert is being shown.
                                checkTransactionStatus();
                                pumpLocationMainLayout.setVisibility(View.GONE);
                                payAndPinLayout.setVisibility(View.VISIBLE);
                                pumpActivatedAlertLayout.setVisibility(View.VISIBLE);
                            } else {
                                dismissProgressDialog();
                                String message = lastError.error.message;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = showAlert;
                                    args[1] = message;
                                    args[0] = this;
                                    ((Class<?>) ReflectionLoader.loadClass((char) (21900
                                            - (byte) KeyEvent.getModifierMetaStateMask()),
                                            46 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            Gravity.getAbsoluteGravity(0, 0) + 5))
                                            .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                            boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        String message = getResources().getString(R.string.default_service_error_text);
                        try {
                            Object[] args = new Object[3];
                            args[2] = showAlert;
                            args[1] = message;
                            args[0] = this;
                            ((Class<?>) ReflectionLoader.loadClass((char) (View.resolveSizeAndState(0, 0, 0) + 21901),
                                    47 - KeyEvent.normalizeMetaState(0), 5 - View.MeasureSpec.getMode(0)))
                                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // This dismissal runs for every outcome of the activation branch, including
                    // the success path after polling has started.
                    dismissProgressDialog();
                } else if (index != 3) {
                    // The receipt is handled only while the activity is neither finishing nor
                    // destroyed. A late reply after closing is ignored.
                    if (index == 4 && !this.isFinishing() && !this.isDestroyed()) {
                        String body = response.toString();
                        Context baseContext = this.getBaseContext();
                        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
                        if (applicationContext != null) {
                            CheckResult check = ResourceCache.verifySeeded(applicationContext, 48637021);
                            int expected = check.expected();
                            int actual = check.actual();
                            if (actual != expected) {
                                new CheckFailure(actual, expected, 512);
                                throw new IntegrityException("48637021");
                            }
                        }
                        // When there is no connection, the receipt body is not examined and only
                        // the no-internet message is shown.
                        boolean connected;
                        try {
                            Object[] args = {this};
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) ((packedPositionForChild < 0L
                                    ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), -16777174 - Color.rgb(0, 0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (connected) {
                            if (!TextUtils.isEmpty(body)) {
                                JSONObject jSONObject2;
                                try {
                                    jSONObject2 = new JSONObject(body);
                                } catch (JSONException e2) {
                                    e2.printStackTrace();
                                    jSONObject2 = null;
                                }
                                if (jSONObject2 != null) {
                                    JSONObject errorJson = jSONObject2.optJSONObject("Error");
                                    if (errorJson != null) {
                                        errorJson.optInt("ID");
                                        errorJson.optString("Message");
                                    }
                                    // A missing TransactionReceipt object leaves receipt null,
                                    // which sends the reply down the error path below.
                                    JSONObject receiptJson = jSONObject2.optJSONObject("TransactionReceipt");
                                    receipt = receiptJson != null ? new JsonMapper().fromJson(receiptJson.toString(), SessionReceipt.class) : null;
                                    // Success needs an Error object with ID 0 and receipt text.
                                    // Only then is the fuel price read from the text.
                                    if (errorJson != null && errorJson.optInt("ID") == 0 && receipt != null && receipt.receipt != null) {
                                        // Every line break form, including CR LF, LF CR, CR and
                                        // LF, becomes an HTML break, so the price search runs on
                                        // one line.
                                        String replaceAll = receipt.receipt.replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                                        System.out.println(" String********** " + replaceAll);
                                        // The price is the trimmed text of up to 11 characters
                                        // after the 9-character label FUEL SALE. For FUEL SALE
                                        // followed by five spaces and $35.20, the cut gives five
                                        // spaces and $35.20, which trims to $35.20. A missing
                                        // label gives $0.00. A label at the very end gives an
                                        // empty string.
                                        int labelIndex = replaceAll.indexOf("FUEL SALE");
                                        int priceStart = labelIndex + 9;
                                        String trim = labelIndex < 0 ? "$0.00"
                                                : replaceAll.substring(priceStart, Math.min(priceStart + 11, replaceAll.length())).trim();
                                        // A price of $0.00, or a missing label, keeps whatever
                                        // price text is already shown.
                                        if (!trim.equalsIgnoreCase("$0.00")) {
                                            purchaseFuelPrice.setText(trim);
                                        }
                                    } else {
                                        dismissProgressDialog();
                                        // The server's error message is preferred. When there is
                                        // no Error object at all, the default service error text
                                        // is used.
                                        String message = errorJson != null ? errorJson.optString("Message")
                                                : getResources().getString(R.string.default_service_error_text);
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = showAlert;
                                            args[1] = message;
                                            args[0] = this;
                                            ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 21902),
                                                    47 - ExpandableListView.getPackedPositionType(0L),
                                                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                    .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                                    boolean.class).invoke(null, args);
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
                                String message = this.getResources().getString(R.string.default_service_error_text);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = showAlert;
                                    args[1] = message;
                                    args[0] = this;
                                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((Class<?>) ReflectionLoader.loadClass((char) (21901 - Color.green(0)),
                                            48 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                            .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                            boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Progress is closed after a receipt reply that has a body, whether it
                            // succeeded or failed.
                            dismissProgressDialog();
                            return;
                        }
                        String message = getResources().getString(R.string.no_internet_text);
                        try {
                            Object[] args = new Object[3];
                            args[2] = showAlert;
                            args[1] = message;
                            args[0] = this;
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Class<?>) ReflectionLoader.loadClass((char) (21902
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    TextUtils.getOffsetAfter("", 0) + 47, 5 - Color.red(0)))
                                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (!isFinishing() && !isDestroyed()) {
                    String body = response.toString();
                    if (!TextUtils.isEmpty(body)) {
                        JSONObject jSONObject3;
                        try {
                            jSONObject3 = new JSONObject(body);
                        } catch (JSONException e3) {
                            e3.printStackTrace();
                            jSONObject3 = null;
                        }
                        if (jSONObject3 != null) {
                            JSONObject errorJson = jSONObject3.optJSONObject("Error");
                            if (errorJson != null) {
                                errorJson.optInt("ID");
                                errorJson.optString("Message");
                            }
                            JSONObject resultJson = jSONObject3.optJSONObject("TransactionResult");
                            transactionData = resultJson != null ? new JsonMapper().fromJson(resultJson.toString(), TransactionData.class) : null;
                            // A missing or unparsed TransactionResult becomes status -1, which
                            // matches neither branch below.
                            long status = transactionData != null ? transactionData.transactionStatus : -1L;
                            // Status 2 closes the activated alert and opens the purchase
                            // confirmation before the receipt request is sent. The price is filled
                            // in later, when the receipt reply arrives.
                            if (errorJson != null && errorJson.optInt("ID") == 0 && 2L == status) {
                                pumpActivatedAlertLayout.setVisibility(View.GONE);
                                payAndPinLayout.setVisibility(View.VISIBLE);
                                purchaseConfirmationAlertLayout.setVisibility(View.VISIBLE);

                                Context baseContext = getBaseContext();
                                Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
                                if (applicationContext != null) {
                                    CheckResult check = ResourceCache.verifyWithCode(applicationContext, 0);
                                    int expected = check.expected();
                                    int actual = check.actual();
                                    if (actual != expected) {
                                        new CheckFailure(actual, expected, 4);
                                        throw new IntegrityException("-1570895326");
                                    }
                                }
                                boolean connected;
                                try {
                                    Object[] args = {this};
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            View.combineMeasuredStates(0, 0) + 42, TextUtils.indexOf("", "", 0, 0) + 5))
                                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                if (connected) {
                                    JSONObject jSONObject4 = new JSONObject();
                                    JSONObject jSONObject5 = new JSONObject();
                                    try {
                                        // The receipt query carries SessionID and Token from the
                                        // auth reply. Without that reply it is sent empty.
                                        if (apiResponse != null) {
                                            jSONObject4.put("Query", jSONObject5);
                                            jSONObject5.put("SessionID", apiResponse.sessionId);
                                            jSONObject5.put("Token", apiResponse.token);
                                        }
                                    } catch (JSONException e4) {
                                        e4.printStackTrace();
                                    }

                                    Object controller = paymentController;
                                    try {
                                        Object[] args = {jSONObject4};
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        ((Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                                37 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                                .getMethod("RemoteActionCompatParcelizer", JSONObject.class)
                                                .invoke(controller, args)).booleanValue();
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Each status 1 reply sends another status request, so polling repeats
                            // until a reply carries a different status.
                            if (errorJson != null && errorJson.optInt("ID") == 0 && 1L == status) {
                                checkTransactionStatus();
                            }
                        }
                    }
                }
            } else {
                // The auth token reply, index 0, is parsed by CardParser. Code 0 saves the token
                // and session id, moves to the store and pump step, and sends the store search
                // built from the current location. Other codes close progress and show the server
                // message. Unparsable JSON shows a toast. An empty body shows the default error.
                String body = response.toString();
                if (!TextUtils.isEmpty(body)) {
                    try {
                        apiResponse = CardParser.parse(new JSONObject(body));
                        if (apiResponse.error.code == 0) {
                            PreferenceStore preferenceStore3 = preferences;
                            String token = apiResponse.token;
                            // The token and session id are saved to preferences as well as kept in
                            // apiResponse. Later requests in this activity read them from
                            // apiResponse.
                            preferenceStore3.sharedPreferences.edit().putString("token", token).commit();
                            PreferenceStore preferenceStore4 = preferences;
                            String sessionId = String.valueOf(apiResponse.sessionId);
                            preferenceStore4.sharedPreferences.edit().putString("sessionid", sessionId).commit();

                            payAndPinLayout.setVisibility(View.GONE);
                            pumpLocationMainLayout.setVisibility(View.VISIBLE);

                            Context baseContext2 = getBaseContext();
                            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
                            if (applicationContext2 != null) {
                                CheckResult check = ResourceCache.verifySeeded(applicationContext2, 457177268);
                                int expected = check.expected();
                                int actual = check.actual();
                                if (actual != expected) {
                                    new CheckFailure(actual, expected, 512);
                                    throw new IntegrityException("457177268");
                                }
                            }
                            Object controller = paymentController;
                            // The location query may be null if building it failed. That null goes
                            // to the controller as the store search body.
                            JSONObject locationJson = buildLocationJson();
                            try {
                                Object[] args = {locationJson};
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((Class<?>) ReflectionLoader.loadClass((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        37 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        4 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("IconCompatParcelizer", JSONObject.class).invoke(controller, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        dismissProgressDialog();
                        String message = apiResponse.error.message;
                        try {
                            Object[] args = new Object[3];
                            args[2] = showAlert;
                            args[1] = message;
                            args[0] = this;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class<?>) ReflectionLoader.loadClass((char) (21902
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    TextUtils.getTrimmedLength("") + 47, 4 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON dismisses the progress dialog, shows the
                        // default service error and returns here.
                        e.printStackTrace();
                        dismissProgressDialog();
                        Toast.makeText(getApplicationContext(), getString(R.string.default_service_error_text), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // An empty body skips parsing. The default service error is shown, then progress
                // is closed.
                String message = getResources().getString(R.string.default_service_error_text);
                try {
                    Object[] args = new Object[3];
                    args[2] = showAlert;
                    args[1] = message;
                    args[0] = this;
                    ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getScrollBarSize() >> 8)),
                            95 - android.text.AndroidCharacter.getMirror('0'), 5 - Color.green(0)))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dismissProgressDialog();
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Every failed request ends here, whatever its tag. After two checks, progress is closed and
     * the error's toString text is shown as the message.
     */
    @Override
    public final void onError(Object error, String tag) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult check = ResourceCache.verifyWithCode(applicationContext, 0);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new IntegrityException("334130731");
                }
            }

            StateCheckResult stateCheck = ResourceCache.verifyState(0);
            int expectedState = stateCheck.expected();
            if (stateCheck.actual() != expectedState) {
                new ArrayList<>().add(stateCheck.details());
                throw new IntegrityException("334130731");
            }

            dismissProgressDialog();
            String message = error.toString();
            try {
                Object[] args = new Object[3];
                args[2] = true;
                args[1] = message;
                args[0] = this;
                ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21902),
                        47 - TextUtils.getOffsetBefore("", 0), KeyEvent.getDeadChar(0, 0) + 5))
                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Each fix delivered to this activity replaces lastLocation. It is not compared with the
     * previous value.
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
    }

    /**
     * Holds the most recent location from onRequestPermissionsResult, onResume or
     * onLocationChanged. It is cleared when the run-time check returns true.
     */
    Location lastLocation;
    private PreferenceStore preferences;
    /**
     * Set in the map-ready callback of showStoreConfirmation. showStoreLocation draws through it,
     * so it must be set before that method runs.
     */
    MapWrapper map;

    /**
     * Created in onRequestPermissionsResult and unregistered and nulled by removeLocationUpdates.
     */
    LocationListener networkListener, gpsListener;

    /**
     * Once the location client connects, missing permissions are requested. That request leads to
     * onRequestPermissionsResult with code 2.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (!hasLocationPermission()) {
            requestLocationPermissions();
        }
    }

    /**
     * Sends one status query when connected. The body is WaitOnResponse true with the session id
     * and token under Query. It is filled only when an auth reply exists. Without a connection,
     * only a short toast is shown.
     */
    private void checkTransactionStatus() {
        try {
            boolean connected;
            try {
                Object[] args = {this};
                float minVolume = AudioTrack.getMinVolume();
                float minVolume1 = AudioTrack.getMinVolume();
                connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1), 42 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                JSONObject jSONObject = new JSONObject();
                JSONObject jSONObject2 = new JSONObject();
                try {
                    if (apiResponse != null) {
                        jSONObject.put("WaitOnResponse", true);
                        jSONObject.put("Query", jSONObject2);
                        jSONObject2.put("SessionID", apiResponse.sessionId);
                        jSONObject2.put("Token", apiResponse.token);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Object controller = paymentController;
                try {
                    Object[] args = {jSONObject};
                    ((Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            37 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            MotionEvent.axisFromString("") + 6)).getMethod("MediaMetadataCompat", JSONObject.class)
                            .invoke(controller, args)).booleanValue();
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * A state check runs first. Then a dialog is obtained from a static factory resolved at run
     * time that takes a Context. It replaces the progressDialog reference and is shown only when
     * non-null and the activity is not destroyed.
     */
    private void showProgressDialog() {
        try {
            StateCheckResult stateCheck = ResourceCache.verifyState(0);
            int expected = stateCheck.expected();
            if (stateCheck.actual() != expected) {
                new ArrayList<>().add(stateCheck.details());
                throw new IntegrityException("1972214805");
            }
            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 21902),
                        View.MeasureSpec.getSize(0) + 47, TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialog = dialog;
            if (dialog != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Runs the same state check as showProgressDialog. It then dismisses only a dialog that exists
     * and is showing, so calling it with nothing open does nothing.
     */
    private void dismissProgressDialog() {
        StateCheckResult stateCheck = ResourceCache.verifyState(0);
        int expected = stateCheck.expected();
        if (stateCheck.actual() != expected) {
            new ArrayList<>().add(stateCheck.details());
            throw new IntegrityException("1937317783");
        }
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * On each resume the location client reconnects, the store text is refreshed from preferences,
     * and when location is on with the fine permission, the last known location is read and handed
     * on. super.onResume runs only after this work.
     */
    @Override
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult check = ResourceCache.verifySeeded(applicationContext, -1829684802);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new IntegrityException("-1829684802");
                }
            }

            // apiClient was set in onCreate, which always runs before the first onResume of an
            // instance.
            apiClient.connect();
            // Refreshing here lets a store saved to preferences while away from this screen show
            // up on return.
            showStoreConfirmation(null);

            if (isLocationEnabled() && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                LocationManager manager = this.locationManager;
                Location location;
                try {
                    Object[] args = new Object[2];
                    args[1] = manager;
                    args[0] = this;
                    location = (Location) ((Class<?>) ReflectionLoader.loadClass((char) (21901 - View.combineMeasuredStates(0, 0)),
                            47 - (ViewConfiguration.getScrollDefaultDelay() >> 16), View.getDefaultSize(0, 0) + 5))
                            .getMethod("read", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                lastLocation = location;
                // A null last known location is stored but not passed on. Only a real fix has its
                // coordinates sent.
                if (location != null) {
                    Context appContext = getApplicationContext();
                    double latitude = lastLocation.getLatitude();
                    double longitude = lastLocation.getLongitude();
                    try {
                        Object[] args = new Object[3];
                        // The order must match the requested method: the app Context, then
                        // latitude, then longitude.
                        args[2] = longitude;
                        args[1] = latitude;
                        args[0] = appContext;
                        ((Class<?>) ReflectionLoader.loadClass((char) (Color.alpha(0) + 21901),
                                TextUtils.lastIndexOf("", '0', 0) + 48,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5))
                                .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            super.onResume();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Reads the comma-separated allowed providers setting and returns true when it names gps or
     * network. For example gps,network gives true and passive gives false.
     */
    private boolean isLocationEnabled() {
        String string2 = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (string2.contains(LocationManager.GPS_PROVIDER) || string2.contains(LocationManager.NETWORK_PROVIDER)) {
            return true;
        }
        return false;
    }

    /**
     * Adds a marker at the store and moves the camera there. It then turns off the my-location
     * layer, zoom controls, compass and map toolbar, hides two child views of the map, and sets a
     * marker click listener. Any exception, including a RemoteException wrapped in
     * RemoteCallException, is caught and printed, which can leave the map only partly set up.
     */
    public final void showStoreLocation(Double storeLatitude, Double storeLongtitude) {
        try {
            MarkerConfig marker = new MarkerConfig();
            marker.position = new LatLng(storeLatitude.doubleValue(), storeLongtitude.doubleValue());
            // The map field must already hold the ready map. showStoreConfirmation sets it just
            // before calling this method.
            map.addMarker(marker);
            LatLng storePosition = new LatLng(storeLatitude.doubleValue(), storeLongtitude.doubleValue());
            CameraMove cameraMove = MapFactory.cameraTo(storePosition);
            try {
                map.delegate.moveCamera(cameraMove.wrapped);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            try {
                map.delegate.setMyLocationEnabled(false);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            MapUiSettings uiSettings = map.getUiSettings();
            try {
                uiSettings.delegate.setZoomControlsEnabled(false);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            MapUiSettings uiSettings2 = map.getUiSettings();
            try {
                uiSettings2.delegate.setCompassEnabled(false);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            MapUiSettings uiSettings3 = map.getUiSettings();
            try {
                uiSettings3.delegate.setMapToolbarEnabled(false);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            final View findViewById = ((StoreMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getView().findViewById(1);
            // Hide the first two children of the map's control container
            for (int childIndex = 0; childIndex < ((ViewGroup) findViewById).getChildCount(); childIndex++) {
                View childView = ((ViewGroup) findViewById).getChildAt(childIndex);
                // The loop stops at childCount, so a view with fewer than two children simply has
                // fewer hidden.
                if (childIndex == 0) {
                    childView.setVisibility(View.GONE);
                }
                if (childIndex == 1) {
                    childView.setVisibility(View.GONE);
                }
            }
            map.setMarkerClickListener(new PumpActivationActivity$2());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static helper that takes the activity explicitly. Each listener is unregistered and then set
     * to null, so a second call does nothing. Without a location manager nothing is removed.
     */
    static void removeLocationUpdates(PumpActivationActivity activity) {
        LocationManager manager = activity.locationManager;
        if (manager != null) {
            LocationListener gps = activity.gpsListener;
            if (gps != null) {
                manager.removeUpdates(gps);
                activity.gpsListener = null;
            }
            LocationListener network = activity.networkListener;
            if (network != null) {
                activity.locationManager.removeUpdates(network);
                activity.networkListener = null;
            }
        }
    }

    /**
     * A failed connection only runs the check. The location settings flow is not restarted.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionStatus) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult check = ResourceCache.verifyWithCode(applicationContext, 0);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("-113215424");
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * These overrides pass straight through to the base class. getBaseContext is the one the
     * checks in this class call.
     */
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
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    /**
     * A provider status change only runs the holder check. Location fixes arrive through
     * onLocationChanged.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            HolderCheckResult holderCheck = ResourceCache.verifyHolder(new ContextHolder(applicationContext), 0);
            int expected = holderCheck.expected();
            if (holderCheck.actual() != expected) {
                List<Object> list = new ArrayList<>();
                list.add(holderCheck.details());
                throw new IntegrityException("-1748230156");
            }
        }
    }

    /**
     * A suspended connection runs three checks that take the suspension cause as input. A mismatch
     * throws IntegrityException. No reconnect happens here, and onResume calls connect again.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult check = ResourceCache.verifyWithCodes(applicationContext, cause, 0);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 2);
                throw new IntegrityException("-988758035");
            }
        }
        Context baseContext2 = getBaseContext();
        Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
        if (applicationContext2 != null) {
            CheckResult check = ResourceCache.verifyWithCode(applicationContext2, cause);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("-988758035");
            }
        }
        Context baseContext3 = getBaseContext();
        Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
        if (applicationContext3 != null) {
            FileCheckResult fileCheck = ResourceCache.verifyFiles(applicationContext3, cause);
            int expected = fileCheck.expected();
            if (fileCheck.actual() != expected) {
                List<Object> list = new ArrayList<>();
                List<String> expectedItems = fileCheck.expectedItems();
                String str = "";
                String expectedText;
                if (expectedItems != null) {
                    Iterator<String> it = fileCheck.expectedItems().iterator();
                    expectedText = "";
                    while (it.hasNext()) {
                        expectedText = expectedText + it.next();
                        if (it.hasNext()) {
                            expectedText = expectedText + ", ";
                        }
                    }
                } else {
                    expectedText = "";
                }
                list.add("(" + expectedText + ")");
                if (fileCheck.actualItems() != null) {
                    Iterator<String> it2 = fileCheck.actualItems().iterator();
                    while (it2.hasNext()) {
                        str = str + it2.next();
                        if (it2.hasNext()) {
                            str = str + ", ";
                        }
                    }
                }
                list.add("(" + str + ")");
                throw new IntegrityException("-988758035");
            }
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is unchecked. The
        // original throwable is thrown with its own type. The RuntimeException return type lets
        // callers write throw before the call, so the compiler treats that path as ending.
        throw (T) throwable;
    }
}
