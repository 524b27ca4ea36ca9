package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

/**
 * Handles a pick in the store dropdown; every entry must be a ProductRecord or the cast below
 * throws ClassCastException.
 */
final class StoreItemClickListener implements AdapterView.OnItemClickListener {

    private EnrollmentActivity activity;
    private ArrayList stores;
    private TextView textView;
    private String spinnerName;

    StoreItemClickListener(EnrollmentActivity enrollmentActivity, ArrayList stores, TextView textv, String spinnerName) {
        this.activity = enrollmentActivity;
        this.stores = stores;
        this.textView = textv;
        this.spinnerName = spinnerName;
    }

    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int position, long paramLong) {
        this.activity.dropdownPopup.dismiss();
        // The display text comes from the entry's toString, and the id comes from its storeId
        // field.
        String str = String.valueOf(this.stores.get(position));
        this.activity.selectedStoreId = String.valueOf(((ProductRecord)this.stores.get(position)).storeId);
        this.textView.setText(str);
        this.textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
        // The index is kept only for the "favoriteStore" spinner; the store id is set for any
        // name.
        if (this.spinnerName.equalsIgnoreCase("favoriteStore")) {
            this.activity.selectedStoreIndex = position;
        }
    }
}
