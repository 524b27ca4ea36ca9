package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Date dialog used for month and day input.
 */
final class MonthDayPickerDialog extends DatePickerDialog {
    MonthDayPickerDialog(Context context_in, OnDateSetListener onDateSetListener_in) {
        // Starts at year 0, month 0 and day 0; months are zero-based, so 0 is January.
        super(context_in, 3, onDateSetListener_in, 0, 0, 0);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState_in) {
        super.onCreate(savedInstanceState_in);
    }
}
