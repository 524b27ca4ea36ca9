/*
 * Handles the two buttons of a yes/no confirm dialog on the check-in screen. Either button records
 * in the PREFERENCE shared preferences that the dialog was shown. It then stores "true" or "false"
 * under gcm_checkbox_mode through a method found by reflection. Any other id stores nothing, and
 * the dialog is dismissed on every path that does not throw.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

final class CheckInScreen$7
    implements DialogResultCallback
{

    private CheckInScreen screen;

    CheckInScreen$7(CheckInScreen checkinscreen)
    {
        screen = checkinscreen;
    }

    @Override
    public void write(int i, Dialog dialog)
    {
        try
        {
            // The int is matched against the two confirm button ids.
            if (i == com.jalvivio.client.android.app.fiftyfourthstreet.R.id.confirm_yes_btn)
            {
                // Mode 0 is MODE_PRIVATE. apply updates memory at once and writes to disk in the
                // background, so the flag is set before the reflective call but may not be on disk
                // yet.
                screen.getActivity().getSharedPreferences("PREFERENCE", 0).edit()
                        .putBoolean("dialog_Shown", true).apply();
                HostActivity activity = (HostActivity) screen.getActivity();
                try
                {
                    // Stores the chosen mode through a class resolved at runtime
                    Object[] args = new Object[3];
                    // Arguments follow Context, String, String: activity, key, then the value as
                    // text rather than a boolean.
                    args[2] = "true";
                    args[1] = "gcm_checkbox_mode";
                    args[0] = activity;
                    ((Class)ClassResolver.read((char)(21901 - Color.alpha(0)),
                            47 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                            String.class).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    // A wrapped cause from the invoked method is rethrown in place of the wrapper.
                    Throwable cause = throwable.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw throwable;
                }
            } else
            if (i == com.jalvivio.client.android.app.fiftyfourthstreet.R.id.confirm_no_btn)
            {
                screen.getActivity().getSharedPreferences("PREFERENCE", 0).edit()
                        .putBoolean("dialog_Shown", true).apply();
                HostActivity activity = (HostActivity) screen.getActivity();
                try
                {
                    Object[] args = new Object[3];
                    // The no button stores the same key with "false".
                    args[2] = "false";
                    args[1] = "gcm_checkbox_mode";
                    args[0] = activity;
                    ((Class)ClassResolver.read((char)(-16755315 - Color.rgb(0, 0, 0)),
                            47 - Gravity.getAbsoluteGravity(0, 0), 5 - TextUtils.getOffsetBefore("", 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                            String.class).invoke(null, args);
                }
                catch (Throwable throwable1)
                {
                    Throwable cause = throwable1.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw throwable1;
                }
            }
            // Reached after either branch or for any other id. A failure in a reflective call
            // skips it and propagates through sneakyThrow.
            dialog.dismiss();
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows without a throws clause; the erased cast checks nothing.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
