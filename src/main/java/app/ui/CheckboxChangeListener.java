/*
 * Reacts to a menu row's checkbox changing state by passing the row view, the item's name and a
 * "checkbox selected" or "checkbox unselected" label to a static method found by reflection on the
 * class ClassResolver returns. The two branches differ only in that label. Exceptions from the
 * reflective call are unwrapped to their cause and rethrown unchecked.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

final class CheckboxChangeListener implements CompoundButton.OnCheckedChangeListener {
    private MenuItem2 item;
    private View view;

    CheckboxChangeListener(View rowView, MenuItem2 categoryItem) {
        view = rowView;
        item = categoryItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        try {
            View rowView = view;
            String name = item.name;
            if (isChecked) {
                try {
                    ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, rowView, name, "checkbox selected", false);
                } catch (Throwable e) {
                    // Method.invoke wraps the called method's exception in
                    // InvocationTargetException, so the cause is thrown instead to surface the
                    // original error.
                    throw causeOf(e);
                }
            } else {
                try {
                    ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, rowView, name, "checkbox unselected", false);
                } catch (Throwable e) {
                    throw causeOf(e);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Unwraps the exception thrown by a reflective call
    private static Throwable causeOf(Throwable e) {
        Throwable cause = e.getCause();
        // Falls back to the throwable itself when it carries no cause.
        return cause != null ? cause : e;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave a method that declares none; the
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
