/*
 * Touch listener for the date-of-birth field that, when the finger lifts, makes the field
 * non-focusable, opens either the dialog or the date picker depending on useDatePicker, then
 * passes the field and activity to a helper method loaded at runtime. It returns false, so the
 * view's own touch handling still runs.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TabThreeActivity$28
        implements View.OnTouchListener
{

    TabThreeActivity$28(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        try
        {
            // Action 1 is MotionEvent.ACTION_UP; presses and moves fall straight through to return
            // false.
            if (event.getAction() == 1)
            {
                // Dropping focusability keeps the tap from focusing the field for typing; the
                // focus listener calling setFocusableInTouchMode(true) turns it back on.
                activity.dateOfBirthField.setFocusable(false);

                if (!activity.useDatePicker) {
                        activity.showDialog(R.id.dateOfBirth);
                }
                else
                    TabThreeActivity.openDatePicker(activity);
                EditText field = activity.dateOfBirthField;
                // Hands the field to a helper class resolved at runtime
                try
                {
                    // Arguments are the view first and the context second, matching the View,
                    // Context parameter types looked up below.
                    Object[] args = new Object[2];
                    args[1] = activity;
                    args[0] = field;
                    ((Class) EditTextAdapter.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21901),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                            ExpandableListView.getPackedPositionChild(0L) + 6))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                            .invoke(null, args);
                }
                catch (Throwable e)
                {
                    // The wrapper exception from the reflective call is replaced by its cause when
                    // there is one.
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
            }
            return false;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private TabThreeActivity activity;
}
