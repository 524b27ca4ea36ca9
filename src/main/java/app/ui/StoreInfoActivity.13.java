package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.ui.PlaybackStateCompat;

public class StoreInfoActivity extends SlideMenuActivity implements View.OnClickListener , TaggedCallback , KeyValueWriter {

    enum Weekday {Mon, Tue, Wed, Thu, Fri, Sat, Sun}

    /**
     * Static, so one key is shared by all instances; it is zero until initDecodeKey runs.
     */
    private static byte decodeKey;
    BitmapDrawable backgroundDrawable;
    private TextView checkInCodeText;
    java.lang.String checkInMessage;
    private TextView validText;
    private LinearLayout pbmLayout;
    java.lang.String pbmTitle;
    private ImageView statusImage;
    PreferenceStore prefs;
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
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, TextStyle.class, Button.class, int.class)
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
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, TextStyle.class, Button.class, int.class)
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
            PlaybackStateCompat.IconCompatParcelizer builder = new PlaybackStateCompat.IconCompatParcelizer(activity);
            builder.read.setCheckable = view;
            PlaybackStateCompat dialog = builder.MediaBrowserCompat$CustomActionResultReceiver();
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
            new Handler().postDelayed(new DismissDialogRunnable(dialog), activity.dismissDelay);
        } catch (Throwable thrown) {
            // Anything thrown while building the dialog propagates to the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The title is empty and only the OK button is offered.
     */
    static void showMessageDialog(StoreInfoActivity activity, java.lang.String message) {
        AlertHelper.write(activity, "", message, "OK", AlertHelper.AlertType.ALERT, new OkButtonListener());
    }

    private void clearBasketId() {
        // commit() writes synchronously and leaves the key present with an empty value rather than
        // removing it.
        prefs.write.edit().putString("BasketID", "").commit();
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
            TextRange2 imrs = ResourceCache.lookup(new ContextHolder(appContext), 0x0);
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
                        .getField("setHideOnContentScrollEnabled").get(null)).read(activity, activity.storeId);
            } catch (ExpiryException e) {
                e.getMessage();
                return e;
            } catch (Exception e) {
                e.getMessage();
                return e;
            }
        }
    }
}
