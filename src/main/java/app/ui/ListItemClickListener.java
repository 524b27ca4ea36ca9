/*
 * Handles a pick in the spinner-style popup by closing the popup and writing the chosen item into
 * the target TextView in the secondary colour. The spinner name is the title given to
 * showSpinnerPopup, and it decides which activity fields change: Expiration Month, State and Year
 * each store the clicked position, and the month and year cases also clear their dirty flags.
 */
package app.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

final class ListItemClickListener implements AdapterView.OnItemClickListener {

    private EnrollmentActivity activity;
    /**
     * List shown in the popup; the clicked position indexes it directly.
     */
    private List items;
    private List allItems;
    private TextView textView;
    private String spinnerName;

    ListItemClickListener(EnrollmentActivity enrollmentActivity, List items, List allItems, TextView textv, String spinnerName) {
        this.activity = enrollmentActivity;
        this.items = items;
        this.allItems = allItems;
        this.textView = textv;
        this.spinnerName = spinnerName;
    }

    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int position, long paramLong) {

        this.activity.popupWindow.dismiss();
        String str = (String)this.items.get(position);
        this.allItems.indexOf(str);
        this.textView.setText(str);
        this.textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
        if (this.spinnerName.equalsIgnoreCase("Expiration Month")) {
            // The stored index is a position in items, not in allItems.
            this.activity.selectedPrimaryIndex = position;
            this.activity.expirationMonthDirty = false;
        }
        // Names are compared ignoring case and must match the titles passed to showSpinnerPopup.
        if (this.spinnerName.equalsIgnoreCase("State")) {
            activity.selectedStateIndex = position;
            Resources resources = this.activity.getResources();
            boolean bool = resources.getBoolean(R.bool.is_favoritestore_based_state_enabled);
            // An empty state choice with the state-based favourite store flag on clears
            // selectedState and reloads stores; a non-empty choice leaves selectedState untouched
            // here.
            if (bool && (str == null || str.equals(""))) {
                this.activity.selectedState = null;
                this.activity.loadStores();
            }
        }
        if (this.spinnerName.equalsIgnoreCase("Year")) {
            this.activity.selectedYearIndex = position;
            this.activity.yearDirty = false;
        }
    }
}
