package o;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationResult;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.ContextCheckResult;
import app.ui.ContextHolder;
import app.ui.IntegrityMismatch;
import app.ui.IntegrityResult;
import app.ui.LookupFailure;
import app.ui.ResourceCache;
import app.ui.StateCheckResult;
import app.ui.JsonMapper;
import app.ui.JsonNullValue;
import app.ui.PrimitiveWrappers;

/**
 * Handles the intents LocationReceiver forwards, choosing a branch by which extra is present.
 * Every path ends in the finally block that completes the wakeful intent.
 */
public class LocationService extends IntentService {
    /**
     * This is the last report sent through the shared report path. It is used to skip duplicate
     * reports and to throttle by distance and time. It is static, so it outlives any one service
     * instance.
     */
    static LocationReport lastResult = null;
    private SharedPreferences preferences;
    private boolean sendLatest = false;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // Self-check; a mismatch aborts with a failure
        StateCheckResult check = ResourceCache.checkState(0);
        int expected = check.expected();
        if (check.actual() != expected) {
            new ArrayList<>().add(check.details());
            throw new LookupFailure("-381217663");
        }
        return super.getResources();
    }

    public LocationService() {
        super("LocationService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // This always returns null, so the service can only be started and never bound. The check
        // runs only when an application context exists.
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            IntegrityResult check = ResourceCache.checkBinding(applicationContext, -1581709711);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new IntegrityMismatch(actual, expected, 512);
                throw new LookupFailure("-1581709711");
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        // preferences is assigned only after this check passes and super.onCreate runs. saveState
        // and readState depend on it being set.
        StateCheckResult check = ResourceCache.checkState(0);
        int expected = check.expected();
        if (check.actual() != expected) {
            new ArrayList<>().add(check.details());
            throw new LookupFailure("-904048904");
        }
        super.onCreate();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    /**
     * Applies the server tracking settings to LocationTracker. Any mode other than "significant"
     * or "continuous", including null, stops updates.
     */
    static void refreshConfig(LocationService locationService) {
        Context baseContext = locationService.getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            ContextCheckResult check = ResourceCache.checkContext(new ContextHolder(applicationContext), 0);
            int expected = check.expected();
            if (check.actual() != expected) {
                new ArrayList<>().add(check.details());
                throw new LookupFailure("-601810789");
            }
        }
        NotifyResponse settings = SdkConfig.getInstance().serverSettings;
        if (settings != null && settings.trackingSettings != null) {
            TrackingSettings trackingSettings = settings.trackingSettings;
            TrackingMode trackingMode = (trackingSettings.mode == null || !trackingSettings.mode.equals("significant")) ? (trackingSettings.mode == null || !trackingSettings.mode.equals("continuous")) ? TrackingMode.OFF : TrackingMode.CONTINUOUS : TrackingMode.SIGNIFICANT;
            if (trackingMode == TrackingMode.OFF) {
                LocationTracker.getInstance().stopUpdates();
                return;
            }
            // 100 and 102 are the Play services high-accuracy and balanced-power priorities.
            int priority = trackingMode == TrackingMode.CONTINUOUS ? 100 : 102;
            // For example, 30 seconds becomes 30000 ms. The multiply is done in int before
            // widening, so values above 2147483 seconds wrap.
            long interval = (long) (settings.trackingSettings.intervalSeconds * 1000);
            LocationTracker tracker = LocationTracker.getInstance();
            Integer.valueOf(priority);
            Long.valueOf(interval);
            Long.valueOf(interval);
            // All three fields are set before restartUpdates so the restarted request uses them.
            tracker.priority = priority;
            tracker.interval = interval;
            tracker.fastestInterval = interval;
            tracker.restartUpdates();
            // Displacement is applied separately, after the restart.
            float displacement = settings.trackingSettings.smallestDisplacement;
            LocationTracker displacementTracker = LocationTracker.getInstance();
            displacementTracker.smallestDisplacement = displacement;
            displacementTracker.updateDisplacement();
        }
    }

    final void saveState(MotionState motionState) {
        StateCheckResult check = ResourceCache.checkState(0);
        int expected = check.expected();
        if (check.actual() != expected) {
            new ArrayList<>().add(check.details());
            throw new LookupFailure("1664684774");
        }
        JsonMapper mapper = new JsonMapper();
        // A null state is still written, as the JSON null literal, so any earlier activity under
        // MOTION_ACTIVITY is overwritten.
        java.lang.String json = motionState == null ? mapper.elementToJson(JsonNullValue.INSTANCE) : mapper.toJson(motionState, motionState.getClass());
        this.preferences.edit().putString("MOTION_ACTIVITY", json).apply();
    }

    /**
     * Returns null when nothing has been saved under MOTION_ACTIVITY.
     */
    private MotionState readState() {
        java.lang.String string = this.preferences.getString("MOTION_ACTIVITY", null);
        if (string != null) {
            JsonMapper mapper = new JsonMapper();
            java.lang.Object value = string != null ? mapper.fromJson(new StringReader(string), MotionState.class) : null;
            return (MotionState) PrimitiveWrappers.wrap(MotionState.class).cast(value);
        }
        return null;
    }

    /**
     * Sends the tracked trail only when a non-empty tracking token exists. An empty trail goes as
     * null locations. Priority is HIGH while open trips are flagged. Any exception is swallowed.
     */
    private static void sendTrackingLocations() {
        try {
            java.lang.String trackingToken = TrackingStore.getInstance().getTrackingToken();
            if (trackingToken != null && !trackingToken.isEmpty()) {
                List<LocationTrail.Point> trackedLocations = LocationTracker.getInstance().getTrackedLocations();
                LocationReport report = new LocationReport(SdkConfig.getInstance().siteId, trackingToken, SdkConfig.getInstance().getClientInfo(), new ArrayList(), trackedLocations.size() == 0 ? null : trackedLocations, null);
                ReportPriority priority = TrackingStore.getInstance().preferences.getBoolean("has_open_trips", false) ? ReportPriority.HIGH : ReportPriority.LOW;
                // The API client is created lazily on first use.
                if (ApiClients.adApi == null) {
                    ApiClients.init();
                }
                ApiClients.adApi.notify(priority.value, report, new TrackingReportCallback());
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        synchronized (this) {
            try {
                this.sendLatest = false;
                boolean hasLocationResult = intent != null && intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT");
                if (hasLocationResult) {
                    LocationResult locationResult;
                    if (intent == null || !intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
                        locationResult = null;
                    } else {
                        locationResult = (LocationResult) intent.getExtras().getParcelable("com.google.android.gms.location.EXTRA_LOCATION_RESULT");
                    }
                    int size = locationResult.getLocations().size();
                    // Only the last, most recent, location of the batch is kept. An empty batch
                    // yields null, and that null is passed to addLocation.
                    Location location = size == 0 ? null : locationResult.getLocations().get(size - 1);
                    LocationTracker.getInstance().addLocation(location);
                    Locale.getDefault();
                    java.lang.Double.valueOf(location.getLatitude());
                    java.lang.Double.valueOf(location.getLongitude());
                    java.lang.Double.valueOf(location.getLongitude());
                    java.lang.Double.valueOf(location.getLatitude());
                } else if (intent.hasExtra("com.curbside.EXTRA_GEO_FENCE")) {
                    GeofenceEvent geofenceEvent = GeofenceEvent.fromIntent(intent);
                    // Any error code other than -1 ends handling here, with no report.
                    if (geofenceEvent.errorCode != -1) {
                        if (geofenceEvent != null) {
                            java.lang.String.format("%d", Integer.valueOf(geofenceEvent.errorCode));
                        }
                        return;
                    }
                    Location triggeringLocation = geofenceEvent.triggeringLocation;
                    LocationTracker.getInstance().addLocation(triggeringLocation);
                    int transition = geofenceEvent.transition;
                    List fenceIds = new ArrayList<>();
                    List<Fence> fences = geofenceEvent.triggeringFences;
                    boolean sendReport;
                    // Transitions 1, 4 and 2 are enter, dwell and exit
                    if (transition != 1 && transition != 4 && transition != 2) {
                        sendReport = false;
                    } else {
                        for (Fence fence : fences) {
                            fenceIds.add(fence.getRequestId());
                        }
                        java.lang.String eventCode;
                        if (transition == 1) {
                            eventCode = LocationEventType.VLTypeGeoFenceEnter.code;
                            // An enter event reports unless the only fence triggered is the
                            // configured fence id.
                            sendReport = fenceIds.size() != 1 || !fenceIds.contains(SdkConfig.getInstance().getFenceId());
                        } else if (transition != 4 && fenceIds.contains(SdkConfig.getInstance().getFenceId())) {
                            eventCode = null;
                            sendReport = true;
                        } else {
                            eventCode = null;
                            sendReport = false;
                        }
                        SdkSupport.GeofenceListener.LOG.onGeofenceEvent(triggeringLocation, eventCode, 0.0F, null);
                    }
                    Locale.getDefault();
                    java.lang.Double.valueOf(triggeringLocation.getLatitude());
                    java.lang.Double.valueOf(triggeringLocation.getLongitude());
                    fenceIds.toString();
                    // When sendReport is true, execution falls through to the shared report path
                    // below.
                    if (!sendReport) {
                        return;
                    }
                } else if (ActivityRecognitionResult.hasResult(intent)) {
                    ActivityRecognitionResult recognitionResult = ActivityRecognitionResult.extractResult(intent);
                    // Only the first activity of read_3 is considered.
                    MotionState motionState = recognitionResult.read_3.get(0);
                    if (motionState != null) {
                        // Types outside 0..19 count as 4
                        int type = motionState.type;
                        java.lang.String currentActivity = SdkSupport.activityName(type > 19 || type < 0 ? 4 : type);
                        java.lang.String lastActivity = null;
                        if (readState() != null) {
                            int savedType = readState().type;
                            lastActivity = SdkSupport.activityName(savedType > 19 || savedType < 0 ? 4 : savedType);
                        }
                        // A report is sent only when the activity name changed, or when no
                        // activity was saved before.
                        if (lastActivity == null || !currentActivity.equals(lastActivity)) {
                            List activities = new ArrayList<>();
                            int currentType = motionState.type;
                            SdkSupport.activityName(currentType > 19 || currentType < 0 ? 4 : currentType);
                            activities.add(new ActivityEntry((byte) 0));
                            LocationReport motionReport = LocationTracker.getInstance().buildReport();
                            // A report that differs from lastResult is sent as built. Otherwise a
                            // report with only the site, token and client info is sent.
                            if (motionReport != null && !motionReport.isSameAs(lastResult)) {
                                JsonMapper mapper = new JsonMapper();
                                java.lang.Object firstLocation = motionReport.locations == null || motionReport.locations.isEmpty() ? null : motionReport.locations.get(0);
                                if (firstLocation == null) {
                                    mapper.elementToJson(JsonNullValue.INSTANCE);
                                } else {
                                    mapper.toJson(firstLocation, firstLocation.getClass());
                                }
                            } else {
                                java.lang.String siteId = SdkConfig.getInstance().siteId;
                                java.lang.String trackingToken = SdkConfig.getTrackingStore().getTrackingToken();
                                RefreshResponse.ClientInfo clientInfo = SdkConfig.getInstance().getClientInfo();
                                motionReport = new LocationReport(siteId, trackingToken, clientInfo, null, null, null);
                            }
                            if (Build.VERSION.SDK_INT >= 26) {
                                saveState(motionState);
                            }
                            if (ApiClients.adApi == null) {
                                ApiClients.init();
                            }
                            ApiClients.adApi.notify(ReportPriority.LOW.value, motionReport, new MotionReportCallback(this, motionState));
                        }
                    }
                    int firstType = recognitionResult.read_3.get(0).type;
                    Integer.valueOf(firstType <= 19 && firstType >= 0 ? firstType : 4);
                    // This branch always returns, so it never reaches the shared report path.
                    return;
                } else if (!intent.hasExtra("com.curbside.EXTRA_BLE")) {
                    if (intent.hasExtra("com.curbside.EXTRA_TRACKING_LOCS")) {
                        sendTrackingLocations();
                        return;
                    }
                    if (!intent.hasExtra("com.curbside.SEND_LATEST_LOCATION_REPORT")) {
                        return;
                    }
                    this.sendLatest = true;
                }
                LocationReport report = LocationTracker.getInstance().buildReport();
                // Nothing is sent when the report has no locations.
                if (report != null && report.locations != null && report.locations.size() != 0) {
                    if (!this.sendLatest) {
                        if (report.isSameAs(lastResult)) {
                            return;
                        }
                        int elapsedMillis = report.millisSince(lastResult);
                        // This assumes serverSettings and trackingSettings are set. If either is
                        // null, the exception is caught below and nothing is sent.
                        int intervalMillis = SdkConfig.getInstance().serverSettings.trackingSettings.intervalSeconds * 1000;
                        Integer.valueOf(elapsedMillis);
                        Integer.valueOf(intervalMillis);
                        float distance = report.distanceFrom(lastResult);
                        float minDistance = SdkConfig.getInstance().serverSettings.trackingSettings.smallestDisplacement;
                        java.lang.Float.valueOf(distance);
                        java.lang.Float.valueOf(minDistance);
                        // Report only after enough movement or enough time
                        if (distance < minDistance && elapsedMillis < intervalMillis) {
                            return;
                        }
                    }
                    MotionState savedState = readState();
                    if (savedState != null) {
                        List activities = new ArrayList<>();
                        int savedType = savedState.type;
                        SdkSupport.activityName(savedType <= 19 && savedType >= 0 ? savedType : 4);
                        activities.add(new ActivityEntry((byte) 0));
                    }
                    List<BeaconSighting> sightings = null;
                    if (report.beaconData != null) {
                        sightings = report.beaconData.sightings;
                    }
                    // lastResult is replaced before the send and whatever its outcome. A failed
                    // send therefore still counts for later duplicate and throttle checks.
                    lastResult = new LocationReport(report.siteId, report.trackingToken, report.clientInfo, report.events, report.locations, sightings);
                    try {
                        if (ApiClients.adApi == null) {
                            ApiClients.init();
                        }
                        ApiClients.adApi.notify(ReportPriority.HIGH.value, report, new LatestReportCallback(this));
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            } catch (Exception e) {
                e.toString();
            } finally {
                // This runs on every path, including early returns and exceptions, so the wakeful
                // intent started by LocationReceiver is always completed.
                if (intent != null) {
                    LocationReceiver.completeWakefulIntent(intent);
                }
            }
        }
    }
}
