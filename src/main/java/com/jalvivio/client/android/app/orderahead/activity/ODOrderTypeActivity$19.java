/*
 * Touch listener that hides forceIconLayout when it is visible (0 is View.VISIBLE, 8 is
 * View.GONE). It also restores forceIconField's plain input background.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ODOrderTypeActivity$19 implements View.OnTouchListener {

   private ODOrderTypeActivity activity;

   ODOrderTypeActivity$19(ODOrderTypeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if(this.activity.forceIconLayout.getVisibility() == 0) {
         this.activity.forceIconLayout.setVisibility(8);
         this.activity.forceIconField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
      }

      // Returning false leaves the event unconsumed, so the touched view still handles it
      // normally.
      return false;
   }
}
