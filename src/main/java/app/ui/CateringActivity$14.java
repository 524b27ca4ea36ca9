/*
 * Item-click listener for the activity's list. It recolours the clicked row's perkLabel to match
 * that row's checked state in the list's checked-item positions.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

final class CateringActivity$14 implements android.widget.AdapterView.OnItemClickListener {
    private CateringActivity activity;

    CateringActivity$14(CateringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        TextView textView = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.perkLabel);
        int count = this.activity.listView.getCount();
        // The list's current checked set is stored back on the activity on every click, so the
        // field reflects the state after this click.
        this.activity.checkedPositions = this.activity.listView.getCheckedItemPositions();
        int item = 0;
        // The loop visits all count positions but acts only at the clicked one. The colour
        // therefore depends only on that row's checked flag, and a position at or beyond count
        // changes nothing.
        while (item < count) {
            if (item == position) {
                // A checked row gets the selected text colour, and an unchecked row gets the
                // default colour.
                if (this.activity.checkedPositions.get(item)) {
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.perks_selected_item_text_color));
                } else {
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.perks_default_item_text_color));
                }
            }
            item++;
        }
    }
}
