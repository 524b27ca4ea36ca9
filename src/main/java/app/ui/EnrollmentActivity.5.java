package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import io.card.payment.CreditCard;
import java.nio.charset.StandardCharsets;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class EnrollmentActivity extends BaseActivity {
    private static Long storeId;
    static byte[] stringTable = {37, 71, -81, -11, 64, 5, 6, 22, -4, 32, 2, 19, 12, -65, 58, 47, 12, 19, 1};
    private static byte xorKey;
    int favoriteStorePosition;
    int selectedPosition;
    String selectedValue;
    private FormData formData;
    AsyncTask<?, ?, ?> currentTask;
    private SimpleQueue<AsyncTask<?, ?, ?>> taskQueue;
    private EditText monthNameField;
    private String zipCode;
    PopupWindow popupWindow;
    private EditText cvvField;
    EditText yearField;
    private EditText postalCodeField;
    private EditText cardNumberField;
    int screenWidth;
    int screenHeight;
    private ArrayList<ProductRecord> storeList;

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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LabeledRange check = ResourceCache.lookup(0);
        int expected = check.expectedValue();
        if (check.actualValue() != expected) {
            new ArrayList<>().add(check.details());
            throw new LookupFailure("-995143026");
        }
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the card scan request
        if (requestCode == 200 && data != null && data.hasExtra("io.card.payment.scanResult")) {
            CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
            stripSpaces(scanResult.getFormattedCardNumber());
            scanResult.isExpiryValid();
            AddCardActivity.CardInfo info = new AddCardActivity.CardInfo(stripSpaces(scanResult.getFormattedCardNumber()),
                    scanResult.expiryYear, scanResult.expiryMonth, scanResult.cvv,
                    scanResult.postalCode);
            // The same check runs again after the scan result is read and before any field is
            // filled.
            LabeledRange secondCheck = ResourceCache.lookup(0);
            int secondExpected = secondCheck.expectedValue();
            if (secondCheck.actualValue() != secondExpected) {
                new ArrayList<>().add(secondCheck.details());
                throw new LookupFailure("-794974341");
            }
            if (!TextUtils.isEmpty(info.cardNumber)) {
                this.cardNumberField.setText(info.cardNumber);
            }
            EditText cardNumberField = this.cardNumberField;
            // The cursor moves to the end even when the scan supplied no number.
            cardNumberField.setSelection(cardNumberField.getText().length());
            if (!TextUtils.isEmpty(info.postalCode)) {
                postalCodeField.setText(info.postalCode);
            }
            if (!TextUtils.isEmpty(info.cvv)) {
                cvvField.setText(info.cvv);
            }
            // Expiry fields are filled only when both month and year are positive.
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
                // This check is skipped when no application context can be reached.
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
                // getMonths() is zero-based, so month must be 1 to 12. For example, 3 gives the
                // third month's name in the default locale.
                monthNameField.setText(new DateFormatSymbols().getMonths()[month - 1]);
                // %02d pads to two digits, so 7 becomes "07". Larger values keep all their digits.
                yearField.setText(String.format("%02d", info.expiryYear));
            }
        }
    }

    private static String stripSpaces(String source) {
        int i = 0;
        LabeledRange check = ResourceCache.lookup(0);
        int expected = check.expectedValue();
        if (check.actualValue() != expected) {
            new ArrayList<>().add(check.details());
            throw new LookupFailure("1612129588");
        }
        String out = "";
        // Only the ' ' character is removed, so "4111 1111" becomes "41111111". Tabs and other
        // whitespace stay, and a null source throws.
        for (; i < source.length(); i++) {
            char ch = source.charAt(i);
            if (ch != ' ') {
                out += ch;
            }
        }
        return out;
    }

    static void showListPopup(EnrollmentActivity activity, View anchor, TextView target, String listType, ArrayList items) {
        View popupView = LayoutInflater.from(activity)
                .inflate(R.layout.spinner_popup_screen, null);
        // Sizes scale with the screen. At 1080 px wide, the unit is 16 and the popup is 784 px. At
        // 1920 px high, the unit is 17 and the list popup is 680 px.
        int widthUnit = (int) (activity.screenWidth * 0.0153);
        int heightUnit = (int) (activity.screenHeight * 0.0089);
        if (listType.equalsIgnoreCase("Country")) {
            // -2 is WRAP_CONTENT, so the country list sizes its height to its content.
            activity.popupWindow = new PopupWindow(popupView, widthUnit * 49, -2);
        } else {
            activity.popupWindow = new PopupWindow(popupView, widthUnit * 49, heightUnit * 40);
        }
        ListView listView = (ListView) popupView.findViewById(R.id.listItemListView);
        listView.setAdapter(new PopupListAdapter(activity, activity, items, items, listType));
        if (listType.equalsIgnoreCase("favoriteStore")) {
            // Only the favorite store list scrolls to the remembered position.
            listView.setSelection(activity.favoriteStorePosition);
        }
        listView.setOnItemClickListener(new PopupItemClickListener(activity, items, target, listType));
        // The background is set before showing so the popup has a drawable behind its content, as
        // the outside-touch setting expects.
        activity.popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources()
                .getColor(R.color.high_contrast_color)));
        activity.popupWindow.setOutsideTouchable(true);
        activity.popupWindow.showAsDropDown(anchor);
    }

    static void dismissPopup(EnrollmentActivity activity) {
        PopupWindow popupWindow = activity.popupWindow;
        // This is a no-op when no popup exists or it is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }

    // starts the next queued task when none is running
    static void runNextTask(EnrollmentActivity activity) {
        // Only one queued task runs at a time. currentTask has to be set back to null before the
        // next one can start.
        if (activity.currentTask == null && !activity.taskQueue.isEmpty()) {
            (activity.currentTask = activity.taskQueue.poll()).execute();
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key
    private String decodeReversedBase64(String encoded) {
        // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 throws
        // IllegalArgumentException.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] out = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // The bytes are reversed while being XORed. With 3 decoded bytes, out[0] comes from
            // decoded[2] and out[2] from decoded[0].
            out[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    // builds a string from the running sum of entries in the string table
    static String decodeChars(int length, short offset, byte seed) {
        byte[] table = EnrollmentActivity.stringTable;
        int value = 69 - seed * 2;
        // The output is always length * 2 + 16 bytes, so a length of 2 yields 20 characters.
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
            // The first byte is 69 - 2 * seed, so seed 1 gives 67. Each later byte adds
            // table[index] - 13 to the previous one, reading size - 1 entries from offset + 5
            // onward.
            out[position] = (byte) value;
            index++;
            if (position == last) {
                // The hibyte constructor with 0 turns each byte b into the char (b & 0xff), so no
                // charset is involved.
                return new String(out, 0);
            }
            position++;
            value = value + table[index] - 13;
        }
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

    /**
     * Generic erasure lets any Throwable, checked or not, escape without a throws clause. The
     * return type exists only so callers can write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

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
                    // The invoked method must return a non-null Boolean. Unboxing null here throws
                    // NullPointerException.
                    connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (21901
                            - (ViewConfiguration.getPressedStateDuration() >> 16)), 47 - KeyEvent.normalizeMetaState(0),
                            5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps the target's exception, so the cause is rethrown
                    // to surface the real failure. Without a cause the caught throwable itself
                    // goes up.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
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
                    // Cancelling in onPreExecute skips doInBackground, and onCancelled runs
                    // instead of onPostExecute.
                    cancel(true);
                    return;
                }
                // This URL is used when no server preference has been stored.
                String serverUrl = PreferenceManager.getDefaultSharedPreferences(activity)
                        .getString("server_key", "https://api.service.example/rest/");
                String[] groupCodes = activity.getResources()
                        .getStringArray(R.array.favorite_store_group_code);
                String[] serverUrls = activity.getResources()
                        .getStringArray(R.array.server_url);
                if (groupCodes.length == 1) {
                    // A single group code of "999" stops the store load before any request is
                    // made.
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
                // storeId is static and shared by every instance, and it may be null.
                double radius = EnrollmentActivity.getSearchRadius();
                Long id = EnrollmentActivity.storeId;
                String zip = activity.zipCode;
                return stores = service.getLocations(host, latitude, longitude, radius, id, zip);
            } catch (Exception e) {
                // Failures are handed back as the result rather than thrown. onPostExecute then
                // returns early and leaves storeList as it was.
                return e;
            }
        }

        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            // An exception result returns here before any list state or the list UI is touched.
            if (result instanceof Exception) {
                return;
            }
            if (result != null && result instanceof List) {
                // The service must return an ArrayList. Any other List type makes this cast throw
                // ClassCastException.
                activity.storeList = (ArrayList) result;
                ProductRecord store = new ProductRecord();
                // A blank ProductRecord is inserted at position 0, ahead of the loaded stores.
                EnrollmentActivity.getStoreList(activity).add(0, store);
            } else {
                // A null or non-list result clears storeList before the list is refreshed.
                activity.storeList = null;
            }
            EnrollmentActivity.getList(activity);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final class FieldFocusListener implements View.OnFocusChangeListener {
        private EnrollmentActivity activity = EnrollmentActivity.this;

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (view instanceof EditText) {
                // keep the soft keyboard visible for text fields
                activity.getWindow().setSoftInputMode(5);
            }
            // Focus changes on any view, not just text fields, go through the shared handler.
            EnrollmentActivity.handleFieldInteraction(activity, view);
        }
    }

    public final class FieldTouchListener implements View.OnTouchListener {
        private EnrollmentActivity activity = EnrollmentActivity.this;

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            EnrollmentActivity.handleFieldInteraction(activity, view);
            // Returning false leaves the touch unconsumed, so the view still handles focus and
            // cursor placement.
            return false;
        }
    }
}
