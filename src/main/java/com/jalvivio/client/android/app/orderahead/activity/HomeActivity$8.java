/*
 * Dialog listener that, for any button, shows the recharge_unverified_email_cannot_continue
 * message through a static IconCompatParcelizer(Activity, String, boolean) on a class returned by
 * ClassResolver, passing true, and then closes the dialog. which is ignored.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.ClassResolver;

    final class HomeActivity$8 implements DialogInterface.OnClickListener {
        private HomeActivity activity;
        HomeActivity$8(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            try {
                // The message is loaded from resources before the helper is looked up and invoked.
                String message = activity.getResources().getString(R.string.recharge_unverified_email_cannot_continue);
                // the target class is resolved at runtime through the class table
                try {
                    ((Class<?>) ClassResolver.read((char) (21901 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            KeyEvent.normalizeMetaState(0) + 47, TextUtils.lastIndexOf("", '0') + 6))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, activity, message, true);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the helper's own exception propagates;
                    // errors with no cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Dismissed only after the helper returns; a failure leaves the dialog open and
                // the exception leaves onClick.
                dialog.dismiss();
            } catch (Throwable t) {
                // Rethrows the original throwable unchanged, without a throws clause on onClick.
                throw sneakyThrow(t);
            }
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
