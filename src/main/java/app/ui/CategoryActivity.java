package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The store's menu, as the item screen and the menu lists name it: the categories of the store
 * the opening screen names ("storeId", else the stored "order_or_store_id"), each product a row
 * under its category's name. A product opens the item screen (MenuActivity) on it, with its id,
 * name, description and price, and its id stored as the "productid" the basket calls send. The
 * screen open last is kept (instance, currentActivity) so the item screen can close it. A combo
 * opens the combo screen (ComboItemQuantityActivity) instead. The catering form's menu (a guide's,
 * its catalogs of catering items) shows on the catering list through CategoryMenuAdapter instead.
 */
public class CategoryActivity extends BaseActivity implements TaggedCallback {
    static CategoryActivity instance;
    static Activity currentActivity;
    PreferenceStore preferenceStore;
    TextView titleView;
    ListView listView;
    final List<JSONObject> products = new ArrayList<>();
    final List<String> rows = new ArrayList<>();

    public static CategoryActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        instance = this;
        currentActivity = this;
        preferenceStore = new PreferenceStore(this);
        titleView = (TextView) findViewById(R.id.categoryTitleTextView);
        listView = (ListView) findViewById(R.id.categoryListView);
        listView.setOnItemClickListener((parent, view, position, id) -> openItem(products.get(position)));
        String storeId = getIntent().getStringExtra("storeId");
        if (storeId == null && getIntent().hasExtra("order_or_store_id")) storeId = preferenceStore.prefs.getString("OrderGuideID", null); // the catering form's picked order type's guide
        if (storeId == null) {
            storeId = preferenceStore.prefs.getString("order_or_store_id", "");
        }
        preferenceStore.prefs.edit().putString("StoreId", storeId).putString("order_or_store_id", storeId).commit(); // the basket line's tap asks this menu again by the latter
        new OrderClient(this, this, "CategoryActivity").write(preferenceStore.prefs.getString("saveODAccessToken", ""), storeId);
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            JSONObject menu = new JSONObject(response.toString());
            JSONArray categories = menu.optJSONArray("categories");
            if (getIntent().hasExtra("order_or_store_id")) { // the catering form's menu: its catalogs on the catering list, whose rows open each item as the catering item
                List<Catalog> catalogs = new ArrayList<>();
                for (int i = 0; categories != null && i < categories.length(); i++) catalogs.add(GeofencingEvent.parseCatalog(categories.getJSONObject(i), ""));
                ExpandableListView catering = (ExpandableListView) findViewById(R.id.cateringExpandableView);
                catering.setAdapter(new CategoryMenuAdapter(this, catalogs, screenWidth, screenHeight, menu.optString("imagepath"),
                        new CheckInHeader(), false)); // the form hands on no store (its "store" extra is a name): an empty one, as the item screen reads it back
                for (int i = 0; i < catalogs.size(); i++) catering.expandGroup(i);
                titleView.setText(getString(R.string.category_menu_title));
                return;
            }
            products.clear();
            rows.clear();
            for (int i = 0; categories != null && i < categories.length(); i++) {
                JSONObject category = categories.getJSONObject(i);
                JSONArray items = category.optJSONArray("products");
                for (int j = 0; items != null && j < items.length(); j++) {
                    JSONObject product = items.getJSONObject(j);
                    products.add(product);
                    rows.add(category.optString("name") + ": " + product.optString("name") + "  $"
                            + String.format(java.util.Locale.US, "%.2f", product.optDouble("cost")));
                }
            }
            titleView.setText(getString(R.string.category_menu_title));
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        } catch (org.json.JSONException e) {
            onError(e.getMessage(), tag);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        titleView.setText(OrderUtils.IconCompatParcelizer(this, error));
    }

    /**
     * Opens the item screen on the product; a combo (a product with item slots) opens the combo
     * screen, which reads the product from the stored "SelectedItem" and its price as "$n.nn".
     */
    void openItem(JSONObject product) {
        preferenceStore.prefs.edit().putString("productid", product.optString("id")).commit();
        JSONArray slots = product.optJSONArray("item_slots");
        if (slots != null && slots.length() > 0) {
            preferenceStore.prefs.edit().putString("SelectedItem", product.toString()).commit();
            startActivity(new Intent(this, ComboItemQuantityActivity.class)
                    .putExtra("MenuName", product.optString("name"))
                    .putExtra("MenuDescription", product.optString("description"))
                    .putExtra("itemprice", "$" + String.format(java.util.Locale.US, "%.2f", product.optDouble("cost"))));
            return;
        }
        startActivity(new Intent(this, MenuActivity.class)
                .putExtra("MenuItemID", product.optString("id"))
                .putExtra("MenuName", product.optString("name"))
                .putExtra("MenuDescription", product.optString("description"))
                .putExtra("itemprice", product.optString("cost")));
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
