package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The locations tab: the stores near the member, or those matching the ZIP or postal code, the city
 * or the two-letter state typed in the search field, in a list; and the bottom bar. The home screen's
 * location button opens it.
 *
 * A search by text asks the back end's store list ("sites" at "server_key"); a search by position
 * keeps the stores within searchRadius miles of it, nearest first. Location updates refresh a list
 * already shown through the gateway's nearby-store search.
 */
public class DefaultTabActivity extends BaseActivity2 {
    /** Miles around the member's position that a location search covers. */
    static double searchRadius = 25;
    private static final double METERS_PER_MILE = 1609.344;

    EditText zipInput;
    View clearButton;
    Button actionButton;
    View searchContainer;
    View resultsView;
    View progressView;
    /** The stores the list shows. */
    final List<ProductRecord> selectedItems = new ArrayList<>();
    /** The stores the last search found. */
    List<ProductRecord> results = new ArrayList<>();
    Presenter presenter;
    Location lastLocation;
    Location fallbackLocation;
    boolean isPostalEnabled;
    boolean isLocationEnabled;
    boolean hasLocationPermission;
    String countryCode;
    private LocationManager locationManager;
    private DefaultTabActivity$8 locationListener;

    /** The list's adapter, which shows selectedItems. */
    final class Presenter {
        final StoreAdapter view;

        Presenter(ListView list) {
            view = new StoreAdapter();
            list.setAdapter(view);
            // A store tapped opens it, as a store picked on the store list's map does.
            list.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(android.widget.AdapterView<?> parent, View row, int position, long id) {
                    openStore(DefaultTabActivity.this, selectedItems.get(position));
                }
            });
        }
    }

    /** One row per store: its name, and its street, city and state. */
    final class StoreAdapter extends ArrayAdapter<ProductRecord> {
        StoreAdapter() {
            super(DefaultTabActivity.this, R.layout.store_result_row, selectedItems);
        }

        void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.store_result_row, parent, false);
            ProductRecord store = getItem(position);
            ((TextView) row.findViewById(R.id.store_result_name)).setText(store.name);
            Address address = store.address;
            ((TextView) row.findViewById(R.id.store_result_address)).setText(address == null ? ""
                    : address.street + ", " + address.city + ", " + address.stateProvince + " " + address.postalCode);
            return row;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_tab);
        titleView.setText(getString(R.string.locations_title));
        if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
            findViewById(R.id.bottombar).setVisibility(View.VISIBLE);
        }
        setUpBottomBar();

        zipInput = (EditText) findViewById(R.id.locations_zip_input);
        clearButton = findViewById(R.id.locations_clear_button);
        actionButton = (Button) findViewById(R.id.locations_list_button);
        searchContainer = findViewById(R.id.locations_search_container);
        resultsView = findViewById(R.id.locations_no_results);
        progressView = findViewById(R.id.locations_progress);
        presenter = new Presenter((ListView) findViewById(R.id.locations_list));

        countryCode = getString(R.string.locations_country_code);
        isPostalEnabled = getResources().getBoolean(R.bool.is_postal_code_search_enabled);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        hasLocationPermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0;
        isLocationEnabled = hasLocationPermission && locationManager != null
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        fallbackLocation = (Location) BottomBarNavigation.invoke("MediaBrowserCompat$MediaItem", new Class<?>[]{Context.class}, this);

        zipInput.setOnFocusChangeListener(new DefaultTabActivity$3(this));
        zipInput.setOnEditorActionListener(new DefaultTabActivity$7(this));
        zipInput.addTextChangedListener(new DefaultTabActivity$10(this));
        clearButton.setOnClickListener(new DefaultTabActivity$6(this));
        findViewById(R.id.locations_cancel_button).setOnClickListener(new DefaultTabActivity$9(this));
        actionButton.setOnClickListener(new DefaultTabActivity$14(this));

        if (hasLocationPermission) {
            new LocationSearchTask(fallbackLocation).execute(new Location[0]);
        } else {
            progressView.setVisibility(View.VISIBLE);
            new ZipSearchTask().execute(new Void[0]);
        }
    }

    /** The bottom bar: home, account, this screen, and the one extra button the configuration picks. */
    private void setUpBottomBar() {
        ToggleButton locationButton = (ToggleButton) findViewById(R.id.locationbtn);
        locationButton.setChecked(true);
        locationButton.setClickable(false);
        findViewById(R.id.homebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomBarNavigation.open(DefaultTabActivity.this, "app.ui.HomeActivity2");
            }
        });
        findViewById(R.id.accountbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomBarNavigation.open(DefaultTabActivity.this, "app.ui.HelpActivity");
            }
        });
        if (getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled)) {
            showBarButton(R.id.tgRewardYourself, new DefaultTabActivity$15(this));
        } else if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
            showBarButton(R.id.btnThirdPartySso, new DefaultTabActivity$2(this));
        } else if (getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
            showBarButton(R.id.olossobtn, new DefaultTabActivity$5(this));
        } else if (getResources().getBoolean(R.bool.embedded_browser_enabled)) {
            showBarButton(R.id.embeddedbrowserbtn, new DefaultTabActivity$1(this));
        }
    }

    private void showBarButton(int id, View.OnClickListener listener) {
        View button = findViewById(id);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLocationEnabled) {
            locationListener = new DefaultTabActivity$8(this);
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000L, 500f, locationListener);
            } catch (SecurityException e) {
                isLocationEnabled = false;
            }
        }
    }

    @Override
    protected void onPause() {
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
        super.onPause();
    }

    /** Opens the store screen for a store picked from a list. */
    static void openStore(android.app.Activity activity, ProductRecord store) {
        activity.startActivity(new android.content.Intent(activity, GuestActivity.class).putExtra("store", store));
    }

    static List<ProductRecord> getCachedResults(DefaultTabActivity activity) {
        return activity.selectedItems;
    }

    /** Shows the stores, or the no-results line when there are none. */
    static void showResults(DefaultTabActivity activity, List<ProductRecord> stores) {
        activity.progressView.setVisibility(View.GONE);
        activity.selectedItems.clear();
        if (stores != null) {
            activity.selectedItems.addAll(stores);
        }
        activity.resultsView.setVisibility(activity.selectedItems.isEmpty() ? View.VISIBLE : View.GONE);
        activity.presenter.view.refresh();
    }

    static void searchByPostalCode(DefaultTabActivity activity, String postalCode) {
        activity.progressView.setVisibility(View.VISIBLE);
        activity.new ZipSearchTask(postalCode).execute(new Void[0]);
    }

    /**
     * Before a location fix is used: the progress line is left as it is. The fix's store lookup ($8) runs at once
     * on the main thread, and a fix with no stores shown or whose lookup fails ends without hiding it.
     */
    static void prepareLocationUpdate(DefaultTabActivity activity) {
    }

    static boolean isLocationSearchReady(DefaultTabActivity activity) {
        return activity.isLocationEnabled && activity.lastLocation != null;
    }

    /** The empty-search message comes as a dialog unless the configuration turns it off. */
    static boolean isAlertDialogEnabled(DefaultTabActivity activity) {
        return activity.getResources().getBoolean(R.bool.is_empty_search_alert_enabled);
    }

    /** The back end's stores whose details hold the text (all of them for an empty text), read page by page. */
    List<ProductRecord> fetchStores(String query) throws IOException, JSONException {
        String server = PreferenceManager.getDefaultSharedPreferences(this).getString("server_key", null);
        if (server == null) {
            throw new IOException("no server");
        }
        String address = server + "sites?per_page=100" + (query == null || query.isEmpty() ? ""
                : "&query=" + URLEncoder.encode(query, "UTF-8"));
        List<ProductRecord> stores = new ArrayList<>();
        for (int page = 1, pages = 1; page <= pages; page++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(address + "&page=" + page).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("stores: HTTP " + connection.getResponseCode());
                }
                JSONObject answer = new JSONObject(read(connection.getInputStream()));
                JSONArray sites = answer.getJSONArray("sites");
                for (int i = 0; i < sites.length(); i++) {
                    stores.add(toStore(sites.getJSONObject(i)));
                }
                pages = answer.has("pages") ? answer.getJSONObject("pages").optInt("count", page) : page; // the pages the answer counts
            } finally {
                connection.disconnect();
            }
        }
        return stores;
    }

    private static ProductRecord toStore(JSONObject site) {
        ProductRecord store = new ProductRecord();
        store.name = site.optString("name");
        store.sku = site.optString("partner_identifier");
        store.address = new Address();
        store.address.street = store.address.address1 = site.optString("street_address");
        store.address.city = site.optString("locality");
        store.address.stateProvince = site.optString("region");
        store.address.postalCode = site.optString("postal_code");
        store.address.country = site.optString("country");
        store.address.phone = site.optString("phone");
        store.title = store.name;
        store.latitude = site.has("latitude") ? site.optDouble("latitude") : null;
        store.longitude = site.has("longitude") ? site.optDouble("longitude") : null;
        return store;
    }

    private static float[] position(ProductRecord store) {
        return store.latitude == null || store.longitude == null || store.latitude.isNaN() || store.longitude.isNaN() ? null
                : new float[]{store.latitude.floatValue(), store.longitude.floatValue()};
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private void showSearchFailed() {
        progressView.setVisibility(View.GONE);
        BottomBarNavigation.invoke("IconCompatParcelizer", new Class<?>[]{android.app.Activity.class, String.class, boolean.class},
                this, getString(R.string.locations_search_failed), false);
    }

    /**
     * A store search: the progress line while it runs, then the stores it found, or the failure
     * message when the back end could not be read (a null result). Each search has its own
     * doInBackground.
     */
    abstract class StoreSearchTask<P> extends AsyncTask<P, Void, List<ProductRecord>> {
        @Override
        protected void onPreExecute() {
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(List<ProductRecord> stores) {
            if (stores == null) {
                showSearchFailed();
                return;
            }
            results = stores;
            showResults(DefaultTabActivity.this, stores);
        }
    }

    /** Stores matching the typed ZIP or postal code or city (all stores when none is typed), by name. */
    final class ZipSearchTask extends StoreSearchTask<Void> {
        private final String query;

        ZipSearchTask() {
            this(zipInput.getText().toString().trim());
        }

        ZipSearchTask(String query) {
            this.query = query.trim(); // the postal search hands on the text as typed, spaces and all
        }

        @Override
        protected List<ProductRecord> doInBackground(Void... params) {
            try {
                List<ProductRecord> stores = fetchStores(query);
                Collections.sort(stores, new DefaultTabActivity$ZipSearchTask$1());
                return stores;
            } catch (IOException | JSONException e) {
                return null;
            }
        }
    }

    /** Stores in the two-letter state typed. */
    final class StateSearchTask extends StoreSearchTask<Void> {
        private final String state;

        StateSearchTask(String state) {
            this.state = state;
        }

        @Override
        protected List<ProductRecord> doInBackground(Void... params) {
            try {
                List<ProductRecord> stores = new ArrayList<>();
                for (ProductRecord store : fetchStores(state)) {
                    if (state.equalsIgnoreCase(store.address.stateProvince)) {
                        stores.add(store);
                    }
                }
                Collections.sort(stores, new DefaultTabActivity$ZipSearchTask$1());
                return stores;
            } catch (IOException | JSONException e) {
                return null;
            }
        }
    }

    /** Stores within searchRadius miles of a position, nearest first. */
    class LocationSearchTask extends StoreSearchTask<Location> {
        private final Location location;

        LocationSearchTask(Location location) {
            this.location = location;
        }

        @Override
        protected List<ProductRecord> doInBackground(Location... params) {
            if (location == null) {
                return new ArrayList<>();
            }
            try {
                final List<ProductRecord> stores = new ArrayList<>();
                final List<Float> distances = new ArrayList<>();
                for (ProductRecord store : fetchStores(null)) {
                    float[] at = position(store);
                    if (at == null) {
                        continue;
                    }
                    float[] meters = new float[1];
                    Location.distanceBetween(location.getLatitude(), location.getLongitude(), at[0], at[1], meters);
                    if (meters[0] <= searchRadius * METERS_PER_MILE) {
                        int i = 0;
                        while (i < distances.size() && distances.get(i) <= meters[0]) {
                            i++;
                        }
                        stores.add(i, store);
                        distances.add(i, meters[0]);
                    }
                }
                return stores;
            } catch (IOException | JSONException e) {
                return null;
            }
        }
    }

    /** Stores near the member's current position; without a position the member is told so. */
    final class CurrentLocationTask extends LocationSearchTask {
        CurrentLocationTask() {
            super(lastLocation);
        }

        @Override
        protected void onPreExecute() {
            if (lastLocation == null) {
                cancel(true);
                progressView.setVisibility(View.GONE);
                String message = getString(R.string.locations_no_position);
                if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                    ModelDialog.show(DefaultTabActivity.this, message, "OK", ModelDialog.DialogType.ALERT,
                            new DefaultTabActivity$CurrentLocationTask$4());
                } else {
                    new AlertDialog.Builder(DefaultTabActivity.this).setMessage(message)
                            .setPositiveButton("OK", new DefaultTabActivity$CurrentLocationTask$3()).show();
                }
                return;
            }
            super.onPreExecute();
        }
    }
}
