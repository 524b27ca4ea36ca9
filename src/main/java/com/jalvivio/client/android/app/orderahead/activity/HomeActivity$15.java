/*
 * Runnable that closes the activity's info dialog when one exists and is on screen; unlike the
 * close button handler it keeps the reference.
 */
package com.jalvivio.client.android.app.orderahead.activity;

    final class HomeActivity$15 implements Runnable {
        private HomeActivity activity;

        HomeActivity$15(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void run() {
            if (activity.infoDialog != null && activity.infoDialog.isShowing()) {
                activity.infoDialog.dismiss();
            }

        }

    }
