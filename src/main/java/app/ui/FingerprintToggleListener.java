/*
 * Updates accessibility labels and focus when the fingerprint switch changes state. Each view it
 * touches comes through reflection: one from a static field, the rest from static read methods of
 * classes resolved by ClassResolver. Both branches follow the same order: blank the field view's
 * description, label the description view, clear accessibility focus from the layout, then send a
 * focus event from the event view. After either branch, one more view is made focusable in touch
 * mode and asked to take focus. Any failure is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

public final class FingerprintToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // The two branches differ only in the label text and in the arguments used to resolve
            // each class; keep their steps in the same order when editing one of them.
            if (!isChecked) {
                float maxVolume = AudioTrack.getMaxVolume();
                // The view comes from the public static field MediaSessionCompat$QueueItem;
                // get(null) works only because that field is static.
                View fieldView = (View) ((Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("") + 21901),
                        TextUtils.lastIndexOf("", '0') + 48, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4))
                        .getField("MediaSessionCompat$QueueItem").get(null);
                // A non-breaking space gives the view a description that is not empty yet shows no
                // words.
                fieldView.setContentDescription("\u00A0");
                View descriptionView;
                try {
                    Class clz = (Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901),
                            47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.lastIndexOf("", '0', 0) + 6);
                    // getDeclaredMethod finds read only if that class itself declares it, while
                    // the later lookups use getMethod, which also finds inherited public methods.
                    Method method = clz.getDeclaredMethod("read");
                    descriptionView = (View) method.invoke(null);
                } catch (Throwable e) {
                    // The target's exception is unwrapped from the reflective wrapper before it is
                    // rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The label for the off state.
                descriptionView.setContentDescription("Enable fingerprint unselected");
                RelativeLayout layout;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class clz = (Class) ClassResolver.resolve((char) (21900 - ExpandableListView.getPackedPositionChild(0L)),
                            Color.blue(0) + 47, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5);
                    Method method = clz.getMethod("read");
                    // The result is cast to RelativeLayout, so a read that returns any other view
                    // type throws ClassCastException here.
                    layout = (RelativeLayout) method.invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Clears any accessibility focus the layout holds; the null argument means the
                // action takes no extra arguments.
                layout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                View eventView;
                try {
                    Class clz = (Class) ClassResolver.resolve((char) (21901 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            TextUtils.getOffsetAfter("", 0) + 47, View.combineMeasuredStates(0, 0) + 5);
                    Method method = clz.getMethod("read");
                    eventView = (View) method.invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // TYPE_VIEW_FOCUSED tells accessibility services that this view has gained focus.
                eventView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            } else {
                float length = PointF.length(0.0F, 0.0F);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                View fieldView = (View) ((Class) ClassResolver.resolve((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21901),
                        48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        Drawable.resolveOpacity(0, 0) + 5)).getField("MediaSessionCompat$QueueItem").get(null);
                // The same blanking as in the unchecked branch, applied to the view resolved here.
                fieldView.setContentDescription("\u00A0");
                View descriptionView;
                try {
                    Class clz = (Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21901),
                            47 - (ViewConfiguration.getTouchSlop() >> 8), Color.rgb(0, 0, 0) + 16777221);
                    Method method = clz.getMethod("read");
                    descriptionView = (View) method.invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The label for the on state.
                descriptionView.setContentDescription("Enable fingerprint selected");
                RelativeLayout layout;
                try {
                    Class clz = (Class) ClassResolver.resolve((char) (21901 - KeyEvent.getDeadChar(0, 0)),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 47,
                            5 - ExpandableListView.getPackedPositionType(0L));
                    Method method = clz.getMethod("read");
                    layout = (RelativeLayout) method.invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Focus is cleared from the layout in this branch too, before the focus event is
                // sent.
                layout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                View eventView;
                try {
                    Class clz = (Class) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22) + 21901),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 47, 5 - KeyEvent.getDeadChar(0, 0));
                    Method method = clz.getMethod("read");
                    eventView = (View) method.invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                eventView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }

            // Runs after both branches.
            View touchView;
            try {
                Class clz = (Class) ClassResolver.resolve((char) (21901 - (android.os.Process.myTid() >> 22)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, 5 - Color.blue(0));
                Method method = clz.getMethod("read");
                touchView = (View) method.invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // In touch mode, requestFocus succeeds only on views that are focusable in touch mode,
            // so this must come before the request below.
            touchView.setFocusableInTouchMode(true);
            View focusView;
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class clz = (Class) ClassResolver.resolve((char) (21901 - Color.blue(0)), Gravity.getAbsoluteGravity(0, 0) + 47,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4);
                Method method = clz.getMethod("read");
                focusView = (View) method.invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Returns false without throwing if the view cannot take focus; the result is ignored.
            focusView.requestFocus();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred T lets checked throwables escape undeclared; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
