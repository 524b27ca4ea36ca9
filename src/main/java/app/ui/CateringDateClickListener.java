package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Tapping the date opens the date sheet, titled for a pickup when the pickup time shows and for a
 * delivery otherwise; the date set goes into the field as MM-dd-yyyy and its error is hidden.
 */
final class CateringDateClickListener implements View.OnClickListener {
    private CateringDetailsActivity activity;

    CateringDateClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DatePickerDialog2 dialog = new DatePickerDialog2();
        dialog.title = CateringDetailsActivity.pickupTimeInput.getVisibility() == View.VISIBLE ? "PICK UP DATE" : "DELIVERY DATE";
        dialog.onDateSetListener = (day, month, year, dayEnd, monthEnd, yearEnd, showEndDate) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(yearEnd, monthEnd - 1, dayEnd);
            CateringDetailsActivity.dateInput.setText(new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(calendar.getTime()));
            CateringDetailsActivity.dateInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            CateringDetailsActivity.dateError.setVisibility(View.GONE);
        };
        dialog.show(this.activity.getSupportFragmentManager(), "DateBottomSheet");
    }
}
