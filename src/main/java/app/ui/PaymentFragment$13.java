package app.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

/**
 * Opens the month/year picker and receives the chosen value back through onDateSet.
 */
final class PaymentFragment$13
        implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private PaymentFragment fragment;

    PaymentFragment$13(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PaymentFragment.MonthYearPicker pd = new PaymentFragment.MonthYearPicker();
        pd.listener = this;
        pd.show(fragment.getRootView(), "MonthYearPickerDialog");
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Month is kept and shown as the picker delivers it, padded to two digits, so 3 shows as
        // "03"; dayOfMonth is ignored.
        fragment.pickedMonth = month;
        fragment.pickedYear = year;
        PaymentFragment.pickerExpiryText.setText(String.format("%02d", month) + "/" + year);
    }
}
