package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Home button handler. It shares its branching with BackClickListener but adds the reorder flag.
 */
final class HomeClickListener implements View.OnClickListener {
    private QrCodeActivity activity;

    HomeClickListener(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Uses the same nav drawer or design1 condition as onCreate. Otherwise HomeActivity2
            // is brought to the front if it already exists in the task.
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
                Intent intent2 = new Intent(activity, HomeActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent2);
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
