// Play-services stand-in (bundled under a short name): the location services as the curbside
// tracking SDK calls them through a connected client. The last location is the position the
// location stand-in (LocationApi) was set to; the geofences are kept by their PendingIntent, so a
// test can see what is being watched; location updates are asked for and dropped (no radio).
package app.ui;

import android.app.PendingIntent;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocationApis {
    public static final ClientApi API = new ClientApi();
    public static final Geofencing geofencing = new Geofencing();
    public static final FusedLocation fusedLocation = new FusedLocation();

    private LocationApis() {
    }

    public static final class Geofencing {
        private final Map<String, GeofenceRequest> fences = new LinkedHashMap<>();
        private final Map<String, PendingIntent> intents = new LinkedHashMap<>();

        public synchronized void addGeofences(ApiClient client, List<GeofenceRequest> requests, PendingIntent intent) {
            for (GeofenceRequest request : requests) {
                fences.put(request.requestId, request);
                intents.put(request.requestId, intent);
            }
        }

        public synchronized void removeGeofences(ApiClient client, PendingIntent intent) {
            for (Iterator<Map.Entry<String, PendingIntent>> it = intents.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, PendingIntent> entry = it.next();
                if (entry.getValue().equals(intent)) {
                    fences.remove(entry.getKey());
                    it.remove();
                }
            }
        }

        public synchronized void removeGeofencesByIds(ApiClient client, List<String> ids) {
            for (String id : ids) {
                fences.remove(id);
                intents.remove(id);
            }
        }

        /** The geofences being watched. */
        public synchronized List<GeofenceRequest> watched() {
            return new ArrayList<>(fences.values());
        }
    }

    public static final class FusedLocation {
        public Location getLastLocation(ApiClient client) {
            return LocationApi.getPosition();
        }

        public void requestLocationUpdates(ApiClient client, LocationRequest request, PendingIntent intent) {
        }

        public void removeLocationUpdates(ApiClient client, PendingIntent intent) {
        }
    }
}
