package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.model.LatLng;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The store list: the stores near the device's first location fix, nearest first, as the back
 * end answers them, each with its name and distance, and on the map above it as markers.
 */
public class LocationListActivity extends BaseActivity {
    /** The stores shown, in the list's order. */
    List<ProductRecord> items = new ArrayList<>();
    /** The rows the adapter binds: each store's name and distance. */
    final List<Map<String, String>> rows = new ArrayList<>();
    RecyclerView storeList;
    LocationListener locationListener;
    /** The store map, once ready: the stores' markers; tapping one's info window opens the store. */
    MapWrapper locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_list);
        storeList = (RecyclerView) findViewById(R.id.location_store_list);
        storeList.setLayoutManager(new LinearLayoutManager(this));
        storeList.setAdapter(new LocationListAdapter(this, rows, new String[]{"name", "distance"},
                new int[]{R.id.location_name, R.id.location_distance}, true));
        // A store row tapped opens that store, as its marker on the map does.
        LocationListAdapter.setOnItemClickListener(new LocationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                DefaultTabActivity.openStore(LocationListActivity.this, items.get(i));
            }
        });
        // The map's ready callback turns on the device's position and starts the updates.
        ((StoreMapFragment) getSupportFragmentManager().findFragmentById(R.id.location_map))
                .loadMapAsync(new LocationListActivityLocationListener(this));
    }

    @Override
    protected void onDestroy() {
        if (locationListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /** Asks for fixes when location is granted; the first fix loads the stores around it. */
    static void startLocationUpdates(LocationListActivity activity, Activity context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        activity.locationListener = new FirstFixListener(activity);
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0L, 0f, activity.locationListener, Looper.getMainLooper());
    }

    /** Shows the stores found: their names and their distances to two decimal places. */
    static void showStores(LocationListActivity activity, List<ProductRecord> stores) {
        activity.items = stores;
        activity.rows.clear();
        for (ProductRecord store : stores) {
            Map<String, String> row = new HashMap<>();
            row.put("name", store.name);
            row.put("distance", store.distance == null ? "" : String.format(Locale.US, "%.2f", store.distance));
            activity.rows.add(row);
            if (activity.locationClient != null && store.latitude != null && store.longitude != null) {
                MarkerConfig marker = new MarkerConfig();
                marker.position = new LatLng(store.latitude, store.longitude);
                marker.title = store.name;
                activity.locationClient.addMarker(marker);
            }
        }
        activity.storeList.getAdapter().notifyDataSetChanged();
    }

    /** Stops the updates at the first fix and loads the stores near it. */
    static final class FirstFixListener implements LocationListener {
        private final LocationListActivity activity;

        FirstFixListener(LocationListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLocationChanged(Location location) {
            ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
            activity.locationListener = null;
            new StoresTask(activity, location).execute();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    /** Asks the back end for the stores around a fix, nearest first. */
    static final class StoresTask extends AsyncTask<Void, Void, List<ProductRecord>> {
        private final LocationListActivity activity;
        private final Location location;

        StoresTask(LocationListActivity activity, Location location) {
            this.activity = activity;
            this.location = location;
        }

        @Override
        protected List<ProductRecord> doInBackground(Void... params) {
            PaymentGateway gateway = AppUtils.setHideOnContentScrollEnabled;
            if (gateway == null) {
                gateway = new BackendSession(activity);
            }
            try {
                return gateway.findNearbyStores(activity, location.getLatitude(), location.getLongitude(), null, null, null);
            } catch (RuntimeException e) {
                // A failed lookup leaves the list as it was.
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<ProductRecord> stores) {
            if (stores != null) {
                showStores(activity, stores);
            }
        }
    }
}
