/*
 * On a click, runs a public static no-argument method, then reads two public static fields to
 * serve as the anchor View and the label TextView. It then calls a seven-parameter static method
 * under the label Year with the stored activity, positions and list; each class comes from
 * ReflectionLoader.read. Exceptions from invoked methods are unwrapped to their cause, the status
 * view is hidden only after the last call returns, and every failure leaves onClick unchecked.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

public final class ReflectiveYearClickListener implements View.OnClickListener {
    private Activity activity;

    private List items;

    private int groupPosition;

    private int childPosition;

    private TextView statusView;

    /**
     * The positions and the raw List are stored as given and passed on untouched.
     */
    public ReflectiveYearClickListener(final Activity activity, final int groupPosition,
            final int childPosition, final List items, final TextView statusView) {
        this.activity = activity;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.items = items;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        try {
            try {
                ((Class<?>) ReflectionLoader.read((char) (Color.red(0) + 21901), Drawable.resolveOpacity(0, 0) + 47,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5))
                        .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch(Throwable t) {
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
            // getField finds only public fields, inherited ones included, and get(null) reads the
            // field as a static.
            Object anchorView = ((Class<?>) ReflectionLoader.read((char) (21901
                    - (ViewConfiguration.getPressedStateDuration() >> 16)), View.MeasureSpec.getMode(0) + 47,
                    5 - TextUtils.getOffsetBefore("", 0))).getField("setMenu").get(null);
            char labelKey = (char) (TextUtils.indexOf("", "", 0) + 21901);
            // Only the sign of the packed position enters the second argument.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object labelView = ((Class<?>) ReflectionLoader.read(labelKey,
                    47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    TextUtils.indexOf("", "", 0) + 5)).getField("setOverlayMode").get(null);
            try {
                // The order must match Activity, int, int, View, TextView, String, List. getMethod
                // matches this IconCompatParcelizer by those types, so a same-named no-argument
                // overload is not picked.
                Object[] args = { activity, groupPosition, childPosition, anchorView, labelView, "Year", items };
                ((Class<?>) ReflectionLoader.read((char) (TextUtils.indexOf("", "", 0, 0) + 21901),
                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 - Color.green(0)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, View.class,
                                TextView.class, String.class, List.class).invoke(null, args);
            } catch(Throwable t) {
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
            // The status view is left as it is when any step throws.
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
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
