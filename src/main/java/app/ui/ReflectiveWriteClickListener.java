/*
 * On a click, runs a static no-argument method, then reads one declared and one public static
 * field to serve as the anchor View and the label TextView. It then calls a static write method
 * under the label State with the stored activity, indices and both lists; each class comes from
 * ReflectionLoader.read. The status view is hidden only after write returns, and exceptions from
 * invoked methods are unwrapped before being rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ReflectiveWriteClickListener implements View.OnClickListener {
    private Activity activity;

    private ArrayList firstList;

    private ArrayList secondList;

    private int groupIndex;

    private int childIndex;

    private TextView statusView;

    /**
     * The constructor's groupPosition and childPosition are kept as groupIndex and childIndex and
     * forwarded unchanged.
     */
    public ReflectiveWriteClickListener(final Activity activity, final int groupPosition,
            final int childPosition, final ArrayList firstList, final ArrayList secondList, final TextView statusView) {
        this.activity = activity;
        this.groupIndex = groupPosition;
        this.childIndex = childPosition;
        this.firstList = firstList;
        this.secondList = secondList;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        try {
            try {
                ((Class<?>) ReflectionLoader.read((char) (ExpandableListView.getPackedPositionChild(0L) + 21902),
                        47 - TextUtils.indexOf("", ""), 4 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch(Throwable t) {
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
            char anchorKey = (char) (21901 - Color.blue(0));
            // Only the sign of this converted value enters the second argument.
            float complexToFloat = TypedValue.complexToFloat(0);
            // getDeclaredField reaches a static field of any access declared on that class, but
            // not an inherited one.
            Object anchorView = ((Class<?>) ReflectionLoader.read(anchorKey,
                    47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    5 - (android.os.Process.myPid() >> 22))).getDeclaredField("setTabContainer").get(null);
            char labelKey = (char) (21901 - Gravity.getAbsoluteGravity(0, 0));
            int labelOffset = android.os.Process.getGidForName("") + 48;
            // Again only the sign of the fraction is used, here for the third argument.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object labelView = ((Class<?>) ReflectionLoader.read(labelKey, labelOffset,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5))
                    .getField("setShowingForActionMode").get(null);
            // The parameter types must line up with args: Activity, int, int, View, TextView,
            // String, List, List. getDeclaredMethod finds write only if that class declares it
            // itself.
            try {
                Object[] args = { activity, groupIndex, childIndex, anchorView, labelView, "State", firstList,
                        secondList };
                ((Class<?>) ReflectionLoader.read((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 21901),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 47, TextUtils.lastIndexOf("", '0') + 6))
                        .getDeclaredMethod("write", Activity.class, int.class, int.class, View.class, TextView.class,
                                String.class, List.class, List.class).invoke(null, args);
            } catch(Throwable t) {
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
            // This is reached only when every reflective step returned normally.
            if (statusView.getVisibility() == View.VISIBLE) {
                statusView.setVisibility(View.GONE);
            }
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The same unchecked, erased cast as in the other listeners lets the original throwable
        // leave unchanged.
        throw (T) thrown;
    }
}
