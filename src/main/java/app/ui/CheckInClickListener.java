/*
 * Handles a tap on the check-in control of an IconView by running a fixed sequence against that
 * view's shared fields. After rebinding the card's data and passing the first integrity check, it
 * hands keyed values to helper methods found by reflection: a check-in time ten minutes ahead when
 * needed, then the printed card number, after which a CheckInTask starts. It reads the check-in
 * time back twice and, when the first read is nonzero and the second is already past, passes null
 * under the check-in key. Finally, when check-in is disabled or no items are loaded, a non-null
 * corporate check-in lookup starts a second CheckInTask. Any throwable escapes onClick unwrapped.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

final class CheckInClickListener implements View.OnClickListener {

    private IconView iconView;

    CheckInClickListener(IconView iconView) {
        this.iconView = iconView;
    }

    @Override
    public void onClick(View v) {
        try {
            // The whole check-in sequence runs only while the status label reads exactly the
            // tap-to-check-in string; any other label makes the click do nothing.
            if (iconView.statusText.getText().toString().equals(iconView.getResources().getString(R.string.taptocheckin))) {
                // The holder is looked up by the card view itself; with no entry, the presenter
                // rebind is skipped but the rest of the sequence still runs.
                IconView.CardHolder cardHolder = IconView.cardHolders.get(iconView.cardView);

                if (cardHolder != null) {
                    // The back-reference is set before bind so the presenter receives data already
                    // pointing at this view.
                    cardHolder.data.iconView = iconView;
                    IconView.presenter.bind(cardHolder.data, iconView.position);
                }
                // Only the first registered check is consulted; a mismatch throws before any
                // helper call or task start, and the outer catch rethrows it unchanged.
                IntegrityCheck check = IntegrityChecks.get(0);
                int expected = check.expectedValue();
                if (check.actualValue() != expected) {
                    new ArrayList<>().add(check.details());
                    throw new Guard.CheckFailedException("417180234");
                }
                // A new deadline is computed only when check-in is disabled or no result is held
                // yet; otherwise the deadline and now fields keep their earlier values.
                if (!iconView.checkInEnabled || iconView.checkInResult == null) {
                    iconView.deadlineCalendar = Calendar.getInstance();
                    iconView.nowCalendar = Calendar.getInstance();
                    // The deadline is ten minutes past the moment of the click, e.g. a click at
                    // 14:00 gives 14:10.
                    iconView.deadlineCalendar.add(Calendar.MINUTE, 10);
                    iconView.deadline = iconView.deadlineCalendar.getTime();
                    iconView.now = iconView.nowCalendar.getTime();
                    Context deadlineContext = iconView.rootView.getContext();
                    // Passed as epoch milliseconds, matching the long parameter of the looked-up
                    // method.
                    long deadlineTime = iconView.deadline.getTime();
                    // helper class resolved at runtime, its method looked up by name
                    try {
                        Object[] args = {deadlineContext, "checkintime", deadlineTime};
                        ((Class<?>) ClassResolver.resolve((char) (21901 - TextUtils.indexOf("", "", 0)), Color.red(0) + 47,
                                5 - View.MeasureSpec.getMode(0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, long.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing its cause surfaces the helper's
                        // own exception, while errors from the lookup itself, which have no cause,
                        // are rethrown as they are. The same unwrapping follows every reflective
                        // call below.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                Context cardContext = iconView.rootView.getContext();
                String cardNumber = iconView.cardNumber;
                try {
                    Object[] args = {cardContext, "printed_card_number", cardNumber};
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ClassResolver.resolve((char) (21901 - TextUtils.getOffsetAfter("", 0)),
                            47 - Color.argb(0, 0, 0, 0), (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The first task is started with true only after the card number has been handed
                // off.
                iconView.new CheckInTask(iconView.rootView, true).execute();

                Context storedContext = iconView.rootView.getContext();
                long storedTime;
                try {
                    Object[] args = {storedContext, "checkintime"};
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    storedTime = (Long) ((Class<?>) ClassResolver.resolve(
                            (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21902),
                            47 - (ViewConfiguration.getTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777221))
                            .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A stored value of zero skips the expiry step entirely.
                if (storedTime != 0L) {
                    Context deadlineContext = iconView.rootView.getContext();
                    long storedDeadline;
                    try {
                        Object[] args = {deadlineContext, "checkintime"};
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        storedDeadline = (Long) ((Class<?>) ClassResolver.resolve(
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 21902),
                                47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                6 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The deadline field is overwritten with the second value read for the same
                    // key, replacing any ten-minute deadline computed above.
                    iconView.deadline = new Date(storedDeadline);
                    Date now = iconView.now;
                    // Expiry is strict: with now at 14:12 and a deadline of 14:10 the check-in
                    // entry is passed null, while a now exactly equal to the deadline leaves it
                    // alone.
                    if (now.getTime() > iconView.deadline.getTime()) {
                        Context expiredContext = iconView.rootView.getContext();
                        try {
                            Object[] args = {expiredContext, "checkin", null};
                            ((Class<?>) ClassResolver.resolve((char) (21901 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    47 - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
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

                // This branch uses the same enabled flag as the deadline branch but tests items
                // instead of the check-in result.
                if (!iconView.checkInEnabled || iconView.items == null) {
                    Context corporateContext = iconView.rootView.getContext();
                    Object corporateCheckIn;
                    try {
                        Object[] args = {corporateContext, "corporate_checkin"};
                        corporateCheckIn = ((Class<?>) ClassResolver.resolve((char) (21901 - View.MeasureSpec.getMode(0)),
                                47 - KeyEvent.normalizeMetaState(0), 5 - View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null lookup result means no second task; any non-null value starts
                    // CheckInTask with false.
                    if (corporateCheckIn != null) {
                        iconView.new CheckInTask(iconView.rootView, false).execute();
                    }
                }

            }
        } catch (Throwable t) {
            // onClick cannot declare checked exceptions, so sneakyThrow rethrows any throwable,
            // checked or not, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
