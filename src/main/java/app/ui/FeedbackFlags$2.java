/*
 * Handles the editor action of a feedback text field: on Enter or Done it runs a reflectively
 * invoked check against the FeedbackFlags context, then either submits the feedback or calls a
 * second reflective handler. Exceptions thrown inside the invoked methods are unwrapped and
 * rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class FeedbackFlags$2 implements TextView.OnEditorActionListener {
    private final FeedbackFlags feedbackFlags;

    FeedbackFlags$2(FeedbackFlags feedbackFlags) {
        this.feedbackFlags = feedbackFlags;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            // A non-null event with key code 66 (KeyEvent.KEYCODE_ENTER) or the IME Done action
            // triggers the check; any other action falls through to return false.
            if ((event != null && event.getKeyCode() == 66) || actionId == EditorInfo.IME_ACTION_DONE) {
                boolean passed;
                // The check is done by a class resolved at runtime and invoked reflectively
                try {
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = 42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                    // The invoked static method takes the FeedbackFlags instance as its Context,
                    // and its Boolean result decides which branch runs below.
                    passed = (Boolean) ((Class) ClassResolver.resolve(key, offset, 6 - Long.signum(elapsedNanos)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class)
                            .invoke(null, new Object[]{this.feedbackFlags});
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's exception, so throwing the cause
                    // propagates the original failure; lookup errors that have no cause are thrown
                    // as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (passed) {
                    // Submission also requires canSubmit, so a passed check alone does not send
                    // anything.
                    if (FeedbackFlags.canSubmit(this.feedbackFlags)) {
                        FeedbackFlags.submit(this.feedbackFlags);
                    }
                } else {
                    try {
                        long elapsed = SystemClock.elapsedRealtime();
                        ((Class) ClassResolver.resolve((char) (Long.signum(elapsed) - 1),
                                TextUtils.getOffsetAfter("", 0) + 42, Color.green(0) + 5))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                .invoke(null, new Object[]{this.feedbackFlags});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the widget's default editor handling
            // still runs.
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked Throwable leave without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
