/*
 * Click listener that sets BaseActivity.selectedMenuIndex to -1 and then passes the RatingScreen
 * to a static method found by reflection. That method is named
 * MediaBrowserCompat$CustomActionResultReceiver and takes an Activity, on the class that
 * ClassDecoder.decode returns for three computed arguments.
 */
package app.ui;

import android.app.Activity;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;

final class ReflectiveClickListener implements View.OnClickListener
{
    private RatingScreen ratingScreen;

    //~ Constructors
    ReflectiveClickListener(RatingScreen ratingScreen)
    {
        this.ratingScreen = ratingScreen;

    }

    //~ Methods ========================================================================================================
    @Override
    public final void onClick(View ignored)
    {
        try
        {
            // The index is cleared before the reflected call, so it stays -1 even when that call
            // fails.
            BaseActivity.selectedMenuIndex = -1;
            RatingScreen screen = ratingScreen;

            try
            {
                // A one-element array that matches the single Activity parameter type passed to
                // getMethod.
                java.lang.Object[] args = {screen};
                char key = (char) (TextUtils.getCapsMode("", 0, 0) + 21901);
                int offset = 47 - View.combineMeasuredStates(0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class<?>) ClassDecoder.decode(key, offset,
                        5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                // Unwrap the target's exception from the reflective call
                Throwable cause = e.getCause();

                if (cause != null)
                {
                    throw cause;
                }

                throw e;
            }
        }
        catch (Throwable throwable)
        {
            // The unwrapped cause, or a lookup error such as NoSuchMethodException, escapes
            // onClick unchecked through sneakyThrow.
            throw sneakyThrow(throwable);
        }

    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The erased cast lets any throwable be thrown without a throws clause; the return type
        // exists only so the call site can be written as throw.
        throw (T) thrown;
    }

}
