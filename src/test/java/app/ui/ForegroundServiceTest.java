package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {
    private static Intent action(String action) {
        // As the trip tracker sends it.
        return new Intent(RuntimeEnvironment.getApplication(), ForegroundService.class).setAction(action);
    }

    @Test
    public void anOpenTripKeepsTheAppInTheForegroundUntilTheLastTripCloses() {
        ServiceController<ForegroundService> controller =
                Robolectric.buildService(ForegroundService.class, action("com.example.ForegroundService.action.startForeground")).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        Notification shown = service.getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("app.ui.HomeActivity2", shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        controller.withIntent(action("com.example.ForegroundService.action.stopForeground")).startCommand(0, 2);
        assertTrue(service.isForegroundStopped());
        assertTrue(service.isStoppedBySelf());
    }

    @Test
    public void anotherActionChangesNothing() {
        ServiceController<ForegroundService> controller =
                Robolectric.buildService(ForegroundService.class, action("other")).create().startCommand(0, 1);
        assertNull(shadowOf(controller.get()).getLastForegroundNotification());
        assertTrue(!shadowOf(controller.get()).isStoppedBySelf());
    }
}
