/*
 * Cancel handler for the inline date picker: it hides the picker layout with View.GONE and closes
 * the builder's popup without touching the date field.
 */
package app.ui;

import android.view.View;

final class CustomFieldsBuilder$20 implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$20(CustomFieldsBuilder fieldsBuilder) {
        builder = fieldsBuilder;
    }

    @Override
    public final void onClick(View view) {
        CustomFieldsBuilder.getDatePickerLayout(builder).setVisibility(8);
        CustomFieldsBuilder.closePopup(builder);
    }
}
