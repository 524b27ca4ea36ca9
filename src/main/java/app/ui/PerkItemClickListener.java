package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PerkItemClickListener implements AdapterView.OnItemClickListener {
    private StoreFormActivity storeForm;

    PerkItemClickListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView_in, View view_in, int position_in, long id_in) {
        // The label belongs to the tapped row only, so only that row's color changes.
        TextView label = (TextView) view_in.findViewById(R.id.perkLabel);
        int count = this.storeForm.listView.getCount();
        // Checked positions are re-read on every click, because the list has just toggled the
        // tapped row.
        this.storeForm.checkedItems = this.storeForm.listView.getCheckedItemPositions();
        for (int i = 0; i < count; i++) {
            if (i == position_in) {
                // Positions that were never checked read as false and get the default color.
                if (this.storeForm.checkedItems.get(i)) {
                    label.setTextColor(this.storeForm.getResources().getColor(R.color.perks_selected_item_text_color));
                } else {
                    label.setTextColor(this.storeForm.getResources().getColor(R.color.perks_default_item_text_color));
                }
            }
        }
    }
}
