/*
 * Keeps the activity's selectedPosition in step with a spinner as a 1-based index, so the first
 * item (position 0) is stored as 1.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

final class AmountEntryActivity$12 implements AdapterView.OnItemSelectedListener {
    private AmountEntryActivity activity;

    AmountEntryActivity$12(AmountEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedPosition = position + 1;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
