/*
 * Item-click listener for the perk list that recolors the clicked row's perkLabel to show whether
 * that row is now checked, and stores the list's checked positions on the activity.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TabThreeActivity$27
        implements AdapterView.OnItemClickListener
{

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        TextView perkLabel = (TextView)view.findViewById(R.id.perkLabel);
        int noOfIems = activity.perkList.getCount();
        // Read after the click has toggled the row, so the entry for position reflects its new
        // state.
        activity.checkedItems = activity.perkList.getCheckedItemPositions();
        int i = 0;
        // Walks every index but acts only where i equals position; for example, clicking row 2 of
        // 5 when it is now checked applies the selected color, and a position at or past the count
        // changes nothing.
        do
        {
            if(i >= noOfIems)
                return;
            if(i == position)
            {
                if(activity.checkedItems.get(i))
                {
                    perkLabel.setTextColor(activity.getResources().getColor(R.color.perks_selected_item_text_color));
                } else
                {
                    perkLabel.setTextColor(activity.getResources().getColor(R.color.perks_default_item_text_color));
                }
            }
            i++;
        } while(true);
    }

    TabThreeActivity$27(TabThreeActivity tabthreeactivity)
    {
        activity = tabthreeactivity;
    }

    private TabThreeActivity activity;
}
