/*
 * Runs the subscription enrollment screen: a card and address form sized from the screen, filled
 * from a card.io scan or a saved card, with pick lists shown in popups and a submit button enabled
 * only while every required field has text. Many methods first run a consistency check and throw
 * at once when its expected and actual values differ. AsyncTask subclasses share the activity's
 * fields: the location and group tasks fill store and product lists, ConnectTask fills the form
 * from the selected saved card, and EnrollTask starts SubscribeTask only after its parsed response
 * holds a transaction, which SubscribeTask then reads.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import io.card.payment.CardIOActivity;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import com.google.android.gms.location.LocationRequest;
import java.util.Arrays;
import java.util.Iterator;
import android.graphics.ImageFormat;
import android.location.Location;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.app.Activity;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Gravity;
import io.card.payment.CreditCard;
import java.nio.charset.StandardCharsets;
import java.text.DateFormatSymbols;
import java.io.IOException;
import java.util.Collections;
import android.widget.Toast;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the form views, the single popupWindow, the task fields and the parsed server responses.
 * The nested listeners and tasks below read and write this state either through the enclosing
 * instance or through an activity reference passed to them, so a field changed in one task is seen
 * by the next task or listener that runs on the UI thread.
 */
public class EnrollmentActivity extends BaseActivity {

	/**
	 * Focus listener that raises the soft keyboard for text fields and then hands the view to
	 * clearFieldError. The boolean flag is not read, so the same work happens when a field gains
	 * focus and when it loses it.
	 */
	public final class FocusChangeListener implements View.OnFocusChangeListener {
		/**
		 * Captures the enclosing instance so the static clearFieldError can be handed the activity
		 * along with the view.
		 */
		private EnrollmentActivity activity = EnrollmentActivity.this;

		@Override
		public final void onFocusChange(View view, boolean flag) {
			if (view instanceof EditText) {
				// Soft input mode 5 is the window's always-visible keyboard state, so focusing any
				// EditText keeps the keyboard on screen; focusing a plain TextView leaves the
				// current mode as it was.
				activity.getWindow().setSoftInputMode(5);
			}
			// Runs for every focus change, so moving from one field to another clears the error
			// look on both the field being left and the one being entered.
			clearFieldError(activity, view);
		}
	}

	/**
	 * Touch listener that clears the touched field's error look on every touch event; onCreate
	 * gives etCardNumber a fresh instance of this class.
	 */
	public final class HideOnTouchListener implements View.OnTouchListener {
		private EnrollmentActivity activity = EnrollmentActivity.this;

		@Override
		public final boolean onTouch(View view, MotionEvent motionevent) {
			clearFieldError(activity, view);
			// Returning false leaves the event unconsumed, so the EditText still takes focus,
			// places the cursor and fires its click listeners after the error is cleared.
			return false;
		}
	}

	/**
	 * Same text as EXTRA_SUBSCRIBED_DATA and subscribedDataKey; SubscribeTask puts its ItemHolder
	 * under EXTRA_SUBSCRIBED_DATA when it opens SubscriptionDetailsActivity.
	 */
	public static String SUBSCRIBED_DATA_KEY = "subscribed_data";
	private static Long cachedValue;
	private static double padding;
	/**
	 * Byte table used only at index 18, where showSpinnerPopup derives the three decryptString
	 * arguments from it; key and stringTable below hold the same nineteen values.
	 */
	static byte[] searchableInfo = new byte[] { 37, 71, -81, -11, 64, 5, 6, 22,
			-4, 32, 2, 19, 12, -65, 58, 47, 12, 19, 1 };
	/**
	 * Assigned 144 in the static block instead of inline, so under Java rules it is not a
	 * compile-time constant and other classes read the value at run time instead of copying it.
	 */
	public static final int RESULT_CODE_ENROLL;
	private static byte searchableFlag;
	int componentState;
	int componentMode;
	boolean loading;
	int selectedYearIndex;
	String queueItem;
	InputStream inputStream;
	View currentView;
	List<String> optionValues;
	int selectedPrimaryIndex;
	String customAction;
	String ratingText;
	private int searchViewState;
	private ProfileHolder profileHolder;
	private LayoutHelper stackingHelper;
	TextView appSearchDataView;
	private LocationManager locationManager;
	SavedCardInfo savedCardInfo;
	/**
	 * Holds the LoadWithoutLocationTask that startStoreLookup launches when location is not used
	 * or a permission check fails.
	 */
	AsyncTask<?, ?, ?> mCurrentAsyncTask;
	private LinkedQueue<AsyncTask<?, ?, ?>> mTaskQueue;
	List<CardRecord> cardRecords;
	boolean checked;
	private EditText compoundField;
	private EditText compoundRelativeField;
	private EditText compoundRelativeBoundsField;
	private EditText compoundBoundsField;
	private RelativeLayout contentHeightRow;
	FormState formState;
	private ImageView decorImage;
	private String dividerText;
	private RelativeLayout dropDownRow;
	private RelativeLayout dropDownWidthRow;
	ScrollView scrollView;
	private EditText favoriteStoreField;
	private RelativeLayout forceIconRow;
	List<String> decorItems;
	PopupWindow popupWindow;
	String hoverText;
	private TextView iconifiedView;
	private String iconifiedText;
	private TextView imageDrawableView;
	private CheckBox agreeCheckBox;
	TextView imeOptionsView;
	private TextView inputTypeView;
	private RelativeLayout itemRow;
	private EditText lastBaselineField;
	EditText lineField;
	TextView maxWidthView;
	private RelativeLayout measureRow;
	TextView closeView;
	private ProgressDialog progressDialog;
	TextView focusView;
	private TextView queryText;
	RelativeLayout searchRow;
	TextView suggestionView;
	private RelativeLayout orientationRow;
	private EditText popupBackgroundField;
	private EditText popupResourceField;
	private TextView popupTitle;
	private int precomputedCount;
	private EditText promptField;
	TextView queryView;
	int screenWidth;
	private List<OrderLine> selectedLines;
	private int selectorIndex;
	private RelativeLayout shortcutRow;
	private TextView dividersView;
	private RelativeLayout tintListRow;
	private RelativeLayout tintModeRow;
	private ImageView tintImage;
	private String tabText;
	int screenHeight;
	private int metricsParam;
	private RelativeLayout thresholdRow;
	AppSettings appSettings;
	private String verticalText;
	private String weightText;
	/**
	 * Shared touch listener built in the constructor; onCreate creates new listener objects for
	 * each field instead of reusing this one.
	 */
	HideOnTouchListener hideOnTouchListener;
	private ArrayList<CheckInHeader> checkInHeaders;
	/**
	 * Results keyed by a view's resource entry name; clearFieldError removes the touched field's
	 * key and then empties the whole map.
	 */
	private Map<String, String> resultsByKey;
	/**
	 * The coarse and fine location permissions that setupFavoriteStoreField checks one after the
	 * other.
	 */
	private String[] permissions;
	private TextWatcher textWatcher;

	static {
		// Both statics are set here rather than at their declarations; RESULT_CODE_ENROLL is
		// final, so this block is its only assignment.
		RESULT_CODE_ENROLL = 144;
		searchableFlag = 102;
	}

	/**
	 * Wires the listeners before onCreate runs. The text watcher validates currentView after each
	 * edit, so the view validated is the one last stored in currentView, not necessarily the field
	 * being typed in.
	 */
	public EnrollmentActivity() {
		new FocusChangeListener();
		hideOnTouchListener = new HideOnTouchListener();
		checkInHeaders = null;
		resultsByKey = new HashMap<String, String>();
		permissions = new String[] {
				"android.permission.ACCESS_COARSE_LOCATION",
				"android.permission.ACCESS_FINE_LOCATION" };
		// One watcher instance is attached to every form field in onCreate, which is why
		// afterTextChanged works from currentView instead of the Editable it receives.
		textWatcher = new TextWatcher() {

			@Override
			public final void afterTextChanged(Editable editable) {
				validateField(currentView);
			}

			// The before and during callbacks stay empty, so validation runs once per edit, after
			// the text has settled.
			@Override
			public final void beforeTextChanged(CharSequence charsequence, int i,
					int j, int k) {
			}

			@Override
			public final void onTextChanged(CharSequence charsequence, int i, int j,
					int k) {
			}
		};
	}

	/**
	 * Chooses how stores are loaded. With location turned on in appSettings and both the fine and
	 * coarse checks returning 0, it starts a location lookup and returns; in every other case it
	 * runs LoadWithoutLocationTask and keeps it in mCurrentAsyncTask.
	 */
	static void startStoreLookup(EnrollmentActivity activity) {
		// The runtime check runs first, so a mismatch throws TamperException before any permission
		// is checked or any task starts.
		RuntimeCheck runtimeCheck = TamperGuard.checkRuntime(0);
		int expected = runtimeCheck.expected();
		if (runtimeCheck.actual() != expected) {
			new ArrayList<>().add(runtimeCheck.details());
			throw new TamperException("-98427285");
		}
		if (activity.appSettings.useLocation()) {
			// Both permission checks must return 0; if either returns anything else the code falls
			// through to the task that loads without a location.
			if (PermissionHelper.checkPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
					&& PermissionHelper.checkPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
				activity.startLocationLookup();
				return;
			}
			// Location is wanted but a permission check failed, so the same non-location task runs
			// as when location is turned off.
			activity.mCurrentAsyncTask = activity.new LoadWithoutLocationTask().execute(new Void[0]);
			return;
		}
		activity.mCurrentAsyncTask = activity.new LoadWithoutLocationTask().execute(new Void[0]);
	}

	/**
	 * Runs the environment check only when an application context exists, then the runtime check,
	 * and then opens CardIOActivity for a result with request code 200, the code onActivityResult
	 * matches before it reads a scan.
	 */
	static void launchCardScanner(EnrollmentActivity activity) {
		Context baseContext = activity.getBaseContext();
		Context applicationContext;
		// getBaseContext can be null before a context is attached; in that case the environment
		// check is skipped but the runtime check below still runs.
		if (baseContext != null) {
			applicationContext = baseContext.getApplicationContext();
		} else {
			applicationContext = null;
		}
		if (applicationContext != null) {
			EnvironmentCheck environmentCheck = TamperGuard.checkEnvironment(new CheckContext(applicationContext), 0);
			int expected = environmentCheck.expected();
			if (environmentCheck.actual() != expected) {
				new ArrayList<>().add(environmentCheck.details());
				throw new TamperException("1973082261");
			}
		}
		RuntimeCheck runtimeCheck = TamperGuard.checkRuntime(0);
		int expected = runtimeCheck.expected();
		if (runtimeCheck.actual() != expected) {
			new ArrayList<>().add(runtimeCheck.details());
			throw new TamperException("1973082261");
		}
		// The scanner is asked for expiry and CVV but not for the postal code or the cardholder
		// name, so the postal-code branch in onActivityResult runs only when the scan result still
		// carries a non-empty value.
		activity.startActivityForResult(new Intent(activity, CardIOActivity.class)
				.putExtra("io.card.payment.requireExpiry", true).putExtra("io.card.payment.requireCVV", true)
				.putExtra("io.card.payment.requirePostalCode", false)
				.putExtra("io.card.payment.requireCardholderName", false), 200);
	}

	/**
	 * Reads the optional and required field lists from string resources. When checkInHeaders is
	 * set and favoriteStore appears in either list, it collects the header names, gets the
	 * LocationManager, asks about the GPS provider and checks each location permission. Whatever
	 * the lists hold, it then binds etFavoriteStore to a FavoriteStoreClickListener.
	 */
	static void setupFavoriteStoreField(EnrollmentActivity activity) {
		Context baseContext = activity.getBaseContext();
		AbstractCollection<String> requiredFields = null;
		Context applicationContext;
		if (baseContext != null) {
			applicationContext = baseContext.getApplicationContext();
		} else {
			applicationContext = null;
		}
		if (applicationContext != null) {
			ContextCheck contextCheck = TamperGuard.checkContextIntegrity(applicationContext, 487369415);
			int expected = contextCheck.expected();
			int actual = contextCheck.actual();
			if (actual != expected) {
				new CheckReport(actual, expected, 512);
				throw new TamperException("487369415");
			}
		}
		// The whole list and permission block is skipped when checkInHeaders is null; the field
		// binding at the end still runs.
		if (activity.checkInHeaders != null) {
			String optionalText = activity.getString(R.string.edit_optional_fields);
			// Resource text that begins with the three-character marker is passed, minus the
			// marker, through decodeString and interned; text without the marker is used exactly
			// as written.
			if (optionalText.startsWith("'-)")) {
				optionalText = activity.decodeString(optionalText.substring(3)).intern();
			}
			String[] optionalParts;
			AbstractCollection<String> optionalFields;
			// Optional fields are parsed only for non-blank text, and each comma-separated entry
			// is trimmed, so "city, favoriteStore" yields the entries city and favoriteStore.
			if (optionalText != null && optionalText.trim().length() > 0
					&& (optionalParts = optionalText.split(",")).length != 0) {
				optionalFields = new ArrayList<String>();
				for (String s : optionalParts) {
					optionalFields.add(s.trim());
				}
			} else {
				optionalFields = null;
			}
			String requiredText = activity.getString(R.string.edit_required_fields);
			if (requiredText.startsWith("'-)")) {
				requiredText = activity.decodeString(requiredText.substring(3)).intern();
			}
			// Each comma-separated required entry is trimmed, so text such as " , " gives two
			// empty entries rather than none, and blank text leaves requiredFields null.
			if (requiredText.trim().length() > 0) {
				String[] requiredParts = requiredText.split(",");
				if (requiredParts != null && requiredParts.length != 0) {
					requiredFields = new ArrayList<String>();
					for (String s : requiredParts) {
						requiredFields.add(s.trim());
					}
				}
			}
			// favoriteStore counts as enabled when it appears in either list; contains compares
			// exactly and case-sensitively after the trim, so FavoriteStore would not match.
			boolean inOptional = optionalFields != null && optionalFields.contains("favoriteStore");
			if ((requiredFields != null && requiredFields.contains("favoriteStore")) || inOptional) {
				// Collects the name of every check-in header in list order.
				AbstractCollection storeNames = new ArrayList<>();
				for (int i = 0; i < activity.checkInHeaders.size(); i++) {
					storeNames.add(activity.checkInHeaders.get(i).name);
				}
				// The "location" system service is the LocationManager; the GPS query and the
				// permission checks follow only when favoriteStore is listed.
				activity.locationManager = (LocationManager) activity.getSystemService("location");
				activity.locationManager.isProviderEnabled("gps");
				// Each entry of permissions is checked against the application context, coarse
				// first and then fine.
				for (String permission : activity.permissions) {
					PermissionHelper.checkPermission(activity.getApplicationContext(), permission);
				}
			}
		}
		// Bound even when checkInHeaders is null or favoriteStore is not listed, so the field
		// opens its click handler in every case that reaches this line.
		activity.favoriteStoreField = (EditText) activity.findViewById(R.id.etFavoriteStore);
		activity.favoriteStoreField.setOnClickListener(new FavoriteStoreClickListener(activity));
	}

	/**
	 * Opens a list popup under anchor whose width depends on listType: 30 units for the
	 * decryptString label, 20 for Year, 49 for State and favoriteStore and 20 for anything else,
	 * with 40 height units in every case. Each branch first dismisses a popup that is still
	 * showing, and the adapter and click listener are given targetView and listType.
	 */
	static void showSpinnerPopup(EnrollmentActivity activity, View anchor, TextView targetView, String listType, List items) {
		Context baseContext = activity.getBaseContext();
		Context applicationContext;
		if (baseContext != null) {
			applicationContext = baseContext.getApplicationContext();
		} else {
			applicationContext = null;
		}
		if (applicationContext != null) {
			ContextCheck contextCheck = TamperGuard.checkContextState(applicationContext, 0);
			int expected = contextCheck.expected();
			int actual = contextCheck.actual();
			if (actual != expected) {
				new CheckReport(actual, expected, 4);
				throw new TamperException("888217088");
			}
		}
		// A fresh popup view is inflated on each call, so no list state carries over from a
		// previous popup.
		View popupView = LayoutInflater.from(activity).inflate(R.layout.spinner_popup_screen, null);
		// popup size is scaled from the screen dimensions
		int widthUnit = (int) (activity.screenWidth * 0.0153);
		// Worked example: on a 1080 x 1920 screen widthUnit is (int) 16.52 = 16 and heightUnit is
		// (int) 17.09 = 17, so the Year popup is 320 x 680 pixels and the State popup 784 x 680
		// pixels.
		int heightUnit = (int) (activity.screenHeight * 0.0089);
		// The three decryptString arguments are derived from entry 18 of searchableInfo, so
		// editing that table changes which listType this first branch matches; the same derivation
		// is repeated below for the selection step.
		byte[] table = searchableInfo;
		byte first = (byte) (table[18] - 1);
		byte second = (byte) -table[18];
		// equalsIgnoreCase makes every listType test case-insensitive, so "year" and "YEAR" take
		// the Year branch.
		if (listType.equalsIgnoreCase(decryptString(first, second, (byte) (second + 1)))) {
			PopupWindow oldPopup = activity.popupWindow;
			// Dismissing first keeps at most one popup on screen, because popupWindow is
			// overwritten with the new window in the next line.
			if (oldPopup != null && oldPopup.isShowing()) {
				oldPopup.dismiss();
			}
			activity.popupWindow = new PopupWindow(popupView, widthUnit * 30, heightUnit * 40);
			// Gravity 3 is LEFT, so this popup is placed 100 pixels in from the left edge; the
			// Year branch uses 5, RIGHT, and places its popup 100 pixels in from the right.
			activity.popupWindow.showAtLocation(popupView, 3, 100, 0);
		} else if (listType.equalsIgnoreCase("Year")) {
			PopupWindow oldPopup = activity.popupWindow;
			if (oldPopup != null && oldPopup.isShowing()) {
				oldPopup.dismiss();
			}
			activity.popupWindow = new PopupWindow(popupView, widthUnit * 20, heightUnit * 40);
			activity.popupWindow.showAtLocation(popupView, 5, 100, 0);
		} else if (listType.equalsIgnoreCase("State")) {
			PopupWindow oldPopup = activity.popupWindow;
			if (oldPopup != null && oldPopup.isShowing()) {
				oldPopup.dismiss();
			}
			// State and favoriteStore popups are created but not placed here; the showAsDropDown
			// call at the end positions them under anchor.
			activity.popupWindow = new PopupWindow(popupView, widthUnit * 49, heightUnit * 40);
		} else if (listType.equalsIgnoreCase("favoriteStore")) {
			PopupWindow oldPopup = activity.popupWindow;
			if (oldPopup != null && oldPopup.isShowing()) {
				oldPopup.dismiss();
			}
			activity.popupWindow = new PopupWindow(popupView, widthUnit * 49, heightUnit * 40);
		} else {
			PopupWindow oldPopup = activity.popupWindow;
			if (oldPopup != null && oldPopup.isShowing()) {
				oldPopup.dismiss();
			}
			// Any listType not named above gets the narrow 20-unit popup without a fixed screen
			// position.
			activity.popupWindow = new PopupWindow(popupView, widthUnit * 20, heightUnit * 40);
		}
		// The list view comes from the inflated popup layout, so the layout must contain
		// listItemListView or the adapter call below throws.
		ListView listView = (ListView) popupView.findViewById(R.id.listItemListView);
		// The same list is passed for both list parameters, together with listType and targetView.
		listView.setAdapter(new SpinnerListAdapter(activity, activity, items, items, listType, targetView));
		byte[] table1 = searchableInfo;
		byte third = (byte) (table1[18] - 1);
		byte fourth = (byte) -table1[18];
		// Scrolls to the remembered row: selectedPrimaryIndex for the decryptString label and
		// selectedYearIndex for Year; other lists open at their first row.
		if (listType.equalsIgnoreCase(decryptString(third, fourth, (byte) (fourth + 1)))) {
			listView.setSelection(activity.selectedPrimaryIndex);
		}
		if (listType.equalsIgnoreCase("Year")) {
			listView.setSelection(activity.selectedYearIndex);
		}
		// The click listener receives the same items, targetView and listType, so the row picked
		// is written back to the field that opened the popup.
		listView.setOnItemClickListener(new ListItemClickListener(activity, items, items, targetView, listType));
		// ColorDrawable(-1) is opaque white; the background is set together with
		// setOutsideTouchable so a touch outside the popup can close it.
		activity.popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
		activity.popupWindow.setOutsideTouchable(true);
		// Every popup is shown as a drop-down under anchor, including the two already placed with
		// showAtLocation above.
		activity.popupWindow.showAsDropDown(anchor);
	}

	/**
	 * Removes the error look from one field: it builds the label id as tv_ plus the view's
	 * resource entry name, hides that label, drops stored results, and restores the secondary text
	 * colour, the default typeface and the normal input background. For example a view named zip
	 * maps to the label tv_zip.
	 */
	static void clearFieldError(EnrollmentActivity activity, View view) {
		Context baseContext = activity.getBaseContext();
		Context context = null;
		Context applicationContext;
		if (baseContext != null) {
			applicationContext = baseContext.getApplicationContext();
		} else {
			applicationContext = null;
		}
		// The environment check and the context-state check below run on every call, so a mismatch
		// throws TamperException from inside focus and touch callbacks.
		if (applicationContext != null) {
			EnvironmentCheck environmentCheck = TamperGuard.checkEnvironment(new CheckContext(applicationContext), 0);
			int expected = environmentCheck.expected();
			if (environmentCheck.actual() != expected) {
				new ArrayList<>().add(environmentCheck.details());
				throw new TamperException("393510048");
			}
		}
		// The application context is looked up a second time for the context-state check rather
		// than reusing the one above.
		Context baseContext1 = activity.getBaseContext();
		if (baseContext1 != null) {
			context = baseContext1.getApplicationContext();
		}
		if (context != null) {
			ContextCheck contextCheck = TamperGuard.checkContextState(context, 0);
			int expected = contextCheck.expected();
			int actual = contextCheck.actual();
			if (actual != expected) {
				new CheckReport(actual, expected, 4);
				throw new TamperException("393510048");
			}
		}
		int id = view.getId();
		// getResourceEntryName throws Resources.NotFoundException for a view without an id, so
		// each view given to this method needs a resource id.
		String resourceName = activity.getResources().getResourceEntryName(id);
		if (!TextUtils.isEmpty(resourceName)) {
			// getIdentifier searches the app's own package for an id resource named tv_ plus the
			// entry name.
			int i = activity.getResources().getIdentifier((new StringBuilder())
					.append("tv_").append(resourceName).toString(), "id",
					activity.getPackageName());
			// getIdentifier returns 0 when no such label exists, and then the view is left exactly
			// as it was.
			if (i > 0) {
				((TextView) activity.findViewById(i)).setVisibility(View.GONE);
				activity.resultsByKey.remove(resourceName);
				// The whole map is emptied after the single-key removal, so clearing one field
				// also drops the stored results of every other field.
				activity.resultsByKey.clear();
				// An EditText is also a TextView, so for text fields both blocks run and apply the
				// same colour and typeface twice; plain TextViews such as the state picker get
				// only the second block.
				if (view instanceof EditText) {
					EditText edittext = (EditText) view;
					edittext.setTextColor(activity.getResources().getColor(
							R.color.secondary_color));
					edittext.setTypeface(activity.defaultTypeface);
				}
				if (view instanceof TextView) {
					TextView textview = (TextView) view;
					textview.setTextColor(activity.getResources().getColor(
							R.color.secondary_color));
					textview.setTypeface(activity.defaultTypeface);
				}
				// The normal input background is restored for any view type once the label was
				// found.
				view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
			}
		}
	}



    /**
     * Label views looked up in onCreate; HideViewOnTouchListener hides tvExpirationMonth directly
     * through this field.
     */
    TextView tvCardNumber, tvState;
    TextView tvExpirationMonth, tvYear, tvCvv, tvCardHolder, tvFavoriteStore, tvCity, tvZip;
    private EditText etCardNumber, etExpirationMonth, etCardCvv, etCardHolder, etFavoriteStore, etAddress, etAddress2, etCity, etZip;
    EditText etYear;
    private ImageView imgScanCard, cvvToggle;
    private TextView tvScanText, btnSubmit;
    CheckBox chkAgreeProgram;
    private TextView checkboxText;
    /**
     * Width and height spacing units computed in onCreate from the screen size and reused for
     * every margin and padding there.
     */
    private int unitMargin, unit;
    /**
     * Both set to the same value in onCreate, so the scan icon is square.
     */
    private int imageWidth, imageHeight;
    private RelativeLayout scanCardLayout, cardNumberLay, expirationMonthLay, cvvLay, cardHolderLay, favoriteStoreLay, addressLay, address2Lay, stateLay, zipLay, cityLay;
    RelativeLayout yearLay;
    TextView stateText;
    private java.lang.String primaryFontPath, secondaryFontPath;
    /**
     * Month names read from the months_array resource in onCreate; the list is fixed-size because
     * it wraps the resource array.
     */
    List<java.lang.String> monthItems;
    boolean ready;
    private List<BatchItem> selectedItems;
    View enrollView;

    private ItemBatch batch;

    /**
     * Text returned by the runtime-resolved call made with this activity early in onCreate.
     */
    private java.lang.String dynamicKey;
    private java.lang.String maxDistanceText, maxLocationsText;
    /**
     * Static, so each new EnrollmentActivity overwrites the value every instance shares when its
     * onCreate parses favoritestore_maxdistacne.
     */
    private static double maxDistance;
    /**
     * Static like maxDistance and parsed from favoritestore_maxlocations in each onCreate.
     */
    private static Long maxLocations;

    private ArrayList<ProductRecord> productRecords;
    private LinkedQueue<AsyncTask<?, ?, ?>> pendingTasks;
    /**
     * Location client built and connected once in onCreate; its callbacks are registered on the
     * builder before it is built.
     */
    LocationClient headerController;


    /**
     * Runs three consistency checks before super.onCreate, then inflates the form into
     * contentContainer, reads the favorite-store limits, takes the item batch from the intent,
     * sizes each field from the screen metrics, wires listeners and accessibility labels, applies
     * fonts and registers a scroll listener. Any throwable, checked or not, leaves through rethrow
     * unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Consistency checks; any mismatch aborts the screen.
            Context context = getBaseContext(); if (context != null) { context = context.getApplicationContext(); }
            // The first check is given this activity's hashCode as its second argument; the check
            // after it is given 0.
            if (context != null) { IntRange intRange = ResourceCache.read(context, hashCode());
                int expected = intRange.getExpected();
                int actual = intRange.getActual();
                if (actual != expected) {
                    new MismatchReport(actual, expected, 128);
                    throw new LookupFailure("1169012389");
                }
            }

            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
                IntRange intRange = ResourceCache.verify(getBaseContext().getApplicationContext(), 0);
                int expected = intRange.getExpected();
                int actual = intRange.getActual();
                if (actual != expected) {
                    new MismatchReport(actual, expected, 4);
                    throw new LookupFailure("1169012389");
                }
            }

            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
                // This check is given the number of files in the app's private files directory, as
                // counted by fileList.
                ListRange listRange = ResourceCache.scan(getBaseContext().getApplicationContext(), getBaseContext().getApplicationContext().fileList().length);
                int expected = listRange.getExpected();
                if (listRange.getActual() != expected) {
                    // On mismatch the read and write lists are each joined with ", " and wrapped
                    // in parentheses, for example (a, b), before LookupFailure is thrown.
                    List<java.lang.String> arrayList = new ArrayList<>();
                    java.lang.String str = "";
                    if (listRange.read() != null) {
                        Iterator<java.lang.String> it = listRange.read().iterator();
                        while (it.hasNext()) {
                            str = str + it.next();
                            if (it.hasNext()) { str = str + ", "; }
                        }
                    }
                    arrayList.add("(" + str + ")");
                    java.lang.String str2 = "";
                    if (listRange.write() != null) {
                        Iterator<java.lang.String> it2 = listRange.write().iterator();
                        while (it2.hasNext()) {
                            str2 = str2 + it2.next();
                            if (it2.hasNext()) { str2 = str2 + ", "; }
                        }
                    }
                    arrayList.add("(" + str2 + ")");
                    throw new LookupFailure("1169012389");
                }
            }

            // super.onCreate runs only after all three checks pass, so a failed check leaves the
            // base screen unbuilt.
            super.onCreate(savedInstanceState);
            // The form is inflated without a parent and then added to the base screen's container.
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_subscription_enroll, null);
            this.enrollView = view;
            // Index 0 places the form before any child the container already holds.
            contentContainer.addView(view, 0);
            // Constructed with this activity; the instance itself is not kept in a field.
            new TokenStore(this);
            // Helper class resolved at runtime; its methods are looked up by name.
            try {
                java.lang.Object[] args = {this};
                dynamicKey = (java.lang.String) ((java.lang.Class) ReflectionLoader.read((char) ((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 21901), Color.green(0) + 47, 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; getCause returns the target's own exception, which is
                // rethrown in its place, and only a failure without a cause, such as a missing
                // method, is rethrown as it came. The same unwrapping follows every reflective
                // call in this file.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            maxDistanceText = this.getResources().getString(R.string.favoritestore_maxdistacne);
            maxLocationsText = this.getResources().getString(R.string.favoritestore_maxlocations);
            // parseDouble and parseLong throw NumberFormatException for resource text that is not
            // a number, and that ends onCreate through rethrow.
            maxDistance = java.lang.Double.parseDouble(this.maxDistanceText);
            maxLocations = (long) Long.parseLong(this.maxLocationsText);
            productRecords = new ArrayList<>();
            pendingTasks = new LinkedQueue<>();
            // Both flags start true for each new instance.
            ready = true;
            checked = true;
            if (getIntent() != null) {
                // The launching intent must carry EXTRA_ITEM_BATCH, because batch.items is read
                // straight after the lookup; only a null intent skips this step.
                this.batch = (ItemBatch) getIntent().getSerializableExtra(SubscriptionActivity.EXTRA_ITEM_BATCH);
                selectedItems = batch.items;
            }

            // A further context check runs after the intent is read and before any view is sized.
            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) { TextRange2 textRange2 = ResourceCache.check(new ContextHolder(getBaseContext().getApplicationContext()), 0);
                int expected = textRange2.getExpected();
                if (textRange2.getActual() != expected) {
                    new ArrayList<>().add(textRange2.read());
                    throw new LookupFailure("1563131941");
                }
            }


            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            // Pixel sizes of the default display; the popup helpers and the sizing below all scale
            // from these two values.
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            View view1 = this.enrollView;
            // The runtime check runs again before the location request is built.
            LabeledRange createFully = ResourceCache.read(0);
            int rangeExpected = createFully.getExpected();
            if (createFully.getActual() != rangeExpected) {
                new ArrayList<>().add(createFully.getDetails());
                throw new LookupFailure("1089658929");
            }

            // Priority 100 is high accuracy, and the interval is set to 10 seconds.
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(100);
            LocationRequest.checkInterval(10000L);
            locationRequest.interval = 10000L;
            // Without an explicit fastest interval one is derived as interval / 6, here 10000 / 6
            // = 1666 milliseconds; the next lines replace it with 2000 milliseconds and mark it
            // explicit.
            if (!locationRequest.explicitFastestInterval) { locationRequest.fastestInterval = (long) (((double) locationRequest.interval) / 6.0); }
            LocationRequest.checkInterval(2000L);
            locationRequest.explicitFastestInterval = true;
            locationRequest.fastestInterval = 2000L;


            // Navigation bar text colour read once and applied to the title below.
            int color = ColorHelper.write(this, R.color.theme_one_color_navigation_bar_text);


            // The client is built only when headerController is unset, so a second call on the
            // same instance does not open a second connection.
            if (this.headerController == null) {
                LocationClient.Builder builder = new LocationClient.Builder(EnrollmentActivity.this);
                // Session callbacks and failure callbacks are added to the builder before it is
                // built, so they are in place when connect starts.
                builder.callbacks.add(new SessionCallbackAdapter(this));
                builder.failureCallbacks.add(new ProtocolCallback(this));
                (this.headerController = builder.write((ApiSpec) LocationApis.read).read()).connect();
            }

            this.titleText.setTextColor(color);
            this.titleText.setText(getResources().getString(R.string.subscription_enrollment_heading));
            // The header logo is hidden and the back button shown, and the action bar, when
            // present, gets the transparent colour as its background.
            this.headerLogo.setVisibility(View.GONE);
            this.backButton.setVisibility(View.VISIBLE);
            if (this.getActionBar() != null) {
                this.getActionBar().setBackgroundDrawable(new ColorDrawable(EnrollmentActivity.this.getResources().getColor(R.color.transparent_color)));
            }

            this.backButton.setVisibility(View.VISIBLE);

            // The back button's click is handled by ShowActivityClickListener for this activity.
            this.backButton.setOnClickListener(new ShowActivityClickListener(EnrollmentActivity.this));
            this.imgScanCard = (ImageView) this.findViewById(R.id.imgScanCard);
            this.tvScanText = (TextView) this.findViewById(R.id.tvScanText);
            this.checkboxText = (TextView) this.findViewById(R.id.checkbox_text);
            this.etCardNumber = (EditText) this.findViewById(R.id.etCardNumber);
            this.etExpirationMonth = (EditText) this.findViewById(R.id.etExpirationMonth);
            this.etYear = (EditText) this.findViewById(R.id.etYear);
            this.etCardCvv = (EditText) this.findViewById(R.id.etCardCvv);
            this.etCardHolder = (EditText) this.findViewById(R.id.etCardHolder);
            this.etFavoriteStore = (EditText) this.findViewById(R.id.etFavoriteStore);
            this.etAddress = (EditText) this.findViewById(R.id.etAddress);
            this.etAddress2 = (EditText) this.findViewById(R.id.etAddress2);
            this.etCity = (EditText) this.findViewById(R.id.etCity);
            this.stateText = (TextView) this.findViewById(R.id.stateText);
            this.etZip = (EditText) this.findViewById(R.id.etZip);
            this.cvvToggle = (ImageView) this.findViewById(R.id.cvvToggle);
            this.chkAgreeProgram = (CheckBox) this.findViewById(R.id.chkAgreeProgram);
            this.scrollView = (ScrollView) this.findViewById(R.id.scrollView);

            // Every form field, and the agree checkbox, shares the single textWatcher, so an edit
            // in any of them validates currentView.
            this.etCardNumber.addTextChangedListener(this.textWatcher);
            this.etExpirationMonth.addTextChangedListener(this.textWatcher);
            this.etYear.addTextChangedListener(this.textWatcher);
            this.etCardCvv.addTextChangedListener(this.textWatcher);
            this.etCardHolder.addTextChangedListener(this.textWatcher);
            this.etFavoriteStore.addTextChangedListener(this.textWatcher);
            this.etAddress.addTextChangedListener(this.textWatcher);
            this.etAddress2.addTextChangedListener(this.textWatcher);
            this.stateText.addTextChangedListener(this.textWatcher);
            this.etZip.addTextChangedListener(this.textWatcher);
            // CheckBox extends TextView, which is why it accepts a text watcher; the watcher fires
            // when the checkbox text changes, not when it is ticked.
            this.chkAgreeProgram.addTextChangedListener(this.textWatcher);

            this.cardNumberLay = (RelativeLayout) this.findViewById(R.id.cardNumber_lay);
            this.expirationMonthLay = (RelativeLayout) this.findViewById(R.id.expiration_month_lay);
            this.yearLay = (RelativeLayout) this.findViewById(R.id.year_lay);
            this.cvvLay = (RelativeLayout) this.findViewById(R.id.cvv_lay);
            this.cardHolderLay = (RelativeLayout) this.findViewById(R.id.cardHolder_lay);
            this.favoriteStoreLay = (RelativeLayout) this.findViewById(R.id.favorite_store_lay);
            this.addressLay = (RelativeLayout) this.findViewById(R.id.address_lay);
            this.address2Lay = (RelativeLayout) this.findViewById(R.id.address2_lay);
            this.cityLay = (RelativeLayout) this.findViewById(R.id.city_lay);
            this.stateLay = (RelativeLayout) this.findViewById(R.id.state_lay);
            this.zipLay = (RelativeLayout) this.findViewById(R.id.zip_lay);

            this.tvCardNumber = (TextView) this.findViewById(R.id.tv_cardNumber);
            this.tvExpirationMonth = (TextView) this.findViewById(R.id.tv_expirationMonth);
            this.tvYear = (TextView) this.findViewById(R.id.tv_year);
            this.tvCvv = (TextView) this.findViewById(R.id.tv_cvv);
            this.tvCardHolder = (TextView) this.findViewById(R.id.tv_cardHolder);
            this.tvFavoriteStore = (TextView) this.findViewById(R.id.tv_favorite_store);
            this.tvCity = (TextView) this.findViewById(R.id.tv_city);
            this.tvState = (TextView) this.findViewById(R.id.tv_state);
            this.tvZip = (TextView) this.findViewById(R.id.tv_zip);

            this.cardNumberLay = (RelativeLayout) this.findViewById(R.id.cardNumber_lay);
            this.scanCardLayout = (RelativeLayout) this.findViewById(R.id.scanCardLayout);
            // btnSubmit is typed as a TextView, so the submit control is any view with text that
            // the layout defines under btn_submit.
            this.btnSubmit = (TextView) this.findViewById(R.id.btn_submit);


            // Sizes derived from the screen dimensions
            unitMargin = (int) (screenWidth * 0.0153);
            unit = (int) (screenHeight * 0.0089);
            // Worked example: on a 1080 x 1920 screen unitMargin is 16, unit is 17 and the scan
            // icon is (int) 64.8 = 64 pixels square, so each input below that is given unit << 3
            // is 136 pixels tall.
            imageWidth = imageHeight = (int) (screenWidth * 0.06);


            // The scan row gets three width units of margin on each side and a height of eight
            // height units.
            RelativeLayout.LayoutParams scanCardLayoutParams = (RelativeLayout.LayoutParams) this.scanCardLayout.getLayoutParams();
            scanCardLayoutParams.setMargins(unitMargin * 3, 0, unitMargin * 3, 0);
            scanCardLayout.setPadding(unitMargin, 0, 0, unit);
            // unit << 3 equals unit * 8; the same height is used for the scan row and each sized
            // input.
            scanCardLayoutParams.height = unit << 3;
            this.scanCardLayout.setLayoutParams(scanCardLayoutParams);

            RelativeLayout.LayoutParams etCardNumberLayoutParams = (RelativeLayout.LayoutParams) this.etCardNumber.getLayoutParams();
            // Card number padding and margins use the same two-unit pattern as the other inputs.
            etCardNumber.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etCardNumberLayoutParams.height = unit << 3;

            etCardNumberLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            // Hands the field and this activity to a static method on a runtime-resolved class;
            // the same call, with the same method name and argument types, follows each sized
            // input below.
            try {
                java.lang.Object[] args = {etCardNumber, this};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ReflectionLoader.read((char) (21902
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etExpirationMonthLayoutParams = (RelativeLayout.LayoutParams) this.etExpirationMonth.getLayoutParams();
            // unit << 1 equals unit * 2, the same top margin the other inputs set with unit * 2;
            // the expiration fields use three units at the bottom.
            etExpirationMonthLayoutParams.setMargins(unitMargin * 3, unit << 1, unitMargin * 3, unit * 3);
            etExpirationMonth.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etExpirationMonthLayoutParams.height = unit << 3;
            this.etExpirationMonth.setLayoutParams(etExpirationMonthLayoutParams);

            try {
                java.lang.Object[] args = {etExpirationMonth, this};
                char c = (char) (21901 - KeyEvent.getDeadChar(0, 0));
                int offset = 47 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ReflectionLoader.read(c, offset,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etYearLayoutParams = (RelativeLayout.LayoutParams) this.etYear.getLayoutParams();
            etYearLayoutParams.setMargins(unitMargin * 3, unit << 1, unitMargin * 3, unit * 3);
            etYear.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etYearLayoutParams.height = unit << 3;
            this.etYear.setLayoutParams(etYearLayoutParams);

            // The CVV toggle and CVV field use CompatLayout params, so their parent in the layout
            // must be a CompatLayout; a RelativeLayout parent would make this cast throw
            // ClassCastException.
            CompatLayout.LayoutParams cvvToggleLayoutParams = (CompatLayout.LayoutParams) this.cvvToggle.getLayoutParams();
            cvvToggleLayoutParams.setMargins(0, unit, unitMargin, unit);
            cvvToggleLayoutParams.height = unit << 3;
            cvvToggleLayoutParams.width = unit << 3;
            this.cvvToggle.setPadding(unitMargin * 2, unit * 2, unitMargin * 2, unit * 2);

            // The CVV field has the same margins, padding and height as the card number field.
            CompatLayout.LayoutParams etCardcvvLayoutParams = (CompatLayout.LayoutParams) this.etCardCvv.getLayoutParams();
            etCardcvvLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etCardCvv.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etCardcvvLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etCardCvv, this};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ReflectionLoader.read((char) (21901
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 47,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etCardHolderLayoutParams = (RelativeLayout.LayoutParams) this.etCardHolder.getLayoutParams();
            etCardHolderLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etCardHolder.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etCardHolderLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etCardHolder, this};
                ((java.lang.Class) ReflectionLoader.read((char) (View.getDefaultSize(0, 0) + 21901),
                        AndroidCharacter.getMirror('0') - 1, 5 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etFavoriteStoreLayoutParams = (RelativeLayout.LayoutParams) this.etFavoriteStore.getLayoutParams();
            etFavoriteStoreLayoutParams.setMargins(unitMargin * 3, unit, unitMargin * 3, unit);
            this.etFavoriteStore.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etFavoriteStoreLayoutParams.height = unit << 3;
            this.etFavoriteStore.setLayoutParams(etFavoriteStoreLayoutParams);


            RelativeLayout.LayoutParams etAddressLayoutParams = (RelativeLayout.LayoutParams) this.etAddress.getLayoutParams();
            etAddressLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etAddress.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etAddressLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etAddress, this};
                ((java.lang.Class) ReflectionLoader.read((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21901),
                        46 - ExpandableListView.getPackedPositionChild(0L), 5 - View.MeasureSpec.getSize(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etAddress2LayoutParams = (RelativeLayout.LayoutParams) this.etAddress2.getLayoutParams();
            etAddress2LayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etAddress2.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etAddress2LayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etAddress2, this};
                char c = (char) (21901 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ReflectionLoader.read(c,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47,
                        AndroidCharacter.getMirror('0') - 43))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etCityLayoutParams = (RelativeLayout.LayoutParams) this.etCity.getLayoutParams();
            etCityLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etCity.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etCityLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etCity, this};
                ((java.lang.Class) ReflectionLoader.read((char) (21900 - android.os.Process.getGidForName("")),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etdropDownLayoutParams = (RelativeLayout.LayoutParams) this.stateText.getLayoutParams();
            etdropDownLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.stateText.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etdropDownLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {stateText, this};
                ((java.lang.Class) ReflectionLoader.read((char) (TextUtils.getOffsetAfter("", 0) + 21901),
                        47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The checkbox gets a fixed 5-pixel top margin and the terms text a fixed 10-pixel
            // start margin, so only their other edges scale with screen width.
            ViewGroup.MarginLayoutParams checkBoxlayoutParams = (RelativeLayout.LayoutParams) this.chkAgreeProgram.getLayoutParams();
            checkBoxlayoutParams.setMargins(unitMargin * 2, 5, 0, 0);
            this.chkAgreeProgram.setLayoutParams(checkBoxlayoutParams);

            ViewGroup.MarginLayoutParams txtTermsLayoutParams = (RelativeLayout.LayoutParams) this.checkboxText.getLayoutParams();
            txtTermsLayoutParams.setMargins(10, 0, unitMargin * 2, 0);
            this.checkboxText.setLayoutParams(txtTermsLayoutParams);


            RelativeLayout.LayoutParams etZipLayoutParams = (RelativeLayout.LayoutParams) this.etZip.getLayoutParams();
            etZipLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etZip.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etZipLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etZip, this};
                ((java.lang.Class) ReflectionLoader.read((char) ((KeyEvent.getMaxKeyCode() >> 16) + 21901), Color.blue(0) + 47,
                        5 - (android.os.Process.myTid() >> 22)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // btnSubmit sits in a LinearLayout, so its params are cast to
            // LinearLayout.LayoutParams; the submit button gets four width units on each side.
            ViewGroup.MarginLayoutParams btnSubmitLayoutParams = (LinearLayout.LayoutParams) this.btnSubmit.getLayoutParams();
            btnSubmitLayoutParams.setMargins(unitMargin * 4, unit * 3, unitMargin * 4, unit << 1);
            this.btnSubmit.setLayoutParams(btnSubmitLayoutParams);

            // The scan icon's size comes from imageWidth and imageHeight, set above from six
            // percent of the screen width.
            RelativeLayout.LayoutParams scanCardIMGLayoutParams = (RelativeLayout.LayoutParams) this.imgScanCard.getLayoutParams();
            scanCardIMGLayoutParams.setMargins(0, 0, unitMargin, 0);
            scanCardIMGLayoutParams.width = imageWidth;
            scanCardIMGLayoutParams.height = imageHeight;
            this.imgScanCard.setLayoutParams(scanCardIMGLayoutParams);

            ViewGroup.MarginLayoutParams scanCardTVLayoutParams = (RelativeLayout.LayoutParams) this.tvScanText.getLayoutParams();
            scanCardTVLayoutParams.setMargins(unitMargin, 0, 0, 0);
            this.tvScanText.setLayoutParams(scanCardTVLayoutParams);


            // Each field gets its own touch listener class; HideViewOnTouchListener, defined at
            // the end of this file, closes the popup and hides tvExpirationMonth.
            etCardNumber.setOnTouchListener(new HideOnTouchListener());
            etExpirationMonth.setOnTouchListener(new HideViewOnTouchListener(this));
            etYear.setOnTouchListener(new HideSuggestionOnTouchListener(EnrollmentActivity.this));
            etCardCvv.setOnTouchListener(new HideImeOnTouchListener(EnrollmentActivity.this));
            etCardHolder.setOnTouchListener(new HideSearchOnTouchListener(EnrollmentActivity.this));
            // The favorite store field has both this touch listener and the click listener bound
            // earlier by setupFavoriteStoreField when that method has run.
            etFavoriteStore.setOnTouchListener(new FavoriteStoreTouchListener(this));
            etCity.setOnTouchListener(new CityTouchListener(EnrollmentActivity.this));
            stateText.setOnTouchListener(new HideViewOnTouchListener2(EnrollmentActivity.this));
            etZip.setOnTouchListener(new TouchHideListener(this));

            // A growable copy of the state array, unlike the fixed-size month and year lists.
            java.lang.String[] array = getResources().getStringArray(R.array.stateProvince_array);
            List<java.lang.String> stateList = new ArrayList<>(Arrays.asList(array));
            // An empty first entry is prepended so the State list begins with a blank choice; the
            // month and year lists are used as stored.
            stateList.add(0, "");
            java.lang.String[] monthsArray = getResources().getStringArray(R.array.months_array);
            // Arrays.asList gives a fixed-size view of the array, so adding to monthItems or
            // yearList throws UnsupportedOperationException while stateList can grow.
            monthItems = Arrays.asList(monthsArray);


            // Both the expiration month field and its label open a chooser: the field through
            // MonthClickListener here, the label through ExpirationMonthClickListener below.
            etExpirationMonth.setOnClickListener(new MonthClickListener(EnrollmentActivity.this));

            java.lang.String[] yearArray = getResources().getStringArray(R.array.year_array);
            List<java.lang.String> yearList = java.util.Arrays.asList(yearArray);

            // The year field and its label are each given the same yearList.
            this.etYear.setOnClickListener(new YearClickListener(EnrollmentActivity.this, yearList));

            this.imgScanCard.setOnClickListener(new ScanDecorClickListener(EnrollmentActivity.this));
            this.tvScanText.setOnClickListener(new ScanCardClickListener(EnrollmentActivity.this));


            // The same scan-card label is applied to the icon and to the text beside it, with an
            // empty hint and false as the last argument.
            java.lang.String ada_label_scan_card = getResources().getString(R.string.ada_label_scan_card);
            try {
                java.lang.Object[] args = {imgScanCard, ada_label_scan_card, "", false};
                char c = (char) (ExpandableListView.getPackedPositionType(0L) + 21901);
                int offset = KeyEvent.normalizeMetaState(0) + 47;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((java.lang.Class) ReflectionLoader.read(c, offset, 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = {tvScanText, ada_label_scan_card, "", false};
                long uptimeMillis = SystemClock.uptimeMillis();
                ((java.lang.Class) ReflectionLoader.read((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21900),
                        MotionEvent.axisFromString("") + 48, 5 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The state picker opens with stateList, including its blank first entry.
            this.stateText.setOnClickListener(new StateSpinnerClickListener(EnrollmentActivity.this, stateList));
            this.tvYear.setOnClickListener(new YearSpinnerClickListener(EnrollmentActivity.this, yearList));
            this.tvExpirationMonth.setOnClickListener(new ExpirationMonthClickListener(EnrollmentActivity.this));
            // Ticking the agree checkbox runs PopupToggleListener.
            this.chkAgreeProgram.setOnClickListener(new PopupToggleListener(this));
            // The submit button's click is handled by AgreeClickListener, which receives the
            // inflated form view.
            this.btnSubmit.setOnClickListener(new AgreeClickListener(this, view1));


            // Eleven inputs followed by their nine labels, passed together as one array to the
            // runtime-resolved method.
            View[] fieldViews = {etCardNumber, etExpirationMonth, etYear,
                    etCardCvv, etCardHolder, etFavoriteStore,
                    etAddress, etAddress2, etCity, stateText, etZip,
                    tvCardNumber, tvExpirationMonth, tvYear, tvCvv,
                    tvCardHolder, tvFavoriteStore, tvCity, tvState, tvZip};
            try {
                java.lang.Object[] args = {fieldViews};
                ((java.lang.Class) ReflectionLoader.read((char) ((ViewConfiguration.getTouchSlop() >> 8) + 21901),
                        47 - (KeyEvent.getMaxKeyCode() >> 16), 5 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // Eleven row containers plus the agree checkbox, passed as one array.
            View[] layoutViews = {cardNumberLay, expirationMonthLay, yearLay, cvvLay, cardHolderLay,
                    favoriteStoreLay, addressLay, address2Lay,
                    cityLay, stateLay, zipLay, chkAgreeProgram};
            try {
                java.lang.Object[] args = {layoutViews};
                char c = (char) (21901 - Color.argb(0, 0, 0, 0));
                int offset = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ReflectionLoader.read(c, offset, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // The submit label is applied with the same four-argument call used for the scan
            // views.
            java.lang.String ada_label_submit_button = getResources().getString(R.string.ada_label_submit_button);
            try {
                java.lang.Object[] args = {btnSubmit, ada_label_submit_button, "", false};
                ((java.lang.Class) ReflectionLoader.read((char) (21900 - TextUtils.indexOf("", '0', 0)),
                        ExpandableListView.getPackedPositionChild(0L) + 48, -16777211 - Color.rgb(0, 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            prepareView(view1);

            // Font paths come from string resources; an empty path skips that font entirely.
            this.primaryFontPath = getResources().getString(R.string.primary_font);
            this.secondaryFontPath = getResources().getString(R.string.secondary_font);

            AssetManager amPrimary = getResources().getAssets();

            // The asset is opened only to confirm it exists, the stream is closed, and
            // Typeface.createFromAsset then reads the file again; any exception is printed and the
            // title and submit button keep their current typeface.
            if (!TextUtils.isEmpty(this.primaryFontPath)) {
                try {
                    InputStream isPrimary;
                    try {
                        java.lang.Object[] args = {amPrimary, this.primaryFontPath};
                        char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int resolveSize = View.resolveSize(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        isPrimary = (InputStream) ((java.lang.Class) ReflectionLoader.read(c, resolveSize,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3))
                                .getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The stream is kept in primaryFontStream even though it is closed on the next
                    // line.
                    primaryFontStream = isPrimary;
                    if (primaryFontStream != null) {
                        primaryFontStream.close();
                        // The primary font goes to the title and the submit button only.
                        Typeface tfPrimary = Typeface.createFromAsset(getAssets(), primaryFontPath);
                        this.titleText.setTypeface(tfPrimary);
                        this.btnSubmit.setTypeface(tfPrimary);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The secondary font follows the same open, close and create steps and is applied to
            // the scan text and the terms text.
            if (!TextUtils.isEmpty(this.secondaryFontPath)) {
                try {
                    InputStream isSecondary;
                    try {
                        java.lang.Object[] args = {amPrimary, this.secondaryFontPath};
                        isSecondary = (InputStream) ((java.lang.Class) ReflectionLoader.read((char) (Color.rgb(0, 0, 0) + 16777216),
                                TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", "") + 4))
                                .getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryFontStream = isSecondary;
                    if (secondaryFontStream != null) {
                        secondaryFontStream.close();
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontPath);
                        this.tvScanText.setTypeface(secondaryTypeface);
                        this.checkboxText.setTypeface(secondaryTypeface);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // app.ui.ScrollDismissListener is the top-level class of that name, not the focus
            // listener nested in this activity further down.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new app.ui.ScrollDismissListener(this));
        } catch (Throwable thrown) {
            // rethrow passes any throwable out unchanged, so a checked exception from the
            // reflective calls leaves onCreate as itself rather than wrapped in another exception.
            throw rethrow(thrown);
        }
    }



    // Encoded data for decode()
    static byte[] key = {37, 71, -81, -11, 64, 5, 6, 22, -4, 32, 2, 19, 12, -65, 58, 47, 12, 19, 1};
    /**
     * View fields read by validateFields, onCvvToggle, onActivityResult and the tasks below.
     */
    private EditText cardNumberField, expiryDateField,  cardHolderField, addressField, cityField;
    private TextView submitButton, stateView;
    private EditText zipField, cvvField;
    EditText yearField;
    /**
     * Kept after requestLocation returns, so the requester that produced the pending fix stays
     * reachable from the activity.
     */
    private LocationRequester locationRequester;
    StateAdapter adapter;
    private ImageView cvvToggleIcon;

    /**
     * Same keyboard handling as FocusChangeListener, but the view goes to handleFieldFocus on the
     * activity instead of clearFieldError.
     */
    public final class FocusListener implements View.OnFocusChangeListener {
        private EnrollmentActivity activity;

        public FocusListener() {
            activity = EnrollmentActivity.this;
        }

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (view instanceof EditText) {
                activity.getWindow().setSoftInputMode(5);
            }
            activity.handleFieldFocus(view);
        }
    }

    /**
     * Runs the integrity check, then asks a new LocationRequester for a fix and, when the result
     * arrives, hands setPendingTask either a LocationLookupTask for a usable fix or a FallbackTask
     * otherwise.
     */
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
            CheckResult checkResult = IntegrityCheck.verify(new ContextHolder(applicationContext), 0);
            int expected = checkResult.expected();
            if (checkResult.actual() != expected) {
                new ArrayList<>().add(checkResult.details());
                throw new IntegrityException("1563995394");
            }
        }
        // A SecurityException raised while requesting is printed and no task is started.
        try {
            LocationRequester requester = new LocationRequester(this);
            locationRequester = requester;
            EnrollmentActivity activity = this;
            // The listener is registered with this activity as its first argument, and its result
            // is cast to Location.
            requester.fetch(new LocationQuery(requester)).addListener(this, new ResultListener() {
                @Override
                public final void onResult(java.lang.Object result) {
                    Location location = (Location) result;
                    // Only fixes with both coordinates more than 0.1 away from zero start a
                    // lookup, so a point near zero takes the fallback task as a null location
                    // does.
                    if (location != null && !(Math.abs(location.getLatitude()) <= 0.1) && !(Math.abs(location.getLongitude()) <= 0.1)) {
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
     * Collects the nine required field ids with display names. When none is blank it enables the
     * submit button with the primary background and returns true; otherwise disableSubmit runs and
     * it returns false. refreshState is called in both cases.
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
            CheckResult checkResult = IntegrityCheck.verify(new ContextHolder(applicationContext), 0);
            int expected = checkResult.expected();
            if (checkResult.actual() != expected) {
                new ArrayList<>().add(checkResult.details());
                throw new IntegrityException("-1851979883");
            }
        }
        // idArr and nameArr must line up by position, since findEmptyFields pairs them by index;
        // the favorite store, the second address line and the checkbox are not among the required
        // fields.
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
        // The second display name is produced by decode from the key table rather than written as
        // a literal.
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
        // An empty string from findEmptyFields means every required field has text.
        if (findEmptyFields(idArr, nameArr, v).equals("")) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
            result = true;
        } else {
            disableSubmit();
        }
        refreshState();
        return result;
    }

    /**
     * Looks each id up under view and appends the name of every one whose trimmed text is empty,
     * joined by newlines; for example a blank CVV and ZIP give "CVV\nZIP". The result is empty
     * only when every checked field has text.
     */
    private static java.lang.String findEmptyFields(int[] idArr, java.lang.String[] nameArr, View view) {
        StringBuilder fields = new StringBuilder();

        // The bound is fixed at 9, so both arrays need at least nine entries and a tenth entry is
        // ignored unless this number changes.
        for (int i = 0; i < 9; i++) {
            // An id not found under view gives null, which matches neither instanceof test, so a
            // missing view counts as filled.
            View v = view.findViewById(idArr[i]);

            // EditText extends TextView, so the second branch only sees plain TextViews such as
            // the state picker; both branches treat whitespace-only text as empty.
            if (v instanceof EditText) {
                java.lang.String text = ((EditText) v).getText().toString().trim();
                if (text.equals("")) {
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

    /**
     * After the check, disables the button and gives it the low-contrast background;
     * validateFields reverses both when every field is filled.
     */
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
            CheckResult checkResult = IntegrityCheck.verify(new ContextHolder(applicationContext), 0);
            int expected = checkResult.expected();
            if (checkResult.actual() != expected) {
                new ArrayList<>().add(checkResult.details());
                throw new IntegrityException("622631868");
            }
        }
        submitButton.setEnabled(false);
        submitButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
    }

    /**
     * Switches the CVV field between masked and plain text based on the current transformation's
     * class name, updates the eye icon's activated state and its description, and moves the cursor
     * to the end.
     */
    public void onCvvToggle(View view) {
        try {
            // Matching on getSimpleName means a subclass of PasswordTransformationMethod does not
            // count as masked, so it takes the else branch and is replaced by a plain
            // PasswordTransformationMethod.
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
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Activated marks the icon for the shown state; the else branch clears it again.
                cvvToggleIcon.setActivated(true);
                // SingleLineTransformationMethod shows the digits while keeping the field on one
                // line.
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
            // Places the cursor after the last character once the transformation has been swapped.
            cvvField.setSelection(cvvField.getText().length());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }



    /**
     * Row containers and their inputs read by describeFields; each row receives the description
     * built from its own input.
     */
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
    private RelativeLayout stateLayout;
    private RelativeLayout zipView;
    private EditText favStoreInput;
    private TextView stateInput;
    private EditText zipInput;

    // Sets the accessibility description of each form row: the entered value, or the field's label when empty.
    private void describeFields() {
        try {
            String str;
            RelativeLayout relativeLayout;
            // An empty card number describes the row with the card-number label; a filled one
            // describes it with the digits themselves.
            if (this.cardNumberInput.getText().toString().equals("")) {
                relativeLayout = this.cardNumberView;
                str = getResources().getString(R.string.ada_label_card_number);
                try {
                    char c = (char) (21901 - Drawable.resolveOpacity(0, 0));
                    float length = PointF.length(0.0f, 0.0f);
                    ((Class) ReflectionLoader.read(c, 47 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), KeyEvent.normalizeMetaState(0) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{relativeLayout, str, "  Editbox double tap to edittext ", Boolean.valueOf(false)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                relativeLayout = this.cardNumberView;
                // replace("", " ") inserts a space around every character, so "4111" becomes " 4 1
                // 1 1 " and, after trim, "4 1 1 1".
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
            // Expiration month, year, holder, store, address, city and state follow the same rule:
            // the label when empty, the trimmed text when filled.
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
                // A filled CVV is described by its hint and digit count only, never by the digits,
                // for example the hint followed by " 3 Characters".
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
            if (this.stateInput.getText().toString().equals("")) {
                relativeLayout = this.stateLayout;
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
                relativeLayout = this.stateLayout;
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
                    // The return ends the method here, so the filled-zip code below runs only when
                    // the zip has text.
                    return;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Reached only with a non-empty zip; the row is described with the trimmed zip text.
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
            throw rethrow(e);
        }
    }



    /**
     * Static store id passed by StoreLoadTask to the location lookup; it is shared by every
     * instance of the activity.
     */
    private static Long storeId;
    static byte[] stringTable = {37, 71, -81, -11, 64, 5, 6, 22, -4, 32, 2, 19, 12, -65, 58, 47, 12, 19, 1};
    private static byte xorKey;
    /**
     * Row that the favoriteStore list scrolls to when showListPopup opens it.
     */
    int favoriteStorePosition;
    int selectedPosition;
    String selectedValue;
    private FormData formData;
    AsyncTask<?, ?, ?> currentTask;
    /**
     * Queue drained one task at a time by runNextTask.
     */
    private SimpleQueue<AsyncTask<?, ?, ?>> taskQueue;
    private EditText monthNameField;
    private String zipCode;
    private EditText postalCodeField;
    private ArrayList<ProductRecord> storeList;

    /**
     * Runs the check before super.onResume, then starts a new ResumeTask on each resume, so
     * returning to the screen repeats that task.
     */
    @Override
    public void onResume() {
        // integrity check before the screen resumes
        LabeledRange check = ResourceCache.lookup(0);
        int expected = check.expectedValue();
        if (check.actualValue() != expected) {
            new ArrayList<>().add(check.details());
            throw new LookupFailure("-658896644");
        }
        super.onResume();
        new EnrollmentActivity.ResumeTask().execute();
    }

    /**
     * Handles only request 200 with a scanResult extra: it removes spaces from the card number,
     * fills the number, postal code and CVV when present, and for a positive expiry month and year
     * writes the month name and the year.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LabeledRange check = ResourceCache.lookup(0);
        int expected = check.expectedValue();
        if (check.actualValue() != expected) {
            new ArrayList<>().add(check.details());
            throw new LookupFailure("-995143026");
        }
        // super runs before the request code is tested, so results for other codes reach the base
        // class and stop there.
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the card scan request
        if (requestCode == 200 && data != null && data.hasExtra("io.card.payment.scanResult")) {
            CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
            stripSpaces(scanResult.getFormattedCardNumber());
            scanResult.isExpiryValid();
            AddCardActivity.CardInfo info = new AddCardActivity.CardInfo(stripSpaces(scanResult.getFormattedCardNumber()),
                    scanResult.expiryYear, scanResult.expiryMonth, scanResult.cvv,
                    scanResult.postalCode);
            LabeledRange secondCheck = ResourceCache.lookup(0);
            int secondExpected = secondCheck.expectedValue();
            if (secondCheck.actualValue() != secondExpected) {
                new ArrayList<>().add(secondCheck.details());
                throw new LookupFailure("-794974341");
            }
            // An empty scanned number leaves the field's old text in place.
            if (!TextUtils.isEmpty(info.cardNumber)) {
                this.cardNumberField.setText(info.cardNumber);
            }
            EditText cardNumberField = this.cardNumberField;
            // The cursor moves to the end of the number even when the field kept its old text.
            cardNumberField.setSelection(cardNumberField.getText().length());
            if (!TextUtils.isEmpty(info.postalCode)) {
                postalCodeField.setText(info.postalCode);
            }
            if (!TextUtils.isEmpty(info.cvv)) {
                cvvField.setText(info.cvv);
            }
            // A zero month or year leaves both expiry fields untouched; two more checks run before
            // the month is used.
            if (info.expiryMonth > 0 && info.expiryYear > 0) {
                TextView monthNameField = this.monthNameField;
                int month = Integer.parseInt(String.valueOf(info.expiryMonth));
                Context baseContext = getBaseContext();
                Context context = null;
                Context applicationContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                if (applicationContext != null) {
                    TextRange textRange = ResourceCache.lookupContext(new ContextHolder(applicationContext), 0);
                    int rangeExpected = textRange.expectedValue();
                    if (textRange.actualValue() != rangeExpected) {
                        new ArrayList<>().add(textRange.details());
                        throw new LookupFailure("-111523955");
                    }
                }
                Context secondBaseContext = getBaseContext();
                if (secondBaseContext != null) {
                    context = secondBaseContext.getApplicationContext();
                }
                if (context != null) {
                    IntRange intRange = ResourceCache.lookupValue(context, month, 0);
                    int rangeExpected = intRange.expectedValue();
                    int rangeActual = intRange.actualValue();
                    if (rangeActual != rangeExpected) {
                        new IntegrityFailure(rangeActual, rangeExpected, 2);
                        throw new LookupFailure("-111523955");
                    }
                }
                // getMonths is 0-based, so month 3 reads index 2, the third month name in the
                // default locale; month 13 reads the empty thirteenth entry and anything higher
                // throws ArrayIndexOutOfBoundsException.
                monthNameField.setText(new DateFormatSymbols().getMonths()[month - 1]);
                // %02d pads single digits, so 7 becomes 07 while 2027 stays 2027.
                yearField.setText(String.format("%02d", info.expiryYear));
            }
        }
    }

    /**
     * Removes every space character and keeps other whitespace such as tabs; "4111 1111 1111 1111"
     * becomes "4111111111111111".
     */
    private static String stripSpaces(String source) {
        int i = 0;
        LabeledRange check = ResourceCache.lookup(0);
        int expected = check.expectedValue();
        if (check.actualValue() != expected) {
            new ArrayList<>().add(check.details());
            throw new LookupFailure("1612129588");
        }
        String out = "";
        for (; i < source.length(); i++) {
            char ch = source.charAt(i);
            if (ch != ' ') {
                out += ch;
            }
        }
        return out;
    }

    /**
     * Shows a list popup 49 width units wide without dismissing a previous one: Country gets
     * height -2, the wrap-content value, and every other type gets 40 height units, all on the
     * high-contrast background.
     */
    static void showListPopup(EnrollmentActivity activity, View anchor, TextView target, String listType, ArrayList items) {
        View popupView = LayoutInflater.from(activity)
                .inflate(R.layout.spinner_popup_screen, null);
        int widthUnit = (int) (activity.screenWidth * 0.0153);
        int heightUnit = (int) (activity.screenHeight * 0.0089);
        if (listType.equalsIgnoreCase("Country")) {
            activity.popupWindow = new PopupWindow(popupView, widthUnit * 49, -2);
        } else {
            activity.popupWindow = new PopupWindow(popupView, widthUnit * 49, heightUnit * 40);
        }
        ListView listView = (ListView) popupView.findViewById(R.id.listItemListView);
        listView.setAdapter(new PopupListAdapter(activity, activity, items, items, listType));
        if (listType.equalsIgnoreCase("favoriteStore")) {
            // Only the favoriteStore list scrolls to favoriteStorePosition; other lists open at
            // their first row.
            listView.setSelection(activity.favoriteStorePosition);
        }
        listView.setOnItemClickListener(new PopupItemClickListener(activity, items, target, listType));
        activity.popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources()
                .getColor(R.color.high_contrast_color)));
        // Outside touches are allowed to close the popup, with a background set just before.
        activity.popupWindow.setOutsideTouchable(true);
        activity.popupWindow.showAsDropDown(anchor);
    }

    /**
     * Does nothing when no popup exists or it is already hidden, so listeners can call it on every
     * touch.
     */
    static void dismissPopup(EnrollmentActivity activity) {
        PopupWindow popupWindow = activity.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }

    // starts the next queued task when none is running
    static void runNextTask(EnrollmentActivity activity) {
        // currentTask stays set until other code clears it, so a call made while a task runs
        // leaves the queue untouched; poll takes the next entry, which becomes the new
        // currentTask.
        if (activity.currentTask == null && !activity.taskQueue.isEmpty()) {
            (activity.currentTask = activity.taskQueue.poll()).execute();
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key
    private String decodeReversedBase64(String encoded) {
        // Flag 0 is Base64.DEFAULT. Output byte i comes from input byte length - 1 - i, so for
        // three decoded bytes out[0] is decoded[2] XOR xorKey and out[2] is decoded[0] XOR xorKey.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] out = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            out[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        // The bytes are read as UTF-8, so an invalid sequence becomes replacement characters
        // instead of an exception.
        return new String(out, StandardCharsets.UTF_8);
    }

    // builds a string from the running sum of entries in the string table
    static String decodeChars(int length, short offset, byte seed) {
        byte[] table = EnrollmentActivity.stringTable;
        int value = 69 - seed * 2;
        // The output holds length * 2 + 16 bytes, so length 0 gives 16; a length of -8 gives an
        // empty array that fails at the first store, and anything lower throws
        // NegativeArraySizeException.
        int size = length * 2 + 16;
        int index = offset + 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            int start;
            index = start = index;
            position = 0;
            value = last + start - 13;
        } else {
            position = 0;
        }
        while (true) {
            // The first byte is 69 - seed * 2 and each later byte adds table[index] - 13; index is
            // raised before each read, so with offset 0 the first value added comes from
            // stringTable[5].
            out[position] = (byte) value;
            index++;
            if (position == last) {
                // new String(bytes, 0) is the high-byte constructor: each char is its byte taken
                // as 0 to 255, so a negative running sum gives a char from 128 upward.
                return new String(out, 0);
            }
            position++;
            value = value + table[index] - 13;
        }
    }

    /**
     * These overrides only call super, so context, resources and pause handling behave as in the
     * base class.
     */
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

    /**
     * Because T is erased, the cast is not checked at run time and the throwable leaves as its
     * real type, checked or not; the RuntimeException return type lets callers write throw
     * sneakyThrow(t) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads stores near a location. onPreExecute cancels when offline or when the group code list
     * is the single entry 999, doInBackground asks the service for stores around the location, and
     * onPostExecute keeps the list with a blank first entry and then calls getList.
     */
    final class StoreLoadTask extends AsyncTask<Location, Void, Object> {
        private EnrollmentActivity activity;
        private List<ProductRecord> stores = null;
        private final Location location;

        @Override
        protected final Object doInBackground(Location... params) {
            return fetchStores();
        }

        public StoreLoadTask(Location location) {
            this.activity = EnrollmentActivity.this;
            this.location = location;
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                EnrollmentActivity host = activity;
                boolean connected;
                try {
                    Object[] args = {host};
                    connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (21901
                            - (ViewConfiguration.getPressedStateDuration() >> 16)), 47 - KeyEvent.normalizeMetaState(0),
                            5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When offline the not_connected text is shown through a runtime-resolved helper
                // with true as its last argument, and cancelling before doInBackground makes
                // AsyncTask skip that step and call onCancelled instead of onPostExecute.
                if (!connected) {
                    EnrollmentActivity messageHost = activity;
                    String message = messageHost.getResources()
                            .getString(R.string.not_connected);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = messageHost;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ReflectionLoader.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 21900), TextUtils.indexOf("", '0', 0, 0) + 48,
                                -16777211 - Color.rgb(0, 0, 0)))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // server_key falls back to the built-in default when no preference has been saved.
                String serverUrl = PreferenceManager.getDefaultSharedPreferences(activity)
                        .getString("server_key", "https://api.service.example/rest/");
                String[] groupCodes = activity.getResources()
                        .getStringArray(R.array.favorite_store_group_code);
                String[] serverUrls = activity.getResources()
                        .getStringArray(R.array.server_url);
                // A single group code of 999 cancels the lookup. With several codes the saved
                // server is compared with server_url entries 0 to 2, so that array needs three
                // entries when the saved value matches neither of the first two.
                if (groupCodes.length == 1) {
                    if (groupCodes[0].equals("999")) {
                        cancel(true);
                        return;
                    }
                } else if (!serverUrl.equals(serverUrls[0]) && !serverUrl.equals(serverUrls[1])) {
                    serverUrl.equals(serverUrls[2]);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Returns the list, or the exception itself, so onPostExecute can tell failure from data
         * by type; the service instance is read from a static field of a runtime-resolved class.
         */
        private Object fetchStores() {
            try {
                char classKey = (char) (Color.red(0) + 21901);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                RetailDataService service = (RetailDataService) ((Class<?>) ReflectionLoader.loadClass(classKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                        5 - Gravity.getAbsoluteGravity(0, 0))).getField("setHideOnContentScrollEnabled").get(null);
                EnrollmentActivity host = activity;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // Radius, store id and zip code are read at call time on the background thread, so
                // a change made on the UI thread while the task runs may or may not be seen.
                double radius = EnrollmentActivity.getSearchRadius();
                Long id = EnrollmentActivity.storeId;
                String zip = activity.zipCode;
                return stores = service.getLocations(host, latitude, longitude, radius, id, zip);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A returned exception ends the task quietly: storeList and the list shown are left as
            // they were.
            if (result instanceof Exception) {
                return;
            }
            if (result != null && result instanceof List) {
                // The cast requires the service to return an ArrayList; any other List type throws
                // ClassCastException here.
                activity.storeList = (ArrayList) result;
                ProductRecord store = new ProductRecord();
                // The empty ProductRecord at index 0 becomes the list's first row, ahead of every
                // store returned.
                EnrollmentActivity.getStoreList(activity).add(0, store);
            } else {
                activity.storeList = null;
            }
            // getList runs for both a list and a null result, so the screen refreshes in either
            // case.
            EnrollmentActivity.getList(activity);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Like FocusListener, but routes the view to handleFieldInteraction, the same handler
     * FieldTouchListener uses.
     */
    public final class FieldFocusListener implements View.OnFocusChangeListener {
        private EnrollmentActivity activity = EnrollmentActivity.this;

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (view instanceof EditText) {
                // keep the soft keyboard visible for text fields
                activity.getWindow().setSoftInputMode(5);
            }
            EnrollmentActivity.handleFieldInteraction(activity, view);
        }
    }

    public final class FieldTouchListener implements View.OnTouchListener {
        private EnrollmentActivity activity = EnrollmentActivity.this;

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            EnrollmentActivity.handleFieldInteraction(activity, view);
            // Returns false so the touch still reaches the view after handleFieldInteraction runs.
            return false;
        }
    }



    public static String subscribedDataKey = "subscribed_data";

    /**
     * Product list filled by GroupLoadTask, sorted, with a blank record placed first.
     */
    private ArrayList<ProductRecord> products;
    String groupCode, storeCode;
    int groupCount;
    SavedCardInfo savedCard;

    private EditText nameField;
    private EditText expiryField;
    List<String> labels;

    private EditText phoneField;


    String pendingMessage;

    /**
     * Picks the group code that matches the saved server in onPreExecute, fetches data for it in
     * the background through PaymentGateway.getData, and in onPostExecute sorts the products with
     * ProductComparator, puts a blank record first and refreshes the views. Each exit that reaches
     * onPostExecute or onCancelled clears the loader with setLoader and resetLoader.
     */
    final class GroupLoadTask extends AsyncTask<Void, Void, Object> {
        private String serverUrl;
        private static int getJoinGroupCode = 1;
        private static int JoinGroupCode = 0;
        /**
         * Key used by getKey in this task, separate from the activity's own xorKey.
         */
        private static byte xorKey = 102;

        @Override
        protected final Object doInBackground(Void... params) {
            return loadGroups();
        }

        private GroupLoadTask() {
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                int i = 1;
                int connectedFlag;
                // Connectivity check resolved reflectively
                try {
                    Object[] args = {EnrollmentActivity.this};
                    // connectedFlag is 48 when offline and 84 when online; the test below only
                    // asks whether it is 48.
                    connectedFlag = !((Boolean) ((Class) ReflectionLoader.loadClass((char) (Color.alpha(0) + 21901),
                            Color.rgb(0, 0, 0) + 16777263, 53 - android.text.AndroidCharacter.getMirror('0')))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args))
                            .booleanValue() ? 48 : 84;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connectedFlag != 48) {
                    String serverUrl = PreferenceManager.getDefaultSharedPreferences(EnrollmentActivity.this).getString("server_key", "https://api.service.example/rest/");
                    String[] extraGroupArray = EnrollmentActivity.this.getResources().getStringArray(R.array.favorite_store_group_code);
                    String[] serverUrlArray = EnrollmentActivity.this.getResources().getStringArray(R.array.server_url);
                    // A single group code of 999 cancels the task. Otherwise the saved server
                    // picks the group code at the same position, for example a saved value equal
                    // to server_url[1] sets serverUrl to favorite_store_group_code[1]; a value
                    // matching none of the three leaves serverUrl null for loadGroups.
                    if ((extraGroupArray.length == 1 ? 1 : 0) != 0) {
                        if (extraGroupArray[0].equals("999")) {
                            cancel(true);
                            return;
                        }
                    } else {
                        // The 58 : 83 ternary differs from 83 exactly when the saved URL equals
                        // entry 0; both arms of the parity test then take group code 0.
                        if ((serverUrl.equals(serverUrlArray[0]) ? 58 : 83) != 83) {
                            int counter = getJoinGroupCode + 25;
                            JoinGroupCode = counter % 128;
                            this.serverUrl = counter % 2 != 0 ? extraGroupArray[0] : extraGroupArray[0];
                            return;
                        }
                        // Entry 1 is tested only when entry 0 did not match, and entry 2 only when
                        // neither did.
                        if ((serverUrl.equals(serverUrlArray[1]) ? 19 : 38) != 38) {
                            this.serverUrl = extraGroupArray[1];
                            return;
                        }
                        if ((serverUrl.equals(serverUrlArray[2]) ? 0 : i) == 0) {
                            this.serverUrl = extraGroupArray[2];
                            int counter = getJoinGroupCode + 121;
                            JoinGroupCode = counter % 128;
                            int parity = counter % 2;
                        }
                    }
                    int counter = getJoinGroupCode + 93;
                    JoinGroupCode = counter % 128;
                    int parity = counter % 2;
                    return;
                }
                // Offline: show not_connected with true as the flag and cancel, which routes to
                // onCancelled and clears the loader.
                String message = EnrollmentActivity.this.getResources().getString(R.string.not_connected);
                try {
                    Object[] args = {EnrollmentActivity.this, message, true};
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21900);
                    int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ReflectionLoader.loadClass(c, i2,
                            6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cancel(true);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected final void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // loadingDialog is dismissed before the result is inspected, so it closes on both
                // failure and success.
                EnrollmentActivity.this.loadingDialog.dismiss();
                // An exception result is shown as its toString text, then the loader is cleared
                // and the method returns without touching products.
                if (result instanceof Exception) {
                    String message = result.toString();
                    try {
                        Object[] args = {EnrollmentActivity.this, message, true};
                        ((Class) ReflectionLoader.loadClass((char) (21901 - Gravity.getAbsoluteGravity(0, 0)),
                                47 - View.resolveSize(0, 0), 5 - View.combineMeasuredStates(0, 0)))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    EnrollmentActivity.setLoader(EnrollmentActivity.this, (AsyncTask) null);
                    EnrollmentActivity.resetLoader(EnrollmentActivity.this);
                    return;
                }
                if (result != null && (result instanceof List)) {
                    EnrollmentActivity.this.products = (ArrayList) result;
                    // Products are sorted first and the blank record is inserted afterwards, so
                    // the placeholder sits at index 0 and the comparator never moves it.
                    Collections.sort(EnrollmentActivity.getProducts(EnrollmentActivity.this), new ProductComparator());
                    EnrollmentActivity.getProducts(EnrollmentActivity.this).add(0, new ProductRecord());
                } else {
                    EnrollmentActivity.this.products = null;
                }
                // Views refresh for both a list and a null result.
                EnrollmentActivity.refreshViews(EnrollmentActivity.this);
                EnrollmentActivity.setLoader(EnrollmentActivity.this, (AsyncTask) null);
                EnrollmentActivity.resetLoader(EnrollmentActivity.this);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Cancelled runs, such as the offline path, clear the loader in the same way onPostExecute
         * does.
         */
        @Override
        protected final void onCancelled() {
            super.onCancelled();
            EnrollmentActivity.setLoader(EnrollmentActivity.this, (AsyncTask) null);
            EnrollmentActivity.resetLoader(EnrollmentActivity.this);
        }

        // Base64-decodes the input, reverses the bytes and XORs each with the key
        private String getKey(String encoded) {
            byte[] decoded = Base64.decode(encoded, 0);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }

        /**
         * Returns the fetched data or the exception itself; onPostExecute tells them apart with
         * instanceof.
         */
        private Object loadGroups() {
            try {
                char c = (char) (21900 - (byte) KeyEvent.getModifierMetaStateMask());
                int i = Color.argb(0, 0, 0, 0) + 47;
                float maxVolume = AudioTrack.getMaxVolume();
                return ((PaymentGateway) ((Class) ReflectionLoader.loadClass(c, i, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .getData(EnrollmentActivity.this, this.serverUrl);
            } catch (Exception e) {
                return e;
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Loads the saved cards in the background unless cancelled, and after it ends fills the form
     * from each card marked selected; when offline it shows a message and cancels before loading.
     */
    final class ConnectTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog progressDialog;

        @Override
        protected final Object doInBackground(Void... params) {
            return loadInBackground();
        }

        private ConnectTask() {
        }

        /**
         * IOException, ValidationException and ServiceException are returned as results rather
         * than thrown, so onPostExecute receives them as objects; any other throwable leaves
         * through sneakyThrow.
         */
        private Object loadInBackground() {
            try {
                try {
                    if (!isCancelled()) {
                        // cardRecords is written on the background thread and read in
                        // onPostExecute on the UI thread; AsyncTask orders those two steps so the
                        // UI thread sees the list.
                        EnrollmentActivity.this.cardRecords = ((PaymentGateway) ((Class) ReflectionLoader.loadClass((char) (21901
                                - (ViewConfiguration.getTouchSlop() >> 8)), Color.blue(0) + 47,
                                (KeyEvent.getMaxKeyCode() >> 16) + 5)).getField("setHideOnContentScrollEnabled")
                                .get(null)).loadCardRecords(EnrollmentActivity.this);
                    }
                } catch (IOException e) {
                    return e;
                } catch (ValidationException e2) {
                    return e2;
                } catch (ServiceException e3) {
                    return e3;
                }
                // A task cancelled before the load returns whatever cardRecords already held,
                // which may be an older list.
                return EnrollmentActivity.this.cardRecords;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected final void onPreExecute() {
            try {
                boolean connected;
                // Connectivity check resolved reflectively
                try {
                    Object[] args = {EnrollmentActivity.this};
                    connected = (Boolean) ((Class) ReflectionLoader.loadClass((char) (21901
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)), Color.blue(0) + 47,
                            5 - Color.green(0))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    String message = EnrollmentActivity.this.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = {EnrollmentActivity.this, message, true};
                        ((Class) ReflectionLoader.loadClass((char) (View.resolveSize(0, 0) + 21901),
                                android.text.AndroidCharacter.getMirror('0') - 1,
                                5 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                } else if (EnrollmentActivity.this.useBackgroundLoader && EnrollmentActivity.this.suppressDialog) {
                    EnrollmentActivity.this.loadingDialog.show();
                } else {
                    ProgressDialog dialog;
                    try {
                        Object[] args = {EnrollmentActivity.this, R.string.loading_title_label,
                                R.string.loading_title_label, this};
                        char c = (char) (TextUtils.indexOf("", '0') + 21902);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        dialog = (ProgressDialog) ((Class) ReflectionLoader.loadClass(c,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                                5 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = dialog;
                    // The dialog cannot be cancelled by the back key or an outside touch, so it
                    // stays up until onPostExecute dismisses it.
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.show();
                }
                super.onPreExecute();
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Skipped entirely once the activity is destroyed, so no view or dialog of a gone
            // screen is touched.
            if (!isDestroyed()) {
                // The same flag pair chooses which loader to close as chose which to open in
                // onPreExecute.
                if (EnrollmentActivity.this.useBackgroundLoader && EnrollmentActivity.this.suppressDialog) {
                    EnrollmentActivity.this.loadingDialog.dismiss();
                } else if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
                // A MultiErrorException still falls through to the card check, while
                // ValidationException and NumberFormatException end the method; IOException and
                // ServiceException results also fall through.
                if (result instanceof MultiErrorException) {
                    ((MultiErrorException) result).getMessage();
                } else {
                    if (result instanceof ValidationException) {
                        return;
                    }
                    if (result instanceof NumberFormatException) {
                        ((NumberFormatException) result).getMessage();
                        return;
                    }
                }
                // Each record flagged selected is copied into the form in list order, so with two
                // selected records the later one's values remain.
                if (result != null && EnrollmentActivity.this.cardRecords != null && !EnrollmentActivity.this.cardRecords.isEmpty()
                        && EnrollmentActivity.this.cardRecords.size() > 0) {
                    int i = 0;
                    while (true) {
                        int i2 = i;
                        if (i2 >= EnrollmentActivity.this.cardRecords.size()) {
                            break;
                        }
                        // savedCard is replaced with a new SavedCardInfo for each selected record,
                        // holding that record's id and token.
                        if (((CardRecord) EnrollmentActivity.this.cardRecords.get(i2)).selected) {
                            EnrollmentActivity.this.savedCard = new SavedCardInfo();
                            EnrollmentActivity.this.savedCard.cardId = ((CardRecord) EnrollmentActivity.this.cardRecords.get(i2)).cardId;
                            EnrollmentActivity.this.savedCard.cardToken = ((CardRecord) EnrollmentActivity.this.cardRecords.get(i2)).cardToken;
                            EnrollmentActivity.this.nameField.setText(((CardRecord) EnrollmentActivity.this.cardRecords.get(i2)).name);
                            int i3 = 0;
                            while (true) {
                                int i4 = i3;
                                if (i4 >= EnrollmentActivity.this.labels.size()) {
                                    break;
                                }
                                // labelIndex is 1-based, so it is compared with i4 + 1 and the text
                                // is read from i4. For example, labelIndex 3 shows labels.get(2).
                                if (((CardRecord) EnrollmentActivity.this.cardRecords.get(i2)).labelIndex.longValue() == ((long) (i4 + 1))) {
                                    EnrollmentActivity.getLabelField(EnrollmentActivity.this).setText((CharSequence) EnrollmentActivity.this.labels.get(i4));
                                }
                                i3 = i4 + 1;
                            }
                            // The record's details object must be non-null for a selected record,
                            // because expiry, address, detail and phone are read from it directly.
                            EnrollmentActivity.this.cardNumberField.setText(String.valueOf(((CardRecord) EnrollmentActivity.this.cardRecords.get(i2)).number));
                            EnrollmentActivity.this.expiryField.setText(((CardRecord) EnrollmentActivity.this.cardRecords.get(i2)).details.expiry);
                            EnrollmentActivity.this.addressField.setText(((CardRecord) EnrollmentActivity.this.cardRecords.get(i2)).details.address);
                            EnrollmentActivity.getDetailView(EnrollmentActivity.this).setText(((CardRecord) EnrollmentActivity.this.cardRecords.get(i2)).details.detail);
                            EnrollmentActivity.this.phoneField.setText(((CardRecord) EnrollmentActivity.this.cardRecords.get(i2)).details.phone);
                        }
                        i = i2 + 1;
                    }
                }
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    public static String EXTRA_SUBSCRIBED_DATA = "subscribed_data";
    private List<OrderLine> items;
    ProfileHolder response;
    List<String> expectedLabels;
    int pendingCount;
    InputStream dataStream;
	String firstName;
	String lastName;
	String memberNumber;

	
    /**
     * This nested listener handles focus, not scrolling: it raises the keyboard for text fields
     * and passes the view to handleFocusChange. onCreate registers the top-level
     * app.ui.ScrollDismissListener, not this class.
     */
    public final class ScrollDismissListener implements View.OnFocusChangeListener {
    	private EnrollmentActivity activity;
		public final void onFocusChange(View view, boolean hasFocus) {
			if (view instanceof EditText) {
				activity.getWindow().setSoftInputMode(5);
			}
				handleFocusChange(activity, view);
		}
    	{
    		// The initializer block sets activity from the enclosing instance each time a listener
    		// is built.
    		this.activity = EnrollmentActivity.this;	
    	}
    }

    /**
     * Submits the enrollment. onPreExecute checks connectivity and shows a loader, doInBackground
     * reads the session user's details and sends an EnrollRequest built from them and the form,
     * and onPostExecute parses the reply and starts SubscribeTask when it holds a transaction,
     * otherwise it shows the first error message.
     */
    final class EnrollTask extends AsyncTask<Void, Void, Object> {
        private EnrollmentActivity activity;

        private EnrollTask() {
        }

        protected final void onPreExecute() {
            // super.onPreExecute runs before the connectivity check rather than after it.
            super.onPreExecute();
            try {
                // Connectivity check through a class resolved at runtime
                boolean connected;
                try {
                    connected = (Boolean) ((Class<?>) ClassTable.lookup((char) (21900 - ExpandableListView.getPackedPositionChild(0L)),
                            46 - TextUtils.lastIndexOf("", '0', 0, 0), 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this.activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    String message = this.activity.getResources().getString(R.string.not_connected);
                    try {
                        ((Class<?>) ClassTable.lookup((char) (21901 - TextUtils.getCapsMode("", 0, 0)),
                                46 - TextUtils.indexOf("", '0', 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, this.activity, message, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here means doInBackground does not run and onPostExecute is not
                    // called, so no loader was opened that would need closing.
                    cancel(true);
                } else if (!activity.customLoaderEnabled || !activity.customLoaderReady) {
                    ProgressDialog dialog;
                    try {
                        dialog = (ProgressDialog) ((Class<?>) ClassTable.lookup((char) (MotionEvent.axisFromString("") + 21902),
                                View.MeasureSpec.getMode(0) + 47, 5 - KeyEvent.keyCodeFromString("")))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, this.activity, R.string.loading_title_label, R.string.loading_title_label, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.progressDialog = dialog;
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                } else {
                    activity.customLoader.show();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected final Object doInBackground(Void... paramArrayOfParams) {
            return submitEnrollment();
        }

        private Object submitEnrollment() {
            try {
					try {
		                JSONObject localProfileObj = null;
		                // 1-based position of the last label matching the query field's text
		                int y = 0;
		                for(int x = 0; x < activity.expectedLabels.size(); x++){
		                	// Worked example: labels [A, B, C] with the query field showing B give
		                	// y = 2, and no match leaves y = 0, which is sent as "0".
		                	String labelText = getQueryField(activity).getText().toString();
		                	if (labelText.equals(activity.expectedLabels.get(x)))
		                		y = x + 1;
		                }
		                long uptime = SystemClock.uptimeMillis();
						// The access token from the gateway session is used to fetch the user
						// details before the request is built.
						String accessToken = ((PaymentGateway) ((Class<?>) ClassTable.lookup((char) (TextUtils.indexOf("", '0') + 21902),
								Long.signum(uptime) + 46, (ViewConfiguration.getTouchSlop() >> 8) + 5))
								.getField("setHideOnContentScrollEnabled").get(null)).getSession().getAccessToken();
						float length = PointF.length(0.0F, 0.0F);
						UserDetails u = ((PaymentGateway) ((Class<?>) ClassTable.lookup((char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
								47 - Color.blue(0), 5 - TextUtils.getCapsMode("", 0, 0)))
								.getField("setHideOnContentScrollEnabled").get(null)).fetchUserDetails(activity, accessToken);
						activity.firstName = u.profile.firstName;
						activity.lastName = u.profile.lastName;
						activity.memberNumber = u.profile.memberNumber;
		                EnrollRequest enrollRequestObj = new EnrollRequest();
		                activity.getResources().getString(R.string.spreedly_api_environment_key);
		                enrollRequestObj.paymentType = "credit_card";
		                // Profile names are used when present; a missing or empty first or last
		                // name falls back to the full nameField text, so both can end up holding
		                // the whole name.
		                if (activity.firstName != null && !activity.firstName.isEmpty()){
		                    enrollRequestObj.firstName = activity.firstName;
		                }else{
		                    enrollRequestObj.firstName = activity.nameField.getText().toString();
		                }
		                if (activity.lastName != null && !activity.lastName.isEmpty()){
		                    enrollRequestObj.lastName = activity.lastName;
		                }else{
		                    enrollRequestObj.lastName = activity.nameField.getText().toString();
		                }
		                // City, address, phone and zip are copied as typed, without trimming; the
		                // address also fills billingAddress.
		                enrollRequestObj.city = activity.cityField.getText().toString();
		                enrollRequestObj.address = activity.addressField.getText().toString();
		                enrollRequestObj.labelIndex = String.valueOf(y);
		                enrollRequestObj.phone = activity.phoneField.getText().toString();
		                enrollRequestObj.memberNumber = activity.memberNumber;
		                enrollRequestObj.zip = activity.zipField.getText().toString();
		                enrollRequestObj.billingAddress = activity.addressField.getText().toString();
		                // A task cancelled before this point skips the enroll call and returns
		                // null, which onPostExecute treats as nothing to do.
		                if (!isCancelled())
		                    localProfileObj = ((PaymentGateway) ((Class<?>) ClassTable.lookup((char) (21901 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
		                            47 - TextUtils.getOffsetBefore("", 0), 4 - ExpandableListView.getPackedPositionChild(0L)))
		                            .getField("setHideOnContentScrollEnabled").get(null)).enroll(activity, enrollRequestObj, "", "");
		                return localProfileObj;
					} catch (NumberFormatException e) {
						Object localObject2 = e;
						return localObject2;
					} catch (ValidationException localq1) {
						Object localObject3 = localq1;
						return localObject3;
					} catch (ValidationException2 localQe1) {
						localQe1.printStackTrace();
					} catch (IOException localIOException3) {
						localIOException3.printStackTrace();
					}
					return null;
            } catch (Throwable t) {
                throw rethrow(t);
            }
		}

		protected final void onPostExecute(Object paramObject) {
            super.onPostExecute(paramObject);
            // customLoader is dismissed in every case, including when a ProgressDialog was shown
            // instead.
            activity.customLoader.dismiss();
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            }
            // A null result closes the loaders and stops; SubscribeTask does not start.
            if (paramObject == null) {
                return;
            }
            try {
             	   // The result is parsed from its toString text, so a returned exception reaches
             	   // the JSONException handler and is only printed.
             	   JSONObject root = new JSONObject(paramObject.toString());
                   activity.response = TransactionTask.parse(root);
                   // TransactionTask.parse fills activity.response, which SubscribeTask reads for
                   // the payment token, so the subscribe step starts only from here.
                   if (activity.response.transaction != null ) {
                       activity.customLoader.dismiss();
                       activity.new SubscribeTask().execute(new Void[0]);
                   } else {
                       JSONArray jsonErrorsArray = root.optJSONArray("errors");
                       // Only the first entry of errors is shown; the x == 0 test limits the toast
                       // to one message even when the array holds several.
                       for (int x = 0; jsonErrorsArray != null && x < jsonErrorsArray.length(); x++) {
                           if (x == 0){
                               JSONObject jsonErrorObj = jsonErrorsArray.optJSONObject(x);
                               String errors = jsonErrorObj.optString("message");
                               Toast.makeText(activity, errors, Toast.LENGTH_SHORT).show();
                           }
                       }
                   }

               } catch (JSONException localJSONException) {
                   localJSONException.printStackTrace();
               }
        }

        // Rethrows the given throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same undeclared rethrow as the activity's sneakyThrow.
            throw (T) thrown;
        }

    	{
    		activity = EnrollmentActivity.this;
    	}
    }

    /**
     * Subscribes the enrolled card. In the background it takes the plan id of the last order item,
     * the account from the gateway session, the device id, the trimmed name and the payment token
     * from EnrollTask's response, and calls subscribe; onPostExecute turns a success reply into a
     * SubscriptionInfo and, for status SUBSCRIBED, opens SubscriptionDetailsActivity and finishes
     * this screen.
     */
    final class SubscribeTask extends AsyncTask<Void, Void, Object> {
        private EnrollmentActivity activity;

        private SubscribeTask() {
        }

        protected final void onPreExecute() {
            super.onPreExecute();
            try {
                // Connectivity check through a class resolved at runtime
                boolean connected;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    connected = (Boolean) ((Class<?>) ClassTable.lookup((char) (Long.signum(elapsedCpuTime) + 21900),
                            47 - (ViewConfiguration.getJumpTapTimeout() >> 16), 5 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this.activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    String message = this.activity.getResources().getString(R.string.not_connected);
                    try {
                        char c = (char) (21901 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        long uptime = SystemClock.uptimeMillis();
                        ((Class<?>) ClassTable.lookup(c, Long.signum(uptime) + 46, 5 - TextUtils.indexOf("", "")))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, this.activity, message, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here means doInBackground does not run and onPostExecute is not
                    // called.
                    cancel(true);
                } else if (!activity.customLoaderEnabled || !activity.customLoaderReady) {
                    ProgressDialog dialog;
                    try {
                        char c = (char) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 21902);
                        int i = View.combineMeasuredStates(0, 0) + 47;
                        dialog = (ProgressDialog) ((Class<?>) ClassTable.lookup(c, i,
                                4 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, this.activity, R.string.loading_title_label, R.string.loading_title_label, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.progressDialog = dialog;
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                } else {
                    activity.customLoader.show();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected final Object doInBackground(Void... paramArrayOfParams) {
            return fetchSubscription();
        }

        private Object fetchSubscription() {
            try {
					try {
		                JSONObject localProfileObj = null;
		        		String subID = null;
        				// Each pass overwrites subID, so with several items the last item's plan
        				// id is sent; an empty list leaves it null.
        				for (int x = 0; x < activity.items.size(); x++) {
        					subID = activity.items.get(x).plan.id;
        				}
		                if (!isCancelled()) {
		                    // Without a transaction in the enroll response no call is made and
		                    // null is returned.
		                    if (activity.response.transaction != null) {
		                    	long elapsedRealtime = SystemClock.elapsedRealtime();
		                    	String AXoptionsObj = ((PaymentGateway) ((Class<?>) ClassTable.lookup((char) (21901 - Color.argb(0, 0, 0, 0)),
		                    			(ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, 6 - Long.signum(elapsedRealtime)))
		                    			.getField("setHideOnContentScrollEnabled").get(null)).getSession().getAccount().toString();
		                    	ContactInfo2 subscribeInfo = new ContactInfo2();
		                    	subscribeInfo.subscriptionId = subID;
		                    	subscribeInfo.account = AXoptionsObj;
		                    	// getDeviceId is given the activity; the name is trimmed, unlike
		                    	// the EnrollTask fields.
		                    	subscribeInfo.deviceId = getDeviceId(activity);
		                    	subscribeInfo.name = activity.nameField.getText().toString().trim();
		                    	subscribeInfo.paymentToken = activity.response.transaction.paymentMethod.text;
		                    	float length = PointF.length(0.0F, 0.0F);
		                        localProfileObj = ((PaymentGateway) ((Class<?>) ClassTable.lookup((char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
		                                47 - ExpandableListView.getPackedPositionType(0L), 5 - View.getDefaultSize(0, 0)))
		                                .getField("setHideOnContentScrollEnabled").get(null)).subscribe(activity, subscribeInfo);
		                    }
		                }
		                return localProfileObj;
					} catch (NumberFormatException e) {
						Object localObject2 = e;
						return localObject2;
					} catch (ValidationException localq1) {
						Object localObject3 = localq1;
						return localObject3;
					} catch (ValidationException2 localQe1) {
						localQe1.printStackTrace();
					} catch (IOException localIOException3) {
						localIOException3.printStackTrace();
					}
					return null;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        protected final void onPostExecute(Object paramObject) {
            super.onPostExecute(paramObject);
            // Only customLoader is dismissed here; a ProgressDialog opened in onPreExecute stays
            // on activity.progressDialog.
            activity.customLoader.dismiss();
            
            JSONObject root = null;
            if (paramObject == null) {
                return;
            }
            try {
                root = new JSONObject(paramObject.toString());
                String result = root.optString("result");
                // Any result other than success shows errorMessage as a toast.
                if (result.equals("success")) {
                    ItemHolder localItemHolder2 = new ItemHolder();
                    result = root.optString("result");
                    JSONObject accBalanceObj = root.optJSONObject("accountSubscriptionInfo");

                    // A missing accountSubscriptionInfo leaves subscription with a null status,
                    // which fails the SUBSCRIBED test, so the user stays on this screen with no
                    // message.
                    JSONObject paymentInfoObj = accBalanceObj != null ? accBalanceObj.optJSONObject("paymentInfo") : null;
                    JSONObject subInfoObj = accBalanceObj != null ? accBalanceObj.optJSONObject("subscription") : null;
                    SubscriptionInfo subscription = new SubscriptionInfo();
                    if(accBalanceObj != null){
                    	subscription.expirationDate = accBalanceObj.optString("expirationDate");
                        String dateTimeString = accBalanceObj.optString("subscribeDatetime");
                        String subscriptionStatus = accBalanceObj.optString("subscriptionStatus");
                        subscription.status = subscriptionStatus;
                        AddressRecord2 planInfo = new AddressRecord2();
                        StringPair3 paymentInfo = new StringPair3();
                        // Of the plan values only code, label, periodicType and price are stored
                        // on planInfo; of the payment values only the last four digits and the
                        // card type are stored.
                        if(subInfoObj  != null){
                            Boolean acceptEnrolles = subInfoObj.optBoolean("acceptEnrollees");
                            String planCode = subInfoObj.optString("code");
                            planInfo.code = planCode;
                            String planLabel = subInfoObj.optString("label");
                            planInfo.label = planLabel;
                            int minRedemptionInterval = subInfoObj.optInt("minRedemptionInterval");
                            int numberOfPeriod = subInfoObj.optInt("numberOfPeriod");
                            String periodicType = subInfoObj.optString("periodicType");
                            planInfo.periodicType = periodicType;
                            String planPrice = subInfoObj.optString("price");
                            planInfo.price = planPrice;
                            
                        }
                        if(paymentInfoObj != null){
                            int ccExpirationMonth = paymentInfoObj.optInt("ccExpirationMonth");
                            int ccExpirationYear = paymentInfoObj.optInt("ccExpirationYear");
                            String ccLastFour = paymentInfoObj.optString("ccLastFour");
                            paymentInfo.ccLastFour = ccLastFour;
                            String creditCardType = paymentInfoObj.optString("creditCardType");
                            paymentInfo.creditCardType = creditCardType;
                            String nickName = paymentInfoObj.optString("nickname");
                            String paymentMethodType = paymentInfoObj.optString("paymentMethodType");
                            String paymentTokenType = paymentInfoObj.optString("paymentTokenType");
                            String savedCardCode = paymentInfoObj.optString("savedCardCode");
                            String tokenLastFour = paymentInfoObj.optString("tokenLastFour");

                            
                        }
                        subscription.paymentInfo = paymentInfo;
                    	subscription.plan = planInfo;
                    	
                    }
                    localItemHolder2.subscription = subscription;
                    // The constant comes first in equals, so a null status compares false instead
                    // of throwing.
                    if("SUBSCRIBED".equals(localItemHolder2.subscription.status)){
                    	Intent view = new Intent(activity,SubscriptionDetailsActivity.class);
                    	view.putExtra(EXTRA_SUBSCRIBED_DATA, localItemHolder2);
                    	view.putExtra("from_enroll", true);
                    	activity.startActivity(view);
                    	// finish runs right after the details screen starts, so back navigation
                    	// from it skips this form.
                    	activity.finish();
                    }
                    
                } else {
                    String errors = root.optString("errorMessage");
                    Toast.makeText(activity, errors, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
            	if (root != null) {
            		String errors = root.optString("errorMessage");
            		Toast.makeText(activity, errors, Toast.LENGTH_SHORT).show();
            	}
                e.printStackTrace();
            }
        }

        // Rethrows the given throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
        
    	{
    		// The initializer block ties the task to the enclosing activity each time one is
    		// built.
    		activity = EnrollmentActivity.this;
    	}
    }

// This screen's FavoriteStoreClickListener: the piece of that name that takes this screen, kept
// here so that the profile form's listener of the name builds without this screen.
static final class FavoriteStoreClickListener implements View.OnClickListener {

    private EnrollmentActivity activity;

    FavoriteStoreClickListener(EnrollmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the list's touch listener and hides other popups, then opens the favorite-store list:
     * with favoriteStoreData set and the is_favoritestore_based_state_enabled flag on it uses
     * selectFavorite, otherwise selectStore with getFavoriteStore's list, and when that list is
     * null it shows favorite_store_empty through a runtime-resolved message helper.
     */
    @Override
    public final void onClick(View v) {
        try {
            EnrollmentActivity.getListView(activity).setOnTouchListener(activity.touchListener);
            EnrollmentActivity.hideAllPopups(activity);
            if (activity.favoriteStoreData != null && activity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                // The same list view is passed for both view parameters, with favoriteStore as the
                // list type.
                EnrollmentActivity.selectFavorite(activity, EnrollmentActivity.getListView(activity), EnrollmentActivity.getListView(activity), "favoriteStore", activity.favoriteStoreData);
            } else {
                if (EnrollmentActivity.getFavoriteStore(activity) != null) {
                    EnrollmentActivity.selectStore(activity, EnrollmentActivity.getListView(activity), EnrollmentActivity.getListView(activity), "favoriteStore", EnrollmentActivity.getFavoriteStore(activity));
                } else {
                    String emptyStore = activity.getResources().getString(R.string.favorite_store_empty);
                    try {
                        Object[] args = new Object[3];
                        args[0] = activity;
                        args[1] = emptyStore;
                        args[2] = true;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) ClassLookup.find((char) (21901 + (ViewConfiguration.getTouchSlop() >> 8)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 47,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, Boolean.TYPE).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, including an unwrapped one from the reflective call, leaves onClick
            // unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// This screen's ShippingDropdownAdapter: the piece of that name that takes this screen, kept here
// so that the profile form's adapter of the name builds without this screen.
static final class ShippingDropdownAdapter extends ArrayAdapter<String> {
    /**
     * activity receives the selected index and supplies colours and flags; items supplies each
     * row's text; label decides which highlighting branch runs; textView is the field whose text
     * is matched.
     */
    private EnrollmentActivity activity;
    private List items;
    private String label;
    private TextView textView;

        private static int sCounter;
        private static int sIndex = new Integer(0x1).intValue();
        /**
         * Byte table read by decode; entries 18 and 29 also serve as the decode arguments in
         * getView.
         */
        private static byte[] encodedBytes = {32, -16, 94, 10, 64, 5, 6, 22, -4, 32, 2, 19, 12, -65, 58, 47, 12, 19, 1, 25, 17, -7, 24, 20, -29, 43, 20, 14, 16, 0, -21, 43, 31, -1};
        public static final int SEED = 218;

        /**
         * list backs the ArrayAdapter rows while items supplies each row's text and the match
         * candidates, so items must hold at least as many entries as list, since getView reads
         * items at each row position.
         */
        ShippingDropdownAdapter(EnrollmentActivity activity, Context context, List list, List items, String label, TextView textView) {
            super(context, R.layout.shipping_dropdown_textview, list);

            this.activity = activity;
            this.items = items;
            this.label = label;
            this.textView = textView;
        }

        /**
         * Builds each row from the parent's view, then for the decode-named label, Year or State
         * marks the row that matches the field's text, or the row at selectedIndex when the field
         * is empty, with the primary background, high-contrast text and a selected description;
         * other rows get the reverse colours and a double-tap hint. It finally applies the
         * secondary font when the asset opens.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {
                // Passing null instead of convertView makes the parent build a fresh row each
                // time, so no colour from a recycled row carries over.
                convertView = super.getView(position, null, parent);
                final TextView tv = (TextView) convertView;
                final String item = (String) items.get(position);

                byte key = encodedBytes[29];
                String expectedLabel = decode(key, key, key);
                boolean isFirstLabel;
                try {
                    // The comparison is a String method looked up by a name from decode and called
                    // on label with the wanted label; the same lookup is repeated for Year and
                    // State below.
                    isFirstLabel = (Boolean) String.class
                            .getMethod(decode(encodedBytes[18], encodedBytes[29], encodedBytes[18]), String.class)
                            .invoke(label, new Object[]{expectedLabel});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isFirstLabel) {
                    int next = sCounter + 89;
                    sIndex = next % 128;
                    int parity = next % 2;
                    String entered = textView.getText().toString();
                    // With text in the field, each item equal to it sets activity.selectedIndex,
                    // so the last equal item wins, and only the row at that index is recoloured;
                    // unmatched rows keep the parent's default colours.
                    if (!entered.equals("")) {
                        for (int i = 0; i < items.size(); i++) {
                            int step = sCounter + 105;
                            sIndex = step % 128;
                            String current;
                            Object candidate;
                            if (step % 2 == 0) {
                                current = textView.getText().toString();
                                candidate = items.get(i);
                                int trap = 30 / 0;
                            } else {
                                current = textView.getText().toString();
                                candidate = items.get(i);
                            }
                            if (current.equals(candidate)) {
                                activity.selectedIndex = i;
                                if (position == activity.selectedIndex) {
                                    convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                                    tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                                    try {
                                        ((Class<?>) ClassRegistry.load((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901),
                                                View.resolveSizeAndState(0, 0, 0) + 47, 5 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("write", View.class, String.class)
                                                .invoke(null, tv, item + "is selected");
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
                    } else {
                        // An empty field falls back to the stored selectedIndex; every other row
                        // gets the high-contrast background, secondary text and a double-tap hint.
                        if (position == activity.selectedIndex) {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                            try {
                                ((Class<?>) ClassRegistry.load((char) (21901 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        95 - AndroidCharacter.getMirror('0'), 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, item + "is selected");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                            try {
                                long elapsedCpuTime = Process.getElapsedCpuTime();
                                ((Class<?>) ClassRegistry.load((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21900),
                                        ExpandableListView.getPackedPositionChild(0L) + 48, 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, "Double-tap to select" + item);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        // hasSelection then overrides the colours just set with a white background
                        // and secondary text, for the selected row as well.
                        if (activity.hasSelection) {
                            convertView.setBackgroundColor(-1);
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                        }
                    }
                }

                boolean isYear;
                try {
                    isYear = (Boolean) String.class
                            .getMethod(decode(encodedBytes[18], encodedBytes[29], encodedBytes[18]), String.class)
                            .invoke(label, new Object[]{"Year"});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                yearBranch:
                {
                    // The Year branch mirrors the one above: a match by equal text when the field
                    // has text, otherwise selectedIndex decides the highlighted row.
                    if (isYear) {
                        String entered = textView.getText().toString();
                        int next = sCounter + 51;
                        sIndex = next % 128;
                        int parity = next % 2;
                        if (!entered.equals("")) {
                            int loopStep = sCounter + 73;
                            sIndex = loopStep % 128;
                            int loopParity = loopStep % 2;
                            int j = 0;
                            while (true) {
                                if (j >= items.size()) {
                                    break yearBranch;
                                }
                                String current = textView.getText().toString();
                                Object candidate = items.get(j);
                                int step = sCounter + 113;
                                sIndex = step % 128;
                                int stepParity = step % 2 == 0 ? 0 : 1;
                                noMatch:
                                {
                                    try {
                                        if (stepParity != 1) {
                                            Class<?>[] parameterTypes = new Class<?>[0];
                                            parameterTypes[1] = Object.class;
                                            if (!(Boolean) String.class.getMethod("equals", parameterTypes)
                                                    .invoke(current, new Object[]{candidate})) {
                                                break noMatch;
                                            }
                                        } else if (!current.equals(candidate)) {
                                            break noMatch;
                                        }
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    activity.selectedIndex = j;
                                    if (position == activity.selectedIndex) {
                                        convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                                        tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                                        try {
                                            ((Class<?>) ClassRegistry.load((char) (TextUtils.lastIndexOf("", '0', 0) + 21902),
                                                    47 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", "") + 5))
                                                    .getMethod("write", View.class, String.class)
                                                    .invoke(null, tv, item + "is selected");
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                                j++;
                            }
                        }

                        // Runs after the matching loop ends and when the field is empty, so the
                        // row at selectedIndex gets the selected colours and description in both
                        // cases.
                        if (position == activity.selectedIndex) {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                            try {
                                char c = (char) (MotionEvent.axisFromString("") + 21902);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class<?>) ClassRegistry.load(c,
                                        47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionType(0L) + 5))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, item + "is selected");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                            try {
                                float minVolume = AudioTrack.getMinVolume();
                                ((Class<?>) ClassRegistry.load((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21901),
                                        View.getDefaultSize(0, 0) + 47, Color.argb(0, 0, 0, 0) + 5))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, "Double-tap to select" + item);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        // isSelectionMode overrides the Year colours with white and secondary
                        // text, for the selected row too.
                        if (activity.isSelectionMode) {
                            convertView.setBackgroundColor(-1);
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                        }
                    }
                }

                int stateStep = sCounter + 19;
                sIndex = stateStep % 128;
                int stateParity = stateStep % 2;
                boolean isState;
                try {
                    isState = (Boolean) String.class
                            .getMethod(decode(encodedBytes[18], encodedBytes[29], encodedBytes[18]), String.class)
                            .invoke(label, new Object[]{"State"});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The State branch repeats the same rules for the state list.
                if (isState) {
                    int next = sCounter + 101;
                    sIndex = next % 128;
                    String entered;
                    if (next % 2 == 0) {
                        entered = textView.getText().toString();
                        int trap = 53 / 0;
                    } else {
                        entered = textView.getText().toString();
                    }
                    if (!entered.equals("")) {
                        for (int k = 0; k < items.size(); k++) {
                            int step = sCounter + 9;
                            sIndex = step % 128;
                            String current;
                            Object candidate;
                            if (step % 2 == 0) {
                                current = textView.getText().toString();
                                candidate = items.get(k);
                                ((ShippingDropdownAdapter) null).hashCode();
                            } else {
                                current = textView.getText().toString();
                                candidate = items.get(k);
                            }
                            if (current.equals(candidate)) {
                                activity.selectedIndex = k;
                                if (position == activity.selectedIndex) {
                                    convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                                    tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                                    try {
                                        ((Class<?>) ClassRegistry.load((char) (21900 - TextUtils.indexOf("", '0', 0)),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 47, Color.blue(0) + 5))
                                                .getMethod("write", View.class, String.class)
                                                .invoke(null, tv, item + "is selected");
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
                    } else if (position == activity.selectedIndex) {
                        convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                        tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                        try {
                            char c = (char) (21901 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int length = 47 - View.getDefaultSize(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class<?>) ClassRegistry.load(c, length,
                                    4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, tv, item + "is selected");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        convertView.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                        tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                        try {
                            long elapsedCpuTime = Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class<?>) ClassRegistry.load((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21900),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
                                    ExpandableListView.getPackedPositionGroup(0L) + 5))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, tv, "Double-tap to select" + item);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // The font asset is opened only to check that it exists and is closed again before
                // Typeface.createFromAsset reads it; a null stream skips the typeface, and an
                // exception is printed and leaves the parent's font.
                AssetManager amn = getContext().getResources().getAssets();
                String fontName = getContext().getResources().getString(R.string.secondary_font);
                fontBlock:
                {
                    if (!TextUtils.isEmpty(fontName)) {
                        Exception failure;
                        loadFailed:
                        {
                            try {
                                EnrollmentActivity target = activity;
                                InputStream stream;
                                try {
                                    char c = (char) KeyEvent.keyCodeFromString("");
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    stream = (InputStream) ((Class<?>) ClassRegistry.load(c,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                            4 - KeyEvent.keyCodeFromString("")))
                                            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                            .invoke(null, amn, fontName);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The stream is also stored on activity.fontStream, so the
                                // activity holds a reference to the closed stream.
                                target.fontStream = stream;
                                if (activity.fontStream == null) {
                                    break fontBlock;
                                }
                                stream.close();
                            } catch (Exception e) {
                                failure = e;
                                break loadFailed;
                            }
                            int next = sIndex + 11;
                            sCounter = next % 128;
                            int parity = next % 2;
                            try {
                                if (parity == 0) {
                                    tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                                    break fontBlock;
                                }
                                tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                            } catch (Exception e) {
                                failure = e;
                                break loadFailed;
                            }
                            try {
                                int trap = 26 / 0;
                                break fontBlock;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        failure.printStackTrace();
                    }
                }

                int last = sCounter + 7;
                sIndex = last % 128;
                if ((last % 2 == 0 ? 35 : 47) != 35) {
                    return convertView;
                }
                ((ShippingDropdownAdapter) null).hashCode();
                return convertView;
            } catch (Throwable $e13) {
                throw sneakyThrow($e13);
            }
        }

        /**
         * Rebuilds a string from a run of the encoded byte table.
         */
        private static String decode(int index, short length, byte base) {
            // position starts at index * 15 + 4 and value at (base << 5) + 69; the output holds 16
            // - length * 3 bytes, so length 5 gives one byte, length 0 gives 16, and length 6 or
            // more gives a negative size and throws NegativeArraySizeException.
            int position = index * 15 + 4;
            int value = (base << 5) + 69;
            int size = 16 - length * 3;
            byte[] source = encodedBytes;
            byte[] result = new byte[size];
            int count;
            if (source == null) {
                count = 0;
                position++;
                value = size + value - 13;
            } else {
                count = 0;
            }
            while (true) {
                result[count] = (byte) value;
                if (++count == size) {
                    // String(bytes, 0) maps each byte to a char from 0 to 255.
                    return new String(result, 0);
                }
                // Unlike decodeChars, position is read before it is raised, so the first value
                // added comes from encodedBytes[index * 15 + 4] itself.
                byte delta = source[position];
                position++;
                value = value + delta - 13;
            }
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

}

// This screen's HideViewOnTouchListener: the piece of that name that takes this screen, kept here
// so that the listener of the name that other screens use builds without this screen.
static final class HideViewOnTouchListener implements View.OnTouchListener {

    private EnrollmentActivity activity;

    HideViewOnTouchListener(EnrollmentActivity activity) {
        this.activity = activity;
    }

    /**
     * @param v     The view the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information
     *              about the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // Closing any open popup and hiding the expiration month label happen on every touch
        // event, including moves and releases.
        EnrollmentActivity.dismissPopup(activity);
        activity.tvExpirationMonth.setVisibility(View.GONE);
        // Returning false lets the field handle the touch, so its click listener, such as
        // MonthClickListener on etExpirationMonth, still fires.
        return false;
    }
}
}
