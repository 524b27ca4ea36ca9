package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;

/**
 * Opens OloActivity from the bottom bar when read(...) allows it.
 */
final class OloClickListener implements View.OnClickListener {
    private QrCodeActivity activity;

    OloClickListener(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            QrCodeActivity qrActivity = activity;
            // The flags and both URLs are read again on every click.
            boolean enableOlo = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
            String oloLogeInStoreId = activity.getResources().getString(R.string.olo_loggedin_url);
            String oloNonLogeInStoreId = activity.getResources().getString(R.string.olo_non_loggedin_url);

            boolean wrapperSix =false;
            try {
                Method methodSix = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class);
                wrapperSix = (boolean) methodSix.invoke(null, new Object[] {qrActivity, true, enableOlo, oloLogeInStoreId, oloNonLogeInStoreId});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Nothing happens when read(...) returns false. The reorder flag brings an existing
            // OloActivity in this task to the front instead of stacking a new one.
            if (wrapperSix) {
                Intent intent = new Intent(activity, OloActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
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
