package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Opens the locations screen that matches the stored "locations_tab" setting.
 */
final class LocationClickListener implements android.view.View.OnClickListener
{
    private MultiSsoActivity2 activity;

    LocationClickListener( MultiSsoActivity2 activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( View view )
    {
        try {
            Object location;
            try {
                Object[] args50 = { activity, "locations_tab" };
                // The setting is read through the loaded method, with the activity as context.
                location = ((Class<?>) Dex.load((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901),
                        View.getDefaultSize(0, 0) + 47, TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, args50);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // "2" opens the location list and "3" the guest screen. Any other value, including
            // null, falls back to DefaultTabActivity.
            if ( location == "2" )
            {
                activity.startActivity( new Intent( activity, LocationListActivity.class ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
            else if ( location == "3" )
            {
                activity.startActivity( new Intent( activity, GuestActivity.class ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
            else
            {
                activity.startActivity( new Intent( activity, DefaultTabActivity.class ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets checked exceptions from the reflective call leave onClick unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
