/*
 * Date listener for the catering date picker. It formats one chosen day as MM-dd-yyyy with English
 * month digits into the static dateField, hides zipError, and restores the field's normal
 * background.
 */
package app.ui;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class CateringActivity$8 implements DatePickerDialog2.Callback {
    CateringActivity$8() {
    }

    @Override
    public final void onDateSet(int dayOfMonth, int monthOfYear, int year, int dayOfMonthEnd, int monthOfYearEnd, int yearEnd, boolean showEndDate) {
        java.lang.String dateFormat;
        Calendar calendar;
        // With an end date, the end day is formatted; otherwise the selected start day is
        // formatted.
        if (showEndDate) {
            calendar = Calendar.getInstance();
            // The end date gets the same shift down by one month as the start date.
            calendar.set(yearEnd, monthOfYearEnd - 1, dayOfMonthEnd);
            // Calendar is lenient by default, so an out-of-range day rolls forward. For example,
            // day 31 with monthOfYear 4 becomes day 1 of month 5 and prints as 05-01.
            dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(calendar.getTime());
            CateringActivity.dateField.setText(new StringBuilder().append(dateFormat).toString());
            CateringActivity.dateField.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.register_input_field_bg_design1);
            CateringActivity.zipError.setVisibility(View.GONE);
        } else {
            calendar = Calendar.getInstance();
            // Calendar months are zero-based, so the selected month is shifted down by one.
            calendar.set(year, monthOfYear - 1, dayOfMonth);
            // Only the year, month and day were set, and the pattern has no time fields, so the
            // current time of day kept by getInstance never appears. monthOfYear 12 is stored as
            // month 11 and prints as 12.
            dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(calendar.getTime());
            CateringActivity.dateField.setText(new StringBuilder().append(dateFormat).toString());
            CateringActivity.zipError.setVisibility(View.GONE);
        }
        // This runs after both branches, so the end-date branch sets the same background twice.
        CateringActivity.dateField.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.register_input_field_bg_design1);
    }
}
