package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Selects the favorite store, preferring stored favorite data when the resource flag allows it.
 */
final class FavoriteStoreClickListener implements View.OnClickListener {

    private EnrollmentActivity activity;

    FavoriteStoreClickListener(EnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The list's touch listener is reset before popups are hidden.
            EnrollmentActivity.getListView(activity).setOnTouchListener(activity.touchListener);
            EnrollmentActivity.hideAllPopups(activity);
            // favoriteStoreData is used only when it is set and
            // is_favoritestore_based_state_enabled is true. Otherwise the activity's favorite
            // store is tried.
            if (activity.favoriteStoreData != null && activity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                EnrollmentActivity.selectFavorite(activity, EnrollmentActivity.getListView(activity), EnrollmentActivity.getListView(activity), "favoriteStore", activity.favoriteStoreData);
            } else {
                if (EnrollmentActivity.getFavoriteStore(activity) != null) {
                    EnrollmentActivity.selectStore(activity, EnrollmentActivity.getListView(activity), EnrollmentActivity.getListView(activity), "favoriteStore", EnrollmentActivity.getFavoriteStore(activity));
                } else {
                    // With no favorite store at all, the empty-store message goes to the helper
                    // with the flag true.
                    String emptyStore = activity.getResources().getString(R.string.favorite_store_empty);
                    try {
                        Object[] args = new Object[3];
                        args[0] = activity;
                        args[1] = emptyStore;
                        args[2] = true;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) ClassLookup.find((char) (21901 + (ViewConfiguration.getTouchSlop() >> 8)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 47,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, Boolean.TYPE).invoke(null, args);
                    } catch (Throwable thrown) {
                        // The helper's own exception is rethrown in place of the reflection
                        // wrapper.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
