/*
 * Confirm handler for the dialog date picker. It closes the popup, hides popupView, restores the
 * submit button's accessibility importance, and then writes the date chosen on dateDialogPicker
 * into birthMonthView as MM-dd-yyyy.
 */
package app.ui;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class CustomFieldsBuilder$19 implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$19(CustomFieldsBuilder fieldsBuilder) {
        builder = fieldsBuilder;
    }

    @Override
    public final void onClick(View view) {
        CustomFieldsBuilder.closePopup(builder);
        builder.popupView.setVisibility(8);
        CustomFieldsBuilder.getSubmitButton(builder).setImportantForAccessibility(1);
        int dayOfMonth = builder.dateDialogPicker.getDayOfMonth();
        int month = builder.dateDialogPicker.getMonth();
        int year = builder.dateDialogPicker.getYear();
        // The Calendar starts at the current time; only the day, month and year are replaced
        // before formatting.
        Calendar instance = Calendar.getInstance();
        instance.set(5, dayOfMonth);
        instance.set(2, month);
        instance.set(1, year);
        java.lang.String format = new SimpleDateFormat("MM-dd-yyyy").format(instance.getTime());
        builder.birthMonthView.setText(format);
    }
}
