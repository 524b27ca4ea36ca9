package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Opens the date dialog when a touch on the date field is released.
 */
final class DateFieldTouchListener implements View.OnTouchListener {
    private StoreFormActivity storeForm;

    DateFieldTouchListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    @Override
    public final boolean onTouch(View view_in, MotionEvent motionEvent_in) {
        try {
            // Acts only on ACTION_UP (1), so a single tap opens one dialog rather than one per
            // down and up event.
            if (motionEvent_in.getAction() == 1) {
                // Stops the field from taking focus, so the tap opens the dialog instead of
                // placing a cursor.
                this.storeForm.dateField.setFocusable(false);
                this.storeForm.showDialog(R.id.anniversaryDate);
                EditText text = this.storeForm.dateField;
                StoreFormActivity activity = this.storeForm;
                try {
                    Object[] args = new Object[2];
                    args[1] = activity;
                    args[0] = text;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    // Resolves the helper class at runtime and hands it the field and the activity
                    ((Class<?>) ClassLookup.read((char) ((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 21900),
                            48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            5 - KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's own exception, so the cause is rethrown
                    // when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Returning false leaves the touch unconsumed, so the view's default handling still
            // runs.
            return false;
        } catch (Throwable error) {
            // Checked throwables leave unchanged, without being wrapped.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so any throwable passes through the undeclared throws
        // clause.
        throw (T) thrown;
    }
}
