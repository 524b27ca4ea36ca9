/*
 * Callback for a trip cancellation result: success is ignored, and a failure is formatted into a
 * message that a reflectively invoked static method reports with the FeedbackFlags context. Any
 * status other than SUCCESS or FAILURE does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class FeedbackFlags$3 implements ResultCallback {
    private final FeedbackFlags feedbackFlags;

    FeedbackFlags$3(FeedbackFlags feedbackFlags) {
        this.feedbackFlags = feedbackFlags;
    }

    @Override
    public final void onResult(Object result) {
        try {
            // The result must be a ResultHolder; any other object makes this cast throw
            // ClassCastException, which the outer catch rethrows unchanged.
            ResultHolder localResultsHolder = (ResultHolder) result;
            if (localResultsHolder.status == ResultStatus.SUCCESS) {
                return;
            }
            if (localResultsHolder.status == ResultStatus.FAILURE) {
                // The failure value is cast to LocationResult and inserted through %s, so its
                // toString text becomes the reason in the message.
                String message = String.format("Failure in Cancel Trip to site due to: %s", new Object[]{(LocationResult) localResultsHolder.value});
                // The error is reported through a class resolved at runtime and invoked reflectively
                try {
                    ((Class) ClassResolver.resolve((char) View.resolveSize(0, 0), 41 - MotionEvent.axisFromString(""),
                            5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, new Object[]{this.feedbackFlags, message});
                } catch (Throwable e) {
                    // Unwraps the exception from the reflective call so the caller sees the target
                    // method's own failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
