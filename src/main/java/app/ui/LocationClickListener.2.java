package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Location button handler.
 */
final class LocationClickListener implements View.OnClickListener {
    private QrCodeActivity activity;

    LocationClickListener(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // "dash_index" is cleared before navigating.
            try {
                Method methodFifteen = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                methodFifteen.invoke(null, new Object[]{activity, "dash_index", null});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            Object wrapperNineteen = null;
            try {
                Method methodNinteen = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class);
                wrapperNineteen = methodNinteen.invoke(null, new Object[]{activity, "locations_tab"});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Only a value identical to the literal "2" or "3" selects the list or guest screen.
            // Anything else, including null, opens DefaultTabActivity.
            if (wrapperNineteen == "2") {
                Intent intentSegDash = new Intent(activity, LocationListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intentSegDash);
            } else if (wrapperNineteen == "3") {
                Intent intent2 = new Intent(activity, GuestActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent2);
            } else {
                Intent intent2 = new Intent(activity, DefaultTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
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
