/*
 * Opens the custom question choices for a text field after closing any option dialog the builder
 * is showing; unlike the other custom question listener, it leaves the field's touch listener
 * unchanged.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import java.util.List;

final class CustomQuestionTextClickListener implements View.OnClickListener {
    private CustomFieldsBuilder builder;
    private List options;
    private EditText textField;

    CustomQuestionTextClickListener(CustomFieldsBuilder customFieldsBuilder, EditText editText, List list) {
        this.builder = customFieldsBuilder;
        this.textField = editText;
        this.options = list;
    }

    public final void onClick(View view) {
        // The null check covers a builder with no dialog yet, and isShowing skips one already
        // closed.
        if (this.builder.dialog != null && this.builder.dialog.isShowing()) {
            this.builder.dialog.dismiss();
        }
        CustomFieldsBuilder customFieldsBuilder = this.builder;
        EditText editText = this.textField;
        CustomFieldsBuilder.showOptionsDialog(customFieldsBuilder, editText, editText, "customQuestions", this.options);
    }
}
