/*
 * Stores the selected state name from the stateProvince_array resource at the spinner position.
 * The array needs at least as many entries as the spinner, or an out-of-range position throws.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AmountEntryActivity$16 implements AdapterView.OnItemSelectedListener {
    private AmountEntryActivity activity;

    AmountEntryActivity$16(AmountEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedState = this.activity.getResources()
                .getStringArray(R.array.stateProvince_array)[position];
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
