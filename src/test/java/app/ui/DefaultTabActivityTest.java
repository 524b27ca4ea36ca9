package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class DefaultTabActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The locations tab as the home screen's location button opens it. */
    private DefaultTabActivity open() {
        Backend.start(app);
        return Robolectric.buildActivity(DefaultTabActivity.class).setup().get();
    }

    private static void search(DefaultTabActivity tab, String code) {
        tab.zipInput.setText(code);
        tab.zipInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aZipSearchListsTheStoresNearTheMemberNearestFirst() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DefaultTabActivity tab = open();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.7991);
        here.setLongitude(-89.6441);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();

        search(tab, "62701");
        Backend.idleUntil(() -> !tab.selectedItems.isEmpty());
        assertEquals("Main Street", tab.selectedItems.get(0).name);
        assertEquals(tab.selectedItems.size(), ((ListView) tab.findViewById(R.id.locations_list)).getAdapter().getCount());
        // A store tapped opens it.
        ListView list = (ListView) tab.findViewById(R.id.locations_list);
        list.performItemClick(null, 0, 0);
        Intent opened = shadowOf(tab).getNextStartedActivity();
        assertEquals(GuestActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Main Street", ((ProductRecord) opened.getSerializableExtra("store")).name);
    }

    @Test
    public void withoutAPositionTheMemberIsToldSo() {
        search(open(), "62701");
        assertEquals(app.getString(R.string.locations_no_position),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
