/*
 * Item-click handler for pickers of any object type: it closes the owner's dialog and shows the
 * chosen item's text in selectedView in the secondary colour, recording the position only for the
 * favoriteStore key.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

final class SpinnerSelectListener implements AdapterView.OnItemClickListener {
    private LoginActivity2 owner;
    private ArrayList items;
    private TextView selectedView;
    private String key;

    SpinnerSelectListener(LoginActivity2 owner, ArrayList items, TextView selectedView, String key) {
        this.owner = owner;
        this.items = items;
        this.selectedView = selectedView;
        this.key = key;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.dialog.dismiss();
        // String.valueOf accepts any item type, using its toString, and shows "null" for a null
        // entry.
        String itemName = String.valueOf(items.get(position));
        selectedView.setText(itemName);
        selectedView.setTextColor(owner.getResources().getColor(R.color.secondary_color));
        if (key.equalsIgnoreCase("favoriteStore")) {
            owner.favoriteStoreIndex = position;
        }
    }
}
