package app.ui;

import android.view.View;

final class CustomFieldsBuilder$16 implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$16(CustomFieldsBuilder fieldsBuilder) {
        builder = fieldsBuilder;
    }

    @Override
    public final void onClick(View view) {
        // Closes and hides the popup (8 is View.GONE). Then 1, IMPORTANT_FOR_ACCESSIBILITY_YES,
        // exposes submit again.
        CustomFieldsBuilder.closePopup(builder);
        builder.popupView.setVisibility(8);
        CustomFieldsBuilder.getSubmitButton(builder).setImportantForAccessibility(1);
    }
}
