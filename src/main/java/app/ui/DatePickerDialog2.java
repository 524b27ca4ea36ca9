package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

/**
 * The catering form's date sheet: a dialog titled with title over a date picker that starts on
 * selectedDate (today when none is set). Setting a date reports it to onDateSetListener as both the
 * start and the end of the range, months counted from 1, with showEndDate set.
 */
public class DatePickerDialog2 extends BaseDialogFragment {
    public interface Callback {
        void onDateSet(int dayOfMonth, int monthOfYear, int year, int dayOfMonthEnd, int monthOfYearEnd, int yearEnd, boolean showEndDate);
    }

    public Callback onDateSetListener;
    public Calendar selectedDate;
    public String title;
    Dialog dialog;

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            dialog = onCreateDialog(null);
            dialog.setOnDismissListener(d -> getFragmentManager().beginTransaction().remove(this).commitNow()); // gone with its dialog, as a dialog fragment is
            dialog.show();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar date = selectedDate != null ? selectedDate : Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(getHostContext(), (view, year, month, day) -> {
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(day, month + 1, year, day, month + 1, year, true);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.setTitle(title);
        return picker;
    }
}
