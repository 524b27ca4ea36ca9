/*
 * Handles taps on menu entries in one of two roles, chosen by the constructor that built the
 * instance. Built with a SubCategoryActivity, onTap opens the tapped child of that activity's menu
 * tree: a "category" child opens CategoryActivity with a RecordData copy of the child, and any
 * other kind opens a further SubCategoryActivity one level deeper. Built with a MenuItemAdapter,
 * onClick takes the item position from the clicked view's tag and reports an action and a label
 * through a static write method on a class loaded at run time. Each instance sets only the field
 * its own constructor assigns, and the other field stays null.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class MenuItemClickListener implements GestureTapListener.TapCallback, View.OnClickListener {

    private SubCategoryActivity activity;

    MenuItemClickListener(SubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTap(final int position) {
        Intent acivityIntent = null;
        // The match is exact and case-sensitive, so any other kind, including "group", takes the
        // else branch; a child whose kind is null throws here.
        if (activity.menuTree.children.get(position).kind.equals("category")) {
            RecordData recordData = new RecordData();
            // Only id, name and value are copied into the RecordData; the rest of the child node
            // is not passed on.
            recordData.id = activity.menuTree.children.get(position).id;
            recordData.name = activity.menuTree.children.get(position).name;
            recordData.value = activity.menuTree.children.get(position).value;
            acivityIntent = new Intent(activity, CategoryActivity.class);
            acivityIntent.putExtra("category", recordData);
            acivityIntent.putExtra("fromCategoryGroup", true);
            acivityIntent.putExtra("categoryGroupName", activity.menuTree.name);
        } else {
            acivityIntent = new Intent(activity, SubCategoryActivity.class);
            // The whole child node is passed, so the next SubCategoryActivity shows that child's
            // own children.
            acivityIntent.putExtra("hierarchy", activity.menuTree.children.get(position));
            acivityIntent.putExtra("storeId", activity.storeIdValue);
            // The counter rises by one for each nested SubCategoryActivity, so a screen opened
            // from the first one receives 1, then 2.
            acivityIntent.putExtra("activityCount", activity.activityCount + 1);
        }
        // Both branches also carry the image base URL and the store, so every screen this opens
        // can load images and knows the store.
        acivityIntent.putExtra("baseImageUrl", activity.baseImageUrl);
        acivityIntent.putExtra("Store", activity.store);
        activity.startActivity(acivityIntent);
    }


    private MenuItemAdapter adapter;

    MenuItemClickListener(MenuItemAdapter menuItemAdapter) {
        this.adapter = menuItemAdapter;
    }

    @Override
    public final void onClick(View v) {
        // The adapter must have set the view's tag to an Integer position; any other tag makes
        // this cast throw.
        int position = ((Integer) v.getTag()).intValue();
        MenuItemAdapter menuAdapter = this.adapter;
        String string = menuAdapter.activity.getResources().getString(R.string.sub_menu_list_item_action);
        String str;
        if (this.adapter.catalogItems.get(position).name != null) {
            str = this.adapter.catalogItems.get(position).name;
        } else {
            // An item without a name is reported with this fixed label instead.
            str = "Sub menu Item";
        }
        Activity activity = menuAdapter.activity;
        // A missing resource string falls back to "clicked", so the reported action is never null.
        String action = string == null ? "clicked" : string;
        String label = str == null ? "label" : str;
        // The write call is resolved by name at run time; a failure inside it arrives wrapped, so
        // its cause is rethrown unchecked, or the throwable itself when it has no cause.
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
