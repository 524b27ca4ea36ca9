package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.BackendServer;

/** The suggestions shown with a basket: the picked ones go into the basket, then on to payment. */
@RunWith(RobolectricTestRunner.class)
public class MayWeSuggestActivityTest {
    /** The suggestions screen over an empty basket at restaurant 101, handed as a pickup basket of 4.27, suggesting that item (up to 5). */
    private static MayWeSuggestActivity open(long id, String name) {
        Backend.start(RuntimeEnvironment.getApplication());
        String basketId = StoreMenu.keepEmptyBasket();
        CoordinateRange item = new CoordinateRange();
        item.id = id;
        item.name = name;
        item.cost = "2.50";
        item.max = 5;
        ArrayList<CoordinateRange> items = new ArrayList<>();
        items.add(item);
        SearchPayload payload = new SearchPayload();
        payload.basketId = basketId;
        payload.total = "4.27";
        payload.distributionType = "pickup";
        Intent start = MayWeSuggestActivity.createIntent(RuntimeEnvironment.getApplication(), basketId, false,
                new CheckInHeader(), payload, items);
        MayWeSuggestActivity screen = Robolectric.buildActivity(MayWeSuggestActivity.class, start).setup().get();
        View list = screen.findViewById(R.id.itemsRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        return screen;
    }

    private static View plus(MayWeSuggestActivity screen) {
        return ((android.view.ViewGroup) screen.findViewById(R.id.itemsRecyclerView)).getChildAt(0).findViewById(R.id.suggestItemPlusTextView);
    }

    @Test
    public void pickedSuggestionGoesIntoTheBasketThenToPayment() {
        MayWeSuggestActivity screen = open(1011, "Bagel");
        String basketId = PreferenceManager.getDefaultSharedPreferences(screen).getString("BasketID", "");
        screen.findViewById(R.id.continueButtonTextView).performClick(); // nothing picked yet: told
        assertEquals("Select atleast one item", ShadowToast.getTextOfLatestToast());
        plus(screen).performClick();
        plus(screen).performClick();
        screen.findViewById(R.id.continueButtonTextView).performClick();
        Backend.idleUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null || screen.isFinishing());

        JsonObject line = BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("1011", line.get("productid").getAsString());
        assertEquals(2, line.get("quantity").getAsInt());
        Intent payment = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderNavigator.class.getName(), payment.getComponent().getClassName());
        assertEquals(true, screen.isFinishing()); // back from the payment does not come here again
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

    /** A suggestion the back end refuses (not on restaurant 101's menu) is told; the wait closes, and Skip goes on with the basket's own total. */
    @Test
    public void aRefusedSuggestionIsToldAndSkipGoesOnWithTheBasketsTotal() {
        MayWeSuggestActivity screen = open(2002, "Americano"); // restaurant 102's
        plus(screen).performClick();
        screen.findViewById(R.id.continueButtonTextView).performClick();
        Backend.idleUntil(() -> "This item is not on the restaurant's menu: 2002".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, Backend.waitShowing());
        assertEquals(null, Shadows.shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.skipButtonTextView).performClick();
        assertEquals("4.27", Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("total"));
    }
}
