/*
 * Keeps the question's N/A state in step with the star bar. A positive rating clears
 * survey.notApplicable but records it in overlayMode, and a later zero rating restores N/A and
 * shows its text. For example, N/A then 3 stars sets overlayMode and clears N/A; going back to 0
 * shows N/A again.
 */
package app.ui;

import android.view.View;

final class SurveyRatingListener implements StarRatingBar.OnRatingChangeListener {
    private SurveyQuestionFragment fragment;

    SurveyRatingListener(SurveyQuestionFragment surveyQuestionFragment) {
        this.fragment = surveyQuestionFragment;
    }

    @Override
    public final void onRatingChanged(float f) {
        if (fragment.overlayMode) {
            fragment.survey.notApplicable = true;
        }
        if ((((double) f) > 0.0d) || !fragment.survey.notApplicable) {
            fragment.tvNotApplicable.setVisibility(View.GONE);
        } else {
            fragment.tvNotApplicable.setVisibility(View.VISIBLE);
        }
        if (fragment.tvNotApplicable.getVisibility() == View.VISIBLE) {
            fragment.notifyCallback(true);
            fragment.survey.notApplicable = true;
            fragment.overlayMode = false;
            return;
        }

        // true ^ required is !required, so a zero rating still allows continuing on optional
        // questions.
        fragment.notifyCallback(true ^ fragment.survey.required || f > 0.0f);
        if (fragment.survey.notApplicable) {
            fragment.overlayMode = true;
            fragment.survey.notApplicable = false;
            return;
        }
        fragment.overlayMode = false;
    }
}
