/*
 * Responds to a click on the favourite-store field by opening a list dialog or a store dialog. If
 * no store data is loaded, it shows an empty-store message instead. Every throwable is rethrown
 * unwrapped through rethrow.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FavoriteStoreClickListener implements View.OnClickListener {
	private ProfileFormActivity activity;

	FavoriteStoreClickListener(ProfileFormActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		try {
			activity.favoriteStoreView.setOnTouchListener(activity.touchListener);
			activity.clearChecks();
			// The list dialog is used only when favoriteStoreList is set and the state-based
			// favourite-store resource flag is true. Otherwise the code moves on to the items
			// check.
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
			// With neither list nor items loaded, a static method found by reflection is called.
			// It gets the activity, the favorite_store_empty string and true.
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
				// Reflection wraps errors raised by the invoked method, so the cause is thrown
				// when one exists.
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

	/**
	 * The generic cast is erased, so any Throwable escapes unchecked. The return type only lets
	 * callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
