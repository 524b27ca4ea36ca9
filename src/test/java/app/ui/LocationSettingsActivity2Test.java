package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingsActivity2Test {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void turningArrivalsOnWatchesEveryStoreTheBackEndNamesAndReportsTheArrival() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        SQLiteDatabase database = new CardRepository(app).dbHelper.getWritableDatabase();
        database.execSQL("INSERT INTO identity (username, card_num, access_token, refresh_token) VALUES (?, ?, ?, ?)",
                new Object[]{"pat@example.com", "6001000012345670", "acc-pat-0001", "ref-pat-0001"});
        database.execSQL("INSERT INTO default_identity (username, card_num) VALUES (?, ?)",
                new Object[]{"pat@example.com", "6001000012345670"});
        AppUtils.setHideOnContentScrollEnabled = null;
        Robolectric.buildActivity(SupportLineActivity.class).setup(); // makes the session, as the screens before do
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationSettingsActivity2 activity = Robolectric.buildActivity(LocationSettingsActivity2.class).setup().get();

        Words.assertShown(activity.findViewById(R.id.tv_geofence)); // below the picture the code sizes: the screen scrolls
        activity.findViewById(R.id.rl_checkbox_geofence).performClick();
        assertTrue(!activity.geofenceCheckBox.isChecked()); // on already (all allowed), the row's tap turns arrivals off
        Backend.idleUntil(() -> !LocationApi.watchedIds().isEmpty());
        assertEquals(Arrays.asList("1", "2"), LocationApi.watchedIds());

        Location mainStreet = new Location("test");
        mainStreet.setLatitude(39.7990);
        mainStreet.setLongitude(-89.6440);
        LocationApi.setPosition(mainStreet);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Robolectric.buildService(StoreArrivalService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The arrival's answer is the notification the service shows: waited for, so nothing of it runs on into the next test.
        Backend.idleUntil(() -> BackendServer.db().all("arrivals").size() > 0
                && !shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().isEmpty());
        com.google.gson.JsonObject arrived = BackendServer.db().all("arrivals").get(0).getAsJsonObject();
        assertEquals("arrived", arrived.get("status").getAsString());
        assertEquals("39.799 -89.644", arrived.get("latitude").getAsString() + " " + arrived.get("longitude").getAsString()); // where the device came in
        assertEquals("Welcome to Main Street", String.valueOf(shadowOf(shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(0)).getContentTitle())); // the answer's words, not its status
        // Its tap opens the home in a task of its own, the screens before it cleared, so back from it leaves the app.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(0).contentIntent.send();
        android.content.Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity2.class.getName(), home.getComponent().getClassName());
        assertEquals(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        // On a device the background fix is asked only if declared, and the job scheduler runs only a work service it may bind.
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION));
        assertEquals("android.permission.BIND_JOB_SERVICE", app.getPackageManager().getServiceInfo(new ComponentName(app, StoreArrivalService.class), 0).permission);

        // Leaving the store's fence is reported too (the service's exit branch).
        Location away = new Location("test");
        away.setLatitude(40.5);
        away.setLongitude(-89.0);
        LocationApi.setPosition(away);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Robolectric.buildService(StoreArrivalService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 2);
        // Its answer is the notification shown again, now saying so: waited for, so it does not run on into the next test.
        Backend.idleUntil(() -> BackendServer.db().all("arrivals").size() > 1 && "Thanks for visiting Main Street".equals(String.valueOf(
                shadowOf(shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(0)).getContentTitle())));
        assertEquals("left", BackendServer.db().all("arrivals").get(1).getAsJsonObject().get("status").getAsString());
        Backend.settle(); // and the stores' fetch that the arrival starts again
        activity.onRequestPermissionsResult(10, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        Backend.settle(); // the entries' reload: the back end names stores, so the arrivals row stays
        assertTrue(activity.geofenceLayout.isShown());
        assertTrue(!Backend.waitShowing()); // and its wait closes
    }

    @Test
    public void anArrivalTheBackEndFailsToAnswerShowsNoNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        SQLiteDatabase database = new CardRepository(app).dbHelper.getWritableDatabase();
        database.execSQL("INSERT INTO identity (username, card_num, access_token, refresh_token) VALUES (?, ?, ?, ?)",
                new Object[]{"pat@example.com", "6001000012345670", "acc-pat-0001", "ref-pat-0001"});
        database.execSQL("INSERT INTO default_identity (username, card_num) VALUES (?, ?)",
                new Object[]{"pat@example.com", "6001000012345670"});
        AppUtils.setHideOnContentScrollEnabled = null;
        Robolectric.buildActivity(SupportLineActivity.class).setup();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Robolectric.buildActivity(LocationSettingsActivity2.class).setup().get().findViewById(R.id.rl_checkbox_geofence).performClick();
        Backend.idleUntil(() -> !LocationApi.watchedIds().isEmpty());
        Location mainStreet = new Location("test");
        mainStreet.setLatitude(39.7990);
        mainStreet.setLongitude(-89.6440);
        LocationApi.setPosition(mainStreet); // in at Main Street, then out again at once
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent entered = shadowOf(app).getNextStartedService();
        LocationApi.setPosition(new Location("test"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent left = shadowOf(app).getNextStartedService();
        android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
        java.util.concurrent.CountDownLatch dismissed = new java.util.concurrent.CountDownLatch(1);
        // The back end answers the arrival, then fails on the leaving (after the member has put the welcome away).
        try (AutoCloseable down = Backend.answerFirst((req, db) -> {
            if (!req.path.equals("arrivals") || BackendServer.db().all("arrivals").size() == 0) {
                return null;
            }
            try { dismissed.await(10, java.util.concurrent.TimeUnit.SECONDS); } catch (InterruptedException e) { }
            return BackendServer.Reply.error(503, "Service unavailable");
        })) {
            StoreArrivalService service = Robolectric.buildService(StoreArrivalService.class, entered).create().startCommand(0, 1).get();
            service.onStartCommand(left, 0, 2); // the second event, queued to the same service
            Backend.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
            notifications.cancelAll();
            dismissed.countDown();
            Backend.idleUntil(() -> shadowOf(service).isStoppedBySelf());
            assertTrue(shadowOf(notifications).getAllNotifications().isEmpty()); // no welcome again for the failed call
        }
        Backend.settle();
    }

    private LocationSettingsActivity2 open(String... granted) {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        shadowOf(app).grantPermissions(granted);
        return Robolectric.buildActivity(LocationSettingsActivity2.class).setup().get();
    }

    @Test
    public void aTapOnTheNotificationRowKeepsTheChoiceAndSaysItOnTheRow() {
        LocationSettingsActivity2 activity = open();
        // With no choice kept the push row starts off and looks as the location row, off too.
        assertEquals(Colours.of(activity.findViewById(R.id.rl_checkbox_geofence).getBackground()), Colours.behind(activity.gcmLayout));
        Finger.tapOnScreen(activity.findViewById(R.id.checkbox_enable_gcm)); // the push row's switch, under the notification words, not the location row's
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.img_notification)).getDrawable() != null); // the notification picture above the words shows

        assertTrue(activity.gcmCheckBox.isChecked());
        assertEquals("true", android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString("gcm_checkbox_mode", null));
        assertTrue(activity.gcmLayout.getContentDescription().toString().endsWith("  selected"));
        Finger.tapOnScreen(activity.gcmCheckBox); // off again: kept off
        assertEquals("false", android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString("gcm_checkbox_mode", null));
        Finger.tapOnScreen(activity.gcmCheckBox);
        // The row turned on looks unlike the location row, still off, and each row's words read on it.
        int on = Colours.of(activity.gcmLayout.getBackground());
        int off = Colours.of(activity.findViewById(R.id.rl_checkbox_geofence).getBackground());
        assertNotEquals(on, off);
        assertTrue(Colours.contrast(((TextView) activity.findViewById(R.id.tv_gcm)).getCurrentTextColor(), on) >= 3);
        assertTrue(Colours.contrast(((TextView) activity.findViewById(R.id.tv_geofence)).getCurrentTextColor(), off) >= 3);
    }

    @Test
    public void aPushChoiceKeptIsReadAsSelectedWhenTheScreenIsOpenedAgain() {
        open().findViewById(R.id.rl_checkbox_gcm).performClick();
        LocationSettingsActivity2 again = Robolectric.buildActivity(LocationSettingsActivity2.class).setup().get();

        assertTrue(again.gcmCheckBox.isChecked());
        assertTrue(again.gcmLayout.getContentDescription().toString().endsWith("  selected"));
        again.gcmLayout.performClick(); // turned off: read as off when opened again
        assertTrue(!Robolectric.buildActivity(LocationSettingsActivity2.class).setup().get().gcmCheckBox.isChecked());
    }

    @Test
    public void arrivalsTurnedOffAgainAfterTheScreenCameBackStillWatchTheGps() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ActivityController<LocationSettingsActivity2> screen = Robolectric.buildActivity(LocationSettingsActivity2.class).setup();
        screen.get().geofenceLayout.performClick(); // off: the GPS is watched
        screen.pause().resume(); // all allowed, so on again: the watch stops
        screen.get().geofenceLayout.performClick(); // off again: watched again
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        // The watch sees the GPS off and keeps it to offer arrivals again once it is back on.
        Backend.idleUntil(() -> "true".equals(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("location_service", null)));
        Backend.settle();
    }

    @Test
    public void leftWithArrivalsOffTheScreenStopsWatchingTheGpsUntilItIsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        ActivityController<LocationSettingsActivity2> screen = Robolectric.buildActivity(LocationSettingsActivity2.class).setup(); // nothing allowed: off, the GPS watched
        screen.pause().stop(); // left for another app
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Thread.sleep(1500); // past the watch's beat of a second
        assertEquals(null, android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("location_service", null)); // nothing written while away
        screen.start().resume(); // back: watched again
        Backend.idleUntil(() -> "true".equals(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("location_service", null)));
        Backend.settle();
    }

    @Test
    public void theTopBarsButtonReadsHelpAndShowsTheHelp() {
        LocationSettingsActivity2 activity = open();
        android.view.ViewGroup bar = (android.view.ViewGroup) activity.findViewById(R.id.base_top_bar);
        android.widget.Button shown = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.Button && bar.getChildAt(i).getVisibility() == android.view.View.VISIBLE) {
                shown = (android.widget.Button) bar.getChildAt(i);
            }
        }
        assertEquals("Help", shown.getText().toString()); // what its tap does, not "Home"
        shown.performClick();
        android.app.Dialog help = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        help.findViewById(R.id.okButton).performClick();
        assertTrue(!help.isShowing());
    }

    @Test
    public void turningArrivalsOnWithoutLocationAllowedSaysWhyAndItsOkLeavesThemOff() {
        LocationSettingsActivity2 activity = open(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION); // approximate only, not precise
        assertTrue(activity.geofenceLayout.isShown());
        activity.geofenceLayout.performClick();
        android.app.AlertDialog alert = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.location_settings_alert_message), String.valueOf(shadowOf(alert).getMessage()));
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!activity.geofenceCheckBox.isChecked());
        assertEquals("false", android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString("location_geofence", null)); // kept off
    }

    @Test
    public void eachTapOnTheArrivalsRowOrItsBoxWithoutLocationAllowedSaysWhyOnce() {
        LocationSettingsActivity2 activity = open(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        for (android.view.View tapped : new android.view.View[]{activity.geofenceLayout, activity.geofenceCheckBox}) {
            tapped.performClick();
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing)); // its OK closes the one alert: none other left up
        }
    }

    @Test
    public void yesToTheBackgroundLocationQuestionAsksForIt() {
        LocationSettingsActivity2 activity = open(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ModelDialog.instance = null;
        activity.onRequestPermissionsResult(10, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ModelDialog.instance == null); // a no asks nothing more
        activity.onRequestPermissionsResult(10, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!((android.widget.CheckBox) activity.findViewById(R.id.checkbox_enable_geofence)).isChecked()); // no background location yet
        ModelDialog.instance.getDialog().findViewById(R.id.confirm_yes_btn).performClick();

        assertTrue(!ModelDialog.instance.getDialog().isShowing());
        assertEquals(10, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_BACKGROUND_LOCATION), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION); // allowed: arrivals on
        activity.onRequestPermissionsResult(10, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(((android.widget.CheckBox) activity.findViewById(R.id.checkbox_enable_geofence)).isChecked());
        shadowOf(activity.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false); // all allowed, the GPS off: arrivals off
        activity.onRequestPermissionsResult(10, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(!activity.geofenceCheckBox.isChecked());
        Backend.settle(); // the entries' reloads that the grants start
    }

    @Test
    public void openedFromTheSideMenuTheScreenAsksForLocationAndItsAnswerAsksForBackgroundLocation() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = null;
        ModelDialog.instance = null;
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        Backend.settle(); // the home's loads answered, so no late alert of theirs lands on the screen
        ((ListView) home.findViewById(R.id.base_menu_list)).performItemClick(null, 10, 10);
        ActivityController<LocationSettingsActivity2> screen = Robolectric.buildActivity(LocationSettingsActivity2.class,
                shadowOf(home).getNextStartedActivity()).setup();

        assertEquals("Location Settings", screen.get().titleText.getText().toString()); // the menu's words for it
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        assertEquals(10, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(asked.requestedPermissions));
        // The member allows it; the answer comes back under the same code while the screen is paused.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        screen.pause();
        screen.get().onRequestPermissionsResult(10, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        screen.resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(screen.get().getString(R.string.no_background_locations_found),
                ((TextView) ModelDialog.instance.getDialog().findViewById(R.id.body)).getText().toString());
        Backend.settle(); // the entries' reload that the grant starts
    }
}
