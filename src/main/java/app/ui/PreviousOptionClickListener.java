/*
 * Moves one option row's price-entry cursor back by one when its left arrow is tapped. It stores
 * the name and formatted price for the group and updates the captured text views without
 * refreshing the adapter.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

final class PreviousOptionClickListener implements View.OnClickListener {

    private Options option;
    private TextView optionText;
    private ArrayList entries;
    private int groupPosition;
    private TextView optionPrice;

    PreviousOptionClickListener(Options option, TextView optionText,
                                ArrayList entries, int groupPosition, TextView optionPrice) {
        this.option = option;
        this.optionText = optionText;
        this.entries = entries;
        this.groupPosition = groupPosition;
        this.optionPrice = optionPrice;
    }

    @Override
    public void onClick(View v) {
        // At index 0 or -1 the tap does nothing. There is no upper-bound check, so
        // option.selectedIndex must already lie within entries.
        int selectedIndex = option.selectedIndex - 1;
        if (selectedIndex >= 0) {
            option.selectedIndex = selectedIndex;
            optionText.setText(((PriceEntry) entries.get(selectedIndex)).name);
            ComboSelectionState.selectedNames.put(groupPosition, ((PriceEntry) entries.get(selectedIndex)).name);
            ComboSelectionState.selectedPrices.put(groupPosition,
                    String.valueOf("($ " + ((PriceEntry) entries.get(selectedIndex)).amount + ")"));
            optionPrice.setText(String.valueOf("($ " + ((PriceEntry) entries.get(selectedIndex)).amount + ")"));
        }
    }
}
