/*
 * Click listener that opens the selector through the static ODOrderTypeActivity.openSelector,
 * given its owning activity.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

final class ODOrderTypeActivity$7 implements View.OnClickListener {

   private ODOrderTypeActivity activity;

   ODOrderTypeActivity$7(ODOrderTypeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ODOrderTypeActivity.openSelector(this.activity);
   }
}
