/*
 * Click handler that refreshes the order type and the session through static calls. It then passes
 * the owning activity to a static method named IconCompatParcelizer on a class that
 * ReflectionLoader.read returns at run time. If the reflective call fails, the underlying
 * exception is unwrapped and reaches the caller.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.ui.ReflectionLoader;

final class ODOrderTypeActivity$1 implements View.OnClickListener {

   private ODOrderTypeActivity activity;

   ODOrderTypeActivity$1(ODOrderTypeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Both refreshes run before the reflective call, so they take effect even when that call
      // throws.
      ODOrderTypeActivity.refreshOrderType();
      HomeActivity.refreshSession();
      // Calls a static helper resolved at run time with this activity
      try {
         ((Class) ReflectionLoader.read((char) (48 - AndroidCharacter.getMirror('0')),
                 42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                 ExpandableListView.getPackedPositionChild(0L) + 6))
                 .getMethod("IconCompatParcelizer", Activity.class).invoke(null, this.activity);
      } catch (Throwable e) {
         // Reflection wraps an exception thrown by the target in InvocationTargetException. Its
         // cause is rethrown when present; otherwise the throwable itself is rethrown, such as
         // NoSuchMethodException.
         Throwable cause = e.getCause();
         throw sneakyThrow(cause != null ? cause : e);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so checked exceptions pass through with no throws
      // clause. The RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
