package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/** A tapped perk is checked or unchecked; its label takes the colour of its new state. */
final class CateringPerkClickListener implements AdapterView.OnItemClickListener {
    private CateringDetailsActivity activity;

    CateringPerkClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.checkedPerks = this.activity.perksList.getCheckedItemPositions();
        TextView label = (TextView) view.findViewById(R.id.perkLabel);
        label.setTextColor(this.activity.getResources().getColor(this.activity.checkedPerks.get(position)
                ? R.color.perks_selected_item_text_color : R.color.perks_default_item_text_color));
    }
}
