package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

final class FavoriteStoreItemClickListener implements AdapterView.OnItemClickListener {
	private ProfileFormActivity activity;
	private ArrayList items;
	private java.lang.String fieldKey;
	private TextView textView;

	FavoriteStoreItemClickListener(ProfileFormActivity activity,
			ArrayList items, TextView textView,
			java.lang.String fieldKey) {
		this.activity = activity;
		this.items = items;
		this.textView = textView;
		this.fieldKey = fieldKey;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ProfileFormActivity.getDialog(activity).dismiss();
		java.lang.String selected = java.lang.String.valueOf(items.get(position));
		textView.setText(selected);
		textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
		boolean isFavoriteStore = fieldKey.equalsIgnoreCase("favoriteStore");
		if (isFavoriteStore) {
			activity.favoriteStoreIndex = position;
		}
	}
}
