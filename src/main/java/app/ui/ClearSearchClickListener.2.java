package app.ui;

import android.view.View;

/**
 * Empties the search field, which also fires the text watcher and re-filters with no query.
 */
final class ClearSearchClickListener implements View.OnClickListener {

	private ZiplineStoreListActivity activity;
	
	ClearSearchClickListener(ZiplineStoreListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		ZiplineStoreListActivity.getSearchEditText(activity).setText("");
		activity.clearSearchImageView.setVisibility(View.GONE);
	}
}
