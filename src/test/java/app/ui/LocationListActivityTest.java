package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class LocationListActivityTest {
    @Test
    public void listsTheStoresNearestFirstFromTheFirstFix() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The locations tab's list button opens it.
        DefaultTabActivity tab = Robolectric.buildActivity(DefaultTabActivity.class).setup().get();
        tab.zipInput.setText("62701"); // a search first: the list then shows each store's distance
        tab.zipInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        tab.findViewById(R.id.locations_list_button).performClick();
        LocationListActivity activity = Robolectric.buildActivity(LocationListActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.771);
        fix.setLongitude(-89.679);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Backend.idleUntil(() -> activity.items.size() == 2);

        assertEquals("Lakeside", activity.items.get(0).name);
        assertEquals("Main Street", activity.items.get(1).name);
        TextView firstName = (TextView) activity.storeList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.location_name);
        assertEquals("Lakeside", firstName.getText().toString());
        TextView firstDistance = (TextView) activity.storeList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.location_distance);
        assertTrue(firstDistance.isShown() && firstDistance.getText().toString().matches("\\d+\\.\\d\\d"));
        // Tapping a store's row opens that store.
        activity.storeList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Lakeside", ((ProductRecord) shadowOf(activity).getNextStartedActivity().getSerializableExtra("store")).name);

        // Tapping a store's marker on the map opens that store.
        assertTrue(activity.locationClient.myLocationEnabled);
        activity.locationClient.selectPlace(activity.locationClient.markers.get(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuestActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Main Street", ((ProductRecord) opened.getSerializableExtra("store")).name);
        GuestActivity guest = Robolectric.buildActivity(GuestActivity.class, opened).setup().get();
        assertEquals("Main Street", ((TextView) guest.findViewById(R.id.guest_store)).getText().toString());
        assertTrue(guest.findViewById(R.id.homebtn).isShown()); // its bar's way home shown, as on the other tabs' screens
    }

    @Test
    public void withoutCoarseLocationTheMapKeepsThePositionOff() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationListActivity activity = Robolectric.buildActivity(LocationListActivity.class).setup().get();

        assertFalse(activity.locationClient.myLocationEnabled);
        assertNull(activity.locationListener);
    }
}
