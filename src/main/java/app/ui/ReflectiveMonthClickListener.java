/*
 * On a click, runs a static no-argument method, then reads two public static fields to serve as
 * the anchor View and the label TextView. It then calls a seven-parameter static method under the
 * label Month with the stored activity, positions and list; each class is one that
 * ReflectionLoader.read returns. Both calls look up the name IconCompatParcelizer, each with its
 * own parameter types. The status view is hidden only when every step succeeds.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;

public final class ReflectiveMonthClickListener implements View.OnClickListener {
    private Activity activity;

    private List items;

    private int groupPosition;

    private int childPosition;

    private TextView statusView;

    public ReflectiveMonthClickListener(final Activity activity, final int groupPosition,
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
            // getDeclaredMethod searches only the methods declared on that class itself, not
            // inherited ones.
            try {
                // Only the sign of this timeout reaches the first argument of read.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ReflectionLoader.read((char) (21902
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        TextUtils.indexOf("", "", 0) + 47, 5 - Color.alpha(0)))
                        .getDeclaredMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch(Throwable t) {
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
            char anchorKey = (char) (21901 - KeyEvent.keyCodeFromString(""));
            // The volume and the converted value each contribute only their sign, to the second
            // and third arguments respectively.
            float maxVolume = AudioTrack.getMaxVolume();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object anchorView = ((Class<?>) ReflectionLoader.read(anchorKey,
                    48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5))
                    .getField("setActionBarVisibilityCallback").get(null);
            char labelKey = (char) (android.os.Process.getGidForName("") + 21902);
            // As above, only the sign of the computed length enters the offset argument.
            float length = PointF.length(0.0F, 0.0F);
            Object labelView = ((Class<?>) ReflectionLoader.read(labelKey,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5)).getField("setWindowTitle").get(null);
            try {
                // The order must match the parameter list Activity, int, int, View, TextView,
                // String, List; a field value of the wrong type makes invoke throw
                // IllegalArgumentException.
                Object[] args = { activity, groupPosition, childPosition, anchorView, labelView, "Month", items };
                char targetKey = (char) (21901 - TextUtils.getTrimmedLength(""));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ReflectionLoader.read(targetKey,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                        5 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, View.class,
                                TextView.class, String.class, List.class).invoke(null, args);
            } catch(Throwable t) {
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
            // This step is skipped whenever an earlier one throws, so a failed call leaves the
            // status view as it was.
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
        throw (T) thrown;
    }
}
