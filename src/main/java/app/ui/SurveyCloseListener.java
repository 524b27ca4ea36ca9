/*
 * Handles the survey error screen's close button: on click it gives the button its selected
 * background and title-bar text colour, then finishes that activity through the reference it
 * holds.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SurveyCloseListener implements View.OnClickListener {

	private SurveyErrorActivity activity;

	SurveyCloseListener(SurveyErrorActivity surveyErrorActivity) {
		activity = surveyErrorActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.closeButton.setBackgroundResource(R.drawable.button_bg_selected);
		int color=activity.getResources().getColor(R.color.titlebar_background_color1);
		activity.closeButton.setTextColor(color);
		activity.finish();
	}

}
