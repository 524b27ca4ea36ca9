package app.ui;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import java.util.ArrayList;

import org.json.JSONObject;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public class AddCardActivity extends BaseActivity implements FinishListener, ItemChangeListener, TokenListener {

    // Form inputs; each one has a label that is shown while the input holds text
    private EditText cardNumberInput;
    private EditText cvvInput;
    private EditText addressInput;
    EditText cityInput;
    EditText postalCodeInput;
    EditText nameInput;
    private TextView cardNumberLabel;
    private TextView cvvLabel;
    private TextView addressLabel;
    private TextView cityLabel;
    private TextView postalCodeLabel;
    private TextView nameLabel;
    private TextView stateLabel;
    private TextView countryLabel;
    private TextView yearLabel;
    private TextView monthLabel;

    /**
     * Holds a value only while LoadingTask shows its fallback dialog, and is cleared again in
     * onCancelled.
     */
    private ProgressDialog progressDialog;

    Dialog dialog;

    /**
     * Together with hasDecorView this decides whether LoadingTask shows dialog or builds
     * progressDialog.
     */
    boolean dialogReady;

    boolean hasDecorView;

    /**
     * Read only by decryptString. It holds 34 bytes, so with b = 1 the read starts at index 19 and
     * i must stay 0 (16 bytes, reading indices 19 to 33); i = 1 would read past the end.
     */
    private static byte[] scrambled = {19, 56, 111, 82, -47, -25, -21, 63, -62, -55, 0, -33, -9, 63, -50, -47, -29, -13, -6, -26, 16, -37, -23, -24, 35, -49, -23, -9, -31, -1, 18, -46, -33, -2};

    // On API 25 and below, shows each input's label only while the input holds text, and passes a
    // "Selected <hint> <value>" description of each filled selection label to a method looked up at runtime.
    static void updateFieldLabels(AddCardActivity activity) {
        try {
            // On API 26 and above this method changes nothing.
            if (Build.VERSION.SDK_INT <= 25) {
                if (!activity.cardNumberInput.getText().toString().equals("")) {
                    activity.cardNumberLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.cardNumberLabel.setVisibility(View.GONE);
                }
                if (!activity.cvvInput.getText().toString().equals("")) {
                    activity.cvvLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.cvvLabel.setVisibility(View.GONE);
                }
                if (!activity.addressInput.getText().toString().equals("")) {
                    activity.addressLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.addressLabel.setVisibility(View.GONE);
                }
                if (!activity.cityInput.getText().toString().equals("")) {
                    activity.cityLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.cityLabel.setVisibility(View.GONE);
                }
                if (!activity.postalCodeInput.getText().toString().equals("")) {
                    activity.postalCodeLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.postalCodeLabel.setVisibility(View.GONE);
                }
                if (!activity.nameInput.getText().toString().equals("")) {
                    activity.nameLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.nameLabel.setVisibility(View.GONE);
                }
                if (!activity.monthLabel.getText().toString().equals("")) {
                    TextView monthLabel = activity.monthLabel;
                    // For example, a hint of "Month" and a label of "07" give "Selected Month 07".
                    java.lang.String description = new StringBuilder().append("Selected ")
                            .append(activity.getResources().getString(R.string.card_expiry_month_hint))
                            .append(" ").append(activity.monthLabel.getText().toString()).toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = monthLabel;
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) ClassTable.lookup((char) (21901 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                ExpandableListView.getPackedPositionChild(0L) + 48, 5 - Color.red(0)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap failures, so the cause is rethrown to surface the
                        // method's own exception rather than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (!activity.yearLabel.getText().toString().equals("")) {
                    TextView yearLabel = activity.yearLabel;
                    java.lang.String description = new StringBuilder().append("Selected ")
                            .append(activity.getResources().getString(R.string.card_expiry_year_hint))
                            .append(" ").append(activity.yearLabel.getText().toString()).toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = yearLabel;
                        ((java.lang.Class) ClassTable.lookup((char) (KeyEvent.getDeadChar(0, 0) + 21901),
                                46 - TextUtils.lastIndexOf("", '0'), 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (!activity.stateLabel.getText().toString().equals("")) {
                    TextView stateLabel = activity.stateLabel;
                    java.lang.String description = new StringBuilder().append("Selected ")
                            .append(activity.getResources().getString(R.string.state_province_hint))
                            .append(" ").append(activity.stateLabel.getText().toString()).toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = stateLabel;
                        char c = (char) (21901 - Drawable.resolveOpacity(0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        float minVolume1 = AudioTrack.getMinVolume();
                        ((java.lang.Class) ClassTable.lookup(c, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 5))
                                .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (!activity.countryLabel.getText().toString().equals("")) {
                    TextView countryLabel = activity.countryLabel;
                    java.lang.String description = new StringBuilder().append("Selected ")
                            .append(activity.getResources().getString(R.string.country_hint))
                            .append(" ").append(activity.countryLabel.getText().toString()).toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = countryLabel;
                        ((java.lang.Class) ClassTable.lookup((char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902),
                                Color.rgb(0, 0, 0) + 16777263, TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                                .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from the scrambled table, starting at an offset derived from the arguments
    private static java.lang.String decryptString(byte b, short s, int i) {
        // Output is i * 4 + 16 bytes, so i = 0 gives 16 and i = 2 gives 24. The start value is 105
        // - s * 39, and b picks the table offset b * 15 + 4.
        int length = i * 4 + 16;
        int value = 105 - s * 39;
        byte[] table = scrambled;
        int index = b * 15 + 4;
        byte[] data = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int next = index;
            next++;
            value = last + -index - 16;
            position = 0;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            data[position] = (byte) value;
            if (position == last) {
                return new java.lang.String(data, 0);
            }
            position++;
            byte delta = table[index];
            index++;
            // Each byte after the first is the previous byte minus the table entry minus 16, so an
            // edit to one table entry changes every byte after it.
            value = value + -delta - 16;
        }
    }

    @Override
    public final void onItemChanged(int index, ItemList.Item item, ItemState state) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // Runs on every item change. It is skipped with no base or application context, and it
            // throws when the actual and expected values differ.
            VerificationResult result = IntegrityChecks.verify(new ContextSource(applicationContext), 0);
            int expected = result.expected();
            if (result.actual() != expected) {
                new ArrayList<>().add(result.details());
                throw new VerificationException("-1181675971");
            }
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
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // The check runs before super.onPause, so a failed check throws and super.onPause is
            // never reached.
            ContextVerification verification = IntegrityChecks.verifyContext(applicationContext, 0);
            int expected = verification.expected();
            int actual = verification.actual();
            if (actual != expected) {
                new VerificationFailure(actual, expected, 4);
                throw new VerificationException("-1232708778");
            }
        }
        super.onPause();
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class LoadingTask extends AsyncTask<Void, Void, java.lang.Object> {
        private PaymentSettings paymentSettings;
        private AddressInfo address;
        private CardInfo card;
        private java.lang.String message;
        private JSONObject json;
        private AddCardActivity activity;

        public LoadingTask(PaymentSettings paymentSettings, AddressInfo address, CardInfo card, java.lang.String message) {
            this.activity = AddCardActivity.this;
            this.address = address;
            this.paymentSettings = paymentSettings;
            this.message = message;
            this.card = card;
        }

        @Override
        protected final java.lang.Object doInBackground(Void... voids) { return runInBackground(); }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                AddCardActivity owner = activity;
                boolean canProceed;
                try {
                    java.lang.Object[] args = {owner};
                    char c = (char) (View.resolveSizeAndState(0, 0, 0) + 21901);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    // Same (21901, 47, 5) lookup: scroll friction is positive and thread time is
                    // not negative.
                    canProceed = (Boolean) ((java.lang.Class) ClassTable.lookup(c,
                            48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On a false result the activity is handed to a second method and the task cancels
                // before any dialog is shown. Returning here keeps the dialog code below from
                // running.
                if (!canProceed) {
                    AddCardActivity target = activity;
                    try {
                        java.lang.Object[] args = {target};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassTable.lookup((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                + 21900), 47 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.lastIndexOf("", '0') + 6))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling with true routes to onCancelled, which dismisses whichever dialog
                    // the same flags select.
                    cancel(true);
                    return;
                }
                // The shared dialog is used only when both flags are set. Otherwise a new
                // ProgressDialog is built, and onCancelled must test the same flags to dismiss the
                // matching one.
                if (activity.dialogReady && activity.hasDecorView) {
                    activity.dialog.show();
                } else {
                    AddCardActivity target = activity;
                    ProgressDialog created;
                    try {
                        // Arguments are the activity, the loading title resource twice, and this
                        // task.
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = R.string.loading_title_label;
                        args[1] = R.string.loading_title_label;
                        args[0] = target;
                        char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901);
                        int i = (ViewConfiguration.getTapTimeout() >> 16) + 47;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        created = (ProgressDialog) ((java.lang.Class) ClassTable.lookup(c, i,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    target.progressDialog = created;
                    // The user cannot dismiss the dialog by touch or back while the task runs, so
                    // it closes only through code such as onCancelled.
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            // This relies on dialogReady and hasDecorView holding the same values they had in
            // onPreExecute.
            if (activity.dialogReady && activity.hasDecorView) {
                activity.dialog.dismiss();
            } else if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                // Cleared so a later cancel or fallback does not dismiss the same dialog again.
                activity.progressDialog = null;
            }
        }
    }

}
