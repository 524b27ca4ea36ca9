/*
 * Handles taps on the screen's action button, which is disabled at once, and then follows one of
 * two paths. In mobile mode, with the mobile-number resource on, the tap may stop at a blocking
 * progress dialog or at an alert for a missing mobile number. Otherwise it opens QrCodeActivity,
 * or shows an alert below platform level 11. Outside mobile mode, the token is refreshed if
 * needed, the screen is marked busy, the card number is stored and a CustomActionResultReceiver
 * task is started.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

final class CheckInScreen$3
    implements android.view.View.OnClickListener
{

    private CheckInScreen screen;

    CheckInScreen$3(CheckInScreen checkinscreen)
    {
        screen = checkinscreen;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            // Disabling first keeps a second tap from starting another flow. Only the
            // missing-number alert and the old-platform alert enable the button again here; every
            // other exit leaves it disabled.
            screen.actionButton.setEnabled(false);
            if (screen.mobileMode)
            {
                if (screen.getResources()
                        .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_mobile_number_enabled))
                {
                    // Until progressCreated is set, the tap stops at a progress dialog that
                    // neither the back key nor a touch outside can cancel.
                    if (!screen.progressCreated)
                    {
                        CheckInScreen checkinscreen = screen;
                        checkinscreen.progressDialog = new ProgressDialog(checkinscreen.getActivity());
                        CheckInScreen.getProgressDialog(screen)
                                .setMessage(screen.getResources()
                                .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label));
                        CheckInScreen.getProgressDialog(screen).setCancelable(false);
                        CheckInScreen.getProgressDialog(screen).setCanceledOnTouchOutside(false);
                        CheckInScreen.getProgressDialog(screen).show();
                        return;
                    }
                    HostActivity activity = (HostActivity) screen.getActivity();
                    Object mobileNumber;
                    try
                    {
                        // Reads a stored value through a class resolved at runtime
                        Object[] args = new Object[2];
                        args[1] = "mobile_number";
                        args[0] = activity;
                        mobileNumber = ((Class)ClassResolver.read((char)(21901
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                46 - TextUtils.lastIndexOf("", '0', 0), TextUtils.indexOf("", '0', 0) + 6))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    }
                    catch (Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // Without a stored number the user gets an alert and the button back, so the
                    // tap can be retried. false is passed as the third argument.
                    if (mobileNumber == null)
                    {
                        HostActivity activity1 = (HostActivity) screen.getActivity();
                        String message = screen.getResources()
                                .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.mobile_number_alert_text);
                        try
                        {
                            Object[] args = new Object[3];
                            args[2] = false;
                            args[1] = message;
                            args[0] = activity1;
                            ((Class)ClassResolver.read((char)(View.MeasureSpec.getMode(0) + 21901),
                                    95 - android.text.AndroidCharacter.getMirror('0'),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
                                    .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                    boolean.class).invoke(null, args);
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
                        screen.actionButton.setEnabled(true);
                        return;
                    }
                }
                // API level 11 and above opens the QR code activity. Below that, the user only
                // sees an alert whose OK button does nothing.
                if (Build.VERSION.SDK_INT >= 11)
                {
                    // The screen is a Fragment, so the intent is started from it and built with
                    // its host activity.
                    Fragment manager = screen;
                    manager.startActivity(new Intent(manager.getActivity(), QrCodeActivity.class));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setMessage(screen.getResources()
                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.barcode_alert_label));
                builder.setPositiveButton("OK", new CheckInScreen$3$1());
                builder.show();
                screen.actionButton.setEnabled(true);
                return;
            }
            // Either an unlinked card or a missing token is enough to refresh the token before the
            // task runs.
            if (!CheckInScreen.isCardLinked(screen) || CheckInScreen.getToken(screen) == null)
            {
                CheckInScreen.refreshToken(screen);
            }
            // setBusy is called on the class, not on this screen instance.
            CheckInScreen.setBusy(true);
            Context context = view.getContext();
            String cardNumber = screen.cardNumber;
            try
            {
                // Stores the card number through a class resolved at runtime
                Object[] args = new Object[3];
                // Arguments match Context, String, String: the context, then the key, then the
                // card number read from the screen.
                args[2] = cardNumber;
                args[1] = "printed_card_number";
                args[0] = context;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class)ClassResolver.read((char)(21900
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        ExpandableListView.getPackedPositionGroup(0L) + 47, TextUtils.indexOf("", '0', 0, 0) + 6))
                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                        String.class).invoke(null, args);
            }
            catch (Throwable throwable2)
            {
                // As in the calls above, a wrapped cause is rethrown in place of the invocation
                // wrapper.
                Throwable cause = throwable2.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw throwable2;
            }
            // The task is an inner class of the screen, created with the tapped view, true and a
            // zero byte; execute receives an empty Void array.
            screen.new CustomActionResultReceiver(view, true, (byte)0).execute(new Void[0]);
        }
        catch (Throwable throwable)
        {
            // Checked throwables from the reflective calls leave onClick unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows without a throws clause; the cast to T is erased and checks nothing.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

}
