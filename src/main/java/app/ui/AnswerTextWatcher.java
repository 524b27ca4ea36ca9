/*
 * Watches the open-response answer field and tells its fragment whether the typed answer lets the
 * user continue, but only for questions marked required.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class AnswerTextWatcher implements TextWatcher {
    private SurveyQuestionsFragment f;
    AnswerTextWatcher(SurveyQuestionsFragment surveyQuestionsFragment) {
        f = surveyQuestionsFragment;
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                     int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
       // Text is trimmed first, so whitespace-only input counts as empty: a required question with
       // "   " sends false, while any visible character sends true. Optional questions send
       // nothing.
       if (f.surveyQuestion.required) {
            String text = editable.toString().trim();
            boolean enable = !TextUtils.isEmpty(text);

            f.notifyCallback(enable);
        }
    }
}
