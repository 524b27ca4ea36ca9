/*
 * Click handler for a custom-questions value view: it attaches the owner's touch listener to the
 * view, clears the owner's fields and passes the view and the item list to applySelection under
 * the customQuestions key.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.List;

final class QuestionsClickListener implements View.OnClickListener {
    private LoginActivity2 owner;
    private TextView valueView;
    private List items;

    QuestionsClickListener(LoginActivity2 owner, TextView valueView, List items) {
        this.owner = owner;
        this.valueView = valueView;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        valueView.setOnTouchListener(owner.touchListener);
        owner.clearFields();
        LoginActivity2.applySelection(owner, valueView, valueView, "customQuestions",
                items);
    }
}
