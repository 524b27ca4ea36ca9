/*
 * Focus listener that hides popupLayout when it is visible (0 is View.VISIBLE, 8 is View.GONE) and
 * resets popupField's background.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ODOrderTypeActivity$21 implements View.OnFocusChangeListener {

   private ODOrderTypeActivity activity;

   ODOrderTypeActivity$21(ODOrderTypeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // hasFocus is not checked, so this runs on any focus change.
      if(this.activity.popupLayout.getVisibility() == 0) {
         this.activity.popupLayout.setVisibility(8);
         this.activity.popupField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
      }

   }
}
