/*
 * Click listener that calls clearFields on the captured builder each time the attached view is
 * clicked.
 */
package app.ui;

import android.view.View;

final class CustomFieldsBuilder$13 implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$13(CustomFieldsBuilder fieldsBuilder) {
        builder = fieldsBuilder;
    }

    @Override
    public final void onClick(View view) {
        builder.clearFields();
    }
}
