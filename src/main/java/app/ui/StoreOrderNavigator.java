package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.TextView;
import android.view.Window;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The store's map screen that a store row's location icon opens (openStore): the store's pin on
 * the map with the camera on it, the store's header (its name and hours) shown when the pin is
 * tapped, and the order button that picks the store for a new order (onStoreSelected).
 */
public class StoreOrderNavigator extends BaseActivity {
    static final String EXTRA_STORE = "store";
    GoogleMap googleMap;
    CheckInHeader header;
    ProductRecord store;
    boolean locationUpdatesEnabled;
    boolean mapLoaded;
    Dialog loadingDialog;
    Dialog loadingDialogA;
    BitmapDrawable markerDrawable;
    Bitmap rawBitmap;
    Bitmap markerBitmap;
    String[] requiredPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private TextView nameView;
    private TextView hoursView;

    /** Opens the map screen of a store from a list (online only; the caller checks). */
    public static void openStore(Activity host, ProductRecord store, boolean ordering, boolean nearbyStoresScreen) {
        host.startActivity(new Intent(host, StoreOrderNavigator.class).putExtra(EXTRA_STORE, store)
                .putExtra("isOrdering", ordering).putExtra("nearbyStoresScreen", nearbyStoresScreen));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_navigator);
        nameView = (TextView) findViewById(R.id.navigatorStoreNameTextView);
        hoursView = (TextView) findViewById(R.id.navigatorStoreHoursTextView);
        store = (ProductRecord) getIntent().getSerializableExtra(EXTRA_STORE);
        header = new CheckInHeader();
        header.name = store.name;
        header.storeCode = store.storeCode;
        header.latitude = store.latitude;
        header.longitude = store.longitude;
        header.hours = store instanceof CheckInHeader ? ((CheckInHeader) store).hours : null;
        findViewById(R.id.navigatorOrderButton).setOnClickListener(view -> onStoreSelected(store));
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();
        // The map stand-in draws nothing and is ready at once.
        new StoreOrderNavigator$3(this).onMapReady(new GoogleMap());
    }

    /** Shows the store's header over the map. */
    void showHeader(CheckInHeader header) {
        nameView.setText(header.name);
        hoursView.setText(header.hours);
    }

    /** Picks the store for a new order: its store screen opens (which keeps it as the order's store once ordered from). */
    void onStoreSelected(ProductRecord store) {
        new PreferenceStore(this).preferences.edit().putString("storeName", store.name).commit();
        startActivity(new Intent().setClassName(this, "app.ui.StoreInfoActivity").putExtra("storeId", store.storeCode));
    }

    /** A tap on the store's pin shows its header. */
    final class HeaderMarkerListener implements GoogleMap.OnMarkerClickListener {
        private final CheckInHeader header;

        HeaderMarkerListener(CheckInHeader header) {
            this.header = header;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            showHeader(header);
            return true;
        }
    }
}
