/*
 * Opens the home screen from one of three screens. The constructors for the multi sign-on and QR
 * code screens wrap that screen in a nested listener held in piece, and onClick hands the click to
 * it. The login-screen constructor leaves piece null, so onClick starts the home activity itself,
 * reordering an existing instance to the front. It then stops the login web view's loading when
 * that screen uses one.
 */
package app.ui;

import android.content.Context;
import android.app.Activity;
import java.lang.reflect.Method;

import android.content.Intent;
import android.view.View;

final class HomeClickListener implements View.OnClickListener {
    /** The listener of the other screens that use this name, when one of them made it. */
    private View.OnClickListener piece;

    HomeClickListener(MultiSsoActivity2 activity) {
        this.piece = new ForMultiSsoActivity2(activity);
    }

    HomeClickListener(QrCodeActivity activity) {
        this.piece = new ForQrCodeActivity(activity);
    }

    
    private LoginActivity activity;
    
    HomeClickListener(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override public final void onClick(View view) {
        // Only the login-screen constructor leaves piece null and sets activity, so the code below
        // runs only for that screen.
        if (piece != null) { piece.onClick(view); return; }
        
        // Launch the HomeActivity2
        Intent homeIntent = new Intent(activity, HomeActivity2.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(homeIntent);
        // The page load in progress is stopped only when the login screen shows a web view.
        if (activity.useWebView) {
            LoginActivity.getWebView(activity).stopLoading();
        }
        
    }
    

static final class ForMultiSsoActivity2 implements android.view.View.OnClickListener {
    private MultiSsoActivity2 activity;

    ForMultiSsoActivity2( MultiSsoActivity2 activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context _context = activity;
        activity.startActivity( new Intent(_context, HomeActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

}

static final class ForQrCodeActivity implements View.OnClickListener {
    private QrCodeActivity activity;

    ForQrCodeActivity(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // When either setting is on, a reflectively loaded static method handles the click in
            // place of the home launch.
            if((activity.navDrawerEnabled) || activity.design1Enabled) {
                QrCodeActivity qrActivity = activity;
                try {
                    // The method is looked up at click time and invoked with a null receiver, so
                    // it must be static and take the activity as its only argument.
                    Method methodFive = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class);
                    methodFive.invoke(null, new Object[] {qrActivity});
                } catch (Throwable t) {
                    // Reflection wraps an error thrown inside the invoked method in an
                    // InvocationTargetException, so its cause is rethrown to show the real error.
                    // A lookup failure has no cause and is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } else {
                Intent intent2 = new Intent(activity, HomeActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent2);
            }
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so every throwable is passed on unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves with its own type. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
}
