package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.Backend;
import server.BackendServer;

/** The suggestions shown with a basket: the picked ones go into the basket, then on to payment. */
@RunWith(RobolectricTestRunner.class)
public class MayWeSuggestActivityTest {
    @Test
    public void pickedSuggestionGoesIntoTheBasketThenToPayment() {
        Backend.start(RuntimeEnvironment.getApplication());
        JsonObject basket = new JsonObject();
        basket.addProperty("vendorid", "101");
        basket.addProperty("deliverymode", "pickup");
        basket.add("products", new JsonArray());
        String basketId = BackendServer.db().insert("od_baskets", basket).get("id").getAsString();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("BasketID", basketId).commit();
        CoordinateRange mocha = new CoordinateRange();
        mocha.id = 1002;
        mocha.name = "Mocha";
        mocha.cost = "4.75";
        mocha.max = 5;
        ArrayList<CoordinateRange> items = new ArrayList<>();
        items.add(mocha);
        SearchPayload payload = new SearchPayload();
        payload.basketId = basketId;
        Intent start = MayWeSuggestActivity.createIntent(RuntimeEnvironment.getApplication(), basketId, false,
                new CheckInHeader(), payload, items);
        MayWeSuggestActivity screen = Robolectric.buildActivity(MayWeSuggestActivity.class, start).setup().get();
        View list = screen.findViewById(R.id.itemsRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        View row = ((android.view.ViewGroup) list).getChildAt(0);
        row.findViewById(R.id.suggestItemPlusTextView).performClick();
        row.findViewById(R.id.suggestItemPlusTextView).performClick();
        screen.findViewById(R.id.continueButtonTextView).performClick();
        Backend.idleUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null || screen.isFinishing());

        JsonObject line = BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("1002", line.get("productid").getAsString());
        assertEquals(2, line.get("quantity").getAsInt());
        Intent payment = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderNavigator.class.getName(), payment.getComponent().getClassName());
        // The payment screen is one the system can start (a device refuses an activity its manifest does not declare).
        assertEquals(OrderNavigator.class.getName(), screen.getPackageManager().resolveActivity(payment, 0).activityInfo.name);
    }
}
