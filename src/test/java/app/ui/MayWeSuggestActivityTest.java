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
        CoordinateRange bagel = new CoordinateRange();
        bagel.id = 1011;
        bagel.name = "Bagel";
        bagel.cost = "2.50";
        bagel.max = 5;
        ArrayList<CoordinateRange> items = new ArrayList<>();
        items.add(bagel);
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
        assertEquals("1011", line.get("productid").getAsString());
        assertEquals(2, line.get("quantity").getAsInt());
        Intent payment = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderNavigator.class.getName(), payment.getComponent().getClassName());
        // The payment screen is one the system can start (a device refuses an activity its manifest does not declare).
        assertEquals(OrderNavigator.class.getName(), screen.getPackageManager().resolveActivity(payment, 0).activityInfo.name);
        // The new total (5.00 and its 8% tax) in dollars and cents, on the payment options and the card payment they open.
        OrderNavigator options = Robolectric.buildActivity(OrderNavigator.class, payment).setup().get();
        assertEquals("5.40", ((android.widget.TextView) options.findViewById(R.id.navigatorTotalTextView)).getText().toString());
        // Credit card, pay in store, gift card and the coupon that the suggestions ask the payment options for.
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) options.findViewById(R.id.navigatorPaymentRecyclerView)).getAdapter().getItemCount());
        OrderNavigator.startPayment(options, null);
        assertEquals("5.40", Shadows.shadowOf(options).getNextStartedActivity().getStringExtra("total"));
    }
}
