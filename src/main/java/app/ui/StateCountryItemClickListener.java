/*
 * Handles a pick in the state or country popup list. It closes the popup, shows the chosen text in
 * the target TextView, and records the position on AddCardActivity. It also resets that list's
 * cleared flag, which the dropdown adapters read when colouring rows.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

final class StateCountryItemClickListener implements AdapterView.OnItemClickListener {
    private AddCardActivity activity;
    private List<String> listFullData;
    private List<String> listKeyData;
    private List<String> listTextData;
    private TextView textView;
    private String type;

    StateCountryItemClickListener(AddCardActivity addCardActivity, List<String> list, List<String> list2, List<String> list3, TextView textView, String str) {
        this.activity = addCardActivity;
        this.listTextData = list;
        this.listKeyData = list2;
        this.listFullData = list3;
        this.textView = textView;
        this.type = str;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.popupWindow.dismiss();
        String str = (String) this.listTextData.get(i);
        // The picked text must appear in listKeyData; otherwise indexOf yields -1 and get throws.
        this.listFullData.get(this.listKeyData.indexOf(str));
        this.textView.setText(str);
        this.textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
        // The comparison ignores case. A type that matches neither word updates only the TextView.
        if (this.type.equalsIgnoreCase("State")) {
            this.activity.stateSelection = i;
            this.activity.stateCleared = false;
        }
        if (this.type.equalsIgnoreCase("Country")) {
            this.activity.countrySelection = i;
            this.activity.countryCleared = false;
        }
    }
}
