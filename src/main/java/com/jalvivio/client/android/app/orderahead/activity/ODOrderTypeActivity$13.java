/*
 * Dropdown adapter that renders each string of a list as a row in the state_od_dropdown_textview
 * layout. It rebuilds a method name from a byte table and invokes that String method on type with
 * "State". If it returns true, the row is coloured by whether its position equals the activity's
 * selectedIndex, unless useDefaultColors forces the unselected colours. Every row then gets the
 * secondary font, but only after a static helper reached through ReflectionLoader returns a
 * non-null stream for that asset name. Font errors are printed, and the row keeps its default
 * typeface.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.List;

import app.ui.ReflectionLoader;

final class ODOrderTypeActivity$13 extends ArrayAdapter<String> {

   /**
    * getView adds these offsets to rebuild a method name; only indices 4 through 18 are read.
    */
   private static byte[] encodedMethodName = {48, -68, -54, -66, 18, 10, -14, 17, 13, -36,
           36, 13, 7, 9, -7, -28, 36, 24, -8};

   private ODOrderTypeActivity activity;
   /**
    * Passed to the invoked String method with "State" to decide whether selection colouring
    * applies.
    */
   private String type;

    ODOrderTypeActivity$13(ODOrderTypeActivity activity, Context context, List list, String type) {
      super(context, R.layout.state_od_dropdown_textview, list);
      this.activity = activity;
      this.type = type;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      // Passing null instead of convertView makes the base adapter inflate a new row on every call
      // rather than reuse a recycled one.
      View view = super.getView(position, (View)null, parent);
      TextView textView = (TextView)view;

      // The name of the String method called below is decoded from encodedMethodName
      byte[] nameBytes = new byte[16];
      int value = 101;
      int source = 3;
      int target = 0;
      // Each pass stores the current value, then adds the next offset minus 6. The first byte is
      // the start value 101, and the loop stops after 16 bytes, so the last offset read is at
      // index 18.
      while (true) {
         nameBytes[target++] = (byte) value;
         source++;
         if (target == 16) {
            break;
         }
         value = value + encodedMethodName[source] - 6;
      }
      // With a high byte of 0, this constructor maps each byte to one char.
      String methodName = new String(nameBytes, 0);

      boolean matches;
      try {
         // The method must take one String and return a Boolean; a null result would throw when
         // unboxed.
         matches = (Boolean) String.class.getMethod(methodName, String.class).invoke(type, "State");
      } catch (Throwable e) {
         Throwable cause = e.getCause();
         throw sneakyThrow(cause != null ? cause : e);
      }

      if(matches) {
         if(position == this.activity.selectedIndex) {
            view.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
            textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
         } else {
            view.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
            textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
         }

         // This check runs after the selection branch, so it also overrides the colours of the
         // selected row.
         if(this.activity.useDefaultColors) {
            view.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
            textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
         }
      }

      AssetManager assets = this.getContext().getResources().getAssets();
      String fontName = this.getContext().getResources().getString(R.string.secondary_font);
      // An empty font resource skips font loading entirely.
      if(!TextUtils.isEmpty(fontName)) {
         try {
            ODOrderTypeActivity activity = this.activity;
            InputStream stream;
            try {
               long elapsedRealtime = SystemClock.elapsedRealtime();
               stream = (InputStream) ((Class) ReflectionLoader.read((char) (Long.signum(elapsedRealtime) - 1),
                       TextUtils.indexOf("", '0', 0) + 1, TextUtils.indexOf("", '0') + 5))
                       .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                       .invoke(null, assets, fontName);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               throw sneakyThrow(cause != null ? cause : e);
            }
            activity.decorStream = stream;

            // The stream is closed unread, and the typeface is loaded separately from the same
            // asset name.
            if(this.activity.decorStream != null) {
               this.activity.decorStream.close();
               Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), fontName);
               textView.setTypeface(typeface);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return view;
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
