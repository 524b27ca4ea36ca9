/*
 * Handles taps on the rows of the store-info list by routing each tap on the tapped item's numeric
 * id to a link, a phone call, an ordering flow, a check-in or a check-in request on the owning
 * StoreInfoActivity. Before any routing, every tap passes two checksum comparisons from
 * IntegrityCheck and one reflective event write carrying the resource label and the item title.
 * Most decisions read flags and helpers on the activity (signedIn, isExternal, pendingMessage,
 * canStartOrder, resource booleans), and several more come from static methods reached through
 * ClassResolver.resolve and reflection. Two static counters are advanced modulo 128 on many paths
 * and their parity picks between paired branches. Any Throwable from the whole handler is rethrown
 * unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;

/**
 * Tap callback given to GestureTapListener; one instance is bound to a single StoreInfoActivity
 * through its constructor and reads and writes that activity's state on every tap.
 */
final class StoreListItemClickListener implements GestureTapListener.TapCallback {
    /**
     * Static, so it is shared by every instance; tick is derived from it as (tickCounter +
     * constant) % 128, and on the check-in paths it is in turn rewritten from tick.
     */
    private static int tickCounter = 0;
    /**
     * Static partner of tickCounter; each write takes a sum modulo 128, so while both start
     * non-negative the values stay in 0..127 and the parity tests stay well defined.
     */
    private static int tick = 1;
    /**
     * Single-byte key XORed into every byte by decode; changing it changes how every prefixed
     * resource string reads.
     */
    private static byte xorKey = 102;

    /**
     * Handles the onItemClick event when an item in the list is tapped.
     *
     * @param position the index of the touched list item
     */
    @Override
    public final void onTap(int position) {
        // Everything runs inside one try so that any Throwable, checked or not, including the
        // causes rethrown from the reflective calls, leaves through sneakyThrow at the end without
        // being declared on onTap.
        try {
            // The item's id chooses the route below: 0 requests a check-in, 1 starts the call or
            // ordering flow, 2, 4 and 5 open the item's subtitle as a link, 3 checks in, and any
            // other id does nothing. A position outside the list makes get throw, and that
            // exception escapes through sneakyThrow.
            final int action = StoreInfoActivity.getItems(storeInfoActivity).get(position).id;
            // Label and title are read up front because they feed the event write that runs before
            // any routing, whatever the id is.
            String eventName = storeInfoActivity.getResources().getString(R.string.store_info_list_item_action);
            String param = StoreInfoActivity.getItems(storeInfoActivity).get(position).title;
            // The application context is looked up only when a base context exists; with no base
            // context it stays null and the context checksum below is skipped, while the code
            // checksum still runs.
            Context baseContext = storeInfoActivity.getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                int counter = tickCounter + 99;
                tick = counter % 128;
                if (counter % 2 == 0) {
                    applicationContext = baseContext.getApplicationContext();
                    // Deliberately dereferences null on this path.
                    ((StoreListItemClickListener) null).superHashCode();
                } else {
                    applicationContext = baseContext.getApplicationContext();
                }
            } else {
                applicationContext = null;
            }
            // Kept as a variable rather than a literal because the id-5 test further down compares
            // against it.
            int zero = 0;
            // Integrity checks before the click is handled.
            if (applicationContext != null) {
                // The checksum pair for the application context must match; a mismatch ends the
                // tap with a TamperException before any event is written or any route taken.
                ContextChecksum contextChecksum = IntegrityCheck.forContext(applicationContext, 0);
                int expected = contextChecksum.expected();
                int actual = contextChecksum.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, 4);
                    throw new TamperException("-1853850864");
                }
            }
            // Runs even when there is no application context, so the code checksum is checked on
            // every tap.
            CodeChecksum codeChecksum = IntegrityCheck.forCode(0);
            int expectedCode = codeChecksum.expected();
            if (codeChecksum.actual() != expectedCode) {
                new ArrayList<>().add(codeChecksum.value());
                throw new TamperException("-1853850864");
            }
            // Reflective calls rethrow the cause of the failed invocation.
            try {
                // Null label or title fall back to fixed strings so the reflected write always
                // receives four non-null arguments.
                String actionName = eventName == null ? "clicked" : eventName;
                String labelName = param == null ? "label" : param;
                Object[] args = {storeInfoActivity, 3, actionName, labelName};
                // TypedValue.complexToFloat(0) is 0.0, so the sign expression on the next line is
                // 0 and the first argument passed to resolve is the character with code 21901.
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21901),
                        47 - Color.blue(0), 5 - (android.os.Process.myTid() >> 22)))
                        .getMethod("write", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException;
                // rethrowing the cause lets the target's own exception reach the caller, and the
                // wrapper itself is rethrown only when it has no cause, such as a lookup failure.
                // The same unwrapping is repeated after every reflective call in this method.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Id 0 skips all the routing below and goes straight to onCheckInRequest in the final
            // else.
            if (action != 0) {
                // Starts empty and is filled only on the check-in path from the store code; when
                // store is null it stays empty and is still used as the map key.
                String groupCode = "";
                // Id 1 covers three cases in order: calling the store, the not-signed-in flows
                // split by guest type, and the signed-in flow.
                if (action == 1) {
                    // Debounce to avoid multiple rapid taps.
                    if (SystemClock.elapsedRealtime() - StoreInfoActivity.getLastClickTime(storeInfoActivity) < 2000L) {
                        return;
                    }
                    // The new time is stored before any work starts, so every tap inside the next
                    // 2000 ms of elapsedRealtime returns at the debounce test even if this tap
                    // fails later; elapsedRealtime is not moved by wall-clock changes.
                    StoreInfoActivity.setLastClickTime(storeInfoActivity, SystemClock.elapsedRealtime());
                    // The call route needs a store identity (an external id or an external store),
                    // calls enabled on the activity and no pending message; otherwise the tap
                    // falls through to the sign-in checks.
                    if ((StoreInfoActivity.hasExternalId(storeInfoActivity) || StoreInfoActivity.isExternal(storeInfoActivity))
                            && storeInfoActivity.phoneCallEnabled && !StoreInfoActivity.pendingMessage(storeInfoActivity)) {
                        // With no pending shortcut there is nothing to dial, so a long toast
                        // reports that no number was found, with separate texts for external and
                        // other stores, and the tap ends.
                        if (StoreInfoActivity.getPendingShortcut(storeInfoActivity) == null) {
                            int counter = tickCounter + 69;
                            tick = counter % 128;
                            Context toastContext;
                            Context context;
                            int messageId;
                            if (counter % 2 == 0) {
                                toastContext = storeInfoActivity.getApplicationContext();
                                boolean external = StoreInfoActivity.isExternal(storeInfoActivity);
                                ((StoreListItemClickListener) null).superHashCode();
                                if (!external) {
                                    context = storeInfoActivity;
                                    messageId = R.string.store_number_not_found_text;
                                } else {
                                    context = storeInfoActivity;
                                    messageId = R.string.external_store_number_not_found_text;
                                }
                            } else {
                                toastContext = storeInfoActivity.getApplicationContext();
                                if (!StoreInfoActivity.isExternal(storeInfoActivity)) {
                                    context = storeInfoActivity;
                                    messageId = R.string.store_number_not_found_text;
                                } else {
                                    context = storeInfoActivity;
                                    messageId = R.string.external_store_number_not_found_text;
                                }
                            }
                            // The text is read from the activity while the toast itself is shown
                            // on the application context.
                            String message = context.getString(messageId);
                            // A string starting with the three-character marker is stored encoded:
                            // the marker is stripped and the rest passed through decode, and the
                            // result is interned; any other string is shown as it is.
                            Toast.makeText(toastContext,
                                    message.startsWith("'-)") ? decode(message.substring(3)).intern() : message,
                                    Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Both the store id and the pending shortcut come from the activity; this
                        // call ends the phone route.
                        StoreInfoActivity.callStore(storeInfoActivity, StoreInfoActivity.getStoreId(storeInfoActivity),
                                StoreInfoActivity.getPendingShortcut(storeInfoActivity));
                        return;
                    }
                    // Not-signed-in users are split by two reflective lookups: first the isODGuest
                    // key, then the isguest key, each answered as a Boolean for the activity as
                    // context.
                    if (!storeInfoActivity.signedIn) {
                        boolean odGuest;
                        try {
                            Object[] args = {storeInfoActivity, "isODGuest"};
                            char keyChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901);
                            // TextUtils.indexOf on an empty string finds nothing and returns -1,
                            // so the second argument to resolve is -1 + 48 = 47.
                            int keyIndex = TextUtils.indexOf("", '0') + 48;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            odGuest = (Boolean) ((Class) ClassResolver.resolve(keyChar, keyIndex,
                                    5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The first guest kind goes straight to a link unless the open-dining
                        // resource is enabled, and otherwise enters the shared ordering flow.
                        if (odGuest) {
                            int counter = tickCounter + 33;
                            tick = counter % 128;
                            int parity = counter % 2;
                            // With open dining disabled by resource, the tap only opens the item's
                            // subtitle as a link.
                            if (!storeInfoActivity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                                StoreInfoActivity.openLink(storeInfoActivity, StoreInfoActivity.getItems(storeInfoActivity).get(position).subtitle);
                                return;
                            }
                            // A pending message takes the completion route below; without one, the
                            // order route needs both canStartOrder and the reflected readiness
                            // Boolean, and if either is false the screen is closed with
                            // onBackPressed.
                            if (!StoreInfoActivity.pendingMessage(storeInfoActivity)) {
                                if (storeInfoActivity.canStartOrder()) {
                                    boolean orderReady;
                                    try {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        // The readiness test is the Boolean returned by a
                                        // no-argument static method found by name on the resolved
                                        // class.
                                        orderReady = (Boolean) ((Class) ClassResolver.resolve((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                42 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver").invoke(null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // On every ordering route in this method the order of steps is
                                    // the same: a reflected read, then a reflected call that
                                    // records which OrderingProvider applies, then
                                    // StoreInfoActivity.write with the current store data.
                                    if (orderReady) {
                                        if (storeInfoActivity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                                            try {
                                                ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                                        17 - Color.green(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                                                        .getMethod("read").invoke(null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // This branch records OPENDINING as the provider
                                            // before the store is written.
                                            ActivityState.OrderingProvider provider = ActivityState.OrderingProvider.OPENDINING;
                                            try {
                                                Object[] args = {provider};
                                                ((Class) ClassResolver.resolve((char) (KeyEvent.getMaxKeyCode() >> 16),
                                                        17 - ExpandableListView.getPackedPositionType(0L),
                                                        View.combineMeasuredStates(0, 0) + 5))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        ActivityState.OrderingProvider.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // The final false and the three arrays come straight
                                            // from the activity's fields; the write closes the
                                            // tap.
                                            StoreInfoActivity.write(storeInfoActivity, storeInfoActivity.store, storeInfoActivity.restaurantsArray, storeInfoActivity.matchedStores, false);
                                            return;
                                        }
                                        try {
                                            char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                            int keyIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 17;
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            ((Class) ClassResolver.resolve(keyChar, keyIndex,
                                                    6 - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1))).getMethod("read")
                                                    .invoke(null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Sets MM as the provider for this route, otherwise
                                        // following the same read, record, write order.
                                        ActivityState.OrderingProvider provider = ActivityState.OrderingProvider.MM;
                                        try {
                                            Object[] args = {provider};
                                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    16 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 5))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    ActivityState.OrderingProvider.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        StoreInfoActivity.write(storeInfoActivity, storeInfoActivity.store, storeInfoActivity.restaurantsArray, storeInfoActivity.matchedStores, false);
                                        return;
                                    }
                                }
                                // Reached when ordering cannot start or the readiness Boolean is
                                // false; leaves the screen instead of changing any state.
                                storeInfoActivity.onBackPressed();
                                return;
                            }
                            // With a pending message, the activity is handed to a reflected static
                            // method taking a Context, a reflected no-argument write follows, and
                            // store selection is completed last.
                            try {
                                Object[] args = {storeInfoActivity};
                                ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0, 0),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 42, 5 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Color.rgb(0, 0, 0) is opaque black, -16777216, so the second
                            // argument is -16777174 + 16777216 = 42; TextUtils.indexOf on an empty
                            // string is -1, so the third argument is 5.
                            try {
                                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        -16777174 - Color.rgb(0, 0, 0), TextUtils.indexOf("", '0') + 6))
                                        .getMethod("write").invoke(null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Completion always comes after the two reflected calls on this
                            // pending-message route.
                            StoreInfoActivity.completeStoreSelection(storeInfoActivity);
                            return;
                        }
                        // Only asked when the first guest lookup returned false; the isguest
                        // answer comes from the same reflected method with a different key.
                        boolean guest;
                        try {
                            Object[] args = {storeInfoActivity, "isguest"};
                            char keyChar = (char) (TextUtils.indexOf("", "", 0) + 21901);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            guest = (Boolean) ((Class) ClassResolver.resolve(keyChar,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
                                    6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // This guest kind is sent to a link for non-external stores; external
                        // stores enter the ordering flow below.
                        if (guest) {
                            int counter = tickCounter + 53;
                            tick = counter % 128;
                            if ((counter % 2 == 0 ? 75 : 93) != 93) {
                                boolean external = StoreInfoActivity.isExternal(storeInfoActivity);
                                int externalFlag;
                                int length = ((Object[]) null).length;
                                externalFlag = external ? 1 : 0;
                                if (externalFlag == 0) {
                                    StoreInfoActivity.openLink(storeInfoActivity, StoreInfoActivity.getItems(storeInfoActivity).get(position).subtitle);
                                    return;
                                }
                            } else if (!StoreInfoActivity.isExternal(storeInfoActivity)) {
                                StoreInfoActivity.openLink(storeInfoActivity, StoreInfoActivity.getItems(storeInfoActivity).get(position).subtitle);
                                return;
                            }
                            // Same pending-message, canStartOrder and readiness gates as the first
                            // guest branch, but the provider choice here depends on a static
                            // Boolean field instead of the open-dining resource.
                            if (!StoreInfoActivity.pendingMessage(storeInfoActivity)) {
                                if (storeInfoActivity.canStartOrder()) {
                                    boolean orderReady;
                                    try {
                                        orderReady = (Boolean) ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L),
                                                View.combineMeasuredStates(0, 0) + 42, Color.argb(0, 0, 0, 0) + 5))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver").invoke(null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (orderReady) {
                                        try {
                                            char keyChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            float length = PointF.length(0.0F, 0.0F);
                                            ((Class) ClassResolver.resolve(keyChar,
                                                    18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5))
                                                    .getMethod("read").invoke(null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The field named IconCompatParcelizer is read statically
                                        // from the resolved class; false selects the OlO provider
                                        // and true selects MM.
                                        char fieldKey = (char) View.combineMeasuredStates(0, 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        if (!((Class) ClassResolver.resolve(fieldKey,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 16,
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                                                .getField("IconCompatParcelizer").getBoolean(null)) {
                                            try {
                                                char keyChar = (char) (android.os.Process.myPid() >> 22);
                                                int keyIndex = 17 - Color.alpha(0);
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                ((Class) ClassResolver.resolve(keyChar, keyIndex,
                                                        6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                                        .getMethod("read").invoke(null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // The field was false, so OlO is recorded before the
                                            // store is written.
                                            ActivityState.OrderingProvider provider = ActivityState.OrderingProvider.OlO;
                                            try {
                                                Object[] args = {provider};
                                                ((Class) ClassResolver.resolve((char) KeyEvent.getDeadChar(0, 0),
                                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17,
                                                        View.MeasureSpec.getSize(0) + 5))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        ActivityState.OrderingProvider.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            StoreInfoActivity.write(storeInfoActivity, storeInfoActivity.store, storeInfoActivity.restaurantsArray, storeInfoActivity.matchedStores, false);
                                            return;
                                        }
                                        try {
                                            ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                                    Color.blue(0) + 17, 5 - KeyEvent.keyCodeFromString("")))
                                                    .getMethod("read").invoke(null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The field was true, so MM is recorded after its own
                                        // reflected read.
                                        ActivityState.OrderingProvider provider = ActivityState.OrderingProvider.MM;
                                        try {
                                            Object[] args = {provider};
                                            ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0, 0),
                                                    17 - (KeyEvent.getMaxKeyCode() >> 16),
                                                    ExpandableListView.getPackedPositionGroup(0L) + 5))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    ActivityState.OrderingProvider.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        StoreInfoActivity.write(storeInfoActivity, storeInfoActivity.store, storeInfoActivity.restaurantsArray, storeInfoActivity.matchedStores, false);
                                        return;
                                    }
                                }
                                // Reached when ordering cannot start or is not ready, as in the
                                // branch above.
                                storeInfoActivity.onBackPressed();
                                return;
                            }
                            // Pending message in the guest flow: same two reflected calls as
                            // before, then store selection is completed.
                            try {
                                Object[] args = {storeInfoActivity};
                                char keyChar = (char) Color.red(0);
                                int keyIndex = View.MeasureSpec.getSize(0) + 42;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) ClassResolver.resolve(keyChar, keyIndex,
                                        6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class) ClassResolver.resolve((char) (1
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        Color.green(0) + 5)).getMethod("write").invoke(null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Completion comes last on this route too.
                            StoreInfoActivity.completeStoreSelection(storeInfoActivity);
                            return;
                        }
                        // A user who is neither guest kind and not signed in just gets the item's
                        // link.
                        StoreInfoActivity.openLink(storeInfoActivity, StoreInfoActivity.getItems(storeInfoActivity).get(position).subtitle);
                        return;
                    }
                    // Signed-in users with a non-external store and open dining disabled get the
                    // link; everyone else signed in enters the ordering flow.
                    if (!StoreInfoActivity.isExternal(storeInfoActivity)
                            && !storeInfoActivity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                        StoreInfoActivity.openLink(storeInfoActivity, StoreInfoActivity.getItems(storeInfoActivity).get(position).subtitle);
                        return;
                    }
                    if (!StoreInfoActivity.pendingMessage(storeInfoActivity)) {
                        if (storeInfoActivity.canStartOrder()) {
                            int notReady;
                            try {
                                // The Boolean is inverted into an int, so 0 means ready and 1
                                // means not ready; the test below continues only on 0.
                                notReady = ((Boolean) ((Class) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""),
                                        (android.os.Process.myTid() >> 22) + 42, TextUtils.indexOf("", '0') + 6))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver").invoke(null))
                                        .booleanValue() ? 0 : 1;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Not-ready falls to onBackPressed after this block.
                            if (notReady == 0) {
                                try {
                                    ((Class) ClassResolver.resolve((char) Drawable.resolveOpacity(0, 0),
                                            17 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            KeyEvent.keyCodeFromString("") + 5)).getMethod("read").invoke(null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Color.rgb(0, 0, 0) + 16777216 is 0 and Color.rgb(0, 0, 0) +
                                // 16777233 is 17, so the field is read from the class resolved for
                                // arguments 0 and 17.
                                if (!((Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16777216),
                                        Color.rgb(0, 0, 0) + 16777233,
                                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getField("IconCompatParcelizer").getBoolean(null)) {
                                    try {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        ((Class) ClassResolver.resolve((char) (1
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                AndroidCharacter.getMirror('0') - 31,
                                                4 - android.os.Process.getGidForName(""))).getMethod("read").invoke(null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The field was false, so OlO is recorded whatever the
                                    // open-dining resource says.
                                    ActivityState.OrderingProvider provider = ActivityState.OrderingProvider.OlO;
                                    try {
                                        Object[] args = {provider};
                                        char keyChar = (char) View.resolveSize(0, 0);
                                        int keyIndex = 16 - MotionEvent.axisFromString("");
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        ((Class) ClassResolver.resolve(keyChar, keyIndex,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                ActivityState.OrderingProvider.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    StoreInfoActivity.write(storeInfoActivity, storeInfoActivity.store, storeInfoActivity.restaurantsArray, storeInfoActivity.matchedStores, false);
                                    return;
                                }
                                // With the field true, the open-dining resource picks between
                                // OPENDINING here and MM further down.
                                if (storeInfoActivity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                                    try {
                                        ((Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16777216),
                                                View.combineMeasuredStates(0, 0) + 17, 5 - TextUtils.indexOf("", "")))
                                                .getMethod("read").invoke(null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Recorded only when the field is true and open dining is
                                    // enabled.
                                    ActivityState.OrderingProvider provider = ActivityState.OrderingProvider.OPENDINING;
                                    try {
                                        Object[] args = {provider};
                                        char keyChar = (char) TextUtils.getTrimmedLength("");
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        ((Class) ClassResolver.resolve(keyChar,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17,
                                                6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                ActivityState.OrderingProvider.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    StoreInfoActivity.write(storeInfoActivity, storeInfoActivity.store, storeInfoActivity.restaurantsArray, storeInfoActivity.matchedStores, false);
                                    return;
                                }
                                try {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    ((Class) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1), 17 - Drawable.resolveOpacity(0, 0),
                                            5 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("read").invoke(null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The remaining case, field true with open dining disabled,
                                // records MM.
                                ActivityState.OrderingProvider provider = ActivityState.OrderingProvider.MM;
                                try {
                                    Object[] args = {provider};
                                    char keyChar = (char) Color.red(0);
                                    int keyIndex = 17 - Color.red(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    ((Class) ClassResolver.resolve(keyChar, keyIndex,
                                            5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            ActivityState.OrderingProvider.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                StoreInfoActivity.write(storeInfoActivity, storeInfoActivity.store, storeInfoActivity.restaurantsArray, storeInfoActivity.matchedStores, false);
                                return;
                            }
                        }
                        // Reached when the order cannot start or is not ready.
                        storeInfoActivity.onBackPressed();
                        return;
                    }
                    // Signed-in pending-message route: unlike the two guest branches, only the
                    // Context-taking reflected call runs before completion, without the reflected
                    // no-argument write.
                    try {
                        Object[] args = {storeInfoActivity};
                        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42,
                                5 - (android.os.Process.myTid() >> 22)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    StoreInfoActivity.completeStoreSelection(storeInfoActivity);
                    return;
                }
                // Id 2 opens the subtitle only when it has text; an empty subtitle is passed to
                // onEmptyLink instead.
                if (action == 2) {
                    if (StoreInfoActivity.getItems(storeInfoActivity).get(position).subtitle.isEmpty()) {
                        storeInfoActivity.onEmptyLink();
                        return;
                    }
                    StoreInfoActivity.openLink(storeInfoActivity, StoreInfoActivity.getItems(storeInfoActivity).get(position).subtitle);
                    return;
                }
                // Ids other than 1, 2 and 3 land here; 4 and 5 open the subtitle as a link, and
                // any other id reaches the end of the method without action.
                if (action != 3) {
                    if (action == 4) {
                        StoreInfoActivity.openLink(storeInfoActivity, StoreInfoActivity.getItems(storeInfoActivity).get(position).subtitle);
                        return;
                    }
                    int counter = tickCounter + 35;
                    tick = counter % 128;
                    int parity = counter % 2;
                    // For id 5 the expression yields zero, which is not 1, so the link opens; any
                    // other id yields 1 and nothing happens.
                    if ((action != 5 ? 1 : zero) != 1) {
                        StoreInfoActivity.openLink(storeInfoActivity, StoreInfoActivity.getItems(storeInfoActivity).get(position).subtitle);
                        return;
                    }
                } else {
                    // Id 3 checks in; a user who is not signed in only sees a dialog asking to
                    // sign in or register.
                    if (!storeInfoActivity.signedIn) {
                        // External stores get the dialog through a reflected static method taking
                        // the activity, title, message, the dialog colors, a false flag and an
                        // AlertHelper.Callback listener.
                        if (StoreInfoActivity.isExternal(storeInfoActivity)) {
                            StoreInfoActivity baseActivity = storeInfoActivity;
                            int dialogColor = baseActivity.getDialogColor();
                            int dialogAccentColor = storeInfoActivity.dialogAccentColor;
                            OkDismissListenerOne listener = new OkDismissListenerOne();
                            try {
                                // The argument order must match the parameter types listed in the
                                // getMethod lookup below, or the lookup fails.
                                Object[] args = {baseActivity, "Oops!",
                                        "You need to sign in or register to check in to a location",
                                        dialogColor, dialogAccentColor, false, listener};
                                char keyChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int keyIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 43;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ClassResolver.resolve(keyChar, keyIndex,
                                        5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                                        String.class, int.class, int.class, boolean.class, AlertHelper.Callback.class)
                                        .invoke(null, args);
                                // Returns from inside the try only after the invoke succeeds; any
                                // failure is unwrapped in the catch and rethrown.
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Non-external stores show the same message through ModelDialog with an OK
                        // button.
                        ModelDialog.show(storeInfoActivity, "Oops!", "You need to sign in or register to check in to a location", "OK", ModelDialog.DialogType.ALERTTITLE, new OkDismissListenerFour());
                        return;
                    }
                    // While a check-in is already pending, a signed-in tap on id 3 does nothing.
                    if (!StoreInfoActivity.checkInPending) {
                        int counter = tick + 69;
                        tickCounter = counter % 128;
                        // The map is keyed by group code; with no store the key is the empty
                        // string.
                        AbstractMap checkInMap;
                        if (counter % 2 != 0) {
                            checkInMap = IconView.checkInMap;
                            ProductRecord store = storeInfoActivity.store;
                            int length = ((Object[]) null).length;
                            if (store != null) {
                                groupCode = storeInfoActivity.store.storeCode;
                            }
                        } else {
                            checkInMap = IconView.checkInMap;
                            if (storeInfoActivity.store != null) {
                                groupCode = storeInfoActivity.store.storeCode;
                            }
                        }
                        // A null map makes the first operand 1, so the condition is true and get
                        // is never called on null; either a null map or a missing entry starts a
                        // new check-in task.
                        if ((checkInMap != null ? 0 : 1) != 0 || checkInMap.get(groupCode) == null) {
                            // For the qrcheckin and barcheckin types, compared without regard to
                            // case, the pending flag is cleared before the task starts.
                            if (!storeInfoActivity.checkInType.equalsIgnoreCase("qrcheckin")
                                    && !storeInfoActivity.checkInType.equalsIgnoreCase("barcheckin")) {
                                int next = tick + 101;
                                tickCounter = next % 128;
                                if (next % 2 != 0) {
                                    StoreInfoActivity.checkInPending = false;
                                } else {
                                    StoreInfoActivity.checkInPending = true;
                                }
                            } else {
                                StoreInfoActivity.checkInPending = false;
                            }
                            // The task is an inner class of the activity, so it is created on that
                            // instance; the tap ends as soon as the task is started.
                            storeInfoActivity.new CheckInTask((byte) 0).execute(new Void[0]);
                            return;
                        }
                        // From here an entry for the group code exists; whether its request is
                        // enabled decides between opening the check-in screen and running another
                        // task.
                        int next = tickCounter + 95;
                        tick = next % 128;
                        IconView checkInActivity;
                        checkInEnabled: {
                            if (next % 2 == 0) {
                                // Both paired branches read the same entry, its screen and its
                                // request flag.
                                IconView.Entry entry = (IconView.Entry) checkInMap.get(groupCode);
                                checkInActivity = (IconView) entry.screen;
                                boolean enabled = entry.request.enabled;
                                int length = ((Object[]) null).length;
                                if (enabled) {
                                    break checkInEnabled;
                                }
                            } else {
                                IconView.Entry entry = (IconView.Entry) checkInMap.get(groupCode);
                                checkInActivity = (IconView) entry.screen;
                                if (entry.request.enabled) {
                                    break checkInEnabled;
                                }
                            }
                            // Disabled request: other check-in types set the pending flag before
                            // the task runs, and the QR and bar types clear it.
                            if (!storeInfoActivity.checkInType.equalsIgnoreCase("qrcheckin")
                                    && !storeInfoActivity.checkInType.equalsIgnoreCase("barcheckin")) {
                                int step = tick + 31;
                                tickCounter = step % 128;
                                int parity = step % 2;
                                StoreInfoActivity.checkInPending = true;
                            } else {
                                StoreInfoActivity.checkInPending = false;
                            }
                            // Started with the flag already set, so a repeated tap meets the
                            // pending test above and does nothing.
                            storeInfoActivity.new CheckInTask((byte) 0).execute(new Void[0]);
                            return;
                        }
                        // Enabled request: the flag is cleared and the check-in screen is opened
                        // directly, with no task.
                        StoreInfoActivity.checkInPending = false;
                        // Extras come from the stored screen object: its auto interval and its
                        // check-in code.
                        Intent intent = new Intent(storeInfoActivity.getApplicationContext(), IconView.class);
                        intent.putExtra("auto_interval", checkInActivity.autoInterval);
                        // TextUtils.isEmpty treats null and "" alike, so either one falls back to
                        // IconView.defaultCode.
                        intent.putExtra("checkincode",
                                !TextUtils.isEmpty(checkInActivity.checkInCode) ? checkInActivity.checkInCode
                                : IconView.defaultCode);
                        // The group code extra is added only when a store is loaded, unlike the
                        // map lookup, which falls back to the empty key.
                        intent.putExtra("toastErrorMessage", true);
                        if (storeInfoActivity.store != null) {
                            intent.putExtra("GroupCode", storeInfoActivity.store.storeCode);
                        }
                        // Marks the launch as coming from store info before the activity starts.
                        intent.putExtra("IsStoreInfoCheckin", true);
                        storeInfoActivity.startActivity(intent);
                        return;
                    }
                }
            } else {
                // Id 0 path: the request is handed to the activity without the id-based routing.
                StoreInfoActivity.onCheckInRequest(storeInfoActivity);
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before returning, so the throw keyword here only satisfies the
            // compiler; the original Throwable propagates as it is.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Set once in the constructor and read on every tap; each reflective call and activity helper
     * above goes through it.
     */
    private StoreInfoActivity storeInfoActivity;

    /**
     * Package-private, so listeners are created only within app.ui, with the activity whose list
     * is tapped.
     */
    StoreListItemClickListener(StoreInfoActivity activity) {
        this.storeInfoActivity = activity;
    }

    /**
     * Turns a marker-stripped resource string back into text: Base64-decodes it, reverses the byte
     * order while XORing each byte with xorKey, and reads the result as UTF-8.
     */
    private String decode(String s) {
        // DEFAULT accepts standard Base64 with line breaks; malformed input makes Base64.decode
        // throw IllegalArgumentException, which reaches onTap's catch.
        byte[] input = Base64.decode(s, Base64.DEFAULT);
        byte[] decrypted = new byte[input.length];

        for (int i = 0; i < input.length; i++) {
            // The output is filled from the end of the input, so for three input bytes
            // decrypted[0] is input[2] ^ xorKey and decrypted[2] is input[0] ^ xorKey; the cast
            // back to byte keeps only the low eight bits.
            decrypted[i] = (byte) (input[input.length - i - 1] ^ xorKey);
        }

        // Invalid UTF-8 sequences become replacement characters rather than an exception.
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked ones included, is thrown
     * without being declared; the RuntimeException return type exists only so callers can write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode through super, since this class defines no hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
