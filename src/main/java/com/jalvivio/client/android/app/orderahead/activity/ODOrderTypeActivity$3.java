/*
 * Click listener that opens the selector by passing its owning activity to the static
 * ODOrderTypeActivity.openSelector.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

final class ODOrderTypeActivity$3 implements View.OnClickListener {

   private ODOrderTypeActivity activity;

   ODOrderTypeActivity$3(ODOrderTypeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ODOrderTypeActivity.openSelector(this.activity);
   }
}
