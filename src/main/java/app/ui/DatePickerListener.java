package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    private StoreFormActivity storeForm;

    DatePickerListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    @Override
    public final void onDateSet(DatePicker datePicker_in, int year_in, int month_in, int dayOfMonth_in) {
        // Only the month is passed on; the chosen year and day are ignored.
        StoreFormActivity.formatDate(this.storeForm, month_in);
        // The field shows the text formatted from the selected month.
        this.storeForm.dateText.setText(StoreFormActivity.formatDate(this.storeForm, month_in));
        StoreFormActivity.formatDate(this.storeForm, month_in);
    }
}
