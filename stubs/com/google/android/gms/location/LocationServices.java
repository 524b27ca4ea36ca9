// Stand-in for Play services' LocationServices: its fused location API (FusedLocationApi) hands a
// client's listeners the positions of the framework's location manager (GPS, then network), and
// stops on removeLocationUpdates(client, listener).
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import app.ui.hasOverlappingRendering;

import java.util.HashMap;
import java.util.Map;

public final class LocationServices {
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }

    public static final class FusedLocationProviderApi {
        private final Map<hasOverlappingRendering, LocationListener> active = new HashMap<>();

        /** The listener hears of each new position until removeLocationUpdates() stops it. */
        public synchronized void requestLocationUpdates(GoogleApiClient client, hasOverlappingRendering listener) {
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

        public synchronized void removeLocationUpdates(GoogleApiClient client, hasOverlappingRendering listener) {
            LocationListener bridge = active.remove(listener);
            if (bridge != null) {
                ((LocationManager) client.getContext().getSystemService(android.content.Context.LOCATION_SERVICE)).removeUpdates(bridge);
            }
        }
    }
}
