/*
 * Handles a tap on a basket row's delete control in one of two ways, chosen by the
 * is_open_dining_enabled resource flag: it deletes the row at once, or it opens a yes/no
 * confirmation overlay. The row index comes from the tapped view's tag and selects a ResultPayload
 * from the owning ItemListController's item list. On the confirmation path it tints the overlay
 * and moves accessibility focus to the delete title. It then prepares both buttons through
 * reflective calls and last installs fresh yes/no listeners, the yes listener carrying the row's
 * key. A tap does nothing unless the controller's activity is a BasketActivity.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ConfirmDeleteClickListener implements View.OnClickListener {
    private ItemListController owner;

    ConfirmDeleteClickListener(ItemListController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The tag must be an Integer set when the row was bound. A missing tag fails unboxing
            // with NullPointerException and any other type fails the cast, and both reach the
            // outer catch.
            int pos = (Integer) view.getTag();
            if (owner.activity instanceof BasketActivity) {
                if (owner.activity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                    BasketActivity ba = (BasketActivity) owner.activity;
                    // The key is read as a value now and handed to the yes listener below, so a
                    // yes answer applies to the row tapped this time.
                    String key = ((ResultPayload) ItemListController.getItems(owner).get(pos)).key;

                    int color = ba.getResources().getColor(R.color.background_color);
                    int opacity = ba.getResources().getInteger(R.integer.background_color_opacity);

                    ba.overlayView.setVisibility(View.VISIBLE);
                    // The helper's string result must be in a form Color.parseColor accepts,
                    // otherwise parseColor throws IllegalArgumentException.
                    ba.overlayView.setBackgroundColor(
                            Color.parseColor(ColorHelper.withOpacity(color, opacity)));
                    ba.deleteTitleView.announceForAccessibility(ba.getResources().getString(
                            R.string.basket_delete_item_title_text));
                    // After the title is announced, it is made focusable before the focused event
                    // and the accessibility-focus action, so a screen reader can land on it.
                    ba.deleteTitleView.setFocusable(true);
                    ba.deleteTitleView.setFocusableInTouchMode(true);
                    ba.deleteTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    ba.deleteTitleView.performAccessibilityAction(
                            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                    TextView noButton = ba.noButton;
                    String noText = ba.getResources().getString(R.string.basket_no_text);
                    // Reflective call on a class resolved at runtime
                    try {
                        ((Class<?>) ClassLookup.find((char) (TextUtils.indexOf("", "") + 21901),
                                View.resolveSizeAndState(0, 0, 0) + 47, 5 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class)
                                .invoke(null, noButton, noText, "button", false);
                    } catch (Throwable e) {
                        // Reflective invoke wraps an exception from the target method in
                        // InvocationTargetException, so throwing its cause surfaces the real
                        // failure. A lookup failure with no cause is thrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    TextView yesButton = ba.yesButton;
                    String yesText = ba.getResources().getString(R.string.basket_yes_text);
                    try {
                        ((Class<?>) ClassLookup.find((char) (TextUtils.getOffsetAfter("", 0) + 21901),
                                View.MeasureSpec.getSize(0) + 47, 4 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class)
                                .invoke(null, yesButton, yesText, "button", false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both listeners are replaced on each confirmation, so the yes button acts on
                    // this tap's key. If either reflective call above throws, this point is not
                    // reached: the overlay stays visible and the buttons keep their previous
                    // listeners.
                    ba.noButton.setOnClickListener(
                            ba.new DeleteNoClickListener());
                    ba.yesButton.setOnClickListener(
                            ba.new DeleteYesClickListener(key));
                } else {
                    ((BasketActivity) owner.activity).deleteItem(pos);
                }
            }
        } catch (Throwable t) {
            // Checked throwables from the reflective calls leave onClick, which cannot declare
            // them, through sneakyThrow without being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged from a method without a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t), so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
