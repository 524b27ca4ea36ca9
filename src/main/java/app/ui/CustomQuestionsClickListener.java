/*
 * On click, sets the activity's touchListener on the held text view and calls clearChecks. It then
 * opens a list dialog anchored on that view under the "customQuestions" key with the held list.
 * SpinnerSelectionListener also checks for that key.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.List;

final class CustomQuestionsClickListener implements View.OnClickListener {
	private ProfileFormActivity activity;
	private java.util.List list;
	private TextView textView;

	CustomQuestionsClickListener(ProfileFormActivity activity, TextView textView, List list) {
		this.activity = activity;
		this.textView = textView;
		this.list = list;
	}

	@Override
	public final void onClick(View view) {
		textView.setOnTouchListener(activity.touchListener);
		activity.clearChecks();
		ProfileFormActivity form = activity;
		TextView anchor = textView;
		ProfileFormActivity.showListDialog(form,
				anchor, anchor, "customQuestions", list);
	}
}
