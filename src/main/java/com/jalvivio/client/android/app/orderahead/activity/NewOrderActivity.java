package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.ParsedBatch;
import app.ui.PaymentGateway;
import app.ui.PreferenceStore;
import app.ui.ProductRecord;
import app.ui.ProgressSeekBar;
import app.ui.StoreListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The store screen that the order-type and sign-in screens open (the "NewOrderActivity" action):
 * the stores near the device, or near the place typed in the search field (a postal code, a city,
 * or a state's two letters), or all stores by name when neither is known, within the miles that
 * the filter dialog sets. A tap on a store row picks it (selectStore): it is kept as the order's
 * store and the store screen opens for it.
 */
public class NewOrderActivity extends BaseActivity {
    /** How the stores are searched for. */
    public enum SearchType {
        POSTAL_CODE, NEAR_BY_LOCATION
    }

    /** The batches of restaurant options that the store screens parse, read by the catering screen. */
    public static List<ParsedBatch> storeBatches = new ArrayList<>();
    public static List<ParsedBatch> parsedBatches = storeBatches;
    public static ParsedBatch storeBatch;
    /** The baskets kept per store, restored when their store is picked again. */
    public static List<SavedBasket> savedBaskets = new ArrayList<>();

    public Location currentLocation;
    public double searchRadius;
    public String storeFilter;
    public RecyclerView storeRecyclerView;
    public StoreListAdapter storeAdapter;
    public PreferenceStore settings;
    public GoogleMap map;
    public final Map<Marker, Integer> markerIndexes = new HashMap<>();
    public EditText searchEditText;
    public View clearSearchButton;
    public TextView titleTextView;
    public boolean textSearchEnabled;
    public boolean citySearchEnabled;
    public boolean nearbyStoresScreen = true;
    public int maxMiles;
    public String selectedMiles;
    private final List<ProductRecord> stores = new ArrayList<>();
    private final List<ProductRecord> allStores = new ArrayList<>();
    private LocationListener locationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        settings = new PreferenceStore(this);
        textSearchEnabled = getResources().getBoolean(R.bool.new_order_text_search_enabled);
        citySearchEnabled = getResources().getBoolean(R.bool.new_order_city_search_enabled);
        maxMiles = getResources().getInteger(R.integer.new_order_filter_alert_maximum_miles_value);
        access$500(this, settings.preferences.getString("locationMaxDistance", ""));
        titleTextView = (TextView) findViewById(R.id.newOrderTitleTextView);
        searchEditText = (EditText) findViewById(R.id.newOrderSearchEditText);
        clearSearchButton = findViewById(R.id.newOrderClearSearchButton);
        searchEditText.setOnEditorActionListener(new NewOrderActivity$13(this));
        searchEditText.addTextChangedListener(new NewOrderActivity$15(this));
        clearSearchButton.setOnClickListener(view -> searchEditText.setText(""));
        findViewById(R.id.newOrderFilterButton).setOnClickListener(view -> showFilterDialog());
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        storeRecyclerView = (RecyclerView) findViewById(R.id.newOrderStoreRecyclerView);
        storeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        storeRecyclerView.addItemDecoration(new NewOrderActivity$10(this));
        try {
            storeAdapter = new StoreListAdapter(this, stores, metrics.widthPixels, metrics.heightPixels, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        storeRecyclerView.setAdapter(storeAdapter);
        // The stores' map: the map stand-in draws nothing and is ready at once.
        new NewOrderActivity$6(this).onMapReady(new GoogleMap());
        String zip = getIntent().getStringExtra("zip");
        if (zip != null) {
            searchEditText.setText(zip);
            access$900(this, SearchType.POSTAL_CODE);
        } else if (isLocationEnabled(this) && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            access$900(this, SearchType.NEAR_BY_LOCATION);
        } else {
            new LoadAllStoresTask((byte) 0).execute();
        }
    }

    /** A search still waiting for its fix is dropped with the screen. */
    @Override
    protected void onDestroy() {
        stopLocationUpdates(this);
        super.onDestroy();
    }

    /** Picks a store for the new order: its store screen opens (which keeps it as the order's store once ordered from). */
    public void selectStore(ProductRecord store) {
        settings.preferences.edit().putString("storeName", store.name).commit();
        startActivity(new Intent().setClassName(this, "app.ui.StoreInfoActivity").putExtra("storeId", store.storeCode));
    }

    /** Before a search (typed, or the filter's again): the title goes back to the stores' title. */
    public void prepareSearch() {
        titleTextView.setText(getString(R.string.new_order_title_text));
    }

    public static List<ProductRecord> getStoreList(NewOrderActivity activity) {
        return activity.stores;
    }

    public static List<ProductRecord> getFullStoreList(NewOrderActivity activity) {
        return activity.allStores;
    }

    /** Whether a location provider is on. */
    public static boolean isLocationEnabled(NewOrderActivity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void stopLocationUpdates(NewOrderActivity activity) {
        if (activity.locationListener != null) {
            ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(activity.locationListener);
            activity.locationListener = null;
        }
    }

    /** The search radius in miles from its text; none or an unreadable one gives the most miles. */
    static void access$500(NewOrderActivity activity, String miles) {
        try {
            activity.searchRadius = Double.parseDouble(miles);
        } catch (NumberFormatException e) {
            activity.searchRadius = activity.maxMiles;
        }
    }

    /** Searches by the device's location or by the postal code typed in the search field. */
    static void access$900(NewOrderActivity activity, SearchType type) {
        if (type == SearchType.NEAR_BY_LOCATION) {
            LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            stopLocationUpdates(activity); // a search still waiting for its fix: only the last one searches
            activity.locationListener = new NewOrderActivity$4(activity);
            manager.requestLocationUpdates(provider, 0L, 0.0F, activity.locationListener);
        } else {
            activity.new PlaceSearchTask(activity.searchEditText.getText().toString().trim()).execute();
        }
    }

    /** Searches near a city that was typed. */
    static void access$1000(NewOrderActivity activity, String city, NewOrderActivity host) {
        host.new PlaceSearchTask(city).execute();
    }

    /** A move of the filter's bar: the miles chosen so far are dropped until the bar settles. */
    static void access$1100(NewOrderActivity activity) {
        activity.selectedMiles = null;
    }

    /** The filter's Apply: keeps the miles chosen and searches again the way the list was found. */
    static void access$1300(NewOrderActivity activity) {
        activity.prepareSearch(); // a search again: a "none found" title goes with the stores it may find
        if (activity.selectedMiles != null) {
            activity.settings.preferences.edit().putString("locationMaxDistance", activity.selectedMiles).commit();
        }
        if (activity.searchEditText.getText().toString().trim().length() > 0) {
            access$900(activity, SearchType.POSTAL_CODE);
        } else if (activity.currentLocation != null) {
            // A fresh fix, searched with the miles just kept (NewOrderActivity$5 reads them back first).
            LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            stopLocationUpdates(activity); // a search still waiting for its fix: only the last one searches
            activity.locationListener = new NewOrderActivity$5(activity, activity);
            manager.requestLocationUpdates(manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER, 0L, 0.0F, activity.locationListener);
        } else {
            activity.new LoadAllStoresTask((byte) 0).execute();
        }
    }

    /** Shows the stores found: the list is told of them, and the map's markers start again, one a store (its info window picks it). */
    static void access$1700(NewOrderActivity activity, List<ProductRecord> found) {
        activity.markerIndexes.clear();
        if (activity.map != null) activity.map.markers.clear();
        for (int i = 0; i < found.size(); i++) {
            if (activity.map != null && found.get(i).latitude != null && found.get(i).longitude != null) {
                com.google.android.gms.maps.model.MarkerOptions marker = new com.google.android.gms.maps.model.MarkerOptions();
                marker.position = new com.google.android.gms.maps.model.LatLng(found.get(i).latitude, found.get(i).longitude);
                activity.markerIndexes.put(activity.map.addMarker(marker), i);
            }
        }
        activity.storeAdapter.notifyDataSetChanged();
    }

    private void showFilterDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_order_filter_dialog);
        TextView selected = (TextView) dialog.findViewById(R.id.newOrderFilterSelectedTextView);
        ProgressSeekBar seekBar = (ProgressSeekBar) dialog.findViewById(R.id.newOrderFilterSeekBar);
        seekBar.setMax(100);
        seekBar.setOnProgressChangeListener(new NewOrderActivity$14(this, selected, seekBar));
        seekBar.setProgress((int) Math.ceil(searchRadius * 100 / maxMiles));
        dialog.findViewById(R.id.newOrderFilterApplyButton).setOnClickListener(new NewOrderActivity$12(this, dialog));
        dialog.findViewById(R.id.newOrderFilterCancelButton).setOnClickListener(new NewOrderActivity$11(dialog));
        dialog.show();
    }

    /** The stores found, or null when the search failed (the back end not reached), which show takes as none found. */
    private List<ProductRecord> findStores(double latitude, double longitude, Double miles) {
        try {
            return ((PaymentGateway) AppUtils.setHideOnContentScrollEnabled).findNearbyStores(this, latitude, longitude, miles, null, storeFilter);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Shows what a search found; none found leaves the list as it was and says so. */
    private void show(List<ProductRecord> found) {
        if (found == null || found.isEmpty()) {
            titleTextView.setText(getString(R.string.new_order_no_stores_text));
            return;
        }
        stores.clear();
        allStores.clear();
        stores.addAll(found);
        allStores.addAll(found);
        access$1700(this, stores);
    }

    /** The stores near a place typed in the search field (a postal code or a city), found by the geocoder. */
    class PlaceSearchTask extends AsyncTask<Void, Void, List<ProductRecord>> {
        private final String place;

        PlaceSearchTask(String place) {
            this.place = place;
        }

        @Override
        protected List<ProductRecord> doInBackground(Void... voids) {
            try {
                List<Address> places = new Geocoder(NewOrderActivity.this, Locale.US).getFromLocationName(place, 1);
                if (places == null || places.isEmpty()) {
                    return null;
                }
                return findStores(places.get(0).getLatitude(), places.get(0).getLongitude(), searchRadius);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<ProductRecord> found) {
            show(found);
        }
    }

    /** The stores near a state typed as its two letters. */
    final class StateSearchTask extends PlaceSearchTask {
        StateSearchTask(String state) {
            super(state + ", USA");
        }
    }

    /** All stores, by name: the stores at any distance from a point, sorted by name. */
    final class LoadAllStoresTask extends AsyncTask<Void, Void, List<ProductRecord>> {
        LoadAllStoresTask(byte unused) {
        }

        @Override
        protected List<ProductRecord> doInBackground(Void... voids) {
            List<ProductRecord> found = findStores(0.0, 0.0, null);
            if (found != null) {
                Collections.sort(found, new NewOrderActivity$LoadAllStoresTask$1());
            }
            return found;
        }

        @Override
        protected void onPostExecute(List<ProductRecord> found) {
            show(found);
        }
    }

    /** A basket kept for a store: its store's code, whether it holds items, and its items. */
    public static final class SavedBasket {
        public String storeCode;
        public boolean hasItems;
        public JSONArray items;
    }
}
