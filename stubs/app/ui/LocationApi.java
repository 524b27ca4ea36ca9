// Play-services stand-in (the location services entry, as the app names it): no radio; the
// device's position is what a test or the start sets with setPosition. It keeps the geofences
// that were added with their PendingIntents and sends the intent when the position enters or
// leaves one, and hands each new position to the registered location callbacks.
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LocationApi {
    public static final Api API = new Api<>(null, null);
    public static final Geofencing GeofencingApi = new Geofencing();

    private static Location position;
    private static final List<Watch> watches = new ArrayList<>();
    private static final List<Object[]> updates = new ArrayList<>();

    private LocationApi() {
    }

    /** One geofence being watched: its intent and whether the position was last inside it. */
    private static final class Watch {
        final TriggeredGeofence geofence;
        final PendingIntent intent;
        final Context context;
        boolean inside;

        Watch(TriggeredGeofence geofence, PendingIntent intent, Context context) {
            this.geofence = geofence;
            this.intent = intent;
            this.context = context;
        }
    }

    public static final class Geofencing {
        public PendingCall<Status> addGeofences(GeofencingClient client, GeofencingRequest request, PendingIntent pendingIntent) {
            PendingCall<Status> call = new PendingCall<>();
            List<Watch> entered = new ArrayList<>();
            synchronized (LocationApi.class) {
                for (Geofence geofence : request.getGeofences()) {
                    removeWatch(geofence.getRequestId());
                    Watch watch = new Watch((TriggeredGeofence) geofence, pendingIntent, client.context);
                    watch.inside = position != null && watch.geofence.contains(position);
                    watches.add(watch);
                    if (watch.inside && (request.getInitialTrigger() & 1) != 0) {
                        entered.add(watch);
                    }
                }
            }
            for (Watch watch : entered) {
                send(watch, 1);
            }
            call.complete(Status.RESULT_SUCCESS, Status.RESULT_SUCCESS);
            return call;
        }
    }

    private static void removeWatch(String requestId) {
        for (Iterator<Watch> it = watches.iterator(); it.hasNext(); ) {
            if (it.next().geofence.requestId.equals(requestId)) {
                it.remove();
            }
        }
    }

    /** The position last set, or null when none was. */
    public static synchronized Location getPosition() {
        return position;
    }

    /** The ids of the geofences being watched. */
    public static synchronized List<String> watchedIds() {
        List<String> ids = new ArrayList<>();
        for (Watch watch : watches) {
            ids.add(watch.geofence.requestId);
        }
        return ids;
    }

    /**
     * Moves the device: each geofence the position enters or leaves sends its intent for the
     * transitions it reports, and each registered callback is handed the new position.
     */
    public static void setPosition(Location location) {
        List<Object[]> fired = new ArrayList<>();
        List<Object[]> told;
        long now = System.currentTimeMillis();
        synchronized (LocationApi.class) {
            position = location;
            for (Iterator<Watch> it = watches.iterator(); it.hasNext(); ) {
                Watch watch = it.next();
                if (watch.geofence.expired(now)) {
                    it.remove();
                    continue;
                }
                boolean inside = location != null && watch.geofence.contains(location);
                if (inside != watch.inside) {
                    watch.inside = inside;
                    int transition = inside ? 1 : 2;
                    if ((watch.geofence.transitionTypes & transition) != 0) {
                        fired.add(new Object[]{watch, transition});
                    }
                }
            }
            told = new ArrayList<>(updates);
        }
        for (Object[] f : fired) {
            send((Watch) f[0], (Integer) f[1]);
        }
        if (location != null) {
            for (Object[] u : told) {
                LocationUpdateCallback callback = (LocationUpdateCallback) u[0];
                new Handler((Looper) u[1]).post(() -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))));
            }
        }
    }

    /** A new process's stand-in: no position, no geofences, no callbacks (the tests' application start puts it back). */
    static synchronized void reset() {
        position = null;
        watches.clear();
        updates.clear();
    }

    static synchronized void requestUpdates(LocationUpdateCallback callback, Looper looper) {
        updates.add(new Object[]{callback, looper != null ? looper : Looper.getMainLooper()});
    }

    private static void send(Watch watch, int transition) {
        Intent fillIn = new Intent();
        fillIn.putExtra("com.google.android.location.intent.extra.transition", transition);
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(GeofenceCodec.write(watch.geofence));
        fillIn.putExtra("com.google.android.location.intent.extra.geofence_list", list);
        fillIn.putExtra("com.google.android.location.intent.extra.triggering_location", getPosition());
        try {
            watch.intent.send(watch.context, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            synchronized (LocationApi.class) {
                watches.remove(watch);
            }
        }
    }
}
