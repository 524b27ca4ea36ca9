/*
 * Item-click handler for the selection dialog. It closes the dialog and shows the clicked name in
 * textView. When type equals "State" (ignoring case), it also stores the chosen value and position
 * on the activity, so the dropdown adapter highlights that row next time.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

final class ODOrderTypeActivity$14 implements AdapterView.OnItemClickListener {

   private ODOrderTypeActivity activity;
   private TextView textView;
   private List names;
   private List keys;
   private List values;
   private String type;

   ODOrderTypeActivity$14(ODOrderTypeActivity activity, List names, List keys, List values, TextView textView, String type) {
      this.activity = activity;
      this.names = names;
      this.keys = keys;
      this.values = values;
      this.textView = textView;
      this.type = type;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      activity.dialog.dismiss();
      String name = (String)names.get(position);
      // The name is looked up in keys, and the same index is read from values. So every name must
      // appear in keys, and values must run parallel to keys. A missing name gives -1, and get
      // throws.
      int index = keys.indexOf(name);
      String value = (String)values.get(index);
      textView.setText(name);
      textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
      if(this.type.equalsIgnoreCase("State")) {
         ODOrderTypeActivity activity = this.activity;
         activity.selectedState = value;
         activity.selectedIndex = position;
         // Clearing the flag lets the adapter show selection colours instead of the defaults.
         activity.useDefaultColors = false;
      }

   }
}
