/*
 * Dialog listener that, for any button, runs a new EmailVerificationTask of the activity and then
 * closes the dialog; which is ignored.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.DialogInterface;

    final class HomeActivity$7 implements DialogInterface.OnClickListener {
        private HomeActivity activity;
        HomeActivity$7(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            activity.new EmailVerificationTask((byte)0).execute();
            dialog.dismiss();
        }
    }
