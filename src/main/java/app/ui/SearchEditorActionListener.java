/*
 * Acts only on IME_ACTION_SEARCH from the search field. It first passes the view and the
 * application context to the static MediaBrowserCompat$CustomActionResultReceiver of a class from
 * ClassResolver.resolve. It then reads the trimmed text and calls RewardActivity.search with it
 * only if that class's MediaBrowserCompat$ItemReceiver returns true for the activity.
 * SearchClickListener runs these steps the other way round, with the search step before the view
 * call.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 *
 * Listener that handles the text submission event for search text views.
 */
final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Instance of the reward activity.
     */
    private RewardActivity activity;

    /**
     *
     * Constructor
     */
    SearchEditorActionListener(final RewardActivity act) {
        this.activity = act;
    }

    @Override
    public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent keyEvent) {
        try {
            // Any other action id skips every step and still returns false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                Context applicationContext = activity.getApplicationContext();
                try {
                    ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                            .invoke(null, view, applicationContext);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the called method's own exception
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Get input keyword
                String inputKeyword = activity.searchEditText.getText().toString().trim();

                boolean isInputValid;
                try {
                    isInputValid = (Boolean) ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isInputValid) {
                    // Send keyword to search results screen
                    RewardActivity.search(activity, inputKeyword);
                }
            }
            // Returning false in every case leaves the action unconsumed, so the editor's default
            // handling also runs.
            return false;
        } catch (Throwable err) {
            // rethrow lets checked Throwables pass out without being wrapped.
            throw rethrow(err);
        }
    }

    // Rethrows without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
