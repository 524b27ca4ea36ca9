package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

final class MonthYearItemClickListener implements AdapterView.OnItemClickListener {
    private AddCardActivity activity;
    private List<String> listFullData;
    private List<String> listTextData;
    private TextView textView;
    private String type;

    MonthYearItemClickListener(AddCardActivity addCardActivity, List<String> list, List<String> list2, TextView textView, String str) {
        this.activity = addCardActivity;
        this.listTextData = list;
        this.listFullData = list2;
        this.textView = textView;
        this.type = str;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.dropdownDialog.dismiss();
        String str = (String) this.listTextData.get(i);
        this.listFullData.indexOf(str);
        this.textView.setText(str);
        this.textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
        if (this.type.equalsIgnoreCase("Month")) {
            this.activity.monthOrStatePosition = i;
            this.activity.monthCleared = false;
        }
        if (this.type.equalsIgnoreCase("Year")) {
            this.activity.yearOrCountryPosition = i;
            this.activity.yearCleared = false;
        }
    }
}
