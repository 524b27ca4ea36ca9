/*
 * Opens a screen chosen by a configured tab value when clicked from the login screen. It calls a
 * static method, found by reflection on the class ClassDecoder returns, with the activity and the
 * key "locations_tab", and compares the result with string literals. "2" opens the location list,
 * "3" the guest screen, and anything else the default tab screen. Each launch reorders an existing
 * instance to the front, and any web view loading on the login screen is then stopped.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

final class LocationsClickListener implements View.OnClickListener {
    
    private LoginActivity activity;
    
    LocationsClickListener(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override public final void onClick(View view) {
        
        // Resolve the configured tab through a reflectively loaded class
        Object tabName;
        try {
            // The argument order must match the Context, String parameter types passed to
            // getMethod.
            Object[] args = new Object[2];
            args[1] = "locations_tab";
            args[0] = activity;
            tabName = ((Class<?>) ClassDecoder.decode((char) (Color.blue(0) + 21901),
                    (ViewConfiguration.getTapTimeout() >> 16) + 47,
                    5 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                    .invoke(null, args);
        }
        catch (Throwable e) {
            // Rethrow the exception raised inside the invoked method, if any
            Throwable cause = e.getCause();
            // An InvocationTargetException carries the invoked method's own error as its cause,
            // and that error is thrown instead. Lookup errors have no cause.
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        
        // Putting the literal first means a null result falls through to the default screen
        // without a NullPointerException.
        if ("2".equals(tabName)) {
            // Launch the LocationListActivity
            Intent locationListIntent = new Intent(activity, LocationListActivity.class);
            locationListIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(locationListIntent);
        }
        else if ("3".equals(tabName)) {
            // Launch the GuestActivity
            Intent intent = new Intent(activity, GuestActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        }
        else {
            Intent intent = new Intent(activity, DefaultTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        }
        
        if (activity.useWebView) {
            LoginActivity.getWebView(activity).stopLoading();
        }
        
    }
    
    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the throwable leave unchanged. Callers write throw so the compiler
        // treats the catch branch as ending there.
        throw (T) thrown;
    }
    
}
