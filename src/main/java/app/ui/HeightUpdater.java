/*
 * Posted from onBindViewHolder, this copies a bound store row's measured location container height
 * into the adapter's headerOffset, which later sizes the trailing spacer row.
 */
package app.ui;

final class HeightUpdater implements Runnable {
	private StoreListAdapter adapter;
	private StoreListAdapter.StoreHolder holder;
	
	HeightUpdater(StoreListAdapter storeListAdapter, StoreListAdapter.StoreHolder storeHolder) {
		adapter = storeListAdapter;
		holder = storeHolder;
	}

	@Override
	public final void run() {
		adapter.headerOffset = holder.locationContainer.getHeight();
	}
}
