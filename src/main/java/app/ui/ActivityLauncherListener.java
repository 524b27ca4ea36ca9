/*
 * Click handler that clears the shared selected menu index and then passes the host activity to a
 * static method looked up by reflection on the class that ClassResolver returns. Any failure from
 * that call is unwrapped to its cause and rethrown unchecked, so onClick declares no checked
 * exceptions.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

final class ActivityLauncherListener implements View.OnClickListener
{
    private ActivityHost host;

    ActivityLauncherListener(ActivityHost host)
    {
        this.host = host;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            // Set to -1 before the reflective call runs, so the invoked method already sees the
            // cleared value.
            BaseActivity.selectedMenuIndex = -1;
            ActivityHost host = this.host;
            // Invokes a static method taking this activity, resolved by reflection.
            try
            {
                ((Class<?>) ClassResolver.resolve(
                        (char) (View.resolveSize(0, 0) + 21901),
                        ExpandableListView.getPackedPositionType(0L) + 47,
                        5 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                        .invoke(null, new Object[]{host});
            }
            catch (Throwable e)
            {
                // Method.invoke wraps exceptions from the target in an InvocationTargetException,
                // so throwing the cause passes the original exception up instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the throwable propagates unchanged whether or
        // not it is checked; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
