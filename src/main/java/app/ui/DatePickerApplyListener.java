/*
 * Applies the date chosen in the picker dialog. It dismisses the dialog, stores the picked day,
 * month and year in activity.selectedDate, formats it and shows it in deliveryDateView. The apply
 * view and the delivery date view each get a text label through a reflectively loaded write(View,
 * String). Each label is a resource string, a space and the formatted date.
 */
package app.ui;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class DatePickerApplyListener implements View.OnClickListener {
    private GiftCardCreateActivity activity;

    DatePickerApplyListener(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            this.activity.datePickerDialog.dismiss();
            long dayOfMonth = this.activity.datePicker.getDayOfMonth();
            long month = this.activity.datePicker.getMonth();
            long year = this.activity.datePicker.getYear();
            // getInstance gives the current time in the default time zone, so only the date fields
            // are replaced and the time of day stays that of the click.
            this.activity.selectedDate = Calendar.getInstance();
            // Fields 5, 2 and 1 are Calendar.DAY_OF_MONTH, MONTH and YEAR; DatePicker's month is
            // zero-based like Calendar's, so it is used without adjustment.
            this.activity.selectedDate.set(5, (int) dayOfMonth);
            this.activity.selectedDate.set(2, (int) month);
            this.activity.selectedDate.set(1, (int) year);
            // Uses the default locale: full month name, two-digit day and four-digit year, so day
            // 5 shows as "05".
            final String format = new SimpleDateFormat("MMMM dd, yyyy").format(this.activity.selectedDate.getTime());
            TextView applyButton = this.activity.datePickerApplyView;
            String applyLabel = this.activity.getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + format;
            // Hands the view and its label to write(View, String) on a reflectively loaded class.
            try {
                Object[] args = new Object[2];
                args[1] = applyLabel;
                args[0] = applyButton;
                char c = (char) (ImageFormat.getBitsPerPixel(0) + 21902);
                int i = (ViewConfiguration.getEdgeSlop() >> 16) + 47;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) ReflectionLoader.loadClass(c, i, 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable t) {
                // Unwraps the InvocationTargetException from invoke so the exception thrown by
                // write itself propagates.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The visible delivery date is set only after the apply view's label call returns; if
            // that call throws, this view keeps its old text.
            this.activity.deliveryDateView.setText(format);
            TextView dateText = this.activity.deliveryDateView;
            final StringBuilder sb = new StringBuilder();
            sb.append(this.activity.getResources().getString(R.string.ada_label_for_egift_create_card_selected_delivery_date));
            sb.append(" ");
            sb.append(format);
            String dateLabel = sb.toString();
            try {
                Object[] args = new Object[2];
                args[1] = dateLabel;
                args[0] = dateText;
                float maxVolume = AudioTrack.getMaxVolume();
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) ReflectionLoader.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21900),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave onClick unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
