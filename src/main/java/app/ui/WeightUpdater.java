/*
 * Posted after each store row bind, this sets the name text's layout weight only while the
 * favorite icon is shown: weight 1 when the icon's right edge reaches the name layout's width,
 * otherwise 0.
 */
package app.ui;

import android.widget.LinearLayout;

final class WeightUpdater implements Runnable {
	private StoreListAdapter adapter;
	private StoreListAdapter.StoreHolder holder;
	
	WeightUpdater(StoreListAdapter storeListAdapter, StoreListAdapter.StoreHolder storeHolder) {
		adapter = storeListAdapter;
		holder = storeHolder;
	}

	@Override
	public final void run() {
		if (holder.favoriteImageView.isShown()) {
			// For example, an icon at x 300 with iconWidth 39 in a 320-pixel layout gives 339 ≥
			// 320, so the weight becomes 1.
			if ((float) (holder.favoriteImageView.getX() + adapter.iconWidth) >= holder.storeNameLayout.getWidth()) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.storeNameTextView.getLayoutParams();
				layoutParams.weight = 1.0f;
				holder.storeNameTextView.setLayoutParams(layoutParams);
			} else {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.storeNameTextView.getLayoutParams();
				layoutParams.weight = 0.0f;
				holder.storeNameTextView.setLayoutParams(layoutParams);
			}
		}
	}
}
