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

public class EnrollmentActivity extends BaseActivity {

	/**
	 * Forces the keyboard open for text fields and clears the field's error state on every focus
	 * change.
	 */
	public final class FocusChangeListener implements View.OnFocusChangeListener {
		private EnrollmentActivity activity = EnrollmentActivity.this;

		@Override
		public final void onFocusChange(View view, boolean flag) {
			if (view instanceof EditText) {
				// Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard is forced open
				// whenever a text field gains focus.
				activity.getWindow().setSoftInputMode(5);
			}
			clearFieldError(activity, view);
		}
	}

	/**
	 * Clears a field's error state as soon as it is touched.
	 */
	public final class HideOnTouchListener implements View.OnTouchListener {
		private EnrollmentActivity activity = EnrollmentActivity.this;

		@Override
		public final boolean onTouch(View view, MotionEvent motionevent) {
			clearFieldError(activity, view);
			// Returning false leaves the touch unconsumed, so the view's normal focus and click
			// handling still runs after the error is cleared.
			return false;
		}
	}

	public static String SUBSCRIBED_DATA_KEY = "subscribed_data";
	private static Long cachedValue;
	private static double padding;
	static byte[] searchableInfo = new byte[] { 37, 71, -81, -11, 64, 5, 6, 22,
			-4, 32, 2, 19, 12, -65, 58, 47, 12, 19, 1 };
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
	HideOnTouchListener hideOnTouchListener;
	private ArrayList<CheckInHeader> checkInHeaders;
	private Map<String, String> resultsByKey;
	private String[] permissions;
	private TextWatcher textWatcher;

	static {
		RESULT_CODE_ENROLL = 144;
		searchableFlag = 102;
	}

	public EnrollmentActivity() {
		new FocusChangeListener();
		hideOnTouchListener = new HideOnTouchListener();
		checkInHeaders = null;
		// Keyed by a field's resource entry name.
		resultsByKey = new HashMap<String, String>();
		// Both location permissions are checked before store lookup uses the device location.
		permissions = new String[] {
				"android.permission.ACCESS_COARSE_LOCATION",
				"android.permission.ACCESS_FINE_LOCATION" };
		textWatcher = new TextWatcher() {

			@Override
			public final void afterTextChanged(Editable editable) {
				// This validates currentView, not the view whose text changed, so currentView must
				// point at the edited field before the user types.
				validateField(currentView);
			}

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
	 * Loads stores, using the device location only when the settings allow it and both location
	 * permissions are granted.
	 */
	static void startStoreLookup(EnrollmentActivity activity) {
		// The runtime check runs first; on mismatch a TamperException is thrown and nothing is
		// loaded.
		RuntimeCheck runtimeCheck = TamperGuard.checkRuntime(0);
		int expected = runtimeCheck.expected();
		if (runtimeCheck.actual() != expected) {
			new ArrayList<>().add(runtimeCheck.details());
			throw new TamperException("-98427285");
		}
		if (activity.appSettings.useLocation()) {
			// 0 is PERMISSION_GRANTED. If either permission is missing, loading falls back to the
			// location-free task rather than waiting.
			if (PermissionHelper.checkPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
					&& PermissionHelper.checkPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
				activity.startLocationLookup();
				return;
			}
			// The running task is kept in mCurrentAsyncTask so it can be reached later.
			activity.mCurrentAsyncTask = activity.new LoadWithoutLocationTask().execute(new Void[0]);
			return;
		}
		activity.mCurrentAsyncTask = activity.new LoadWithoutLocationTask().execute(new Void[0]);
	}

	/**
	 * Opens the card scanner after the environment and runtime checks pass.
	 */
	static void launchCardScanner(EnrollmentActivity activity) {
		Context baseContext = activity.getBaseContext();
		Context applicationContext;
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
		// Request code 200 must match the result handling. The scanner demands expiry and CVV but
		// skips postal code and cardholder name.
		activity.startActivityForResult(new Intent(activity, CardIOActivity.class)
				.putExtra("io.card.payment.requireExpiry", true).putExtra("io.card.payment.requireCVV", true)
				.putExtra("io.card.payment.requirePostalCode", false)
				.putExtra("io.card.payment.requireCardholderName", false), 200);
	}

	/**
	 * Reads the configured required and optional field lists and wires the favorite store field.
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
		if (activity.checkInHeaders != null) {
			String optionalText = activity.getString(R.string.edit_optional_fields);
			// Resource strings starting with the three-character "'-)" prefix hold encoded text;
			// the prefix is stripped before decoding.
			if (optionalText.startsWith("'-)")) {
				optionalText = activity.decodeString(optionalText.substring(3)).intern();
			}
			String[] optionalParts;
			AbstractCollection<String> optionalFields;
			// A blank or missing value yields a null list, meaning no optional fields are
			// configured. Entries are trimmed so "a, favoriteStore" still matches.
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
			if (requiredText.trim().length() > 0) {
				String[] requiredParts = requiredText.split(",");
				if (requiredParts != null && requiredParts.length != 0) {
					requiredFields = new ArrayList<String>();
					for (String s : requiredParts) {
						requiredFields.add(s.trim());
					}
				}
			}
			boolean inOptional = optionalFields != null && optionalFields.contains("favoriteStore");
			// The store list is prepared when favoriteStore appears in either the required or the
			// optional list.
			if ((requiredFields != null && requiredFields.contains("favoriteStore")) || inOptional) {
				AbstractCollection storeNames = new ArrayList<>();
				for (int i = 0; i < activity.checkInHeaders.size(); i++) {
					storeNames.add(activity.checkInHeaders.get(i).name);
				}
				activity.locationManager = (LocationManager) activity.getSystemService("location");
				activity.locationManager.isProviderEnabled("gps");
				for (String permission : activity.permissions) {
					PermissionHelper.checkPermission(activity.getApplicationContext(), permission);
				}
			}
		}
		// The field is wired up even when checkInHeaders is null, so tapping it always reaches
		// FavoriteStoreClickListener.
		activity.favoriteStoreField = (EditText) activity.findViewById(R.id.etFavoriteStore);
		activity.favoriteStoreField.setOnClickListener(new FavoriteStoreClickListener(activity));
	}

	/**
	 * Replaces any open popup with a list popup sized for listType and anchors it below the anchor
	 * view.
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
		View popupView = LayoutInflater.from(activity).inflate(R.layout.spinner_popup_screen, null);
		// popup size is scaled from the screen dimensions
		int widthUnit = (int) (activity.screenWidth * 0.0153);
		int heightUnit = (int) (activity.screenHeight * 0.0089);
		byte[] table = searchableInfo;
		// The first list type is compared against a name built by decryptString from the last byte
		// of searchableInfo. These three bytes must be derived in the same way at the later
		// selection check.
		byte first = (byte) (table[18] - 1);
		byte second = (byte) -table[18];
		if (listType.equalsIgnoreCase(decryptString(first, second, (byte) (second + 1)))) {
			// The old popup is dismissed before being replaced so only the tracked popup stays on
			// screen.
			PopupWindow oldPopup = activity.popupWindow;
			if (oldPopup != null && oldPopup.isShowing()) {
				oldPopup.dismiss();
			}
			activity.popupWindow = new PopupWindow(popupView, widthUnit * 30, heightUnit * 40);
			// Gravity 3 is LEFT and 5 is RIGHT.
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
			activity.popupWindow = new PopupWindow(popupView, widthUnit * 20, heightUnit * 40);
		}
		ListView listView = (ListView) popupView.findViewById(R.id.listItemListView);
		listView.setAdapter(new SpinnerListAdapter(activity, activity, items, items, listType, targetView));
		byte[] table1 = searchableInfo;
		byte third = (byte) (table1[18] - 1);
		byte fourth = (byte) -table1[18];
		if (listType.equalsIgnoreCase(decryptString(third, fourth, (byte) (fourth + 1)))) {
			// This restores the row the user last picked, so reopening the list scrolls back to
			// it.
			listView.setSelection(activity.selectedPrimaryIndex);
		}
		if (listType.equalsIgnoreCase("Year")) {
			listView.setSelection(activity.selectedYearIndex);
		}
		listView.setOnItemClickListener(new SpinnerItemClickListener(activity, items, items, targetView, listType));
		// ColorDrawable(-1) is opaque white; PopupWindow needs a background for outside touches to
		// dismiss it.
		activity.popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
		activity.popupWindow.setOutsideTouchable(true);
		activity.popupWindow.showAsDropDown(anchor);
	}

	/**
	 * Hides a field's error label and restores its normal colour, typeface and background. The
	 * environment and context checks run first, so a mismatch throws before any view changes.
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
		if (applicationContext != null) {
			EnvironmentCheck environmentCheck = TamperGuard.checkEnvironment(new CheckContext(applicationContext), 0);
			int expected = environmentCheck.expected();
			if (environmentCheck.actual() != expected) {
				new ArrayList<>().add(environmentCheck.details());
				throw new TamperException("393510048");
			}
		}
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
		// Each field's error label is found by naming convention: a field with entry name etEmail
		// has its label at tv_etEmail.
		int id = view.getId();
		// getResourceEntryName throws Resources.NotFoundException for a view without an id, so
		// every view passed in needs one.
		String resourceName = activity.getResources().getResourceEntryName(id);
		if (!TextUtils.isEmpty(resourceName)) {
			int i = activity.getResources().getIdentifier((new StringBuilder())
					.append("tv_").append(resourceName).toString(), "id",
					activity.getPackageName());
			// getIdentifier returns 0 when no such label exists, so fields without a tv_ label are
			// left untouched.
			if (i > 0) {
				((TextView) activity.findViewById(i)).setVisibility(View.GONE);
				activity.resultsByKey.remove(resourceName);
				activity.resultsByKey.clear();
				if (view instanceof EditText) {
					EditText edittext = (EditText) view;
					edittext.setTextColor(activity.getResources().getColor(
							R.color.secondary_color));
					edittext.setTypeface(activity.defaultTypeface);
				}
				// An EditText is also a TextView, so it matches this branch as well.
				if (view instanceof TextView) {
					TextView textview = (TextView) view;
					textview.setTextColor(activity.getResources().getColor(
							R.color.secondary_color));
					textview.setTypeface(activity.defaultTypeface);
				}
				view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
			}
		}
	}
}
