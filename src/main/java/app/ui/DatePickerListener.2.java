package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener
{
    DatePickerListener()
    {
    }

    @Override
    public final void onDateSet(DatePicker datepicker, int year, int month, int day)
    {
    	// Stores the picker's month and year as given. The field shows the month zero-padded to
    	// two digits, so 7 becomes "07".
    	CardFormActivity.expiryMonth = month;
    	CardFormActivity.expiryYear = year;
        CardFormActivity.expiryView.setText((new StringBuilder()).append(String.format("%02d", month)).append("/").append(year).toString());
    }
}
