/*
 * Handles a choice in a store list dialog, for either the custom fields builder or the profile
 * form. A listener built for the profile form wraps a nested listener and forwards every tap to
 * it. One built for the builder keeps the builder, the item list, the target text view and the
 * field key itself. Both paths close the dialog, write the picked item's text into the view in the
 * secondary colour, and store the position as the favourite store index when the key is
 * favoriteStore.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

final class FavoriteStoreItemClickListener implements AdapterView.OnItemClickListener {
    /** The listener of the other screens that use this name, when one of them made it. */
    private AdapterView.OnItemClickListener piece;

    FavoriteStoreItemClickListener(ProfileFormActivity activity, ArrayList items, TextView textView, java.lang.String fieldKey) {
        this.piece = new ForProfileFormActivity(activity, items, textView, fieldKey);
    }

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

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // piece is non-null only after the profile form constructor, which leaves the builder
        // fields null.
        if (piece != null) { piece.onItemClick(adapterView, view, i, j); return; }
        this.builder.dialog.dismiss();
        // String.valueOf turns a null item into the text "null"; i must be a valid position in
        // items.
        String valueOf = String.valueOf(this.items.get(i));
        this.textView.setText(valueOf);
        this.textView.setTextColor(this.builder.getResources().getColor(R.color.secondary_color));
        // The key match ignores case, so "FavoriteStore" also records the index; any other key
        // only fills the view.
        if (this.fieldName.equalsIgnoreCase("favoriteStore")) {
            this.builder.favoriteStoreIndex = i;
        }
    }

/**
 * Profile form version of the same handling. The dialog comes from ProfileFormActivity.getDialog,
 * and the index is stored in the activity's favoriteStoreIndex.
 */
static final class ForProfileFormActivity implements AdapterView.OnItemClickListener {
	private ProfileFormActivity activity;
	private ArrayList items;
	private java.lang.String fieldKey;
	private TextView textView;

	ForProfileFormActivity(ProfileFormActivity activity,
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
}
