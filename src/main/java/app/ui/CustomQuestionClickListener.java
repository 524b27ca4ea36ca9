/*
 * Opens the custom question choices for one text field, first closing any option dialog the
 * builder still shows.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import java.util.List;

final class CustomQuestionClickListener implements View.OnClickListener {
    private CustomFieldsBuilder builder;
    private List options;
    private EditText textField;

    CustomQuestionClickListener(CustomFieldsBuilder customFieldsBuilder, EditText editText, List list) {
        this.builder = customFieldsBuilder;
        this.textField = editText;
        this.options = list;
    }

    public final void onClick(View view) {
        // The null check covers a builder that has not created a dialog yet, and isShowing skips a
        // dialog that is already closed.
        if (this.builder.dialog != null && this.builder.dialog.isShowing()) {
            this.builder.dialog.dismiss();
        }
        // The builder's shared touch listener is attached to the field before the dialog opens.
        this.textField.setOnTouchListener(this.builder.fieldTouchListener);
        CustomFieldsBuilder customFieldsBuilder = this.builder;
        EditText editText = this.textField;
        // The same field fills both view parameters of showOptionsDialog, and customQuestions is
        // the field key.
        CustomFieldsBuilder.showOptionsDialog(customFieldsBuilder, editText, editText, "customQuestions", this.options);
    }
}
