package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Form screen that loads product groups and saved card records through two AsyncTasks and fills
 * the form from the selected card.
 */
public class EnrollmentActivity extends BaseActivity {

    public static String subscribedDataKey = "subscribed_data";

    private ArrayList<ProductRecord> products;
    String groupCode, storeCode;
    int groupCount;
    SavedCardInfo savedCard;

    private EditText nameField;
    EditText cardNumberField;
    private EditText expiryField;
    List<String> labels;

    private EditText addressField;
    private EditText phoneField;

    List<CardRecord> cardRecords;

    String pendingMessage;

    /**
     * Picks a group code for the stored server URL before running, loads products in the
     * background, then sorts them and puts a blank record first.
     */
    final class GroupLoadTask extends AsyncTask<Void, Void, Object> {
        private String serverUrl;
        private static int getJoinGroupCode = 1;
        private static int JoinGroupCode = 0;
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
                    // The flag is 48 only when the check returns false. That path skips the URL
                    // matching below, shows the not_connected message and cancels the task.
                    connectedFlag = !((Boolean) ((Class) ReflectionLoader.loadClass((char) (Color.alpha(0) + 21901),
                            Color.rgb(0, 0, 0) + 16777263, 53 - android.text.AndroidCharacter.getMirror('0')))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args))
                            .booleanValue() ? 48 : 84;
                } catch (Throwable e) {
                    // Reflective calls wrap the real exception, so its cause is rethrown to
                    // surface the original error instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connectedFlag != 48) {
                    // The default URL applies only when no "server_key" preference is stored.
                    String serverUrl = PreferenceManager.getDefaultSharedPreferences(EnrollmentActivity.this).getString("server_key", "https://api.service.example/rest/");
                    String[] extraGroupArray = EnrollmentActivity.this.getResources().getStringArray(R.array.favorite_store_group_code);
                    String[] serverUrlArray = EnrollmentActivity.this.getResources().getStringArray(R.array.server_url);
                    // With a single group code, only "999" cancels. Any other single value returns
                    // through the counter code below with serverUrl still null.
                    if ((extraGroupArray.length == 1 ? 1 : 0) != 0) {
                        if (extraGroupArray[0].equals("999")) {
                            cancel(true);
                            return;
                        }
                    } else {
                        // Group codes pair with server URLs by position, so entry i of
                        // favorite_store_group_code belongs to entry i of server_url. server_url
                        // needs at least three entries here, or indexing throws.
                        if ((serverUrl.equals(serverUrlArray[0]) ? 58 : 83) != 83) {
                            int counter = getJoinGroupCode + 25;
                            JoinGroupCode = counter % 128;
                            this.serverUrl = counter % 2 != 0 ? extraGroupArray[0] : extraGroupArray[0];
                            return;
                        }
                        if ((serverUrl.equals(serverUrlArray[1]) ? 19 : 38) != 38) {
                            this.serverUrl = extraGroupArray[1];
                            return;
                        }
                        // If none of the first three URLs match, serverUrl stays null and
                        // loadGroups receives null.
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
                // Cancelling from onPreExecute routes the task to onCancelled instead of
                // onPostExecute, which still clears the loader.
                cancel(true);
            } catch (Throwable undeclared) {
                // onPreExecute cannot declare checked exceptions, so any Throwable is rethrown
                // unchanged through sneakyThrow.
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected final void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // The loading dialog is dismissed first, so it closes on both the error and
                // success paths.
                EnrollmentActivity.this.loadingDialog.dismiss();
                // loadGroups returns exceptions instead of throwing them, so a failure arrives
                // here as a result value and is shown as a message.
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
                    // A List result is assumed to be an ArrayList. Any other List type would throw
                    // ClassCastException.
                    EnrollmentActivity.this.products = (ArrayList) result;
                    // Sorting happens before the blank record is inserted, so the blank one always
                    // stays at index 0 and is never reordered.
                    Collections.sort(EnrollmentActivity.getProducts(EnrollmentActivity.this), new ProductComparator());
                    EnrollmentActivity.getProducts(EnrollmentActivity.this).add(0, new ProductRecord());
                } else {
                    // A result that is neither an exception nor a list leaves products null for
                    // refreshViews.
                    EnrollmentActivity.this.products = null;
                }
                EnrollmentActivity.refreshViews(EnrollmentActivity.this);
                // The loader is cleared the same way on the error, success and cancel paths.
                EnrollmentActivity.setLoader(EnrollmentActivity.this, (AsyncTask) null);
                EnrollmentActivity.resetLoader(EnrollmentActivity.this);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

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
            // Bytes are read from the end. For example, "AQI=" decodes to [1, 2], and reversing
            // and XOR with 102 gives [100, 103], which is "dg".
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }

        /**
         * Any Exception is returned as the result so onPostExecute can report it on the UI thread.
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

        /**
         * The cast to T is erased, so the original Throwable is thrown without wrapping. The
         * return type lets callers write "throw sneakyThrow(...)".
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    final class ConnectTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog progressDialog;

        @Override
        protected final Object doInBackground(Void... params) {
            return loadInBackground();
        }

        private ConnectTask() {
        }

        /**
         * Only IOException, ValidationException and ServiceException become results. Any other
         * Throwable is rethrown from the background thread.
         */
        private Object loadInBackground() {
            try {
                try {
                    if (!isCancelled()) {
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
                // The field itself is returned, so the result and cardRecords refer to the same
                // list. If the task was cancelled first, whatever cardRecords already held is
                // returned.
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
                    // The dialog is kept in a field so onPostExecute can dismiss it. It cannot be
                    // cancelled by touch or back press while loading.
                    this.progressDialog = dialog;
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
            // If the activity was destroyed while the task ran, no dialogs or views are touched.
            if (!isDestroyed()) {
                // The same flag test as onPreExecute decides which dialog to dismiss, so the two
                // tests must stay the same.
                if (EnrollmentActivity.this.useBackgroundLoader && EnrollmentActivity.this.suppressDialog) {
                    EnrollmentActivity.this.loadingDialog.dismiss();
                } else if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
                // Only ValidationException and NumberFormatException stop here. Every other
                // result, including other exceptions, goes on to the card check below.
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
                if (result != null && !EnrollmentActivity.this.cardRecords.isEmpty()
                        && EnrollmentActivity.this.cardRecords.size() > 0) {
                    int i = 0;
                    while (true) {
                        int i2 = i;
                        if (i2 >= EnrollmentActivity.this.cardRecords.size()) {
                            break;
                        }
                        // Every selected record is applied in list order, so if several are
                        // selected the last one sets savedCard and the fields.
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
                                // labelIndex is compared with a 0-based position, but the text is
                                // read from i4 - 1. For example, labelIndex 3 shows labels.get(2).
                                if (((CardRecord) EnrollmentActivity.this.cardRecords.get(i2)).labelIndex.longValue() == ((long) i4)) {
                                    EnrollmentActivity.getLabelField(EnrollmentActivity.this).setText((CharSequence) EnrollmentActivity.this.labels.get(i4 - 1));
                                }
                                i3 = i4 + 1;
                            }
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

        /**
         * Lets checked exceptions from the reflective call escape loadInBackground and
         * onPreExecute unchanged.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
