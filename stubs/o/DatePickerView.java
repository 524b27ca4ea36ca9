// Date picker library stand-in (bundled under a short name): the framework's date picker, keeping
// the chosen date in calendar.
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerView extends DatePicker {
    /** The chosen date. */
    public final Calendar calendar = Calendar.getInstance();

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> calendar.set(year, month, day));
    }
}
