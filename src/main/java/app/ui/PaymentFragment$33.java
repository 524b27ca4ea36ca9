package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class PaymentFragment$33
        implements DatePickerDialog.OnDateSetListener {

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String monthTxt;
        // Stores month and year in static fields and shows them as a two-digit month, a slash and
        // the year.
        PaymentFragment.expiryMonth = month;
        PaymentFragment.expiryYear = year;
        monthTxt = String.format("%02d", month) + "/" + year;
        PaymentFragment.expiryText.setText(monthTxt);
    }
}
