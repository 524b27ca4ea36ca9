package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZiplineStoreListActivityTest {
    private static StoresItem store(String name, String code, String street) {
        StoresItem item = new StoresItem();
        item.storeName = name;
        item.storeCode = code;
        item.street = street;
        item.city = "Springfield";
        item.zip = "62701";
        return item;
    }

    @Test
    public void aSearchNarrowsTheListAndATapKeepsTheStoreAndCloses() {
        ArrayList<StoresItem> stores = new ArrayList<>();
        stores.add(store("Main Street", "S1", "1 Main St"));
        stores.add(store("Airport", "S2", "9 Runway Rd"));
        stores.get(1).storeId = 17;
        stores.get(1).latitude = 39.8;
        stores.get(1).longitude = -89.6;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ZiplineStoreListActivity.class)
                .putExtra("storeData", stores);
        ZiplineStoreListActivity screen = Robolectric.buildActivity(ZiplineStoreListActivity.class, start)
                .setup().visible().get();
        ViewGroup list = (ViewGroup) screen.findViewById(R.id.locationRecyclerView);
        assertEquals("Store locations", ((TextView) screen.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        Words.assertShown(screen.findViewById(R.id.slideMenuTitleTextView)); // the bar is sized to show it
        assertFalse(screen.findViewById(R.id.slideMenuHomeImageView).isShown()); // no home icon: nothing here listens to it
        assertEquals(View.GONE, screen.findViewById(R.id.noLocationFoundTextView).getVisibility());

        EditText search = screen.findViewById(R.id.locationSearchEditText);
        SoftKeyboard.type(search, "air");
        SoftKeyboard.pressActionKey(search); // the keyboard's key puts no new line into the search
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.clearSearchImageView).getVisibility());
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.clearSearchImageView)).getDrawable() != null); // the clear tap shows its picture
        assertEquals("Airport", ((TextView) list.getChildAt(0).findViewById(R.id.storeNameTextView)).getText().toString());
        list.getChildAt(0).findViewById(R.id.contentLayout).performClick();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        assertEquals("S2 17", prefs.getString("storecode", null) + " " + prefs.getString("storeid", null)); // the id the pump's activation sends
        assertEquals("9 Runway Rd, Springfield, 62701", prefs.getString("storeAddress", null));
        assertEquals("39.8 -89.6", prefs.getString("storelati", null) + " " + prefs.getString("storelong", null)); // where the pump's map shows it
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSearchThatMatchesNothingShowsTheNoLocationText() {
        ArrayList<StoresItem> stores = new ArrayList<>();
        stores.add(store("Main Street", "S1", "1 Main St"));
        ZiplineStoreListActivity screen = Robolectric.buildActivity(ZiplineStoreListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZiplineStoreListActivity.class).putExtra("storeData", stores))
                .setup().visible().get();
        ((EditText) screen.findViewById(R.id.locationSearchEditText)).setText("zzz");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noLocationFoundTextView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.locationRecyclerView).getVisibility()); // in the list's place
        Finger.tapOnScreen(screen.findViewById(R.id.clearSearchImageView)); // sized to take a finger
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.locationRecyclerView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.noLocationFoundTextView).getVisibility());
        // A query typed and then deleted by its key takes the clear icon away with it.
        EditText search = screen.findViewById(R.id.locationSearchEditText);
        SoftKeyboard.type(search, "m");
        search.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).deleteSurroundingText(1, 0);
        assertEquals(View.GONE, screen.findViewById(R.id.clearSearchImageView).getVisibility());
    }

    @Test
    public void thePumpsChangeOfLocationListsTheStoresItsPinFoundAndTheOneTappedShowsThere() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        server.Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("emailaddress", "pat@example.com").commit();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        android.location.LocationManager locations = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(39.79);
        here.setLongitude(-89.64);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        org.robolectric.android.controller.ActivityController<PumpActivationActivity> controller = Robolectric.buildActivity(PumpActivationActivity.class).setup();
        PumpActivationActivity pump = controller.get();
        ((EditText) pump.findViewById(R.id.fuelPinValueEditText)).setText("2468");
        pump.findViewById(R.id.tvEnterFuelPin).performClick();
        server.Backend.idleUntil(() -> !pump.stores.isEmpty());

        pump.findViewById(R.id.tvChangeFuelLocation).performClick();
        ZiplineStoreListActivity screen = Robolectric.buildActivity(ZiplineStoreListActivity.class, shadowOf(pump).getNextStartedActivity()).setup().visible().get();
        View row = ((ViewGroup) screen.findViewById(R.id.locationRecyclerView)).getChildAt(0);
        assertEquals(pump.stores.get(0).storeName, ((TextView) row.findViewById(R.id.storeNameTextView)).getText().toString());
        assertEquals("12 Main Street, Springfield IL 62701 0.79 miles", ((TextView) row.findViewById(R.id.storeAddressTextView)).getText() + " "
                + ((TextView) row.findViewById(R.id.storeStateTextView)).getText() + " " + ((TextView) row.findViewById(R.id.storeMilesTextView)).getText());
        row.findViewById(R.id.contentLayout).performClick();
        assertTrue(screen.isFinishing());
        controller.pause().resume();
        assertEquals("12 Main Street, Springfield, 62701", ((TextView) pump.findViewById(R.id.addressValueTextView)).getText().toString());
    }
}
