package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.Sdk;
import app.ui.TrackingManager;

/**
 * The tracking SDK's receiver and service: TrackingManager's broadcasts, and the intents the
 * location services send to its PendingIntents (aimed at LocationReceiver), reach LocationService,
 * whose reports go to the SDK's API client.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Sdk.init(app);
        TrackingStore.getInstance().preferences.edit().putString("tracking_token", "tok-1").commit();
        NotifyResponse held = new NotifyResponse(); // the settings of the back end's last answer
        held.trackingSettings = new TrackingSettings();
        held.trackingSettings.intervalSeconds = 60;
        held.trackingSettings.smallestDisplacement = 100;
        SdkConfig.getInstance().serverSettings = held;
        LocationService.lastResult = null;
        ApiClients.sent.clear();
    }

    @Test
    public void trackingLocationsBroadcastSendsTheTrailWithTheToken() {
        LocationTracker.getInstance().addLocation(at(40.70, -74.00, 1000));

        TrackingManager.sendTrackingLocationsBroadcast();
        shadowOf(Looper.getMainLooper()).idle();

        LocationReport report = handled();
        assertEquals("tok-1", report.trackingToken);
        assertEquals(40.70, last(report).latitude, 1e-9);
    }

    @Test
    public void locationUpdateIsReportedOnceAndANearOneSoonAfterIsHeldBack() {
        deliver(new Intent(app, LocationReceiver.class).putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                new LocationResult(Collections.singletonList(at(40.71, -74.01, 2000)))));
        assertEquals(-74.01, last(handled()).longitude, 1e-9);

        deliver(new Intent(app, LocationReceiver.class).putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                new LocationResult(Collections.singletonList(at(40.7101, -74.01, 3000)))));
        service(shadowOf(app).getNextStartedService());
        assertEquals(1, ApiClients.sent.size());
    }

    @Test
    public void afterTheLatestReportIsSentANearLocationSoonAfterIsHeldBack() {
        LocationTracker.getInstance().addLocation(at(40.72, -74.02, 6000));
        TrackingManager.sendLatestLocationReport();
        shadowOf(Looper.getMainLooper()).idle();
        Intent latest = shadowOf(app).getNextStartedService();
        LocationService running = Robolectric.buildService(LocationService.class, latest).create().get(); // one running service takes both intents
        running.onHandleIntent(latest);
        assertEquals(1, ApiClients.sent.size());

        deliver(new Intent(app, LocationReceiver.class).putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                new LocationResult(Collections.singletonList(at(40.7201, -74.02, 7000)))));
        running.onHandleIntent(shadowOf(app).getNextStartedService());
        assertEquals(1, ApiClients.sent.size());
    }

    @Test
    public void enteringAStoreFenceSendsTheReport() {
        ArrayList<Fence> fences = new ArrayList<>(Collections.singletonList(new Fence("S1:0")));
        deliver(new Intent(app, LocationReceiver.class).putExtra("com.curbside.EXTRA_GEO_FENCE", true)
                .putExtra(GeofenceEvent.EXTRA_TRANSITION, 1).putParcelableArrayListExtra(GeofenceEvent.EXTRA_FENCES, fences)
                .putExtra(GeofenceEvent.EXTRA_LOCATION, at(40.75, -73.99, 4000)));

        assertEquals(40.75, last(handled()).latitude, 1e-9);
    }

    @Test
    public void changedActivityIsReportedAndTheSameOneAgainIsNot() {
        deliver(activity(new MotionState(0, 90)));
        handled();

        deliver(activity(new MotionState(0, 80)));
        service(shadowOf(app).getNextStartedService());
        assertEquals(1, ApiClients.sent.size());
    }

    private Intent activity(MotionState state) {
        return new Intent(app, LocationReceiver.class).putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
                new ActivityRecognitionResult(Collections.singletonList(state), 5000));
    }

    private void deliver(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the service the receiver started, as the system would, and waits for its report. */
    private LocationReport handled() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        service(started);
        assertTrue(!ApiClients.sent.isEmpty());
        return ApiClients.sent.get(ApiClients.sent.size() - 1);
    }

    private static void service(Intent intent) {
        Robolectric.buildService(LocationService.class, intent).create().get().onHandleIntent(intent);
    }

    private static LocationTrail.Point last(LocationReport report) {
        assertTrue(report.locations.size() > 0);
        return (LocationTrail.Point) report.locations.get(report.locations.size() - 1);
    }

    private static Location at(double latitude, double longitude, long time) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        return location;
    }
}
