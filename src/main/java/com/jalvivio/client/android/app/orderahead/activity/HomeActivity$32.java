/*
 * Counts down in one-second ticks for a short card number rather than a check-in code. Every tick
 * marks the timer as running, fetches the number under loc_short_card_number, or under
 * short_card_number when that lookup returns null, turns the time left into minutes or seconds in
 * remainingTime and timeUnitLabel, and refreshes the activity; in checkin mode it also sets
 * PBMCheckinEnable and passes the store to a resolved helper. onFinish clears the running state,
 * stops the check-in, releases and possibly removes the store's PaymentGateway records and, in
 * checkin mode, resets PBMCheckinEnable unless another store is marked as checked in.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
    final class HomeActivity$32 extends CountDownTimer {
        /**
         * Owning activity; session, homeMode and checkInStore are used without null checks, so
         * they must be set before the timer starts.
         */
        private HomeActivity activity;
        HomeActivity$32(HomeActivity HomeActivity, long millisInFuture) {
            super(millisInFuture, 1000); // param == millisecond, 1,000
            // milli sec = 1 sec
            activity = HomeActivity;
        }

        @Override
        // Callback fired on regular interval
        public final void onTick(long millisUntilFinished) {
            try {
                // Field and stored flag are set together each second; commit blocks until the
                // write finishes.
                activity.timerRunning = true;
                activity.session.preferences
                        .edit()
                        .putBoolean("IsTimerRunning", true)
                        .commit();
                // Only a shortcode_in_header value of "0", ignoring case, adds the number to the
                // text built below.
                boolean shortCodeValue = activity
                        .getString(R.string.shortcode_in_header)
                        .equalsIgnoreCase("0");
                // the target classes are resolved at runtime through the class table
                Object isShortCode;
                // This first fetch of loc_short_card_number is only a null test; the helper is a
                // static MediaBrowserCompat$ItemReceiver(Context, String) on a class ClassResolver
                // returns for three computed arguments.
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    isShortCode = ((Class<?>) ClassResolver.read((char) (21900
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            47 - View.resolveSize(0, 0), 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, activity, "loc_short_card_number");
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the helper's own exception propagates;
                    // errors with no cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                CharSequence sShortCode;
                // When loc_short_card_number holds a value it is fetched again and used; otherwise
                // the value under short_card_number is used, and either may still be null.
                if (isShortCode != null) {
                    try {
                        sShortCode = (CharSequence) ((Class<?>) ClassResolver.read(
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21902),
                                View.resolveSizeAndState(0, 0, 0) + 47, TextUtils.indexOf("", '0') + 6))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, activity, "loc_short_card_number");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        char tableKey = (char) (21900 - android.os.Process.getGidForName(""));
                        int tableOffset = Color.argb(0, 0, 0, 0) + 47;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        sShortCode = (CharSequence) ((Class<?>) ClassResolver.read(tableKey, tableOffset,
                                5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, activity, "short_card_number");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Truncating conversion: 90,000 ms left gives 1 minute.
                long minutes = (TimeUnit.MILLISECONDS
                        .toMinutes(millisUntilFinished));
                String validity = activity.getString(R.string.home_code_valid);
                String metric = activity.getString(R.string.home_code_minutes);
                activity.timeUnitLabel = activity
                        .getString(R.string.home_code_minutes);
                // Under a minute the count switches to seconds: 30,200 ms gives 0 minutes, so 30
                // is used with the seconds label.
                if (minutes < 1) {
                    minutes = TimeUnit.MILLISECONDS
                            .toSeconds(millisUntilFinished);
                    validity = activity.getString(R.string.home_code_valid);
                    metric = activity.getString(R.string.home_code_seconds);
                    activity.timeUnitLabel = activity
                            .getString(R.string.home_code_seconds);
                }
                // A null or empty number becomes an empty string so the SpannableString below gets
                // a non-null source.
                if (TextUtils.isEmpty(sShortCode)) {
                    sShortCode = "";
                }
                TextView tvCheckInCode = new TextView(activity);
                SpannableString ss = new SpannableString(sShortCode);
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

                // Stored padded to width two, so 7 becomes " 7"; HomeActivity$2 trims it before
                // display.
                activity.remainingTime = String.format("%2d", minutes);

                // Runs after both fields are updated, so the refresh uses this tick's values.
                HomeActivity.access$3500(activity);
                // homeMode must be non-null; in any other mode the tick ends after the refresh.
                if (activity.homeMode.equalsIgnoreCase("checkin")) {
                    // Sets PBMCheckinEnable to TRUE through a static IconCompatParcelizer(Context,
                    // String, Boolean) on a resolved class, on every tick in checkin mode.
                    try {
                        ((Class<?>) ClassResolver.read((char) (ImageFormat.getBitsPerPixel(0) + 21902),
                                47 - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.getOffsetAfter("", 0) + 5))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, activity, "PBMCheckinEnable", Boolean.TRUE);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only the activity and store reach the tick helper, and this timer writes no
                    // CheckInCode preference, so nothing here feeds the code shown by
                    // HomeActivity$2.
                    StoreRecord store = activity.checkInStore;
                    try {
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class<?>) ClassResolver.read((char) (quartSecDegrees > 0.0 ? 1
                                : quartSecDegrees == 0.0 ? 0 : -1),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                                5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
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
                // Rethrows the caught throwable unchanged out of onTick, so a failing helper ends
                // this tick at that point.
                throw sneakyThrow(t);
            }
        }

        @Override
        public final void onFinish() {
            try {
                // Cleared first, so the in-memory state is reset even if a later helper throws.
                activity.timerRunning = false;
                activity.activeCode = "";
                // Calls the no-argument static MediaBrowserCompat$MediaItem on a resolved class;
                // if it throws, IsTimerRunning stays stored as true and nothing below runs.
                try {
                    char tableKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ClassResolver.read(tableKey,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41,
                            5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("MediaBrowserCompat$MediaItem").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Stored flag is reset only after that helper returns.
                activity.session.preferences.edit()
                        .putBoolean("IsTimerRunning", false).commit();
                // stopCheckIn precedes access$3500, so the refresh sees the stopped check-in.
                activity.stopCheckIn();
                HomeActivity.access$3500(activity);
                // The PaymentGateway comes from the static field setHideOnContentScrollEnabled of
                // a resolved class; checkInStore is dereferenced here without a null check.
                PaymentGateway releaseManager = (PaymentGateway) ((Class<?>) ClassResolver.read(
                        (char) (KeyEvent.getDeadChar(0, 0) + 21901),
                        TextUtils.lastIndexOf("", '0', 0) + 48, 4 - MotionEvent.axisFromString("")))
                        .getField("setHideOnContentScrollEnabled").get(null);
                // release runs for any store code, including an empty one; find and remove are
                // guarded by the emptiness test below.
                releaseManager.release(activity, activity.checkInStore.storeCode);
                if (!TextUtils.isEmpty(activity.checkInStore.storeCode)) {
                    PaymentGateway lookupManager = (PaymentGateway) ((Class<?>) ClassResolver.read(
                            (char) (21901 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, 5 - Color.argb(0, 0, 0, 0)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    // remove runs only when find returns a non-null record for the same code.
                    if (lookupManager.find(activity, activity.checkInStore.storeCode) != null) {
                        char tableKey = (char) (21901 - KeyEvent.normalizeMetaState(0));
                        float length = PointF.length(0.0F, 0.0F);
                        PaymentGateway removeManager = (PaymentGateway) ((Class<?>) ClassResolver.read(tableKey,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                                ImageFormat.getBitsPerPixel(0) + 6)).getField("setHideOnContentScrollEnabled").get(null);
                        removeManager.remove(activity, activity.checkInStore.storeCode);
                    }
                }
                if (activity.homeMode.equalsIgnoreCase("checkin")) {

                    // IsOtherStoreCheckedIn is fetched once for the null test and again, as a
                    // String, for the comparison.
                    Object isOtherStoreCheckedIn;
                    try {
                        isOtherStoreCheckedIn = ((Class<?>) ClassResolver.read((char) (View.MeasureSpec.getMode(0) + 21901),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                                5 - TextUtils.getOffsetAfter("", 0)))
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
                            char tableKey = (char) (21901 - (ViewConfiguration.getTouchSlop() >> 8));
                            int tableOffset = Color.rgb(0, 0, 0) + 16777263;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            otherStoreValue = (String) ((Class<?>) ClassResolver.read(tableKey, tableOffset,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5))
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
                    // PBMCheckinEnable is reset to FALSE when no value is stored or it reads
                    // "false" in any letter case; other values keep the TRUE set by the ticks.
                    if (isOtherStoreCheckedIn == null
                            || otherStoreValue.equalsIgnoreCase("false")) {
                        try {
                            ((Class<?>) ClassResolver.read((char) (21900 - TextUtils.indexOf("", '0', 0)),
                                    47 - View.MeasureSpec.getMode(0), 5 - (ViewConfiguration.getTouchSlop() >> 8)))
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
                    // Finally the activity and store are passed to a static
                    // MediaBrowserCompat$CustomActionResultReceiver, in checkin mode only.
                    StoreRecord store = activity.checkInStore;
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) ClassResolver.read(
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                View.combineMeasuredStates(0, 0) + 42, 5 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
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
                // The original throwable leaves onFinish unchanged, without a throws clause.
                throw sneakyThrow(t);
            }
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erased unchecked cast: the throwable is rethrown as is and the method never returns
            // normally.
            throw (T) thrown;
        }

    }
