/*
 * Handles a tap on a transaction row by taking the item at the position captured when the row was
 * bound and starting the activity's LoadDetailTask with the item's code and date. Nothing happens
 * unless the adapter's activity is a TransactionListActivity. A position no longer in the list, or
 * any other exception, is only printed.
 */
package app.ui;

import android.view.View;

final class TransactionClickListener implements View.OnClickListener {

	private int position;
	private TransactionListAdapter adapter;

	TransactionClickListener(TransactionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		try {
			if (TransactionListAdapter.getActivity(this.adapter) instanceof TransactionListActivity) {
				TransactionListActivity transactionListActivity = (TransactionListActivity)TransactionListAdapter.getActivity(this.adapter);
				StringTriple2 item = adapter.items
						.get(position);
				String date = item.date;
				String message = item.code;
				transactionListActivity.new LoadDetailTask(
						message, date).execute();
			}
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
