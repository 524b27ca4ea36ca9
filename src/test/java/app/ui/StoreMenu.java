package app.ui;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/** The seeded restaurant's menu (store 101) as the store screen opens it, with the back end and a session. */
final class StoreMenu {
    private StoreMenu() {
    }

    /** Starts the back end and the app's session to it. */
    static void start() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
    }

    /** An empty basket at the restaurant, kept as the member's basket; its id. */
    static String keepEmptyBasket() {
        JsonObject basket = new JsonObject();
        basket.addProperty("vendorid", "101");
        basket.add("products", new JsonArray());
        String basketId = BackendServer.db().insert("od_baskets", basket).get("id").getAsString();
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("BasketID", basketId).commit();
        return basketId;
    }

    /** The menu screen, once its six rows are loaded. */
    static CategoryActivity open() {
        CategoryActivity menu = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class).putExtra("storeId", "101")).setup().get();
        ListView rows = rows(menu);
        Backend.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 6);
        return menu;
    }

    static ListView rows(CategoryActivity menu) {
        return (ListView) menu.findViewById(R.id.categoryListView);
    }
}
