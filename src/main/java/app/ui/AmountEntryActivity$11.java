/*
 * Keeps the activity's selectedNumber in step with a spinner. It parses the selected item's text
 * as an int, so an item that is not an integer throws NumberFormatException.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

final class AmountEntryActivity$11 implements AdapterView.OnItemSelectedListener {
    private AmountEntryActivity activity;

    AmountEntryActivity$11(AmountEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedNumber = Integer.parseInt(parent.getItemAtPosition(position)
                .toString());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
