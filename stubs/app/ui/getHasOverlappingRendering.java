// Stand-in for Play services' LocationServices, as the app's shrinker named it: its fused location
// API (IconCompatParcelizer) hands a client's listeners the positions of the framework's location
// manager (GPS, then network), and stops on write(client, listener).
package app.ui;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class getHasOverlappingRendering {
    public static final FusedApi IconCompatParcelizer = new FusedApi();

    private getHasOverlappingRendering() {
    }

    public static final class FusedApi {
        private final Map<hasOverlappingRendering, LocationListener> active = new HashMap<>();

        /** requestLocationUpdates: the listener hears of each new position until write() stops it. */
        public synchronized void read(GoogleApiClient client, hasOverlappingRendering listener) {
            LocationManager manager = (LocationManager) client.getContext().getSystemService(android.content.Context.LOCATION_SERVICE);
            LocationListener bridge = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.IconCompatParcelizer(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            active.put(listener, bridge);
            try {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (manager.getAllProviders().contains(provider)) {
                        manager.requestLocationUpdates(provider, 1000L, 0f, bridge, Looper.getMainLooper());
                    }
                }
            } catch (SecurityException e) {
                active.remove(listener);
            }
        }

        /** removeLocationUpdates. */
        public synchronized void write(GoogleApiClient client, hasOverlappingRendering listener) {
            LocationListener bridge = active.remove(listener);
            if (bridge != null) {
                ((LocationManager) client.getContext().getSystemService(android.content.Context.LOCATION_SERVICE)).removeUpdates(bridge);
            }
        }
    }
}
