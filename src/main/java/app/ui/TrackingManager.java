/*
 * Runs background trip tracking: it connects a location API client, requests periodic location and
 * activity updates, places geofences around the device and around each tracked access code, and
 * ranges beacon regions. Results go to one broadcast receiver through pending intents built once
 * in the singleton's constructor. setCurrentReport is the usual entry point: a report with access
 * codes leads to ensureLocationClient, whose connection callback onConnected sets started and then
 * sets up updates, geofences and beacons in order. An empty report or stop tears this down. The
 * stored location and region beacons feed buildActivityResult and are shared with other classes
 * through static accessors.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.location.LocationRequest;

import o.LocationReceiver;
import o.LocationReport;
import o.TrackingStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Manages tracking in the background using Location Services and Beacons.
 */
public class TrackingManager
        implements ApiClient.ConnectionListener, ApiClient.ConnectionFailedListener {

    /**
     * Extras that tell the receiver which action a broadcast carries; every intent here targets
     * the same receiver class, so these extras and the request codes below are what set them
     * apart.
     */
    private static final java.lang.String EXTRA_TRACKING_LOCS = "com.curbside.EXTRA_TRACKING_LOCS";
    private static final java.lang.String SEND_LATEST_LOCATION_REPORT
            = "com.curbside.SEND_LATEST_LOCATION_REPORT";
    private static final java.lang.String EXTRA_GEO_FENCE = "com.curbside.EXTRA_GEO_FENCE";
    private static final java.lang.String EXTRA_BLE = "com.curbside.EXTRA_BLE";
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile TrackingManager instance = null;
    /**
     * Captured at construction and dereferenced in the constructor, so Sdk must return a context
     * before the first getInstance call.
     */
    private Context context = Sdk.getContext();
    // Polling Location Settings
    int priority = 102; // balanced power accuracy
    /**
     * 10 * 60 * 1000 = 600000 ms, ten minutes between requested location updates.
     */
    long intervalMs = 10 * 60 * 1000;
    /**
     * 5000 ms, set explicitly in requestLocationUpdates so it replaces the default derived from
     * the interval.
     */
    long fastestIntervalMs = 5 * 1000;
    /**
     * Radius of the single geofence that sendLocationReport centres on the last known location.
     */
    float radiusMeters = 200;
    /**
     * Holds at most one entry, because addLocation drops the older entry as soon as a second is
     * added.
     */
    private List<LocationLog.Entry> locations;
    /**
     * Filled from outside through regions and getRegionBeacons; buildBeaconRecords and
     * buildActivityResult read it.
     */
    private Map<BeaconRegion2, Set<Beacon>> regionBeacons;
    /**
     * Kept for the manager's lifetime so the same pending intent can later remove exactly the
     * requests it registered.
     */
    private final PendingIntent locationPendingIntent;
    private final PendingIntent geoFencePendingIntent;
    private final PendingIntent flushPendingIntent;
    private final Intent bleIntent;
    /**
     * True from onConnected until a suspension, a connection failure or stopLocationUpdates; it
     * decides whether requestLocationUpdates, sendLocationReport and stopLocationUpdates touch the
     * client.
     */
    private boolean started;
    private ApiClient locationClient;
    /**
     * Latest report from setCurrentReport; its access codes decide which geofences and beacon
     * regions exist, and stop clears it.
     */
    private TrackingReport currentReport;
    /**
     * Active beacon ranging session, stopped and replaced on each startBeaconScanning call.
     */
    private ScanSession scanSession;

    private TrackingManager() {
        context.getSharedPreferences(
                "prefs", Context.MODE_PRIVATE);
        List<java.lang.String> trackingIdentifiers = new ArrayList<>();

        locations = new LinkedList<>();
        regionBeacons = new HashMap<>();

        Intent locIntent = new Intent(Sdk.getContext(),
                LocationReceiver.class);
        // Request codes 111, 113 and 115 keep the three broadcasts distinct pending intents even
        // though locIntent and flushIntent share a target and carry no extras; FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing matching intent.
        locationPendingIntent = PendingIntent.getBroadcast(
                Sdk.getContext(), 111, locIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Intent geoIntent = new Intent(Sdk.getContext(),
                LocationReceiver.class);
        // Marks geofence transitions so the receiver can tell them from plain location updates.
        geoIntent.putExtra(EXTRA_GEO_FENCE, true);
        geoFencePendingIntent = PendingIntent.getBroadcast(
                Sdk.getContext(), 113, geoIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Intent flushIntent = new Intent(Sdk.getContext(),
                LocationReceiver.class);
        flushPendingIntent = PendingIntent.getBroadcast(
                Sdk.getContext(), 115, flushIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // A plain intent, not a pending one; other classes reach it through getBleIntent.
        bleIntent = new Intent(Sdk.getContext(),
                LocationReceiver.class);
        bleIntent.putExtra(EXTRA_BLE, true);

        // API 18 (Jelly Bean MR2) is where Android added Bluetooth LE. Below it no beacon parser
        // is registered, though the pending intents above are still built.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        // Registers one beacon layout parser on the shared scanner instance.
        BeaconScanner scanner = BeaconScanner.getInstance(Sdk.getContext());
        (scanner.isBound()
                ? Collections.unmodifiableList(scanner.parsers)
                : scanner.parsers)
                .add(new BeaconLayoutParser().setLayout(
                        "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"));
    }

    /**
     * Parallel to durations: index i gives a geofence radius in metres plus its responsiveness and
     * loitering delay in ms. Index 2, for example, is an 800 m ring with 2000 ms delays. Both
     * arrays must keep the same length, since onConnected indexes durations with the distances
     * loop.
     */
    private static float[] distances = {200, 400, 800, 1600, 3200};
    private static int[] durations = {2000, 2000, 2000, 2000, 2000};
    /**
     * Fixed UUIDs, each ranged as its own region in startBeaconScanning alongside the access-code
     * regions.
     */
    private static java.lang.String[] deviceUuids = {
            "CAC1B6D1-1C34-4C93-BD2D-60F977648E0A",
            "B921D9C5-1768-4124-9541-D116081198F2",
            "552EE7B1-537D-4BF4-9AF5-1D59D1B75E29",
            "ADB309EE-9139-46E2-BA8F-79B7F464D0D9",
    };

    /**
     * Turns every beacon listed under any region into an "enter" record, so a beacon seen in two
     * regions yields two records. It returns null when the map holds no regions, and an empty list
     * when regions exist but all their sets are empty.
     */
    private List<BeaconEvent> buildBeaconRecords() {
        if (regionBeacons.size() > 0) {
            List<BeaconEvent> result = new ArrayList<>();
            for (Set<Beacon> beacons : regionBeacons.values()) {
                for (Beacon b : beacons) {
                    BeaconEvent record = new BeaconEvent("enter");
                    // The first identifier is stored as a UUID string, the second and third as
                    // their values.
                    record.values[0] = b.getId1().toUuid().toString();
                    record.values[1] = b.getId2().value();
                    record.values[2] = b.getId3().value();
                    result.add(record);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Builds the client at most once, then either connects it or, if it is already connected,
     * replays onConnected so a new report re-registers updates, geofences and beacons. Without
     * location permission it does nothing at all.
     */
    private void ensureLocationClient() {
        if (!LocationAccess.isGranted()) {
            return;
        }

        // A result of 0 from the availability check means the services are usable; only then is a
        // client built.
        boolean servicesAvailable = PlayServicesCheck
                .isGooglePlayServicesAvailable(Sdk.getContext())
                == 0;
        if (servicesAvailable && locationClient == null) {
            ApiClient.Builder builder = new ApiClient.Builder(
                    Sdk.getContext())
                    .addApi((ClientApi) LocationApis.API)
                    .addApi((ClientApi) ActivityApis.API);
            builder.connectionListeners.add(this);
            builder.failedListeners.add(this);
            locationClient = builder.build();
        }
        // While a connection is in progress nothing happens here, because the connection callback
        // will run onConnected.
        if (locationClient != null) {
            if (locationClient.isConnected()
                    || locationClient.isConnecting()) {
                if (locationClient.isConnected()) {
                    // Already connected: run the connected flow again.
                    onConnected(null);
                }
            }
            else {
                locationClient.connect();
            }
        }
        else {
            // Reached only when the services were never usable, so no client was ever built.
            TrackingStore.getInstance()
                    .onLocationServicesUnavailable();
        }
    }

    /**
     * Before connection this only starts the connection and returns; onConnected calls back here
     * once started is true, and only then are the requests sent.
     */
    public final void requestLocationUpdates() {
        if (!started){
            ensureLocationClient();
            return;
        }

        LocationRequest request = new LocationRequest();
        request.setPriority(priority);
        long interval = intervalMs;
        // checkInterval runs on each value before it is stored in the request.
        LocationRequest.checkInterval(interval);
        request.interval = interval;
        // For a request not yet marked explicit, this derives a default, for example 600000 / 6 =
        // 100000 ms. The lines below then replace it with fastestIntervalMs and mark it explicit.
        if (!request.explicitFastestInterval) {
            // fastest interval follows the interval until set explicitly
            request.fastestInterval = (long) (request.interval / 6.0);
        }
        long fastestInterval = fastestIntervalMs;
        LocationRequest.checkInterval(fastestInterval);
        request.explicitFastestInterval = true;
        request.fastestInterval = fastestInterval;

        LocationApis.fusedLocation
                .requestLocationUpdates(locationClient, request, locationPendingIntent);

        // Activity updates every 60000 ms (one minute) go to flushPendingIntent, which reaches the
        // same receiver without extras.
        ActivityApis.updates.requestUpdates(locationClient, 60000L,
                flushPendingIntent);
    }

    /**
     * Replaces the geofence named by the tracking id with a fresh 200 m geofence around the last
     * known location. Before connection it does nothing.
     */
    public final void sendLocationReport() {
        if (!started) {
            return;
        }
        java.lang.String user = TrackingStore.getInstance()
                .getTrackingId();
        List<java.lang.String> identifiers = new ArrayList<>();
        // Without a tracking id the removal list is empty and no geofence is removed by id.
        if (user != null) {
            identifiers.add(user);
        }
        LocationApis.geofencing.removeGeofencesByIds(locationClient, identifiers);
        List<GeofenceRequest> requests = new ArrayList<>();

        // With no last location, nothing is added back, so the tracking-id geofence stays removed.
        Location location = Sdk.getState().lastLocation;
        if (location != null) {
            GeofenceRequest.Builder builder = new GeofenceRequest.Builder();
            // Transition mask 2 alone, unlike mask 7 on the access-code rings in onConnected.
            builder.transitionTypes = 2;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            float radius = radiusMeters;
            builder.regionType = 1;
            builder.latitude = latitude;
            builder.longitude = longitude;
            builder.radius = radius;
            builder.expirationDuration = -1L; // never expire
            builder.requestId = user;
            builder.notificationResponsiveness = 2000;   // initial responsiveness
            builder.loiteringDelay = 2000;   // loiter delay
            requests.add(builder.build());
        }
        if (requests.size() > 0) {
            LocationApis.geofencing.addGeofences(locationClient, requests, geoFencePendingIntent);
        }
    }

    /**
     * Restarts ranging from scratch: each call stops the previous session and rebuilds regions
     * from currentReport plus the fixed device UUIDs.
     */
    private void startBeaconScanning() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        if (scanSession != null) {
            // stop any current scanning and start over
            scanSession.stop();
        }

        // If the scanner is not available, the old session stays stopped and no new one starts.
        if (!isBeaconScannerReady()) {
            return;
        }

        List<BeaconRegion2> beaconRegions = new ArrayList<>();
        // Only codes with a nonzero tracking level and a beacon id list become regions; each id is
        // parsed from its string form.
        if (currentReport != null && currentReport.accessCodes.size() > 0) {
            // create beacon regions based on accessCodes
            for (AccessCode reportAccessCode
                    : currentReport.accessCodes) {
                if (reportAccessCode.trackingLevel != 0 &&
                        reportAccessCode.beaconIds != null) {
                    List<BeaconIdentifier> identifiers = new ArrayList<>();
                    for (java.lang.Object id : reportAccessCode.beaconIds) {
                        try {
                            identifiers.add(BeaconIdentifier.parse(java.lang.String.valueOf(id)));
                        }
                        catch (Exception e) {
                            // skip ids that cannot be parsed
                        }
                    }
                    // A code whose ids all fail to parse still gets a region, with an empty
                    // identifier list.
                    beaconRegions.add(new BeaconRegion2(
                            "com.curbside:" + reportAccessCode.code, identifiers));
                }
            }
        }

        // create beacon regions based on  devices
        for(java.lang.String deviceUuid : deviceUuids) {
            // Only the first identifier is set; the second and third are passed as null.
            beaconRegions.add(new BeaconRegion2(
                    "com.curbside.console:" + deviceUuid,
                    BeaconIdentifier.parse(deviceUuid),
                    null, null));
        }

        // start scanning
        BeaconScanner scanner = BeaconScanner.getInstance(
                Sdk.getContext());
        // Range results go to a listener that holds this manager.
        scanner.rangeNotifier
                = new AccessCodesTask.RangeListener(this);
        scanSession = new ScanSession(
                new RegionMonitor(this, scanner),
                beaconRegions);
    }

    /**
     * Returns a report only when there is something to send, meaning a stored location or at least
     * one region entry; otherwise it returns null. The beacon part may still be null when only a
     * location exists.
     */
    public final LocationReport buildActivityResult() {
        if (locations != null && (locations.size() != 0 || regionBeacons.size() != 0)) {
            return new LocationReport(
                    Sdk.getState().id,
                    Sdk.getDevice().getId(),
                    Sdk.getState().getInfo(),
                    buildAccessCodeRecords(),
                    getLocations(),
                    buildBeaconRecords());
        }
        return null;
    }

    /**
     * Runs on each connection and again from ensureLocationClient when already connected. Order
     * matters: started is set first so requestLocationUpdates registers instead of reconnecting.
     * Every geofence on geoFencePendingIntent is then removed before the access-code rings are
     * added. sendLocationReport re-adds the tracking-id geofence that this removal also cleared,
     * and beacon scanning starts last.
     */
    @Override
    public void onConnected(Bundle bundle) {
        started = true;

        // Get last known recent location.
        Location location = LocationApis.fusedLocation.getLastLocation(locationClient);
        // getLastLocation can return null, and then nothing is stored.
        if (location != null) {
            addLocation(location);
        }

        requestLocationUpdates();
        if (started) {
            LocationApis.geofencing.removeGeofences(locationClient, geoFencePendingIntent);
            if (currentReport != null && currentReport.accessCodes != null) {
                List<GeofenceRequest> requests = new ArrayList<>();
                for (AccessCode reportAccessCode
                        : currentReport.accessCodes) {
                    // Each code with a nonzero tracking level gets one geofence per distances
                    // entry with ids "code:index"; for code "A7" that is "A7:0" at 200 m through
                    // "A7:4" at 3200 m.
                    if (reportAccessCode.trackingLevel != 0) {
                        for (int i = 0; i < distances.length; i++) {
                            float d = distances[i];
                            int duration = durations[i];
                            GeofenceRequest.Builder builder = new GeofenceRequest.Builder();
                            // Mask 7 sets bits 1, 2 and 4 together.
                            builder.transitionTypes = 7;
                            double latitude = reportAccessCode.getLocation().getLatitude();
                            double longitude = reportAccessCode.getLocation().getLongitude();
                            builder.regionType = 1;
                            builder.latitude = latitude;
                            builder.longitude = longitude;
                            builder.radius = d;
                            builder.expirationDuration = -1L; // never expire
                            builder.requestId = java.lang.String.format(Locale.getDefault(), "%s:%d",
                                    reportAccessCode.code, i);
                            builder.notificationResponsiveness = duration;   // initial responsiveness
                            builder.loiteringDelay = duration;   // loiter delay
                            requests.add(builder.build());
                            Locale.getDefault();
                            java.lang.String code = reportAccessCode.code;
                            Integer.valueOf(i);
                            java.lang.Double.valueOf(reportAccessCode.getLocation().getLatitude());
                            java.lang.Double.valueOf(reportAccessCode.getLocation().getLongitude());
                            java.lang.Float.valueOf(distances[i]);
                            // Logs each requested geofence with its centre, radius and code.
                            LocationAccess.GeofenceLogger.LOG.onGeofenceRequested(
                                    reportAccessCode.getLocation(),
                                    EventTypes.VLTypeAddTrackingForStore.TYPE,
                                    d, reportAccessCode.code);
                        }
                    }
                }
                // Extra access codes get the same five rings under the same id scheme, so an extra
                // code equal to a main code produces repeated ids.
                if (currentReport.extraAccessCodes != null) {
                    for (AccessCode reportAccessCode
                            : currentReport.extraAccessCodes) {
                        if (reportAccessCode.trackingLevel != 0) {
                            for (int i = 0; i < distances.length; i++) {
                                float d = distances[i];
                                int duration = durations[i];
                                GeofenceRequest.Builder builder = new GeofenceRequest.Builder();
                                builder.transitionTypes = 7;
                                double latitude = reportAccessCode.getLocation().getLatitude();
                                double longitude = reportAccessCode.getLocation().getLongitude();
                                builder.regionType = 1;
                                builder.latitude = latitude;
                                builder.longitude = longitude;
                                builder.radius = d;
                                builder.expirationDuration = -1L; // never expire
                                builder.requestId = java.lang.String.format(Locale.getDefault(), "%s:%d",
                                        reportAccessCode.code, i);
                                builder.notificationResponsiveness = duration;   // initial responsiveness
                                builder.loiteringDelay = duration;   // loiter delay
                                requests.add(builder.build());
                                Locale.getDefault();
                                java.lang.String code = reportAccessCode.code;
                                Integer.valueOf(i);
                                java.lang.Double.valueOf(reportAccessCode.getLocation().getLatitude());
                                java.lang.Double.valueOf(reportAccessCode.getLocation().getLongitude());
                                java.lang.Float.valueOf(distances[i]);
                                LocationAccess.GeofenceLogger.LOG.onGeofenceRequested(
                                        reportAccessCode.getLocation(),
                                        EventTypes.VLTypeAddTrackingForStore.TYPE,
                                        d, reportAccessCode.code);
                            }
                        }
                    }
                }
                // One addGeofences call covers both code lists, and nothing is sent when no code
                // qualifies.
                if (requests.size() > 0) {
                    LocationApis.geofencing.addGeofences(locationClient, requests, geoFencePendingIntent);
                }
            }
        }

        sendLocationReport();
        startBeaconScanning();
    }

    /** The beacons seen in each region being ranged (BeaconRegionTracker's region watch). */ static Map<BeaconRegion2, Set<Beacon>> regions(TrackingManager manager) { return manager.regionBeacons; }

    /**
     * Hands out the BLE intent built in the constructor.
     */
    public static Intent getBleIntent(TrackingManager manager) {
        return manager.bleIntent;
    }

    /**
     * Acts only while started. It removes geofences, location updates and activity updates through
     * the same pending intents that registered them, stops scanning, then disconnects. The client
     * object is kept, so ensureLocationClient later just calls connect on it.
     */
    private void stopLocationUpdates() {
        if (locationClient != null && started) {
            LocationApis.geofencing.removeGeofences(locationClient, geoFencePendingIntent);
            LocationApis.fusedLocation.removeLocationUpdates(locationClient, locationPendingIntent);
            ActivityApis.updates.removeUpdates(locationClient, flushPendingIntent);
            if (scanSession != null) {
                scanSession.stop();
            }
            started = false;
            locationClient.disconnect();
        }
    }

    /**
     * Adds one record built with no arguments per access code, so the record count matches the
     * report's code count.
     */
    private List<AccessCodeRecord> buildAccessCodeRecords() {
        List<AccessCodeRecord> result = new ArrayList<>();
        if (currentReport != null) {
            for (AccessCode currentTripAccessCode
                    : currentReport.accessCodes) {
                result.add(new AccessCodeRecord());
            }
        }
        return result;
    }

    /**
     * Any exception from the availability check counts as not ready.
     */
    private static boolean isBeaconScannerReady() {
        BeaconScanner scanner = BeaconScanner.getInstance(Sdk.getContext());
        boolean result = false;
        try {
            result = scanner.checkAvailability();
        } catch (Exception ex) {
            ex.toString();
        }
        return result;
    }

    /**
     * LocationService (through LocationReceiver) handles this through the EXTRA_TRACKING_LOCS flag.
     */
    public static void sendTrackingLocationsBroadcast() {
        // An explicit broadcast to the receiver class; only the extra flag tells it which action
        // to take.
        Intent intent = new Intent(Sdk.getContext(),
                LocationReceiver.class);
        intent.putExtra(EXTRA_TRACKING_LOCS, true);
        Sdk.getContext().sendBroadcast(intent);
    }

    /**
     * The unsynchronized first check avoids locking once the instance exists; the second check
     * inside the lock stops two threads from both constructing it.
     */
    public static TrackingManager getInstance() {
        if (instance == null) {
            synchronized (TrackingManager.class) {
                if (instance == null) {
                    instance = new TrackingManager();
                }
            }
        }
        return instance;
    }

    /**
     * A raw-typed view of the same map that regions returns.
     */
    public static Map getRegionBeacons(TrackingManager manager) {
        return manager.regionBeacons;
    }

    /**
     * LocationService (through LocationReceiver) handles this through the SEND_LATEST_LOCATION_REPORT flag.
     */
    public static void sendLatestLocationReport() {
        Intent intent = new Intent(Sdk.getContext(),
                LocationReceiver.class);
        intent.putExtra(SEND_LATEST_LOCATION_REPORT, true);
        Sdk.getContext().sendBroadcast(intent);
    }

    /** Keeps the tracking id the location report's geofence is named by (TrackingStore's). */
    public static void setTrackingId(java.lang.String trackingId) {
        TrackingStore.getInstance().setTrackingId(trackingId);
    }

    /**
     * Clears the report first so a later onConnected adds no access-code geofences, and records
     * the stop reason. The scan session is stopped again here because stopLocationUpdates skips
     * everything when started is false.
     */
    public final void stop() {
        currentReport = null;
        TrackingStore.getInstance().save(
                StopReason.TripsListEmpty);

        stopLocationUpdates();
        if (scanSession != null) {
            scanSession.stop();
        }
    }

    /**
     * With started false, later requestLocationUpdates calls go back through ensureLocationClient
     * and stopLocationUpdates leaves the client alone.
     */
    @Override
    public void onConnectionFailed(ConnectionFailure connectionResult) {
        started = false;
    }

    /**
     * Returns a new list, so callers can change it without touching the stored entries.
     */
    public final List<LocationLog.Entry> getLocations() {
        List<LocationLog.Entry> result = new ArrayList<>();
        if (locations != null) {
            for (LocationLog.Entry location : locations) {
                result.add(location);
            }
        }
        return result;
    }

    /**
     * A null report is ignored. Codes present start or reuse the connection, while an empty list
     * stops tracking; either way AccessCodesTask runs on the main looper with the new codes.
     */
    public final void setCurrentReport(
            TrackingReport report) {
        if (report == null) {
            return;
        }

        currentReport = report;
        List<AccessCode> accessCodes
                = currentReport.accessCodes;
        if (accessCodes.size() > 0) {
            ensureLocationClient();
        }
        else {
            stopLocationUpdates();
        }

        Handler handler = new Handler(Sdk.getContext().getMainLooper());
        handler.post(new AccessCodesTask(accessCodes));
    }

    /**
     * Treated like a connection failure: tracking counts as stopped until the next onConnected.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        started = false;
    }

    /**
     * Keeps only the newest entry: adding a second makes the size 2, so index 0, the older one, is
     * removed, leaving 1. TrackingStore still receives every location.
     */
    public final void addLocation(Location location) {
        LocationLog.Entry step = new LocationLog.Entry(location);

        locations.add(step);
        if (locations.size() > 1) {
            locations.remove(0);
        }
        TrackingStore.getInstance().onLocation(location);
    }
}
