package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Back button handler.
 */
final class BackClickListener implements View.OnClickListener {
    private QrCodeActivity activity;

    BackClickListener(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Matches HomeClickListener, except that HomeActivity2 is started without the reorder
            // flag.
            if((activity.navDrawerEnabled) || activity.design1Enabled) {
                QrCodeActivity qrActivity = activity;
                try {
                    Method methodFive = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class);
                    methodFive.invoke(null, new Object[] {qrActivity});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } else {
                Intent intent = new Intent(activity, HomeActivity2.class);
                activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
