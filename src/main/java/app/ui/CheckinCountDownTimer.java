/*
 * Counts down a store check-in window in one-second ticks. On each tick it sets the
 * "PBMCheckinEnable" flag to true through a reflected static method that takes a Context, then
 * calls another reflected method with the activity and its check-in header. On finish it writes
 * "IsOtherStoreCheckedIn" as "false" and the enable flag as false, and refreshes the header the
 * same way. It then looks up the header title in the check-in store, removes that entry if
 * present, and hides the check-in code container when the store's result for the title is empty.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

final class CheckinCountDownTimer extends CountDownTimer {
    private StoreInfoActivity storeInfo;

    CheckinCountDownTimer(StoreInfoActivity activity, long millisInFuture) {
        // The 1000 ms interval makes onTick fire about once a second until millisInFuture runs
        // out.
        super(millisInFuture, 1000);
        storeInfo = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            try {
                ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, storeInfo, "PBMCheckinEnable", Boolean.TRUE);
            } catch (Throwable e) {
                throw causeOf(e);
            }
            StoreInfoActivity storeInfoActivity = storeInfo;
            try {
                ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, CheckInHeader.class)
                        .invoke(null, storeInfoActivity, storeInfoActivity.header);
            } catch (Throwable e) {
                throw causeOf(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onFinish() {
        try {
            StoreInfoActivity storeInfoActivity = storeInfo;
            // The same method name is looked up with a String third parameter here and a Boolean
            // one in the next call, so each call selects a different overload.
            try {
                ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, storeInfoActivity, "IsOtherStoreCheckedIn", "false");
            } catch (Throwable e) {
                throw causeOf(e);
            }
            try {
                ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, storeInfo, "PBMCheckinEnable", Boolean.FALSE);
            } catch (Throwable e) {
                throw causeOf(e);
            }
            StoreInfoActivity storeInfoActivity2 = storeInfo;
            try {
                ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, CheckInHeader.class)
                        .invoke(null, storeInfoActivity2, storeInfoActivity2.header);
            } catch (Throwable e) {
                throw causeOf(e);
            }
            // The result is discarded; this lookup runs before the entry is checked and removed.
            if (checkInStore() != null) {
                checkInStore().result(storeInfo, storeInfo.header.title);
            }
            // Removal needs a non-empty title, a store, and an existing entry for that title.
            if (!TextUtils.isEmpty(storeInfo.header.title) && checkInStore() != null
                    && checkInStore().find(storeInfo, storeInfo.header.title) != null) {
                checkInStore().remove(storeInfo, storeInfo.header.title);
            }
            if (checkInStore() != null) {
                try {
                    // Read again after removal; an IllegalArgumentException from this lookup is
                    // printed, and the container stays visible.
                    if (TextUtils.isEmpty(checkInStore().result(storeInfo, storeInfo.header.title))) {
                        // checkInCodeContainerLayout is a static field of StoreInfoActivity, not a
                        // view read from storeInfo.
                        StoreInfoActivity.checkInCodeContainerLayout.setVisibility(View.GONE);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // The check-in store is held in a static field that is looked up by name
    private static PaymentGateway checkInStore() throws Exception {
        // Each call repeats the reflective field read, so every use in onFinish sees the field's
        // current value, which may be null at any of them.
        return (PaymentGateway) ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                .getField("setHideOnContentScrollEnabled").get(null);
    }

    // Unwraps the exception thrown by a reflective call
    private static Throwable causeOf(Throwable e) {
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
