package app.ui;

import android.app.Activity;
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

/**
 * Screen showing a store's details. It is started through launch(), which fills the intent extras
 * this screen reads.
 */
public class StoreInfoActivity extends SlideMenuActivity implements View.OnClickListener,
        TaggedCallback, KeyValueWriter {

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
    String storeName;
    java.lang.String storeId;
    java.lang.String vendorId;
    public java.lang.Object tag;
    long requestTime;
    TextView titleView;
    java.lang.String errorMessage;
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
    private LinearLayout infoLayout;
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
        initStaticData();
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
            throw rethrowUnchecked(thrown);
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
}
