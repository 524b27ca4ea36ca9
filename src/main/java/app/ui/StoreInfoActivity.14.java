package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen that runs a store check-in and shows its code and expiry. alertShown and expiryLayout are
 * static, so all instances share them.
 */
public class StoreInfoActivity extends BaseActivity implements View.OnClickListener, OrdersFrame, AppConfiguration {
    public static boolean alertShown;
    public static LinearLayout expiryLayout;
    java.lang.String checkinCode;
    java.lang.String expiryMessage;
    long remainingMillis;
    TextView codeText;
    java.lang.String checkinType;
    Button checkinButton;
    Bitmap bitmap;
    AppPreferences prefs;
    public CheckInHeader checkInHeader;
    private ImageView imageView;
    java.lang.String expiryMinutes;

    /**
     * Ordinals run Mon = 0 through Sun = 6.
     */
    enum Weekday {
        Mon,
        Tue,
        Wed,
        Thu,
        Fri,
        Sat,
        Sun
    }

    /**
     * Background check-in whose result is a MerchantProfile, an ExpiryException, another
     * exception, or something else. onPostExecute turns it into messages, stored values and either
     * a dialog or an IconView launch.
     */
    final class CheckInTask extends AsyncTask<Void, Void, java.lang.Object> {
        private static byte decodeKey = 102;
        private static int flowCounter = 1;
        private static int flowState;
        private java.lang.String resultMessage;
        private StoreInfoActivity activity;

        /**
         * AsyncTask runs this on the main thread, so views are changed directly. hideLoading runs
         * before any result handling in both branches.
         */
        @Override
        protected final void onPostExecute(java.lang.Object result) {
            try {
                // flowState and flowCounter are only ever set to (the other + a constant) % 128,
                // so both stay within 0..127. Only the parity of the sum picks a branch.
                int i = flowState + 15;
                flowCounter = i % 128;
                boolean showError;
                Boolean hideShortCode;
                if (i % 2 == 0) {
                    super.onPostExecute(result);
                    activity.hideLoading();
                    hideShortCode = activity.getString(R.string.shortcode_in_header).equalsIgnoreCase("0") | true;
                } else {
                    super.onPostExecute(result);
                    activity.hideLoading();
                    // Any value of shortcode_in_header other than "0" (compared ignoring case)
                    // sets hideShortCode, and that leaves the code out of the dialog text built
                    // below.
                    hideShortCode = !activity.getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
                }
                if (result instanceof MerchantProfile) {
                    MerchantProfile profile = (MerchantProfile) result;
                    if (profile.code != null && profile.code.length() > 0
                            && profile.expires != null && !profile.expires.equals("")) {
                        try {
                            // Z expects a numeric offset such as +0000. Locale.ENGLISH keeps the
                            // parse independent of the device locale.
                            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.ENGLISH)
                                    .parse(profile.expires);
                            // This is negative when expires lies in the past.
                            activity.remainingMillis = date.getTime() - new Date().getTime();
                            // For example, 900000 ms / 1000 / 60 gives "15". Integer division
                            // truncates toward zero, so 59999 ms gives "0" and -90000 ms gives
                            // "-1".
                            activity.expiryMinutes = new StringBuilder()
                                    .append(activity.remainingMillis / 1000L / 60L).toString();
                            // Pay-by-mobile "checkin" types hand the remaining time to the helpers
                            // below. Every other case starts a CheckInTimerThread instead.
                            if (activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)
                                    && activity.checkinType.equalsIgnoreCase("checkin")) {
                                // Helper classes are resolved at runtime and their static methods are called by name.
                                try {
                                    // The target is a static method (invoke gets null as
                                    // receiver), looked up by name with the exact parameter list
                                    // long, Activity, CheckInHeader. The args slots must match
                                    // that list, whatever order they are filled in.
                                    // remainingMillis is boxed to Long and unboxed again by
                                    // invoke.
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = activity.checkInHeader;
                                    args[1] = activity;
                                    args[0] = activity.remainingMillis;
                                    ((java.lang.Class) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0)
                                            + 1), 42 - View.MeasureSpec.getMode(0),
                                            View.resolveSizeAndState(0, 0, 0) + 5))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            long.class, Activity.class, CheckInHeader.class).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps anything the target throws in
                                    // InvocationTargetException, so getCause() is rethrown to
                                    // surface the original exception. Lookup failures such as
                                    // NoSuchMethodException have no cause and are rethrown as they
                                    // are. Every reflective call in this method uses the same
                                    // unwrap-and-rethrow pattern.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The helper receives milliseconds as decimal text, for example
                                // 900000 becomes "900000".
                                java.lang.String interval = java.lang.String.valueOf(activity.remainingMillis);
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = interval;
                                    args[1] = "autoInterval";
                                    args[0] = activity;
                                    // The values passed to loadClass are built from platform
                                    // calls, and those calls are part of each value. Rewriting
                                    // them into other expressions changes which class is loaded.
                                    char c = (char) (-16755315 - Color.rgb(0, 0, 0));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((java.lang.Class) ReflectionLoader.loadClass(c,
                                            (zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                                            TextUtils.lastIndexOf("", '0') + 6))
                                            .getMethod("IconCompatParcelizer", Context.class,
                                            java.lang.String.class, java.lang.String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                new CheckInTimerThread(activity, activity.remainingMillis).start();
                            }
                        } catch (Exception dateError) {
                            // Fall back to a date without a time zone.
                            try {
                                // Any Exception from the block above ends up here, not only a
                                // parse failure of the zoned pattern. An exception unwrapped from
                                // a helper call, or thrown while starting the timer, also leads to
                                // a second parse and a second run of the setup below.
                                dateError.getMessage();
                                // Without Z, the text is read in the device's default time zone.
                                // DateFormat.parse(String) need not consume the whole string, so
                                // text that still ends in an offset also parses here, with the
                                // offset ignored.
                                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                        .parse(profile.expires);
                                activity.remainingMillis = date.getTime() - new Date().getTime();
                                activity.expiryMinutes = new StringBuilder()
                                        .append(activity.remainingMillis / 1000L / 60L).toString();
                                if (!activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)
                                        || !activity.checkinType.equalsIgnoreCase("checkin")) {
                                    new CheckInTimerThread(activity, activity.remainingMillis).start();
                                } else {
                                    // Unlike the zoned path, this pay-by-mobile branch also writes
                                    // "IsOtherStoreCheckedIn" as "true" before passing the
                                    // remaining time on.
                                    int i2 = flowCounter + 81;
                                    flowState = i2 % 128;
                                    int i3 = i2 % 2;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = "true";
                                        args[1] = "IsOtherStoreCheckedIn";
                                        args[0] = activity;
                                        ((java.lang.Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("",
                                                '0') + 21902), KeyEvent.keyCodeFromString("") + 47,
                                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, java.lang.String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = activity.checkInHeader;
                                        args[1] = activity;
                                        args[0] = activity.remainingMillis;
                                        ((java.lang.Class) ReflectionLoader.loadClass((char) (-1
                                                - (byte) KeyEvent.getModifierMetaStateMask()),
                                                KeyEvent.keyCodeFromString("") + 42,
                                                4 - TextUtils.lastIndexOf("", '0', 0)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                long.class, Activity.class, CheckInHeader.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // In this fallback, "autoInterval" is written whether or not the
                                // timer thread was started. In the zoned path it is written only
                                // in the pay-by-mobile branch.
                                java.lang.String interval = java.lang.String.valueOf(activity.remainingMillis);
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = interval;
                                    args[1] = "autoInterval";
                                    args[0] = activity;
                                    ((java.lang.Class) ReflectionLoader.loadClass((char) (21900
                                            - TextUtils.lastIndexOf("", '0', 0)),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                                            .getMethod("IconCompatParcelizer", Context.class,
                                            java.lang.String.class, java.lang.String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (ParseException parseError) {
                                // When the second parse also fails, only the stack trace is
                                // printed. remainingMillis and expiryMinutes keep whatever they
                                // held before this result.
                                parseError.printStackTrace();
                            }
                        }
                    }
                    // The store code is saved for every MerchantProfile result, whether or not the
                    // expiry parsed. commit() writes synchronously before the next step runs.
                    AppPreferences prefs = activity.prefs;
                    java.lang.String storeCode = activity.checkInHeader.storeCode;
                    prefs.sharedPreferences.edit().putString("CheckedStoreCode", storeCode).commit();
                    if (activity.checkInHeader != null
                            && activity.checkInHeader.checkInType.equalsIgnoreCase("corp")) {
                        // Corp headers start a separate CorpCheckInTask with the new code. This
                        // method does not wait for it.
                        activity.new CorpCheckInTask("corp", profile.code).execute(new Void[0]);
                    }
                    // checkinCode is read later by startCheckInTimer and by the "checkincode"
                    // intent extra.
                    activity.checkinCode = profile.code;
                    // For example, with code "1234" not hidden and 15 minutes left, the message is
                    // short text + "1234. " + prefix + " 15" + suffix.
                    StringBuilder builder = new StringBuilder()
                            .append(activity.getString(R.string.dialog_checkin_short_text))
                            .append(!hideShortCode.booleanValue() ? profile.code : "").append(". ");
                    // Resource strings that start with this marker are stored encoded.
                    java.lang.String prefix = activity.getString(R.string.checkin_expires_prefix);
                    // substring(3) drops exactly the three-character marker before decoding.
                    // trim() applies to the prefix after decoding, and the minutes follow after
                    // one space.
                    StringBuilder withPrefix = builder.append((prefix.startsWith("'-)")
                            ? decode(prefix.substring(3)).intern() : prefix).trim()).append(" ")
                            .append(activity.expiryMinutes);
                    java.lang.String suffix = activity.getString(R.string.checkin_expires_suffix);
                    resultMessage = withPrefix.append(suffix.startsWith("'-)")
                            ? decode(suffix.substring(3)).intern() : suffix).toString();
                    // expiryMessage is the shorter form kept on the activity: the valid-text
                    // resource, the trimmed minutes, then the suffix.
                    activity.expiryMessage = new StringBuilder()
                            .append(activity.getString(R.string.store_info_code_valid))
                            .append(activity.expiryMinutes.trim())
                            .append(activity.getString(R.string.checkin_expires_suffix))
                            .toString();
                    if (profile != null && profile.code != null) {
                        // 0 is View.VISIBLE. expiryLayout is static, so this changes the layout
                        // last stored there, whichever instance set it.
                        StoreInfoActivity.expiryLayout.setVisibility(0);
                        activity.codeText.setText(profile.code);
                    }
                    java.lang.Object savedStore;
                    // The value saved under "store" is read first. The card-number keys below are
                    // touched only when it exists and equals the header's store code after
                    // trimming.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = "store";
                        args[0] = activity;
                        savedStore = ((java.lang.Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16)
                                + 21901), 47 - View.MeasureSpec.getSize(0),
                                5 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (savedStore != null) {
                        java.lang.String savedStoreCode;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "store";
                            args[0] = activity;
                            char c = (char) (21901 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int i2 = 47 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            savedStoreCode = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass(c, i2,
                                    6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                    java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Both sides are trimmed so surrounding spaces do not break the match. The
                        // comparison is case-sensitive.
                        if (savedStoreCode.trim().equals(activity.checkInHeader.storeCode.trim())) {
                            // Each plain key is written null first. Then its "loc_" counterpart
                            // gets the new value, short number from profile.code and printed
                            // number from profile.printedCode.
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = null;
                                args[1] = "short_card_number";
                                args[0] = activity;
                                char c = (char) (21901 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                int i2 = 47 - View.MeasureSpec.getSize(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((java.lang.Class) ReflectionLoader.loadClass(c, i2,
                                        6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("IconCompatParcelizer", Context.class,
                                        java.lang.String.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            java.lang.String shortCode = profile.code;
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = shortCode;
                                args[1] = "loc_short_card_number";
                                args[0] = activity;
                                char c = (char) (21901 - View.MeasureSpec.getSize(0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((java.lang.Class) ReflectionLoader.loadClass(c,
                                        48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        View.MeasureSpec.getMode(0) + 5))
                                        .getMethod("IconCompatParcelizer", Context.class,
                                        java.lang.String.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = null;
                                args[1] = "printed_card_number";
                                args[0] = activity;
                                ((java.lang.Class) ReflectionLoader.loadClass((char) (21901
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                                        Color.alpha(0) + 5))
                                        .getMethod("IconCompatParcelizer", Context.class,
                                        java.lang.String.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            java.lang.String printedCode = profile.printedCode;
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = printedCode;
                                args[1] = "loc_printed_card_number";
                                args[0] = activity;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) ReflectionLoader.loadClass((char) ((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 21901),
                                        47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                        .getMethod("IconCompatParcelizer", Context.class,
                                        java.lang.String.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    // A profile result never adds ErrorMessage to the intent.
                    showError = false;
                } else {
                    // Other results are handled as follows. An ExpiryException with a non-empty
                    // code means an existing check-in. One with a null or empty code gets the
                    // limit message. Any other Exception gets an error title. Anything else sets
                    // no message.
                    boolean expiryResult = false;
                    if (result != null) {
                        int i2 = flowCounter + 37;
                        flowState = i2 % 128;
                        if (i2 % 2 != 0) {
                            boolean isExpiry = result instanceof ExpiryException;
                            int length = ((java.lang.Object[]) null).length;
                            expiryResult = isExpiry;
                        } else {
                            expiryResult = result instanceof ExpiryException;
                        }
                    }
                    if (expiryResult) {
                        ExpiryException expired = (ExpiryException) result;
                        boolean hasCode = false;
                        if (expired.code != null) {
                            int i3 = flowCounter + 115;
                            flowState = i3 % 128;
                            if (i3 % 2 != 0) {
                                int length = expired.code.length();
                                ((CheckInTask) null).superHashCode();
                                hasCode = length > 0;
                            } else {
                                hasCode = expired.code.length() > 0;
                            }
                        }
                        if (hasCode) {
                            int i4 = flowState + 71;
                            flowCounter = i4 % 128;
                            int i5 = i4 % 2;
                            // For an existing check-in, both messages start from
                            // already_checked_in_title_text, and the old code is shown and kept as
                            // checkinCode.
                            resultMessage = activity.getString(R.string.already_checked_in_title_text);
                            activity.expiryMessage = activity.getString(R.string.already_checked_in_title_text);
                            // minutes starts as the expiry's string form and becomes a minute
                            // count only when expiry is a Date. The instanceof test is false for
                            // null.
                            java.lang.String minutes = expired.expiry.toString();
                            StoreInfoActivity.expiryLayout.setVisibility(0);
                            activity.codeText.setText(expired.code);
                            activity.checkinCode = expired.code;
                            if (expired.expiry != null && expired.expiry instanceof Date) {
                                // For example, an expiry 10 minutes ahead gives remaining 600000,
                                // minutes "10" and interval "600000".
                                long remaining = expired.expiry.getTime() - new Date().getTime();
                                minutes = new StringBuilder().append(remaining / 1000L / 60L).toString();
                                java.lang.String interval = java.lang.String.valueOf(remaining);
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = interval;
                                    args[1] = "autoInterval";
                                    args[0] = activity;
                                    char c = (char) (TextUtils.getOffsetAfter("", 0) + 21901);
                                    int i6 = (ViewConfiguration.getTapTimeout() >> 16) + 47;
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((java.lang.Class) ReflectionLoader.loadClass(c, i6,
                                            5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                            .getMethod("IconCompatParcelizer", Context.class,
                                            java.lang.String.class, java.lang.String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            StringBuilder builder = new StringBuilder()
                                    .append(resultMessage).append(" ")
                                    .append(activity.getString(R.string.already_dialog_checkin_short_card_num_text))
                                    .append(!hideShortCode.booleanValue() ? expired.code : "")
                                    .append(". ");
                            java.lang.String prefix = activity.getString(R.string.already_checkin_expires_prefix);
                            StringBuilder withPrefix = builder.append((prefix.startsWith("'-)")
                                    ? decode(prefix.substring(3)).intern() : prefix).trim()).append(" ")
                                    .append(minutes);
                            java.lang.String suffix = activity.getString(R.string.checkin_expires_suffix);
                            // Unlike the new check-in message, this one ends with ".".
                            resultMessage = withPrefix.append(suffix.startsWith("'-)")
                                    ? decode(suffix.substring(3)).intern() : suffix)
                                    .append(".").toString();
                            StringBuilder validity = new StringBuilder()
                                    .append(activity.getString(R.string.already_checkin_expires_prefix).trim())
                                    .append(" ").append(minutes);
                            java.lang.String validitySuffix = activity.getString(R.string.checkin_expires_suffix);
                            activity.expiryMessage = validity.append(validitySuffix.startsWith("'-)")
                                    ? decode(validitySuffix.substring(3)).intern() : validitySuffix).append(".")
                                    .toString();
                            java.lang.Object savedStore;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "store";
                                args[0] = activity;
                                savedStore = ((java.lang.Class) ReflectionLoader.loadClass((char) (21901
                                        - View.MeasureSpec.getSize(0)),
                                        TextUtils.indexOf("", "", 0, 0) + 47,
                                        5 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                        java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (savedStore != null) {
                                java.lang.String savedStoreCode;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = "store";
                                    args[0] = activity;
                                    savedStoreCode = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass((char) (21901
                                            - View.MeasureSpec.getSize(0)),
                                            47 - (android.os.Process.myPid() >> 22),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                            java.lang.String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (savedStoreCode.trim().equals(activity.checkInHeader.storeCode.trim())) {
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = null;
                                        args[1] = "short_card_number";
                                        args[0] = activity;
                                        ((java.lang.Class) ReflectionLoader.loadClass((char) (21900
                                                - TextUtils.indexOf("", '0')),
                                                ExpandableListView.getPackedPositionType(0L) + 47,
                                                4 - ImageFormat.getBitsPerPixel(0)))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, java.lang.String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    java.lang.String shortCode = expired.code;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = shortCode;
                                        args[1] = "loc_short_card_number";
                                        args[0] = activity;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        ((java.lang.Class) ReflectionLoader.loadClass((char) ((zoomControlsTimeout < 0L
                                                ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21900),
                                                48 - (scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1),
                                                KeyEvent.keyCodeFromString("") + 5))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, java.lang.String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The printed number here comes from the account of a
                                    // CustomerSession read by name from a static field, not from
                                    // the result.
                                    java.lang.String printedCode = ((CustomerSession) ((java.lang.Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 21901), 47 - View.MeasureSpec.getSize(0),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                                            .getField("setHideOnContentScrollEnabled").get(null)).getAccount()
                                            .getPrintedCardNumber().toString();
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = printedCode;
                                        args[1] = "loc_printed_card_number";
                                        args[0] = activity;
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        ((java.lang.Class) ReflectionLoader.loadClass((char) (21902 - (elapsedRealtime < 0L
                                                ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                Color.green(0) + 47,
                                                5 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, java.lang.String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            // checkinCode is cleared, so later reads of it on this path, including
                            // the "checkincode" extra, see null.
                            resultMessage = activity.getString(R.string.max_limit_exceed_title);
                            activity.expiryMessage = activity.getString(R.string.max_limit_exceed_title);
                            activity.checkinCode = null;
                        }
                        showError = true;
                    } else if (result instanceof Exception) {
                        Throwable error = (Exception) result;
                        // A NullPointerException result is shown as already checked in. Other
                        // exceptions get error_dialog_title. Both clear checkinCode.
                        if (result instanceof NullPointerException) {
                            resultMessage = activity.getString(R.string.already_checked_in_title);
                            activity.expiryMessage = activity.getString(R.string.already_checked_in_title);
                            activity.checkinCode = null;
                        } else {
                            resultMessage = activity.getString(R.string.error_dialog_title);
                            activity.expiryMessage = activity.getString(R.string.error_dialog_title);
                            activity.checkinCode = null;
                        }
                        error.getMessage();
                        showError = true;
                    } else {
                        showError = false;
                    }
                }
                // Only "qrcheckin" and "barcheckin" (ignoring case) skip this part and go on to
                // launch IconView. Every other type shows its result here and returns.
                if (!activity.checkinType.equalsIgnoreCase("qrcheckin")
                        && !activity.checkinType.equalsIgnoreCase("barcheckin")) {
                    int i2 = flowCounter + 99;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    // Leaving this block through break skips the generic result dialog and the
                    // button hide at its end.
                    dialogShown: {
                        // All four conditions must hold for the pay-by-mobile path. Otherwise the
                        // generic result dialog is shown.
                        if (activity.checkInHeader.showPopup
                                && activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)
                                && activity.getResources().getBoolean(R.bool.store_info_show_pop_up)
                                && StoreInfoActivity.canPayByMobile(activity)) {
                            int i4 = flowCounter + 3;
                            flowState = i4 % 128;
                            int i5 = i4 % 2;
                            // Within the pay-by-mobile path only the "checkin" type avoids the
                            // generic dialog. Other types still fall through to it.
                            if (activity.checkinType.equalsIgnoreCase("checkin")) {
                                // With show-once on, the stored "isPBMAlert" flag decides. When
                                // the flag is unset, it is stored as TRUE and the timer starts
                                // without a dialog. When it is already set, the alert dialog below
                                // is shown instead and the timer is not started here.
                                if (activity.getResources().getBoolean(R.bool.is_show_alert_store_info_once)) {
                                    boolean alreadyAlerted;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = "isPBMAlert";
                                        args[0] = activity;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        alreadyAlerted = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass((char) ((complexToFloat
                                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21901),
                                                -16777169 - Color.rgb(0, 0, 0),
                                                5 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                Context.class, java.lang.String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (!alreadyAlerted) {
                                        // The lookup below names Boolean.class, so the wrapper
                                        // TRUE is passed rather than a primitive.
                                        Boolean alerted = Boolean.TRUE;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[3];
                                            args[2] = alerted;
                                            args[1] = "isPBMAlert";
                                            args[0] = activity;
                                            char c = (char) (21949 - android.text.AndroidCharacter.getMirror('0'));
                                            int i6 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47;
                                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                            ((java.lang.Class) ReflectionLoader.loadClass(c, i6,
                                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
                                                    .getMethod("IconCompatParcelizer", Context.class,
                                                    java.lang.String.class, Boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        activity.startCheckInTimer(activity.checkinCode);
                                        // alertShown is reset to false whenever the timer is
                                        // started from this block.
                                        StoreInfoActivity.alertShown = false;
                                        break dialogShown;
                                    }
                                    BaseActivity dialogOwner = activity;
                                    java.lang.String message = resultMessage;
                                    int themeColor = dialogOwner.getDialogThemeColor();
                                    int accentColor = activity.dialogAccentColor;
                                    CheckInAlertCallback callback = new CheckInAlertCallback();
                                    try {
                                        // The seven slots follow the parameter list: owner, null,
                                        // message, theme color, accent color, false, callback. The
                                        // boxed false is unboxed by invoke for the boolean
                                        // parameter.
                                        java.lang.Object[] args = new java.lang.Object[7];
                                        args[6] = callback;
                                        args[5] = false;
                                        args[4] = accentColor;
                                        args[3] = themeColor;
                                        args[2] = message;
                                        args[1] = null;
                                        args[0] = dialogOwner;
                                        char c = (char) Color.blue(0);
                                        int i6 = 42 - (android.os.Process.myTid() >> 22);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        ((java.lang.Class) ReflectionLoader.loadClass(c, i6,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, java.lang.String.class, int.class, int.class,
                                                boolean.class, DialogHandler.Callback.class).invoke(null, args);
                                        // The break is reached only after invoke returns. If the
                                        // call throws, the catch rethrows and the block is not
                                        // left through this break.
                                        break dialogShown;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // Without show-once, a "checkin" type always starts the timer and
                                // shows no dialog.
                                activity.startCheckInTimer(activity.checkinCode);
                                StoreInfoActivity.alertShown = false;
                                break dialogShown;
                            }
                        }
                        BaseActivity dialogOwner = activity;
                        java.lang.String message = resultMessage;
                        int themeColor = dialogOwner.getDialogThemeColor();
                        int accentColor = activity.dialogAccentColor;
                        // The generic dialog uses CheckInResultCallback, while the pay-by-mobile
                        // alert uses CheckInAlertCallback.
                        CheckInResultCallback callback = new CheckInResultCallback();
                        try {
                            java.lang.Object[] args = new java.lang.Object[7];
                            args[6] = callback;
                            args[5] = false;
                            args[4] = accentColor;
                            args[3] = themeColor;
                            args[2] = message;
                            args[1] = null;
                            args[0] = dialogOwner;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ReflectionLoader.loadClass((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) - 1), 42 - TextUtils.getOffsetBefore("", 0),
                                    android.text.AndroidCharacter.getMirror('0') - 43))
                                    .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                    java.lang.String.class, int.class, int.class, boolean.class,
                                    DialogHandler.Callback.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // 8 is View.GONE.
                        activity.checkinButton.setVisibility(8);
                    }
                    // The button ends visible only when showPopup, pay-by-mobile, canPayByMobile
                    // and the "checkin" type all hold. Every other path hides it and returns.
                    if (activity.checkInHeader.showPopup) {
                        int i4 = flowState + 115;
                        flowCounter = i4 % 128;
                        if (i4 % 2 == 0) {
                            boolean payByMobile = activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled);
                            int length = ((java.lang.Object[]) null).length;
                            if (!payByMobile) {
                                activity.checkinButton.setVisibility(8);
                                return;
                            }
                        } else if (!activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)) {
                            activity.checkinButton.setVisibility(8);
                            return;
                        }
                        if (StoreInfoActivity.canPayByMobile(activity)
                                && activity.checkinType.equalsIgnoreCase("checkin")) {
                            activity.checkinButton.setVisibility(0);
                            return;
                        }
                    }
                    activity.checkinButton.setVisibility(8);
                    return;
                }
                // QR and bar check-ins hand the result to IconView through extras instead of a
                // dialog.
                Intent intent = new Intent(activity.getApplicationContext(), IconView.class);
                // auto_interval is a long in milliseconds. It keeps its previous value when no
                // expiry was parsed for this result.
                intent.putExtra("auto_interval", activity.remainingMillis);
                intent.putExtra("checkincode", activity.checkinCode);
                intent.putExtra("toastErrorMessage", true);
                // GroupCode is omitted when there is no header.
                if (activity.checkInHeader != null) {
                    intent.putExtra("GroupCode", activity.checkInHeader.storeCode);
                }
                // ErrorMessage is added only for ExpiryException and other Exception results.
                if (showError) {
                    intent.putExtra("ErrorMessage", resultMessage);
                }
                intent.putExtra("IsStoreInfoCheckin", true);
                if (result instanceof MerchantProfile) {
                    int i2 = flowCounter + 83;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    MerchantProfile profile = (MerchantProfile) result;
                    // Here the key pairing is the reverse of the store-match path: "loc_" keys are
                    // cleared and the plain keys get the new values. After that, corporate_checkin
                    // is set to "true".
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "loc_short_card_number";
                        args[0] = activity;
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (21901 - KeyEvent.keyCodeFromString("")),
                                TextUtils.lastIndexOf("", '0') + 48, TextUtils.indexOf("", "") + 5))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.String shortCode = profile.code;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = shortCode;
                        args[1] = "short_card_number";
                        args[0] = activity;
                        char c = (char) (21901 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ReflectionLoader.loadClass(c,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                                5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.String printedCode = profile.printedCode;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = printedCode;
                        args[1] = "printed_card_number";
                        args[0] = activity;
                        ((java.lang.Class) ReflectionLoader.loadClass((char) (21901 - Color.green(0)),
                                47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                KeyEvent.normalizeMetaState(0) + 5))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "loc_printed_card_number";
                        args[0] = activity;
                        char c = (char) (View.MeasureSpec.getMode(0) + 21901);
                        int i4 = TextUtils.getTrimmedLength("") + 47;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((java.lang.Class) ReflectionLoader.loadClass(c, i4,
                                6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = "true";
                        args[1] = "corporate_checkin";
                        args[0] = activity;
                        char c = (char) (21901 - View.resolveSize(0, 0));
                        int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((java.lang.Class) ReflectionLoader.loadClass(c, i4,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i4 = flowCounter + 91;
                    flowState = i4 % 128;
                    int i5 = i4 % 2;
                }
                // The intent starts for every QR and bar check-in, error results included.
                activity.startActivity(intent);
            } catch (Throwable undeclared) {
                // onPostExecute cannot declare checked exceptions. Everything thrown above,
                // including causes unwrapped from reflective calls, goes to rethrow, and whatever
                // it returns is thrown.
                throw rethrow(undeclared);
            }
        }
    }
}
