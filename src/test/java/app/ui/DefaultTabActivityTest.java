package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

    /** The tab with the device located at that point (fine location granted, GPS on). */
    private DefaultTabActivity openAt(double latitude, double longitude) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DefaultTabActivity tab = open();
        moveTo(latitude, longitude);
        return tab;
    }

    /** A new fix, past the minute between the fixes that the tab asks for. */
    private void moveTo(double latitude, double longitude) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        Backend.settle();
    }

    private static String names(DefaultTabActivity tab) {
        StringBuilder names = new StringBuilder();
        for (ProductRecord store : tab.selectedItems) {
            names.append(names.length() == 0 ? "" : ", ").append(store.name);
        }
        return names.toString();
    }

    private static void search(DefaultTabActivity tab, String code) {
        tab.zipInput.requestFocus(); // the member taps the field first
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
        ListView list = (ListView) tab.findViewById(R.id.locations_list);
        assertEquals("Main Street", ((android.widget.TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.store_result_name)).getText().toString()); // its row names it
        // A store tapped opens it.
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
        Backend.settle(); // the zip's search (ZipSearchTask) ends in this test
    }

    @Test
    public void aTwoLetterStateListsThatStatesStoresAndANameTheStoresThatHoldIt() {
        DefaultTabActivity tab = openAt(39.7991, -89.6441);
        com.google.gson.JsonObject site = new com.google.gson.JsonObject();
        site.addProperty("name", "Joe's \"Dock\" Bar\\Grill");
        site.addProperty("partner_identifier", "S009");
        site.addProperty("street_address", "1 Dock St");
        site.addProperty("locality", "Milwaukee");
        site.addProperty("region", "WI");
        site.addProperty("latitude", "43.04");
        site.addProperty("longitude", "-87.91");
        server.BackendServer.db().insert("sites", site);

        search(tab, "IL");
        Backend.settle();
        assertEquals("Lakeside, Main Street", names(tab));
        search(tab, "12"); // two digits are no state: the stores near the member, nearest first
        Backend.settle();
        assertEquals("Main Street, Lakeside", names(tab));
        search(tab, "Milwaukee "); // a keyboard's suggestion leaves a space after the word (it found none)
        Backend.settle();
        assertEquals("Joe's \"Dock\" Bar\\Grill", names(tab));
        search(tab, "Joe's \"Dock\" Bar\\Grill"); // looked for in the stores as JSON text, their quotes and backslash escaped, it found none
        Backend.settle();
        assertEquals("Joe's \"Dock\" Bar\\Grill", names(tab));
    }

    @Test
    public void anEmptySearchAsksForTheZipAndAnUnreadableStoreListSaysSo() {
        DefaultTabActivity tab = openAt(39.7991, -89.6441);
        search(tab, "");
        assertEquals("Zip/Postal code cannot be empty", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        String url = android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("server_key", null);
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_key", url + "gone/").commit();
        search(tab, "Springfield");
        Backend.idleUntil(() -> org.robolectric.shadows.ShadowToast.showedToast(app.getString(R.string.locations_search_failed)));
        assertEquals(android.view.View.GONE, tab.progressView.getVisibility());
    }

    @Test
    public void aNewFixListsTheShownStoresAgainNearestFirst() {
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app); // the session the start leaves
        DefaultTabActivity tab = openAt(39.7991, -89.6441);
        search(tab, "62701");
        Backend.idleUntil(() -> !tab.selectedItems.isEmpty());
        assertEquals("Main Street, Lakeside", names(tab));

        moveTo(39.7700, -89.6800); // beside the Lakeside store
        assertEquals("Lakeside, Main Street", names(tab));
        moveTo(41.88, -87.63); // no store within the tab's miles
        assertEquals("", names(tab));
        assertEquals(android.view.View.VISIBLE, tab.resultsView.getVisibility());
    }

    @Test
    public void aTypedCodeShowsTheClearButtonWhichEmptiesTheFieldAndHidesAgain() {
        DefaultTabActivity tab = open();
        tab.zipInput.setText("6");
        assertEquals(android.view.View.VISIBLE, tab.clearButton.getVisibility());
        tab.clearButton.performClick();
        assertEquals("", tab.zipInput.getText().toString());
        assertEquals(android.view.View.GONE, tab.clearButton.getVisibility());
    }

    @Test
    public void withoutTheLocationTheTabListsEveryStoreByNameAndWithItCancelListsThemAgainNearestFirst() {
        DefaultTabActivity visitor = open();
        Backend.settle();
        assertEquals("Lakeside, Main Street", names(visitor)); // no location allowed: every store, by name

        DefaultTabActivity tab = openAt(39.7991, -89.6441); // at Main Street
        search(tab, "IL");
        Backend.settle();
        assertTrue(tab.findViewById(R.id.locations_cancel_button).isShown());
        tab.findViewById(R.id.locations_cancel_button).performClick();
        Backend.settle();
        assertEquals("", tab.zipInput.getText().toString());
        assertEquals("Main Street, Lakeside", names(tab)); // the search put away: the stores around the device's last fix
    }

    @Test
    public void withoutTheLocationTheTabListsTheStoresPastTheBackEndsFirstPage() {
        Backend.start(app);
        for (int i = 0; i < 100; i++) { // 102 stores: the back end sends them 100 a page
            com.google.gson.JsonObject site = new com.google.gson.JsonObject();
            site.addProperty("name", "Store " + i);
            server.BackendServer.db().insert("sites", site);
        }
        DefaultTabActivity visitor = Robolectric.buildActivity(DefaultTabActivity.class).setup().get();
        Backend.settle();
        assertEquals(102, visitor.selectedItems.size());
    }

    @Test
    public void aFixNotUsedOrWhoseLookupFailsShowsNoSearchOnItsWay() throws Exception {
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app); // the session the start leaves
        DefaultTabActivity tab = openAt(39.7991, -89.6441);
        search(tab, "62701");
        Backend.idleUntil(() -> !tab.selectedItems.isEmpty());
        String server = android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("server_key", null);
        Backend.answerNotJson(app, "oops").stop(0); // the back end unreachable for one fix
        moveTo(39.7700, -89.6800);
        assertEquals("Main Street, Lakeside", names(tab)); // the shown stores kept
        assertEquals(android.view.View.GONE, tab.progressView.getVisibility());
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_key", server).commit();
        moveTo(41.88, -87.63); // no store within the tab's miles: the list empties
        moveTo(41.89, -87.64); // a fix with no stores shown is not used
        assertEquals(android.view.View.GONE, tab.progressView.getVisibility());
        assertEquals(android.view.View.VISIBLE, tab.resultsView.getVisibility());
    }
}
