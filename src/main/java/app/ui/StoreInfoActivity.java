package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import java.util.Iterator;
import android.os.RemoteException;
import android.view.Gravity;
import com.google.android.gms.maps.model.LatLng;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import android.telephony.cdma.CdmaCellLocation;
import android.widget.Toast;
import com.google.android.material.floatingactionbutton.FloatingActionButton$1;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.res.TypedArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.util.Calendar;
import android.view.accessibility.AccessibilityManager;
import android.location.Location;
import android.location.LocationManager;
import java.lang.reflect.Method;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import java.nio.charset.StandardCharsets;

/**
 * Screen showing a store's details. It is started through launch(), which fills the intent extras
 * this screen reads.
 *
 * Store details screen. It sizes its views from the screen size saved in preferences, sets spoken
 * accessibility notes and fonts through helpers looked up at runtime, and handles every tappable
 * view through its one onClick.
 *
 * Store details screen: binds the layout, reads the store from the launching intent, fills in the
 * name, address and weekly hours, and places the store on a map. Map and marker taps open the
 * store through StoreNavigator.
 *
 * Screen that resolves the chosen store to a restaurant id and sends the user to the catering or
 * the ordering flow. The chosen id is kept in the "storeId" preference, which the steps below
 * compare against.
 *
 * Screen that shows a store's info text, an optional checkin button and a horizontal list of info
 * entries built from resources.
 *
 * Shows a store's weekly opening hours, one status row and one range row per day.
 *
 * Activity whose placeOrder starts an order for the resolved store query, using the fields below
 * as its state.
 *
 * Screen that runs a store check-in and shows its code and expiry. alertShown and expiryLayout are
 * static, so all instances share them.
 *
 * Store screen. The inner tasks read checkinCode, token and product from here, so these must be
 * set before a task starts. PayByMobileCheckInTask needs a non-null product on its success path.
 */
public class StoreInfoActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, KeyValueWriter, ScreenCallback, OrderListener, StoreListener, ResponseListener, OrdersFrame, AppConfiguration {


    /**
     * Plain holder for one row of store information. The fields are set once in the constructor
     * and read directly.
     */
    public final class InfoItem {
        int type;
        public java.lang.String title;
        public java.lang.String value;
        java.lang.String extra;

        public InfoItem(int type, java.lang.String title, java.lang.String value, java.lang.String extra) {
            this.type = type;
            this.title = title;
            this.value = value;
            this.extra = extra;
        }
    }

    public static boolean isLoading;
    public static LinearLayout rootLayout;
    private static byte decodeKey;
    private static LinearLayout headerLayout;
    private java.lang.String storeName = "";
    java.lang.String storeId;
    java.lang.String vendorId;
    public java.lang.Object tag;
    long requestTime;
    TextView titleView;
    private java.lang.String errorMessage;
    OrderBundle orderBundle;
    Button retryButton;
    private TextView searchHintView;
    private TextView distanceView;
    private StoreCallback callback;
    private int retryCount;
    private ImageView mapIcon;
    private TextView ratingView;
    private View progressView;
    private LinearLayout tabLayout;
    private ImageView tabIcon;
    private ProgressDialog progressDialog;
    Bitmap logoBitmap;
    private TextView descriptionView;
    private TextView addressView;
    private TextView cityView;
    private TextView stateView;
    BitmapDrawable mapDrawable;
    Bitmap mapBitmap;
    private TextView postcodeView;
    private TextView countryView;
    private LinearLayout contactLayout;
    private LinearLayout searchLayout;
    private RefreshCallback refreshCallback;
    private boolean isRefreshing;
    private FrameLayout contentFrame;
    java.lang.String selectedStoreId;
    private boolean isLoaded;
    int dividerHeight;
    private TextView dividersView;
    private int scrollOffset;
    private LinearLayout logoLayout;
    private boolean isExpanded;
    private boolean isLocationEnabled;
    private TextView phoneView;
    private LinearLayout toolbarLayout;
    private TextView emailView;
    private LinearLayout hoursLayout;
    boolean hasLocation;
    private ImageView shareIcon;
    private ImageView favouriteIcon;
    private View loadingView;
    private LinearLayout menuLayout;
    IconProvider iconProvider;
    private LinearLayout footerLayout;
    private TextView openHoursView;
    private View separator;
    private boolean isFavourite;
    private LinearLayout overlayLayout;
    private LinearLayout sliderContainer;
    private TextView closeHoursView;
    private LinearLayout addressLayout;
    PreferenceStore preferenceStore;
    private View splitView;
    private TextView emptyTextView;
    private java.lang.String logoUrl;
    private TextView storeNameView;
    private TextView distanceTitleView;
    private TextView openStatusView;
    private TextView closeStatusView;
    private java.lang.String mapUrl;
    private View closeButton;
    private boolean isDismissed;
    private TextView windowView;
    private LinearLayout menuItemLayout;
    private TextView hoursTitleView;
    private LinearLayout searchContainer;
    private TextView suggestionView;
    private TextView noteView;
    private LinearLayout detailsLayout;
    private View dividerView;
    public static LinearLayout infoLayout;
    private LinearLayout mapLayout;
    FrameLayout mapFrame;
    private LinearLayout popupLayout;
    private TextView popupTextView;
    private Dialog popupDialog;
    private RelativeLayout mainLayout;
    private boolean isOffline;
    private TextView primaryTextView;
    private TextView promptView;
    private boolean isMapReady;
    java.lang.String query;
    private LinearLayout hintLayout;
    private TextView directionsView;
    private TextView websiteView;
    private LinearLayout selectedLayout;
    public ProductRecord product;
    private TextView storeTypeView;
    private TextView statusView;
    private TextView deliveryView;
    private TextView pickupView;
    private View headerDivider;
    private LinearLayout deliveryLayout;
    private TextView submitView;
    private LinearLayout suggestionLayout;
    private boolean isTinted;
    private TextView pickupTitleView;
    private TextView deliveryTitleView;
    private TextView timeZoneView;
    private ImageView phoneIcon;
    private TextView managerView;
    private TextView faxView;
    private LinearLayout phoneLayout;
    private TextView sliderView;
    private LinearLayout emailLayout;
    private ImageView logoView;
    private LinearLayout tabContainer;
    private LinearLayout textContainer;
    private LinearLayout textLayout;
    private ImageView cancelIcon;
    private RelativeLayout.LayoutParams layoutParams;
    private TextView minimumOrderView;
    private int thumbHeight;
    private TextView subtitleView;
    private TextView noticeView;
    private List<InfoItem> items;
    private List<TimestampHolder> timestamps;
    private TextView serviceView;
    private ImageView visibilityIcon;
    private TextView weightView;
    private TextView windowTitleView;
    private LinearLayout windowLayout;
    private long lastUpdated = 0L;
    private java.lang.String selector = "";
    private java.lang.String metricsParam = "";
    private java.lang.String stackingValue = "";
    private java.lang.String attachValue = "";
    public boolean isExpandedFormat;
    boolean isBackgroundTinted;
    public boolean isContentShown;
    public boolean isKept;
    private List<Transaction> transactions;
    public JSONArray openingHours;
    public boolean isMapVisible;
    boolean isInitialised;
    java.lang.String groupDivider;
    java.lang.String separator2;
    boolean isDropDownShown;
    private boolean isBackgroundSet;

    static {
        initDecodeKey();
    }

    /**
     * Only the lists, flags and strings below get explicit starting values. Every other field
     * keeps its Java default (null, false or 0) until set elsewhere.
     */
    public StoreInfoActivity() {
        new ArrayList<>();
        new ArrayList<>();
        isExpandedFormat = false;
        isBackgroundTinted = false;
        isContentShown = false;
        isKept = false;
        transactions = new ArrayList<>();
        openingHours = new JSONArray();
        isMapVisible = true;
        isInitialised = false;
        groupDivider = "";
        separator2 = " ";
        isDropDownShown = false;
        isBackgroundSet = false;
    }

    /**
     * Opens url in an external app that can handle a browsable VIEW intent. If none can, it shows
     * a "Browser not found" message through a class resolved at run time. Every failure, checked
     * or not, leaves through rethrowUnchecked, so callers need no throws clause.
     */
    static void openInBrowser(StoreInfoActivity activity, java.lang.String url) {
        try {
            Context baseContext = activity.getBaseContext();
            Context applicationContext;
            // getBaseContext() can be null before the activity is attached. In that case the check
            // below is skipped rather than failing.
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // Integrity check of the running application before continuing
            if (applicationContext != null) {
                IntegrityResult result = IntegrityChecker.check(new AppContextWrapper(applicationContext), 0);
                int expected = result.expected();
                // A mismatch throws before any intent is built, so nothing is opened.
                if (result.actual() != expected) {
                    new ArrayList<>().add(result.details());
                    throw new IntegrityGuard.Failure("-1850189028");
                }
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setData(Uri.parse(url));
            // Without this check, startActivity would throw ActivityNotFoundException on a device
            // with no matching app.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                return;
            }
            // No browser available: show a message through a reflectively resolved helper
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                // The array order must match the looked-up signature (Activity, String, boolean).
                args[2] = false;
                args[1] = "Browser not found";
                args[0] = activity;
                char key = (char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16));
                // Color.blue(0) is always 0.
                int offset = 47 - Color.blue(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ReflectionTable.resolveClass(key, offset,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4))
                        .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class, boolean.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // The throw here ends the method for the compiler. The returned throwable is what
            // reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parameter order does not follow the extra order. str2 becomes "vendorID" and str2Final
     * becomes "errorTitle". b is "isSideDrawerLocationEnable", b2 is "isStoreNotConfigured" and b3
     * is "isFromBasket". Swapping arguments at a call site silently mislabels the extras.
     */
    public static void launch(Context context, ProductRecord transaction, java.lang.String str,
                              java.lang.String str2, Boolean bool, boolean b,
                              boolean b2, boolean b3, java.lang.String str3, java.lang.String str2Final) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        intent.putExtra("store", transaction);
        intent.putExtra("storeId", str);
        // The boxed Boolean binds to the putExtra(String, Serializable) overload, not the boolean
        // one. A null is stored as null instead of throwing on unboxing.
        intent.putExtra("isBottomsheetApplied", bool);
        intent.putExtra("vendorID", str2);
        intent.putExtra("isStoreNotConfigured", b2);
        intent.putExtra("isFromBasket", b3);
        intent.putExtra("errorMessage", str3);
        intent.putExtra("errorTitle", str2Final);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If this screen is already in the task, the
        // activities above it are finished and it is brought to the front instead of stacking a
        // second copy.
        intent.addFlags(67108864);
        intent.putExtra("isSideDrawerLocationEnable", b);
        context.startActivity(intent);
    }

    public static LinearLayout infoPanel;
    public Object reflectedInstance;
    TextView titleText;
    Button pbmButton;
    private TextView addressText;
    private MapPanelView mapPanel;
    /**
     * Read from the "ScreenHeight" preference in onCreate. It is 0 when that preference was never
     * stored, and then every height derived from it is 0.
     */
    private int screenHeight;
    private ImageView orderNowIcon;
    private TextView hoursText;
    private View contactDivider;
    private LinearLayout callRow;
    private ImageView menuIcon;
    private TextView phoneText;
    private TextView dayHoursText;
    private TextView capacityValueText;
    private TextView capacityText;
    private LinearLayout servicesRow;
    private LinearLayout capacityRow;
    private FrameLayout bannerContainer;
    private TextView distanceText;
    /**
     * Milliseconds. The resource holds seconds, which onCreate multiplies by 1000.
     */
    private int timeToDismissMillis;
    private TextView reviewHeaderText;
    private TextView nameText;
    private LinearLayout cardRow;
    private ImageView favoriteIcon;
    private ImageView directionsIcon;
    private View lineDividerOne;
    private LinearLayout menuRow;
    private TextView descriptionText;
    private View lineDividerTwo;
    private LinearLayout mapRow;
    private TextView openText;
    private LinearLayout openRow;
    PreferenceStore preferences;
    private View lineDividerThree;
    private TextView subtitleText;
    private TextView ratingText;
    private TextView rangeText;
    private TextView priceText;
    private TextView reviewText;
    private View lineDividerFour;
    private boolean isDesign1Enabled;
    private TextView emailText;
    private LinearLayout reviewRow;
    private TextView websiteText;
    private View lineDividerFive;
    private LinearLayout websiteRow;
    FrameLayout headerContainer;
    private LinearLayout emailRow;
    private RelativeLayout topBar;
    private TextView closedText;
    private TextView announcementText;
    private LinearLayout announcementRow;
    private TextView pbmLabel;
    private TextView extraText;
    private LinearLayout dineInRow;
    private TextView headingText;
    private TextView statusText;
    private TextView driveThruText;
    private View driveThruDivider;
    private TextView faxText;
    private LinearLayout faxRow;
    private TextView sundayText;
    private TextView mondayText;
    private TextView titleLabel;
    private ImageView homeIcon;
    private TextView nameLabel;
    private TextView dayLabel;
    private LinearLayout tuesdayRow;
    private TextView wednesdayText;
    private ImageView checkInIcon;
    private LinearLayout thursdayRow;
    private LinearLayout hoursRow;
    private ImageView backIcon;
    /**
     * Kept in a field rather than a local, so the call row's margins stay reachable after
     * onCreate.
     */
    private RelativeLayout.LayoutParams callRowParams;
    /**
     * Read from the "ScreenWidth" preference, with the same 0 default as screenHeight. A 0 width
     * zeroes every width and margin derived from it.
     */
    private int screenWidth;
    private TextView thursdayText;
    private TextView fridayText;
    private TextView saturdayText;
    private ImageView callIcon;
    private TextView sundayLabel;
    private LinearLayout sundayRow;
    public boolean takeoutNavigationEnabled;
    boolean paymentGatewayEnabled;
    public boolean nativeOloEnabled;
    public boolean monkeyMediaEnabled;
    boolean openDiningEnabled;
    boolean hasBasketItems;
    JSONArray basketItems;
    String storeTag;
    /**
     * The home icon is hidden only when both homeHidden and homeOverride are true.
     */
    boolean homeHidden;
    private boolean homeOverride;

    /**
     * The order here matters. The three integrity checks run before super.onCreate, so a failure
     * leaves no layout set. Feature flags and the reflected instance come next, then
     * loadStoreSettings, the environment check, view sizing, accessibility notes, click listeners,
     * fonts, and finally visibility.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Runtime integrity checks; any mismatch aborts creation.
            Context baseContext = getBaseContext();
            // With no base context there is no application context, and the first check is skipped
            // instead of failing. The second and third checks behave the same way.
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // The check receives this instance's hash code, and a mismatch between its
                // expected and actual values aborts creation.
                CheckResult result = IntegrityChecks.verifyContext(applicationContext, hashCode());
                int expected = result.expected();
                int actual = result.actual();
                // The failure is thrown from inside the outer try and leaves through the catch at
                // its end, so onCreate never reaches super.onCreate.
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 128);
                    throw new LookupFailure("1774014398");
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
                CheckResult result = IntegrityChecks.verifyInstallation(applicationContext1, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 4);
                    throw new LookupFailure("1774014398");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            // Declared outside the file check and starts empty, so it only collects names when the
            // check fails and actualEntries is not null.
            String actualJoined = "";
            if (applicationContext2 != null) {
                // The current number of names in the app's private files directory is passed along
                // with the context.
                ListCheckResult fileResult = IntegrityChecks.verifyFiles(applicationContext2, applicationContext2.fileList().length);
                int expected = fileResult.expected();
                if (fileResult.actual() != expected) {
                    // On mismatch, each entry list is joined with ", " and wrapped in parentheses.
                    // For example, entries a and b give "(a, b)", and a null list gives "()". The
                    // expected list is always added before the actual one.
                    List<String> details = new ArrayList<>();
                    String expectedJoined;
                    if (fileResult.expectedEntries() != null) {
                        Iterator<String> iterator = fileResult.expectedEntries().iterator();
                        expectedJoined = "";
                        while (iterator.hasNext()) {
                            expectedJoined = new StringBuilder().append(expectedJoined).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                expectedJoined = new StringBuilder().append(expectedJoined).append(", ").toString();
                            }
                        }
                    } else {
                        expectedJoined = "";
                    }
                    details.add(new StringBuilder("(").append(expectedJoined).append(")").toString());
                    if (fileResult.actualEntries() != null) {
                        Iterator<String> iterator = fileResult.actualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualJoined = new StringBuilder().append(actualJoined).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                actualJoined = new StringBuilder().append(actualJoined).append(", ").toString();
                            }
                        }
                    }
                    details.add(new StringBuilder("(").append(actualJoined).append(")").toString());
                    throw new LookupFailure("1774014398");
                }
            }
            // Reached only after all three checks pass or are skipped. Every view access below
            // needs the layout set on the next line.
            super.onCreate(bundle);
            setContentView(com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.activity_store_info);
            provider = appPreferences = new AppPreferences(this);
            initViews();
            // Views under two names: onCreate sizes the ones initViews looked up.
            topBar = slideMenuLayout; homeIcon = slideMenuHomeImageView; backIcon = slideMenuImageView; titleLabel = slideMenuTitleTextView; favoriteIcon = favoriteView = indicatorView = favoriteImageView; nameLabel = storeNameTextView; bannerContainer = detailLayout; menuIcon = menuBackgroundImageView; callIcon = callImageView; orderNowIcon = orderNowImageView;
            directionsIcon = directionsImageView; checkInIcon = checkInImageView; pbmButton = checkinButton = payMobileButton; expiryLayout = checkInCodeContainerLayout; codeText = checkInCodeTextView; infoPanel = infoLayout = storeInfoParentLayout; infoText = descriptionTextView; sundayText = sundayTextView; mondayText = mondayTextView; wednesdayText = wednesdayTextView; thursdayText = thursdayTextView; fridayText = fridayTextView; saturdayText = saturdayTextView;
            titleText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.titleText);
            addressText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.addressText);
            mapPanel = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.mapPanel);
            hoursText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.hoursText);
            contactDivider = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.contactDivider);
            phoneText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.phoneText);
            dayHoursText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.dayHoursText);
            capacityValueText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.capacityValueText);
            capacityText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.capacityText);
            capacityRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.capacityRow);
            distanceText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.distanceText);
            reviewHeaderText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.reviewHeaderText);
            nameText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.nameText);
            cardRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.cardRow);
            lineDividerOne = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.lineDividerOne);
            menuRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.menuRow);
            descriptionText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.descriptionText);
            lineDividerTwo = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.lineDividerTwo);
            mapRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.mapRow);
            openText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.openText);
            openRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.openRow);
            lineDividerThree = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.lineDividerThree);
            subtitleText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.subtitleText);
            ratingText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.ratingText);
            rangeText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rangeText);
            priceText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.priceText);
            reviewText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.reviewText);
            lineDividerFour = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.lineDividerFour);
            emailText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.emailText);
            reviewRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.reviewRow);
            websiteText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.websiteText);
            lineDividerFive = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.lineDividerFive);
            websiteRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.websiteRow);
            emailRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.emailRow);
            closedText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.closedText);
            announcementText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.announcementText);
            announcementRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.announcementRow);
            pbmLabel = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.pbmLabel);
            extraText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.extraText);
            dineInRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.dineInRow);
            headingText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.headingText);
            statusText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.statusText);
            driveThruText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.driveThruText);
            driveThruDivider = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.driveThruDivider);
            faxText = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.faxText);
            faxRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.faxRow);
            dayLabel = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.dayLabel);
            tuesdayRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tuesdayRow);
            thursdayRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.thursdayRow);
            hoursRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.hoursRow);
            sundayLabel = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.sundayLabel);
            callRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.callRow);
            servicesRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.servicesRow);
            headerContainer = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.headerContainer);
            sundayRow = findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.sundayRow);
            // The preferences field is assigned inside this expression, so this line must stay
            // ahead of the screenHeight read that uses it. A missing key gives 0.
            screenWidth = (preferences = new PreferenceStore(this)).prefs.getInt("ScreenWidth", 0);
            screenHeight = preferences.prefs.getInt("ScreenHeight", 0);
            preferenceStore = prefs = preferences;
            takeoutNavigationEnabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.order_takeout_navigation_drawer_enable);
            isDesign1Enabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_design1_enabled);
            // For example, a resource value of 5 gives 5000 ms. Values above about 2,147,483
            // seconds overflow int.
            timeToDismissMillis = dismissDelay = getResources() // the check-in popup reads it as dismissDelay
                    .getInteger(com.jalvivio.client.android.app.fiftyfourthstreet.R.integer.store_info_time_to_dismiss_alert)
                    * 1000;
            nativeOloEnabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_native_olo_enabled);
            monkeyMediaEnabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_monkey_media_enabled);
            hasMultipleVendors = nativeOloEnabled && monkeyMediaEnabled; // both providers: the store is asked of MM too
            openDiningEnabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_open_dining_enabled);
            // The runtime class's simple name is passed to the reflected constructor as its String
            // tag.
            String simpleName = getClass().getSimpleName();
            Object instance;
            try {
                // Array slots follow the constructor's parameter order: Context, TaggedCallback,
                // String. This activity fills both of the first two slots.
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                float minVolume = AudioTrack.getMinVolume();
                instance = ((Class<?>) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 39691),
                        22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0, 0) + 5))
                        .getDeclaredConstructor(Context.class, TaggedCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps a constructor's own exception as the cause. Rethrowing the
                // cause surfaces the real error, and a lookup failure with no cause is rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectedInstance = instance;
            serviceInstance = sessionToken = authClient = target = orderService = instance;
            // True only when the static field is non-null and its isEnabled() returns true. The
            // null test comes first, so the cast and call never run on null.
            paymentGatewayEnabled = ((Class<?>) ClassResolver.resolve((char) (Color.alpha(0) + 21901),
                    47 - Color.argb(0, 0, 0, 0), 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((PaymentGateway) ((Class<?>) ClassResolver.resolve((char) (Drawable.resolveOpacity(0, 0) + 21901),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 47, 5 - Drawable.resolveOpacity(0, 0)))
                    .getField("setHideOnContentScrollEnabled").get(null)).isEnabled();
            // Runs before the environment check and before homeHidden and homeOverride are read at
            // the end of onCreate.
            loadStoreSettings();
            // Fails with a different code from the three checks above, which share one code among
            // themselves.
            EnvironmentCheckResult envResult = IntegrityChecks.verifyEnvironment(0);
            int envExpected = envResult.expected();
            if (envResult.actual() != envExpected) {
                new ArrayList<>().add(envResult.detail());
                throw new LookupFailure("-199139258");
            }
            // Sizes are scaled from the stored screen dimensions.
            double height = screenHeight;
            // Heights are truncated to int. With a height of 1920: topBarHeight = 172 (from
            // 172.6), rowMargin = 28, rowHeight = 157, bannerHeight = 631, headerHeight = 501.
            int topBarHeight = (int) (height * 0.0899);
            double width = screenWidth;
            // Widths are truncated the same way. With a width of 1080: iconSize = 93, textMargin =
            // 28, sideMargin = 39 (from 39.96), actionIconSize = 106.
            int iconSize = (int) (width * 0.0864);
            int textMargin = (int) (width * 0.026);
            int sideMargin = (int) (width * 0.037);
            int bannerHeight = (int) (height * 0.329);
            int buttonPadding = (int) (width * 0.025);
            int rowMargin = (int) (height * 0.0149);
            int imageHeight = (int) (height * 0.266);
            int mapMinHeight = (int) (height * 0.1493);
            int mapSideMargin = (int) (0.0247 * width);
            int mapBottomMargin = (int) (height * 0.045);
            int headerSideMargin = (int) (0.0494 * width);
            int actionIconSize = (int) (width * 0.0988);
            int smallMargin = (int) (width * 0.0185);
            int actionIconMarginY = (int) (height * 0.0112);
            int rowHeight = (int) (height * 0.0821);
            int servicesLeftMargin = (int) (width * 0.1111);
            int servicesRightMargin = (int) (width * 0.1358);
            int headerHeight = (int) (height * 0.2612);
            // Each cast must match the type of the view's parent in the layout. Moving a view into
            // a different container type makes its cast throw ClassCastException.
            ViewGroup.LayoutParams topBarParams = (LinearLayout.LayoutParams) topBar.getLayoutParams();
            topBarParams.height = topBarHeight;
            // Changing the params object alone does not request a new layout. Setting it back
            // does, and the same holds for every view below.
            topBar.setLayoutParams(topBarParams);
            LinearLayout.LayoutParams homeIconParams = (LinearLayout.LayoutParams) this.homeIcon.getLayoutParams();
            homeIconParams.setMargins(sideMargin, 0, sideMargin, 0);
            homeIconParams.width = iconSize;
            homeIconParams.height = iconSize;
            this.homeIcon.setLayoutParams(homeIconParams);
            // Only the last view that accepts focus keeps it. Later requestFocus calls move focus
            // away from here.
            this.homeIcon.requestFocus();
            ImageView homeIcon = this.homeIcon;
            String homeNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_home);
            // The helper takes the view, its spoken note, the role "button" and false, in that
            // order, matching the getMethod parameter types.
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = homeNote;
                args[0] = homeIcon;
                ((Class<?>) ClassResolver.resolve((char) (21901 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        ImageFormat.getBitsPerPixel(0) + 48, 5 - (android.os.Process.myPid() >> 22)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ViewGroup.LayoutParams bannerParams = (RelativeLayout.LayoutParams) bannerContainer.getLayoutParams();
            bannerParams.height = bannerHeight;
            bannerContainer.setLayoutParams(bannerParams);
            ViewGroup.LayoutParams menuIconParams = (FrameLayout.LayoutParams) menuIcon.getLayoutParams();
            menuIconParams.height = imageHeight;
            menuIcon.setLayoutParams(menuIconParams);
            // Minimum height goes on the view itself, not on its params, so it is set separately
            // from the margins.
            ViewGroup.MarginLayoutParams mapPanelParams = (LinearLayout.LayoutParams) mapPanel.getLayoutParams();
            mapPanelParams.setMargins(mapSideMargin, 0, mapSideMargin, mapBottomMargin);
            mapPanel.setMinimumHeight(mapMinHeight);
            mapPanel.setLayoutParams(mapPanelParams);
            ViewGroup.MarginLayoutParams emailTextParams = (LinearLayout.LayoutParams) emailText.getLayoutParams();
            emailTextParams.setMargins(textMargin, 0, textMargin, 0);
            emailText.setLayoutParams(emailTextParams);
            ViewGroup.MarginLayoutParams phoneTextParams = (LinearLayout.LayoutParams) phoneText.getLayoutParams();
            phoneTextParams.setMargins(textMargin, 0, textMargin, 0);
            phoneText.setLayoutParams(phoneTextParams);
            LinearLayout.LayoutParams favoriteIconParams = (LinearLayout.LayoutParams) this.favoriteIcon.getLayoutParams();
            favoriteIconParams.setMargins(0, 0, sideMargin, 0);
            favoriteIconParams.width = iconSize;
            favoriteIconParams.height = iconSize;
            this.favoriteIcon.setLayoutParams(favoriteIconParams);
            FrameLayout.LayoutParams callIconParams = (FrameLayout.LayoutParams) this.callIcon.getLayoutParams();
            callIconParams.setMargins(smallMargin, actionIconMarginY, smallMargin, actionIconMarginY);
            callIconParams.width = actionIconSize;
            callIconParams.height = actionIconSize;
            this.callIcon.setLayoutParams(callIconParams);
            FrameLayout.LayoutParams orderNowIconParams = (FrameLayout.LayoutParams) this.orderNowIcon.getLayoutParams();
            orderNowIconParams.setMargins(smallMargin, actionIconMarginY, smallMargin, actionIconMarginY);
            orderNowIconParams.width = actionIconSize;
            orderNowIconParams.height = actionIconSize;
            this.orderNowIcon.setLayoutParams(orderNowIconParams);
            FrameLayout.LayoutParams directionsIconParams = (FrameLayout.LayoutParams) this.directionsIcon.getLayoutParams();
            directionsIconParams.setMargins(smallMargin, actionIconMarginY, smallMargin, actionIconMarginY);
            directionsIconParams.width = actionIconSize;
            directionsIconParams.height = actionIconSize;
            this.directionsIcon.setLayoutParams(directionsIconParams);
            FrameLayout.LayoutParams checkInIconParams = (FrameLayout.LayoutParams) this.checkInIcon.getLayoutParams();
            checkInIconParams.setMargins(smallMargin, actionIconMarginY, smallMargin, actionIconMarginY);
            checkInIconParams.width = actionIconSize;
            checkInIconParams.height = actionIconSize;
            this.checkInIcon.setLayoutParams(checkInIconParams);
            ViewGroup.MarginLayoutParams thursdayTextParams = (RelativeLayout.LayoutParams) thursdayText.getLayoutParams();
            thursdayTextParams.setMargins(sideMargin, rowMargin, sideMargin, 0);
            thursdayText.setLayoutParams(thursdayTextParams);
            ViewGroup.MarginLayoutParams nameLabelParams = (RelativeLayout.LayoutParams) nameLabel.getLayoutParams();
            nameLabelParams.setMargins(sideMargin, rowMargin, sideMargin, rowMargin);
            nameLabel.setLayoutParams(nameLabelParams);
            ViewGroup.MarginLayoutParams infoPanelParams = (RelativeLayout.LayoutParams) infoPanel.getLayoutParams();
            // Twice rowMargin. For example, 28 gives 56, used as the bottom margin of both
            // infoPanel and callRow.
            int doubleRowMargin = rowMargin << 1;
            infoPanelParams.setMargins(sideMargin, rowMargin, sideMargin, doubleRowMargin);
            infoPanel.setLayoutParams(infoPanelParams);
            ViewGroup.MarginLayoutParams pbmButtonParams = (RelativeLayout.LayoutParams) pbmButton.getLayoutParams();
            pbmButtonParams.setMargins(0, rowMargin, rowMargin, 0);
            pbmButton.setLayoutParams(pbmButtonParams);
            pbmButton.setPadding(buttonPadding, 0, buttonPadding, 0);
            ViewGroup.MarginLayoutParams sundayRowParams = (RelativeLayout.LayoutParams) sundayRow.getLayoutParams();
            sundayRowParams.setMargins(0, rowMargin, smallMargin, rowMargin);
            sundayRow.setLayoutParams(sundayRowParams);
            ViewGroup.MarginLayoutParams cardRowParams = (LinearLayout.LayoutParams) cardRow.getLayoutParams();
            cardRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            cardRow.setLayoutParams(cardRowParams);
            View headingText = this.headingText;
            // Integer division rounds odd values down, for example 29 / 2 = 14. The same applies
            // to halfButtonPadding and halfTextMargin.
            int halfRowMargin = rowMargin / 2;
            headingText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams thursdayRowParams = (LinearLayout.LayoutParams) thursdayRow.getLayoutParams();
            thursdayRowParams.height = rowHeight;
            thursdayRow.setLayoutParams(thursdayRowParams);
            ViewGroup.MarginLayoutParams rangeTextParams = (LinearLayout.LayoutParams) rangeText.getLayoutParams();
            rangeTextParams.setMargins(textMargin, 0, textMargin, 0);
            rangeText.setLayoutParams(rangeTextParams);
            ViewGroup.MarginLayoutParams lineDividerOneParams = (LinearLayout.LayoutParams) lineDividerOne.getLayoutParams();
            int halfButtonPadding = buttonPadding / 2;
            lineDividerOneParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            lineDividerOne.setLayoutParams(lineDividerOneParams);
            ViewGroup.MarginLayoutParams distanceTextParams = (LinearLayout.LayoutParams) distanceText.getLayoutParams();
            int halfTextMargin = textMargin / 2;
            distanceTextParams.setMargins(halfTextMargin, 0, halfTextMargin, 0);
            distanceText.setLayoutParams(distanceTextParams);
            ViewGroup.MarginLayoutParams hoursRowParams = (LinearLayout.LayoutParams) hoursRow.getLayoutParams();
            hoursRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            hoursRow.setLayoutParams(hoursRowParams);
            dayHoursText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams mapRowParams = (LinearLayout.LayoutParams) mapRow.getLayoutParams();
            mapRowParams.height = rowHeight;
            mapRow.setLayoutParams(mapRowParams);
            ViewGroup.MarginLayoutParams sundayTextParams = (LinearLayout.LayoutParams) sundayText.getLayoutParams();
            sundayTextParams.setMargins(smallMargin, 0, smallMargin, 0);
            sundayText.setLayoutParams(sundayTextParams);
            ViewGroup.MarginLayoutParams lineDividerTwoParams = (LinearLayout.LayoutParams) lineDividerTwo.getLayoutParams();
            lineDividerTwoParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            lineDividerTwo.setLayoutParams(lineDividerTwoParams);
            ViewGroup.MarginLayoutParams mondayTextParams = (LinearLayout.LayoutParams) mondayText.getLayoutParams();
            mondayTextParams.setMargins(smallMargin, 0, smallMargin, 0);
            mondayText.setLayoutParams(mondayTextParams);
            ViewGroup.MarginLayoutParams openRowParams = (LinearLayout.LayoutParams) openRow.getLayoutParams();
            openRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            openRow.setLayoutParams(openRowParams);
            ratingText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams announcementRowParams = (LinearLayout.LayoutParams) announcementRow.getLayoutParams();
            announcementRowParams.height = rowHeight;
            announcementRow.setLayoutParams(announcementRowParams);
            ViewGroup.MarginLayoutParams websiteTextParams = (LinearLayout.LayoutParams) websiteText.getLayoutParams();
            websiteTextParams.setMargins(textMargin, 0, textMargin, 0);
            websiteText.setLayoutParams(websiteTextParams);
            ViewGroup.MarginLayoutParams lineDividerFourParams = (LinearLayout.LayoutParams) lineDividerFour.getLayoutParams();
            lineDividerFourParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            lineDividerFour.setLayoutParams(lineDividerFourParams);
            ViewGroup.MarginLayoutParams openTextParams = (LinearLayout.LayoutParams) openText.getLayoutParams();
            openTextParams.setMargins(halfTextMargin, 0, halfTextMargin, 0);
            openText.setLayoutParams(openTextParams);
            ViewGroup.MarginLayoutParams faxRowParams = (LinearLayout.LayoutParams) faxRow.getLayoutParams();
            faxRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            faxRow.setLayoutParams(faxRowParams);
            statusText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams tuesdayRowParams = (LinearLayout.LayoutParams) tuesdayRow.getLayoutParams();
            tuesdayRowParams.height = rowHeight;
            tuesdayRow.setLayoutParams(tuesdayRowParams);
            ViewGroup.MarginLayoutParams wednesdayTextParams = (LinearLayout.LayoutParams) wednesdayText.getLayoutParams();
            wednesdayTextParams.setMargins(textMargin, 0, textMargin, 0);
            wednesdayText.setLayoutParams(wednesdayTextParams);
            ViewGroup.MarginLayoutParams driveThruDividerParams = (LinearLayout.LayoutParams) driveThruDivider.getLayoutParams();
            driveThruDividerParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            driveThruDivider.setLayoutParams(driveThruDividerParams);
            ViewGroup.MarginLayoutParams faxTextParams = (LinearLayout.LayoutParams) faxText.getLayoutParams();
            faxTextParams.setMargins(halfTextMargin, 0, halfTextMargin, 0);
            faxText.setLayoutParams(faxTextParams);
            ViewGroup.MarginLayoutParams servicesRowParams = (RelativeLayout.LayoutParams) servicesRow.getLayoutParams();
            servicesRowParams.setMargins(servicesLeftMargin, rowMargin, servicesRightMargin, rowMargin);
            servicesRow.setLayoutParams(servicesRowParams);
            ViewGroup.MarginLayoutParams menuRowParams = (LinearLayout.LayoutParams) menuRow.getLayoutParams();
            menuRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            menuRow.setLayoutParams(menuRowParams);
            descriptionText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams dineInRowParams = (LinearLayout.LayoutParams) dineInRow.getLayoutParams();
            dineInRowParams.height = rowHeight;
            dineInRow.setLayoutParams(dineInRowParams);
            ViewGroup.MarginLayoutParams hoursTextParams = (LinearLayout.LayoutParams) hoursText.getLayoutParams();
            hoursTextParams.setMargins(textMargin, 0, textMargin, 0);
            hoursText.setLayoutParams(hoursTextParams);
            ViewGroup.MarginLayoutParams contactDividerParams = (LinearLayout.LayoutParams) contactDivider.getLayoutParams();
            contactDividerParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            contactDivider.setLayoutParams(contactDividerParams);
            ViewGroup.MarginLayoutParams saturdayTextParams = (LinearLayout.LayoutParams) saturdayText.getLayoutParams();
            saturdayTextParams.setMargins(halfTextMargin, 0, halfTextMargin, 0);
            saturdayText.setLayoutParams(saturdayTextParams);
            ViewGroup.MarginLayoutParams websiteRowParams = (LinearLayout.LayoutParams) websiteRow.getLayoutParams();
            websiteRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            websiteRow.setLayoutParams(websiteRowParams);
            reviewHeaderText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams reviewRowParams = (LinearLayout.LayoutParams) reviewRow.getLayoutParams();
            reviewRowParams.height = rowHeight;
            reviewRow.setLayoutParams(reviewRowParams);
            ViewGroup.MarginLayoutParams reviewTextParams = (LinearLayout.LayoutParams) reviewText.getLayoutParams();
            reviewTextParams.setMargins(textMargin, 0, textMargin, 0);
            reviewText.setLayoutParams(reviewTextParams);
            ViewGroup.MarginLayoutParams lineDividerFiveParams = (LinearLayout.LayoutParams) lineDividerFive.getLayoutParams();
            lineDividerFiveParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            lineDividerFive.setLayoutParams(lineDividerFiveParams);
            ViewGroup.MarginLayoutParams sundayLabelParams = (LinearLayout.LayoutParams) sundayLabel.getLayoutParams();
            sundayLabelParams.setMargins(halfTextMargin, 0, halfTextMargin, 0);
            sundayLabel.setLayoutParams(sundayLabelParams);
            ViewGroup.MarginLayoutParams emailRowParams = (LinearLayout.LayoutParams) emailRow.getLayoutParams();
            emailRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            emailRow.setLayoutParams(emailRowParams);
            capacityText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams capacityRowParams = (LinearLayout.LayoutParams) capacityRow.getLayoutParams();
            capacityRowParams.height = rowHeight;
            capacityRow.setLayoutParams(capacityRowParams);
            ViewGroup.MarginLayoutParams capacityValueTextParams = (LinearLayout.LayoutParams) capacityValueText.getLayoutParams();
            capacityValueTextParams.setMargins(textMargin, 0, textMargin, 0);
            capacityValueText.setLayoutParams(capacityValueTextParams);
            ViewGroup.MarginLayoutParams lineDividerThreeParams = (LinearLayout.LayoutParams) lineDividerThree.getLayoutParams();
            lineDividerThreeParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            lineDividerThree.setLayoutParams(lineDividerThreeParams);
            ViewGroup.MarginLayoutParams announcementTextParams = (LinearLayout.LayoutParams) announcementText.getLayoutParams();
            announcementTextParams.setMargins(textMargin, 0, textMargin, 0);
            announcementText.setLayoutParams(announcementTextParams);
            RelativeLayout.LayoutParams headerContainerParams = (RelativeLayout.LayoutParams) headerContainer.getLayoutParams();
            headerContainerParams.setMargins(headerSideMargin, rowMargin, headerSideMargin, 0);
            headerContainerParams.height = headerHeight;
            headerContainer.setLayoutParams(headerContainerParams);
            (callRowParams = (RelativeLayout.LayoutParams) callRow.getLayoutParams())
                    .setMargins(headerSideMargin, 0, headerSideMargin, doubleRowMargin);
            callRow.setLayoutParams(callRowParams);
            ViewGroup.MarginLayoutParams driveThruTextParams = (LinearLayout.LayoutParams) driveThruText.getLayoutParams();
            driveThruTextParams.setMargins(sideMargin, rowMargin, sideMargin, 0);
            driveThruText.setLayoutParams(driveThruTextParams);
            ViewGroup.MarginLayoutParams addressTextParams = (LinearLayout.LayoutParams) addressText.getLayoutParams();
            addressTextParams.setMargins(sideMargin, 0, sideMargin, rowMargin);
            addressText.setLayoutParams(addressTextParams);
            // A fixed 10 raw pixels, not scaled from the screen size like every other spacing
            // here.
            titleText.setPadding(10, 0, 0, 0);
            // Each successful requestFocus takes focus from the previous one. If pbmButton can
            // take focus it ends up focused, otherwise the last focusable icon before it does.
            this.callIcon.requestFocus();
            this.orderNowIcon.requestFocus();
            this.directionsIcon.requestFocus();
            this.checkInIcon.requestFocus();
            this.favoriteIcon.requestFocus();
            pbmButton.requestFocus();
            // Accessibility descriptions and fonts are applied through reflectively resolved helpers.
            ImageView callIcon = this.callIcon;
            String callNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_call_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = callNote;
                args[0] = callIcon;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.resolve((char) (21902
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                        46 - TextUtils.lastIndexOf("", '0', 0, 0), 5 - View.resolveSize(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView orderNowIcon = this.orderNowIcon;
            String orderNowNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_ordernow_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = orderNowNote;
                args[0] = orderNowIcon;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                char lookupKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21900);
                int lookupOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 47;
                long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(lookupKey, lookupOffset,
                        6 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView directionsIcon = this.directionsIcon;
            String directionsNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_directions_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = directionsNote;
                args[0] = directionsIcon;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassResolver.resolve((char) ((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 21900),
                        (ViewConfiguration.getTapTimeout() >> 16) + 47, 5 - KeyEvent.keyCodeFromString("")))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView checkInIcon = this.checkInIcon;
            String checkInNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_checkin_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = checkInNote;
                args[0] = checkInIcon;
                ((Class<?>) ClassResolver.resolve((char) (21901 - View.MeasureSpec.getSize(0)),
                        TextUtils.getTrimmedLength("") + 47, 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView favoriteIcon = this.favoriteIcon;
            String favoriteNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_favorite_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = favoriteNote;
                args[0] = favoriteIcon;
                float complexToFloat = TypedValue.complexToFloat(0);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class<?>) ClassResolver.resolve((char) (21901 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        4 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button button = pbmButton;
            String pbmNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_pbm_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = pbmNote;
                args[0] = button;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassResolver.resolve((char) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 21902), 47 - View.getDefaultSize(0, 0),
                        4 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Every listener is this activity, so onClick has to tell these ten views apart by the
            // clicked view.
            backIcon.setOnClickListener(this);
            this.homeIcon.setOnClickListener(this);
            this.callIcon.setOnClickListener(this);
            this.orderNowIcon.setOnClickListener(this);
            this.directionsIcon.setOnClickListener(this);
            this.checkInIcon.setOnClickListener(this);
            headerContainer.setOnClickListener(this);
            this.favoriteIcon.setOnClickListener(this);
            pbmButton.setOnClickListener(this);
            callRow.setOnClickListener(this);
            // setTextScaleX stretches glyphs horizontally by 20%. It does not add space between
            // letters.
            if (getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_letter_spacing_applied)) {
                titleLabel.setTextScaleX(1.2F);
                emailText.setTextScaleX(1.2F);
                phoneText.setTextScaleX(1.2F);
            }
            // Each style is read from a static field and passed to "write" as its String
            // parameter, so the field must hold a String or the call fails.
            char titleKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
            int titleOffset = 42 - (ViewConfiguration.getTapTimeout() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object titleStyle = ((Class<?>) ClassResolver.resolve(titleKey, titleOffset,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // Four groups are styled in a fixed order: title, button, body, caption. A view listed
            // in more than one group ends with the later group's style.
            View[] titleViews = {titleLabel, emailText};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                char lookupKey = (char) (android.os.Process.myPid() >> 22);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(lookupKey,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41,
                        5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            Object buttonStyle = ((Class<?>) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1
                    : complexToFloat == 0.0F ? 0 : -1), 42 - View.MeasureSpec.getMode(0),
                    MotionEvent.axisFromString("") + 6)).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            // pbmLabel is styled together with the button, not with the body text.
            View[] buttonViews = {pbmButton, pbmLabel};
            try {
                Object[] args = new Object[3];
                args[2] = buttonViews;
                args[1] = buttonStyle;
                args[0] = this;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        42 - (KeyEvent.getMaxKeyCode() >> 16), 4 - MotionEvent.axisFromString("")))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object bodyStyle = ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                    Color.blue(0) + 42, Drawable.resolveOpacity(0, 0) + 5)).getField("write").get(null);
            // Every view listed here must be non-null after setContentView. A missing id would
            // fail inside the helper.
            View[] bodyViews = {phoneText, nameText, dayLabel, priceText,
                    closedText, thursdayText, nameLabel, rangeText,
                    distanceText, sundayText, mondayText,
                    websiteText, openText, wednesdayText, faxText,
                    hoursText, saturdayText, reviewText, sundayLabel, capacityValueText,
                    announcementText, driveThruText, addressText, fridayText, extraText};
            try {
                Object[] args = new Object[3];
                args[2] = bodyViews;
                args[1] = bodyStyle;
                args[0] = this;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.resolve((char) (1
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        KeyEvent.getDeadChar(0, 0) + 42, 5 - View.MeasureSpec.getMode(0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object captionStyle = ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    42 - (ViewConfiguration.getTouchSlop() >> 8),
                    5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getField("IconCompatParcelizer").get(null);
            // headingText is read from the field here. The View local of the same name declared
            // earlier holds the same view.
            View[] captionViews = {this.headingText, dayHoursText, ratingText, statusText, descriptionText,
                    reviewHeaderText, capacityText, titleText, subtitleText};
            try {
                Object[] args = new Object[3];
                args[2] = captionViews;
                args[1] = captionStyle;
                args[0] = this;
                char lookupKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(lookupKey,
                        43 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // 8 is View.GONE, so the back icon is always removed from layout on this screen.
            backIcon.setVisibility(8);
            // 0 below is View.VISIBLE. Unless both flags are set, the home icon is shown.
            if (homeHidden && homeOverride) {
                this.homeIcon.setVisibility(8);
            } else {
                this.homeIcon.setVisibility(0);
            }
            // Runs last, after every view has been sized, styled and given a listener, and after
            // the home icon's visibility is set.
            refreshIconVisibility();
            storeList = actionsControlRecyclerView;
            // A store opened by its id is read first, and its info (loadStoreInfo reads the store) follows the answer.
            storeId = getIntent().getStringExtra("storeId");
            if (checkInHeader == null && storeId != null) new LoadTask((byte) 0).execute(); else loadStoreInfo();
        } catch (Throwable undeclared) {
            // onCreate cannot declare checked throwables, including those rethrown from the
            // reflective calls, so any Throwable is passed to sneakyThrow and its result is
            // thrown.
            throw sneakyThrow(undeclared);
        }
    }
    java.lang.String homescreenFeature;
    int orderOrStoreId;
    MapWrapper googleMap;
    /**
     * Gates map and marker taps. While this is false, its default, taps do nothing.
     */
    boolean mapLoaded;
    Bitmap markerBitmap;
    BitmapDrawable locationIconDrawable;
    Bitmap scaledLocationIcon;
    AppPreferences appPreferences;
    private java.lang.String errorTitle;
    private LinearLayout checkInLinearLayout;
    private CardContainerView detailContainerCardView;
    private TextView callTextView;
    private ImageView callImageView;
    private ImageView slideMenuImageView;
    private TextView slideMenuTitleTextView;
    private ImageView slideMenuHomeImageView;
    private RelativeLayout slideMenuLayout;
    private FrameLayout detailLayout;
    private ImageView menuBackgroundImageView;
    private TextView storeNameTextView;
    private ImageView favoriteImageView;
    private java.lang.String cityPart = "";
    private java.lang.String addressPart = "";
    private ImageView directionsImageView;
    private TextView directionsTextView;
    private TextView descriptionTextView;
    private TextView openHoursTextView;
    private TextView storeTypeTextView;
    private LinearLayout firstHourListLayout;
    private LinearLayout secondHourListLayout;
    private TextView mondayTextView;
    private TextView tuesdayTextView;
    private TextView wednesdayTextView;
    private TextView thursdayTextView;
    private TextView fridayTextView;
    private TextView saturdayTextView;
    private TextView sundayTextView;
    private LinearLayout mondayTimeMainLayout;
    private LinearLayout tuesdayTimeMainLayout;
    private LinearLayout wednesdayTimeMainLayout;
    private LinearLayout thursdayTimeMainLayout;
    private LinearLayout fridayTimeMainLayout;
    private LinearLayout saturdayTimeMainLayout;
    private LinearLayout sundayTimeMainLayout;
    private TextView mondayClosedTextView;
    private TextView tuesdayClosedTextView;
    private TextView wednesdayClosedTextView;
    private TextView saturdayClosedTextView;
    private TextView fridayClosedTextView;
    private TextView sundayClosedTextView;
    private TextView thursdayClosedTextView;
    private LinearLayout mondayTimeLayout;
    private LinearLayout tuesdayTimeLayout;
    private LinearLayout wednesdayTimeLayout;
    private LinearLayout thursdayTimeLayout;
    private LinearLayout fridayTimeLayout;
    private LinearLayout saturdayTimeLayout;
    private LinearLayout sundayTimeLayout;
    private TextView mondayStartTimeTextView;
    private TextView tuesdayStartTimeTextView;
    private TextView wednesdayStartTimeTextView;
    private TextView thursdayStartTimeTextView;
    private TextView fridayStartTimeTextView;
    private TextView saturdayStartTimeTextView;
    private TextView sundayStartTimeTextView;
    private View mondayTimeDividerTextView;
    private View tuesdayTimeDividerTextView;
    private View wednesdayTimeDividerTextView;
    private View thursdayTimeDividerTextView;
    private View fridayTimeDividerTextView;
    private View saturdayTimeDividerTextView;
    private View sundayTimeDividerTextView;
    private TextView mondayEndTimeTextView;
    private TextView tuesdayEndTimeTextView;
    private TextView wednesdayEndTimeTextView;
    private TextView thursdayEndTimeTextView;
    private TextView fridayEndTimeTextView;
    private TextView saturdayEndTimeTextView;
    private TextView sundayEndTimeTextView;
    private LinearLayout mondayLayout;
    private LinearLayout tuesdayLayout;
    private LinearLayout wednesdayLayout;
    private LinearLayout thursdayLayout;
    private LinearLayout fridayLayout;
    private LinearLayout saturdayLayout;
    private LinearLayout sundayLayout;
    private LinearLayout mapAddressLayout;
    private TextView cityTextView;
    private TextView countryTextView;
    TextView checkInCodeTextView;
    private TextView checkInCodeLabelTextView;
    private TextView shortCodeLableTextView;
    private TextView checkInTextView;
    private ImageView checkInImageView;
    private ImageView orderNowImageView;
    private TextView orderNowTextView;
    private TextView weAreOpenTextView;
    private TextView weAreCustomerTextView;
    Button payMobileButton;
    private LinearLayout openTwentyFourText;
    private RecyclerListView actionsControlRecyclerView;
    public static LinearLayout checkInCodeContainerLayout;
    private static LinearLayout storeInfoParentLayout;
    private Dialog themeDialog;
    private boolean sideDrawerLocationEnabled;
    private boolean clickedStoreInfo;
    private boolean hoursAvailable;
    private boolean bottomSheetApplied;
    private boolean featureFlagEnabled;
    public CheckInHeader checkInHeader;
    private List<TimestampHolder> timestampHolders;
    private List<StoreDetail> storeDetails;

    /**
     * Every failure inside, including checked exceptions rethrown from the reflective calls, ends
     * in rethrowUnchecked. A failure part way through leaves the views after that point unset.
     */
    private void initViews() {
        try {
            timestampHolders = new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            storeDetails = new ArrayList<>();
            slideMenuLayout = findViewById(R.id.slideMenuLayout);
            slideMenuImageView = findViewById(R.id.slideMenuImageView);
            slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
            slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
            storeInfoParentLayout = findViewById(R.id.storeInfoParentLinearLayout);
            detailLayout = findViewById(R.id.detailLayout);
            menuBackgroundImageView = findViewById(R.id.menuBackgroundImageView);
            detailContainerCardView = findViewById(R.id.detailContainerCardView);
            storeNameTextView = findViewById(R.id.storeNameTextView);
            storeTypeTextView = findViewById(R.id.storeTypeTextView);
            favoriteImageView = findViewById(R.id.favoriteImageView);
            findViewById(R.id.actionsLayout);
            findViewById(R.id.callLinearLayout);
            callImageView = findViewById(R.id.callImageView);
            callTextView = findViewById(R.id.callTextView);
            findViewById(R.id.orderNowLinearLayout);
            orderNowImageView = findViewById(R.id.orderNowImageView);
            orderNowTextView = findViewById(R.id.orderNowTextView);
            findViewById(R.id.directionsLinearLayout);
            directionsImageView = findViewById(R.id.directionsImageView);
            directionsTextView = findViewById(R.id.directionsTextView);
            checkInLinearLayout = findViewById(R.id.checkInLinearLayout);
            checkInImageView = findViewById(R.id.checkInImageView);
            checkInTextView = findViewById(R.id.checkInTextView);
            checkInCodeContainerLayout = findViewById(R.id.checkInCodeContainerLinearLayout);
            payMobileButton = findViewById(R.id.btnPayMobile);
            descriptionTextView = findViewById(R.id.descriptionTextView);
            openHoursTextView = findViewById(R.id.openHoursTextView);
            firstHourListLayout = findViewById(R.id.firstHourListLayout);
            sundayLayout = findViewById(R.id.sundayLayout);
            sundayTextView = findViewById(R.id.sundayTextView);
            sundayTimeMainLayout = findViewById(R.id.sundayTimeMainLayout);
            sundayClosedTextView = findViewById(R.id.sundayClosedTextView);
            sundayTimeLayout = findViewById(R.id.sundayTimeLayout);
            sundayStartTimeTextView = findViewById(R.id.sundayStartTimeTextView);
            sundayTimeDividerTextView = findViewById(R.id.sundayTimeDividerTextView);
            sundayEndTimeTextView = findViewById(R.id.sundayEndTimeTextView);
            mondayLayout = findViewById(R.id.mondayLayout);
            mondayTextView = findViewById(R.id.mondayTextView);
            mondayTimeMainLayout = findViewById(R.id.mondayTimeMainLayout);
            mondayClosedTextView = findViewById(R.id.mondayClosedTextView);
            mondayTimeLayout = findViewById(R.id.mondayTimeLayout);
            mondayStartTimeTextView = findViewById(R.id.mondayStartTimeTextView);
            mondayTimeDividerTextView = findViewById(R.id.mondayTimeDividerTextView);
            mondayEndTimeTextView = findViewById(R.id.mondayEndTimeTextView);
            tuesdayLayout = findViewById(R.id.tuesdayLayout);
            tuesdayTextView = findViewById(R.id.tuesdayTextView);
            tuesdayTimeMainLayout = findViewById(R.id.tuesdayTimeMainLayout);
            tuesdayClosedTextView = findViewById(R.id.tuesdayClosedTextView);
            tuesdayTimeLayout = findViewById(R.id.tuesdayTimeLayout);
            tuesdayStartTimeTextView = findViewById(R.id.tuesdayStartTimeTextView);
            tuesdayTimeDividerTextView = findViewById(R.id.tuesdayTimeDividerTextView);
            tuesdayEndTimeTextView = findViewById(R.id.tuesdayEndTimeTextView);
            wednesdayLayout = findViewById(R.id.wednesdayLayout);
            wednesdayTextView = findViewById(R.id.wednesdayTextView);
            wednesdayTimeMainLayout = findViewById(R.id.wednesdayTimeMainLayout);
            wednesdayClosedTextView = findViewById(R.id.wednesdayClosedTextView);
            wednesdayTimeLayout = findViewById(R.id.wednesdayTimeLayout);
            wednesdayStartTimeTextView = findViewById(R.id.wednesdayStartTimeTextView);
            wednesdayTimeDividerTextView = findViewById(R.id.wednesdayTimeDividerTextView);
            wednesdayEndTimeTextView = findViewById(R.id.wednesdayEndTimeTextView);
            secondHourListLayout = findViewById(R.id.secondHourListLayout);
            thursdayLayout = findViewById(R.id.thursdayLayout);
            thursdayTextView = findViewById(R.id.thursdayTextView);
            thursdayTimeMainLayout = findViewById(R.id.thursdayTimeMainLayout);
            thursdayClosedTextView = findViewById(R.id.thursdayClosedTextView);
            thursdayTimeLayout = findViewById(R.id.thursdayTimeLayout);
            thursdayStartTimeTextView = findViewById(R.id.thursdayStartTimeTextView);
            thursdayTimeDividerTextView = findViewById(R.id.thursdayTimeDividerTextView);
            thursdayEndTimeTextView = findViewById(R.id.thursdayEndTimeTextView);
            fridayLayout = findViewById(R.id.fridayLayout);
            fridayTextView = findViewById(R.id.fridayTextView);
            fridayTimeMainLayout = findViewById(R.id.fridayTimeMainLayout);
            fridayClosedTextView = findViewById(R.id.fridayClosedTextView);
            fridayTimeLayout = findViewById(R.id.fridayTimeLayout);
            fridayStartTimeTextView = findViewById(R.id.fridayStartTimeTextView);
            fridayTimeDividerTextView = findViewById(R.id.fridayTimeDividerTextView);
            fridayEndTimeTextView = findViewById(R.id.fridayEndTimeTextView);
            saturdayLayout = findViewById(R.id.saturdayLayout);
            saturdayTextView = findViewById(R.id.saturdayTextView);
            saturdayTimeMainLayout = findViewById(R.id.saturdayTimeMainLayout);
            saturdayClosedTextView = findViewById(R.id.saturdayClosedTextView);
            saturdayTimeLayout = findViewById(R.id.saturdayTimeLayout);
            saturdayStartTimeTextView = findViewById(R.id.saturdayStartTimeTextView);
            saturdayTimeDividerTextView = findViewById(R.id.saturdayTimeDividerTextView);
            saturdayEndTimeTextView = findViewById(R.id.saturdayEndTimeTextView);
            mapLayout = findViewById(R.id.mapLayout);
            mapAddressLayout = findViewById(R.id.mapAddressLayout);
            cityTextView = findViewById(R.id.cityTextView);
            countryTextView = findViewById(R.id.countryTextView);
            checkInCodeTextView = findViewById(R.id.checkInCodeTextView);
            checkInCodeLabelTextView = findViewById(R.id.checkInCodeLabelTextView);
            shortCodeLableTextView = findViewById(R.id.shortCodeLableTextView);
            actionsControlRecyclerView = findViewById(R.id.actionsControlRecyclerView);
            openTwentyFourText = findViewById(R.id.openTwentyFourText);
            weAreOpenTextView = findViewById(R.id.weAreOpenTextView);
            weAreCustomerTextView = findViewById(R.id.weAreCustomerTextView);
            boolean featureEnabled;
            // Helper class and its static methods are resolved at runtime.
            try {
                java.lang.Object[] args = {this};
                // The result is cast to Boolean and unboxed. A null result fails with a
                // NullPointerException, which is rethrown like any other failure below.
                featureEnabled = (Boolean) ((Class<?>) ClassRegistry.lookup((char) (ImageFormat.getBitsPerPixel(0) + 21902),
                        KeyEvent.keyCodeFromString("") + 47, (ViewConfiguration.getTouchSlop() >> 8) + 5))
                        .getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the target method in
                // InvocationTargetException. Rethrowing its cause lets the original failure
                // surface. Lookup and signature errors usually carry no cause and are rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            featureFlagEnabled = featureEnabled;
            // Must be read from resources on each start because it is not passed in the intent.
            isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                // Same lookup-and-invoke pattern as above, but this static method takes a Context
                // and returns the Dialog stored in themeDialog.
                dialog = (Dialog) ((Class<?>) ClassRegistry.lookup((char) (21901 - (ViewConfiguration.getTapTimeout() >> 16)),
                        47 - (android.os.Process.myTid() >> 22), 5 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            themeDialog = dialog;
            // A theme that leaves theme_one_openhours_text_color transparent gets primary_color
            // instead, so the hours heading never disappears into the background.
            if (LabelResolver.getColor(getApplicationContext(),
                    R.color.theme_one_openhours_text_color) != LabelResolver.getColor(getApplicationContext(), android.R.color.transparent))
                openHoursTextView.setTextColor(getResources().getColor(R.color.theme_one_openhours_text_color));
            else
                openHoursTextView.setTextColor(getResources().getColor(R.color.primary_color));

            // Places the store marker, configures the map and forwards map and marker taps.
            final class MapReadyCallback implements MapReadyListener,
                    MapWrapper.MapClickListener,
                    MapWrapper.MarkerClickListener {
                /**
                 * Holds the activity strongly until the map callback has run.
                 */
                private StoreInfoActivity activity;

                MapReadyCallback(StoreInfoActivity activity) {
                    this.activity = activity;
                }

                @Override
                public final void onMapReady(MapWrapper map) {
                    StoreInfoActivity screen = activity;
                    // The map is stored first because every later step, and the marker listener at
                    // the end, reads it back from host.googleMap.
                    screen.googleMap = map;
                    MapWrapper loadedMap = screen.googleMap;
                    try {
                        // This call sits outside the guarded block below, so a RemoteException
                        // here escapes onMapReady instead of only being logged.
                        loadedMap.delegate.setMapClickListener(new MapClickListenerAdapter(loadedMap, this));
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                    StoreInfoActivity host = activity;
                    // checkInHeader is read when the map is ready: the map is asked for once it is set.
                    CheckInHeader store = host.checkInHeader;
                    try {
                        MapWrapper markerMap = host.googleMap;
                        MarkerConfig markerConfig = new MarkerConfig();
                        markerConfig.position = new LatLng(store.latitude.doubleValue(),
                                store.longitude.doubleValue());
                        MapMarker marker = markerMap.addMarker(markerConfig);
                        host.locationIconDrawable = (BitmapDrawable) LabelResolver.getDrawable(host,
                                R.drawable.new_order_location_icon);
                        host.markerBitmap = host.locationIconDrawable.getBitmap();
                        Bitmap bitmap = host.markerBitmap;
                        int i = 0;
                        // The icon is resized to exactly 75 x 75 pixels with filtering off,
                        // whatever the drawable's own size. i is declared above because the
                        // child-hiding loop further down reuses it.
                        host.scaledLocationIcon = Bitmap.createScaledBitmap(bitmap, 75, 75, false);
                        marker.setIcon(MapFactory.iconFromBitmap(host.scaledLocationIcon));
                        try {
                            marker.delegate.showInfoWindow();
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        LatLng storePosition = new LatLng(store.latitude.doubleValue(),
                                store.longitude.doubleValue());
                        MapWrapper cameraMap = host.googleMap;
                        // Only the target is given, so the camera is centred on the store without
                        // an explicit zoom.
                        CameraMove cameraMove = MapFactory.cameraTo(storePosition);
                        try {
                            cameraMap.delegate.moveCamera(cameraMove.wrapped);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        MapWrapper locationMap = host.googleMap;
                        try {
                            locationMap.delegate.setMyLocationEnabled(false);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        MapWrapper describedMap = host.googleMap;
                        try {
                            // A single non-breaking space is set rather than an empty string.
                            describedMap.delegate.setContentDescription("\u00a0");
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        // The helper overrides nothing, so the map layout gets the default
                        // accessibility behaviour.
                        AccessibilitySupport.setAccessibilityDelegate(host.mapLayout, new AccessibilityDelegateBase() {
                        });
                        MapUiSettings zoomSettings = host.googleMap.getUiSettings();
                        try {
                            zoomSettings.delegate.setZoomControlsEnabled(false);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        MapUiSettings toolbarSettings = host.googleMap.getUiSettings();
                        try {
                            toolbarSettings.delegate.setMapToolbarEnabled(false);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        MapUiSettings compassSettings = host.googleMap.getUiSettings();
                        try {
                            compassSettings.delegate.setCompassEnabled(false);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        // Hide the first two children of the map fragment's view with id 1.
                        View view = ((StoreMapFragment) host.fragmentManager()
                                .findFragmentById(R.id.map))
                                .getView().findViewById(1);
                        // The view with id 1 is cast to ViewGroup. If it is missing or not a
                        // group, the exception is caught below. This step comes last, so the
                        // earlier settings stay applied. With fewer than two children, only the
                        // ones that exist are hidden. Children from index 2 on are left alone.
                        for (; i < ((ViewGroup) view).getChildCount(); i++) {
                            View childAt = ((ViewGroup) view).getChildAt(i);
                            if (i == 0) {
                                childAt.setVisibility(View.GONE);
                            }
                            if (i == 1) {
                                childAt.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        // Failures in marker, camera or UI setup are only logged. The screen keeps
                        // whatever was applied before the failure.
                        e.printStackTrace();
                    }
                    // This is outside the guarded block, so marker taps are forwarded even when
                    // the setup above failed.
                    activity.googleMap.setMarkerClickListener(this);
                }

                @Override
                public final void onMapClick(LatLng position) {
                    // Map taps and marker taps lead to the same place: the store screen, with the
                    // side-drawer flag passed through.
                    if (activity.mapLoaded) {
                        StoreInfoActivity screen = activity;
                        StoreOrderNavigator.openStore(screen, screen.checkInHeader, true,
                                activity.sideDrawerLocationEnabled);
                    }
                }

                @Override
                public final boolean onMarkerClick(MapMarker marker) {
                    if (activity.mapLoaded) {
                        StoreInfoActivity screen = activity;
                        StoreOrderNavigator.openStore(screen, screen.checkInHeader, true,
                                activity.sideDrawerLocationEnabled);
                    }
                    // Returns true whether or not navigation happened, so the tap is always
                    // reported as handled.
                    return true;
                }
            }
            mapReady = new MapReadyCallback(this);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // May be null (a store opened by its id): every later use of checkInHeader is guarded.
                // The pay-by-mobile button reads it as header, the directions as destination (as showStore sets them).
                destination = checkInHeader = header = shownStore = (CheckInHeader) extras.getSerializable("store");
                clickedStoreInfo = getIntent().getExtras().getBoolean("isClickedStoreInfo");
                // Defaults to 0 when the extra is absent.
                orderOrStoreId = extras.getInt("order_or_store_id", 0);
                bottomSheetApplied = getIntent().getBooleanExtra("isBottomsheetApplied", false);
                vendorId = getIntent().getStringExtra("vendorid");
                sideDrawerLocationEnabled = extras.getBoolean("isSideDrawerLocationEnable");
                storeNotConfigured = extras.getBoolean("isStoreNotConfigured", false);
                fromBasket = extras.getBoolean("isFromBasket", false);
                errorMessage = extras.getString("errorMessage", null);
                errorTitle = extras.getString("errorTitle", "");
                // Enabling the side-drawer location also turns on the bottom sheet. An explicit
                // true from the intent is never turned off here.
                if (!bottomSheetApplied) bottomSheetApplied = sideDrawerLocationEnabled;
                if (checkInHeader != null) {
                    // When no opening hours are reported, both day lists are hidden and the
                    // open-24-hours text is shown instead.
                    hoursAvailable = hasOpeningHours(checkInHeader.storeHours);
                    if (hoursAvailable) {
                        // Hours reported as available but with no storeHours string hide the whole
                        // hours section, including its heading.
                        if (checkInHeader.storeHours != null) {
                            List<DayEntry> weekTimeList = new ArrayList<DayEntry>();
                            // Hours are comma separated, one "start-end" entry per day starting on Monday.
                            java.lang.String[] operationWeeks = TextUtils.split(checkInHeader.storeHours, ",");
                            List<java.lang.String> limitedWeeks = new ArrayList<>();
                            for (java.lang.String operationWeek : operationWeeks) {
                                // Null entries are skipped and at most eight entries are kept.
                                // Anything after the eighth is dropped.
                                if (operationWeek != null && limitedWeeks.size() < 8) {
                                    limitedWeeks.add(operationWeek);
                                }
                            }
                            operationWeeks = limitedWeeks.toArray(new java.lang.String[limitedWeeks.size()]);
                            for (int i = 0; i < operationWeeks.length; i++) {
                                // For example "9.00am-5.30pm" becomes start "9:00AM" and end
                                // "5:30PM". Only "am" in the start and "pm" in the end are
                                // upper-cased, so a start of "12pm" stays lower-case. Extra "-"
                                // parts after the second are ignored.
                                java.lang.String[] operationTime = TextUtils.split(operationWeeks[i], "-");
                                Weekday weekDay = null;
                                if (i == 0) weekDay = Weekday.Mon;
                                else if (i == 1) weekDay = Weekday.Tue;
                                else if (i == 2) weekDay = Weekday.Wed;
                                else if (i == 3) weekDay = Weekday.Thu;
                                else if (i == 4) weekDay = Weekday.Fri;
                                else if (i == 5) weekDay = Weekday.Sat;
                                else if (i == 6) weekDay = Weekday.Sun;
                                java.lang.String startTime, endTime;
                                DayEntry weekTime;
                                if (operationTime.length > 1) {
                                    startTime = operationTime[0];
                                    startTime = startTime.replace("am", "AM");
                                    startTime = startTime.replace(".", ":");
                                    endTime = operationTime[1];
                                    endTime = endTime.replace("pm", "PM");
                                    endTime = endTime.replace(".", ":");
                                    weekTime = new DayEntry(weekDay, startTime, endTime);
                                    weekTimeList.add(weekTime);
                                } else if (operationTime.length > 0) {
                                    startTime = operationTime[0];
                                    startTime = startTime.replace("am", "AM");
                                    startTime = startTime.replace(".", ":");
                                    weekTime = new DayEntry(weekDay, startTime, null);
                                    weekTimeList.add(weekTime);
                                }
                            }
                            // Days missing from the end of the list are shown as closed.
                            if (operationWeeks.length == 6) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                            } else if (operationWeeks.length == 5) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                                saturdayClosedTextView.setVisibility(View.VISIBLE);
                            } else if (operationWeeks.length == 4) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                                saturdayClosedTextView.setVisibility(View.VISIBLE);
                                fridayClosedTextView.setVisibility(View.VISIBLE);
                            } else if (operationWeeks.length == 3) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                                saturdayClosedTextView.setVisibility(View.VISIBLE);
                                fridayClosedTextView.setVisibility(View.VISIBLE);
                                thursdayClosedTextView.setVisibility(View.VISIBLE);
                            } else if (operationWeeks.length == 2) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                                saturdayClosedTextView.setVisibility(View.VISIBLE);
                                fridayClosedTextView.setVisibility(View.VISIBLE);
                                thursdayClosedTextView.setVisibility(View.VISIBLE);
                                wednesdayClosedTextView.setVisibility(View.VISIBLE);
                            } else if (operationWeeks.length == 1) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                                saturdayClosedTextView.setVisibility(View.VISIBLE);
                                fridayClosedTextView.setVisibility(View.VISIBLE);
                                thursdayClosedTextView.setVisibility(View.VISIBLE);
                                wednesdayClosedTextView.setVisibility(View.VISIBLE);
                                tuesdayClosedTextView.setVisibility(View.VISIBLE);
                            }
                            // Runs after the closed labels are set, with only the days that
                            // produced a WeekTime.
                            showOperationHours(weekTimeList);
                        } else {
                            openHoursTextView.setVisibility(View.GONE);
                            firstHourListLayout.setVisibility(View.GONE);
                            secondHourListLayout.setVisibility(View.GONE);
                        }
                    } else {
                        openHoursTextView.setVisibility(View.VISIBLE);
                        firstHourListLayout.setVisibility(View.GONE);
                        secondHourListLayout.setVisibility(View.GONE);
                        openTwentyFourText.setVisibility(View.VISIBLE);
                    }
                }
                // Replaces the "vendorid" extra read above with the saved "StoreId" preference.
                // The "storeId" extra is used only when that preference is empty. getExtras() is
                // non-null here because this block only runs when extras exist.
                vendorId = appPreferences.preferences.getString("StoreId", "");
                if (checkInHeader != null) {
                    storeName = checkInHeader.name;
                    // cityPart actually holds the address line and addressPart holds city, state
                    // and zip. For example city "C", state "S" and zip "Z" give addressPart "C, S-
                    // Z". cityPart always ends in ", ".
                    cityPart = checkInHeader.address.address1 + ", ";
                    addressPart = checkInHeader.address.city + ", " + checkInHeader.address.stateProvince + "- " + checkInHeader.address.postalCode;
                    storeCountry = checkInHeader.address.country;
                }
                if (vendorId.isEmpty()) {
                    vendorId = getIntent().getExtras().getString("storeId");
                }
            }
            // The map is asked for once the store is known (here from the extras, else in showStore).
            if (checkInHeader != null) loadMap();
            TextView slideMenuTitle = this.slideMenuTitleTextView;
            try {
                // Same reflective pattern, calling a static method that takes (View, String,
                // String, boolean). Here it gets the title view, two empty strings and true,
                // before the title text is set below.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = slideMenuTitle;
                ((Class<?>) ClassRegistry.lookup((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21902),
                        -16777169 - Color.rgb(0, 0, 0), TextUtils.getCapsMode("", 0, 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Slide menu title and favorite icon visibility.
            if (storeInfoMode && favoriteEnabled) {
                slideMenuTitleTextView.setText(getString(R.string.store_info_title_text));
                // A store that is not configured never shows the favorite icon, even in store-info
                // mode.
                if (storeNotConfigured)
                    favoriteImageView.setVisibility(View.GONE);
                else
                    favoriteImageView.setVisibility(View.VISIBLE);
            } else {
                if (!storeInfoMode && !useStoreInfoTitle) {
                    slideMenuTitleTextView.setText(getString(R.string.location_details_title));
                } else {
                    slideMenuTitleTextView.setText(getString(R.string.store_info_title_text));
                }
                favoriteImageView.setVisibility(View.GONE);
                // The background drawable is applied only in this branch. The favorite branch
                // keeps the layout's own background.
                storeInfoParentLayout.setBackground(getResources().getDrawable(R.drawable.background));
            }
            storeNameTextView.setText(storeName);
            TextView openHours = this.openHoursTextView;
            // cityPart already ends in ", ", so store "X" with address line "A" gives "X A,  open
            // hours", with two spaces before "open".
            java.lang.String openHoursText = storeName + " " + cityPart + " open hours";
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = openHoursText;
                args[0] = openHours;
                ((Class<?>) ClassRegistry.lookup((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901),
                        Drawable.resolveOpacity(0, 0) + 47, View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The store type row is always hidden on this screen, whatever the store data holds.
            storeTypeTextView.setVisibility(View.GONE);
            cityTextView.setText(cityPart);
            countryTextView.setText(addressPart);

            LinearLayout addressLayout = this.mapAddressLayout;
            // Built from the displayed texts, so it matches the screen. For example "A, " + "C, S-
            // Z" gives "A, C, S- Z". The flag passed here is false, unlike the two calls above.
            java.lang.String addressText = cityTextView.getText().toString() + countryTextView.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = addressText;
                args[0] = addressLayout;
                ((Class<?>) ClassRegistry.lookup((char) (View.resolveSize(0, 0) + 21901), TextUtils.indexOf("", '0') + 48,
                        5 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            homescreenFeature = getString(R.string.homescreen_button_feature);
            // The check-in row is hidden only when the homescreen feature is "qrcode" or
            // "barcode", compared without regard to case. An empty value or any other value shows
            // it.
            boolean isCheckin = !TextUtils.isEmpty(homescreenFeature) && (homescreenFeature.equalsIgnoreCase("qrcode") || homescreenFeature
                    .equalsIgnoreCase("barcode"));
            checkInLinearLayout.setVisibility(isCheckin ? View.GONE : View.VISIBLE);
        } catch (Throwable throwable) {
            // Written as a throw so the compiler treats this as the end of the method.
            throw sneakyThrow(throwable);
        }
    }

	enum Weekday {
		Mon,
		Tue,
		Wed,
		Thu,
		Fri,
		Sat,
		Sun
	}

	public final class StoreEntry {

		int id;
		public String label;
		public String detail;
		String extra;

		public StoreEntry(int id, String label, String detail, String extra) {
			this.id = id;
			this.label = label;
			this.detail = detail;
			this.extra = extra;
		}
	}
	public CheckInHeader header;
	PreferenceStore prefs;

	private ImageView					favoriteView;
	private boolean						open;
	String								callNumber;
	public Object sessionToken;
	private boolean mapEnabled;
	public static boolean checkInInProgress;
	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
				case R.id.slideMenuImageView:
					onBackPressed();
					break;
				case R.id.slideMenuHomeImageView:
					// the targets of these calls are looked up at runtime
					try {
						// The three values passed to ClassResolver.resolve come from platform
						// calls made at runtime. Changing any of those calls changes the arguments
						// and so the class looked up.
						Object[] args = {this};
						char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
						long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
						((Class<?>) ClassResolver.resolve(key,
								42 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
								5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
								.getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps exceptions thrown by the called method in
						// InvocationTargetException, so rethrowing the cause surfaces the original
						// exception. Lookup failures that have no cause are rethrown as they are.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					break;
				case R.id.callImageView:
					callPhone();
					break;
				case R.id.orderNowImageView:
					break;
				case R.id.directionsImageView:
					openMap();
					break;
				case R.id.favoriteImageView:
					// commit writes the flag synchronously, before any of the favorite calls run.
					prefs.preferences.edit().putBoolean("IsNeedToCallNearByService", true).commit();
					favoriteView.isActivated();
					if (getResources()
							.getBoolean(R.bool.is_native_olo_enabled)) {
						try {
							char key = (char) View.MeasureSpec.getMode(0);
							long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
							((Class<?>) ClassResolver.resolve(key,
									17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
									5 - (android.os.Process.myTid() >> 22))).getMethod("read", (Class<?>[]) null)
									.invoke(null, (Object[]) null);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						ActivityState.Kind kind = ActivityState.Kind.ACTIVE;
						try {
							Object[] args = {kind};
							((Class<?>) ClassResolver.resolve((char) TextUtils.getTrimmedLength(""),
									17 - View.MeasureSpec.makeMeasureSpec(0, 0),
									5 - TextUtils.indexOf("", "", 0, 0)))
									.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
											ActivityState.Kind.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					// Both branches check connectivity and refresh the header. They differ in the
					// method name invoked on sessionToken and in the integrity check, which runs
					// only when the view is not activated.
					if (favoriteView.isActivated()) {
						boolean connected;
						try {
							Object[] args = {this};
							char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							connected = (Boolean) ((Class<?>) ClassResolver.resolve(key,
									42 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
									5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
									.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (connected) {
							if (header != null) {
								refreshHeader();
								try {
									((Class<?>) ClassResolver.resolve((char) Color.red(0), View.resolveSize(0, 0) + 17,
											(ViewConfiguration.getTouchSlop() >> 8) + 5)).getMethod("read", (Class<?>[]) null)
											.invoke(null, (Object[]) null);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								ActivityState.Kind kind = ActivityState.Kind.ACTIVE;
								try {
									Object[] args = {kind};
									long uptimeMillis = android.os.SystemClock.uptimeMillis();
									char key = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
									int length = 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
									double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									((Class<?>) ClassResolver.resolve(key, length,
											5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
											.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
													ActivityState.Kind.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								// The method is invoked on sessionToken, so it must be non-null
								// here or invoke throws NullPointerException.
								Object target = sessionToken;
								Object value;
								try {
									Object[] args = {this};
									char key = (char) (android.os.Process.myTid() >> 22);
									int length = TextUtils.indexOf("", "") + 42;
									float complex = TypedValue.complexToFloat(0);
									value = ((Class<?>) ClassResolver.resolve(key, length,
											(complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 5))
											.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
													Context.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								try {
									// The argument order matches the (String, String) signature,
									// with value first and then storeName. value must be a String
									// at runtime or invoke fails.
									Object[] args = new Object[2];
									args[1] = storeName;
									args[0] = value;
									long uptimeMillis = android.os.SystemClock.uptimeMillis();
									((Boolean) ((Class<?>) ClassResolver.resolve((char) (39693
											- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
											ExpandableListView.getPackedPositionGroup(0L) + 22,
											5 - (ViewConfiguration.getTouchSlop() >> 8)))
											.getMethod("IconCompatParcelizer", String.class,
													String.class).invoke(target, args)).booleanValue();
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						} else {
							// Without a connection only the toast is shown, and the header and
							// favorite calls are skipped.
							Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text),
									Toast.LENGTH_SHORT).show();
						}
					} else {
						// integrity check
						IntegrityCheck check = IntegrityChecks.get(0);
						int expected = check.expected();
						if (check.actual() != expected) {
							new ArrayList<>().add(check.detail());

							throw new LookupFailure("1771718937");
						}
						boolean connected;
						try {
							Object[] args = {this};
							connected = (Boolean) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatDelay()
									>> 16), (android.os.Process.myTid() >> 22) + 42,
									(ViewConfiguration.getPressedStateDuration() >> 16) + 5))
									.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (connected) {
							if (header != null) {
								refreshHeader();
								try {
									((Class<?>) ClassResolver.resolve((char) View.MeasureSpec.getSize(0),
											17 - View.resolveSize(0, 0),
											5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
											.getMethod("read", (Class<?>[]) null).invoke(null, (Object[]) null);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								ActivityState.Kind kind = ActivityState.Kind.ACTIVE;
								try {
									Object[] args = {kind};
									long uptimeMillis = android.os.SystemClock.uptimeMillis();
									((Class<?>) ClassResolver.resolve((char) ((uptimeMillis < 0L ? -1
											: uptimeMillis == 0L ? 0 : 1) - 1),
											17 - (ViewConfiguration.getWindowTouchSlop() >> 8),
											KeyEvent.getDeadChar(0, 0) + 5))
											.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
													ActivityState.Kind.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								Object target = sessionToken;
								Object value;
								try {
									Object[] args = {this};
									char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
									float maxVolume = AudioTrack.getMaxVolume();
									value = ((Class<?>) ClassResolver.resolve(key,
											43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
											(ViewConfiguration.getEdgeSlop() >> 16) + 5))
											.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								try {
									Object[] args = new Object[2];
									args[1] = storeName;
									args[0] = value;
									char key = (char) (TextUtils.getOffsetBefore("", 0) + 39692);
									long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
									((Boolean) ((Class<?>) ClassResolver.resolve(key,
											23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
											View.MeasureSpec.getMode(0) + 5))
											.getMethod("MediaSessionCompat$Token", String.class,
													String.class).invoke(target, args)).booleanValue();
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						} else {
							Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text),
									Toast.LENGTH_SHORT).show();
						}
					}
					break;
				case R.id.checkInImageView:
					// The flag is set before the task starts, so further taps are ignored while it
					// stays set. Being static, it is shared by every instance of this activity.
					if (!checkInInProgress) {
						checkInInProgress = true;
						new PayByMobileCheckInTask().execute();
					}
					break;
				case R.id.btnPayMobile: {
					char key = (char) (Color.rgb(0, 0, 0) + 16799117);
					int length = 47 - (ViewConfiguration.getFadingEdgeLength() >> 16);
					long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
					// header must be non-null here, because its payload is read unconditionally.
					FloatingActionButton$1 request = ((PaymentGateway) ((Class<?>) ClassResolver.resolve(key, length,
							(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
							.getField("setHideOnContentScrollEnabled").get(null))
							.startPayment(this, header.payload);
					if (request != null) {
						// A time at or before now counts as expired and ends with the call error.
						if (request.MediaBrowserCompat$CustomActionResultReceiver.getTime() - new Date().getTime() <= 0) {
							showCallError();
							return;
						}

						// mapUrl is overwritten with the request's value before PayMobileTask
						// starts.
						mapUrl = request.RemoteActionCompatParcelizer.toString();
						if (mapUrl != null) {
							new PayMobileTask().execute();
							return;
						}
					} else {
						showCallError();
					}
					break;
				}
				case R.id.mapLayout:
					// Both map areas open the same navigation, and only when the store has a
					// location.
					if (hasLocation) {
						StoreOrderNavigator.openStore(this, header, true, mapEnabled);
					}
					break;
				case R.id.mapAddressLayout:
					if (hasLocation) {
						StoreOrderNavigator.openStore(this, header, true, mapEnabled);
					}
					break;
			}
		} catch (Throwable t) {
			// Every throwable, checked or not, leaves onClick through rethrow.
			throw sneakyThrow(t);
		}
	}
	// A range spanning 23:59 or more does not count as open.
	private boolean checkOpenHours(String mTimings) {
		// Without a config the hours string is ignored and the store counts as open.
		if (header.config == null) {
			open = true;
			return true;
		}
		// Ranges are tried in order, and the first one that is not a 23:59 span ends the loop as
		// open. An empty string gives no ranges, so the previous value of open is returned.
		for (String t : TextUtils.split(mTimings, ",")) {
			// Turns "9.30AM" into "9:30 am" so the "h:mm a" pattern can parse it.
			t = t.replace("AM", " am").replace(".", ":").replace("PM", " pm").replace(".", ":");
			// Locale.ENGLISH keeps "am" and "pm" parseable whatever the device locale is.
			DateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
			DateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
			try {
				Date fromTime = dateFormat.parse(t.split("-")[0]);
				// A range without "-" throws ArrayIndexOutOfBoundsException here, which the
				// ParseException handler does not catch.
				Date toTime = timeFormat.parse(t.split("-")[1]);
				long mills = toTime.getTime() - fromTime.getTime();
				int hours = (int) (mills / (1000 * 60 * 60) % 24);
				int mins  = (int) ((mills / (1000 * 60)) % 60);
				// Durations keep only the remainder after whole days, and Java's remainder keeps
				// the sign. So "10:00PM-2:00AM" (-20 hours) gives hours of -20 and counts as open,
				// while "12:00AM-11:59PM" gives 23 and 59 and does not.
				if (!(hours >= 23 && ((mins % 60 >= 59)))) {
					open = true;
					break;
				}
				open = false;
			} catch (ParseException e) {
				open = true;
				e.printStackTrace();
				break;
			}
		}
		return open;
	}

    public Object serviceInstance;
    String pendingQuery;
    public boolean isStoreLoaded;
    public boolean hasMultipleVendors;

    public JSONArray restaurantsArray = new JSONArray();
    public boolean useFallback;

    /**
     * The label range read from the cache must report as many entries as it expects. Otherwise a
     * LookupFailure is thrown before the basket preference is read.
     */
    private void checkBasket(String vendorId) {
        LabeledRange labelRange = ResourceCache.read(0);
        int read = labelRange.expected();
        if (labelRange.actual() != read) {
            new ArrayList<>().add(labelRange.label());
            throw new LookupFailure("1552340359");
        } else if (!preferences.prefs.getBoolean("IsShowBasketScreen", false)) {
            openStoreMenu(pendingQuery);
        } else {
            reportVendor(vendorId);
        }
    }

    /**
     * Sets the provider to OlO, then passes the stored "BasketID" (empty if none) and {"vendorid":
     * vendorId} to serviceInstance. The Boolean result is ignored.
     */
    private void reportVendor(String vendorId) {
        try {
		    JSONObject dataObj = new JSONObject();
		    try {
			    dataObj.put("vendorid", vendorId);
		    } catch (JSONException e1) {
			    e1.printStackTrace();
		    }
            try {
                ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("read", null).invoke(null, null);
                ActivityState.OrderingProvider act = ActivityState.OrderingProvider.OlO;
                Class<?>[] types = {ActivityState.OrderingProvider.class};
                ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", types).invoke(null, act);
                String basketId = preferences.prefs.getString("BasketID", "");
                ((Boolean) ((Class<?>) ReflectionLoader.read('\u9b0c', 22, 5)).getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, JSONObject.class).invoke(serviceInstance, basketId, dataObj)).booleanValue();
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // its cause is rethrown. Lookup failures have no cause and are rethrown as they
                // are.
                Throwable th = e.getCause();
                throw th != null ? th : e;
            }
        } catch (Throwable thrown) {
            // The inner blocks rethrow Throwable, but the method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

	/**
	 * Handles a store response.
	 * @param response - store response JSON
	 */
	private void handleResponse(String response, boolean isDataFromCache) {
        try {
            boolean bam = false;
            try {
                Class<?> cls = (Class<?>) ReflectionLoader.read('\0', 42, 5);
                Class<?>[] types = {Context.class};
                Object data = cls.getMethod("MediaBrowserCompat$MediaItem", types).invoke(null, this);
                bam = (Boolean) data;
            } catch (Throwable e) {
                Throwable th = e.getCause();
                throw th != null ? th : e;
            }
            // The Context check must pass before any response is handled. If it fails, only the
            // no-internet toast is shown.
            if (bam) {
			    if (isDataFromCache) {
				    Object oConfig;
				    try {
					    oConfig = ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("write", null).invoke(null, null);
				    } catch (Throwable e) {
					    Throwable th = e.getCause();
					    throw th != null ? th : e;
				    }
				    // Cached data from OlO with several vendors switches the provider to MM and
				    // requests again with product.read. This skips finishStoreLoad until that
				    // answer arrives.
				    if (oConfig == ActivityState.OrderingProvider.OlO
						    && hasMultipleVendors) {
					    prepareProviderRequest();
					    try {
						    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("read", null).invoke(null, null);
						    ActivityState.OrderingProvider act = ActivityState.OrderingProvider.MM;
						    Class<?>[] types = {ActivityState.OrderingProvider.class};
						    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", types).invoke(null, act);
						    Object sessionToken = ((Class<?>) ReflectionLoader.read('\ufedc', 12, 5)).getField("MediaSessionCompat$Token").get(null);
						    String vendorId = product.read;
						    ((Boolean) ((Class<?>) ReflectionLoader.read('\u9b0c', 22, 5)).getMethod("MediaMetadataCompat", String.class, String.class).invoke(serviceInstance, sessionToken, vendorId)).booleanValue();
					    } catch (Throwable e) {
						    Throwable th = e.getCause();
						    throw th != null ? th : e;
					    }
				    } else {
					    finishStoreLoad();
				    }
			    } else if (!TextUtils.isEmpty(response)) {
				    try {
					    JSONObject responseObj = new JSONObject(response);
					    JSONArray restaurantArray = responseObj.optJSONArray("restaurants");
					    // A single-vendor store that is already loaded is refreshed in place.
					    // restaurantsArray and the shared batches are left unchanged.
					    if (isStoreLoaded && !hasMultipleVendors) {
						    applyStoreInfo(responseObj, new Ledger());
						    refreshStoreViews();
						    return;
					    }
					    // Wrap a single store object in a "restaurants" array.
					    JSONObject orderAheadApiResp = new JSONObject();
					    // The object is wrapped only when it has no "restaurants" array and at
					    // least one key. An empty response leaves orderAheadApiResp as {}.
					    if (restaurantArray == null && responseObj.length() > 0) {
						    JSONArray restaurantList = new JSONArray();
						    restaurantList.put(responseObj);
						    orderAheadApiResp.put("restaurants", restaurantList);
					    }
					    boolean isOrderAheadError = false;
					    try {
						    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("read", null).invoke(null, null);
						    Object result = ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("write", null).invoke(null, null);
						    isOrderAheadError = (result == (ActivityState.OrderingProvider.OlO));
					    } catch (Throwable e) {
						    Throwable th = e.getCause();
						    throw th != null ? th : e;
					    }
					    // Each provider keeps a fixed index in restaurantsArray: OlO at 0 and MM
					    // at 1.
					    if (isOrderAheadError) {
						    responseObj.put("apiProviderType", "" + ActivityState.OrderingProvider.OlO);
						    restaurantsArray.put(0, responseObj);
						    useFallback = false;
					    } else if (responseObj.optBoolean("status") == true) {
						    orderAheadApiResp.put("apiProviderType", "" + ActivityState.OrderingProvider.MM);
						    restaurantsArray.put(1, orderAheadApiResp);
					    }
					    if (hasMultipleVendors) {
						    boolean isFallbackError = false;
						    try {
							    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("read", null).invoke(null, null);
							    Object result = ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("write", null).invoke(null, null);
							    isFallbackError = (result == ActivityState.OrderingProvider.OlO);
						    } catch (Throwable e) {
							    Throwable th = e.getCause();
							    throw th != null ? th : e;
						    }
						    // The provider is still OlO, so it is switched to MM and requested
						    // again. The return defers finishStoreLoad and the batch until the MM
						    // response comes back.
						    if (isFallbackError) {
							    ActivityState.OrderingProvider act = ActivityState.OrderingProvider.MM;
							    try {
								    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("read", null).invoke(null, null);
								    Class<?>[] types = {ActivityState.OrderingProvider.class};
								    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", types).invoke(null, act);
								    Object sessionToken = ((Class<?>) ReflectionLoader.read('\ufedc', 12, 5)).getField("MediaSessionCompat$Token").get(null);
								    String vendorId = product.read;
								    ((Boolean) ((Class<?>) ReflectionLoader.read('\u9b0c', 22, 5)).getMethod("MediaMetadataCompat", String.class, String.class).invoke(serviceInstance, sessionToken, vendorId)).booleanValue();
							    } catch (Throwable e) {
								    Throwable th = e.getCause();
								    throw th != null ? th : e;
							    }
							    return;
						    }
					    }
					    finishStoreLoad();
					    // Each completed load appends one more batch to the shared static list and
					    // also replaces storeBatch.
					    NewOrderActivity.storeBatch = new ParsedBatch(product.storeCode, useFallback, restaurantsArray);
					    NewOrderActivity.storeBatches.add(NewOrderActivity.storeBatch);
				    } catch (Exception e) {
					    e.printStackTrace();
				    }
			    }
		    } else {
			    Toast.makeText(this,
                        getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
		    }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
	}

    TextView infoText;
    private boolean launchOption;
    private java.lang.String launchExtra;
    private java.lang.String launchNote;
    private boolean launchFlag;
    public ProductRecord store;
    static java.util.List<TreeNode> hierarchies = new java.util.ArrayList<>(); // the menu grid's category-group trees (MenuGridAdapter)
    public boolean useRestaurantList;
    public boolean ignoreRestaurantList;
    List<Transaction> matchedStores;
    public JSONArray storesJson;
    public boolean isCatering;
    boolean launchSwitch;
    private boolean launchToggle;

    public final void openSelectedStore() {
        // Integrity check: abort when the guard values disagree.
        IntegrityRecord record = IntegrityGuard.get(0);
        int expected = record.expectedValue();
        if (record.currentValue() != expected) {
            new ArrayList<>().add(record.details());
            throw new IntegrityError("-1554244985");
        }
        JSONArray storesJson = this.storesJson;
        // A null or empty stores array shows the same not-found toast as an empty parse result.
        if (storesJson != null && storesJson.length() > 0) {
            List<Transaction> list = RestaurantOptionsBuilder.build(this.storesJson);
            matchedStores = list;
            if (list != null && !list.isEmpty()) {
                bindStore(store);
                // The ordering provider's answer (at 0, as bindStore reads it) is kept as the store the item screen's new basket is for.
                OrderUtils.RatingCompat(storesJson.optJSONObject(0).toString());
                // The store id is saved, and the service type reset, only when no id is saved yet
                // or the saved one differs, ignoring case. Reopening the same store keeps its
                // previous service type.
                if (!TextUtils.isEmpty(getSavedStoreId())) {
                    if (!getSavedStoreId().equalsIgnoreCase(store.storeCode)) {
                        java.lang.String storeCode = store.storeCode;
                        // commit() writes synchronously, so the read of the service type below
                        // already sees the reset value.
                        preferenceStore.prefs.edit().putString("storeId", storeCode).commit();
                        preferenceStore.prefs.edit().putString("selected_order_service_type", "").commit();
                        OrderUtils.RemoteActionCompatParcelizer(this); // the basket of the other store is forgotten, as handleStoreResponse does
                    }
                } else {
                    java.lang.String storeCode = store.storeCode;
                    preferenceStore.prefs.edit().putString("storeId", storeCode).commit();
                    preferenceStore.prefs.edit().putString("selected_order_service_type", "").commit();
                }
                java.lang.String serviceType = preferenceStore.prefs.getString("selected_order_service_type", "");
                // Several service types (Takeout, Catering): the list of them is shown to pick from.
                if (list.size() > 1 && TextUtils.isEmpty(serviceType) && !isCatering) {
                    showServiceTypes(list);
                    dismissLoading();
                    return;
                }
                // Catering opens only when isCatering is set and the type is not already
                // "Catering". If it already is, the menu screen opens instead.
                if (isCatering && !serviceType.equalsIgnoreCase("Catering")) {
                    preferenceStore.prefs.edit().putString("selected_order_service_type", "Catering").commit();
                    Intent intent = new Intent(this, CateringDetailsActivity.class);
                    intent.putExtra("storeId", selectedStoreId);
                    intent.putExtra("store", store);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, CategoryActivity.class);
                    intent.putExtra("storeId", selectedStoreId);
                    intent.putExtra("store", store);
                    startActivity(intent);
                }
                dismissLoading();
                return;
            }
            dismissLoading();
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(getApplicationContext(),
                    getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.external_store_number_not_found_text),
                    0).show();
            return;
        }
        dismissLoading();
        Toast.makeText(getApplicationContext(),
                getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.external_store_number_not_found_text),
                0).show();
    }

    public final void launchStore(java.lang.String label) {
        launch(this, store, label, selectedStoreId, Boolean.valueOf(launchFlag),
                launchOption, launchSwitch, launchToggle, launchExtra,
                launchNote);
    }

    // Resolves the restaurant id from the response and routes to the catering or the ordering flow.
    private void handleStoreResponse(JSONObject json, ExternalStoreRecords.Lookup result) {
        try {
            boolean useRestaurants = this.useRestaurantList;
            // Boxed once because the reflective write call needs Object arguments. It is the int
            // value passed as the basket count.
            Integer zero = 0;
            java.lang.String restaurantId;
            int oloFlow;
            if (useRestaurants && !ignoreRestaurantList) {
                try {
                    ((java.lang.Class) ReflectionLoader.loadClass((char) (48 - android.text.AndroidCharacter.getMirror('0')),
                            Color.rgb(0, 0, 0) + 16777233, (android.os.Process.myTid() >> 22) + 5))
                            .getMethod("read", null).invoke(null, null);
                } catch (Throwable e) {
                    // The reflective call wraps anything the target throws, so the cause is
                    // rethrown to surface the target's own exception. The same unwrapping follows
                    // every reflective call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ActivityState.OrderingProvider platform = ActivityState.OrderingProvider.OlO;
                try {
                    java.lang.Object[] args = {platform};
                    ((java.lang.Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17,
                            5 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                            ActivityState.OrderingProvider.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                java.lang.String jsonText = json.toString();
                try {
                    java.lang.Object[] args = {jsonText};
                    ((java.lang.Class) ReflectionLoader.loadClass((char) Color.red(0), 42 - Color.red(0), View.MeasureSpec.getSize(0) + 5))
                            .getMethod("RatingCompat", java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                JSONArray array = json.optJSONArray("restaurants");
                int length = array.length();
                // With an empty "restaurants" array, restaurantId stays "", so the method ends in
                // the "Store Id not found" branch.
                restaurantId = "";
                if (length > 0) {
                    // restaurantId takes only the id of the entry whose extref matches the store
                    // code. If none matches, it stays "" and selectedStoreId is left unchanged.
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject restaurant = array.optJSONObject(index);
                        java.lang.String externalRef = restaurant.optString("extref");
                        ProductRecord store = this.store;
                        if (store != null
                                && store.storeCode.equalsIgnoreCase(externalRef)) {
                            restaurantId = restaurant.optString("id");
                            selectedStoreId = restaurantId;
                            break;
                        }
                    }
                }
                // oloFlow 1 leads to the ordering steps after this block. oloFlow 0 leads to the
                // catering details screen.
                oloFlow = 1;
            } else {
                if (json.length() > 0) {
                    java.lang.String jsonText = json.toString();
                    try {
                        java.lang.Object[] args = {jsonText};
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 42, TextUtils.getOffsetAfter("", 0) + 5))
                                .getMethod("RatingCompat", java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                ExternalStoreRecords storeRecord = result.store;
                // The MM path runs when the provider is not "OlO" (case ignored) or the external
                // number differs from the store code. Only a full match takes the OlO path.
                if (!result.provider.equalsIgnoreCase("OlO")
                        || !storeRecord.externalNumber.equalsIgnoreCase(this.store.storeCode)) {
                    try {
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                16 - ExpandableListView.getPackedPositionChild(0L), TextUtils.getTrimmedLength("") + 5))
                                .getMethod("read", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ActivityState.OrderingProvider platform = ActivityState.OrderingProvider.MM;
                    try {
                        java.lang.Object[] args = {platform};
                        ((java.lang.Class) ReflectionLoader.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                TextUtils.getOffsetBefore("", 0) + 17, (android.os.Process.myTid() >> 22) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                ActivityState.OrderingProvider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    restaurantId = storeRecord.storeId;
                    selectedStoreId = storeRecord.storeId;
                    oloFlow = 0;
                } else {
                    try {
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                16 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (ViewConfiguration.getTapTimeout() >> 16) + 5)).getMethod("read", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ActivityState.OrderingProvider platform = ActivityState.OrderingProvider.OlO;
                    try {
                        java.lang.Object[] args = {platform};
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (48 - android.text.AndroidCharacter.getMirror('0')),
                                TextUtils.lastIndexOf("", '0') + 18,
                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                ActivityState.OrderingProvider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    restaurantId = storeRecord.storeId;
                    selectedStoreId = storeRecord.storeId;
                    oloFlow = 1;
                }
            }
            // An empty id means no restaurant was resolved, so only the not-found message is
            // shown.
            if (!TextUtils.isEmpty(restaurantId)) {
                if (oloFlow == 0) {
                    if (!TextUtils.isEmpty(getSavedStoreId())) {
                        // Switching to another store in the catering flow clears the catering
                        // flags, then saves the new id, then empties basket cost and id. It resets
                        // the basket count only when it is above zero.
                        if (!getSavedStoreId().equalsIgnoreCase(restaurantId)) {
                            preferenceStore.prefs.edit().putBoolean("catering_add_more_clicked", false).commit();
                            preferenceStore.prefs.edit().putString("catering_item_request", "").commit();
                            SearchPayload payload = new SearchPayload();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = payload;
                                args[0] = this;
                                ((java.lang.Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        ExpandableListView.getPackedPositionType(0L) + 42,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5))
                                        .getMethod("read", Context.class, SearchPayload.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            preferenceStore.prefs.edit().putString("storeId", restaurantId).commit();
                            try {
                                char charArg = (char) View.getDefaultSize(0, 0);
                                int offsetArg = 42 - (ViewConfiguration.getEdgeSlop() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((java.lang.Class) ReflectionLoader.loadClass(charArg, offsetArg,
                                        6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                        .getMethod("read", null).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            preferenceStore.prefs.edit().putString("basketCost", "").commit();
                            preferenceStore.prefs.edit().putString("BasketID", "").commit();
                            Context applicationContext = getApplicationContext();
                            int basketCount;
                            try {
                                java.lang.Object[] args = {applicationContext};
                                basketCount = (Integer) ((java.lang.Class) ReflectionLoader.loadClass((char) Color.red(0),
                                        TextUtils.lastIndexOf("", '0', 0) + 43,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5))
                                        .getMethod("read", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (basketCount > 0) {
                                Context applicationContext1 = getApplicationContext();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = zero;
                                    args[0] = applicationContext1;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((java.lang.Class) ReflectionLoader.loadClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            42 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            5 - ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("write", Context.class, int.class).invoke(null, args);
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
                        // With no saved id there is no previous basket to clear, so only the id is
                        // stored.
                        preferenceStore.prefs.edit().putString("storeId", restaurantId).commit();
                    }
                    // The result is serialized with its runtime class, so subclass fields are
                    // kept.
                    saveStoreJson(new JsonConverter()
                            .toJson(result, result.getClass()));
                    Intent intent = new Intent(this, CateringDetailsActivity.class);
                    intent.putExtra("storeId", selectedStoreId);
                    intent.putExtra("store", this.store);
                    startActivity(intent);
                    return;
                }
                // First store chosen: save it and load it, with no basket cleanup.
                if (TextUtils.isEmpty(getSavedStoreId())) {
                    preferenceStore.prefs.edit().putString("storeId", restaurantId).commit();
                    loadStore(restaurantId);
                    return;
                }
                // Same store again, compared ignoring case: nothing is reloaded.
                // IsShowBasketScreen, false by default, picks the basket or the menu.
                if (getSavedStoreId().equalsIgnoreCase(restaurantId)) {
                    if (!preferenceStore.prefs.getBoolean("IsShowBasketScreen", false)) {
                        openStoreMenu(restaurantId);
                        return;
                    }
                    openBasket(restaurantId);
                    return;
                }
                // Different store: the new id is saved and loaded before the old basket cost, id
                // and count are cleared.
                preferenceStore.prefs.edit().putString("storeId", restaurantId).commit();
                loadStore(restaurantId);
                preferenceStore.prefs.edit().putString("basketCost", "").commit();
                preferenceStore.prefs.edit().putString("BasketID", "").commit();
                Context applicationContext = getApplicationContext();
                int basketCount;
                try {
                    java.lang.Object[] args = {applicationContext};
                    basketCount = (Integer) ((java.lang.Class) ReflectionLoader.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                            View.MeasureSpec.getMode(0) + 42, android.text.AndroidCharacter.getMirror('0') - 43))
                            .getMethod("read", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (basketCount > 0) {
                    Context applicationContext1 = getApplicationContext();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = zero;
                        args[0] = applicationContext1;
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getTapTimeout() >> 16) + 42,
                                5 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("write", Context.class, int.class).invoke(null, args);
                        // Returns only after the count is reset. With a count of zero, control
                        // falls through to the end of the method.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "Store Id not found";
                    args[0] = this;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char charArg = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int offsetArg = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ReflectionLoader.loadClass(charArg, offsetArg, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, java.lang.String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from the body goes through sneakyThrow, so the method itself
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns "" when no store id has been saved. Callers test for that with TextUtils.isEmpty.
     * Each call runs the integrity check again.
     */
    private java.lang.String getSavedStoreId() {
        // Integrity check: abort when the guard values disagree.
        IntegrityRecord record = IntegrityGuard.get(0);
        int expected = record.expectedValue();
        if (record.currentValue() != expected) {
            new ArrayList<>().add(record.details());
            throw new IntegrityError("-419992225");
        }
        return preferenceStore.prefs.getString("storeId", "");
    }
    private RecyclerView storeList;
    private List<StoreInfo> storeInfos = new ArrayList<>();
    public boolean showDetails;
    private boolean checkinEnabled;
    String checkinAction;
    public Object targetObject;
    Button checkinButton;
    String storeLabel;
    boolean showRewards;

    /**
     * Row data for the store info list; the constructor stores its arguments unchanged, including
     * nulls.
     */
    public final class StoreInfo {
        int id;
        public String title;
        public String subtitle;
        String imageUrl;

        public StoreInfo(int id, String title, String subtitle, String imageUrl) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.imageUrl = imageUrl;
        }

    }

    /**
     * Runs the steps in a fixed order: integrity check, text styling, info text and checkin
     * button, list setup, then the optional rewards and checkin flow. Any exception not caught
     * inside ends up in the outer catch at the bottom.
     */
    private void loadStoreInfo() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            // getBaseContext() is null before the activity is attached, and the integrity check is
            // then skipped instead of failing.
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // Integrity check: aborts when the stored and the computed values differ.
            if (applicationContext != null) {
                CheckResult check = IntegrityCheck.measure(applicationContext, -1057396850);
                int stored = check.stored();
                int computed = check.computed();
                if (computed != stored) {
                    new Mismatch(computed, stored, 512);
                    // The exception message is the same number passed to measure above, so a
                    // report shows which check failed.
                    throw new TamperException("-1057396850");
                }
            }
            // Styles the checkin button and the title texts through a class resolved at runtime.
            Button button = checkinButton;
            try {
                Object[] args = new Object[4];
                args[3] = 16;
                args[2] = button;
                args[1] = null;
                args[0] = null;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (21902 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int index = Gravity.getAbsoluteGravity(0, 0) + 47;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.read(key, index,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps what the target throws, so the cause is rethrown to keep
                // the original exception type. Only when there is no cause is the wrapper itself
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView titleText = this.titleText;
            try {
                Object[] args = new Object[2];
                args[1] = 24;
                args[0] = titleText;
                ((Class<?>) ClassResolver.read((char) (21900 - android.os.Process.getGidForName("")),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                        5 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView subtitleText = this.subtitleText;
            try {
                Object[] args = new Object[2];
                args[1] = 40;
                args[0] = subtitleText;
                char key = (char) (21901 - ExpandableListView.getPackedPositionType(0L));
                int index = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassResolver.read(key, index,
                        5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getStringExtra returns null when the intent has no "storeId" extra, so storeId may
            // be null afterwards.
            storeId = getIntent().getStringExtra("storeId");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            for (int i = 0; i < 7; i++) {
                if (i == 0) {
                    simpleDateFormat.format(calendar.getTime());
                } else if (i == 6) {
                    simpleDateFormat.format(calendar.getTime());
                }
                calendar.add(Calendar.DATE, 1);
            }
            try {
                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21901);
                int index = 46 - TextUtils.indexOf("", '0');
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Creates the shared info text source on first use.
                if (((Class<?>) ClassResolver.read(key, index,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null) == null) {
                    Object source;
                    try {
                        Object[] args = {this};
                        source = ((Class<?>) ClassResolver.read((char) (TextUtils.getTrimmedLength("") + 21901),
                                46 - TextUtils.indexOf("", '0', 0), View.MeasureSpec.getSize(0) + 5))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char fieldKey = (char) (KeyEvent.keyCodeFromString("") + 21901);
                    int fieldIndex = 47 - (ViewConfiguration.getTouchSlop() >> 8);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ClassResolver.read(fieldKey, fieldIndex,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4))
                            .getField("setHideOnContentScrollEnabled").set(null, source);
                }
                char sourceKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 21901);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // product is dereferenced here, so a null product ends up in the
                // NullPointerException handler below.
                String provider = ((PaymentGateway) ((Class<?>) ClassResolver.read(sourceKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 5)).getField("setHideOnContentScrollEnabled")
                        .get(null))
                        .info(this, product.storeKey);
                // TextUtils.isEmpty treats both null and "" as empty, and either one hides the
                // whole info layout.
                if (!TextUtils.isEmpty(provider)) {
                    infoLayout.setVisibility(View.VISIBLE);
                    infoText.setText(provider);
                    // The button is shown only if all four hold: the product allows pay by mobile,
                    // the resource flag is on, checkin is enabled, and the action is "checkin" in
                    // any letter case. A null checkinAction throws, and that happens only after
                    // the first three checks pass.
                    if (product.payByMobile && getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)
                            && checkinEnabled && checkinAction.equalsIgnoreCase("checkin")) {
                        checkinButton.setVisibility(View.VISIBLE);
                    } else {
                        checkinButton.setVisibility(View.GONE);
                    }
                } else {
                    infoLayout.setVisibility(View.GONE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // The resource gives an upper bound on the row count. The bound is lowered to the
            // number of typed arrays found, so get(i) never runs past the list. Example: a bound
            // of 5 with 3 arrays gives 3 rows.
            int size = getResources().getInteger(R.integer.store_info_list_size);
            List typedArrays;
            try {
                Object[] args = new Object[2];
                args[1] = "store_info_action";
                args[0] = this;
                typedArrays = (List) ((Class<?>) ClassResolver.read((char) (android.text.AndroidCharacter.getMirror('0') - 48),
                        42 - (ViewConfiguration.getScrollBarSize() >> 8), 5 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (size > typedArrays.size()) {
                size = typedArrays.size();
            }
            for (int i = 0; i < size; i++) {
                TypedArray array = (TypedArray) typedArrays.get(i);
                // Attribute slots are read as 0 title, 1 id (0 when absent), 2 subtitle, 3 image
                // URL. getString returns null for an unset slot, and the row keeps the null.
                int id = array.getInt(1, 0);
                String title = array.getString(0);
                String subtile = array.getString(2);
                String imageUrl = array.getString(3);
                // Rows are appended to storeInfos without clearing it, and storeInfos must already
                // exist.
                storeInfos.add(new StoreInfo(id, title, subtile, imageUrl));
            }
            this.storeList.setAdapter(new StoreInfoActionAdapter(this, storeInfos, screenWidth, screenHeight));
            this.storeList.setLayoutManager(new LinearLayoutManager(this, 0, false));
            RecyclerView storeList = this.storeList;
            GestureTapListener gestureDetector = new GestureTapListener(this, storeList, new StoreListItemClickListener(this));
            // Each call adds one more tap listener to the list's touchListeners.
            storeList.addOnItemTouchListener(gestureDetector);
            // The rewards and checkin flow runs only when both details and rewards are shown.
            if (showDetails && showRewards) {
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class<?>) ClassResolver.read((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            17 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.argb(0, 0, 0, 0) + 5))
                            .getMethod("read", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object phase;
                try {
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    long uptimeMillis1 = android.os.SystemClock.uptimeMillis();
                    phase = ((Class<?>) ClassResolver.read((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 16, 5 - Color.red(0)))
                            .getMethod("write", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The phase is compared by identity with READY, so only that exact enum constant
                // continues.
                if (phase == ActivityState.Kind.READY) {
                    Context baseContext1 = getBaseContext();
                    Context applicationContext1;
                    if (baseContext1 != null) {
                        applicationContext1 = baseContext1.getApplicationContext();
                    } else {
                        applicationContext1 = null;
                    }
                    if (applicationContext1 != null) {
                        // A second integrity check runs right before the checkin decision, and it
                        // uses inspect with its own seed instead of measure.
                        CheckResult check = IntegrityCheck.inspect(applicationContext1, 0);
                        int stored = check.stored();
                        int computed = check.computed();
                        if (computed != stored) {
                            new Mismatch(computed, stored, 4);
                            throw new TamperException("-676907114");
                        }
                    }
                    boolean isPendingOfferCheckinEnabled;
                    try {
                        Object[] args = {this};
                        char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int index = 42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        isPendingOfferCheckinEnabled = (Boolean) ((Class<?>) ClassResolver.read(key, index,
                                6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The order in this branch is fixed: start checkin, set the phase to READY,
                    // build a request from this context, then hand the request to targetObject.
                    if (isPendingOfferCheckinEnabled) {
                        startCheckin();
                        try {
                            ((Class<?>) ClassResolver.read((char) (-1 - MotionEvent.axisFromString("")),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 17,
                                    5 - KeyEvent.keyCodeFromString(""))).getMethod("read", (Class<?>[]) null)
                                    .invoke(null, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ActivityState.Kind readyPhase = ActivityState.Kind.READY;
                        try {
                            Object[] args = {readyPhase};
                            ((Class<?>) ClassResolver.read((char) Color.argb(0, 0, 0, 0),
                                    17 - (ViewConfiguration.getEdgeSlop() >> 16), Color.blue(0) + 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                    ActivityState.Kind.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // targetObject is read before the request is built, so a change to the
                        // field during that call does not affect which object receives the
                        // request.
                        Object target = targetObject;
                        Object request;
                        try {
                            Object[] args = {this};
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            request = ((Class<?>) ClassResolver.read((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 42,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] args = {request};
                            ((Boolean) ((Class<?>) ClassResolver.read((char) (39692 - View.resolveSizeAndState(0, 0, 0)),
                                    22 - (ViewConfiguration.getTapTimeout() >> 16),
                                    5 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("IconCompatParcelizer", String.class).invoke(target, args))
                                    .booleanValue();
                            // This branch ends the method here, even though the Boolean from the
                            // call above is not used.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // When pending-offer checkin is off, a separate call gets this context
                        // instead, and neither checkin nor the phase change runs.
                        try {
                            Object[] args = {this};
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((Class<?>) ClassResolver.read((char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                    42 - ExpandableListView.getPackedPositionType(0L),
                                    5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Inner catches rethrow causes of any type, checked ones included. All of them are
            // funnelled through rethrow, and the throw lets the compiler treat the method as
            // ending here.
            throw sneakyThrow(th);
        }
    }

    /**
     * The alert has an empty title, the expiry text and a single OK button, whose dismissal is
     * handled by OkDismissListenerThree.
     */
    private void showCheckinExpiredDialog() {
        ModelDialog.show(this, "", getString(R.string.checkin_code_expire_text), getResources().getString(R.string.pbm_alert_ok_text),
                ModelDialog.DialogType.ALERT, new OkDismissListenerThree());
    }
    boolean loggedOnce;
    public java.lang.Object target;
    java.lang.String pendingAction;
    private LinearLayout container;
    private Dialog customDialog;
    private boolean useCustomDialog;
    private ImageView indicatorView;
    private boolean dialogFallback;
    private boolean accessibilityEnabled;
    boolean accessibilityDisabled;
    /**
     * This flag is static, so every instance of the screen shares one value.
     */
    public static boolean isfirst;
    public boolean loggingEnabled;
    public boolean featureEnabled;
    
    public final void showLoadingDialog() {
        try{
            // The progress dialog is used unless both useCustomDialog and dialogFallback are true.
            // Only then is customDialog shown, and only if it is not null.
            if (!this.useCustomDialog || !this.dialogFallback) {
                try {
                    if (this.progressDialog == null) {
                        // The dialog factory is resolved at runtime.
                        try {
                            // The progress dialog comes from a static method looked up by
                            // reflection, taking this Context and the title and text string
                            // resource ids. It is built once and reused until hideDialogs drops
                            // it.
                            this.progressDialog = (ProgressDialog)(((java.lang.Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("", 0),
                                    TextUtils.indexOf("", '0', 0, 0) + 43, 5 - Color.blue(0)))
                                    .getMethod("IconCompatParcelizer", new java.lang.Class[] { Context.class, Integer.TYPE, Integer.TYPE })
                                    .invoke(null, new java.lang.Object[] { this, com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label, com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_text_label }));
                        }
                        catch (Throwable e) {
                            // Reflection wraps the callee's exception, so its cause is rethrown. A
                            // RuntimeException raised while creating the dialog is then caught
                            // below, and no dialog is shown.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
						// The dialog cannot be cancelled by back or by touching outside, so
						// hideDialogs is the only path here that closes it.
						this.progressDialog.setCancelable(false);
						this.progressDialog.setCanceledOnTouchOutside(false);
						this.progressDialog.show();
                    }
                    else {
                        this.progressDialog.show();
                    }
                    return;
                }
                catch (final RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            }
            if (this.customDialog != null) {
                this.customDialog.show();
            }
        }
        catch(Throwable undeclared$) {
            // Any throwable, including checked ones rethrown from the reflective call, is handed
            // to rethrow$, and whatever it returns is thrown.
            throw sneakyThrow(undeclared$);
        }
    }
    
    private void hideDialogs() {
        if (!this.useCustomDialog || !this.dialogFallback) {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    // It is cleared only after a dismiss, so the next showLoadingDialog builds a
                    // fresh dialog. A dialog that exists but is not showing is kept and reused.
                    this.progressDialog = null;
                }
                return;
            }
            catch (final RuntimeException e) {
                e.printStackTrace();
                return;
            }
        }
        // Unlike the progress dialog, customDialog is kept after dismissal and shown again as is.
        if (this.customDialog != null && this.customDialog.isShowing()) {
            this.customDialog.dismiss();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // This is read on every resume, so it follows changes made while the screen was in the
        // background. accessibilityDisabled always ends up as its inverse.
        this.accessibilityEnabled = ((AccessibilityManager)this.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
        if (this.accessibilityEnabled) {
            this.accessibilityDisabled = false;
        }
        else {
            this.accessibilityDisabled = true;
        }
    }
    
    @Override
    public final <T> void onSuccess(final T t, final java.lang.String s) {
        try {
            // s must not be null, because a switch on a null String throws NullPointerException.
            // Unknown tags fall through to default and are ignored.
            switch (s) {
                case "get_refresh_token_tag": {
                    try{
                        ((PaymentGateway) ((java.lang.Class) ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16) + 21901),
                                (byte) KeyEvent.getModifierMetaStateMask() + 48, Color.alpha(0) + 5))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .update(new JSONObject(t.toString()));
                    }
                    catch (final JSONException e) {
                        e.printStackTrace();
                    }
                    // The token is read even when parsing the response failed above, so it may
                    // come from the state the gateway already held.
                    final java.lang.Object receiver = this.target;
                    final java.lang.String token = ((PaymentGateway) ((java.lang.Class) ClassResolver.resolve((char) (21901
                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            ExpandableListView.getPackedPositionChild(0L) + 48, 5 - TextUtils.getTrimmedLength("")))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCredentials().getToken();
                    final java.lang.String email = this.preferences.prefs.getString("emailaddress", "");
                    try {
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 39692),
                                MotionEvent.axisFromString("") + 23, Drawable.resolveOpacity(0, 0) + 5))
                                .getMethod("ComponentActivity$3", new java.lang.Class[] { java.lang.String.class, java.lang.String.class })
                                .invoke(receiver, new java.lang.Object[] { token, email });
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case "get_auth_grant_tag": {
                    try{
                        final JSONObject jsonObject = new JSONObject(t.toString());
                        this.preferences.prefs.edit().putString("saveODAccessToken", jsonObject.getString("authorizationGrant")).commit();
                    }
                    catch (final JSONException e) {
                        e.printStackTrace();
                    }
                    // action is what placeOrder asked the grant for; it stays empty when no order
                    // waits for it. The grant is stored first, even if parsing failed.
                    if (this.action.equalsIgnoreCase("create_open_dining_order")) {
                        // Delivery orders send the first saved address. With no saved address
                        // nothing is sent and the tag ends with no further call.
                        if (this.preferences.prefs.getString("ODOrderType", "").equalsIgnoreCase("delivery")) {
                            List<ArticleRecord> addresses = this.preferences.getAddressList("DeliveryAddress");
                            if (addresses != null && addresses.size() > 0) {
                                final java.lang.Object receiver = this.target;
                                try {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    ((java.lang.Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39692),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 22,
                                            6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new java.lang.Class[] { java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class })
                                            .invoke(receiver, new java.lang.Object[] { this.query, this.preferences.prefs.getString("ODOrderType", ""), addresses.get(0).addressLine, addresses.get(0).city, addresses.get(0).zipCode });
                                    return;
                                }
                                catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            break;
                        }
                        // Non-delivery orders send empty strings for the address line, city and
                        // zip code.
                        final java.lang.Object receiver = this.target;
                        try {
                            ((java.lang.Class) ClassResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 39692),
                                    22 - KeyEvent.normalizeMetaState(0), ImageFormat.getBitsPerPixel(0) + 6))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new java.lang.Class[] { java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class })
                                    .invoke(receiver, new java.lang.Object[] { this.query, this.preferences.prefs.getString("ODOrderType", ""), "", "", "" });
                            return;
                        }
                        catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
                }
                case "get_favorite_location_tag":
                    // finishRequest runs before every favorite-related UI update in these cases.
                    this.finishRequest();
                    this.parseFavoriteLocations(t.toString());
                    break;
                case "post_create_favorite_store_tag":
                    this.finishRequest();
                    // The indicator is switched on after a create and off after
                    // delete_favorite_selection_tag. After delete_favorite_store_tag it is left as
                    // it was.
                    this.indicatorView.setActivated(true);
                    this.updateFavoriteIconDescription();
                    break;
                case "delete_favorite_store_tag":
                    this.finishRequest();
                    this.updateFavoriteIconDescription();
                    break;
                case "delete_favorite_selection_tag":
                    this.finishRequest();
                    this.indicatorView.setActivated(false);
                    this.updateFavoriteIconDescription();
                    break;
                case "post_create_basket_tag": {
                    this.finishRequest();
                    this.hideDialogs();
                    // The query is copied before the later steps run, and that copy is what
                    // continueOrder receives.
                    final java.lang.String query = this.query;
                    this.hideDialogs();
                    try{
                        final SearchPayload read = OrderParser3.Dispatcher.parsePayload(new JSONObject(t.toString()));
                        try {
                            ((java.lang.Class) ClassResolver.resolve((char) Color.green(0),
                                    ExpandableListView.getPackedPositionChild(0L) + 43,
                                    TextUtils.getOffsetAfter("", 0) + 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                    .invoke(null, new java.lang.Object[] { true });
                        }
                        catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            int index = (ViewConfiguration.getPressedStateDuration() >> 16) + 42;
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassResolver.resolve(c, index,
                                    6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class)
                                    .invoke(null, new java.lang.Object[] { this });
                        }
                        catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (this.loggingEnabled && !this.loggedOnce) {
                            try {
                                char c = (char) TextUtils.getCapsMode("", 0, 0);
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((java.lang.Class) ClassResolver.resolve(c,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                        .getMethod("write", null).invoke(null, null);
                            }
                            catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Any stored basket is cleared before the new id is written. If the new
                        // basketId is empty, the old basket is still cleared and nothing replaces
                        // it.
                        if (!TextUtils.isEmpty(this.preferences.prefs.getString("BasketID", ""))) {
                            this.clearBasketId();
                        }
                        if (!TextUtils.isEmpty(read.basketId)) {
							   // basketCost is reset to an empty string so no cost from the
							   // previous basket carries over to the new one.
							   this.preferences.prefs.edit().putString("basketCost", "").commit();
							   this.preferences.prefs.edit().putString("StoreId", read.storeId).commit();
							   this.preferences.prefs.edit().putString("BasketID", read.basketId).commit();
                        }
                        // This is reached even with an empty basketId. It is skipped only when the
                        // JSON parse throws.
                        this.openStoreMenu(query);
                    }
                    catch (final JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case "restaurants_byref":
                    this.handleResponse(t.toString(), false);
                    break;
                case "create_open_dining_order": {
                    this.hideDialogs();
                    final Context baseContext = this.getBaseContext();
                    Context applicationContext;
                    if (baseContext == null) {
                        applicationContext = null;
                    }
                    else {
                        applicationContext = baseContext.getApplicationContext();
                    }
                    // Integrity checks; a mismatch aborts handling of the order.
                    if (applicationContext != null) {
                        ContextCheckResult contextCheck = IntegrityCheck.verifyContext(new CheckedContext(applicationContext), 0);
                        int expected = contextCheck.expected();
                        if (contextCheck.actual() != expected) {
                            new ArrayList<>().add(contextCheck.details());
                            throw new IntegrityViolation("-823067275");
                        }
                    }
                    CheckResult check = IntegrityCheck.verify(0);
                    int expected = check.expected();
                    if (check.actual() != expected) {
                        new ArrayList<>().add(check.details());
                        throw new IntegrityViolation("-823067275");
                    }
                    try{
                        // optString yields an empty string when order_id is absent. The old basket
                        // is then cleared and no new BasketID is saved.
                        final java.lang.String orderId = new JSONObject(t.toString()).optString("order_id");
                        if (!TextUtils.isEmpty(this.preferences.prefs.getString("BasketID", ""))) {
                            this.clearBasketId();
                        }
                        if (!TextUtils.isEmpty(orderId)) {
                            this.preferences.prefs.edit().putString("BasketID", orderId).commit();
                        }
                        this.openStoreMenu(this.query);
                    }
                    catch (final JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        }
        catch (Throwable undeclared$) {
            // Checked throwables from the reflective calls in any case end up here and are passed
            // to rethrow$.
            throw sneakyThrow(undeclared$);
        }
    }
    
    /**
     * This is a plain holder. The constructor stores each argument as given, with no null or range
     * checks.
     */
    public final class DisplayItem
    {
        int priority;
        public java.lang.String id;
        public java.lang.String title;
        java.lang.String subtitle;
        
        public DisplayItem(final int priority, final java.lang.String id, final java.lang.String title, final java.lang.String subtitle) {
            this.priority = priority;
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    /**
     * Holds the values for one store row, keeping the raw object string alongside the name and
     * cuisine type shown for it.
     */
    public final class StoreItem {
        public java.lang.String objectString;
        public java.lang.String storeName;
        int position;
        java.lang.String cuisineType;

        public StoreItem(int i, java.lang.String objectString, java.lang.String storeName, java.lang.String cuisineType) {
            this.position = i;
            this.objectString = objectString;
            this.storeName = storeName;
            this.cuisineType = cuisineType;
        }
    }

    /**
     * Static, so the value is shared by every instance of this activity and outlives any single
     * one.
     */
    public static boolean favoriteChanged = false;
    AppPreferences provider;
    private List<TimestampHolder> favoriteLocations = new ArrayList<>();
    public java.lang.Object authClient;

    // Sets the favorite icon's accessibility description through a reflectively resolved helper.
    private void updateFavoriteIconDescription() {
        try {
            // An activated icon gets the "unfavorite" voice note and an inactive one gets the
            // "favorite" voice note. Each is followed by a space and the store name, so the screen
            // reader names the store.
            boolean activated = this.favoriteIcon.isActivated();
            Boolean flag = false;
            if (activated) {
                ImageView icon = this.favoriteIcon;
                java.lang.String description = this.getResources().getString(R.string.ada_voice_note_for_storeinfo_unfavorite_icon) + " " + this.storeName;
                try {
                    // The helper's parameters are View, String, String, boolean, so the argument
                    // order must match: the icon, the description, a single space, then false.
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = flag;
                    args[2] = " ";
                    args[1] = description;
                    args[0] = icon;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) ClassResolver.read((char) (21901
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            46 - ExpandableListView.getPackedPositionChild(0L), Color.argb(0, 0, 0, 0) + 5))
                            .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // exception. Only a failure in the lookup itself, which has no cause, is
                    // rethrown as caught.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            ImageView icon = this.favoriteIcon;
            java.lang.String description = this.getResources().getString(R.string.ada_voice_note_for_storeinfo_favorite_icon) + " " + this.storeName;
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = flag;
                args[2] = " ";
                args[1] = description;
                args[0] = icon;
                char c = (char) (21900 - TextUtils.lastIndexOf("", '0'));
                int i = Color.blue(0) + 47;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassResolver.read(c, i, 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Unwraps the invocation wrapper the same way as the activated branch, so both
                // branches fail with the same exception types.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds favoriteLocations from a JSON response and activates the favorite icon when this
     * store's id is among the vendor ids. An empty or null string leaves the list and the icon
     * untouched.
     */
    private void parseFavoriteLocations(java.lang.String str) {
        Context baseContext = this.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // With no base or application context the settings comparison is skipped and parsing goes
        // ahead.
        if (applicationContext != null) {
            ResolvedSpacing resolved = SettingsStore.resolve(new ContextHolder(applicationContext), 0);
            int i = resolved.getStoredValue();
            // A stored value that differs from the current one aborts the method with a
            // SettingsException before any JSON is read.
            if (resolved.getCurrentValue() != i) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(resolved.read());
                throw new SettingsException("237762178");
            }
        }
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONArray optJSONArray = new JSONObject(str).optJSONArray("favelocations");
                // Cleared first so that the list holds only the entries of the latest response,
                // not an accumulation across calls.
                this.favoriteLocations.clear();
                for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i2);
                    TimestampHolder location = new TimestampHolder();
                    JsonUtils2.parser.readLong(optJSONObject, "id");
                    JsonUtils2.parser.readString(optJSONObject, "name");
                    location.timestamp = JsonUtils2.parser.readLong(optJSONObject, "vendorid").longValue();
                    JsonUtils2.parser.readString(optJSONObject, "vendorname");
                    // opt returns null for a missing key, so a location without "disabled" or
                    // "online" still parses.
                    if (!(optJSONObject == null || optJSONObject.opt("disabled") == null)) {
                        optJSONObject.optBoolean("disabled");
                    }
                    if (!(optJSONObject == null || optJSONObject.opt("online") == null)) {
                        optJSONObject.optBoolean("online");
                    }
                    this.favoriteLocations.add(location);
                }
                for (int i3 = 0; i3 < this.favoriteLocations.size(); i3++) {
                    // storeId is compared with the decimal text of vendorId, so it must be the
                    // plain number with no leading zeros or padding. For example, vendorId 42
                    // matches "42" but not "042".
                    if (this.storeId.equals(java.lang.String.valueOf(this.favoriteLocations.get(i3).timestamp))) {
                        // The icon is only ever set to activated here. When no location matches,
                        // it keeps whatever state it already had, and only its description is
                        // refreshed.
                        this.favoriteIcon.setActivated(true);
                        // The description is refreshed after the activated flag changes, because
                        // the text it picks depends on that flag.
                        updateFavoriteIconDescription();
                        return;
                    }
                }
                updateFavoriteIconDescription();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void openStoreMenu(java.lang.String str) {
        try {
            // The basket id read here is not used further in this method.
            this.provider.preferences.getString("BasketID", "");
            boolean connected;
            // Network availability check through a reflectively resolved helper.
            try {
                java.lang.Object[] args = {this};
                connected = (Boolean) ((java.lang.Class) ClassResolver.read((char) TextUtils.getOffsetBefore("", 0),
                        42 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // The cause is rethrown so a failure inside the connectivity helper reaches the
                // outer handler as itself, not as a reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The intent is only built when the helper reports a connection. Otherwise a short
            // toast is shown and no screen opens.
            if (connected) {
                Intent intent = new Intent(this, CategoryActivity.class);
                intent.putExtra("storeId", str);
                // The whole header is passed along with the id, so the menu screen does not have to
                // fetch the store again.
                intent.putExtra("store", this.store);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If the menu screen is already in
                // the task, the activities above it are finished instead of stacking a second
                // copy.
                intent.setFlags(67108864);
                startActivity(intent);
                return;
            }
            Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResponse(java.lang.Object obj, java.lang.String objectString) {
        try {
            hideLoading();
            // -1 means no recognised tag. get_refresh_token_tag maps to 0, which also has no case
            // in the second switch. Both therefore only hide the loading indicator.
            byte b = -1;
            // Branches on hashCode first and then confirms with equals, because two different tags
            // may share a hash. A hash match with a different string leaves b at -1.
            switch (objectString.hashCode()) {
                case -1934781027:
                    if (objectString.equals("post_create_favorite_store_tag")) {
                        b = 3;
                        break;
                    }
                    break;
                case -1924060782:
                    if (objectString.equals("get_store_business_hours_tag")) {
                        b = 2;
                        break;
                    }
                    break;
                case -1848607208:
                    if (objectString.equals("delete_favorite_selection_tag")) {
                        b = 7;
                        break;
                    }
                    break;
                case -1806057421:
                    if (objectString.equals("restaurants_byref")) {
                        b = 9;
                        break;
                    }
                    break;
                case -1623618745:
                    if (objectString.equals("get_refresh_token_tag")) {
                        b = 0;
                        break;
                    }
                    break;
                case -1211601179:
                    if (objectString.equals("post_create_basket_tag")) {
                        b = 8;
                        break;
                    }
                    break;
                case -1161505366:
                    if (objectString.equals("get_favorite_location_tag")) {
                        b = 5;
                        break;
                    }
                    break;
                case 1522848621:
                    if (objectString.equals("delete_favorite_store_tag")) {
                        b = 4;
                        break;
                    }
                    break;
                case 1728231789:
                    if (objectString.equals("get_restaurants")) {
                        b = 6;
                        break;
                    }
                    break;
                case 1730097193:
                    if (objectString.equals("get_auth_grant_tag")) {
                        b = 1;
                        break;
                    }
                    break;
                case 2125538714:
                    if (objectString.equals("create_open_dining_order")) {
                        b = 10;
                        break;
                    }
                    break;
            }
            // Each response is dispatched to a reflectively resolved handler.
            switch (b) {
                case 1:
                    {
                        // Shown again because hideLoading already ran above, and this branch
                        // starts another request with the stored email and client credentials.
                        showLoading();
                        java.lang.Object client = this.authClient;
                        java.lang.String string = this.provider.preferences.getString("emailaddress", "");
                        java.lang.String clientId = ((PaymentGateway) ((java.lang.Class) ClassResolver.read((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 21901), Color.alpha(0) + 47, 5 - TextUtils.getCapsMode("", 0, 0)))
                                .getField("setHideOnContentScrollEnabled").get(null)).getClientId();
                        java.lang.String clientSecret = ((PaymentGateway) ((java.lang.Class) ClassResolver.read((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 21902), 47 - ExpandableListView.getPackedPositionType(0L),
                                5 - View.resolveSizeAndState(0, 0, 0))).getField("setHideOnContentScrollEnabled")
                                .get(null)).read().getSecondCode();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = clientSecret;
                            args[1] = clientId;
                            args[0] = string;
                            ((java.lang.Class) ClassResolver.read((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                    + 39692), 22 - Color.alpha(0), 5 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("read", java.lang.String.class, java.lang.String.class,
                                    java.lang.String.class).invoke(client, args);
                            break;
                        } catch (Throwable e) {
                            // The cause is rethrown so callers see the handler's own exception
                            // instead of the reflection wrapper. The same applies to every handler
                            // case below.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                case 2:
                    // The handlers for cases 2 through 8 receive this activity as the Context and
                    // the raw response object, in that order, matching the Context and Object
                    // parameter types.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.read((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                42 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getTapTimeout() >> 16) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 3:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        char c = (char) TextUtils.indexOf("", "");
                        int i1 = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassResolver.read(c, i1,
                                4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 4:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int i1 = View.MeasureSpec.getSize(0) + 42;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassResolver.read(c, i1, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 5:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        float maxVolume = AudioTrack.getMaxVolume();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((java.lang.Class) ClassResolver.read((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 6))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 6:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        char c = (char) (android.os.Process.myPid() >> 22);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassResolver.read(c, 43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                4 - TextUtils.indexOf("", '0')))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 7:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.read((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42,
                                5 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 8:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.read(c,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 41,
                                5 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 9:
                    // obj is passed as its string form, so a null obj throws here before the
                    // handler runs.
                    handleResponse(obj.toString(), true);
                    break;
                case 10:
                    // The response body is not used here; only the tag signals that the order was
                    // created.
                    onOpenDiningOrderCreated();
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

	/**
	 * Per-day text that replaces the range when the day is closed or open 24 hours.
	 */
	private TextView mondayOpenText, tuesdayOpenText, wednesdayOpenText,
	thursdayOpenText, fridayOpenText, saturdayOpenText, sundayOpenText;
	
	/**
	 * Per-day start and end times, shown inside the matching range row.
	 */
	private TextView mondayStartText,mondayEndText,tuesdayStartText,tuesdayEndText;
	private TextView wednesdayStartText,wednesdayEndText,thursdayStartText,thursdayEndText;
	private TextView fridayStartText,fridayEndText,saturdayStartText,saturdayEndText;
	private TextView sundayStartText,sundayEndText;
	private ImageView statusIcon;
	/**
	 * Each status row receives that day's full text through setRowDescription. Each range row is
	 * visible only when a parsed open-close range is shown.
	 */
	private LinearLayout mondayStatusRow,mondayRangeRow,tuesdayStatusRow,tuesdayRangeRow;
	private LinearLayout wednesdayStatusRow,wednesdayRangeRow,thursdayStatusRow,thursdayRangeRow;
	private LinearLayout fridayStatusRow,fridayRangeRow,saturdayStatusRow,saturdayRangeRow;
	private LinearLayout sundayStatusRow,sundayRangeRow;
	/**
	 * rangeValid is rewritten for every entry, so after applyHours it holds the result for the
	 * last entry processed.
	 */
	private boolean rangeChecked, rangeValid;
	
	/**
	 * One constant per weekday; the switch in applyHours handles all seven.
	 */
	enum Day {
		Mon, Tue, Wed, Thu, Fri, Sat, Sun
	}
	

	/**
	 * One day's opening and closing times, expected in "hh:mma" form such as "09:00AM".
	 */
	final class HoursEntry {
		Day day;
		String openTime;
		String closeTime;

		public HoursEntry(Day day, String openTime, String closeTime)
	     {
	         this.day = day;
	         this.openTime = openTime;
	         this.closeTime = closeTime;
	     }

	}
	
	/**
	 * Updates each day's views from the given entries, choosing closed, open 24 hours or a
	 * start-to-end range.
	 */
	private void applyHours(List<HoursEntry> hours){
		
		// An empty list leaves every row as it was laid out.
		Iterator<HoursEntry> itr = hours.iterator();
		try {
			while (itr.hasNext()) {
				HoursEntry he = itr.next();
				// Entries without a day are skipped. A repeated day rewrites the same views, so
				// the last entry for that day wins.
				if (he.day == null)
					continue;

				// Locale.ENGLISH keeps the AM/PM markers as "AM" and "PM" on any device, which the
				// parse needs and which the lowercase replace calls below rely on.
				SimpleDateFormat sdf = new SimpleDateFormat("hh:mma", Locale.ENGLISH);
				SimpleDateFormat sdfToShow = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

				// Only a pair with both times present and non-empty is checked. Otherwise
				// rangeValid is false, and a day whose times differ is then shown as open 24
				// hours.
				if (he.openTime != null && !he.openTime.isEmpty() && he.closeTime != null
						&& !he.closeTime.isEmpty()){
					// The pair is joined with a dash, e.g. "09:00AM" and "05:00PM" become
					// "09:00AM-05:00PM".
					rangeValid =isValidRange(he.openTime+"-"+he.closeTime);
				}else{
					rangeValid=false;
					rangeChecked = false; 
				}
				Date startTime=null;
				Date endTime=null;
				switch (he.day) {

				case Mon:
					// Equal open and close times, compared ignoring case, mean the store is closed
					// that day. "09:00am" and "09:00AM" count as equal. rangeValid is only
					// consulted when they differ.
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						mondayRangeRow.setVisibility(View.GONE);
						mondayOpenText.setVisibility(View.VISIBLE);
						// Closed days use the font named by the IconCompatParcelizer field, while
						// 24-hour days use the one named by write.
						applyAppFont("IconCompatParcelizer", mondayOpenText);
						setRowDescription(
								   mondayStatusRow,
								   "Monday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {
						if (rangeValid) {
							try {
								// The parsed Date carries only a time of day; nothing but its
								// formatted time is used.
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								// Worked example: "09:00AM" parses with "hh:mma" and prints with
								// "hh:mm a" as "09:00 AM". The view shows "09:00 am", while the
								// row text keeps the uppercase "Monday 09:00 AM to 05:00 PM".
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								mondayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								mondayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								mondayRangeRow.setVisibility(View.VISIBLE);
								mondayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   mondayStatusRow,
														   "Monday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								// A time that does not parse shows the day as closed, not as open
								// 24 hours.
								e.printStackTrace();
								mondayRangeRow.setVisibility(View.GONE);
								mondayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", mondayOpenText);
								setRowDescription(
										   mondayStatusRow,
										   "Monday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							// Reached when the times differ but rangeValid is false, either
							// because isValidRange rejected the pair or because one time was
							// empty.
							mondayOpenText.setVisibility(View.VISIBLE);
							mondayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", mondayOpenText);
							setRowDescription(
									   mondayStatusRow,
									   "Monday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
						 
					}
					break;

				case Tue:
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						tuesdayRangeRow.setVisibility(View.GONE);
						tuesdayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", tuesdayOpenText);
						setRowDescription(
								   tuesdayStatusRow,
								   "Tuesday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {
						if (rangeValid) {
							try {
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								tuesdayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								tuesdayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								tuesdayRangeRow.setVisibility(View.VISIBLE);
								tuesdayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   tuesdayStatusRow,
														   "Tuesday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								e.printStackTrace();
								tuesdayRangeRow.setVisibility(View.GONE);
								tuesdayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", tuesdayOpenText);
								setRowDescription(
										   tuesdayStatusRow,
										   "Tuesday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							tuesdayOpenText.setVisibility(View.VISIBLE);
							tuesdayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", tuesdayOpenText);
							setRowDescription(
									   tuesdayStatusRow,
									   "Tuesday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
						 
					}
					break;

				case Wed:
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						wednesdayRangeRow.setVisibility(View.GONE);
						wednesdayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", wednesdayOpenText);
						setRowDescription(
								   wednesdayStatusRow,
								   "Wednesday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {

						if (rangeValid) {
							try {
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								wednesdayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								wednesdayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								wednesdayRangeRow.setVisibility(View.VISIBLE);
								wednesdayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   wednesdayStatusRow,
														   "Wednesday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								e.printStackTrace();
								wednesdayRangeRow.setVisibility(View.GONE);
								wednesdayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", wednesdayOpenText);
								setRowDescription(
										   wednesdayStatusRow,
										   "Wednesday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							wednesdayOpenText.setVisibility(View.VISIBLE);
							wednesdayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", wednesdayOpenText);
							setRowDescription(
									   wednesdayStatusRow,
									   "Wednesday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
					}

					break;

				case Thu:
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						thursdayRangeRow.setVisibility(View.GONE);
						thursdayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", thursdayOpenText);
						setRowDescription(
								   thursdayStatusRow,
								   "Thursday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {
						if (rangeValid) {
							try {
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								thursdayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								thursdayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								thursdayRangeRow.setVisibility(View.VISIBLE);
								thursdayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   thursdayStatusRow,
														   "Thursday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								e.printStackTrace();
								thursdayRangeRow.setVisibility(View.GONE);
								thursdayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", thursdayOpenText);
								setRowDescription(
										   thursdayStatusRow,
										   "Thursday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							thursdayOpenText.setVisibility(View.VISIBLE);
							thursdayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", thursdayOpenText);
							setRowDescription(
									   thursdayStatusRow,
									   "Thursday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
					}

					break;

				case Fri:
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						fridayRangeRow.setVisibility(View.GONE);
						fridayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", fridayOpenText);
						setRowDescription(
								   fridayStatusRow,
								   "Friday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {
						if (rangeValid) {
							try {
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								fridayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								fridayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								fridayRangeRow.setVisibility(View.VISIBLE);
								fridayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   fridayStatusRow,
														   "Friday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								e.printStackTrace();
								fridayRangeRow.setVisibility(View.GONE);
								fridayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", fridayOpenText);
								setRowDescription(
										   fridayStatusRow,
										   "Friday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							fridayOpenText.setVisibility(View.VISIBLE);
							fridayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", fridayOpenText);
							setRowDescription(
									   fridayStatusRow,
									   "Friday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
					}

					break;

				case Sat:
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						saturdayRangeRow.setVisibility(View.GONE);
						saturdayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", saturdayOpenText);
						setRowDescription(
								   saturdayStatusRow,
								   "Saturday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {
						if (rangeValid) {
							try {
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								saturdayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								saturdayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								saturdayRangeRow.setVisibility(View.VISIBLE);
								saturdayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   saturdayStatusRow,
														   "Saturday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								e.printStackTrace();
								saturdayRangeRow.setVisibility(View.GONE);
								saturdayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", saturdayOpenText);
								setRowDescription(
										   saturdayStatusRow,
										   "Saturday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							saturdayOpenText.setVisibility(View.VISIBLE);
							saturdayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", saturdayOpenText);
							setRowDescription(
									   saturdayStatusRow,
									   "Saturday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
					}

					break;

				case Sun:
					// A null open time shows Sunday as closed instead of reaching the comparison
					// below.
					if (he.openTime != null) {
						if (he.openTime.equalsIgnoreCase(he.closeTime)) {
							sundayRangeRow.setVisibility(View.GONE);
							sundayOpenText.setVisibility(View.VISIBLE);
							setRowDescription(
									   sundayStatusRow,
									   "Sunday "+getResources().getString(R.string.store_info_closed_text),
									   "",
									   false
									   );
						} else {
							if (rangeValid) {
								try {
									startTime = sdf.parse(he.openTime);
									endTime = sdf.parse(he.closeTime);
									String dFormatted = sdfToShow.format(startTime);
									String dFormatted1 = sdfToShow.format(endTime);
									sundayStartText.setText(dFormatted.replace("AM", "am")
											.replace("PM", "pm"));
									sundayEndText.setText(dFormatted1.replace("PM", "pm")
											.replace("AM", "am"));
									sundayRangeRow.setVisibility(View.VISIBLE);
									sundayOpenText.setVisibility(View.GONE);
									setRowDescription(
															   sundayStatusRow,
															   "Sunday "+dFormatted+" to "+dFormatted1,
															   "",
															   false
															   );
								} catch (ParseException e) {
									e.printStackTrace();
									sundayRangeRow.setVisibility(View.GONE);
									sundayOpenText.setVisibility(View.VISIBLE);
									applyAppFont("IconCompatParcelizer", sundayOpenText);
									setRowDescription(
											   sundayStatusRow,
											   "Sunday "+getResources().getString(R.string.store_info_closed_text),
											   "",
											   false
											   );

								}

							} else {
								sundayOpenText.setVisibility(View.VISIBLE);
								sundayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
								applyAppFont("write", sundayOpenText);
								setRowDescription(
										   sundayStatusRow,
										   "Sunday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
										   "",
										   false
										   );
							}
						}
					} else {
						sundayRangeRow.setVisibility(View.GONE);
						sundayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", sundayOpenText);
						setRowDescription(
								   sundayStatusRow,
								   "Sunday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					}

					break;

				}
			}

		} catch (Throwable throwable) {
			// Both helpers declare Throwable, so every failure in the loop is funnelled here. This
			// method declares no checked exceptions, so reflowThrowable's result is thrown in
			// their place.
			throw sneakyThrow(throwable);
		}
		
		
	}

	// Applies the font held in the named static field of the font helper class to the given views;
	// the helper is resolved by reflection and its own exceptions are unwrapped.
	private void applyAppFont(String fontField, View... views) throws Throwable {
		// The field lookup runs outside the try, so a missing field or a failed get surfaces
		// unchanged. The field must hold a String, or invoke below rejects it as the second
		// argument.
		Object font = ((Class<?>) ClassDecoder.decode((char) 0, 42, 5)).getField(fontField).get(null);
		try {
			// The views array is passed as one element, so it lands in the single View[] parameter
			// instead of being spread into separate arguments.
			Object[] args = {this, font, views};
			((Class<?>) ClassDecoder.decode((char) 0, 42, 5))
					.getMethod("write", Context.class, String.class, View[].class)
					.invoke(null, args);
		} catch (Throwable e) {
			// invoke wraps the helper's own exception in one whose cause is that exception, so the
			// cause is rethrown. Lookup failures carry no cause and are thrown as they are.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	// Hands the row and its day text to the row helper class, resolved by reflection;
	// the helper's own exceptions are unwrapped.
	private void setRowDescription(View row, String text, String extra, boolean flag) throws Throwable {
		try {
			Object[] args = {row, text, extra, flag};
			((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
					.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
							boolean.class)
					.invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

    StoreInfoActionAdapter storeInfoAdapter;
    public boolean expanded;
    private boolean inForeground;
    private boolean canShowDialog;
    private Dialog dialog;
    public ProductRecord destination;

    private String phoneNumber = "";

    /**
     * Parses a range such as "9.00AM-5.00PM": it becomes "9:00 am-5:00 pm" and is split on "-"
     * into "9:00 am" and "5:00 pm". Those are 8 hours apart (28,800,000 ms), so the hour test
     * gives 8 < 23 and the store counts as open.
     */
    private boolean updateOpenState(String availability) {
        try {
            String availability2 = availability.replace("AM", " am").replace(".", ":").replace("PM", " pm").replace(".", ":");
            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
            DateFormat df = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
            Date date1 = sdf.parse(availability2.split("-")[0]);
            long difference = df.parse(availability2.split("-")[1]).getTime() - date1.getTime();
            if ((difference / 3600000) % 24 < 23 || (difference / 60000) % 60 < 59) {
                this.open = true;
                return true;
            }
            this.open = false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return this.open;
    }

    /**
     * Opens the dialer with the stored number. ACTION_VIEW on a tel: URI does not place the call
     * itself. With no number, the error text is shown as a toast when expanded, and through the
     * reflected helper otherwise.
     */
    private void callPhone() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Abort when the stored and current values disagree
                ResourceStamp stamp = ResourceCache.load(applicationContext, 1080079755);
                int stored = stamp.storedValue();
                int current = stamp.currentValue();
                if (current != stored) {
                    new ResourceMismatch(current, stored, 512);
                    throw new ResourceGuard.Failure("1080079755");
                }
            }
            getSystemService(TELEPHONY_SERVICE);
            if (!TextUtils.isEmpty(this.phoneNumber) && this.phoneNumber.length() > 0) {
                String StrTel = "tel:" + phoneNumber;
                Intent phoneIntent = new Intent(Intent.ACTION_VIEW);
                phoneIntent.setData(Uri.parse(StrTel));
                startActivity(phoneIntent);
                return;
            }

            if (this.expanded) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.phone_number_error_text), Toast.LENGTH_SHORT).show();
                return;
            }
            String message = getResources().getString(R.string.phone_number_error_text);

            try {
                ((Class) ReflectionLoader.read((char) (21901 - TextUtils.getCapsMode("", 0, 0)),
                        MotionEvent.axisFromString("") + 48, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5))
                        .getMethod("IconCompatParcelizer", Activity.class, String.class, Boolean.TYPE)
                        .invoke(null, this, message, false);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Everything that escapes the method, checked or not, goes through rethrow, so callers
            // see only what rethrow produces.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a Google Maps directions link from the device position to destination. The two
     * reflected lookups are tried in order, and the first non-null Location wins.
     */
    public final void openMap() {
        try {
            Location locationFromLocationServices;
            try {
                char key = (char) (View.MeasureSpec.getMode(0) + 21901);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Method method = ((Class) ReflectionLoader.read(key,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                        5 - (android.os.Process.myPid() >> 22)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class);
                locationFromLocationServices = (Location) method.invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            StringBuilder stringBuilder = new StringBuilder();
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Location locationFromLocationServices2;
            try {
                locationFromLocationServices2 = (Location) ((Class) ReflectionLoader.read((char) (21901 - Color.green(0)),
                        46 - TextUtils.lastIndexOf("", '0'), Gravity.getAbsoluteGravity(0, 0) + 5))
                        .getMethod("read", Context.class, LocationManager.class).invoke(null, this, locationManager);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Double destLat = null;
            Double destLng = null;
            if (locationFromLocationServices != null) {
                destLat = Double.valueOf(locationFromLocationServices.getLatitude());
                destLng = Double.valueOf(locationFromLocationServices.getLongitude());
            } else if (locationFromLocationServices2 != null) {
                destLat = Double.valueOf(locationFromLocationServices2.getLatitude());
                destLng = Double.valueOf(locationFromLocationServices2.getLongitude());
            }

            // Neither lookup produced a position, so the location settings alert is shown and no
            // link is built.
            if (destLat == null || destLng == null) {
                Context context = null;
                Context baseContext = getBaseContext();
                if (baseContext != null) {
                    context = baseContext.getApplicationContext();
                }
                if (context != null) {
                    // Abort when the stored and current values disagree
                    ResourceStamp stamp = ResourceCache.read(context, 0);
                    int stored = stamp.storedValue();
                    int current = stamp.currentValue();
                    if (current != stored) {
                        new ResourceMismatch(current, stored, 4);
                        throw new ResourceGuard.Failure("-1124335816");
                    }
                }
                ModelDialog.show((Activity) this, getResources().getString(R.string.location_settings_alert_title), getResources().getString(R.string.location_settings_alert_message), "OK", ModelDialog.DialogType.ALERTTITLE, new OkDismissListenerEight());
                return;
            }
            // saddr is the device position and daddr is the store. For example,
            // "saddr=42.36,-71.06&daddr=" followed by destination.latitude and
            // destination.longitude.
            stringBuilder
                .append("http://maps.google.com/maps?")
                .append("saddr=")
                .append(destLat)
                .append(",")
                .append(destLng)
                .append("&")
                .append("daddr=")
                .append(this.destination.latitude)
                .append(",")
                .append(this.destination.longitude);

            boolean show;
            try {
                show = (Boolean) ((Class) ReflectionLoader.read((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        42 - View.getDefaultSize(0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
                        .getMethod("write", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (show) {
                Intent mapsIntent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuilder.toString()));
                // Pinning the package limits the intent to the Maps app. resolveActivity then
                // confirms it is installed before startActivity, which would otherwise throw
                // ActivityNotFoundException.
                mapsIntent.setPackage("com.google.android.apps.maps");
                if (mapsIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapsIntent);
                    return;
                }
            } else if (this.expanded) {
                Toast.makeText(this, getResources().getString(R.string.googlemap_not_installed_text), Toast.LENGTH_SHORT).show();
                return;
            } else {
                String message = getResources().getString(R.string.googlemap_not_installed_text);
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ReflectionLoader.read((char) ((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 21901), View.getDefaultSize(0, 0) + 47,
                            android.text.AndroidCharacter.getMirror('0') - 43))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, Boolean.TYPE)
                            .invoke(null, this, message, false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows one of two loaders. Outside the foreground, or when canShowDialog is false, it uses a
     * ProgressDialog created once and reused while non-null. Otherwise it reuses the shared
     * dialog.
     */
    public final void showLoading() {
        try {
            if (!this.inForeground || !this.canShowDialog) {
                if (this.progressDialog == null) {
                    ProgressDialog loadingDialog;
                    try {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        loadingDialog = (ProgressDialog) ((Class) ReflectionLoader.read((char) (fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1), Drawable.resolveOpacity(0, 0) + 42,
                                5 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("IconCompatParcelizer", Context.class, Integer.TYPE, Integer.TYPE)
                                .invoke(null, this, R.string.loading_title_label, R.string.loading_text_label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = loadingDialog;
                    // The user cannot dismiss the loader by back or by tapping outside. Only
                    // hideLoading removes it.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            } else if (this.dialog != null) {
                this.dialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same condition as showLoading. If inForeground or canShowDialog changes between the
     * two calls, the other loader is dismissed and the shown one stays up.
     */
    public final void hideLoading() {
        if (!this.inForeground || !this.canShowDialog) {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
                // Clearing the field makes the next showLoading build a fresh ProgressDialog
                // instead of reusing the dismissed one.
                this.progressDialog = null;
            }
        } else if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * Each result starts a new LoadTask. Nothing here prevents overlapping loads when results
     * arrive close together.
     */
    @Override
    public final void onResult(String result) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // Abort when the stored and current values disagree
            ResourceStamp stamp = ResourceCache.read(applicationContext, 0);
            int stored = stamp.storedValue();
            int current = stamp.currentValue();
            if (current != stored) {
                new ResourceMismatch(current, stored, 4);
                throw new ResourceGuard.Failure("-2119490092");
            }
        }
        new LoadTask(result).execute(new Void[0]);
    }

    /**
     * The button label comes from R.string.try_another. When it begins with the three-character
     * prefix, only the rest of the string is decoded. Any other label is shown exactly as stored.
     */
    static void showTryAnotherAlert(StoreInfoActivity activity, String title, String message) {
        String buttonText = activity.getString(R.string.try_another);
        // Strings carrying this prefix are stored encoded
        ModelDialog.show(activity, title, message,
                buttonText.startsWith("'-)") ? activity.decodeString(buttonText.substring(3)).intern()
                : buttonText, ModelDialog.DialogType.ALERTTITLE, new OkButtonListener());
    }

    /**
     * Holder for one row of store details. Being a non-static inner class, every Entry also keeps
     * a reference to its enclosing StoreInfoActivity.
     */
    public final class Entry {
        public String subtitle;
        public String title;
        String detail;
        int id;

        public Entry(int id, String title, String subtitle, String detail) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.detail = detail;
        }
    }
    boolean initialized;
    String action = "";
    String pendingName;
    String fallbackQuery;
    public Object orderService;

    // Resolves the store query, then starts an order for it through the configured ordering provider.
    static void placeOrder(StoreInfoActivity activity) {
        try {
            String resolvedQuery;
            // The query is taken from the first non-empty source: query, then fallbackQuery, then
            // the current store's id, and otherwise the empty string.
            if (TextUtils.isEmpty(activity.query)) {
                if (TextUtils.isEmpty(activity.fallbackQuery)) {
                    // currentStore() is called twice, so the id comes from the second call's
                    // result.
                    if (currentStore() != null) {
                        resolvedQuery = currentStore().id;
                    } else {
                        resolvedQuery = "";
                    }
                } else {
                    resolvedQuery = activity.fallbackQuery;
                }
            } else {
                resolvedQuery = activity.query;
            }
            // The resolved value is written back because every branch below reads activity.query
            // again, not the local.
            activity.query = resolvedQuery;
            // With an empty query nothing happens: prepareOrder is skipped and no order is placed.
            if (!TextUtils.isEmpty(resolvedQuery)) {
                activity.showLoading();
                // initialized selects the provider: OPENDINING when true, OlO when false.
                if (activity.initialized) {
                    try {
                        ((Class) HiddenClasses.load((char) (TextUtils.indexOf("", '0') + 1), 17 - Color.blue(0),
                                TextUtils.indexOf("", "") + 5)).getMethod("read", null).invoke(null, null);
                    } catch (Throwable e) {
                        // A failure inside the invoked method arrives wrapped in
                        // InvocationTargetException, so its cause is rethrown to surface the real
                        // error. Failures with no cause, such as a missing method, are rethrown
                        // unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The provider is set before the session check, so it applies to continued
                    // orders as well as new ones.
                    ActivityState.OrderingProvider provider = ActivityState.OrderingProvider.OPENDINING;
                    try {
                        Object[] args = {provider};
                        ((Class) HiddenClasses.load((char) Gravity.getAbsoluteGravity(0, 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 18,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                ActivityState.OrderingProvider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // An open session with an order id continues that order.
                    if (((PaymentGateway) ((Class) HiddenClasses.load((char) (View.MeasureSpec.getMode(0) + 21901),
                            ImageFormat.getBitsPerPixel(0) + 48, 4 - ImageFormat.getBitsPerPixel(0)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getOrderId() != null
                            && !TextUtils.isEmpty(((PaymentGateway) ((Class) HiddenClasses.load((char) ((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 21901), 47 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getOrderId())) {
                        // action is assigned only on this branch; the other branches leave it
                        // unchanged.
                        activity.action = "create_open_dining_order";
                        Object target = activity.orderService;
                        String customerName = ((PaymentGateway) ((Class) HiddenClasses.load((char) (21901
                                - Gravity.getAbsoluteGravity(0, 0)), TextUtils.indexOf("", '0', 0) + 48,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                                .getField("setHideOnContentScrollEnabled").get(null)).getCustomer().getName();
                        // An unset email address is passed on as the empty string.
                        String email = activity.preferences.prefs.getString("emailaddress", "");
                        try {
                            // Slot 0 holds the customer name and slot 1 the email, matching the
                            // (String, String) signature.
                            Object[] args = new Object[2];
                            args[1] = email;
                            args[0] = customerName;
                            ((Class) HiddenClasses.load((char) (39692 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 22,
                                    5 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("ComponentActivity$3", String.class, String.class)
                                    .invoke(target, args);
                            // Returning here stops the order-type branches below from also placing
                            // an order.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Orders other than delivery need no address.
                    if (!activity.preferences.prefs.getString("ODOrderType", "").equalsIgnoreCase("delivery")) {
                        Object target = activity.orderService;
                        String query = activity.query;
                        String orderType = activity.preferences.prefs.getString("ODOrderType", "");
                        try {
                            // Street, city and zip are sent as empty strings because no address is
                            // required.
                            Object[] args = new Object[5];
                            args[4] = "";
                            args[3] = "";
                            args[2] = "";
                            args[1] = orderType;
                            args[0] = query;
                            ((Class) HiddenClasses.load((char) (-16737524 - Color.rgb(0, 0, 0)),
                                    22 - View.MeasureSpec.getMode(0), 5 - View.MeasureSpec.getSize(0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                    String.class, String.class, String.class,
                                    String.class).invoke(target, args);
                            // Returning here keeps the delivery branch below from running.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Delivery uses only the first saved address. If the list is null or empty,
                    // the method ends without placing an order and without raising an error.
                    List<Address> list = activity.preferences.getList("DeliveryAddress");
                    if (list != null && list.size() > 0) {
                        Object target = activity.orderService;
                        String query = activity.query;
                        String orderType = activity.preferences.prefs.getString("ODOrderType", "");
                        String street = list.get(0).street;
                        String city = list.get(0).city;
                        String zip = list.get(0).postalCode;
                        try {
                            // Slot order is query, order type, street, city, zip, matching the
                            // five-String signature.
                            Object[] args = new Object[5];
                            args[4] = zip;
                            args[3] = city;
                            args[2] = street;
                            args[1] = orderType;
                            args[0] = query;
                            ((Class) HiddenClasses.load((char) (39691 - ExpandableListView.getPackedPositionChild(0L)),
                                    TextUtils.indexOf("", '0') + 23, TextUtils.getCapsMode("", 0, 0) + 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                    String.class, String.class, String.class,
                                    String.class).invoke(target, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // When not initialized, the order is always placed through OlO, and the order
                    // type and addresses are not consulted.
                    try {
                        char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int i = 17 - Color.argb(0, 0, 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) HiddenClasses.load(c, i, 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("read", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ActivityState.OrderingProvider provider = ActivityState.OrderingProvider.OlO;
                    try {
                        Object[] args = {provider};
                        char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int i = 17 - (KeyEvent.getMaxKeyCode() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) HiddenClasses.load(c, i,
                                6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                ActivityState.OrderingProvider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object target = activity.orderService;
                    // The token is read from a static field, so no instance is needed.
                    Object token = ((Class) HiddenClasses.load((char) (65244 - KeyEvent.getDeadChar(0, 0)),
                            12 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 5))
                            .getField("MediaSessionCompat$Token").get(null);
                    String query = activity.query;
                    Object contextValue;
                    try {
                        // The activity itself is passed as the Context argument.
                        Object[] args = {activity};
                        contextValue = ((Class) HiddenClasses.load((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 43, TextUtils.indexOf("", "", 0, 0) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Slot order is token, query, then the context-derived value, matching the
                        // three-String signature.
                        Object[] args = new Object[3];
                        args[2] = contextValue;
                        args[1] = query;
                        args[0] = token;
                        char c = (char) (TextUtils.lastIndexOf("", '0') + 39693);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Boolean) ((Class) HiddenClasses.load(c,
                                23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                4 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("write", String.class, String.class,
                                String.class).invoke(target, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // placeOrder declares no checked exceptions, so every failure, including the causes
            // rethrown above, is passed through rethrow.
            throw sneakyThrow(undeclared);
        }
    }
    BitmapDrawable backgroundDrawable;
    private TextView checkInCodeText;
    java.lang.String checkInMessage;
    private TextView validText;
    private LinearLayout pbmLayout;
    java.lang.String pbmTitle;
    private ImageView statusImage;
    private int baseHeight;
    private int dismissDelay;
    public boolean pendingRefresh;

    // Shows the check-in code popup and dismisses it after dismissDelay milliseconds.
    static void showCheckInDialog(StoreInfoActivity activity, java.lang.String checkInCode) {
        try {
            // One layout unit is 0.69% of baseHeight, truncated. For example, 1920 gives 13, so
            // the box is 715 tall and the large margin is 52.
            int unit = (int) (activity.baseHeight * 0.0069);
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            View view = LayoutInflater.from(activity)
                    .inflate(com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.pbm_alert_for_store_info,
                    content, false);
            activity.pbmLayout = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.ll_pbm);
            activity.checkInCodeText = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvCheckincode);
            activity.validText = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvValid);
            // With no code, the code line is removed from the layout entirely and only the
            // validity message shows.
            if (checkInCode != null) {
                activity.checkInCodeText.setVisibility(View.VISIBLE);
                activity.checkInCodeText.setText(new StringBuilder()
                        .append(activity.getResources()
                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.store_check_in_code_text))
                        .append(" ").append(checkInCode).toString());
            } else {
                activity.checkInCodeText.setVisibility(View.GONE);
            }
            activity.validText.setText(activity.checkInMessage);
            TextView codeView = activity.checkInCodeText;
            try {
                // Argument order must match the looked-up signature (TextView, TextStyle, Button,
                // int). Both middle slots are passed as null.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = 54;
                args[2] = null;
                args[1] = null;
                args[0] = codeView;
                ((java.lang.Class) ClassRegistry.read((char) (21901 - TextUtils.getCapsMode("", 0, 0)),
                        47 - TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped, so the cause is rethrown to
                // surface the method's own exception. Errors with no cause, such as a missing
                // method, are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView validView = activity.validText;
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = 124;
                args[2] = null;
                args[1] = null;
                args[0] = validView;
                char key = (char) (21901 - (android.os.Process.myTid() >> 22));
                int offset = 95 - android.text.AndroidCharacter.getMirror('0');
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassRegistry.read(key, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The cast requires ll_pbm to sit in a LinearLayout, and the two text views below to
            // sit in a RelativeLayout. Otherwise a ClassCastException escapes through sneakyThrow.
            ViewGroup.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.pbmLayout.getLayoutParams();
            layoutParams.height = unit * 55;
            activity.pbmLayout.setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams codeParams = (RelativeLayout.LayoutParams) activity.checkInCodeText.getLayoutParams();
            int margin = unit << 2;
            codeParams.setMargins(0, margin, 0, 0);
            activity.checkInCodeText.setLayoutParams(codeParams);
            ViewGroup.MarginLayoutParams validParams = (RelativeLayout.LayoutParams) activity.validText.getLayoutParams();
            // The validity text gets one unit above and four units below. The code line above it
            // gets four units on top only.
            validParams.setMargins(0, unit, 0, margin);
            activity.validText.setLayoutParams(validParams);
            java.lang.Object codeFont = ((java.lang.Class) ClassRegistry.read((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    42 - (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.getOffsetBefore("", 0) + 5))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The views go in as a single View[] argument, not spread, matching the View[]
            // parameter of write.
            View[] codeViews = {activity.checkInCodeText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = codeViews;
                args[1] = codeFont;
                args[0] = activity;
                char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42;
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassRegistry.read(key, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5))
                        .getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object validFont = ((java.lang.Class) ClassRegistry.read((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    42 - TextUtils.getOffsetBefore("", 0), 5 - Color.argb(0, 0, 0, 0))).getField("write").get(null);
            View[] validViews = {activity.validText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = validViews;
                args[1] = validFont;
                args[0] = activity;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ClassRegistry.read((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        42 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 4 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            // The animation is set on the window attributes before show() so it applies to the
            // opening transition.
            dialog.getWindow().getAttributes().windowAnimations = com.jalvivio.client.android.app.fiftyfourthstreet.R.style.PBMDialogAnimation;
            // Outside taps cannot close the dialog; the delayed runnable below is what dismisses
            // it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // A missing pbm_image makes getIdentifier return 0 and getDrawable throw
            // NotFoundException. That is caught, so the dialog stays up without a background. The
            // dialog is already visible when the background is applied.
            try {
                Resources resources = activity.getResources();
                Drawable drawable = resources.getDrawable(resources.getIdentifier("pbm_image", "drawable",
                        activity.getPackageName()));
                activity.pbmLayout.setBackground(drawable);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the UI thread. A dismissDelay of 0 dismisses on the next pass
            // of the loop.
            new Handler().postDelayed(new DismissIfShowingRunnable(dialog), activity.dismissDelay);
        } catch (Throwable thrown) {
            // Anything thrown while building the dialog propagates to the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The title is empty and only the OK button is offered.
     */
    static void showMessageDialog(StoreInfoActivity activity, java.lang.String message) {
        ModelDialog.show(activity, "", message, "OK", AlertHelper.AlertType.ALERT, new OkButtonListener());
    }

    void clearBasketId() {
        // commit() writes synchronously and leaves the key present with an empty value rather than
        // removing it.
        prefs.prefs.edit().putString("BasketID", "").commit();
    }

    // Base64-decodes the input, reverses the bytes and XORs each with decodeKey.
    private java.lang.String decode(java.lang.String encoded) {
        // Flags 0 means default Base64; malformed input throws IllegalArgumentException. Output
        // byte i comes from input byte length-1-i, so for three bytes clearBytes[0] is bytes[2]
        // XOR decodeKey.
        byte[] bytes = Base64.decode(encoded, 0x0);
        byte[] clearBytes = new byte[bytes.length];
        for (int i = 0x0; i < bytes.length; i = i + 1) {
            clearBytes[i] = (byte) (bytes[(bytes.length - i - 1)] ^ decodeKey);
        }
        return new java.lang.String(clearBytes, StandardCharsets.UTF_8);
    }

    static void initDecodeKey() {
        // 'f' is 102, the same value as LoadTask.keyByte. decode depends on this having run first.
        decodeKey = (byte) 'f';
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

    @Override
    public void onPause() {
        super.onPause();
    }

    // Integrity check: fails when the two values reported for the application context differ.
    @Override
    public final void write(java.lang.String dbName, java.lang.String tableName, java.lang.String value) {
        // All three parameters are ignored. When no base or application context is available it
        // returns without checking.
        Context base = getBaseContext();
        Context appContext = null;
        if (base != null) {
            appContext = base.getApplicationContext();
        }
        if (appContext != null) {
            TextRange2 imrs = ResourceCache.getTextRange(new ContextHolder(appContext), 0x0);
            int oKey = imrs.expectedValue();
            int nKey = imrs.actualValue();
            if (nKey == oKey) {
                return;
            }
            new ArrayList<>().add(imrs.read());
            throw new LookupFailure("1611718436");
        } else {
            return;
        }
    }

    /**
     * Because T is inferred as an unchecked type at each call site, any Throwable, checked or not,
     * leaves without a throws clause. It never returns normally; the return type only lets callers
     * write "throw sneakyThrow(x)" so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The pieces' other names for sneakyThrow.
    static RuntimeException rethrow(Throwable thrown) { return sneakyThrow(thrown); }
    static RuntimeException rethrowUnchecked(Throwable thrown) { return sneakyThrow(thrown); }
    static RuntimeException rethrow$(Throwable thrown) { return sneakyThrow(thrown); }
    static RuntimeException reflowThrowable(Throwable thrown) { return sneakyThrow(thrown); }

    // The intent's flags and the switches the header and title read.
    boolean storeNotConfigured, fromBasket, storeInfoMode, favoriteEnabled, useStoreInfoTitle;
    java.lang.String storeCountry;
    int dialogAccentColor;
    /** Set while a check-in's alert is up; its close callbacks clear it. */
    static boolean checkinInProgress;

    // The pieces' other names for the loading and decoding helpers above.
    final void dismissLoading() { hideLoading(); }
    final void finishRequest() { hideLoading(); }
    final java.lang.String decodeString(java.lang.String encoded) { return decode(encoded); }

    /** The home icon goes only where the app has no home screen and the side drawer opened this screen. */
    private void loadStoreSettings() {
        homeHidden = !getResources().getBoolean(R.bool.is_home_screen_enabled);
        homeOverride = getIntent().getBooleanExtra("isSideDrawerLocationEnable", false);
        phoneCallEnabled = getResources().getBoolean(R.bool.olo_location_phone_number_enabled) && !nativeOloEnabled;
        signedIn = AppUtils.setHideOnContentScrollEnabled != null && AppUtils.setHideOnContentScrollEnabled.isAuthenticated();
        java.lang.Object shown = getIntent().getSerializableExtra("store");
        checkinType = checkInType = shown instanceof CheckInHeader && ((CheckInHeader) shown).checkInType != null ? ((CheckInHeader) shown).checkInType : "";
    }

    // What the action list's tap listener (StoreListItemClickListener) reads and calls here.
    long lastClickTime;
    boolean phoneCallEnabled, signedIn;
    java.lang.String checkInType = "";
    static boolean checkInPending;

    static List<StoreInfo> getItems(StoreInfoActivity activity) { return activity.storeInfos; }
    static long getLastClickTime(StoreInfoActivity activity) { return activity.lastClickTime; }
    static void setLastClickTime(StoreInfoActivity activity, long time) { activity.lastClickTime = time; }
    /** The store has an id at the ordering provider (its vendor id). */
    static boolean hasExternalId(StoreInfoActivity activity) { return !TextUtils.isEmpty(activity.vendorId); }
    /** Stores are ordered from through the provider's own ordering (native OLO). */
    static boolean isExternal(StoreInfoActivity activity) { return activity.nativeOloEnabled; }
    /** The screen was opened with an error to tell (a store that is not set up for ordering). */
    static boolean pendingMessage(StoreInfoActivity activity) { return activity.errorMessage != null; }
    static java.lang.String getPendingShortcut(StoreInfoActivity activity) { return activity.callNumber; }
    static java.lang.String getStoreId(StoreInfoActivity activity) { return activity.storeId; }
    static void openLink(StoreInfoActivity activity, java.lang.String url) { openInBrowser(activity, url); }
    static void completeStoreSelection(StoreInfoActivity activity) { activity.openSelectedStore(); }
    static void onCheckInRequest(StoreInfoActivity activity) { activity.startCheckin(); }

    /** Dials the store's number. */
    static void callStore(StoreInfoActivity activity, java.lang.String storeId, java.lang.String number) {
        activity.callNumber = number;
        activity.callPhone();
    }

    /** A type other than catering was picked in the service list: the store is ordered from with it. */
    void onOrderServiceTypeChanged() {
        serviceTypeDialog.dismiss();
        isCatering = false;
        openSelectedStore();
    }

    boolean canStartOrder() { return isNetworkConnected(this) && !storeNotConfigured; }

    void onEmptyLink() { showMessageDialog(this, getString(R.string.external_store_number_not_found_text)); }

    int getDialogColor() { return getDialogThemeColor(); }

    /** Orders from the store: the provider's stores answer is matched to it, then its catering or menu screen opens. */
    static void write(StoreInfoActivity activity, ProductRecord store, JSONArray stores, List<Transaction> options, boolean catering) {
        activity.store = store;
        activity.storesJson = stores;
        activity.isCatering = catering;
        activity.openSelectedStore();
    }

    /** The check-in icon shows with the payment service on, the pay-by-mobile button where the store takes it. */
    private void refreshIconVisibility() {
        checkInIcon.setVisibility(paymentGatewayEnabled ? View.VISIBLE : View.GONE);
        pbmButton.setVisibility(canPayByMobile(this) ? View.VISIBLE : View.GONE);
    }

    /** A favourite request for the shown store starts: loading shows until finishRequest. */
    final void refreshHeader() { showLoading(); }

    /** The store is asked again of the fallback provider (MM). */
    private void prepareProviderRequest() { useFallback = true; }

    /** The store's answers are in. */
    private void finishStoreLoad() {
        isStoreLoaded = true;
        hideLoading();
    }

    /** A refreshed answer for the loaded store: its name and hours replace the shown ones. */
    private void applyStoreInfo(JSONObject json, Ledger ledger) {
        if (header != null) {
            header.name = json.optString("name", header.name);
            header.storeHours = json.optString("storeHours", header.storeHours);
            storeName = header.name;
        }
    }

    private void refreshStoreViews() {
        storeNameTextView.setText(storeName);
    }

    private MapReadyListener mapReady;

    /** Asks the map for its ready callback, once the store it shows is set. */
    private void loadMap() {
        ((StoreMapFragment) fragmentManager().findFragmentById(R.id.map)).loadMapAsync(mapReady);
    }

    /**
     * The store matched in the stores answer becomes the one ordered from: the first match, the
     * ordering provider's restaurant (OlO, at 0); the catering form finds its MM restaurant itself.
     */
    private void bindStore(ProductRecord store) {
        product = store;
        for (Transaction option : matchedStores) {
            if (option.record != null && store.storeCode.equalsIgnoreCase(option.record.code)) {
                selectedStoreId = option.record.id;
                break;
            }
        }
        if (TextUtils.isEmpty(selectedStoreId)) selectedStoreId = store.storeCode;
    }

    /**
     * The store that the screen was opened for by its id alone, as LoadTask read it: it becomes the
     * shown store (name and address), and its ordering restaurants are asked for by the store's code
     * with the ordering platform chosen, as a store picked in a store list is (the answer comes back
     * as "restaurants_byref").
     */
    private void showStore(CheckInHeader loaded) {
        checkInHeader = header = shownStore = loaded;
        loadMap();
        store = product = loaded;
        loaded.read = loaded.storeId; // the MM vendor id that handleResponse asks for
        loaded.storeKey = loaded.storeCode; // the key its info text is asked by (loadStoreInfo)
        storeName = loaded.name;
        destination = loaded; // the directions' daddr
        storeNameTextView.setText(storeName);
        if (loaded.address != null) {
            phoneNumber = loaded.address.phone; // what the call icon dials
            cityTextView.setText(loaded.address.address1 + ", ");
            countryTextView.setText(loaded.address.city + ", " + loaded.address.stateProvince + "- " + loaded.address.postalCode);
            // The open hours' and the address's spoken labels (initViews gave them before the store was read).
            AppUtils.RemoteActionCompatParcelizer(openHoursTextView, storeName + " " + cityTextView.getText() + " open hours", "", true);
            AppUtils.RemoteActionCompatParcelizer(mapAddressLayout, cityTextView.getText().toString() + countryTextView.getText(), "", false);
        }
        OrderingState.read();
        OrderingState.MediaBrowserCompat$CustomActionResultReceiver(nativeOloEnabled ? ActivityState.OrderingProvider.OlO : ActivityState.OrderingProvider.MM);
        ((OrderClient) reflectedInstance).MediaMetadataCompat(RequestKeys.MediaSessionCompat$Token, nativeOloEnabled ? loaded.storeCode : loaded.storeId);
    }

    /** The store's service types (OrderServiceTypeAdapter): Catering opens the catering form, another type the menu. */
    private void showServiceTypes(List<Transaction> options) {
        RecyclerView typeList = new RecyclerView(this);
        typeList.setAdapter(new OrderServiceTypeAdapter(this, options, "", store, screenWidth));
        typeList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        serviceTypeDialog = new android.app.Dialog(this);
        serviceTypeDialog.setContentView(typeList);
        serviceTypeDialog.show();
    }
    public android.app.Dialog serviceTypeDialog;

    /** Keeps the chosen store's JSON where the menu screens read it ("Store"). */
    private void saveStoreJson(java.lang.String json) {
        preferenceStore.prefs.edit().putString("Store", json).commit();
    }

    /** A newly chosen store: its menu is loaded. */
    private void loadStore(java.lang.String restaurantId) { openStoreMenu(restaurantId); }

    /** The dine-in order is created: its basket opens. */
    private void onOpenDiningOrderCreated() { openBasket(storeId); }

    int getDialogThemeColor() { return getResources().getColor(R.color.theme_one_dialog_title_text_color); }

    /** Opens the pay-by-mobile page that the payment service handed back (mapUrl). */
    final class PayMobileTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) { return null; }

        @Override
        protected void onPostExecute(Void result) { openInBrowser(StoreInfoActivity.this, mapUrl); }
    }

    /** The store last shown on this screen, as its launching intent handed it. */
    static CheckInHeader shownStore;
    static CheckInHeader currentStore() { return shownStore; }

    /** A store without an hours string has no hours section. */
    private boolean hasOpeningHours(java.lang.String storeHours) {
        return !TextUtils.isEmpty(storeHours);
    }

    /** True when both ends of an "hh:mmAM-hh:mmPM" range parse. */
    private boolean isValidRange(java.lang.String range) {
        java.lang.String[] ends = range.split("-");
        if (ends.length != 2) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("hh:mma", Locale.ENGLISH);
        try {
            format.parse(ends[0].trim());
            format.parse(ends[1].trim());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** Fills each listed day's row: its start, and its end where the day has one. */
    private void showOperationHours(List<DayEntry> weekTimes) {
        TextView[] starts = {mondayStartTimeTextView, tuesdayStartTimeTextView, wednesdayStartTimeTextView,
                thursdayStartTimeTextView, fridayStartTimeTextView, saturdayStartTimeTextView, sundayStartTimeTextView};
        TextView[] ends = {mondayEndTimeTextView, tuesdayEndTimeTextView, wednesdayEndTimeTextView,
                thursdayEndTimeTextView, fridayEndTimeTextView, saturdayEndTimeTextView, sundayEndTimeTextView};
        View[] dividers = {mondayTimeDividerTextView, tuesdayTimeDividerTextView, wednesdayTimeDividerTextView,
                thursdayTimeDividerTextView, fridayTimeDividerTextView, saturdayTimeDividerTextView, sundayTimeDividerTextView};
        for (DayEntry weekTime : weekTimes) {
            if (weekTime.day == null) {
                continue;
            }
            int day = weekTime.day.ordinal();
            starts[day].setText(weekTime.label);
            ends[day].setText(weekTime.detail == null ? "" : weekTime.detail);
            dividers[day].setVisibility(weekTime.detail == null ? View.GONE : View.VISIBLE);
        }
    }

    /** Pay by mobile needs the store's own flag and the app's. */
    static boolean canPayByMobile(StoreInfoActivity activity) {
        return activity.product != null && activity.product.payByMobile
                && activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled);
    }

    /** Counts the check-in down from remainingMillis; the timer clears it when it ends. */
    final void startCheckInTimer(java.lang.String code) {
        checkinCode = code;
        new CheckinCountDownTimer(this, remainingMillis).start();
    }

    /** Whether the device has a connected network. */
    static boolean isNetworkConnected(StoreInfoActivity activity) {
        return OrderUtils.MediaBrowserCompat$MediaItem(activity);
    }

    /** Runs the store check-in, as the check-in button does. */
    private void startCheckin() {
        new CheckInTask().execute();
    }

    /** The basket of the store already chosen, with the store passed along. */
    void openBasket(java.lang.String restaurantId) {
        Intent intent = new Intent(this, BasketActivity.class);
        intent.putExtra("storeId", restaurantId);
        intent.putExtra("store", this.store);
        startActivity(intent);
    }

    /** A failed request ends its loading state; the screen stays as it was. */
    @Override
    public final void onError(java.lang.Object error, java.lang.String tag) {
        finishRequest();
    }

    /** Like write, this screen keeps nothing under a key, so there is nothing to delete. */
    @Override
    public final void delete(java.lang.String key) {
    }

    /** Tells the user that the store could not be reached. */
    private void showCallError() {
        showMessageDialog(this, getString(R.string.no_internet_text));
    }

    /**
     * onPreExecute gates the load: if the readiness check fails, the task cancels itself. Before
     * that, it runs one call when the network is up, or shows the not_connected message when it is
     * down.
     */
    final class LoadTask extends AsyncTask<Void, Void, java.lang.Object> {
        private static byte keyByte = 102;
        /**
         * Static, so these counters are shared by every LoadTask instance.
         */
        private static int loadCount = 1;
        private static int stepCount;
        private java.lang.String message;
        private StoreInfoActivity activity;

        @Override
        protected final java.lang.Object doInBackground(Void... args) {
            { return loadStore(); }
        }

        /**
         * The task keeps a strong reference to the enclosing activity for as long as it runs.
         */
        private LoadTask() {
            activity = StoreInfoActivity.this;
        }

        /**
         * The byte argument is unused; it only selects this overload.
         */
        LoadTask(byte b) {
            this();
        }

        LoadTask(java.lang.String message) {
            this();
            this.message = message;
        }

        /** The store read by the screen's id is shown, then its info; a failure leaves the store unset. */
        @Override
        protected final void onPostExecute(java.lang.Object result) {
            activity.hideLoading();
            if (result instanceof CheckInHeader) {
                activity.showStore((CheckInHeader) result);
            }
            activity.loadStoreInfo();
        }

        /** Offline (the task stops before it reads): the info without the store, as for a failure. */
        @Override
        protected final void onCancelled(java.lang.Object result) {
            activity.loadStoreInfo();
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                StoreInfoActivity owner = activity;
                boolean ready;
                try {
                    java.lang.Object[] args = {owner};
                    ready = (Boolean) ((java.lang.Class) ClassRegistry.read((char) (21901
                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 47 - Color.red(0),
                            5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!ready) {
                    if (StoreInfoActivity.isNetworkConnected(activity)) {
                        StoreInfoActivity target = activity;
                        try {
                            java.lang.Object[] args = {target};
                            // The target activity is the only argument, matching the single
                            // Context parameter.
                            char key = (char) (View.MeasureSpec.getSize(0) + 21901);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((java.lang.Class) ClassRegistry.read(key,
                                    48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 6))
                                    .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        StoreInfoActivity target = activity;
                        java.lang.String text = target.getResources()
                                .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.not_connected);
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            // The third argument fills the boolean parameter of the looked-up
                            // method.
                            args[2] = false;
                            args[1] = text;
                            args[0] = target;
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((java.lang.Class) ClassRegistry.read((char) (21902
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0) + 48, 5 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class,
                                    boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Cancelling here, before the background step starts, means doInBackground
                    // never runs and onCancelled is delivered instead of onPostExecute. The
                    // loading indicator is never shown on this path.
                    cancel(true);
                    return;
                }
                // Loading is shown only after the readiness check passes.
                activity.showLoading();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Failures are returned, not thrown, so the result is either the loaded value or an
         * Exception. Whatever consumes it must check the type before use.
         */
        private java.lang.Object loadStore() {
            try {
                if (false) {
                    throw (ExpiryException) null;
                }
                char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901);
                int offset = KeyEvent.normalizeMetaState(0) + 47;
                float length = PointF.length(0.0F, 0.0F);
                return ((PaymentGateway) ((java.lang.Class) ClassRegistry.read(key, offset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null)).token(activity, activity.storeId);
            } catch (ExpiryException e) {
                e.getMessage();
                return e;
            } catch (Exception e) {
                e.getMessage();
                return e;
            }
        }
    }

    public static boolean alertShown;
    public static LinearLayout expiryLayout;
    java.lang.String checkinCode;
    java.lang.String expiryMessage;
    long remainingMillis;
    TextView codeText;
    java.lang.String checkinType;
    Bitmap bitmap;
    private ImageView imageView;
    java.lang.String expiryMinutes;

    /**
     * Background check-in whose result is a MerchantProfile, an ExpiryException, another
     * exception, or something else. onPostExecute turns it into messages, stored values and either
     * a dialog or an IconView launch.
     */
    final class CheckInTask extends AsyncTask<Void, Void, java.lang.Object> {
        int superHashCode() { return super.hashCode(); }

        CheckInTask() {
            activity = StoreInfoActivity.this;
        }

        CheckInTask(byte unused) {
            this();
        }

        /** Checks the member in at the shown store (the back end's "checkins"): its code and when it runs out. */
        @Override
        protected final java.lang.Object doInBackground(Void... params) {
            try {
                java.util.Map<java.lang.String, java.lang.String> headers = new java.util.HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + AppUtils.setHideOnContentScrollEnabled.getAccessToken(activity));
                JSONObject checkIn = new JSONObject(BackendRequests.exchange("POST", BackendRequests.baseUrl(activity) + "checkins",
                        headers, BackendRequests.body("store_code", activity.checkInHeader.storeCode).toString())).getJSONObject("check_in");
                MerchantProfile profile = new MerchantProfile();
                profile.code = profile.printedCode = checkIn.optString("code");
                profile.expires = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.ENGLISH)
                        .format(new Date(System.currentTimeMillis() + checkIn.optLong("expires_in") * 1000L));
                // Kept on the device for the card at this store, where the check screen and the home's timer find it.
                AccountState account = AppUtils.setHideOnContentScrollEnabled.getAccount();
                new CardRepository(activity).saveCheckin(account == null ? null : account.getPcn(), activity.checkInHeader.storeCode,
                        activity.checkInHeader.name, profile.code, new Date(System.currentTimeMillis() + checkIn.optLong("expires_in") * 1000L),
                        activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled));
                return profile;
            } catch (Exception e) {
                try { // refused, already checked in here: the open check-in's code and when it runs out
                    JSONObject open = java.lang.String.valueOf(e.getMessage()).startsWith("HTTP 409: ") ? new JSONObject(e.toString()).getJSONObject("check_in") : null;
                    return open == null ? e : new ExpiryException(e.getMessage(), open.optString("code"), new Date(System.currentTimeMillis() + open.optLong("expires_in") * 1000L));
                } catch (JSONException unreadable) {
                    return e;
                }
            }
        }
        private static byte decodeKey = 102;
        private static int flowCounter = 1;
        private static int flowState;
        private java.lang.String resultMessage;
        private StoreInfoActivity activity;

        /**
         * AsyncTask runs this on the main thread, so views are changed directly. hideLoading runs
         * before any result handling in both branches.
         */
        @Override
        protected final void onPostExecute(java.lang.Object result) {
            try {
                // The check-in row takes taps again once this answer is in (its listener set the flag).
                checkInPending = false;
                // flowState and flowCounter are only ever set to (the other + a constant) % 128,
                // so both stay within 0..127. Only the parity of the sum picks a branch.
                int i = flowState + 15;
                flowCounter = i % 128;
                boolean showError;
                Boolean hideShortCode;
                if (i % 2 == 0) {
                    super.onPostExecute(result);
                    activity.hideLoading();
                    hideShortCode = activity.getString(R.string.shortcode_in_header).equalsIgnoreCase("0") | true;
                } else {
                    super.onPostExecute(result);
                    activity.hideLoading();
                    // Any value of shortcode_in_header other than "0" (compared ignoring case)
                    // sets hideShortCode, and that leaves the code out of the dialog text built
                    // below.
                    hideShortCode = !activity.getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
                }
                if (result instanceof MerchantProfile) {
                    MerchantProfile profile = (MerchantProfile) result;
                    if (profile.code != null && profile.code.length() > 0
                            && profile.expires != null && !profile.expires.equals("")) {
                        try {
                            // Z expects a numeric offset such as +0000. Locale.ENGLISH keeps the
                            // parse independent of the device locale.
                            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.ENGLISH)
                                    .parse(profile.expires);
                            // This is negative when expires lies in the past.
                            activity.remainingMillis = date.getTime() - new Date().getTime();
                            // For example, 900000 ms / 1000 / 60 gives "15". Integer division
                            // truncates toward zero, so 59999 ms gives "0" and -90000 ms gives
                            // "-1".
                            activity.expiryMinutes = new StringBuilder()
                                    .append(activity.remainingMillis / 1000L / 60L).toString();
                            // Pay-by-mobile "checkin" types hand the remaining time to the helpers
                            // below. Every other case starts a CheckInTimerThread instead.
                            if (activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)
                                    && activity.checkinType.equalsIgnoreCase("checkin")) {
                                // Helper classes are resolved at runtime and their static methods are called by name.
                                try {
                                    // The target is a static method (invoke gets null as
                                    // receiver), looked up by name with the exact parameter list
                                    // long, Activity, CheckInHeader. The args slots must match
                                    // that list, whatever order they are filled in.
                                    // remainingMillis is boxed to Long and unboxed again by
                                    // invoke.
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = activity.checkInHeader;
                                    args[1] = activity;
                                    args[0] = activity.remainingMillis;
                                    ((java.lang.Class) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0)
                                            + 1), 42 - View.MeasureSpec.getMode(0),
                                            View.resolveSizeAndState(0, 0, 0) + 5))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            long.class, Activity.class, CheckInHeader.class).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps anything the target throws in
                                    // InvocationTargetException, so getCause() is rethrown to
                                    // surface the original exception. Lookup failures such as
                                    // NoSuchMethodException have no cause and are rethrown as they
                                    // are. Every reflective call in this method uses the same
                                    // unwrap-and-rethrow pattern.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The helper receives milliseconds as decimal text, for example
                                // 900000 becomes "900000".
                                java.lang.String interval = java.lang.String.valueOf(activity.remainingMillis);
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = interval;
                                    args[1] = "autoInterval";
                                    args[0] = activity;
                                    // The values passed to loadClass are built from platform
                                    // calls, and those calls are part of each value. Rewriting
                                    // them into other expressions changes which class is loaded.
                                    char c = (char) (-16755315 - Color.rgb(0, 0, 0));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((java.lang.Class) ReflectionLoader.loadClass(c,
                                            (zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                                            TextUtils.lastIndexOf("", '0') + 6))
                                            .getMethod("IconCompatParcelizer", Context.class,
                                            java.lang.String.class, java.lang.String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                new CheckinCountDownTimer(activity, activity.remainingMillis).start();
                            }
                        } catch (Exception dateError) {
                            // Fall back to a date without a time zone.
                            try {
                                // Any Exception from the block above ends up here, not only a
                                // parse failure of the zoned pattern. An exception unwrapped from
                                // a helper call, or thrown while starting the timer, also leads to
                                // a second parse and a second run of the setup below.
                                dateError.getMessage();
                                // Without Z, the text is read in the device's default time zone.
                                // DateFormat.parse(String) need not consume the whole string, so
                                // text that still ends in an offset also parses here, with the
                                // offset ignored.
                                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                        .parse(profile.expires);
                                activity.remainingMillis = date.getTime() - new Date().getTime();
                                activity.expiryMinutes = new StringBuilder()
                                        .append(activity.remainingMillis / 1000L / 60L).toString();
                                if (!activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)
                                        || !activity.checkinType.equalsIgnoreCase("checkin")) {
                                    new CheckinCountDownTimer(activity, activity.remainingMillis).start();
                                } else {
                                    // Unlike the zoned path, this pay-by-mobile branch also writes
                                    // "IsOtherStoreCheckedIn" as "true" before passing the
                                    // remaining time on.
                                    int i2 = flowCounter + 81;
                                    flowState = i2 % 128;
                                    int i3 = i2 % 2;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = "true";
                                        args[1] = "IsOtherStoreCheckedIn";
                                        args[0] = activity;
                                        ((java.lang.Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("",
                                                '0') + 21902), KeyEvent.keyCodeFromString("") + 47,
                                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, java.lang.String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = activity.checkInHeader;
                                        args[1] = activity;
                                        args[0] = activity.remainingMillis;
                                        ((java.lang.Class) ReflectionLoader.loadClass((char) (-1
                                                - (byte) KeyEvent.getModifierMetaStateMask()),
                                                KeyEvent.keyCodeFromString("") + 42,
                                                4 - TextUtils.lastIndexOf("", '0', 0)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                long.class, Activity.class, CheckInHeader.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // In this fallback, "autoInterval" is written whether or not the
                                // timer thread was started. In the zoned path it is written only
                                // in the pay-by-mobile branch.
                                java.lang.String interval = java.lang.String.valueOf(activity.remainingMillis);
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = interval;
                                    args[1] = "autoInterval";
                                    args[0] = activity;
                                    ((java.lang.Class) ReflectionLoader.loadClass((char) (21900
                                            - TextUtils.lastIndexOf("", '0', 0)),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                                            .getMethod("IconCompatParcelizer", Context.class,
                                            java.lang.String.class, java.lang.String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (ParseException parseError) {
                                // When the second parse also fails, only the stack trace is
                                // printed. remainingMillis and expiryMinutes keep whatever they
                                // held before this result.
                                parseError.printStackTrace();
                            }
                        }
                    }
                    // The store code is saved for every MerchantProfile result, whether or not the
                    // expiry parsed. commit() writes synchronously before the next step runs.
                    PreferenceStore prefs = activity.prefs;
                    java.lang.String storeCode = activity.checkInHeader.storeCode;
                    prefs.sharedPreferences.edit().putString("CheckedStoreCode", storeCode).commit();
                    if (activity.checkInHeader != null
                            && activity.checkInHeader.checkInType.equalsIgnoreCase("corp")) {
                        // Corp headers start a separate CorpCheckInTask with the new code. This
                        // method does not wait for it.
                        activity.new SubmitOrderTask(profile.code, "corp").execute(new Void[0]);
                    }
                    // checkinCode is read later by startCheckInTimer and by the "checkincode"
                    // intent extra.
                    activity.checkinCode = profile.code;
                    // For example, with code "1234" not hidden and 15 minutes left, the message is
                    // short text + "1234. " + prefix + " 15" + suffix.
                    StringBuilder builder = new StringBuilder()
                            .append(activity.getString(R.string.dialog_checkin_short_text))
                            .append(!hideShortCode.booleanValue() ? profile.code : "").append(". ");
                    // Resource strings that start with this marker are stored encoded.
                    java.lang.String prefix = activity.getString(R.string.checkin_expires_prefix);
                    // substring(3) drops exactly the three-character marker before decoding.
                    // trim() applies to the prefix after decoding, and the minutes follow after
                    // one space.
                    StringBuilder withPrefix = builder.append((prefix.startsWith("'-)")
                            ? decode(prefix.substring(3)).intern() : prefix).trim()).append(" ")
                            .append(activity.expiryMinutes);
                    java.lang.String suffix = activity.getString(R.string.checkin_expires_suffix);
                    resultMessage = withPrefix.append(suffix.startsWith("'-)")
                            ? decode(suffix.substring(3)).intern() : suffix).toString();
                    // expiryMessage is the shorter form kept on the activity: the valid-text
                    // resource, the trimmed minutes, then the suffix.
                    activity.expiryMessage = new StringBuilder()
                            .append(activity.getString(R.string.store_info_code_valid))
                            .append(activity.expiryMinutes.trim())
                            .append(activity.getString(R.string.checkin_expires_suffix))
                            .toString();
                    if (profile != null && profile.code != null) {
                        // 0 is View.VISIBLE. expiryLayout is static, so this changes the layout
                        // last stored there, whichever instance set it.
                        StoreInfoActivity.expiryLayout.setVisibility(0);
                        activity.codeText.setText(profile.code);
                    }
                    java.lang.Object savedStore;
                    // The value saved under "store" is read first. The card-number keys below are
                    // touched only when it exists and equals the header's store code after
                    // trimming.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = "store";
                        args[0] = activity;
                        savedStore = ((java.lang.Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16)
                                + 21901), 47 - View.MeasureSpec.getSize(0),
                                5 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (savedStore != null) {
                        java.lang.String savedStoreCode;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "store";
                            args[0] = activity;
                            char c = (char) (21901 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int i2 = 47 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            savedStoreCode = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass(c, i2,
                                    6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                    java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Both sides are trimmed so surrounding spaces do not break the match. The
                        // comparison is case-sensitive.
                        if (savedStoreCode.trim().equals(activity.checkInHeader.storeCode.trim())) {
                            // Each plain key is written null first. Then its "loc_" counterpart
                            // gets the new value, short number from profile.code and printed
                            // number from profile.printedCode.
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = null;
                                args[1] = "short_card_number";
                                args[0] = activity;
                                char c = (char) (21901 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                int i2 = 47 - View.MeasureSpec.getSize(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((java.lang.Class) ReflectionLoader.loadClass(c, i2,
                                        6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("IconCompatParcelizer", Context.class,
                                        java.lang.String.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            java.lang.String shortCode = profile.code;
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = shortCode;
                                args[1] = "loc_short_card_number";
                                args[0] = activity;
                                char c = (char) (21901 - View.MeasureSpec.getSize(0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((java.lang.Class) ReflectionLoader.loadClass(c,
                                        48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        View.MeasureSpec.getMode(0) + 5))
                                        .getMethod("IconCompatParcelizer", Context.class,
                                        java.lang.String.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = null;
                                args[1] = "printed_card_number";
                                args[0] = activity;
                                ((java.lang.Class) ReflectionLoader.loadClass((char) (21901
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                                        Color.alpha(0) + 5))
                                        .getMethod("IconCompatParcelizer", Context.class,
                                        java.lang.String.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            java.lang.String printedCode = profile.printedCode;
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = printedCode;
                                args[1] = "loc_printed_card_number";
                                args[0] = activity;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) ReflectionLoader.loadClass((char) ((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 21901),
                                        47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                        .getMethod("IconCompatParcelizer", Context.class,
                                        java.lang.String.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    // A profile result never adds ErrorMessage to the intent.
                    showError = false;
                } else {
                    // Other results are handled as follows. An ExpiryException with a non-empty
                    // code means an existing check-in. One with a null or empty code gets the
                    // limit message. Any other Exception gets an error title. Anything else sets
                    // no message.
                    boolean expiryResult = false;
                    if (result != null) {
                        int i2 = flowCounter + 37;
                        flowState = i2 % 128;
                        if (i2 % 2 != 0) {
                            boolean isExpiry = result instanceof ExpiryException;
                            int length = ((java.lang.Object[]) null).length;
                            expiryResult = isExpiry;
                        } else {
                            expiryResult = result instanceof ExpiryException;
                        }
                    }
                    if (expiryResult) {
                        ExpiryException expired = (ExpiryException) result;
                        boolean hasCode = false;
                        if (expired.detail != null) {
                            int i3 = flowCounter + 115;
                            flowState = i3 % 128;
                            if (i3 % 2 != 0) {
                                int length = expired.detail.length();
                                ((CheckInTask) null).superHashCode();
                                hasCode = length > 0;
                            } else {
                                hasCode = expired.detail.length() > 0;
                            }
                        }
                        if (hasCode) {
                            int i4 = flowState + 71;
                            flowCounter = i4 % 128;
                            int i5 = i4 % 2;
                            // For an existing check-in, both messages start from
                            // already_checked_in_title_text, and the old code is shown and kept as
                            // checkinCode.
                            resultMessage = activity.getString(R.string.already_checked_in_title_text);
                            activity.expiryMessage = activity.getString(R.string.already_checked_in_title_text);
                            // minutes starts as the expiry's string form and becomes a minute
                            // count only when expiry is a Date. The instanceof test is false for
                            // null.
                            java.lang.String minutes = expired.expiry.toString();
                            StoreInfoActivity.expiryLayout.setVisibility(0);
                            activity.codeText.setText(expired.detail);
                            activity.checkinCode = expired.detail;
                            if (expired.expiry != null && expired.expiry instanceof Date) {
                                // For example, an expiry 10 minutes ahead gives remaining 600000,
                                // minutes "10" and interval "600000".
                                long remaining = expired.expiry.getTime() - new Date().getTime();
                                minutes = new StringBuilder().append(remaining / 1000L / 60L).toString();
                                java.lang.String interval = java.lang.String.valueOf(remaining);
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = interval;
                                    args[1] = "autoInterval";
                                    args[0] = activity;
                                    char c = (char) (TextUtils.getOffsetAfter("", 0) + 21901);
                                    int i6 = (ViewConfiguration.getTapTimeout() >> 16) + 47;
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((java.lang.Class) ReflectionLoader.loadClass(c, i6,
                                            5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                            .getMethod("IconCompatParcelizer", Context.class,
                                            java.lang.String.class, java.lang.String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            StringBuilder builder = new StringBuilder()
                                    .append(resultMessage).append(" ")
                                    .append(activity.getString(R.string.already_dialog_checkin_short_card_num_text))
                                    .append(!hideShortCode.booleanValue() ? expired.detail : "")
                                    .append(". ");
                            java.lang.String prefix = activity.getString(R.string.already_checkin_expires_prefix);
                            StringBuilder withPrefix = builder.append((prefix.startsWith("'-)")
                                    ? decode(prefix.substring(3)).intern() : prefix).trim()).append(" ")
                                    .append(minutes);
                            java.lang.String suffix = activity.getString(R.string.checkin_expires_suffix);
                            // Unlike the new check-in message, this one ends with ".".
                            resultMessage = withPrefix.append(suffix.startsWith("'-)")
                                    ? decode(suffix.substring(3)).intern() : suffix)
                                    .append(".").toString();
                            StringBuilder validity = new StringBuilder()
                                    .append(activity.getString(R.string.already_checkin_expires_prefix).trim())
                                    .append(" ").append(minutes);
                            java.lang.String validitySuffix = activity.getString(R.string.checkin_expires_suffix);
                            activity.expiryMessage = validity.append(validitySuffix.startsWith("'-)")
                                    ? decode(validitySuffix.substring(3)).intern() : validitySuffix).append(".")
                                    .toString();
                            java.lang.Object savedStore;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "store";
                                args[0] = activity;
                                savedStore = ((java.lang.Class) ReflectionLoader.loadClass((char) (21901
                                        - View.MeasureSpec.getSize(0)),
                                        TextUtils.indexOf("", "", 0, 0) + 47,
                                        5 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                        java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (savedStore != null) {
                                java.lang.String savedStoreCode;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = "store";
                                    args[0] = activity;
                                    savedStoreCode = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass((char) (21901
                                            - View.MeasureSpec.getSize(0)),
                                            47 - (android.os.Process.myPid() >> 22),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                            java.lang.String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (savedStoreCode.trim().equals(activity.checkInHeader.storeCode.trim())) {
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = null;
                                        args[1] = "short_card_number";
                                        args[0] = activity;
                                        ((java.lang.Class) ReflectionLoader.loadClass((char) (21900
                                                - TextUtils.indexOf("", '0')),
                                                ExpandableListView.getPackedPositionType(0L) + 47,
                                                4 - ImageFormat.getBitsPerPixel(0)))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, java.lang.String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    java.lang.String shortCode = expired.detail;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = shortCode;
                                        args[1] = "loc_short_card_number";
                                        args[0] = activity;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        ((java.lang.Class) ReflectionLoader.loadClass((char) ((zoomControlsTimeout < 0L
                                                ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21900),
                                                48 - (scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1),
                                                KeyEvent.keyCodeFromString("") + 5))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, java.lang.String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The printed number here comes from the account of a
                                    // CustomerSession read by name from a static field, not from
                                    // the result.
                                    java.lang.String printedCode = ((PaymentGateway) ((java.lang.Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 21901), 47 - View.MeasureSpec.getSize(0),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                                            .getField("setHideOnContentScrollEnabled").get(null)).getAccount()
                                            .getPcn().toString();
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = printedCode;
                                        args[1] = "loc_printed_card_number";
                                        args[0] = activity;
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        ((java.lang.Class) ReflectionLoader.loadClass((char) (21902 - (elapsedRealtime < 0L
                                                ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                Color.green(0) + 47,
                                                5 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, java.lang.String.class)
                                                .invoke(null, args);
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
                            // checkinCode is cleared, so later reads of it on this path, including
                            // the "checkincode" extra, see null.
                            resultMessage = activity.getString(R.string.max_limit_exceed_title);
                            activity.expiryMessage = activity.getString(R.string.max_limit_exceed_title);
                            activity.checkinCode = null;
                        }
                        showError = true;
                    } else if (result instanceof Exception) {
                        Throwable error = (Exception) result;
                        // A NullPointerException result is shown as already checked in. Other
                        // exceptions get error_dialog_title. Both clear checkinCode.
                        if (result instanceof NullPointerException) {
                            resultMessage = activity.getString(R.string.already_checked_in_title);
                            activity.expiryMessage = activity.getString(R.string.already_checked_in_title);
                            activity.checkinCode = null;
                        } else {
                            resultMessage = activity.getString(R.string.error_dialog_title);
                            activity.expiryMessage = activity.getString(R.string.error_dialog_title);
                            activity.checkinCode = null;
                        }
                        error.getMessage();
                        showError = true;
                    } else {
                        showError = false;
                    }
                }
                // Only "qrcheckin" and "barcheckin" (ignoring case) skip this part and go on to
                // launch IconView. Every other type shows its result here and returns.
                if (!activity.checkinType.equalsIgnoreCase("qrcheckin")
                        && !activity.checkinType.equalsIgnoreCase("barcheckin")) {
                    int i2 = flowCounter + 99;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    // Leaving this block through break skips the generic result dialog and the
                    // button hide at its end.
                    dialogShown: {
                        // All four conditions must hold for the pay-by-mobile path. Otherwise the
                        // generic result dialog is shown.
                        if (activity.checkInHeader.showPopup
                                && activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)
                                && activity.getResources().getBoolean(R.bool.store_info_show_pop_up)
                                && StoreInfoActivity.canPayByMobile(activity)) {
                            int i4 = flowCounter + 3;
                            flowState = i4 % 128;
                            int i5 = i4 % 2;
                            // Within the pay-by-mobile path only the "checkin" type avoids the
                            // generic dialog. Other types still fall through to it.
                            if (activity.checkinType.equalsIgnoreCase("checkin")) {
                                // With show-once on, the stored "isPBMAlert" flag decides. When
                                // the flag is unset, it is stored as TRUE and the timer starts
                                // without a dialog. When it is already set, the alert dialog below
                                // is shown instead and the timer is not started here.
                                if (activity.getResources().getBoolean(R.bool.is_show_alert_store_info_once)) {
                                    boolean alreadyAlerted;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = "isPBMAlert";
                                        args[0] = activity;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        alreadyAlerted = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass((char) ((complexToFloat
                                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21901),
                                                -16777169 - Color.rgb(0, 0, 0),
                                                5 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                Context.class, java.lang.String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (!alreadyAlerted) {
                                        // The lookup below names Boolean.class, so the wrapper
                                        // TRUE is passed rather than a primitive.
                                        Boolean alerted = Boolean.TRUE;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[3];
                                            args[2] = alerted;
                                            args[1] = "isPBMAlert";
                                            args[0] = activity;
                                            char c = (char) (21949 - android.text.AndroidCharacter.getMirror('0'));
                                            int i6 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47;
                                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                            ((java.lang.Class) ReflectionLoader.loadClass(c, i6,
                                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
                                                    .getMethod("IconCompatParcelizer", Context.class,
                                                    java.lang.String.class, Boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        activity.startCheckInTimer(activity.checkinCode);
                                        // alertShown is reset to false whenever the timer is
                                        // started from this block.
                                        StoreInfoActivity.alertShown = false;
                                        break dialogShown;
                                    }
                                    StoreInfoActivity dialogOwner = activity;
                                    java.lang.String message = resultMessage;
                                    int themeColor = dialogOwner.getDialogThemeColor();
                                    int accentColor = activity.dialogAccentColor;
                                    ClearFlagCallbackFour callback = new ClearFlagCallbackFour();
                                    try {
                                        // The seven slots follow the parameter list: owner, null,
                                        // message, theme color, accent color, false, callback. The
                                        // boxed false is unboxed by invoke for the boolean
                                        // parameter.
                                        java.lang.Object[] args = new java.lang.Object[7];
                                        args[6] = callback;
                                        args[5] = false;
                                        args[4] = accentColor;
                                        args[3] = themeColor;
                                        args[2] = message;
                                        args[1] = null;
                                        args[0] = dialogOwner;
                                        char c = (char) Color.blue(0);
                                        int i6 = 42 - (android.os.Process.myTid() >> 22);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        ((java.lang.Class) ReflectionLoader.loadClass(c, i6,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, java.lang.String.class, int.class, int.class,
                                                boolean.class, AlertHelper.Callback.class).invoke(null, args);
                                        // The break is reached only after invoke returns. If the
                                        // call throws, the catch rethrows and the block is not
                                        // left through this break.
                                        break dialogShown;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // Without show-once, a "checkin" type always starts the timer and
                                // shows no dialog.
                                activity.startCheckInTimer(activity.checkinCode);
                                StoreInfoActivity.alertShown = false;
                                break dialogShown;
                            }
                        }
                        StoreInfoActivity dialogOwner = activity;
                        java.lang.String message = resultMessage;
                        int themeColor = dialogOwner.getDialogThemeColor();
                        int accentColor = activity.dialogAccentColor;
                        // The generic dialog uses CheckInResultCallback, while the pay-by-mobile
                        // alert uses CheckInAlertCallback.
                        ClearFlagCallbackFive callback = new ClearFlagCallbackFive();
                        try {
                            java.lang.Object[] args = new java.lang.Object[7];
                            args[6] = callback;
                            args[5] = false;
                            args[4] = accentColor;
                            args[3] = themeColor;
                            args[2] = message;
                            args[1] = null;
                            args[0] = dialogOwner;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ReflectionLoader.loadClass((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) - 1), 42 - TextUtils.getOffsetBefore("", 0),
                                    android.text.AndroidCharacter.getMirror('0') - 43))
                                    .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                    java.lang.String.class, int.class, int.class, boolean.class,
                                    AlertHelper.Callback.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // 8 is View.GONE.
                        activity.checkinButton.setVisibility(8);
                    }
                    // The button ends visible only when showPopup, pay-by-mobile, canPayByMobile
                    // and the "checkin" type all hold. Every other path hides it and returns.
                    if (activity.checkInHeader.showPopup) {
                        int i4 = flowState + 115;
                        flowCounter = i4 % 128;
                        if (i4 % 2 == 0) {
                            boolean payByMobile = activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled);
                            int length = ((java.lang.Object[]) null).length;
                            if (!payByMobile) {
                                activity.checkinButton.setVisibility(8);
                                return;
                            }
                        } else if (!activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)) {
                            activity.checkinButton.setVisibility(8);
                            return;
                        }
                        if (StoreInfoActivity.canPayByMobile(activity)
                                && activity.checkinType.equalsIgnoreCase("checkin")) {
                            activity.checkinButton.setVisibility(0);
                            return;
                        }
                    }
                    activity.checkinButton.setVisibility(8);
                    return;
                }
                // QR and bar check-ins hand the result to IconView through extras instead of a
                // dialog.
                Intent intent = new Intent(activity.getApplicationContext(), IconView.class);
                // auto_interval is a long in milliseconds. It keeps its previous value when no
                // expiry was parsed for this result.
                intent.putExtra("auto_interval", activity.remainingMillis);
                intent.putExtra("checkincode", activity.checkinCode);
                intent.putExtra("toastErrorMessage", true);
                // GroupCode is omitted when there is no header.
                if (activity.checkInHeader != null) {
                    intent.putExtra("GroupCode", activity.checkInHeader.storeCode);
                }
                // ErrorMessage is added only for ExpiryException and other Exception results.
                if (showError) {
                    intent.putExtra("ErrorMessage", resultMessage);
                }
                intent.putExtra("IsStoreInfoCheckin", true);
                if (result instanceof MerchantProfile) {
                    int i2 = flowCounter + 83;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    MerchantProfile profile = (MerchantProfile) result;
                    // Here the key pairing is the reverse of the store-match path: "loc_" keys are
                    // cleared and the plain keys get the new values. After that, corporate_checkin
                    // is set to "true".
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "loc_short_card_number";
                        args[0] = activity;
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (21901 - KeyEvent.keyCodeFromString("")),
                                TextUtils.lastIndexOf("", '0') + 48, TextUtils.indexOf("", "") + 5))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.String shortCode = profile.code;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = shortCode;
                        args[1] = "short_card_number";
                        args[0] = activity;
                        char c = (char) (21901 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ReflectionLoader.loadClass(c,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                                5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.String printedCode = profile.printedCode;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = printedCode;
                        args[1] = "printed_card_number";
                        args[0] = activity;
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (21901 - Color.green(0)),
                                47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                KeyEvent.normalizeMetaState(0) + 5))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "loc_printed_card_number";
                        args[0] = activity;
                        char c = (char) (View.MeasureSpec.getMode(0) + 21901);
                        int i4 = TextUtils.getTrimmedLength("") + 47;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((java.lang.Class) ReflectionLoader.loadClass(c, i4,
                                6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = "true";
                        args[1] = "corporate_checkin";
                        args[0] = activity;
                        char c = (char) (21901 - View.resolveSize(0, 0));
                        int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((java.lang.Class) ReflectionLoader.loadClass(c, i4,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i4 = flowCounter + 91;
                    flowState = i4 % 128;
                    int i5 = i4 % 2;
                }
                // The intent starts for every QR and bar check-in, error results included.
                activity.startActivity(intent);
            } catch (Throwable undeclared) {
                // onPostExecute cannot declare checked exceptions. Everything thrown above,
                // including causes unwrapped from reflective calls, goes to rethrow, and whatever
                // it returns is thrown.
                throw sneakyThrow(undeclared);
            }
        }
    }

    String token;

    /**
     * The pay-by-mobile check-in (the check-in icon): the open check under the member's check-in
     * code at this store; with saved cards it opens the check's payment page.
     */
    final class PayByMobileCheckInTask extends AsyncTask<Void, Void, Object> {
        private StoreInfoActivity activity;
        private JSONObject response = null;

        private PayByMobileCheckInTask() {
            activity = StoreInfoActivity.this;
        }

        @Override
        protected final Object doInBackground(Void[] params) {
            return checkIn();
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = activity.getApplicationContext();
                boolean granted;
                try {
                    Object[] args = {applicationContext};
                    granted = (Boolean) ((Class) ClassLocator.locate((char) (Color.red(0) + 21901),
                            TextUtils.getOffsetBefore("", 0) + 47, TextUtils.getCapsMode("", 0, 0) + 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's own exception, so its cause is rethrown
                    // to surface the real failure. Without a cause the reflection error itself
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!granted) {
                    Context fallbackContext = activity.getApplicationContext();
                    try {
                        Object[] args = {fallbackContext};
                        ((Class) ClassLocator.locate((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901),
                                47 - Gravity.getAbsoluteGravity(0, 0), 5 - (android.os.Process.myPid() >> 22)))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A task cancelled in onPreExecute never gets onPostExecute. Returning before
                    // showProgress keeps a spinner from being left on screen with nothing to
                    // dismiss it; the icon takes taps again.
                    checkInInProgress = false;
                    cancel(true);
                    return;
                }
                // A fresh bundle replaces any earlier result. If parsing later fails, this empty
                // one is what remains.
                activity.orderBundle = new OrderBundle();
                activity.showLoading();
            } catch (Throwable undeclared) {
                // The catch-all lets checked throwables from the reflective calls escape this
                // override unchanged instead of being wrapped.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Any exception is swallowed and leaves response at its initial null. onPostExecute then
         * only dismisses the progress and shows no message.
         */
        private Object checkIn() {
            try {
                response = ((PaymentGateway) ((Class) ClassLocator.locate((char) (21901 - TextUtils.indexOf("", "", 0, 0)),
                        47 - (ViewConfiguration.getScrollBarSize() >> 8),
                        ExpandableListView.getPackedPositionType(0L) + 5)).getField("setHideOnContentScrollEnabled")
                        .get(null))
                        .send(activity, activity.checkinCode, activity.product.storeCode);
            } catch (Exception e) {
            }
            return response;
        }

        @Override
        protected final void onPostExecute(Object results) {
            try {
                super.onPostExecute(results);
                // Dismissed first so the progress is gone on every path below, including the early
                // returns.
                activity.hideLoading();
                // The check-in icon takes taps again once this answer is in.
                checkInInProgress = false;
                StoreInfoActivity owner = activity;
                boolean finished;
                try {
                    Object[] args = {owner};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    finished = (Boolean) ((Class) ClassLocator.locate((char) ((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 21900),
                            (byte) KeyEvent.getModifierMetaStateMask() + 48,
                            (byte) KeyEvent.getModifierMetaStateMask() + 6)).getMethod("write", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the reflected "write" call returns true, nothing from the response is read
                // or acted on.
                if (finished) {
                    return;
                }
                JSONObject object = (JSONObject) results;
                response = object;
                if (object != null) {
                    // optString gives "" for a missing key, so a response without "result" takes
                    // the error branch instead of throwing.
                    if (object.optString("result").equals("success")) {
                        response = object;
                        try {
                            // On JSONException the assignment is skipped and orderBundle stays the
                            // empty bundle set in onPreExecute.
                            activity.orderBundle = ExceptionReporter.parse(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (activity.orderBundle != null
                                && activity.orderBundle.payment.cards.size() != 0) {
                            Context applicationContext = activity.getApplicationContext();
                            boolean granted;
                            try {
                                Object[] args = {applicationContext};
                                char c = (char) (21901 - Color.green(0));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                granted = (Boolean) ((Class) ClassLocator.locate(c,
                                        48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        5 - View.resolveSize(0, 0)))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A false check runs the second reflected call and returns without
                            // opening the payment page.
                            if (!granted) {
                                Context fallbackContext = activity.getApplicationContext();
                                try {
                                    Object[] args = {fallbackContext};
                                    char c = (char) (21901 - View.MeasureSpec.getSize(0));
                                    int i = 47 - ExpandableListView.getPackedPositionGroup(0L);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    ((Class) ClassLocator.locate(c, i,
                                            5
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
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
                            // Has cards, go to the payment page.
                            Intent i = new Intent(activity, PaymentCheckActivity.class);
                            // CLEAR_TOP reuses an existing PaymentCheckActivity in the task and
                            // drops the activities above it. NEW_TASK lets the start come from a
                            // context outside the current task.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.putExtra("checkInCode", activity.checkinCode);
                            i.putExtra("storeCode", activity.product.storeCode);
                            i.putExtra("storeName", activity.product.name);
                            activity.startActivity(i);
                            return;
                        }
                        // Success with no bundle or no cards hands the activity to a different
                        // reflected call instead of the payment page.
                        StoreInfoActivity target = activity;
                        try {
                            Object[] args = {target};
                            char c = (char) ((android.os.Process.myTid() >> 22) + 21901);
                            float length = PointF.length(0.0F, 0.0F);
                            ((Class) ClassLocator.locate(c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                                    View.resolveSize(0, 0) + 5))
                                    .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // optString returns "" when the key is absent, so showMessage never receives
                    // null here.
                    showMessageDialog(activity, response.optString("errorMessage"));
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * doInBackground always returns null. Only the decode helper does work.
     */
    final class DecodeTask extends AsyncTask<Void, Void, Object> {
        private static byte xorKey = 102;
        private static int counter;

        @Override
        protected Object doInBackground(Void... params) {
            return null;
        }

        // Decodes Base64 text, reading the bytes backwards and XOR-ing each with the key.
        private String decode(String encoded) {
            // Flag 0 is Base64.DEFAULT. The output has exactly as many bytes as the decoded input.
            byte[] raw = Base64.decode(encoded, 0);
            byte[] decoded = new byte[raw.length];
            for (int i = 0; i < raw.length; i++) {
                // Example with key 102 (0x66): raw {0x01, 0x02} gives decoded[0] = 0x02 ^ 0x66 =
                // 0x64 and decoded[1] = 0x01 ^ 0x66 = 0x67.
                decoded[i] = (byte) (raw[raw.length - i - 1] ^ xorKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    final class DayEntry {
        Weekday day;

        String label;
        String detail;
        public DayEntry(Weekday day, String label, String detail) {
            this.day = day;
            this.label = label;
            this.detail = detail;
        }
    }

    public final class StoreSummary {
        int id;
        public String title;

        public String code;

        String detail;

        public StoreSummary(int id, String title, String code, String detail) {
            this.id = id;
            this.title = title;
            this.code = code;
            this.detail = detail;
        }
    }

    final class SubmitOrderTask extends AsyncTask<Void, Void, Object> {
        private StoreInfoActivity activity;
        private String code;
        private String name;

        @Override
        protected final Object doInBackground(Void[] params) {
            return submit();
        }

        /**
         * Leaves name null, which submitOrder then receives.
         */
        SubmitOrderTask(String checkInCode) {
            activity = StoreInfoActivity.this;
            code = checkInCode;
        }

        SubmitOrderTask(String code, String name) {
            activity = StoreInfoActivity.this;
            this.code = code;
            this.name = name;
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                StoreInfoActivity owner = activity;
                boolean granted;
                try {
                    // The activity is passed where the reflected method expects a Context, which
                    // works because an Activity is a Context.
                    Object[] args = {owner};
                    granted = (Boolean) ((Class) ClassLocator.locate((char) (21949
                            - android.text.AndroidCharacter.getMirror('0')),
                            47 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!granted) {
                    StoreInfoActivity target = activity;
                    try {
                        Object[] args = {target};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassLocator.locate((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 21902),
                                48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // There is no return after this because nothing else follows in onPreExecute.
                    // The cancelled task skips both submit and onPostExecute.
                    cancel(true);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
        }

        /**
         * Exceptions are returned rather than thrown, so onPostExecute on the UI thread can report
         * them.
         */
        private Object submit() {
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                return ((PaymentGateway) ((Class) ClassLocator.locate((char) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 21902),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5)).getField("setHideOnContentScrollEnabled")
                        .get(null))
                        .submit(activity, code, name, activity.token);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected final void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // A null result is not an Exception. It falls through to the cast and is passed on
                // as a null record.
                if (result instanceof Exception) {
                    Toast.makeText(activity, ((Exception) result).toString(), Toast.LENGTH_LONG).show();
                    return;
                }
                ProductRecord record = (ProductRecord) result;
                StoreInfoActivity owner = activity;
                try {
                    // The argument order must match the reflected signature (Activity,
                    // ProductRecord).
                    Object[] args = new Object[2];
                    args[1] = record;
                    args[0] = owner;
                    ((Class) ClassLocator.locate((char) TextUtils.getTrimmedLength(""),
                            41 - TextUtils.lastIndexOf("", '0', 0), 5 - Color.green(0)))
                            .getMethod("IconCompatParcelizer", Activity.class, ProductRecord.class).invoke(null, args);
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

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
