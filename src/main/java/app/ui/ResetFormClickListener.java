/*
 * Validates and submits the custom fields form on tap. It first undoes the error marks left by the
 * previous attempt. It then stops when the builder's validation state is 8 and isFormValid fails;
 * otherwise it clears the error labels of filled fields and submits.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.Map;

final class ResetFormClickListener implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    ResetFormClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    public final void onClick(View view) {
        // errorFieldIds is keyed by view id names: for a key such as email, the label id tv_email
        // and the field id email are looked up by name in the app package.
        Map<String, String> map = this.builder.errorFieldIds;
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String str = entry.getKey();
                int identifier = this.builder.getResources().getIdentifier(new StringBuilder().append("tv_").append(str).toString(), "id", this.builder.getPackageName());
                View findViewById = this.builder.findViewById(this.builder.getResources().getIdentifier(str, "id", this.builder.getPackageName()));
                // getIdentifier returns 0 when no such id exists, so keys without a tv_ label are
                // skipped here but still removed by the clear below.
                if (identifier > 0) {
                    ((TextView) this.builder.findViewById(identifier)).setVisibility(8);
                    if (findViewById instanceof EditText) {
                        EditText editText = (EditText) findViewById;
                        editText.setTextColor(this.builder.getResources().getColor(R.color.secondary_color));
                        editText.setTypeface(this.builder.inputTypeface);
                    }
                    findViewById.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                }
            }
            // Clearing after the loop keeps the map from changing while it is being iterated.
            this.builder.errorFieldIds.clear();
        }
        if (this.builder.validationState != null && this.builder.validationState.intValue() == 8 && !CustomFieldsBuilder.isFormValid(this.builder)) {
            return;
        }
        for (FormFields formFields : this.builder.formFields) {
            // Fields left empty keep their error text.
            if (!formFields.inputField.getText().toString().isEmpty()) {
                formFields.errorLabel.setText("");
                formFields.errorLabel.setVisibility(8);
            }
        }
        CustomFieldsBuilder.submitForm(this.builder);
    }
}
