package app.ui;

import android.view.View;

/**
 * After the base handling, marks the view holder visible whenever its view is ready.
 */
final class ToolbarHideListener extends ViewAdapterListener
{
	@Override
	public final void onViewReady(View v, ViewHolder holder)
	{
		super.onViewReady(v, holder);
		holder.setVisible(true);
	}
}
