/*
 * Click handler that hands every click straight to HomeActivity.access$3100 with the owning
 * activity, keeping no state of its own.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

    final class HomeActivity$12 implements View.OnClickListener {
        private HomeActivity activity;
        HomeActivity$12(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void onClick(View v) {
            HomeActivity.access$3100(activity);
        }
    }
