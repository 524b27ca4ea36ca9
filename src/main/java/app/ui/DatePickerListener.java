package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * A date set in the store form's month picker, or in the card form's expiry picker when built
 * without a form.
 */
final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    private StoreFormActivity storeForm;

    DatePickerListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    DatePickerListener() {
    }

    @Override
    public final void onDateSet(DatePicker datePicker_in, int year_in, int month_in, int dayOfMonth_in) {
        if (this.storeForm == null) {
            // Stores the picker's month and year as given. The field shows the month zero-padded to
            // two digits, so 7 becomes "07".
            CardFormActivity.expiryMonth = month_in;
            CardFormActivity.expiryYear = year_in;
            CardFormActivity.expiryView.setText((new StringBuilder()).append(String.format("%02d", month_in)).append("/").append(year_in).toString());
            return;
        }
        // Only the month is passed on; the chosen year and day are ignored.
        StoreFormActivity.formatDate(this.storeForm, month_in);
        // The field shows the text formatted from the selected month.
        this.storeForm.dateText.setText(StoreFormActivity.formatDate(this.storeForm, month_in));
        StoreFormActivity.formatDate(this.storeForm, month_in);
    }
}
