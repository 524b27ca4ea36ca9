package com.jalvivio.client.android.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.OrderPoller;
import app.ui.PxApi;
import server.Backend;
import server.BackendServer;

/** The worker that marks a curbside order ready in the hour before it is due, through the SDK. */
@RunWith(RobolectricTestRunner.class)
public class FlyBuyWorkerTest {
    private Application app;
    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    @Before
    public void setUp() {
        // A zone with no clock change: the due time is kept as local text with no zone, which for half an hour on the night
        // the clocks go back reads an hour late (the repeated hour is read as the later one), so the order is not yet due.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        PxApi.setAppToken("app-token");
    }

    @After
    public void restoreZone() {
        java.util.TimeZone.setDefault(zone);
    }

    private void runWorkerFor(String orderId, int minutesToDue) {
        Calendar due = Calendar.getInstance();
        due.add(Calendar.MINUTE, minutesToDue);
        app.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE).edit()
                .putString(orderId, new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH).format(due.getTime())).commit();
        new FlyBuyWorker(app, null).doWork();
    }

    @Test
    public void orderDueWithinTheHourIsMarkedReadyAndDropped() {
        runWorkerFor("1", 30);

        Backend.idleUntil(() -> BackendServer.log().contains("POST events")); // the event's request to its end (logged last)
        assertEquals("ready", BackendServer.db().find("order_events", "order_id", "1").get("state").getAsString());
        assertFalse(app.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE).contains("1"));
    }

    @Test
    public void orderTheBackEndRefusesIsKeptForTheNextRun() {
        runWorkerFor("99", 30);

        // The worker drops the entry before the call; the refusal writes it back.
        Backend.idleUntil(() -> app.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE).contains("99"));
        assertNull(BackendServer.db().find("order_events", "order_id", "99"));
    }

    @Test
    public void advanceOrderHandedToThePollerIsMarkedReadyByTheQueuedWorker() {
        Calendar due = Calendar.getInstance();
        due.add(Calendar.MINUTE, 30);
        OrderPoller poller = new OrderPoller(app);
        poller.start("1", new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH).format(due.getTime()));
        poller.start();

        Backend.idleUntil(() -> BackendServer.log().contains("POST events")); // the event's request to its end (logged last)
        assertEquals("ready", BackendServer.db().find("order_events", "order_id", "1").get("state").getAsString());
    }

    @Test
    public void ordersOutsideTheHourBeforeTheyAreDueAreNotMarkedReady() {
        runWorkerFor("1", 120);

        // Not yet in its hour: kept, and the worker is queued to come back when the hour opens.
        assertTrue(app.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE).contains("1"));
        long minutes = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()
                .minus(Duration.ofMillis(SystemClock.uptimeMillis())).toMinutes();
        assertTrue("queued for " + minutes + " min", minutes >= 58 && minutes <= 60);

        runWorkerFor("2", -120);

        // Past due: forgotten.
        assertFalse(app.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE).contains("2"));
    }
}
