/*
 * Shows a themed DatePickerDialog whose latest selectable day is today, or 13 years before today
 * when dob is false. On confirmation it clamps the chosen date, stores it, and writes it as
 * year-month-day into the EditText found by id in the activity. getSelectedDate returns null until
 * a date has been set through the dialog created by createDialog. The clamp compares against year,
 * month and day statics captured once when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.sql.Date;
import java.util.Calendar;

/**
 * Helper class to work with DatePickerDialog
 */
public final class DatePickerHelper {
    private final Activity activity;
    private final int editTextId;
    /**
     * Read once when the class loads and never refreshed afterwards; month is zero-based as in
     * Calendar.
     */
    static int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    static int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
    static int currentDay =  Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private DatePickerDialog dialog;
    /**
     * Zero until a date is set; selectedMonth is zero-based.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    public DatePickerHelper(final Activity activity, final int editTextId) {
        this.activity = activity;
        this.editTextId = editTextId;
    }

    /**
     * The java.sql.Date constructor takes years since 1900 and a zero-based month, e.g. 2001, 2,
     * 15 gives 15 March 2001; the all-zero unset state returns null.
     */
    public Date getSelectedDate() {
        if (this.selectedYear < 1900 && this.selectedMonth == 0 && this.selectedDay == 0) {
            return null;
        }
        return new Date(this.selectedYear - 1900, this.selectedMonth, this.selectedDay);
    }

    /**
     * The dialog is hosted by the activity argument, not the stored field; its initial selection
     * is today.
     */
    public DatePickerDialog createDialog(Activity activity, Boolean dob) {
        final Calendar calendar = Calendar.getInstance();
        //Get current Year,Month,Day
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DATE);

        this.dialog = new DatePickerDialog(activity, R.style.DatepickerTheme, dateSetListener, mYear, mMonth, mDay);
        // The upper limit starts as the current moment.
        this.dialog.getDatePicker().setMaxDate(new java.util.Date().getTime()); //Set max date to date of current day

        // When dob is false the upper limit moves back 13 years on the same month and day, so a
        // current year Y allows at most Y-13.
        if (!dob) {
            mYear = mYear - 13;
            calendar.set(mYear, mMonth, mDay);
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }

        return dialog;
    }

    private final DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, monthOfYear, dayOfMonth) -> {
        // A selected date after today is clamped back towards the current date.
        if(year > currentYear || (monthOfYear > currentMonth && year == currentYear) ||
                (dayOfMonth > currentDay && year == currentYear && monthOfYear == currentMonth)) {
            if(year > currentYear) {
                year = currentYear;
            }
            if(dayOfMonth > currentDay) {
                dayOfMonth = currentDay;
            }
            if(monthOfYear > currentMonth) {
                monthOfYear = currentMonth;
            }
        }

        DatePickerHelper.this.selectedYear = year;
        DatePickerHelper.this.selectedMonth = monthOfYear;
        DatePickerHelper.this.selectedDay = dayOfMonth;

        EditText editText = DatePickerHelper.this.activity.findViewById(DatePickerHelper.this.editTextId);
        // The stored month is zero-based and shown plus one, e.g. year 2020, month 0, day 7 gives
        // "2020-01-07".
        editText.setText(String.format("%04d-%02d-%02d", year, DatePickerHelper.this.selectedMonth + 1, DatePickerHelper.this.selectedDay));
    };
}
