package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Backend;

/**
 * The location and notification settings, as the home screen's account button opens them once the
 * side menu's location settings have been open (they set the helpers' "read" to 3).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private LocationSettingsActivity activity;

    @Before
    public void open() {
        Backend.start(app);
        Member.signIn(app); // the stores the trackers watch are fetched for the member
        AppUtils.setHideOnContentScrollEnabled = null;
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ((ListView) home.findViewById(R.id.base_menu_list)).performItemClick(null, 10, 10);
        Robolectric.buildActivity(LocationSettingsActivity2.class, shadowOf(home).getNextStartedActivity()).setup();
        home.findViewById(R.id.accountbtn).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(LocationSettingsActivity.class.getName(), opened.getComponent().getClassName());
        activity = Robolectric.buildActivity(LocationSettingsActivity.class, opened).setup().get();
    }

    @Test
    public void theBoxesKeepTheMembersChoices() {
        shadowOf((LocationManager) app.getSystemService("location")).setProviderEnabled("gps", true);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        activity.findViewById(R.id.gcm_notification_checkbox).performClick();
        activity.findViewById(R.id.location_setting_checkbox).performClick();
        Backend.idleUntil(() -> !LocationApi.watchedIds().isEmpty());
        assertEquals(java.util.Arrays.asList("1", "2"), LocationApi.watchedIds()); // location on: every store the back end names is watched

        assertEquals("true", prefs.getString("gcm_checkbox_mode", null));
        assertEquals("true", prefs.getString("location_geofence", null));
        assertEquals(3, prefs.getInt("location_settings", 0));
        assertEquals("Location settings", ((CheckBox) activity.findViewById(R.id.location_setting_checkbox)).getText().toString()); // it read "Location services off", the alert's title
        assertTrue(((CheckBox) Robolectric.buildActivity(LocationSettingsActivity.class).setup().get().findViewById(R.id.gcm_notification_checkbox)).isChecked()); // shown again
        activity.findViewById(R.id.gcm_notification_checkbox).performClick(); // and both off again
        activity.findViewById(R.id.location_setting_checkbox).performClick();
        assertEquals("false false", prefs.getString("gcm_checkbox_mode", null) + " " + prefs.getString("location_geofence", null));
        activity.onBackPressed();
        assertTrue(activity.isFinishing()); // back leaves the screen
        Backend.settle(); // the stores' fetches that the trackers start
    }

    @Test
    public void withTheGpsOffTheLocationBoxAsksAndStaysOff() {
        shadowOf((LocationManager) app.getSystemService("location")).setProviderEnabled("gps", false);
        org.robolectric.android.controller.ActivityController<LocationSettingsActivity> screen = Robolectric.buildActivity(LocationSettingsActivity.class).setup();
        activity = screen.get();
        CheckBox location = activity.findViewById(R.id.location_setting_checkbox);
        String kept = prefs.getString("location_geofence", null);
        location.performClick();
        assertEquals(activity.getString(R.string.location_settings_alert_message), String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())); // says why

        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(location.isChecked());
        assertEquals(kept, prefs.getString("location_geofence", null));
        Backend.idleUntil(() -> "true".equals(prefs.getString("location_service", null))); // the screen's once-a-second GPS watch has seen it off
        shadowOf((LocationManager) app.getSystemService("location")).setProviderEnabled("gps", true); // turned on in the device's settings, then back
        screen.pause().resume();
        assertTrue(location.isChecked()); // the box follows the GPS
    }

    @Test
    public void theScreenAsksForLocationAndTheMembersYesAsksForBackgroundLocation() {
        ModelDialog.instance = null;
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10, asked.requestCode);
        activity.onRequestPermissionsResult(10, asked.requestedPermissions, new int[]{-1});
        assertTrue(ModelDialog.instance == null); // a no asks nothing more
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(10, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) activity.findViewById(R.id.location_setting_checkbox)).isChecked()); // allowed, with the GPS on: location on
        assertEquals(activity.getString(R.string.no_background_locations_found),
                ((android.widget.TextView) ModelDialog.instance.getDialog().findViewById(R.id.body)).getText().toString());
        ModelDialog.instance.getDialog().findViewById(R.id.confirm_yes_btn).performClick();
        assertEquals("[android.permission.ACCESS_BACKGROUND_LOCATION]", java.util.Arrays.toString(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION); // allowed too: every store is watched
        activity.onRequestPermissionsResult(10, shadowOf(activity).getLastRequestedPermission().requestedPermissions, new int[]{0});
        Backend.idleUntil(() -> !LocationApi.watchedIds().isEmpty());
        Backend.settle(); // the entries' reload that the yes starts
        assertTrue(activity.findViewById(R.id.gcm_notification_checkbox).isShown()); // the back end names stores: the push box stays
    }
}
