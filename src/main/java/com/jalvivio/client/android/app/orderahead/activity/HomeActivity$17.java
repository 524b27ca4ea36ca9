/*
 * Callback for a yes/no confirm dialog about the gcm_checkbox_mode setting. Either button first
 * records dialog_Shown as true in the PREFERENCE shared preferences, then calls a static
 * IconCompatParcelizer(Context, String, String) on a class supplied by ClassResolver, passing
 * "true" for yes and "false" for no. The dialog is dismissed afterwards; any other id only
 * dismisses it.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.ClassResolver;
import app.ui.DialogResultCallback;

    final class HomeActivity$17 implements DialogResultCallback {
        private HomeActivity activity;
        HomeActivity$17(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }
        @Override
        public final void write(int id, Dialog dialog) {
            try {
                switch (id) {
                    case R.id.confirm_yes_btn:
                        // The flag is saved before the helper call, so a failure in that call does
                        // not undo it; apply updates the in-memory preferences at once and writes
                        // to disk in the background.
                        activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
                        // the target class is resolved at runtime through the class table
                        try {
                            // The three ClassResolver.read arguments are computed from platform
                            // calls and passed unchanged to the lookup.
                            char tableKey = (char) (21901 - TextUtils.getOffsetAfter("", 0));
                            int tableOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 47;
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ClassResolver.read(tableKey, tableOffset,
                                    6 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, activity, "gcm_checkbox_mode", "true");
                        } catch (Throwable e) {
                            // Method.invoke wraps the helper's exception in
                            // InvocationTargetException; rethrowing the cause passes on the
                            // helper's own exception, while lookup errors with no cause are
                            // rethrown as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        break;
                    // The no branch writes the same dialog_Shown flag and differs only in passing
                    // "false" to the helper.
                    case R.id.confirm_no_btn:
                        activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
                        try {
                            ((Class<?>) ClassResolver.read((char) (TextUtils.lastIndexOf("", '0') + 21902),
                                    47 - Drawable.resolveOpacity(0, 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, activity, "gcm_checkbox_mode", "false");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        break;
                    default:
                        break;
                }
                // Reached only when no exception was thrown, so a failed helper call leaves the
                // dialog open.
                dialog.dismiss();
            } catch (Throwable t) {
                // The caught Throwable leaves write unchanged, without needing a throws clause on
                // the interface method.
                throw sneakyThrow(t);
            }
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T is erased, so the original throwable is thrown as is and the
            // declared return is never produced.
            throw (T) thrown;
        }
    }
