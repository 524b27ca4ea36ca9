package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Store screen. The inner tasks read checkInCode, token and product from here, so these must be
 * set before a task starts. CheckInTask needs a non-null product on its success path.
 */
public class StoreInfoActivity extends SlideMenuActivity implements KeyValueWriter, TaggedCallback, View.OnClickListener {
    public ProductRecord product;

    OrderBundle orderBundle;

    String token;

    String checkInCode;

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

    enum Weekday {
        Mon, Tue, Wed, Thu, Fri, Sat, Sun
    }

    final class CheckInTask extends AsyncTask<Void, Void, Object> {
        private StoreInfoActivity activity;
        private JSONObject response = null;

        private CheckInTask() {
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
                    // dismiss it.
                    cancel(true);
                    return;
                }
                // A fresh bundle replaces any earlier result. If parsing later fails, this empty
                // one is what remains.
                activity.orderBundle = new OrderBundle();
                activity.showProgress();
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
                response = ((ApiService) ((Class) ClassLocator.locate((char) (21901 - TextUtils.indexOf("", "", 0, 0)),
                        47 - (ViewConfiguration.getScrollBarSize() >> 8),
                        ExpandableListView.getPackedPositionType(0L) + 5)).getField("setHideOnContentScrollEnabled")
                        .get(null))
                        .checkIn(activity, activity.checkInCode, activity.product.storeCode);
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
                StoreInfoActivity.dismissProgress(activity);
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
                            i.putExtra("checkInCode", activity.checkInCode);
                            i.putExtra("storeCode", activity.product.storeCode);
                            i.putExtra("storeName", activity.product.storeName);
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
                    activity.showMessage(response.optString("errorMessage"));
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
                return ((ApiService) ((Class) ClassLocator.locate((char) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 21902),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5)).getField("setHideOnContentScrollEnabled")
                        .get(null))
                        .submitOrder(activity, code, name, activity.token);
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
