/*
 * Links the store search box to the store list. On each text change it shows the clear icon only
 * while the activity's search field holds text, then hands the new text to the adapter's filter.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {

	private ZiplineStoreListActivity activity;
	
	SearchTextWatcher(ZiplineStoreListActivity activity) {
		this.activity = activity; 
	}
	
	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		// The field's own text decides the icon, and the callback's charSequence is what gets
		// filtered.
		if (ZiplineStoreListActivity.getSearchEditText(activity).length() > 0) {
			activity.clearSearchImageView.setVisibility(View.VISIBLE);
		} else {
			activity.clearSearchImageView.setVisibility(View.GONE);
		}
		activity.adapter.getFilter().filter(charSequence);
	}
	
	@Override
	public final void beforeTextChanged(CharSequence charSequence, int start, int count,
			int after) {
		// no op
	}
	
	@Override
	public final void afterTextChanged(Editable editable) {
		// no op
	}
}
