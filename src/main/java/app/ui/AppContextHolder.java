/*
 * Keeps the application context of whatever context it is given, rejecting a null context or a
 * null application context; both getters return that same object.
 */
package app.ui;

import android.content.Context;

public final class AppContextHolder {
   private final Context appContext;
   private final Context context;

   public AppContextHolder(Context context) {
      ((Validation.Checks) null).checkNotNull(context);
      Context applicationContext = context.getApplicationContext();
      ((Validation.Checks) null).checkNotNullWithMessage(applicationContext, "Application context can't be null");
      this.context = this.appContext = applicationContext;
   }

   public final Context getAppContext() {
      return this.appContext;
   }

   public final Context getContext() {
      return this.context;
   }
}
