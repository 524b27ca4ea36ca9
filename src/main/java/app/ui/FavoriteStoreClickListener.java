package app.ui;

import android.view.ViewConfiguration;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FavoriteStoreClickListener implements View.OnClickListener {
    /** The listener of the other screens that use this name, when one of them made it. */
    private View.OnClickListener piece;

    FavoriteStoreClickListener(EnrollmentActivity activity) {
        this.piece = new ForEnrollmentActivity(activity);
    }

	private ProfileFormActivity activity;

	FavoriteStoreClickListener(ProfileFormActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
        if (piece != null) { piece.onClick(view); return; }
		try {
			activity.favoriteStoreView.setOnTouchListener(activity.touchListener);
			activity.clearChecks();
			if (activity.favoriteStoreList != null && activity.getResources()
					.getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
				ProfileFormActivity form = activity;
				ProfileFormActivity.showListDialog(form,
						form.favoriteStoreView, activity.favoriteStoreView, "favoriteStore", activity.favoriteStoreList);
				return;
			}
			if (activity.favoriteStoreItems != null) {
				ProfileFormActivity form = activity;
				ProfileFormActivity.showStoreDialog(form, form.favoriteStoreView, activity.favoriteStoreView,
						"favoriteStore", activity.favoriteStoreItems);
				return;
			}
			ProfileFormActivity form = activity;
			java.lang.String message = form.getResources().getString(R.string.favorite_store_empty);
			try {
				java.lang.Object[] args = new java.lang.Object[3];
				args[2] = true;
				args[1] = message;
				args[0] = form;
				((java.lang.Class) ClassResolver.resolve((char) (21900 - TextUtils.indexOf("", '0')),
						TextUtils.indexOf("", '0') + 48, 5 - View.resolveSizeAndState(0, 0, 0)))
						.getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class, boolean.class)
						.invoke(null, args);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

/**
 * Selects the favorite store, preferring stored favorite data when the resource flag allows it.
 */
static final class ForEnrollmentActivity implements View.OnClickListener {

    private EnrollmentActivity activity;

    ForEnrollmentActivity(EnrollmentActivity activity) {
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
}
