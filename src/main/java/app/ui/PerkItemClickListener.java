package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Colours a tapped perk's label from its checked state, in the store form's perks list or in the
 * custom fields builder's, whichever the constructor was given.
 */
final class PerkItemClickListener implements AdapterView.OnItemClickListener {
    private StoreFormActivity storeForm;
    private CustomFieldsBuilder builder;

    PerkItemClickListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    PerkItemClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView_in, View view_in, int position_in, long id_in) {
        if (this.builder != null) {
            onBuilderItemClick(adapterView_in, view_in, position_in, id_in);
            return;
        }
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

    /**
     * Colors the clicked row's label from its checked state after the click. The loop only acts at
     * position i, so other rows keep their colors.
     */
    private void onBuilderItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        TextView textView = (TextView) view.findViewById(R.id.perkLabel);
        int count = this.builder.perksListView.getCount();
        // The list view's checked positions are cached on the builder for later use.
        this.builder.checkedPositions = this.builder.perksListView.getCheckedItemPositions();
        for (int i2 = 0; i2 < count; i2++) {
            if (i2 == i) {
                if (this.builder.checkedPositions.get(i2)) {
                    textView.setTextColor(this.builder.getResources().getColor(R.color.perks_selected_item_text_color));
                } else {
                    textView.setTextColor(this.builder.getResources().getColor(R.color.perks_default_item_text_color));
                }
            }
        }
    }
}
