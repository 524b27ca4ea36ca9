/*
 * Focus listener that hides forceIconLayout when it is visible (0 is View.VISIBLE, 8 is View.GONE)
 * and resets forceIconField's background.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ODOrderTypeActivity$2 implements View.OnFocusChangeListener {

   private ODOrderTypeActivity activity;

   ODOrderTypeActivity$2(ODOrderTypeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // hasFocus is ignored, so both gaining and losing focus trigger this.
      if(this.activity.forceIconLayout.getVisibility() == 0) {
         this.activity.forceIconLayout.setVisibility(8);
         this.activity.forceIconField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
      }

   }
}
