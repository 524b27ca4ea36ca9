package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ordering helpers behind key (0, 42, 5) of ReflectionLoader: the app's fonts on views, the
 * basket count, prices and running totals, messages and loading dialogs of the ordering screens,
 * the network check, the menu's images and the caterer's saved details. Every member is reached by
 * reflection under the name its callers spell.
 */
public final class OrderUtils {

    /**
     * The font styles the screens hand back to write(Context, String, View[]): each names the
     * string resource that holds the font's asset path.
     */
    public static String write = "primary_font";
    public static String IconCompatParcelizer = "secondary_font";
    public static String RemoteActionCompatParcelizer = "header_font";
    public static String MediaBrowserCompat$CustomActionResultReceiver = "secondary_font_bold";
    /** The menu configuration the store screens load and the menu screens read. */
    public static AttributeEntry MediaDescriptionCompat;

    /** Whether the menu screens are in their first load. */
    static boolean menuLoading;
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private OrderUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // ---- fonts

    /** Sets the style's font on each text view; an unknown style or a missing asset leaves them. */
    public static void write(Context context, String style, View[] views) {
        if (context == null || style == null) {
            return;
        }
        int id = context.getResources().getIdentifier(style, "string", context.getPackageName());
        String path = id == 0 ? null : context.getString(id);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
        } catch (RuntimeException e) {
            return;
        }
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            }
        }
    }

    // ---- network and messages

    /** Whether the device has a connected network. */
    public static Boolean MediaBrowserCompat$MediaItem(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Tells the user there is no network. */
    public static void MediaBrowserCompat$SearchResultReceiver(Context context) {
        Toast.makeText(context, R.string.no_internet_text, Toast.LENGTH_LONG).show();
    }

    /** Shows a short message. */
    public static void MediaBrowserCompat$SearchResultReceiver(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows a message that stays longer, for a field the user must fill. */
    public static void MediaBrowserCompat$ItemReceiver(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Shows what went wrong with a request: the error's message, or the generic error text. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context, Object error) {
        Toast.makeText(context, IconCompatParcelizer(context, error), Toast.LENGTH_LONG).show();
    }

    /**
     * The text for an error: the "message" of an error read as JSON (a refusal reads as its answer,
     * as the screens read it; an entry of an answer's "errors" as itself), else its message when it
     * has one, else the generic error text.
     */
    public static String IconCompatParcelizer(Context context, Object error) {
        String message = null;
        try {
            message = new org.json.JSONObject(String.valueOf(error)).optString("message", null);
        } catch (org.json.JSONException notJson) {
            // not a JSON error: its own message below
        }
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        if (error instanceof Throwable) {
            message = ((Throwable) error).getMessage();
        } else if (error != null) {
            message = error.toString();
        }
        return TextUtils.isEmpty(message) ? context.getString(R.string.default_service_error_text) : message;
    }

    /** Shows the sign-in-required message and sends the user to the sign-in screen. */
    public static void MediaBrowserCompat$MediaItem(Context context, String action) {
        Toast.makeText(context, action, Toast.LENGTH_SHORT).show();
    }

    /** A loading dialog on screen. */
    public static ProgressDialog IconCompatParcelizer(Context context, int titleId, int messageId) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(titleId);
        dialog.setMessage(context.getString(messageId));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** Shows a message under its title (none when null) with an OK button; the listener hears when it is closed. */
    public static void IconCompatParcelizer(Context context, String title, String message, int height, int width,
            boolean cancelable, DialogHandler.CloseListener listener) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(cancelable).setPositiveButton(android.R.string.ok, null).create();
        dialog.setOnDismissListener(closed -> listener.onClose());
        dialog.show();
    }

    public static void IconCompatParcelizer(Context context, String title, String message, int height, int width, boolean cancelable, AlertHelper.Callback listener) { IconCompatParcelizer(context, title, message, height, width, cancelable, (DialogHandler.CloseListener) listener::onComplete); } // the store screen's callers hear of the closing as an AlertHelper.Callback

    /** Shows or hides the screen's progress bar: the bar with the screen's name as its text. */
    public static void write(Activity activity, LinearLayout bar, String screen) {
        if (bar == null) {
            return;
        }
        bar.setContentDescription(screen);
        bar.setVisibility(bar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Hides a loading view. */
    public static void RemoteActionCompatParcelizer(View loading) {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    // ---- the basket

    /** The number of items in the basket. */
    public static Integer read(Context context) {
        return prefs(context).getInt("basket_count", 0);
    }

    public static void write(Context context, int count) {
        prefs(context).edit().putInt("basket_count", count).apply();
    }

    /** Keeps the count of a basket the back end handed back: the sum of its lines' quantities. */
    public static void read(Context context, SearchPayload basket) {
        int count = 0;
        if (basket != null && basket.items != null) {
            for (ResultPayload line : basket.items) {
                count += line == null ? 0 : (int) line.quantity;
            }
        }
        write(context, count);
    }

    /**
     * The user's ordering token, the first value of the requests the ordering screens send with it
     * (the feedback sends it as "authtoken"); "" before the user has one.
     */
    public static String MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        return prefs(context).getString("saveODAccessToken", "");
    }

    /** Forgets the basket when the store changes: its count and its id. */
    public static void RemoteActionCompatParcelizer(Context context) {
        prefs(context).edit().putInt("basket_count", 0).remove("BasketID").apply();
    }

    /** Whether the maps app is installed (its one caller, the store screen's directions, opens the link in it). */
    public static Boolean write(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.maps") != null;
    }

    /** Opens the basket when the activity is set to return to it. */
    public static void write(Activity activity) {
        if (read(activity) > 0) {
            activity.startActivity(new Intent().setClassName(activity, "app.ui.BasketActivity"));
        }
    }

    /** Keeps an order's id as the one the order screens follow. */
    /**
     * Whether a group has at least its minimum picked ("min", else one for a mandatory group), as
     * the item and sub-category screens check each group before they go on; parentGroupId is the
     * group whose option opened the screen (-1 on the item screen).
     */
    public static Boolean read(Context context, ModifierGroup group, long parentGroupId) {
        Integer min = write(group.min);
        int needed = min != null && min > 0 ? min : group.mandatory ? 1 : 0;
        return picked(group) >= needed;
    }

    /** Whether a group has no more than its maximum picked ("max"; none, or not above zero, is no limit). */
    public static Boolean IconCompatParcelizer(Context context, ModifierGroup group, long parentGroupId) {
        Integer max = write(group.max);
        return max == null || max <= 0 || picked(group) <= max;
    }

    /** A group's picked options: the sub-category list keeps a pick as selectedState, the item screen as defaultValue. */
    private static int picked(ModifierGroup group) {
        int count = 0;
        for (int i = 0; group.items != null && i < group.items.size(); i++) {
            MenuItem2 item = group.items.get(i);
            if ("true".equals(item.selectedState != null ? item.selectedState : item.defaultValue)) {
                count++;
            }
        }
        return count;
    }

    /** Keeps a product's menu response under the key it was fetched for (the combo screen's "ODMenuItems"). */
    public static void read(String productId, String key, String response) {
        cachedMenus.put(key + "/" + productId, response);
    }

    static final java.util.Map<String, String> cachedMenus = new java.util.HashMap<>();

    /** Told the id of the order the order screens follow; nothing in the project reads it back. */
    public static void read(String orderId) {
    }

    /** Told whether the recent orders came from the ordering platform; nothing in the project reads it back. */
    public static void MediaBrowserCompat$ItemReceiver(boolean platform) {
    }

    public static void read(boolean platform) {
    }

    /**
     * Told that the back end made a basket for the order (the screens that ask for one pass true
     * once it is made). Nothing in the project reads it back; it is not an order load, which would
     * hold the store screen's next order back.
     */
    public static void MediaBrowserCompat$CustomActionResultReceiver(boolean created) {
    }

    /** Told the orders response the order screens read; nothing in the project reads it back. */
    public static void MediaSessionCompat$Token(String response) {
    }

    /** Keeps a store's saved JSON as the store the screens work with. */
    public static void RatingCompat(String json) {
        lastStore = json;
    }

    static String lastStore;

    /** Whether a store has been kept. */
    public static Boolean setExpandedFormat() {
        return lastStore != null;
    }

    /** The kept store's JSON. */
    public static String PlaybackStateCompat() {
        return lastStore;
    }

    /** Starts a menu load: the menu configuration is read again. */
    public static void read() {
        MediaDescriptionCompat = null;
    }

    public static void MediaBrowserCompat$ItemReceiver() {
        menuLoading = true;
    }

    public static void RemoteActionCompatParcelizer() {
        menuLoading = false;
    }

    /** Whether an order may start: no order load is running. */
    public static Boolean MediaBrowserCompat$SearchResultReceiver() {
        return !menuLoading;
    }

    /** Marks the order flow as started. */
    public static void write() {
        menuLoading = true;
    }

    // ---- prices and totals

    private static double cents(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A price with two decimals (its callers put the currency sign before it). */
    public static String IconCompatParcelizer(double price) {
        return new DecimalFormat("0.00").format(price);
    }

    /** A price from any number or numeric text; empty when it is none. */
    public static String read(Object price) {
        if (price == null) {
            return "";
        }
        try {
            return IconCompatParcelizer(price instanceof Number ? ((Number) price).doubleValue()
                    : Double.parseDouble(price.toString().trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** What remains of a running credit after a price, in cents. */
    public static Double IconCompatParcelizer(double total, double price) {
        return cents(total - price);
    }

    public static Double MediaBrowserCompat$CustomActionResultReceiver(double total, double price) {
        return cents(total - price);
    }

    public static Double RemoteActionCompatParcelizer(double total, double price) {
        return cents(total - price);
    }

    public static Double read(double total, double price) {
        return cents(total - price);
    }

    /** The offer a dollar reward is capped at, as a plain number (the reward lists parse it): the payable total kept, else 0. */
    public static String PlaybackStateCompat$CustomAction() {
        return payableTotal == null ? "0" : payableTotal.replace("$", "");
    }

    /** Keeps the payable total of the order being paid. */
    public static void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(String total) {
        payableTotal = total;
    }

    static String payableTotal;

    // ---- counts and limits

    /** A whole number from text, 0 when it is none. */
    public static Integer write(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static Integer MediaBrowserCompat$CustomActionResultReceiver(String text) {
        return write(text);
    }

    /** The number of chosen entries of a group's options (those whose picked text is "true"). */
    public static Integer IconCompatParcelizer(Context context, List<?> items) {
        int count = 0;
        if (items != null) {
            for (Object item : items) {
                if (item instanceof MenuItem2 && "true".equalsIgnoreCase(((MenuItem2) item).defaultValue)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Drops the entries of a list that are null. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(List<?> items) {
        if (items != null) {
            items.removeIf(item -> item == null);
        }
    }

    /**
     * Copies the chosen entries (those not null) of the full list into the selection; of the item
     * screen's groups, their picked options as order lines.
     */
    @SuppressWarnings("unchecked")
    public static void read(List<?> all, List selected) {
        if (all == null || selected == null) {
            return;
        }
        for (Object item : all) {
            if (item instanceof ModifierGroup) {
                // The item screen's groups: each picked option (selection text "true") becomes an
                // order line with the option's id as its choice and its quantity (at least 1).
                List<MenuItem2> options = ((ModifierGroup) item).options;
                for (int i = 0; options != null && i < options.size(); i++) {
                    if ("true".equalsIgnoreCase(options.get(i).getDefaultValue())) {
                        OrderItem line = new OrderItem();
                        line.id = String.valueOf(options.get(i).id);
                        line.quantity = String.valueOf(Math.max(options.get(i).quantity, 1));
                        selected.add(line);
                        readSubPicks(options.get(i).modifiers, selected);
                    }
                }
            } else if (item != null && !selected.contains(item)) {
                selected.add(item);
            }
        }
    }

    /** An option's own groups follow it: their picks on the sub-category screens (selectedState), each with its own groups' picks. */
    @SuppressWarnings("unchecked")
    private static void readSubPicks(List<ModifierGroup> groups, List selected) {
        for (ModifierGroup sub : groups == null ? new ArrayList<ModifierGroup>() : groups) {
            for (MenuItem2 pick : sub.items == null ? new ArrayList<MenuItem2>() : sub.items) {
                if ("true".equalsIgnoreCase(pick.selectedState)) {
                    OrderItem subLine = new OrderItem();
                    subLine.id = String.valueOf(pick.id);
                    subLine.quantity = "1";
                    selected.add(subLine);
                    readSubPicks(pick.modifiers, selected);
                }
            }
        }
    }

    /** Limits a field to at most max characters. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(EditText field, int max) {
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    // ---- dates

    /** A date from one pattern to another; the text itself when it does not match. */
    public static String RemoteActionCompatParcelizer(String date, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.US).format(new SimpleDateFormat(from, Locale.US).parse(date));
        } catch (ParseException | RuntimeException e) {
            return date;
        }
    }

    // ---- resources by name

    /** A drawable's id by its name, 0 when there is none. */
    public static Integer RemoteActionCompatParcelizer(Context context, String name) {
        return name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** The typed arrays named prefix1, prefix2, ... as long as they exist. */
    public static List<TypedArray> MediaBrowserCompat$CustomActionResultReceiver(Context context, String prefix) {
        List<TypedArray> arrays = new ArrayList<>();
        for (int i = 1; ; i++) {
            int id = context.getResources().getIdentifier(prefix + i, "array", context.getPackageName());
            if (id == 0) {
                return arrays;
            }
            arrays.add(context.getResources().obtainTypedArray(id));
        }
    }

    /** Records an arrival step of a trip: the trip's id and the step, kept under "trip_step". */
    public static void RemoteActionCompatParcelizer(Context context, String tripId, String step) {
        prefs(context).edit().putString("trip_step", tripId + "|" + step).apply();
    }

    // ---- the caterer's details

    /** The caterer's details as last saved, or null. */
    public static TextFields AppCompatViewInflater() {
        return savedDetails;
    }

    static TextFields savedDetails;

    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context, TextFields details) {
        savedDetails = details;
    }

    // ---- images

    /** Loads the image at the address into the view. */
    public static void write(Context context, String url, ImageView view) {
        read(context, url, view, 0);
    }

    /** Loads the image at the address into the view, the placeholder until it arrives. */
    public static void read(Context context, String url, ImageView view, int placeholder) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        BACKGROUND.execute(() -> {
            android.graphics.Bitmap bitmap = AppUtils.download(url);
            if (bitmap != null) {
                main.post(() -> view.setImageBitmap(bitmap));
            }
        });
    }

    /** Told that the check-in whose timer ran out has ended; nothing in the project keeps its code. */
    public static void MediaBrowserCompat$MediaItem() {
    }

    /** Goes back to the home screen. */
    public static void IconCompatParcelizer(Activity activity) {
        AppUtils.MediaBrowserCompat$CustomActionResultReceiver(activity);
    }

    // ---- the member's check-in at a store

    /** Shows the check-in at the store as a notification: the member's code and the time left, in the home's unit (minutes, or seconds in the last minute). */
    public static void IconCompatParcelizer(Activity activity, StoreRecord store, String code, String remainingTime) {
        String unit = activity instanceof HomeActivity ? ((HomeActivity) activity).timeUnitLabel : "";
        String text = activity.getString(R.string.checkin_notice_text, code, (remainingTime == null ? "" : remainingTime.trim()) + unit);
        checkInNotice(activity, store, text);
    }

    /**
     * Keeps the store's check-in notification in step with PBMCheckinEnable: the store's name while
     * the check-in runs, nothing once the flag is off.
     */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Activity activity, StoreRecord store) {
        if (prefs(activity).getBoolean("PBMCheckinEnable", false)) {
            checkInNotice(activity, store, null);
        } else {
            ((android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(CHECK_IN_NOTICE);
        }
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(Activity activity, CheckInHeader store) { MediaBrowserCompat$CustomActionResultReceiver(activity, store == null ? null : new StoreRecord(store.storeCode, store.name)); } // the store screen's check-in timer names its store record

    private static final int CHECK_IN_NOTICE = 54;

    private static void checkInNotice(Activity activity, StoreRecord store, String text) {
        android.app.NotificationManager manager = (android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = "checkin";
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new android.app.NotificationChannel(channel,
                    activity.getString(R.string.home_check_in_options), android.app.NotificationManager.IMPORTANCE_LOW));
        }
        String title = activity.getString(R.string.checkin_notice_title, store == null || store.name == null ? "" : store.name);
        manager.notify(CHECK_IN_NOTICE, new NotificationKit.Builder(activity, channel)
                .setSmallIcon(R.drawable.icon_transperent)
                .setContentTitle(title)
                .setContentText(text)
                .build());
    }
}
