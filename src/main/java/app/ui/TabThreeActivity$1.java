/*
 * Date-set listener that puts formatted text into the activity's date-of-birth field when the user
 * confirms a date in the picker.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class TabThreeActivity$1
        implements DatePickerDialog.OnDateSetListener
{

    TabThreeActivity$1(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        TabThreeActivity.formatDate(monthOfYear);
        // Runs on the UI thread as a dialog callback, so the field can be set directly.
        activity.dateOfBirthField.setText(TabThreeActivity.formatDate(monthOfYear));
    }

    private TabThreeActivity activity;
}
