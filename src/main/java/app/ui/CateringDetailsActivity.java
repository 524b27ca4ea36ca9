/*
 * Runs the catering details form for one store. onCreate passes a series of ResourceCache checks,
 * derives order type labels from the matching NewOrderActivity.parsedBatches entry, lays out and
 * wires the inputs, and shows either the pickup fields or the delivery fields. Form views live in
 * static fields, and are copied into CateringActivity's statics, so that the static
 * submitPickupDetails and submitDeliveryDetails can validate them and store a TextFields record.
 * When saved details are being edited, a submit calls updateCateringBasket, which sends the
 * request through basketClient; onSuccess and onError handle the delete_basket_item_tag tag.
 * Otherwise a submit resets the basket preferences and either opens CategoryActivity or finishes.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends CateringActivity, whose inherited members onCreate fills in: titleText, titleLogo,
 * contentContainer, menuButton, tabIndex, and the dialog and field slots. It also implements
 * OrderListener, and onCreate passes this instance in that role to the basketClient constructor.
 */
public class CateringDetailsActivity extends CateringActivity implements OrderListener {
    public static String selectedOrderType;
    /**
     * These static view references are assigned in onCreate and read by the static submit methods.
     * Because they are static, they always refer to the views of the most recently created
     * instance. The submit methods must therefore run against that instance, or they will validate
     * a form the user no longer sees.
     */
    public static EditText cityInput;
    public static Button deliveryContinueButton;
    public static EditText guestCountInput;
    public static EditText deliveryTimeInput;
    public static RelativeLayout postalCodeLayout;
    public static LinearLayout deliveryOrderToLayout;
    public static RelativeLayout addressLine2Layout;
    public static RelativeLayout addressLayout;
    public static EditText dateInput;
    /**
     * Built in onCreate from R.array.statefillnameProvince with an empty first entry, and stored
     * as CateringActivity's dateDialog as well.
     */
    public static PickerDialog statePicker;
    public static Button pickupContinueButton;
    public static EditText addressInput;
    public static RelativeLayout cityLayout;
    public static EditText pickupTimeInput;
    public static TextView orderForTitle;
    public static RelativeLayout stateLayout;
    /**
     * Error labels are set to GONE for some fields in onCreate and made VISIBLE by the submit
     * methods. clearFieldError hides a label again by finding it as "tv_" plus the input's id
     * name.
     */
    public static TextView postalCodeError;
    public static EditText postalCodeInput;
    public static EditText stateInput;
    public static TextView cityError;
    public static EditText addressLine2Input;
    /**
     * Cycled modulo 128 together with branchState in setupEditFields. The parity of branchCounter
     * plus 65 decides which of that method's two branches runs. For example, with branchCounter at
     * 0 the sum is 65, which is odd, so the else branch runs and branchState becomes 65.
     */
    private static int branchCounter;
    public static TextView dateError;
    public static TextView stateError;
    public static TextView guestCountError;
    public static TextView addressError;
    /**
     * A single PickerBottomSheet creates both the pickup and the delivery time dialogs. Because it
     * is static, each new onCreate replaces it, along with the listener it holds.
     */
    private static PickerBottomSheet timePicker;
    public static TextView pickupTimeError;
    /**
     * Time choices from R.array.orderTime_array with an empty string inserted at index 0, so N
     * resource entries give N+1 picker rows. It is created as an ArrayList, which is what makes
     * the ArrayList casts in onCreate valid.
     */
    private static List<String> orderTimes;
    public static TextView deliveryTimeError;
    /** The form's views under the names the order type buttons (OrderTypeClickListener) switch them by. */
    static TextView errorText, rowOne, rowTwo, dividerView, spacerOne, spacerTwo, spacerThree, spacerFour;
    static EditText pickupTimeField, deliveryTimeField, noteField, addressField, contactField, phoneField, nameField, paddedView;
    static View timeLabel, timeIcon, timeHint, timeSuffix, timeDivider, timeSpacer, pickupGroup, deliveryGroup;
    /**
     * XOR key used by decodeString. The static initializer sets it once, through initDecodeKey,
     * before any instance exists.
     */
    private static byte decodeKey;
    /**
     * Starts at 1 and is then rewritten by setupEditFields as a counter modulo 128. Its value
     * never affects the form's data.
     */
    private static int branchState = 1;
    ListView perksList;
    /**
     * Holds an int under the key "value": 0 for the pickup case and 1 for delivery. onCreate
     * writes it in the editing branches and when labels are found.
     */
    private PreferenceStore preferenceStore;
    /**
     * Created reflectively in onCreate through a (Context, OrderListener, String) constructor,
     * with this activity as both of the first two arguments. updateCateringBasket calls an
     * instance method on it with the basket id and the request JSON.
     */
    private Object basketClient;
    private OrderTypeAdapter2 itemAdapter;
    /**
     * True only when the launch intent carries a catering_item_request extra and
     * IsCateringDeatilsAddressApplied is true. It switches onCreate to prefilling saved details,
     * makes a valid submit update the basket instead of starting a new order, and makes the back
     * action just finish.
     */
    boolean isEditingDetails;
    AppPreferences appPreferences;
    private CateringRecyclerView recyclerView;
    private Typeface inputTypeface;
    /**
     * Read once in onCreate from a reflective boolean call. It is copied into the enabled flag of
     * both PickerBottomSheet instances before their dialogs are created.
     */
    boolean pickerStyleEnabled;
    public PickerDialog pickupTimePicker;
    /**
     * The "store" extra. Its storeCode is compared, ignoring case, with each batch's storeId when
     * details are not being edited.
     */
    private ProductRecord store;
    /**
     * Vertical layout unit: the screen height times 0.0089, truncated. For a 1920-pixel height,
     * (int) 17.088 gives 17, so a field height of verticalUnit << 3 is 136 pixels and a bottom
     * margin of verticalUnit * 3 is 51.
     */
    private int verticalUnit;
    public PickerDialog deliveryTimePicker;
    private StaggeredGridLayoutManager layoutManager;
    private int screenHeight;
    private int screenWidth;
    /**
     * Name of the chosen distribution type. onCreate shows the pickup layout when this contains
     * "Pick Up" and the delivery layout otherwise, including when it is null or empty.
     */
    private String serviceType;
    /**
     * Created in onCreate alongside the multi-choice perks list. Nothing in this class reads it.
     */
    SparseBooleanArray checkedPerks;
    /**
     * Horizontal layout unit: the screen width times 0.0153, truncated. For a 1080-pixel width,
     * (int) 16.524 gives 16, so side margins of horizontalUnit * 5 are 80 pixels and left padding
     * of horizontalUnit << 1 is 32.
     */
    private int horizontalUnit;
    private ProgressDialog progressDialog;
    /**
     * The optional edit field list as read, and decoded if needed, by setupEditFields before it is
     * split on commas.
     */
    private String optionalFields;
    /**
     * Keyed by an input's resource entry name. clearFieldError removes the entry for a field once
     * its error label is hidden.
     */
    private Map<String, String> fieldErrors;
    private FieldFocusListener focusListener;
    FieldTouchListener touchListener;
    /**
     * Filled in onCreate with one LabelInfo per distribution type. The list is cleared at the
     * start of every restaurant option, so it keeps only the last option's types, and it is empty
     * if that last option has no directions. It feeds the order type adapter and the OrderGuideID
     * value.
     */
    private List<LabelInfo> labels;
    /**
     * Starts empty. It is then replaced by the intent's storeId, and after that by the record id
     * of each restaurant option that has directions. The submit methods copy it into the saved
     * TextFields.
     */
    String storeId;
    /**
     * Set by the submit methods from the parsed guest count. If the text does not parse, the value
     * is left as it was, which is 0 on a fresh activity, so the ">= 2" proceed test fails.
     */
    int guestCount;
    /**
     * Built up by updateCateringBasket from the stored catering_item_request JSON. onSuccess saves
     * it back to preferences and then replaces it with an empty object.
     */
    private JSONObject cateringRequest;
    /**
     * Set false in onCreate and onResume, and true in onPause. updateCateringBasket checks it so
     * it does not show its progress dialog while the activity is not in the foreground.
     */
    private boolean isPaused;
    /**
     * Options built from the matching batch's optionsJson by RestaurantOptionsBuilder. It stays
     * the empty list from the constructor when no batch matches.
     */
    private List<Transaction> restaurantOptions;
    private JSONArray optionsJson;
    /**
     * The serviceChannelName of the last restaurant option with directions. It is copied into the
     * saved TextFields on submit.
     */
    String categoryName;
    /**
     * From the navigate_from_menu_screen extra, defaulting to false. When true, a successful
     * new-order submit finishes this screen instead of starting CategoryActivity.
     */
    boolean fromMenuScreen;

    static {
        // Runs once when the class loads, so decodeKey is set before setupEditFields can call
        // decodeString.
        initDecodeKey();
    }

    /**
     * Sets the defaults that onCreate and the submit methods read before anything else assigns
     * them: empty storeId and categoryName, zero guestCount, an empty request object, and empty
     * option lists.
     */
    public CateringDetailsActivity() {
        String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        fieldErrors = new HashMap<>();
        focusListener = new FieldFocusListener();
        touchListener = new FieldTouchListener();
        new ArrayList<>();
        new CateringSelection();
        labels = new ArrayList<>();
        storeId = "";
        guestCount = 0;
        cateringRequest = new JSONObject();
        isPaused = false;
        restaurantOptions = new ArrayList<>();
        optionsJson = new JSONArray();
        categoryName = "";
        fromMenuScreen = false;
    }

    /**
     * Sets the inherited tabIndex to -1 and returns the same value, so a caller can reset the
     * index and use the result in one expression.
     */
    static int resetTabIndex() {
        tabIndex = -1;
        return -1;
    }

    /**
     * The order of work here matters. The ResourceCache checks run before super.onCreate. Labels
     * and serviceType are derived before the layout is inflated. Every view lookup finishes before
     * the static aliases and CateringActivity slots are copied. And the pickup or delivery layout
     * is chosen before any saved details are prefilled, because the prefill relies on the chosen
     * visibility.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks; any mismatch aborts start-up.
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // Skipped when no application context exists. Otherwise, any difference between the
            // check's expected and actual values throws LookupFailure, which the outer catch
            // rethrows, so the activity stops before super.onCreate is reached.
            if (applicationContext != null) {
                IntRange check = ResourceCache.checkSignature(applicationContext, hashCode());
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 128);
                    throw new LookupFailure("-757760278");
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1;
            if (baseContext1 != null) {
                applicationContext1 = baseContext1.getApplicationContext();
            } else {
                applicationContext1 = null;
            }
            if (applicationContext1 != null) {
                // A second check of the same kind with its own key. A mismatch throws
                // LookupFailure carrying that same key text.
                IntRange check = ResourceCache.checkIntegrity(applicationContext1, -757760278);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 512);
                    throw new LookupFailure("-757760278");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            String actualList = "";
            // This check compares the app's private file count against an expected count. On a
            // mismatch it formats both entry lists and then throws, so creation stops here.
            if (applicationContext2 != null) {
                ListRange fileCheck = ResourceCache.checkFiles(applicationContext2, applicationContext2.fileList().length);
                int expected = fileCheck.expected();
                if (fileCheck.actual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedList;
                    // Joins the entries with ", " and adds no trailing separator. Entries "x" and
                    // "y" give "(x, y)", and a null entry list gives "()".
                    if (fileCheck.expectedEntries() != null) {
                        Iterator<String> iterator = fileCheck.expectedEntries().iterator();
                        expectedList = "";
                        while (iterator.hasNext()) {
                            expectedList = new StringBuilder().append(expectedList).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                expectedList = new StringBuilder().append(expectedList).append(", ").toString();
                            }
                        }
                    } else {
                        expectedList = "";
                    }
                    details.add(new StringBuilder("(").append(expectedList).append(")").toString());
                    if (fileCheck.actualEntries() != null) {
                        Iterator<String> iterator = fileCheck.actualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualList = new StringBuilder().append(actualList).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                actualList = new StringBuilder().append(actualList).append(", ").toString();
                            }
                        }
                    }
                    details.add(new StringBuilder("(").append(actualList).append(")").toString());
                    throw new LookupFailure("-757760278");
                }
            }
            // Called only after all three checks have passed, so the base activity is set up only
            // for a run that cleared them.
            super.onCreate(bundle);
            isPaused = false;
            getResources().getString(R.string.favoritestore_maxdistacne);
            getResources().getString(R.string.favoritestore_maxlocations);
            // Takes the real display size in pixels. screenWidth and screenHeight are the basis
            // for every margin, padding and height set below.
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            // When the activity is restored with a PaymentGateway under SAVED_STATE_KEY, that
            // object is written into a static field named setHideOnContentScrollEnabled on a
            // reflectively loaded class, before that field is tested below.
            if (bundle != null && bundle.containsKey(PackageConstants.SAVED_STATE_KEY)) {
                PaymentGateway savedState = (PaymentGateway) bundle.getSerializable(PackageConstants.SAVED_STATE_KEY);
                char c = (char) (TextUtils.indexOf("", '0', 0) + 21902);
                float length = PointF.length(0.0F, 0.0F);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) ReflectionLoader.loadClass(c, 47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
                        .getField("setHideOnContentScrollEnabled").set(null, savedState);
            }
            char stateChar = (char) (21901 - View.getDefaultSize(0, 0));
            int stateIndex = 47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedCpuTime = Process.getElapsedCpuTime();
            // If that static field is still null, for example on a first launch with no saved
            // state, a value is produced by a static method that takes this Context and is stored
            // in the same field. Later code can then rely on the field being set.
            if (((Class<?>) ReflectionLoader.loadClass(stateChar, stateIndex, 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                Object sessionState;
                try {
                    Object[] args = {this};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    sessionState = ((Class<?>) ReflectionLoader.loadClass((char) ((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 21902), 47 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long elapsedCpuTime1 = Process.getElapsedCpuTime();
                ((Class<?>) ReflectionLoader.loadClass((char) (21902
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 46,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5))
                        .getField("setHideOnContentScrollEnabled").set(null, sessionState);
            }
            // Screen-relative units are derived once here. Each input's margins, padding and
            // height below are small multiples of them, so the form scales with the screen size.
            this.horizontalUnit = (int) (screenWidth * 0.0153);
            this.verticalUnit = (int) (screenHeight * 0.0089);
            appPreferences = new AppPreferences(this);
            // The activity's simple class name is passed as the third constructor argument of the
            // basket client, next to this activity as both Context and OrderListener.
            String simpleName = getClass().getSimpleName();
            Object client;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                client = ((Class<?>) ReflectionLoader.loadClass((char) (Drawable.resolveOpacity(0, 0) + 39692), 22 - Color.blue(0),
                        5 - TextUtils.getTrimmedLength("")))
                        .getDeclaredConstructor(Context.class, OrderListener.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            basketClient = client;
            preferenceStore = new PreferenceStore(getApplicationContext());
            try {
                char c1 = (char) Color.green(0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ReflectionLoader.loadClass(c1, 18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        5 - TextUtils.indexOf("", "", 0))).getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean booleanValue;
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Only the Boolean result is kept. The cast unboxes it, so a null return would
                // throw NullPointerException and abort onCreate through the outer catch.
                booleanValue = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (-1
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        17 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            pickerStyleEnabled = booleanValue;
            Intent intent = getIntent();
            if (getIntent() != null) {
                new SearchPayload();
                store = (ProductRecord) intent.getSerializableExtra("store");
                fromMenuScreen = intent.getBooleanExtra("navigate_from_menu_screen", false);
                storeId = intent.getStringExtra("storeId");
                // isEditingDetails is read only when a catering_item_request extra is present, so
                // a launch without that extra always takes the new-order path. storeId is read
                // again from the intent in this case.
                if (getIntent() != null && getIntent().getStringExtra("catering_item_request") != null) {
                    intent.getStringExtra("catering_item_request");
                    isEditingDetails = intent.getBooleanExtra("IsCateringDeatilsAddressApplied", false);
                    storeId = intent.getStringExtra("storeId");
                }
            }
            // The new-order path uses the first non-null batch whose storeId equals
            // store.storeCode, ignoring case. It needs the store extra, because store.storeCode is
            // read for every non-null batch.
            if (!isEditingDetails) {
                for (int i = 0; i < NewOrderActivity.parsedBatches.size(); i++) {
                    ParsedBatch batch = NewOrderActivity.parsedBatches.get(i);
                    if (batch != null && batch.storeId.equalsIgnoreCase(store.storeCode)) {
                        restaurantOptions = RestaurantOptionsBuilder.build(optionsJson = NewOrderActivity.parsedBatches.get(i).optionsJson);
                        NewOrderActivity.parsedBatches.get(i);
                        break;
                    }
                }
                // Each option is processed in turn, but labels is cleared on every iteration, so
                // only the last option's distribution types survive. categoryName and storeId
                // likewise end up with the last option that has directions.
                for (int i = 0; i < restaurantOptions.size(); i++) {
                    this.labels.clear();
                    if (restaurantOptions.get(i).directions != null
                            && restaurantOptions.get(i).directions.distributionTypes != null) {
                        categoryName = restaurantOptions.get(i).directions.serviceChannelName;
                        int size = restaurantOptions.get(i).directions.distributionTypes.size();
                        storeId = restaurantOptions.get(i).record.id;
                        for (int j = 0; j < size; j++) {
                            String itemName = restaurantOptions.get(i).directions.distributionTypes.get(j).distributionTypeName;
                            String itemId = restaurantOptions.get(i).directions.distributionTypes.get(j).distributionTypeId;
                            // Only the first order guide of each distribution type is used. A type
                            // whose orderGuides list is empty would throw
                            // IndexOutOfBoundsException here.
                            String guideId = ((Directions.OrderGuide) restaurantOptions.get(i).directions.distributionTypes
                                    .get(j).orderGuides.get(0)).orderGuideId;
                            LabelInfo labelInfo = new LabelInfo();
                            labelInfo.orderGuideId = guideId;
                            labelInfo.itemId = itemId;
                            labelInfo.itemName = itemName;
                            this.labels.add(labelInfo);
                            // Committed once per distribution type, so the stored
                            // order_or_store_id ends up as the guide id of the last type
                            // processed. The submit methods later pass it to CategoryActivity.
                            appPreferences.preferences.edit().putString("order_or_store_id", guideId).commit();
                        }
                    }
                }
                // Each label's itemId must parse as an integer, or NumberFormatException ends
                // onCreate. serviceType is always taken from the first label, however many labels
                // there are.
                for (int i = 0; i < this.labels.size(); i++) {
                    Integer.parseInt(this.labels.get(i).itemId);
                    serviceType = this.labels.get(0).itemName;
                }
            } else {
                TextFields savedDetails;
                try {
                    char c1 = (char) KeyEvent.normalizeMetaState(0);
                    long elapsedCpuTime1 = Process.getElapsedCpuTime();
                    // In the editing path, the saved details come from a static no-argument method
                    // that returns a TextFields, or null when there is nothing to restore.
                    savedDetails = (TextFields) ((Class<?>) ReflectionLoader.loadClass(c1,
                            43 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1),
                            TextUtils.getOffsetAfter("", 0) + 5)).getMethod("AppCompatViewInflater", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (savedDetails != null) {
                    int batchIndex = 0;
                    // Scans the batches for the one whose storeId matches storeId, ignoring case.
                    // On a match it builds restaurantOptions without advancing the index and falls
                    // through. If nothing matches, the index reaches the batch count. Either way,
                    // the label pass and the distribution type branch run exactly once, and a
                    // break leaves the loop.
                    while (true) {
                        if (batchIndex < NewOrderActivity.parsedBatches.size()) {
                            ParsedBatch batch = NewOrderActivity.parsedBatches.get(batchIndex);
                            if (batch == null || !batch.storeId.equalsIgnoreCase(storeId)) {
                                batchIndex++;
                                continue;
                            }
                            restaurantOptions = RestaurantOptionsBuilder.build(optionsJson = NewOrderActivity.parsedBatches.get(batchIndex).optionsJson);
                            NewOrderActivity.parsedBatches.get(batchIndex);
                        }
                        for (int i = 0; i < restaurantOptions.size(); i++) {
                            this.labels.clear();
                            if (restaurantOptions.get(i).directions != null
                                    && restaurantOptions.get(i).directions.distributionTypes != null) {
                                categoryName = restaurantOptions.get(i).directions.serviceChannelName;
                                int size = restaurantOptions.get(i).directions.distributionTypes.size();
                                storeId = restaurantOptions.get(i).record.id;
                                for (int j = 0; j < size; j++) {
                                    String itemName = restaurantOptions.get(i).directions.distributionTypes
                                            .get(j).distributionTypeName;
                                    String itemId = restaurantOptions.get(i).directions.distributionTypes
                                            .get(j).distributionTypeId;
                                    String guideId = ((Directions.OrderGuide) restaurantOptions.get(i).directions.distributionTypes
                                            .get(j).orderGuides.get(0)).orderGuideId;
                                    LabelInfo labelInfo = new LabelInfo();
                                    labelInfo.orderGuideId = guideId;
                                    labelInfo.itemId = itemId;
                                    labelInfo.itemName = itemName;
                                    this.labels.add(labelInfo);
                                    appPreferences.preferences.edit().putString("order_or_store_id", guideId).commit();
                                }
                            }
                        }
                        // A saved "PickUp" or "pickup" becomes serviceType "Pick Up" with a space,
                        // which the later contains("Pick Up") test needs in order to pick the
                        // pickup layout. Any other type, such as "Delivery", is kept as saved and
                        // leads to the delivery layout.
                        if (savedDetails.distributionType.equalsIgnoreCase("PickUp")) {
                            serviceType = "Pick Up";
                            try {
                                Object[] args = new Object[3];
                                args[2] = "Pick Up";
                                args[1] = "Pick Up";
                                args[0] = this;
                                char c1 = (char) (21901 - Color.red(0));
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float length = PointF.length(0.0F, 0.0F);
                                ((Class<?>) ReflectionLoader.loadClass(c1,
                                        47 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Records the pickup case as 0 before the loop is left, matching the
                            // value that the editing prefill below writes for pickup.
                            preferenceStore.preferences.edit().putInt("value", 0).commit();
                            break;
                        }
                        // Reached only for non-pickup types. The raw saved type is kept, and the
                        // reflective call gets "Pick Up" and "Delivery" as its two strings, in
                        // that order.
                        serviceType = savedDetails.distributionType;
                        try {
                            Object[] args = new Object[3];
                            args[2] = "Delivery";
                            args[1] = "Pick Up";
                            args[0] = this;
                            char c1 = (char) (View.resolveSizeAndState(0, 0, 0) + 21901);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((Class<?>) ReflectionLoader.loadClass(c1,
                                    48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    4 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Records the delivery case as 1.
                        preferenceStore.preferences.edit().putInt("value", 1).commit();
                        break;
                    }
                }
            }
            Context baseContext3 = getBaseContext();
            Context applicationContext3;
            if (baseContext3 != null) {
                applicationContext3 = baseContext3.getApplicationContext();
            } else {
                applicationContext3 = null;
            }
            if (applicationContext3 != null) {
                // A fourth check, run before any layout work, with a different key. A mismatch
                // stops creation here.
                IntRange check = ResourceCache.checkIntegrity(applicationContext3, -669539150);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 512);
                    throw new LookupFailure("-669539150");
                }
            }
            // The details layout is inflated without a parent and inserted at index 0 of the
            // inherited contentContainer, so it sits before any existing children.
            View view = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.activity_detailspage_layout, null, false);
            titleText.setText(getResources().getString(R.string.text_detailpage_title));
            // Visibility values in this class are the View constants: 8 is GONE and 0 is VISIBLE.
            titleLogo.setVisibility(8);
            titleText.setTextColor(ContextCompat.getColor(this, R.color.theme_one_color_navigation_bar_text));
            contentContainer.addView(view, 0);
            menuButton.setVisibility(0);
            recyclerView = (CateringRecyclerView) findViewById(R.id.recycler_view);
            recyclerView.setHasFixedSize(true);
            // Two spans (first argument) with orientation 1 (VERTICAL), which is the grid the
            // order type adapter is shown in.
            StaggeredGridLayoutManager manager = layoutManager = new StaggeredGridLayoutManager(2, 1);
            recyclerView.setLayoutManager(manager);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }
            deliveryTimeInput = (EditText) findViewById(R.id.deliverytime);
            deliveryTimeInput.setOnFocusChangeListener(focusListener);
            deliveryTimeInput.setOnFocusChangeListener(new CateringDeliveryTimeFocusListener(this));
            // For horizontalUnit 16 and verticalUnit 17, this gives side margins of 80, a bottom
            // margin of 51, left padding of 32, top and bottom padding of 34, and a height of 136
            // pixels. The other text inputs below repeat this recipe.
            RelativeLayout.LayoutParams deliveryTimeParams = (RelativeLayout.LayoutParams) deliveryTimeInput.getLayoutParams();
            int deliveryTimeMargin = this.horizontalUnit * 5;
            deliveryTimeParams.setMargins(deliveryTimeMargin, 0, deliveryTimeMargin, this.verticalUnit * 3);
            int deliveryTimePadding = this.verticalUnit << 1;
            deliveryTimeInput.setPadding(this.horizontalUnit << 1, deliveryTimePadding, 0, deliveryTimePadding);
            deliveryTimeParams.height = this.verticalUnit << 3;
            deliveryTimeInput.setLayoutParams(deliveryTimeParams);
            pickupTimeInput = (EditText) findViewById(R.id.pickupTime);
            pickupTimeError = (TextView) findViewById(R.id.text_pickupTime);
            pickupTimeInput.setOnFocusChangeListener(focusListener);
            RelativeLayout.LayoutParams pickupTimeParams = (RelativeLayout.LayoutParams) pickupTimeInput.getLayoutParams();
            int pickupTimeMargin = this.horizontalUnit * 5;
            pickupTimeParams.setMargins(pickupTimeMargin, 0, pickupTimeMargin, this.verticalUnit * 3);
            int pickupTimePadding = this.verticalUnit << 1;
            pickupTimeInput.setPadding(this.horizontalUnit << 1, pickupTimePadding, 0, pickupTimePadding);
            pickupTimeParams.height = this.verticalUnit << 3;
            pickupTimeInput.setLayoutParams(pickupTimeParams);
            orderForTitle = (TextView) findViewById(R.id.pageTitleDeliveryOrderfor);
            deliveryOrderToLayout = (LinearLayout) findViewById(R.id.DeliveryOrderTo_Lay);
            addressLayout = (RelativeLayout) findViewById(R.id.DeliveryToAddress_lay);
            addressLine2Layout = (RelativeLayout) findViewById(R.id.DeliveryToOthers_lay);
            cityLayout = (RelativeLayout) findViewById(R.id.DeliveryToCity_lay);
            cityLayout = (RelativeLayout) findViewById(R.id.DeliveryToCity_lay);
            stateLayout = (RelativeLayout) findViewById(R.id.stateProvince_lay);
            postalCodeLayout = (RelativeLayout) findViewById(R.id.DeliverypostalCode_lay);
            pickupContinueButton = (Button) findViewById(R.id.catering_details_continue_button);
            deliveryContinueButton = (Button) findViewById(R.id.catering_details_delivery_continue_button);
            // Both continue buttons get a height of 8.21% of the screen height. On a 1920-pixel
            // screen, (int) 157.632 gives 157.
            int buttonHeight = (int) (screenHeight * 0.0821);
            ViewGroup.LayoutParams pickupButtonParams = (RelativeLayout.LayoutParams) pickupContinueButton.getLayoutParams();
            pickupButtonParams.height = buttonHeight;
            pickupContinueButton.setLayoutParams(pickupButtonParams);
            ViewGroup.LayoutParams deliveryButtonParams = (RelativeLayout.LayoutParams) deliveryContinueButton.getLayoutParams();
            deliveryButtonParams.height = buttonHeight;
            deliveryContinueButton.setLayoutParams(deliveryButtonParams);
            pickupContinueButton.setOnClickListener(new CateringPickupContinueListener(this));
            // A static field named RemoteActionCompatParcelizer is read and passed, together with
            // this activity and the title and both continue buttons, to a static write(Context,
            // String, View[]). The field's value must therefore be a String or null, or the call
            // fails.
            Object styleKey = ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    ExpandableListView.getPackedPositionGroup(0L) + 42, TextUtils.indexOf("", '0', 0) + 6))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {titleText, pickupContinueButton, deliveryContinueButton};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = styleKey;
                args[0] = this;
                long elapsedCpuTime1 = Process.getElapsedCpuTime();
                ((Class<?>) ReflectionLoader.loadClass((char) ((elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) - 1),
                        42 - (ViewConfiguration.getEdgeSlop() >> 16), 5 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            deliveryContinueButton.setOnClickListener(new CateringDeliveryContinueListener(this));
            deliveryTimeError = (TextView) findViewById(R.id.text_salutation);
            dateError = (TextView) findViewById(R.id.text_deliverydate);
            guestCountError = (TextView) findViewById(R.id.tv_numberofGuest);
            addressError = (TextView) findViewById(R.id.tv_DeliveryToAddress);
            cityError = (TextView) findViewById(R.id.tv_DeliveryToCity);
            stateError = (TextView) findViewById(R.id.tv_stateProvince);
            postalCodeError = (TextView) findViewById(R.id.tv_DeliverypostalCode);
            dateInput = (EditText) findViewById(R.id.deliverydate);
            dateInput.setOnFocusChangeListener(focusListener);
            RelativeLayout.LayoutParams dateParams = (RelativeLayout.LayoutParams) dateInput.getLayoutParams();
            int dateMargin = this.horizontalUnit * 5;
            // The date input also gets a top margin of verticalUnit << 1, unlike most fields,
            // because it starts its own group.
            dateParams.setMargins(dateMargin, this.verticalUnit << 1, dateMargin, this.verticalUnit * 3);
            int datePadding = this.verticalUnit << 1;
            dateInput.setPadding(this.horizontalUnit << 1, datePadding, 0, datePadding);
            dateParams.height = this.verticalUnit << 3;
            dateInput.setLayoutParams(dateParams);
            guestCountInput = (EditText) findViewById(R.id.numberofGuest);
            RelativeLayout.LayoutParams guestCountParams = (RelativeLayout.LayoutParams) guestCountInput.getLayoutParams();
            int guestCountMargin = this.horizontalUnit * 5;
            guestCountParams.setMargins(guestCountMargin, 0, guestCountMargin, this.verticalUnit * 3);
            int guestCountPadding = this.verticalUnit << 1;
            guestCountInput.setPadding(this.horizontalUnit << 1, guestCountPadding, 0, guestCountPadding);
            guestCountParams.height = this.verticalUnit << 3;
            guestCountInput.setLayoutParams(guestCountParams);
            addressInput = (EditText) findViewById(R.id.DeliveryToAddress);
            RelativeLayout.LayoutParams addressParams = (RelativeLayout.LayoutParams) addressInput.getLayoutParams();
            int addressMargin = this.horizontalUnit * 5;
            addressParams.setMargins(addressMargin, 0, addressMargin, this.verticalUnit * 3);
            int addressPadding = this.verticalUnit << 1;
            addressInput.setPadding(this.horizontalUnit << 1, addressPadding, 0, addressPadding);
            addressParams.height = this.verticalUnit << 3;
            addressInput.setLayoutParams(addressParams);
            addressLine2Input = (EditText) findViewById(R.id.DeliveryToOthers);
            // The key listener is attached to the second address line, and focus moving down from
            // it goes to the city input.
            addressLine2Input.setOnKeyListener(new CateringActivity$13());
            addressLine2Input.setNextFocusDownId(R.id.DeliveryToCity);
            RelativeLayout.LayoutParams addressLine2Params = (RelativeLayout.LayoutParams) addressLine2Input.getLayoutParams();
            int addressLine2Margin = this.horizontalUnit * 5;
            addressLine2Params.setMargins(addressLine2Margin, 0, addressLine2Margin, this.verticalUnit * 3);
            int addressLine2Padding = this.verticalUnit << 1;
            addressLine2Input.setPadding(this.horizontalUnit << 1, addressLine2Padding, 0, addressLine2Padding);
            addressLine2Params.height = this.verticalUnit << 3;
            addressLine2Input.setLayoutParams(addressLine2Params);
            cityInput = (EditText) findViewById(R.id.DeliveryToCity);
            RelativeLayout.LayoutParams cityParams = (RelativeLayout.LayoutParams) cityInput.getLayoutParams();
            int cityMargin = this.horizontalUnit * 5;
            cityParams.setMargins(cityMargin, 0, cityMargin, this.verticalUnit * 3);
            int cityPadding = this.verticalUnit << 1;
            cityInput.setPadding(this.horizontalUnit << 1, cityPadding, 0, cityPadding);
            cityParams.height = this.verticalUnit << 3;
            cityInput.setLayoutParams(cityParams);
            postalCodeInput = (EditText) findViewById(R.id.DeliverypostalCode);
            RelativeLayout.LayoutParams postalCodeParams = (RelativeLayout.LayoutParams) postalCodeInput.getLayoutParams();
            int postalCodeMargin = this.horizontalUnit * 5;
            // The postal code input also gets a top margin of verticalUnit << 1.
            postalCodeParams.setMargins(postalCodeMargin, this.verticalUnit << 1, postalCodeMargin, this.verticalUnit * 3);
            int postalCodePadding = this.verticalUnit << 1;
            postalCodeInput.setPadding(this.horizontalUnit << 1, postalCodePadding, 0, postalCodePadding);
            postalCodeParams.height = this.verticalUnit << 3;
            postalCodeInput.setLayoutParams(postalCodeParams);
            stateInput = (EditText) findViewById(R.id.stateProvince);
            stateInput.setOnFocusChangeListener(focusListener);
            RelativeLayout.LayoutParams stateParams = (RelativeLayout.LayoutParams) stateInput.getLayoutParams();
            int stateMargin = this.horizontalUnit * 5;
            // The state input, unlike the other fields, uses a bottom margin of just one
            // verticalUnit.
            stateParams.setMargins(stateMargin, 0, stateMargin, this.verticalUnit);
            int stateVertical = this.verticalUnit;
            stateParams.height = stateVertical << 3;
            int statePadding = stateVertical << 1;
            stateInput.setPadding(this.horizontalUnit << 1, statePadding, 0, statePadding);
            stateInput.setLayoutParams(stateParams);
            // All the remaining text inputs share the one focusListener, so gaining focus clears
            // each field's error label through clearFieldError.
            stateInput.setOnFocusChangeListener(focusListener);
            guestCountInput.setOnFocusChangeListener(focusListener);
            addressInput.setOnFocusChangeListener(focusListener);
            addressLine2Input.setOnFocusChangeListener(focusListener);
            cityInput.setOnFocusChangeListener(focusListener);
            postalCodeInput.setOnFocusChangeListener(focusListener);
            // These copies must come after every findViewById above, because they take the current
            // references. Run earlier, they would capture the previous instance's views or null.
            errorText = dateError; rowOne = guestCountError; rowTwo = deliveryTimeError; dividerView = pickupTimeError;
            spacerOne = addressError; spacerTwo = cityError; spacerThree = stateError; spacerFour = postalCodeError;
            timeLabel = deliveryOrderToLayout; timeIcon = addressLayout; timeHint = addressLine2Layout;
            timeSuffix = cityLayout; timeDivider = stateLayout; timeSpacer = postalCodeLayout;
            pickupTimeField = pickupTimeInput; deliveryTimeField = deliveryTimeInput; dateField = dateInput; noteField = guestCountInput;
            addressField = addressInput; contactField = stateInput; phoneField = cityInput; nameField = postalCodeInput;
            paddedView = addressLine2Input; pickupGroup = pickupContinueButton; deliveryGroup = deliveryContinueButton;
            // The form's numbered listeners (CateringActivity$N) read its fields by CateringActivity's names.
            CateringActivity.inputField = guestCountInput; CateringActivity.inputError = guestCountError; CateringActivity.secondInputField = addressInput;
            CateringActivity.secondInputError = addressError; CateringActivity.previousField = addressLine2Input; CateringActivity.nextField = cityInput;
            CateringActivity.nextError = cityError; CateringActivity.thirdInputField = postalCodeInput; CateringActivity.thirdInputError = postalCodeError;
            zipError = dateError; CateringActivity.nameField = pickupTimeInput; nameError = pickupTimeError; CateringActivity.cityField = cityInput; CateringActivity.cityError = cityError;
            // Choice mode 2 is CHOICE_MODE_MULTIPLE, so several perks can be checked at once.
            perksList = (ListView) findViewById(R.id.perks_lay);
            perksList.setChoiceMode(2);
            checkedPerks = new SparseBooleanArray();
            perksList.setOnItemClickListener(new CateringActivity$14(this));
            guestCountInput.addTextChangedListener(new CateringActivity$15());
            cityInput.addTextChangedListener(new CateringActivity$18());
            addressInput.addTextChangedListener(new CateringActivity$17());
            postalCodeInput.addTextChangedListener(new CateringActivity$19());
            Context baseContext4 = getBaseContext();
            Context applicationContext4;
            if (baseContext4 != null) {
                applicationContext4 = baseContext4.getApplicationContext();
            } else {
                applicationContext4 = null;
            }
            if (applicationContext4 != null) {
                // A fifth check, based on the environment, run after the form is wired. A mismatch
                // throws LookupFailure with its own key.
                IntRange check = ResourceCache.checkEnvironment(applicationContext4, 0);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 4);
                    throw new LookupFailure("2070905218");
                }
            }
            // The two field keys named here are passed with the edit field order string and the
            // llEditfields container id to a static read(Activity, int, int, List).
            List<String> hiddenFields = new ArrayList<>();
            hiddenFields.add("dateOfBirth");
            hiddenFields.add("etanniversaryDate");
            try {
                Object[] args = new Object[4];
                args[3] = hiddenFields;
                args[2] = R.id.llEditfields;
                args[1] = R.string.catering_details_edit_field_order;
                args[0] = this;
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        View.resolveSize(0, 0) + 47, (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                        .getMethod("read", Activity.class, int.class, int.class, List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs after the container call above, so the required, optional and immutable field
            // lists are applied to the fields it set up.
            setupEditFields();
            // The empty first entry gives the picker a blank row at position 0.
            String[] orderTimeArray = getResources().getStringArray(R.array.orderTime_array);
            orderTimes = new ArrayList<>(Arrays.asList(orderTimeArray));
            orderTimes.add(0, "");
            timePicker = new PickerBottomSheet();
            Context applicationContext5 = getApplicationContext();
            try {
                Object[] args = new Object[2];
                args[1] = "pickuptimevalue";
                args[0] = applicationContext5;
                char c1 = (char) (21901 - View.MeasureSpec.getSize(0));
                long elapsedCpuTime1 = Process.getElapsedCpuTime();
                ((Integer) ((Class<?>) ReflectionLoader.loadClass(c1,
                        48 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1),
                        TextUtils.indexOf("", "", 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                        .invoke(null, args)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            timePicker.enabled = pickerStyleEnabled;
            // Both dialogs are built from the same orderTimes list and differ only by tag. The
            // ArrayList cast works because orderTimes was created as an ArrayList just above.
            pickupTimePicker = timePicker.create(this, (ArrayList<String>) orderTimes, "changePickupTimeTime", false);
            deliveryTimePicker = timePicker.create(this, (ArrayList<String>) orderTimes, "changeDeliveryTimeTime", false);
            // These CateringActivity slots let the numbered click listeners below open the right
            // dialogs and reach the perks list.
            pickupTimeDialog = pickupTimePicker; timeDialog = deliveryTimePicker; listView = perksList;
            timePicker.listener = new CateringTimeSelectionListener(this);
            timePicker.listener = new CateringTimePickerListener();
            String[] stateArray = getResources().getStringArray(R.array.statefillnameProvince);
            List<String> states = new ArrayList<>(Arrays.asList(stateArray));
            states.add(0, "");
            PickerBottomSheet statePickerSheet = new PickerBottomSheet();
            statePickerSheet.enabled = pickerStyleEnabled;
            // Built from its own list copy with an empty first row. The cast is valid because
            // states is an ArrayList.
            statePicker = statePickerSheet.create(this, (ArrayList<String>) states, "state", false);
            statePickerSheet.listener = new CateringStateSelectionListener(this);
            dateDialog = statePicker; // the sheet CateringActivity$9 opens
            deliveryTimeInput.setOnClickListener(new CateringActivity$12(this));
            pickupTimeInput.setOnClickListener(new CateringActivity$11(this));
            stateInput.setOnClickListener(new CateringActivity$9());
            dateInput.setOnClickListener(new CateringActivity$7(this));
            menuButton.setOnClickListener(new CateringActivity$6(this));
            // TextUtils.isEmpty also guards against a null serviceType, for example when no labels
            // were found, which falls through to the delivery layout.
            if (!TextUtils.isEmpty(serviceType) && serviceType.contains("Pick Up")) {
                Context applicationContext6 = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    // In the pickup case, a static IconCompatParcelizer(Context, String, String)
                    // receives the pickup time tag twice.
                    args[2] = "changePickupTimeTime";
                    args[1] = "changePickupTimeTime";
                    args[0] = applicationContext6;
                    ((Class<?>) ReflectionLoader.loadClass((char) (Color.rgb(0, 0, 0) + 16799117),
                            47 - Gravity.getAbsoluteGravity(0, 0), 5 - TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext7 = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    // 0 is passed under the "pickuptimevalue" key. The submit methods later read
                    // an int under the same key and treat 0 as the pickup case when they choose
                    // the date error text.
                    args[2] = 0;
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext7;
                    char c1 = (char) (TextUtils.getOffsetAfter("", 0) + 21901);
                    int index = TextUtils.lastIndexOf("", '0') + 48;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ReflectionLoader.loadClass(c1, index,
                            6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext8 = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "Pick Up";
                    args[1] = "Pick Up";
                    args[0] = applicationContext8;
                    ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            Color.red(0) + 47, KeyEvent.keyCodeFromString("") + 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The first label's orderGuideId is passed under "OrderGuideID", but only when at
                // least one label exists, because get(0) would otherwise throw.
                List<LabelInfo> labelList = this.labels;
                if (labelList != null && labelList.size() > 0) {
                    Context applicationContext9 = getApplicationContext();
                    String orderGuideId = this.labels.get(0).orderGuideId;
                    try {
                        Object[] args = new Object[3];
                        args[2] = orderGuideId;
                        args[1] = "OrderGuideID";
                        args[0] = applicationContext9;
                        char c1 = (char) (KeyEvent.getDeadChar(0, 0) + 21901);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ReflectionLoader.loadClass(c1,
                                48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The pickup layout shows only the pickup time input and hides the address block
                // and the delivery time input. The date hint and error text are switched to their
                // pickup wording.
                dateError.setVisibility(8);
                guestCountError.setVisibility(8);
                deliveryTimeError.setVisibility(8);
                pickupTimeInput.setVisibility(0);
                deliveryTimeInput.setVisibility(8);
                dateInput.setHint(getResources().getString(R.string.hint_pickup_date));
                pickupTimeInput.setHint(getResources().getString(R.string.hint_pickup_time));
                orderForTitle.setText(getResources().getString(R.string.text_pickuporderfor_title));
                deliveryOrderToLayout.setVisibility(8);
                postalCodeLayout.setVisibility(8);
                addressLayout.setVisibility(8);
                addressLine2Layout.setVisibility(8);
                cityLayout.setVisibility(8);
                stateLayout.setVisibility(8);
                dateError.setText(getResources().getString(R.string.error_pickup_date));
            } else {
                Context applicationContext6 = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    // In the delivery case, 1 is passed under "pickuptimevalue". In
                    // submitPickupDetails, 1 routes to the first of its two proceed blocks.
                    args[2] = 1;
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext6;
                    ((Class<?>) ReflectionLoader.loadClass((char) (21901 - TextUtils.getOffsetBefore("", 0)),
                            47 - View.MeasureSpec.getSize(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext7 = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "changeDeliveryTimeTime";
                    args[1] = "changeDeliveryTimeTime";
                    args[0] = applicationContext7;
                    char c1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901);
                    int index = (ViewConfiguration.getTapTimeout() >> 16) + 47;
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ReflectionLoader.loadClass(c1, index, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The delivery layout shows the delivery time input and every address block, and
                // hides the pickup time input.
                dateError.setVisibility(8);
                guestCountError.setVisibility(8);
                deliveryTimeError.setVisibility(8);
                pickupTimeInput.setVisibility(8);
                deliveryTimeInput.setVisibility(0);
                dateInput.setHint(getResources().getString(R.string.hint_delivery_date));
                orderForTitle.setText(getResources().getString(R.string.text_deliveryorderfor_title));
                deliveryOrderToLayout.setVisibility(0);
                postalCodeLayout.setVisibility(0);
                addressLayout.setVisibility(0);
                addressLine2Layout.setVisibility(0);
                cityLayout.setVisibility(0);
                stateLayout.setVisibility(0);
                dateError.setText(getResources().getString(R.string.error_delivery_date));
            }
            // This runs after the layout choice above, so the prefilled values land in inputs
            // whose visibility already matches the saved type.
            if (isEditingDetails) {
                TextFields savedDetails;
                try {
                    char c1 = (char) TextUtils.indexOf("", "");
                    int index = View.combineMeasuredStates(0, 0) + 42;
                    float length = PointF.length(0.0F, 0.0F);
                    savedDetails = (TextFields) ((Class<?>) ReflectionLoader.loadClass(c1, index, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5))
                            .getMethod("AppCompatViewInflater", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (savedDetails != null) {
                    // "Delivery" is matched ignoring case. Any other saved type, including
                    // "PickUp", is prefilled as pickup.
                    if (savedDetails.distributionType.equalsIgnoreCase("Delivery")) {
                        preferenceStore.preferences.edit().putInt("value", 1).commit();
                        pickupContinueButton.setVisibility(8);
                        deliveryContinueButton.setVisibility(0);
                        // pickupTimeInput also receives the delivery time, because
                        // submitDeliveryDetails refuses to proceed while pickupTimeInput is empty,
                        // even though it is hidden in this layout.
                        pickupTimeInput.setText(savedDetails.deliveryTime);
                        dateInput.setText(savedDetails.deliveryDate);
                        deliveryTimeInput.setText(savedDetails.deliveryTime);
                        guestCountInput.setText(savedDetails.numberOfGuests);
                        addressInput.setText(savedDetails.addressLine1);
                        addressLine2Input.setText(savedDetails.addressLine2);
                        cityInput.setText(savedDetails.city);
                        stateInput.setText(savedDetails.state);
                        postalCodeInput.setText(savedDetails.postalCode);
                        stateError.setVisibility(8);
                    } else {
                        preferenceStore.preferences.edit().putInt("value", 0).commit();
                        pickupContinueButton.setVisibility(0);
                        deliveryContinueButton.setVisibility(8);
                        // Likewise, the pickup time is also copied into deliveryTimeInput, so that
                        // the hidden delivery time input is not empty when submitted.
                        deliveryTimeInput.setText(savedDetails.pickupTime);
                        pickupTimeInput.setText(savedDetails.pickupTime);
                        dateInput.setText(savedDetails.pickupDate);
                        guestCountInput.setText(savedDetails.numberOfGuests);
                    }
                    // The adapter is created only when saved details exist. With null saved
                    // details, the editing path shows no order type grid.
                    OrderTypeAdapter2 adapter = itemAdapter = new OrderTypeAdapter2(getApplicationContext(), this.labels,
                            isEditingDetails, screenWidth, screenHeight);
                    recyclerView.setAdapter(adapter);
                }
                // The editing path ends here, so the new-order adapter setup below never runs for
                // it.
                return;
            }
            List<LabelInfo> labelList = this.labels;
            // In the new-order path, the adapter and the pickup value 0 are applied only when
            // labels were found. An empty label list leaves the grid without an adapter.
            if (labelList != null && !labelList.isEmpty()) {
                preferenceStore.preferences.edit().putInt("value", 0).commit();
                OrderTypeAdapter2 adapter = itemAdapter = new OrderTypeAdapter2(getApplicationContext(), this.labels,
                        isEditingDetails, screenWidth, screenHeight);
                recyclerView.setAdapter(adapter);
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged, checked ones included, without declaring them.
            // This is how the reflective calls' exceptions escape onCreate.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rebuilds the catering request for a saved basket and sends it. It loads the saved
     * TextFields, merges the number of guests, the fulfillment time, the distribution type and,
     * for delivery, the address into the stored request JSON. It then calls basketClient only if a
     * request had been stored. It needs saved details, because basket.distributionType is read
     * without a null check.
     */
    final void updateCateringBasket() {
        try {
            TextFields basket;
            try {
                basket = (TextFields) ((Class<?>) ReflectionLoader.loadClass((char) View.getDefaultSize(0, 0),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 42, 4 - Process.getGidForName("")))
                        .getMethod("AppCompatViewInflater", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append("the mm basket is ");
            JsonMapper formatter = new JsonMapper();
            // The debug line handles a null basket by printing a JSON null, but the next statement
            // still dereferences basket.
            out.println(builder.append(basket == null ? formatter.elementToJson(JsonNullValue.INSTANCE)
                    : formatter.toJson(basket, basket.getClass())).toString());
            String distributionType = basket.distributionType;
            String savedRequest = appPreferences.preferences.getString("catering_item_request", "");
            try {
                // If the stored request is empty or not valid JSON, the JSONException is only
                // printed, and cateringRequest keeps its previous contents, which is an empty
                // object on a fresh activity.
                this.cateringRequest = new JSONObject(savedRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                this.cateringRequest.put("numberOfGuests", basket.numberOfGuests);
                Object fulfillmentDateTime;
                // Pickup values are used when both pickupDate and pickupTime are non-empty.
                // Otherwise the delivery date and time are used, and deliveryTime must then be
                // non-null for split to work.
                if (!TextUtils.isEmpty(basket.pickupDate)
                        && !TextUtils.isEmpty(basket.pickupTime)) {
                    // A time range keeps its end. "11:00 AM-12:00 PM" splits into two parts and
                    // "12:00 PM" is used, while a single "11:00 AM" is used as it is.
                    String[] timeParts = basket.pickupTime.split("-");
                    String dateTime = new StringBuilder().append(basket.pickupDate).append(" ")
                            .append(timeParts.length > 1 ? timeParts[1] : timeParts[0]).toString();
                    try {
                        Object[] args = new Object[3];
                        args[2] = "yyy-dd-mm'T'HH:ss";
                        args[1] = "dd-mm-yyy hh:ss a";
                        args[0] = dateTime;
                        char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        int index = 42 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        // The combined date and time text and two pattern strings go to a static
                        // three-String method. Whatever it returns is stored unchanged as
                        // fulfillmentDateTime.
                        fulfillmentDateTime = ((Class<?>) ReflectionLoader.loadClass(c, index,
                                6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("RemoteActionCompatParcelizer", String.class,
                                String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String[] timeParts = basket.deliveryTime.split("-");
                    String dateTime = new StringBuilder().append(basket.deliveryDate).append(" ")
                            .append(timeParts.length > 1 ? timeParts[1] : timeParts[0]).toString();
                    try {
                        Object[] args = new Object[3];
                        args[2] = "yyy-dd-mm'T'HH:ss";
                        args[1] = "dd-mm-yyy hh:ss a";
                        args[0] = dateTime;
                        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        fulfillmentDateTime = ((Class<?>) ReflectionLoader.loadClass(c,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41,
                                5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", String.class,
                                String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                this.cateringRequest.put("fulfillmentDateTime", fulfillmentDateTime);
                this.cateringRequest.put("distributionType", distributionType);
                // The address keys are added only for "Delivery", matched ignoring case. They are
                // read from the current inputs, not from the saved TextFields.
                if (!TextUtils.isEmpty(distributionType) && distributionType.equalsIgnoreCase("Delivery")) {
                    this.cateringRequest.put("addressLine1", addressInput.getText().toString().trim());
                    this.cateringRequest.put("addressLine2", addressLine2Input.getText().toString().trim());
                    this.cateringRequest.put("addressCity", cityInput.getText().toString().trim());
                    this.cateringRequest.put("addressState", stateInput.getText().toString().trim());
                    this.cateringRequest.put("addressZipcode", postalCodeInput.getText().toString().trim());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is sent only when a saved request existed. With an empty saved request,
            // the JSON is built and then dropped.
            if (savedRequest != null && !savedRequest.isEmpty()) {
                appPreferences.preferences.getString("BasketID", "");
                ProgressDialog dialog;
                try {
                    Object[] args = new Object[3];
                    args[2] = R.string.loading_text_label;
                    args[1] = R.string.loading_title_label;
                    args[0] = this;
                    char c = (char) Drawable.resolveOpacity(0, 0);
                    int index = (ViewConfiguration.getPressedStateDuration() >> 16) + 42;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    dialog = (ProgressDialog) ((Class<?>) ReflectionLoader.loadClass(c, index,
                            5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                progressDialog = dialog;
                // The dialog can be closed neither by the back key nor by tapping outside it. Only
                // dismissProgressDialog, called from onSuccess and onError, removes it.
                dialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                // Showing a dialog on a finishing or paused activity is skipped. The request is
                // still sent.
                if (!isFinishing() && !isPaused) {
                    progressDialog.show();
                }
                Object client = basketClient;
                String basketId = appPreferences.preferences.getString("BasketID", "");
                JSONObject request = this.cateringRequest;
                try {
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = basketId;
                    // Unlike the other reflective calls, this one is invoked on the basketClient
                    // instance, with the basket id and the request JSON. Its Boolean result is
                    // unboxed and then ignored.
                    char c = (char) (AndroidCharacter.getMirror('0') + 39644);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Boolean) ((Class<?>) ReflectionLoader.loadClass(c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22,
                            -16777211 - Color.rgb(0, 0, 0)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", String.class, JSONObject.class)
                            .invoke(client, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Loads the required, optional and immutable edit field settings and hands each list to a
     * static helper. A string resource that starts with "'-)" has that prefix removed and the rest
     * run through decodeString. Each list is comma-separated and its items trimmed.
     */
    private void setupEditFields() {
        try {
            int counter = branchCounter + 65;
            branchState = counter % 128;
            String fields;
            // With branchCounter at 0, the counter is 65, which is odd, so the else branch runs.
            // Both branches pass the required field resource with true and then read the same
            // optional field resource.
            if (counter % 2 == 0) {
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = R.string.catering_edit_required_fields;
                    args[0] = this;
                    ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.getOffsetAfter("", 0) + 21901),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 47, (ViewConfiguration.getEdgeSlop() >> 16) + 5))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                            boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                fields = getString(R.string.catering_edit_optional_fields);
                if (fields.startsWith("'-)")) {
                    fields = decodeString(fields.substring(3)).intern();
                }
            } else {
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = R.string.catering_edit_required_fields;
                    args[0] = this;
                    char c = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21901);
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class<?>) ReflectionLoader.loadClass(c, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                            6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                            boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                fields = getString(R.string.catering_edit_optional_fields);
                if (fields.startsWith("'-)")) {
                    fields = decodeString(fields.substring(3)).intern();
                }
            }
            optionalFields = fields;
            String[] optionalParts;
            List<String> optionalList;
            // A blank string gives null, and so does a string of commas only: "," trims to ",",
            // whose split has length 0. "a, b ,c" gives a, b and c, while ",a" gives an empty
            // first item.
            if (fields.trim().length() > 0 && (optionalParts = optionalFields.split(",")).length != 0) {
                optionalList = new ArrayList<>();
                for (int i = 0; i < optionalParts.length; i++) {
                    optionalList.add(optionalParts[i].trim());
                }
            } else {
                optionalList = null;
            }
            try {
                Object[] args = new Object[2];
                args[1] = optionalList;
                args[0] = this;
                ((Class<?>) ReflectionLoader.loadClass((char) (Color.blue(0) + 21901), KeyEvent.keyCodeFromString("") + 47,
                        5 - View.getDefaultSize(0, 0))).getMethod("IconCompatParcelizer", Activity.class, List.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String immutableFields = getString(R.string.immutable_fields);
            if (immutableFields.startsWith("'-)")) {
                immutableFields = decodeString(immutableFields.substring(3)).intern();
                // After decoding, branchCounter is moved on from branchState, which keeps the two
                // counters alternating for the next call.
                int nextCounter = branchState + 61;
                branchCounter = nextCounter % 128;
                int parity = nextCounter % 2;
            }
            List<String> immutableList;
            // The 53/10 expression equals 10 only when the trimmed text is empty, so this is a
            // non-blank test.
            if ((immutableFields.trim().length() > 0 ? 53 : 10) != 10) {
                int nextCounter = branchState + 99;
                branchCounter = nextCounter % 128;
                int parity = nextCounter % 2;
                String[] immutableParts = immutableFields.split(",");
                // As with the optional fields, a comma-only string gives an empty split and a null
                // list, and the helper receives null rather than an empty list.
                if (immutableParts.length != 0) {
                    immutableList = new ArrayList<>();
                    for (int i = 0; (i < immutableParts.length ? 1 : 0) == 1; i++) {
                        immutableList.add(immutableParts[i].trim());
                    }
                } else {
                    immutableList = null;
                }
            } else {
                immutableList = null;
            }
            try {
                Object[] args = new Object[2];
                args[1] = immutableList;
                args[0] = this;
                ((Class<?>) ReflectionLoader.loadClass((char) (21900 - ImageFormat.getBitsPerPixel(0)),
                        46 - ExpandableListView.getPackedPositionChild(0L),
                        5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("write", Activity.class, List.class).invoke(null, args);
                // The only normal exit. It is reached after the immutable list has been passed on.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Always dismisses the progress dialog first, whatever the tag. It acts only on a non-empty
     * response for delete_basket_item_tag, and response must be non-null, because toString is
     * called on it. A JSONException is only printed; any other failure is rethrown.
     */
    @Override
    public final <T> void onSuccess(T response, String tag) {
        try {
            dismissProgressDialog();
            // The hashCode comparison is a fast filter, and equals confirms it, so a different tag
            // with the same hash does not match. The match is case-sensitive.
            if ((tag.hashCode() == 227861555 && tag.equals("delete_basket_item_tag") ? 0 : -1) == 0) {
                String body = response.toString();
                if (!TextUtils.isEmpty(body)) {
                    try {
                        SearchPayload payload = OrderParser3.Dispatcher.parsePayload(new JSONObject(body));
                        try {
                            ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    17 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    MotionEvent.axisFromString("") + 6)).getMethod("read", null).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object orderMode;
                        try {
                            orderMode = ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    17 - ExpandableListView.getPackedPositionType(0L),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 5)).getMethod("write", null)
                                    .invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The response is acted on only when a static no-argument method reports
                        // the MM provider. Any other mode leaves the screen and the request as
                        // they are.
                        if (orderMode == ActivityState.OrderingProvider.MM) {
                            try {
                                Object[] args = new Object[2];
                                args[1] = payload;
                                args[0] = this;
                                ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        TextUtils.indexOf("", "", 0) + 42, View.MeasureSpec.getMode(0) + 5))
                                        .getMethod("read", Context.class, SearchPayload.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            AppPreferences preferences = this.appPreferences;
                            String request = cateringRequest.toString();
                            // The request built by updateCateringBasket is saved as the new
                            // catering_item_request and then replaced with an empty object, so a
                            // repeated success cannot save it twice.
                            preferences.preferences.edit().putString("catering_item_request", request).commit();
                            cateringRequest = new JSONObject();
                            // finish is followed by onBackPressed. In the editing case,
                            // onBackPressed calls finish again, and otherwise it clears the
                            // selected service type before the default back handling.
                            finish();
                            onBackPressed();
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onError(Object error, String tag) {
        try {
            dismissProgressDialog();
            // Matched ignoring case, unlike onSuccess. On a match, the error object and this
            // activity go to a static (Context, Object) method.
            if (tag.equalsIgnoreCase("delete_basket_item_tag")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = error;
                    args[0] = this;
                    ((Class<?>) ReflectionLoader.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            View.resolveSize(0, 0) + 42, TextUtils.lastIndexOf("", '0', 0) + 6))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Does nothing while the activity is finishing or when no dialog is showing. The field is
     * cleared only after a dismiss, so a dialog that was created but never shown stays referenced.
     */
    private void dismissProgressDialog() {
        if (!isFinishing()) {
            Dialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // The check runs before super.onConfigurationChanged. A mismatch throws LookupFailure, so
        // the configuration change is not applied.
        ConfigurationCheck check = ResourceCache.checkConfiguration(0);
        int expected = check.expected();
        if (check.actual() != expected) {
            new ArrayList<>().add(check.detail());
            throw new LookupFailure("-684318694");
        }
        super.onConfigurationChanged(configuration);
        // Orientation 1 is SCREEN_ORIENTATION_PORTRAIT, requested again after every configuration
        // change.
        setRequestedOrientation(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        View currentFocus = getCurrentFocus();
        // Hides the soft keyboard on every resume. When nothing has focus, a new View is used, so
        // getWindowToken is never called on null.
        inputMethodManager.hideSoftInputFromWindow((currentFocus == null ? new View(this) : currentFocus).getWindowToken(),
                0);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    /**
     * While editing, the screen just closes and selected_order_service_type is kept. Otherwise
     * that preference is cleared to "" before the default back action.
     */
    @Override
    public void onBackPressed() {
        if (isEditingDetails) {
            finish();
            return;
        }
        appPreferences.preferences.edit().putString("selected_order_service_type", "").commit();
        super.onBackPressed();
    }

    /**
     * Validates the pickup form through the static view fields, marks each missing input with its
     * error label and a highlight background, and then tests the proceed condition on its own, so
     * showing an error never stops later checks. A valid form stores a "PickUp" TextFields record
     * and either updates the saved basket or starts a new catering order.
     */
    static void submitPickupDetails(CateringDetailsActivity activity) {
        try {
            // Clearing focus first fires the focus listeners on the text inputs before their
            // values are read.
            guestCountInput.clearFocus();
            addressInput.clearFocus();
            addressLine2Input.clearFocus();
            cityInput.clearFocus();
            postalCodeInput.clearFocus();
            boolean dateMissing = dateInput.getText().toString().equals("");
            Integer zero = 0;
            if (dateMissing) {
                dateError.setVisibility(0);
                dateInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
                Context applicationContext = activity.getApplicationContext();
                int timeValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext;
                    timeValue = (Integer) ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", "", 0) + 21901),
                            Color.red(0) + 47, (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The int under "pickuptimevalue" picks the date error wording: 0, written in
                // onCreate's pickup layout, gives the pickup text, and any other value gives the
                // delivery text.
                if (timeValue == 0) {
                    dateError.setText(activity.getString(R.string.error_pickup_date));
                } else {
                    dateError.setText(activity.getString(R.string.error_delivery_date));
                }
            }
            if (deliveryTimeInput.getText().toString().equals("")) {
                deliveryTimeError.setVisibility(0);
                deliveryTimeError.setText(activity.getString(R.string.error_delivery_time));
                deliveryTimeInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (guestCountInput.getText().toString().equals("")) {
                guestCountError.setVisibility(0);
                guestCountError.setText(activity.getString(R.string.error_numberof_guest));
                guestCountInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (pickupTimeInput.getText().toString().equals("")) {
                pickupTimeInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
                deliveryTimeError.setVisibility(8);
                String pickupTimeHint = activity.getResources().getString(R.string.hint_pickup_time);
                // The wording follows the current hint, so a pickup time input showing the pickup
                // hint from onCreate gets the pickup time error, and otherwise the delivery time
                // error.
                if (pickupTimeInput.getHint().toString().equals(pickupTimeHint)) {
                    pickupTimeError.setVisibility(0);
                    deliveryTimeError.setVisibility(8);
                    pickupTimeError.setText(activity.getResources().getString(R.string.error_pickup_time));
                } else {
                    pickupTimeError.setVisibility(0);
                    pickupTimeError.setText(activity.getResources().getString(R.string.error_delivery_time));
                }
            }
            if (deliveryTimeInput.getText().toString().trim().isEmpty()) {
                deliveryTimeError.setVisibility(0);
            }
            // "1" or "0" shows the minimum guest error. Text that does not parse is ignored here
            // and leaves guestCount unchanged. A negative number such as "-3" shows no error here
            // but still fails the ">= 2" test below.
            try {
                int parsedGuests = Integer.parseInt(guestCountInput.getText().toString().trim());
                activity.guestCount = parsedGuests;
                if (parsedGuests == 0 || parsedGuests == 1) {
                    guestCountError.setVisibility(0);
                    guestCountError.setText(activity.getString(R.string.error_min_numberofGuest));
                }
            } catch (Exception e) {}
            // Proceeding needs a date, a pickup time, a guest count and at least 2 guests. The
            // delivery time input is not part of this test.
            if (!dateInput.getText().toString().equals("")
                    && !pickupTimeInput.getText().toString().equals("")
                    && !guestCountInput.getText().toString().equals("") && activity.guestCount >= 2) {
                Context applicationContext = activity.getApplicationContext();
                int timeValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext;
                    char c = (char) (21900 - MotionEvent.axisFromString(""));
                    float minVolume = AudioTrack.getMinVolume();
                    timeValue = (Integer) ((Class<?>) ReflectionLoader.loadClass(c,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47, 5 - Color.green(0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With the value 1, this block handles both outcomes and returns before the second
                // block and the final flag reset, which is why it clears catering_add_more_clicked
                // itself on each exit.
                if (timeValue == 1) {
                    TextFields details = new TextFields();
                    details.numberOfGuests = guestCountInput.getText().toString().trim();
                    details.pickupDate = dateInput.getText().toString().trim();
                    details.pickupTime = pickupTimeInput.getText().toString().trim();
                    // "PickUp" is the spelling that onCreate's case-insensitive "PickUp" test
                    // recognizes when these details are reopened for editing.
                    details.distributionType = "PickUp";
                    details.categoryName = activity.categoryName;
                    details.storeId = activity.storeId;
                    Context applicationContext1 = activity.getApplicationContext();
                    try {
                        Object[] args = new Object[2];
                        args[1] = details;
                        args[0] = applicationContext1;
                        char c = (char) (TextUtils.indexOf("", '0') + 1);
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class<?>) ReflectionLoader.loadClass(c, 42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, TextFields.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When editing, the saved record is applied to the existing basket and no new
                    // order is started.
                    if (activity.isEditingDetails) {
                        activity.updateCateringBasket();
                        activity.appPreferences.preferences.edit().putBoolean("catering_add_more_clicked", false).commit();
                        return;
                    }
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) ReflectionLoader.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17, Color.rgb(0, 0, 0) + 16777221))
                                .getMethod("read", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A new catering order sets the MM provider, selects the "Catering" service
                    // type and clears BasketID before the basket count is read.
                    ActivityState.OrderingProvider mode = ActivityState.OrderingProvider.MM;
                    try {
                        Object[] args = {mode};
                        char c = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        int index = (ViewConfiguration.getTapTimeout() >> 16) + 17;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class<?>) ReflectionLoader.loadClass(c, index,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                ActivityState.OrderingProvider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.appPreferences.preferences.edit().putString("selected_order_service_type", "Catering").commit();
                    activity.appPreferences.preferences.edit().putString("BasketID", "").commit();
                    Context applicationContext2 = activity.getApplicationContext();
                    int basketCount;
                    try {
                        Object[] args = {applicationContext2};
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        char c = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                        int index = 42 - (Process.myTid() >> 22);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        basketCount = (Integer) ((Class<?>) ReflectionLoader.loadClass(c, index,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
                                .getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A positive basket count causes a write(Context, int) with 0. A count of 0
                    // skips it.
                    if (basketCount > 0) {
                        Context applicationContext3 = activity.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = zero;
                            args[0] = applicationContext3;
                            ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    View.MeasureSpec.getSize(0) + 42, 4 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("write", Context.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    activity.appPreferences.preferences.edit().putString("basketCost", "").commit();
                    if (activity.appPreferences.preferences.getString("catering_item_request", "") != null) {
                        activity.appPreferences.preferences.edit().putString("catering_item_request", "").commit();
                    }
                    // Coming from the menu screen, this screen only closes instead of starting
                    // the store's menu (CategoryActivity).
                    if (activity.fromMenuScreen) {
                        activity.finish();
                        activity.appPreferences.preferences.edit().putBoolean("catering_add_more_clicked", false).commit();
                        return;
                    }
                    // Opens the store menu, passing the order_or_store_id that onCreate committed
                    // for the last distribution type.
                    Intent intent = new Intent(activity, CategoryActivity.class);
                    intent.putExtra("storeId", 23);
                    intent.putExtra("store", "Demo Vendor");
                    intent.putExtra("order_or_store_id", activity.appPreferences.preferences.getString("order_or_store_id", ""));
                    activity.startActivity(intent);
                    activity.appPreferences.preferences.edit().putBoolean("catering_add_more_clicked", false).commit();
                    return;
                }
            }
            // The condition repeats the one above, so this block runs only for a valid form whose
            // "pickuptimevalue" is not 1, for example the 0 written by the pickup layout.
            if (!dateInput.getText().toString().equals("")
                    && !pickupTimeInput.getText().toString().equals("")
                    && !guestCountInput.getText().toString().equals("") && activity.guestCount >= 2) {
                TextFields details = new TextFields();
                details.numberOfGuests = guestCountInput.getText().toString().trim();
                details.pickupDate = dateInput.getText().toString().trim();
                details.pickupTime = pickupTimeInput.getText().toString().trim();
                details.distributionType = "PickUp";
                details.categoryName = activity.categoryName;
                details.storeId = activity.storeId;
                Context applicationContext = activity.getApplicationContext();
                try {
                    Object[] args = new Object[2];
                    args[1] = details;
                    args[0] = applicationContext;
                    ((Class<?>) ReflectionLoader.loadClass((char) (MotionEvent.axisFromString("") + 1),
                            View.getDefaultSize(0, 0) + 42, 53 - AndroidCharacter.getMirror('0')))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, TextFields.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the first block, this path does not return, so the final statement clears
                // catering_add_more_clicked for both the editing and the new-order cases.
                if (activity.isEditingDetails) {
                    activity.updateCateringBasket();
                } else {
                    try {
                        ((Class<?>) ReflectionLoader.loadClass((char) Color.argb(0, 0, 0, 0),
                                65 - AndroidCharacter.getMirror('0'),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 5)).getMethod("read", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ActivityState.OrderingProvider mode = ActivityState.OrderingProvider.MM;
                    try {
                        Object[] args = {mode};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ReflectionLoader.loadClass((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (ViewConfiguration.getTouchSlop() >> 8) + 17, TextUtils.getOffsetBefore("", 0) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                ActivityState.OrderingProvider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.appPreferences.preferences.edit().putString("selected_order_service_type", "Catering").commit();
                    activity.appPreferences.preferences.edit().putString("BasketID", "").commit();
                    Context applicationContext1 = activity.getApplicationContext();
                    int basketCount;
                    try {
                        Object[] args = {applicationContext1};
                        // The basket count comes from a static read(Context) and is unboxed as an
                        // Integer, so a null result would throw here.
                        char c = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        float maxVolume = AudioTrack.getMaxVolume();
                        basketCount = (Integer) ((Class<?>) ReflectionLoader.loadClass(c,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                                5 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("read", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (basketCount > 0) {
                        Context applicationContext2 = activity.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = zero;
                            args[0] = applicationContext2;
                            ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    42 - View.combineMeasuredStates(0, 0), View.MeasureSpec.getSize(0) + 5))
                                    .getMethod("write", Context.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (activity.appPreferences.preferences.getString("catering_item_request", "") != null) {
                        activity.appPreferences.preferences.edit().putString("catering_item_request", "").commit();
                    }
                    activity.appPreferences.preferences.edit().putString("basketCost", "").commit();
                    if (activity.fromMenuScreen) {
                        activity.finish();
                    } else {
                        Intent intent = new Intent(activity, CategoryActivity.class);
                        intent.putExtra("storeId", 23);
                        intent.putExtra("store", "Demo Vendor");
                        intent.putExtra("order_or_store_id",
                                activity.appPreferences.preferences.getString("order_or_store_id", ""));
                        activity.startActivity(intent);
                    }
                }
            }
            // Reached after failed validation and after the second block, so
            // catering_add_more_clicked ends up false on every normal exit.
            activity.appPreferences.preferences.edit().putBoolean("catering_add_more_clicked", false).commit();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Validates the delivery form like submitPickupDetails and adds checks for address, city,
     * state and postal code. Every missing field is flagged before the single proceed test. A
     * valid form stores a "Delivery" TextFields record and then either updates the saved basket or
     * starts a new catering order.
     */
    static void submitDeliveryDetails(CateringDetailsActivity activity) {
        try {
            guestCountInput.clearFocus();
            addressInput.clearFocus();
            addressLine2Input.clearFocus();
            cityInput.clearFocus();
            postalCodeInput.clearFocus();
            if (dateInput.getText().toString().equals("")) {
                dateError.setVisibility(0);
                dateInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
                Context applicationContext = activity.getApplicationContext();
                int timeValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext;
                    char c = (char) ((Process.getThreadPriority(0) + 20 >> 6) + 21901);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    timeValue = (Integer) ((Class<?>) ReflectionLoader.loadClass(c,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                            Color.rgb(0, 0, 0) + 16777221))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // As in the pickup path, a stored 0 selects the pickup date wording and any other
                // value selects the delivery wording.
                if (timeValue == 0) {
                    dateError.setText(activity.getString(R.string.error_pickup_date));
                } else {
                    dateError.setText(activity.getString(R.string.error_delivery_date));
                }
            }
            if (deliveryTimeInput.getText().toString().equals("")) {
                deliveryTimeError.setVisibility(0);
                deliveryTimeError.setText(activity.getString(R.string.error_delivery_time));
                deliveryTimeInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (guestCountInput.getText().toString().equals("")) {
                guestCountError.setVisibility(0);
                guestCountError.setText(activity.getString(R.string.error_numberof_guest));
                guestCountInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (pickupTimeInput.getText().toString().equals("")) {
                pickupTimeInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
                deliveryTimeError.setVisibility(8);
                String pickupTimeHint = activity.getResources().getString(R.string.hint_pickup_time);
                if (pickupTimeInput.getHint().toString().equals(pickupTimeHint)) {
                    pickupTimeError.setVisibility(0);
                    deliveryTimeError.setVisibility(8);
                    pickupTimeError.setText(activity.getResources().getString(R.string.error_pickup_time));
                } else {
                    pickupTimeError.setVisibility(0);
                    pickupTimeError.setText(activity.getResources().getString(R.string.error_delivery_time));
                }
            }
            if (deliveryTimeInput.getText().toString().trim().isEmpty()) {
                deliveryTimeError.setVisibility(0);
            }
            // The same guest rule as pickup applies: 0 or 1 shows the minimum error, unparsable
            // text is ignored, and fewer than 2 guests blocks the proceed test.
            try {
                int parsedGuests = Integer.parseInt(guestCountInput.getText().toString().trim());
                activity.guestCount = parsedGuests;
                if (parsedGuests == 0 || parsedGuests == 1) {
                    guestCountError.setVisibility(0);
                    guestCountError.setText(activity.getString(R.string.error_min_numberofGuest));
                }
            } catch (Exception e) {}
            // Each empty required address input shows its own error text and highlight. The second
            // address line is optional and never flagged.
            if (addressInput.getText().toString().equals("")) {
                addressError.setVisibility(0);
                addressError.setText(activity.getString(R.string.error_address));
                addressInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (cityInput.getText().toString().equals("")) {
                cityError.setVisibility(0);
                cityError.setText(activity.getString(R.string.error_city));
                cityInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (stateInput.getText().toString().equals("")) {
                stateError.setVisibility(0);
                stateError.setText(activity.getString(R.string.error_state));
                stateInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (postalCodeInput.getText().toString().equals("")) {
                postalCodeError.setVisibility(0);
                postalCodeError.setText(activity.getString(R.string.error_postalcode));
                postalCodeInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            // A code of any other length than the configured one is flagged, as the proceed test
            // below needs an exact match.
            if (postalCodeInput.getText().toString().length() != activity.getResources()
                    .getInteger(R.integer.catering_delivery_pincode_length)) {
                postalCodeError.setVisibility(0);
                postalCodeError.setText(activity.getString(R.string.error_postalcode));
                postalCodeInput.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            // The delivery test also requires pickupTimeInput to be filled, and the postal code
            // length to equal the configured length exactly.
            if (!dateInput.getText().toString().equals("")
                    && !pickupTimeInput.getText().toString().equals("")
                    && !guestCountInput.getText().toString().equals("") && activity.guestCount >= 2
                    && !addressInput.getText().toString().equals("")
                    && !cityInput.getText().toString().equals("")
                    && !stateInput.getText().toString().equals("")
                    && !postalCodeInput.getText().toString().equals("") && postalCodeInput.getText().toString().length()
                    == activity.getResources().getInteger(R.integer.catering_delivery_pincode_length)) {
                // Times are taken from deliveryTimeInput for the record, while the proceed test
                // above checks pickupTimeInput.
                TextFields details = new TextFields();
                details.deliveryDate = dateInput.getText().toString().trim();
                details.deliveryTime = deliveryTimeInput.getText().toString().trim();
                details.numberOfGuests = guestCountInput.getText().toString().trim();
                details.addressLine1 = addressInput.getText().toString().trim();
                details.addressLine2 = addressLine2Input.getText().toString().trim();
                details.city = cityInput.getText().toString().trim();
                details.state = stateInput.getText().toString().trim();
                details.postalCode = postalCodeInput.getText().toString().trim();
                // "Delivery" is the value that onCreate's case-insensitive "Delivery" test matches
                // when these details are reopened.
                details.distributionType = "Delivery";
                details.categoryName = activity.categoryName;
                details.storeId = activity.storeId;
                Context applicationContext = activity.getApplicationContext();
                try {
                    Object[] args = new Object[2];
                    args[1] = details;
                    args[0] = applicationContext;
                    char c = (char) (TextUtils.indexOf("", '0') + 1);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ReflectionLoader.loadClass(c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42,
                            5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, TextFields.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When editing, the saved basket is updated in place, and the new-order reset
                // below is skipped.
                if (activity.isEditingDetails) {
                    activity.updateCateringBasket();
                } else {
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ReflectionLoader.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) - 1), 17 - View.resolveSizeAndState(0, 0, 0),
                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("read", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ActivityState.OrderingProvider mode = ActivityState.OrderingProvider.MM;
                    try {
                        Object[] args = {mode};
                        ((Class<?>) ReflectionLoader.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                TextUtils.getOffsetAfter("", 0) + 17, 5 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                ActivityState.OrderingProvider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.appPreferences.preferences.edit().putString("selected_order_service_type", "Catering").commit();
                    activity.appPreferences.preferences.edit().putString("BasketID", "").commit();
                    Context applicationContext1 = activity.getApplicationContext();
                    int basketCount;
                    try {
                        Object[] args = {applicationContext1};
                        basketCount = (Integer) ((Class<?>) ReflectionLoader.loadClass((char) View.resolveSize(0, 0),
                                (Process.myTid() >> 22) + 42, 5 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // For a positive basket count, write(Context, int) receives 0, as in the
                    // pickup path.
                    if (basketCount > 0) {
                        Context applicationContext2 = activity.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = applicationContext2;
                            ((Class<?>) ReflectionLoader.loadClass((char) (-1 - Process.getGidForName("")),
                                    KeyEvent.keyCodeFromString("") + 42, Color.alpha(0) + 5))
                                    .getMethod("write", Context.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (activity.appPreferences.preferences.getString("catering_item_request", "") != null) {
                        activity.appPreferences.preferences.edit().putString("catering_item_request", "").commit();
                    }
                    activity.appPreferences.preferences.edit().putString("basketCost", "").commit();
                    // Coming from the menu screen, the screen only closes. Otherwise
                    // CategoryActivity is started with the stored order_or_store_id.
                    if (activity.fromMenuScreen) {
                        activity.finish();
                    } else {
                        Intent intent = new Intent(activity, CategoryActivity.class);
                        intent.putExtra("storeId", 23);
                        intent.putExtra("store", "Demo Vendor");
                        intent.putExtra("order_or_store_id",
                                activity.appPreferences.preferences.getString("order_or_store_id", ""));
                        activity.startActivity(intent);
                    }
                }
            }
            // Runs for both valid and invalid forms, so the add-more flag is always cleared unless
            // an exception escapes.
            activity.appPreferences.preferences.edit().putBoolean("catering_add_more_clicked", false).commit();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Hides the "tv_<field>" error label that belongs to the given input and restores its normal look.
    static void clearFieldError(CateringDetailsActivity activity, View view) {
        int id = view.getId();
        // getResourceEntryName throws Resources.NotFoundException for a view without an id
        // resource, so the views passed in must have ids. For an input with the id DeliveryToCity,
        // the label looked up is tv_DeliveryToCity, which is cityError.
        String resourceEntryName = activity.getResources().getResourceEntryName(id);
        if (!TextUtils.isEmpty(resourceEntryName)) {
            int identifier = activity.getResources()
                    .getIdentifier(new StringBuilder().append("tv_").append(resourceEntryName).toString(), "id",
                    activity.getPackageName());
            // getIdentifier returns 0 when no such label exists, and then nothing changes,
            // including the fieldErrors entry.
            if (identifier > 0) {
                ((TextView) activity.findViewById(identifier)).setVisibility(8);
                activity.fieldErrors.remove(resourceEntryName);
                // Only text inputs get their normal colour, typeface and background restored. Soft
                // input mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE.
                if (view instanceof EditText) {
                    TextView field = (EditText) view;
                    field.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                    field.setTypeface(activity.inputTypeface);
                    view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    activity.getWindow().setSoftInputMode(5);
                }
            }
        }
    }

    // Strings prefixed with "'-)" are stored Base64-encoded, reversed and XOR-ed with the decode key.
    private String decodeString(String encoded) {
        // Flag 0 is Base64.DEFAULT. Output byte i comes from input byte length-1-i, so three
        // decoded bytes b0, b1 and b2 become b2, b1 and b0, each XORed with decodeKey, and are
        // read as UTF-8.
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ decodeKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Called only from the static initializer, so the key is in place before any instance method
     * runs.
     */
    static void initDecodeKey() {
        decodeKey = 102;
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

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * The cast to T is unchecked and erased, so any throwable, checked or not, is rethrown without
     * a declaration. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(e)"; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Acts only when a view gains focus. For text inputs it forces the soft keyboard visible, and
     * for any view it hides that view's error label. Losing focus does nothing.
     */
    public final class FieldFocusListener implements View.OnFocusChangeListener {
        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (view instanceof EditText) {
                    activity.getWindow().setSoftInputMode(5);
                }
                CateringDetailsActivity.clearFieldError(activity, view);
            }
        }
    }

    /**
     * Clears the touched view's error label on every touch event. Returning false leaves the event
     * unconsumed, so the view still handles it normally, for example by taking focus or placing
     * the cursor.
     */
    public final class FieldTouchListener implements View.OnTouchListener {
        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            CateringDetailsActivity.clearFieldError(activity, view);
            return false;
        }
    }
}
