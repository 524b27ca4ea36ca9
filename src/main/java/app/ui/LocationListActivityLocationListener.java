/*
 * Reacts to map events for LocationListActivity. When the map is ready, it stores the client on
 * the activity. If both fine and coarse location permissions are granted, it also enables the
 * my-location layer, registers itself for place selection and starts location updates. When a
 * place marker is picked, it finds the item whose name equals the marker title, sends it to
 * GuestActivity under the "store" extra and logs a map event through a reflectively invoked
 * helper.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class LocationListActivityLocationListener
		implements MapReadyListener,
		MapWrapper.PlaceSelectionListener {

	private LocationListActivity activity;

	/**
	 * Callback Constructor
	 *
	 * @param activity
	 *            Activity
	 */
	LocationListActivityLocationListener(LocationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMapReady(final MapWrapper client) {
		// The client is stored before the permission check, so the activity holds it even when
		// location features stay off.
		activity.locationClient = client;
		if (PermissionUtils.check(activity,
				Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				&& PermissionUtils.check(activity,
				Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			final MapWrapper currentClient = activity.locationClient;
			try {
				currentClient.delegate.setMyLocationEnabled(true);
			} catch (RemoteException e) {
				// RemoteException is checked, so it is wrapped in the unchecked
				// RemoteCallException to fit onMapReady's signature.
				throw new RemoteCallException(e);
			}
			activity.locationClient.registerListener(this);
			LocationListActivity.startLocationUpdates(activity, activity);
		}
	}

	@Override
	public final void onPlaceSelected(final MapMarker place) {
		try {
			// If no item name matches the title, record stays null and the "store" extra is still
			// put with a null value.
			ProductRecord record = null;
			for (final ProductRecord temp : activity.items) {
				// The comparison is exact and case-sensitive, and the break makes the first
				// matching item win.
				if (place.getTitle().equals(temp.name)) {
					record = temp;
					break;
				}
			}

			final Intent intent = new Intent(activity, GuestActivity.class);
			final Bundle bundle = new Bundle();
			bundle.putSerializable("store", record);
			intent.putExtras(bundle);
			// The event is logged before the activity starts, so a failure in the helper escapes
			// through sneakyThrow and no activity opens.
			logEvent(activity, "activity", "map");
			activity.startActivity(intent);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Resolves the helper class through ReflectionLoader.read with computed arguments and invokes
	 * its static method with ctx, str and str2. If the invocation fails, its cause is rethrown
	 * when there is one.
	 */
	public static void logEvent(Context ctx, String str, String str2) throws Throwable {
	    try {
	        ((Class) ReflectionLoader.read((char) (21901 - (ViewConfiguration.getEdgeSlop() >> 16)), (46 - TextUtils.lastIndexOf("", '0', 0)), (5 + KeyEvent.getDeadChar(0, 0)))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, ctx, str, str2);
	    } catch (Throwable e) {
	        Throwable cause = e.getCause();
	        if (cause != null) {
	            throw cause;
	        } else {
	            throw e;
	        }
	    }
	};

	// Rethrows the throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
