/*
 * Responds to a tap at list position i. It shows that item's text in the title view and passes the
 * loading view to a reflectively resolved class. It then starts a LoadTask for the same item and
 * registers it as the activity's running task. Exceptions from any step are rethrown unchecked.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

final class ItemSelectionListener implements GestureTapListener.TapCallback {
	private SelectionActivity activity;

	ItemSelectionListener(SelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTap(int i) {
		try {
			// items.get(i) needs i to be a valid index; an out-of-range tap throws before any
			// other work starts.
			activity.titleView.setText((CharSequence) activity.items.get(i));
			// the receiving class is resolved at runtime and invoked reflectively
			try {
				Object[] args = { activity.loadingView };
				((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), Color.alpha(0) + 42,
						4 - ExpandableListView.getPackedPositionChild(0L)))
						.getMethod("RemoteActionCompatParcelizer", View.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// LoadTask is an inner class, so it is created through the activity instance; execute
			// gets an empty array because the item is passed through the constructor.
			SelectionActivity.setRunningTask(activity.new LoadTask((String) activity.items.get(i))
					.execute(new String[0]));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
