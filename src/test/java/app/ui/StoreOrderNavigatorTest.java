package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class StoreOrderNavigatorTest {
    @Test
    public void aStoreRowsLocationIconShowsItsPinWhoseTapNamesItAndOrderOpensTheStore() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        NewOrderActivity stores = Robolectric.buildActivity(NewOrderActivity.class, new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".NewOrderActivity")).setup().get();
        Backend.idleUntil(() -> NewOrderActivity.getStoreList(stores).size() > 0);
        stores.storeRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        stores.storeRecyclerView.layout(0, 0, 480, 800);
        ProductRecord store = NewOrderActivity.getStoreList(stores).get(0);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); // taps within 3 s of the list's start are dropped
        stores.storeRecyclerView.getChildAt(0).findViewById(R.id.locationIconLinearLayout).performClick();

        StoreOrderNavigator map = Robolectric.buildActivity(StoreOrderNavigator.class, shadowOf(stores).getNextStartedActivity()).setup().get();
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.title)); // its wait, with no blank title bar over it
        Marker pin = map.googleMap.markers.get(0);
        assertEquals(store.latitude, pin.position.latitude, 1e-9);
        assertEquals(pin.position, map.googleMap.delegate.target);
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(pin.delegate.infoWindowShown);
        map.googleMap.markerClickListener.onMarkerClick(pin);
        assertEquals(store.name, ((TextView) map.findViewById(R.id.navigatorStoreNameTextView)).getText().toString());
        assertEquals("", ((TextView) map.findViewById(R.id.navigatorStoreHoursTextView)).getText().toString()); // a listed store has no hours to show (not its street)

        // A basket kept at another store (as that store's order row leaves it): the store screen is left to tell the change.
        String other = "S001".equals(store.storeCode) ? "S002" : "S001";
        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(map);
        prefs.edit().putString("storeId", other).putString("BasketID", "7").commit();
        map.findViewById(R.id.navigatorOrderButton).performClick();
        Intent open = shadowOf(map).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(store.storeCode, open.getStringExtra("storeId"));
        assertEquals(other, prefs.getString("storeId", ""));
    }
}
