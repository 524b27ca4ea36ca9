/*
 * When the activity has a searchButton, a click first calls a static write method on a class from
 * ClassResolver.resolve, passing the activity, 5 and two string resources, and then reads the
 * trimmed search text. It calls RewardActivity.search with that text only if the class's static
 * MediaBrowserCompat$ItemReceiver returns true for the activity. Whether or not the search runs,
 * it ends by passing the clicked view and the application context to the class's
 * MediaBrowserCompat$CustomActionResultReceiver.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 *
 * Listener class that handles the click event for search button.
 */
final class SearchClickListener implements View.OnClickListener {
    /**
     * Reward Activity instance.
     */
    private RewardActivity activity;

    /**
     *
     * Constructor
     */
    SearchClickListener(final RewardActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(final View view) {
        try {
            // With searchButton null, the click does nothing.
            if (activity.searchButton != null) {
                // Tap search button on reward screen
                String action = activity.getResources().getString(R.string.reward_search_action);
                String description = activity.getResources().getString(R.string.reward_search_label);
                // A null resource string is replaced by "clicked" or "label" before the call.
                try {
                    ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                            .getMethod("write", Activity.class, int.class, String.class, String.class)
                            .invoke(null, activity, 5, action == null ? "clicked" : action,
                                    description == null ? "label" : description);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the called method's own exception
                    // propagates; an exception with no cause is thrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Get input
                String inputKeyword = activity.searchEditText.getText().toString().trim();
                boolean isInputValid;
                try {
                    // The check gets only the activity and not inputKeyword, so a keyword that is
                    // empty after trimming still reaches search when the check returns true.
                    isInputValid = (Boolean) ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Send keyword to search results screen
                if (isInputValid) {
                    RewardActivity.search(activity, inputKeyword);
                }

                Context applicationContext = activity.getApplicationContext();
                // Runs whether or not search was called.
                try {
                    ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                            .invoke(null, view, applicationContext);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable err) {
            // rethrow lets checked Throwables leave onClick without being wrapped.
            throw rethrow(err);
        }
    }

    // Rethrows without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
