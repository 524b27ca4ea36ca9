package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.TrackingStore;

/** The curbside SDK's background tracking of the stores on the open trips. */
@RunWith(RobolectricTestRunner.class)
public class TrackingManagerTest {
    @Test
    public void tripReportWatchesFiveRingsAroundEachTrackedStoreAndOneAroundTheDevice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Sdk.init(app);
        TrackingManager.setTrackingId("u1");
        android.location.Location here = new android.location.Location("test");
        here.setLatitude(40.70);
        here.setLongitude(-74.00);
        LocationApi.setPosition(here);
        AccessCode store = new AccessCode();
        store.code = "S1";
        store.trackingLevel = 1;
        store.latitude = 40.75;
        store.longitude = -73.99;
        TrackingReport report = new TrackingReport();
        report.accessCodes.add(store);

        TrackingManager.getInstance().setCurrentReport(report);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> rings = new ArrayList<>();
        for (GeofenceRequest fence : LocationApis.geofencing.watched()) {
            rings.add(fence.requestId + "@" + (int) fence.radius);
        }
        assertEquals("[S1:0@200, S1:1@400, S1:2@800, S1:3@1600, S1:4@3200, u1@200]", rings.toString());
        assertTrue(TrackingStore.getInstance().preferences.getBoolean("has_open_trips", false));
    }
}
