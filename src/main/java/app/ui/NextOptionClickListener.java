/*
 * Moves one option row's price-entry cursor forward by one when its right arrow is tapped. The new
 * entry's name and formatted price, such as "($ 2.5)", are stored for the group and shown on the
 * two captured text views. With 3 entries, index 1 becomes 2, while at index 2 the tap does
 * nothing. The adapter is not refreshed, so only the views captured at bind time change.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

final class NextOptionClickListener implements View.OnClickListener {

    private ArrayList entries;
    private Options option;
    private TextView optionText;
    private int groupPosition;
    private TextView optionPrice;

    NextOptionClickListener(ArrayList entries, Options option,
                            TextView optionText, int groupPosition, TextView optionPrice) {
        this.entries = entries;
        this.option = option;
        this.optionText = optionText;
        this.groupPosition = groupPosition;
        this.optionPrice = optionPrice;
    }

    @Override
    public void onClick(View v) {
        int count = 0;
        if (entries != null) {
            count = entries.size();
        }
        // Starting from -1, the first tap selects entry 0.
        int selectedIndex = option.selectedIndex + 1;
        if (selectedIndex < count) {
            option.selectedIndex = selectedIndex;
            optionText.setText(((PriceEntry) entries.get(selectedIndex)).name);
            ComboSelectionState.selectedNames.put(groupPosition, ((PriceEntry) entries.get(selectedIndex)).name);
            ComboSelectionState.selectedPrices.put(groupPosition,
                    String.valueOf("($ " + ((PriceEntry) entries.get(selectedIndex)).amount + ")"));
            optionPrice.setText(String.valueOf("($ " + ((PriceEntry) entries.get(selectedIndex)).amount + ")"));
        }
    }
}
