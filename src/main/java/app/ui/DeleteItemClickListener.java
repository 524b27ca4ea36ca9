/*
 * Deletes a basket row right away when its delete control is tapped. First it passes the activity,
 * the value 3 and the delete_item_action string, as both action and label, to a reflectively
 * resolved write method. The row index is fixed at construction rather than read from the view's
 * tag.
 */
package app.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DeleteItemClickListener implements View.OnClickListener {
    private ItemListController owner;
    /**
     * Row index captured when the listener was built. It is passed unchanged to deleteItem, so it
     * must still point at the intended row when the tap arrives.
     */
    private int position;

    DeleteItemClickListener(ItemListController owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            String action = owner.activity.getResources().getString(R.string.delete_item_action);
            String label = owner.activity.getResources().getString(R.string.delete_item_action);
            Activity activity = owner.activity;
            String actionText = action == null ? "clicked" : action;
            // Reflective call on a class resolved at runtime
            try {
                // The reflective call runs before the BasketActivity check, so it happens for any
                // activity type, and a failure here stops the deletion.
                String labelText = label == null ? "label" : label;
                char classKey = (char) (21901 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassLookup.find(classKey, 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4))
                        .getMethod("write", Activity.class, int.class, String.class, String.class)
                        .invoke(null, activity, 3, actionText, labelText);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the target's own exception propagates; the
                // outer catch then rethrows it unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (owner.activity instanceof BasketActivity) {
                int p = position;
                ((BasketActivity) owner.activity).deleteItem(p);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged from a method without a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable escape as it is, even when it is a checked
        // exception.
        throw (T) thrown;
    }
}
