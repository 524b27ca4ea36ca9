/*
 * Click listener with an empty body, so clicks on views it is set on have no effect.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

    final class HomeActivity$25 implements View.OnClickListener {
        // no-op
        @Override
        public final void onClick(View v) {
        }
    }
