/*
 * Handles a finish button on a CardActivity. A click first resets the shared static
 * BaseActivity.selectedMenuIndex to -1, then reflectively calls a static method on a class from
 * ClassResolver, passing the activity, and only then finishes the activity. Any exception from the
 * reflective call is unwrapped to its cause and rethrown.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

final class FinishClickListener implements View.OnClickListener {
    private CardActivity activity;

    FinishClickListener(CardActivity cardDetailActivity) {
        this.activity = cardDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // This static is reset before the reflective call, so it is already -1 even if that
            // call throws and the activity is never finished.
            BaseActivity.selectedMenuIndex = -1;
            try {
                Object[] args = {this.activity};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve((char) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 21902),
                        47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        5 - TextUtils.indexOf("", "")))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps the target's exception; rethrowing the cause keeps the
                // original type for callers.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs only after the reflective call returns normally.
            this.activity.finish();
        } catch (Throwable t) {
            // onClick declares no checked exceptions, so this is how checked throwables escape
            // without wrapping.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
