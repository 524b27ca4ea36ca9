/*
 * Click handler that forwards each click unchanged to HomeActivity.access$3100 with the owning
 * activity; it holds no other state.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

    final class HomeActivity$22 implements View.OnClickListener {
        private HomeActivity activity;
        HomeActivity$22(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void onClick(View v) {
            HomeActivity.access$3100(activity);
        }
    }
