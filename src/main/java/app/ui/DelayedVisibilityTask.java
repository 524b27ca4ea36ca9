/*
 * Runnable that records a visibility flag on a DelayedPresenter and, while the presenter is
 * enabled, restarts its auto-hide timer. parseSurvey separately builds SurveyDetails from JSON and
 * hands each question to QuestionParser.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DelayedVisibilityTask implements Runnable {
	private DelayedPresenter.ShowState state;
	private boolean visible;

	public DelayedVisibilityTask() { }

	public static SurveyDetails parseSurvey(JSONObject object) {
		SurveyDetails survey = new SurveyDetails();
		survey.code = JsonHelper.getString(object, "code");
		survey.title = JsonHelper.getString(object, "title");
		survey.description = JsonHelper.getString(object, "description");
		survey.startDatetime = JsonHelper.getString(object, "startDatetime");
		survey.expirationDatetime = JsonHelper.getString(object, "expirationDatetime");
		JSONArray questionsArray = object.optJSONArray("questions");
		List<SurveyQuestion> questions = new ArrayList<SurveyQuestion>();
		// A missing or empty "questions" array leaves survey.questions unassigned rather than set
		// to an empty list.
		if(questionsArray != null && questionsArray.length() > 0) {
			for(int i = 0; i < questionsArray.length(); i++)
				questions.add(QuestionParser.parse(questionsArray.optJSONObject(i)));
			survey.questions = questions;
		}
		return survey;
	}

	public DelayedVisibilityTask(DelayedPresenter.ShowState state, boolean visible) {
		this.state = state;
		this.visible = visible;
	}

	@Override
	public final void run() {
		DelayedPresenter presenter = state.presenter;
		boolean visible = this.visible;
		presenter.visible = visible;
		if(presenter.enabled) {
			// Passing null removes every pending callback and message on the handler, which
			// cancels any earlier hide. A visible state then schedules hideRunnable 300000 ms
			// (five minutes) later, so each visible run restarts the countdown.
			presenter.handler.removeCallbacksAndMessages(null);
			if(presenter.visible) {
				presenter.handler.postDelayed(presenter.hideRunnable, 300000L);
			}
		}
	}
}
