package app.ui;

import android.app.Activity;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Reports a tap on a menu row with an action and label taken from the tapped entry.
 */
final class MenuItemClickListener implements View.OnClickListener {
    private MenuItemAdapter adapter;

    MenuItemClickListener(MenuItemAdapter menuItemAdapter) {
        this.adapter = menuItemAdapter;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be the Integer position set during binding. Any other tag type throws.
        int position = ((Integer) v.getTag()).intValue();
        MenuItemAdapter menuAdapter = this.adapter;
        String string = menuAdapter.activity.getResources().getString(R.string.sub_menu_list_item_action);
        String str;
        if (this.adapter.catalogItems.get(position).name != null) {
            str = this.adapter.catalogItems.get(position).name;
        } else {
            // An entry with no name is reported with a fixed fallback label.
            str = "Sub menu Item";
        }
        Activity activity = menuAdapter.activity;
        // A missing action resource falls back to "clicked".
        String action = string == null ? "clicked" : string;
        String label = str == null ? "label" : str;
        try {
            ((Class<?>) ClassDecoder.loadClass((char) 21901, 47, 5))
                    .getMethod("write", Activity.class, int.class, String.class, String.class)
                    .invoke(null, activity, 3, action, label);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        this.adapter.catalogItems.get(position);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
