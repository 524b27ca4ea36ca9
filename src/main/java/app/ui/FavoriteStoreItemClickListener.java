package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

final class FavoriteStoreItemClickListener implements AdapterView.OnItemClickListener {
    private CustomFieldsBuilder builder;
    private String fieldName;
    private ArrayList items;
    private TextView textView;

    FavoriteStoreItemClickListener(CustomFieldsBuilder customFieldsBuilder, ArrayList arrayList, TextView textView, String str) {
        this.builder = customFieldsBuilder;
        this.items = arrayList;
        this.textView = textView;
        this.fieldName = str;
    }

    /**
     * String.valueOf shows a null item as "null". The chosen index is stored only for the
     * favoriteStore field.
     */
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // builder.dialog must be non-null here, because it is dismissed without a check.
        this.builder.dialog.dismiss();
        String valueOf = String.valueOf(this.items.get(i));
        this.textView.setText(valueOf);
        this.textView.setTextColor(this.builder.getResources().getColor(R.color.secondary_color));
        if (this.fieldName.equalsIgnoreCase("favoriteStore")) {
            this.builder.favoriteStoreIndex = i;
        }
    }
}
