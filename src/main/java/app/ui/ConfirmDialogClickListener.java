/*
 * Handles the buttons of a confirmation dialog on the rating screen. The yes button starts a new
 * RefreshTask created through the RatingScreen instance. The no button loads an error message and
 * passes it, the screen and a true flag to a static method found by reflection. Any other id only
 * dismisses the dialog, and the dialog is dismissed after each branch that does not throw.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ConfirmDialogClickListener implements DialogResultCallback
{
    /**
     * The screen that supplies the resources, the inner task class and the activity context for
     * both buttons.
     */
    private RatingScreen ratingScreen;

    //~ Constructors ===================================================================================================
    ConfirmDialogClickListener(RatingScreen ratingScreen)
    {
        this.ratingScreen = ratingScreen;

    }

    @Override
    public final void onDialogResult(int which, Dialog dialog)
    {
        try
        {
            if (which == R.id.confirm_yes_btn)
            {
                // RefreshTask is an inner class of RatingScreen, so it must be created through an
                // outer instance.
                ratingScreen.new RefreshTask((byte) 0).execute();
            }
            else if (which == R.id.confirm_no_btn)
            {
                RatingScreen screen = ratingScreen;
                java.lang.String message = screen.getResources()
                    .getString(R.string.recharge_unverified_email_cannot_continue);

                try
                {
                    // Arguments are placed in the order of the parameter types given to getMethod:
                    // Activity, String, boolean.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = screen;

                    ((java.lang.Class<?>) ClassDecoder.decode((char) ((android.os.Process.myPid() >> 22) + 21901),
                            47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (byte) KeyEvent.getModifierMetaStateMask() + 6))
                        .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class, boolean.class)
                        .invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // its cause is rethrown to expose the real failure; a throwable without a
                    // cause is rethrown unchanged.
                    Throwable cause = e.getCause();

                    if (cause != null)
                    {
                        throw cause;
                    }

                    throw e;
                }
            }

            dialog.dismiss();
        }
        catch (Throwable throwable)
        {
            // Any throwable, checked ones included, leaves onDialogResult unwrapped, and dismiss
            // is then skipped, so the dialog stays open after a failure.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast to the inferred T lets a checked throwable be thrown without a throws
        // clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
