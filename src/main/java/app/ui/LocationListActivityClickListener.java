/*
 * Opens DefaultTabActivity on click. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance in
 * the task forward instead of stacking a new one.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class LocationListActivityClickListener
		implements View.OnClickListener{

	private LocationListActivity activity;

	LocationListActivityClickListener(LocationListActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(final View v) {

		activity.startActivity(new Intent(activity, DefaultTabActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
	}
}
