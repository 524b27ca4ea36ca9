/*
 * Handles taps on a store row's location icon, with one instance per bound position. A tap first
 * has to pass the adapter's shared three-second click throttle. A reflectively resolved boolean
 * check then picks the path: true opens the store through StoreOrderNavigator, and false shows the
 * no-internet text, either as a Toast or through another reflective call. Exceptions from
 * reflection are unwrapped to their cause and leave onClick unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

final class OrderClickListener implements View.OnClickListener {
	private StoreListAdapter adapter;
	private int position;
	
	OrderClickListener(StoreListAdapter storeListAdapter, int position) {
		adapter = storeListAdapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		try {
			// isClickAllowed also stamps the adapter's last click time, so this listener and
			// StoreItemClickListener share one window: a tap on either one blocks both for three
			// seconds.
			if (StoreListAdapter.isClickAllowed(adapter)) {
				try {
					boolean networkAvailable;
					try {
						networkAvailable = (Boolean) ((Class<?>) ClassDecoder.decode((char) 0, 42, 5))
								.getMethod("MediaBrowserCompat$MediaItem", Context.class)
								.invoke(null, adapter.hostActivity);
					} catch (Throwable e) {
						// Method.invoke wraps the target's exception in InvocationTargetException,
						// so rethrowing getCause surfaces the original failure instead of the
						// wrapper.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					if (networkAvailable) {
						// Any host other than NewOrderActivity counts as the nearby-stores screen;
						// a NewOrderActivity host passes its own flag instead.
						boolean nearbyStoresScreen = !(adapter.hostActivity instanceof NewOrderActivity) || ((NewOrderActivity) adapter.hostActivity).nearbyStoresScreen;
						// When no BasketID is saved, either missing or empty, storeId is reset to
						// an empty string before the store opens; commit writes the change
						// synchronously.
						if (TextUtils.isEmpty(adapter.preferences.sharedPreferences.getString("BasketID", ""))) {
							adapter.preferences.sharedPreferences.edit().putString("storeId", "").commit();
						}
						StoreOrderNavigator.openStore(adapter.hostActivity, adapter.items.get(position), false, nearbyStoresScreen);
					} else if (adapter.takeoutEnabled) {
						Toast.makeText(adapter.hostActivity, adapter.hostActivity.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
					} else {
						String noInternetText = adapter.hostActivity.getString(R.string.no_internet_text);
						try {
							((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
									.getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
									.invoke(null, adapter.hostActivity, noInternetText, false);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
				} catch (IndexOutOfBoundsException e3) {
					// An out-of-range position makes items.get throw here; the exception is only
					// logged and the tap does nothing.
					e3.printStackTrace();
				}
			}
		} catch (Throwable t) {
			// Any throwable, including checked causes unwrapped above, leaves onClick unchanged
			// through rethrow.
			throw rethrow(t);
		}
	}

	// Rethrows checked exceptions from the reflective calls without wrapping them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates as it is;
		// the RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
