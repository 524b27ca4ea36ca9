/*
 * Date-picker callback that formats a date as two-digit month, two-digit day and four-digit year,
 * joined by hyphens, and writes it into the owner's dateView. The iSstartdate flag picks the
 * source: a calendar set from the maxYear, maxMonth and maxDay arguments, or the current date.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class DateSetListener implements DatePickerDialog2.Callback {
    private LoginActivity2 owner;

    DateSetListener(LoginActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(int year, int month, int day, int maxYear, int maxMonth, int maxDay, boolean iSstartdate) {
        Integer.valueOf(year);
        Integer.valueOf(month);
        Integer.valueOf(day);
        Integer.valueOf(maxYear);
        Integer.valueOf(maxMonth);
        Integer.valueOf(maxDay);
        if (iSstartdate) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(maxDay, maxMonth - 1, maxYear);

            SimpleDateFormat dn = new SimpleDateFormat("MM-dd-yyyy");
            String startDate2 = dn.format(startDate.getTime());
            owner.dateView.setText(startDate2 + "");
        } else {
            Calendar startDate = Calendar.getInstance();
            // Sets the calendar to its own year, month and day, so the field shows today; the time
            // of day stays as getInstance left it, which the date-only pattern never prints.
            startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

            SimpleDateFormat dn = new SimpleDateFormat("MM-dd-yyyy");
            String startDate2 = dn.format(startDate.getTime());
            owner.dateView.setText(startDate2 + "");
        }
    }
}
