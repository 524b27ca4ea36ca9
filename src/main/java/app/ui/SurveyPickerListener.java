/*
 * Turns a picker selection into the owning SurveyQuestionFragment's answer state. It writes the
 * index and value into the fragment, sets or clears survey.notApplicable and enables continuing.
 * It then shows the matching option label and re-spaces the swipe hint, using the same rules the
 * fragment uses when a page becomes visible.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.util.PickerLayoutManager;

final class SurveyPickerListener implements PickerLayoutManager.OnItemSelectedListener {
    private SurveyQuestionFragment fragment;

    SurveyPickerListener(SurveyQuestionFragment surveyQuestionFragment) {
        this.fragment = surveyQuestionFragment;
    }

    @Override
    public final void onItemSelected(int i, String str) {
        fragment.selectedIndex = i;
        // "N/A" matches in any letter case. It is stored as a null selectedValue, so
        // getRatingValue later falls back to the first option, or 0 when that option is N/A.
        if (str.equalsIgnoreCase("N/A")) {
            fragment.survey.notApplicable = true;
            fragment.selectedValue = null;
        } else {
            fragment.selectedValue = str;
            fragment.survey.notApplicable = false;
        }
        fragment.notifyCallback(true);

        // A null selectedValue hides the label. A value that matches no option leaves the label as
        // it was, and so does an empty option list.
        for (int i2 = 0; i2 < fragment.survey.options.size(); i2++) {
            if (fragment.selectedValue != null) {
                if (fragment.selectedValue.equalsIgnoreCase(fragment.survey.options.get(i2).value)) {
                    if (fragment.survey.options.get(i2).label != null) {
                        fragment.tvLabel.setVisibility(View.VISIBLE);
                        fragment.tvLabel.setText(fragment.survey.options.get(i2).label);
                    } else {
                        fragment.tvLabel.setVisibility(View.GONE);
                    }
                }
            } else {
                fragment.tvLabel.setVisibility(View.GONE);
            }
        }

        // The unit is truncated before it is multiplied. At a screen height of 1920, (int) 17.088
        // = 17, so the top margin is 119 and the bottom margin is 34.
        int margin = (int) (((double) SurveyQuestionFragment.screenHeight) * 0.0089d);
        if (fragment.tvLabel.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams swipeTextParams = (RelativeLayout.LayoutParams) fragment.tvSwipeText.getLayoutParams();
            swipeTextParams.setMargins(0, margin * 7, 0, margin * 2);
            fragment.tvSwipeText.setLayoutParams(swipeTextParams);
            return;
        }

        RelativeLayout.LayoutParams swipeTextLabelParams = (RelativeLayout.LayoutParams) fragment.tvSwipeText.getLayoutParams();
        swipeTextLabelParams.setMargins(0, 0, 0, margin * 2);
        fragment.tvSwipeText.setLayoutParams(swipeTextLabelParams);
    }
}
