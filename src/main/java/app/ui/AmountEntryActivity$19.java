/*
 * Stores the selected country name from the country_array resource at the spinner position. The
 * array needs as many entries as the spinner.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AmountEntryActivity$19 implements AdapterView.OnItemSelectedListener {
    private AmountEntryActivity activity;

    AmountEntryActivity$19(AmountEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedCountry = this.activity.getResources()
                .getStringArray(R.array.country_array)[position];
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
