/*
 * Counts down a check-in code's validity in one-second ticks and keeps the activity and stored
 * preferences in step with it. Each tick marks the timer as running, stores the current check-in
 * code under CheckInCode, turns the time left into minutes or, below one minute, seconds in
 * remainingTime and timeUnitLabel, and refreshes the activity; in checkin mode it also calls two
 * helpers whose classes ClassResolver supplies. onFinish clears the running state and active code,
 * stops the check-in, releases and, when found, removes the store's records through PaymentGateway
 * objects, and in checkin mode may reset PBMCheckinEnable.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.concurrent.TimeUnit;

import app.ui.PaymentGateway;
import app.ui.ClassResolver;
import app.ui.StoreRecord;

    // check-in countdown timer, ticking every second
    final class HomeActivity$18 extends CountDownTimer {
        /**
         * Owning activity; its checkIn, session, homeMode and checkInStore are dereferenced
         * without null checks, so they must be set before the timer starts.
         */
        private HomeActivity activity;

        HomeActivity$18(HomeActivity HomeActivity, long millisInFuture) {
            super(millisInFuture, 1000); // param == millisecond, 1,000
            // milli sec = 1 sec
            activity = HomeActivity;
        }

        @Override
        // Callback fired on regular interval
        public final void onTick(long millisUntilFinished) {
            try {
                // The field and the IsTimerRunning preference are set together on every tick;
                // commit writes synchronously, once per second.
                activity.timerRunning = true;
                activity.session.preferences.edit()
                        .putBoolean("IsTimerRunning", true).commit();
                // True only when the shortcode_in_header resource equals "0" ignoring case; it
                // decides whether the code itself is appended to the text built below.
                boolean shortCodeValue = activity
                        .getString(R.string.shortcode_in_header)
                        .equalsIgnoreCase("0");
                // The code is saved before the empty check, so CheckInCode may be stored as null;
                // HomeActivity$2 reads this preference to fill the selected grid cell.
                String sCheckIncode = activity.checkIn.code;
                activity.session.preferences.edit()
                        .putString("CheckInCode", sCheckIncode).commit();
                // toMinutes truncates, so 2 is shown for every tick from 179,999 ms down to
                // 120,000 ms.
                long minutes = (TimeUnit.MILLISECONDS
                        .toMinutes(millisUntilFinished));
                String validity = activity.getString(R.string.home_code_valid);
                String metric = activity.getString(R.string.home_code_minutes);
                activity.timeUnitLabel = activity
                        .getString(R.string.home_code_minutes);
                // Below one minute the same variable holds seconds: 45,500 ms gives 0 minutes,
                // then 45 seconds, and both labels switch to the seconds string.
                if (minutes < 1) {
                    minutes = TimeUnit.MILLISECONDS
                            .toSeconds(millisUntilFinished);
                    validity = activity.getString(R.string.home_code_valid);
                    metric = activity.getString(R.string.home_code_seconds);
                    activity.timeUnitLabel = activity
                            .getString(R.string.home_code_seconds);
                }
                // Turns a null or empty code into an empty string, so the SpannableString below
                // gets a non-null source.
                if (TextUtils.isEmpty(sCheckIncode)) {
                    sCheckIncode = "";
                }

                TextView tvCheckInCode = new TextView(activity);
                SpannableString ss = new SpannableString(sCheckIncode);
                Resources r = activity.getResources();
                ss.setSpan(new RelativeSizeSpan(
                                r.getDimension(R.dimen.checkincode_fontsize)), 0,
                        ss.length(), 0);
                tvCheckInCode.append(activity.getString(R.string.check_in_header));
                tvCheckInCode.append("\n");
                tvCheckInCode.append("\n");
                tvCheckInCode.append(shortCodeValue ? ss : "");
                tvCheckInCode.append("\n");
                tvCheckInCode.append("\n");
                tvCheckInCode.append(validity
                        + String.format("%2d", minutes).trim() + metric);

                // %2d pads to width two, so 5 is stored as " 5"; the padding is kept here and
                // HomeActivity$2 trims it before display.
                activity.remainingTime = String.format("%2d", minutes);

                // Called after remainingTime and timeUnitLabel are updated, so it sees this tick's
                // values.
                HomeActivity.access$3500(activity);
                // homeMode must be non-null; in any mode other than checkin the tick ends after
                // the refresh.
                if (activity.homeMode.equalsIgnoreCase("checkin")) {
                    // the target classes are resolved at runtime through the class table
                    try {
                        // ClassResolver.read takes three arguments computed here from platform
                        // calls and returns the class whose static IconCompatParcelizer(Context,
                        // String, Boolean) is invoked with the PBMCheckinEnable key and TRUE, once
                        // per tick.
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class<?>) ClassResolver.read((char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                47 - TextUtils.getOffsetBefore("", 0), ExpandableListView.getPackedPositionType(0L) + 5))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, activity, "PBMCheckinEnable", Boolean.TRUE);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the helper's own exception reaches
                        // the outer catch; errors with no cause are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The store, the raw code and the still padded remainingTime are copied into
                    // locals and passed with the activity to the four-argument
                    // IconCompatParcelizer overload.
                    StoreRecord store = activity.checkInStore;
                    String checkInCode = activity.checkIn.code;
                    String remainingTime = activity.remainingTime;
                    try {
                        char tableKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class<?>) ClassResolver.read(tableKey,
                                43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                                .getMethod("IconCompatParcelizer", Activity.class, StoreRecord.class, String.class,
                                        String.class)
                                .invoke(null, activity, store, checkInCode, remainingTime);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable t) {
                // Any failure in a helper ends the tick by rethrowing the original throwable from
                // onTick.
                throw sneakyThrow(t);
            }
        }

        @Override
        public final void onFinish() {
            try {
                // Cleared before any helper runs, so even if one throws, the activity already has
                // timerRunning false and an empty activeCode.
                activity.timerRunning = false;
                activity.activeCode = "";
                // Calls a no-argument static MediaBrowserCompat$MediaItem on a resolved class;
                // every later step runs only if it returns normally.
                try {
                    ((Class<?>) ClassResolver.read((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            42 - KeyEvent.keyCodeFromString(""), 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("MediaBrowserCompat$MediaItem").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Because this follows that call, a failure there leaves IsTimerRunning stored as
                // true while the field is already false.
                activity.session.preferences.edit()
                        .putBoolean("IsTimerRunning", false).commit();
                // stopCheckIn runs before access$3500, so the refresh follows the stopped
                // check-in.
                activity.stopCheckIn();
                HomeActivity.access$3500(activity);
                float maxVolume = AudioTrack.getMaxVolume();
                float complexToFloat = TypedValue.complexToFloat(0);
                // Each PaymentGateway is the value of the static field
                // setHideOnContentScrollEnabled on a resolved class, read with get(null);
                // checkInStore must be non-null here.
                PaymentGateway releaseManager = (PaymentGateway) ((Class<?>) ClassResolver.read(
                        (char) (21902 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null);
                // release is called even when storeCode is empty; only the find and remove below
                // require a non-empty code.
                releaseManager.release(activity, activity.checkInStore.storeCode);
                if (!TextUtils.isEmpty(activity.checkInStore.storeCode)) {
                    PaymentGateway lookupManager = (PaymentGateway) ((Class<?>) ClassResolver.read(
                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21901),
                            47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (android.os.Process.myTid() >> 22) + 5)).getField("setHideOnContentScrollEnabled").get(null);
                    // remove runs only when find returns a non-null record for the code, so
                    // nothing is removed for a store that has no record.
                    if (lookupManager.find(activity, activity.checkInStore.storeCode) != null) {
                        char tableKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 21901);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        PaymentGateway removeManager = (PaymentGateway) ((Class<?>) ClassResolver.read(tableKey,
                                48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0))).getField("setHideOnContentScrollEnabled")
                                .get(null);
                        removeManager.remove(activity, activity.checkInStore.storeCode);
                    }
                }
                if (activity.homeMode.equalsIgnoreCase("checkin")) {

                    // The IsOtherStoreCheckedIn value is fetched once to test for null and, when
                    // present, fetched again and cast to String for the comparison.
                    Object isOtherStoreCheckedIn;
                    try {
                        isOtherStoreCheckedIn = ((Class<?>) ClassResolver.read((char) (TextUtils.indexOf("", "", 0) + 21901),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, 5 - Color.alpha(0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, activity, "IsOtherStoreCheckedIn");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String otherStoreValue = null;
                    if (isOtherStoreCheckedIn != null) {
                        try {
                            char tableKey = (char) (21901 - KeyEvent.getDeadChar(0, 0));
                            int tableOffset = View.combineMeasuredStates(0, 0) + 47;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            otherStoreValue = (String) ((Class<?>) ClassResolver.read(tableKey, tableOffset,
                                    4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, activity, "IsOtherStoreCheckedIn");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // PBMCheckinEnable goes back to FALSE when nothing is stored or the value is
                    // "false" in any letter case; a value such as "true" leaves it as the ticks
                    // set it.
                    if (isOtherStoreCheckedIn == null
                            || otherStoreValue.equalsIgnoreCase("false")) {
                        try {
                            ((Class<?>) ClassResolver.read((char) (Color.green(0) + 21901),
                                    46 - android.os.Process.getGidForName(""), 5 - View.getDefaultSize(0, 0)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                                    .invoke(null, activity, "PBMCheckinEnable", Boolean.FALSE);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // Last step, in checkin mode only: the activity and store go to a static
                    // MediaBrowserCompat$CustomActionResultReceiver on a resolved class.
                    StoreRecord store = activity.checkInStore;
                    try {
                        char tableKey = (char) Drawable.resolveOpacity(0, 0);
                        int tableOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class<?>) ClassResolver.read(tableKey, tableOffset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        StoreRecord.class)
                                .invoke(null, activity, store);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown as is;
            // the RuntimeException return type only lets callers write throw sneakyThrow(t).
            throw (T) thrown;
        }
    }
