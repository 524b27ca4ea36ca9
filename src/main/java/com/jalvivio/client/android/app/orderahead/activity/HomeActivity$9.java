/*
 * Callback for the unverified email confirm dialog: yes runs a new EmailVerificationTask, and no
 * shows the recharge_unverified_email_cannot_continue message through a static
 * IconCompatParcelizer(Activity, String, boolean) on a class returned by ClassResolver, passing
 * true.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.ClassResolver;
import app.ui.DialogResultCallback;

    final class HomeActivity$9 implements DialogResultCallback {
        private HomeActivity activity;
        HomeActivity$9(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void write(int viewId, Dialog dialog) {
            try {
                if (viewId == R.id.confirm_yes_btn) {
                    // The task is started and the dialog is closed right after, without waiting
                    // for the task.
                    activity.new EmailVerificationTask((byte)0).execute();
                } else if (viewId == R.id.confirm_no_btn) {
                    String message = activity.getResources().getString(R.string.recharge_unverified_email_cannot_continue);
                    // the target class is resolved at runtime through the class table
                    try {
                        ((Class<?>) ClassResolver.read((char) (KeyEvent.normalizeMetaState(0) + 21901),
                                46 - android.os.Process.getGidForName(""),
                                5 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, message, true);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the helper's own exception reaches
                        // the outer catch; errors with no cause are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Runs for every id, including ones that match neither button, but only when the
                // no branch's helper did not throw.
                dialog.dismiss();
            } catch (Throwable t) {
                // Rethrows the original throwable unchanged, so a failure leaves the dialog open.
                throw sneakyThrow(t);
            }
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
