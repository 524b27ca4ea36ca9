/*
 * Collects a vehicle make, color and type for an order, then passes the order on to checkout. Two
 * horizontal lists are filled: colors come from numbered resource arrays plus a trailing "ADD"
 * entry, and types come from a list of typed arrays returned by a reflective call. The selection
 * callbacks store the chosen color name and type label in fields, and updateContinueButton checks
 * those fields together with the make text. On Continue, the three values go to shared
 * preferences, and the flow moves to GuestCheckoutActivity when the payment gateway has no access
 * token, or to OrderNavigator otherwise. onCreate, onClick, onColorSelected, getResources and
 * onResume each first run a SettingsStore check and throw SettingsException when its actual and
 * expected values differ.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Vehicle Info Activity
 */
public class VehicleInfoActivity extends BaseActivity implements View.OnClickListener,
        ColorSelectionListener, ItemSelectionCallback {

    // layout elements
    private TextView titleTextView;
    private TextView continueTv;
    private TextView helpDescriptionTv;
    private ImageView homeImageView;
    private ImageView menuImageView;
    private EditText vehicleMakeEt;
    private EditText customColorEt;
    private TextView vehicleNameTv;
    private TextView vehicleColorHeaderTv, vehicleTypeHeaderTv, vehicleMakeHeaderTv;
    private TextView actualColorTv;
    // model
    private OptionsHolder optionsHolder;
    /**
     * Read from the "payableTotal" extra in onCreate and handed to a reflective static call; it is
     * not used anywhere else in this class.
     */
    private String payableTotal;
    /**
     * Backing list shared with colorAdapter, so changes made here show up in the color list.
     * setupColors fills it, onColorSelected rewrites every selected flag, and the last entry is
     * the "ADD" placeholder.
     */
    private ArrayList<Flags2> vehicleColors = new ArrayList<>();
    /**
     * Name of the chosen color. It starts empty, which keeps Continue disabled until a color is
     * tapped, and onClick replaces it with the custom text when the "ADD" entry is active.
     */
    private String colorName = "";
    /**
     * Label of the chosen vehicle type, set by onItemSelected. While it is empty, Continue stays
     * disabled.
     */
    private String model = "";
    /**
     * True while the "ADD" entry is selected. It makes non-empty custom color text a condition for
     * Continue, and it makes onClick take the color name from the custom field.
     */
    private boolean isAddingColor = false;
    /**
     * Comes from SlideMenuActivity.getStoreData() and may be null, in which case optionsHolder
     * also stays null.
     */
    private RecordData2 recordData;
    /**
     * Backing list shared with vehicleAdapter, filled by loadVehicleTypes.
     */
    private List<VehicleAdapter.VehicleModel> vehicleTypes = new ArrayList<>();
    private TextView yourRideHeaderTv;
    private VehicleAdapter vehicleAdapter;
    private VehicleColorAdapter colorAdapter;
    /**
     * Read from the intent, defaulting to false, and forwarded unchanged to whichever screen
     * onClick opens next.
     */
    private boolean showCouponLayout;
    /**
     * Deserialized from the "Store" extra and only forwarded to the next screen.
     */
    private CheckInHeader checkInHeader;
    /**
     * Deserialized from the "basket" extra. onClick reads its basketId on both branches, so this
     * extra must be present before Continue is pressed.
     */
    private SearchPayload searchPayload;
    private ScrollList vehicleColorRecycler;
    private ScrollList vehicleTypeRecycler;

    /**
     * Starts the vehicle info screen and returns its intent.
     */
    public static Intent start(Context context, String itemId,
                boolean isVerifyToEat, SearchPayload order, CheckInHeader loyaltyStore) {
        // Show Vehicle Screen
        Intent intent = new Intent(context, VehicleInfoActivity.class);
        // The caller's item id goes under "BasketID". The next screen opened by this activity
        // takes its basket id from the "basket" payload instead.
        intent.putExtra("BasketID", itemId);
        // The flag chooses which amount becomes "payableTotal": the coupon-adjusted total when
        // true, otherwise the plain total.
        if (isVerifyToEat) {
            intent.putExtra("payableTotal",
                    order.totalWithCoupon);
        } else {
            intent.putExtra("payableTotal",
                    order.total);
        }
        // "balancePayable" and "total" always carry the plain total, whichever branch was taken
        // above.
        intent.putExtra("balancePayable",
                order.total);
        // The key is spelled "couponDiscountt", so a reader must use exactly that spelling to get
        // the value.
        intent.putExtra("couponDiscountt",
                order.couponDiscount);
        intent.putExtra("total", order.total);
        // The same flag that chose the payable amount is passed on, so the receiving screen can
        // tell which total it was given.
        intent.putExtra("showCouponLayout", isVerifyToEat);
        intent.putExtra("Store", loyaltyStore);
        intent.putExtra("basket", order);

        // The activity is started here, before the return. The returned intent has already been
        // sent, so changing it afterwards does not affect the screen that was launched.
        context.startActivity(intent);
        return intent;
    }

    /**
     * Runs the three SettingsStore checks first and only then creates the activity. It wires up
     * the views, fills both lists, applies the label texts and descriptions through reflective
     * calls, reads the extras, and finally evaluates the Continue button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every step is wrapped so that any Throwable, including checked ones thrown by reflective
        // invoke, goes out through rethrow without a throws clause.
        try {
            // Each check below runs only when an application context is reachable. With no context
            // the check is skipped rather than failed.
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The activity's own hashCode is passed to the context check. A mismatch throws
                // before super.onCreate, so no layout is ever inflated.
                CheckResult result = SettingsStore.checkContext(appContext, hashCode());
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new SettingsException("-1013332608");
                }
            }

            // The context is looked up again before each check instead of reusing the earlier
            // value.
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The second check runs against the application with a zero argument and fails the
                // same way on a mismatch.
                CheckResult result = SettingsStore.checkApplication(appContext, 0);
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new SettingsException("-1013332608");
                }
            }

            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The third check receives how many files the app has in its private storage,
                // taken from fileList().length.
                FileCheckResult fileResult = SettingsStore.checkFiles(appContext, appContext.fileList().length);
                int expected = fileResult.getExpected();
                if (fileResult.getActual() != expected) {
                    // On a mismatch, the expected and found file names are each joined into a
                    // bracketed list before the exception is thrown. For example, the names a and
                    // b become "(a, b)".
                    List<String> details = new ArrayList<>();
                    String expectedList = "";
                    if (fileResult.getExpectedNames() != null) {
                        Iterator<String> iterator = fileResult.getExpectedNames().iterator();
                        while (iterator.hasNext()) {
                            // A separator is added only when another name follows, so the list
                            // never ends with a trailing comma. A null collection gives "()".
                            expectedList = expectedList + iterator.next();
                            if (iterator.hasNext()) {
                                expectedList = expectedList + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedList + ")");
                    String foundList = "";
                    if (fileResult.getFoundNames() != null) {
                        Iterator<String> iterator = fileResult.getFoundNames().iterator();
                        while (iterator.hasNext()) {
                            foundList = foundList + iterator.next();
                            if (iterator.hasNext()) {
                                foundList = foundList + ", ";
                            }
                        }
                    }
                    details.add("(" + foundList + ")");
                    throw new SettingsException("-1013332608");
                }
            }

            // super.onCreate and setContentView run only after all three checks pass. Every
            // findViewById below depends on this layout being set first.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_vehicle_info_od);

            customColorEt = (EditText) findViewById(R.id.custom_color_et);
            vehicleMakeEt = (EditText) findViewById(R.id.vehicle_make_et);
            titleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
            yourRideHeaderTv = (TextView) findViewById(R.id.your_ride_header_tv);
            helpDescriptionTv = (TextView) findViewById(R.id.help_description_tv);
            vehicleTypeHeaderTv = (TextView) findViewById(R.id.vechile_type_header_tv);
            vehicleColorHeaderTv = (TextView) findViewById(R.id.vehile_color_header_tv);
            vehicleMakeHeaderTv = (TextView) findViewById(R.id.vehile_make_header_tv);

            // Both text fields re-evaluate Continue after every edit, so typing or clearing the
            // make or the custom color toggles the button at once.
            customColorEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    updateContinueButton();
                }
            });
            vehicleMakeEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    updateContinueButton();
                }
            });
            continueTv = (TextView) findViewById(R.id.countinue_tv);

            vehicleNameTv = (TextView) findViewById(R.id.vehicle_actualname_tv);
            actualColorTv = (TextView) findViewById(R.id.actual_color_tv);
            homeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            menuImageView = (ImageView) findViewById(R.id.slideMenuImageView);

            // Both lists are ScrollList views. Later code reads their itemCount and
            // scrollCallbacks fields directly.
            vehicleTypeRecycler = (ScrollList) findViewById(R.id.vehile_type_recycerview);
            vehicleColorRecycler = (ScrollList) findViewById(R.id.vehile_color_recyclerview);

            // The home icon is shown and the slide menu icon is hidden on this screen.
            homeImageView.setVisibility(View.VISIBLE);
            menuImageView.setVisibility(View.GONE);


            // A range check with a zero argument. On a mismatch its label is read and
            // SettingsException is thrown before any click listener is attached.
            LabeledRange range = SettingsStore.checkRange(0);
            int expectedRange = range.getExpected();
            if (range.getActual() != expectedRange) {
                new ArrayList<String>().add(range.getLabel());
                throw new SettingsException("-2102028450");
            }
            // Home and Continue both route to onClick, which tells them apart by view id.
            homeImageView.setOnClickListener(this);
            continueTv.setOnClickListener(this);

            int width = screenWidth;
            getScreenHeight();
            // The adapter keeps the vehicleColors list it is given, so filling that list later in
            // setupColors is what makes the colors appear.
            colorAdapter = new VehicleColorAdapter(this, vehicleColors,
                    width, this);
            vehicleAdapter = new VehicleAdapter(vehicleTypes, this);

            // optionsHolder is set only when store data exists. Without it, the title and help
            // text keep whatever the layout defines.
            recordData = SlideMenuActivity.getStoreData();
            if (null != recordData) {
                optionsHolder = recordData.curbside;
            }

            // Both lists scroll horizontally and are not reversed.
            vehicleColorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            vehicleTypeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            vehicleColorRecycler.setAdapter(colorAdapter);
            vehicleTypeRecycler.setAdapter(vehicleAdapter);

            // Each list gets its own ColorScrollCallback. Both callbacks set colorAdapter.swiping,
            // including the one on the type list.
            ColorScrollCallback colorCallback = new ColorScrollCallback();
            // The callback list on each ScrollList is created lazily when it is still null.
            if (vehicleColorRecycler.scrollCallbacks == null) {
                vehicleColorRecycler.scrollCallbacks = new ArrayList<>();
            }
            vehicleColorRecycler.scrollCallbacks.add(colorCallback);
            ColorScrollCallback typeCallback = new ColorScrollCallback();
            if (vehicleTypeRecycler.scrollCallbacks == null) {
                vehicleTypeRecycler.scrollCallbacks = new ArrayList<>();
            }
            vehicleTypeRecycler.scrollCallbacks.add(typeCallback);

            // Sizes scale with the screen, and the casts truncate. On a screen 1920 px tall the
            // button is 0.0821 × 1920 = 157.6, so 157 px.
            int buttonHeight = (int) (0.0821 * getScreenHeight());

            // The logo padding is 3.7% of the screen width. For a width of 1080 px that is 39.96,
            // so 39 px on each side.
            int logoHorizontalPadding = (int) (0.037 * screenWidth);

            // The logo is 8.64% of the screen width. For 1080 px that is 93.3, so 93 px, and it is
            // used for both width and height, which makes the icon square.
            int logoWidth = (int) (0.0864 * screenWidth);

            // logo width based on % of screen width.
            LinearLayout.LayoutParams linearParamsLogo =
                    (LinearLayout.LayoutParams) homeImageView.getLayoutParams();
            linearParamsLogo.setMargins(logoHorizontalPadding, 0, logoHorizontalPadding, 0);
            linearParamsLogo.width = logoWidth;
            linearParamsLogo.height = logoWidth;
            homeImageView.setLayoutParams(linearParamsLogo);

            // buttons dimensions based on % of screen height.
            RelativeLayout.LayoutParams linearParamsbtnContinue =
                    (RelativeLayout.LayoutParams) continueTv.getLayoutParams();
            linearParamsbtnContinue.height = buttonHeight;
            continueTv.setLayoutParams(linearParamsbtnContinue);


            // This must run after both adapters and both recyclers exist. setupColors reads the
            // color recycler's itemCount and notifies colorAdapter, then loadVehicleTypes does the
            // same for the type list.
            setupColors();

            // The configured title and help text replace the layout text only when they are
            // non-empty.
            if (this.optionsHolder != null) {
                String h = this.optionsHolder.labelText;
                if (h != null && !TextUtils.isEmpty(h)) {
                    titleTextView.setText(h);
                }

                String helpDesc = this.optionsHolder.labelHelpText;
                if (helpDesc != null && !TextUtils.isEmpty(helpDesc)) {
                    helpDescriptionTv.setText(helpDesc);
                }
            }

            // content descriptions for accessibility
            String homeDescription = getResources().getString(R.string.vehile_screen_header_od_ada_txt);
            // The class is resolved through ClassLookup.find from values computed by platform
            // calls, and its static "write" is invoked with the view and the description string.
            // Method.invoke wraps whatever the target throws, so the catch rethrows the cause when
            // there is one, and the original exception otherwise.
            try {
                Object[] args = {homeImageView, homeDescription};
                ((Class<?>) ClassLookup.find((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21901),
                        47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.rgb(0, 0, 0) + 16777221))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwrapping the cause means the exception raised inside "write" propagates,
                // rather than the reflection wrapper around it.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The toolbar text goes to the title view through the same reflective "write" and the
            // same unwrapping.
            String titleDescription = getResources().getString(R.string.toolbar_text);
            try {
                Object[] args = {titleTextView, titleDescription};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassLookup.find((char) (21902 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 46,
                        -16777211 - Color.rgb(0, 0, 0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The ride header gets its description string the same way.
            String rideDescription = getResources().getString(R.string.whats_your_ride);
            try {
                Object[] args = {yourRideHeaderTv, rideDescription};
                char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21901);
                int index = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassLookup.find(key, index,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The help description view gets its description string the same way.
            String helpDescription = getResources().getString(R.string.plan_description_ada_txt);
            try {
                Object[] args = {helpDescriptionTv, helpDescription};
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassLookup.find((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21901),
                        46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        4 - TextUtils.lastIndexOf("", '0', 0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The vehicle type header gets its description string the same way.
            String typeDescription = getResources().getString(R.string.vehile_type_ada_txt);
            try {
                Object[] args = {vehicleTypeHeaderTv, typeDescription};
                char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21901);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassLookup.find(key,
                        46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        TextUtils.lastIndexOf("", '0') + 6))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The vehicle make header gets its description string the same way.
            String makeDescription = getResources().getString(R.string.vehile_make_ada_txt);
            try {
                Object[] args = {vehicleMakeHeaderTv, makeDescription};
                char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21901);
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassLookup.find(key,
                        48 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        5 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The Continue button gets its description string the same way.
            String continueDescription = getResources().getString(R.string.continue_ada_txt);
            try {
                Object[] args = {continueTv, continueDescription};
                ((Class<?>) ClassLookup.find((char) (View.getDefaultSize(0, 0) + 21901),
                        46 - TextUtils.indexOf("", '0', 0, 0), Color.red(0) + 5))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The extras are read only when an intent is present. Otherwise payableTotal,
            // checkInHeader and searchPayload stay null and showCouponLayout stays false.
            if (getIntent() != null) {
                Intent intent = getIntent();
                payableTotal =
                        intent.getStringExtra("payableTotal");
                try {
                    // The payable total string, possibly null, is passed to a reflectively
                    // resolved static method that takes a single String.
                    Object[] args = {payableTotal};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsed = SystemClock.elapsedRealtime();
                    ((Class<?>) ClassLookup.find((char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 42,
                            (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                intent.getStringExtra("total");
                // Defaults to false when the extra is absent.
                showCouponLayout =
                        getIntent()
                                .getBooleanExtra(
                                        "showCouponLayout",
                                        false);

                // The cast expects the CheckInHeader that start() stored under "Store". A
                // different Serializable type there would throw ClassCastException, which rethrow
                // passes on.
                checkInHeader =
                        (CheckInHeader)
                                getIntent()
                                        .getSerializableExtra(
                                                "Store");

                getIntent()
                        .getStringExtra(
                                "GiftBalance");

                getIntent()
                        .getStringExtra(
                                "giftCardDetails");

                // The basket payload stored by start(). It stays null when the extra is missing.
                searchPayload =
                        (SearchPayload)
                                getIntent()
                                        .getSerializableExtra(
                                                "basket");

                getIntent()
                        .getStringExtra(
                                "giftCardSuffixValue");

            }

            // A static field is read reflectively and passed as the String argument of the "write"
            // call below. It must hold a String, or null, for invoke to accept it.
            Object fontMasterOb = ((Class<?>) ClassLookup.find((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    TextUtils.getCapsMode("", 0, 0) + 42, 4 - TextUtils.indexOf("", '0')))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The header group: the title, the section headers, both value labels and the Continue
            // button are passed together as one View array.
            View[] headerViews = {titleTextView,
                    yourRideHeaderTv, vehicleTypeHeaderTv, vehicleColorHeaderTv,
                    vehicleMakeHeaderTv, actualColorTv, vehicleNameTv, continueTv};
            try {
                Object[] args = {this, fontMasterOb, headerViews};
                char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassLookup.find(key,
                        43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A second static field is read the same way, for the body group.
            char fieldKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            float complexToFloat = TypedValue.complexToFloat(0);
            fontMasterOb = ((Class<?>) ClassLookup.find(fieldKey,
                    42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 5)).getField("write").get(null);
            // The body group: the help description and both editable fields.
            View[] bodyViews = {helpDescriptionTv, customColorEt, vehicleMakeEt};
            try {
                Object[] args = {this, fontMasterOb, bodyViews};
                char key = (char) Color.red(0);
                int index = 42 - Color.alpha(0);
                long elapsed = SystemClock.elapsedRealtime();
                ((Class<?>) ClassLookup.find(key, index, 6 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The final evaluation makes Continue match the current inputs. With nothing chosen
            // yet, colorName and model are empty, so the button starts disabled.
            updateContinueButton();
        } catch (Throwable t) {
            // Any failure in onCreate, including the SettingsException from the checks, leaves the
            // method unchecked through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Handles Home and Continue. A failed range check throws before either action runs, and any
     * other view id falls through with no effect.
     */
    @Override
    public void onClick(View view) {
        try {
            // The same range check as in onCreate, with its own exception message.
            LabeledRange range = SettingsStore.checkRange(0);
            int expected = range.getExpected();
            if (range.getActual() != expected) {
                new ArrayList<String>().add(range.getLabel());
                throw new SettingsException("119434618");
            }
            int viewId = view.getId();
            // Home invokes a reflectively resolved static method that takes this activity, then
            // returns right away.
            if (viewId == R.id.slideMenuHomeImageView) {
                try {
                    Object[] args = {this};
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ClassLookup.find((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            android.os.Process.getGidForName("") + 6))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Unwraps the reflection wrapper exactly as the description calls in onCreate
                    // do.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (viewId == R.id.countinue_tv) {
                /*
                    Two options are present: either it is a user input custom color name,
                 * or a standard VehicleColor.
                 * If it is a custom string, set it as the color value, else it is already set.
                 */
                if (isAddingColor) {
                    // Trimming drops surrounding spaces, so "  Blue " is stored as "Blue". The
                    // Continue check also trims, so text that is only spaces never reaches this
                    // point.
                    this.colorName = customColorEt.getText().toString().trim();
                }

                // save data
                if (PreferenceStore.instance == null) {
                    // The shared PreferenceStore is created on first use and reused afterwards.
                    PreferenceStore.instance = new PreferenceStore(this);
                }
                PreferenceStore holder = PreferenceStore.instance;
                String make = vehicleMakeEt.getText().toString().trim();
                SharedPreferences preferences = holder.preferences;
                // The three values are written only when the store has a SharedPreferences object,
                // under the keys vMakePref, vColorPref and vModelPref.
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("vMakePref", make);
                    editor.putString("vColorPref", colorName);
                    editor.putString("vModelPref", model);
                    editor.apply();
                    editor.commit();
                }

                // The payment gateway object is read from a static field on a reflectively
                // resolved class.
                PaymentGateway gateway = (PaymentGateway) ((Class<?>) ClassLookup.find(
                        (char) (21900 - TextUtils.indexOf("", '0', 0)),
                        46 - TextUtils.indexOf("", '0'), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null);

                // The field is looked up a second time for the emptiness test. Either a null token
                // or an empty token sends the user to guest checkout.
                if (gateway.getAccessToken() == null
                        || TextUtils.isEmpty(((PaymentGateway) ((Class<?>) ClassLookup.find(
                        (char) (21900 - TextUtils.indexOf("", '0', 0, 0)), Gravity.getAbsoluteGravity(0, 0) + 47,
                        TextUtils.indexOf("", "") + 5)).getField("setHideOnContentScrollEnabled").get(null))
                        .getAccessToken())) {

                    // Guest checkout receives the basket id from the payload, along with the
                    // coupon flag, the store header and the payload itself.
                    Intent intent = new Intent(this, GuestCheckoutActivity.class);
                    intent.putExtra("BasketID", searchPayload.basketId);
                    intent.putExtra(
                            "showCouponLayout",
                            showCouponLayout);
                    intent.putExtra("Store",
                            checkInHeader);
                    intent.putExtra(
                            "basket",
                            searchPayload);
                    startActivity(intent);

                } else {
                    // With a token present, OrderNavigator receives the same basket id, flag,
                    // payload and store.
                    OrderNavigator.start(this, searchPayload.basketId,
                            showCouponLayout, searchPayload,
                            checkInHeader
                    );
                }

            }
        } catch (Throwable t) {
            // Reflective failures and check failures leave the click handler unchecked.
            throw rethrow(t);
        }
    }

    /**
     * Sets up list of car colors.
     */
    private void setupColors() {
        // The count decides how many arrays are read: vehicle_color_0 up to count − 1. A count of
        // 3, for example, reads vehicle_color_0, vehicle_color_1 and vehicle_color_2.
        int size = getResources().getInteger(R.integer.vehicle_color_count);
        // Clearing first means a repeated call rebuilds the list instead of appending duplicates.
        vehicleColors.clear();

        // With a count of zero or less, nothing is added, not even "ADD", and the vehicle types
        // are never loaded.
        if (size > 0) {
            Resources res = getResources();
            for (int i = 0; i < size; i++) {
                try {
                    // When an array name does not exist, getIdentifier returns 0 and
                    // obtainTypedArray throws. The catch logs that error and skips the entry, so
                    // the remaining colors still load.
                    TypedArray a = res.obtainTypedArray(res.getIdentifier("vehicle_color_" + i,
                            "array", getPackageName()));
                    // Each array holds the display name at index 0 and the hex string at index 1.
                    String c1 = a.getString(0);
                    String c2 = a.getString(1);
                    // The TypedArray is recycled right after its two values are read.
                    a.recycle();
                    Flags2 color = new Flags2();
                    color.name = c1;
                    color.hex = c2;
                    color.selected = false;
                    vehicleColors.add(color);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // The "ADD" entry always comes last, with an empty hex value. onColorSelected
            // recognises it by this name, ignoring case.
            Flags2 color = new Flags2();
            color.name = "ADD";
            color.hex = "";
            color.selected = false;
            vehicleColors.add(color);

            // The adapter is notified only while the recycler reports no positive itemCount.
            if (!(vehicleColorRecycler.itemCount > 0))
                colorAdapter.observers.notifyChanged();
            // Vehicle types are loaded only from here, so they depend on a positive color count.
            loadVehicleTypes();
        }
    }

    /**
     * Rebuilds vehicleTypes from the typed arrays returned by a reflective call, then refreshes
     * the type list. Any failure is rethrown unchecked.
     */
    private void loadVehicleTypes() {
        try {
            vehicleTypes.clear();
            List<TypedArray> typedArrayList;
            try {
                // A reflectively resolved static method takes this context and the name
                // "od_curbside_veh", and returns a list of TypedArray items.
                Object[] args = {this, "od_curbside_veh"};
                char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                typedArrayList = (List<TypedArray>) ((Class<?>) ClassLookup.find(key,
                        42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null list leaves the types empty, and null entries inside the list are skipped.
            if (typedArrayList != null) {
                for (TypedArray typedArray : typedArrayList) {
                    if (typedArray != null) {
                        // Each array holds the label at index 0 and two drawables at indexes 1 and
                        // 2. The VehicleModel constructor takes them as both drawables first and
                        // the label last.
                        String typeT = typedArray.getString(0);
                        Drawable typeD = typedArray.getDrawable(1);
                        Drawable typeDS = typedArray.getDrawable(2);
                        VehicleAdapter.VehicleModel t1 = new VehicleAdapter.VehicleModel(
                                typeD,
                                typeDS,
                                typeT);
                        vehicleTypes.add(t1);
                    }
                }
            }
            // The same notify condition as for the color list.
            if (!(vehicleTypeRecycler.itemCount > 0))
                vehicleAdapter.observers.notifyChanged();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Callback to select a Vehicle Color.
     */
    @Override
    public final void onColorSelected(Flags2 color, int position) {
        // Runs a holder check keyed by the tapped position, then makes that color the only
        // selected one. Picking "ADD" opens an empty custom color field.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            HolderCheckResult result = SettingsStore.checkHolder(new ContextHolder(appContext), position);
            int expected = result.getExpected();
            if (result.getActual() != expected) {
                new ArrayList<String>().add(result.getLabel());
                throw new SettingsException("-21909982");
            }
        }
        // The tapped color's name becomes colorName, even for "ADD". onClick replaces it with the
        // custom text only after Continue is pressed.
        colorName = color.name;
        // For "ADD" the label shows a single space instead of the placeholder name.
        if (colorName.equalsIgnoreCase("ADD")) {
            actualColorTv.setText(" ");
        } else {
            actualColorTv.setText(colorName);
        }

        // Only the tapped index is marked. In a list of four, tapping position 2 sets index 2 to
        // true and indexes 0, 1 and 3 to false.
        for (int i = 0; i < vehicleColors.size(); i++) {
            vehicleColors.get(i).selected = i == position;
        }
        if (!(vehicleColorRecycler.itemCount > 0))
            colorAdapter.observers.notifyChanged();

        // The custom text is cleared on every color tap. The field is visible only while "ADD" is
        // chosen, so switching away hides it and removes its old text.
        customColorEt.setText("");
        customColorEt.setVisibility(color.name.equalsIgnoreCase("ADD") ? View.VISIBLE : View.GONE);
        // This flag must match the field's visibility, because both updateContinueButton and
        // onClick read it.
        isAddingColor = color.name.equalsIgnoreCase("ADD");

        // Re-evaluated after the flag changes, so choosing "ADD" disables Continue until custom
        // text is typed.
        updateContinueButton();
    }

    /**
     * Vehicle list scroll listener
     */
    public final class ColorScrollCallback extends ScrollCallback {

        /**
         * Keeps the enclosing activity, so the callback can reach colorAdapter whichever list it
         * is attached to.
         */
        private VehicleInfoActivity activity;

        public ColorScrollCallback() {
            activity = VehicleInfoActivity.this;
        }

        @Override
        public final void onScrollStateChanged(ScrollList list, int newState) {
            // This callback only ever sets swiping to true, and only when the new state is 1.
            if (newState != 0 && newState == 1) {
                // the user started dragging the list
                activity.colorAdapter.swiping = true;
            }
        }
    }

    /**
     * Validation in Continue button.
     *
     */
    final void updateContinueButton() {
        // Continue is enabled only when the make, the color name and the vehicle type are all
        // non-empty, and, for the ADD entry, the custom color text is non-empty too.
        boolean shouldEnable = !TextUtils.isEmpty(vehicleMakeEt.getText().toString())
                && !TextUtils.isEmpty(colorName) && !TextUtils.isEmpty(model)
                && (!isAddingColor || !TextUtils.isEmpty(customColorEt.getText().toString().trim()));
        // The background, enabled state and clickable state change together. A disabled button
        // receives no clicks, so the Continue branch of onClick runs only when all inputs pass.
        if (shouldEnable) {
            continueTv.setBackgroundResource(R.color.primary_color);
            continueTv.setEnabled(true);
            continueTv.setClickable(true);
        } else {
            continueTv.setBackgroundResource(R.color.low_contrast_color);
            continueTv.setEnabled(false);
            continueTv.setClickable(false);
        }
    }

    /**
     * Vehicle type callback from adapter
     */
    @Override
    public final void onItemSelected(Object object, int position) {
        // Any object other than a VehicleModel, including null, is ignored without changing the
        // selection.
        if (object == null || !(object instanceof VehicleAdapter.VehicleModel)) {
            return;
        }
        VehicleAdapter.VehicleModel listItem = ((VehicleAdapter.VehicleModel) object);
        // The label becomes the model that is saved and checked, and it is also shown in the name
        // view.
        model = listItem.label;
        vehicleNameTv.setText(model);

        // Single selection, just like the color list: only the tapped index keeps selected set to
        // true.
        for (int i = 0; i < vehicleTypes.size(); i++) {
            vehicleTypes.get(i).selected = i == position;
        }
        if (!(vehicleTypeRecycler.itemCount > 0))
            vehicleAdapter.observers.notifyChanged();

        // Re-evaluated because a type is one of the required inputs.
        updateContinueButton();
    }


    /**
     * This and the next two overrides only delegate to the superclass. getBaseContext feeds every
     * check in this class.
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

    /**
     * Every resource lookup first runs a holder check with position 0. That includes the lookups
     * in onCreate and setupColors, so a mismatch can surface from any of them.
     */
    @Override
    public Resources getResources() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            HolderCheckResult result = SettingsStore.checkHolder(new ContextHolder(appContext), 0);
            int expected = result.getExpected();
            if (result.getActual() != expected) {
                new ArrayList<String>().add(result.getLabel());
                throw new SettingsException("624905139");
            }
        }
        // The resources are returned only after the check passes, or when no application context
        // is available.
        return super.getResources();
    }

    @Override
    public void onPause() {
        // Only delegates. Nothing in this class is saved on pause.
        super.onPause();
    }

    @Override
    public void onResume() {
        // The holder check runs before super.onResume, so a mismatch throws before the activity
        // finishes resuming.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            HolderCheckResult result = SettingsStore.checkHolder(new ContextHolder(appContext), 0);
            int expected = result.getExpected();
            if (result.getActual() != expected) {
                new ArrayList<String>().add(result.getLabel());
                throw new SettingsException("-2018766621");
            }
        }
        super.onResume();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so the compiler lets any Throwable
        // pass without a throws clause. The method never returns normally, and its
        // RuntimeException return type lets callers write throw rethrow(t) so that the method
        // visibly ends there.
        throw (T) thrown;
    }

}
