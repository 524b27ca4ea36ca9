/*
 * Click handler that closes the activity's info dialog, drops the reference, and shows the shared
 * static content layout again.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

    final class HomeActivity$11 implements View.OnClickListener {
        private HomeActivity activity;
        HomeActivity$11(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void onClick(View v) {
            // infoDialog must be non-null when this runs, because dismiss is called on it
            // directly.
            activity.infoDialog.dismiss();
            activity.infoDialog = null;
            HomeActivity.contentLayout.setVisibility(View.VISIBLE);
        }
    }
