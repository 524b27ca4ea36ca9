/*
 * Handles a pick from a list dialog. It dismisses the dialog and shows the chosen string in the
 * target text view in the secondary colour. It then stores the position in the activity index
 * field that matches fieldKey.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

final class SpinnerSelectionListener implements AdapterView.OnItemClickListener {
	private ProfileFormActivity activity;
	private List items;
	private java.lang.String fieldKey;
	private TextView textView;

	SpinnerSelectionListener(ProfileFormActivity activity, List items, TextView textView, java.lang.String fieldKey) {
		this.activity = activity;
		this.items = items;
		this.textView = textView;
		this.fieldKey = fieldKey;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ProfileFormActivity.getDialog(activity).dismiss();
		// Each item must be a String, and position is used directly as an index into items.
		java.lang.String selected = (java.lang.String) items.get(position);
		textView.setText(selected);
		textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
		// Keys are compared ignoring case, and each if is tested separately. For example, both
		// "state" and "STATE" set stateIndex.
		if (fieldKey.equalsIgnoreCase("Salutation")) {
			activity.salutationIndex = position;
		}
		if (fieldKey.equalsIgnoreCase("isBirthMonth")) {
			activity.birthMonthIndex = position;
		}
		if (fieldKey.equalsIgnoreCase("State")) {
			activity.stateIndex = position;
			// When state-based stores are enabled, a non-empty state starts LoadStoresTask and
			// keeps its handle in stateTask. A null or empty state clears favoriteStoreList and
			// calls resetFavoriteStores.
			if (activity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
				if (selected != null && !selected.equals("")) {
					activity.stateTask = activity.new LoadStoresTask(selected).execute(new Void[0]);
				} else {
					activity.favoriteStoreList = null;
					activity.resetFavoriteStores();
				}
			}
		}
		if (fieldKey.equalsIgnoreCase("Country")) {
			activity.countryIndex = position;
		}
		if (fieldKey.equalsIgnoreCase("favoriteStore")) {
			activity.favoriteStoreIndex = position;
		}
		if (fieldKey.equalsIgnoreCase("hintQuestion")) {
			activity.hintQuestionIndex = position;
		}
		if (fieldKey.equalsIgnoreCase("customQuestions")) {
			activity.customQuestionsIndex = position;
		}
	}
}
