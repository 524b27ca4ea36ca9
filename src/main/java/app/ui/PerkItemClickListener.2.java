package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PerkItemClickListener implements AdapterView.OnItemClickListener {
    private CustomFieldsBuilder builder;

    PerkItemClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    /**
     * Colors the clicked row's label from its checked state after the click. The loop only acts at
     * position i, so other rows keep their colors.
     */
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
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
