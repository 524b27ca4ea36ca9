/*
 * Touch listener for the anniversary field that, when the finger lifts, makes the field
 * non-focusable, opens the anniversary dialog and hands the field and activity to a helper method
 * loaded at runtime. Unlike the date-of-birth touch listener, it has no date picker choice.
 * Returning false leaves the touch to the view's own handling.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TabThreeActivity$30
        implements View.OnTouchListener
{

    TabThreeActivity$30(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        try
        {
            // Action 1 is MotionEvent.ACTION_UP; other actions only return false.
            if (event.getAction() == 1)
            {
                // setFocusable(false) also clears focusability in touch mode; a focus listener
                // turns it back on with setFocusableInTouchMode(true).
                activity.anniversaryField.setFocusable(false);
                activity.showDialog(R.id.anniversaryDate);
                EditText field = activity.anniversaryField;
                // Hands the field to a helper class resolved at runtime
                try
                {
                    // The view goes first and the context second, the order of the View, Context
                    // parameters.
                    Object[] args = new Object[2];
                    args[1] = activity;
                    args[0] = field;
                    char c = (char) (21901 - TextUtils.indexOf("", ""));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) EditTextAdapter.loadClass(c, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                            4 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                            .invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Any failure is unwrapped to its cause where present, then made unchecked by
                    // rethrow.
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
