package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/** The curbside SDK as the app starts it (ShopApplication configures it) and its jobs. */
@RunWith(RobolectricTestRunner.class)
public class FlyBuySdkTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        // The app's own key is hidden (empty); a build with its key configures the SDK with it.
        PxApi.setAppToken("app-token");
    }

    @After
    public void tearDown() {
        // The events still queued (one per stored order, sent in turn) end in this test, not in the log of the next one.
        java.util.concurrent.Future<?> sent = ((java.util.concurrent.ExecutorService) org.robolectric.util.ReflectionHelpers.getField(FlyBuySdk.getOrdersProvider().getService(), "sender")).submit(() -> { });
        Backend.idleUntil(sent::isDone);
        PxApi.setAppToken("");
    }

    @Test
    public void appStartPointsTheSdkAtTheBackEnd() {
        assertEquals(PreferenceManager.getDefaultSharedPreferences(app).getString("server_key", null), PxApi.getEndpoint());
        // No customer is stored yet, so the customer id is empty.
        assertEquals("", PxApi.getCustomerId());
    }

    @Test
    public void pushFromAnotherSourceIsDropped() {
        storeOrder(42);
        FlyBuySdk.handlePushMessage(push("42", "other"), new Callback2<Object, Unit>() {
            @Override
            public Unit apply(Object value) {
                throw new AssertionError("called");
            }
        });

        assertEquals(OrderState.CREATED.ordinal(), column(42, "orderState"));
    }

    @Test
    public void openOrderStartsLocationServiceAndSendsThePermission() {
        FlyBuySdk.setAuthorizationStatus(AuthorizationStatus.DENIED);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        storeOrder(1);

        // One permission event per stored order, none with an answer: each waited for to its end (logged last).
        Backend.idleUntil(() -> BackendServer.db().find("order_events", "order_id", "1") != null
                && java.util.Collections.frequency(new java.util.ArrayList<>(BackendServer.log()), "POST events")
                == FlyBuySdk.getOrdersProvider().getService().orderStore.getOrders().size());
        JsonObject event = BackendServer.db().find("order_events", "order_id", "1");
        assertEquals("authorized_when_in_use", event.get("location_permission").getAsString());
        assertEquals(AuthorizationStatus.AUTHORIZED_WHEN_IN_USE, FlyBuySdk.getAuthorizationStatus());
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void runningLocationServiceSendsEachPositionForTheOpenOrders() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        storeOrder(1);
        LocationService service = Robolectric.buildService(LocationService.class).create().startCommand(0, 1).get();
        // A device refuses a foreground type the manifest does not declare for the service.
        assertEquals(service.getForegroundServiceType(), app.getPackageManager().getServiceInfo(new ComponentName(app, LocationService.class), 0).getForegroundServiceType());
        // A store's beacon in range: uuid f7826da6-4fa2-4e98-8024-bc5b71e0893e, major 100, minor 7, heard at -60.
        byte[] advert = {26, (byte) 0xFF, 0x4C, 0x00, 0x02, 0x15, (byte) 0xF7, (byte) 0x82, 0x6D, (byte) 0xA6, 0x4F, (byte) 0xA2, 0x4E, (byte) 0x98,
                (byte) 0x80, 0x24, (byte) 0xBC, 0x5B, 0x71, (byte) 0xE0, (byte) 0x89, 0x3E, 0x00, 0x64, 0x00, 0x07, (byte) 0xC5};
        new BeaconScanCallback(service).onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                new android.bluetooth.le.ScanResult(null, android.bluetooth.le.ScanRecord.parseFromBytes(advert), -60, 0L));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.78);
        here.setLongitude(-89.65);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);

        Backend.idleUntil(() -> BackendServer.db().find("order_events", "latitude", "39.78") != null);
        JsonObject event = BackendServer.db().find("order_events", "latitude", "39.78");
        assertEquals(1, event.get("order_id").getAsInt());
        assertEquals(-89.65, event.get("longitude").getAsDouble(), 0.001);
        JsonObject beacon = event.getAsJsonArray("beacons").get(0).getAsJsonObject(); // sent with the position it was heard at
        assertEquals("f7826da6-4fa2-4e98-8024-bc5b71e0893e 100 7 -60.0", beacon.get("uuid").getAsString()
                + " " + beacon.get("major") + " " + beacon.get("minor") + " " + beacon.get("rssi"));
    }

    @Test
    public void aCompletedOrderIsSentNoMorePositions() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JsonObject open = new JsonObject();
        open.addProperty("id", 2);
        open.addProperty("state", "created");
        BackendServer.db().insert("orders", open);
        storeOrder(1);
        storeOrder(2);
        AppDatabase.getInstance(app).orderDao().updateOrderState(1, OrderState.COMPLETED);
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.79);
        here.setLongitude(-89.65);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);

        // The orders are sent in turn, the completed one (1) first had it been sent.
        Backend.idleUntil(() -> BackendServer.db().find("order_events", "latitude", "39.79") != null);
        for (com.google.gson.JsonElement event : BackendServer.db().all("order_events")) {
            assertFalse(event.getAsJsonObject().get("order_id").getAsInt() == 1 && "39.79".equals(String.valueOf(event.getAsJsonObject().get("latitude"))));
        }
    }

    @Test
    public void sitesPageIsFetchedAndStored() throws Exception {
        Pair<SitesPage, OrderInfoHolder> result = fetchSites();

        assertNull(result.getSecond());
        assertEquals(2, result.getFirst().sites.size());
        assertEquals("Main Street", result.getFirst().sites.get(0).name);
        assertEquals(new Pagination(1, 1), result.getFirst().pagination);
        assertEquals(2, count("SELECT COUNT(*) FROM sites"));
        // the site's full address, read under "address", is stored
        assertEquals(1, count("SELECT COUNT(*) FROM sites WHERE fullAddress = '12 Main Street, Springfield, IL 62701'"));
    }

    @Test
    public void sitesWithoutBackEndGiveNoConnection() throws Exception {
        BackendServer.stop();
        try {
            Pair<SitesPage, OrderInfoHolder> result = fetchSites();
            assertNull(result.getFirst());
            assertEquals(ResultCode.NO_CONNECTION, result.getSecond().type);
        } finally {
            BackendServer.start();
        }
    }

    private static Map<String, String> push(String orderId, String source) {
        Map<String, String> data = new HashMap<>();
        data.put("order_id", orderId);
        data.put("message_source", source);
        data.put("order_state", "ready");
        data.put("customer_state", "arrived");
        return data;
    }

    /** The page as the loader gives it, waited for off the main thread, whose looper runs meanwhile: the answer comes on it. */
    private Pair<SitesPage, OrderInfoHolder> fetchSites() throws Exception {
        SitesLoader loader = FlyBuySdk.getSitesLoader();
        java.util.concurrent.FutureTask<Pair<SitesPage, OrderInfoHolder>> page = new java.util.concurrent.FutureTask<>(() ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.fetchSites(null, 1, continuation)));
        new Thread(page).start();
        Backend.idleUntil(page::isDone);
        return page.get();
    }

    private void storeOrder(int id) {
        AppDatabase db = AppDatabase.getInstance(app);
        db.beginTransaction();
        try {
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO orders (id, customerState, orderState, customerId) VALUES ("
                    + id + ", " + CustomerState.CREATED.ordinal() + ", " + OrderState.CREATED.ordinal() + ", '1')");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int column(int id, String name) {
        return count("SELECT " + name + " FROM orders WHERE id = " + id);
    }

    private int count(String sql) {
        Cursor cursor = AppDatabase.getInstance(app).query(sql, null);
        try {
            assertTrue(cursor.moveToFirst());
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }
}
