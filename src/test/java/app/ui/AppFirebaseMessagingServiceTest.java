package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Looper;

import com.jalvivio.client.android.app.AppFirebaseMessagingService;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** Push messages and new tokens handed to the app's messaging service, as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        // The app's own curbside key is hidden (empty); a build with its key configures the SDK with it.
        PxApi.setAppToken("app-token");
        // Another app is in front, as when a push arrives with the app in the background.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName("com.example.other", "com.example.other.Main");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        storeOrder(41);
    }

    @After
    public void tearDown() {
        PxApi.setAppToken("");
        AppUtils.pushToken = null;
    }

    @Test
    public void pushWithDataShowsTheNotificationAndReachesTheCurbsideSdk() {
        AppUtils.IconCompatParcelizer(app, "gcm_checkbox_mode", "true");
        deliver(push("Your order is ready"));

        Notification notification = shadowOf(notifications()).getNotification(0);
        assertEquals("Your order is ready", shadowOf(notification).getContentText());
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // A device refuses a notification with no small icon, or on a channel not made.
        assertNotNull(notification.getSmallIcon());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications().getNotificationChannel("my_channel_02").getImportance());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.jalvivio.client.android.app.activity.Splash_Screen", opened.getComponent().getClassName());
        // A device refuses a PendingIntent with no mutability flag from an app that targets S or later.
        int flags = shadowOf(notification.contentIntent).getFlags();
        assertTrue(app.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.S || (flags & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE)) != 0);
        // The SDK writes the order's two states one after the other, off the main thread.
        Backend.idleUntil(() -> column(41, "orderState") == OrderState.READY.ordinal()
                && column(41, "customerState") == CustomerState.ARRIVED.ordinal());
    }

    @Test
    public void pushWithNoTaskOfTheAppShowsTheNotification() {
        AppUtils.IconCompatParcelizer(app, "gcm_checkbox_mode", "true");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
        deliver(push("Your order is ready"));

        Notification notification = shadowOf(notifications()).getNotification(0);
        assertEquals("Your order is ready", shadowOf(notification).getContentText());
        assertEquals("com.jalvivio.client.android.app.activity.Splash_Screen", shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void settingOffShowsNoNotificationButTheSdkStillGetsThePush() {
        AppUtils.IconCompatParcelizer(app, "gcm_checkbox_mode", "false");
        deliver(push("Your order is ready"));

        assertEquals(0, shadowOf(notifications()).size());
        Backend.idleUntil(() -> column(41, "orderState") == OrderState.READY.ordinal());
    }

    @Test
    public void pushWithoutDataShowsNoNotification() {
        AppUtils.IconCompatParcelizer(app, "gcm_checkbox_mode", "true");
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "1234"));

        assertEquals(0, shadowOf(notifications()).size());
        assertEquals(OrderState.CREATED.ordinal(), column(41, "orderState"));
    }

    @Test
    public void newTokenReachesItsHandlerAndTheSdk() {
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-1"));

        assertEquals("device-token-1", AppUtils.pushToken);
        assertEquals("device-token-1", PxApi.getRegisteredToken());
    }

    private static Intent push(String message) {
        return new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "1234")
                .putExtra("message", message).putExtra("order_id", "41").putExtra("message_source", "flybuy")
                .putExtra("order_state", "ready").putExtra("customer_state", "arrived");
    }

    private void deliver(Intent intent) {
        Robolectric.buildService(AppFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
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
        Cursor cursor = AppDatabase.getInstance(app).query("SELECT " + name + " FROM orders WHERE id = " + id, null);
        try {
            assertTrue(cursor.moveToFirst());
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }
}
