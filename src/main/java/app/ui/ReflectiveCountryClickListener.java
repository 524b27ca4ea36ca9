/*
 * On a click, calls a public static no-argument method, reads two static fields, and passes them
 * to a static write method under the label Country together with the stored activity, positions
 * and both lists. Every class involved is the one ReflectionLoader.read returns. The steps run in
 * this order, and the status view is hidden only after write returns. Exceptions thrown inside
 * invoked methods are unwrapped to their cause, and all failures leave onClick unchecked.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ReflectiveCountryClickListener implements View.OnClickListener {
    private Activity activity;

    private ArrayList firstList;

    private ArrayList secondList;

    private int groupPosition;

    private int childPosition;

    private TextView statusView;

    public ReflectiveCountryClickListener(final Activity activity, final int groupPosition,
            final int childPosition, final ArrayList firstList, final ArrayList secondList, final TextView statusView) {
        this.activity = activity;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.firstList = firstList;
        this.secondList = secondList;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        try {
            try {
                ((Class<?>) ReflectionLoader.read((char) (21901 - TextUtils.getTrimmedLength("")),
                        47 - TextUtils.getCapsMode("", 0, 0), 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch(Throwable t) {
                // Method.invoke wraps an exception thrown by its target in
                // InvocationTargetException; rethrowing the cause surfaces the target's own
                // exception, and a throwable without a cause goes out as is.
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
            // getDeclaredField finds a field of any access that is declared on that class itself,
            // and get(null) needs the field to be static.
            Object anchorView = ((Class<?>) ReflectionLoader.read((char) (21901 - (ViewConfiguration.getTouchSlop() >> 8)),
                    View.resolveSize(0, 0) + 47, android.os.Process.getGidForName("") + 6))
                    .getDeclaredField("setContentHeight").get(null);
            Object labelView = ((Class<?>) ReflectionLoader.read((char) (21900 - TextUtils.lastIndexOf("", '0')),
                    (android.os.Process.myPid() >> 22) + 47, View.resolveSize(0, 0) + 5)).getField("setWindowCallback")
                    .get(null);
            try {
                // The order must match the parameter types given to getMethod: Activity, int, int,
                // View, TextView, String, List, List. The ints are boxed here and unboxed by
                // invoke, and a value of the wrong runtime type makes invoke throw
                // IllegalArgumentException.
                Object[] args = { activity, groupPosition, childPosition, anchorView, labelView, "Country", firstList,
                        secondList };
                ((Class<?>) ReflectionLoader.read((char) (21901 - View.getDefaultSize(0, 0)),
                        47 - View.resolveSizeAndState(0, 0, 0), 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("write", Activity.class, int.class, int.class, View.class, TextView.class,
                                String.class, List.class, List.class).invoke(null, args);
            } catch(Throwable t) {
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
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
