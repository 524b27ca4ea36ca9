package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OrderNavigatorTest {
    /** The member's basket at restaurant 101 with one latte, and the member's ordering grant. */
    private static String basket(int lattes) {
        Backend.start(RuntimeEnvironment.getApplication());
        Backend.orderingGrant(RuntimeEnvironment.getApplication(), "pat@example.com");
        JsonObject basket = new JsonObject();
        basket.addProperty("vendorid", "101");
        JsonArray products = new JsonArray();
        if (lattes > 0) {
            JsonObject line = new JsonObject();
            line.addProperty("id", 1);
            line.addProperty("productid", 1001);
            line.addProperty("name", "Latte");
            line.addProperty("quantity", lattes);
            line.addProperty("basecost", 4.25);
            products.add(line);
        }
        basket.add("products", products);
        return BackendServer.db().insert("od_baskets", basket).get("id").getAsString();
    }

    /** Opened as the vehicle screen opens it, then a tap on a payment tile. */
    private static OrderNavigator tap(String basketId, int tile) {
        SearchPayload payload = new SearchPayload();
        payload.basketId = basketId;
        payload.total = "4.59";
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("BasketID", basketId).commit();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OrderNavigator.class).putExtra("BasketID", basketId)
                .putExtra("showCouponLayout", false).putExtra("basket", payload).putExtra("total", payload.total);
        OrderNavigator screen = Robolectric.buildActivity(OrderNavigator.class, start).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.navigatorPaymentRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        list.getChildAt(tile).findViewById(R.id.contentLayout).performClick();
        return screen;
    }

    @Test
    public void payInStorePlacesTheBasketAsTheMembersOrder() {
        String basketId = basket(1);
        OrderNavigator screen = tap(basketId, 1);
        Backend.idleUntil(() -> !screen.sessionHolder.preferences.contains("BasketID")); // the answer: the next item starts a new basket

        JsonObject order = BackendServer.db().all("od_orders").get(0).getAsJsonObject();
        assertEquals("pat@example.com", order.get("email").getAsString());
        assertEquals(4.59, order.get("total").getAsDouble(), 0.001);
        assertEquals("Main Street", order.get("vendorname").getAsString()); // the store the recent orders show
        assertNull(BackendServer.db().get("od_baskets", basketId));
        assertEquals("pip", screen.sessionHolder.preferences.getString("od_payment_type", ""));
    }

    @Test
    public void theGiftCardTileOpensItsPanel() {
        assertEquals(View.VISIBLE, tap(basket(1), 2).giftCardPanel.getVisibility());
    }

    @Test
    public void aNewMembersBasketIsPlacedWithTheGrantItsSignUpKept() {
        String basketId = basket(1);
        JsonObject grant = new JsonObject();
        grant.addProperty("grant", "g-dana"); // kept as the ordering token by the sign-up (AccountClient.keepGrant)
        BackendServer.db().update("members", "1", grant);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("saveODAccessToken", "g-dana").commit();
        OrderNavigator screen = tap(basketId, 1);
        Backend.idleUntil(() -> !screen.sessionHolder.preferences.contains("BasketID"));

        assertEquals("dana@example.com", BackendServer.db().all("od_orders").get(0).getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void anEmptyBasketIsRefusedAndTheErrorShown() {
        String basketId = basket(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("od_payment_details", "{\"type\":\"creditcard\",\"cardsuffix\":\"1234\"}").commit(); // as a card payment kept it
        OrderNavigator screen = tap(basketId, 1);
        Backend.idleUntil(() -> screen.payInStoreErrorView.getVisibility() == View.VISIBLE);

        assertEquals(0, BackendServer.db().all("od_orders").size());
        assertEquals("The basket is empty", screen.payInStoreErrorView.getText().toString());
        RecyclerView next = (RecyclerView) Robolectric.buildActivity(OrderNavigator.class, screen.getIntent()).setup().get()
                .findViewById(R.id.navigatorPaymentRecyclerView);
        next.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        next.layout(0, 0, 480, 800);
        assertEquals(4, next.getChildCount()); // the refusal forgot nothing: credit card, pay in store, gift card and the card last paid with
        assertEquals("CARD ENDING 1234", ((android.widget.TextView) next.getChildAt(3).findViewById(R.id.paymentTextView)).getText().toString());
    }

    @Test
    public void anOptionAndThenAnItemTakenOffTheMenuSinceTheyWereAddedAreRefusedAndTheErrorShown() {
        String basketId = basket(1);
        JsonObject held = BackendServer.db().get("od_baskets", basketId);
        held.getAsJsonArray("products").get(0).getAsJsonObject().add("choices", com.google.gson.JsonParser.parseString("[{\"choiceid\": 602, \"quantity\": 1}]")); // a Large latte
        BackendServer.db().update("od_baskets", basketId, held);
        // Main Street's menu changed: the Large size sold out.
        JsonObject coffee = BackendServer.db().all("od_categories").get(0).getAsJsonObject();
        JsonObject latte = coffee.getAsJsonArray("products").get(0).getAsJsonObject();
        latte.getAsJsonArray("optiongroups").get(0).getAsJsonObject().getAsJsonArray("options").remove(1);
        BackendServer.db().update("od_categories", coffee.get("id").getAsString(), coffee);
        OrderNavigator screen = tap(basketId, 1);
        Backend.idleUntil(() -> "This option is not one of the item's: 602".equals(screen.payInStoreErrorView.getText().toString()));
        // Then the Latte itself.
        coffee.getAsJsonArray("products").remove(0);
        BackendServer.db().update("od_categories", coffee.get("id").getAsString(), coffee);
        ((RecyclerView) screen.findViewById(R.id.navigatorPaymentRecyclerView)).getChildAt(1).findViewById(R.id.contentLayout).performClick();
        Backend.idleUntil(() -> "This item is not on the restaurant's menu: 1001".equals(screen.payInStoreErrorView.getText().toString()));
        assertEquals(0, BackendServer.db().all("od_orders").size());
    }

    @Test
    public void aBasketNoLongerHeldIsRefusedAndTheRefreshsErrorEndsWithItsOk() throws Exception {
        basket(0);
        ModelDialog.instance = null;
        tap("999", 1);
        android.app.Dialog[] shown = new android.app.Dialog[1];
        for (int i = 0; i < 2; i++) { // the placing's error, then the refreshed basket's error
            android.app.Dialog before = shown[0];
            Backend.idleUntil(() -> ModelDialog.instance != null && (shown[0] = ModelDialog.instance.getDialog()) != null && shown[0] != before && shown[0].isShowing());
            shown[0].findViewById(R.id.okButton).performClick();
        }
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("[POST od/baskets/999/submit, POST od/baskets/999/validate]", BackendServer.log().toString());
    }

    @Test
    public void aRefusedPlacingsOkShowsTheBasketsTotalAgainInDollarsAndCents() {
        String basketId = basket(10); // 42.50 and its 8% tax: 45.90
        JsonObject closed = new JsonObject();
        closed.addProperty("isavailable", false);
        BackendServer.db().update("od_restaurants", "101", closed);
        ModelDialog.instance = null;
        OrderNavigator screen = tap(basketId, 1);
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null && ModelDialog.instance.getDialog().isShowing());
        ModelDialog.instance.getDialog().findViewById(R.id.okButton).performClick(); // the basket asked again
        android.widget.TextView total = screen.findViewById(R.id.navigatorTotalTextView);
        Backend.idleUntil(() -> !total.getText().toString().equals("4.59"));
        assertEquals("45.90", total.getText().toString());
    }
}
