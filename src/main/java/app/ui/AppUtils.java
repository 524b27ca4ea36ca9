package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's general helpers behind key (21901, 47, 5) of ReflectionLoader: the app's preferences,
 * alerts and progress dialogs, the accessibility texts of views, the picker popups of the card
 * forms, resource ids by name, the push token and the back-end session. Every member is reached by
 * reflection under the name that its callers spell.
 */
public final class AppUtils {

    // ---- state the callers read and write as fields

    /** The back-end session (PaymentGateway and its other names), set by the screens that restore it. */
    public static PaymentGateway setHideOnContentScrollEnabled;
    /** The alert on screen, dismissed by the dialog listeners. */
    public static Dialog MediaBrowserCompat$SearchResultReceiver;
    /** The fingerprint prompt on screen. */
    public static Dialog MediaBrowserCompat$MediaItem;
    /** The picker popup on screen. */
    public static PopupWindow setTitleOptional;
    /** The text-style key of headings and of detail texts, handed back to the style call below. */
    public static String MediaBrowserCompat$ItemReceiver = "heading";
    public static String MediaMetadataCompat = "detail";
    /** The picker's selections: the state and country keys, their rows, and whether they changed. */
    public static String setUiOptions;
    public static String ComponentActivity$2;
    public static int setStackedBackground = -1;
    public static int setPrimaryBackground = -1;
    public static boolean setHasNonEmbeddedTabs;
    public static boolean ComponentActivity$3;
    public static boolean setSubtitle;
    /** The adapter row picked last in a picker. */
    public static Object setPopupCallback;
    /** The view a picker was opened from. */
    public static Object setOverflowIcon;
    /** The location-settings mode last chosen. */
    public static int read;
    /** The payment profile kind handed with a card form's values. */
    public static int RatingCompat = 1;
    /** The card form's fields, set when the form is bound (read below). */
    public static EditText Keep;
    public static EditText setCheckable;
    public static EditText ImmLeaksCleaner;
    public static EditText AppCompatViewInflater;
    public static EditText setBackgroundResource;
    public static EditText OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
    public static EditText PlaybackStateCompat$CustomAction;
    public static EditText ParcelableVolumeInfo;
    public static EditText setHasDecor;
    public static EditText setContentView;
    public static TextView setWindowTitle;
    public static TextView setOverlayMode;
    public static TextView setShowingForActionMode;
    public static TextView setWindowCallback;
    public static View setMenu;
    public static View setTabContainer;
    public static View setContentHeight;
    public static View setActionBarVisibilityCallback;
    /** The card form's show-code icon and its state, "eyeclosed" or "eyeopened". */
    public static ImageView setForceShowIcon;
    public static String setVisibility = "eyeclosed";
    /** The fingerprint settings row: its switch and its button. */
    public static CompoundButton MediaSessionCompat$QueueItem;
    public static Button MediaSessionCompat$ResultReceiverWrapper;

    /** The push and tracking token last handed in. */
    static String pushToken;
    /** The fingerprint settings row, built once. */
    private static View fingerprintRow;
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    /** The form fields marked optional, skipped by the empty-field check. */
    private static final java.util.Set<String> OPTIONAL = new java.util.HashSet<>();

    private AppUtils() {
    }

    /** The application, as the last call that handed a context in knows it. */
    private static Context appContext;

    private static SharedPreferences prefs(Context context) {
        appContext = context.getApplicationContext();
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // ---- preferences

    /** Stores a string preference. */
    public static void IconCompatParcelizer(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Stores a flag preference; a null flag removes it. */
    public static void IconCompatParcelizer(Context context, String key, Boolean value) {
        if (value == null) {
            prefs(context).edit().remove(key).apply();
        } else {
            prefs(context).edit().putBoolean(key, value).apply();
        }
    }

    public static void write(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** A string preference, null when never stored (the callers test for null before they read it). */
    public static String MediaBrowserCompat$ItemReceiver(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** A flag preference, false when never stored. */
    public static Boolean MediaBrowserCompat$CustomActionResultReceiver(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    /** A number preference, 0 when never stored. */
    public static Integer RemoteActionCompatParcelizer(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void RemoteActionCompatParcelizer(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** A time preference in milliseconds, 0 when never stored. */
    public static Long IconCompatParcelizer(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void RemoteActionCompatParcelizer(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /** Stores the last known position, read back by the store screens. */
    public static void write(Context context, double latitude, double longitude) {
        prefs(context).edit().putString("latitude", String.valueOf(latitude))
                .putString("longitude", String.valueOf(longitude)).apply();
    }

    // ---- the session, tokens and plugins

    /** A new back-end session, restored from the identity the device keeps; the screens store it in the field. */
    public static Object MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(Context context) {
        return new BackendSession(context);
    }

    /** Keeps the token that the messaging service or the launcher hands in. */
    public static void MediaBrowserCompat$SearchResultReceiver(String token) {
        pushToken = token;
    }

    /** Registers the kept push token with the app: it is stored under "fcm_token", and "fcmRegister" (which the home reads) marks it done. */
    public static void MediaSessionCompat$Token(Context context) {
        if (pushToken != null) {
            prefs(context).edit().putString("fcm_token", pushToken).putBoolean("fcmRegister", true).apply();
        }
    }

    /** The key the app signs its device requests with: the installation's id, made once. */
    public static String MediaDescriptionCompat(Context context) {
        SharedPreferences preferences = prefs(context);
        String key = preferences.getString("device_key", null);
        if (key == null) {
            key = java.util.UUID.randomUUID().toString();
            preferences.edit().putString("device_key", key).apply();
        }
        return key;
    }

    /** The key last made by MediaDescriptionCompat, for the screens that have no context at hand. */
    public static String write() {
        return appContext == null ? "" : MediaDescriptionCompat(appContext);
    }

    /**
     * The plugins known to the app: one per entry of the "plugins" preference (a JSON array of
     * name, path, checksum and signature), none until a configuration has stored some.
     */
    public static ArrayList<PluginInfo> MediaMetadataCompat(Context context) {
        ArrayList<PluginInfo> plugins = new ArrayList<>();
        String stored = prefs(context).getString("plugins", null);
        if (stored == null) {
            return plugins;
        }
        try {
            org.json.JSONArray array = new org.json.JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject item = array.getJSONObject(i);
                plugins.add(new PluginInfo(item.optString("name"), item.optString("path"),
                        item.optString("checksum"), item.optString("signature")));
            }
        } catch (org.json.JSONException e) {
            plugins.clear();
        }
        return plugins;
    }

    /**
     * Whether a web page may open: the feature must be on and the page for the user's state (signed
     * in or not) must be set; the chosen page is kept under "web_url".
     */
    public static Boolean read(Activity activity, boolean checkSession, boolean enabled, String loggedInUrl,
            String nonLoggedInUrl) {
        if (!enabled) {
            return false;
        }
        boolean signedIn = checkSession && !TextUtils.isEmpty(prefs(activity).getString("emailaddress", ""));
        String url = signedIn ? loggedInUrl : nonLoggedInUrl;
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        prefs(activity).edit().putString("web_url", url).apply();
        return true;
    }

    // ---- network and location

    /** Whether the device has a connected network. */
    public static Boolean MediaBrowserCompat$ItemReceiver(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Tells the user there is no network. */
    public static void MediaSessionCompat$ResultReceiverWrapper(Context context) {
        Toast.makeText(context, context.getString(R.string.no_internet_text), Toast.LENGTH_LONG).show();
    }

    /** The last position the location service knows, or null. */
    public static Location read(Context context, LocationManager manager) {
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    public static Location MediaBrowserCompat$MediaItem(Context context) {
        return read(context, (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    /** Whether a position came from a mock provider. */
    public static Boolean read(Location location) {
        return location != null && location.isFromMockProvider();
    }

    // ---- alerts, progress and keyboard

    /**
     * Shows the message: as an alert with an OK button, kept as the alert on screen, or, when the
     * flag (a wrapper's shortMessage) is false, as a toast that leaves the screen in hand (the
     * home's "Tap again to exit.", whose next press must reach the screen).
     */
    public static void IconCompatParcelizer(Activity activity, String message, boolean shortMessage) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!shortMessage) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogDismissOnClickListener())
                .create();
        MediaBrowserCompat$SearchResultReceiver = dialog;
        dialog.show();
    }

    /** Reads an array of [code, name] string arrays (R.array.states, R.array.countries) into its codes and names. */
    public static void codesAndNames(Resources resources, int arrayId, List<String> codes, List<String> names) {
        android.content.res.TypedArray entries = resources.obtainTypedArray(arrayId);
        for (int i = 0; i < entries.length(); i++) {
            String[] entry = resources.getStringArray(entries.getResourceId(i, 0));
            codes.add(entry[0]);
            names.add(entry[1]);
        }
        entries.recycle();
    }

    /** The text of a resource (the catering form asks for its required fields' list this way and keeps nothing). */
    public static String MediaBrowserCompat$CustomActionResultReceiver(Activity activity, int textId, boolean unused) {
        return activity.getString(textId);
    }

    /** After a low rating of the app (three stars or fewer): the alert asking for feedback by mail. */
    public static void MediaDescriptionCompat(Activity activity) {
        FeedbackEmailListener.show(activity);
    }

    /** The text to show for an error message: the message itself, or the generic error text. */
    public static String MediaDescriptionCompat(Activity activity, String message) {
        return TextUtils.isEmpty(message) ? activity.getString(R.string.default_service_error_text) : message;
    }

    /** Asks to confirm deleting the card; the alert is kept as the alert on screen. */
    public static void MediaBrowserCompat$SearchResultReceiver(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.delete_confirm_title)
                .setMessage(R.string.delete_confirm_label)
                .setNegativeButton(R.string.cancel, new DialogDismissOnClickListener())
                .create();
        MediaBrowserCompat$SearchResultReceiver = dialog;
        dialog.show();
    }

    /** Closes the alert and the picker on screen. */
    public static void IconCompatParcelizer() {
        if (MediaBrowserCompat$SearchResultReceiver != null && MediaBrowserCompat$SearchResultReceiver.isShowing()) {
            MediaBrowserCompat$SearchResultReceiver.dismiss();
        }
        if (setTitleOptional != null && setTitleOptional.isShowing()) {
            setTitleOptional.dismiss();
        }
    }

    /** A loading dialog, not yet shown. */
    public static Dialog MediaSessionCompat$QueueItem(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.loading_text_label));
        dialog.setCancelable(false);
        return dialog;
    }

    /** A loading dialog on screen; cancelling it cancels the task. */
    public static ProgressDialog read(Context context, int titleId, int messageId, AsyncTask task) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(titleId);
        dialog.setMessage(context.getString(messageId));
        dialog.setCancelable(true);
        dialog.setOnCancelListener(task == null ? null : new CancelTaskListener(task));
        dialog.show();
        return dialog;
    }

    /** Hides the soft keyboard that the view's window shows. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(View view, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard of the activity's focused field. */
    public static void IconCompatParcelizer(View view, Activity activity) {
        View focused = activity.getCurrentFocus();
        MediaBrowserCompat$CustomActionResultReceiver(focused != null ? focused : view, activity);
    }

    public static void RemoteActionCompatParcelizer(Activity activity) {
        IconCompatParcelizer(activity.getWindow().getDecorView(), activity);
    }

    // ---- navigation

    /** Back to the home screen, closing the screens above it. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Activity activity) {
        MediaBrowserCompat$CustomActionResultReceiver(activity, true);
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(Activity activity, boolean finish) {
        Intent intent = new Intent().setClassName(activity, "app.ui.HomeActivity2")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    /** Continues after a card is saved: back to the screen that asked for it. */
    public static void read(Activity activity, boolean saved) {
        activity.setResult(saved ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }

    /**
     * Asks for the location permissions not yet held under request code 10, which the location
     * settings screens answer (setting "stopPopup", so the resume after the answer asks no more);
     * true when all are held.
     */
    public static Boolean IconCompatParcelizer(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : CodecFactory.permissionsLocation()) {
            if (activity.checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        activity.requestPermissions(missing.toArray(new String[0]), 10);
        return false;
    }

    /** Records the screen the member is on under its side-menu name (kept as "current_screen"); it opens nothing. */
    public static void MediaSessionCompat$ResultReceiverWrapper(Activity activity, String screen) {
        if (TextUtils.isEmpty(screen)) {
            return;
        }
        prefs(activity).edit().putString("current_screen", screen).apply();
    }

    /** A screen's side-menu name: the entry at that index of the array resource, null past its end. */
    public static String read(Context context, int count, int arrayId) {
        String[] screens = context.getResources().getStringArray(arrayId);
        return count < screens.length ? screens[count] : null;
    }

    /** Marks the bottom-bar item as selected and keeps its position under "bottom_bar_selected". */
    public static void read(Activity activity, String position, int viewId) {
        prefs(activity).edit().putString("bottom_bar_selected", position).apply();
        View view = activity.findViewById(viewId);
        if (view != null) {
            view.setSelected(true);
        }
    }

    // ---- analytics

    /** Records a user action: screen, kind, action and label, kept in the last-event preferences. */
    public static void write(Activity activity, int kind, String action, String label) {
        prefs(activity).edit().putString("last_event", activity.getClass().getSimpleName() + "|" + kind + "|"
                + action + "|" + label).apply();
    }

    /** Whether the screen shows the app's own loading design. */
    public static Boolean read(Activity activity) {
        return activity.getResources().getBoolean(R.bool.is_design1_enabled);
    }

    /** Whether the screen is closing: a task's late answer is then dropped (the pay-by-mobile check-in). */
    public static Boolean write(Activity activity) {
        return activity.isFinishing();
    }

    // ---- accessibility

    /** The text spoken for a view. */
    public static void write(View view, String text) {
        if (view != null) {
            view.setContentDescription(text);
        }
    }

    /** The text spoken for a view, with its role ("button", ...) and whether it is a heading. */
    public static void RemoteActionCompatParcelizer(View view, String label, String role, boolean heading) {
        if (view == null) {
            return;
        }
        String text = label == null ? "" : label;
        if (!TextUtils.isEmpty(role) && !TextUtils.isEmpty(role.trim())) {
            text = text + ", " + role;
        }
        view.setContentDescription(text);
        view.setAccessibilityHeading(heading);
    }

    /** The views are read by the screen reader. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(View[] views) {
        for (View view : views) {
            if (view != null) {
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    }

    /** Each view is one stop of the screen reader, so it can land on it (a row, a box, an icon). */
    public static void RemoteActionCompatParcelizer(View[] views) {
        MediaBrowserCompat$CustomActionResultReceiver(views);
        for (View view : views) {
            if (view != null) {
                view.setScreenReaderFocusable(true);
            }
        }
    }

    /** The keyboard's Next: the field handed on takes the focus. */
    public static void read(View[] views) {
        for (View view : views) {
            if (view != null) {
                view.requestFocus();
            }
        }
    }

    /** Headings are read as headings, details as plain text. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context, String style, View[] views) {
        boolean heading = MediaBrowserCompat$ItemReceiver.equals(style);
        for (View view : views) {
            if (view != null) {
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                view.setAccessibilityHeading(heading);
            }
        }
    }

    /** Shortens a view's text to at most max characters, ending in an ellipsis. */
    public static void IconCompatParcelizer(TextView view, int max) {
        CharSequence text = view.getText();
        if (max > 1 && text != null && text.length() > max) {
            view.setText(text.subSequence(0, max - 1) + "\u2026");
        }
    }

    public static void read(EllipsisTextView view, int max) {
        IconCompatParcelizer((TextView) view, max);
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(Button button, int max) {
        IconCompatParcelizer((TextView) button, max);
    }

    /** Shortens a label, an input layout's field and a button to at most max characters each. */
    public static void RemoteActionCompatParcelizer(TextView view, InputView input, Button button, int max) {
        if (view != null) {
            IconCompatParcelizer(view, max);
        }
        if (input != null && input.getChildAt(0) instanceof TextView) {
            IconCompatParcelizer((TextView) input.getChildAt(0), max);
        }
        if (button != null) {
            MediaBrowserCompat$CustomActionResultReceiver(button, max);
        }
    }

    // ---- formats and checks

    /** A whole number from text, -1 when it is none. */
    public static Integer MediaBrowserCompat$ItemReceiver(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** A price with two decimals and the currency sign. */
    public static String read(double price) {
        return "$" + new DecimalFormat("0.00").format(price);
    }

    /** A coupon code grouped in fours for reading. */
    public static String MediaDescriptionCompat(String code) {
        if (code == null) {
            return "";
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(code.charAt(i));
        }
        return grouped.toString();
    }

    /** Whether a reward line may be picked: a non-empty label and a row on the list. */
    public static Boolean RemoteActionCompatParcelizer(String label, int index) {
        return !TextUtils.isEmpty(label == null ? null : label.trim()) && index >= 0;
    }

    /** Whether the text is an email address. */
    public static Boolean read(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static Boolean read(String text) {
        return read((CharSequence) text);
    }

    /** A date read with the pattern ("MMM", "yyyy", ...), or null when it does not match. */
    public static Calendar IconCompatParcelizer(String text, String pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(text));
            return calendar;
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /** A month name or number as two digits, "01" to "12", or null. */
    public static String RemoteActionCompatParcelizer(String month) {
        Calendar calendar = IconCompatParcelizer(month, "MMM");
        if (calendar == null) {
            calendar = IconCompatParcelizer(month, "MM");
        }
        return calendar == null ? null : String.format(Locale.US, "%02d", calendar.get(Calendar.MONTH) + 1);
    }

    /** Pixels for density-independent pixels. */
    public static Integer write(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    // ---- resources by name

    /** A drawable's id by its name, 0 when there is none. */
    public static Integer write(Context context, String name) {
        return name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** The texts of an array resource by its name (the arrays of an array of arrays), or of the strings name1, name2, ... */
    public static List<?> read(Context context, String name) {
        Resources resources = context.getResources();
        String pkg = context.getPackageName();
        int arrayId = resources.getIdentifier(name, "array", pkg);
        if (arrayId != 0) {
            android.content.res.TypedArray entries = resources.obtainTypedArray(arrayId);
            List<Object> arrays = new ArrayList<>();
            for (int i = 0; i < entries.length() && entries.getResourceId(i, 0) != 0 && "array".equals(resources.getResourceTypeName(entries.getResourceId(i, 0))); i++) {
                arrays.add(resources.obtainTypedArray(entries.getResourceId(i, 0)));
            }
            if (!arrays.isEmpty()) {
                return arrays;
            }
            return new ArrayList<>(Arrays.asList(resources.getStringArray(arrayId)));
        }
        List<String> texts = new ArrayList<>();
        for (int i = 1; ; i++) {
            int id = resources.getIdentifier(name + i, "string", pkg);
            if (id == 0) {
                return texts;
            }
            texts.add(resources.getString(id));
        }
    }

    /** The text of a view on the screen. */
    public static CharSequence write(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        return view instanceof TextView ? ((TextView) view).getText() : "";
    }

    // ---- forms

    /** The form's fields by their ids. */
    public static TextView[] read(int[] ids, View root) {
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = (TextView) root.findViewById(ids[i]);
        }
        return views;
    }

    public static EditText[] RemoteActionCompatParcelizer(int[] ids, View root) {
        EditText[] views = new EditText[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = (EditText) root.findViewById(ids[i]);
        }
        return views;
    }

    /**
     * The names of the form's empty fields that are not optional, comma-separated, or "" when all
     * are filled: the ids and names go pairwise.
     */
    public static String RemoteActionCompatParcelizer(int[] ids, String[] names, View root) {
        List<String> empty = new ArrayList<>();
        for (int i = 0; i < ids.length && i < names.length; i++) {
            View view = root.findViewById(ids[i]);
            if (view instanceof TextView && !OPTIONAL.contains(names[i])
                    && TextUtils.isEmpty(((TextView) view).getText().toString().trim())) {
                empty.add(names[i]);
            }
        }
        return TextUtils.join(",", empty);
    }

    /**
     * Binds the card form: its fields become the fields above (card number, names, code, email,
     * phone, address lines, city, postal code; month, year and state labels), the code icon the eye.
     */
    public static void read(Activity activity, EditText[] fields, View root, ImageView eye) {
        EditText[] slots = new EditText[10];
        System.arraycopy(fields, 0, slots, 0, Math.min(fields.length, slots.length));
        Keep = slots[0];
        setCheckable = slots[1];
        ImmLeaksCleaner = slots[2];
        AppCompatViewInflater = slots[3];
        setBackgroundResource = slots[4];
        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = slots[5];
        PlaybackStateCompat$CustomAction = slots[6];
        ParcelableVolumeInfo = slots[7];
        setHasDecor = slots[8];
        setContentView = slots[9];
        setForceShowIcon = eye;
        setVisibility = "eyeclosed";
        setMenu = root;
    }

    /** Hides the form rows named in the list; the rows are the children of the layout. */
    public static void read(Activity activity, int orderId, int layoutId, List<String> hidden) {
        View layout = activity.findViewById(layoutId);
        if (!(layout instanceof LinearLayout) || hidden == null) {
            return;
        }
        LinearLayout rows = (LinearLayout) layout;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            Object tag = row.getTag();
            if (tag != null && hidden.contains(tag.toString())) {
                row.setVisibility(View.GONE);
            }
        }
    }

    /** Marks the form rows named in the list as optional. */
    public static void IconCompatParcelizer(Activity activity, List<String> optional) {
        markRows(activity, optional, true);
    }

    /** Marks the form rows named in the list as not editable. */
    public static void write(Activity activity, List<String> immutable) {
        markRows(activity, immutable, false);
    }

    private static void markRows(Activity activity, List<String> names, boolean optional) {
        if (names == null) {
            return;
        }
        Resources resources = activity.getResources();
        for (String name : names) {
            int id = resources.getIdentifier(name, "id", activity.getPackageName());
            View view = id == 0 ? null : activity.findViewById(id);
            if (view == null) {
                continue;
            }
            if (optional) {
                OPTIONAL.add(name);
            } else {
                view.setEnabled(false);
            }
        }
    }

    /** Shows the month or year picker under the anchor; the pick goes into the label. */
    public static void IconCompatParcelizer(Activity activity, int group, int child, View anchor, TextView label,
            String mode, List<String> items) {
        showPicker(activity, anchor, label, mode, items, items);
        if ("Year".equals(mode)) {
            setOverlayMode = label;
        } else {
            setWindowTitle = label;
        }
    }

    /** Shows the country or state picker under the anchor: values shown, keys kept. */
    public static void write(Activity activity, int group, int child, View anchor, TextView label, String mode,
            List<String> values, List<String> keys) {
        showPicker(activity, anchor, label, mode, values, keys);
        setTabContainer = anchor;
        if ("Country".equals(mode)) {
            setWindowCallback = label;
        } else {
            setShowingForActionMode = label;
        }
    }

    private static void showPicker(Activity activity, View anchor, TextView label, String mode, List<String> values,
            List<String> keys) {
        if (anchor == null) {
            anchor = label != null ? label : activity.getWindow().getDecorView();
        }
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, values));
        PopupWindow popup = new PopupWindow(list, anchor.getWidth() > 0 ? anchor.getWidth() : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (label != null) {
                label.setText(values.get(position));
            }
            String key = keys.get(Math.min(position, keys.size() - 1));
            if ("State".equals(mode)) {
                setUiOptions = key;
                setStackedBackground = position;
                setHasNonEmbeddedTabs = true;
            } else if ("Country".equals(mode)) {
                ComponentActivity$2 = key;
                setPrimaryBackground = position;
                ComponentActivity$3 = true;
            }
            setPopupCallback = values.get(position);
            popup.dismiss();
        });
        popup.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(-1));
        setTitleOptional = popup;
        setOverflowIcon = anchor;
        popup.showAsDropDown(anchor);
    }

    // ---- images

    /** Loads the image at the address into the view, the placeholder until it arrives. */
    public static void read(Context context, String url, ImageView view, int placeholder) {
        view.setImageResource(placeholder);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        BACKGROUND.execute(() -> {
            Bitmap bitmap = download(url);
            if (bitmap != null) {
                main.post(() -> view.setImageBitmap(bitmap));
            }
        });
    }

    static Bitmap download(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (java.io.IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // ---- fingerprint settings

    /** The fingerprint settings row: a switch and a button, made once for the app. */
    public static View read() {
        if (fingerprintRow == null && appContext != null) {
            Context context = appContext;
            LinearLayout row = new LinearLayout(context);
            android.widget.Switch toggle = new android.widget.Switch(context);
            toggle.setChecked(prefs(context).getBoolean("fingerprint_enabled", false));
            Button button = new Button(context);
            row.addView(toggle);
            row.addView(button);
            MediaSessionCompat$QueueItem = toggle;
            MediaSessionCompat$ResultReceiverWrapper = button;
            fingerprintRow = row;
        }
        return fingerprintRow;
    }

    /** Turns fingerprint sign-in on with the given secret kept for the user. */
    public static void read(Activity activity, String secret) {
        prefs(activity).edit().putBoolean("fingerprint_enabled", true).putString("fingerprint_secret", secret).apply();
    }
}
